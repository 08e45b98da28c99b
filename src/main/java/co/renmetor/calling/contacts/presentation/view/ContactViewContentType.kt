package co.renmetor.calling.contacts.presentation.view

/**
 * ContactViewContentType.
 *
 * COMPANY - company phone numbers and information.
 * PHONE_NUMBER - phone numbers and information.
 * ONLY_PHONE_NUMBERS_ON_HOLD - only held numbers screen.
 */
enum class ContactViewContentType {
    /**
     * Each entry's ordinal follows declaration order; reordering entries changes them.
     */
    COMPANY,
    PHONE_NUMBER,
    ONLY_PHONE_NUMBERS_ON_HOLD,
}
