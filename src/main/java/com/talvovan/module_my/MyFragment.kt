/*
 * Builds a personal page out of cards from CardCenter and keeps them in step with login state,
 * user events and network data. Setup registers for EventBus, injects the services and assembles a
 * fixed list of cards; it also prepares optional tool cards that stay off screen until data
 * arrives. Each refresh round cancels the previous one, pushes login state into the cards and
 * starts the wallet and tools requests. A CountDownLatch sized to the number of started requests
 * lets a background waiter stop the pull-to-refresh spinner once every request has answered. A
 * separate top bar card lives in the title view and is re-attached whenever the unread count or
 * the scroll position changes it.
 */
package com.talvovan.module_my

import android.content.Context
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.talvovan.common.analysis.Analysis
import com.talvovan.common.beans.user.User
import com.talvovan.common.eventbus.event.EvBusGetUserExInfo
import com.talvovan.common.eventbus.event.EvBusGetUserInfo
import com.talvovan.common.eventbus.event.EvBusMessageCount
import com.talvovan.common.eventbus.event.EvBusUpdateInfo
import com.talvovan.common.utils.JSONUtils
import com.talvovan.libcard.Card
import com.talvovan.libcard.CardAdapter
import com.talvovan.libcard.CardCenter
import com.talvovan.libcard.CardFragment
import com.talvovan.libcard.CardInfo
import com.talvovan.module_ui_common.view.SimpleFooter
import com.talvovan.network.SimpleCallback
import com.talvovan.network.SimpleCaller
import com.talvovan.network.SimpleCode
import com.talvovan.network.api.resourcecenter.ResourceCenterApi
import com.talvovan.network.api.trademanager.TradeManagerApi
import com.talvovan.network.req.resourcecenter.GetMainUserToolsInfoReq
import com.talvovan.network.req.resourcecenter.GetMainUserToolsInfoWithoutLoginReq
import com.talvovan.network.req.resourcecenter.MainSquareUserWalletQueryReq
import com.talvovan.network.req.trademanager.QueryUserRecentSportsOrderReq
import com.talvovan.network.resp.Response
import com.talvovan.network.resp.resourcecenter.GetMainUserToolsInfoResp
import com.talvovan.router.SimpleRouter
import com.talvovan.service.IIMService
import com.talvovan.service.IUserService

import de.greenrobot.event.EventBus

import java.util.UUID
import java.util.concurrent.CountDownLatch

import kotlin.jvm.JvmField

import org.jetbrains.anko.doAsync

/**
 * Fragment whose content is a card list; the CardInfo fields below are reused across refreshes so
 * cards are updated in place rather than rebuilt.
 */
class MyFragment : CardFragment() {

    /**
     * Fixed cards; each stays null if wrapping failed in its make* function, which is why later
     * code reaches them only through ?.let.
     */
    var loginInfo: CardInfo? = null
    var orderInfo: CardInfo? = null
    var walletInfo: CardInfo? = null
    var toolsInfo: CardInfo? = null
    var addCardInfo: CardInfo? = null
    var topBarCardInfo: CardInfo? = null
    /**
     * Created once in initTopBar and reused by every later onAttach of the top bar card.
     */
    var topBarCardVH: CardAdapter.VH? = null
    var doubleCommidityCardInfo: CardInfo? = null

    /**
     * Optional cards created in initData but added to the adapter only by covertCard, when the
     * logged-in tools response holds a non-empty list for them.
     */
    var clubManagerInfo: CardInfo? = null
    var coachManagerInfo: CardInfo? = null
    var qrcodeInfo: CardInfo? = null
    var sportHealthInfo: CardInfo? = null
    var trainInfo: CardInfo? = null
    var venueOpInfo: CardInfo? = null
    var rankInfo: CardInfo? = null

    /**
     * Kept so cancelRefreshJob can cancel requests still in flight.
     */
    var getOrderCaller: SimpleCaller<*, *>? = null
    var getWalletCaller: SimpleCaller<*, *>? = null
    var getToolbarCaller: SimpleCaller<*, *>? = null
    var getTotalAmountCaller: SimpleCaller<*, *>? = null
    /**
     * Start as empty User objects in initData, so the login card never receives null; they are
     * replaced from userService or from EventBus events.
     */
    var mUser: User? = null
    var mUserExtra: User? = null
    /**
     * Filled by SimpleRouter.inject in initView; the many userService!! and isLogin!! uses throw
     * if injection did not happen.
     */
    @Autowired
    @JvmField
    var userService: IUserService? = null

