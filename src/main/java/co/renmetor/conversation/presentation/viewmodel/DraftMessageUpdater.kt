package co.renmetor.conversation.presentation.viewmodel

/**
 * Hands each draft text to the view model.
 */
internal class DraftMessageUpdater(
    private val model: ThreadViewModel
) : suspend (String) -> Unit {

    /**
     * Every text is forwarded, including empty ones; any filtering has to happen before this call.
     */
    public override suspend operator fun invoke(message: String) {
        model.setDraftText(message, true)
    }
}
