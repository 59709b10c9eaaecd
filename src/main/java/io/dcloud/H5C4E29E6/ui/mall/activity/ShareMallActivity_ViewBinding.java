/*
 * Binds four ShareMallActivity fields and the screen's four action views, sending clicks on the
 * actions to the activity's onViewClicked. unbind must come after construction and only once: it
 * clears the fields and detaches the listeners.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class ShareMallActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws IllegalStateException.
   */
  private ShareMallActivity target;

  /**
   * References kept only so unbind can remove listeners from views that have no activity field.
   */
  private View llSavePicViewRef;
  private View llShareWechatViewRef;
  private View llShareFriendViewRef;
  private View ivCloseViewRef;

  /**
   * Searches the decor view, so the activity's content view must already be set.
   */
  public ShareMallActivity_ViewBinding(ShareMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareMallActivity_ViewBinding(final ShareMallActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // stated type.
    target.sharePic = Utils.findRequiredViewAsType(source, R.id.share_pic, "field 'sharePic'", ImageView.class);
    target.shareText = Utils.findRequiredViewAsType(source, R.id.share_text, "field 'shareText'", LinearLayout.class);
    target.iv_code_show = Utils.findRequiredViewAsType(source, R.id.iv_code_show, "field 'iv_code_show'", ImageView.class);
    target.share_rv = Utils.findRequiredViewAsType(source, R.id.share_rv, "field 'share_rv'", RelativeLayout.class);
    // The four action views are bound for clicks only; the activity identifies which one was
    // clicked by its id.
    view = Utils.findRequiredView(source, R.id.ll_save_pic, "method 'onViewClicked'");
    llSavePicViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wechat, "method 'onViewClicked'");
    llShareWechatViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_friend, "method 'onViewClicked'");
    llShareFriendViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches each click listener so the views no
   * longer call back into the activity.
   */
  @Override
  public void unbind() {
    ShareMallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sharePic = null;
    target.shareText = null;
    target.iv_code_show = null;
    target.share_rv = null;

    llSavePicViewRef.setOnClickListener(null);
    llSavePicViewRef = null;
    llShareWechatViewRef.setOnClickListener(null);
    llShareWechatViewRef = null;
    llShareFriendViewRef.setOnClickListener(null);
    llShareFriendViewRef = null;
    ivCloseViewRef.setOnClickListener(null);
    ivCloseViewRef = null;
  }
}
