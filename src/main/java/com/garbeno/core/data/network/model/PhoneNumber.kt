/*
 * Phone entry for kotlinx.serialization; the label and both flag keys may be absent and take their
 * defaults, while the others are required.
 */
package com.garbeno.core.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumber(
    val id: String,
    val number: String,
    val country: String?,
    val display: String,
    val label: String? = null,
    @SerialName("label_edited") val labelEdited: Boolean = false,
    @SerialName("messages_notification") val messagesNotification: Boolean = false
)
