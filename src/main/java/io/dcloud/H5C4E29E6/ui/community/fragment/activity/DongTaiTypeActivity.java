/*
 * Loads every post type once, selects the first one, and loads that type's hot topics through
 * HttpTools. Each type change or search edit loads the topics again. Selection is tracked twice:
 * in the beans' selected flags, which the adapters draw, and in selectedType and selectedTop,
 * which the confirm button reads. A topic reply for a type that is no longer selected is dropped.
 * Confirm requires a type with a non-empty id before returning its Intent.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.DongTaiTypeQuickAdapter;
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.TypeHotTopQuickAdapter;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.DongTaiBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.HotTopBean;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

/**
 * 选择动态的类型和话题：左边是类型，右边是该类型下的热门话题（可按名称搜索，可不选）。
 * 确定后以结果码 456 返回 typeName、typeId、topicId。
 */
public class DongTaiTypeActivity extends BaseActivity {
    private static final String TAG = "DongTaiTypeActivity";
    /**
     * Passed to setResult in place of RESULT_OK, so the caller must compare the result code
     * against this value.
     */
    public static final int RESULT_CODE = 456;

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.recycler_dongtai_type)
    RecyclerView recyclerDongtaiType;
    @BindView(R.id.recycler_hot_top)
    RecyclerView recyclerHotTop;
    @BindView(R.id.et_search_top)
    EditText etSearchTop;
    private Unbinder unbinder;
    private DongTaiTypeQuickAdapter typeAdapter;
    private TypeHotTopQuickAdapter hotTopAdapter;
    /**
     * Null until the type list has loaded and a row is selected. A null selectedTop means no topic
     * is chosen.
     */
    private DongTaiBean.DataBean selectedType;
    private HotTopBean.DataBean selectedTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dong_tai_type);
        unbinder = ButterKnife.bind(this);
        toolbarTvTitle.setText("选择类型");
        initRecycler();
        getTypeData();
    }

    private void initRecycler() {
        recyclerDongtaiType.setLayoutManager(new LinearLayoutManager(this));
        typeAdapter = new DongTaiTypeQuickAdapter(R.layout.recycler_dongtai_type_item, null);
        recyclerDongtaiType.setAdapter(typeAdapter);
        // All selection logic lives in selectType, which is also reused to preselect the first
        // type.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> selectType(position));

        recyclerHotTop.setLayoutManager(new LinearLayoutManager(this));
        hotTopAdapter = new TypeHotTopQuickAdapter(R.layout.recycler_hot_top_item, null);
        recyclerHotTop.setAdapter(hotTopAdapter);
        // 再点一次已选的话题就取消，话题可以不选
        hotTopAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Trace with rows A and B: tapping an unselected A sets A and clears B. Tapping A
            // again computes false for A, so nothing stays selected. Only rows whose flag actually
            // changes are notified.
            HotTopBean.DataBean item = hotTopAdapter.getData().get(position);
            for (int i = 0; i < hotTopAdapter.getData().size(); i++) {
                HotTopBean.DataBean top = hotTopAdapter.getData().get(i);
                boolean selected = top == item && !item.isSelected();
                if (top.isSelected() != selected) {
                    top.setSelected(selected);
                    hotTopAdapter.notifyItemChanged(i, "select");
                }
            }
            // Read after the loop, so it reflects the tapped row's new flag.
            selectedTop = item.isSelected() ? item : null;
        });

        etSearchTop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing before any type is selected sends nothing. After that, every text change
                // sends a new request with the trimmed text.
                if (selectedType != null) {
                    getHotTopData(selectedType.getId(), s.toString().trim());
                }
            }
        });
    }

    private void selectType(int position) {
        for (int i = 0; i < typeAdapter.getData().size(); i++) {
            DongTaiBean.DataBean type = typeAdapter.getData().get(i);
            // Only rows whose flag differs from the target state are notified, which avoids
            // redrawing the whole list.
            if (type.isSelected() != (i == position)) {
                type.setSelected(i == position);
                typeAdapter.notifyItemChanged(i, "select");
            }
        }
        // Both the selection and the topic request use the row at this position.
        selectedType = typeAdapter.getData().get(position);
        // Any chosen topic belonged to the previous type, so it is dropped before the new topics
        // arrive.
        selectedTop = null;
        // The current search text is kept, so changing type still filters by what was typed.
        getHotTopData(selectedType.getId(), etSearchTop.getText().toString().trim());
    }

    /**
     * 动态类型，与社区首页的分类相同
     */
    private void getTypeData() {
        OkHttpUtils.get()
                .url("http://api.community.example/community/post/type/getAll")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG, "动态类型==>" + response);
                        // 页面已关闭（视图已解绑）就不处理了
                        if (etSearchTop == null) {
                            return;
                        }
                        DongTaiBean bean = new Gson().fromJson(response, DongTaiBean.class);
                        // A success code with a null data list falls into the else branch and
                        // shows the server's message.
                        if (bean.getCode() == 0 && bean.getData() != null) {
                            typeAdapter.setNewData(bean.getData());
                            if (bean.getData().size() > 0) {
                                // Preselecting the first type starts its topic request, so the
                                // right list fills without a tap.
                                selectType(0);
                            }
                        } else {
                            ToastUtil.showShort(mContext, bean.getMessage());
                        }
                    }
                });
    }

    /**
     * typeId is captured by the callback, and that is how a reply is checked against the
     * selection.
     */
    private void getHotTopData(String typeId, String name) {
        HttpTools.httpGetHotTop(typeId, name, new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e(TAG, "热门话题==>" + response);
                HotTopBean bean = new Gson().fromJson(response, HotTopBean.class);
                // 类型已经换了的旧回答不要
                if (selectedType == null || !typeId.equals(selectedType.getId())) {
                    return;
                }
                if (bean.getCode() == 0 && bean.getData() != null) {
                    hotTopAdapter.setNewData(bean.getData());
                    // The new list contains fresh beans, so no row is drawn as selected, and the
                    // stored topic is cleared to match.
                    selectedTop = null;
                }
            }
        });
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // A type is mandatory, and an empty id counts as no type.
                if (selectedType == null || TextUtils.isEmpty(selectedType.getId())) {
                    ToastUtil.showShort(this, "请选择动态的类型");
                    return;
                }
                Intent intent = new Intent();
                // typeName 只用来显示，选了话题就带上话题名
                intent.putExtra("typeName", selectedTop != null ? selectedType.getName() + " " + selectedTop.getTitle() : selectedType.getName());
                intent.putExtra("typeId", selectedType.getId());
                // Sends an empty string rather than null when no topic is chosen.
                intent.putExtra("topicId", selectedTop != null ? selectedTop.getId() : "");
                setResult(RESULT_CODE, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            // Unbinding nulls etSearchTop, which the type-list callback checks to detect a closed
            // screen.
            unbinder.unbind();
        }
    }
}
