/*
 * Declares the contract that splits a message's text and its rich media into display sections.
 */
package co.renmetor.conversation.richmedia.usecase

import co.renmetor.conversation.richmedia.models.Section
import co.renmetor.conversation.richmedia.models.TypedRichMedia

interface GetTextSectionsUseCase {
    fun getSections(richMedia: List<TypedRichMedia>, text: String): List<Section>
}
