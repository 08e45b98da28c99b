/*
 * Shows the customer information section of the wrap-up screen, listing only those of the
 * contact's name, phone number and email that are non-null and not blank. CustomerInformation
 * collects one composable lambda per present field. If any exist, it draws a header, a 24 dp
 * spacer, each entry in name, phone, email order and a closing divider; with no fields it draws
 * nothing. Entry lays out one field as an icon, a small secondary-colored title to its right and
 * the value beneath the title, all merged into one accessibility node.
 */
package com.garbeno.wrapup.presentation.view.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garbeno.wrapup.R
import com.garbeno.wrapup.presentation.viewmodel.Contact
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.icons.Icon
import dialtone.theme.DialtoneTheme

@Composable
@Suppress("ktlint:standard:function-naming")
internal fun CustomerInformation(contact: Contact) {
    // The entries are kept as lambdas instead of being drawn at once, so the whole section, header
    // included, can be skipped when the list is empty. Each lambda calls stringResource only when
    // it runs inside the Column.
    val contactItemData = buildList<@Composable () -> Unit> {
        contact.name
            ?.takeIf { it.isNotBlank() }
            ?.let {
                add { Entry(stringResource(id = R.string.wrapup_contact_name), it, DialtoneTheme.icons.regular.loginStatus, "wrapUpContactNameValue") }
            }

        contact.phoneNumber
            ?.takeIf { it.isNotBlank() }
            ?.let {
                add { Entry(stringResource(id = R.string.wrapup_phone_number), it, DialtoneTheme.icons.regular.phone, "wrapUpPhoneNumberValue") }
            }

        contact.email
            ?.takeIf { it.isNotBlank() }
            ?.let {
                add { Entry(stringResource(id = R.string.wrapup_email_address), it, DialtoneTheme.icons.regular.mail, "wrapUpEmailAddressValue") }
            }
    }

    if (contactItemData.isNotEmpty()) {
        Column {
            Header(
                text = stringResource(id = R.string.wrapup_customer_information),
            )

            Spacer(Modifier.height(24.dp))

            contactItemData.forEach {
                it()
            }

            Divider()
        }
    }
}

@Composable
@Suppress("ktlint:standard:function-naming", "ktlint:standard:modifier-missing")
private fun Entry(
    title: String,
    value: String,
    icon: Icon,
    testTag: String,
) {
    // `mergeDescendants` makes a screen reader announce the icon, title and value together as one
    // item. The 16 dp bottom padding spaces consecutive entries apart.
    ConstraintLayout(
        modifier = Modifier
            .padding(
                bottom = 16.dp,
            ).semantics(mergeDescendants = true) { },
    ) {
        val (iconRef, titleRef, valueRef) = createRefs()

        DialtoneIcon(
            icon = icon,
            modifier = Modifier.constrainAs(iconRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            color = DialtoneTheme.colors.semantic.icon.tertiary,
        )

        DialtoneText(
            text = title,
            style = DialtoneTheme.typography.body.small,
            color = DialtoneTheme.colors.semantic.text.secondary,
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(iconRef.end, margin = 9.dp)
            },
        )

        DialtoneText(
            text = value,
            style = DialtoneTheme.typography.body.regular,
            color = DialtoneTheme.colors.semantic.text.primary,
            modifier = Modifier
                .testTag(testTag)
                .constrainAs(valueRef) {
                    // The value sits below the title and shares its start edge, so both text lines
                    // line up 9 dp to the right of the icon.
                    top.linkTo(titleRef.bottom)
                    start.linkTo(titleRef.start)
                },
        )
    }
}
