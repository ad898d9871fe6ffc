/*
 * Builds a welcome card from a ConsultWelcomeEntity and adds it to this view. The card has an
 * optional banner showing the first advertisement, up to mShowMaxNum category tabs above the first
 * category's questions, and a horizontal row of quick operations. The refresh and "more" views
 * post EventBus events of type 3 and 4 for other code to handle. Type 2 events with tabType 0 come
 * back through onEventMainThread and swap the question list to the chosen category. With a null
 * entity the layout is inflated but nothing is bound or added.
 */
package com.brivazo.tt.ui.widget.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.beans.im.entity.consult.AdvertisementInfo;
import com.talvovan.common.beans.im.entity.consult.ConsultWelcomeEntity;
import com.talvovan.common.beans.im.entity.consult.QuestionCategories;
import com.talvovan.common.beans.im.entity.consult.QuickOperationConfig;
import com.talvovan.common.eventbus.event.EvBusFatCatMsg;
import com.talvovan.common.proxy.NativeUtilsProxy;
import com.talvovan.imageloader.ImageLoadManager;
import com.brivazo.tt.ui.adapter.ItemPicQuestionAdapter;
import com.brivazo.tt.ui.adapter.ItemTabAdapter;
import com.brivazo.tt.ui.adapter.ItemWelcomeQuestionAdapter;

import de.greenrobot.event.EventBus;

public class ItemWelcomeView extends ItemBaseView {
    private Context mContext;
    private ConsultWelcomeEntity mEntity;
    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerViewTab;
    private RecyclerView mRecyclerViewContent;
    private ItemWelcomeQuestionAdapter mItemQuestionAdapter;
    /**
     * Upper bound on tab count. initView lowers it when there are fewer categories.
     */
    private int mShowMaxNum = 3;
    private String[] mTabList;
    private String[] mQuestions;
    private View mViewRefresh;
    private View mImageRefresh;
    private ImageView mIvAd;
    private View mViewMore;
    private View mViewQuestions;

    public ItemWelcomeView(Context context, AttributeSet attrs, ConsultWelcomeEntity entity) {
        super(context, attrs);
        mContext = context;
        mEntity = entity;
        initView();
    }

    public ItemWelcomeView(Context context, ConsultWelcomeEntity entity) {
        this(context, null, entity);
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_welcome_info, null, false);
        mIvAd = view.findViewById(R.id.iv_ad);
        mViewRefresh = view.findViewById(R.id.view_refresh);
        mImageRefresh = view.findViewById(R.id.img_refresh);
        mViewMore = view.findViewById(R.id.view_more);
        mViewQuestions = view.findViewById(R.id.view_questions);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerViewTab = view.findViewById(R.id.recyclerView_tab);
        mRecyclerViewContent = view.findViewById(R.id.recyclerView_content);
        // Returning here skips addView, so a null entity leaves this view empty.
        if (mEntity == null) {
            return;
        }

        AdvertisementInfo[] advertisementInfos = mEntity.advertisementInfos;
        if (advertisementInfos != null && advertisementInfos.length > 0) {
            mIvAd.setVisibility(VISIBLE);
            AdvertisementInfo info = mEntity.advertisementInfos[0];
            ImageLoadManager.loadImage(info.imgUrl, mIvAd);
            // Only the first advertisement is shown. Its click is logged for analytics, then its
            // operation is dispatched through NativeUtilsProxy.
            mIvAd.setOnClickListener(v -> {
                Analysis.pushEvent(getContext(), "app_mao/ad_click", AnalysisConsts.MAO_CLASS_LABLE);
                NativeUtilsProxy.toNativeUtilsJumpMethod(info.operation, info.operationContent,
                        mContext, false);
            });
        } else {
            mIvAd.setVisibility(GONE);
        }

        QuestionCategories[] questionCategories = mEntity.questionCategories;
        if (questionCategories != null && questionCategories.length > 0) {

            // Clamps the tab count: 5 categories give 3 tabs, and 2 categories give 2 tabs.
            if (questionCategories.length < mShowMaxNum) {
                mShowMaxNum = questionCategories.length;
            }
            mTabList = new String[mShowMaxNum];
            for (int i = 0; i < mShowMaxNum; i++) {
                mTabList[i] = questionCategories[i].categoryName;
            }

            LinearLayoutManager wlm = new LinearLayoutManager(mContext);
            wlm.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerViewTab.setLayoutManager(wlm);

            // The last argument 0 matches the tabType that onEventMainThread accepts.
            ItemTabAdapter adapter = new ItemTabAdapter(mContext, mTabList, 0);
            mRecyclerViewTab.setAdapter(adapter);

            // Deferred with post so it runs after layout, when the widths are measured. The
            // question list is then at least as wide as the tab row plus the "more" button.
            mViewQuestions.post(()->{
                int width = mRecyclerViewTab.getWidth();
                int moreWidth =  mViewMore.getWidth();
                mRecyclerViewContent.setMinimumWidth(width + moreWidth);
            });

            // The first category's questions are shown initially, matching tab 0.
            mQuestions = questionCategories[0].questions;

            // The same value 3 is passed again to setData when tabs switch.
            mItemQuestionAdapter = new ItemWelcomeQuestionAdapter(mContext, mQuestions, 3);
            LinearLayoutManager wlm2 = new LinearLayoutManager(mContext);
            wlm2.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerViewContent.setLayoutManager(wlm2);
            mRecyclerViewContent.setAdapter(mItemQuestionAdapter);
        }

        QuickOperationConfig[] quickOperationConfigs = mEntity.quickOperationConfigs;
        if (quickOperationConfigs != null && quickOperationConfigs.length > 0) {
            LinearLayoutManager wlm = new LinearLayoutManager(mContext);
            wlm.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(wlm);
            ItemPicQuestionAdapter adapter = new ItemPicQuestionAdapter(mContext, quickOperationConfigs);
            mRecyclerView.setAdapter(adapter);
        }

        // Event type 3 asks for a refresh. The icon then spins once around its centre over 500 ms,
        // speeding up as it turns, and holds its final frame.
        mViewRefresh.setOnClickListener(v -> {
            EvBusFatCatMsg event = new EvBusFatCatMsg(3);
            EventBus.getDefault().post(event);

            Animation animation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setFillAfter(true);
            animation.setDuration(500);//设置动画持续时间
            animation.setInterpolator(new AccelerateInterpolator());//不断加速
            animation.setFillAfter(true);//关键:设置执行完毕后 停止在动画执行完的样式
            mImageRefresh.startAnimation(animation);

        });

        mViewMore.setOnClickListener(v -> {
            EvBusFatCatMsg event = new EvBusFatCatMsg(4);
            // Sends the full category array, not only the tabs shown.
            event.questionCategories = questionCategories;
            EventBus.getDefault().post(event);
        });

        // Full width and content height. Without explicit params the view inflated with a null
        // parent would have none.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        addView(view);
    }

    @Override
    public void onEventMainThread(EvBusFatCatMsg event) {
        int type = event.type;
        int tabType = event.tabType;
        // Only category-tab events (tabType 0) are handled. event.tabPosition indexes the full
        // category array, so it must be in range.
        if (type == 2 && tabType == 0 && mEntity != null) {
            QuestionCategories[] questionCategories = mEntity.questionCategories;
            if (questionCategories != null && questionCategories.length > 0) {
                int tabPosition = event.tabPosition;
                if (mItemQuestionAdapter != null) {
                    mItemQuestionAdapter.setData(questionCategories[tabPosition].questions, 3);
                }
            }
        }
    }
}
