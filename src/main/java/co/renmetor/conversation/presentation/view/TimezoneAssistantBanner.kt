/*
 * Shows a banner telling the user that a contact is outside working hours or unavailable. The icon
 * and a partly bold message are chosen separately from the same banner state. NoBanner draws
 * nothing, and any other unhandled state draws an empty styled row.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import co.renmetor.conversation.R
import co.renmetor.conversation.usecase.ContactTimezoneAssistantBanner
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.theme.DialtoneTheme

@Composable
fun TimezoneAssistantBanner(
    state: ContactTimezoneAssistantBanner,
    modifier: Modifier = Modifier
) {
    // Two icons cover four states. Any other state yields null, so the row then shows only the
    // spacer and whatever text applies.
    val icon = when (state) {
        is ContactTimezoneAssistantBanner.OutsideWorkingHours,
        is ContactTimezoneAssistantBanner.OutsideWorkingHoursTheSameTimezone -> DialtoneTheme.icons.iconSet.outsideHours
        is ContactTimezoneAssistantBanner.Dnd,
        is ContactTimezoneAssistantBanner.OutsidePersonalWorkingHours -> DialtoneTheme.icons.iconSet.unavailable
        else -> null
    }

    val text = when (state) {
        is ContactTimezoneAssistantBanner.OutsideWorkingHours -> {
            // A null contact name becomes an empty string, so the formatted sentence never
            // contains "null".
            val string = stringResource(R.string.n3, state.localTime, state.contactName ?: "")
            // The bold span covers the first occurrence of the local time in the formatted text.
            // For example, "9:00 AM" found at index 12 bolds characters 12 up to 19.
            val start = string.indexOf(state.localTime)
            AnnotatedString(
                text = string,
                spanStyles = listOf(
                    AnnotatedString.Range(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        start,
                        start + state.localTime.length
                    )
                )
            )
        }
        is ContactTimezoneAssistantBanner.Dnd -> buildAnnotatedString {
            // The Dnd and personal-hours states share this bold lead-in and differ only in the
            // message after the space.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.o5))
            }
            append(" ")
            append(stringResource(R.string.p5, state.contactName ?: ""))
        }
        is ContactTimezoneAssistantBanner.OutsidePersonalWorkingHours -> buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(stringResource(R.string.o5))
            }
            append(" ")
            append(stringResource(R.string.q5, state.contactName ?: ""))
        }
        is ContactTimezoneAssistantBanner.OutsideWorkingHoursTheSameTimezone -> buildAnnotatedString {
            // The same-timezone case has no bold part and no time, only the contact name in the
            // message.
            append(stringResource(R.string.r5, state.contactName ?: ""))
        }
        else -> null
    }

    // Only the NoBanner state is excluded, so a state whose icon and text are both null still
    // draws the colored padded row.
    if (state != ContactTimezoneAssistantBanner.NoBanner) {
        Row(
            modifier = modifier
                .semantics { isTraversalGroup = true }
                .fillMaxWidth()
                .testTag("timezoneAssistantBanner")
                .dialtoneBackground(color = DialtoneTheme.colors.semanticColors.backgroundColors.banner)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            icon?.let {
                DialtoneIcon(
                    icon = it,
                    modifier = Modifier.testTag("timezoneAssistantBannerIcon"),
                    color = DialtoneTheme.colors.semanticColors.iconColors.bannerIcon,
                )
            }
            // The spacer is added unconditionally, so the text stays indented by 8dp even when no
            // icon is shown.
            Spacer(Modifier.width(8.dp))
            text?.let {
                DialtoneText(
                    annotatedText = it,
                    style = DialtoneTheme.typography.bodyStyles.bannerStyle,
                    color = DialtoneTheme.colors.semanticColors.textColors.bannerText,
                    modifier = Modifier.testTag("timezoneAssistantBannerText")
                )
            }
        }
    }
}
