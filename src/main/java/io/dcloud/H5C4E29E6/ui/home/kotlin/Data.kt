/*
 * Holds one parsed page of news records, with its paging counters kept as strings.
 */
package io.dcloud.H5C4E29E6.ui.home.kotlin

data class Data(
    val current: String,
    val hitCount: Boolean,
    val orders: List<Any>,
    val pages: String,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: String,
    val total: String
)
