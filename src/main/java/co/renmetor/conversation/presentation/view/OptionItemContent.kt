/*
 * Draws one row of the reminder option list, found by index, with its selection state and click
 * handler. The row counts as selected when its option equals selectedOption. A divider fades in
 * above it only while that selected option is Custom. Clicks go through an OptionSelectAction that
 * reports this row's option.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import co.renmetor.conversation.presentation.viewmodel.CreateReminderViewModel

private class OptionItemContent(
    private val options: List<CreateReminderViewModel.Option>,
    private val selectedOption: CreateReminderViewModel.Option?,
    private val onOptionSelected: (CreateReminderViewModel.Option) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        optionIndex: Int,
    ) {
        // Throws IndexOutOfBoundsException when optionIndex is outside options, so the item count
        // given to the list must not exceed options.size.
        val option = options[optionIndex]
        val isSelected = selectedOption == option
        val isCustomSelected = isSelected && option == CreateReminderViewModel.Option.Custom

        // Shown only while the custom option is the selected one.
        AnimatedVisibility(
            visible = isCustomSelected,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            HorizontalDivider()
        }

        val optionText = optionLabel(option)
        // Remembered per callback and option, so recompositions reuse one action.
        val selectAction = remember(onOptionSelected, option) {
            OptionSelectAction(
                onOptionSelected = onOptionSelected,
                option = option,
            )
        }

        renderOptionItem(optionText, isSelected, selectAction)
    }
}
