/*
 * Holds one paging group's id and name together with the network address and port it is reached
 * on.
 */
package com.garbeno.core.domain.model

data class PagingGroup(
    val id: Int,
    val name: String,
    val ipAddress: String,
    val port: Int
)
