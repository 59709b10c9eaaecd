/*
 * Binds product review records: avatar, name, level badge, formatted time, text and an optional
 * strip of review pictures. The picture field is a comma-separated string split on each bind into
 * a shown list of at most four and, when longer than four, a full list. Tapping a thumbnail opens
 * an Album gallery over whichever list holds every picture, starting at the tapped index.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.GalleryWrapper;
import com.yanzhenjie.album.api.widget.Widget;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.bean.CXPjBean;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.ProdcutPjImageAdapter;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 做什么的:产品评价adapter
 */
public class ProdcutDeatilPjQuikAdatper extends BaseQuickAdapter<CXPjBean.DataBean.RecordsBean, BaseViewHolder> {
    private String TAG = "ProdcutDeatilPjQuikAdatper";

    public ProdcutDeatilPjQuikAdatper(int layoutResId, @Nullable List<CXPjBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CXPjBean.DataBean.RecordsBean item) {
        //头像
        if (!TextUtils.isEmpty(item.getCreateHeadUrl())) {
            Glide.with(mContext)
                    .load(item.getCreateHeadUrl())
                    .apply(new RequestOptionsStrategy().placeholder(R.drawable.wd_morentouxiang)
                            .error(R.drawable.wd_morentouxiang).circleCrop())
                    .thumbnail(0.2f)
                    .into((ImageView) helper.getView(R.id.iv_user_head_icon));
        } else {
            ImageView iv_head = helper.getView(R.id.iv_user_head_icon);
            // With no avatar URL, any pending Glide load on the recycled view is cleared first, so
            // an earlier request cannot finish later and replace the default image.
            Glide.with(mContext).clear(iv_head);
            iv_head.setImageResource(R.drawable.wd_morentouxiang);
        }
        //昵称
        helper.setText(R.id.tv_user_name, item.getCreateName());
        //会员等级
        int level = item.getCreateLevel();
        ImageView iv_level = helper.getView(R.id.iv_user_leve);
        // Any level above zero gets the first badge; zero or negative gets the second.
        if (level > 0) {
            iv_level.setImageResource(R.drawable.chaojihuiyuanbiao);
        } else {
            iv_level.setImageResource(R.drawable.putonghuiyuanbiao);
        }

        //评价时间
        helper.setText(R.id.tv_create_time, TimeUtils.format(item.getCreateTime(), true));

        //评价内容
        helper.setText(R.id.tv_product_pj_content, item.getContent());

        RecyclerView rv_images = helper.getView(R.id.recycler_product_detail_pj);
        String image = item.getPicture();
        if (TextUtils.isEmpty(image)) {
            rv_images.setVisibility(View.GONE);
        } else {
            rv_images.setVisibility(View.VISIBLE);
            String[] split = image.split(",");
            List<String> imgArr = new ArrayList<>();
            ArrayList<String> imgArrAll = new ArrayList<>();
            // Only the first four pictures are shown, and imgArrAll is filled only when there are
            // more, otherwise staying empty. For "a,b,c,d,e,f", imgArr is a–d and imgArrAll is
            // a–f; for "a,b", imgArr is a,b and imgArrAll is empty.
            if (split.length > 4) {
                for (int i = 0; i < 4; i++) {
                    imgArr.add(split[i]);
                }
                for (String a :
                        split) {
                    imgArrAll.add(a);
                }
            } else {
                for (String a :
                        split) {
                    imgArr.add(a);
                }
            }
            LogUtils.e(TAG, "第" + helper.getAdapterPosition() + " 共 " + split.length + " 图片");
            // A new horizontal layout manager and image adapter are built per bind, so each row's
            // strip holds only its own pictures.
            rv_images.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            ProdcutPjImageAdapter adapter = new ProdcutPjImageAdapter(R.layout.item_cx_pj_image, imgArr, true);
            adapter.setDatas(imgArrAll);
            rv_images.setAdapter(adapter);
            //点击查看大图
            adapter.setOnItemClickListener((adapter1, view, position) -> {

                GalleryWrapper gallery = Album.gallery(mContext);
                gallery.widget(
                        Widget.newDarkBuilder(mContext)
                                .title("查看图片")
                                .build()
                );

                // The gallery gets imgArr when there are four or fewer pictures and imgArrAll
                // otherwise, so it holds all of them. A clicked position is at most 3, and since
                // imgArrAll starts with the same four, it points at the same picture in either
                // list. Checking is off, so the gallery only views.
                gallery.checkedList(split.length <= 4 ? imgArr : imgArrAll)
                        .checkable(false)
                        .currentPosition(position)
                        .start();

            });


        }


    }
}
