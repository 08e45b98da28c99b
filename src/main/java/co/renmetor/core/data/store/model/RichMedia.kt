/*
 * Holds one rich-media entity parsed from JSON by Moshi and converts it into the domain RichMedia
 * with asDomainModel. That conversion passes every field positionally to the domain constructor,
 * so the argument order must match that constructor. The caller's userId is inserted between url
 * and username. Null start and end offsets are replaced with -1.
 */
package co.renmetor.core.data.store.model

import com.garbeno.core.data.store.model.MeetingsCall
import com.squareup.moshi.JsonClass

/**
 * The generated adapter is built at compile time. type is the only non-nullable property, so
 * parsing fails when type is null or missing in the JSON.
 */
@JsonClass(generateAdapter = true)
data class RichMedia(
    val accessNumber: String?,
    val areaCode: String?,
    val attrs: Any?,
    val meetingsCall: MeetingsCall?,
    val channelKey: String?,
    val channelShortKey: String?,
    val codeBlock: String?,
    val country: String?,
    val display: String?,
    val displayAccessNumber: String?,
    val displayName: String?,
    val end: Int?,
    val experiments: List<String>?,
    val firstName: String?,
    val flags: List<String>?,
    val hashtag: String?,
    val id: String?,
    val isTeamAdmin: Boolean?,
    val isTollFree: Boolean?,
    val label: String?,
    val lineType: String?,
    val loadEndpoint: String?,
    val number: String?,
    val pin: String?,
    val raw: String?,
    val start: Int?,
    val tag: String?,
    val targetKey: String?,
    val type: String,
    val url: String?,
    val username: String?
) {
    // Missing start/end offsets map to -1 in the domain model.
    fun asDomainModel(userId: Long) = co.renmetor.core.domain.model.RichMedia(
        accessNumber,
        areaCode,
        attrs,
        meetingsCall,
        channelKey,
        channelShortKey,
        codeBlock,
        country,
        display,
        displayAccessNumber,
        displayName,
        end ?: -1,
        experiments,
        firstName,
        flags,
        hashtag,
        id,
        isTeamAdmin,
        isTollFree,
        label,
        lineType,
        loadEndpoint,
        number,
        pin,
        raw,
        start ?: -1,
        tag,
        targetKey,
        type,
        url,
        userId,
        username
    )
}
