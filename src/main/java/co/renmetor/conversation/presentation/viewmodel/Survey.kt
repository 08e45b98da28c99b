/*
 * Chooses which survey to show: a Wootric survey with its user data, or an in-app review.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.wootric.domain.WootricUserData

internal sealed class Survey {
    data class Wootric(val data: WootricUserData) : Survey()

    object InAppReview : Survey()
}
