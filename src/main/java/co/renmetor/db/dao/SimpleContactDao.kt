package co.renmetor.db.dao

import androidx.room.Dao

/** Reads the SimpleContact view (the contacts' names and keys). */
@Dao
interface SimpleContactDao {}
