/*
 * Shows order notices in a RecyclerView, backed by an OrderNoticeAdapter over a list that starts
 * empty. It uses its own status-layout setup, in which the empty and error states share one
 * layout. itemType is read from the arguments in onCreate. The first onCreateView inflates and
 * binds the layout, configures the list and status layouts, and shows the empty state before
 * initData runs.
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

import com.orhanobut.logger.Logger;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.OrderNoticeAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OrderNoticeBean;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class OrderNoticeFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;

    Unbinder unbinder;
    private View view;
    private OrderNoticeBean orderNoticeBean;
    private List<OrderNoticeBean> list = new ArrayList<>();
    private OrderNoticeAdapter orderNoticeAdapter;
    private String itemType = "";


    /**
     * Stores itemType under the key "itemType", which onCreate reads back.
     */
    public static OrderNoticeFragment newInstance(String itemType) {
        Bundle args = new Bundle();
        args.putString("itemType",itemType );
        OrderNoticeFragment fragment = new OrderNoticeFragment();
        fragment.setArguments(args);
        return fragment;

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null arguments throw here and are caught, leaving itemType as ""; a Bundle without the
        // key yields null instead.
        try {
            itemType = getArguments().getString("itemType");
            Logger.e("shbbh==222=>"+itemType);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the cached view, so setup and initData run only on the first call.
        if (view == null) {
            view = inflater.inflate(R.layout.frag_order_notice, container, false);

            unbinder = ButterKnife.bind(this, view);
            initView();
            initData();
        }
        return view;
    }

    protected void initView() {
        //状态view
        setViewStatus(rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is handed the list field itself as its data.
        orderNoticeAdapter=new OrderNoticeAdapter(R.layout.item_order_notice,list);
        rv.setAdapter(orderNoticeAdapter);

        // Shows the empty state straight away rather than the loading layout.
        statusLayoutManager.showEmptyLayout();
    }

    /**
     * Replaces the status layouts: loading uses layout_no, both empty and error use
     * layout_no_error, and tv_error is the clickable view in the error state. Clicks in the empty,
     * error and custom states all go to setOnEmptyChildClick.
     */
    @Override
    public void setViewStatus(View view) {
        statusLayoutManager = new StatusLayoutManager.Builder(view)
                .setLoadingLayout(R.layout.layout_no)
                .setEmptyLayout(R.layout.layout_no_error)
                .setErrorLayout(R.layout.layout_no_error)
                .setErrorClickViewID(R.id.tv_error)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        setOnEmptyChildClick(view);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        setOnEmptyChildClick(view);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                        setOnEmptyChildClick(view);
                    }
                })
                .build();
    }

    protected void initData() {

        getData();

    }

    private void getData() {

    }


    /**
     * Bound to clicks on rv; the handler takes no action.
     */
    @OnClick(R.id.rv)
    public void onViewClicked() {

    }
}
