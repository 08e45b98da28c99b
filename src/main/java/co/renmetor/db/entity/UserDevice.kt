package co.renmetor.db.entity

/**
 * This device as the legacy user carries it ([User.userDevice]). Written from its caller, GetUser,
 * which registers the device's push token while [id] is null; no file of the tree declares it.
 */
open class UserDevice {
    /** The server's id of this device; null until the device is registered. */
    var id: String? = null
}
