/*
 * Feeds a fixed list of CommunityFragment pages, with matching tab titles, to a ViewPager. The
 * page count comes from datas, and titles come from names by the same index.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import io.dcloud.H5C4E29E6.ui.community.fragment.fragment.CommunityFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态的 ViewPager
 */

public class CommunityPagerAdapter extends FragmentStatePagerAdapter {

    private List<CommunityFragment> datas;
    private ArrayList<String> names;

    public CommunityPagerAdapter(FragmentManager fm, ArrayList<CommunityFragment> datas, ArrayList<String> names) {
        super(fm);
        this.datas = datas;
        this.names = names;
    }

    @Override
    public Fragment getItem(int position) {
        CommunityFragment communityFragment = datas.get(position);
        return communityFragment;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty names list gives every tab a blank title. Otherwise names needs at least as
        // many entries as datas, or get throws.
        return names.isEmpty() ? "" : names.get(position);
    }


}
