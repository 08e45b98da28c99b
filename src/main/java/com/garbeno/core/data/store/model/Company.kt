/*
 * Holds a company record from the data store and maps it to the domain Company. The mapping keeps
 * only the id, name, account type, messaging flag and user count.
 */
package com.garbeno.core.data.store.model

import com.garbeno.core.domain.model.Company as DomainCompany

data class Company(
    val accountType: String,
    val displayName: String?,
    val id: Long,
    val imageUrl: String?,
    val messagingDisabled: Boolean,
    val name: String,
    val primaryOfficeKey: String,
    val type: String,
    val userCount: Int,
) {
    /**
     * Any string not listed, such as "trial", falls back to DEFAULT. Matching is case-sensitive,
     * so "Pro" also gives DEFAULT.
     */
    private fun getAccountTypeDomainModel() = when (accountType) {
        "pro" -> DomainCompany.AccountType.PRO
        "enterprise" -> DomainCompany.AccountType.ENTERPRISE
        "free" -> DomainCompany.AccountType.FREE
        "default" -> DomainCompany.AccountType.DEFAULT
        else -> DomainCompany.AccountType.DEFAULT
    }

    fun toDomainModel(): DomainCompany = DomainCompany(
        id = id,
        name = name,
        accountType = getAccountTypeDomainModel(),
        messagingDisabled = messagingDisabled,
        userCount = userCount,
    )
}
