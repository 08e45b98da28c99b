package co.renmetor.db.dao

import androidx.room.Dao

/** Reads the HomeContact view (the contacts of the home lists). */
@Dao
interface HomeContactDao {}
