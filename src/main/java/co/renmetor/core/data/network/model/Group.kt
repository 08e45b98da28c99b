/*
 * Holds a group record parsed from JSON by a Moshi-generated adapter and converts it into the
 * store layer's group model. Almost every field is nullable, so a missing JSON key becomes null.
 * Only id and key are non-null, so Moshi rejects JSON that lacks either of them.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonClass
import co.renmetor.core.data.store.model.Group as StoreGroup

@JsonClass(generateAdapter = true)
data class Group(
    val caller_id: String?,
    val country: String?,
    val display_caller_id: String?,
    val dids_details: List<DidDetail>?,
    val display_name: String?,
    val display_primary_phone: String?,
    val display_uber_phone: String?,
    val group_id: Long?,
    val id: String,
    val image_url: String?,
    val is_target: Boolean?,
    val key: String,
    val may_park: Boolean?,
    val name: String?,
    val office_id: Long?,
    val office_settings: OfficeSettings?,
    val primary_phone: String?,
    val principal_key: String?,
    val short_key: String?,
    val short_name: String?,
    val state: String?,
    val type: String?,
    val uber_phone: String?
) {
    /**
     * Builds the store model by position, so the argument order must match the store constructor's
     * parameters. The two office_settings flags pass through as null when office_settings is
     * absent. Each DidDetail is mapped through asStoreDidsModel, and a null may_park becomes
     * false.
     */
    fun asStoreModel(contactKey: String, isUserOperator: Boolean = false) = StoreGroup(
        office_settings?.block_caller_id_disabled,
        id,
        contactKey,
        caller_id,
        country,
        dids_details?.map { it.asStoreDidsModel() },
        display_caller_id,
        display_name,
        display_primary_phone,
        display_uber_phone,
        group_id,
        image_url,
        is_target,
        isUserOperator,
        key,
        may_park ?: false,
        name,
        office_id,
        primary_phone,
        principal_key,
        office_settings?.set_caller_id_disabled,
        short_key,
        short_name,
        state,
        type,
        uber_phone
    )
}
