package co.renmetor.db.dao

import androidx.room.Dao

/**
 * The search queries each contact was found by (contactquery). Written from its callers; no file of the tree declares it.
 */
@Dao
interface ContactQueryDao {}
