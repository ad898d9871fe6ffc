/*
 * An activity whose hooks do nothing: initView has an empty body, both view loaders return null,
 * and isTopCover returns false.
 */
package com.talvovan.app.ui.circles.topic;

import android.os.Bundle;
import android.view.View;

import com.talvovan.base.BaseActivity;

public class TopicHomeActivity extends BaseActivity {


    @Override
    protected void initView(Bundle bundle) {

    }

    @Override
    public View onLoadContentView() {
        return null;
    }

    @Override
    public View onLoadNavView() {
        return null;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }
}
