/*
 * Binds each top-level comment row of a list: a round avatar, the nickname, the comment text
 * followed by its formatted time in two styles, the like count and icon, and a nested list of
 * replies. Taps and long presses on a reply become PingLunSecondEvent objects posted on the
 * default EventBus. Tapping a reply's avatar opens HomePageActivity, and tapping a reply's like
 * calls HttpTools and updates that reply in place. Clicks on the row's own layout, like button and
 * avatar are registered as child clicks for the adapter's owner to handle. A bind with a payload
 * redraws only the row's like count and icon from its current data.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.devil.library.camera.util.LogUtil;
import com.google.gson.Gson;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.squareup.okhttp.Request;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.HomePageActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.CommunityPingLunBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.PingLunBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.PingLunSecondEvent;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.TimeUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PingLunQuikAdapter extends BaseQuickAdapter<PingLunBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Activity kept for runOnUiThread and toasts in network callbacks; the base class's mContext
     * is used for Glide, resources and starting activities.
     */
    private Activity context;
    private final String TAG = "PingLunQuikAdapter";


    public PingLunQuikAdapter(Activity context, int layoutResId, List<PingLunBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Points only at the reply adapter built by the latest bind; each row's callbacks capture
     * their own reference instead.
     */
    private PingLunSecondAdapter pingLunQuikSecondAdapter;

    @Override
    protected void convert(final BaseViewHolder helper, final PingLunBean.DataBean.RecordsBean item) {
        // Both the placeholder and the error image are the default avatar, so a null or failing
        // URL still shows a round image.
        Glide.with(mContext).load(item.getHeadUrl()).apply(new RequestOptionsStrategy().placeholder(R.drawable.wd_morentouxiang).error(R.drawable.wd_morentouxiang).circleCrop())
                .thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_pinglun_user_head));
        helper.setText(R.id.tv_pinglun_first_name, item.getNickName());

        TextView tv_pinglun_frist = helper.getView(R.id.tv_pinglun_content_frist);//第一条评论内容
        // The full-width space joins content and time, and indexOf marks where the styles split.
        // For content "Hi", FIRST is 2, so chars 0 to 2 are 15sp textGrey and 2 to the end are
        // 14sp color9. If the content itself contains that space, the split falls at the earlier
        // one.
        String s = item.getContent() + "　" + TimeUtils.format(item.getAddTime(), false);
        int FIRST = s.indexOf("　");
        int LAST = s.length();
        SpannableString ss = new SpannableString(s);
        //设置为15sp
        ss.setSpan(new AbsoluteSizeSpan(15, true), 0, FIRST, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //设置颜色
        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.textGrey)), 0, FIRST, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(14, true), FIRST, LAST, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color9)), FIRST, LAST, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_pinglun_frist.setText(ss);
        //第一条内容end

        helper.setText(R.id.tv_pinglun_frist_like_number, String.valueOf(item.getLikeCount()));//第一条评论点赞数
        // Only 0 and 1 change the icon; any other value leaves whatever icon the recycled view
        // last showed.
        if (item.getLiked() == 0) { //第一条评论点赞
            ((QMUIAlphaImageButton) helper.getView(R.id.iv_pinglun_frist_like)).setImageResource(R.drawable.detail_black);
        } else if (item.getLiked() == 1) {
            ((QMUIAlphaImageButton) helper.getView(R.id.iv_pinglun_frist_like)).setImageResource(R.drawable.detail_red);
        }

        List<PingLunBean.DataBean.RecordsBean.ListBean> listBeans = item.getList();

        LinearLayoutManager quikLayoutManager = new LinearLayoutManager(mContext);

        RecyclerView recyclerView = helper.getView(R.id.recycler_pinglun_sedond);
        // Rows without replies hide the nested list; otherwise a fresh reply adapter is created on
        // every bind.
        if (listBeans != null && listBeans.size() > 0) {//第一个item的回复评论列表
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(quikLayoutManager);

            // The row position goes to the reply adapter, and its callbacks hand a pos back that
            // is used to index this adapter's data.
            pingLunQuikSecondAdapter = new PingLunSecondAdapter(mContext, helper.getAdapterPosition(),listBeans, item.getNickName(), false);
            recyclerView.setAdapter(pingLunQuikSecondAdapter);
            pingLunQuikSecondAdapter.notifyDataSetChanged();
            // The asynchronous like response must update this row's reply adapter, not whatever
            // the shared field points to by the time the response arrives.
            final PingLunSecondAdapter rowSecondAdapter = pingLunQuikSecondAdapter;
            pingLunQuikSecondAdapter.setOnItemClickListener(new PingLunSecondAdapter.OnItemClickListener() {
                @Override
                public void onHuiFuClick(int pos,int nestedPos) {
                    PingLunSecondEvent pingLunSecondEvent = new PingLunSecondEvent();
                    pingLunSecondEvent.setCreatNiceName(getData().get(pos).getList().get(nestedPos).getNickName());
                    pingLunSecondEvent.setId(getData().get(pos).getList().get(nestedPos).getId());
                    pingLunSecondEvent.setParentId(getData().get(pos).getList().get(nestedPos).getParentId());
                    pingLunSecondEvent.setQuoteId(getData().get(pos).getList().get(nestedPos).getQuoteId());
                    pingLunSecondEvent.setSourceId(getData().get(pos).getList().get(nestedPos).getSourceId());
                    pingLunSecondEvent.setUserId(getData().get(pos).getList().get(nestedPos).getUserId());
                    pingLunSecondEvent.setContent(getData().get(pos).getList().get(nestedPos).getContent());
                    pingLunSecondEvent.setLongClick(false);
                    EventBus.getDefault().post(pingLunSecondEvent);
                }

                @Override
                public void onHuiFuLongClick(int pos,int nestedPos) {
                    PingLunSecondEvent pingLunSecondEvent = new PingLunSecondEvent();
                    pingLunSecondEvent.setCreatNiceName(getData().get(pos).getList().get(nestedPos).getNickName());
                    pingLunSecondEvent.setId(getData().get(pos).getList().get(nestedPos).getId());
                    pingLunSecondEvent.setParentId(getData().get(pos).getList().get(nestedPos).getParentId());
                    pingLunSecondEvent.setQuoteId(getData().get(pos).getList().get(nestedPos).getQuoteId());
                    pingLunSecondEvent.setSourceId(getData().get(pos).getList().get(nestedPos).getSourceId());
                    pingLunSecondEvent.setUserId(getData().get(pos).getList().get(nestedPos).getUserId());
                    pingLunSecondEvent.setContent(getData().get(pos).getList().get(nestedPos).getContent());
                    pingLunSecondEvent.setLongClick(true);
                    EventBus.getDefault().post(pingLunSecondEvent);
                }

                @Override
                public void onDianzanClick(int pos,int nestedPos) {
                    LogUtil.e(TAG, getData().get(pos).getList().get(nestedPos).toString());
                    // Sends the reply's id to the like endpoint; onError does nothing, so on
                    // failure the count and icon stay as they were.
                    HttpTools.httpGetLikeAndUnlike(getData().get(pos).getList().get(nestedPos).getId(), "2", new HttpTools.OnHttpGetListener() {
                        CommunityPingLunBean objBean;

                        @Override
                        public void onResponse(String response) {
                            // Code 0 means success, with data holding the new like count. The
                            // liked flag is flipped locally, 0 to 1 or 1 to 0, then
                            // notifyItemChanged with a payload redraws just that reply.
                            objBean = new Gson().fromJson(response, CommunityPingLunBean.class);
                            if (objBean.getCode()==0){
                                int likeCount = objBean.getData();
                                PingLunBean.DataBean.RecordsBean.ListBean listBean =  rowSecondAdapter.getListBeans().get(nestedPos);
                                listBean.setLikeCount(likeCount);
                                int liked = listBean.getLiked();
                                if (liked==0){
                                    listBean.setLiked(1);
                                }else if (liked==1){
                                    listBean.setLiked(0);
                                }
                                rowSecondAdapter.notifyItemChanged(nestedPos, "change");
                            }else{
                                // Any non-zero code shows the server's message; the toast is
                                // posted to the UI thread because the response may arrive off it.
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showShort(context,objBean.getMessage());
                                    }
                                });
                            }
                        }
                        @Override
                        public void onError(Request request, Exception e) {
                        }
                    });
                }

                @Override
                public void onHeadIconClick(int pos,int nestedPos) {
                    // Opens the reply author's profile, marked as not the current user's own.
                    mContext.startActivity(new Intent(mContext, HomePageActivity.class).putExtra("isMySelf", false)
                            .putExtra("memberId", getData().get(pos).getList().get(nestedPos).getUserId()));
                }
            });

        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // These ids go to the adapter's item child click and long click listeners, so their
        // handling lives with whoever sets those listeners.
        helper.addOnClickListener(R.id.ll_frist_pinglun_lay, R.id.iv_pinglun_frist_like, R.id.iv_pinglun_user_head);//需要响应onitem各控件点击的事件
        helper.addOnLongClickListener(R.id.ll_frist_pinglun_lay);//长按条目的事件

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // With a payload, only the like count and icon are redrawn from the stored item, so the
        // bean must be updated before notifying. The first payload is cast to String and only
        // logged, so payloads must be Strings.
        if (payloads.isEmpty()) {
            LogUtils.e(TAG,"要刷新数据了000000000");
        }else {
            String info = (String) payloads.get(0);
            PingLunBean.DataBean.RecordsBean recordsBean = getData().get(position);
            int likeCount = recordsBean.getLikeCount();
            LogUtils.e(TAG,"要刷新数据了  info ======"+info+" likeNum="+likeCount);
            holder.setText(R.id.tv_pinglun_frist_like_number, String.valueOf(likeCount));//第一条评论点赞数
            if (recordsBean.getLiked() == 0) { //第一条评论点赞
                ((QMUIAlphaImageButton) holder.getView(R.id.iv_pinglun_frist_like)).setImageResource(R.drawable.detail_black);
            } else if (recordsBean.getLiked() == 1) {
                ((QMUIAlphaImageButton) holder.getView(R.id.iv_pinglun_frist_like)).setImageResource(R.drawable.detail_red);
            }
        }

    }
}
