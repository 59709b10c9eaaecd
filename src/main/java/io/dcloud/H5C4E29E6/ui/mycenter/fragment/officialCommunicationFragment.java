/*
 * Fragment that shows a RecyclerView list wrapped in a status layout, created through newInstance
 * with an "itemType" string in its arguments that onCreate reads back. onCreateView inflates and
 * binds the view once, caches it, then runs initView and initData. initView builds the status
 * manager, attaches the adapter over the shared list and shows the empty state. Clicks on any
 * status page go to the BaseFragment handler setOnEmptyChildClick.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.OffCommOneAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OffCommOneBean;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class officialCommunicationFragment extends BaseFragment {
    Unbinder unbinder;

    private View view;
    /**
     * Stays "" when there are no arguments; becomes null if the bundle lacks the key.
     */
    private String itemType = "";

    public static officialCommunicationFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("itemType", title);
        officialCommunicationFragment fragment = new officialCommunicationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments set, getArguments returns null and the resulting NullPointerException
        // is caught here, leaving itemType unchanged.
        try {
            Bundle arguments = getArguments();
            itemType = arguments.getString("itemType");
            Logger.e("shbbh==222=>" + itemType);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached in a field, so a later call returns the same tree without inflating,
        // binding or initialising again.
        if (view == null) {
            view = inflater.inflate(R.layout.frag_comm, container, false);
            unbinder = ButterKnife.bind(this, view);
            initView();
            initData();
        }
        return view;
    }


    @BindView(R.id.rv_one)
    RecyclerView rvOne;
    private OffCommOneAdapter offCommOneAdapter;
    /**
     * The adapter is handed this same list object, so this list is what the RecyclerView displays.
     */
    private List<OffCommOneBean> list = new ArrayList<>();
    private OffCommOneBean offCommOneBean;

    protected void initView() {
        // Must run first: it assigns statusLayoutManager, which the last line of this method uses.
        setViewStatus(rvOne);
        rvOne.setLayoutManager(new LinearLayoutManager(mContext));
        offCommOneAdapter = new OffCommOneAdapter(R.layout.item_comm, list);
        rvOne.setAdapter(offCommOneAdapter);
        // The list is still empty here, so the empty-state layout is what appears first.
        statusLayoutManager.showEmptyLayout();
    }

    @Override
    public void setViewStatus(View view) {
        statusLayoutManager = new StatusLayoutManager.Builder(view)
                .setLoadingLayout(R.layout.layout_no)
                .setEmptyLayout(R.layout.layout_no_error)
                .setErrorLayout(R.layout.layout_no_error)//错误布局
                .setErrorClickViewID(R.id.tv_error)//错误页里面的id
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        setOnEmptyChildClick(view);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        // Error and custom child clicks reuse the empty-state handler, so all
                        // three status pages react the same way.
                        setOnEmptyChildClick(view);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                        setOnEmptyChildClick(view);
                    }
                }).build();
    }

    protected void initData() {
        getData();
    }

    private void getData() {
    }

    @OnClick(R.id.rv_one)
    public void onViewClicked() {
    }
}
