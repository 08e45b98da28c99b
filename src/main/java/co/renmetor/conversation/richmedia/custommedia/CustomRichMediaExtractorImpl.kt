/*
 * Runs each identifier in a fixed set against one message and joins the rich media of every
 * identifier that matches. Identifiers are independent, so several can add entries for the same
 * message, and a message that none match gives an empty list.
 */
package co.renmetor.conversation.richmedia.custommedia

import co.renmetor.conversation.richmedia.custommedia.identifiers.CustomRichMediaIdentifier
import co.renmetor.conversation.richmedia.custommedia.identifiers.EditedMessageIdentifier
import co.renmetor.conversation.richmedia.custommedia.identifiers.EmojiOnlyIdentifier
import co.renmetor.conversation.richmedia.custommedia.identifiers.HighlightIdentifier
import co.renmetor.conversation.richmedia.models.TypedRichMedia

class CustomRichMediaExtractorImpl : CustomRichMediaExtractor {
    /**
     * setOf keeps insertion order, so results always come out as edited, then emoji-only, then
     * highlight entries.
     */
    val identifiers: Set<CustomRichMediaIdentifier> = setOf(
        EditedMessageIdentifier(),
        EmojiOnlyIdentifier(),
        HighlightIdentifier()
    )

    override fun extract(item: ExtractorData): List<TypedRichMedia> {
        val list = ArrayList<TypedRichMedia>()
        identifiers.forEach { identifier ->
            if (identifier.matches(item)) {
                list.addAll(identifier.createRichMedia(item))
            }
        }
        return list
    }
}
