/*
 * Declares observing and setting a skin-tone index as abstract operations on top of
 * DialpadDataStore.
 */
package com.garbeno.emojipicker.datastore

import kotlinx.coroutines.flow.Flow
import com.garbeno.datastore.DialpadDataStore
import com.garbeno.datastore.creator.DataStoreCreator

internal abstract class EmojiPickerDataStore(
    dataStoreCreator: DataStoreCreator
) : DialpadDataStore(dataStoreCreator) {

    abstract fun observeSkinTone(): Flow<Int>
    abstract fun setSkinTone(skinToneIndex: Int)
}
