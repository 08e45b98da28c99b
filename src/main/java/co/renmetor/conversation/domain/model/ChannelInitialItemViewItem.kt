package co.renmetor.conversation.domain.model

import co.renmetor.conversation.usecase.LinkInfo
import co.renmetor.conversation.util.mapper.InitialItemActionType

import com.garbeno.core.domain.model.ChannelPrivacy

/**
 * title and description are vars, so changing them after construction changes equals and hashCode.
 * descriptionLinks may be null.
 */
data class ChannelInitialItemViewItem(
    override var description: String?,
    override val firstActionTitle: String,
    override val firstActionType: InitialItemActionType,
    override val secondActionTitle: String,
    override val secondActionType: InitialItemActionType,
    override val shouldShowActions: Boolean,
    override val subtitle: String,
    override var title: String,
    val descriptionLinks: List<LinkInfo>?,
    val privacy: ChannelPrivacy,
) : InitialItemViewItem()
