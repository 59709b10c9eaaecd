/*
 * Binds each Record into an item row. Glide loads pictures into the image view, while title, the
 * formatted addTime and pageViews fill the text views. Each setText returns the helper, so the
 * calls chain.
 */
package io.dcloud.H5C4E29E6.ui.home.kotlin

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import io.dcloud.H5C4E29E6.R
import io.dcloud.H5C4E29E6.utils.TimeUtils

class NewsKotlinAdapter(layoutId: Int,  listDatas: List<Record>?) : BaseQuickAdapter<Record, BaseViewHolder>(layoutId, listDatas) {

    override fun convert(helper: BaseViewHolder, item:Record?) {
        Glide.with(mContext).load(item!!.pictures).into(helper.getView<ImageView>(R.id.iv_tupian))
        helper.setText(R.id.tv_name, item.title).setText(R.id.tv_shijian,TimeUtils.format(item.addTime,false))
            .setText(R.id.tv_jilu,item.pageViews.toString() )
    }
}
