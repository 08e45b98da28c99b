package co.renmetor.core.data.store.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * This data model is used in a RoomDB Relation
 * */
data class FeedItemWithDetails(
    @Embedded val feedItem: FeedItem,
    @Relation(
        entity = ContactComm::class,
        parentColumn = "contact_comm_key",
        entityColumn = "key"
    )
    val contact: FeedItemContact?,
    @Relation(
        parentColumn = "key",
        entityColumn = "feed_item_key"
    )
    val recording: Recording?
)
