package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.Company
import kotlinx.coroutines.flow.Flow

public interface CompanyDao  {
    public suspend fun insert(company: Company): Unit

    /**
     * Unlike insert, this does not suspend and returns a Flow directly. Its value is null when no
     * Company has this id.
     */
    public fun get(id: Long): Flow<Company?>
}
