/*
 * Holds a stored phone number and maps it to the domain model, which keeps only number, display,
 * label and the notification flag, turning a null display into an empty string.
 */
package co.renmetor.core.data.store.model

data class PhoneNumber(
    val areaCode: String? = null,
    val country: String?,
    val display: String?,
    val isTollfree: Boolean = false,
    val label: String? = null,
    val messages_notification: Boolean = false,
    val number: String,
    val contactKey: String,
) {
  fun asDomainModel() =
      co.renmetor.core.domain.model.PhoneNumber(
          number = number,
          display = display ?: "",
          label = label,
          messagesNotification = messages_notification)
}
