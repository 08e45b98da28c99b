package co.renmetor.db.dao

import androidx.room.Dao

/**
 * Reads the EventFeedItem view (the feed items of the events list). Written from its callers; no file of the tree declares it.
 */
@Dao
interface EventFeedItemDao {}
