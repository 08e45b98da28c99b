/*
 * Drops nulls before DirectReplyBannerCollector, whose emit takes only non-null models. Suspends
 * until the flow ends or the caller is cancelled.
 */
package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.presentation.viewmodel.BaseConversationViewModel
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun BaseConversationFragment.collectDirectReplyBanners(viewModel: BaseConversationViewModel) {
        viewModel.directReplyBannerFlow().filterNotNull().collect(DirectReplyBannerCollector(this))
    }
