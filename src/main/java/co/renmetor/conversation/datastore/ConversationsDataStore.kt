package co.renmetor.conversation.datastore

import kotlinx.coroutines.flow.Flow
import com.garbeno.datastore.DialpadDataStore
import com.garbeno.datastore.creator.DataStoreCreator

/**
 * Each flag is exposed as a readable Flow of Boolean and changed only through its matching setter.
 */
abstract class ConversationsDataStore(dataStoreCreator: DataStoreCreator) : DialpadDataStore(dataStoreCreator) {
    abstract val needToShowDmTransitionDialog: Flow<Boolean>
    abstract val needToShowEditCorrectionDialog: Flow<Boolean>
    abstract val translationDialogShowed: Flow<Boolean>

    abstract fun setNeedToShowDmTransitionDialog(value: Boolean)

    abstract fun setNeedToShowEditCorrectionDialog(value: Boolean)

    abstract fun setTranslationDialogShowed(value: Boolean)

    /** Translation turned on for the user (observeTranslationDialog stores it as the dialog opens). */
    abstract fun setTranslationEnabled(value: Boolean)
}
