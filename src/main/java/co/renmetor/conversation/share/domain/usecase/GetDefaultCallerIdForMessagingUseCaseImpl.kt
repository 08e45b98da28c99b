/*
 * Picks the option whose number equals the stored default number, falling back to the first
 * option, or null when the list is empty; it re-evaluates whenever either the setting or the
 * options change.
 */
package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.SendAsContact.CallerIdContact
import com.garbeno.settings.provider.SettingsProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class GetDefaultCallerIdForMessagingUseCaseImpl(
    private val settingsProvider: SettingsProvider
) : GetDefaultCallerIdForMessagingUseCase {
    override fun getDefaultCallerId(callerIdOptions: Flow<List<CallerIdContact>>): Flow<CallerIdContact?> {
        return combine(
            settingsProvider.observeDefaultNumber(),
            callerIdOptions,
        ) { defaultNumber, callerIds ->
            callerIds.takeIf { it.isNotEmpty() }?.let {
                it.find { it.number == defaultNumber } ?: it.first()
            }
        }
    }
}
