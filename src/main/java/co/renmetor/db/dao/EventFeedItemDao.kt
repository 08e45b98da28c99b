package co.renmetor.db.dao

import androidx.room.Dao

/** Reads the EventFeedItem view (the feed items of the events list). */
@Dao
interface EventFeedItemDao {}
