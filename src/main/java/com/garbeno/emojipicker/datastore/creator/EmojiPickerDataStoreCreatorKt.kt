/*
 * Hands out the preferences DataStore stored in the file named "reactions" through a public
 * extension, keeping the delegated property private.
 */
@file:JvmName("EmojiPickerDataStoreCreatorKt")

package com.garbeno.emojipicker.datastore.creator

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The preferencesDataStore delegate keeps one DataStore instance per file name within the process.
 */
private val Context.emojisDataStore: DataStore<Preferences> by preferencesDataStore(name = "reactions")

/**
 * Every call returns that same shared instance rather than opening a new store.
 */
fun Context.createEmojisDataStore() = emojisDataStore
