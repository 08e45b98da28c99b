package co.renmetor.objects

import com.google.gson.annotations.SerializedName

/** The operator a legacy feed item's call was routed to. */
data class OperatorTarget(
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("display_uber_phone")
    val displayUberPhone: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("type")
    val type: String? = null,
)
