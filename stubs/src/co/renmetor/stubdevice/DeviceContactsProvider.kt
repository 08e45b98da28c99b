/*
 * Stand-in for the device's contacts (Android's contacts provider, which Robolectric does not have): a
 * content provider under ContactsContract.AUTHORITY that answers queries of phone rows
 * (ContactsContract.CommonDataKinds.Phone.CONTENT_URI) from an in-memory SQLite table of the same
 * columns, of the contacts they belong to (Contacts.CONTENT_URI, a view of the same rows) and of their
 * emails (CommonDataKinds.Email.CONTENT_URI, none), so the app's selection, arguments and sort order run as
 * they would on a device. Rows are
 * added with add(); the start and the tests register it (Robolectric.setupContentProvider). Reading needs
 * the contacts permission, as on a device.
 */
package co.renmetor.stubdevice

import android.Manifest
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts

class DeviceContactsProvider : ContentProvider() {
    private val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
        execSQL(
            "CREATE TABLE phones (${Phone.CONTACT_ID} TEXT, ${Phone.DISPLAY_NAME} TEXT, ${Phone.NUMBER} TEXT, " +
                "${Phone.TYPE} INTEGER, ${Phone.LABEL} TEXT, ${Phone.IN_VISIBLE_GROUP} TEXT DEFAULT '1')",
        )
        // A contact is one contact id of the phone rows, so it always has a number.
        execSQL(
            "CREATE VIEW contacts AS SELECT DISTINCT ${Phone.CONTACT_ID} AS ${Contacts._ID}, ${Phone.DISPLAY_NAME} AS ${Contacts.DISPLAY_NAME}, " +
                "${Phone.IN_VISIBLE_GROUP} AS ${Contacts.IN_VISIBLE_GROUP}, '1' AS ${Contacts.HAS_PHONE_NUMBER} FROM phones",
        )
        execSQL("CREATE TABLE emails (${Email.CONTACT_ID} TEXT, ${Email.ADDRESS} TEXT)")
    }

    /** Adds a contact of the device with its numbers (each as a mobile number). */
    fun add(contactId: Long, name: String, vararg numbers: String) = numbers.forEach {
        db.insert("phones", null, ContentValues().apply {
            put(Phone.CONTACT_ID, contactId.toString())
            put(Phone.DISPLAY_NAME, name)
            put(Phone.NUMBER, it)
            put(Phone.TYPE, Phone.TYPE_MOBILE)
        })
    }

    override fun onCreate() = true

    /** As the device's provider: reading needs the contacts permission. */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        if (context!!.checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            throw SecurityException("Permission Denial: reading contacts requires ${Manifest.permission.READ_CONTACTS}")
        }
        val table = when (uri) {
            Phone.CONTENT_URI -> "phones"
            Contacts.CONTENT_URI -> "contacts"
            Email.CONTENT_URI -> "emails"
            else -> return null
        }
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder)
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
