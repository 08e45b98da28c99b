/*
 * Chooses what the device-contacts search area shows from a single screen state: a permission
 * request, a loading bar, an empty message, an error message or the contact list. Each state maps
 * to one child, placed in a box on the surface background colour. The permission callback reaches
 * only the permission request.
 */
package com.garbeno.searchui.devicecontacts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garbeno.searchui.R
import com.garbeno.searchui.devicecontacts.model.SearchDeviceContactsScreenState
import com.garbeno.searchui.devicecontacts.model.SearchDeviceContactsScreenState.Empty
import com.garbeno.searchui.devicecontacts.model.SearchDeviceContactsScreenState.Error
import com.garbeno.searchui.devicecontacts.model.SearchDeviceContactsScreenState.Loading
import com.garbeno.searchui.devicecontacts.model.SearchDeviceContactsScreenState.PermissionMissing
import com.garbeno.searchui.devicecontacts.model.SearchDeviceContactsScreenState.Success
import com.garbeno.searchui.shared.SearchEmptyDisplay
import com.garbeno.searchui.shared.SearchErrorDisplay
import com.garbeno.searchui.shared.SearchLoadingBar
import dialtone.theme.DialtoneTheme

@Composable
internal fun SearchDeviceContactsScreen(
	screenState: SearchDeviceContactsScreenState,
	onDeviceContactsPermissionRequest: () -> Unit,
	modifier: Modifier = Modifier
) {
	// Centring matters mainly for the loading bar, which fills only the width and so sits in the
	// vertical middle; the other children fill the whole box.
	Box(modifier = modifier.background(DialtoneTheme.colors.semantic.background.surface.value), contentAlignment = Alignment.Center) {
		// Only the five listed states draw anything; any other state leaves the box empty apart
		// from its background.
		when (screenState) {
			is PermissionMissing -> {
				SearchDevicePermissionRequest(
					onRequest = onDeviceContactsPermissionRequest
				)
			}

			is Loading -> SearchLoadingBar(modifier = Modifier.fillMaxWidth())

			is Empty -> {
				// The empty message gets the query that found nothing, together with a fixed
				// device-contacts string resource.
				SearchEmptyDisplay(
					query = screenState.query,
					messageResId = R.string.search_device_contacts_empty,
					modifier = Modifier.fillMaxSize()
				)
			}

			is Error -> {
				// Unlike the empty case, the error message's string resource comes from the state.
				SearchErrorDisplay(
					messageResId = screenState.messageStringRes,
					modifier = Modifier.fillMaxSize()
				)
			}

			is Success -> {
				SearchDeviceContactsList(
					deviceContacts = screenState.deviceContacts,
					modifier = Modifier.fillMaxSize()
				)
			}
		}
	}
}
