package co.renmetor.conversation.domain.model

import co.renmetor.conversation.usecase.LinkInfo
import co.renmetor.conversation.util.mapper.InitialItemActionType

import com.garbeno.core.domain.model.ChannelPrivacy

/**
 * title and descriptionText are vars, so changing them after construction changes equals and hashCode.
 * descriptionText is the body paragraph (details), whose links are descriptionLinks (may be null); the base's
 * description is the first action's title.
 */
internal data class ChannelInitialItemViewItem(
    var descriptionText: String?,
    val firstActionTitle: String,
    val firstActionType: InitialItemActionType,
    val secondActionTitle: String,
    val secondActionType: InitialItemActionType,
    val shouldShowActions: Boolean,
    val subtitle: String,
    override var title: String,
    val descriptionLinks: List<LinkInfo>?,
    val privacy: ChannelPrivacy,
) : InitialItemViewItem() {
    override val description: String? get() = firstActionTitle
    override val details: String? get() = descriptionText
    override val primaryActionType: InitialItemActionType get() = firstActionType
    override val actionLabel: String? get() = secondActionTitle
    override val secondaryActionType: InitialItemActionType get() = secondActionType
    override val isDismissible: Boolean get() = shouldShowActions
    override val footer: String? get() = subtitle
}
