/*
 * Shows a keyword's results in four platform pages, each built with the keyword from the intent.
 * It opens on the page whose TYPES entry equals the requested type. A new search on this screen
 * does not restart it; instead it posts the trimmed keyword as a sticky SearchKeyWordEvent. The
 * sticky copy is cleared both on entry and in onDestroy, so the next visit begins without it.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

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

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.MyViewPagerAdapter;
import io.dcloud.H5C4E29E6.ui.mall.event.SearchKeyWordEvent;
import io.dcloud.H5C4E29E6.ui.mall.fragment.SearchJDMallFragment;
import io.dcloud.H5C4E29E6.ui.mall.fragment.SearchPDDMallFragment;
import io.dcloud.H5C4E29E6.ui.mall.fragment.SearchSpecialAreaFragment;
import io.dcloud.H5C4E29E6.ui.mall.fragment.SearchTBMallFragment;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索结果：淘宝、京东、拼多多、畅享专区四个平台页。
 * type 选中的平台（0 京东，1 淘宝，2 拼多多，3 畅享专区），name 搜索词；
 * 在本页换搜索词时发 SearchKeyWordEvent，各平台页按新词重新搜索。
 */
public class SearchResultActivity extends BaseActivity {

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
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        // 上一次搜索留下的搜索词不能带到这一次
        EventBus.getDefault().removeStickyEvent(SearchKeyWordEvent.class);
        String name = getIntent().getStringExtra("name");
        // Defaults to 1, which the loop below maps to page 0 (淘宝).
        int type = getIntent().getIntExtra("type", 1);
        etKeyword.setText(name);
        // Added in the same order as SearchMainActivity.TITLES, so page i shows the platform its
        // title names and TYPES[i] still matches it.
        mFragments.add(SearchTBMallFragment.newInstance(name));
        mFragments.add(SearchJDMallFragment.newInstance(name));
        mFragments.add(SearchPDDMallFragment.newInstance(name, "", false));
        mFragments.add(SearchSpecialAreaFragment.newInstance(name));
        for (String title : SearchMainActivity.TITLES) {
            titles.add(title);
        }
        viewpager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), mFragments, titles));
        // A limit of 4 keeps every platform page attached while the user switches tabs, instead of
        // rebuilding pages that leave the screen.
        viewpager.setOffscreenPageLimit(mFragments.size());
        tablayout.setupWithViewPager(viewpager);
        // Example: type 0 matches TYPES[1], so page 1 (京东) opens; a type with no match leaves page
        // 0 selected.
        for (int i = 0; i < SearchMainActivity.TYPES.length; i++) {
            if (SearchMainActivity.TYPES[i] == type) {
                viewpager.setCurrentItem(i);
            }
        }
        // Same key handling as the main search screen: the search action or Enter runs search and
        // consumes the event.
        etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        String keyWord = etKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtil.showShort(mContext, "请输入搜索内容");
            return;
        }
        // Sticky, so a page that subscribes after this post still gets the latest keyword when it
        // registers.
        EventBus.getDefault().postSticky(new SearchKeyWordEvent(keyWord));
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the last keyword would stay sticky and reach the pages of a later result
        // screen.
        EventBus.getDefault().removeStickyEvent(SearchKeyWordEvent.class);
    }
}
