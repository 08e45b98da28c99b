package co.renmetor.start

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import org.robolectric.Robolectric

/**
 * Host stand-in (Robolectric has no contacts provider): the device's own contacts, as the phone's
 * contacts provider answers for its phone rows (ContactsContract's data/phones: contact id, display
 * name, number, type, label, visible group), in an in-memory table the queries run on. The start and
 * the tests register it with a few contacts of the device's owner.
 */
class DeviceContactsProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE phones (_id INTEGER PRIMARY KEY, ${Phone.CONTACT_ID} INTEGER, ${Phone.DISPLAY_NAME} TEXT, " +
                "${Phone.NUMBER} TEXT, ${Phone.TYPE} INTEGER, ${Phone.LABEL} TEXT, ${Phone.IN_VISIBLE_GROUP} TEXT DEFAULT '1')"
        )
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        db.query("phones", projection, selection, selectionArgs, null, null, sortOrder)

    override fun insert(uri: Uri, values: ContentValues?): Uri? =
        Uri.withAppendedPath(uri, db.insert("phones", null, values).toString())

    override fun getType(uri: Uri): String = Phone.CONTENT_ITEM_TYPE
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        /** Registers the provider for the contacts authority with [contacts] (name to mobile number), one contact each. */
        fun register(contacts: List<Pair<String, String>> = OWNER_CONTACTS) {
            val provider = Robolectric.setupContentProvider(DeviceContactsProvider::class.java, "com.android.contacts")
            contacts.forEachIndexed { index, (name, number) ->
                provider.insert(Phone.CONTENT_URI, ContentValues().apply {
                    put(Phone.CONTACT_ID, index + 1L)
                    put(Phone.DISPLAY_NAME, name)
                    put(Phone.NUMBER, number)
                    put(Phone.TYPE, Phone.TYPE_MOBILE)
                })
            }
        }

        /** The contacts the start's device holds. */
        val OWNER_CONTACTS = listOf("Dana Device" to "+1 415-555-0177", "Evan Everyday" to "+1 415-555-0188")
    }
}
