/*
 * Builds the mall search landing screen, which shows hot search terms fetched from the server and
 * a locally stored search history as tappable labels. Tapping a label opens SearchResultActivity
 * with the chosen word and the fragment's type. The type arrives through newInstance arguments and
 * is read in onCreate. It is sent both with the hot-term request and with each result launch.
 * Label history is a Gson-encoded string list stored under "histroyhot" in App.userInfoSp: label
 * taps append to it, onResume and the server reply redraw it newest first, and the clear dialog
 * empties it. Adapter taps record the word separately through LitePal in SearchHis rows.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseFragment;
import io.dcloud.H5C4E29E6.ui.mall.activity.SearchResultActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.SearchWordAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.SearchBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.SearchHis;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.LabelsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 商品列表搜索
 * 热门搜索 记录搜索
 */
public class SearchMainFragment extends BaseFragment {
    private static final String TAG = "SearchMainFragment";
    Unbinder unbinder;
    private View view;
    @BindView(R.id.labelsView_hot)
    LabelsView labelsViewHot;
    @BindView(R.id.labelsView_his)
    LabelsView labelsView_his;
    @BindView(R.id.tvClear)
    TextView tvClear;
    /**
     * Category sent to the server and to SearchResultActivity; stays 0 until onCreate reads the
     * arguments.
     */
    int type = 0;

    /**
     * Hot labels cycle through these six colors by index, so label 7 gets 7 % 6 = 1, colorful_two.
     */
    int[] colorarray = new int[]{R.color.colorful_one, R.color.colorful_two, R.color.colorful_three, R.color.colorful_four, R.color.colorful_five, R.color.colorful_six};


    @BindView(R.id.hotView)
    RecyclerView hotView;
    private SearchWordAdapter hotAdapter;
    private SearchWordAdapter hisAdapter;
    @BindView(R.id.hisView)
    RecyclerView hisView;

    /**
     * The type travels in the argument Bundle so that onCreate can read it back when the fragment
     * is created.
     */
    public static SearchMainFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        SearchMainFragment fragment = new SearchMainFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, the exception is printed and type keeps its default of 0.
        try {
            type = getArguments().getInt("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so binding, listeners and the hot-term request run only
        // once per fragment instance, even if onCreateView is called again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_search_main, container, false);
            unbinder = ButterKnife.bind(this, view);
            initData();
        }
        return view;
    }

    private void initData() {
        initView();
        initAdapter();
        tvClear.setOnClickListener(v -> new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("确定清空搜索记录?")
                .setPositiveButton("确定", (dialog, which) -> {
                    // Gson returns null for an empty string, so getHistroyHot yields null and the
                    // following call only empties the history labels.
                    App.userInfoSp.edit().putString("histroyhot", "").apply();
                    setHotWorld(getHistroyHot(), false);
                })
                .setNegativeButton("取消", null).show());
    }

