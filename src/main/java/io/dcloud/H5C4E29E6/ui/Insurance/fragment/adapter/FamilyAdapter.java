/*
 * Binds family members into management rows. Position 0 is drawn as the user's own row, with the
 * bean's head URL, its raw tag, the family_me background and ll_family_opreate hidden. Later rows
 * take a background, a fixed relation icon, a label and an edit-text color from the first keyword
 * found in the tag, plus the member's name when one is present. setHeadIcon sets a background and
 * loads a local drawable id rather than a URL, without circle crop, with the default avatar as
 * both placeholder and error image. Taps on the edit and delete views reach the host as child
 * clicks.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeFamilyBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;

import java.util.List;

/***
 *作用:家族成员管理item
 */
public class FamilyAdapter extends BaseQuickAdapter<SafeFamilyBean.DataBean, BaseViewHolder> {
    private final String TAG = "FamilyAdapter";

    public FamilyAdapter(int layoutResId, List<SafeFamilyBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeFamilyBean.DataBean item) {
        // The user's own row is decided by the holder's adapter position, not by the bean, so
        // whichever entry sits first is drawn that way.
        int position = helper.getAdapterPosition();

        ImageView iv_family_member_head_icon = helper.getView(R.id.iv_family_member_head_icon);
        QMUIAlphaLinearLayout ll_family_background = helper.getView(R.id.ll_family_background);
        QMUIAlphaTextView tv_family_edit = helper.getView(R.id.tv_family_edit);

        // This branch sets ll_family_opreate to GONE and the other branch restores it. A
        // recycled holder that first showed row 0 shows its edit and delete controls again.
        if (position == 0) {//这是自己那条
            //需要把编辑和删除隐藏
            helper.getView(R.id.ll_family_opreate).setVisibility(View.GONE);
            // Only this row loads a remote head image, circle-cropped, with the default avatar on
            // failure; the other rows show fixed relation icons.
            Glide.with(mContext).load(item.getHeadUrl()).apply(new RequestOptionsStrategy().error(R.drawable.wd_morentouxiang).circleCrop()).thumbnail(0.2f)
                    .into((ImageView) helper.getView(R.id.iv_family_member_head_icon));
            // The tag is shown unchanged here, whereas later rows show only the matched keyword.
            helper.setText(R.id.tv_relation_ship, item.getTag());
            helper.getView(R.id.tv_family_name).setVisibility(View.GONE);
            ll_family_background.setBackgroundResource(R.drawable.family_me);
        } else {
            helper.getView(R.id.ll_family_opreate).setVisibility(View.VISIBLE);
            String tagName = item.getTag();

            // An empty tag hides the relation view, and any other tag shows it again on a recycled
            // view. A non-empty tag that matches no keyword keeps the previous
            // background, icon and color.
            helper.getView(R.id.tv_relation_ship).setVisibility(View.VISIBLE);
            // Keywords are tested in this order and the first match wins; this branch has no "我自己"
            // case.
            if (TextUtils.isEmpty(tagName)) {
                helper.getView(R.id.tv_relation_ship).setVisibility(View.GONE);
            } else if (tagName.contains("妈妈")) {
                setHeadIcon(ll_family_background, R.drawable.family_mother, iv_family_member_head_icon, R.drawable.mother_head_icon);
                helper.setText(R.id.tv_relation_ship, "妈妈");
                tv_family_edit.setTextColor(mContext.getResources().getColor(R.color.mother_edite));
            } else if (tagName.contains("爸爸")) {
                setHeadIcon(ll_family_background, R.drawable.family_father, iv_family_member_head_icon, R.drawable.father_head_icon);
                helper.setText(R.id.tv_relation_ship, "爸爸");
                tv_family_edit.setTextColor(mContext.getResources().getColor(R.color.father_edite));
            } else if (tagName.contains("儿子")) {
                setHeadIcon(ll_family_background, R.drawable.family_son, iv_family_member_head_icon, R.drawable.son_head_icon);
                helper.setText(R.id.tv_relation_ship, "儿子");
                tv_family_edit.setTextColor(mContext.getResources().getColor(R.color.son_edite));
            } else if (tagName.contains("其他")) {
                setHeadIcon(ll_family_background, R.drawable.family_other, iv_family_member_head_icon, R.drawable.other_head_icon);
                helper.setText(R.id.tv_relation_ship, "其他");
                tv_family_edit.setTextColor(mContext.getResources().getColor(R.color.other_edite));
            } else if (tagName.contains("女儿")) {
                setHeadIcon(ll_family_background, R.drawable.family_daughter, iv_family_member_head_icon, R.drawable.daughter_head_icon);
                helper.setText(R.id.tv_relation_ship, "女儿");
                tv_family_edit.setTextColor(mContext.getResources().getColor(R.color.daughter_edite));
            } else if (tagName.contains("配偶")) {
                setHeadIcon(ll_family_background, R.drawable.family_wife, iv_family_member_head_icon, R.drawable.wife_head_icon);
                helper.setText(R.id.tv_relation_ship, "配偶");
                tv_family_edit.setTextColor(mContext.getResources().getColor(R.color.wife_edite));
            }

            // Row 0 hides tv_family_name, and this branch shows it again for a member with a name.
            String name = item.getName();
            if (TextUtils.isEmpty(name)) {
                helper.getView(R.id.tv_family_name).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_family_name).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_family_name, name);
            }

        }


        // Registered on every row, including row 0, whose ll_family_opreate is hidden.
        helper.addOnClickListener(R.id.tv_family_edit, R.id.tv_family_delete);
    }

    /***
     * 作用:设置背景颜色和ＩＣＯＮ
     */
    private void setHeadIcon(QMUIAlphaLinearLayout ll_family_background, int id, ImageView iv_family_member_head_icon, int logoIcon) {
        //背景
        ll_family_background.setBackgroundResource(id);
        //头像
        Glide.with(mContext).load(logoIcon).apply(new RequestOptionsStrategy().error(R.drawable.wd_morentouxiang).placeholder(R.drawable.wd_morentouxiang)
        ).thumbnail(0.2f).into(iv_family_member_head_icon);
    }
}
