package app.icons

import dialtone.icons.Icon

/*
 * calling1g: the call controls' icons, as HoldControlViewCaseImpl reads them (written from that caller): the hold
 * control shows the phone-on-hold vector of this package.
 */
val Icons.hold: Icon
    get() = Icon(PhoneHold)
