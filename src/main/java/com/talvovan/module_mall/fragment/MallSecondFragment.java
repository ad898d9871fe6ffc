/*
 * A second-level mall screen: a sliding tab bar over a ViewPager, with one commodity fragment per
 * category node cached under parentPageCode, plus a drop-down category panel. The tab titles and
 * the panel's data are the same node objects, so the selected flag that selectNewTab moves between
 * nodes is what the panel highlights. Selection can come from swiping, from the tab bar or from
 * the panel. Each path reaches selectNewTab, which also shows or hides the activity's share button
 * for the chosen node.
 */
package com.talvovan.module_mall.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talvovan.common.base.BaseNewFragment;
import com.talvovan.module_mall.R;
import com.talvovan.module_mall.adapter.MallFragmentAdapter;
import com.talvovan.module_mall.dialog.CommodityCategoryDialog;
import com.talvovan.module_mall.utils.MallCache;
import com.talvovan.module_share.share.ShareUtils;
import com.talvovan.network.resp.resourcecenter.GetShopPageListResp;
import com.talvovan.router.SimpleRouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall/main_second")
public class MallSecondFragment extends BaseNewFragment implements View.OnClickListener, CommodityCategoryDialog.OnCategorySelectedListener {

    @Autowired
    String parentPageCode;
    @Autowired
    String pageCode;
    @Autowired
    String shareUrl;
    @Autowired
    String title;


    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private MallFragmentAdapter mallFragmentAdapter;
    private List<BaseNewFragment> fragmentList = new ArrayList<>();

    /**
     * Nodes from MallCache for parentPageCode; when this is null, no tabs are built.
     */
    private List<GetShopPageListResp.Companion.PageNode> pageNodes;
    private List<GetShopPageListResp.Companion.PageNode> titles = new ArrayList<>();

    private CommodityCategoryDialog commodityCategoryDialog;
    private ImageView ivDown;
    private View mall_second_shadow;
    /**
     * Index of the node whose selected flag is set; it starts at the node matching pageCode, or at
     * 0 if none matches.
     */
    private int lastSelectedIndex = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_commodity_second_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        tabLayout = findFragmentViewById(R.id.mall_second_navigation_bar);
        viewPager = findFragmentViewById(R.id.mall_second_viewpager);
        commodityCategoryDialog = findFragmentViewById(R.id.mall_commodity_category_dialog);
        commodityCategoryDialog.setOnCategorySelectedListener(this);
        ivDown = findFragmentViewById(R.id.mall_second_down);
        mall_second_shadow = findFragmentViewById(R.id.mall_second_shadow);
        ivDown.setOnClickListener(this);
        pageNodes = MallCache.getCategoryByPageCode(parentPageCode);

        int index = 0;
        if (pageNodes != null) {
            for (GetShopPageListResp.Companion.PageNode p : pageNodes) {
                // pageCode must be non-null here when nodes exist; if several nodes match, the
                // last one wins.
                if (pageCode.equals(p.getPageCode())){
                    lastSelectedIndex = index;
                }
                index++;
                titles.add(p);
                // One child fragment per node, in node order, so the tab index, pager index and
                // titles index all refer to the same node.
                BaseNewFragment fragment = SimpleRouter.getInstance().makeMallCommodityFragment(p.getPageCode(), p.getPageName(), false);
                fragmentList.add(fragment);
            }
        }

        mallFragmentAdapter = new MallFragmentAdapter(getChildFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(mallFragmentAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectNewTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);

        // The drop-down arrow and its shadow appear only with more than five categories: six nodes
        // keep them, five hide them.
        if(pageNodes == null || pageNodes.size() <= 5){
            ivDown.setVisibility(View.GONE);
            mall_second_shadow.setVisibility(View.GONE);
        }

        commodityCategoryDialog.setData(titles);


        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting a tab forwards the same index as both arguments; the commodity
                // fragments' onTabClick reloads only when its two indexes are equal.
                BaseNewFragment currentFragment = fragmentList.get(position);
                if(null != tabLayout && null != currentFragment){
                    currentFragment.sendTabClickMessage(position, position);
                }
            }
        });
        tabLayout.setCurrentTab(lastSelectedIndex);
        // Guarded because selectNewTab indexes into titles and cannot run on an empty list.
        if (!titles.isEmpty()) {
            selectNewTab(lastSelectedIndex);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(ivDown)) {
            switchCategoryDialogVisibility();
        }
    }

    private void switchCategoryDialogVisibility() {
        if (commodityCategoryDialog.getVisibility() != View.VISIBLE) {
            commodityCategoryDialog.show();
        } else {
            commodityCategoryDialog.hide();
        }
    }

    private void selectNewTab(int newSelectedIndex){
        // Clears the old flag before setting the new one, so at most one node stays selected; when
        // both indexes are the same, the flag ends up set.
        titles.get(lastSelectedIndex).setSelected(false);
        titles.get(newSelectedIndex).setSelected(true);
        lastSelectedIndex = newSelectedIndex;

        GetShopPageListResp.Companion.PageNode pageNode = titles.get(newSelectedIndex);
        // The share button is shown only when shareFlag is non-null and non-zero and a share URL
        // exists; otherwise it is made INVISIBLE but keeps its space. The button lives in the
        // activity layout, not in this fragment's.
        if(pageNode.getShareFlag() != null && !pageNode.getShareFlag().equals(0) && !TextUtils.isEmpty(pageNode.getShareURL())){
            getActivity().findViewById(R.id.mall_second_share).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.mall_second_share).setOnClickListener(v -> {
                // The share title is a fixed prefix joined with the page name, or the prefix alone
                // when the name is empty.
                String shareTitle = !TextUtils.isEmpty(pageNode.getPageName())?"实单求购-"+pageNode.getPageName():"实单求购";
                ShareUtils.showShareBoard(getActivity(), shareTitle, "诚心推荐来自全世界的美好，不用费心挑选，品质保证，尽在实单求购。", pageNode.getShareURL(), pageNode.getImgURL());
            });
        }else{
            getActivity().findViewById(R.id.mall_second_share).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCategorySelected(GetShopPageListResp.Companion.PageNode pageNode) {
        // The panel is open when one of its cells is tapped, so this toggle closes it.
        switchCategoryDialogVisibility();
        // indexOf compares with the node's equals; the panel holds the same node objects as
        // titles, so the tapped node is found.
        int index = titles.indexOf(pageNode);
        // When the page actually changes, onPageSelected also calls selectNewTab; the direct call
        // after this covers choosing the page already shown.
        viewPager.setCurrentItem(index);
        selectNewTab(index);
    }
}
