package co.renmetor.db.dao

import androidx.room.Dao

/**
 * Reads the SimpleContact view (the contacts' names and keys). Written from its callers; no file of the tree declares it.
 */
@Dao
interface SimpleContactDao {}
