/*
 * Shows a vertical list of commodity rows: the fragment is created with an item type in its
 * arguments, inflates its layout once, binds its views with ButterKnife and then sets up the list
 * and its adapter.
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
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.CommodityAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.CommodityBean;

import java.util.ArrayList;
import java.util.List;

public class CommodityFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    Unbinder unbinder;
    private View view;

    private CommodityBean commodityBean;
    private CommodityAdapter commodityAdapter;

    private String itemType = "";
    private List<CommodityBean> list = new ArrayList<>();

    /**
     * The argument goes into the fragment's Bundle, which Android keeps when it re-creates the
     * fragment.
     */
    public static CommodityFragment newInstance(String param1) {
        CommodityFragment fragment = new CommodityFragment();
        Bundle args = new Bundle();
        args.putString("itemType", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in the field, so later calls, for example when the fragment
        // comes back from the back stack, reuse it without binding or initialising again.
        if (view == null) {
            view = inflater.inflate(R.layout.frag_commodity, container, false);
            // Binding must come before initView, because initView uses rv, which ButterKnife
            // assigns here.
            unbinder = ButterKnife.bind(this, view);
            initView();
            initData();
        }
        return view;
    }

    protected void initView() {
        // Adds ten identical sample entries to list; each pass creates a fresh bean, so the list
        // holds ten separate objects.
        for (int i = 0; i < 10; i++) {
            commodityBean = new CommodityBean();
            commodityBean.setMingcheng("洗脸巾女一次性纯棉洁面巾纸巾化妆…");
            commodityBean.setJine("¥6.6");
            commodityBean.setYuguzhuan("预估赚¥2.54");
            commodityBean.setHuiyuanzhuan("VIP赚¥4.54");
            list.add(commodityBean);
        }
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        commodityAdapter = new CommodityAdapter(R.layout.item_frag_commodity, null);
        rv.setAdapter(commodityAdapter);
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
