/*
 * Turns one page of feed rows into FeedItemWithDetails objects, attaching to each item its sender
 * contact, its sender and target phone numbers, and its recording. The override k runs inside a
 * block that is handed the connection. It creates a statement from the SQL that limitOffsetQuery
 * supplies, looks up every column position once, and then walks the rows twice. The first pass
 * gathers the relation keys into four maps, and the impl's relationship-fetch methods are called
 * with those maps. The second pass builds each FeedItem and takes its related objects back out of
 * the same maps by key, and the statement is closed in a finally block whether the work succeeds
 * or throws.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedItemDetails
import com.garbeno.core.data.store.model.FeedItemPhoneNumber
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.data.store.model.MmsDetails
import com.garbeno.core.data.store.model.OperatorTarget
import com.garbeno.core.data.store.model.Reaction
import com.garbeno.core.data.store.model.Recording
import com.garbeno.core.data.store.model.RichMedia
import com.garbeno.core.data.store.model.TransferContact
import n4.H_2
import n4.x_2
import v4.b_2
import v4.o_2
import db.sqlite.d_2

/**
 * Keeps the FeedItemDao_Impl so that k can reach its __db, its __converters and its
 * relationship-fetch methods; query, db and tables go unchanged to the superclass constructor.
 */
internal class ThreadFeedItemsQuery(query: H_2, private val impl: FeedItemDao_Impl,
        db: x_2, vararg tables: String) : s4.d_2<FeedItemWithDetails>(query, db,
        *(tables)) {
    /**
     * Returns items in the order the second pass meets the rows. With no rows, neither loop body
     * runs, the fetch calls receive empty maps, and an empty list comes back.
     */
    public override suspend fun k(limitOffsetQuery: H_2, itemCount: Int):
            MutableList<FeedItemWithDetails> = b_2.f(impl.__db, true, false)  { _connection ->
        val _sql: String = limitOffsetQuery.d()
        // _stmt is created before the try, so if k2 itself fails there is no statement for the
        // finally block to close.
        val _stmt: d_2 = _connection.k2(_sql)
        // The function returned by c() is invoked on the statement before the first row is read,
        // so whatever it does to _stmt is in place when the first loop starts.
        limitOffsetQuery.c().invoke(_stmt)
        // Everything that reads from the statement sits inside this try, so the finally block
        // closes it after a normal return and after any exception.
        try {
            // Each position is looked up by column name once, before both loops, and the same Int
            // is then reused for every row in both passes rather than being searched again per
            // row.
            val _columnIndexOfCallerIdVerification: Int = o_2.d(_stmt,
                    "callerIdVerification")
            val _columnIndexOfCategory: Int = o_2.d(_stmt, "category")
            val _columnIndexOfContactId: Int = o_2.d(_stmt, "contactId")
            val _columnIndexOfContactKey: Int = o_2.d(_stmt, "contactKey")
            val _columnIndexOfDate: Int = o_2.d(_stmt, "date")
            val _columnIndexOfDateEdited: Int = o_2.d(_stmt, "dateEdited")
            val _columnIndexOfDateModified: Int = o_2.d(_stmt, "dateModified")
            val _columnIndexOfDateReplied: Int = o_2.d(_stmt, "dateReplied")
            val _columnIndexOfDeliveryMethod: Int = o_2.d(_stmt, "deliveryMethod")
            val _columnIndexOfDeliveryResultCode: Int = o_2.d(_stmt,
                    "deliveryResultCode")
            val _columnIndexOfDeliveryResultLink: Int = o_2.d(_stmt,
                    "deliveryResultLink")
            val _columnIndexOfDirection: Int = o_2.d(_stmt, "direction")
            val _columnIndexOfDisplayEntryPoint: Int = o_2.d(_stmt,
                    "displayEntryPoint")
            val _columnIndexOfDisplayExternalEndpoint: Int = o_2.d(_stmt,
                    "displayExternalEndpoint")
            val _columnIndexOfDuration: Int = o_2.d(_stmt, "duration")
            val _columnIndexOfEntryPointCallId: Int = o_2.d(_stmt, "entryPointCallId")
            val _columnIndexOfEntryPointTargetKey: Int = o_2.d(_stmt,
                    "entryPointTargetKey")
            val _columnIndexOfFaxError: Int = o_2.d(_stmt, "faxError")
            val _columnIndexOfFaxNumPages: Int = o_2.d(_stmt, "faxNumPages")
            val _columnIndexOfFaxResultCode: Int = o_2.d(_stmt, "faxResultCode")
            val _columnIndexOfFaxStatus: Int = o_2.d(_stmt, "faxStatus")
            val _columnIndexOfFaxTransferredPages: Int = o_2.d(_stmt,
                    "faxTransferredPages")
            val _columnIndexOfFaxUrl: Int = o_2.d(_stmt, "faxUrl")
            val _columnIndexOfFeedDate: Int = o_2.d(_stmt, "feedDate")
            val _columnIndexOfFeedKey: Int = o_2.d(_stmt, "feedKey")
            val _columnIndexOfFeedParentKey: Int = o_2.d(_stmt, "feedParentKey")
            val _columnIndexOfFeedTags: Int = o_2.d(_stmt, "feedTags")
            val _columnIndexOfFeedTarget: Int = o_2.d(_stmt, "feedTarget")
            val _columnIndexOfFeedType: Int = o_2.d(_stmt, "feedType")
            val _columnIndexOfFromPhone: Int = o_2.d(_stmt, "fromPhone")
            val _columnIndexOfHasRecap: Int = o_2.d(_stmt, "hasRecap")
            val _columnIndexOfHasSummary: Int = o_2.d(_stmt, "hasSummary")
            val _columnIndexOfId: Int = o_2.d(_stmt, "id")
            val _columnIndexOfImageUrl: Int = o_2.d(_stmt, "imageUrl")
            val _columnIndexOfInternalEndpoint: Int = o_2.d(_stmt,
                    "internalEndpoint")
            val _columnIndexOfIsFlagged: Int = o_2.d(_stmt, "isFlagged")
            val _columnIndexOfKey: Int = o_2.d(_stmt, "key")
            val _columnIndexOfLastDeliveryStatus: Int = o_2.d(_stmt,
                    "lastDeliveryStatus")
            val _columnIndexOfMessageId: Int = o_2.d(_stmt, "messageId")
            val _columnIndexOfMmsUrl: Int = o_2.d(_stmt, "mmsUrl")
            val _columnIndexOfNumReplies: Int = o_2.d(_stmt, "numReplies")
            val _columnIndexOfNumUsers: Int = o_2.d(_stmt, "numUsers")
            val _columnIndexOfOperatorTarget: Int = o_2.d(_stmt, "operatorTarget")
            val _columnIndexOfOrientation: Int = o_2.d(_stmt, "orientation")
            val _columnIndexOfOwnerDisplayName: Int = o_2.d(_stmt,
                    "ownerDisplayName")
            val _columnIndexOfOwnerKey: Int = o_2.d(_stmt, "ownerKey")
            val _columnIndexOfRequestTimestamp: Int = o_2.d(_stmt, "requestTimestamp")
            val _columnIndexOfReactions: Int = o_2.d(_stmt, "reactions")
            val _columnIndexOfRecentContacts: Int = o_2.d(_stmt, "recentContacts")
            val _columnIndexOfRecentReplies: Int = o_2.d(_stmt, "recentReplies")
            val _columnIndexOfRecordingId: Int = o_2.d(_stmt, "recordingId")
            val _columnIndexOfRichMedia: Int = o_2.d(_stmt, "richMedia")
            val _columnIndexOfSenderDisplayName: Int = o_2.d(_stmt,
                    "senderDisplayName")
            val _columnIndexOfSenderKey: Int = o_2.d(_stmt, "senderKey")
            val _columnIndexOfSenderShortKey: Int = o_2.d(_stmt, "senderShortKey")
            val _columnIndexOfSendState: Int = o_2.d(_stmt, "sendState")
            val _columnIndexOfSystemAction: Int = o_2.d(_stmt, "systemAction")
            val _columnIndexOfTargetKey: Int = o_2.d(_stmt, "targetKey")
            val _columnIndexOfText: Int = o_2.d(_stmt, "text")
            val _columnIndexOfTransferTo: Int = o_2.d(_stmt, "transferTo")
            val _columnIndexOfTransferredFrom: Int = o_2.d(_stmt, "transferredFrom")
            val _columnIndexOfTransferredTo: Int = o_2.d(_stmt, "transferredTo")
            val _columnIndexOfTransferredToState: Int = o_2.d(_stmt,
                    "transferredToState")
            val _columnIndexOfNewValue: Int = o_2.d(_stmt, "newValue")
            val _columnIndexOfOldValue: Int = o_2.d(_stmt, "oldValue")
            val _columnIndexOfType: Int = o_2.d(_stmt, "type")
            // Contact values start as null and are read back after the fetch calls; a sender key
            // whose value is still null at that point gives the item a null contact.
            val _collectionContacts: MutableMap<String, FeedItemContact?> = mutableMapOf<String,
                    FeedItemContact?>()
            // Sender and target numbers get separate maps even though both go to the same fetch
            // method, because sender lists are looked up by senderKey and target lists by
            // targetKey.
            val _collectionSenderNumbers: MutableMap<String, MutableList<FeedItemPhoneNumber>> =
                    mutableMapOf<String, MutableList<FeedItemPhoneNumber>>()
            val _collectionTargetNumbers: MutableMap<String, MutableList<FeedItemPhoneNumber>> =
                    mutableMapOf<String, MutableList<FeedItemPhoneNumber>>()
            // Only rows with a recordingId contribute keys here, so this map can stay empty even
            // when the page has rows.
            val _collectionRecording: MutableMap<String, Recording?> = mutableMapOf<String,
                    Recording?>()
            // First pass: collect relation keys so the related rows can be loaded in bulk.
            while (_stmt.d2()) {
                // Every row's senderKey becomes a contact key. A put on a key that already exists
                // just writes null again, so duplicates collapse: senderKeys a, a, b leave two
                // entries.
                val _tmpKey: String = _stmt.I1(_columnIndexOfSenderKey)
                _collectionContacts.put(_tmpKey, null)
                // The containsKey check keeps the first list created for a key instead of
                // replacing it, so each senderKey maps to exactly one list.
                val _tmpKey_1: String = _stmt.I1(_columnIndexOfSenderKey)
                if (!_collectionSenderNumbers.containsKey(_tmpKey_1)) {
                    _collectionSenderNumbers.put(_tmpKey_1, mutableListOf())
                }
                // targetKey is read as a non-null String with no isNull check, the same way
                // senderKey is.
                val _tmpKey_2: String = _stmt.I1(_columnIndexOfTargetKey)
                if (!_collectionTargetNumbers.containsKey(_tmpKey_2)) {
                    _collectionTargetNumbers.put(_tmpKey_2, mutableListOf())
                }
                // Rows whose recordingId is NULL add no key here; the second pass gives those rows
                // a null Recording without touching the map.
                val _tmpKey_3: String? = if (_stmt.isNull(_columnIndexOfRecordingId)) null else
                        _stmt.I1(_columnIndexOfRecordingId)
                if (_tmpKey_3 != null) {
                    _collectionRecording.put(_tmpKey_3, null)
                }
            }
            // reset() is called before the fetch calls and before the second while loop, which
            // walks the rows again using the same column positions.
            _stmt.reset()
            // The four fetch calls run after the first pass has seen every row and before the
            // second pass starts, so each key from the page is already in its map. The second pass
            // only reads what the maps hold after these calls. The phone-number fetch runs twice,
            // once for sender keys and once for target keys.
            impl.__fetchRelationshipcontactsComDialpadCoreDataStoreModelFeedItemContact(_connection,
                    _collectionContacts)
            impl.__fetchRelationshipphoneNumbersComDialpadCoreDataStoreModelFeedItemPhoneNumber(_connection,
                    _collectionSenderNumbers)
            impl.__fetchRelationshipphoneNumbersComDialpadCoreDataStoreModelFeedItemPhoneNumber(_connection,
                    _collectionTargetNumbers)
            impl.__fetchRelationshiprecordingComDialpadCoreDataStoreModelRecording(_connection,
                    _collectionRecording)
            // Gains exactly one item per row of the second pass, in row order.
            val _result: MutableList<FeedItemWithDetails> = mutableListOf()
            while (_stmt.d2()) {
                val _item: FeedItemWithDetails
                val _tmpFeedItem: FeedItem
                // Each nullable column is checked with isNull and read only when it holds a value,
                // so SQL NULL becomes a Kotlin null. Columns whose locals are non-nullable are
                // read directly with no check.
                val _tmpCallerIdVerification: String?
                if (_stmt.isNull(_columnIndexOfCallerIdVerification)) {
                    _tmpCallerIdVerification = null
                } else {
                    _tmpCallerIdVerification = _stmt.I1(_columnIndexOfCallerIdVerification)
                }
                val _tmpCategory: String?
                if (_stmt.isNull(_columnIndexOfCategory)) {
                    _tmpCategory = null
                } else {
                    _tmpCategory = _stmt.I1(_columnIndexOfCategory)
                }
                val _tmpContactId: String?
                if (_stmt.isNull(_columnIndexOfContactId)) {
                    _tmpContactId = null
                } else {
                    _tmpContactId = _stmt.I1(_columnIndexOfContactId)
                }
                val _tmpContactKey: String
                // contactKey has a non-nullable local, so it is read without an isNull check.
                _tmpContactKey = _stmt.I1(_columnIndexOfContactKey)
                val _tmpDate: Long?
                if (_stmt.isNull(_columnIndexOfDate)) {
                    _tmpDate = null
                } else {
                    // getLong is reached only for a non-NULL date, which keeps a missing date as
                    // null instead of a number.
                    _tmpDate = _stmt.getLong(_columnIndexOfDate)
                }
                val _tmpDateEdited: Long?
                if (_stmt.isNull(_columnIndexOfDateEdited)) {
                    _tmpDateEdited = null
                } else {
                    _tmpDateEdited = _stmt.getLong(_columnIndexOfDateEdited)
                }
                val _tmpDateModified: Long?
                if (_stmt.isNull(_columnIndexOfDateModified)) {
                    _tmpDateModified = null
                } else {
                    _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
                }
                val _tmpDateReplied: Long?
                if (_stmt.isNull(_columnIndexOfDateReplied)) {
                    _tmpDateReplied = null
                } else {
                    _tmpDateReplied = _stmt.getLong(_columnIndexOfDateReplied)
                }
                val _tmpDeliveryMethod: String?
                if (_stmt.isNull(_columnIndexOfDeliveryMethod)) {
                    _tmpDeliveryMethod = null
                } else {
                    _tmpDeliveryMethod = _stmt.I1(_columnIndexOfDeliveryMethod)
                }
                val _tmpDeliveryResultCode: String?
                if (_stmt.isNull(_columnIndexOfDeliveryResultCode)) {
                    _tmpDeliveryResultCode = null
                } else {
                    _tmpDeliveryResultCode = _stmt.I1(_columnIndexOfDeliveryResultCode)
                }
                val _tmpDeliveryResultLink: String?
                if (_stmt.isNull(_columnIndexOfDeliveryResultLink)) {
                    _tmpDeliveryResultLink = null
                } else {
                    _tmpDeliveryResultLink = _stmt.I1(_columnIndexOfDeliveryResultLink)
                }
                val _tmpDirection: String?
                if (_stmt.isNull(_columnIndexOfDirection)) {
                    _tmpDirection = null
                } else {
                    _tmpDirection = _stmt.I1(_columnIndexOfDirection)
                }
                val _tmpDisplayEntryPoint: String?
                if (_stmt.isNull(_columnIndexOfDisplayEntryPoint)) {
                    _tmpDisplayEntryPoint = null
                } else {
                    _tmpDisplayEntryPoint = _stmt.I1(_columnIndexOfDisplayEntryPoint)
                }
                val _tmpDisplayExternalEndpoint: String?
                if (_stmt.isNull(_columnIndexOfDisplayExternalEndpoint)) {
                    _tmpDisplayExternalEndpoint = null
                } else {
                    _tmpDisplayExternalEndpoint = _stmt.I1(_columnIndexOfDisplayExternalEndpoint)
                }
                val _tmpDuration: Long?
                if (_stmt.isNull(_columnIndexOfDuration)) {
                    _tmpDuration = null
                } else {
                    _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
                }
                val _tmpEntryPointCallId: Long?
                if (_stmt.isNull(_columnIndexOfEntryPointCallId)) {
                    _tmpEntryPointCallId = null
                } else {
                    _tmpEntryPointCallId = _stmt.getLong(_columnIndexOfEntryPointCallId)
                }
                val _tmpEntryPointTargetKey: String?
                if (_stmt.isNull(_columnIndexOfEntryPointTargetKey)) {
                    _tmpEntryPointTargetKey = null
                } else {
                    _tmpEntryPointTargetKey = _stmt.I1(_columnIndexOfEntryPointTargetKey)
                }
                val _tmpFaxError: String?
                if (_stmt.isNull(_columnIndexOfFaxError)) {
                    _tmpFaxError = null
                } else {
                    _tmpFaxError = _stmt.I1(_columnIndexOfFaxError)
                }
                val _tmpFaxNumPages: Long?
                if (_stmt.isNull(_columnIndexOfFaxNumPages)) {
                    _tmpFaxNumPages = null
                } else {
                    _tmpFaxNumPages = _stmt.getLong(_columnIndexOfFaxNumPages)
                }
                val _tmpFaxResultCode: Long?
                if (_stmt.isNull(_columnIndexOfFaxResultCode)) {
                    _tmpFaxResultCode = null
                } else {
                    _tmpFaxResultCode = _stmt.getLong(_columnIndexOfFaxResultCode)
                }
                val _tmpFaxStatus: String?
                if (_stmt.isNull(_columnIndexOfFaxStatus)) {
                    _tmpFaxStatus = null
                } else {
                    _tmpFaxStatus = _stmt.I1(_columnIndexOfFaxStatus)
                }
                val _tmpFaxTransferredPages: Long?
                if (_stmt.isNull(_columnIndexOfFaxTransferredPages)) {
                    _tmpFaxTransferredPages = null
                } else {
                    _tmpFaxTransferredPages = _stmt.getLong(_columnIndexOfFaxTransferredPages)
                }
                val _tmpFaxUrl: String?
                if (_stmt.isNull(_columnIndexOfFaxUrl)) {
                    _tmpFaxUrl = null
                } else {
                    _tmpFaxUrl = _stmt.I1(_columnIndexOfFaxUrl)
                }
                val _tmpFeedDate: Long
                // feedDate is a non-nullable Long, read without an isNull check, unlike the
                // optional date columns above.
                _tmpFeedDate = _stmt.getLong(_columnIndexOfFeedDate)
                val _tmpFeedKey: String
                _tmpFeedKey = _stmt.I1(_columnIndexOfFeedKey)
                val _tmpFeedParentKey: String?
                if (_stmt.isNull(_columnIndexOfFeedParentKey)) {
                    _tmpFeedParentKey = null
                } else {
                    _tmpFeedParentKey = _stmt.I1(_columnIndexOfFeedParentKey)
                }
                // _tmp carries the raw feedTags text into the converter; a NULL column arrives
                // there as null.
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfFeedTags)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.I1(_columnIndexOfFeedTags)
                }
                val _tmpFeedTags: List<String>
                // stringToList is assigned here to a non-null List<String> and below to
                // List<String>?, so its return type is non-null and even a NULL feedTags column
                // yields a list.
                _tmpFeedTags = impl.__converters.stringToList(_tmp)
                val _tmpFeedTarget: String
                _tmpFeedTarget = _stmt.I1(_columnIndexOfFeedTarget)
                val _tmpFeedType: String?
                if (_stmt.isNull(_columnIndexOfFeedType)) {
                    _tmpFeedType = null
                } else {
                    _tmpFeedType = _stmt.I1(_columnIndexOfFeedType)
                }
                val _tmpFromPhone: String?
                if (_stmt.isNull(_columnIndexOfFromPhone)) {
                    _tmpFromPhone = null
                } else {
                    _tmpFromPhone = _stmt.I1(_columnIndexOfFromPhone)
                }
                val _tmpHasRecap: Boolean
                // The column is read as an integer and any nonzero value becomes true: 1 gives
                // true and 0 gives false. hasSummary and isFlagged are decoded the same way.
                _tmpHasRecap = _stmt.getLong(_columnIndexOfHasRecap).toInt() != 0
                val _tmpHasSummary: Boolean
                _tmpHasSummary = _stmt.getLong(_columnIndexOfHasSummary).toInt() != 0
                val _tmpId: Long
                // id is non-nullable and is read directly with getLong.
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpImageUrl: String
                _tmpImageUrl = _stmt.I1(_columnIndexOfImageUrl)
                val _tmpInternalEndpoint: String?
                if (_stmt.isNull(_columnIndexOfInternalEndpoint)) {
                    _tmpInternalEndpoint = null
                } else {
                    _tmpInternalEndpoint = _stmt.I1(_columnIndexOfInternalEndpoint)
                }
                val _tmpIsFlagged: Boolean
                _tmpIsFlagged = _stmt.getLong(_columnIndexOfIsFlagged).toInt() != 0
                val _tmpKey_1: String
                // This _tmpKey_1 holds the row's own key column; the first-pass local with the
                // same name was scoped to the first loop body and is unrelated.
                _tmpKey_1 = _stmt.I1(_columnIndexOfKey)
                val _tmpLastDeliveryStatus: String?
                if (_stmt.isNull(_columnIndexOfLastDeliveryStatus)) {
                    _tmpLastDeliveryStatus = null
                } else {
                    _tmpLastDeliveryStatus = _stmt.I1(_columnIndexOfLastDeliveryStatus)
                }
                val _tmpMessageId: Long?
                if (_stmt.isNull(_columnIndexOfMessageId)) {
                    _tmpMessageId = null
                } else {
                    _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId)
                }
                val _tmpMmsUrl: String
                // mmsUrl has a non-nullable local, so it is read without an isNull check even
                // though nearby URL columns such as faxUrl are optional.
                _tmpMmsUrl = _stmt.I1(_columnIndexOfMmsUrl)
                val _tmpNumReplies: Long?
                if (_stmt.isNull(_columnIndexOfNumReplies)) {
                    _tmpNumReplies = null
                } else {
                    _tmpNumReplies = _stmt.getLong(_columnIndexOfNumReplies)
                }
                val _tmpNumUsers: Long?
                if (_stmt.isNull(_columnIndexOfNumUsers)) {
                    _tmpNumUsers = null
                } else {
                    _tmpNumUsers = _stmt.getLong(_columnIndexOfNumUsers)
                }
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexOfOperatorTarget)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.I1(_columnIndexOfOperatorTarget)
                }
                val _tmpOperatorTarget: OperatorTarget?
                _tmpOperatorTarget = impl.__converters.stringToOperatorTarget(_tmp_1)
                val _tmpOrientation: String?
                if (_stmt.isNull(_columnIndexOfOrientation)) {
                    _tmpOrientation = null
                } else {
                    _tmpOrientation = _stmt.I1(_columnIndexOfOrientation)
                }
                val _tmpOwnerDisplayName: String?
                if (_stmt.isNull(_columnIndexOfOwnerDisplayName)) {
                    _tmpOwnerDisplayName = null
                } else {
                    _tmpOwnerDisplayName = _stmt.I1(_columnIndexOfOwnerDisplayName)
                }
                val _tmpOwnerKey: String?
                if (_stmt.isNull(_columnIndexOfOwnerKey)) {
                    _tmpOwnerKey = null
                } else {
                    _tmpOwnerKey = _stmt.I1(_columnIndexOfOwnerKey)
                }
                val _tmpRequestTimestamp: Long?
                if (_stmt.isNull(_columnIndexOfRequestTimestamp)) {
                    _tmpRequestTimestamp = null
                } else {
                    _tmpRequestTimestamp = _stmt.getLong(_columnIndexOfRequestTimestamp)
                }
                val _tmp_2: String?
                if (_stmt.isNull(_columnIndexOfReactions)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.I1(_columnIndexOfReactions)
                }
                val _tmpReactions: Map<String, Reaction>?
                _tmpReactions = impl.__converters.stringToReactions(_tmp_2)
                val _tmp_3: String?
                if (_stmt.isNull(_columnIndexOfRecentContacts)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.I1(_columnIndexOfRecentContacts)
                }
                val _tmpRecentContacts: List<String>?
                _tmpRecentContacts = impl.__converters.stringToList(_tmp_3)
                val _tmp_4: String?
                if (_stmt.isNull(_columnIndexOfRecentReplies)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.I1(_columnIndexOfRecentReplies)
                }
                val _tmpRecentReplies: List<Long>?
                _tmpRecentReplies = impl.__converters.stringToLongList(_tmp_4)
                // recordingId is stored on the FeedItem and is read again below as the key for the
                // Recording lookup.
                val _tmpRecordingId: String?
                if (_stmt.isNull(_columnIndexOfRecordingId)) {
                    _tmpRecordingId = null
                } else {
                    _tmpRecordingId = _stmt.I1(_columnIndexOfRecordingId)
                }
                val _tmp_5: String
                // richMedia is read with no isNull check, because _tmp_5 is a non-null String
                // handed to stringToRichMediaList.
                _tmp_5 = _stmt.I1(_columnIndexOfRichMedia)
                val _tmpRichMedia: List<RichMedia>
                _tmpRichMedia = impl.__converters.stringToRichMediaList(_tmp_5)
                val _tmpSenderDisplayName: String?
                if (_stmt.isNull(_columnIndexOfSenderDisplayName)) {
                    _tmpSenderDisplayName = null
                } else {
                    _tmpSenderDisplayName = _stmt.I1(_columnIndexOfSenderDisplayName)
                }
                val _tmpSenderKey: String
                // senderKey goes into the FeedItem here and is read twice more below as the key
                // for the contact and sender-number lookups.
                _tmpSenderKey = _stmt.I1(_columnIndexOfSenderKey)
                val _tmpSenderShortKey: String?
                if (_stmt.isNull(_columnIndexOfSenderShortKey)) {
                    _tmpSenderShortKey = null
                } else {
                    _tmpSenderShortKey = _stmt.I1(_columnIndexOfSenderShortKey)
                }
                val _tmpSendState: String
                _tmpSendState = _stmt.I1(_columnIndexOfSendState)
                val _tmpSystemAction: String?
                if (_stmt.isNull(_columnIndexOfSystemAction)) {
                    _tmpSystemAction = null
                } else {
                    _tmpSystemAction = _stmt.I1(_columnIndexOfSystemAction)
                }
                val _tmpTargetKey: String
                _tmpTargetKey = _stmt.I1(_columnIndexOfTargetKey)
                val _tmpText: String
                _tmpText = _stmt.I1(_columnIndexOfText)
                // transferTo stays a plain string, whereas transferredFrom and transferredTo below
                // are decoded into TransferContact objects.
                val _tmpTransferTo: String?
                if (_stmt.isNull(_columnIndexOfTransferTo)) {
                    _tmpTransferTo = null
                } else {
                    _tmpTransferTo = _stmt.I1(_columnIndexOfTransferTo)
                }
                val _tmp_6: String?
                if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _stmt.I1(_columnIndexOfTransferredFrom)
                }
                val _tmpTransferredFrom: TransferContact?
                _tmpTransferredFrom = impl.__converters.stringToTransferContact(_tmp_6)
                val _tmp_7: String?
                if (_stmt.isNull(_columnIndexOfTransferredTo)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _stmt.I1(_columnIndexOfTransferredTo)
                }
                val _tmpTransferredTo: TransferContact?
                _tmpTransferredTo = impl.__converters.stringToTransferContact(_tmp_7)
                val _tmpTransferredToState: String?
                if (_stmt.isNull(_columnIndexOfTransferredToState)) {
                    _tmpTransferredToState = null
                } else {
                    _tmpTransferredToState = _stmt.I1(_columnIndexOfTransferredToState)
                }
                val _tmpDetails: FeedItemDetails?
                if (_stmt.isNull(_columnIndexOfNewValue) && _stmt.isNull(_columnIndexOfOldValue)) {
                    _tmpDetails = null
                } else {
                    val _tmpNewValue: String
                    _tmpNewValue = _stmt.I1(_columnIndexOfNewValue)
                    val _tmpOldValue: String
                    _tmpOldValue = _stmt.I1(_columnIndexOfOldValue)
                    _tmpDetails = FeedItemDetails(_tmpNewValue, _tmpOldValue)
                }
                val _tmpMmsDetails: MmsDetails?
                if (_stmt.isNull(_columnIndexOfType)) {
                    _tmpMmsDetails = null
                } else {
                    val _tmpType: String
                    _tmpType = _stmt.I1(_columnIndexOfType)
                    _tmpMmsDetails = MmsDetails(_tmpType)
                }
                // The arguments are positional, so their order must match FeedItem's constructor.
                // Details sits between deliveryResultLink and direction, and mmsDetails sits
                // between messageId and mmsUrl, so any new column needs its value inserted at the
                // matching position.
                _tmpFeedItem =
                        FeedItem(_tmpCallerIdVerification,_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDateReplied,_tmpDeliveryMethod,_tmpDeliveryResultCode,_tmpDeliveryResultLink,_tmpDetails,_tmpDirection,_tmpDisplayEntryPoint,_tmpDisplayExternalEndpoint,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFaxError,_tmpFaxNumPages,_tmpFaxResultCode,_tmpFaxStatus,_tmpFaxTransferredPages,_tmpFaxUrl,_tmpFeedDate,_tmpFeedKey,_tmpFeedParentKey,_tmpFeedTags,_tmpFeedTarget,_tmpFeedType,_tmpFromPhone,_tmpHasRecap,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpInternalEndpoint,_tmpIsFlagged,_tmpKey_1,_tmpLastDeliveryStatus,_tmpMessageId,_tmpMmsDetails,_tmpMmsUrl,_tmpNumReplies,_tmpNumUsers,_tmpOperatorTarget,_tmpOrientation,_tmpOwnerDisplayName,_tmpOwnerKey,_tmpRequestTimestamp,_tmpReactions,_tmpRecentContacts,_tmpRecentReplies,_tmpRecordingId,_tmpRichMedia,_tmpSenderDisplayName,_tmpSenderKey,_tmpSenderShortKey,_tmpSendState,_tmpSystemAction,_tmpTargetKey,_tmpText,_tmpTransferTo,_tmpTransferredFrom,_tmpTransferredTo,_tmpTransferredToState)
                val _tmpContact: FeedItemContact?
                val _tmpKey_4: String
                _tmpKey_4 = _stmt.I1(_columnIndexOfSenderKey)
                // get returns the value stored for the senderKey, so a contact that is still null
                // after the fetch call leaves the item without a contact.
                _tmpContact = _collectionContacts.get(_tmpKey_4)
                val _tmpSenderNumbersCollection: MutableList<FeedItemPhoneNumber>
                val _tmpKey_5: String
                _tmpKey_5 = _stmt.I1(_columnIndexOfSenderKey)
                // getValue throws NoSuchElementException for a missing key. Every senderKey was
                // given a list in the first pass, so the lookup finds one as long as the second
                // pass sees the same rows.
                _tmpSenderNumbersCollection =
                        _collectionSenderNumbers.getValue(_tmpKey_5)
                val _tmpTargetNumbersCollection: MutableList<FeedItemPhoneNumber>
                val _tmpKey_6: String
                _tmpKey_6 = _stmt.I1(_columnIndexOfTargetKey)
                // The target list is found by targetKey in its own map, and it relies on the first
                // pass having added every targetKey just as the sender lookup relies on senderKey.
                _tmpTargetNumbersCollection =
                        _collectionTargetNumbers.getValue(_tmpKey_6)
                val _tmpRecording: Recording?
                val _tmpKey_7: String?
                if (_stmt.isNull(_columnIndexOfRecordingId)) {
                    _tmpKey_7 = null
                } else {
                    _tmpKey_7 = _stmt.I1(_columnIndexOfRecordingId)
                }
                // The map is consulted only for a non-NULL recordingId; get can still return null
                // when no Recording value is stored for that id.
                if (_tmpKey_7 != null) {
                    _tmpRecording = _collectionRecording.get(_tmpKey_7)
                } else {
                    _tmpRecording = null
                }
                // Each item pairs the decoded FeedItem with its looked-up contact, its two
                // phone-number lists and its recording.
                _item =
                        FeedItemWithDetails(_tmpFeedItem,_tmpContact,_tmpSenderNumbersCollection,_tmpTargetNumbersCollection,_tmpRecording)
                _result.add(_item)
            }
            // _result is the last expression of the try block, so it becomes the value returned by
            // the lambda.
            _result
        } finally {
            // close runs after the result is built or after any exception thrown while reading, so
            // the statement is never left open by this method.
            _stmt.close()
        }
    }
}
