package co.renmetor.conversation.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.renmetor.conversation.R
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

internal object ComposableSingletonsGenerateModalBottomSheetKt {
    /**
     * The sheet heading uses the secondary text colour. It is created once, so the getter returns
     * the same lambda each time.
     */
    private val sheetTitleLambda: @Composable () -> Unit = {
        DialtoneText(
            text = stringResource(R.string.generate_modal_bottom_sheet_title),
            color = DialtoneTheme.colors.palette().text().secondary(),
            typography = DialtoneTheme.typography.styles().heading(),
        )
    }

    internal fun getSheetTitleLambda() = sheetTitleLambda
}
