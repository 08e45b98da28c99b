package co.renmetor.interfaces

/**
 * Something a call or message can be placed to: the dialer, the contact pages and the contact use
 * cases take it and read its target key.
 */
interface BaseTarget {
    val targetKey: String
}
