/*
 * Pairs a call-view banner string with a listen-in action string as participant-view defaults.
 */
package co.renmetor.calling.callCenter.viewcase

import androidx.annotation.StringRes

import co.renmetor.calling.R

data class ViewCallView(
    @StringRes override val bannerText: Int = R.string.callCenter_call_view_banner_description,
    @StringRes override val actionText: Int = R.string.callCenter_listenIn_action
) : ParticipantView
