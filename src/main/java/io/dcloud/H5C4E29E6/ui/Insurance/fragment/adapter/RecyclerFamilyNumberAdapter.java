/*
 * Shows a single-choice row of family-relationship labels over a caller-owned list of FamilyBean,
 * where the last entry stands for a custom relationship. Each click clears every checked flag,
 * checks the tapped entry, relabels the last entry, rebinds all rows and then informs the optional
 * listener. Selection state lives in the beans themselves, so the caller sees it in its own list.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.FamilyBean;

import java.util.ArrayList;

public class RecyclerFamilyNumberAdapter extends RecyclerView.Adapter<RecyclerFamilyNumberAdapter.MyHolder> {
    private ArrayList<FamilyBean> familyBeans;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private int width;

    public RecyclerFamilyNumberAdapter(ArrayList<FamilyBean> datas, Context context, int width) {
        this.familyBeans = datas;
        this.context = context;
        this.width = width;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View icon_view = LayoutInflater.from(context).inflate(R.layout.recycler_family_relationship_item, parent, false);

        return new MyHolder(icon_view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        FamilyBean familyBean = familyBeans.get(position);
        // Checked entries get the selected background and blue text, and all others get the normal
        // background and grey text, so the look depends only on the bean's flag.
        if(familyBean.isIschecked()){
            holder.tv_relationship.setBackgroundResource(R.drawable.relationship_shap_selected);
            holder.tv_relationship.setTextColor(Color.parseColor("#0A5BFE"));
        }else{
            holder.tv_relationship.setBackgroundResource(R.drawable.relationship_shap_normal);
            holder.tv_relationship.setTextColor(Color.parseColor("#999999"));
        }
        // The listener captures the position from this bind; because every click triggers a full
        // rebind, those captured positions stay current.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i=0; i< familyBeans.size();i++){
                    if(familyBeans.get(i).isIschecked())
                        familyBeans.get(i).setIschecked(false);
                }
                familyBeans.get(position).setIschecked(true);
                // The last entry reads 其他 while it is selected and +其他 otherwise; with four
                // entries, tapping index 1 sets entry 3 back to +其他, and tapping index 3 renames
                // it 其他.
                if(position == familyBeans.size()-1){
                    familyBean.setRelationShip("其他");
                }else{
                    familyBeans.get(familyBeans.size()-1).setRelationShip("+其他");
                }
                // A full refresh is needed because both the previously checked row and the last
                // row may have changed.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        holder.tv_relationship.setText(familyBean.getRelationShip());


    }




    @Override
    public int getItemCount() {
        return familyBeans.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {


        private TextView tv_relationship;

        public MyHolder(View itemView) {
            super(itemView);

            tv_relationship = itemView.findViewById(R.id.tv_relationship);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
