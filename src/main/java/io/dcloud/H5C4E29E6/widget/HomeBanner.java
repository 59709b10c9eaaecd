/*
 * Builds a carousel from a ViewPager plus two indicator views created in code: a row of dots and a
 * page-number label. Callers chain the setters and then call start(), which installs the adapter,
 * rebuilds the indicators and schedules auto-play; style, gravity and the image list reach the
 * indicators only at that call. A main-thread Handler reposts the task after each advance. Every
 * page change, whether swiped or automatic, passes through onPageSelected to recolour the dots and
 * update the label.
 */
package io.dcloud.H5C4E29E6.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.dcloud.H5C4E29E6.utils.ImgInviteBannerLoader;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager 翻页，自动轮播，圆点或页码指示器，点击回调页码。
 * bannerStyle 0 无指示器，1 圆点，2 页码；indicatorGravity 5 左，6 中，7 右
 */
public class HomeBanner extends RelativeLayout {
    private ViewPager viewPager;
    private LinearLayout indicator;
    private TextView numIndicator;
    /**
     * Shared by the adapter, the auto-play task and the indicators; items are whatever type the
     * configured loader accepts.
     */
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private ImgInviteBannerLoader itemLoader;
    private OnBannerListener bannerListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int bannerStyle = 1;
    private int indicatorGravity = 6;
    private int delayTime = 2000;
    private boolean isAutoPlay = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // The task stops rescheduling itself when there are fewer than two images or auto-play
            // is switched off, so startAutoPlay must be called to resume.
            if (images.size() > 1 && isAutoPlay) {
                // Wraps to the first page: with 3 images on index 2, (2 + 1) % 3 = 0. The smooth
                // scroll fires onPageSelected, which updates the indicators.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size(), true);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public HomeBanner(Context context) {
        this(context, null);
    }

