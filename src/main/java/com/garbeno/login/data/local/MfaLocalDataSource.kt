package com.garbeno.login.data.local

import com.garbeno.datastore.DialpadDataStore
import com.garbeno.datastore.creator.DataStoreCreator
import kotlinx.coroutines.flow.Flow

/**
 * Each channel has its own token. Implementations treat an empty token like null, so readers never
 * see "" as a stored value.
 */
internal abstract class MfaLocalDataSource(
    dataStoreCreator: DataStoreCreator
): DialpadDataStore(dataStoreCreator) {

    /**
     * Retrieve the stored state token for Mfa via email.
     */
    abstract val emailStateToken: Flow<String?>
    /**
     * Store the current state token for Mfa via email.
     * If the state token being set is null/empty, the existing value is removed.
     */
    abstract suspend fun saveEmailStateToken(stateToken: String?)

    /**
     * Retrieve the stored state token for Mfa via sms.
     */
    abstract val smsStateToken: Flow<String?>
    /**
     * Store the current state token for Mfa via sms.
     * If the state token being set is null/empty, the existing value is removed.
     */
    abstract suspend fun saveSmsStateToken(stateToken: String?)

}
