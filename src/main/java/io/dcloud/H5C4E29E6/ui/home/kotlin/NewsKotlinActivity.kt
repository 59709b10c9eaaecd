/*
 * Shows a paged, pull-to-refresh list of news articles fetched over HTTP. getData requests page
 * pageNow of size pageSize. Its callback replaces the adapter's list for page 1 and appends for
 * later pages. It then advances pageNow and sets isNeedUp only when a full page came back. The
 * load-more listener calls getData only while isNeedUp is true, and swipe-refresh resets pageNow
 * to 1 before fetching. statusLayoutManager switches between the loading, success, empty and error
 * views, with the empty and error views used only for page 1.
 */
package io.dcloud.H5C4E29E6.ui.home.kotlin

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.squareup.okhttp.Request
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback

import io.dcloud.H5C4E29E6.R
import io.dcloud.H5C4E29E6.base.BaseActivity
import io.dcloud.H5C4E29E6.ui.home.activity.ContentActivity
import io.dcloud.H5C4E29E6.utils.LogUtils
import io.dcloud.H5C4E29E6.utils.ToastUtil

/**
 * kotlin 演示Demo
 */
class NewsKotlinActivity : BaseActivity() {
    var adapter: NewsKotlinAdapter? = null
    /**
     * The next page to request, starting at 1; it is advanced only after a full page arrives and
     * is reset to 1 by swipe-refresh.
     */
    var pageNow: Int = 1
    /**
     * The number of items asked for per request; a page returning at least this many records means
     * more may follow.
     */
    var pageSize: Int = 5
    val TAG: String = "NewsKotlinActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_kotlin)
        // The adapter is set up first: iniView shows the loading layout in place of rv_show,
        // after which findViewById(R.id.rv_show) no longer finds it.
        initAdapter()
        iniView()
        getData()
    }

    /**
     * 获取数据
     */
    private fun getData() {
        OkHttpUtils.get().url("http://api.newsfeed.example/pushed/article/getListByCategoryName")
            .addParams("categoryName", "畅享头条")
            .addParams("pageNow", pageNow.toString())
            .addParams("pageSize", pageSize.toString())
            .build()
            .execute(object : StringCallback() {
                override fun onResponse(response: String) {
                    LogUtils.e(TAG, "response=" + response)
                    val bean = Gson().fromJson(response, KotlinNewsBean::class.java)
                    // Code 0 is the only success value; any other code goes to the failure branch
                    // below.
                    if (bean.code == 0) {
                        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isRefreshing = false
                        // The success view is shown first, then replaced by the empty view when
                        // page 1 has no records.
                        statusLayoutManager.showSuccessLayout()
                        //第一页数据为空
                        if (bean.data.records.size == 0     && pageNow==1) {
                            statusLayoutManager.showEmptyLayout()
                        }
                        // Page 1 replaces whatever is listed, so a refresh discards old items;
                        // later pages are appended.
                        if (pageNow == 1) {
                            adapter!!.setNewData(bean.data.records)
                        } else {
                            adapter!!.addData(bean.data.records)
                        }
                        // With pageSize 5, a response of 5 records moves pageNow from 1 to 2 and
                        // keeps load-more active. A response of 3 records ends load-more and
                        // clears isNeedUp, so the listener stops requesting.
                        if (bean.data.records.size >= pageSize) {
                            pageNow++
                            isNeedUp = true
                            adapter?.loadMoreComplete()
                        } else {
                            adapter?.loadMoreEnd()
                            isNeedUp = false
                        }
                    } else {
                        // On a non-zero code the spinner stops and load-more is marked failed;
                        // already loaded pages stay visible unless this was page 1.
                        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isRefreshing = false
                        adapter?.loadMoreFail()
                        if (pageNow == 1) {
                            statusLayoutManager.showEmptyLayout()
                        }
                    }
                }

                // On a network failure the list is cleared and the error view is shown only when
                // page 1 failed; for later pages the loaded items remain.
                override fun onError(request: Request, e: Exception) {
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isRefreshing = false
                    adapter?.loadMoreFail()
                    Logger.e("response==失败>$e")
                    ToastUtil.showShort(mContext, "请求失败")
                    if (pageNow == 1) {
                        adapter?.setNewData(null)
                        statusLayoutManager.showErrorLayout()
                    }
                }
            })
    }

    /**
     * Adapter
     */
    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.rv_show)!!.layoutManager = LinearLayoutManager(this)
        // The adapter starts with null data and is filled by the first successful response.
        adapter = NewsKotlinAdapter(R.layout.item_consulting, null)
        findViewById<RecyclerView>(R.id.rv_show)!!.adapter = adapter
        adapter!!.setEnableLoadMore(true)
        // Load-more fires when one item remains before the end of the list.
        adapter!!.setPreLoadNumber(1)
        adapter!!.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // The isNeedUp gate stops requests once a short page has signalled the last page.
            if (isNeedUp) {
                getData()
            }
        }, findViewById<RecyclerView>(R.id.rv_show))
        adapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { quickAdapter, _, position ->
            val datas: Record = quickAdapter.data[position] as Record
            startActivity(
                Intent(mContext, ContentActivity::class.java)
                    .putExtra("id", datas.id)
                    .putExtra("type", "0")
            )
        })

        //swip刷新
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            // Resetting to page 1 makes the response replace the list rather than append to it.
            if (pageNow != 1) {
                pageNow = 1
            }
            getData()
        })
    }

    fun iniView() {
        /**状态布局*/
        setViewStatus(findViewById<RecyclerView>(R.id.rv_show))
        statusLayoutManager.showLoadingLayout()
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.setColorSchemeResources(  R.color.blue)
    }
}
