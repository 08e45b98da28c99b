/*
 * Declares suspending lookups of MMS view items for a contact and target key pair. One reads the
 * database and takes an initial URL; the other reads internal storage.
 */
package co.renmetor.conversation.repository

import co.renmetor.conversation.presentation.viewmodel.MmsViewItem

interface MmsMessagesRepository {
    suspend fun getViewMmsItemsFromDB(
        contactKey: String,
        targetKey: String,
        initialUrl: String
    ): List<MmsViewItem>

    suspend fun getViewMmsItemsFromInternalStorage(
        contactKey: String,
        targetKey: String
    ): List<MmsViewItem>
}
