package com.garbeno.core.data.store

import com.garbeno.core.data.store.dao.ActiveCallDao
import n4.x_2

/**
 * Abstract, so the concrete subclass supplies the activeCallDao() implementation.
 */
abstract class ActiveCallDatabase : x_2() {
    abstract fun activeCallDao(): ActiveCallDao
}
