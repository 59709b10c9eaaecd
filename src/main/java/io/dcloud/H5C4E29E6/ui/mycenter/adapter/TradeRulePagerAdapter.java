/*
 * Serves the given fragments to a ViewPager in list order and defines no page titles.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 交易规则（转入规则、转出规则）的ViewPager Adapter
 */
public class TradeRulePagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;

    public TradeRulePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        // The list is held by reference, so the page count follows its current size.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
