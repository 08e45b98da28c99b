/*
 * Builds the rows for picking how each stored intercept entry is handled, recomputing whenever the
 * interception mode, the stored entries or the caller id StateFlow emits. Each emission builds one
 * shared list of selections from the caller ids, with a reset option at the end. Each entry's
 * current choice is then matched against that list. An entry whose choice finds no match is
 * deleted through the settings provider while the list is being built, so collecting this flow can
 * change stored data.
 */
package com.garbeno.settings.ui.domain

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import com.garbeno.settings.R
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.provider.model.Choice
import com.garbeno.settings.provider.model.InterceptEntry
import com.garbeno.settings.provider.model.Interception
import com.garbeno.settings.ui.presentation.model.InterceptEntrySelection
import com.garbeno.settings.ui.presentation.model.SelectableInterceptEntry
import com.garbeno.settings.util.MiscellaneousText
import com.garbeno.settings.util.createEmpty

internal class GetSelectableInterceptEntriesUseCaseImpl(
    private val settingsProvider: SettingsProvider
) : GetSelectableInterceptEntriesUseCase {

    override fun getSelectableInterceptEntries(
        interceptEntryCallerIds: StateFlow<List<CallerId>?>,
    ): Flow<List<SelectableInterceptEntry>> {
        // Combines the interception mode, the stored entries and the caller ids
        return combine(
            settingsProvider.observeInterception(),
            settingsProvider.observeInterceptEntries(),
            interceptEntryCallerIds,
        ) { interception, interceptEntries, callerIds ->
            val selectableInterceptEntries = mutableListOf<SelectableInterceptEntry>()
            // Only ASK mode with at least one stored entry and loaded caller ids produces rows;
            // any other combination yields an empty list.
            if (callerIds != null && shouldPromptForEntries(interception, interceptEntries)) {
                // Built once per emission and shared by every row, so all rows offer the same
                // options in the same order.
                val interceptSelection = buildSelections(callerIds)
                interceptEntries.forEach { interceptEntry ->
                    if (interceptEntry.key.isNotEmpty()) {
                        // The called number serves as both the row title and the key passed to the
                        // delete call.
                        val entryId = interceptEntry.calledNumber
                        val entry = matchSelection(
                            interceptEntry,
                            interceptSelection
                        )

                        // Delete entry that has no matching selection
                        if (entry == null) {
                            // Reached for UNDECIDED entries, and for dialpad entries whose key is
                            // not among the current caller ids. Such an entry is deleted rather
                            // than shown.
                            settingsProvider.deleteInterceptEntry(entryId)
                            return@forEach
                        }

                        selectableInterceptEntries += SelectableInterceptEntry(
                            title = entryId,
                            description = entry.callerId.title,
                            selected = entry,
                            selections = interceptSelection
                        )
                    }
                }
            }
            selectableInterceptEntries
        }
    }

    /**
     * Finds the selection that matches the entry's choice, or null if the entry is undecided
     * or nothing matches.
     */
    private fun matchSelection(
        entry: InterceptEntry,
        selection: List<InterceptEntrySelection>
    ): InterceptEntrySelection? {
        return when (entry.choice) {
            Choice.USE_MOBILE -> {
                // Any mobile entry matches the first mobile selection whatever its key. For
                // example, with two mobile caller ids every USE_MOBILE entry resolves to the first
                // one.
                selection.firstOrNull { selection ->
                    selection.choice == Choice.USE_MOBILE
                }
            }

            Choice.USE_DIALPAD -> {
                // Dialpad entries must also match by key, so a landline caller id that has been
                // removed leaves its entry unmatched.
                selection.firstOrNull { selection ->
                    selection.choice == Choice.USE_DIALPAD && selection.callerId.key == entry.key
                }
            }

            Choice.UNDECIDED -> null
        }
    }

    private fun createDialpadSelection(callerId: CallerId) = InterceptEntrySelection(
        callerId = callerId,
        choice = Choice.USE_DIALPAD,
        isReset = false
    )

    /**
     * Keeps the caller id order. For example, [mobile A, landline B] becomes [mobile A, dialpad B,
     * reset]. A null list yields only the reset option.
     */
    private fun buildSelections(callerIds: List<CallerId>?): List<InterceptEntrySelection> =
        buildList {
            callerIds?.forEach { callerId ->
                if (callerId.isMobile) {
                    add(createMobileSelection(callerId))
                } else {
                    add(createDialpadSelection(callerId))
                }
            }

            // Reset always comes last and is the only selection with a null choice and
            // isReset set.
            add(createResetSelection())
        }

    private fun createMobileSelection(callerId: CallerId) = InterceptEntrySelection(
        callerId = callerId,
        choice = Choice.USE_MOBILE,
        isReset = false
    )

    /**
     * Its null choice means matchSelection never returns it, so no stored entry is ever shown as
     * selecting reset.
     */
    private fun createResetSelection() = InterceptEntrySelection(
        callerId = CallerId(
            title = MiscellaneousText(resId = R.string.reset_selection_title),
            description = createEmpty(),
            key = "reset",
            number = "reset",
            imageUrl = null
        ),
        choice = null,
        isReset = true
    )

    /**
     * A null interception counts as not ASK, so no rows are produced.
     */
    private fun shouldPromptForEntries(
        interception: Interception?,
        interceptEntries: List<InterceptEntry>
    ) = interception == Interception.ASK && interceptEntries.isNotEmpty()

}
