/*
 * Deletes the ActiveCall row whose uuid equals the entity's uuid, binding that uuid as the query's
 * only text parameter.
 */
package com.garbeno.core.data.store.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.model.ActiveCall

class ActiveCallDeleteAdapter : EntityDeleteOrUpdateAdapter<ActiveCall>() {
    override fun createQuery(): String = "DELETE FROM `ActiveCall` WHERE `uuid` = ?"

    override fun bind(statement: SQLiteStatement, entity: ActiveCall) {
        statement.bindText(1, entity.uuid)
    }
}
