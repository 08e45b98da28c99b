package co.renmetor.db.dao

import androidx.room.Dao

/**
 * The last interaction with each contact (for the profile screen). Written from its callers; no file of the tree declares it.
 */
@Dao
interface InteractionDao {}
