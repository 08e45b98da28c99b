package co.renmetor.core.data.store.model

/**
 * This data model is used in a RoomDB Relation
* */
data class FeedItemContact(
    val displayName: String?,
    val imageUrl: String?,
    val key: String
)
