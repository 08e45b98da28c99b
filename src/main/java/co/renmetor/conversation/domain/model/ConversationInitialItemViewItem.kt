package co.renmetor.conversation.domain.model

import co.renmetor.conversation.util.mapper.InitialItemActionType

/**
 * The getters return fields under other names: title comes from description, description from
 * firstActionTitle, action label from secondActionTitle, dismissible from shouldShowActions,
 * footer from subtitle. Keep both sides in step when editing.
 */
internal data class ConversationInitialItemViewItem(
    private var description: String?,
    private val firstActionTitle: String?,
    private val firstActionType: InitialItemActionType,
    private val secondActionTitle: String?,
    private val secondActionType: InitialItemActionType,
    private val shouldShowActions: Boolean,
    private val subtitle: String?,
    private var title: String
) : InitialItemViewItem() {
    override fun getTitle(): String? {
        return description
    }

    override fun getDescription(): String? {
        return firstActionTitle
    }

    override fun getPrimaryActionType(): InitialItemActionType {
        return firstActionType
    }

    override fun getActionLabel(): String? {
        return secondActionTitle
    }

    override fun getSecondaryActionType(): InitialItemActionType {
        return secondActionType
    }

    override fun getIsDismissible(): Boolean {
        return shouldShowActions
    }

    override fun getFooter(): String? {
        return subtitle
    }

    override fun getTitle3(): String = title
}
