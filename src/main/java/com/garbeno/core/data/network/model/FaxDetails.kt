package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

/**
 * Fax delivery details of a feed item. Fields and JSON names follow FaxDetailsJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class FaxDetails(
    val error: String?,
    val num_pages: Long?,
    val result_code: Long?,
    val status: String?,
    val transferred_pages: Long?,
)
