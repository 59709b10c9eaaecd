/*
 * Connects an InviteFriendsActivity to the views of its layout. The constructor looks up each
 * required view by id and stores it in the matching field of the activity. For the back icon, the
 * banner and the two share buttons, it also installs a click listener that forwards to
 * target.onViewClicked. Those four clickable views are kept in this object so that unbind can
 * detach their listeners. unbind must come after construction and can run only once; it clears
 * both the activity's view fields and the kept views.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIButton;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.widget.HomeBanner;

/**
 * 邀请好友
 */
public class InviteFriendsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private InviteFriendsActivity target;

    /**
     * Clickable views kept only so that unbind can remove their listeners; each one is assigned
     * just before its listener is installed.
     */
    private View view808, view809, view522, view812;

    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws instead of returning null when the id is absent, and names the
        // field in its message. A layout missing any of these ids therefore fails here, at bind
        // time.
        target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
        view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
        target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
        view808 = view;
        // A debouncing listener is used so that rapid repeated taps on the back icon do not each
        // reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
        target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
        target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvXuanzeShu = Utils.findRequiredViewAsType(source, R.id.tv_xuanze_shu, "field 'tvXuanzeShu'", TextView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.tvYaoqingma = Utils.findRequiredViewAsType(source, R.id.tv_yaoqingma, "field 'tvYaoqingma'", TextView.class);
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
        target.rlErweima = Utils.findRequiredViewAsType(source, R.id.rl_erweima, "field 'rlErweima'", RelativeLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.banner_h, "field 'bannerH' and method 'onViewClicked'");
        // castView checks that the found view is a HomeBanner and throws, naming the field, if the
        // layout uses another type.
        target.bannerH = Utils.castView(view, R.id.banner_h, "field 'bannerH'", HomeBanner.class);
        view809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_fenxiang_lianjie, "field 'btFenxiangLianjie' and method 'onViewClicked'");
        target.btFenxiangLianjie = Utils.castView(view, R.id.bt_fenxiang_lianjie, "field 'btFenxiangLianjie'", QMUIButton.class);
        view522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_fenxiang_haibao, "field 'btFenxiangHaibao' and method 'onViewClicked'");
        target.btFenxiangHaibao = Utils.castView(view, R.id.bt_fenxiang_haibao, "field 'btFenxiangHaibao'", QMUIButton.class);
        view812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        InviteFriendsActivity target = this.target;
        // Reading target and then nulling it first makes a second unbind fail at once instead of
        // clearing an activity that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTop = null;
        target.toolbarIvBack = null;
        target.toolbarTvTitle = null;
        target.toolbarTvMenu = null;
        target.toolbarIvMenu = null;
        target.viewLine = null;
        target.tvXuanzeShu = null;
        target.ivBg = null;
        target.tvYaoqingma = null;
        target.vLine = null;
        target.ivQr = null;
        target.rlErweima = null;
        target.ll = null;
        target.rl = null;
        target.bannerH = null;
        target.btFenxiangLianjie = null;
        target.btFenxiangHaibao = null;

        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous listeners, which capture the activity.
        view808.setOnClickListener(null);
        view808 = null;
        view809.setOnClickListener(null);
        view809 = null;
        view522.setOnClickListener(null);
        view522 = null;
        view812.setOnClickListener(null);
        view812 = null;
    }
}
