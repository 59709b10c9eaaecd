/*
 * Minimal RecyclerView holder that looks up the item layout's iv_recycler_head_icon once and
 * exposes it as iv_head.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.H5C4E29E6.R;

class MyHolder extends RecyclerView.ViewHolder {
    public  ImageView iv_head;
    public MyHolder(View itemView) {
        super(itemView);
        iv_head = itemView.findViewById(R.id.iv_recycler_head_icon);

    }
}
