/*
 * Fills a RecyclerView from a list of strings and shows each string beside the same remote image.
 * Each row is inflated from one item layout. The view holder looks up the row's text and image
 * views once. Binding then fills them by position.
 */
package io.dcloud.H5C4E29E6.ui.mall.kotlin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import io.dcloud.H5C4E29E6.R

class BaseRecyclerAdatper(context: Context, lists: List<String>) : RecyclerView.Adapter<BaseRecyclerAdatper.MyViewHold>() {
    var context: Context? = context
    var lists: List<String>? = lists

    init {
         notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHold {
       val inflate = LayoutInflater.from(context).inflate(R.layout.kotlin_recycler_item_lay, parent, false)
        return  MyViewHold(inflate)
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both report zero rows, so the RecyclerView never calls
        // onBindViewHolder with a position.
        if (lists.isNullOrEmpty()){
            return  0
        }else{
            return lists!!.size
        }
    }

    override fun onBindViewHolder(holder: MyViewHold, position: Int) {
       holder.text?.text=lists?.get(position)
        // Glide loads only when both the image view and the context are non-null, and every row
        // gets the same image.
        holder.image?.let { image ->
            context?.let { Glide.with(it).load("https://cdn.example/avatars/avatar.jpg").into(image) }
        }
    }

    /**
     * The views are found once per inflated row, so binding a recycled row does not search the
     * view tree again.
     */
    class MyViewHold(view: View): RecyclerView.ViewHolder(view) {
        var text: TextView?=null
        var image:ImageView? =null
        init{
            text=view.findViewById(R.id.tv_kotlin_show)
            image=view.findViewById(R.id.iv)
        }
    }
}
