package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether direct reply is enabled for each upstream user.
 */
public class SpecialInlinedMap8Collector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        // Upstream values must be non-null Users; any other value throws at this cast.
        val it: User = value as User;
        downstream.emit(it.isDirectReplyEnabled);
    }
}
