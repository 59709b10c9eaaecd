// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic): the one view property of
// activity_kotlin_recycler.xml that KotlinRecyclerActivity reads.
package kotlinx.android.synthetic.main.activity_kotlin_recycler

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import io.dcloud.H5C4E29E6.R

val Activity.recycler_show: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recycler_show)!!
