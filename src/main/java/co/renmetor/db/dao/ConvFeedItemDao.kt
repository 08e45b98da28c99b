package co.renmetor.db.dao

import androidx.room.Dao

/** Reads the ConvFeedItem view (a conversation's feed items with their contact's number). */
@Dao
interface ConvFeedItemDao {}
