/*
 * Models the device-contacts screen as one of five states: loading, permission missing, no results
 * for a query, an error holding a string resource id, or a list of contacts.
 */
package com.garbeno.searchui.devicecontacts.model

import androidx.annotation.StringRes
import kotlinx.collections.immutable.ImmutableList

internal sealed class SearchDeviceContactsScreenState {
    object Loading : SearchDeviceContactsScreenState()

    object PermissionMissing : SearchDeviceContactsScreenState()

    data class Empty(val query: String) : SearchDeviceContactsScreenState()

    data class Error(
        @param:StringRes val messageStringRes: Int,
    ) : SearchDeviceContactsScreenState()

    data class Success(val deviceContacts: ImmutableList<SearchDeviceContactUIModel>) : SearchDeviceContactsScreenState() {
        init {
            // Building Success from an empty list throws IllegalArgumentException, so an empty
            // result has to be shown as Empty.
            require(deviceContacts.isNotEmpty())
        }
    }
}
