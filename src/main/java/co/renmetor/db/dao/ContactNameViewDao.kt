package co.renmetor.db.dao

import androidx.room.Dao

/**
 * Reads the contacts' display names. Written from its callers; no file of the tree declares it.
 */
@Dao
interface ContactNameViewDao {}
