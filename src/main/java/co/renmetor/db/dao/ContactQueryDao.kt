package co.renmetor.db.dao

import androidx.room.Dao

/** The search queries each contact was found by (contactquery). */
@Dao
interface ContactQueryDao {}
