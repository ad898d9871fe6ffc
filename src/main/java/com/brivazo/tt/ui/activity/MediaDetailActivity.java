/*
 * Shows media messages in a full-screen swipeable pager, with one fragment per entry in the static
 * mMessageList. The caller fills mMessageList and puts "positions" (one entry per message, matched
 * by index) and "select" (the starting page) in the intent. initView builds a MediaDetailFragment
 * for each message, with the message and its position as arguments, then gives the list to
 * MediaAdapter and jumps to the selected page. The close icon finishes the activity.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.harwkin.nb.camera.album.PhotoViewGroupPager;
import com.talvovan.app.R;
import com.talvovan.base.BaseActivity;
import com.talvovan.common.beans.im.entity.MessageEntity;
import com.talvovan.module_ui_common.base.BaseNavView;
import com.brivazo.tt.ui.fragment.MediaDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class MediaDetailActivity extends BaseActivity {

    private PhotoViewGroupPager mViewPager;
    private ImageView mIvClose;
    private BaseNavView mBaseNavView;

    private ArrayList<Integer> mPositions = new ArrayList<>();
    private int mSelect;
    private ArrayList<MediaDetailFragment> mFragments = new ArrayList<>();
    /**
     * Static and shared by every instance, so it must be filled before launch; nothing here clears
     * it.
     */
    public static ArrayList<MessageEntity> mMessageList = new ArrayList<>();

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.activity_im_media_detail, null);
    }

    @Override
    public View onLoadNavView() {
        mBaseNavView = new BaseNavView(this);
        // Returning null means no navigation bar is added, even though mBaseNavView is still
        // created.
        return null;
    }

    @Override
    public boolean isTopCover() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitleBarBackground(0);
        mViewPager = (PhotoViewGroupPager) findViewById(R.id.vp_media);
        mIvClose = (ImageView) findViewById(com.lib_zalsafen.R.id.iv_close);
        if (getIntent() != null) {
            mPositions = getIntent().getIntegerArrayListExtra("positions");
            mSelect = getIntent().getIntExtra("select", 0);
        }
        // Index i pairs mMessageList.get(i) with mPositions.get(i), so positions needs at least as
        // many entries as there are messages; an empty message list gives a pager with no pages.
        if (mMessageList.size() > 0){
            for (int i = 0; i < mMessageList.size(); i++){
                MediaDetailFragment mediaDetailFragment = new MediaDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_data", mMessageList.get(i));
                bundle.putInt("extra_position", mPositions.get(i));
                mediaDetailFragment.setArguments(bundle);
                mFragments.add(mediaDetailFragment);
            }
        }
        mIvClose.setOnClickListener(v -> finish());
        MediaAdapter mediaAdapter = new MediaAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mediaAdapter);
        // mSelect defaults to 0 when the extra is missing; ViewPager clamps an index past the last
        // page to the last page.
        mViewPager.setCurrentItem(mSelect);
    }

    /**
     * Holds the activity's own prebuilt fragment list by reference, so getItem returns existing
     * instances instead of creating new ones; the instantiateItem and destroyItem overrides only
     * delegate to the superclass.
     */
    class MediaAdapter extends FragmentStatePagerAdapter {
        private List<MediaDetailFragment> list = new ArrayList<>();

        public MediaAdapter(FragmentManager fm, List<MediaDetailFragment> list) {
            super(fm);
            // Replaces the initial empty list with the caller's list, which is the same object as
            // mFragments.
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }
}
