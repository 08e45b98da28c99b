/*
 * Supplies the barge banner and take-over action strings as a ParticipantView; the defaults can be
 * overridden per instance.
 */
package co.renmetor.calling.callCenter.viewcase

import androidx.annotation.StringRes
import co.renmetor.calling.R

data class BargeView(
    @StringRes override val bannerText: Int = R.string.callCenter_barge_banner_description,
    @StringRes override val actionText: Int = R.string.callCenter_take_over_action,
) : ParticipantView
