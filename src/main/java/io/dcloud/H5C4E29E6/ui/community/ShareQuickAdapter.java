/*
 * Binds each ShareBean to one item that shows its name and icon. It sizes the item's container to
 * a fixed share of the screen width and registers that container for child clicks, so the popups'
 * OnItemChildClickListener receives taps.
 */
package io.dcloud.H5C4E29E6.ui.community;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.ShareBean;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;

import java.util.List;

public class ShareQuickAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {
    public ShareQuickAdapter(int layoutResId, @Nullable List<ShareBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {
        helper.setText(R.id.tv_share_name,item.getName());
        ImageView iv = helper.getView(R.id.iv_share_pic);
        iv.setImageResource(item.getResourId());
        LinearLayout lay = helper.getView(R.id.ll_share_lay);
        ViewGroup.LayoutParams lp = lay.getLayoutParams();
        // The cast needs the container's parent to give it LinearLayout params.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) lp;
        // A 1080 px wide screen gives 1080 / 4.5 = 240 px, so four and a half items fit across the
        // screen at once.
        layoutParams.width = (int)(ScreenUtils.getScreenWidth(mContext) / 4.5f);
        lay.setLayoutParams(layoutParams);
        // Without this, child-click listeners set on the adapter never fire.
        helper.addOnClickListener(R.id.ll_share_lay);
    }
}
