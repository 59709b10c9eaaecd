/*
 * Lays out review pictures as equal squares, four across the screen width. When built for the
 * product detail screen, it also keeps a separate full list, datas, and shows an overlay on the
 * fourth square with a "+ n" count of the pictures beyond four. The caller fills datas through
 * setDatas, while the adapter's own data decides which pictures are drawn.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价图片Adapter
 */
public class ProdcutPjImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean isFraomProdcutDetail;
    /**
     * Created empty only for the detail screen; otherwise it stays null until setDatas is called.
     * The overlay count reads this list, not the adapter data.
     */
    private ArrayList<String> datas;

    /**
     * @param isFraomProdcutDetail 是否是详情界面
     */
    public ProdcutPjImageAdapter(int layoutResId, @Nullable List<String> data, boolean isFraomProdcutDetail) {
        super(layoutResId, data);
        this.isFraomProdcutDetail = isFraomProdcutDetail;
        if (isFraomProdcutDetail) {
            datas = new ArrayList<>();
        }
    }

    public ArrayList<String> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList<String> datas) {
        this.datas = datas;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        try {
            ((RelativeLayout) helper.getView(R.id.rl_show_image_lay)).setPadding(ScreenUtils.dipTopx(mContext, 4),
                    ScreenUtils.dipTopx(mContext, 5), ScreenUtils.dipTopx(mContext, 0),
                    ScreenUtils.dipTopx(mContext, 5));
            // Side length is the screen width minus dipTopx(54), divided by four and truncated. On
            // a 1080 px screen where dipTopx returns 162 for 54, that is (1080 - 162) / 4 = 229.5,
            // so 229.
            int dimenssion = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dipTopx(mContext, 54)) * 1f / 4);
            helper.getView(R.id.iv_img).getLayoutParams().width = dimenssion;
            helper.getView(R.id.iv_img).getLayoutParams().height = dimenssion;
            Glide.with(mContext).load(item).apply(new RequestOptions().override(dimenssion, dimenssion)).thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_img));
            RelativeLayout relativeLayout = helper.getView(R.id.rl_flow);
            // Position 3 is the fourth square. With 7 pictures in datas the text becomes "+ 3".
            // With 4 or fewer the overlay is still shown, but its count text is not set here.
            if (isFraomProdcutDetail && helper.getAdapterPosition() == 3) {//延展显示
                //判断什么时候显示+号数值
                RelativeLayout.LayoutParams lay = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
                lay.width = dimenssion;
                lay.height = dimenssion;
                relativeLayout.setLayoutParams(lay);
                relativeLayout.setVisibility(View.VISIBLE);
                if (null != datas && datas.size() > 4) {
                    helper.setText(R.id.tv_show_leafe_count, "+ " + (datas.size() - 4));
                }
            } else {
                relativeLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure while binding is printed, and the row stays bound only as far as it got.
            e.printStackTrace();
        }
    }
}
