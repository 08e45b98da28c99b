/*
 * Adapts a Boolean collector to accept users, passing on only each user's direct-reply flag;
 * ThreadViewModelUserFlow uses it to map its source.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

internal class ThreadViewModelUserCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<User> {
    override suspend fun emit(value: User) = collector.emit(value.isDirectReplyEnabled)
}
