/*
 * Binds a grid of share-image choices, each in a square card sized from the screen width. Position
 * 0 can show a locally supplied bitmap instead of its remote url, along with the tv_select marker.
 * setFirstBitmap swaps that bitmap in later and rebinds only the first row. Every row's iv_select
 * icon follows the item's checked flag.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.bean.CreateBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;

import java.util.List;

public class CreateShareAdapter extends BaseQuickAdapter<CreateBean, BaseViewHolder> {
    private final String TAG = "CreateShareAdapter";
    /**
     * Null until supplied; while it is null, row 0 loads its url like any other row.
     */
    private Bitmap firstBitmap;

    public CreateShareAdapter(int layoutResId, @Nullable List<CreateBean> data) {
        super(layoutResId, data);
    }

    public CreateShareAdapter(int layoutResId, @Nullable List<CreateBean> data, Bitmap firstBitmap) {
        super(layoutResId, data);
        this.firstBitmap = firstBitmap;
        LogUtils.d(TAG, "data.size = "+data.size());
    }

    public void setFirstBitmap(Bitmap firstBitmap) {
        this.firstBitmap = firstBitmap;
        LogUtils.e(TAG, "setFirstBitmap==>firstBitmap"+firstBitmap);
        // Rebinds row 0 only, so convert picks up the new bitmap without redrawing the other rows.
        notifyItemChanged(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateBean item) {
        LogUtils.d(TAG, "要展示的图片url = "+item.getPic());

        CardView cardShare = helper.getView(R.id.card_share_pic);
        ViewGroup.LayoutParams params = cardShare.getLayoutParams();
        // Width and height use the same divisor, so the card is square; on a 1080px-wide screen
        // each side is (int)(1080 / 3.8) = 284px.
        params.width = (int) (ScreenUtils.getScreenWidth(mContext) / 3.8f);
        params.height = (int) (ScreenUtils.getScreenWidth(mContext) / 3.8f);
        cardShare.setLayoutParams(params);

        ImageView iv = helper.getView(R.id.iv);
        // Both conditions must hold: a bitmap does not replace any other row, and row 0 without a
        // bitmap falls through to the url branch.
        if (firstBitmap != null && helper.getAdapterPosition() == 0) {
            LogUtils.e(TAG, "firstBitmap=" + firstBitmap.toString());
            iv.setImageBitmap(firstBitmap);
            helper.getView(R.id.tv_select).setVisibility(View.VISIBLE);
        } else {
            // Hiding tv_select here matters because holders are recycled; a holder that last
            // showed row 0 would otherwise keep the marker.
            helper.getView(R.id.tv_select).setVisibility(View.GONE);
            Glide.with(mContext).load(item.getPic()).apply(new RequestOptionsStrategy()).thumbnail(0.2f).into(iv);
        }
        if (item.isChecked()) {
            helper.setImageResource(R.id.iv_select, R.drawable.fx_xuanzhong);
        } else {
            helper.setImageResource(R.id.iv_select, R.drawable.fx_weixuanzhong);
        }
    }
}
