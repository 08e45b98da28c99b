package co.renmetor.conversation.datastore

import Oi.g_2
import com.garbeno.datastore.DialpadDataStore
import com.garbeno.datastore.creator.DataStoreCreator

/**
 * Each flag is exposed as a readable g_2 of Boolean and changed only through its matching setter.
 */
abstract class ConversationsDataStore(dataStoreCreator: DataStoreCreator) : DialpadDataStore(dataStoreCreator) {
    abstract val needToShowDmTransitionDialog: g_2<Boolean>
    abstract val needToShowEditCorrectionDialog: g_2<Boolean>
    abstract val translationDialogShowed: g_2<Boolean>

    abstract fun setNeedToShowDmTransitionDialog(value: Boolean)

    abstract fun setNeedToShowEditCorrectionDialog(value: Boolean)

    abstract fun setTranslationDialogShowed(value: Boolean)
}
