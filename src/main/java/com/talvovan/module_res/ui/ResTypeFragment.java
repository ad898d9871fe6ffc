/*
 * Builds one category page from the navigation item passed in its arguments under "data". The page
 * has an advertisement banner, one titled three-column grid per counter and an optional warehouse
 * grid. initView must have found the views before initData fills them. Banner page changes are
 * reported as exposures only while the fragment is resumed. Banner taps log a click event and then
 * pass the ad's operation code and content to the native jump helper.
 */
package com.talvovan.module_res.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvovan.common.analysis.Analysis;
import com.talvovan.common.analysis.AnalysisConsts;
import com.talvovan.common.base.BaseNewFragment;
import com.talvovan.common.proxy.NativeUtilsProxy;
import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.libbanner.Banner;
import com.talvovan.module_res.R;
import com.talvovan.module_res.adapter.ResTypeAdapter;
import com.talvovan.module_res.adapter.WarehoseAdapter;
import com.talvovan.module_res.support.GlideImageLoader;
import com.talvovan.network.resp.resource.Api_ITEMS_Advertisement;
import com.talvovan.network.resp.resource.Api_ITEMS_CategoryNavigationItem;
import com.talvovan.network.resp.resource.Api_ITEMS_Counter;

import java.util.ArrayList;
import java.util.List;

public class ResTypeFragment extends BaseNewFragment {
    private ScrollView scrollView;
    private TextView textView_warehose;
    private RecyclerView recyclerView_warehose;
    private LinearLayout view_counters;
    private Banner mBanner;
    private Api_ITEMS_CategoryNavigationItem mData;
    /**
     * True between onResume and onPause; it gates banner exposure reports, so pages turning while
     * the fragment is not resumed are not counted.
     */
    private boolean isVisit;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_res_type;
    }

    private GridLayoutManager warehoseManager;
    private WarehoseAdapter mWarehoseManagerAdapter;


    @Override
    protected void initData() {
        super.initData();


        if (getArguments() != null) {
            getArguments().getString("resType");
            mData = (Api_ITEMS_CategoryNavigationItem) getArguments().get("data");
        }
        // Without a data item nothing is built, and the banner, counter and warehouse views keep
        // their layout defaults.
        if (mData == null) {
            return;
        }

        List<Api_ITEMS_Advertisement> advertisements = mData.getAdvertisements();
        List<Api_ITEMS_Counter> counters = mData.getCounters();


        // A missing or empty ad list skips the whole banner block, so the banner is never started.
        if (null != advertisements && advertisements.size() > 0) {
            // Items are full URL strings, which GlideImageLoader casts back to String. The list is
            // built one-to-one and in order from advertisements, which is what lets the listeners
            // below index advertisements by banner position.
            List<Object> mList = new ArrayList<>();
            for (Api_ITEMS_Advertisement advertisement : advertisements) {
                mList.add(ImageLoadManager.getImageFullUrl(advertisement.getImgUrl()));
            }
            mBanner.setImageLoader(new GlideImageLoader());
            mBanner.setImages(mList);
            mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // For example, position 2 reports the operation content of the third
                    // advertisement, tagged with this category's name as the channel.
                    if (isVisit) {
                        Analysis.onExposureAnalytics(mContext, "app_ch_gg/banner_exposure",
                                new Analysis.Builder(mContext)
                                        .setUrl(advertisements.get(position).getOperationContent())
                                        .setChannel(mData.getName())
                        );
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            mBanner.setOnBannerListener(position -> {
                // The click is logged and followed only when the ad at that position is non-null
                // and has an operation code; otherwise the tap does nothing.
                if (advertisements.get(position) != null && advertisements.get(position).getOperationCode() != null) {
                    Analysis.pushEvent(mContext,
                            "app_ch_gg/banner_click",
                            AnalysisConsts.RESEARCH_BANNER_ITEM_LABLE,
                            new Analysis.Builder(mContext)
                                    .setUrl(advertisements.get(position).getOperationContent())
                                    .setTitle(advertisements.get(position).getTitle())
                                    .setChannel(mData.getName())
                                    .setFrom("ch_gg_banner_click"));
                    NativeUtilsProxy.toNativeUtilsJumpMethod(advertisements.get(position).getOperationCode(),
                            advertisements.get(position).getOperationContent(),
                            mContext,
                            false);
                }
            });
            // Called only after the loader, image list and both listeners have been set.
            mBanner.start();
        }

        if (null != counters && counters.size() > 0) {
            // Each counter gets its own inflated item view, appended to view_counters in list
            // order. Because the view is inflated with a null parent, the LinearLayout supplies
            // its layout params on addView.
            for (Api_ITEMS_Counter counter : counters) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.common_counter_item, null);
                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                // This is a GridLayoutManager with span count 3, held in its LinearLayoutManager
                // supertype. A counter with 7 contents lays out as rows of 3, 3 and 1.
                LinearLayoutManager manager = new GridLayoutManager(mActivity, 3);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(manager);
                tv_name.setText(counter.getTitle());
                mRecyclerView.setAdapter(new ResTypeAdapter(counter.getContents(), mActivity, mData.getName()));
                view_counters.addView(view);
            }
        }

        // The warehouse title and grid are shown only when the warehouse counter exists and holds
        // at least one warehouse; otherwise both are set to GONE.
        if (null != mData.getWarehoseCounter() && mData.getWarehoseCounter().getWarehoses().size() > 0) {
            textView_warehose.setVisibility(View.VISIBLE);
            recyclerView_warehose.setVisibility(View.VISIBLE);
            warehoseManager = new GridLayoutManager(mActivity, 3);
            warehoseManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView_warehose.setLayoutManager(warehoseManager);
            mWarehoseManagerAdapter = new WarehoseAdapter(mData.getWarehoseCounter().getWarehoses(), mActivity);
            recyclerView_warehose.setAdapter(mWarehoseManagerAdapter);
            textView_warehose.setText(mData.getWarehoseCounter().getTitle());
        } else {
            textView_warehose.setVisibility(View.GONE);
            recyclerView_warehose.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        textView_warehose = (TextView) findFragmentViewById(R.id.tv_warehose);
        recyclerView_warehose = (RecyclerView) findFragmentViewById(R.id.list_warehose);
        view_counters = (LinearLayout) findFragmentViewById(R.id.view_counters);
        mBanner = (Banner) findFragmentViewById(R.id.banner);
        scrollView = (ScrollView) findFragmentViewById(R.id.scrollView);
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisit = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisit = false;
    }
}
