/*
 * Assembles the icon tokens the theme provides: a size scale, the everyday glyph set, toast and
 * banner icons, toggle icons and the avatar fallback. Most glyphs come from the app's and
 * Material's icon sets. The rest are drawn here as paths on a 24 by 24 grid, filled or stroked
 * with a solid black brush. dialtoneIcons() builds everything in one call. general and system
 * default to the same regular set, and iconSet builds a new object on each read from two regular
 * glyphs.
 */
package dialtone.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.material.icons.Icons as MaterialIcons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material.icons.filled.Star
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
import app.icons.Search
import app.icons.File
import app.icons.getPrintFaxIcon
import app.icons.Webchat
import app.icons.copy
import app.icons.StopFilled
import app.icons.CircleSlashed
import app.icons.Clock
import app.icons.Moon
import app.icons.PhoneOff
import app.icons.Users
import app.icons.hashBold
import app.icons.playCircle
import app.icons.UserSpeak
import app.icons.Icons
import app.icons.Info
import app.icons.LucideIcons
import app.icons.XCircle
import app.icons.Pause
import app.icons.Volume2
import app.icons.playFilled
import app.icons.getCheckCircle
import app.icons.getCheckCircleFilled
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
    /** The general glyphs (search, close, chevrons), the regular set. */
    val general: DialtoneRegularIcons = regular,
    /** The system glyphs (close), the regular set. */
    val system: DialtoneRegularIcons = regular,
) {
    /** LoadingErrorRow's drawables. */
    fun errorRowDrawables(): DialtoneErrorRowDrawables = DialtoneErrorRowDrawables()

    /** The status glyphs, a clock outside working hours, a slashed circle when unavailable. */
    val iconSet: DialtoneStatusIconSet get() = DialtoneStatusIconSet(outsideHours = regular.history, unavailable = regular.block)
}

/** The glyphs of the timezone banner's states. */
class DialtoneStatusIconSet(val outsideHours: Icon, val unavailable: Icon)

/** The retry button's leading drawable. */
class DialtoneErrorRowDrawables {
    /**
     * Returns a resource id from the generated R class, not a drawable. Callers load it
     * themselves, as DialtoneTextButton does with leadingDrawableId.
     */
    fun retry(): Int = co.renmetor.R.drawable.loading_error_retry
}

/** The avatar's icons: [iconSet] holds the one shown when a name starts with no letter. */
class DialtoneAvatarIconTokens(
    val iconSet: DialtoneAvatarIconSet,
)

/**
 * Holds the single fallback icon; dialtoneIcons() fills it with the solid disc drawn below.
 */
class DialtoneAvatarIconSet(
    val fallbackIcon: DialtoneAvatarIcon,
)

/** The fallback avatar's placeholder picture: a plain solid disc. */
private val avatarFallbackVector: ImageVector =
    ImageVector.Builder("AvatarFallback", 24.dp, 24.dp, 24f, 24f).apply {
        /**
         * The disc is a full circle drawn as two half arcs: from its top (12,4), an arc of radius
         * 8 runs to (12,20), then back to the start, giving a disc 16 wide centred at (12,12). An
         * arc whose end equals its start draws nothing under SVG arc rules, so two halves are
         * needed.
         */
        addPath(
            PathData {
                moveTo(12f, 4f)
                // Because each end is exactly opposite its start, both arcs are half circles and
                // the large-arc flag does not change the shape. The sweep flag sends the first
                // half through the right side and the second through the left.
                arcToRelative(8f, 8f, 0f, true, true, 0f, 16f)
                arcToRelative(8f, 8f, 0f, true, true, 0f, -16f)
                close()
            },
            fill = SolidColor(Color.Black),
        )
    }.build()

/** A filled dot: the record button's glyph. */
private val recordVector: ImageVector =
    ImageVector.Builder("Record", 24.dp, 24.dp, 24f, 24f).apply {
        // This is the same two-arc circle with radius 6: from (12,6) to (12,18) and back, a dot 12
        // wide centred on the grid.
        addPath(
            PathData {
                moveTo(12f, 6f)
                arcToRelative(6f, 6f, 0f, true, true, 0f, 12f)
                arcToRelative(6f, 6f, 0f, true, true, 0f, -12f)
                close()
            },
            fill = SolidColor(Color.Black),
        )
    }.build()

