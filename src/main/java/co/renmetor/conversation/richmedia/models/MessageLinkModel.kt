/*
 * Models a message link as preview rich media, deriving its label and group flag from the target's
 * contact kind.
 */
package co.renmetor.conversation.richmedia.models

import co.renmetor.conversation.R

import com.garbeno.core.data.store.model.MessageLinkDetails
import com.garbeno.core.domain.model.GroupStyle

data class MessageLinkModel(
    val feedKey: String,
    val groupStyle: GroupStyle?,
    val messageLinkDetails: MessageLinkDetails,
    val parentKey: String?,
    override val end: Int,
    override val raw: String,
    override val start: Int,
    override val url: String?
) : PreviewRichMedia() {

    val contactKind = ContactKind.fromKind(messageLinkDetails.target?.kind)
    /**
     * A channel with a parentKey gets its own label, while channel, call center and office group
     * otherwise share one label; every other kind falls to the last.
     */
    val labelResId: Int = if (contactKind == ContactKind.CHANNEL && parentKey != null) {
        R.string.C4
    } else if (contactKind == ContactKind.CHANNEL || contactKind == ContactKind.CALL_CENTER || contactKind == ContactKind.OFFICE_GROUP) {
        R.string.N2
    } else {
        R.string.s0
    }

    val isGroupContact = contactKind == ContactKind.CHANNEL || contactKind == ContactKind.CALL_CENTER || contactKind == ContactKind.OFFICE_GROUP

    /**
     * The suffix check is case-sensitive, and a null mmsUrl yields false.
     */
    val isMp4 = messageLinkDetails.mmsUrl?.endsWith(".mp4") ?: false

    companion object
}
