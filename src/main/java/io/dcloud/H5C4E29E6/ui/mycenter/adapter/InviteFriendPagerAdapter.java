/*
 * Feeds a ViewPager with invitation posters. Each poster is built from one entry in a list of
 * background image URLs, plus a shared avatar, a code bitmap and the invite code text. The setters
 * only swap fields, so pages built after a setter call use the new values. setPrimaryItem records
 * the page the pager currently shows, which callers read through getPrimaryItem.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;

import java.util.ArrayList;

/**
 * 邀请海报的ViewPager Adapter：每页是一张背景图加上头像、邀请口令和二维码。
 * 页数远多于图片数（循环滑动），第 position 页显示第 position % size 张背景；每页以 position 作为 tag。
 */
public class InviteFriendPagerAdapter extends PagerAdapter {
    private ArrayList<String> data;
    private Activity activity;
    private Bitmap headBitmap;
    private Bitmap codeBitmap;
    private String inviteCode;
    private View primaryItem;

    public InviteFriendPagerAdapter(ArrayList<String> data, Activity activity, Bitmap headBitmap, Bitmap codeBitmap, String inviteCode) {
        // A null list becomes empty, so getCount returns 0 and the pager shows no pages.
        this.data = data == null ? new ArrayList<>() : data;
        this.activity = activity;
        this.headBitmap = headBitmap;
        this.codeBitmap = codeBitmap;
        this.inviteCode = inviteCode;
    }

    public void setData(ArrayList<String> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public void setHeadBitmap(Bitmap headBitmap) {
        this.headBitmap = headBitmap;
    }

    public void setCodeBitmap(Bitmap codeBitmap) {
        this.codeBitmap = codeBitmap;
    }

    public View getPrimaryItem() {
        return primaryItem;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages give near-endless swiping; empty data returns 0, which also
        // keeps position % size from dividing by zero.
        return data.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_invite_friend_pager, container, false);
        ImageView ivBg = view.findViewById(R.id.iv_bg);
        ImageView ivHead = view.findViewById(R.id.iv_head);
        ImageView ivCode = view.findViewById(R.id.iv_code);
        TextView tvCode = view.findViewById(R.id.tv_invite_code);
        // With 3 backgrounds, page 7 shows background 7 % 3 = 1.
        Glide.with(activity).load(data.get(position % data.size())).into(ivBg);
        // The avatar is drawn circle-cropped; a null avatar or code bitmap leaves that image view
        // as inflated.
        if (headBitmap != null) {
            Glide.with(activity).load(headBitmap).apply(new RequestOptionsStrategy().circleCrop()).into(ivHead);
        }
        if (codeBitmap != null) {
            ivCode.setImageBitmap(codeBitmap);
        }
        tvCode.setText("邀请口令 " + inviteCode);
        // The tag carries the absolute page position, for example 7, not the background index 1.
        view.setTag(position);
        container.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Updated on every call, so it holds the view last reported as current; it is null until
        // the first call.
        primaryItem = (View) object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and re-create every live page on
        // notifyDataSetChanged, so new data or bitmaps show at once.
        return POSITION_NONE;
    }
}
