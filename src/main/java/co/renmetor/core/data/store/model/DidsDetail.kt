/*
 * Store-layer phone number record that Moshi can read and write as JSON, and that converts either
 * to a domain phone number or to the network DidDetail.
 */
package co.renmetor.core.data.store.model

import co.renmetor.core.data.network.model.DidDetail
import com.squareup.moshi.JsonClass
import co.renmetor.core.domain.model.PhoneNumber as DomainPhoneNumber

@JsonClass(generateAdapter = true)
data class DidsDetail(
    val areaCode: String?,
    val country: String?,
    val display: String?,
    val id: String,
    val isTollFree: Boolean?,
    val label: String?,
    val number: String?
) {
    /**
     * A null number or display becomes an empty string; areaCode, country, id and isTollFree are
     * dropped.
     */
    fun asDomainModel(): DomainPhoneNumber {
        // The fourth constructor parameter keeps its default value.
        return DomainPhoneNumber(
            number.orEmpty(),
            display.orEmpty(),
            label
        )
    }

    /**
     * Copies all seven fields unchanged, nulls included.
     */
    fun asNetworkModel(): DidDetail {
        return DidDetail(
            areaCode = areaCode,
            country = country,
            display = display,
            id = id,
            isTollFree = isTollFree,
            label = label,
            number = number
        )
    }
}
