/*
 * Suspends while collecting snackbar requests, skips false values, and shows one themed snackbar
 * per true value before reporting back through the passed view model.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.R
import co.renmetor.conversation.presentation.viewmodel.BaseConversationViewModel
import com.garbeno.common.getColorFromAttr
import com.garbeno.coreui.util.SnackbarUtil
import kotlinx.coroutines.flow.filter
import theme.Border

/** Snackbar collector; shows a snackbar each time the flag turns true, then tells the view model. */
suspend fun BaseConversationFragment.collectSnackbars(model: BaseConversationViewModel) = baseConversationViewModel.snackbarRequested.filter { it }.collect {
    // Background and highlight colors are looked up from the current context theme on every show.
    SnackbarUtil.showSnackbar(
        view = requireView(),
        title = getString(R.string.snackbar_message),
        backgroundColor = requireContext().theme.getThemeColor(Border.snackbarBackground),
        mostImportantColor = requireContext().theme.getThemeColor(Border.snackbarHighlight),
    ).a0()
    // Reached only after the show call returns, once per true value.
    model.onSnackbarShown()
}