/** A dot with two waves on each side: something being broadcast live. */
private val broadcastVector: ImageVector =
    ImageVector.Builder("Broadcast", 24.dp, 24.dp, 24f, 24f).apply {
        // The centre dot is a radius-2 circle around (12,12), drawn as two half arcs from its top
        // (12,10).
        addPath(
            PathData {
                moveTo(12f, 10f)
                arcToRelative(2f, 2f, 0f, true, true, 0f, 4f)
                arcToRelative(2f, 2f, 0f, true, true, 0f, -4f)
                close()
            },
            fill = SolidColor(Color.Black),
        )
        // The waves are a second path because they are stroked, not filled. Each moveTo starts a
        // new open arc, so no wave is closed into a shape.
        addPath(
            PathData {
                // inner waves
                moveTo(8.5f, 8.5f)
                // The left inner wave runs 7 units down from (8.5,8.5) with sweep false, so it
                // bulges left, away from the dot. The right wave mirrors it with sweep true.
                arcToRelative(5f, 5f, 0f, false, false, 0f, 7f)
                moveTo(15.5f, 8.5f)
                arcToRelative(5f, 5f, 0f, false, true, 0f, 7f)
                // outer waves
                moveTo(5.6f, 5.6f)
                // The outer waves use radius 9 over a 12.8-unit drop, starting further out at 5.6
                // and 18.4, in the same left and right pattern.
                arcToRelative(9f, 9f, 0f, false, false, 0f, 12.8f)
                moveTo(18.4f, 5.6f)
                arcToRelative(9f, 9f, 0f, false, true, 0f, 12.8f)
            },
            stroke = SolidColor(Color.Black),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
        )
    }.build()

/** An arrow that points back and curves up to the right: reply. */
private val replyVector: ImageVector =
    ImageVector.Builder("Reply", 24.dp, 24.dp, 24f, 24f).apply {
        // The arrowhead points left to its tip at (4,12) and returns to (10,18). Its tail leaves
        // at (10,14.5) and curves out to (20,19.5), then comes back along a second curve to
        // (10,9.5). close() joins it to the arrowhead's top at (10,6).
        addPath(
            PathData {
                moveTo(10f, 6f)
                lineTo(4f, 12f)
                lineTo(10f, 18f)
                verticalLineTo(14.5f)
                curveTo(15f, 14.5f, 18f, 16f, 20f, 19.5f)
                curveTo(19f, 14f, 16f, 10f, 10f, 9.5f)
                close()
            },
            fill = SolidColor(Color.Black),
        )
    }.build()

/** Outline glyphs drawn with a 2-unit round stroke on a 24-unit grid. */
private fun strokeIcon(name: String, pathData: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).apply {
        // Every subpath goes into one stroked path with a 2-unit width and round caps, and nothing
        // is filled, so closed subpaths show only as outlines. At 24.dp for 24 viewport units, one
        // unit is one dp at the default size.
        addPath(
            PathData(pathData),
            stroke = SolidColor(Color.Black),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
        )
    }.build()

/** A person with a plus beside them: add a contact or member. */
private val addUserVector: ImageVector = strokeIcon("AddUser") {
    // head
    moveTo(9f, 4f)
    // The head is a radius-4 circle around (9,8), drawn as two half arcs from its top (9,4).
    arcToRelative(4f, 4f, 0f, true, true, 0f, 8f)
    arcToRelative(4f, 4f, 0f, true, true, 0f, -8f)
    // shoulders
    moveTo(2f, 21f)
    // The shoulders rise from (2,21) to 19, turn a radius-4 rounded corner to (6,15), and run
    // across to (12,15). A second corner leads to (16,19), then the line drops back to 21.
    verticalLineTo(19f)
    arcToRelative(4f, 4f, 0f, false, true, 4f, -4f)
    horizontalLineTo(12f)
    arcToRelative(4f, 4f, 0f, false, true, 4f, 4f)
    verticalLineTo(21f)
    // plus
    moveTo(19f, 8f)
    // The plus is a 6-unit bar at x=19 from 8 to 14 and another at y=11 from 16 to 22, crossing at
    // (19,11).
    verticalLineTo(14f)
    moveTo(16f, 11f)
    horizontalLineTo(22f)
}

