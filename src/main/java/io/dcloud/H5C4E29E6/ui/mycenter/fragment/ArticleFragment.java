/*
 * Shows one rich-text article fetched by its title. The title comes from the fragment arguments,
 * and onCreateView inflates the layout, binds the view and starts a GET request. The response is
 * parsed with Gson and rendered as HTML into the rich text view. A loading dialog is shown before
 * the request and dismissed in both the error and success callbacks, and the view bindings are
 * released in onDestroy.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scrat.app.richtext.RichEditText;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.home.bean.TradRuleBean;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

public class ArticleFragment extends BaseFragment {
    private Unbinder bind;
    private TradRuleBean contentBean;
    private ArticleFragment articleFragment;
    @BindView(R.id.tv_xiangqing)
    RichEditText tvXiangqing;
    private String title;

    /**
     * Stores the title in the arguments bundle, so the title survives when the system recreates
     * the fragment.
     */
    public static ArticleFragment getArticalFragment(String title) {
        ArticleFragment articleFragment = new ArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        articleFragment.setArguments(bundle);
        return articleFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Falls back to "转入规则" when the key is absent. This line requires that arguments were set,
        // for example through the factory method, because getArguments returns null otherwise.
        title= bundle.getString("title","转入规则");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.trad_rule_frag, container, false);
        bind = ButterKnife.bind(this, inflate);

        // Runs after binding, so tvXiangqing is already assigned before the callback can use it.
        getData();
        return inflate;
    }

    private void getData() {
        showLoadingDialog();
        String url = "http://api.shopapp.example/pushed/protocol/getByTitle";
        OkHttpUtils.get()
                .url(url)
                .addParams("title", title)


                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        dismissLoadingDialog();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissLoadingDialog();
                        Logger.e("response==资讯详情页>" + response);
                        Gson gson = new Gson();
                        contentBean = gson.fromJson(response, TradRuleBean.class);
                        // A code of 0 means success. Any other code shows a failure toast and
                        // leaves the view unchanged.
                        if (contentBean.getCode() == 0) {
                            String context = contentBean.getData().getContext();
                            Logger.e("详情内容==>" + context);
                            // The response can arrive after unbind has set the field to null, and
                            // in that case rendering is skipped.
                            if (tvXiangqing != null)
                                tvXiangqing.fromHtml(context);
                        } else {
                            ToastUtil.showShort(mContext, "数据请求失败！");
                        }


                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bind != null)
            bind.unbind();
    }
}
