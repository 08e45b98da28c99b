package co.renmetor.conversation.presentation.view

/**
 * Inserts a quick reply into the message field.
 */
internal class InsertQuickReplyAction(
    private val fragment: BaseConversationFragment
) : (String) -> Unit {

    /**
     * Used as a (String) -> Unit callback with the chosen reply.
     */
    override fun invoke(text: String) {
        fragment.insertQuickReply(text)
    }
}
