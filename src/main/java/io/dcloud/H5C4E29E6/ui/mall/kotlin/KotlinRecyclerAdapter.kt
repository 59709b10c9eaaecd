/*
 * Binds each string of a list into a BaseQuickAdapter row. For each row, convert sets the text,
 * registers the text view for the adapter's child-click callback and loads one fixed remote image
 * into the row's image view.
 */
package io.dcloud.H5C4E29E6.ui.mall.kotlin

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import io.dcloud.H5C4E29E6.R

class KotlinRecyclerAdapter(layoutId:Int, datas:List<String>):BaseQuickAdapter<String, BaseViewHolder>(layoutId, datas) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_kotlin_show, item)
        helper.addOnClickListener(R.id.tv_kotlin_show)
      Glide.with(mContext).load("https://cdn.example/avatars/avatar.jpg").into(helper.getView<ImageView>(R.id.iv))
    }
}
