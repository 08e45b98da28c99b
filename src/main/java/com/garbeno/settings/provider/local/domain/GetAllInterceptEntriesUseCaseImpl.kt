/*
 * Builds intercept entries by merging three streams: shadow keys, stored choices keyed by called
 * number, and key pairs from the settings store. Whenever any source emits, every stored choice
 * whose number is not a shadow key becomes an entry with its choice value and a key looked up
 * among the pairs. Because combine waits for each source to emit once, nothing is produced until
 * all three have a value.
 */
package com.garbeno.settings.provider.local.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import com.garbeno.core.domain.repository.ShadowMappingRepository
import com.garbeno.settings.datastore.SettingsDataStore
import com.garbeno.settings.provider.model.Choice
import com.garbeno.settings.provider.model.InterceptEntry

class GetAllInterceptEntriesUseCaseImpl(
    private val settingsDataStore: SettingsDataStore,
    private val shadowMappingRepository: ShadowMappingRepository
) : GetAllInterceptEntriesUseCase {
    override fun invoke(): Flow<List<InterceptEntry>> {
        return combine(
            shadowMappingRepository.observeShadowKeys(),
            settingsDataStore.observeAllChoices(),
            settingsDataStore.observeAllChoiceKeys()
        ) { shadowKeys, preferences, choiceKeys ->
            val list = mutableListOf<InterceptEntry>()
            // A choice stored for a number that also appears among the shadow keys yields no
            // entry, so each emitted list holds only the numbers absent from the shadow set.
            preferences.forEach { (choiceNumber, choice) ->
                if (!shadowKeys.contains(choiceNumber)) {
                    list.add(buildInterceptEntry(choiceNumber, choice, choiceKeys))
                }
            }
            list
        }
    }

    private fun buildInterceptEntry(
        choiceNumber: String,
        choice: Int,
        keys: List<Pair<String, String>>
    ): InterceptEntry {
        return InterceptEntry(
            choice = Choice.fromValue(choice),
            key = findKeyValue(choiceNumber, keys),
            calledNumber = choiceNumber
        )
    }

    private fun findKeyValue(choiceNumber: String, fromKeys: List<Pair<String, String>>): String {
        // The first pair whose first item equals the number wins; with no matching pair the
        // entry's key is an empty string.
        return fromKeys.find { key -> key.first == choiceNumber }?.second.orEmpty()
    }
}
