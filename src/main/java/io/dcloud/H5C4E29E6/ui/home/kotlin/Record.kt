/*
 * Holds one content record's fields. As a data class, it gets value equality, copy and toString
 * from these properties.
 */
package io.dcloud.H5C4E29E6.ui.home.kotlin

data class Record(
    val addTime: String,
    val auditStatus: Int,
    val author: String,
    val categoryId: String,
    val id: String,
    val includeContent: Boolean,
    val isDelete: Int,
    val pageViews: Int,
    val pictures: String,
    val recommend: Int,
    val status: Int,
    val tag: String,
    val title: String,
    val userId: String
)
