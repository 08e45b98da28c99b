package co.renmetor.conversation.richmedia.custommedia.identifiers

import co.renmetor.conversation.richmedia.custommedia.ExtractorData
import co.renmetor.conversation.richmedia.models.EditedMessage
import co.renmetor.conversation.richmedia.models.TypedRichMedia

/** Marks an edited message, whose text sections then end with the edited label. */
class EditedMessageIdentifier : CustomRichMediaIdentifier {
    override fun matches(item: ExtractorData): Boolean = item.isEdited

    override fun createRichMedia(item: ExtractorData): List<TypedRichMedia> = listOf(EditedMessage)
}
