/*
 * Contract that turns one message's extractor data into custom rich media entries.
 */
package co.renmetor.conversation.richmedia.custommedia

import co.renmetor.conversation.richmedia.models.TypedRichMedia

interface CustomRichMediaExtractor {
    fun extract(item: ExtractorData): List<TypedRichMedia>
}
