package co.renmetor.conversation.domain.model

import co.renmetor.conversation.util.mapper.InitialItemActionType

/**
 * The getters return fields under other names: details comes from descriptionText, description from
 * firstActionTitle, action label from secondActionTitle, dismissible from shouldShowActions,
 * footer from subtitle. Keep both sides in step when editing.
 */
internal data class ConversationInitialItemViewItem(
    private var descriptionText: String?,
    private val firstActionTitle: String?,
    private val firstActionType: InitialItemActionType,
    private val secondActionTitle: String?,
    private val secondActionType: InitialItemActionType,
    private val shouldShowActions: Boolean,
    private val subtitle: String?,
    private var titleText: String
) : InitialItemViewItem() {
    override val title: String
        get() = titleText

    override val details: String?
        get() = descriptionText

    override val description: String?
        get() = firstActionTitle

    override val primaryActionType: InitialItemActionType
        get() = firstActionType

    override val actionLabel: String?
        get() = secondActionTitle

    override val secondaryActionType: InitialItemActionType
        get() = secondActionType

    override val isDismissible: Boolean
        get() = shouldShowActions

    override val footer: String?
        get() = subtitle
}
