/*
 * DirectReplyModel that Moshi converts through DirectReplyItemModelJsonAdapter. Only category has
 * a default, so a JSON object without it still builds, with category null.
 */
package co.renmetor.conversation.richmedia.models

import com.garbeno.core.data.store.model.CallItemCategory
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectReplyItemModel(
    override val category: CallItemCategory? = null,
    override val displayName: String,
    override val isMeeting: Boolean,
    override val isVideoCall: Boolean,
    override val mmsUrl: String?,
    override val content: String,
    val feedKey: String,
    val key: String
) : DirectReplyModel()
