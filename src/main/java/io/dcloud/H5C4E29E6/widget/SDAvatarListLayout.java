/*
 * Shows a fixed number of overlapping avatar images in a row that can scroll sideways. The
 * constructor reads the count, overlap fraction and size from XML attributes, then builds every
 * ImageView once inside a single RelativeLayout. Later calls only change the images and their
 * visibility. Callers either pass a list of family entries, whose tags choose a built-in icon or a
 * loaded photo, or pass a callback that fills the image list itself. Both paths first hide every
 * slot, so only the newly filled ones show.
 */
package io.dcloud.H5C4E29E6.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeFamilyBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SDAvatarListLayout extends HorizontalScrollView {

    private int imageMaxCount = 6;
    private int imageSize;
    private float imageOffset = 0.3f;
    private Context context;
    private List<ImageView> imageViewList;

    public SDAvatarListLayout(Context context) {
        this(context, null);
    }

    public SDAvatarListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SDAvatarListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Default size of 50dp converted to pixels, used unless the XML size attribute overrides
        // it.
        imageSize = Math.round(ScreenUtils.dipTopx(context, 50));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SDAvatarListLayout);
        // styleable indices: 0 = max count, 1 = offset, 2 = size
        imageMaxCount = typedArray.getInt(0, imageMaxCount);
        imageSize = (int) typedArray.getDimension(2, imageSize);

        float offset = typedArray.getFloat(1, imageOffset);
        // Only values above 1 are clamped. At 1 the step between slots becomes zero pixels, so all
        // avatars sit on the same spot.
        imageOffset = offset > 1 ? 1 : offset;

        // init needs the final count and size, so it must run after the attributes are read.
        init();
        typedArray.recycle();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        RelativeLayout relativeLayout = new RelativeLayout(context);
        // Horizontal step between neighbouring slots is the image width minus the overlapped part.
        // For example, 150 px images with an offset of 0.3 give 150 - 45 = 105 px, so each avatar
        // covers 45 px of the next one.
        int imageOffsetRealValue = imageSize - ((int) (imageSize * imageOffset));

        imageViewList = new ArrayList<>(imageMaxCount);
        for (int i = 0; i < imageMaxCount; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setId(imageView.hashCode() + i);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(imageSize, imageSize);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            // Slot i gets a left margin of step times (count - i - 1), so the last slot sits at 0
            // and slot 0 is furthest right. With 6 slots and a 105 px step, slot 0 starts at 525
            // px. Children added later are drawn on top, so each slot further left is drawn above
            // the one to its right.
            lp.setMargins(imageOffsetRealValue * (imageMaxCount  - i - 1), 0, 0, 0);
            relativeLayout.addView(imageView, lp);
            imageViewList.add(imageView);
        }
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // HorizontalScrollView accepts only one direct child, so every slot lives inside this one
        // RelativeLayout.
        addView(relativeLayout);
    }

    public void setAvatarListListener(ShowAvatarListener showAvatarListener) {
        hideAllImageView();
        // The callback receives the live list with every slot already GONE, so it must set
        // visibility on the slots it fills.
        showAvatarListener.showImageView(imageViewList);
    }

    public interface ShowAvatarListener {
        void showImageView(List<ImageView> imageViewList);
    }

    public void setAvatarListListener(List<SafeFamilyBean.DataBean> bean){
        if (bean == null) {
            return;
        }
        hideAllImageView();
        // Filling starts at the leftmost slot, which has margin 0, and moves right.
        int j = imageMaxCount - 1;
        for (SafeFamilyBean.DataBean dataBean:bean){
            String tag = dataBean.getTag();
            // Tags are matched by substring in this order, and the first match picks the drawable.
            // A tag that matches none leaves the slot's earlier image in place but still makes the
            // slot visible.
            if (tag.contains("妈妈")){
                imageViewList.get(j).setImageResource(R.drawable.mother_head_icon);
            }else if (tag.contains("爸爸")) {
                imageViewList.get(j).setImageResource(R.drawable.father_head_icon);
            }else if (tag.contains("儿子")) {
                imageViewList.get(j).setImageResource(R.drawable.son_head_icon);
            }else if (tag.contains("其他")) {
                imageViewList.get(j).setImageResource(R.drawable.other_head_icon);
            }else if (tag.contains("女儿")) {
                imageViewList.get(j).setImageResource(R.drawable.daughter_head_icon);
            }else if (tag.contains("配偶")) {
                imageViewList.get(j).setImageResource(R.drawable.wife_head_icon);
            }else if (tag.contains("我自己")) {
                // For this tag the photo URL is loaded with a circular crop, a 20% thumbnail shown
                // first, and the default avatar on error.
                Glide.with(context).load(dataBean.getHeadUrl()).apply(new RequestOptionsStrategy().error(R.drawable.wd_morentouxiang).circleCrop())
                        .thumbnail(0.2f).into(imageViewList.get(j));
            }
            imageViewList.get(j).setVisibility(VISIBLE);
            // Slot 0 is the last one, so entries beyond the slot count are ignored.
            if (j==0){
                break;
            }
            j--;
        }
    }

    private void  hideAllImageView(){
        for (final ImageView imageView : imageViewList) {
            // Each slot is placed by its own left margin, so hiding one does not shift the others.
            imageView.setVisibility(GONE);
        }
    }
}
