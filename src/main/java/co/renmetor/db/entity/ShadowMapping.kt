package co.renmetor.db.entity

/**
 * A row of the legacy store's shadowmapping table (MIGRATION_17_18): the shadow number handed out
 * for an external endpoint, by target.
 */
data class ShadowMapping(
    val id: String,
    val country: String?,
    val date: Long,
    val externalEndpoint: String,
    val shadowDid: String,
    val targetKey: String?,
    val userId: Long,
)
