package co.renmetor.db.dao

import androidx.room.Dao

/**
 * Reads the ProfileContact view (a contact with what its profile screen shows). Written from its callers; no file of the tree declares it.
 */
@Dao
interface ProfileContactDao {}
