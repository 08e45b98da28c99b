/*
 * Binds one option to the selection callback, so a no-argument click handler reports that option
 * when invoked.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.presentation.viewmodel.CreateReminderViewModel

private class OptionSelectAction(
    private val onOptionSelected: (CreateReminderViewModel.Option) -> Unit,
    private val option: CreateReminderViewModel.Option,
) : () -> Unit {
    override fun invoke() {
        onOptionSelected(option)
    }
}
