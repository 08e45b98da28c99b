package co.renmetor.conversation.richmedia.models

import com.garbeno.core.data.store.model.VcardAttrs

/**
 * A shared contact card. Written from its callers (RichMediaMapperImpl, Vcard, CustomRichMedia,
 * GetTextSectionsUseCaseImpl, the Vcard preview), which build it from the card's attributes alone
 * and read them as vcard. VcardModelJsonAdapter is of another version (end, start, attrs, type).
 */
data class VcardModel(
    val vcard: VcardAttrs
) : CustomRichMedia()
