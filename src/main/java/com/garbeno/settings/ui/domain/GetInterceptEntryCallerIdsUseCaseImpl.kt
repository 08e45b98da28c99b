/*
 * Builds the caller-id choices for an intercept entry by combining four flows: the provider's
 * current caller id, all groups, the default caller id selected by the caller, and the user. A new
 * immutable list is emitted each time any of the four changes. The order is fixed: the provider's
 * caller id first, then the default entry when one is selected, then one entry per group in
 * repository order. The default entry shows the selected number formatted for the user's country,
 * is keyed by the user's key and reuses the selection's image.
 */
package com.garbeno.settings.ui.domain

import com.garbeno.core.domain.model.Group
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.format.RawNumberFormatter
import com.garbeno.settings.R
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.settings.provider.model.CallerId
import com.garbeno.settings.util.MiscellaneousText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

internal class GetInterceptEntryCallerIdsUseCaseImpl(
    private val settingsProvider: SettingsProvider,
    private val userRepository: UserRepository,
    private val rawNumberFormatter: RawNumberFormatter,
) : GetInterceptEntryCallerIdsUseCase {

    override fun getCallerIds(selectedDefaultCallerId: StateFlow<CallerId?>): Flow<ImmutableList<CallerId>> {
        // combine emits nothing until every source has emitted at least once. The selected default
        // is a StateFlow, so it always has a value, and a null value only leaves out the default
        // entry.
        return combine(
            settingsProvider.observeCallerId(),
            userRepository.observeAllGroups(),
            selectedDefaultCallerId,
            userRepository.observeUser(),
        ) { callerId, groups, currentSelectedDefaultCallerId, user ->
            val callerIds = mutableListOf(callerId).apply {
                if (currentSelectedDefaultCallerId != null) {
                    add(buildDefaultCallerId(currentSelectedDefaultCallerId, user))
                }

                addAll(groups.map { buildGroupCallerId(it) })
            }
            callerIds.toImmutableList()
        }
    }

    /**
     * The formatted number fills both description and number, so the raw selected number is not
     * kept. Only the image comes from the selection; the key comes from the user.
     */
    private fun buildDefaultCallerId(selectedDefaultCallerId: CallerId, user: User): CallerId {
        val callerId = rawNumberFormatter.formatForRegion(
            input = selectedDefaultCallerId.number,
            region = user.country,
        )
        return CallerId(
            title = MiscellaneousText(resId = R.string.default_caller_id),
            description = MiscellaneousText(text = callerId),
            key = user.key,
            number = callerId,
            imageUrl = selectedDefaultCallerId.imageUrl,
        )
    }

    /**
     * A group with no uberPhone is still listed, with an empty number string, instead of being
     * skipped.
     */
    private fun buildGroupCallerId(group: Group): CallerId {
        return CallerId(
            title = MiscellaneousText(text = group.displayName),
            description = MiscellaneousText(text = group.displayCallerId),
            key = group.key,
            number = group.uberPhone ?: "",
            imageUrl = group.imageUrl,
        )
    }
}
