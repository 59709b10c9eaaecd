/*
 * Shows a vertical list of business entries. On the first onCreateView it inflates the layout,
 * binds the views, fills the list with ten identical sample entries and attaches an adapter. It
 * then calls initData, which calls getData.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.BusinessAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.BusinessBean;

import java.util.ArrayList;
import java.util.List;

public class BusinessFragment extends BaseFragment {

    Unbinder unbinder;
    private View view;
    private String itemType="";
    private List<BusinessBean> list=new ArrayList<>();
    private BusinessBean businessBean;
    private BusinessAdapter businessAdapter;

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Puts the value into the arguments under the key "itemType", so it persists when the fragment
     * is recreated.
     */
    public static BusinessFragment newInstance(String itemType) {
        Bundle bundle = new Bundle();
        bundle.putString("itemType", itemType);
        BusinessFragment pendingFragment = new BusinessFragment();
        pendingFragment.setArguments(bundle);
        return pendingFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is cached in a field. When the view is requested again, the same view
        // is returned, so binding, list filling and adapter setup run only once per fragment
        // instance.
        if (view == null) {
            view = inflater.inflate(R.layout.frag_commodity, container, false);
            unbinder = ButterKnife.bind(this, view);
            initView();
            initData();
        }
        return view;
    }

    protected void initView() {
        // Each pass creates a new bean, so the ten rows are distinct objects that hold equal text.
        for (int i=0;i<10;i++) {
            businessBean = new BusinessBean();
            businessBean.setMingcheng("呲咪呲咪重庆火锅");
            businessBean.setJine("¥6.6/人");
            businessBean.setDiqu("裕华区");
            businessBean.setJuli("2.8km");
            businessBean.setYuguzhuan("预估赚¥2.54");
            businessBean.setHuiyuanzhuan("VIP赚¥4.54");
            list.add(businessBean);
        }

        // The adapter receives this same list instance, so later changes to list appear once the
        // adapter is notified.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        businessAdapter = new BusinessAdapter(R.layout.item_frag_business, list);
        rv.setAdapter(businessAdapter);

    }

    protected void initData() {
        getData();
    }
    private void getData() {
    }


    @OnClick(R.id.rv)
    public void onViewClicked() {
    }

}
