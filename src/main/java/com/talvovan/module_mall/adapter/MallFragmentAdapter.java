/*
 * Serves the category pages to a ViewPager from two parallel lists.
 */
package com.talvovan.module_mall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talvovan.common.base.BaseNewFragment;
import com.talvovan.network.resp.resourcecenter.GetShopPageListResp;

import java.util.List;

/**
 * Pager adapter of the category pages: page i is fragment i, its tab title is node i's page name.
 */
public class MallFragmentAdapter extends FragmentPagerAdapter {

    private List<BaseNewFragment> fragmentList;
    private List<GetShopPageListResp.Companion.PageNode> titles;

    public MallFragmentAdapter(FragmentManager fm, List<BaseNewFragment> fragmentList, List<GetShopPageListResp.Companion.PageNode> titles) {
        super(fm);
        this.fragmentList = fragmentList;
        // Both lists are kept by reference, not copied, so later changes by the caller show
        // through.
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragments. titles needs at least as many entries, or
        // getPageTitle throws for the extra pages.
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getPageName();
    }
}
