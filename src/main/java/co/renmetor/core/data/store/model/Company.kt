/*
 * Holds a company record and maps it to the network Company, with all seven fields, or to the
 * domain Company, with only id and name.
 */
package co.renmetor.core.data.store.model

data class Company(
    val accountType: String,
    val displayName: String?,
    val id: Long,
    val imageUrl: String?,
    val name: String,
    val primaryOfficeKey: String,
    val type: String
) {
    fun toNetworkModel(): co.renmetor.core.data.network.model.Company {
        // The arguments are positional, so their order must match the network constructor's
        // parameter order. Several are Strings, so a reorder would compile but swap their values.
        return co.renmetor.core.data.network.model.Company(
            accountType, displayName, id, imageUrl, name, primaryOfficeKey, type
        )
    }
    fun toDomainModel() = co.renmetor.core.domain.model.Company(
        id,
        name
    )
}