    @Autowired
    @JvmField
    var imService: IIMService? = null

    /**
     * Counts the requests still outstanding in the current refresh round; refreshJobId names that
     * round so a stale waiter cannot finish a newer refresh.
     */
    var refreshJob: CountDownLatch? = null
    var refreshJobId: String = ""

    /**
     * Fixed cards in display order; their order here becomes their order in the adapter.
     */
    var stableCardInfos = ArrayList<CardInfo>()

    var isDarkFont:Boolean=false

    /**
     * Registers only when not yet registered, because EventBus refuses a second registration of
     * the same subscriber.
     */
    override fun initView() {
        super.initView()
        if (!EventBus.getDefault().isRegistered(this@MyFragment)) {
            EventBus.getDefault().register(this@MyFragment)
        }
        SimpleRouter.getInstance().inject(this)
        stableCardInfos = ArrayList()
        (findFragmentViewById(com.talvovan.libcard.R.id.refreshLayoutFoot) as SimpleFooter).setLoadMoreText("")
        // Kept hidden here; initData decides whether the error view is shown.
        errorView.visibility=View.GONE
    }

    /**
     * The make* calls run in display order: login, order, wallet, tools, add card, double
     * commodity. So when the first four cards all exist, index 4 lies just after the tools card,
     * and covertCard inserts there.
     */
    override fun initData() {
        mUser = User()
        mUserExtra = User()
        makeLoginCard()

        makeMyOrderCard()

        makeMyWalletCard()

        makeToolsCard()

        makeAddCardCard()

        makeDoubleCommodityCard()

        cardAdapter.addAll(stableCardInfos)
        stableCardInfos.forEach {
            // Each fixed card gets its first-load callback once, after all fixed cards are in the
            // adapter.
            CardCenter.getInstance().getCardByType(it.cardType!!).onLoadFirst(it)
        }

        // Prepared now but not added; covertCard inserts or removes them per response.
        clubManagerInfo = makeCard(-54)
        coachManagerInfo = makeCard(-55)
        qrcodeInfo = makeCard(-56)
        sportHealthInfo = makeCard(-57)
        trainInfo = makeCard(-58)
        venueOpInfo = makeCard(-59)
        rankInfo = makeCard(-60)

        // The adapter is empty only when every fixed card failed to wrap; then the error view
        // replaces the list and load-more is turned off.
        if (cardAdapter.cardInfos.size == 0) {
            errorView.visibility = View.VISIBLE
            refreshLayout.setEnableLoadMore(false)
        } else {
            errorView.visibility = View.GONE
            refreshLayout.setEnableLoadMore(true)
        }

    }

    override fun initTitleView(context: Context?) {
        super.initTitleView(context)
        initTopBar()
    }

