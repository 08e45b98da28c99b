/*
 * Supplies the preferences DataStore for in-app review state, built from the Application context
 * under the file name given to the delegate.
 */
package co.renmetor.core.data.datastore.creator

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject

class InAppReviewDataStoreCreator @Inject constructor(
    private val application: Application,
) : DataStoreCreator {

    /**
     * The delegate builds the store on first access and returns that same instance afterwards.
     */
    val Context.inAppReviewDataStore: DataStore<Preferences> by preferencesDataStore(name = "inappreview_pref")

    override fun create(): DataStore<Preferences> = application.inAppReviewDataStore
}
