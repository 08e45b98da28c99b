/*
 * Adds to BaseDao a Flow of one office's details, which is null when absent.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.OfficeDetails
import kotlinx.coroutines.flow.Flow

interface OfficeDetailsDao : BaseDao<OfficeDetails> {
    fun get(id: String): Flow<OfficeDetails?>
}
