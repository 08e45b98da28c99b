package co.renmetor.objects

import com.google.gson.annotations.SerializedName

/**
 * The media type of an MMS on a legacy feed item (the same key as the network MmsDetails).
 */
data class MmsDetails(
    @SerializedName("type")
    val type: String? = null,
) {
    /** The same exact match as the store MmsDetails.isVideo. */
    val isVideoMms: Boolean
        get() = type == VIDEO

    private companion object {
        const val VIDEO = "video"
    }
}
