package co.renmetor.db.dao

import androidx.room.Dao

/** Reads the contacts' display names. */
@Dao
interface ContactNameViewDao {}
