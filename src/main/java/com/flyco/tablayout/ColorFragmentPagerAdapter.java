/*
 * Base fragment pager adapter that also makes each subclass supply a title text colour for every
 * page position.
 */
package com.flyco.tablayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class ColorFragmentPagerAdapter extends FragmentPagerAdapter {

    public ColorFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 子类自己实现抽象方法，返回每个position对应的标题文字的颜色
     * @param position 页面位置
     */
    public abstract int getPageTitleColor(int position);
}
