package co.renmetor.db.dao

import androidx.room.Dao

/**
 * The signed-in user's device row (UserDevice). Written from its callers; no file of the tree declares it.
 */
@Dao
interface UserDeviceDao {}
