package co.renmetor.calling.contacts.presentation.viewModel

/**
 * What the call screen's contact picker (ContactSelectionFragment) picks a contact for: a transfer of the call or a
 * caller added to it. The picker's title, filters and next screen follow it; an enum, so the nav arguments carry it.
 */
enum class ContactListTemplate {
    TRANSFER,
    ADD_CALLER,
}
