/*
 * Shows the user header of the My page. onAttach reads isLogin, user, userEx and avatar from the
 * card's data map, then shows either the logged-in row or the login prompt. When the user is
 * logged in, it also calls getOrgInfo. getOrgInfo requests the user's current organisation through
 * UserApi, stores its name and ids in SPUtils and displays the name. The map's avatar entry
 * remembers the last avatar URL shown, so the image is reloaded only when that URL changes.
 */
package com.talvovan.module_my.card

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvovan.common.analysis.Analysis
import com.talvovan.common.analysis.AnalysisConsts
import com.talvovan.common.beans.user.User
import com.talvovan.common.utils.SPUtils
import com.talvovan.common.utils.DisplayUtils
import com.talvovan.imageloader.ImageLoadManager
import com.talvovan.libcard.Card
import com.talvovan.libcard.CardAdapter
import com.talvovan.libcard.CardInfo
import com.talvovan.libcardanno.CardAnno
import com.talvovan.module_my.R
import com.talvovan.module_my.holder.LoginCardHolder
import com.talvovan.network.SimpleCallback
import com.talvovan.network.SimpleCode
import com.talvovan.network.api.user.UserApi
import com.talvovan.network.req.user.UserOrgsReq
import com.talvovan.network.resp.Response
import com.talvovan.network.resp.user.Api_ORGANIZATION_UserOrgInfoResult
import com.talvovan.router.SimpleRouter
import com.talvovan.common.utilcode.util.ConvertUtils

/**
 * 登录模块Card
 */
@CardAnno(name = "登录模块Card", type = -50)
class LoginCard : Card() {
    /**
     * Written in getOrgInfo when a response carries a current org. Until then it stays 0.
     */
    var currentOrgId: Long = 0L

    override fun wrapperCardInfo(cardInfo: CardInfo): CardInfo {
        cardInfo.cardDataMap = HashMap()
        return cardInfo
    }

    override fun onCreateView(context: Context, parent: View): View? {
        return LayoutInflater.from(context).inflate(R.layout.login_card_layout, parent as ViewGroup, false)
    }

    override fun onCreateViewHolder(itemView: View): CardAdapter.VH {
        return LoginCardHolder(itemView)
    }

    override fun onAttach(cardInfo: CardInfo, viewHolder: CardAdapter.VH) {

        val isLogin = cardInfo.cardDataMap["isLogin"] as Boolean
        if (isLogin) {
            // Logged in but with user data missing: the remembered avatar is cleared and blank
            // User objects are shown, with reloadAvatar set to true.
            if (cardInfo.cardDataMap["user"] == null || cardInfo.cardDataMap["userEx"] == null) {
                cardInfo.cardDataMap["avatar"] = ""
                showLoginUi(User(), User(), true, viewHolder as LoginCardHolder)
            } else {
                val user  = cardInfo.cardDataMap["user"] as User
                // The previous avatar is read before it is overwritten. If the stored URL A equals
                // user.avatar A, reloadAvatar is false and the image stays. If the URL is new,
                // reloadAvatar is true.
                val avatar = cardInfo.cardDataMap["avatar"]
                cardInfo.cardDataMap["avatar"] = user.avatar
                showLoginUi(user, cardInfo.cardDataMap["userEx"] as User, avatar != user.avatar, viewHolder as LoginCardHolder)
            }
            // Runs on every attach while logged in, so each bind sends a new org request.
            getOrgInfo(viewHolder)
        } else {
            cardInfo.cardDataMap["avatar"] = ""
            showNoLoginUi(viewHolder as LoginCardHolder)
        }
    }

