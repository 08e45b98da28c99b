/*
 * Pairs a numeric company id with a name that may be null.
 */
package co.renmetor.core.domain.model

data class Company(
    val id: Long,
    val name: String?,
)
