/*
 * Footer for the SmartRefreshLayout load-more area that shows a Lottie progress view and a text
 * line from the common_loading_footer layout. The refresh layout drives it through setNoMoreData,
 * which switches between a playing animation with empty text and a hidden animation with the
 * end-of-list text. It also drives it through onFinish, which shows a result message unless the
 * no-more-data state is on. mNoMoreData is the state both callbacks read.
 */
package com.talvovan.module_ui_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.talvovan.module_ui_common.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class ZGLoadMoreFooter extends SimpleComponent implements RefreshFooter {
    protected String mTextFailed;
    protected String mTextFinish;
    /**
     * Read only when setNoMoreData turns the no-more-data state on, so a text set while that state
     * is already on does not show until it is turned off and on again.
     */
    private String loadMoreText = "没有更多了~";
    protected boolean mNoMoreData = false;
    private final LottieAnimationView mProgressView;
    private final TextView mTitleText;

    public void setLoadMoreText(String loadMoreText) {
        this.loadMoreText = loadMoreText;
    }

    public ZGLoadMoreFooter(Context context) {
        this(context, null);
    }

    public ZGLoadMoreFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZGLoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the layout to the footer itself, so the lookups below find
        // views inside it.
        View view = View.inflate(context, R.layout.common_loading_footer, this);
        mProgressView = view.findViewById(R.id.iv_loading);
        mTitleText = view.findViewById(R.id.tv_msg);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        super.onFinish(layout, success);

        if (!mNoMoreData) {
            mProgressView.setVisibility(View.VISIBLE);
            mTitleText.setText(success ? mTextFinish : mTextFailed);
        } else {
            mProgressView.setVisibility(GONE);
        }
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acts only on a change, so repeated calls with the same flag leave the animation and text
        // as they are; the method always returns true.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                mProgressView.cancelAnimation();
                mProgressView.setVisibility(GONE);
                mTitleText.setText(loadMoreText);
            } else {
                mProgressView.playAnimation();
                mProgressView.setVisibility(View.VISIBLE);
                mTitleText.setText("");
            }
        }
        return true;
    }

}
