/*
 * Holds a banner model and the fragment so that a composable can draw DirectReplyBanner. The
 * banner's close click does not hide anything here; it calls the fragment's setSendingFor(false)
 * and leaves the result to the fragment.
 */
package co.renmetor.conversation.presentation.view

import androidx.compose.runtime.Composable
import co.renmetor.conversation.richmedia.models.DirectReplyBannerModel

/**
 * Displays the [DirectReplyBanner] with the supplied model and actions.
 */
internal class DisplayDirectReplyBannerContent(
    private val model: DirectReplyBannerModel,
    private val fragment: BaseConversationFragment
) {

    @Composable
    fun renderBanner() {
        DirectReplyBanner(
            model = model,
            onCloseClick = { hideDirectReplyBanner(fragment) }
        )
    }

    private fun hideDirectReplyBanner(fragment: BaseConversationFragment) {
        fragment.setSendingFor(false)
    }
}
