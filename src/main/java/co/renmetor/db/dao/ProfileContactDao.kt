package co.renmetor.db.dao

import androidx.room.Dao

/** Reads the ProfileContact view (a contact with what its profile screen shows). */
@Dao
interface ProfileContactDao {}
