package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.R
import com.garbeno.common.theme.DarkTheme
import com.garbeno.common.theme.LightTheme
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

internal object ComposableSingletonsConvertGroupToChannelDialogKt {
    /**
     * Centers the title text and keeps 8.dp clear on each side, so it stays off the dialog's left
     * and right edges.
     */
    private val titleLambda: @Composable () -> Unit = {
        DialtoneText(
            text = stringResource(R.string.convert_group_to_channel_title),
            typography = DialtoneTheme.typography.styles().title(),
            color = DialtoneTheme.colors.palette().text().primary(),
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 8.dp),
        )
    }
    /**
     * The row spans the full width with 8.dp padding on every side. CenterVertically lines up the
     * extra-large info icon with the middle of the message text, whatever its line count.
     */
    private val dialogContentLambda: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DialtoneIcon(
                name = DialtoneTheme.icons.glyphs().info(),
                color = DialtoneTheme.colors.palette().icon().accent(),
                size = DialtoneTheme.shapes.sizes().icon().extraLarge()
            )
            Spacer(modifier = Modifier.width(10.dp))
            DialtoneText(
                text = stringResource(R.string.convert_group_to_channel_message),
                typography = DialtoneTheme.typography.styles().body(),
                color = DialtoneTheme.colors.palette().text().secondary(),
            )
        }
    }
    /**
     * Both label lambdas take RowScope as receiver, so they can be passed straight into button
     * content slots, which supply a RowScope.
     */
    private val textButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.convert_group_to_channel_dismiss))
    }
    private val buttonLabelLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.convert_group_to_channel_confirm))
    }
    /**
     * Renders the dialog shown and loading, with an empty channel name and the name field marked
     * focused. Every callback is a no-op, so nothing reacts to input.
     */
    private val argsDialogLambda: @Composable () -> Unit = {
        convertGroupToChannelDialog(
            channelName = "",
            showDialog = true,
            isLoading = true,
            isChannelNameFocused = true,
            onChannelNameUpdated = {},
            onPrivateChannelConfirmationClick = {},
            onPublicChannelConfirmationClick = {},
            dismiss = {},
            confirm = {},
        )
    }
    /**
     * Passes the shown-and-loading sample to LightTheme as its content.
     */
    private val previewThemeLambda: @Composable ColumnScope.() -> Unit = {
        LightTheme(argsDialogLambda)
    }
    /**
     * Uses the same inputs as the sample above except that showDialog is false, placed in a Box
     * that fills the available space and centers its content.
     */
    private val standaloneDialogLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            convertGroupToChannelDialog(
                channelName = "",
                showDialog = false,
                isLoading = true,
                isChannelNameFocused = true,
                onChannelNameUpdated = {},
                onPrivateChannelConfirmationClick = {},
                onPublicChannelConfirmationClick = {},
                dismiss = {},
                confirm = {},
            )
        }
    }
    /**
     * Renders the showDialog-false sample under DarkTheme.
     */
    private val themedPreviewLambda: @Composable ColumnScope.() -> Unit = {
        DarkTheme(standaloneDialogLambda)
    }

    internal fun getTitleLambda() = titleLambda

    internal fun getDialogContentLambda() = dialogContentLambda

    internal fun getTextButtonLambda() = textButtonLambda

    internal fun getButtonLabelLambda() = buttonLabelLambda

    internal fun getArgsDialogLambda() = argsDialogLambda

    internal fun getStandaloneDialogLambda() = standaloneDialogLambda
}
