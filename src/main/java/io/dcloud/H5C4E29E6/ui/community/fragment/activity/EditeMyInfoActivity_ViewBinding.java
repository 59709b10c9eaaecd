/*
 * The constructor assigns nine fields on the profile editor. Seven views, including the back
 * button, which has no field, get a debounced listener that forwards to target.onClickView, and
 * the handler tells them apart by view id. The title text and the two arrow icons are bound
 * without listeners. unbind nulls every field, detaches all seven listeners, and throws if called
 * again.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

/**
 * Binds the profile editor's views and sends every tappable row to onClickView.
 */
public class EditeMyInfoActivity_ViewBinding implements Unbinder {
  private EditeMyInfoActivity target;

  private View viewTvLocation;
  private View viewToolbarIvBack;
  private View viewTvNiceName;
  private View viewIvHeadPicture;
  private View viewTvGender;
  private View viewTvAge;
  private View viewTvIntroduct;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public EditeMyInfoActivity_ViewBinding(EditeMyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditeMyInfoActivity_ViewBinding(final EditeMyInfoActivity target, View source) {
    this.target = target;

    View view;
    // These three views are bound for display only. Taps on the arrows reach no handler.
    target.toolbar_tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbar_tv_title'", TextView.class);
    target.iv_gender_arrow = Utils.findRequiredViewAsType(source, R.id.iv_gender_arrow, "field 'iv_gender_arrow'", ImageView.class);
    target.iv_age_arrow = Utils.findRequiredViewAsType(source, R.id.iv_age_arrow, "field 'iv_age_arrow'", ImageView.class);
    // A view that is both a field and clickable is looked up once, cast for the field, and then
    // kept in viewTvLocation for unbind.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onClickView'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    viewTvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The back button is looked up only to attach the listener, and is stored nowhere but
    // viewToolbarIvBack.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onClickView'");
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nice_name, "field 'tv_nice_name' and method 'onClickView'");
    target.tv_nice_name = Utils.castView(view, R.id.tv_nice_name, "field 'tv_nice_name'", TextView.class);
    viewTvNiceName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_picture, "field 'iv_head_picture' and method 'onClickView'");
    target.iv_head_picture = Utils.castView(view, R.id.iv_head_picture, "field 'iv_head_picture'", ImageView.class);
    viewIvHeadPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gender, "field 'tv_gender' and method 'onClickView'");
    target.tv_gender = Utils.castView(view, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    viewTvGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tv_age' and method 'onClickView'");
    target.tv_age = Utils.castView(view, R.id.tv_age, "field 'tv_age'", TextView.class);
    viewTvAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_introduct, "field 'tv_introduct' and method 'onClickView'");
    target.tv_introduct = Utils.castView(view, R.id.tv_introduct, "field 'tv_introduct'", TextView.class);
    viewTvIntroduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditeMyInfoActivity target = this.target;
    // Throws on a repeated unbind, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected while the activity object still lives.
    target.toolbar_tv_title = null;
    target.tv_nice_name = null;
    target.iv_head_picture = null;
    target.tv_gender = null;
    target.iv_gender_arrow = null;
    target.tv_age = null;
    target.iv_age_arrow = null;
    target.tv_location = null;
    target.tv_introduct = null;

    // Each listener is removed before its reference is dropped. Otherwise the views would keep
    // calling onClickView on the activity.
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
    viewTvNiceName.setOnClickListener(null);
    viewTvNiceName = null;
    viewIvHeadPicture.setOnClickListener(null);
    viewIvHeadPicture = null;
    viewTvGender.setOnClickListener(null);
    viewTvGender = null;
    viewTvAge.setOnClickListener(null);
    viewTvAge = null;
    viewTvIntroduct.setOnClickListener(null);
    viewTvIntroduct = null;
  }
}
