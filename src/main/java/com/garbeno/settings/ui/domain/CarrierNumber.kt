/*
 * Holds one phone number row with its selection, loading, removal and naming state.
 */
package com.garbeno.settings.ui.domain

data class CarrierNumber(
    val number: String,
    val isSelected: Boolean,
    val isLoading: Boolean = false,
    val isRemovable: Boolean = false,
    val displayName: String? = null,
    var formattedNumber: String? = null,
)
