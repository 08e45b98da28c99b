/*
 * One rule for custom rich media. The extractor calls createRichMedia only after matches has
 * returned true for the same item.
 */
package co.renmetor.conversation.richmedia.custommedia.identifiers

import co.renmetor.conversation.richmedia.custommedia.ExtractorData
import co.renmetor.conversation.richmedia.models.TypedRichMedia

interface CustomRichMediaIdentifier {
    fun matches(item: ExtractorData): Boolean
    fun createRichMedia(item: ExtractorData): List<TypedRichMedia>
}
