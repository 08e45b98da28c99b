package co.renmetor.conversation.presentation.viewmodel

// Hands each emitted draft text back to the view model
internal class DraftTextSaver(private val viewModel: ChannelViewModel) {
    suspend fun invoke(textContent: String) {
        // Each draft goes to setMessageText with the second argument always true.
        viewModel.setMessageText(textContent, true)
    }
}
