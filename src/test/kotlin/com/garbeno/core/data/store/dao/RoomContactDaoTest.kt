package com.garbeno.core.data.store.dao

import androidx.room.Room
import com.garbeno.core.data.network.model.Contact
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.DialpadDatabase
import com.garbeno.loggingimpl.AppLogImpl
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the home screen reads of the contacts on SQLite: the unread badge, the contacts with their affinity, the favorites. */
@RunWith(RobolectricTestRunner::class)
class RoomContactDaoTest {
    @Test
    fun homeScreenContactQueriesReadTheAffinityTable() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DialpadDatabase::class.java)
            .addTypeConverter(CollectionConverter(Moshi.Builder().build()))
            .allowMainThreadQueries().build()
        val dao = db.getRoomContactDao()
        fun contact(key: String, name: String, target: String, unread: Int) =
            Contact(key = key, display_name = name, target_key = target, unread = unread)
        dao.insertContacts(
            listOf(contact("bob", "Bob", "alice", 2), contact("carol", "Carol", "alice", 3), contact("dan", "Dan", "erin", 7)),
            AppLogImpl(), 1000L, allowPwhUpdate = true,
        )

        // The badge sums the target's unread counts, not counting a muted contact's.
        assertEquals(5, dao.observeUnreadCount("alice").first())
        dao.updateMuted("carol", "alice", dateDescription = 2000L, isMuted = true, unread = 3)
        assertEquals(2, dao.observeUnreadCount("alice").first())
        assertNull(dao.observeUnreadCount("nobody").first())

        // Contacts join their affinity for the target only.
        assertEquals(listOf("Bob", "Carol"), dao.observeContactsWithDetails("alice").first()!!.map { it.contact.displayName })
        val carol = dao.observeContactWithDetails("carol", "alice").first()!!
        assertEquals(true to 2000L, carol.affinity.isMuted to carol.affinity.dateDescription)
        assertNull(dao.observeContactWithDetails("dan", "alice").first())
        assertNull(dao.observeWorkingHours("bob").first())

        // Marking all read clears the target's counts only.
        dao.updateUnreadCount("alice", 0)
        assertEquals(0 to 7, dao.observeUnreadCount("alice").first() to dao.observeUnreadCount("erin").first())

        // Favorites are the target's marked contacts.
        dao.updateFavorites("alice", listOf("carol"))
        assertEquals(listOf("carol"), dao.observeTopContacts("alice", 10).first()!!.map { it.contact.key })
        db.close()
    }
}
