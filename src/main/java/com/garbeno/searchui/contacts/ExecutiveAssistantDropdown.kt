/*
 * Renders a collapsible list of executive-assistant pair contacts under a toggle button. A local
 * expanded flag drives the button's label, its chevron and the animated visibility of the rows, so
 * one tap changes the button and shows or hides the list. Each contact becomes a SearchContactRow
 * whose taps go back to the caller: a row tap as the contact's key, a call tap as a PhoneNumber
 * built from the contact's primary number. The ExecutiveAssistantType passed in picks which pair
 * of labels the button uses.
 */
package com.garbeno.searchui.contacts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.search.domain.model.EAPairDisplayContact
import com.garbeno.search.domain.model.QueryTextMatch
import com.garbeno.searchui.R
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.IconPosition
import dialtone.theme.DialtoneTheme
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ExecutiveAssistantDropdown(
    type: ExecutiveAssistantType,
    displayContacts: ImmutableList<EAPairDisplayContact>,
    onRowClick: (String) -> Unit,
    onPhoneIconClick: (PhoneNumber) -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts collapsed. It is held with remember, so it resets to collapsed if the composable
    // leaves the composition or the activity is recreated.
    var isExpanded by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The label and the chevron both read isExpanded. Collapsed shows the collapsed string
        // with chevronDown, and expanded shows the expanded string with chevronUp. onClick flips
        // the flag, which recomposes both.
        DialtoneButton(
            text = getButtonText(type, isExpanded),
            color = DialtoneTheme.colors.components.button.mutedClear,
            style = DialtoneItemStyle.Huge,
            icon = if (isExpanded) DialtoneTheme.icons.regular.chevronUp else DialtoneTheme.icons.regular.chevronDown,
            iconPosition = IconPosition.END,
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.CenterHorizontally),
            onClick = { isExpanded = !isExpanded }
        )

        // Rows stay in composition only while expanded or while the fade-and-shrink exit is
        // running.
        AnimatedVisibility(
            visible = isExpanded,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // Makes one row per contact, in list order. An empty list expands to nothing, but the
            // button still toggles.
            displayContacts.forEach {eaPairContact->
            // Number handed to the phone icon callback, built from the contact's primary number
            val phoneNumber = PhoneNumber(
                dialString = eaPairContact.primaryPhoneNumber ?: "",
                displayString = eaPairContact.primaryPhoneNumber ?: "",
                label = ""
            )
            // An empty match list gives the name no highlighted ranges, and a contact without
            // a primary number passes an empty string.
            SearchContactRow(
                title = QueryTextMatch(source = eaPairContact.displayName.source, matches = listOf()),
                titleMatch = null,
                avatarName = eaPairContact.displayName.source,
                imageUrl = eaPairContact.imageUrl,
                showCallButton = true,
                isGroup = false,
                subtitle = eaPairContact.primaryPhoneNumber  ?: "",
                presenceState = null,
                phoneNumbers = null,
                executiveAssistants = null,
                executiveAssistantsAlt = null,
                tags = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 44.dp),
                onContactClicked = {onRowClick(eaPairContact.key)},
                onContactCallClicked = { _, _ -> onPhoneIconClick(phoneNumber)}
            )
        }
        }
    }
}

/**
 * The when covers both enum values with no else, so a new type will not compile until it has a
 * branch and its two strings.
 */
@Composable
private fun getButtonText(type: ExecutiveAssistantType, expanded: Boolean):String{
   return  when(type){
        ExecutiveAssistantType.ASSISTANT -> stringResource(if(expanded) R.string.assistant_button_expanded else R.string.assistant_button_collapsed)
        ExecutiveAssistantType.EXECUTIVE ->  stringResource(if(expanded) R.string.executive_button_expanded else R.string.executive_button_collapsed)
    }

}
