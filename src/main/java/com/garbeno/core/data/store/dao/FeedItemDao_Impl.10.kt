package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemDetails
import com.garbeno.core.data.store.model.FeedItemTranslation
import com.garbeno.core.data.store.model.FeedItemWithTranslation
import com.garbeno.core.data.store.model.MmsDetails
import com.garbeno.core.data.store.model.OperatorTarget
import com.garbeno.core.data.store.model.Reaction
import com.garbeno.core.data.store.model.RichMedia
import com.garbeno.core.data.store.model.TransferContact
import n4.f_2
import v.a_2
import v4.o_2
import db.sqlite.b_2
import db.sqlite.d_2

/**
 * Row mapping for feed items. Both companion helpers read the same columns into FeedItem: one
 * pairs each item with its translation, the other returns a single item.
 */
public class FeedItemDao_Impl : FeedItemDao {
    private val insertAdapterOfFeedItem: f_2<FeedItem>

    public companion object {
        // Maps every result row to a FeedItem paired with its translation. The sql takes two
        // string arguments, firstArg at position 1 and secondArg at position 2. No rows gives an
        // empty list.
        private fun queryFeedItemsWithTranslations(
            sql: String,
            firstArg: String,
            secondArg: String,
            impl: FeedItemDao_Impl,
            _connection: b_2,
        ): List<FeedItemWithTranslation> {
            val _stmt: d_2 = _connection.k2(sql)
            try {
                var _argIndex: Int = 1
                _stmt.a0(_argIndex, firstArg)
                _argIndex = 2
                _stmt.a0(_argIndex, secondArg)
                // Resolved once per call, before any row is read, and reused for every row in both
                // passes.
                val _columnIndexOfCallerIdVerification: Int = o_2.d(_stmt, "callerIdVerification")
                val _columnIndexOfCategory: Int = o_2.d(_stmt, "category")
                val _columnIndexOfContactId: Int = o_2.d(_stmt, "contactId")
                val _columnIndexOfContactKey: Int = o_2.d(_stmt, "contactKey")
                val _columnIndexOfDate: Int = o_2.d(_stmt, "date")
                val _columnIndexOfDateEdited: Int = o_2.d(_stmt, "dateEdited")
                val _columnIndexOfDateModified: Int = o_2.d(_stmt, "dateModified")
                val _columnIndexOfDateReplied: Int = o_2.d(_stmt, "dateReplied")
                val _columnIndexOfDeliveryMethod: Int = o_2.d(_stmt, "deliveryMethod")
                val _columnIndexOfDeliveryResultCode: Int = o_2.d(_stmt, "deliveryResultCode")
                val _columnIndexOfDeliveryResultLink: Int = o_2.d(_stmt, "deliveryResultLink")
                val _columnIndexOfDirection: Int = o_2.d(_stmt, "direction")
                val _columnIndexOfDisplayEntryPoint: Int = o_2.d(_stmt, "displayEntryPoint")
                val _columnIndexOfDisplayExternalEndpoint: Int = o_2.d(_stmt,
                        "displayExternalEndpoint")
                val _columnIndexOfDuration: Int = o_2.d(_stmt, "duration")
                val _columnIndexOfEntryPointCallId: Int = o_2.d(_stmt, "entryPointCallId")
                val _columnIndexOfEntryPointTargetKey: Int = o_2.d(_stmt, "entryPointTargetKey")
                val _columnIndexOfFaxError: Int = o_2.d(_stmt, "faxError")
                val _columnIndexOfFaxNumPages: Int = o_2.d(_stmt, "faxNumPages")
                val _columnIndexOfFaxResultCode: Int = o_2.d(_stmt, "faxResultCode")
                val _columnIndexOfFaxStatus: Int = o_2.d(_stmt, "faxStatus")
                val _columnIndexOfFaxTransferredPages: Int = o_2.d(_stmt, "faxTransferredPages")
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
                val _columnIndexOfInternalEndpoint: Int = o_2.d(_stmt, "internalEndpoint")
                val _columnIndexOfIsFlagged: Int = o_2.d(_stmt, "isFlagged")
                val _columnIndexOfKey: Int = o_2.d(_stmt, "key")
                val _columnIndexOfLastDeliveryStatus: Int = o_2.d(_stmt, "lastDeliveryStatus")
                val _columnIndexOfMessageId: Int = o_2.d(_stmt, "messageId")
                val _columnIndexOfMmsUrl: Int = o_2.d(_stmt, "mmsUrl")
                val _columnIndexOfNumReplies: Int = o_2.d(_stmt, "numReplies")
                val _columnIndexOfNumUsers: Int = o_2.d(_stmt, "numUsers")
                val _columnIndexOfOperatorTarget: Int = o_2.d(_stmt, "operatorTarget")
                val _columnIndexOfOrientation: Int = o_2.d(_stmt, "orientation")
                val _columnIndexOfOwnerDisplayName: Int = o_2.d(_stmt, "ownerDisplayName")
                val _columnIndexOfOwnerKey: Int = o_2.d(_stmt, "ownerKey")
                val _columnIndexOfRequestTimestamp: Int = o_2.d(_stmt, "requestTimestamp")
                val _columnIndexOfReactions: Int = o_2.d(_stmt, "reactions")
                val _columnIndexOfRecentContacts: Int = o_2.d(_stmt, "recentContacts")
                val _columnIndexOfRecentReplies: Int = o_2.d(_stmt, "recentReplies")
                val _columnIndexOfRecordingId: Int = o_2.d(_stmt, "recordingId")
                val _columnIndexOfRichMedia: Int = o_2.d(_stmt, "richMedia")
                val _columnIndexOfSenderDisplayName: Int = o_2.d(_stmt, "senderDisplayName")
                val _columnIndexOfSenderKey: Int = o_2.d(_stmt, "senderKey")
                val _columnIndexOfSenderShortKey: Int = o_2.d(_stmt, "senderShortKey")
                val _columnIndexOfSendState: Int = o_2.d(_stmt, "sendState")
                val _columnIndexOfSystemAction: Int = o_2.d(_stmt, "systemAction")
                val _columnIndexOfTargetKey: Int = o_2.d(_stmt, "targetKey")
                val _columnIndexOfText: Int = o_2.d(_stmt, "text")
                val _columnIndexOfTransferTo: Int = o_2.d(_stmt, "transferTo")
                val _columnIndexOfTransferredFrom: Int = o_2.d(_stmt, "transferredFrom")
                val _columnIndexOfTransferredTo: Int = o_2.d(_stmt, "transferredTo")
                val _columnIndexOfTransferredToState: Int = o_2.d(_stmt, "transferredToState")
                val _columnIndexOfNewvalue: Int = o_2.d(_stmt, "newValue")
                val _columnIndexOfOldvalue: Int = o_2.d(_stmt, "oldValue")
                val _columnIndexOfType: Int = o_2.d(_stmt, "type")
                // Keyed by feedKey. Duplicate keys in the result collapse to one entry, so rows
                // that share a feed key also share one translation. A null value means nothing was
                // loaded for that key.
                val _collectionTranslation: a_2<String, FeedItemTranslation?> =
                        a_2<String, FeedItemTranslation?>()
                // First pass collects the feed keys so all translations are loaded in one go.
                while (_stmt.d2()) {
                    val _tmpKey: String
                    // Only the key is read in this pass. The full row is mapped in the second
                    // loop.
                    _tmpKey = _stmt.I1(_columnIndexOfFeedKey)
                    _collectionTranslation.put(_tmpKey, null)
                }
                // Resets the statement so the second loop reads the rows again from the start, now
                // that the translations are loaded.
                _stmt.reset()
                // Runs between the two passes. By now the map holds every feed key of the result,
                // each with a null value, and the second loop reads translations back out of this
                // same map, so the loader has to fill it in place. An empty result still reaches
                // this call, with an empty map.
                impl.loadFeedItemTranslations(_connection, _collectionTranslation)
                // One element per row in the order the second pass reads them. Rows with duplicate
                // feed keys each get their own element.
                val _result: MutableList<FeedItemWithTranslation> = ArrayList<FeedItemWithTranslation>()
                while (_stmt.d2()) {
                    val _item: FeedItem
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
                    _tmpFeedDate = _stmt.getLong(_columnIndexOfFeedDate)
                    val _tmpFeedKey: String
                    _tmpFeedKey = _stmt.I1(_columnIndexOfFeedKey)
                    val _tmpFeedParentKey: String?
                    if (_stmt.isNull(_columnIndexOfFeedParentKey)) {
                        _tmpFeedParentKey = null
                    } else {
                        _tmpFeedParentKey = _stmt.I1(_columnIndexOfFeedParentKey)
                    }
                    val _tmpFeedTags: String?
                    if (_stmt.isNull(_columnIndexOfFeedTags)) {
                        _tmpFeedTags = null
                    } else {
                        _tmpFeedTags = _stmt.I1(_columnIndexOfFeedTags)
                    }
                    // Several columns hold encoded values. The raw string, null included, goes
                    // through the collection converter, so what a NULL column turns into is up to
                    // that converter.
                    val _tmpFeedTags_1: List<String>? = impl.getCollectionConverter().toStringList(_tmpFeedTags)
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
                    val _tmp: Int
                    // Flag columns hold integers, and any nonzero value is true. The Long is
                    // narrowed to Int first, so only the low 32 bits count: a stored 4294967296
                    // becomes 0 and reads as false.
                    _tmp = _stmt.getLong(_columnIndexOfHasRecap).toInt()
                    _tmpHasRecap = _tmp != 0
                    val _tmpHasSummary: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfHasSummary).toInt()
                    _tmpHasSummary = _tmp_1 != 0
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
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsFlagged).toInt()
                    _tmpIsFlagged = _tmp_2 != 0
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
                    val _tmpOperatorTarget: String?
                    if (_stmt.isNull(_columnIndexOfOperatorTarget)) {
                        _tmpOperatorTarget = null
                    } else {
                        _tmpOperatorTarget = _stmt.I1(_columnIndexOfOperatorTarget)
                    }
                    val _tmpOperatorTarget_1: OperatorTarget? = impl.getCollectionConverter().toOperatorTarget(_tmpOperatorTarget)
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
                    val _tmpReactions: String?
                    if (_stmt.isNull(_columnIndexOfReactions)) {
                        _tmpReactions = null
                    } else {
                        _tmpReactions = _stmt.I1(_columnIndexOfReactions)
                    }
                    val _tmpReactions_1: Map<String, Reaction>? = impl.getCollectionConverter().toReactionMap(_tmpReactions)
                    val _tmpRecentContacts: String?
                    if (_stmt.isNull(_columnIndexOfRecentContacts)) {
                        _tmpRecentContacts = null
                    } else {
                        _tmpRecentContacts = _stmt.I1(_columnIndexOfRecentContacts)
                    }
                    val _tmpRecentContacts_1: List<String>? = impl.getCollectionConverter().toStringList(_tmpRecentContacts)
                    val _tmpRecentReplies: String?
                    if (_stmt.isNull(_columnIndexOfRecentReplies)) {
                        _tmpRecentReplies = null
                    } else {
                        _tmpRecentReplies = _stmt.I1(_columnIndexOfRecentReplies)
                    }
                    val _tmpRecentReplies_1: List<Long>? = impl.getCollectionConverter().toLongList(_tmpRecentReplies)
                    val _tmpRecordingId: String?
                    if (_stmt.isNull(_columnIndexOfRecordingId)) {
                        _tmpRecordingId = null
                    } else {
                        _tmpRecordingId = _stmt.I1(_columnIndexOfRecordingId)
                    }
                    val _tmpRichMedia: String
                    _tmpRichMedia = _stmt.I1(_columnIndexOfRichMedia)
                    // richMedia is read without a NULL check, yet the converted list is nullable.
                    // Whether it can be null is up to the converter.
                    val _tmpRichMedia_1: List<RichMedia>? = impl.getCollectionConverter().toRichMediaList(_tmpRichMedia)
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
                    val _tmpTransferredFrom: String?
                    if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
                        _tmpTransferredFrom = null
                    } else {
                        _tmpTransferredFrom = _stmt.I1(_columnIndexOfTransferredFrom)
                    }
                    val _tmpTransferredFrom_1: TransferContact? = impl.getCollectionConverter().toTransferContact(_tmpTransferredFrom)
                    val _tmpTransferredTo: String?
                    if (_stmt.isNull(_columnIndexOfTransferredTo)) {
                        _tmpTransferredTo = null
                    } else {
                        _tmpTransferredTo = _stmt.I1(_columnIndexOfTransferredTo)
                    }
                    val _tmpTransferredTo_1: TransferContact? = impl.getCollectionConverter().toTransferContact(_tmpTransferredTo)
                    val _tmpTransferredToState: String?
                    if (_stmt.isNull(_columnIndexOfTransferredToState)) {
                        _tmpTransferredToState = null
                    } else {
                        _tmpTransferredToState = _stmt.I1(_columnIndexOfTransferredToState)
                    }
                    val _tmpDetails: FeedItemDetails?
                    if (_stmt.isNull(_columnIndexOfNewvalue) && _stmt.isNull(_columnIndexOfOldvalue)) {
                        _tmpDetails = null
                    } else {
                        val _tmpNewvalue: String?
                        _tmpNewvalue = _stmt.I1(_columnIndexOfNewvalue)
                        val _tmpOldvalue: String?
                        _tmpOldvalue = _stmt.I1(_columnIndexOfOldvalue)
                        _tmpDetails = FeedItemDetails(_tmpNewvalue, _tmpOldvalue)
                    }
                    val _tmpMms: MmsDetails?
                    if (!_stmt.isNull(_columnIndexOfType)) {
                        val _tmpType: String
                        _tmpType = _stmt.I1(_columnIndexOfType)
                        _tmpMms = MmsDetails(_tmpType)
                    } else {
                        _tmpMms = null
                    }
                    _item =
                            FeedItem(_tmpCallerIdVerification,_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDateReplied,_tmpDeliveryMethod,_tmpDeliveryResultCode,_tmpDeliveryResultLink,_tmpDetails,_tmpDirection,_tmpDisplayEntryPoint,_tmpDisplayExternalEndpoint,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFaxError,_tmpFaxNumPages,_tmpFaxResultCode,_tmpFaxStatus,_tmpFaxTransferredPages,_tmpFaxUrl,_tmpFeedDate,_tmpFeedKey,_tmpFeedParentKey,_tmpFeedTags_1,_tmpFeedTarget,_tmpFeedType,_tmpFromPhone,_tmpHasRecap,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpInternalEndpoint,_tmpIsFlagged,_tmpKey_1,_tmpLastDeliveryStatus,_tmpMessageId,_tmpMms,_tmpMmsUrl,_tmpNumReplies,_tmpNumUsers,_tmpOperatorTarget_1,_tmpOrientation,_tmpOwnerDisplayName,_tmpOwnerKey,_tmpRequestTimestamp,_tmpReactions_1,_tmpRecentContacts_1,_tmpRecentReplies_1,_tmpRecordingId,_tmpRichMedia_1,_tmpSenderDisplayName,_tmpSenderKey,_tmpSenderShortKey,_tmpSendState,_tmpSystemAction,_tmpTargetKey,_tmpText,_tmpTransferTo,_tmpTransferredFrom_1,_tmpTransferredTo_1,_tmpTransferredToState,)
                    val _tmpTranslation: FeedItemTranslation?
                    val _key: String
                    // This is the same feedKey column the first pass used as map key, so every row
                    // finds its entry.
                    _key = _stmt.I1(_columnIndexOfFeedKey)
                    // Stays null when the loader left the placeholder in place. The item is still
                    // returned, paired with a null translation.
                    _tmpTranslation = _collectionTranslation.get(_key)
                    _result.add(FeedItemWithTranslation(_item,_tmpTranslation))
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Same row mapping as the list query, but without translations. Only the first row is
        // used. Further rows are ignored, and no rows gives null.
        private fun queryFeedItem(
            sql: String,
            firstArg: String,
            secondArg: String,
            impl: FeedItemDao_Impl,
            _connection: b_2,
        ): FeedItem? {
            val _stmt: d_2 = _connection.k2(sql)
            try {
                var _argIndex: Int = 1
                // firstArg binds to position 1 and secondArg to position 2, as in the list query.
                _stmt.a0(_argIndex, firstArg)
                _argIndex = 2
                _stmt.a0(_argIndex, secondArg)
                val _columnIndexOfCallerIdVerification: Int = o_2.d(_stmt, "callerIdVerification")
                val _columnIndexOfCategory: Int = o_2.d(_stmt, "category")
                val _columnIndexOfContactId: Int = o_2.d(_stmt, "contactId")
                val _columnIndexOfContactKey: Int = o_2.d(_stmt, "contactKey")
                val _columnIndexOfDate: Int = o_2.d(_stmt, "date")
                val _columnIndexOfDateEdited: Int = o_2.d(_stmt, "dateEdited")
                val _columnIndexOfDateModified: Int = o_2.d(_stmt, "dateModified")
                val _columnIndexOfDateReplied: Int = o_2.d(_stmt, "dateReplied")
                val _columnIndexOfDeliveryMethod: Int = o_2.d(_stmt, "deliveryMethod")
                val _columnIndexOfDeliveryResultCode: Int = o_2.d(_stmt, "deliveryResultCode")
                val _columnIndexOfDeliveryResultLink: Int = o_2.d(_stmt, "deliveryResultLink")
                val _columnIndexOfDirection: Int = o_2.d(_stmt, "direction")
                val _columnIndexOfDisplayEntryPoint: Int = o_2.d(_stmt, "displayEntryPoint")
                val _columnIndexOfDisplayExternalEndpoint: Int = o_2.d(_stmt,
                        "displayExternalEndpoint")
                val _columnIndexOfDuration: Int = o_2.d(_stmt, "duration")
                val _columnIndexOfEntryPointCallId: Int = o_2.d(_stmt, "entryPointCallId")
                val _columnIndexOfEntryPointTargetKey: Int = o_2.d(_stmt, "entryPointTargetKey")
                val _columnIndexOfFaxError: Int = o_2.d(_stmt, "faxError")
                val _columnIndexOfFaxNumPages: Int = o_2.d(_stmt, "faxNumPages")
                val _columnIndexOfFaxResultCode: Int = o_2.d(_stmt, "faxResultCode")
                val _columnIndexOfFaxStatus: Int = o_2.d(_stmt, "faxStatus")
                val _columnIndexOfFaxTransferredPages: Int = o_2.d(_stmt, "faxTransferredPages")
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
                val _columnIndexOfInternalEndpoint: Int = o_2.d(_stmt, "internalEndpoint")
                val _columnIndexOfIsFlagged: Int = o_2.d(_stmt, "isFlagged")
                val _columnIndexOfKey: Int = o_2.d(_stmt, "key")
                val _columnIndexOfLastDeliveryStatus: Int = o_2.d(_stmt, "lastDeliveryStatus")
                val _columnIndexOfMessageId: Int = o_2.d(_stmt, "messageId")
                val _columnIndexOfMmsUrl: Int = o_2.d(_stmt, "mmsUrl")
                val _columnIndexOfNumReplies: Int = o_2.d(_stmt, "numReplies")
                val _columnIndexOfNumUsers: Int = o_2.d(_stmt, "numUsers")
                val _columnIndexOfOperatorTarget: Int = o_2.d(_stmt, "operatorTarget")
                val _columnIndexOfOrientation: Int = o_2.d(_stmt, "orientation")
                val _columnIndexOfOwnerDisplayName: Int = o_2.d(_stmt, "ownerDisplayName")
                val _columnIndexOfOwnerKey: Int = o_2.d(_stmt, "ownerKey")
                val _columnIndexOfRequestTimestamp: Int = o_2.d(_stmt, "requestTimestamp")
                val _columnIndexOfReactions: Int = o_2.d(_stmt, "reactions")
                val _columnIndexOfRecentContacts: Int = o_2.d(_stmt, "recentContacts")
                val _columnIndexOfRecentReplies: Int = o_2.d(_stmt, "recentReplies")
                val _columnIndexOfRecordingId: Int = o_2.d(_stmt, "recordingId")
                val _columnIndexOfRichMedia: Int = o_2.d(_stmt, "richMedia")
                val _columnIndexOfSenderDisplayName: Int = o_2.d(_stmt, "senderDisplayName")
                val _columnIndexOfSenderKey: Int = o_2.d(_stmt, "senderKey")
                val _columnIndexOfSenderShortKey: Int = o_2.d(_stmt, "senderShortKey")
                val _columnIndexOfSendState: Int = o_2.d(_stmt, "sendState")
                val _columnIndexOfSystemAction: Int = o_2.d(_stmt, "systemAction")
                val _columnIndexOfTargetKey: Int = o_2.d(_stmt, "targetKey")
                val _columnIndexOfText: Int = o_2.d(_stmt, "text")
                val _columnIndexOfTransferTo: Int = o_2.d(_stmt, "transferTo")
                val _columnIndexOfTransferredFrom: Int = o_2.d(_stmt, "transferredFrom")
                val _columnIndexOfTransferredTo: Int = o_2.d(_stmt, "transferredTo")
                val _columnIndexOfTransferredToState: Int = o_2.d(_stmt, "transferredToState")
                val _columnIndexOfNewvalue: Int = o_2.d(_stmt, "newValue")
                val _columnIndexOfOldvalue: Int = o_2.d(_stmt, "oldValue")
                val _columnIndexOfType: Int = o_2.d(_stmt, "type")
                val _result: FeedItem?
                if (_stmt.d2()) {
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
                    _tmpFeedDate = _stmt.getLong(_columnIndexOfFeedDate)
                    val _tmpFeedKey: String
                    _tmpFeedKey = _stmt.I1(_columnIndexOfFeedKey)
                    val _tmpFeedParentKey: String?
                    if (_stmt.isNull(_columnIndexOfFeedParentKey)) {
                        _tmpFeedParentKey = null
                    } else {
                        _tmpFeedParentKey = _stmt.I1(_columnIndexOfFeedParentKey)
                    }
                    val _tmpFeedTags: String?
                    if (_stmt.isNull(_columnIndexOfFeedTags)) {
                        _tmpFeedTags = null
                    } else {
                        _tmpFeedTags = _stmt.I1(_columnIndexOfFeedTags)
                    }
                    val _tmpFeedTags_1: List<String>? = impl.getCollectionConverter().toStringList(_tmpFeedTags)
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
                    val _tmp: Int
                    // Same integer-to-boolean rule as in the list query: nonzero is true, and only
                    // the low 32 bits of the stored value count.
                    _tmp = _stmt.getLong(_columnIndexOfHasRecap).toInt()
                    _tmpHasRecap = _tmp != 0
                    val _tmpHasSummary: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfHasSummary).toInt()
                    _tmpHasSummary = _tmp_1 != 0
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
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsFlagged).toInt()
                    _tmpIsFlagged = _tmp_2 != 0
                    val _tmpKey: String
                    _tmpKey = _stmt.I1(_columnIndexOfKey)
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
                    val _tmpOperatorTarget: String?
                    if (_stmt.isNull(_columnIndexOfOperatorTarget)) {
                        _tmpOperatorTarget = null
                    } else {
                        _tmpOperatorTarget = _stmt.I1(_columnIndexOfOperatorTarget)
                    }
                    val _tmpOperatorTarget_1: OperatorTarget? = impl.getCollectionConverter().toOperatorTarget(_tmpOperatorTarget)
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
                    val _tmpReactions: String?
                    if (_stmt.isNull(_columnIndexOfReactions)) {
                        _tmpReactions = null
                    } else {
                        _tmpReactions = _stmt.I1(_columnIndexOfReactions)
                    }
                    val _tmpReactions_1: Map<String, Reaction>? = impl.getCollectionConverter().toReactionMap(_tmpReactions)
                    val _tmpRecentContacts: String?
                    if (_stmt.isNull(_columnIndexOfRecentContacts)) {
                        _tmpRecentContacts = null
                    } else {
                        _tmpRecentContacts = _stmt.I1(_columnIndexOfRecentContacts)
                    }
                    val _tmpRecentContacts_1: List<String>? = impl.getCollectionConverter().toStringList(_tmpRecentContacts)
                    val _tmpRecentReplies: String?
                    if (_stmt.isNull(_columnIndexOfRecentReplies)) {
                        _tmpRecentReplies = null
                    } else {
                        _tmpRecentReplies = _stmt.I1(_columnIndexOfRecentReplies)
                    }
                    val _tmpRecentReplies_1: List<Long>? = impl.getCollectionConverter().toLongList(_tmpRecentReplies)
                    val _tmpRecordingId: String?
                    if (_stmt.isNull(_columnIndexOfRecordingId)) {
                        _tmpRecordingId = null
                    } else {
                        _tmpRecordingId = _stmt.I1(_columnIndexOfRecordingId)
                    }
                    val _tmpRichMedia: String
                    _tmpRichMedia = _stmt.I1(_columnIndexOfRichMedia)
                    val _tmpRichMedia_1: List<RichMedia>? = impl.getCollectionConverter().toRichMediaList(_tmpRichMedia)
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
                    val _tmpTransferredFrom: String?
                    if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
                        _tmpTransferredFrom = null
                    } else {
                        _tmpTransferredFrom = _stmt.I1(_columnIndexOfTransferredFrom)
                    }
                    val _tmpTransferredFrom_1: TransferContact? = impl.getCollectionConverter().toTransferContact(_tmpTransferredFrom)
                    val _tmpTransferredTo: String?
                    if (_stmt.isNull(_columnIndexOfTransferredTo)) {
                        _tmpTransferredTo = null
                    } else {
                        _tmpTransferredTo = _stmt.I1(_columnIndexOfTransferredTo)
                    }
                    val _tmpTransferredTo_1: TransferContact? = impl.getCollectionConverter().toTransferContact(_tmpTransferredTo)
                    val _tmpTransferredToState: String?
                    if (_stmt.isNull(_columnIndexOfTransferredToState)) {
                        _tmpTransferredToState = null
                    } else {
                        _tmpTransferredToState = _stmt.I1(_columnIndexOfTransferredToState)
                    }
                    val _tmpDetails: FeedItemDetails?
                    if (_stmt.isNull(_columnIndexOfNewvalue) && _stmt.isNull(_columnIndexOfOldvalue)) {
                        _tmpDetails = null
                    } else {
                        val _tmpNewvalue: String?
                        _tmpNewvalue = _stmt.I1(_columnIndexOfNewvalue)
                        val _tmpOldvalue: String?
                        _tmpOldvalue = _stmt.I1(_columnIndexOfOldvalue)
                        _tmpDetails = FeedItemDetails(_tmpNewvalue, _tmpOldvalue)
                    }
                    val _tmpMms: MmsDetails?
                    if (!_stmt.isNull(_columnIndexOfType)) {
                        val _tmpType: String
                        _tmpType = _stmt.I1(_columnIndexOfType)
                        _tmpMms = MmsDetails(_tmpType)
                    } else {
                        _tmpMms = null
                    }
                    _result =
                            FeedItem(_tmpCallerIdVerification,_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDateReplied,_tmpDeliveryMethod,_tmpDeliveryResultCode,_tmpDeliveryResultLink,_tmpDetails,_tmpDirection,_tmpDisplayEntryPoint,_tmpDisplayExternalEndpoint,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFaxError,_tmpFaxNumPages,_tmpFaxResultCode,_tmpFaxStatus,_tmpFaxTransferredPages,_tmpFaxUrl,_tmpFeedDate,_tmpFeedKey,_tmpFeedParentKey,_tmpFeedTags_1,_tmpFeedTarget,_tmpFeedType,_tmpFromPhone,_tmpHasRecap,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpInternalEndpoint,_tmpIsFlagged,_tmpKey,_tmpLastDeliveryStatus,_tmpMessageId,_tmpMms,_tmpMmsUrl,_tmpNumReplies,_tmpNumUsers,_tmpOperatorTarget_1,_tmpOrientation,_tmpOwnerDisplayName,_tmpOwnerKey,_tmpRequestTimestamp,_tmpReactions_1,_tmpRecentContacts_1,_tmpRecentReplies_1,_tmpRecordingId,_tmpRichMedia_1,_tmpSenderDisplayName,_tmpSenderKey,_tmpSenderShortKey,_tmpSendState,_tmpSystemAction,_tmpTargetKey,_tmpText,_tmpTransferTo,_tmpTransferredFrom_1,_tmpTransferredTo_1,_tmpTransferredToState,)
                } else {
                    // No row matched.
                    _result = null
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
    }
}
