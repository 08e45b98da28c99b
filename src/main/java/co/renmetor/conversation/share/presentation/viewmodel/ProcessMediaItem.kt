/*
 * Passes a media URI straight to the view model's validateAndAddNewMediaStatic.
 */
package co.renmetor.conversation.share.presentation.viewmodel

import android.net.Uri

internal suspend fun processMediaItem(
    viewModel: ShareViewModel,
    uri: Uri
) {
    viewModel.validateAndAddNewMediaStatic(uri)
}
