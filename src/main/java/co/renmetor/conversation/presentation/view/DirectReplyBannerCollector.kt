/*
 * Passes every banner model it receives straight to the fragment's onDirectReplyBanner. Nulls
 * never arrive because collectDirectReplyBanners filters them out before this collector.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.richmedia.models.DirectReplyBannerModel
import kotlinx.coroutines.flow.FlowCollector

internal class DirectReplyBannerCollector(
        private val fragment: BaseConversationFragment,
    ) : FlowCollector<DirectReplyBannerModel> {

        override suspend fun emit(value: DirectReplyBannerModel) {
            fragment.onDirectReplyBanner(value)
        }
    }
