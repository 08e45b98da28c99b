package co.renmetor.db.dao

import androidx.room.Dao

/** The signed-in user's device row (UserDevice). */
@Dao
interface UserDeviceDao {}
