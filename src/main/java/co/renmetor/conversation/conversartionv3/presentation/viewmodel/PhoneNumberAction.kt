package co.renmetor.conversation.conversartionv3.presentation.viewmodel

/**
 * Enum representing different actions that can be performed on a phone number
 */
enum class PhoneNumberAction {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes ordinal-based values.
     */
    CALL,
    MESSAGE,
    ADD_TO_EXISTING,
    ADD_NEW_CONTACT,
    COPY_NUMBER
}
