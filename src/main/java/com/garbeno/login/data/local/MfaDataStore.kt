/*
 * Persists the MFA state tokens for email and SMS in a preferences DataStore, exposing each token
 * as a Flow and writing it through a suspend setter. Reads, writes and removals go through the
 * getValue, setValue and removeValue helpers inherited from the base class, which receives the
 * log, scope and storeName overrides supplied here.
 */
package com.garbeno.login.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.garbeno.datastore.creator.DataStoreCreator
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class MfaDataStore(
    private val dataStoreCreator: DataStoreCreator,
    appLog: AppLog,
    externalScope: CoroutineScope
) : MfaLocalDataSource(dataStoreCreator) {

    private val tag = "MfaDataStore"

    override val log = appLog

    override val scope = externalScope

    override val storeName = tag

    override val emailStateToken: Flow<String?>
        get() = getValue(emailStateTokenKey)

    override suspend fun saveEmailStateToken(stateToken: String?) {
        // A null or empty token removes the key instead of storing an empty string.
        if (stateToken.isNullOrEmpty()) {
            removeValue(emailStateTokenKey)
        } else {
            setValue(emailStateTokenKey, stateToken)
        }
    }

    override val smsStateToken: Flow<String?>
        get() = getValue(smsStateTokenKey)

    override suspend fun saveSmsStateToken(stateToken: String?) {
        if (stateToken.isNullOrEmpty()) {
            removeValue(smsStateTokenKey)
        } else {
            setValue(smsStateTokenKey, stateToken)
        }
    }

    companion object {
        /**
         * These key names are what DataStore persists, so renaming them would leave tokens already
         * saved under the old names unread.
         */
        private val emailStateTokenKey: Preferences.Key<String> =
            stringPreferencesKey("email_state_token")
        private val smsStateTokenKey: Preferences.Key<String> =
            stringPreferencesKey("sms_state_token")
    }
}