    public HomeBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clipping is turned off on both the banner and the pager so neighbouring pages shown
        // through setViewPagerMargin can draw outside the pager's bounds.
        setClipChildren(false);
        viewPager = new ViewPager(context);
        viewPager.setClipChildren(false);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        // The dots are pinned 10dp above the bottom; their horizontal rule is chosen later in
        // initIndicator.
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.bottomMargin = ScreenUtils.dipTopx(context, 10);
        addView(indicator, lp);
        numIndicator = new TextView(context);
        numIndicator.setTextColor(Color.WHITE);
        numIndicator.setTextSize(12);
        numIndicator.setGravity(Gravity.CENTER);
        GradientDrawable numBg = new GradientDrawable();
        numBg.setColor(0x66000000);
        numBg.setCornerRadius(ScreenUtils.dipTopx(context, 11));
        numIndicator.setBackground(numBg);
        // The page label defaults to 40x22 dp with a 10dp margin at the sides and bottom, so it
        // stays off the edges when aligned left or right.
        LayoutParams numLp = new LayoutParams(ScreenUtils.dipTopx(context, 40), ScreenUtils.dipTopx(context, 22));
        numLp.addRule(ALIGN_PARENT_BOTTOM);
        numLp.setMargins(ScreenUtils.dipTopx(context, 10), 0, ScreenUtils.dipTopx(context, 10), ScreenUtils.dipTopx(context, 10));
        addView(numIndicator, numLp);
        // This internal listener stays for the view's lifetime; a caller's listener from
        // setOnPageChangeListener is added next to it.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public HomeBanner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public HomeBanner setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        return this;
    }

    public HomeBanner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * When this loader is set, instantiateItem uses it to build the whole page view and ignores
     * the ImageLoader.
     */
    public HomeBanner setImageLoader(ImgInviteBannerLoader itemLoader) {
        this.itemLoader = itemLoader;
        return this;
    }

    /**
     * Instantiates the class through its no-argument constructor. Any failure is printed and the
     * pager keeps its previous transformer.
     */
    public HomeBanner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public HomeBanner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    /**
     * Milliseconds, used both for the first delay and between advances.
     */
    public HomeBanner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /**
     * Only sets the flag; an already scheduled task reads it at its next run and stops there.
     */
    public HomeBanner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    /**
     * Copies the items, and null empties the list. The adapter reads this list directly, so call
     * start() afterwards to rebuild the pager and indicators.
     */
    public HomeBanner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public HomeBanner setOnBannerListener(OnBannerListener listener) {
        this.bannerListener = listener;
        return this;
    }

    /**
     * Replaces the caller listener registered earlier instead of adding a second one; the internal
     * indicator listener is untouched.
     */
    public HomeBanner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = listener;
        viewPager.addOnPageChangeListener(listener);
        return this;
    }

    /**
     * 页码指示器的大小（dp）和背景
     */
    public HomeBanner setNumIndicatorBackground(int widthDp, int heightDp, int backgroundRes) {
        // Resizes the label from dp and swaps its default rounded translucent background for the
        // given resource.
        ViewGroup.LayoutParams lp = numIndicator.getLayoutParams();
        lp.width = ScreenUtils.dipTopx(getContext(), widthDp);
        lp.height = ScreenUtils.dipTopx(getContext(), heightDp);
        numIndicator.setLayoutParams(lp);
        numIndicator.setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * 左右露出相邻页：pagerMarginDp 为 ViewPager 左右边距，pageMarginDp 为页间距
     */
    public HomeBanner setViewPagerMargin(int pagerMarginDp, int pageMarginDp) {
        // The cast holds because the pager was added with RelativeLayout params. An offscreen
        // limit of 2 keeps neighbouring pages built so they show in the side margins.
        LayoutParams lp = (LayoutParams) viewPager.getLayoutParams();
        lp.leftMargin = ScreenUtils.dipTopx(getContext(), pagerMarginDp);
        lp.rightMargin = lp.leftMargin;
        viewPager.setLayoutParams(lp);
        viewPager.setPageMargin(ScreenUtils.dipTopx(getContext(), pageMarginDp));
        viewPager.setOffscreenPageLimit(2);
        return this;
    }

    public HomeBanner start() {
        // A new adapter on each call so getCount reflects the current image list, and
        // updateIndicator(0) marks the first page as current.
        viewPager.setAdapter(new BannerPagerAdapter());
        initIndicator();
        updateIndicator(0);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        // Removes any pending run first so repeated calls never stack two timers and double the
        // speed.
        handler.removeCallbacks(task);
        if (isAutoPlay) {
            handler.postDelayed(task, delayTime);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(task);
    }

    private void initIndicator() {
        indicator.removeAllViews();
        // Gravity 5 maps to left, 7 to right, and any other value centres.
        int ruleGravity = indicatorGravity == 5 ? ALIGN_PARENT_LEFT : indicatorGravity == 7 ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL;
        // Clears all three horizontal rules on both views before adding one, because
        // RelativeLayout keeps earlier rules and a second start() would otherwise combine them.
        for (View v : new View[]{indicator, numIndicator}) {
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            lp.removeRule(ALIGN_PARENT_LEFT);
            lp.removeRule(ALIGN_PARENT_RIGHT);
            lp.removeRule(CENTER_HORIZONTAL);
            // The page label is centred only for style 2 with gravity 6; in every other case it
            // sits at the right, whatever the dot gravity is.
            lp.addRule(v == numIndicator && bannerStyle == 2 && indicatorGravity == 6 ? CENTER_HORIZONTAL : v == numIndicator ? ALIGN_PARENT_RIGHT : ruleGravity);
            v.setLayoutParams(lp);
        }
        // Dots need at least two images, while the label also shows for a single image, as 1/1.
        // Style 0, or any other value, hides both.
        indicator.setVisibility(bannerStyle == 1 && images.size() > 1 ? VISIBLE : GONE);
        numIndicator.setVisibility(bannerStyle == 2 && images.size() > 0 ? VISIBLE : GONE);
        // Each dot is 6dp square with 3dp on each side, so dot centres are 12dp apart; colours are
        // set in updateIndicator.
        int size = ScreenUtils.dipTopx(getContext(), 6);
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(size, size);
            dotLp.setMargins(size / 2, 0, size / 2, 0);
            indicator.addView(dot, dotLp);
        }
    }

    private void updateIndicator(int position) {
        // Builds a fresh oval per dot, white for the current page and translucent white otherwise.
        // The label text updates even when hidden; position 1 of 4 images reads 2/4.
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
        numIndicator.setText((position + 1) + "/" + images.size());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoPlay();
    }

    /**
     * One page per image with no looping; each page's view is also its key object, which
     * isViewFromObject compares.
     */
    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view;
            // The item loader both creates and fills the page; otherwise a centre-cropped
            // ImageView is used, and it stays blank when no ImageLoader is set.
            if (itemLoader != null) {
                view = itemLoader.createItemView(getContext());
                itemLoader.displayImage(getContext(), images.get(position), view);
            } else {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (imageLoader != null) {
                    imageLoader.displayImage(getContext(), images.get(position), imageView);
                }
                view = imageView;
            }
            // The 0-based position is captured when the page is built and passed unchanged to the
            // click callback.
            view.setOnClickListener(v -> {
                if (bannerListener != null) {
                    bannerListener.OnBannerClick(position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
