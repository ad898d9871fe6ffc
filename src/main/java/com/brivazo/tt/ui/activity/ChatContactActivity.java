/*
 * Two-tab contact screen that swaps between a QQ contact fragment and a Zg contact fragment inside
 * R.id.fragment. Each tab header carries its tab number as a view tag, and a click passes it to
 * setFragmentIndicator. That method restyles the headers through setBtn and shows the tab's cached
 * fragment, or creates and caches it on first use. Contact counts arrive as EvBusContactNum events
 * on EventBus, registered sticky in initView and unregistered in onDestroy, and are written into
 * the header of the matching tab.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.talvovan.app.R;
import com.talvovan.app.eventbus.EvBusContactNum;
import com.talvovan.base.BaseActivity;
import com.talvovan.module_ui_common.base.BaseNavView;
import com.brivazo.tt.ui.fragment.QQContactFragment;
import com.brivazo.tt.ui.fragment.ZgContactFragment;

import de.greenrobot.event.EventBus;

public class ChatContactActivity extends BaseActivity implements View.OnClickListener {
    private BaseNavView mBaseNavView;
    private TextView mTvQQ;
    private TextView mTvZg;
    private TextView mTvQQNum;
    private TextView mTvZgNum;
    private View mViewQQ;
    private View mViewZg;
    private LinearLayout mLinQQ;
    private LinearLayout mLinZg;

    /**
     * Fragments created so far, keyed by tab number, so switching back reuses the instance and its
     * state instead of adding a new one.
     */
    private final SparseArray<Fragment> mFragments = new SparseArray<>();
    /**
     * The fragment currently shown, which is hidden at the start of the next switch.
     */
    private Fragment mLastFragment;
    /**
     * Tab numbers double as view tags, cache keys, fragment tags and the contactType values of
     * EvBusContactNum.
     */
    public static final int TAB1 = 1;
    public static final int TAB2 = 2;

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.activity_chat_contact, null);
    }

    @Override
    public View onLoadNavView() {
        mBaseNavView = new BaseNavView(this);
        mBaseNavView.setTitleText("通讯录");
        return mBaseNavView;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTvQQ = (TextView) findViewById(R.id.tv_qq);
        mTvQQNum = (TextView) findViewById(R.id.tv_qq_num);
        mTvZg = (TextView) findViewById(R.id.tv_zg);
        mTvZgNum = (TextView) findViewById(R.id.tv_zg_num);

        mViewQQ = findViewById(R.id.line_qq);
        mViewZg = findViewById(R.id.line_zg);

        mLinQQ = (LinearLayout) findViewById(R.id.lin_qq);
        mLinZg = (LinearLayout) findViewById(R.id.lin_zg);
        mLinZg.setOnClickListener(this);
        mLinQQ.setOnClickListener(this);

        // onClick reads these tags back as int, so each clickable header needs one.
        mLinQQ.setTag(TAB1);
        mLinZg.setTag(TAB2);

        setFragmentIndicator(TAB1); // 这里只是初始化，不是设置

        // Registered last so that any count posted as a sticky event before this screen opened is
        // delivered right away; EventBus keeps only the latest sticky event per class.
        EventBus.getDefault().registerSticky(this);
    }

    /**
     * contactType selects which header shows the count; values other than TAB1 and TAB2 are
     * ignored.
     */
    public void onEvent(EvBusContactNum event) {
        if (event.contactType == TAB1) {
            mTvQQNum.setText(String.valueOf(event.contactNum));
        } else if (event.contactType == TAB2) {
            mTvZgNum.setText(String.valueOf(event.contactNum));
        }
    }

    /**
     * Resets both headers to grey with the underline hidden, then highlights only the selected
     * one, so an index other than TAB1 or TAB2 leaves both unselected.
     */
    private void setBtn(int index) {
        mTvZg.setTextColor(getResources().getColor(com.lib_zalsafen.R.color.color_999999));
        mTvZgNum.setTextColor(getResources().getColor(com.lib_zalsafen.R.color.color_999999));
        mTvQQ.setTextColor(getResources().getColor(com.lib_zalsafen.R.color.color_999999));
        mTvQQNum.setTextColor(getResources().getColor(com.lib_zalsafen.R.color.color_999999));

        mViewQQ.setVisibility(View.GONE);
        mViewZg.setVisibility(View.GONE);

        if (index == TAB1) {
            mTvQQ.setTextColor(getResources().getColor(com.lib_zalsafen.R.color.color_333333));
            mTvQQNum.setTextColor(getResources().getColor(com.lib_zalsafen.R.color.color_333333));
            mViewQQ.setVisibility(View.VISIBLE);
        } else if (index == TAB2) {
            mTvZg.setTextColor(getResources().getColor(com.lib_zalsafen.R.color.color_333333));
            mTvZgNum.setTextColor(getResources().getColor(com.lib_zalsafen.R.color.color_333333));
            mViewZg.setVisibility(View.VISIBLE);
        }
    }

    private void setFragmentIndicator(int whichIsDefault) {
        setBtn(whichIsDefault);
        Fragment fragment = mFragments.get(whichIsDefault);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The previous fragment is hidden, not removed, so it keeps its state. Choosing the tab
        // already shown hides and shows the same fragment in one transaction, which leaves it
        // visible.
        if (mLastFragment != null) transaction.hide(mLastFragment);

        if (fragment == null) {
            switch (whichIsDefault) {
                case TAB1:
                    fragment = new QQContactFragment();
                    break;
                case TAB2:
                    fragment = new ZgContactFragment();
                    break;
                default:
                    break;
            }

            mFragments.put(whichIsDefault, fragment);
            // Added with its tab number as the fragment tag, for example "1" for the QQ tab.
            transaction.add(R.id.fragment, fragment, String.valueOf(whichIsDefault));
        } else {
            transaction.show(fragment);
        }

        mLastFragment = fragment;
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        // The cast unboxes the Integer tag set in initView.
        int index = (int) v.getTag();
        setFragmentIndicator(index);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the superclass teardown so that no event reaches this activity's
        // views after destroy.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
