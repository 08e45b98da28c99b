/*
 * Three ways to load a conversation's media as view items: one item from the database by its MMS
 * URL, files from a local cache folder, or all items from the database.
 */
package co.renmetor.conversation.repository

import co.renmetor.conversation.presentation.viewmodel.MediaViewItem

interface GetMediaItemsUseCase {
    suspend fun getSingleMediaItemFromDB(
        contactKey: String,
        targetKey: String,
        mmsUrl: String
    ): List<MediaViewItem?>

    suspend fun getMediaItemsFromInternalStorage(
        contactKey: String,
        targetKey: String,
        parentFeedKey: String?
    ): List<MediaViewItem?>

    /**
     * When parentFeedKey is null, the items are scoped to the contact and target only.
     */
    suspend fun getMediaItemsFromDB(
        contactKey: String,
        targetKey: String,
        initialUrl: String,
        parentFeedKey: String?
    ): List<MediaViewItem?>
}
