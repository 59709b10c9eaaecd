/*
 * Connects a community picture detail screen to its layout by looking up each required view by id
 * and storing it in a field of the given activity. For twelve of those views, clicks are forwarded
 * through a debouncing listener to the activity's single onViewClick handler, which tells them
 * apart by the clicked view. The binder keeps its own references to those twelve clickable views
 * so that unbind can detach their listeners. Construction performs all lookups at once, so the
 * layout must already be set on the activity; unbind may then be called exactly once to null every
 * bound field.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.widget.HomeBanner;

/**
 * Holds the bound activity until unbind, and uses a null target as the marker that bindings were
 * already cleared.
 */
public class CommunityPictureActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a second unbind call sees null here and
   * throws instead of touching views again.
   */
  private CommunityPictureActivity target;

  /**
   * Each field like this one keeps the clickable view bound in the constructor so that unbind can
   * reset its click listener even after the activity's own field has been nulled.
   */
  private View communityIvBackView;

  private View ivUserHeadView;

  private View ivCommunityDetailPicShareView;

  private View tvFeedbackView;

  private View tvCommunityPinglunView;

  private View ivCommunityDetailLikeView;

  private View ivCommunityPinglunView;

  private View tvCommunityDetailPinglunNumberView;

  private View tvFlowwStatusView;

  private View qmuiTextFaSongView;

  private View ivCommunityFabuPinglunView;

  private View viewShadeView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole window hierarchy;
   * the activity must have called setContentView before this runs or the required lookups fail.
   */
  public CommunityPictureActivity_ViewBinding(CommunityPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source in a fixed order and assigns it to the activity's fields; if
   * any id is absent, the ButterKnife helper throws, naming the field in its description, and
   * binding stops partway.
   */
  public CommunityPictureActivity_ViewBinding(final CommunityPictureActivity target,
      View source) {
    this.target = target;

    // A plain View is kept for this id, so no type check is done here, unlike the typed lookups
    // below.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    // Reused for each clickable lookup: it captures the found view so the same instance can be
    // stored both on the activity and in this binder's field, and can then receive the click
    // listener.
    View view;
    // The view is first found as a plain View, then cast to ImageView; a view of another class
    // under this id makes castView throw rather than fail later at use.
    target.communityIvBack = Utils.castView(view = Utils.findRequiredView(source, R.id.community_iv_back, "field 'communityIvBack' and method 'onViewClick'"), R.id.community_iv_back, "field 'communityIvBack'", ImageView.class);
    communityIvBackView = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks after the previous one, so a quick double tap calls onViewClick once; all twelve
    // clickable views route to that same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ivUserHead = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClick'"), R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    ivUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Views without a click handler are found and checked for type in one step, and are not kept
    // in this binder, since unbind only has to null the activity field.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivCommunityDetailPicShare = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_community_detail_pic_share, "field 'ivCommunityDetailPicShare' and method 'onViewClick'"), R.id.iv_community_detail_pic_share, "field 'ivCommunityDetailPicShare'", ImageView.class);
    ivCommunityDetailPicShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.toolbarLlBg = Utils.findRequiredViewAsType(source, R.id.toolbar_ll_bg, "field 'toolbarLlBg'", LinearLayout.class);
    // The banner is bound as the project's HomeBanner widget, so the layout must declare that
    // class or a subclass under this id.
    target.bannerCommunity = Utils.findRequiredViewAsType(source, R.id.banner_community, "field 'bannerCommunity'", HomeBanner.class);
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.tvCommunityPicDetail = Utils.findRequiredViewAsType(source, R.id.tv_community_pic_detail, "field 'tvCommunityPicDetail'", TextView.class);
    // Bound as a TextView, so the layout element under this id must be a TextView or subclass
    // despite the field name's prefix.
    target.ivCommunityPicDetailType = Utils.findRequiredViewAsType(source, R.id.iv_community_pic_detail_type, "field 'ivCommunityPicDetailType'", TextView.class);
    target.ivCommunityPicDetailLocation = Utils.findRequiredViewAsType(source, R.id.iv_community_pic_detail_location, "field 'ivCommunityPicDetailLocation'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvFeedback = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClick'"), R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ivCommunityPicDetailEmptyPinglun = Utils.findRequiredViewAsType(source, R.id.iv_community_pic_detail_empty_pinglun, "field 'ivCommunityPicDetailEmptyPinglun'", ImageView.class);
    target.tvCommunityPinglun = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_community_pinglun, "field 'tvCommunityPinglun' and method 'onViewClick'"), R.id.tv_community_pinglun, "field 'tvCommunityPinglun'", TextView.class);
    tvCommunityPinglunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The like control must be a QMUIAlphaImageButton; it still uses the same shared click handler
    // as the plain image views.
    target.ivCommunityDetailLike = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_community_detail_like, "field 'ivCommunityDetailLike' and method 'onViewClick'"), R.id.iv_community_detail_like, "field 'ivCommunityDetailLike'", QMUIAlphaImageButton.class);
    ivCommunityDetailLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvCommunityDetailLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_community_detail_like_number, "field 'tvCommunityDetailLikeNumber'", TextView.class);
    target.ivCommunityPinglun = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_community_pinglun, "field 'ivCommunityPinglun' and method 'onViewClick'"), R.id.iv_community_pinglun, "field 'ivCommunityPinglun'", ImageView.class);
    ivCommunityPinglunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // A text view used both to show a value and as a click target, so it is cast and also given
    // the forwarding listener.
    target.tv_community_detail_pinglun_number = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_community_detail_pinglun_number, "field 'tv_community_detail_pinglun_number' and method 'onViewClick'"), R.id.tv_community_detail_pinglun_number, "field 'tv_community_detail_pinglun_number'", TextView.class);
    tvCommunityDetailPinglunNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rl_empty_pinglun = Utils.findRequiredViewAsType(source, R.id.rl_empty_pinglun, "field 'rl_empty_pinglun'", RelativeLayout.class);
    target.ll_show_pinglun = Utils.findRequiredViewAsType(source, R.id.ll_show_pinglun, "field 'll_show_pinglun'", LinearLayout.class);
    target.recycler_pinglun = Utils.findRequiredViewAsType(source, R.id.recycler_pinglun, "field 'recycler_pinglun'", RecyclerView.class);
    target.tv_pinglun_total_number = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_total_number, "field 'tv_pinglun_total_number'", TextView.class);
    target.et_pinglun = Utils.findRequiredViewAsType(source, R.id.et_pinglun, "field 'et_pinglun'", EditText.class);
    // Both this view and the send view below are cast to QMUIAlphaTextView, so the layout must use
    // that class or a subclass under these ids.
    target.tv_floww_status = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_floww_status, "field 'tv_floww_status' and method 'onViewClick'"), R.id.tv_floww_status, "field 'tv_floww_status'", QMUIAlphaTextView.class);
    tvFlowwStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.qmui_text_fa_song = Utils.castView(view = Utils.findRequiredView(source, R.id.qmui_text_fa_song, "field 'qmui_text_fa_song' and method 'onViewClick'"), R.id.qmui_text_fa_song, "field 'qmui_text_fa_song'", QMUIAlphaTextView.class);
    qmuiTextFaSongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ll_like_pingjia_view = Utils.findRequiredViewAsType(source, R.id.ll_like_pingjia_view, "field 'll_like_pingjia_view'", LinearLayout.class);
    target.ivCommunityFabuPinglun = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_community_fabu_pinglun, "field 'ivCommunityFabuPinglun' and method 'onViewClick'"), R.id.iv_community_fabu_pinglun, "field 'ivCommunityFabuPinglun'", ImageView.class);
    ivCommunityFabuPinglunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The shade view needs no cast, so it is assigned straight from the lookup and then stored on
    // both the activity and this binder.
    view = Utils.findRequiredView(source, R.id.view_shade, "field 'view_shade' and method 'onViewClick'");
    target.view_shade = view;
    viewShadeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The last three containers are bound without listeners; the nested scroll view must be the
    // AndroidX NestedScrollView class imported here.
    target.rl_out_lay = Utils.findRequiredViewAsType(source, R.id.rl_out_lay, "field 'rl_out_lay'", RelativeLayout.class);
    target.rl_pinglun_lay = Utils.findRequiredViewAsType(source, R.id.rl_pinglun_lay, "field 'rl_pinglun_lay'", RelativeLayout.class);
    target.nestedScorllview_list = Utils.findRequiredViewAsType(source, R.id.nestedScorllview_list, "field 'nestedScorllview_list'", NestedScrollView.class);
  }

  /**
   * Releases every view reference taken by the constructor so the activity does not keep views
   * after its layout is torn down, then removes the twelve click listeners.
   */
  @Override
  public void unbind() {
    CommunityPictureActivity target = this.target;
    // Guards against a second call: after the first unbind the target is null, and continuing
    // would dereference the now-null clickable view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails at the guard above rather than
    // repeating the work.
    this.target = null;

    // Nulls each of the thirty-three activity fields that the constructor assigned; any new
    // binding added to the constructor needs a matching line here to be released.
    target.viewTop = null;
    target.communityIvBack = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.ivCommunityDetailPicShare = null;
    target.viewLine = null;
    target.toolbarLlBg = null;
    target.bannerCommunity = null;
    target.tvDetailTitle = null;
    target.tvCommunityPicDetail = null;
    target.ivCommunityPicDetailType = null;
    target.ivCommunityPicDetailLocation = null;
    target.tvCreateTime = null;
    target.tvFeedback = null;
    target.ivCommunityPicDetailEmptyPinglun = null;
    target.tvCommunityPinglun = null;
    target.ivCommunityDetailLike = null;
    target.tvCommunityDetailLikeNumber = null;
    target.ivCommunityPinglun = null;
    target.tv_community_detail_pinglun_number = null;
    target.rl_empty_pinglun = null;
    target.ll_show_pinglun = null;
    target.recycler_pinglun = null;
    target.tv_pinglun_total_number = null;
    target.et_pinglun = null;
    target.tv_floww_status = null;
    target.qmui_text_fa_song = null;
    target.ll_like_pingjia_view = null;
    target.ivCommunityFabuPinglun = null;
    target.view_shade = null;
    target.rl_out_lay = null;
    target.rl_pinglun_lay = null;
    target.nestedScorllview_list = null;

    // Listeners are removed through the binder's own view references because the activity fields
    // were already nulled above; each reference is then dropped, so the views no longer point back
    // through an anonymous listener to the activity.
    communityIvBackView.setOnClickListener(null);
    communityIvBackView = null;
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    ivCommunityDetailPicShareView.setOnClickListener(null);
    ivCommunityDetailPicShareView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvCommunityPinglunView.setOnClickListener(null);
    tvCommunityPinglunView = null;
    ivCommunityDetailLikeView.setOnClickListener(null);
    ivCommunityDetailLikeView = null;
    ivCommunityPinglunView.setOnClickListener(null);
    ivCommunityPinglunView = null;
    tvCommunityDetailPinglunNumberView.setOnClickListener(null);
    tvCommunityDetailPinglunNumberView = null;
    tvFlowwStatusView.setOnClickListener(null);
    tvFlowwStatusView = null;
    qmuiTextFaSongView.setOnClickListener(null);
    qmuiTextFaSongView = null;
    ivCommunityFabuPinglunView.setOnClickListener(null);
    ivCommunityFabuPinglunView = null;
    viewShadeView.setOnClickListener(null);
    viewShadeView = null;
  }
}
