package co.renmetor.db.entity

/** This device as the legacy user carries it ([User.userDevice]). */
open class UserDevice {
    /** The server's id of this device; null until the device is registered. */
    var id: String? = null
}
