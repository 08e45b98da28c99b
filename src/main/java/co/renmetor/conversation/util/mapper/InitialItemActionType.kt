/*
 * Declares four fixed action kinds as plain enum constants.
 */
package co.renmetor.conversation.util.mapper

enum class InitialItemActionType {
    ADD_CONTACT,
    ADD_MEMBER,
    BLOCK_CONTACT,
    EDIT_DESCRIPTION,
}
