package co.renmetor.conversation.presentation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import co.renmetor.conversation.util.createConversationFaxViewItem
import dialtone.dialpad.components.DialtoneIcon
import dialtone.theme.DialtoneTheme

internal object ComposableSingletonsFaxItemKt {
    /**
     * Ignores its String argument and draws the missed-call glyph at medium size in the primary
     * icon color.
     */
    private val faxTextLambda: @Composable (String) -> Unit = { it ->
        DialtoneIcon(
            name = DialtoneTheme.icons.glyphs().missedCall(),
            color = DialtoneTheme.colors.palette().icon().primary(),
            size = DialtoneTheme.shapes.sizes().icon().medium()
        )
    }
    private val sentFaxPreviewLambda: @Composable ColumnScope.() -> Unit = {
        FaxItem(
            null,
            createConversationFaxViewItem(
                sent = true,
                errorMessage = "Status: Sent",
                detail = "",
            ),
            0,
        )
    }
    /**
     * Unlike the sent sample, this one leaves sent at the helper's default and passes a null
     * detail along with an error message.
     */
    private val faxErrorPreviewLambda: @Composable ColumnScope.() -> Unit = {
        FaxItem(
            null,
            createConversationFaxViewItem(
                errorMessage = "Error: No fax service at destination",
                detail = null,
            ),
            0,
        )
    }

    internal fun getFaxTextLambda() = faxTextLambda
}
