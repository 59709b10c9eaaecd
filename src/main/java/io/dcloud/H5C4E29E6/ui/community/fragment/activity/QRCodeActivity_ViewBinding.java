/*
 * Looks up the five views that QRCodeActivity reads and writes, assigns them to its fields, and
 * routes the back button to onViewClicked. unbind nulls those fields, detaches the listener, and
 * throws on a second call.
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
 * Binds the QR code screen's views; the back button goes to onViewClicked.
 */
public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  private View viewToolbarIvBack;

  /**
   * The decor view is the search root, so the activity's layout must already be set.
   */
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the error.
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.ivQrHead = Utils.findRequiredViewAsType(source, R.id.iv_qr_head, "field 'ivQrHead'", ImageView.class);
    target.tvQrNickName = Utils.findRequiredViewAsType(source, R.id.tv_qr_nick_name, "field 'tvQrNickName'", TextView.class);
    target.tvQrInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_invite_code, "field 'tvQrInviteCode'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    // The back button is bound only as a click target, not as a field. It is held here so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so any later use of them in the activity throws a
    // NullPointerException.
    target.toolbarTvTitle = null;
    target.ivQrHead = null;
    target.tvQrNickName = null;
    target.tvQrInviteCode = null;
    target.ivQrCode = null;

    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
  }
}