/** A flag on a pole. */
private val flagVector: ImageVector = strokeIcon("Flag") {
    // The pole runs from (4,22) up to (4,3). The flag runs right to (18,3), notches in to (15,8),
    // goes back out to (18,13) and returns to the pole at (4,13). The path is not closed, but its
    // last line ends on the pole.
    moveTo(4f, 22f)
    verticalLineTo(3f)
    horizontalLineTo(18f)
    lineTo(15f, 8f)
    lineTo(18f, 13f)
    horizontalLineTo(4f)
}

/** A bookmark ribbon: save (a channel, a message) for later. */
private val saveVector: ImageVector = strokeIcon("Save") {
    // The ribbon's top edge runs from 6 to 18 and its right side down to 21. A V notch rises to
    // (12,16) and comes down at (6,21), and close() draws the left edge back up to the start.
    moveTo(6f, 3f)
    horizontalLineTo(18f)
    verticalLineTo(21f)
    lineTo(12f, 16f)
    lineTo(6f, 21f)
    close()
}

/** An outlined star struck through: take something out of the favourites. */
private val unfavoriteVector: ImageVector = strokeIcon("Unfavorite") {
    // Ten points alternate between outer tips and inner corners of a five-pointed star, going
    // clockwise from the top tip at (12,2.8). close() joins the last corner back to the top, and
    // the strike through it is a separate line from (3,3) to (21,21).
    moveTo(12f, 2.8f)
    lineTo(14.47f, 9.4f)
    lineTo(21.51f, 9.71f)
    lineTo(15.99f, 14.1f)
    lineTo(17.88f, 20.89f)
    lineTo(12f, 17f)
    lineTo(6.12f, 20.89f)
    lineTo(8.01f, 14.1f)
    lineTo(2.49f, 9.71f)
    lineTo(9.53f, 9.4f)
    close()
    // the stroke through it
    moveTo(3f, 3f)
    lineTo(21f, 21f)
}

/** A building with rows of windows and a door: the office. */
private val officeVector: ImageVector = strokeIcon("Office") {
    // The walls go up the left side from (5,21), across the roof to 19 and down the right side. A
    // separate ground line runs wider, from 3 to 21 at y=21.
    moveTo(5f, 21f)
    verticalLineTo(3f)
    horizontalLineTo(19f)
    verticalLineTo(21f)
    moveTo(3f, 21f)
    horizontalLineTo(21f)
    // windows
    moveTo(9f, 7f)
    // Each window is a 1-unit stroke. The 2-unit round caps add 1 at each end, so it draws as a
    // rounded dash about 3 units long, four in all across two rows at y=7 and y=11.
    horizontalLineTo(10f)
    moveTo(14f, 7f)
    horizontalLineTo(15f)
    moveTo(9f, 11f)
    horizontalLineTo(10f)
    moveTo(14f, 11f)
    horizontalLineTo(15f)
    // door
    moveTo(10f, 21f)
    // The door goes up from the ground at x=10 to y=16, across to 14 and back down, leaving its
    // bottom open on the ground line.
    verticalLineTo(16f)
    horizontalLineTo(14f)
    verticalLineTo(21f)
}

