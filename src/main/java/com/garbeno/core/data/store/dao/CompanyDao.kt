package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.Company
import Oi.g_2

public interface CompanyDao  {
    public suspend fun insert(company: Company): Unit

    /**
     * Unlike insert, this does not suspend and returns g_2 directly. Its value is null when no
     * Company has this id.
     */
    public fun get(id: Long): g_2<Company?>
}
