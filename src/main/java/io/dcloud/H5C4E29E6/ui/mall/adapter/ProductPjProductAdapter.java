/*
 * Binds one review-form row per purchased product and writes every edit straight back into that
 * row's PJItemBean, so the beans themselves hold the form state. A row shows the product image and
 * name, a three-way rating picker, a comment box and an anonymity checkbox. It also has a nested
 * three-column picture grid. The grid is driven by three index-aligned lists owned by the bean:
 * fileUrl holds the display cells plus a trailing "add" placeholder while there are fewer than 6
 * pictures, stringUrl holds the plain paths, and albumFiles holds the picker's last selection.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.bean.PJItemBean;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.ProductChooseImageAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.FeedbackChooseImageBean;

import java.util.ArrayList;
import java.util.List;

public class ProductPjProductAdapter extends BaseQuickAdapter<PJItemBean, BaseViewHolder> {

    public ProductPjProductAdapter(int layoutResId, @Nullable List<PJItemBean> data) {
        super(layoutResId, data);
    }

    @Override

    protected void convert(BaseViewHolder helper, PJItemBean item) {

        Glide.with(mContext).load(item.getProductPicture()).into((ImageView) helper.getView(R.id.iv_product_icon));
        helper.setText(R.id.tv_product_name, item.getProductName());

        // The rating is repainted from the bean on every bind, so a recycled row never keeps the
        // previous item's highlighted option.
        setLevel(helper, item.getLevel());

        EditText mEditText = helper.getView(R.id.et_product_pj);
        // The tag, keyed by the EditText's own id, holds the watcher attached during this view's
        // last bind.
        Object oldWatcher = mEditText.getTag(R.id.et_product_pj);
        if (oldWatcher instanceof TextWatcher) {
            mEditText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // At this point no watcher is attached, so restoring the saved text does not write
        // anything back into any bean.
        mEditText.setText(item.getContent());
        // The watcher from the previous bind is removed first, so a recycled view only updates
        // the current item.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change copies the whole current text into the bean; the string
                // concatenation turns the CharSequence into a String.
                item.setContent("" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mEditText.addTextChangedListener(watcher);
        mEditText.setTag(R.id.et_product_pj, watcher);

        CheckBox mCheckBox = helper.getView(R.id.check_box_hide_nicek);
        // The listener is cleared before restoring the checked state, so the restore does not fire
        // the listener of the item this view was bound to before.
        mCheckBox.setOnCheckedChangeListener(null);
        // "0" means anonymous and shows as checked; any other value shows as unchecked, and the
        // value must not be null.
        if (item.getIsAnonymous().equals("0")) {
            mCheckBox.setChecked(true);
        } else {
            mCheckBox.setChecked(false);
        }
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                item.setIsAnonymous("0");
            } else {
                item.setIsAnonymous("1");
            }
        });

        // Each of the three tap areas stores its level ("0", "1" or "2") and repaints the icons at
        // once, because the adapter is not told to rebind the row.
        helper.getView(R.id.ll_product_good).setOnClickListener(v -> {
            item.setLevel("0");
            setLevel(helper, "0");
        });

        helper.getView(R.id.ll_product_second_good).setOnClickListener(v -> {
            item.setLevel("1");
            setLevel(helper, "1");
        });

        helper.getView(R.id.ll_product_bad).setOnClickListener(v -> {
            item.setLevel("2");
            setLevel(helper, "2");
        });

        RecyclerView mProductChoosePicRecycler = helper.getView(R.id.recycler_product_pic);
        // A fresh layout manager and inner adapter are created on every bind, so the grid always
        // reflects the bean's current lists.
        mProductChoosePicRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));

        ProductChooseImageAdapter productChooseImageAdapter = new ProductChooseImageAdapter(R.layout.item_feedback_choose_image, null, ScreenUtil.getScreenWidth(mContext));
        mProductChoosePicRecycler.setAdapter(productChooseImageAdapter);
        List<FeedbackChooseImageBean> fileUrl = item.getFileUrl();
        // Appends the "add picture" placeholder as the last grid cell; this list is the bean's
        // own, so it is added only when no placeholder is present yet.
        if (fileUrl.size() == item.getStringUrl().size() && item.getStringUrl().size() != 6) {
            fileUrl.add(new FeedbackChooseImageBean(false, "tempPicture", true));
        }
        productChooseImageAdapter.setNewData(fileUrl);
        // The listener below mutates these same list objects, so its changes land in the bean.
        List<String> stringUrl = item.getStringUrl();
        productChooseImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    switch (view.getId()) {
                        case R.id.iv_img:
                            // The placeholder is the tapped last cell while there are fewer than 6
                            // pictures. For example, with 2 pictures fileUrl has size 3, so
                            // position 2 opens the picker and positions 0 and 1 open the preview.
                            if (position + 1 == fileUrl.size() && stringUrl.size() != 6) {
                                // The picker allows camera capture and at most 6 picks, and it
                                // starts with the bean's previous selection already ticked.
                                Album.image(mContext).multipleChoice().camera(true).columnCount(5).selectCount(6).checkedList(item.getAlbumFiles()).widget(Widget.newDarkBuilder(mContext).statusBarColor(Color.parseColor("#3C3F41")).
                                        toolBarColor(Color.parseColor("#3C3F41")).title("选择图片").build())
                                        .onResult(new Action<ArrayList<AlbumFile>>() {
                                            @Override
                                            public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                                // The new selection replaces the old contents of all
                                                // three lists, so they are rebuilt from scratch in
                                                // the same order and stay index-aligned.
                                                item.setAlbumFiles(result);
                                                fileUrl.clear();
                                                stringUrl.clear();
                                                for (int i = 0; i < result.size(); i++) {
                                                    fileUrl.add(new FeedbackChooseImageBean(true, result.get(i).getPath(), true));
                                                    stringUrl.add(result.get(i).getPath());
                                                }
                                                // The placeholder is re-added unless the selection
                                                // reached the 6-picture limit.
                                                if (result.size() != 6) {
                                                    fileUrl.add(new FeedbackChooseImageBean(false, "tempPicture", true));
                                                }
                                                // The whole grid is refreshed, since every cell may
                                                // have changed.
                                                productChooseImageAdapter.notifyDataSetChanged();
                                            }
                                        }).onCancel(new Action<String>() {
                                    @Override
                                    public void onAction(@NonNull String result) {
                                    }
                                }).start();
                            } else {
                                // Opens a read-only preview of all paths, starting at the tapped
                                // picture.
                                Album.gallery(mContext).widget(Widget.newDarkBuilder(mContext).title("查看图片").build()).checkedList(stringUrl).checkable(false)
                                        .currentPosition(position).start();
                            }
                            break;
                        case R.id.iv_guanbi:
                            // Equal sizes mean the grid is full with no placeholder. For example,
                            // with 6 pictures a placeholder is added first (7 cells), and the
                            // removal below leaves 5 pictures plus the "add" cell.
                            if (fileUrl.size() == stringUrl.size()) {
                                fileUrl.add(new FeedbackChooseImageBean(false, "tempPicture", true));
                            }
                            // The same index is removed from all three lists to keep them aligned.
                            fileUrl.remove(position);
                            stringUrl.remove(position);
                            item.getAlbumFiles().remove(position);
                            productChooseImageAdapter.notifyItemRemoved(position);
                            // The cells after the removed one shift position, so they are rebound
                            // to pick up their new indices for later clicks.
                            productChooseImageAdapter.notifyItemRangeChanged(0, item.getAlbumFiles().size());
                            break;
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the click is printed, and the click is
                    // otherwise ignored.
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Highlights exactly one of the three options (icon and text colour) and resets the other two;
     * a level other than "0", "1" or "2" leaves all views as they were.
     */
    private void setLevel(BaseViewHolder helper, String level) {
        // 好评
        ImageView iv_good = helper.getView(R.id.iv_good);
        TextView tv_product_good = helper.getView(R.id.tv_product_good);

        // 中评
        ImageView iv_second_good = helper.getView(R.id.iv_second_good);
        TextView tv_product_second_good = helper.getView(R.id.tv_product_second_good);

        // 差评
        ImageView iv_cha = helper.getView(R.id.iv_not_good);
        TextView tv_product_cha = helper.getView(R.id.tv_product_bad);

        if (level.equals("0")) {
            iv_good.setImageResource(R.drawable.good_yes);
            tv_product_good.setTextColor(mContext.getResources().getColor(R.color.dark_blue));

            iv_second_good.setImageResource(R.drawable.zhong_no);
            tv_product_second_good.setTextColor(mContext.getResources().getColor(R.color.product_pingjia_textcolor));

            iv_cha.setImageResource(R.drawable.cha_no);
            tv_product_cha.setTextColor(mContext.getResources().getColor(R.color.product_pingjia_textcolor));
        } else if (level.equals("1")) {
            iv_good.setImageResource(R.drawable.good_no);
            tv_product_good.setTextColor(mContext.getResources().getColor(R.color.product_pingjia_textcolor));

            iv_second_good.setImageResource(R.drawable.zhong_yes);
            tv_product_second_good.setTextColor(mContext.getResources().getColor(R.color.product_pingjia_zhong_textcolor));

            iv_cha.setImageResource(R.drawable.cha_no);
            tv_product_cha.setTextColor(mContext.getResources().getColor(R.color.product_pingjia_textcolor));
        } else if (level.equals("2")) {
            iv_good.setImageResource(R.drawable.good_no);
            tv_product_good.setTextColor(mContext.getResources().getColor(R.color.product_pingjia_textcolor));

            iv_second_good.setImageResource(R.drawable.zhong_no);
            tv_product_second_good.setTextColor(mContext.getResources().getColor(R.color.product_pingjia_textcolor));

            iv_cha.setImageResource(R.drawable.cha_yes);
            tv_product_cha.setTextColor(mContext.getResources().getColor(R.color.product_pingjia_cha_textcolor));
        }
    }
}
