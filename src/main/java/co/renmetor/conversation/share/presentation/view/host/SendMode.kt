package co.renmetor.conversation.share.presentation.view.host

/**
 * A helper enum to determine the send mode states of the app
 */
enum class SendMode {
    /**
     * Adding an entry breaks every exhaustive `when` over SendMode.
     */
    SHARE,
    SEND_FAX
}
