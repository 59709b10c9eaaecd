/*
 * Reuses the base tab layout but always uses the platform tab tables, whatever the title, with
 * pages built from FrgMyOrderTwo. Refresh posts this class's own sticky event.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import androidx.fragment.app.Fragment;

import io.dcloud.H5C4E29E6.ui.mycenter.event.TeamTJPEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 团队订单页（OrderTwoActivity）的"团队订单"页签：按平台分页签的团队返利订单（FrgMyOrderTwo）
 */
public class Orderfragment2Two extends Orderfragment {

    public static Fragment getInstance(String title) {
        Orderfragment2Two fragment = new Orderfragment2Two();
        fragment.setArguments(args(title));
        return fragment;
    }

    @Override
    protected String[] getTitles() {
        return TJP_TITLES;
    }

    @Override
    protected Fragment getPage(int i) {
        // Passes the int type and the tab index; for example, tab 2 gives type 2 and index 2.
        return FrgMyOrderTwo.newInstance(TJP_TYPES[i], i);
    }

    @Override
    protected void refresh() {
        EventBus.getDefault().postSticky(new TeamTJPEvent());
    }
}
