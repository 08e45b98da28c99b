/*
 * Pairs a company's numeric id with a name that may be null.
 */
package com.garbeno.core.domain.model

data class ContactCompany(
    val id: Long,
    val name: String?
)
