/*
 * Runs the contact DAO against an in-memory Room database: rows are keyed by contact key and
 * target, an upsert of an existing pair replaces it, observeContacts lists one target's rows, and
 * deleteContact removes by key.
 */
package co.renmetor.db.dao

import androidx.room.Room
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContactDaoTest {
    private fun contact(key: String, target: String, name: String) = Contact(key, target).apply { displayName = name }

    @Test
    fun contactsRoundTripOnSqlitePerTargetAndUpsertReplacesByKeyAndTarget() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DaoClient::class.java)
            .allowMainThreadQueries().build()
        val dao = db.contactDao()
        dao.upsert(contact("c2", "u1", "Zed"))
        dao.upsert(contact("c1", "u1", "Amy"))
        // Same key as c1 on u1 but another target, so it is a separate row.
        dao.upsert(contact("c1", "u2", "Amy elsewhere"))

        // Amy comes before Zed even though Zed was stored first.
        assertEquals(listOf("Amy", "Zed"), dao.observeContacts("u1").first().map { it.displayName })
        // Same key and target as Zed's row, so it is replaced, not added.
        dao.upsert(contact("c2", "u1", "Bea"))
        assertEquals(listOf("c1" to "Amy", "c2" to "Bea"), dao.observeContacts("u1").first().map { it.key to it.displayName })
        assertEquals("Amy elsewhere", dao.findTarget("c1", "u2")?.displayName)

        dao.deleteContact("c1")
        assertNull(dao.findTarget("c1", "u1"))
        assertEquals(listOf("c2"), dao.observeContacts("u1").first().map { it.key })
        db.close()
    }
}
