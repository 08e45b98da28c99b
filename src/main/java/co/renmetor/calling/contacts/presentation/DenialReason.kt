package co.renmetor.calling.contacts.presentation

import androidx.annotation.Keep
import co.renmetor.calling.R

/**
 * Reasons for denying a selection.
 *
 * @property titleRes String resource ID for the title
 * @property descriptionRes String resource ID for the description
 */
@Keep
enum class DenialReason(
    val titleRes: Int,
    val descriptionRes: Int
) {
    /**
     * No denial reason to display.
     */
    NONE(
        titleRes = -1,
        descriptionRes = -1
    ),

    /**
     * Unlike NONE, whose -1 IDs are not valid resources, this entry's title and description can be
     * resolved and shown.
     */
    OUTBOUND_TRANSFER_DISABLED(
        titleRes = R.string.outbound_transfer_disabled_title,
        descriptionRes = R.string.outbound_transfer_disabled_description
    )
}
