package co.renmetor.db.dao

import androidx.room.Dao

/**
 * Reads the ActiveCallFeedItem view (the feed items of calls in progress). Written from its callers; no file of the tree declares it.
 */
@Dao
interface ActiveCallFeedItemDao {}
