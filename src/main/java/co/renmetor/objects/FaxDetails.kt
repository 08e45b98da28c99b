package co.renmetor.objects

import com.google.gson.annotations.SerializedName

/**
 * A fax's delivery details on a legacy feed item (the same keys as the network FaxDetails).
 */
data class FaxDetails(
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("num_pages")
    val numPages: Long? = null,
    @SerializedName("result_code")
    val resultCode: Long? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("transferred_pages")
    val transferredPages: Long? = null,
)
