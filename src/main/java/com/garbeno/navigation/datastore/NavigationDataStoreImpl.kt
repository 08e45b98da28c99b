/*
 * Persists the last dialled number, the target key and the outbound caller ID as string
 * preferences, using the base class's getValue and setValueAsync helpers. A caller ID is first
 * mapped from the domain CallerId to DataStoreCallerId and stored as JSON, then decoded back when
 * read. The logger, coroutine scope and store name that the base class needs come from the
 * constructor arguments and this class's name.
 */
package com.garbeno.navigation.datastore

import androidx.datastore.preferences.core.stringPreferencesKey
import com.garbeno.core.domain.model.CallerId
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

class NavigationDataStoreImpl(
    private val appLog: AppLog,
    dataStoreCreator: NavigationDataStoreCreator,
    private val externalScope: CoroutineScope
) : NavigationDataStore(dataStoreCreator) {

    private val className = NavigationDataStoreImpl::class.java.simpleName
    private val json = Json

    override val log: AppLog get() = appLog
    override val scope: CoroutineScope get() = externalScope
    override val storeName: String get() = className

    /**
     * The when has no else branch, so adding a CallerId subtype fails to compile until it is
     * mapped here.
     */
    private fun CallerId.toDataStoreCallerId(): DataStoreCallerId {
        return when (this) {
            is CallerId.PhoneNumber -> DataStoreCallerId.PhoneNumber(number)
            is CallerId.Blocked -> DataStoreCallerId.Blocked
            is CallerId.LocalPresence -> DataStoreCallerId.LocalPresence
        }
    }

    override fun getLastDialedNumber(): Flow<String?> = getValue(lastDialedNumberKey)

    override fun getLastDialedOutboundCallerId(): Flow<DataStoreCallerId?> =
        getValue(lastCallerIdKey).map { callerIdJson ->
            callerIdJson?.let {
                // Catching here turns unreadable or outdated JSON into null for that emission, so
                // collectors keep getting later values instead of the flow failing.
                try {
                    json.decodeFromString<DataStoreCallerId>(it)
                } catch (e: Exception) {
                    log.logError(TAG, "Error decoding caller ID json", e)
                    null
                }
            }
        }

    override fun getLastTargetKey(): Flow<String?> = getValue(lastTargetKeyKey)

    override fun setLastDialedNumber(number: String) = setValueAsync(lastDialedNumberKey, number)

    override fun setLastDialedOutboundCallerId(callerId: CallerId) {

        val dataStoreCallerId = callerId.toDataStoreCallerId()
        // Encoding with the sealed interface's serializer writes a type discriminator, and the
        // decode above needs it to pick the subtype.
        setValueAsync(
            lastCallerIdKey,
            json.encodeToString(DataStoreCallerId.serializer(), dataStoreCallerId)
        )
    }

    override fun setLastTargetKey(targetKey: String) = setValueAsync(lastTargetKeyKey, targetKey)

    companion object {
        // TAG uses the base class name, while storeName uses this subclass's name.
        private val TAG = NavigationDataStore::class.simpleName!!
        // Renaming any of these keys orphans the values already saved under the old name.
        private val lastDialedNumberKey = stringPreferencesKey("last_dialed_number")
        private val lastTargetKeyKey = stringPreferencesKey("last_target_key")
        private val lastCallerIdKey = stringPreferencesKey("last_caller_id")
    }
}
