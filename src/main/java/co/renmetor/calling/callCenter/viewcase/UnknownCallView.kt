/*
 * Supplies placeholder banner and action strings as a ParticipantView, with defaults that can be
 * overridden per instance.
 */
package co.renmetor.calling.callCenter.viewcase

import androidx.annotation.StringRes
import co.renmetor.calling.R

data class UnknownCallView(
    @StringRes override val bannerText: Int = R.string.callCenter_placeHolder_banner_description,
    @StringRes override val actionText: Int = R.string.callCenter_placeHolder_action
) : ParticipantView
