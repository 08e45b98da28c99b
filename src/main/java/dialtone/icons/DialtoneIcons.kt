package dialtone.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp
import app.icons.AlertTriangle
import app.icons.AppIcons
import app.icons.CallAbandoned
import app.icons.ChevronDown
import app.icons.ChevronUp
import app.icons.PhoneCall
import app.icons.PhoneHold
import app.icons.PhoneIncoming
import app.icons.PhoneMissed
import app.icons.Voicemail
import app.icons.contacts
import app.icons.delete
import app.icons.getVideo
import app.icons.getVideoOff
import app.icons.hash
import app.icons.link2
import app.icons.lockFilled
import app.icons.phoneOutgoing
import app.icons.Check
import app.icons.ChevronRight
import app.icons.Phone
import app.icons.Send
import app.icons.Close
import app.icons.IconScope
import app.icons.Icons
import app.icons.Info
import app.icons.LucideIcons
import app.icons.XCircle
import app.icons.Pause
import app.icons.Volume2
import app.icons.playFilled
import app.icons.getCheckCircle
import dialtone.DialtoneIconSize
import dialtone.theme.icons.DialtoneAvatarIcon
import dialtone.theme.icons.DialtoneBannerIcon
import dialtone.theme.icons.DialtoneBannerIcons
import dialtone.theme.icons.DialtoneToastIcon
import dialtone.theme.icons.DialtoneToastIcons

/** Icon tokens provided by DialtoneTheme; the same for every theme variant. */
class DialtoneIcons(
    val normal: DialtoneIconStyle,
    val regular: DialtoneRegularIcons,
    val toast: DialtoneToastIcons,
    val banner: DialtoneBannerIcons,
    val toggle: DialtoneToggleIcons,
    val avatarIcons: DialtoneAvatarIconTokens,
)

/** The avatar's icons: [iconSet] holds the one shown when a name starts with no letter. */
class DialtoneAvatarIconTokens(
    val iconSet: DialtoneAvatarIconSet,
)

class DialtoneAvatarIconSet(
    val fallbackIcon: DialtoneAvatarIcon,
)

/** The fallback avatar's placeholder picture: a plain solid disc. */
private val avatarFallbackVector: ImageVector =
    ImageVector.Builder("AvatarFallback", 24.dp, 24.dp, 24f, 24f).apply {
        addPath(
            PathData {
                moveTo(12f, 4f)
                arcToRelative(8f, 8f, 0f, true, true, 0f, 16f)
                arcToRelative(8f, 8f, 0f, true, true, 0f, -16f)
                close()
            },
            fill = SolidColor(Color.Black),
        )
    }.build()

/** The icons a toggle shows on its track: a check when on, a cross when off. */
class DialtoneToggleIcons(
    val checkedIcon: Icon,
    val uncheckedIcon: Icon,
)

/** The everyday glyphs screens name directly. */
class DialtoneRegularIcons(
    val check: Icon,
    val close: Icon,
    val phone: Icon,
    val send: Icon,
    val chevronRight: Icon,
    val alert: Icon,
    val play: Icon,
    val pause: Icon,
    val speaker: Icon,
    val info: Icon,
    val chevronUp: Icon,
    val chevronDown: Icon,
    val link: Icon,
    val channel: Icon,
    val contacts: Icon,
    val private: Icon,
    val delete: Icon,
    val video: Icon,
    val activeCall: Icon,
    val callOnHold: Icon,
    val incomingCall: Icon,
    val outgoingCall: Icon,
    val missedCall: Icon,
    val abandonedCall: Icon,
    val voicemail: Icon,
    val missedVideoCall: Icon,
)

class DialtoneIconStyle(
    val icon: DialtoneIconSizes,
)

class DialtoneIconSizes(
    val extraSmall: DialtoneIconSize,
    val small: DialtoneIconSize,
    val medium: DialtoneIconSize,
    val large: DialtoneIconSize,
    val extraLarge: DialtoneIconSize,
)

