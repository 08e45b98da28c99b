package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

/**
 * One phone number of a user with its label and notification setting. Fields and JSON names follow
 * PhoneDetailJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class PhoneDetail(
    val country: String?,
    val display: String?,
    val label: String?,
    val label_edited: Boolean?,
    val messages_notification: Boolean?,
    val number: String?,
)
