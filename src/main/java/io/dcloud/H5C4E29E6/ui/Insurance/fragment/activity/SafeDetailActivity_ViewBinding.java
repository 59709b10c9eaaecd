/*
 * Binds SafeDetailActivity's views to its fields and sends their clicks back to it. The
 * constructor finds each required view under the given root and stores it in an activity field.
 * For the five clickable views, it also keeps the view in this object and attaches a debouncing
 * listener that calls target.onViewClicked with the clicked view. unbind may run only once: it
 * nulls the activity's view fields and strips those five listeners, and a second call throws.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scrat.app.richtext.RichEditText;

import io.dcloud.H5C4E29E6.R;

public class SafeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private SafeDetailActivity target;

  /**
   * The clickable views are held here so that unbind can remove their listeners. The activity
   * keeps a field for this one only; the four below exist only in this object.
   */
  private View viewToolbarTvMenu;
  private View viewToolbarIvBack;
  private View viewTvLookDetail;
  private View viewTvClaimProcess;
  private View viewTvInsureNow;

  public SafeDetailActivity_ViewBinding(SafeDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set. Otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public SafeDetailActivity_ViewBinding(final SafeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException, naming the field, when the id is absent
    // under source. The cast variants also throw when the view found has a different type.
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    // Looked up untyped first because this one view both fills a field and gets a click listener.
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu' and method 'onViewClicked'");
    target.toolbarTvMenu = Utils.castView(view, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    viewToolbarTvMenu = view;
    // Debouncing drops a second click that arrives before the first has been dispatched. All five
    // clickable views call the same onViewClicked, so the activity must tell them apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings: these views get no listener and are only read or filled by the
    // activity.
    target.ivSafeDetailPic = Utils.findRequiredViewAsType(source, R.id.iv_safe_detail_pic, "field 'ivSafeDetailPic'", ImageView.class);
    target.tvSafeDetailName = Utils.findRequiredViewAsType(source, R.id.tv_safe_detail_name, "field 'tvSafeDetailName'", TextView.class);
    target.tvSafeDetailCompany = Utils.findRequiredViewAsType(source, R.id.tv_safe_detail_company, "field 'tvSafeDetailCompany'", TextView.class);
    target.tvSafeDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_safe_detail_price, "field 'tvSafeDetailPrice'", TextView.class);
    target.tvSafeDetailIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_safe_detail_introduction, "field 'tvSafeDetailIntroduction'", TextView.class);
    // Typed as RichEditText, so the layout must declare that widget under this id or the cast
    // throws.
    target.tvSafeDetailGuarantee = Utils.findRequiredViewAsType(source, R.id.tv_safe_detail_guarantee, "field 'tvSafeDetailGuarantee'", RichEditText.class);
    target.tv_look_private = Utils.findRequiredViewAsType(source, R.id.tv_look_private, "field 'tv_look_private'", TextView.class);
    target.recyler_request_read = Utils.findRequiredViewAsType(source, R.id.recyler_request_read, "field 'recyler_request_read'", RecyclerView.class);
    // Only a listener is bound here. No activity field receives the back, detail, claim-process or
    // insure-now views.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_detail, "method 'onViewClicked'");
    viewTvLookDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_claim_process, "method 'onViewClicked'");
    viewTvClaimProcess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insure_now, "method 'onViewClicked'");
    viewTvInsureNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SafeDetailActivity target = this.target;
    // Guards against a double unbind. target is cleared before the fields are, so any later call
    // stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity must not touch these fields until a new binding is made.
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.ivSafeDetailPic = null;
    target.tvSafeDetailName = null;
    target.tvSafeDetailCompany = null;
    target.tvSafeDetailPrice = null;
    target.tvSafeDetailIntroduction = null;
    target.tvSafeDetailGuarantee = null;
    target.tv_look_private = null;
    target.recyler_request_read = null;

    // Clearing each listener drops the view's reference, held through the anonymous listener, to
    // the activity. Each field is then nulled.
    viewToolbarTvMenu.setOnClickListener(null);
    viewToolbarTvMenu = null;
    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
    viewTvLookDetail.setOnClickListener(null);
    viewTvLookDetail = null;
    viewTvClaimProcess.setOnClickListener(null);
    viewTvClaimProcess = null;
    viewTvInsureNow.setOnClickListener(null);
    viewTvInsureNow = null;
  }
}
