/*
 * Reuses the base tab layout but always uses the status tab tables, ignoring the title, and builds
 * CXFragmentOrderTwo pages. Refresh posts this class's own sticky event.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import androidx.fragment.app.Fragment;

import io.dcloud.H5C4E29E6.event.OrderTemEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 团队订单页（OrderTwoActivity）的"畅享专区"页签：按订单状态分页签的团队订单（CXFragmentOrderTwo）
 */
public class OrderfragmentTwo extends Orderfragment {

    public static Fragment getInstance(String title) {
        OrderfragmentTwo fragment = new OrderfragmentTwo();
        fragment.setArguments(args(title));
        return fragment;
    }

    @Override
    protected String[] getTitles() {
        return CX_TITLES;
    }

    @Override
    protected Fragment getPage(int i) {
        // The second argument is always empty, so only the status differs between tabs; for
        // example, tab 1 gets "1".
        return CXFragmentOrderTwo.newInstance(CX_STATUS[i], "");
    }

    @Override
    protected void refresh() {
        EventBus.getDefault().postSticky(new OrderTemEvent());
    }
}