    fun getOrgInfo(viewHolder: LoginCardHolder){
        var userApi = UserApi()
        var req = UserOrgsReq()
        req.orgIdentityType = 10
        var call1 = userApi.getUserOrg(
            req,
            object :
                SimpleCallback<Response<Api_ORGANIZATION_UserOrgInfoResult>> {
                override fun onSuccess(data: Response<Api_ORGANIZATION_UserOrgInfoResult>) {
                    // No current org: the stored name and id are cleared to empty strings, the
                    // prompt text is shown, and the row's click does nothing.
                    if (data.content == null || data.content.userCurrentOrg == null) {
                        SPUtils.getInstance().put("curOrgName", "")
                        SPUtils.getInstance().put("curOrgId", "")
                        viewHolder.tv_org.setText("请选择公司抬头")
                        viewHolder.lin_change.setOnClickListener {
                        }
                    } else {
                        val result = data.content
                        // Limit the org name width once the row has been measured
                        viewHolder.lin_change.post {
                            val parentWidth = viewHolder.lin_change.measuredWidth
                            val rightWidth = viewHolder.lin_next.measuredWidth
                            // Example: a row 300px wide with a right part 60px wide, and 15dp
                            // equal to 45px on a 3x screen, gives a maxWidth of 195px.
                            viewHolder.tv_org.maxWidth = parentWidth - rightWidth - ConvertUtils.dp2px(15f)
                            viewHolder.tv_org.setText(result.userCurrentOrg?.name)
                        }
                        // curOrgId stores outerId while curId stores id, so these two keys hold
                        // different ids.
                        currentOrgId = result.userCurrentOrg?.id!!
                        SPUtils.getInstance().put("curOrgName", result.userCurrentOrg?.name)
                        SPUtils.getInstance().put("curOrgId", result.userCurrentOrg?.outerId )
                        SPUtils.getInstance().put("curId", result.userCurrentOrg.id)
                        viewHolder.lin_change.setOnClickListener {
                        }
                    }
                }

                // On failure only the prompt text and an empty click are set. SPUtils entries and
                // currentOrgId keep their earlier values.
                override fun onFail(code: SimpleCode, exception: Exception?) {
                    viewHolder.tv_org.setText("请选择公司抬头")
                    viewHolder.lin_change.setOnClickListener {
                    }
                }
            })
        // The callbacks write to viewHolder whenever the reply arrives, not during this call.
        call1.execAsync()
    }

    /**
     * Switches to the logged-in layout and loads the round avatar only when reloadAvatar is true.
     * It also sets the nickname and makes an avatar tap push an analytics event before opening the
     * user info screen.
     */
    @SuppressLint("SetTextI18n")
    private fun showLoginUi(user: User, userExtra: User?, reloadAvatar: Boolean, holder: LoginCardHolder) {
        holder.rl_no_login.visibility = View.GONE
        holder.lin_login.visibility = View.VISIBLE
        if (reloadAvatar) {
            ImageLoadManager.loadCircleImage(user.avatar, R.mipmap.my_default_avatar, holder.iv_avatar)
        }
        holder.tv_name.text = user.nickname
        val userLvlInfo = userExtra?.userLevelInfo
        userLvlInfo?.levelName
        holder.iv_avatar.setOnClickListener {
            Analysis.pushEvent(holder.iv_avatar.context, "app_mine/head_click", AnalysisConsts.APP_MINE_HEAD_CLICK_LABLE,
                Analysis.Builder(holder.iv_avatar.context))
            SimpleRouter.getInstance().startUserInfoActivity(holder.iv_avatar.context)
        }
    }

    /**
     * Switches to the logged-out layout with the default avatar. Both the prompt area and the
     * avatar start the login screen with the same flag and code 10.
     */
    private fun showNoLoginUi(holder: LoginCardHolder) {
        holder.lin_login.visibility = View.GONE
        holder.rl_no_login.visibility = View.VISIBLE
        holder.iv_avatar.setImageResource(R.mipmap.my_default_avatar)

        holder.rl_no_login.setOnClickListener {
            SimpleRouter.getInstance().startLoginActivity(holder.rl_no_login.context, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, 10)
        }
        holder.iv_avatar.setOnClickListener {
            SimpleRouter.getInstance().startLoginActivity(holder.iv_avatar.context, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, 10)
        }

    }

    override fun onLoadMore(cardInfo: CardInfo) {

    }

    override fun onDestroy(cardInfo: CardInfo) {
        super.onDestroy(cardInfo)
    }
}
