package co.renmetor.conversation.usecase

import java.time.Clock
import java.time.Instant
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.transformLatest

class ContactTypingProviderImpl(private val clock: Clock) : ContactTypingProvider {
    /**
     * Last typing time in epoch millis per contact and target pair; a missing entry means not
     * typing.
     */
    private val typingTimestamps = mutableMapOf<String, Long>()

    // initial value is used as a trigger to report if a contact is typing
    private val typingFlow = MutableSharedFlow<String>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // Seeds the replay slot so every new collector evaluates its key once right away.
        typingFlow.tryEmit("")
    }

    private fun buildKey(contactKey: String, targetKey: String): String {
        return contactKey + targetKey
    }

    override fun setContactTyping(
        contactIsTyping: Boolean,
        contactKey: String,
        targetKey: String,
    ) {
        val key = buildKey(contactKey, targetKey)
        if (contactIsTyping) {
            typingTimestamps[key] = clock.millis()
        } else {
            typingTimestamps.remove(key)
        }

        // Emits on both start and stop, so every collector re-checks its own key, not only the one
        // that changed.
        typingFlow.tryEmit(key)
    }

    override fun observeContactTyping(
        contactKey: String,
        targetKey: String,
    ): Flow<Boolean> {
        val key = buildKey(contactKey, targetKey)
        return typingFlow.transformLatest {
            // A contact counts as typing until the timeout has passed since the last typing event.
            val now = clock.instant()
            // A missing entry becomes epoch zero, which is long past the timeout, so the result is
            // false.
            val lastTypingTimestamp = typingTimestamps[key] ?: 0L
            val isTyping = now.isBefore(
                Instant.ofEpochMilli(lastTypingTimestamp).plus(ContactTypingProvider.typingTimeout)
            )

            emit(isTyping)
            // Reports the stop once the timeout runs out with no newer typing event in between.
            if (isTyping) {
                delay(lastTypingTimestamp + ContactTypingProvider.typingTimeout.toMillis() - now.toEpochMilli())
                emit(false)
            }
        }
    }
}
