/*
 * Persists the chosen skin-tone index as one int preference. Reads are exposed as a Flow and
 * writes go through setValueAsync in the injected scope.
 */
package com.garbeno.emojipicker.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.garbeno.datastore.creator.DataStoreCreator
import com.garbeno.logging.AppLog
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

internal class EmojiPickerDataStoreImpl(
    private val appLog: AppLog,
    dataStoreCreator: DataStoreCreator,
    private val externalScope: CoroutineScope,
) : EmojiPickerDataStore(dataStoreCreator) {

    /**
     * The fully qualified class name serves as the store name.
     */
    override val storeName: String = EmojiPickerDataStoreImpl::class.java.name

    override val log: AppLog
        get() = appLog

    override val scope: CoroutineScope
        get() = externalScope

    companion object {
        /**
         * Saved values are looked up by this key string, so renaming it would orphan previously
         * stored skin tones.
         */
        private val skinToneKey: Preferences.Key<Int> = intPreferencesKey("preference_reaction_skin_tone")
    }

    override fun observeSkinTone(): Flow<Int> {
        // Passes 0 as the default index for when no skin tone has been stored.
        return getValueOrDefault(skinToneKey, 0)
    }

    override fun setSkinTone(skinToneIndex: Int) {
        setValueAsync(skinToneKey, skinToneIndex)
    }
}
