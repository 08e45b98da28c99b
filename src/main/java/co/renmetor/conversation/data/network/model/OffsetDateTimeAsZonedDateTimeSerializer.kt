package co.renmetor.conversation.data.network.model

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import vf.e_2
import vf.g_2

/**
 * A serializer used to deserialize a date string as primitive, and resolve it as [ZonedDateTime].
 * The expected format is [DateTimeFormatter.ISO_OFFSET_DATE_TIME].
 */
object OffsetDateTimeAsZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
    override val descriptor: SerialDescriptor =
            g_2.a("OffsetDateTimeAsZonedDateTime",
                    e_2.i_2)
    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        val recieved = decoder.decodeString()
        // Text lacking an offset fails with DateTimeParseException; the result's zone is the
        // parsed offset.
        return formatter.parse(recieved, ZonedDateTime::from)
    }

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        // Only the offset is written, so a region zone ID does not survive a round trip.
        encoder.encodeString(formatter.format(value))
    }
}
