// Stand-in for XBanner (com.stx.xhb.xbanner): a ViewPager over banner items that turns by itself; each page's image
// is drawn by the XBannerAdapter and taps go to the OnItemClickListener.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * No indicator dots or titles are shown in this stub, unlike XBanner, which draws a point
 * indicator by default.
 */
public class XBanner extends FrameLayout {
    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BaseBannerInfo> data = new ArrayList<>();
    private OnItemClickListener clickListener;
    private XBannerAdapter adapter;
    private boolean autoPlay = true;
    private int interval = 5000;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // From the last page this scrolls back across every page to the first, while XBanner
            // loops on to the first page in the same direction.
            if (data.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size(), true);
            handler.postDelayed(this, interval);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Only the plain slide is drawn here. */
    public void setPageTransformer(Transformer transformer) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void loadImage(XBannerAdapter bannerAdapter) {
        adapter = bannerAdapter;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        autoPlay = autoPlayAble;
        if (!autoPlay) stopAutoPlay();
    }

    public void setBannerData(List<? extends BaseBannerInfo> models) {
        data.clear();
        if (models != null) data.addAll(models);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (adapter != null) adapter.loadBanner(XBanner.this, data.get(position), view, position);
                view.setOnClickListener(v -> {
                    if (clickListener != null) clickListener.onItemClick(XBanner.this, data.get(position), v, position);
                });
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (autoPlay) startAutoPlay();
    }

    public void startAutoPlay() {
        handler.removeCallbacks(turn);
        if (autoPlay) handler.postDelayed(turn, interval);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoPlay();
    }
}
