package co.renmetor.conversation.richmedia.models

import com.garbeno.core.data.store.model.VcardAttrs

/**
 * A shared contact card. VcardModelJsonAdapter is of another version (end, start, attrs, type).
 */
data class VcardModel(
    val vcard: VcardAttrs
) : CustomRichMedia()
