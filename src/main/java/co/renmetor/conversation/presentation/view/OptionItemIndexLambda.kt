/*
 * Maps a list index to what mapItem returns for the option at that index; an index outside options
 * throws IndexOutOfBoundsException.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.presentation.viewmodel.CreateReminderViewModel

private class OptionItemIndexLambda(
    private val options: List<CreateReminderViewModel.Option>,
    private val mapItem: (CreateReminderViewModel.Option) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val mappedItem = mapItem(options[index])
        return mappedItem
    }
}
