package dialtone.illustrations

import app.icons.Icons
import app.icons.getDialbotIcon
import dialtone.theme.illustrations.DialtoneIllustration

/** Illustration tokens provided by DialtoneTheme; the same for every theme variant. */
class DialtoneIllustrations(
    val avatarIllustrations: DialtoneAvatarIllustrations,
)

/** The pictures an avatar shows instead of a name or an icon. */
class DialtoneAvatarIllustrations(
    val botSet: DialtoneBotIllustrations,
)

/** The bot's avatar picture (rememberDialtoneAvatarType gives it to a dialbot uri). */
class DialtoneBotIllustrations(
    val botIllustration: DialtoneIllustration,
)

fun dialtoneIllustrations(): DialtoneIllustrations = DialtoneIllustrations(
    avatarIllustrations = DialtoneAvatarIllustrations(
        botSet = DialtoneBotIllustrations(botIllustration = DialtoneIllustration(Icons.getDialbotIcon)),
    ),
)
