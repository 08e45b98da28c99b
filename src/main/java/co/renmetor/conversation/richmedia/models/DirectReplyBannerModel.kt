/*
 * Carries a direct reply's content together with feedKey, position and senderKey. Only category,
 * isMeeting, isVideoCall and mmsUrl have defaults, so content and displayName must always be
 * given.
 */
package co.renmetor.conversation.richmedia.models

import com.garbeno.core.data.store.model.CallItemCategory

data class DirectReplyBannerModel(
    override val category: CallItemCategory? = null,
    override val content: String,
    override val displayName: String,
    override val isMeeting: Boolean = false,
    override val isVideoCall: Boolean = false,
    override val mmsUrl: String? = null,

    val feedKey: String,
    val position: Int,
    val senderKey: String
) : DirectReplyModel()
