/*
 * Runs two fragment collectors concurrently; separate launches keep one suspended collect from
 * blocking the other.
 */
package co.renmetor.conversation.presentation.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.observeBanners(
    fragment: ConversationFragment
) {
    launch { fragment.collectMessageHint() }
    launch { fragment.collectTimezoneBanner() }
}
