/*
 * Lets the user pick a place and returns it to the caller through setResult. It reads the saved
 * latitude, longitude and city from App.userInfoSp. It then either lists the saved spot first
 * followed by an AMap POI search around it, or runs a keyword search within the city. searchPoi
 * and its async callback share currentKeyWord, so only the latest search's results are added.
 * Picking an item finishes with RESULT_CODE and passes lat, lng and place as strings.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.PoiQuickAdapter;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择动态的地理位置：列出定位点附近的地点，也可按关键字在本市搜索。
 * 选中后以结果码 456 返回 lat、lng、place。
 */
public class MyLocationActivity extends BaseActivity {
    private static final String TAG = "MyLocationActivity";
    /**
     * Passed to setResult as the result code, so the caller must compare against 456 rather than
     * RESULT_OK.
     */
    public static final int RESULT_CODE = 456;

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.et_search_location)
    EditText etSearchLocation;
    @BindView(R.id.recycler_poi)
    RecyclerView recyclerPoi;
    private Unbinder unbinder;
    private PoiQuickAdapter poiQuickAdapter;
    /**
     * Kept as strings from the preferences. Empty means no saved location, and they go through
     * Double.parseDouble only when both are non-empty.
     */
    private String latitude;
    private String longitude;
    private String cityName;
    /**
     * Keyword of the most recent searchPoi call; callbacks carrying a different keyword are
     * dropped.
     */
    private String currentKeyWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_location);
        unbinder = ButterKnife.bind(this);
        toolbarTvTitle.setText("选择位置");
        // 社区首页定位后存下的位置
        latitude = App.userInfoSp.getString("latitude", "");
        longitude = App.userInfoSp.getString("longitude", "");
        cityName = App.userInfoSp.getString("cityName", "");

        recyclerPoi.setLayoutManager(new LinearLayoutManager(this));
        poiQuickAdapter = new PoiQuickAdapter(R.layout.recycler_poi_item, null);
        recyclerPoi.setAdapter(poiQuickAdapter);
        poiQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiItem item = poiQuickAdapter.getData().get(position);
            LatLonPoint point = item.getLatLonPoint();
            // A POI without coordinates cannot be returned, so the picker stays open.
            if (point == null) {
                ToastUtil.showShort(mContext, "该地点没有坐标，请重新选择");
                return;
            }
            Intent intent = new Intent();
            // Coordinates are sent as strings, for example 31.2 becomes "31.2".
            intent.putExtra("lat", String.valueOf(point.getLatitude()));
            intent.putExtra("lng", String.valueOf(point.getLongitude()));
            intent.putExtra("place", item.getTitle());
            setResult(RESULT_CODE, intent);
            finish();
        });
        etSearchLocation.setOnEditorActionListener((v, actionId, event) -> {
            // Handles both the search IME action and a hardware Enter key. event is null for IME
            // actions, which is why it is checked before use. Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                searchPoi(etSearchLocation.getText().toString().trim());
                return true;
            }
            return false;
        });
        // The first call uses an empty keyword, which lists nearby places when a location was
        // saved.
        searchPoi("");
    }

    /**
     * 关键字为空时搜定位点周围 1 公里
     */
    private void searchPoi(String keyWord) {
        // Set before the async search starts, so its callback can tell whether it is still the
        // current search.
        currentKeyWord = keyWord;
        List<PoiItem> items = new ArrayList<>();
        boolean hasLocation = !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude);
        // Only the nearby search (empty keyword with a saved location) gets the saved spot as its
        // first row. That row has an empty id and is titled with the saved district, or with the
        // city name when no district is saved.
        if (hasLocation && TextUtils.isEmpty(keyWord)) {
            // 定位到的位置本身放在第一条
            items.add(new PoiItem("", new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude)),
                    App.userInfoSp.getString("district", cityName), cityName));
        }
        // Clears the previous results right away; the async results are appended later with
        // addData.
        poiQuickAdapter.setNewData(items);
        // With no location and no keyword there is nothing to search around, so the code only
        // shows a toast and leaves the list empty.
        if (!hasLocation && TextUtils.isEmpty(keyWord)) {
            ToastUtil.showShort(mContext, "未获取到定位，请输入地点搜索");
            return;
        }
        try {
            // An empty type with the city name limits the search to that city. It asks for 30
            // results from page 0, and no further pages are fetched.
            PoiSearch.Query query = new PoiSearch.Query(keyWord, "", cityName);
            query.setPageSize(30);
            query.setPageNum(0);
            PoiSearch poiSearch = new PoiSearch(this, query);
            // Keyword searches cover the whole city; only the nearby search is bounded to a 1000 m
            // radius around the saved point.
            if (hasLocation && TextUtils.isEmpty(keyWord)) {
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude)), 1000));
            }
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int code) {
                    // 已经换了关键字的旧结果不要
                    if (keyWord.equals(currentKeyWord)) {
                        showPoiResult(poiResult, code);
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int code) {
                }
            });
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            LogUtils.e(TAG, "搜索地点失败==>" + e.getMessage());
        }
    }

    private void showPoiResult(PoiResult poiResult, int code) {
        // A null result or a non-success code is logged. The toast appears only when the list is
        // empty, so the saved-location row alone keeps it from showing.
        if (code == AMapException.CODE_AMAP_SUCCESS && poiResult != null && poiResult.getPois() != null) {
            poiQuickAdapter.addData(poiResult.getPois());
        } else {
            LogUtils.e(TAG, "搜索地点失败 code=" + code);
            if (poiQuickAdapter.getData().size() == 0) {
                ToastUtil.showShort(mContext, "没有找到相关地点");
            }
        }
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tv_search_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_search_location:
                // The search button runs the same path as the keyboard action.
                searchPoi(etSearchLocation.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
