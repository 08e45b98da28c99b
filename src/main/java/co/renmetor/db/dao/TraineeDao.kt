package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import co.renmetor.db.entity.Contact

/** The keys of the contacts the user coaches (trainee). */
@Dao
interface TraineeDao {

    @Query("DELETE FROM trainee")
    fun deleteAll()

    @Query("INSERT OR REPLACE INTO trainee (`key`) VALUES (:key)")
    fun insert(key: String)

    /** Replaces the stored trainees with the given contacts' keys. */
    @Transaction
    fun saveTrainees(trainees: List<Contact>) {
        deleteAll()
        trainees.forEach { insert(it.key) }
    }
}
