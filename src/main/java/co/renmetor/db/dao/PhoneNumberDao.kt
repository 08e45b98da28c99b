package co.renmetor.db.dao

import androidx.room.Dao
import androidx.room.Query

/** The legacy contacts' phone numbers. */
@Dao
interface PhoneNumberDao {

    /** Deletes the rows whose id matches either LIKE pattern (a contact's DID and phone details). */
    @Query("DELETE FROM phonenumber WHERE id LIKE :didDetailPattern OR id LIKE :phoneDetailPattern")
    suspend fun deletePhoneNumbers(didDetailPattern: String, phoneDetailPattern: String)
}
