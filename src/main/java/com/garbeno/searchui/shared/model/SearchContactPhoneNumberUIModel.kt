/*
 * Holds one contact phone number with its optional label and three click callbacks, all of which
 * take part in data class equality.
 */
package com.garbeno.searchui.shared.model

internal data class SearchContactPhoneNumberUIModel(
    val value: String,
    val label: String?,
    val onClick: () -> Unit,
    val onIndicatorClick: () -> Unit,
    val onIndicatorLongClick: () -> Unit,
)
