/*
 * Tags messages already flagged as emoji-only. It matches on the precomputed emojiOnly flag alone
 * and yields the single EmojiOnly entry without reading the text.
 */
package co.renmetor.conversation.richmedia.custommedia.identifiers

import co.renmetor.conversation.richmedia.custommedia.ExtractorData
import co.renmetor.conversation.richmedia.models.EmojiOnly
import co.renmetor.conversation.richmedia.models.TypedRichMedia

class EmojiOnlyIdentifier : CustomRichMediaIdentifier {
    override fun matches(item: ExtractorData): Boolean {
        return item.emojiOnly
    }

    override fun createRichMedia(item: ExtractorData): List<TypedRichMedia> {
        return listOf(EmojiOnly)
    }
}
