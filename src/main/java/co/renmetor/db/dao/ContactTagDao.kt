package co.renmetor.db.dao

import androidx.room.Dao

/** The tags of the legacy contacts (contacttag). */
@Dao
interface ContactTagDao {}
