/*
 * Supplies the listen-in banner and barge action strings as a ParticipantView; the defaults can be
 * overridden per instance.
 */
package co.renmetor.calling.callCenter.viewcase

import androidx.annotation.StringRes
import co.renmetor.calling.R

data class ListenInView(
    @StringRes override val bannerText: Int = R.string.callCenter_listenIn_banner_description,
    @StringRes override val actionText: Int = R.string.callCenter_barge_action
) : ParticipantView
