/*
 * Groups a channel's name, description and privacy into one value with structural equality.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.ChannelPrivacy

data class ChannelDetails(
    val name: String,
    val description: String,
    val privacy: ChannelPrivacy
)
