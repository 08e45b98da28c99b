package co.renmetor.db.dao

import androidx.room.Dao

/**
 * The tags of the legacy contacts (contacttag). Written from its callers; no file of the tree declares it.
 */
@Dao
interface ContactTagDao {}
