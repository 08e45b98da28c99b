package com.garbeno.searchui.devicecontacts

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import avatar.rememberDialtoneAvatar
import com.garbeno.searchui.devicecontacts.model.SearchDeviceContactUIModel
import components.DialtonePhoneNumberContactRow
import components.DialtoneRowIndicator
import kotlinx.collections.immutable.ImmutableList
import theme.DialtoneTheme

@Composable
internal fun SearchDeviceContactsList(deviceContacts: ImmutableList<SearchDeviceContactUIModel>, modifier:Modifier = Modifier) {
	LazyColumn(modifier) {
		// Keys come from viewId, and LazyColumn throws on duplicate keys, so viewId must be unique
		// within the list. Every row except the last shows a divider.
		itemsIndexed(
			items = deviceContacts,
			key = { _, model -> model.viewId }
		) { index, model ->
			DialtonePhoneNumberContactRow(
				title = model.name.toAnnotatedString(),
				avatar = rememberDialtoneAvatar(
					model.avatarUrl,
					model.name.text,
					model.avatarSeed,
					showInitials = true
				),
				subtitle = null,
				modifier = Modifier.fillMaxWidth(),
				showDivider = index != deviceContacts.lastIndex
			) {
				// Adds one entry per phone number, keyed by its id. A contact with no numbers gets
				// a row with no number entries.
				for (number in model.phoneNumbers) {
					addPhoneNumber(
						phoneNumber = number.formattedNumber,
						label = number.label,
						key = number.id,
						indicator = {
							DialtoneRowIndicator.Icon(
								DialtoneTheme.icons.indicators.phone.outline,
								number.indicatorText,
								number.indicatorContentDescription
							)
						}
					)
				}
			}
		}
	}
}
