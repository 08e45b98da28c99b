package co.renmetor.conversation.presentation.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import co.renmetor.conversation.presentation.viewmodel.CreateReminderViewModel
import java.time.LocalDateTime

internal object ComposableSingletonsCreateReminderSheetDialogFragmentKt {
    private val hiddenContentLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        reminderHiddenContent()
    }
    private val visibleContentLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        reminderVisibleContent()
    }
    /**
     * The fixed LocalDateTime gives the custom option a concrete selected value to show.
     */
    private val customOptionPreviewLambda: @Composable ColumnScope.() -> Unit = {
        customOptionItem(
            option = CreateReminderViewModel.Option.Custom,
            customDateSelected = LocalDateTime.of(2025, 4, 25, 13, 45),
        )
    }

    internal fun getHiddenContentLambda() = hiddenContentLambda

    internal fun getVisibleContentLambda() = visibleContentLambda
}
