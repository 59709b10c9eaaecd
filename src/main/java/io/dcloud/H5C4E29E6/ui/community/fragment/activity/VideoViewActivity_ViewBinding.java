/*
 * Assigns the video post screen's views to VideoViewActivity's fields and gives ten views a
 * debounced click listener that calls onViewClick with the clicked view. Twelve views are fields
 * only and six are fields that are also clickable. Four, namely back, share and the two comment
 * icons, are click targets only. unbind nulls all eighteen fields, removes the ten listeners, and
 * throws on a second call.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.video.videocontroller.videoplayer.player.VideoView;

/**
 * Binds the video post screen's views, the player among them, and sends its buttons to
 * onViewClick.
 */
public class VideoViewActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the guard in unbind relies on this.
   */
  private VideoViewActivity target;

  /**
   * These ten references exist only so unbind can remove each click listener, and each one matches
   * one setOnClickListener call below.
   */
  private View viewIvUserHead;
  private View viewTvGuanzhu;
  private View viewIvVideoBack;
  private View viewIvVideoShare;
  private View viewIvCommunityDetailLike;
  private View viewTvZhankai;
  private View viewIvCommunityFabuPinglun;
  private View viewIvCommunityPinglun;
  private View viewEtVideoPinglun;
  private View viewTvCommunityDetailPinglunNumber;

  /**
   * The single-argument form searches the whole window from the decor view, so setContentView must
   * come first.
   */
  public VideoViewActivity_ViewBinding(VideoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoViewActivity_ViewBinding(final VideoViewActivity target, View source) {
    this.target = target;

    View view;
    // my_player must be the imported VideoView type from the player package, not
    // android.widget.VideoView, or findRequiredViewAsType throws.
    target.my_player = Utils.findRequiredViewAsType(source, R.id.my_player, "field 'my_player'", VideoView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_community_pic_detail_type = Utils.findRequiredViewAsType(source, R.id.tv_community_pic_detail_type, "field 'tv_community_pic_detail_type'", TextView.class);
    target.tv_community_pic_detail_location = Utils.findRequiredViewAsType(source, R.id.tv_community_pic_detail_location, "field 'tv_community_pic_detail_location'", TextView.class);
    target.tv_community_detail_like_number = Utils.findRequiredViewAsType(source, R.id.tv_community_detail_like_number, "field 'tv_community_detail_like_number'", TextView.class);
    target.rl_video_lay = Utils.findRequiredViewAsType(source, R.id.rl_video_lay, "field 'rl_video_lay'", RelativeLayout.class);
    target.tv_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tv_detail_title'", TextView.class);
    target.tv_community_pic_detail = Utils.findRequiredViewAsType(source, R.id.tv_community_pic_detail, "field 'tv_community_pic_detail'", TextView.class);
    target.nestedScorllview_list = Utils.findRequiredViewAsType(source, R.id.nestedScorllview_list, "field 'nestedScorllview_list'", NestedScrollView.class);
    target.ll_imformation = Utils.findRequiredViewAsType(source, R.id.ll_imformation, "field 'll_imformation'", LinearLayout.class);
    target.ll_pinglun_view = Utils.findRequiredViewAsType(source, R.id.ll_pinglun_view, "field 'll_pinglun_view'", LinearLayout.class);
    target.ll_conent_lay = Utils.findRequiredViewAsType(source, R.id.ll_conent_lay, "field 'll_conent_lay'", LinearLayout.class);
    // For views that are both fields and click targets, findRequiredView fetches the view once,
    // castView checks its type, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'iv_user_head' and method 'onViewClick'");
    target.iv_user_head = Utils.castView(view, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    viewIvUserHead = view;
    // The debounced listener drops a click that arrives before the main thread has handled the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tv_guanzhu' and method 'onViewClick'");
    target.tv_guanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    viewTvGuanzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back button is not a field, so onViewClick is its only link to the activity.
    view = Utils.findRequiredView(source, R.id.iv_video_back, "method 'onViewClick'");
    viewIvVideoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The share button is likewise a click target only.
    view = Utils.findRequiredView(source, R.id.iv_video_share, "method 'onViewClick'");
    viewIvVideoShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The like icon is also kept as a field, so the activity can reach it outside of click
    // handling.
    view = Utils.findRequiredView(source, R.id.iv_community_detail_like, "field 'iv_community_detail_like' and method 'onViewClick'");
    target.iv_community_detail_like = Utils.castView(view, R.id.iv_community_detail_like, "field 'iv_community_detail_like'", ImageView.class);
    viewIvCommunityDetailLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_zhankai is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_zhankai, "field 'tv_zhankai' and method 'onViewClick'");
    target.tv_zhankai = Utils.castView(view, R.id.tv_zhankai, "field 'tv_zhankai'", TextView.class);
    viewTvZhankai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This and the next comment icon are click targets only, and they share onViewClick with the
    // other clickable views.
    view = Utils.findRequiredView(source, R.id.iv_community_fabu_pinglun, "method 'onViewClick'");
    viewIvCommunityFabuPinglun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_community_pinglun, "method 'onViewClick'");
    viewIvCommunityPinglun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The comment EditText also gets a click listener, so taps on it reach onViewClick as well as
    // focusing the field.
    view = Utils.findRequiredView(source, R.id.et_video_pinglun, "field 'et_video_pinglun' and method 'onViewClick'");
    target.et_video_pinglun = Utils.castView(view, R.id.et_video_pinglun, "field 'et_video_pinglun'", EditText.class);
    viewEtVideoPinglun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The comment count text is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_community_detail_pinglun_number, "field 'tv_community_detail_pinglun_number' and method 'onViewClick'");
    target.tv_community_detail_pinglun_number = Utils.castView(view, R.id.tv_community_detail_pinglun_number, "field 'tv_community_detail_pinglun_number'", TextView.class);
    viewTvCommunityDetailPinglunNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoViewActivity target = this.target;
    // Calling unbind a second time throws. target is cleared before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen field references are nulled, including the six views that are also clickable.
    target.my_player = null;
    target.iv_user_head = null;
    target.tv_user_name = null;
    target.tv_community_pic_detail_type = null;
    target.tv_community_pic_detail_location = null;
    target.tv_guanzhu = null;
    target.iv_community_detail_like = null;
    target.tv_community_detail_like_number = null;
    target.rl_video_lay = null;
    target.tv_detail_title = null;
    target.tv_community_pic_detail = null;
    target.tv_zhankai = null;
    target.nestedScorllview_list = null;
    target.et_video_pinglun = null;
    target.tv_community_detail_pinglun_number = null;
    target.ll_imformation = null;
    target.ll_pinglun_view = null;
    target.ll_conent_lay = null;

    // Each listener is detached and its view reference dropped, so after unbind this binding holds
    // no views.
    viewIvUserHead.setOnClickListener(null);
    viewIvUserHead = null;
    viewTvGuanzhu.setOnClickListener(null);
    viewTvGuanzhu = null;
    viewIvVideoBack.setOnClickListener(null);
    viewIvVideoBack = null;
    viewIvVideoShare.setOnClickListener(null);
    viewIvVideoShare = null;
    viewIvCommunityDetailLike.setOnClickListener(null);
    viewIvCommunityDetailLike = null;
    viewTvZhankai.setOnClickListener(null);
    viewTvZhankai = null;
    viewIvCommunityFabuPinglun.setOnClickListener(null);
    viewIvCommunityFabuPinglun = null;
    viewIvCommunityPinglun.setOnClickListener(null);
    viewIvCommunityPinglun = null;
    viewEtVideoPinglun.setOnClickListener(null);
    viewEtVideoPinglun = null;
    viewTvCommunityDetailPinglunNumber.setOnClickListener(null);
    viewTvCommunityDetailPinglunNumber = null;
  }
}
