package co.renmetor.db.entity

/**
 * The last interaction between the signed-in user (targetKey) and a contact, as the profile
 * screen shows it (its text). Written from its callers (the network Interaction's asStoreModel,
 * InteractionDao, the profile's InteractionProfileCollector); no file of the tree declares it.
 */
data class Interaction(
    val contactKey: String,
    val targetKey: String,
    val text: String?,
)
