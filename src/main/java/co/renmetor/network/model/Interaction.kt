package co.renmetor.network.model

/** The last interaction between the user and a contact, as the server words it. */
data class Interaction(
    val text: String? = null,
) {
    fun asStoreModel(contactKey: String, targetKey: String): co.renmetor.db.entity.Interaction =
        co.renmetor.db.entity.Interaction(contactKey, targetKey, text)
}
