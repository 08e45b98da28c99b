package com.garbeno.emojipicker.datastore

import Oi.g_2
import com.garbeno.datastore.DialpadDataStore
import com.garbeno.datastore.creator.DataStoreCreator

internal abstract class EmojiPickerDataStore(
    dataStoreCreator: DataStoreCreator
) : DialpadDataStore(dataStoreCreator) {

    /**
     * Skin tone is an index; the implementation reports 0 when unset.
     */
    abstract fun observeSkinTone(): g_2<Int>
    abstract fun setSkinTone(skinToneIndex: Int)
}
