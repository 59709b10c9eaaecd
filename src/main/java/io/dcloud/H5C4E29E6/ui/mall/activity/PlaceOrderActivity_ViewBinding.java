/*
 * Connects a PlaceOrderActivity to the views of its layout. The constructor looks up each id under
 * a root view and writes the result into the activity's matching field. For five of those views it
 * also installs a click listener that forwards to the activity's onViewClicked. The references to
 * those five views are kept here as well, because unbind nulls the activity's fields but still
 * needs the views to detach their listeners. Construction must come after the activity's layout is
 * in place, and unbind may run only once per instance.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import io.dcloud.H5C4E29E6.R;

public class PlaceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets it to null, and a second unbind detects that.
   */
  private PlaceOrderActivity target;

  /**
   * Views that carry a click listener are held here, separately from the target's fields, so
   * unbind can remove each listener after those fields are cleared.
   */
  private View rl1ClickView;

  private View rl2ClickView;

  private View toolbarIvBackClickView;

  private View tvTijiaodingdanClickView;

  private View tvXinzengClickView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * window hierarchy, not only the content layout.
   */
  public PlaceOrderActivity_ViewBinding(PlaceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlaceOrderActivity_ViewBinding(final PlaceOrderActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a click handler: it is first found untyped,
    // then cast, then remembered and given a listener.
    View view;
    // Each required lookup throws IllegalStateException when the id is absent under source or the
    // view is not of the requested class, with the field named in the message string. So an id
    // removed from the layout fails here at bind time rather than later.
    target.tvGongsi = Utils.findRequiredViewAsType(source, R.id.tv_gongsi, "field 'tvGongsi'", TextView.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    target.tvJutidizhi = Utils.findRequiredViewAsType(source, R.id.tv_jutidizhi, "field 'tvJutidizhi'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    rl1ClickView = view;
    // The listener hands the clicked view to onViewClicked, which has to tell the five sources
    // apart by the view. Because it captures the final target, it keeps the activity reachable
    // until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiantou = Utils.findRequiredViewAsType(source, R.id.tv_jiantou, "field 'tvJiantou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    rl2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDianmingcheng = Utils.findRequiredViewAsType(source, R.id.tv_dianmingcheng, "field 'tvDianmingcheng'", TextView.class);
    target.ivDiantupian = Utils.findRequiredViewAsType(source, R.id.iv_diantupian, "field 'ivDiantupian'", ImageView.class);
    target.tvDianmingcheng2 = Utils.findRequiredViewAsType(source, R.id.tv_dianmingcheng2, "field 'tvDianmingcheng2'", TextView.class);
    target.tvYuguzhuan = Utils.findRequiredViewAsType(source, R.id.tv_yuguzhuan, "field 'tvYuguzhuan'", TextView.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvXiaoji = Utils.findRequiredViewAsType(source, R.id.tv_xiaoji, "field 'tvXiaoji'", TextView.class);
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    // Bound as a plain View with no cast, since the field needs no more specific type.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_tijiaodingdan, "field 'tvTijiaodingdan' and method 'onViewClicked'");
    target.tvTijiaodingdan = Utils.castView(view, R.id.tv_tijiaodingdan, "field 'tvTijiaodingdan'", TextView.class);
    tvTijiaodingdanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.tvGongjianshu = Utils.findRequiredViewAsType(source, R.id.tv_gongjianshu, "field 'tvGongjianshu'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll_detail_lay = Utils.findRequiredViewAsType(source, R.id.ll_detail_lay, "field 'll_detail_lay'", LinearLayout.class);
    target.nestedScorllview_list = Utils.findRequiredViewAsType(source, R.id.nestedScorllview_list, "field 'nestedScorllview_list'", NestedScrollView.class);
    target.tv_detail_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_detail_shop_name, "field 'tv_detail_shop_name'", TextView.class);
    target.iv_detail_pic = Utils.findRequiredViewAsType(source, R.id.iv_detail_pic, "field 'iv_detail_pic'", ImageView.class);
    target.tv_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tv_detail_name'", TextView.class);
    target.tv_detail_jine = Utils.findRequiredViewAsType(source, R.id.tv_detail_jine, "field 'tv_detail_jine'", TextView.class);
    target.tv_detail_yuguzhuan = Utils.findRequiredViewAsType(source, R.id.tv_detail_yuguzhuan, "field 'tv_detail_yuguzhuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xinzeng, "field 'tv_xinzeng' and method 'onViewClicked'");
    // Cast to the QMUI alpha text view, so a plain TextView at this id would fail the type check
    // and throw.
    target.tv_xinzeng = Utils.castView(view, R.id.tv_xinzeng, "field 'tv_xinzeng'", QMUIAlphaTextView.class);
    tvXinzengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_count_show = Utils.findRequiredViewAsType(source, R.id.tv_count_show, "field 'tv_count_show'", TextView.class);
    target.tv_xiaoji1 = Utils.findRequiredViewAsType(source, R.id.tv_xiaoji1, "field 'tv_xiaoji1'", TextView.class);
    target.tv_count_show2 = Utils.findRequiredViewAsType(source, R.id.tv_count_show2, "field 'tv_count_show2'", TextView.class);
    target.tv_xiaoji2 = Utils.findRequiredViewAsType(source, R.id.tv_xiaoji2, "field 'tv_xiaoji2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first, so the instance field can already mark the binding as released
    // while the fields are cleared.
    PlaceOrderActivity target = this.target;
    // A second call finds null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even if the activity object lives on. Any
    // code that touches these fields after unbind will see null.
    target.tvGongsi = null;
    target.tvDizhi = null;
    target.tvJutidizhi = null;
    target.tvName = null;
    target.tvPhone = null;
    target.rl1 = null;
    target.tvJiantou = null;
    target.rl2 = null;
    target.tvDianmingcheng = null;
    target.ivDiantupian = null;
    target.tvDianmingcheng2 = null;
    target.tvYuguzhuan = null;
    target.tvJine = null;
    target.tvShuliang = null;
    target.rl = null;
    target.tvXiaoji = null;
    target.heji = null;
    target.rl3 = null;
    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.toolbarIvMenu = null;
    target.viewLine = null;
    target.tvTijiaodingdan = null;
    target.tvHeji = null;
    target.text = null;
    target.tvGongjianshu = null;
    target.rv = null;
    target.ll_detail_lay = null;
    target.nestedScorllview_list = null;
    target.tv_detail_shop_name = null;
    target.iv_detail_pic = null;
    target.tv_detail_name = null;
    target.tv_detail_jine = null;
    target.tv_detail_yuguzhuan = null;
    target.tv_xinzeng = null;
    target.tv_count_show = null;
    target.tv_xiaoji1 = null;
    target.tv_count_show2 = null;
    target.tv_xiaoji2 = null;

    // Each anonymous listener captures the activity, so detaching it stops the view from keeping
    // the activity reachable. The stored reference is dropped afterwards.
    rl1ClickView.setOnClickListener(null);
    rl1ClickView = null;
    rl2ClickView.setOnClickListener(null);
    rl2ClickView = null;
    toolbarIvBackClickView.setOnClickListener(null);
    toolbarIvBackClickView = null;
    tvTijiaodingdanClickView.setOnClickListener(null);
    tvTijiaodingdanClickView = null;
    tvXinzengClickView.setOnClickListener(null);
    tvXinzengClickView = null;
  }
}
