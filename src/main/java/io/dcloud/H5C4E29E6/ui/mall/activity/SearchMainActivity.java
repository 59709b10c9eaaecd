/*
 * Shows the search box above four platform pages of SearchMainFragment and turns a non-empty
 * keyword into a SearchResultActivity launch. The page that is open when searching decides the
 * result type through TYPES. Each searched word is added to the saved history list before the
 * result screen opens.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.MyViewPagerAdapter;
import io.dcloud.H5C4E29E6.ui.mall.fragment.SearchMainFragment;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索首页：输入框，按平台分页的热门搜索和搜索历史。
 * currentPoint 是一开始选中的平台页：0 淘宝，1 京东，2 拼多多，3 畅享专区。
 */
public class SearchMainActivity extends BaseActivity {
    /**
     * 平台页的标题；第 i 页对应搜索结果页的 type TYPES[i]（0 京东，1 淘宝，2 拼多多，3 畅享专区）
     */
    public static final String[] TITLES = {"淘宝", "京东", "拼多多", "畅享专区"};
    /**
     * Indexed by page, not by type: searching from page 1 (京东) sends type TYPES[1] = 0, and page 0
     * (淘宝) sends 1. Reordering TITLES without TYPES would send the wrong type.
     */
    public static final int[] TYPES = {1, 0, 2, 3};

    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<Fragment> mFragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_main);
        ButterKnife.bind(this);
        for (int i = 0; i < TITLES.length; i++) {
            titles.add(TITLES[i]);
            // Page i's fragment is built with TYPES[i], so titles and fragments stay in the same
            // order.
            mFragments.add(SearchMainFragment.newInstance(TYPES[i]));
        }
        viewpager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), mFragments, titles));
        tablayout.setupWithViewPager(viewpager);
        int currentPoint = getIntent().getIntExtra("currentPoint", 0);
        // An out-of-range extra such as 4 or -1 is ignored, and the pager stays on page 0.
        if (currentPoint >= 0 && currentPoint < TITLES.length) {
            viewpager.setCurrentItem(currentPoint);
        }
        etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            // The null check covers editor actions that arrive without a key event; returning true
            // consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        // Surrounding spaces are trimmed, so a keyword made only of spaces counts as empty and
        // shows the toast without saving or navigating.
        String keyWord = etKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtil.showShort(mContext, "请输入搜索内容");
            return;
        }
        saveHistoryHot(keyWord);
        startActivity(new Intent(mContext, SearchResultActivity.class)
                .putExtra("type", TYPES[viewpager.getCurrentItem()])
                .putExtra("name", keyWord));
    }

    /**
     * 搜索词记进搜索历史（与 SearchMainFragment 读的同一个 "histroyhot"）
     */
    private void saveHistoryHot(String word) {
        // An empty stored string parses to null, which is handled below, so the first save starts
        // a new list.
        ArrayList<String> histroyHot = new Gson().fromJson(App.userInfoSp.getString("histroyhot", ""),
                new TypeToken<ArrayList<String>>() {
                }.getType());
        if (histroyHot == null) {
            histroyHot = new ArrayList<>();
        }
        // Duplicates are skipped, so repeating a word neither moves it nor adds a copy; new words
        // go to the end.
        if (!histroyHot.contains(word)) {
            histroyHot.add(word);
        }
        // apply writes the preference asynchronously, so the call does not block the UI thread.
        App.userInfoSp.edit().putString("histroyhot", new Gson().toJson(histroyHot)).apply();
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
            default:
                break;
        }
    }
}
