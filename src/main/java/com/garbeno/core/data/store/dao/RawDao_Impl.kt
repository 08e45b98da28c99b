/*
 * Runs a caller-supplied SQL query and turns each result row into a ContactWithDetails, joined by
 * contactKey to its BaseContact, assistants, executives, phone numbers and working hours.
 * queryContactDetails steps through the result twice inside one read-only transaction. The first
 * pass gathers the distinct keys into five ArrayMaps, the five private loaders fill those maps
 * with one IN query per table, and the second pass builds each item from the row plus the filled
 * maps. The loaders must therefore run between the two passes. Text columns holding lists, maps
 * and working hours are parsed by a CollectionConverter fetched lazily from the database.
 */
package com.garbeno.core.data.store.dao

import androidx.collection.ArrayMap
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.model.BaseContact
import com.garbeno.core.data.store.model.ContactAffinity
import com.garbeno.core.data.store.model.ContactAssistant
import com.garbeno.core.data.store.model.ContactExecutive
import com.garbeno.core.data.store.model.ContactWithDetails
import com.garbeno.core.data.store.model.ContactWorkingHours
import com.garbeno.core.data.store.model.DescriptionDetails
import com.garbeno.core.data.store.model.PhoneNumber
import com.garbeno.core.data.store.model.WorkingHours
import kotlin.reflect.KClass
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * The RoomDatabase supplies both the connection used by queryContactDetails and the
 * CollectionConverter instance. Apart from the lazily loaded converter the class holds no state
 * between calls, so each query builds its own key maps and discards them when it returns.
 */
