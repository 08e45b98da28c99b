/*
 * Describes a company whose account type is one of four fixed values.
 */
package com.garbeno.core.domain.model

data class Company(
    val id: Long,
    val name: String?,
    val accountType: AccountType,
    val messagingDisabled: Boolean,
    val userCount: Int
) {
    enum class AccountType {
        DEFAULT,
        ENTERPRISE,
        PRO,
        FREE
    }
}
