package co.renmetor.db.dao

import androidx.room.Dao

/**
 * The calls of the coaching groups that the user can listen to. Written from its callers; no file of the tree declares it.
 */
@Dao
interface CoachingDao {}
