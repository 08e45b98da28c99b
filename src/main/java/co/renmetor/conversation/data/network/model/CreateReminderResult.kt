/*
 * Serializable result of creating a reminder: JSON key scheduled_datetime fills scheduledDateTime
 * through the named custom serializer, giving a ZonedDateTime, while content and status stay plain
 * strings.
 */
package co.renmetor.conversation.data.network.model

import co.renmetor.conversation.data.network.api.OffsetDateTimeAsZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateReminderResult(
    val content: String,
    @SerialName("scheduled_datetime")
    @Serializable(with = OffsetDateTimeAsZonedDateTimeSerializer::class)
    val scheduledDateTime: ZonedDateTime,
    val status: String,
)
