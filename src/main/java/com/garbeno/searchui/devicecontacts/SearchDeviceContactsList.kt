/*
 * Renders device contacts as a lazily built scrolling column. Each contact row shows an avatar,
 * the name converted to an annotated string, and one line per phone number with a call icon
 * button. Every tap, long-press and click handler comes from the UI model itself, so this list
 * holds no state and sends no events of its own.
 */
package com.garbeno.searchui.devicecontacts

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.dialpad.utils.rememberDialtoneAvatarType
import com.garbeno.searchui.devicecontacts.model.SearchDeviceContactUIModel
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneIconButton
import dialtone.dialpad.components.DialtoneText
import kotlinx.collections.immutable.ImmutableList
import dialtone.theme.DialtoneTheme

@Composable
internal fun SearchDeviceContactsList(deviceContacts: ImmutableList<SearchDeviceContactUIModel>, modifier:Modifier = Modifier) {
	LazyColumn(modifier) {
		// Rows are keyed by viewId, so each contact's viewId must be unique in the list:
		// LazyColumn throws on a duplicate key. A stable key also keeps a row's state when the
		// list changes.
		itemsIndexed(
			items = deviceContacts,
			key = { _, model -> model.viewId }
		) { index, model ->
			Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
				// The avatar type comes from the contact's seed, the source text of its name and
				// its imageUrl parsed as a Uri.
				DialtoneAvatar(
					rememberDialtoneAvatarType(
						model.avatarSeed,
						model.name.source,
						Uri.parse(model.imageUrl)
					),
					null
				)
				// weight(1f) gives the text column all the width that is left after the avatar and
				// the 12 dp spacing.
				Column(Modifier.weight(1f)) {
					DialtoneText(
						annotatedText = model.name.convertToAnnotatedString(),
						style = DialtoneTheme.typography.body.strong,
						color = DialtoneTheme.colors.semantic.text.primary
					)
					// One entry per phone number: a tap on the number and on its call icon go to the number's actions.
					for (number in model.phoneNumbers) {
						Row(verticalAlignment = Alignment.CenterVertically) {
							// Joins the number and its label with two spaces and leaves out
							// whichever is null, so a number with a null label shows the value
							// alone.
							DialtoneText(
								text = listOfNotNull(number.value, number.label).joinToString("  "),
								style = DialtoneTheme.typography.body.medium,
								color = DialtoneTheme.colors.semantic.text.secondary,
								modifier = Modifier.weight(1f).clickable(onClick = number.onClick)
							)
							// The icon's tap, long-press and accessibility description all come
							// from the same number entry as the text beside it.
							DialtoneIconButton(
								DialtoneTheme.icons.regular.phone,
								DialtoneTheme.colors.components.iconButton.muted,
								number.onIndicatorClick,
								onLongClick = number.onIndicatorLongClick,
								contentDescription = number.value
							)
						}
					}
				}
			}
			// Puts a divider after every row but the last: for three contacts, indices 0 and 1 get
			// one and index 2 does not. The divider is drawn inside the item, so it scrolls with
			// its row.
			if (index != deviceContacts.lastIndex) {
				DialtoneDivider()
			}
		}
	}
}
