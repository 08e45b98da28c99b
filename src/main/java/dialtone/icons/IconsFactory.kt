package dialtone.icons

import app.icons.ChevronsUpDown
import app.icons.Clock
import app.icons.IconScope
import app.icons.Icons
import app.icons.LucideIcons
import app.icons.getQuickReplyIcon
import app.icons.languages

/** The icons of the announced features, drawn from the app's icon sets. */
object IconsFactory {
    fun directReply(): Icon = Icon(Icons.getQuickReplyIcon)

    fun channelSorting(): Icon = Icon(LucideIcons.ChevronsUpDown)

    fun translation(): Icon = Icon(IconScope.languages)

    fun reminders(): Icon = Icon(IconScope.Clock)
}
