/*
 * Draws a compact block with an info icon and a formatted label built from the language name, with
 * the message text below it capped at five lines and an ellipsis. Each text repeats its own
 * content as its accessibility click label and carries a fixed test tag, which the column exposes
 * as a resource id.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

@Composable
fun TranslationInfo(
    language: String,
    message: String,
    modifier: Modifier = Modifier
) {
    // The language fills the string resource's format argument, and the result serves as both the
    // visible label and its accessibility label.
    val concatLanguage = stringResource(R.string.original_message_label, language)
    // Padding is chained after the caller's modifier, so it applies inside whatever the caller
    // set.
    Column(
        modifier = modifier
            .padding(top = 4.dp, bottom = 8.dp)
            // Exposes the test tags below as resource ids for UI tests
            .semantics { testTagsAsResourceId = true },
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.info,
                color = DialtoneTheme.colors.semantic.icon.secondary,
            )
            // The 6dp start padding separates the label from the icon.
            DialtoneText(
                text = concatLanguage,
                style = DialtoneTheme.typography.body.small,
                color = DialtoneTheme.colors.semantic.text.secondary,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .semantics {
                        // Text is used as the click label read by accessibility services
                        onClick(label = concatLanguage, action = null)
                        testTag = "originalMessageLabel"
                    }
            )
        }
        DialtoneText(
            text = message,
            style = DialtoneTheme.typography.body.regular,
            color = DialtoneTheme.colors.semantic.text.secondary,
            modifier = Modifier
                .semantics {
                    onClick(label = message, action = null)
                    // These tags can be found as resource ids only because the parent column sets
                    // testTagsAsResourceId.
                    testTag = "originalMessageText"
                },
            overflow = TextOverflow.Ellipsis,
            maxLines = 5,
        )
    }
}
