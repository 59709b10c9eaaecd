/*
 * Connects the subordinate-member detail screen's views to its activity fields. It sends taps on
 * five views, the back icon, the two month captions and the two month rows, to the activity's
 * onViewClicked. Construction finds each view once and fails if the layout lacks any of them or if
 * one has the wrong type. Every clickable view is also kept in a field of this binding so unbind
 * can detach its listener after clearing the activity's fields.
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

import io.dcloud.H5C4E29E6.R;

public class SigningMemberNextActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its null state marks the binding as already cleared.
   */
  private SigningMemberNextActivity target;

  /**
   * Each of the five View fields keeps one clickable view so its listener can be removed in
   * unbind; they are set in the constructor and nulled there.
   */
  private View view2131297680;

  private View view2131297764;

  private View view2131298112;

  private View view2131297049;

  private View view2131297180;

  /**
   * Searches from the window's decor view, so this binding must be created after the activity has
   * set its content view.
   */
  public SigningMemberNextActivity_ViewBinding(SigningMemberNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SigningMemberNextActivity_ViewBinding(final SigningMemberNextActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    // A view with a click handler is fetched untyped first so the same reference can be cast into
    // the activity field and also stored here for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    view2131297680 = view;
    // Each debouncing listener forwards to the single onViewClicked, which branches on the view
    // id; a repeat tap in the same frame is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // A view without a handler is found and cast in one call, and a wrong type fails with the
    // field name in the message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivHuiyuanbiao = Utils.findRequiredViewAsType(source, R.id.iv_huiyuanbiao, "field 'ivHuiyuanbiao'", ImageView.class);
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
    target.tvDingdanliangTop = Utils.findRequiredViewAsType(source, R.id.tv_dingdanliang_top, "field 'tvDingdanliangTop'", TextView.class);
    target.tvTuijianren = Utils.findRequiredViewAsType(source, R.id.tv_tuijianren, "field 'tvTuijianren'", TextView.class);
    target.tvZuihoushijian = Utils.findRequiredViewAsType(source, R.id.tv_zuihoushijian, "field 'tvZuihoushijian'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    // The month captions and the month rows below both get listeners, giving two tap targets per
    // month that the activity handles identically.
    view = Utils.findRequiredView(source, R.id.tv_benyue, "field 'tvBenyue' and method 'onViewClicked'");
    target.tvBenyue = Utils.castView(view, R.id.tv_benyue, "field 'tvBenyue'", TextView.class);
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewBenyueXian = Utils.findRequiredView(source, R.id.view_benyue_xian, "field 'viewBenyueXian'");
    view = Utils.findRequiredView(source, R.id.tv_shangyue, "field 'tvShangyue' and method 'onViewClicked'");
    target.tvShangyue = Utils.castView(view, R.id.tv_shangyue, "field 'tvShangyue'", TextView.class);
    view2131298112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewShangyueXian = Utils.findRequiredView(source, R.id.view_shangyue_xian, "field 'viewShangyueXian'");
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvWenanyi = Utils.findRequiredViewAsType(source, R.id.tv_wenanyi, "field 'tvWenanyi'", TextView.class);
    target.tvDingdanliang = Utils.findRequiredViewAsType(source, R.id.tv_dingdanliang, "field 'tvDingdanliang'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.tvWenaner = Utils.findRequiredViewAsType(source, R.id.tv_wenaner, "field 'tvWenaner'", TextView.class);
    target.tvShouru = Utils.findRequiredViewAsType(source, R.id.tv_shouru, "field 'tvShouru'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.tvWenansan = Utils.findRequiredViewAsType(source, R.id.tv_wenansan, "field 'tvWenansan'", TextView.class);
    target.tvGongxianshouru = Utils.findRequiredViewAsType(source, R.id.tv_gongxianshouru, "field 'tvGongxianshouru'", TextView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    // The phone field is bound late in the sequence; lookup order has no effect because each view
    // is found by its id independently.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_benyue, "field 'll_benyue' and method 'onViewClicked'");
    target.ll_benyue = Utils.castView(view, R.id.ll_benyue, "field 'll_benyue'", LinearLayout.class);
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shangyue, "field 'll_shangyue' and method 'onViewClicked'");
    target.ll_shangyue = Utils.castView(view, R.id.ll_shangyue, "field 'll_shangyue'", LinearLayout.class);
    view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the activity's view references first and then the listeners; after this call every
   * bound field of the activity is null.
   */
  @Override
  public void unbind() {
    SigningMemberNextActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null before anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.toolbarIvMenu = null;
    target.viewLine = null;
    target.ivPic = null;
    target.tvName = null;
    target.ivHuiyuanbiao = null;
    target.tvShijian = null;
    target.tvDingdanliangTop = null;
    target.tvTuijianren = null;
    target.tvZuihoushijian = null;
    target.ll1 = null;
    target.tvBenyue = null;
    target.viewBenyueXian = null;
    target.tvShangyue = null;
    target.viewShangyueXian = null;
    target.ll2 = null;
    target.tvWenanyi = null;
    target.tvDingdanliang = null;
    target.rl1 = null;
    target.tvWenaner = null;
    target.tvShouru = null;
    target.rl2 = null;
    target.tvWenansan = null;
    target.tvGongxianshouru = null;
    target.rl3 = null;
    target.tv_phone = null;
    target.ll_benyue = null;
    target.ll_shangyue = null;

    // Removing each listener drops its anonymous class's hold on the activity, and nulling the
    // field releases the view itself.
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131298112.setOnClickListener(null);
    view2131298112 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
  }
}