class RawDao_Impl(
    private val database: RoomDatabase,
) : RawDao {
    /**
     * Kotlin's lazy with no mode argument is synchronized, so the converter is looked up at most
     * once per DAO instance when the lookup succeeds, and all later calls share it. A missing
     * converter surfaces as the error from loadCollectionConverter at first use, not at
     * construction. A query that returns no rows never reads the converter, because the second
     * loop body and every loader are skipped.
     */
    private val converterLazy = lazy { loadCollectionConverter(database) }

    /**
     * Every converter call in this class goes through this getter, so parseStringMap,
     * parseStringList and parseWorkingHours all run on the same instance.
     */
    private val collectionConverter: CollectionConverter
        get() = converterLazy.value

    /**
     * Returns one ContactWithDetails per row of the given query, in the order SQLite steps the
     * rows. An empty result gives an empty list with no relation queries, because each loader
     * returns at once on an empty map. The query must return contactKey, tags and targetKey, or
     * the call throws IllegalStateException. Other columns may be absent and then take 0, false or
     * null. Every row's contactKey must also match a BaseContact row.
     */
    override suspend fun queryContactDetails(query: SupportSQLiteQuery): List<ContactWithDetails>  {
        // copyFrom takes the SQL text and argument bindings of the support query, and
        // toRoomRawQuery wraps them so the binding function can be applied to the statement
        // prepared below. The one sql string and its bindings serve both passes.
        val _statement: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        val sql: String = _statement.sql
        // The two true arguments request a read-only connection and a transaction, so the main
        // query and the five relation queries read the same database state. The block receives one
        // connection, and that same connection is passed to every loader.
        return performSuspending(database, true, true) { _connection: SQLiteConnection ->
            val statement = _connection.prepare(sql)
            try {
                // The caller's arguments are bound once, before the first step. The second pass
                // after reset reruns the statement without binding again, so it relies on these
                // bindings staying in place.
                _statement.getBindingFunction().invoke(statement)
                val name = "affinity"
                // Columns are looked up by name because the SQL arrives at run time, so positions
                // are unknown. getColumnIndex yields -1 for a column the query does not return,
                // and the second pass tests that value before a field read to choose a default or
                // to throw.
                val _cursorIndexOfAffinity: Int = getColumnIndex(statement, name)

                val name2 = "blockedNumbers"
                val _cursorIndexOfBlockedNumbers: Int = getColumnIndex(statement, name2)

                val name3 = "canSms"
                val _cursorIndexOfCanSms: Int = getColumnIndex(statement, name3)

                val name4 = "contactKey"
                val _cursorIndexOfContactKey: Int = getColumnIndex(statement, name4)

                val name5 = "dateDescription"
                val _cursorIndexOfDateDescription: Int = getColumnIndex(statement, name5)

                val name6 = "deletable"
                val _cursorIndexOfDeletable: Int = getColumnIndex(statement, name6)

                val name7 = "description"
                val _cursorIndexOfDescription: Int = getColumnIndex(statement, name7)

                val name8 = "editable"
                val _cursorIndexOfEditable: Int = getColumnIndex(statement, name8)

                val name9 = "favorite"
                val _cursorIndexOfFavorite: Int = getColumnIndex(statement, name9)

                val name10 = "isMuted"
                val _cursorIndexOfIsMuted: Int = getColumnIndex(statement, name10)

                val name11 = "smsErrorDetails"
                val _cursorIndexOfSmsErrorDetails: Int = getColumnIndex(statement, name11)

                val name12 = "spamNumbers"
                val _cursorIndexOfSpamNumbers: Int = getColumnIndex(statement, name12)

                val name13 = "tags"
                val _cursorIndexOfTags: Int = getColumnIndex(statement, name13)

                val name14 = "targetKey"
                val _cursorIndexOfTargetKey: Int = getColumnIndex(statement, name14)

                val name15 = "unread"
                val _cursorIndexOfUnread: Int = getColumnIndex(statement, name15)

                val name16 = "direction"
                val _cursorIndexOfDirection: Int = getColumnIndex(statement, name16)

                val name17 = "type"
                val _cursorIndexOfType: Int = getColumnIndex(statement, name17)

                // Each map is keyed by contactKey, so rows that repeat a key cause one lookup per
                // key in each table. The contact and working-hours maps start with null values
                // that the loaders replace. The assistant, executive and phone-number maps start
                // with empty collections that the loaders add to in place.
                val _collectionContact = ArrayMap<String, BaseContact?>()
                val _collectionAssistant: ArrayMap<String, MutableSet<ContactAssistant>?> = ArrayMap<String, MutableSet<ContactAssistant>?>()
                val _collectionExecutive: ArrayMap<String, MutableSet<ContactExecutive>?> = ArrayMap<String, MutableSet<ContactExecutive>?>()
                val _collectionPhoneNumber: ArrayMap<String, MutableList<PhoneNumber>?> = ArrayMap<String, MutableList<PhoneNumber>?>()
                val _collectionWork: ArrayMap<String, ContactWorkingHours?> = ArrayMap<String, ContactWorkingHours?>()
                // First pass: collect the contact keys needed by the relation lookups.
                while (statement.step()) {
                    // Putting a key that is already present leaves the map's size unchanged. With
                    // rows keyed A, B, A the contact map ends with two entries, and
                    // loadBaseContacts binds two arguments.
                    val _tmpKey: String = statement.getText(_cursorIndexOfContactKey)
                    _collectionContact.put(_tmpKey, null)
                    val _tmpKey_1: String = statement.getText(_cursorIndexOfContactKey)
                    // The containsKey check creates the empty set only once per key, so every row
                    // with that key later receives this one set. LinkedHashSet keeps the order in
                    // which the loader adds items and drops any item equal to one already added.
                    if (!_collectionAssistant.containsKey(_tmpKey_1)) {
                        _collectionAssistant.put(_tmpKey_1, LinkedHashSet())
                    }
                    val _tmpKey_2: String = statement.getText(_cursorIndexOfContactKey)
                    if (!_collectionExecutive.containsKey(_tmpKey_2)) {
                        _collectionExecutive.put(_tmpKey_2, LinkedHashSet())
                    }
                    val _tmpKey_3: String = statement.getText(_cursorIndexOfContactKey)
                    // Phone numbers go into an ArrayList, so unlike the two sets above it keeps
                    // duplicates as well as the order in which the PhoneNumber rows are stepped.
                    if (!_collectionPhoneNumber.containsKey(_tmpKey_3)) {
                        _collectionPhoneNumber.put(_tmpKey_3, ArrayList())
                    }
                    val _tmpKey_4: String = statement.getText(_cursorIndexOfContactKey)
                    // Working hours, like the contact, start as null per key. Here null means no
                    // ContactWorkingHours row was found, which the second pass accepts.
                    _collectionWork.put(_tmpKey_4, null)
                }
                // After the first loop has stepped past the last row, reset rewinds the statement
                // so the second loop runs the query again from its first row. The loaders run in
                // between with their own statements on the same connection, so this statement is
                // left untouched while they run.
                statement.reset()
                // These five calls are independent of one another, because each fills only its own
                // map. All of them must finish before the second loop, which reads the filled
                // maps.
                loadBaseContacts(_connection, _collectionContact)
                loadContactAssistants(_connection, _collectionAssistant)
                loadContactExecutives(_connection, _collectionExecutive)
                loadPhoneNumbers(_connection, _collectionPhoneNumber)
                loadWorkingHours(_connection, _collectionWork)
                val _result: ArrayList<ContactWithDetails> = ArrayList<ContactWithDetails>()
                while (statement.step()) {
                    var _tmpAffinity: ContactAffinity
                    val _tmpKey_1: Long
                    val _tmpBlockedNumbers: Map<String, String>?
                    val _tmpCanSms: Boolean
                    val _tmpContactKey: String
                    val _tmpDateDescription: Long?
                    val _tmpDeletable: Boolean
                    val _tmpDescription: String?
                    val _tmpEditable: Boolean
                    val _tmpFavorite: Boolean
                    val _tmpIsMuted: Boolean
                    val _tmpSmsErrorDetails: String?
                    val _tmpSpamNumbers: Map<String, String>?
                    val _tmpTags: List<String>
                    val _tmpTargetKey: String
                    val _tmpUnread: Int
                    val _tmpDirection: DescriptionDetails?
                    val _tmpContact: com.garbeno.core.data.store.model.BaseContact
                    val _tmpAssistants: MutableSet<ContactAssistant>
                    val _tmpExecutives: MutableSet<ContactExecutive>
                    val _tmpPhoneNumbers: MutableList<PhoneNumber>
                    val _tmpWorkingHours: ContactWorkingHours?
                    if (_cursorIndexOfAffinity == -1) {
                        _tmpKey_1 = 0

                    } else {
                        _tmpKey_1 = statement.getLong(_cursorIndexOfAffinity)
                    }
                    // blockedNumbers is null only when the column is absent. When the column is
                    // present, its text goes to parseStringMap, or null for SQL NULL, so the
                    // converter decides what a NULL cell becomes.
                    if (_cursorIndexOfBlockedNumbers == -1) {
                        _tmpBlockedNumbers = null
                    } else {
                        val _tmp: String?
                        _tmp = if (statement.isNull(_cursorIndexOfBlockedNumbers)) {
                            null
                        } else {
                            statement.getText(_cursorIndexOfBlockedNumbers)
                        }
                        _tmpBlockedNumbers = collectionConverter.parseStringMap(_tmp)
                    }
                    // Booleans are stored as integers: 0 reads as false and any other value as
                    // true, so 1 and 5 both give true. An absent column gives false.
                    if (_cursorIndexOfCanSms == -1) {
                        _tmpCanSms = false
                    } else {
                        val _tmp_1: Int
                        _tmp_1 = statement.getLong(_cursorIndexOfCanSms).toInt()
                        _tmpCanSms = _tmp_1 != 0
                    }
                    // contactKey, tags and targetKey have no default. An absent column stops the
                    // whole call with IllegalStateException from error, so no partial list is
                    // returned.
                    if (_cursorIndexOfContactKey == -1) {
                        error("Missing value for a NON-NULL column 'contactKey', found NULL value instead.")
                    } else {
                        _tmpContactKey = statement.getText(_cursorIndexOfContactKey)
                    }
                    // Nullable fields become null both when the column is absent and when the cell
                    // is SQL NULL. The short-circuit || reaches isNull only when the index is
                    // valid.
                    if ((_cursorIndexOfDateDescription == -1) || statement.isNull(_cursorIndexOfDateDescription)) {
                        _tmpDateDescription = null
                    } else {
                        _tmpDateDescription = statement.getLong(_cursorIndexOfDateDescription)
                    }
                    if (_cursorIndexOfDeletable == -1) {
                        _tmpDeletable = false
                    } else {
                        val _tmp_2: Int
                        _tmp_2 = statement.getLong(_cursorIndexOfDeletable).toInt()
                        _tmpDeletable = _tmp_2 != 0
                    }
                    if ((_cursorIndexOfDescription == -1) || statement.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = statement.getText(_cursorIndexOfDescription)
                    }
                    if (_cursorIndexOfEditable == -1) {
                        _tmpEditable = false
                    } else {
                        val _tmp_3: Int
                        _tmp_3 = statement.getLong(_cursorIndexOfEditable).toInt()
                        _tmpEditable = _tmp_3 != 0
                    }
                    if (_cursorIndexOfFavorite == -1) {
                        _tmpFavorite = false
                    } else {
                        val _tmp_4: Int
                        _tmp_4 = statement.getLong(_cursorIndexOfFavorite).toInt()
                        _tmpFavorite = _tmp_4 != 0
                    }
                    if (_cursorIndexOfIsMuted == -1) {
                        _tmpIsMuted = false
                    } else {
                        val _tmp_5: Int
                        _tmp_5 = statement.getLong(_cursorIndexOfIsMuted).toInt()
                        _tmpIsMuted = _tmp_5 != 0
                    }
                    if ((_cursorIndexOfSmsErrorDetails == -1) || statement.isNull(_cursorIndexOfSmsErrorDetails)) {
                        _tmpSmsErrorDetails = null
                    } else {
                        _tmpSmsErrorDetails = statement.getText(_cursorIndexOfSmsErrorDetails)
                    }
                    // Same rule as blockedNumbers: an absent column gives null, otherwise
                    // parseStringMap receives the text or null.
                    if (_cursorIndexOfSpamNumbers == -1) {
                        _tmpSpamNumbers = null
                    } else {
                        val _tmp_6: String?
                        _tmp_6 = if (statement.isNull(_cursorIndexOfSpamNumbers)) {
                            null
                        } else {
                            statement.getText(_cursorIndexOfSpamNumbers)
                        }
                        _tmpSpamNumbers = collectionConverter.parseStringMap(_tmp_6)
                    }
                    // tags is read with no isNull check, and the cell's text goes straight to
                    // parseStringList, whose result becomes the non-null tags list.
                    val _tmp_7: String
                    if (_cursorIndexOfTags == -1) {
                        error("Missing value for a NON-NULL column 'tags', found NULL value instead.")
                    } else {
                        _tmp_7 = statement.getText(_cursorIndexOfTags)
                    }
                    _tmpTags = collectionConverter.parseStringList(_tmp_7)
                    if (_cursorIndexOfTargetKey == -1) {
                        error("Missing value for a NON-NULL column 'targetKey', found NULL value instead.")
                    } else {
                        _tmpTargetKey = statement.getText(_cursorIndexOfTargetKey)
                    }
                    // An absent unread column gives 0. A present one is read as a Long and
                    // narrowed with toInt for the Int field.
                    if (_cursorIndexOfUnread == -1) {
                        _tmpUnread = 0
                    } else {
                        val _tmp_8: Int
                        _tmp_8 = statement.getLong(_cursorIndexOfUnread).toInt()
                        _tmpUnread = _tmp_8
                    }
                    // DescriptionDetails is built only when at least one of direction or type has
                    // a value. When both are absent or NULL the field is null. For example,
                    // direction NULL with type "x" gives DescriptionDetails(direction = null, type =
                    // "x").
                    if (((_cursorIndexOfDirection == -1) || statement.isNull(_cursorIndexOfDirection)) && ((_cursorIndexOfType == -1) || statement.isNull(_cursorIndexOfType))) {
                        _tmpDirection = null
                    } else {
                        val _tmpName: String?
                        if ((_cursorIndexOfDirection == -1) || statement.isNull(_cursorIndexOfDirection)) {
                            _tmpName = null
                        } else {
                            // The direction column feeds the direction field of DescriptionDetails.
                            _tmpName = statement.getText(_cursorIndexOfDirection)
                        }
                        val _tmpType: String?
                        if ((_cursorIndexOfType == -1) || statement.isNull(_cursorIndexOfType)) {
                            _tmpType = null
                        } else {
                            _tmpType = statement.getText(_cursorIndexOfType)
                        }
                        _tmpDirection = DescriptionDetails(direction = _tmpName, type = _tmpType)
                    }
                    // ContactAffinity gathers every scalar read from the main row. The relation
                    // values are looked up next by the same contactKey.
                    _tmpAffinity =
                        ContactAffinity(
                            affinity = _tmpKey_1,
                            blockedNumbers = _tmpBlockedNumbers,
                            canSms = _tmpCanSms,
                            contactKey = _tmpContactKey,
                            dateDescription = _tmpDateDescription,
                            deletable = _tmpDeletable,
                            description = _tmpDescription,
                            descriptionDetails = _tmpDirection,
                            editable = _tmpEditable,
                            favorite = _tmpFavorite,
                            isMuted = _tmpIsMuted,
                            smsErrorDetails = _tmpSmsErrorDetails,
                            spamNumbers = _tmpSpamNumbers,
                            tags = _tmpTags,
                            targetKey = _tmpTargetKey,
                            unread = _tmpUnread,
                        )
                    // The key is read again from the row rather than taken from _tmpContactKey.
                    // Both come from the contactKey column, so they are equal.
                    val _tmpKey_2: String = statement.getText(_cursorIndexOfContactKey)
                    // A key with no matching BaseContact row still holds the null put in the first
                    // pass. That makes the call fail with the error below instead of returning an
                    // item without a contact.
                    val _tmpContactVal: BaseContact? = _collectionContact.get(_tmpKey_2)
                    if (_tmpContactVal == null) {
                        error("Relationship item 'contact' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'contactKey' and entityColumn named 'key'.")
                    }
                    _tmpContact = _tmpContactVal

                    val _tmpKey_3: String = statement.getText(_cursorIndexOfContactKey)
                    // The first pass put an empty set under every key, and loadContactAssistants
                    // fills that set in place. A contact with no assistants therefore gets an
                    // empty set here, not null.
                    _tmpAssistants = _collectionAssistant.getValue(_tmpKey_3)!!

                    val _tmpKey_4: String = statement.getText(_cursorIndexOfContactKey)
                    _tmpExecutives = _collectionExecutive.getValue(_tmpKey_4)!!

                    val _tmpKey_5: String = statement.getText(_cursorIndexOfContactKey)
                    _tmpPhoneNumbers = _collectionPhoneNumber.getValue(_tmpKey_5)!!

                    val _tmpKey_6: String = statement.getText(_cursorIndexOfContactKey)
                    // Working hours are optional, unlike the contact. get returns the first-pass
                    // null when no ContactWorkingHours row matched, and that null is stored in the
                    // item.
                    _tmpWorkingHours = _collectionWork.get(_tmpKey_6)

                    // Items that share a contactKey hold the same BaseContact, set and list
                    // objects. Mutating a relation collection through one item changes it for
                    // every item with that key.
                    _result.add(ContactWithDetails(_tmpAffinity, _tmpContact, _tmpAssistants, _tmpExecutives, _tmpPhoneNumbers, _tmpWorkingHours))
                }
                _result
            } finally {
                // Closing in finally releases the main statement even when a loader, a converter
                // or a NON-NULL check throws. Each loader closes its own statement.
                statement.close()
            }
        }
    }

    companion object {
        /**
         * Asks the database for the CollectionConverter instance it holds and throws
         * IllegalStateException when there is none. The database must therefore be built with that
         * converter available.
         */
        private fun loadCollectionConverter(db: RoomDatabase): CollectionConverter =
            db.getTypeConverter(CollectionConverter::class) ?: error("Required value was null.")

        /**
         * Lists the converter classes this DAO reads through getTypeConverter: the single class
         * CollectionConverter.
         */
        fun getRequiredConverters(): List<KClass<*>> = listOf(CollectionConverter::class)
    }

    /**
     * Replaces each null value in the map with the BaseContact whose key column equals the map
     * key. Keys with no row keep null, and rows whose key is not in the map are skipped. Values
     * are assigned rather than added to, which is why recursiveFetchMap is called with
     * isRelationCollection = false.
     */
    private fun loadBaseContacts(_connection: SQLiteConnection, _map: MutableMap<String, BaseContact?>) {
        if (_map.isEmpty()) return
        // Large key sets are fetched in batches to stay within SQLite's bind-parameter limit.
        if (_map.size > 999) {
            // The recursive call gets the same connection, so every batch runs inside the caller's
            // transaction, and each batch is small enough to take the single-statement path below.
            recursiveFetchMap(_map, isRelationCollection = false) { _tmpMap ->
                loadBaseContacts(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append(
            "SELECT `companyId`,`companyName`,`contactId`,`dateModified`,`dialString`," +
                "`dids`,`displayName`,`displayPrimaryFax`,`displayPrimaryPhone`,`editable`," +
                "`emails`,`extension`,`firstName`,`groupKeys`,`id`,`imageUrl`,`isDialbot`," +
                "`isShared`,`jobTitle`,`key`,`lastName`,`localId`,`localUpdateTimestamp`," +
                "`location`,`owner`,`phones`,`presence`,`primaryEmail`,`primaryFax`," +
                "`primaryPhone`,`shortName`,`state`,`statusMessage`,`timezone`," +
                "`timezoneLongFormat`,`type`,`urls`,`userId`,`usersOnly`,`vmDisabled` " +
                "FROM `BaseContact` WHERE `key` IN ("
        )
        // appendPlaceholders writes one ? per key with commas between them, so three keys give IN
        // (?,?,?). That count must equal the number of bindText calls that follow.
        val _inputSize = _map.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // SQLite bind indexes start at 1. Keys are bound in the map's iteration order, but order
        // does not matter, because results are matched back by the key column and not by position.
        var _argIndex: Int = 1
        for (_item in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // key is in the SELECT list, so the name lookup finds it. The -1 branch returns with
            // the map unchanged, and finally still closes the statement.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "key")
            if (_itemKeyIndex == -1) {
                return
            }
            // These fixed indexes follow the order of the SELECT list above, from companyId at 0
            // to vmDisabled at 39. Adding, removing or reordering a column in the SQL means
            // renumbering every index after it.
            val _cursorIndexOfCompanyId: Int = 0
            val _cursorIndexOfCompanyName: Int = 1
            val _cursorIndexOfContactId: Int = 2
            val _cursorIndexOfDateModified: Int = 3
            val _cursorIndexOfDialString: Int = 4
            val _cursorIndexOfDids: Int = 5
            val _cursorIndexOfDisplayName: Int = 6
            val _cursorIndexOfDisplayPrimaryFax: Int = 7
            val _cursorIndexOfDisplayPrimaryPhone: Int = 8
            val _cursorIndexOfEditable: Int = 9
            val _cursorIndexOfEmails: Int = 10
            val _cursorIndexOfExtension: Int = 11
            val _cursorIndexOfFirstName: Int = 12
            val _cursorIndexOfGroupKeys: Int = 13
            val _cursorIndexOfId: Int = 14
            val _cursorIndexOfImageUrl: Int = 15
            val _cursorIndexOfIsDialbot: Int = 16
            val _cursorIndexOfIsShared: Int = 17
            val _cursorIndexOfJobTitle: Int = 18
            val _cursorIndexOfKey: Int = 19
            val _cursorIndexOfLastName: Int = 20
            val _cursorIndexOfLocalId: Int = 21
            val _cursorIndexOfLocalUpdateTimestamp: Int = 22
            val _cursorIndexOfLocation: Int = 23
            val _cursorIndexOfOwner: Int = 24
            val _cursorIndexOfPhones: Int = 25
            val _cursorIndexOfPresence: Int = 26
            val _cursorIndexOfPrimaryEmail: Int = 27
            val _cursorIndexOfPrimaryFax: Int = 28
            val _cursorIndexOfPrimaryPhone: Int = 29
            val _cursorIndexOfShortName: Int = 30
            val _cursorIndexOfState: Int = 31
            val _cursorIndexOfStatusMessage: Int = 32
            val _cursorIndexOfTimezone: Int = 33
            val _cursorIndexOfTimezoneLongFormat: Int = 34
            val _cursorIndexOfType: Int = 35
            val _cursorIndexOfUrls: Int = 36
            val _cursorIndexOfUserId: Int = 37
            val _cursorIndexOfUsersOnly: Int = 38
            val _cursorIndexOfVmDisabled: Int = 39
            while (_stmt.step()) {
                val _key: String = _stmt.getText(_itemKeyIndex)
                // Each returned row matched the IN list built from the map's keys, so this check
                // holds for them. It also stops a row from adding a key the caller did not
                // request.
                if (_map.containsKey(_key)) {
                    val _tmpCompanyId: Long?
                    if (_stmt.isNull(_cursorIndexOfCompanyId)) {
                        _tmpCompanyId = null
                    } else {
                        _tmpCompanyId = _stmt.getLong(_cursorIndexOfCompanyId)
                    }
                    val _tmpCompanyName: String?
                    if (_stmt.isNull(_cursorIndexOfCompanyName)) {
                        _tmpCompanyName = null
                    } else {
                        _tmpCompanyName = _stmt.getText(_cursorIndexOfCompanyName)
                    }
                    val _tmpContactId: String?
                    if (_stmt.isNull(_cursorIndexOfContactId)) {
                        _tmpContactId = null
                    } else {
                        _tmpContactId = _stmt.getText(_cursorIndexOfContactId)
                    }
                    val _tmpDateModified: Long
                    // dateModified, like dids, editable, id, state, type and the other columns
                    // without an isNull check, is read straight into a non-null field of
                    // BaseContact.
                    _tmpDateModified = _stmt.getLong(_cursorIndexOfDateModified)
                    val _tmpDialString: String?
                    if (_stmt.isNull(_cursorIndexOfDialString)) {
                        _tmpDialString = null
                    } else {
                        _tmpDialString = _stmt.getText(_cursorIndexOfDialString)
                    }
                    val _tmpDidsRaw: String
                    // dids, emails, groupKeys, phones and urls are stored as text and turned into
                    // List<String> by parseStringList, once per row for each column.
                    _tmpDidsRaw = _stmt.getText(_cursorIndexOfDids)
                    val _tmpDids: List<String>
                    _tmpDids = collectionConverter.parseStringList(_tmpDidsRaw)
                    val _tmpDisplayName: String?
                    if (_stmt.isNull(_cursorIndexOfDisplayName)) {
                        _tmpDisplayName = null
                    } else {
                        _tmpDisplayName = _stmt.getText(_cursorIndexOfDisplayName)
                    }
                    val _tmpDisplayPrimaryFax: String?
                    if (_stmt.isNull(_cursorIndexOfDisplayPrimaryFax)) {
                        _tmpDisplayPrimaryFax = null
                    } else {
                        _tmpDisplayPrimaryFax = _stmt.getText(_cursorIndexOfDisplayPrimaryFax)
                    }
                    val _tmpDisplayPrimaryPhone: String?
                    if (_stmt.isNull(_cursorIndexOfDisplayPrimaryPhone)) {
                        _tmpDisplayPrimaryPhone = null
                    } else {
                        _tmpDisplayPrimaryPhone = _stmt.getText(_cursorIndexOfDisplayPrimaryPhone)
                    }
                    val _tmpEditable: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_cursorIndexOfEditable).toInt()
                    _tmpEditable = _tmp != 0
                    val _tmpEmailsRaw: String
                    _tmpEmailsRaw = _stmt.getText(_cursorIndexOfEmails)
                    val _tmpEmails: List<String>
                    _tmpEmails = collectionConverter.parseStringList(_tmpEmailsRaw)
                    val _tmpExtension: String?
                    if (_stmt.isNull(_cursorIndexOfExtension)) {
                        _tmpExtension = null
                    } else {
                        _tmpExtension = _stmt.getText(_cursorIndexOfExtension)
                    }
                    val _tmpFirstName: String?
                    if (_stmt.isNull(_cursorIndexOfFirstName)) {
                        _tmpFirstName = null
                    } else {
                        _tmpFirstName = _stmt.getText(_cursorIndexOfFirstName)
                    }
                    val _tmpGroupKeysRaw: String
                    _tmpGroupKeysRaw = _stmt.getText(_cursorIndexOfGroupKeys)
                    val _tmpGroupKeys: List<String>
                    _tmpGroupKeys = collectionConverter.parseStringList(_tmpGroupKeysRaw)
                    val _tmpId: String
                    _tmpId = _stmt.getText(_cursorIndexOfId)
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
                    }
                    val _tmpIsDialbot: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_cursorIndexOfIsDialbot)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_cursorIndexOfIsDialbot).toInt()
                    }
                    // isDialbot, isShared and vmDisabled keep three states: SQL NULL gives null, 0
                    // gives false and any other value gives true. Plain booleans such as editable
                    // and usersOnly have no null state.
                    _tmpIsDialbot = _tmp_1?.let { it != 0 }
                    val _tmpIsShared: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_cursorIndexOfIsShared)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_cursorIndexOfIsShared).toInt()
                    }
                    _tmpIsShared = _tmp_2?.let { it != 0 }
                    val _tmpJobTitle: String?
                    if (_stmt.isNull(_cursorIndexOfJobTitle)) {
                        _tmpJobTitle = null
                    } else {
                        _tmpJobTitle = _stmt.getText(_cursorIndexOfJobTitle)
                    }
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_cursorIndexOfKey)
                    val _tmpLastName: String?
                    if (_stmt.isNull(_cursorIndexOfLastName)) {
                        _tmpLastName = null
                    } else {
                        _tmpLastName = _stmt.getText(_cursorIndexOfLastName)
                    }
                    val _tmpLocalId: String?
                    if (_stmt.isNull(_cursorIndexOfLocalId)) {
                        _tmpLocalId = null
                    } else {
                        _tmpLocalId = _stmt.getText(_cursorIndexOfLocalId)
                    }
                    val _tmpLocalUpdateTimestamp: Long
                    _tmpLocalUpdateTimestamp = _stmt.getLong(_cursorIndexOfLocalUpdateTimestamp)
                    val _tmpLocation: String?
                    if (_stmt.isNull(_cursorIndexOfLocation)) {
                        _tmpLocation = null
                    } else {
                        _tmpLocation = _stmt.getText(_cursorIndexOfLocation)
                    }
                    val _tmpOwner: String?
                    if (_stmt.isNull(_cursorIndexOfOwner)) {
                        _tmpOwner = null
                    } else {
                        _tmpOwner = _stmt.getText(_cursorIndexOfOwner)
                    }
                    val _tmpPhonesRaw: String
                    _tmpPhonesRaw = _stmt.getText(_cursorIndexOfPhones)
                    val _tmpPhones: List<String>
                    _tmpPhones = collectionConverter.parseStringList(_tmpPhonesRaw)
                    val _tmpPresence: String?
                    if (_stmt.isNull(_cursorIndexOfPresence)) {
                        _tmpPresence = null
                    } else {
                        _tmpPresence = _stmt.getText(_cursorIndexOfPresence)
                    }
                    val _tmpPrimaryEmail: String?
                    if (_stmt.isNull(_cursorIndexOfPrimaryEmail)) {
                        _tmpPrimaryEmail = null
                    } else {
                        _tmpPrimaryEmail = _stmt.getText(_cursorIndexOfPrimaryEmail)
                    }
                    val _tmpPrimaryFax: String?
                    if (_stmt.isNull(_cursorIndexOfPrimaryFax)) {
                        _tmpPrimaryFax = null
                    } else {
                        _tmpPrimaryFax = _stmt.getText(_cursorIndexOfPrimaryFax)
                    }
                    val _tmpPrimaryPhone: String?
                    if (_stmt.isNull(_cursorIndexOfPrimaryPhone)) {
                        _tmpPrimaryPhone = null
                    } else {
                        _tmpPrimaryPhone = _stmt.getText(_cursorIndexOfPrimaryPhone)
                    }
                    val _tmpShortName: String?
                    if (_stmt.isNull(_cursorIndexOfShortName)) {
                        _tmpShortName = null
                    } else {
                        _tmpShortName = _stmt.getText(_cursorIndexOfShortName)
                    }
                    val _tmpState: String
                    _tmpState = _stmt.getText(_cursorIndexOfState)
                    val _tmpStatusMessage: String?
                    if (_stmt.isNull(_cursorIndexOfStatusMessage)) {
                        _tmpStatusMessage = null
                    } else {
                        _tmpStatusMessage = _stmt.getText(_cursorIndexOfStatusMessage)
                    }
                    val _tmpTimezone: String?
                    if (_stmt.isNull(_cursorIndexOfTimezone)) {
                        _tmpTimezone = null
                    } else {
                        _tmpTimezone = _stmt.getText(_cursorIndexOfTimezone)
                    }
                    val _tmpTimezoneLongFormat: String?
                    if (_stmt.isNull(_cursorIndexOfTimezoneLongFormat)) {
                        _tmpTimezoneLongFormat = null
                    } else {
                        _tmpTimezoneLongFormat = _stmt.getText(_cursorIndexOfTimezoneLongFormat)
                    }
                    val _tmpType: String
                    _tmpType = _stmt.getText(_cursorIndexOfType)
                    val _tmpUrlsRaw: String
                    _tmpUrlsRaw = _stmt.getText(_cursorIndexOfUrls)
                    val _tmpUrls: List<String>
                    _tmpUrls = collectionConverter.parseStringList(_tmpUrlsRaw)
                    val _tmpUserId: Long?
                    if (_stmt.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getLong(_cursorIndexOfUserId)
                    }
                    val _tmpUsersOnly: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_cursorIndexOfUsersOnly).toInt()
                    _tmpUsersOnly = _tmp_3 != 0
                    val _tmpVmDisabled: Boolean?
                    val _tmp_4: Int?
                    if (_stmt.isNull(_cursorIndexOfVmDisabled)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_cursorIndexOfVmDisabled).toInt()
                    }
                    _tmpVmDisabled = _tmp_4?.let { it != 0 }
                    // The contact is stored under _key from column 19, the same column _tmpKey_1
                    // was read from, so the contact's key field equals its map key. A second row
                    // with the same key would overwrite the first.
                    _map[_key] =
                        BaseContact(
                            companyId = _tmpCompanyId,
                            companyName = _tmpCompanyName,
                            contactId = _tmpContactId,
                            dateModified = _tmpDateModified,
                            dialString = _tmpDialString,
                            dids = _tmpDids,
                            displayName = _tmpDisplayName,
                            displayPrimaryFax = _tmpDisplayPrimaryFax,
                            displayPrimaryPhone = _tmpDisplayPrimaryPhone,
                            editable = _tmpEditable,
                            emails = _tmpEmails,
                            extension = _tmpExtension,
                            firstName = _tmpFirstName,
                            groupKeys = _tmpGroupKeys,
                            id = _tmpId,
                            imageUrl = _tmpImageUrl,
                            isDialbot = _tmpIsDialbot,
                            isShared = _tmpIsShared,
                            jobTitle = _tmpJobTitle,
                            key = _tmpKey_1,
                            lastName = _tmpLastName,
                            localId = _tmpLocalId,
                            localUpdateTimestamp = _tmpLocalUpdateTimestamp,
                            location = _tmpLocation,
                            owner = _tmpOwner,
                            phones = _tmpPhones,
                            presence = _tmpPresence,
                            primaryEmail = _tmpPrimaryEmail,
                            primaryFax = _tmpPrimaryFax,
                            primaryPhone = _tmpPrimaryPhone,
                            shortName = _tmpShortName,
                            state = _tmpState,
                            statusMessage = _tmpStatusMessage,
                            timezone = _tmpTimezone,
                            timezoneLongFormat = _tmpTimezoneLongFormat,
                            type = _tmpType,
                            urls = _tmpUrls,
                            userId = _tmpUserId,
                            usersOnly = _tmpUsersOnly,
                            vmDisabled = _tmpVmDisabled,
                        )
                }
            }
        } finally {
            // finally also runs on the early return when the key column is missing, and when
            // parseStringList throws part-way through the rows.
            _stmt.close()
        }
    }

    /**
     * Adds to each key's set one ContactAssistant per matching ContactAssistant row. The sets are
     * filled in place, which is why isRelationCollection = true. A key with no rows keeps the
     * empty set from the first pass of queryContactDetails.
     */
    private fun loadContactAssistants(_connection: SQLiteConnection, _map: MutableMap<String, MutableSet<ContactAssistant>?>) {
        if (_map.isEmpty()) return
        if (_map.size > 999) {
            recursiveFetchMap(_map, isRelationCollection = true) { _tmpMap ->
                loadContactAssistants(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append(
            "SELECT `key`,`assistantKey` FROM `ContactAssistant` WHERE `key` IN ("
        )
        val _inputSize = _map.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "key")
            if (_itemKeyIndex == -1) {
                return
            }
            val _cursorIndexOfKey: Int = 0
            val _cursorIndexOfAssistantKey: Int = 1
            while (_stmt.step()) {
                val _key: String = _stmt.getText(_itemKeyIndex)
                // A null value here means the key was not requested, so the row is skipped and no
                // new set is created for it.
                val _tmpRelation: MutableSet<ContactAssistant>? = _map.get(_key)
                if (_tmpRelation != null) {
                    val _item_1: ContactAssistant
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_cursorIndexOfKey)
                    val _tmpAssistantKey: String
                    _tmpAssistantKey = _stmt.getText(_cursorIndexOfAssistantKey)
                    // The item is built from columns 0 and 1 of the SELECT list, key then
                    // assistantKey. Its key equals _key, because both are read from column 0.
                    _item_1 = ContactAssistant(_tmpKey, _tmpAssistantKey)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Works like loadContactAssistants against the ContactExecutive table, filling each key's set
     * in place with ContactExecutive(key, executiveKey) items.
     */
    private fun loadContactExecutives(_connection: SQLiteConnection, _map: MutableMap<String, MutableSet<ContactExecutive>?>) {
        if (_map.isEmpty()) return
        if (_map.size > 999) {
            recursiveFetchMap(_map, isRelationCollection = true) { _tmpMap ->
                loadContactExecutives(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append(
            "SELECT `key`,`executiveKey` FROM `ContactExecutive` WHERE `key` IN ("
        )
        val _inputSize = _map.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "key")
            if (_itemKeyIndex == -1) {
                return
            }
            val _cursorIndexOfKey: Int = 0
            val _cursorIndexOfExecutiveKey: Int = 1
            while (_stmt.step()) {
                val _key: String = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: MutableSet<ContactExecutive>? = _map.get(_key)
                if (_tmpRelation != null) {
                    val _item_1: ContactExecutive
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_cursorIndexOfKey)
                    val _tmpExecutiveKey: String
                    _tmpExecutiveKey = _stmt.getText(_cursorIndexOfExecutiveKey)
                    _item_1 = ContactExecutive(_tmpKey, _tmpExecutiveKey)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Sets each key's value to the ContactWorkingHours built from its row, while keys without a
     * row keep null. If several rows share a key, the last one stepped wins, because each
     * assignment replaces the previous value.
     */
    private fun loadWorkingHours(_connection: SQLiteConnection, _map: MutableMap<String, ContactWorkingHours?>) {
        if (_map.isEmpty()) return
        if (_map.size > 999) {
            recursiveFetchMap(_map, isRelationCollection = false) { _tmpMap ->
                loadWorkingHours(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append(
            "SELECT `key`,`workingHours` FROM `ContactWorkingHours` WHERE `key` IN ("
        )
        val _inputSize = _map.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "key")
            if (_itemKeyIndex == -1) {
                return
            }
            val _cursorIndexOfKey: Int = 0
            val _cursorIndexOfWorkingHours: Int = 1
            while (_stmt.step()) {
                val _key: String = _stmt.getText(_itemKeyIndex)
                if (_map.containsKey(_key)) {
                    val _item_1: ContactWorkingHours
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_cursorIndexOfKey)
                    val _tmpWorkingHours: WorkingHours
                    val _tmp: String
                    _tmp = _stmt.getText(_cursorIndexOfWorkingHours)
                    // The workingHours text must parse to a non-null WorkingHours. A null result
                    // aborts the whole query with IllegalStateException rather than dropping only
                    // this contact's hours.
                    val _tmp_1: WorkingHours? = collectionConverter.parseWorkingHours(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'com.garbeno.core.`data`.store.model.WorkingHours', but it was NULL.")
                    } else {
                        _tmpWorkingHours = _tmp_1
                    }
                    _item_1 = ContactWorkingHours(_tmpKey, _tmpWorkingHours)
                    _map[_key] = _item_1
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends each PhoneNumber row to the list for its contactKey, and a key with no rows keeps
     * its empty list. The SQL has no ORDER BY, so list order is whatever order SQLite steps the
     * rows.
     */
    private fun loadPhoneNumbers(_connection: SQLiteConnection, _map: MutableMap<String, MutableList<PhoneNumber>?>) {
        if (_map.isEmpty()) return
        if (_map.size > 999) {
            recursiveFetchMap(_map, isRelationCollection = true) { _tmpMap ->
                loadPhoneNumbers(_connection, _tmpMap)
            }
            return
        }
        val _stringBuilder = StringBuilder()
        _stringBuilder.append(
            "SELECT " +
                "`areaCode`,`country`,`display`,`isTollfree`,`label`," +
                "`labelEdited`,`messages_notification`,`number`,`contactKey` " +
                "FROM `PhoneNumber` WHERE `contactKey` IN ("
        )
        val _inputSize = _map.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // Rows are matched back by contactKey, the column named in the WHERE clause, which
            // sits at position 8 of the SELECT list.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "contactKey")
            if (_itemKeyIndex == -1) {
                return
            }
            val _cursorIndexOfAreaCode: Int = 0
            val _cursorIndexOfCountry: Int = 1
            val _cursorIndexOfDisplay: Int = 2
            val _cursorIndexOfIsTollfree: Int = 3
            val _cursorIndexOfLabel: Int = 4
            val _cursorIndexOfLabelEdited: Int = 5
            val _cursorIndexOfMessagesNotification: Int = 6
            val _cursorIndexOfNumber: Int = 7
            val _cursorIndexOfContactKey: Int = 8
            while (_stmt.step()) {
                val _key: String = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: MutableList<PhoneNumber>? = _map.get(_key)
                if (_tmpRelation != null) {
                    val _item_1: PhoneNumber
                    val _tmpAreaCode: String?
                    if (_stmt.isNull(_cursorIndexOfAreaCode)) {
                        _tmpAreaCode = null
                    } else {
                        _tmpAreaCode = _stmt.getText(_cursorIndexOfAreaCode)
                    }
                    val _tmpCountry: String?
                    if (_stmt.isNull(_cursorIndexOfCountry)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _stmt.getText(_cursorIndexOfCountry)
                    }
                    val _tmpDisplay: String?
                    if (_stmt.isNull(_cursorIndexOfDisplay)) {
                        _tmpDisplay = null
                    } else {
                        _tmpDisplay = _stmt.getText(_cursorIndexOfDisplay)
                    }
                    val _tmpIsTollfree: Boolean
                    val _tmp: Int
                    // isTollfree, labelEdited and messages_notification are integers read as
                    // booleans with no null state: 0 is false and any other value true.
                    _tmp = _stmt.getLong(_cursorIndexOfIsTollfree).toInt()
                    _tmpIsTollfree = _tmp != 0
                    val _tmpLabel: String?
                    if (_stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null
                    } else {
                        _tmpLabel = _stmt.getText(_cursorIndexOfLabel)
                    }
                    val _tmpLabelEdited: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_cursorIndexOfLabelEdited).toInt()
                    _tmpLabelEdited = _tmp_1 != 0
                    val _tmpMessagesNotification: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_cursorIndexOfMessagesNotification).toInt()
                    _tmpMessagesNotification = _tmp_2 != 0
                    val _tmpNumber: String
                    // number and contactKey are read without isNull checks into the non-null
                    // String fields of PhoneNumber.
                    _tmpNumber = _stmt.getText(_cursorIndexOfNumber)
                    val _tmpContactKey: String
                    _tmpContactKey = _stmt.getText(_cursorIndexOfContactKey)
                    _item_1 = PhoneNumber(
                        areaCode = _tmpAreaCode,
                        country = _tmpCountry,
                        display = _tmpDisplay,
                        isTollfree = _tmpIsTollfree,
                        label = _tmpLabel,
                        labelEdited = _tmpLabelEdited,
                        messages_notification = _tmpMessagesNotification,
                        number = _tmpNumber,
                        contactKey = _tmpContactKey,
                    )
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }
}
