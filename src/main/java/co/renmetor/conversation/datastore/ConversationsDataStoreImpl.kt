/*
 * Stores the conversation dialog and translation flags as boolean preference keys in the DataStore
 * from the creator. Each readable flag is a Flow that reads its key through getValueOrDefault. The
 * flag falls back to a fixed default while the key is unset, and each setter writes its own key
 * through setValueAsync.
 */
package co.renmetor.conversation.datastore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.garbeno.datastore.creator.DataStoreCreator
import com.garbeno.logging.AppLog

class ConversationsDataStoreImpl(
    appLog: AppLog,
    dataStoreCreator: DataStoreCreator,
    externalScope: CoroutineScope,
) : ConversationsDataStore(dataStoreCreator) {

    /**
     * These key strings identify stored values on disk, so renaming one drops whatever was saved
     * under the old name.
     */
    companion object {
        private val needToShowDmTransitionDialogKey =
            booleanPreferencesKey("need_to_show_dm_transition_dialog")
        private val needToShowEditCorrectionDialogKey =
            booleanPreferencesKey("need_to_show_edit_correction_dialog")
        private val translationDialogShowedKey =
            booleanPreferencesKey("translation_dialog_showed")
        private val translationEnabledKey =
            booleanPreferencesKey("translation_enabled")
    }

    /**
     * The constructor arguments are kept only to back the log and scope overrides that the base
     * class needs.
     */
    private val appLog: AppLog = appLog
    private val externalScope: CoroutineScope = externalScope
    /**
     * The store name is the abstract class's qualified name, which differs from the
     * "conversations_pref" file name.
     */
    private val dataStoreName: String = ConversationsDataStore::class.java.name

    override val log: AppLog
        get() = appLog

    override val scope: CoroutineScope
        get() = externalScope

    override val storeName: String
        get() = dataStoreName

    override val needToShowDmTransitionDialog: Flow<Boolean>
        get() = getValueOrDefault(needToShowDmTransitionDialogKey, true)

    override val needToShowEditCorrectionDialog: Flow<Boolean>
        get() = getValueOrDefault(needToShowEditCorrectionDialogKey, true)

    override val translationDialogShowed: Flow<Boolean>
        get() = getValueOrDefault(translationDialogShowedKey, false)

    override fun setNeedToShowDmTransitionDialog(value: Boolean) {
        setValueAsync(needToShowDmTransitionDialogKey, value)
    }

    override fun setNeedToShowEditCorrectionDialog(value: Boolean) {
        setValueAsync(needToShowEditCorrectionDialogKey, value)
    }

    override fun setTranslationDialogShowed(value: Boolean) {
        setValueAsync(translationDialogShowedKey, value)
    }

    override fun setTranslationEnabled(value: Boolean) {
        setValueAsync(translationEnabledKey, value)
    }
}
