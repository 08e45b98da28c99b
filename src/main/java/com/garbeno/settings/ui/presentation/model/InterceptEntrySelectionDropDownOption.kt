package com.garbeno.settings.ui.presentation.model

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garbeno.common.theme.DialpadTheme
import com.garbeno.settings.ui.presentation.view.base.DropDownOption

/**
 * An implementation for the [DropDownOption] interface used for select intercept dialog window and is
 * used for each item of a list to prompt the user to select one from several options. Values for this
 * list should originate from the possible selection choices that can be made for a selecting a caller ID
 * for a current [InterceptEntry].
 *
 * @property context the context used for those strings that are stored as resource ids.
 * @property interceptEntrySelection the selection choice and its corresponding [CallerId].
 */
data class InterceptEntrySelectionDropDownOption (
    private val context: Context,
    val interceptEntrySelection: InterceptEntrySelection,
): DropDownOption {

    /**
     * Reset options get a separate colour from regular caller ID options. The colour is read from
     * the current theme, so this must run in composition.
     */
    @Composable
    override fun getColor(): Color {
        return if (interceptEntrySelection.isReset)
            DialpadTheme.colors.error
        else
            DialpadTheme.colors.onSurface
    }

    /**
     * Even a reset option takes its title from its caller ID. The stored context resolves it on
     * each call.
     */
    override val title: String
        get() = interceptEntrySelection.callerId.title.resolve(context)

}
