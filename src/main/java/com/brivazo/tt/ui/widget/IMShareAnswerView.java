/*
 * A scroll view whose content container is filled with caller-supplied item views and then shared
 * as one picture: CommonUtil.getScrollViewShare turns the whole scroll content into a file path,
 * and ShareUtils shows the share board for it. The container is emptied once after inflation, and
 * again on every call to init.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import com.talvovan.app.R;
import com.talvovan.common.utils.CommonUtil;
import com.talvovan.module_share.share.ShareUtils;

public class IMShareAnswerView extends ScrollView {

    private Context mContext;
    private LinearLayout mViewShareContent;
    private ImageView mIvQRCode;
    private String mSharePath;

    public IMShareAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mViewShareContent = findViewById(R.id.view_share_content);
        mIvQRCode = findViewById(R.id.iv_share_qr_code);

        init();
    }

    public void init() {
        mViewShareContent.removeAllViews();
    }

    public void addShareItem(View view) {
        mViewShareContent.addView(view);
    }

    public void share(FragmentActivity mActivity) {
        // new Handler() binds to the calling thread's Looper, so share must be called on a thread
        // that has one, normally the main thread; the capture runs 100 ms later.
        new Handler().postDelayed(() -> {
            mSharePath = CommonUtil.getScrollViewShare(IMShareAnswerView.this, 0);
            ShareUtils.showShareBoardPic(mActivity, mSharePath);
        }, 100);

    }
}
