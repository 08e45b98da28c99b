/*
 * Carries a call participant's display name and image URL and copies both into the store model.
 */
package co.renmetor.core.data.network.model

import co.renmetor.core.data.store.model.MeetingsParticipant as StoreMeetingsParticipant
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeetingsParticipant(
    val display_name: String? = null,
    val image_url: String? = null
) {
    /**
     * Null values pass through unchanged.
     */
    fun asStoreModel() =
        StoreMeetingsParticipant(display_name = display_name, image_url = image_url)
}
