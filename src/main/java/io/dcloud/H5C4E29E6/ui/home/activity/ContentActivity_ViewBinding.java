/*
 * Binds twelve ContentActivity fields to views under a root and routes clicks on the back button
 * and tv_title to onViewClicked. Each lookup is required and typed, so binding fails if the layout
 * lacks an id or has a view of another class. Listeners go on only the two clickable views, which
 * are remembered here. unbind, which may run once, nulls all twelve fields and detaches both
 * listeners.
 */
package io.dcloud.H5C4E29E6.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scrat.app.richtext.RichEditText;

import io.dcloud.H5C4E29E6.R;

public class ContentActivity_ViewBinding implements Unbinder {
  private ContentActivity target;

  /**
   * These two fields hold the views given click listeners, so unbind can clear them.
   */
  private View view7f090590;

  private View view7f09076c;

  public ContentActivity_ViewBinding(ContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The constructor fills the fields in the order they appear; any lookup that throws stops it, so
   * later fields stay unbound.
   */
  public ContentActivity_ViewBinding(final ContentActivity target, View source) {
    this.target = target;

    View view;
    // viewTop and viewLine are declared as plain View, so they are looked up without a cast.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    // The back button is both a field and a click target; the activity needs the field to swap its
    // icon for type "6".
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    view7f090590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The article title is likewise both a field and a click target, routed to the same
    // onViewClicked as the back button.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view7f09076c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
    target.tvXiangqing = Utils.findRequiredViewAsType(source, R.id.tv_xiangqing, "field 'tvXiangqing'", RichEditText.class);
    target.ll_show_info = Utils.findRequiredViewAsType(source, R.id.ll_show_info, "field 'll_show_info'", LinearLayout.class);
    target.tv_yue_du = Utils.findRequiredViewAsType(source, R.id.tv_yue_du, "field 'tv_yue_du'", TextView.class);
    target.toolbar_ll_bg = Utils.findRequiredViewAsType(source, R.id.toolbar_ll_bg, "field 'toolbar_ll_bg'", LinearLayout.class);
  }

  /**
   * Throws if already unbound. Otherwise it nulls target first, then the activity's fields, then
   * the listeners.
   */
  @Override
  public void unbind() {
    ContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.toolbarIvMenu = null;
    target.viewLine = null;
    target.tvTitle = null;
    target.tvShijian = null;
    target.tvXiangqing = null;
    target.ll_show_info = null;
    target.tv_yue_du = null;
    target.toolbar_ll_bg = null;

    // Clearing each listener removes the anonymous listener, which holds the activity, from its
    // view before the reference is dropped.
    view7f090590.setOnClickListener(null);
    view7f090590 = null;
    view7f09076c.setOnClickListener(null);
    view7f09076c = null;
  }
}
