/*
 * Holds one stored paging group and converts it, field for field, to the domain model.
 */
package com.garbeno.core.data.store.model

import com.garbeno.core.domain.model.PagingGroup as DomainPagingGroup

/**
 * One row of the PagingGroup table.
 */
data class PagingGroup(
    val id: Int,
    val name: String,
    val ipAddress: String,
    val port: Int,
) {
    fun asDomainModel(): DomainPagingGroup = DomainPagingGroup(id, name, ipAddress, port)
}
