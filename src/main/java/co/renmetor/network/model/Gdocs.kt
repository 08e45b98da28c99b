package co.renmetor.network.model

import co.renmetor.db.entity.ProfileGdoc

/** The documents shared with a contact, as the server answers a documents integration's data. */
data class Gdocs(
    val files: List<Gdoc>? = null,
)

/** One shared document. */
data class Gdoc(
    val id: String,
    val title: String? = null,
    val url: String? = null,
) {
    fun asStoreModel(contactKey: String, service: String): ProfileGdoc = ProfileGdoc(id, contactKey, service, title, url)
}
