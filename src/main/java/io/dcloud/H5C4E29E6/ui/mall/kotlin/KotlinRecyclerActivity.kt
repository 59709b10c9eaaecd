/*
 * Shows four fixed strings as a vertical list. onCreate sets the layout, gives the recycler a
 * LinearLayoutManager and attaches a BaseRecyclerAdatper built over those strings.
 */
package io.dcloud.H5C4E29E6.ui.mall.kotlin

import android.content.Context
import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import io.dcloud.H5C4E29E6.R
import io.dcloud.H5C4E29E6.base.BaseActivity

import kotlinx.android.synthetic.main.activity_kotlin_recycler.*

class KotlinRecyclerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kotlin_recycler)
        recycler_show.layoutManager=LinearLayoutManager(this)
        var list= listOf<String>("价格有点贵","规格/款式/数量拍错"
            ,"暂时不需要了","收到商品少件或破损")

        var adatper = BaseRecyclerAdatper(this, list)
        recycler_show.adapter=adatper
    }

    // Extension on any value that shows its toString() as a toast in the given context, short by
    // default.
    fun Any.toast(context: Context, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, this.toString(), duration).show()
    }
}