/** A tray with raised sides: the inbox. */
private val inboxVector: ImageVector = strokeIcon("Inbox") {
    // The first subpath is the tray's rim with its dip. It runs in from (22,12) to 16, down to a
    // slot at y=15 from 14 to 10, back up at 8 and out to the left edge at 2.
    moveTo(22f, 12f)
    horizontalLineTo(16f)
    lineTo(14f, 15f)
    horizontalLineTo(10f)
    lineTo(8f, 12f)
    horizontalLineTo(2f)
    // The second subpath is the box. Its left side slants from (5.5,5) to (2,12) and continues
    // down to 18, then a radius-2 corner turns to (4,20). The bottom edge runs to 20, another
    // corner leads to (22,18), the right side goes up to 12 and slants to (18.5,5). close() draws
    // the top edge back to (5.5,5).
    moveTo(5.5f, 5f)
    lineTo(2f, 12f)
    verticalLineTo(18f)
    arcToRelative(2f, 2f, 0f, false, false, 2f, 2f)
    horizontalLineTo(20f)
    arcToRelative(2f, 2f, 0f, false, false, 2f, -2f)
    verticalLineTo(12f)
    lineTo(18.5f, 5f)
    close()
}

/** Two overlapping speech bubbles: message threads. */
private val threadsVector: ImageVector = strokeIcon("Threads") {
    // front bubble
    moveTo(3f, 5f)
    // The front bubble is a rectangle from (3,5) to (15,13). Its lower edge dips into a tail from
    // (8,13) down to (4,16) and back up at x=4, and close() joins (3,13) to the start.
    horizontalLineTo(15f)
    verticalLineTo(13f)
    horizontalLineTo(8f)
    lineTo(4f, 16f)
    verticalLineTo(13f)
    horizontalLineTo(3f)
    close()
    // the bubble behind it
    moveTo(18f, 9f)
    // The back bubble starts at (18,9), goes right to 21 and down to 17, and has its own tail down
    // to (20,20) and across to (16,17). It then runs left to (10,17) and up to (10,16), and the
    // path stays open.
    horizontalLineTo(21f)
    verticalLineTo(17f)
    horizontalLineTo(20f)
    verticalLineTo(20f)
    lineTo(16f, 17f)
    horizontalLineTo(10f)
    verticalLineTo(16f)
}

