/*
 * Creates the DataStore of conversation preferences from the Application context.
 */
package co.renmetor.conversation.datastore

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.garbeno.datastore.creator.DataStoreCreator

class ConversationsDataStoreCreator(private val application: Application) : DataStoreCreator {
    /**
     * The preferencesDataStore delegate keeps one instance per file name, so each create() call
     * returns the same store.
     */
    val Context.conversationsDataStore by preferencesDataStore(name = "conversations_pref")

    override fun create(): DataStore<Preferences> = application.conversationsDataStore
}
