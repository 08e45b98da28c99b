package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedItemDetails
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.data.store.model.MmsDetails
import com.garbeno.core.data.store.model.OperatorTarget
import com.garbeno.core.data.store.model.PhoneNumber
import com.garbeno.core.data.store.model.Reaction
import com.garbeno.core.data.store.model.Recording
import com.garbeno.core.data.store.model.RichMedia
import com.garbeno.core.data.store.model.TransferContact
import n4.f_2
import v.a_2
import v4.o_2
import db.sqlite.b_2
import db.sqlite.d_2

/**
 * This class implements FeedItemDao. Each query method here binds two string arguments and closes
 * its statement in a finally block, whether it returns or throws.
 */
public class FeedItemDao_Impl : FeedItemDao {

    private val insertionAdapter: f_2<FeedItem>

    // Runs the query twice over: the first pass gathers the relation keys so that senders,
    // phone numbers and recordings can be loaded in bulk before the rows are built.
    private fun queryFeedItemsWithDetails2(
        sql: String,
        firstArg: String,
        secondArg: String,
        _connection: b_2,
    ): List<FeedItemWithDetails> {
        val _stmt: d_2 = _connection.k2(sql)
        try {
            // firstArg is bound at position 1 and secondArg at position 2, so the SQL must use its
            // two parameters in that order.
            var _argIndex: Int = 1
            _stmt.a0(_argIndex, firstArg)
            _argIndex = 2
            _stmt.a0(_argIndex, secondArg)
            // Every column index is resolved once, before either pass, and then reused by both
            // passes for every row.
            val _columnIndexOfCallerIdVerification: Int =
                o_2.d(_stmt, "callerIdVerification")
            val _columnIndexOfCategory: Int =
                o_2.d(_stmt, "category")
            val _columnIndexOfContactId: Int =
                o_2.d(_stmt, "contactId")
            val _columnIndexOfContactKey: Int =
                o_2.d(_stmt, "contactKey")
            val _columnIndexOfDate: Int = o_2.d(_stmt, "date")
            val _columnIndexOfDateEdited: Int =
                o_2.d(_stmt, "dateEdited")
            val _columnIndexOfDateModified: Int =
                o_2.d(_stmt, "dateModified")
            val _columnIndexOfDateReplied: Int =
                o_2.d(_stmt, "dateReplied")
            val _columnIndexOfDeliveryMethod: Int =
                o_2.d(_stmt, "deliveryMethod")
            val _columnIndexOfDeliveryResultCode: Int =
                o_2.d(_stmt, "deliveryResultCode")
            val _columnIndexOfDeliveryResultLink: Int =
                o_2.d(_stmt, "deliveryResultLink")
            val _columnIndexOfDirection: Int =
                o_2.d(_stmt, "direction")
            val _columnIndexOfDisplayEntryPoint: Int =
                o_2.d(_stmt, "displayEntryPoint")
            val _columnIndexOfDisplayExternalEndpoint: Int =
                o_2.d(_stmt, "displayExternalEndpoint")
            val _columnIndexOfDuration: Int =
                o_2.d(_stmt, "duration")
            val _columnIndexOfEntryPointCallId: Int =
                o_2.d(_stmt, "entryPointCallId")
            val _columnIndexOfEntryPointTargetKey: Int =
                o_2.d(_stmt, "entryPointTargetKey")
            val _columnIndexOfFaxError: Int =
                o_2.d(_stmt, "faxError")
            val _columnIndexOfFaxNumPages: Int =
                o_2.d(_stmt, "faxNumPages")
            val _columnIndexOfFaxResultCode: Int =
                o_2.d(_stmt, "faxResultCode")
            val _columnIndexOfFaxStatus: Int =
                o_2.d(_stmt, "faxStatus")
            val _columnIndexOfFaxTransferredPages: Int =
                o_2.d(_stmt, "faxTransferredPages")
            val _columnIndexOfFaxUrl: Int =
                o_2.d(_stmt, "faxUrl")
            val _columnIndexOfFeedDate: Int =
                o_2.d(_stmt, "feedDate")
            val _columnIndexOfFeedKey: Int =
                o_2.d(_stmt, "feedKey")
            val _columnIndexOfFeedParentKey: Int =
                o_2.d(_stmt, "feedParentKey")
            val _columnIndexOfFeedTags: Int =
                o_2.d(_stmt, "feedTags")
            val _columnIndexOfFeedTarget: Int =
                o_2.d(_stmt, "feedTarget")
            val _columnIndexOfFeedType: Int =
                o_2.d(_stmt, "feedType")
            val _columnIndexOfFromPhone: Int =
                o_2.d(_stmt, "fromPhone")
            val _columnIndexOfHasRecap: Int =
                o_2.d(_stmt, "hasRecap")
            val _columnIndexOfHasSummary: Int =
                o_2.d(_stmt, "hasSummary")
            val _columnIndexOfId: Int = o_2.d(_stmt, "id")
            val _columnIndexOfImageUrl: Int =
                o_2.d(_stmt, "imageUrl")
            val _columnIndexOfInternalEndpoint: Int =
                o_2.d(_stmt, "internalEndpoint")
            val _columnIndexOfIsFlagged: Int =
                o_2.d(_stmt, "isFlagged")
            val _columnIndexOfKey: Int = o_2.d(_stmt, "key")
            val _columnIndexOfLastDeliveryStatus: Int =
                o_2.d(_stmt, "lastDeliveryStatus")
            val _columnIndexOfMessageId: Int =
                o_2.d(_stmt, "messageId")
            val _columnIndexOfMmsUrl: Int =
                o_2.d(_stmt, "mmsUrl")
            val _columnIndexOfNumReplies: Int =
                o_2.d(_stmt, "numReplies")
            val _columnIndexOfNumUsers: Int =
                o_2.d(_stmt, "numUsers")
            val _columnIndexOfOperatorTarget: Int =
                o_2.d(_stmt, "operatorTarget")
            val _columnIndexOfOrientation: Int =
                o_2.d(_stmt, "orientation")
            val _columnIndexOfOwnerDisplayName: Int =
                o_2.d(_stmt, "ownerDisplayName")
            val _columnIndexOfOwnerKey: Int =
                o_2.d(_stmt, "ownerKey")
            val _columnIndexOfRequestTimestamp: Int =
                o_2.d(_stmt, "requestTimestamp")
            val _columnIndexOfReactions: Int =
                o_2.d(_stmt, "reactions")
            val _columnIndexOfRecentContacts: Int =
                o_2.d(_stmt, "recentContacts")
            val _columnIndexOfRecentReplies: Int =
                o_2.d(_stmt, "recentReplies")
            val _columnIndexOfRecordingId: Int =
                o_2.d(_stmt, "recordingId")
            val _columnIndexOfRichMedia: Int =
                o_2.d(_stmt, "richMedia")
            val _columnIndexOfSenderDisplayName: Int =
                o_2.d(_stmt, "senderDisplayName")
            val _columnIndexOfSenderKey: Int =
                o_2.d(_stmt, "senderKey")
            val _columnIndexOfSenderShortKey: Int =
                o_2.d(_stmt, "senderShortKey")
            val _columnIndexOfSendState: Int =
                o_2.d(_stmt, "sendState")
            val _columnIndexOfSystemAction: Int =
                o_2.d(_stmt, "systemAction")
            val _columnIndexOfTargetKey: Int =
                o_2.d(_stmt, "targetKey")
            val _columnIndexOfText: Int = o_2.d(_stmt, "text")
            val _columnIndexOfTransferTo: Int =
                o_2.d(_stmt, "transferTo")
            val _columnIndexOfTransferredFrom: Int =
                o_2.d(_stmt, "transferredFrom")
            val _columnIndexOfTransferredTo: Int =
                o_2.d(_stmt, "transferredTo")
            val _columnIndexOfTransferredToState: Int =
                o_2.d(_stmt, "transferredToState")
            val _columnIndexOfNewValue: Int =
                o_2.d(_stmt, "newValue")
            val _columnIndexOfOldValue: Int =
                o_2.d(_stmt, "oldValue")
            val _columnIndexOfType: Int = o_2.d(_stmt, "type")
            // There are four lookup maps: contact by senderKey, phone numbers by senderKey, phone
            // numbers by targetKey, and recording by recordingId. senderKey feeds two of them, so
            // the same key must be gathered for both.
            val _collectionSender: a_2<String, FeedItemContact?> =
                a_2()
            val _collectionSender_1: a_2<String, List<PhoneNumber>> =
                a_2()
            val _collectionFeedItemToCall2: a_2<String, List<PhoneNumber>> =
                a_2()
            val _collectionRecordings: a_2<String, Recording?> = a_2()
            // This pass reads only senderKey, targetKey and recordingId. The full FeedItem is
            // built in the second pass, once the related values are loaded.
            while (_stmt.d2()) {
                val _tmpKey: String = _stmt.I1(_columnIndexOfSenderKey)
                // Each senderKey is entered with a null placeholder, and repeats of a key collapse
                // into one entry, so ten rows from one sender give one entry. If the entry is
                // still null after loading, that row's sender is null.
                _collectionSender.put(_tmpKey, null)
                val _tmpKey_1: String = _stmt.I1(_columnIndexOfSenderKey)
                // The guard keeps exactly one list per key, created on the first row that carries
                // it. Later rows with the same senderKey reuse that list instead of adding a
                // second one.
                if (!_collectionSender_1.containsKey(_tmpKey_1)) {
                    _collectionSender_1.put(_tmpKey_1, mutableListOf())
                }
                val _tmpKey_2: String = _stmt.I1(_columnIndexOfTargetKey)
                if (!_collectionFeedItemToCall2.containsKey(_tmpKey_2)) {
                    _collectionFeedItemToCall2.put(_tmpKey_2, mutableListOf())
                }
                val _tmpKey_3: String?
                if (_stmt.isNull(_columnIndexOfRecordingId)) {
                    _tmpKey_3 = null
                } else {
                    _tmpKey_3 = _stmt.I1(_columnIndexOfRecordingId)
                }
                // Rows with a NULL recordingId add no key, so loadRecordings only receives ids
                // that are present. A result where no row has a recording hands it an empty map.
                if (_tmpKey_3 != null) {
                    _collectionRecordings.put(_tmpKey_3, null)
                }
            }
            // The first loop has used up every row; the reset lets the second loop read the same
            // rows again from the start. The second loop only looks values up in the maps, so the
            // loaders between the passes must fill them before it begins.
            _stmt.reset()
            // These four calls must sit between the two passes. They receive every key gathered in
            // the first pass at once, and the second pass reads from the same map objects.
            loadFeedItemContacts(_connection, _collectionSender)
            loadPhoneNumbers(_connection, _collectionSender_1)
            loadPhoneNumbers(_connection, _collectionFeedItemToCall2)
            loadRecordings(_connection, _collectionRecordings)
            // Rows are added in the order the query returns them. A query with no rows returns an
            // empty list, not null.
            val _result: MutableList<FeedItemWithDetails> = mutableListOf()
            while (_stmt.d2()) {
                val _item_inner: FeedItem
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
                _tmpContactKey = _stmt.I1(_columnIndexOfContactKey)
                val _tmpDate: Long?
                if (_stmt.isNull(_columnIndexOfDate)) {
                    _tmpDate = null
                } else {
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
                    _tmpDisplayExternalEndpoint =
                        _stmt.I1(_columnIndexOfDisplayExternalEndpoint)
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
                // feedDate and feedKey, like contactKey, id, imageUrl, key, mmsUrl, senderKey,
                // sendState, targetKey and text, are read without a NULL check because their
                // fields are non-null.
                val _tmpFeedDate: Long
                _tmpFeedDate = _stmt.getLong(_columnIndexOfFeedDate)
                val _tmpFeedKey: String
                _tmpFeedKey = _stmt.I1(_columnIndexOfFeedKey)
                val _tmpFeedParentKey: String?
                if (_stmt.isNull(_columnIndexOfFeedParentKey)) {
                    _tmpFeedParentKey = null
                } else {
                    _tmpFeedParentKey = _stmt.I1(_columnIndexOfFeedParentKey)
                }
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfFeedTags)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.I1(_columnIndexOfFeedTags)
                }
                // A NULL feedTags column is passed on as null, yet the field's type is a non-null
                // List, so the converter's result decides what a NULL column becomes.
                val _tmpFeedTags: List<String> = getCollectionConverter().x(_tmp)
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
                val _tmp_1: Int
                // Booleans are stored as integers: 0 gives false and any other value gives true,
                // for example 1 or 5. toInt keeps only the low 32 bits, so a stored 4294967296
                // becomes 0 and reads as false. hasSummary and isFlagged below follow the same
                // rule.
                _tmp_1 = _stmt.getLong(_columnIndexOfHasRecap).toInt()
                _tmpHasRecap = _tmp_1 != 0
                val _tmpHasSummary: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfHasSummary).toInt()
                _tmpHasSummary = _tmp_2 != 0
                val _tmpId: Long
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
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(_columnIndexOfIsFlagged).toInt()
                _tmpIsFlagged = _tmp_3 != 0
                val _tmpKey_1: String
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
                val _tmp_4: String?
                if (_stmt.isNull(_columnIndexOfOperatorTarget)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.I1(_columnIndexOfOperatorTarget)
                }
                // operatorTarget, unlike the list and map fields, may come back null from its
                // conversion.
                val _tmpOperatorTarget: OperatorTarget? = getCollectionConverter().t(_tmp_4)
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
                val _tmp_5: String?
                if (_stmt.isNull(_columnIndexOfReactions)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _stmt.I1(_columnIndexOfReactions)
                }
                // As with feedTags, a NULL reactions, recentContacts or recentReplies column
                // reaches its converter as null, while the resulting field type is non-null.
                val _tmpReactions: Map<String, Reaction> = getCollectionConverter().u(_tmp_5)
                val _tmp_6: String?
                if (_stmt.isNull(_columnIndexOfRecentContacts)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _stmt.I1(_columnIndexOfRecentContacts)
                }
                val _tmpRecentContacts: List<String> = getCollectionConverter().x(_tmp_6)
                val _tmp_7: String?
                if (_stmt.isNull(_columnIndexOfRecentReplies)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _stmt.I1(_columnIndexOfRecentReplies)
                }
                val _tmpRecentReplies: List<Long> = getCollectionConverter().s(_tmp_7)
                val _tmpRecordingId: String?
                if (_stmt.isNull(_columnIndexOfRecordingId)) {
                    _tmpRecordingId = null
                } else {
                    _tmpRecordingId = _stmt.I1(_columnIndexOfRecordingId)
                }
                // Unlike the other converted columns, richMedia is read without a NULL check
                // before conversion.
                val _tmp_8: String
                _tmp_8 = _stmt.I1(_columnIndexOfRichMedia)
                val _tmpRichMedia: List<RichMedia> = getCollectionConverter().v(_tmp_8)
                val _tmpSenderDisplayName: String?
                if (_stmt.isNull(_columnIndexOfSenderDisplayName)) {
                    _tmpSenderDisplayName = null
                } else {
                    _tmpSenderDisplayName = _stmt.I1(_columnIndexOfSenderDisplayName)
                }
                val _tmpSenderKey: String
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
                val _tmpTransferTo: String?
                if (_stmt.isNull(_columnIndexOfTransferTo)) {
                    _tmpTransferTo = null
                } else {
                    _tmpTransferTo = _stmt.I1(_columnIndexOfTransferTo)
                }
                val _tmp_9: String?
                if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
                    _tmp_9 = null
                } else {
                    _tmp_9 = _stmt.I1(_columnIndexOfTransferredFrom)
                }
                // transferredFrom and transferredTo go through the same conversion, so both
                // columns are read in the same stored form.
                val _tmpTransferredFrom: TransferContact? = getCollectionConverter().A(_tmp_9)
                val _tmp_10: String?
                if (_stmt.isNull(_columnIndexOfTransferredTo)) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = _stmt.I1(_columnIndexOfTransferredTo)
                }
                val _tmpTransferredTo: TransferContact? = getCollectionConverter().A(_tmp_10)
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
                    val _tmpNewValue: String?
                    _tmpNewValue = _stmt.I1(_columnIndexOfNewValue)
                    val _tmpOldValue: String?
                    _tmpOldValue = _stmt.I1(_columnIndexOfOldValue)
                    _tmpDetails = FeedItemDetails(newValue = _tmpNewValue, oldValue = _tmpOldValue)
                }
                val _tmpMmsDetails: MmsDetails?
                if (!_stmt.isNull(_columnIndexOfType)) {
                    val _tmpType: String
                    _tmpType = _stmt.I1(_columnIndexOfType)
                    _tmpMmsDetails = MmsDetails(type = _tmpType)
                } else {
                    _tmpMmsDetails = null
                }
                _item_inner =
                    FeedItem(callerIdVerification = _tmpCallerIdVerification, category = _tmpCategory,
                        contactId = _tmpContactId, contactKey = _tmpContactKey, date = _tmpDate,
                        dateEdited = _tmpDateEdited, dateModified = _tmpDateModified, dateReplied =
                            _tmpDateReplied, deliveryMethod = _tmpDeliveryMethod, deliveryResultCode =
                            _tmpDeliveryResultCode, deliveryResultLink = _tmpDeliveryResultLink,
                        details = _tmpDetails, direction = _tmpDirection, displayEntryPoint =
                            _tmpDisplayEntryPoint, displayExternalEndpoint =
                            _tmpDisplayExternalEndpoint, duration = _tmpDuration, entryPointCallId =
                            _tmpEntryPointCallId, entryPointTargetKey = _tmpEntryPointTargetKey, faxError =
                            _tmpFaxError, faxNumPages = _tmpFaxNumPages, faxResultCode =
                            _tmpFaxResultCode, faxStatus = _tmpFaxStatus, faxTransferredPages =
                            _tmpFaxTransferredPages, faxUrl = _tmpFaxUrl, feedDate = _tmpFeedDate,
                        feedKey = _tmpFeedKey, feedParentKey = _tmpFeedParentKey, feedTags =
                            _tmpFeedTags, feedTarget = _tmpFeedTarget, feedType = _tmpFeedType,
                        fromPhone = _tmpFromPhone, hasRecap = _tmpHasRecap, hasSummary =
                            _tmpHasSummary, id = _tmpId, imageUrl = _tmpImageUrl, internalEndpoint =
                            _tmpInternalEndpoint, isFlagged = _tmpIsFlagged, key = _tmpKey_1,
                        lastDeliveryStatus = _tmpLastDeliveryStatus, messageId = _tmpMessageId,
                        mms = _tmpMmsDetails, mmsUrl = _tmpMmsUrl, numReplies = _tmpNumReplies,
                        numberOfUsers = _tmpNumUsers, operatorTarget = _tmpOperatorTarget,
                        orientation = _tmpOrientation, ownerDisplayName = _tmpOwnerDisplayName,
                        ownerKey = _tmpOwnerKey, requestTimestamp = _tmpRequestTimestamp, reactions =
                            _tmpReactions, recentContacts = _tmpRecentContacts, recentReplies =
                            _tmpRecentReplies, recordingId = _tmpRecordingId, richMedia =
                            _tmpRichMedia, senderDisplayName = _tmpSenderDisplayName, senderKey =
                            _tmpSenderKey, senderShortKey = _tmpSenderShortKey, sendState =
                            _tmpSendState, systemAction = _tmpSystemAction, targetKey = _tmpTargetKey,
                        text = _tmpText, transferTo = _tmpTransferTo, transferredFrom =
                            _tmpTransferredFrom, transferredTo = _tmpTransferredTo,
                        transferredToState = _tmpTransferredToState)
                val _tmpSender: FeedItemContact?
                val _key: String = _stmt.I1(_columnIndexOfSenderKey)
                _tmpSender = _collectionSender.get(_key)
                val _tmpFromCall: List<PhoneNumber>
                val _key_1: String = _stmt.I1(_columnIndexOfSenderKey)
                // The first pass put an entry under every senderKey of these same rows, so the key
                // is present here as long as loading keeps the keys. The same holds for targetKey
                // just below.
                _tmpFromCall = _collectionSender_1.getValue(_key_1)
                val _tmpCallToFeedItem2: List<PhoneNumber>
                val _key_2: String = _stmt.I1(_columnIndexOfTargetKey)
                _tmpCallToFeedItem2 = _collectionFeedItemToCall2.getValue(_key_2)
                val _tmpRecording: Recording?
                val _tmpKey_2: String?
                if (_stmt.isNull(_columnIndexOfRecordingId)) {
                    _tmpKey_2 = null
                } else {
                    _tmpKey_2 = _stmt.I1(_columnIndexOfRecordingId)
                }
                // A NULL recordingId gives a null recording without any lookup. A non-null id
                // whose entry stayed null after loading also gives null.
                if (_tmpKey_2 != null) {
                    _tmpRecording = _collectionRecordings.get(_tmpKey_2)
                } else {
                    _tmpRecording = null
                }
                _result.add(FeedItemWithDetails(_item_inner, _tmpSender, _tmpFromCall,
                    _tmpCallToFeedItem2, _tmpRecording))
            }
            return _result
        } finally {
            // The finally block closes the statement whether the method returns or throws,
            // including a throw from one of the loaders between the passes.
            _stmt.close()
        }
    }

    // Returns the first column of the first row as an Int, or null when there is no row or the value is NULL.
    private fun queryFirstInteger(
        sql: String,
        firstArg: String,
        secondArg: String,
        _connection: b_2,
    ): Int? {
        val _stmt: d_2 = _connection.k2(sql)
        try {
            // As above, firstArg takes position 1 and secondArg position 2.
            var _argIndex: Int = 1
            _stmt.a0(_argIndex, firstArg)
            _argIndex = 2
            _stmt.a0(_argIndex, secondArg)
            val _result: Int?
            if (_stmt.d2()) {
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    // toInt keeps the low 32 bits of the stored value, so 2147483648 comes back as
                    // -2147483648. Values from -2147483648 to 2147483647 come back unchanged.
                    _tmp = _stmt.getLong(0).toInt()
                }
                _result = _tmp
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
