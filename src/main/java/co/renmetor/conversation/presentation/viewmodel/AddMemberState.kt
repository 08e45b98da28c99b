package co.renmetor.conversation.presentation.viewmodel

/**
 * Sealed class to represent the state of adding a member to a conversation.
 * */
sealed class AddMemberState {
    object Idle : AddMemberState()
    object Failed : AddMemberState()
    sealed class Added : AddMemberState() {
        object Existing : Added()
        data class New(val targetKey: String) : Added()
    }
    /**
     * Skipped has only New, so every Skipped value carries a targetKey, while Added.Existing
     * carries none.
     */
    sealed class Skipped : AddMemberState() {
        data class New(val targetKey: String) : Skipped()
    }
}