/** Six dots in two columns: the handle a row is dragged by. */
private val dragVector: ImageVector =
    ImageVector.Builder("Drag", 24.dp, 24.dp, 24f, 24f).apply {
        // There are six filled dots of radius 1.5, in two columns at x=9 and x=15 and three rows
        // at y=5, 12 and 19, so the inner body runs 2 × 3 = 6 times.
        addPath(
            PathData {
                for (x in listOf(9f, 15f)) {
                    for (y in listOf(5f, 12f, 19f)) {
                        // Each dot starts 1.5 above its centre, so its two half arcs close the
                        // circle around (x,y). For example, the first dot starts at (9,3.5) and
                        // passes through (9,6.5).
                        moveTo(x, y - 1.5f)
                        arcToRelative(1.5f, 1.5f, 0f, true, true, 0f, 3f)
                        arcToRelative(1.5f, 1.5f, 0f, true, true, 0f, -3f)
                        close()
                    }
                }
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
    val arrowBack: Icon,
    val live: Icon,
    val record: Icon,
    val stop: Icon,
    val broadcast: Icon,
    val reply: Icon,
    val addUser: Icon,
    val block: Icon,
    val edit: Icon,
    val flag: Icon,
    val audioPlay: Icon,
    val verified: Icon,
    val inbox: Icon,
    val threads: Icon,
    val history: Icon,
    val mail: Icon,
    val cancelledCall: Icon,
    val favorite: Icon,
    val loginStatus: Icon,
    val offDuty: Icon,
    val selectedChannel: Icon,
    val coachingTeam: Icon,
    val contactCenter: Icon,
    val drag: Icon,
    val onDuty: Icon,
    val loggedOut: Icon,
    val message: Icon,
    val copy: Icon,
    val search: Icon,
    val save: Icon,
    val unfavorite: Icon,
    val office: Icon,
    val fax: Icon,
    val openFile: Icon,
)

/**
 * Wraps the size scale; dialtoneIcons() builds the one used as the normal style.
 */
class DialtoneIconStyle(
    val icon: DialtoneIconSizes,
)

/**
 * dialtoneIcons() sets the five sizes from 12.dp to 32.dp. standard returns this same object, not
 * a copy.
 */
class DialtoneIconSizes(
    val extraSmall: DialtoneIconSize,
    val small: DialtoneIconSize,
    val medium: DialtoneIconSize,
    val large: DialtoneIconSize,
    val extraLarge: DialtoneIconSize,
) {
    /** The standard icon sizes, these. */
    val standard: DialtoneIconSizes get() = this
}

/**
 * Builds a new set of tokens on each call. The vectors drawn above are created once at file level
 * and shared by every set this builds. The toggle uses the same check and close glyphs as the
 * regular set, in new Icon wrappers.
 */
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
        arrowBack = Icon(MaterialIcons.AutoMirrored.Filled.ArrowBack),
        live = Icon(AppIcons.UserSpeak),
        record = Icon(recordVector),
        stop = Icon(IconScope.StopFilled),
        broadcast = Icon(broadcastVector),
        reply = Icon(replyVector),
        addUser = Icon(addUserVector),
        block = Icon(IconScope.CircleSlashed),
        edit = Icon(MaterialIcons.Filled.Edit),
        flag = Icon(flagVector),
        audioPlay = Icon(IconScope.playCircle),
        verified = Icon(Icons.getCheckCircle()),
        inbox = Icon(inboxVector),
        threads = Icon(threadsVector),
        history = Icon(IconScope.Clock),
        mail = Icon(MaterialIcons.Filled.MailOutline),
        cancelledCall = Icon(IconScope.PhoneOff),
        favorite = Icon(MaterialIcons.Filled.Star),
        loginStatus = Icon(MaterialIcons.Filled.AccountCircle),
        offDuty = Icon(AppIcons.Moon),
        selectedChannel = Icon(Icons.hashBold),
        coachingTeam = Icon(AppIcons.Users),
        contactCenter = Icon(MaterialIcons.Filled.Call),
        drag = Icon(dragVector),
        onDuty = Icon(Icons.getCheckCircleFilled()),
        loggedOut = Icon(MaterialIcons.AutoMirrored.Filled.ExitToApp),
        message = Icon(Icons.Webchat),
        copy = Icon(IconScope.copy),
        search = Icon(Icons.Search),
        save = Icon(saveVector),
        unfavorite = Icon(unfavoriteVector),
        office = Icon(officeVector),
        fax = Icon(Icons.getPrintFaxIcon),
        openFile = Icon(Icons.File),
    ),
    toast = dialtoneToastIcons(),
    banner = dialtoneBannerIcons(),
    toggle = DialtoneToggleIcons(checkedIcon = Icon(Icons.Check), uncheckedIcon = Icon(IconScope.Close)),
    avatarIcons = DialtoneAvatarIconTokens(DialtoneAvatarIconSet(fallbackIcon = DialtoneAvatarIcon(Icon(avatarFallbackVector)))),
)

/** Each banner type's indicator and the shared dismiss icon. */
private fun dialtoneBannerIcons(): DialtoneBannerIcons {
    // One close Icon object is shared as the dismiss icon of every banner type.
    val dismiss = Icon(IconScope.Close)
    // informational and base get the same info indicator, and error and warning both get the alert
    // triangle.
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
    // As with banners, one close Icon serves every toast type.
    val dismiss = Icon(IconScope.Close)
    // The toast indicators match the banner ones except for error, which shows a crossed circle
    // instead of the alert triangle.
    return DialtoneToastIcons(
        informational = DialtoneToastIcon(indicator = Icon(IconScope.Info), dismiss = dismiss),
        base = DialtoneToastIcon(indicator = Icon(IconScope.Info), dismiss = dismiss),
        error = DialtoneToastIcon(indicator = Icon(LucideIcons.XCircle), dismiss = dismiss),
        success = DialtoneToastIcon(indicator = Icon(Icons.getCheckCircle()), dismiss = dismiss),
        warning = DialtoneToastIcon(indicator = Icon(IconScope.AlertTriangle), dismiss = dismiss),
    )
}
