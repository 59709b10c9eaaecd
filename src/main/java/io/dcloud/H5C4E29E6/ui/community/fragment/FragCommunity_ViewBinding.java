/*
 * Binds the community fragment's views from an inflated layout into twelve of the fragment's
 * fields, and routes clicks from eleven views to the fragment's single onViewClick method. The
 * constructor does every lookup and listener setup in one pass, so it must run after the layout is
 * inflated. unbind reverses this by clearing the fragment's fields and the listeners, and may be
 * called only once per binding. The private view fields exist so that unbind can still reach each
 * clickable view after the fragment's own references are gone.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.dcloud.H5C4E29E6.R;

/**
 * 社区
 */
public class FragCommunity_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bound views; unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private FragCommunity target;

    /**
     * Each clickable view is kept here as well as on the fragment (if it has a field there),
     * because unbind nulls the fragment's fields before it removes the listeners.
     */
    private View viewIvCommunityCenter;
    private View viewIvFaDongtai;
    private View viewTvNoLocationPermission;
    private View viewIvCommunityMessage;
    private View viewIvCommunityContanct;
    private View viewTvCommnityNotice;
    private View viewLlFrsitCommunityNotice;
    private View viewLlNearDiscount;
    private View viewLlAdvise;
    private View viewLlLifeService;
    private View viewLlChargePhone;

    /**
     * source must be the root of the view tree holding every id below. A missing id makes
     * ButterKnife's Utils throw IllegalStateException whose message includes the quoted
     * description, and castView also throws if the view has the wrong type.
     */
    public FragCommunity_ViewBinding(final FragCommunity target, View source) {
        this.target = target;

        View view;
        target.tablayout_name = Utils.findRequiredViewAsType(source, R.id.tablayout_name, "field 'tablayout_name'", TabLayout.class);
        target.viewpager_community = Utils.findRequiredViewAsType(source, R.id.viewpager_community, "field 'viewpager_community'", ViewPager.class);
        // One lookup serves both the field and the click listener, so the description names both
        // uses and an error message points to both.
        view = Utils.findRequiredView(source, R.id.iv_community_center, "field 'iv_community_center' and method 'onViewClick'");
        target.iv_community_center = Utils.castView(view, R.id.iv_community_center, "field 'iv_community_center'", ImageView.class);
        viewIvCommunityCenter = view;
        // Every listener in this constructor calls the same onViewClick, so the fragment must tell
        // clicks apart by the id of v; the debouncing base class filters repeated clicks before
        // doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fa_dongtai, "field 'iv_fa_dongtai' and method 'onViewClick'");
        target.iv_fa_dongtai = Utils.castView(view, R.id.iv_fa_dongtai, "field 'iv_fa_dongtai'", ImageView.class);
        viewIvFaDongtai = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tv_location_diqu = Utils.findRequiredViewAsType(source, R.id.tv_location_diqu, "field 'tv_location_diqu'", TextView.class);
        target.tv_notice_title = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tv_notice_title'", TextView.class);
        target.tv_notice_time = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'tv_notice_time'", TextView.class);
        target.tv_notice_content = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tv_notice_content'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.iv_news_icon = Utils.findRequiredViewAsType(source, R.id.iv_news_icon, "field 'iv_news_icon'", ImageView.class);
        // Cast to RelativeLayout regardless of the name, so the layout element with this id must
        // be a RelativeLayout or a subclass or the cast throws.
        view = Utils.findRequiredView(source, R.id.tv_no_location_permission, "field 'tv_no_location_permission' and method 'onViewClick'");
        target.tv_no_location_permission = Utils.castView(view, R.id.tv_no_location_permission, "field 'tv_no_location_permission'", RelativeLayout.class);
        viewTvNoLocationPermission = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // From here on, views are bound only for their clicks; the fragment has no field for them,
        // so the private field below is the only reference kept.
        view = Utils.findRequiredView(source, R.id.iv_community_message, "method 'onViewClick'");
        viewIvCommunityMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_community_contanct, "method 'onViewClick'");
        viewIvCommunityContanct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commnity_notice, "method 'onViewClick'");
        viewTvCommnityNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_frsit_community_notice, "method 'onViewClick'");
        viewLlFrsitCommunityNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_near_discount, "method 'onViewClick'");
        viewLlNearDiscount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_advise, "method 'onViewClick'");
        viewLlAdvise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_life_service, "method 'onViewClick'");
        viewLlLifeService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_charge_phone, "method 'onViewClick'");
        viewLlChargePhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FragCommunity target = this.target;
        // Reading and clearing target first makes a repeated unbind fail fast with "Bindings
        // already cleared." instead of running the teardown twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout_name = null;
        target.viewpager_community = null;
        target.iv_community_center = null;
        target.iv_fa_dongtai = null;
        target.tv_location_diqu = null;
        target.tv_notice_title = null;
        target.tv_notice_time = null;
        target.tv_notice_content = null;
        target.swipeRefreshLayout = null;
        target.appBarLayout = null;
        target.iv_news_icon = null;
        target.tv_no_location_permission = null;

        // Removing each listener drops the anonymous listener, which captures target, so the view
        // no longer holds the fragment; the field is then cleared too.
        viewIvCommunityCenter.setOnClickListener(null);
        viewIvCommunityCenter = null;
        viewIvFaDongtai.setOnClickListener(null);
        viewIvFaDongtai = null;
        viewTvNoLocationPermission.setOnClickListener(null);
        viewTvNoLocationPermission = null;
        viewIvCommunityMessage.setOnClickListener(null);
        viewIvCommunityMessage = null;
        viewIvCommunityContanct.setOnClickListener(null);
        viewIvCommunityContanct = null;
        viewTvCommnityNotice.setOnClickListener(null);
        viewTvCommnityNotice = null;
        viewLlFrsitCommunityNotice.setOnClickListener(null);
        viewLlFrsitCommunityNotice = null;
        viewLlNearDiscount.setOnClickListener(null);
        viewLlNearDiscount = null;
        viewLlAdvise.setOnClickListener(null);
        viewLlAdvise = null;
        viewLlLifeService.setOnClickListener(null);
        viewLlLifeService = null;
        viewLlChargePhone.setOnClickListener(null);
        viewLlChargePhone = null;
    }
}
