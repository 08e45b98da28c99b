/*
 * Pairs each conversation kind with a string key and resolves keys back to kinds.
 */
package co.renmetor.conversation.conversartionv3.presentation.viewmodel

enum class ConversationType(val type:String) {
    CHANNEL("channel"),
    CONVERSATION("conversation"),
    THREAD("thread");

    companion object {
        private val typesByKey = entries.associateBy { it.type }

        /**
         * Null, unknown or differently cased keys, such as "Thread", yield CONVERSATION.
         */
        fun fromType(type: String?): ConversationType =
            typesByKey[type] ?: CONVERSATION
    }
}
