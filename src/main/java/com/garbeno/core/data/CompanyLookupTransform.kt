/*
 * Sends every company value that the DAO flow gives for the given id into the receiving collector;
 * emitAll suspends until that DAO flow completes.
 */
package com.garbeno.core.data

import com.garbeno.core.data.store.dao.CompanyDao
import com.garbeno.core.data.store.model.Company
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class CompanyLookupTransform(
    private val companyDao: CompanyDao,
) {
    suspend fun FlowCollector<Company?>.transformLatest(companyId: Long) {
        emitAll(companyDao.get(companyId))
    }
}
