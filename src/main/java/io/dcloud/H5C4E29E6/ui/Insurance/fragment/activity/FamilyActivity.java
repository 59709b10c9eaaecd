/*
 * Lists the signed-in user's family members from the server, shown twice: as a horizontal strip of
 * head icons and as a vertical list with edit and delete buttons. The type extra chooses the mode,
 * and only in mode "2" does tapping a row return that member to the caller and close the screen.
 * The list reloads after a delete and whenever a GetFamilyDataEvent arrives on the EventBus, which
 * the activity listens to from onCreate until onDestroy.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.FamilyAdapter;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter.RecyclerHeadIconAdapter;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.SafeFamilyBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.GetFamilyDataEvent;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean.RefreshFamliyEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.MessagePopUpWindow;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 家庭成员
 * type "1":管理家庭成员(编辑,删除,添加)
 * type "2":选择被保人,选中的成员以 "member" 返回,resultCode 为 FAMILY_RESPONSE_CODE
 */
public class FamilyActivity extends BaseActivity {
    private static final String TAG = "FamilyActivity";
    /**
     * This is the result code, not a request code, so the caller must compare resultCode against
     * it before reading "member".
     */
    public static final int FAMILY_RESPONSE_CODE = 292;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.recycler_head_icon)
    RecyclerView recyclerHeadIcon;
    @BindView(R.id.tv_family_count)
    TextView tvFamilyCount;
    @BindView(R.id.recycler_family)
    RecyclerView recyclerFamily;
    private Unbinder unbinder;
    /**
     * Read once from the intent; any value other than "2", including null, gives the management
     * mode and its title.
     */
    private String type;
    private FamilyAdapter familyAdapter;
    private RecyclerHeadIconAdapter recyclerHeadIconAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family);
        unbinder = ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        toolbarTvTitle.setText("2".equals(type) ? "选择被保人" : "家庭成员");
        initRecyclerView();
        getFamilyData();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
        // Unregistering here stops events from reaching a destroyed screen whose views unbind has
        // already cleared.
        EventBus.getDefault().unregister(this);
    }

    //添加或编辑家人成功后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFamilyDataEvent(GetFamilyDataEvent event) {
        // Refetches the whole list rather than updating a single row.
        getFamilyData();
    }

    private void initRecyclerView() {
        recyclerHeadIcon.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerHeadIconAdapter = new RecyclerHeadIconAdapter(this, null);
        recyclerHeadIcon.setAdapter(recyclerHeadIconAdapter);
        // Scrolls the member list to the same position as the tapped icon; the positions match
        // because both adapters receive the same list in getFamilyData.
        recyclerHeadIconAdapter.setOnItenClickListener((view, position) -> recyclerFamily.smoothScrollToPosition(position));

        recyclerFamily.setLayoutManager(new LinearLayoutManager(this));
        familyAdapter = new FamilyAdapter(R.layout.recycler_family_item_lay, null);
        recyclerFamily.setAdapter(familyAdapter);
        familyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // In management mode row taps do nothing; editing and deleting go through the child
            // buttons.
            if ("2".equals(type)) {
                //选择被保人
                SafeFamilyBean.DataBean member = familyAdapter.getData().get(position);
                setResult(FAMILY_RESPONSE_CODE, new Intent().putExtra("member", member));
                finish();
            }
        });
        familyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row's bean is read before the switch, so both buttons act on the same member.
            SafeFamilyBean.DataBean bean = familyAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_family_edit:
                    // Edit starts AddFamilyActivity with the member as "bean", while the add
                    // button starts it with no extra.
                    startActivity(new Intent(this, AddFamilyActivity.class).putExtra("bean", bean));
                    break;
                case R.id.tv_family_delete:
                    new MessagePopUpWindow(this, recyclerFamily, "温馨提示", "确定要删除该家人吗？",
                            "删除后将不显示该家人信息", "取消", "确定", new MessagePopUpWindow.OnMessagePopClickListener() {
                        @Override
                        public void onSurceClick() {
                            // Deletion happens only on confirm; onCancelClick is empty.
                            deleteFamily(bean.getId());
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });
                    break;
            }
        });
    }

    private void getFamilyData() {
        showLoadingDialog();
        // The token is read from userInfoSp under "Authentication" on each call; if none is
        // stored, the header is sent empty.
        OkHttpUtils.get()
                .url("https://api.insurance.example/vip/memberFamily/getList")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        dismissLoadingDialog();
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissLoadingDialog();
                        LogUtils.e(TAG, "获取家庭成员=>" + response);
                        // unbind nulls the views after onDestroy, so a late reply stops here once
                        // the loading dialog has been dismissed.
                        if (tvFamilyCount == null) return;
                        SafeFamilyBean safeFamilyBean = new Gson().fromJson(response, SafeFamilyBean.class);
                        if (safeFamilyBean.getCode() == 0) {
                            List<SafeFamilyBean.DataBean> data = safeFamilyBean.getData();
                            // Both adapters and the count get the same list; for example, 3
                            // members give three icons, three rows and "共3位家人".
                            familyAdapter.setNewData(data);
                            recyclerHeadIconAdapter.setData(data);
                            tvFamilyCount.setText("共" + data.size() + "位家人");
                        } else {
                            // On a non-zero code the server's message is shown and the old list
                            // stays.
                            ToastUtil.showShort(mContext, safeFamilyBean.getMessage());
                        }
                    }
                });
    }

    private void deleteFamily(String id) {
        OkHttpUtils.get()
                .url("https://api.insurance.example/vip/memberFamily/delete")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        ObjBean bean = new Gson().fromJson(response, ObjBean.class);
                        // The server's message is shown whether the delete succeeded or not.
                        ToastUtil.showShort(mContext, bean.getMessage());
                        if (bean.getCode() == 0) {
                            // The sticky event stays on the bus for subscribers that register
                            // later, and the refetch updates this screen's own list.
                            EventBus.getDefault().postSticky(new RefreshFamliyEvent());
                            getFamilyData();
                        }
                    }
                });
    }

    /**
     * Both ids share one handler, which branches on the tapped view's id.
     */
    @OnClick({R.id.toolbar_iv_back, R.id.ll_add_family})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.ll_add_family:
                startActivity(new Intent(this, AddFamilyActivity.class));
                break;
        }
    }
}
