package co.renmetor.db.dao

import androidx.room.Dao

/**
 * Reads the HomeContact view (the contacts of the home lists). Written from its callers; no file of the tree declares it.
 */
@Dao
interface HomeContactDao {}
