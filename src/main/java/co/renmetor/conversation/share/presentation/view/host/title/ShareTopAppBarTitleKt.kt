/*
 * Chooses the top app bar title from the current share destination and send mode. Home gets a
 * header that names the mode, both search destinations get a hint for the mode, and send-as always
 * gets the same header.
 */
package co.renmetor.conversation.share.presentation.view.host.title

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.renmetor.conversation.R
import co.renmetor.conversation.share.domain.model.ShareDestination
import co.renmetor.conversation.share.presentation.view.host.SendMode

@Composable
internal fun getTitle(
    currentDestination: ShareDestination,
    sendMode: SendMode
) =
    when (currentDestination) {
        ShareDestination.HOME -> when (sendMode) {
            SendMode.SHARE -> ShareTopAppBarTitle.Header(stringResource(R.string.share_title))
            SendMode.SEND_FAX -> ShareTopAppBarTitle.Header(stringResource(R.string.send_fax_title))
        }
        // Both search destinations share one hint per mode. Because this when is the function's
        // value, it must cover every destination and mode.
        ShareDestination.SHARE_WITH_SELECTED_AND_RECENTS, ShareDestination.SHARE_WITH_QUERIED -> when (sendMode) {
            SendMode.SHARE -> ShareTopAppBarTitle.Hint(stringResource(R.string.share_search_hint))
            SendMode.SEND_FAX -> ShareTopAppBarTitle.Hint(stringResource(R.string.send_fax_search_hint))
        }
        // Send-as is the only branch that ignores the send mode.
        ShareDestination.SEND_AS -> ShareTopAppBarTitle.Header(stringResource(R.string.send_as_title))
    }
