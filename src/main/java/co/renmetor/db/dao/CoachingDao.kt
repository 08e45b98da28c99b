package co.renmetor.db.dao

import androidx.room.Dao

/** The calls of the coaching groups that the user can listen to. */
@Dao
interface CoachingDao {}