    private void initAdapter() {
//        热门搜索
        hotView.setLayoutManager(new GridLayoutManager(mContext, 4));
        hotAdapter = new SearchWordAdapter(R.layout.item_search_word, null);
        // Tapping a word records it in the LitePal history, then opens the results screen with
        // that word and the current type.
        hotAdapter.setOnItemClickListener((adapter, view1, position) -> {
            addHisSearch(hotAdapter.getData().get(position));
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                    .putExtra("type", type)
                    .putExtra("name", hotAdapter.getData().get(position)));
        });
        hotView.setAdapter(hotAdapter);
        popularSearch();//热门
//        历史搜索
        hisView.setLayoutManager(new GridLayoutManager(mContext, 4));
        hisAdapter = new SearchWordAdapter(R.layout.item_search_word, null);
        hisAdapter.setOnItemClickListener((adapter, view1, position) -> {
            addHisSearch(hisAdapter.getData().get(position));
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                    .putExtra("type", type)
                    .putExtra("name", hisAdapter.getData().get(position)));
        });
        hisView.setAdapter(hisAdapter);
        searchHis();//历史
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the history on each return to the screen, so words saved from label taps in the
        // meantime appear.
        setHotWorld(getHistroyHot(), false);
    }

    private void searchHis() {
        // Reads every SearchHis row and collects its keyword into a list local to this method.
        List<SearchHis> searchList = DataSupport.findAll(SearchHis.class);
        ArrayList<String> hisList = new ArrayList<>();
        if (searchList != null && searchList.size() > 0) {
            for (int i = 0; i < searchList.size(); i++) {
                hisList.add(searchList.get(i).getKeyWord());
            }
        }
    }

    private void addHisSearch(String word) {
        SearchHis searchHis = new SearchHis();
        searchHis.setKeyWord(word);
        searchHis.setTime(System.currentTimeMillis());
        // Because saveOrUpdate matches on keyWord, a repeated word updates its existing row and
        // time instead of adding a second row.
        searchHis.saveOrUpdate("keyWord = ?", word);
    }


    /**
     * 获取热门搜索
     */
    private void popularSearch() {
        // Sends type as a query parameter and the stored Authentication value as the Authorization
        // header; an empty string is sent when none is stored.
        OkHttpUtils.get().url("https://api.mall.example/products/popularSearch/getList").addParams("type", String.valueOf(type))
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                // Drops the reply if the fragment is no longer attached, because building labels
                // needs the activity and its resources.
                if (getActivity() == null) return;
                Logger.e("response==获取搜索>" + response);
                SearchBean bean = new Gson().fromJson(response, SearchBean.class);
                // A code of 0 means success; only then are the item names collected, in server
                // order.
                if (bean.getCode() == 0) {
                    ArrayList<String> hotList = new ArrayList<>();
                    for (int i = 0; i < bean.getData().size(); i++) {
                        hotList.add(bean.getData().get(i).getName());
                    }
//                     添加热门搜索
                    setHotWorld(hotList, true);
                    // 添加历史搜索
                    ArrayList<String> hisList = getHistroyHot();
                    // The history is redrawn here as well, so both sections are filled from the
                    // same reply.
                    setHotWorld(hisList, false);
                } else {
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }
            }
        });
    }

    //  设置标签
    private void setHotWorld(ArrayList<String> list, boolean isHot) {
        // Only the history label view is emptied here; hot labels are added to labelsViewHot
        // without clearing it first.
        labelsView_his.removeAllViews();
        if (null != list) {
            Log.d(TAG, "keywords.size=" + list.size());
            if (!isHot) {
                // Reverses the caller's list in place. savehistoryHot appends new words at the
                // end, so [a, b, c] is shown as c, b, a, newest first.
                Collections.reverse(list); //倒序排列
            }
            for (int i = 0; i < list.size(); i++) {
                String key = list.get(i);
                final TextView tv = new TextView(getActivity());
                tv.setBackgroundResource(R.drawable.shape_search_corners5);
                // The text is padded with spaces; the click handler trims them before searching,
                // and savehistoryHot trims the word before storing it.
                tv.setText(" " + key + " ");
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setGravity(Gravity.CENTER);
                tv.setPadding(20, 15, 20, 15);
                // Setting an OnClickListener below makes the view clickable again, so taps still
                // reach the handler.
                tv.setClickable(false);
                tv.setTextColor(getResources().getColor(isHot ? colorarray[i % colorarray.length] : R.color.fontt_gray));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String keyWord = tv.getText().toString();
                        // Saves the tapped word to the SharedPreferences history before opening
                        // the results screen.
                        savehistoryHot(keyWord);
                        mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                                .putExtra("type", type)
                                .putExtra("name", tv.getText().toString().trim()));
                    }
                });
                if (isHot) {
                    labelsViewHot.addView(tv);
                } else {
                    labelsView_his.addView(tv);
                }
            }
            labelsViewHot.invalidate();
            labelsView_his.invalidate();
        } else {
            Log.d(TAG, "keywords 为null");
        }
    }

    /**
     * 保存搜索历史
     *
     * @param word 搜索词
     */
    private void savehistoryHot(String word) {
        // Reads the whole stored list, appends the trimmed word only if it is absent, and writes
        // the full list back. An existing word keeps its position, so it is not moved to the
        // newest end.
        ArrayList<String> histroyHot = getHistroyHot();
        if (histroyHot == null) {//之前无数据
            histroyHot = new ArrayList<>();
        }
        if (!histroyHot.contains(word.trim())) {
            histroyHot.add(word.trim());
        }
        Log.d(TAG, "添加搜索名称key==293=>size =" + histroyHot.size());
        String uidHis = new Gson().toJson(histroyHot);
        App.userInfoSp.edit().putString("histroyhot", uidHis).apply();
    }

    /**
     * 获取搜索历史
     *
     * @return 搜索历史, 无数据时为 null
     */
    private ArrayList<String> getHistroyHot() {
        // Parses the stored JSON text; the result is null when nothing has been stored or the
        // history was cleared.
        String histrory = App.userInfoSp.getString("histroyhot", "");
        ArrayList<String> result = new Gson().fromJson(histrory,
                new TypeToken<ArrayList<String>>() {
                }.getType());
        if (result != null) {
            return result;
        } else {
            return null;
        }
    }

    private void initView() {

    }
}
