package com.garbeno.core.domain.model

import com.garbeno.core.data.store.model.ChannelInviteUser
import com.garbeno.core.data.store.model.MeetingsCall
import com.garbeno.core.data.store.model.MessageLinkDetails
import com.garbeno.core.data.store.model.VcardAttrs
import com.squareup.moshi.JsonClass

/**
 * A rich media item. It can be various media items, like user lists,
 * code blocks, urls....
 *
 * The properties stand in the order RichMediaJsonAdapter reads them and builds the class by.
 */
@JsonClass(generateAdapter = true)
data class RichMedia(
    val accessNumber: String? = null,
    val areaCode: String? = null,

    /**
     * Attributes of the media.
     */
    val attrs: VcardAttrs? = null,
    val meetingsCall: MeetingsCall? = null,
    val channelInviteUsers: List<ChannelInviteUser>? = null,
    val channelKey: String? = null,
    val channelPrivacy: ChannelPrivacy? = null,
    val channelShortKey: String? = null,
    val codeBlock: String? = null,

    val country: String? = null,
    val description: String? = null,
    val display: String? = null,
    val displayAccessNumber: String? = null,
    val displayName: String? = null,

    /**
     * End position of a sequence of characters that refers to the media.
     */
    val end: Int = INVALID_INDEX,
    val experiments: List<String>? = null,
    val favicon: String? = null,
    val feedKey: String? = null,
    val firstName: String? = null,
    val flags: List<String>? = null,
    val groupStyle: GroupStyle? = null,
    val hashtag: String? = null,
    val id: String? = null,
    val image: String? = null,
    val isTeamAdmin: Boolean? = null,
    val isTollFree: Boolean? = null,

    /**
     * Caption of the media.
     */
    val label: String? = null,
    val lineType: String? = null,
    val loadEndpoint: String? = null,
    val messageLinkDetails: MessageLinkDetails? = null,
    val number: String? = null,
    val parentKey: String? = null,
    val pin: String? = null,
    /**
     * Raw string of the media.
     */
    val raw: String? = null,
    val senderKey: String? = null,
    val sitename: String? = null,

    /**
     * Start position of a sequence of characters that refers to the media.
     */
    val start: Int = INVALID_INDEX,

    val tag: String? = null,
    val targetKey: String? = null,
    val title: String? = null,

    /**
     * Type of the media.
     */
    val type: String,

    val uberconferenceId: String? = null,
    val url: String? = null,

    /**
     * The user, which id refers to.
     */
    val userId: Long = 0L,
    val userKey: String = "",
    val username: String? = null,
) {
    /**
     * Shifts all the indexes by the given [value] amount of characters.
     *
     * The original object remain unchanged, and new instance will be created with updated values.
     *
     * @param value Amount of characters to shift all the indices.
     * @return A new instance with updated start and end positions.
     */
    fun offset(value: Int) = copy(start = start + value, end = end + value)

    /**
     * Holds the shared marker value for start and end, which is private, so code outside this
     * class cannot compare against it by name.
     */
    companion object {
        // Default for start and end when no position in the text is known. Character indexes are
        // never negative, so -1 cannot be mistaken for position 0. offset shifts this value like
        // any other, so offset(4) on an item with no position gives 3 for both start and end.
        private const val INVALID_INDEX = -1
    }
}
