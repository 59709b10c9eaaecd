/*
 * Maps each ViewPager position to the fragment at that index in a caller-owned list, and that
 * list's size sets the page count. Tab titles come from a second, parallel list read at the same
 * index.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏(商品/商家/保险)以及保险分类的 ViewPager,一页一个 Fragment,标题取自 names
 */
public class CollectPagerAdapter extends FragmentPagerAdapter {

    /**
     * Both lists are held by reference, not copied, so the caller's later edits to them are what
     * the pager reads.
     */
    private List<Fragment> datas;
    private ArrayList<String> names;

    public CollectPagerAdapter(FragmentManager fm, ArrayList<Fragment> datas, ArrayList<String> names) {
        super(fm);
        this.datas = datas;
        this.names = names;
    }

    @Override
    public Fragment getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty names list gives every page a blank title. Otherwise names needs an entry for
        // each position below getCount(): with 3 fragments and 2 names, position 2 throws
        // IndexOutOfBoundsException.
        return names.isEmpty() ? "" : names.get(position);
    }
}
