/*
 * Shows a toast anchored on the passed root view for each true notice event; false emissions are
 * ignored.
 */
package co.renmetor.conversation.presentation.view

import android.view.View
import com.garbeno.coreui.R

suspend fun ConversationFragment.collectNotices(root: View) {
    baseConversationViewModel.noticeEvents.collect { message ->
        if (message) {
            toastManager.showViewToast(
                view = root,
                message = getString(R.string.notice_message)
            )
        }
    }
}
