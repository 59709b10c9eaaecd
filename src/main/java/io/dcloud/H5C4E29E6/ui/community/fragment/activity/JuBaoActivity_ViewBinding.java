/*
 * Connects the report screen's layout views to its fields and sends clicks on the back and submit
 * buttons to onViewClicked through debounced listeners. The clickable views are also stored so
 * that unbind can detach their listeners and clear every field.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

import io.dcloud.H5C4E29E6.R;

public class JuBaoActivity_ViewBinding implements Unbinder {
  private JuBaoActivity target;

  /**
   * Holds the back button so that unbind can remove its click listener; the field below holds the
   * submit button in the same way.
   */
  private View view7f090590;

  private View view7f09067e;

  public JuBaoActivity_ViewBinding(JuBaoActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when binding
    // happens, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public JuBaoActivity_ViewBinding(final JuBaoActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    view7f090590 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.etYijian = Utils.findRequiredViewAsType(source, R.id.et_jubao_content, "field 'etYijian'", EditText.class);
    target.rvTupian = Utils.findRequiredViewAsType(source, R.id.rv_jubao_tupian, "field 'rvTupian'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_jubao_tijiao, "field 'tv_tijiao' and method 'onViewClicked'");
    target.tv_tijiao = Utils.castView(view, R.id.tv_jubao_tijiao, "field 'tv_tijiao'", QMUIAlphaButton.class);
    view7f09067e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_feedback_cout = Utils.findRequiredViewAsType(source, R.id.tv_jubao_cout, "field 'tv_feedback_cout'", TextView.class);
    target.et_jubao = Utils.findRequiredViewAsType(source, R.id.et_jubao, "field 'et_jubao'", EditText.class);
    target.tv_jubao_des = Utils.findRequiredViewAsType(source, R.id.tv_jubao_des, "field 'tv_jubao_des'", TextView.class);
    target.tv_jubao_star = Utils.findRequiredViewAsType(source, R.id.tv_jubao_star, "field 'tv_jubao_star'", TextView.class);
  }

  @Override
  public void unbind() {
    JuBaoActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.etYijian = null;
    target.rvTupian = null;
    target.tv_tijiao = null;
    target.tv_feedback_cout = null;
    target.et_jubao = null;
    target.tv_jubao_des = null;
    target.tv_jubao_star = null;

    // Detaching the listeners stops the stored views from calling back into the activity after
    // unbind.
    view7f090590.setOnClickListener(null);
    view7f090590 = null;
    view7f09067e.setOnClickListener(null);
    view7f09067e = null;
  }
}
