/*
 * Binds the views of the profile-page activity to its fields and routes their clicks to the
 * activity. The constructor looks up each view by id under a root view, casts it where the field
 * needs a subtype, and stores it on the target activity. Every clickable view, whether or not it
 * also fills a field, gets a debouncing listener that calls the same target.onViewClicked(v), and
 * is also kept in a private field here. unbind() later walks both lists in reverse roles: it nulls
 * the activity's view fields and removes each stored listener, and it may run only once per
 * binding.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import io.dcloud.H5C4E29E6.R;

public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set once in the constructor and cleared by unbind(), which uses null to
   * detect a second unbind.
   */
  private HomePageActivity target;

  /**
   * Each of these view fields holds one clickable view only so unbind() can detach its listener;
   * none are read anywhere else.
   */
  private View view2131297513;

  private View view2131298098;

  private View view2131298097;

  private View view2131298106;

  private View view2131298109;

  private View view2131298096;

  private View view2131297017;

  private View view2131297518;

  private View view2131297517;

  private View view2131297378;

  private View view2131297368;

  private View view2131297335;

  private View view2131297329;

  private View view2131297331;

  /**
   * Binds against the window's decor view, so the content layout must already be set or the
   * required lookups below fail.
   */
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is absent from the layout under source, the lookup throws,
   * and the description string is what names the missing field or method in that error.
   */
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.tv_fensi_number = Utils.findRequiredViewAsType(source, R.id.tv_fensi_number, "field 'tv_fensi_number'", TextView.class);
    target.tv_guanzhu_number = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu_number, "field 'tv_guanzhu_number'", TextView.class);
    target.tv_huozan_number = Utils.findRequiredViewAsType(source, R.id.tv_huozan_number, "field 'tv_huozan_number'", TextView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.tv_address_loacation = Utils.findRequiredViewAsType(source, R.id.tv_address_loacation, "field 'tv_address_loacation'", TextView.class);
    target.tv_invite_code = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tv_invite_code'", TextView.class);
    target.tv_intruduct = Utils.findRequiredViewAsType(source, R.id.tv_intruduct, "field 'tv_intruduct'", TextView.class);
    // Views that are both a field and a click target are found once as a plain View, then cast, so
    // the same instance is stored on the activity and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_edite_myself, "field 'tv_edite_myself' and method 'onViewClicked'");
    target.tv_edite_myself = Utils.castView(view, R.id.tv_edite_myself, "field 'tv_edite_myself'", QMUIAlphaTextView.class);
    view2131297513 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread post, so a fast double tap calls onViewClicked once. All these listeners share
    // that one handler, so the activity must tell the views apart from v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields with no click handling use the one-step find-and-cast lookup and are not kept here,
    // since there is nothing to detach later.
    target.iv_head_icon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'iv_head_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_each_other_guanzhu_statue, "field 'll_each_other_guanzhu_statue' and method 'onViewClicked'");
    target.ll_each_other_guanzhu_statue = Utils.castView(view, R.id.ll_each_other_guanzhu_statue, "field 'll_each_other_guanzhu_statue'", QMUIAlphaLinearLayout.class);
    view2131298098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_guanzhu_statue, "field 'tv_cancel_guanzhu_statue' and method 'onViewClicked'");
    target.tv_cancel_guanzhu_statue = Utils.castView(view, R.id.tv_cancel_guanzhu_statue, "field 'tv_cancel_guanzhu_statue'", QMUIAlphaTextView.class);
    view2131298097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanzhu_statue, "field 'tv_guanzhu_statue' and method 'onViewClicked'");
    target.tv_guanzhu_statue = Utils.castView(view, R.id.tv_guanzhu_statue, "field 'tv_guanzhu_statue'", QMUIAlphaTextView.class);
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_guanzhu_statue, "field 'tv_back_guanzhu_statue' and method 'onViewClicked'");
    target.tv_back_guanzhu_statue = Utils.castView(view, R.id.tv_back_guanzhu_statue, "field 'tv_back_guanzhu_statue'", QMUIAlphaTextView.class);
    view2131298109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_black_statue, "field 'tv_black_statue' and method 'onViewClicked'");
    target.tv_black_statue = Utils.castView(view, R.id.tv_black_statue, "field 'tv_black_statue'", QMUIAlphaTextView.class);
    view2131298096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fa_dongtai, "field 'iv_fa_dongtai' and method 'onViewClicked'");
    target.iv_fa_dongtai = Utils.castView(view, R.id.iv_fa_dongtai, "field 'iv_fa_dongtai'", ImageView.class);
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_guanzhu_lay = Utils.findRequiredViewAsType(source, R.id.ll_guanzhu_lay, "field 'll_guanzhu_lay'", LinearLayout.class);
    target.viewpager_show = Utils.findRequiredViewAsType(source, R.id.viewpager_show, "field 'viewpager_show'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_menu, "field 'toolbar_iv_menu' and method 'onViewClicked'");
    target.toolbar_iv_menu = Utils.castView(view, R.id.toolbar_iv_menu, "field 'toolbar_iv_menu'", QMUIAlphaImageButton.class);
    view2131297518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_dongtai = Utils.findRequiredViewAsType(source, R.id.tv_dongtai, "field 'tv_dongtai'", TextView.class);
    // This field and tv_like_view are bound as plain View with no cast, so any view type in the
    // layout satisfies them.
    target.tv_dongtai_view = Utils.findRequiredView(source, R.id.tv_dongtai_view, "field 'tv_dongtai_view'");
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.tv_like_view = Utils.findRequiredView(source, R.id.tv_like_view, "field 'tv_like_view'");
    // From here on the views have no field on the activity; they are found only to attach the
    // click handler, and the local fields are their only references in this class.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    view2131297517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_message, "method 'onViewClicked'");
    view2131297378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dongtai, "method 'onViewClicked'");
    view2131297368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like, "method 'onViewClicked'");
    view2131297335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fensi, "method 'onViewClicked'");
    view2131297329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_foucs, "method 'onViewClicked'");
    view2131297331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor: the activity's view fields are nulled and every stored listener is
   * removed, so neither side keeps the other's views or the captured target alive after the
   * activity is done.
   */
  @Override
  public void unbind() {
    HomePageActivity target = this.target;
    // A second call, or a call after the target was cleared, fails here instead of dereferencing
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so even if a later step throws, a repeated unbind is
    // still rejected by the check above.
    this.target = null;

    // Only fields the constructor assigned on the activity are reset; the click-only views never
    // had activity fields.
    target.toolbarTvTitle = null;
    target.tv_fensi_number = null;
    target.tv_guanzhu_number = null;
    target.tv_huozan_number = null;
    target.tv_nick_name = null;
    target.tv_address_loacation = null;
    target.tv_invite_code = null;
    target.tv_intruduct = null;
    target.tv_edite_myself = null;
    target.iv_head_icon = null;
    target.ll_each_other_guanzhu_statue = null;
    target.tv_cancel_guanzhu_statue = null;
    target.tv_guanzhu_statue = null;
    target.tv_back_guanzhu_statue = null;
    target.tv_black_statue = null;
    target.iv_fa_dongtai = null;
    target.ll_guanzhu_lay = null;
    target.viewpager_show = null;
    target.toolbar_iv_menu = null;
    target.tv_dongtai = null;
    target.tv_dongtai_view = null;
    target.tv_like = null;
    target.tv_like_view = null;

    // Each listener is removed before the reference is dropped, because the anonymous listener
    // captures target and would otherwise keep the activity reachable through the view.
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
    view2131298098.setOnClickListener(null);
    view2131298098 = null;
    view2131298097.setOnClickListener(null);
    view2131298097 = null;
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131298109.setOnClickListener(null);
    view2131298109 = null;
    view2131298096.setOnClickListener(null);
    view2131298096 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
    view2131297378.setOnClickListener(null);
    view2131297378 = null;
    view2131297368.setOnClickListener(null);
    view2131297368 = null;
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131297329.setOnClickListener(null);
    view2131297329 = null;
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
  }
}
