/*
 * Converts ZonedDateTime to and from ISO-8601 offset date-time text for kotlinx.serialization, and
 * exposes its formatter for building request strings by hand.
 */
package co.renmetor.conversation.data.network.api

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OffsetDateTimeAsZonedDateTimeSerializer : KSerializer<ZonedDateTime> {

    val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("OffsetDateTimeAsZonedDateTime", PrimitiveKind.STRING)

    /**
     * The parsed value's zone is the fixed offset from the text, never a region ID.
     */
    override fun deserialize(decoder: Decoder): ZonedDateTime =
        formatter.parse(decoder.decodeString(), ZonedDateTime::from)

    /**
     * Nanoseconds are zeroed first, so 10:15:30.5+02:00 is written as 10:15:30+02:00.
     */
    override fun serialize(encoder: Encoder, value: ZonedDateTime) =
        encoder.encodeString(formatter.format(value.withNano(0)))
}
