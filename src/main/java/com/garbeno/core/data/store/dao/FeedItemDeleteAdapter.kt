/*
 * Deletes FeedItem rows that match the entity's feedKey, which is bound as the only text parameter
 * of the DELETE statement this adapter supplies.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.FeedItem
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class FeedItemDeleteAdapter : EntityDeleteOrUpdateAdapter<FeedItem>() {
    protected override fun createQuery(): String {
        return "DELETE FROM `FeedItem` WHERE `feedKey` = ?"
    }

    protected override fun bind(statement: SQLiteStatement, entity: FeedItem) {
        statement.bindText(1, entity.feedKey)
    }
}
