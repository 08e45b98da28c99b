package app.icons

import dialtone.icons.Icon
import dialtone.icons.solidIcon

/*
 * The call controls' icons, as HoldControlViewCaseImpl reads them: the hold
 * control shows the phone-on-hold vector of this package.
 */
val Icons.hold: Icon
    get() = Icon(PhoneHold)

/** The on-hold label of a call-center call's party (CallCenterParticipantRow): the phone-on-hold vector of this package. */
val AppIcons.onHold: Icon
    get() = Icon(Icons.PhoneHold)

/**
 * The audio control's icon before the call's audio output is known (AudioControlViewCaseImpl); no art for it
 * in the tree, so one plain solid triangle.
 */
fun Icons.audioOutput(): Icon = Icon(audioOutputPlaceholder)

private val audioOutputPlaceholder by lazy {
    solidIcon("AudioOutput") {
        moveTo(12f, 2f)
        lineTo(22f, 22f)
        lineTo(2f, 22f)
        close()
    }
}
