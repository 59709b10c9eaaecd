/*
 * The top-level response; NewsKotlinActivity treats code 0 as success and reads data.
 */
package io.dcloud.H5C4E29E6.ui.home.kotlin

data class KotlinNewsBean(
    val code: Int,
    val data: Data,
    val message: String,
    val success: Boolean
)
