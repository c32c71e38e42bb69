/*
 * hasMore holds for a more of 1 or above; zero or a negative value gives false.
 */
package com.welmerel.cartoon.data.http.collection

/**
 * 我的追番分页列表
 */
data class CollectionList(
    val more: Int,
    val next: String,
    val myCollection: List<Collection>
) {
    fun hasMore() = more > 0
}
