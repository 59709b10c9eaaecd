/*
 * Connects SearchMainActivity's four bound fields to views in its layout. Taps on the back button
 * and the search text go to onViewClicked through debounced listeners. The back view serves as
 * both a field and a click source, so it is looked up once and then cast. unbind clears the fields
 * and listeners and fails if called again.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H5C4E29E6.R;

public class SearchMainActivity_ViewBinding implements Unbinder {
  private SearchMainActivity target;

  private View viewToolbarIvBack;

  private View viewTvSearch;

  public SearchMainActivity_ViewBinding(SearchMainActivity target) {
    // The decor view is the lookup root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMainActivity_ViewBinding(final SearchMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, with the quoted text in the message.
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchMainActivity target = this.target;
    // Guards against a second unbind after target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarIvBack = null;
    target.etKeyword = null;
    target.tablayout = null;
    target.viewpager = null;

    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
