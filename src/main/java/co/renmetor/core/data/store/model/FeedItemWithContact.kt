/*
 * Room query result that pairs a feed item with the contact whose key equals its contact_key, or
 * with null when no contact matches.
 */
package co.renmetor.core.data.store.model

import androidx.room.Embedded
import androidx.room.Relation

data class FeedItemWithContact(
    @Embedded val feedItem: FeedItem,
    @Relation(
        parentColumn = "contact_key",
        entityColumn = "key",
        entity = BaseContact::class
    )
    val contact: BaseContact?
)
