/*
 * Holds a number's dial and display strings, an optional label and a messages flag.
 */
package co.renmetor.core.domain.model

data class PhoneNumber(
    val dialString: String,
    val displayString: String,
    val label: String?,
    val messagesNotification: Boolean = false
)
