/*
 * Two hyphenated JSON name constants, for a push key and checksum.
 */
package co.renmetor.core.data.network.util

object JsonConstants {
    const val PUSH_KEY = "push-key"
    const val PUSH_CHECKSUM = "push-checksum"
}