    /**
     * The top bar card is inflated into titleView, not into the list. Its data map is replaced
     * with a fresh HashMap, so only the keys put by loadTopBardCard are present. If wrapping
     * throws, topBarCardInfo stays null and every later top bar update is skipped.
     */
    private fun initTopBar() {
        var cardInfo = makeCard(-75)
        var card: Card = CardCenter.getInstance().getCardByType(cardInfo.cardType!!)
        try {
            topBarCardInfo = card.wrapperCardInfo(cardInfo)!!
            topBarCardInfo?.cardDataMap = HashMap<String, Any>()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var topBarCardVH= card.onCreateViewHolder(card.onCreateView(context!!, titleView))
        this.topBarCardVH = topBarCardVH
        // Throws if imService was not injected.
        var messageCount = imService?.unReadMessageCount!!
        loadTopBardCard(messageCount)
    }

    /**
     * Needs both the card info and the view holder; otherwise it does nothing. It always sets
     * isBgRed to true, so a new unread count turns the background red again even after scrolling
     * set it to false.
     */
    private fun loadTopBardCard(messageCount:Int)
    {
        topBarCardInfo?.let { topBarCardInfo ->
            topBarCardVH?.let { topBarCardVH ->
                var card: Card = CardCenter.getInstance().getCardByType(topBarCardInfo.cardType!!)
                topBarCardInfo.cardDataMap?.put("messageCount",messageCount)
                topBarCardInfo.cardDataMap?.put("isBgRed",true)
                card.onAttach(topBarCardInfo,topBarCardVH)
            }
        }
    }

    /**
     * Every resume refreshes the unread badge and starts a new refresh round.
     */
    override fun onResume() {
        super.onResume()
        var messageCount = imService?.unReadMessageCount!!
        loadTopBardCard(messageCount)
        loadData(true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Sends the exposure event only when the fragment becomes visible, not when it is hidden.
        if (!hidden) Analysis.onExposureAnalytics(mContext, "app_home/mine_display", Analysis.Builder(mContext))
    }

    /**
     * Returns how many async requests were started, which loadData uses as the latch count; each
     * of them must count the latch down once. Logged in with a wallet card: loadWallet gives 1 and
     * loadToolsAndCard gives 1, so 2. Logged out: the wallet gives 0 and the tools give 1, so 1.
     * The local cards are refreshed at once with the new isLogin before any request answers.
     */
    private fun refreshData(): Int {
        var nextCount = 0;
        // loginInfo 无需异步加载数据
        //只刷新登录卡片头像
        loginInfo?.let {
            it.cardDataMap.put("isLogin",userService?.isLogin)
            if (userService?.isLogin!!) {
                // The user is replaced only when the service returns one; otherwise the previous
                // mUser stays. The same holds for the extra info below.
                userService?.getUserInfo(userService?.loginUserId!!)?.let {
                    mUser = userService?.getUserInfo(userService?.loginUserId!!)!!
                }
                userService?.getUserExtInfo(userService?.loginUserId!!)?.let {
                    mUserExtra = userService?.getUserExtInfo(userService?.loginUserId!!)!!
                }
            }
            it.cardDataMap.put("user", mUser)
            it.cardDataMap.put("userEx", mUserExtra)
            CardCenter.getInstance().getCardByType(it.cardType).refresh(it)

        }


        orderInfo?.let {
            it.cardDataMap.put("isLogin",userService?.isLogin)
            CardCenter.getInstance().getCardByType(it.cardType).refresh(it)
        }

        walletInfo?.let {
            it.cardDataMap.put("isLogin",userService?.isLogin)
            CardCenter.getInstance().getCardByType(it.cardType).refresh(it)
        }

        toolsInfo?.let {
            it.cardDataMap.put("isLogin",userService?.isLogin)
            CardCenter.getInstance().getCardByType(it.cardType).refresh(it)
        }
        addCardInfo?.let {
            it.cardDataMap.put("isLogin",userService?.isLogin)
            CardCenter.getInstance().getCardByType(it.cardType).refresh(it)
        }

        walletInfo?.let {
            nextCount += loadWallet(it)
        }

        nextCount += loadToolsAndCard()
        return nextCount
    }

    /**
     * Cancels requests and drains the latch, so the background waiter from loadData returns.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelRefreshJob()
    }

    /**
     * Delivered on the main thread; updates only the login card with the new user.
     */
    fun onEventMainThread(event: EvBusGetUserInfo) {
        mUser = event.user
        loginInfo?.let {
            it.cardDataMap.put("isLogin",userService?.isLogin)
            it.cardDataMap.put("user", event.user)
            CardCenter.getInstance().getCardByType(it.cardType).refresh(it)
        }
    }

    /**
     * Any info update starts a full refresh round.
     */
    fun onEventMainThread(event: EvBusUpdateInfo) {
        loadData(true)
    }

    /**
     * Plain onEvent, so with this EventBus it runs on the thread that posted the event, and the
     * login card refresh happens there too.
     */
    fun onEvent(event: EvBusGetUserExInfo) {
        mUserExtra = event.user
        loginInfo?.let {
            it.cardDataMap.put("isLogin",userService?.isLogin)
            it.cardDataMap.put("userEx", event.user)
            CardCenter.getInstance().getCardByType(it.cardType).refresh(it)
        }
    }

    /**
     * Updates the badge and resets the top bar background to red.
     */
    fun onEventMainThread(evBusMessageCount:EvBusMessageCount){
        loadTopBardCard(evBusMessageCount.count)
    }

    //接入集团订单接口 替换
    private fun loadOrder(cardInfo: CardInfo): Int {
        var nextCount = 0
        if (userService!!.isLogin) {
            nextCount++
            getOrderCaller = TradeManagerApi().queryUserRecentSportsOrder(QueryUserRecentSportsOrderReq(),
                LoadOrderCallback(cardInfo,this)
            ).execAsync()
        }
        return nextCount
    }

    /**
     * Contributes 1 to the latch count only when logged in and the wallet request has been
     * started; otherwise 0.
     */
    private fun loadWallet(cardInfo: CardInfo): Int {
        var nextCount = 0
        if (userService!!.isLogin) {
            nextCount++
            getWalletCaller = ResourceCenterApi().getMainSquareUserWalletInfo(MainSquareUserWalletQueryReq(
                MainSquareUserWalletQueryReq.P(userService!!.loginUserId)
            ),
                LoadWalletCallback(cardInfo,this)
            ).execAsync()
        }
        return nextCount
    }

    /**
     * Always returns 1, because both branches start exactly one request, and both of its callbacks
     * count the latch down on success and on failure.
     */
    private fun loadToolsAndCard() : Int{
        var nextCount = 0

        if (userService!!.isLogin) {
            nextCount++
            getToolbarCaller = ResourceCenterApi().getMainUserToolsInfo(GetMainUserToolsInfoReq(), object : SimpleCallback<Response<GetMainUserToolsInfoResp>> {
                override fun onSuccess(data: Response<GetMainUserToolsInfoResp>) {
                    // Only the logged-in response drives the optional cards through covertCard.
                    if (toolsInfo != null) {
                        toolsInfo!!.cardDataMap.put("data", data.content.tools)
                        CardCenter.getInstance().getCardByType(toolsInfo!!.cardType).refresh(toolsInfo!!)
                        covertCard(data)
                    }
                    refreshJob?.countDown()
                }

                override fun onFail(code: SimpleCode, exception: Exception?) {
                    refreshJob?.countDown()
                }
            }).execAsync()
        } else {
            nextCount++
            // 移除卡片
            cardAdapter.remove(clubManagerInfo)
            cardAdapter.remove(coachManagerInfo)
            cardAdapter.remove(qrcodeInfo)
            cardAdapter.remove(sportHealthInfo)
            cardAdapter.remove(trainInfo)
            cardAdapter.remove(venueOpInfo)
            cardAdapter.remove(rankInfo)

            getToolbarCaller = ResourceCenterApi().getMainUserToolsInfoWithoutLogin(GetMainUserToolsInfoWithoutLoginReq(), object : SimpleCallback<Response<GetMainUserToolsInfoResp>> {
                override fun onSuccess(data: Response<GetMainUserToolsInfoResp>) {
                    if (toolsInfo != null) {
                        toolsInfo!!.cardDataMap.put("data", data.content.tools)
                        CardCenter.getInstance().getCardByType(toolsInfo!!.cardType).refresh(toolsInfo!!)
                    }
                    refreshJob?.countDown()
                }

                override fun onFail(code: SimpleCode, exception: Exception?) {
                    refreshJob?.countDown()
                }
            }).execAsync()
        }
        return nextCount
    }

    /**
     * On any exception the card is neither stored as a usable field nor added, and the page is
     * built without it.
     */
    private fun makeLoginCard() {
        var cardInfo = makeCard(-50)
        try {
            loginInfo = CardCenter.getInstance().getCardByType(cardInfo.cardType!!).wrapperCardInfo(cardInfo)
            loginInfo!!.cardDataMap.put("isLogin",userService?.isLogin)
            loginInfo!!.cardDataMap.put("user", mUser)
            loginInfo!!.cardDataMap.put("userEx", mUserExtra)
            stableCardInfos.add(loginInfo!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun makeDoubleCommodityCard() {
        // The card data is a JSON object whose bizCode is the lowercased "_my_index".
        var cardInfo = makeCard(28, JSONUtils.toJson(mapOf("bizCode" to "_MY_INDEX".toLowerCase())), 0f)
        try {
            doubleCommidityCardInfo = CardCenter.getInstance().getCardByType(cardInfo.cardType!!).wrapperCardInfo(cardInfo)
            stableCardInfos.add(doubleCommidityCardInfo!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun makeMyOrderCard() {
        var cardInfo = makeCard(-51)
        try {
            orderInfo = CardCenter.getInstance().getCardByType(cardInfo.cardType!!).wrapperCardInfo(cardInfo)
            orderInfo!!.cardDataMap.put("isLogin",userService?.isLogin)
            stableCardInfos.add(orderInfo!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun makeMyWalletCard() {
        var cardInfo = makeCard(-52)
        try {
            walletInfo = CardCenter.getInstance().getCardByType(cardInfo.cardType!!).wrapperCardInfo(cardInfo)
            walletInfo!!.cardDataMap.put("isLogin",userService?.isLogin)
            stableCardInfos.add(walletInfo!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun makeToolsCard() {
        var cardInfo = makeCard(-53)
        try {
            toolsInfo = CardCenter.getInstance().getCardByType(cardInfo.cardType!!).wrapperCardInfo(cardInfo)
            toolsInfo!!.cardDataMap.put("isLogin",userService?.isLogin)
            stableCardInfos.add(toolsInfo!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun makeAddCardCard(){
        var cardInfo=makeCard(-61)
        try {
            addCardInfo=CardCenter.getInstance().getCardByType(cardInfo.cardType!!).wrapperCardInfo(cardInfo)
            addCardInfo!!.cardDataMap.put("isLogin",userService?.isLogin)
            stableCardInfos.add(addCardInfo!!)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each of the seven lists is handled the same way. If it is non-empty, the card gets the data
     * and is refreshed in place when already shown, or is collected for insertion. If it is empty,
     * the card is removed. Collected cards are inserted together at index 4 in the fixed order
     * clubs, personal trains, QR codes, health, trains, places, ranks. Example: the first response
     * has clubs and trains, so [club, train] go in at 4. A later response also has places, so club
     * and train refresh in place and the places card is inserted at 4, ahead of them.
     */
    private fun covertCard(data: Response<GetMainUserToolsInfoResp>) {
        var stableCardList = ArrayList<CardInfo?>()

        if (!data.content.clubs.isEmpty()) {
            clubManagerInfo!!.cardDataMap.put("data", data.content.clubs)
            if(cardAdapter.contains(clubManagerInfo)){
                CardCenter.getInstance().getCardByType(clubManagerInfo!!.cardType).refresh(clubManagerInfo!!)
            }else {
                if (clubManagerInfo != null) {
                    stableCardList.add(clubManagerInfo)
                }
            }
        }
        else{
            cardAdapter.remove(clubManagerInfo)
        }

        if (!data.content.personTrains.isEmpty()) {
            coachManagerInfo!!.cardDataMap.put("data", data.content.personTrains)
            if(cardAdapter.contains(coachManagerInfo)){
                CardCenter.getInstance().getCardByType(coachManagerInfo!!.cardType).refresh(coachManagerInfo!!)
            }else {
                if (coachManagerInfo != null) {
                    stableCardList.add(coachManagerInfo)
                }
            }
        }
        else{
            cardAdapter.remove(coachManagerInfo)
        }

        if (!data.content.chargeQrCodes.isEmpty()) {
            qrcodeInfo!!.cardDataMap.put("data", data.content.chargeQrCodes)
            if(cardAdapter.contains(qrcodeInfo)){
                CardCenter.getInstance().getCardByType(qrcodeInfo!!.cardType).refresh(qrcodeInfo!!)
            }else {
                if (qrcodeInfo != null) {
                    stableCardList.add(qrcodeInfo)
                }
            }
        }
        else{
            cardAdapter.remove(qrcodeInfo)
        }

        if (!data.content.enterpriseActivityHealths.isEmpty()) {
            sportHealthInfo!!.cardDataMap.put("data", data.content.enterpriseActivityHealths)
            if(cardAdapter.contains(sportHealthInfo)){
                CardCenter.getInstance().getCardByType(sportHealthInfo!!.cardType).refresh(sportHealthInfo!!)
            }else {
                if (sportHealthInfo != null) {
                    stableCardList.add(sportHealthInfo)
                }
            }
        }
        else{
            cardAdapter.remove(sportHealthInfo)
        }

        if (!data.content.trains.isEmpty()) {
            trainInfo!!.cardDataMap.put("data", data.content.trains)
            if(cardAdapter.contains(trainInfo)){
                CardCenter.getInstance().getCardByType(trainInfo!!.cardType).refresh(trainInfo!!)
            }else {
                if (trainInfo != null) {
                    stableCardList.add(trainInfo)
                }
            }
        }
        else{
            cardAdapter.remove(trainInfo)
        }

        if (!data.content.places.isEmpty()) {
            venueOpInfo!!.cardDataMap.put("data", data.content.places)
            if(cardAdapter.contains(venueOpInfo)){
                CardCenter.getInstance().getCardByType(venueOpInfo!!.cardType).refresh(venueOpInfo!!)
            }else {
                if (venueOpInfo != null) {
                    stableCardList.add(venueOpInfo)
                }
            }
        }
        else{
            cardAdapter.remove(venueOpInfo)
        }
        if (!data.content.gameRanks.isEmpty()) {
            rankInfo!!.cardDataMap.put("data", data.content.gameRanks)
            if(cardAdapter.contains(rankInfo)){
                CardCenter.getInstance().getCardByType(rankInfo!!.cardType).refresh(rankInfo!!)
            }else {
                if (rankInfo != null) {
                    stableCardList.add(rankInfo)
                }
            }
        }
        else{
            cardAdapter.remove(rankInfo)
        }
        cardAdapter.addAll(4,stableCardList)
    }

    /**
     * Builds the info through the three-argument makeCard and wraps it; if wrapping throws, the
     * unwrapped info is returned, so callers always get a CardInfo.
     */
    private fun makeCard(type: Int): CardInfo {
        var cardInfo = makeCard(type, "", 0f)
        try {
            cardInfo = CardCenter.getInstance().getCardByType(cardInfo.cardType!!).wrapperCardInfo(cardInfo)!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cardInfo
    }

    /**
     * The old round is cancelled first, so its latch and callers cannot mix with the new round.
     * refreshData starts the requests and returns their count, which becomes the latch size. Each
     * round gets a fresh UUID.
     */
    override fun loadData(fillPage: Boolean) {
        cancelRefreshJob()

        refreshJob = CountDownLatch(refreshData())

        var jobId = UUID.randomUUID().toString()

        refreshJobId = jobId
        doAsync {
            // Blocks the background thread until every counted request has answered or
            // cancelRefreshJob drains the latch.
            refreshJob?.await()
            activity?.runOnUiThread {
                // cancelRefreshJob clears refreshJobId and each new round replaces it, so only the
                // latest uncancelled round stops the spinner.
                if (jobId == refreshJobId) {//防止中途重新发起了请求
                    refreshLayout?.finishRefresh()
                }
            }
        }
    }

    override fun onTitleViewScrollAlphaChanged(alpha: Float, dx: Float, dy: Float) {

        alpha.toString()
        // When scrolling down with the title fully opaque, the top bar drops the red background.
        // When scrolling up with the title not yet opaque, it gets the red background back. Any
        // other combination leaves it unchanged.
        if(alpha>=1 && dy>0){
            topBarCardInfo?.let { topBarCardInfo ->
                topBarCardVH?.let { topBarCardVH ->
                    var card: Card = CardCenter.getInstance().getCardByType(topBarCardInfo.cardType!!)
                    topBarCardInfo.cardDataMap.put("isBgRed",false)
                    card.onAttach(topBarCardInfo,topBarCardVH)
                }
            }
        }
        if(alpha<1 && dy<0){
            topBarCardInfo?.let { topBarCardInfo ->
                topBarCardVH?.let { topBarCardVH ->
                    var card: Card = CardCenter.getInstance().getCardByType(topBarCardInfo.cardType!!)
                    topBarCardInfo.cardDataMap.put("isBgRed",true)
                    card.onAttach(topBarCardInfo,topBarCardVH)
                }
            }
        }
    }

    /**
     * Cancels the three callers, then counts down count + 1 times, because 0..count is inclusive,
     * so the latch surely reaches zero; a countDown at zero does nothing. Example: a count of 2
     * gives 3 calls, ending at 0. The await then returns at once, and the old waiter is released
     * too.
     */
    private fun cancelRefreshJob() {
        getToolbarCaller?.cancel()
        getOrderCaller?.cancel()
        getWalletCaller?.cancel()

        refreshJob?.let {
            var count = it.count
            for (i in 0..count)
                refreshJob?.countDown()
        }

        refreshJob?.await()

        refreshJobId = ""
    }

    override fun onTabClick(tabIndex: Int, lastTabIndex: Int, extra: Any?) {
        super.onTabClick(tabIndex, lastTabIndex, extra)
        // Tapping the tab that is already selected reloads the page and resets the top bar to red.
        if (tabIndex == lastTabIndex) {
            reloadData()
            topBarCardInfo?.let { topBarCardInfo ->
                topBarCardVH?.let { topBarCardVH ->
                    var card: Card = CardCenter.getInstance().getCardByType(topBarCardInfo.cardType!!)
                    topBarCardInfo.cardDataMap.put("isBgRed",true)
                    card.onAttach(topBarCardInfo,topBarCardVH)
                }
            }
        }
    }

    override fun getPageCode(): String {
        return "LOCAL_PAGE_CODE_APP_MY"
    }

    override fun isTitleAboveRecycler(): Boolean {
        return false
    }
}