fun dialtoneIcons(): DialtoneIcons = DialtoneIcons(
    normal = DialtoneIconStyle(
        icon = DialtoneIconSizes(
            extraSmall = DialtoneIconSize(12.dp),
            small = DialtoneIconSize(16.dp),
            medium = DialtoneIconSize(20.dp),
            large = DialtoneIconSize(24.dp),
            extraLarge = DialtoneIconSize(32.dp),
        ),
    ),
    regular = DialtoneRegularIcons(
        check = Icon(Icons.Check),
        close = Icon(IconScope.Close),
        phone = Icon(IconScope.Phone),
        send = Icon(Icons.Send),
        chevronRight = Icon(Icons.ChevronRight),
        alert = Icon(IconScope.AlertTriangle),
        play = Icon(IconScope.playFilled),
        pause = Icon(Icons.Pause),
        speaker = Icon(Icons.Volume2),
        info = Icon(IconScope.Info),
        chevronUp = Icon(LucideIcons.ChevronUp),
        chevronDown = Icon(Icons.ChevronDown),
        link = Icon(IconScope.link2),
        channel = Icon(Icons.hash),
        contacts = Icon(IconScope.contacts),
        private = Icon(IconScope.lockFilled),
        delete = Icon(IconScope.delete),
        video = Icon(Icons.getVideo()),
        activeCall = Icon(Icons.PhoneCall),
        callOnHold = Icon(Icons.PhoneHold),
        incomingCall = Icon(LucideIcons.PhoneIncoming),
        outgoingCall = Icon(IconScope.phoneOutgoing),
        missedCall = Icon(IconScope.PhoneMissed),
        abandonedCall = Icon(AppIcons.CallAbandoned),
        voicemail = Icon(Icons.Voicemail),
        missedVideoCall = Icon(Icons.getVideoOff()),
    ),
    toast = dialtoneToastIcons(),
    banner = dialtoneBannerIcons(),
    toggle = DialtoneToggleIcons(checkedIcon = Icon(Icons.Check), uncheckedIcon = Icon(IconScope.Close)),
    avatarIcons = DialtoneAvatarIconTokens(DialtoneAvatarIconSet(fallbackIcon = DialtoneAvatarIcon(Icon(avatarFallbackVector)))),
)

/** Each banner type's indicator and the shared dismiss icon. */
private fun dialtoneBannerIcons(): DialtoneBannerIcons {
    val dismiss = Icon(IconScope.Close)
    return DialtoneBannerIcons(
        informational = DialtoneBannerIcon(indicator = Icon(IconScope.Info), dismiss = dismiss),
        base = DialtoneBannerIcon(indicator = Icon(IconScope.Info), dismiss = dismiss),
        error = DialtoneBannerIcon(indicator = Icon(IconScope.AlertTriangle), dismiss = dismiss),
        success = DialtoneBannerIcon(indicator = Icon(Icons.getCheckCircle()), dismiss = dismiss),
        warning = DialtoneBannerIcon(indicator = Icon(IconScope.AlertTriangle), dismiss = dismiss),
    )
}

/** Each toast type's indicator (from the app's icon sets) and the shared close icon. */
private fun dialtoneToastIcons(): DialtoneToastIcons {
    val dismiss = Icon(IconScope.Close)
    return DialtoneToastIcons(
        informational = DialtoneToastIcon(indicator = Icon(IconScope.Info), dismiss = dismiss),
        base = DialtoneToastIcon(indicator = Icon(IconScope.Info), dismiss = dismiss),
        error = DialtoneToastIcon(indicator = Icon(LucideIcons.XCircle), dismiss = dismiss),
        success = DialtoneToastIcon(indicator = Icon(Icons.getCheckCircle()), dismiss = dismiss),
        warning = DialtoneToastIcon(indicator = Icon(IconScope.AlertTriangle), dismiss = dismiss),
    )
}
