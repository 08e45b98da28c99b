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
 * Implements FeedItemDao over a prepared statement. insertionAdapter is held for writes and is not
 * used by the query shown here.
 */
@Suppress("ktlint:standard:class-signature")
internal class FeedItemDao_Impl(
  private val insertionAdapter: f_2<FeedItem>,
) : FeedItemDao {

  /**
   * Runs _sql with two bound keys and returns one FeedItemWithDetails per result row, in row
   * order. An empty result gives an empty list, and each loader is still called with an empty map.
   * Related contacts, phone numbers and recordings are fetched in bulk once per call, not once per
   * row.
   */
  private fun queryFeedItemsWithDetails(
    _sql: String,
    keyParam: String,
    keyParam_1: String,
    _Impl: FeedItemDao_Impl,
    _connection: b_2,
  ): List<FeedItemWithDetails> {
    // The statement is closed in the finally block, so it is released whether the method returns
    // or throws partway through either pass.
    val _stmt: d_2 = _connection.k2(_sql)
    try {
      // SQL placeholders are numbered from 1, so keyParam fills the first placeholder and
      // keyParam_1 the second. The order of these arguments must match the order of the
      // placeholders in _sql.
      var _argIndex: Int = 1
      _stmt.a0(_argIndex, keyParam)
      _argIndex = 2
      _stmt.a0(_argIndex, keyParam_1)
      val _cursorIndexOfCallerIdVerification: Int = o_2.d(_stmt, "callerIdVerification")
      val _cursorIndexOfCategory: Int = o_2.d(_stmt, "category")
      val _cursorIndexOfContactId: Int = o_2.d(_stmt, "contactId")
      val _cursorIndexOfContactKey: Int = o_2.d(_stmt, "contactKey")
      val _cursorIndexOfDate: Int = o_2.d(_stmt, "date")
      val _cursorIndexOfDateEdited: Int = o_2.d(_stmt, "dateEdited")
      val _cursorIndexOfDateModified: Int = o_2.d(_stmt, "dateModified")
      val _cursorIndexOfDateReplied: Int = o_2.d(_stmt, "dateReplied")
      val _cursorIndexOfDeliveryMethod: Int = o_2.d(_stmt, "deliveryMethod")
      val _cursorIndexOfDeliveryResultCode: Int = o_2.d(_stmt, "deliveryResultCode")
      val _cursorIndexOfDeliveryResultLink: Int = o_2.d(_stmt, "deliveryResultLink")
      val _cursorIndexOfDirection: Int = o_2.d(_stmt, "direction")
      val _cursorIndexOfDisplayEntryPoint: Int = o_2.d(_stmt, "displayEntryPoint")
      val _cursorIndexOfDisplayExternalEndpoint: Int = o_2.d(_stmt, "displayExternalEndpoint")
      val _cursorIndexOfDuration: Int = o_2.d(_stmt, "duration")
      val _cursorIndexOfEntryPointCallId: Int = o_2.d(_stmt, "entryPointCallId")
      val _cursorIndexOfEntryPointTargetKey: Int = o_2.d(_stmt, "entryPointTargetKey")
      val _cursorIndexOfFaxError: Int = o_2.d(_stmt, "faxError")
      val _cursorIndexOfFaxNumPages: Int = o_2.d(_stmt, "faxNumPages")
      val _cursorIndexOfFaxResultCode: Int = o_2.d(_stmt, "faxResultCode")
      val _cursorIndexOfFaxStatus: Int = o_2.d(_stmt, "faxStatus")
      val _cursorIndexOfFaxTransferredPages: Int = o_2.d(_stmt, "faxTransferredPages")
      val _cursorIndexOfFaxUrl: Int = o_2.d(_stmt, "faxUrl")
      val _cursorIndexOfFeedDate: Int = o_2.d(_stmt, "feedDate")
      val _cursorIndexOfFeedKey: Int = o_2.d(_stmt, "feedKey")
      val _cursorIndexOfFeedParentKey: Int = o_2.d(_stmt, "feedParentKey")
      val _cursorIndexOfFeedTags: Int = o_2.d(_stmt, "feedTags")
      val _cursorIndexOfFeedTarget: Int = o_2.d(_stmt, "feedTarget")
      val _cursorIndexOfFeedType: Int = o_2.d(_stmt, "feedType")
      val _cursorIndexOfFromPhone: Int = o_2.d(_stmt, "fromPhone")
      val _cursorIndexOfHasRecap: Int = o_2.d(_stmt, "hasRecap")
      val _cursorIndexOfHasSummary: Int = o_2.d(_stmt, "hasSummary")
      val _cursorIndexOfId: Int = o_2.d(_stmt, "id")
      val _cursorIndexOfImageUrl: Int = o_2.d(_stmt, "imageUrl")
      val _cursorIndexOfInternalEndpoint: Int = o_2.d(_stmt, "internalEndpoint")
      val _cursorIndexOfIsFlagged: Int = o_2.d(_stmt, "isFlagged")
      val _cursorIndexOfKey: Int = o_2.d(_stmt, "key")
      val _cursorIndexOfLastDeliveryStatus: Int = o_2.d(_stmt, "lastDeliveryStatus")
      val _cursorIndexOfMessageId: Int = o_2.d(_stmt, "messageId")
      val _cursorIndexOfMmsUrl: Int = o_2.d(_stmt, "mmsUrl")
      val _cursorIndexOfNumReplies: Int = o_2.d(_stmt, "numReplies")
      val _cursorIndexOfNumUsers: Int = o_2.d(_stmt, "numUsers")
      val _cursorIndexOfOperatorTarget: Int = o_2.d(_stmt, "operatorTarget")
      val _cursorIndexOfOrientation: Int = o_2.d(_stmt, "orientation")
      val _cursorIndexOfOwnerDisplayName: Int = o_2.d(_stmt, "ownerDisplayName")
      val _cursorIndexOfOwnerKey: Int = o_2.d(_stmt, "ownerKey")
      val _cursorIndexOfRequestTimestamp: Int = o_2.d(_stmt, "requestTimestamp")
      val _cursorIndexOfReactions: Int = o_2.d(_stmt, "reactions")
      val _cursorIndexOfRecentContacts: Int = o_2.d(_stmt, "recentContacts")
      val _cursorIndexOfRecentReplies: Int = o_2.d(_stmt, "recentReplies")
      val _cursorIndexOfRecordingId: Int = o_2.d(_stmt, "recordingId")
      val _cursorIndexOfRichMedia: Int = o_2.d(_stmt, "richMedia")
      val _cursorIndexOfSenderDisplayName: Int = o_2.d(_stmt, "senderDisplayName")
      val _cursorIndexOfSenderKey: Int = o_2.d(_stmt, "senderKey")
      val _cursorIndexOfSenderShortKey: Int = o_2.d(_stmt, "senderShortKey")
      val _cursorIndexOfSendState: Int = o_2.d(_stmt, "sendState")
      val _cursorIndexOfSystemAction: Int = o_2.d(_stmt, "systemAction")
      val _cursorIndexOfTargetKey: Int = o_2.d(_stmt, "targetKey")
      val _cursorIndexOfText: Int = o_2.d(_stmt, "text")
      val _cursorIndexOfTransferTo: Int = o_2.d(_stmt, "transferTo")
      val _cursorIndexOfTransferredFrom: Int = o_2.d(_stmt, "transferredFrom")
      val _cursorIndexOfTransferredTo: Int = o_2.d(_stmt, "transferredTo")
      val _cursorIndexOfTransferredToState: Int = o_2.d(_stmt, "transferredToState")
      val _cursorIndexOfNewValue: Int = o_2.d(_stmt, "newValue")
      val _cursorIndexOfOldValue: Int = o_2.d(_stmt, "oldValue")
      val _cursorIndexOfType: Int = o_2.d(_stmt, "type")
      // Each map is keyed by the column value that links a row to its relation. A key shared by
      // many rows gets one entry, so each related record is loaded once no matter how many rows
      // point to it.
      val _collectionFeedItemContact: a_2<String, FeedItemContact?> = a_2<String, FeedItemContact?>()
      // Sender phone numbers and target phone numbers are kept in separate maps. The same key
      // string can then appear in both without its results mixing, and each list goes to its own
      // slot of FeedItemWithDetails.
      val _collectionPhoneNumber: a_2<String, List<PhoneNumber>> = a_2<String, List<PhoneNumber>>()
      val _collectionPhoneNumber_1: a_2<String, List<PhoneNumber>> = a_2<String, List<PhoneNumber>>()
      val _collectionRecording: a_2<String, Recording?> = a_2<String, Recording?>()
      // First pass: collect the relation keys so related rows can be loaded in bulk.
      while (_stmt.d2()) {
        val _tmpKey: String = _stmt.I1(_cursorIndexOfSenderKey)
        // A null value marks the sender key as wanted. Repeating the put for a duplicate key
        // changes nothing.
        _collectionFeedItemContact.put(_tmpKey, null)
        val _tmpKey_1: String = _stmt.I1(_cursorIndexOfSenderKey)
        // The containsKey check keeps the list already created for a repeated sender key. Without
        // it, a later row would replace that list with a new empty one.
        if (!_collectionPhoneNumber.containsKey(_tmpKey_1)) {
          _collectionPhoneNumber.put(_tmpKey_1, mutableListOf<PhoneNumber>())
        }
        val _tmpKey_2: String = _stmt.I1(_cursorIndexOfTargetKey)
        if (!_collectionPhoneNumber_1.containsKey(_tmpKey_2)) {
          _collectionPhoneNumber_1.put(_tmpKey_2, mutableListOf<PhoneNumber>())
        }
        // recordingId is nullable. A row without one adds no key, so no recording lookup is made
        // for it.
        val _tmpKey_3: String? = if (_stmt.isNull(_cursorIndexOfRecordingId)) {
          null
        } else {
          _stmt.I1(_cursorIndexOfRecordingId)
        }
        if (_tmpKey_3 != null) {
          _collectionRecording.put(_tmpKey_3, null)
        }
      }
      // reset lets the second loop read the same rows again. Without it, the second pass would
      // start at the end and return an empty list.
      _stmt.reset()
      // All four loads must finish before the second pass, because that pass only reads these maps
      // and never queries.
      _Impl.loadFeedItemContacts(_connection, _collectionFeedItemContact)
      _Impl.loadPhoneNumbers(_connection, _collectionPhoneNumber)
      _Impl.loadPhoneNumbers(_connection, _collectionPhoneNumber_1)
      _Impl.loadRecordings(_connection, _collectionRecording)
      // Second pass: build each item and attach the loaded relations.
      val _result: MutableList<FeedItemWithDetails> = mutableListOf<FeedItemWithDetails>()
      while (_stmt.d2()) {
        val _item: FeedItem
        val _tmpCallerIdVerification: String?
        if (_stmt.isNull(_cursorIndexOfCallerIdVerification)) {
          _tmpCallerIdVerification = null
        } else {
          _tmpCallerIdVerification = _stmt.I1(_cursorIndexOfCallerIdVerification)
        }
        val _tmpCategory: String?
        if (_stmt.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null
        } else {
          _tmpCategory = _stmt.I1(_cursorIndexOfCategory)
        }
        val _tmpContactId: String?
        if (_stmt.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null
        } else {
          _tmpContactId = _stmt.I1(_cursorIndexOfContactId)
        }
        val _tmpContactKey: String
        _tmpContactKey = _stmt.I1(_cursorIndexOfContactKey)
        val _tmpDate: Long?
        if (_stmt.isNull(_cursorIndexOfDate)) {
          _tmpDate = null
        } else {
          _tmpDate = _stmt.getLong(_cursorIndexOfDate)
        }
        val _tmpDateEdited: Long?
        if (_stmt.isNull(_cursorIndexOfDateEdited)) {
          _tmpDateEdited = null
        } else {
          _tmpDateEdited = _stmt.getLong(_cursorIndexOfDateEdited)
        }
        val _tmpDateModified: Long?
        if (_stmt.isNull(_cursorIndexOfDateModified)) {
          _tmpDateModified = null
        } else {
          _tmpDateModified = _stmt.getLong(_cursorIndexOfDateModified)
        }
        val _tmpDateReplied: Long?
        if (_stmt.isNull(_cursorIndexOfDateReplied)) {
          _tmpDateReplied = null
        } else {
          _tmpDateReplied = _stmt.getLong(_cursorIndexOfDateReplied)
        }
        val _tmpDeliveryMethod: String?
        if (_stmt.isNull(_cursorIndexOfDeliveryMethod)) {
          _tmpDeliveryMethod = null
        } else {
          _tmpDeliveryMethod = _stmt.I1(_cursorIndexOfDeliveryMethod)
        }
        val _tmpDeliveryResultCode: String?
        if (_stmt.isNull(_cursorIndexOfDeliveryResultCode)) {
          _tmpDeliveryResultCode = null
        } else {
          _tmpDeliveryResultCode = _stmt.I1(_cursorIndexOfDeliveryResultCode)
        }
        val _tmpDeliveryResultLink: String?
        if (_stmt.isNull(_cursorIndexOfDeliveryResultLink)) {
          _tmpDeliveryResultLink = null
        } else {
          _tmpDeliveryResultLink = _stmt.I1(_cursorIndexOfDeliveryResultLink)
        }
        val _tmpDirection: String?
        if (_stmt.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null
        } else {
          _tmpDirection = _stmt.I1(_cursorIndexOfDirection)
        }
        val _tmpDisplayEntryPoint: String?
        if (_stmt.isNull(_cursorIndexOfDisplayEntryPoint)) {
          _tmpDisplayEntryPoint = null
        } else {
          _tmpDisplayEntryPoint = _stmt.I1(_cursorIndexOfDisplayEntryPoint)
        }
        val _tmpDisplayExternalEndpoint: String?
        if (_stmt.isNull(_cursorIndexOfDisplayExternalEndpoint)) {
          _tmpDisplayExternalEndpoint = null
        } else {
          _tmpDisplayExternalEndpoint = _stmt.I1(_cursorIndexOfDisplayExternalEndpoint)
        }
        val _tmpDuration: Long?
        if (_stmt.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null
        } else {
          _tmpDuration = _stmt.getLong(_cursorIndexOfDuration)
        }
        val _tmpEntryPointCallId: Long?
        if (_stmt.isNull(_cursorIndexOfEntryPointCallId)) {
          _tmpEntryPointCallId = null
        } else {
          _tmpEntryPointCallId = _stmt.getLong(_cursorIndexOfEntryPointCallId)
        }
        val _tmpEntryPointTargetKey: String?
        if (_stmt.isNull(_cursorIndexOfEntryPointTargetKey)) {
          _tmpEntryPointTargetKey = null
        } else {
          _tmpEntryPointTargetKey = _stmt.I1(_cursorIndexOfEntryPointTargetKey)
        }
        val _tmpFaxError: String?
        if (_stmt.isNull(_cursorIndexOfFaxError)) {
          _tmpFaxError = null
        } else {
          _tmpFaxError = _stmt.I1(_cursorIndexOfFaxError)
        }
        val _tmpFaxNumPages: Long?
        if (_stmt.isNull(_cursorIndexOfFaxNumPages)) {
          _tmpFaxNumPages = null
        } else {
          _tmpFaxNumPages = _stmt.getLong(_cursorIndexOfFaxNumPages)
        }
        val _tmpFaxResultCode: Long?
        if (_stmt.isNull(_cursorIndexOfFaxResultCode)) {
          _tmpFaxResultCode = null
        } else {
          _tmpFaxResultCode = _stmt.getLong(_cursorIndexOfFaxResultCode)
        }
        val _tmpFaxStatus: String?
        if (_stmt.isNull(_cursorIndexOfFaxStatus)) {
          _tmpFaxStatus = null
        } else {
          _tmpFaxStatus = _stmt.I1(_cursorIndexOfFaxStatus)
        }
        val _tmpFaxTransferredPages: Long?
        if (_stmt.isNull(_cursorIndexOfFaxTransferredPages)) {
          _tmpFaxTransferredPages = null
        } else {
          _tmpFaxTransferredPages = _stmt.getLong(_cursorIndexOfFaxTransferredPages)
        }
        val _tmpFaxUrl: String?
        if (_stmt.isNull(_cursorIndexOfFaxUrl)) {
          _tmpFaxUrl = null
        } else {
          _tmpFaxUrl = _stmt.I1(_cursorIndexOfFaxUrl)
        }
        // Columns read without an isNull check are the ones that map to non-null FeedItem fields.
        val _tmpFeedDate: Long
        _tmpFeedDate = _stmt.getLong(_cursorIndexOfFeedDate)
        val _tmpFeedKey: String
        _tmpFeedKey = _stmt.I1(_cursorIndexOfFeedKey)
        val _tmpFeedParentKey: String?
        if (_stmt.isNull(_cursorIndexOfFeedParentKey)) {
          _tmpFeedParentKey = null
        } else {
          _tmpFeedParentKey = _stmt.I1(_cursorIndexOfFeedParentKey)
        }
        // A NULL feedTags column is passed to the converter as null, so the converter decides what
        // list an absent value becomes. recentContacts uses the same converter.
        val _tmp: String?
        if (_stmt.isNull(_cursorIndexOfFeedTags)) {
          _tmp = null
        } else {
          _tmp = _stmt.I1(_cursorIndexOfFeedTags)
        }
        val _tmpFeedTags: List<String?>
        _tmpFeedTags = _Impl.getCollectionConverter().x(_tmp)
        val _tmpFeedTarget: String
        _tmpFeedTarget = _stmt.I1(_cursorIndexOfFeedTarget)
        val _tmpFeedType: String?
        if (_stmt.isNull(_cursorIndexOfFeedType)) {
          _tmpFeedType = null
        } else {
          _tmpFeedType = _stmt.I1(_cursorIndexOfFeedType)
        }
        val _tmpFromPhone: String?
        if (_stmt.isNull(_cursorIndexOfFromPhone)) {
          _tmpFromPhone = null
        } else {
          _tmpFromPhone = _stmt.I1(_cursorIndexOfFromPhone)
        }
        // Flags are stored as integers: 0 reads as false and any other value reads as true, so
        // both 1 and 2 give true.
        val _tmpHasRecap: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_cursorIndexOfHasRecap).toInt()
        _tmpHasRecap = _tmp_1 != 0
        val _tmpHasSummary: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_cursorIndexOfHasSummary).toInt()
        _tmpHasSummary = _tmp_2 != 0
        val _tmpId: Long
        _tmpId = _stmt.getLong(_cursorIndexOfId)
        val _tmpImageUrl: String
        _tmpImageUrl = _stmt.I1(_cursorIndexOfImageUrl)
        val _tmpInternalEndpoint: String?
        if (_stmt.isNull(_cursorIndexOfInternalEndpoint)) {
          _tmpInternalEndpoint = null
        } else {
          _tmpInternalEndpoint = _stmt.I1(_cursorIndexOfInternalEndpoint)
        }
        val _tmpIsFlagged: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_cursorIndexOfIsFlagged).toInt()
        _tmpIsFlagged = _tmp_3 != 0
        val _tmpKey_4: String
        _tmpKey_4 = _stmt.I1(_cursorIndexOfKey)
        val _tmpLastDeliveryStatus: String?
        if (_stmt.isNull(_cursorIndexOfLastDeliveryStatus)) {
          _tmpLastDeliveryStatus = null
        } else {
          _tmpLastDeliveryStatus = _stmt.I1(_cursorIndexOfLastDeliveryStatus)
        }
        val _tmpMessageId: Long?
        if (_stmt.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null
        } else {
          _tmpMessageId = _stmt.getLong(_cursorIndexOfMessageId)
        }
        // The mms field is built only when the type column has a value. A NULL type gives mms =
        // null even if mmsUrl is set, because mmsUrl is read on its own.
        val _tmpMms: MmsDetails?
        if (_stmt.isNull(_cursorIndexOfType)) {
          _tmpMms = null
        } else {
          val _tmpType: String
          _tmpType = _stmt.I1(_cursorIndexOfType)
          _tmpMms = MmsDetails(type = _tmpType)
        }
        val _tmpMmsUrl: String
        _tmpMmsUrl = _stmt.I1(_cursorIndexOfMmsUrl)
        val _tmpNumReplies: Long?
        if (_stmt.isNull(_cursorIndexOfNumReplies)) {
          _tmpNumReplies = null
        } else {
          _tmpNumReplies = _stmt.getLong(_cursorIndexOfNumReplies)
        }
        val _tmpNumUsers: Long?
        if (_stmt.isNull(_cursorIndexOfNumUsers)) {
          _tmpNumUsers = null
        } else {
          _tmpNumUsers = _stmt.getLong(_cursorIndexOfNumUsers)
        }
        // A NULL operatorTarget reaches the converter as null. Its result may be null, matching
        // the OperatorTarget? type.
        val _tmp_4: String?
        if (_stmt.isNull(_cursorIndexOfOperatorTarget)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.I1(_cursorIndexOfOperatorTarget)
        }
        val _tmpOperatorTarget: OperatorTarget?
        _tmpOperatorTarget = _Impl.getCollectionConverter().t(_tmp_4)
        val _tmpOrientation: String?
        if (_stmt.isNull(_cursorIndexOfOrientation)) {
          _tmpOrientation = null
        } else {
          _tmpOrientation = _stmt.I1(_cursorIndexOfOrientation)
        }
        val _tmpOwnerDisplayName: String?
        if (_stmt.isNull(_cursorIndexOfOwnerDisplayName)) {
          _tmpOwnerDisplayName = null
        } else {
          _tmpOwnerDisplayName = _stmt.I1(_cursorIndexOfOwnerDisplayName)
        }
        val _tmpOwnerKey: String?
        if (_stmt.isNull(_cursorIndexOfOwnerKey)) {
          _tmpOwnerKey = null
        } else {
          _tmpOwnerKey = _stmt.I1(_cursorIndexOfOwnerKey)
        }
        val _tmpRequestTimestamp: Long?
        if (_stmt.isNull(_cursorIndexOfRequestTimestamp)) {
          _tmpRequestTimestamp = null
        } else {
          _tmpRequestTimestamp = _stmt.getLong(_cursorIndexOfRequestTimestamp)
        }
        val _tmp_5: String?
        if (_stmt.isNull(_cursorIndexOfReactions)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.I1(_cursorIndexOfReactions)
        }
        // The map type allows null keys, null values and a null map, so callers must handle each
        // of these.
        val _tmpReactions: Map<String?, Reaction?>?
        _tmpReactions = _Impl.getCollectionConverter().u(_tmp_5)
        val _tmp_6: String?
        if (_stmt.isNull(_cursorIndexOfRecentContacts)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.I1(_cursorIndexOfRecentContacts)
        }
        val _tmpRecentContacts: List<String?>
        _tmpRecentContacts = _Impl.getCollectionConverter().x(_tmp_6)
        val _tmp_7: String?
        if (_stmt.isNull(_cursorIndexOfRecentReplies)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.I1(_cursorIndexOfRecentReplies)
        }
        val _tmpRecentReplies: List<Long?>
        // recentReplies becomes List<Long?> through its own converter, unlike the string lists
        // above.
        _tmpRecentReplies = _Impl.getCollectionConverter().s(_tmp_7)
        val _tmpRecordingId: String?
        if (_stmt.isNull(_cursorIndexOfRecordingId)) {
          _tmpRecordingId = null
        } else {
          _tmpRecordingId = _stmt.I1(_cursorIndexOfRecordingId)
        }
        // richMedia is read without a null check, so the converter always receives a string.
        val _tmp_8: String
        _tmp_8 = _stmt.I1(_cursorIndexOfRichMedia)
        val _tmpRichMedia: List<RichMedia>
        _tmpRichMedia = _Impl.getCollectionConverter().v(_tmp_8)
        val _tmpSenderDisplayName: String?
        if (_stmt.isNull(_cursorIndexOfSenderDisplayName)) {
          _tmpSenderDisplayName = null
        } else {
          _tmpSenderDisplayName = _stmt.I1(_cursorIndexOfSenderDisplayName)
        }
        val _tmpSenderKey: String
        _tmpSenderKey = _stmt.I1(_cursorIndexOfSenderKey)
        val _tmpSenderShortKey: String?
        if (_stmt.isNull(_cursorIndexOfSenderShortKey)) {
          _tmpSenderShortKey = null
        } else {
          _tmpSenderShortKey = _stmt.I1(_cursorIndexOfSenderShortKey)
        }
        val _tmpSendState: String
        _tmpSendState = _stmt.I1(_cursorIndexOfSendState)
        val _tmpSystemAction: String?
        if (_stmt.isNull(_cursorIndexOfSystemAction)) {
          _tmpSystemAction = null
        } else {
          _tmpSystemAction = _stmt.I1(_cursorIndexOfSystemAction)
        }
        val _tmpTargetKey: String
        _tmpTargetKey = _stmt.I1(_cursorIndexOfTargetKey)
        val _tmpText: String
        _tmpText = _stmt.I1(_cursorIndexOfText)
        val _tmpTransferTo: String?
        if (_stmt.isNull(_cursorIndexOfTransferTo)) {
          _tmpTransferTo = null
        } else {
          _tmpTransferTo = _stmt.I1(_cursorIndexOfTransferTo)
        }
        val _tmp_9: String?
        if (_stmt.isNull(_cursorIndexOfTransferredFrom)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.I1(_cursorIndexOfTransferredFrom)
        }
        // transferredFrom and transferredTo share one converter, and a NULL column reaches it as
        // null.
        val _tmpTransferredFrom: TransferContact?
        _tmpTransferredFrom = _Impl.getCollectionConverter().A(_tmp_9)
        val _tmp_10: String?
        if (_stmt.isNull(_cursorIndexOfTransferredTo)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.I1(_cursorIndexOfTransferredTo)
        }
        val _tmpTransferredTo: TransferContact?
        _tmpTransferredTo = _Impl.getCollectionConverter().A(_tmp_10)
        val _tmpTransferredToState: String?
        if (_stmt.isNull(_cursorIndexOfTransferredToState)) {
          _tmpTransferredToState = null
        } else {
          _tmpTransferredToState = _stmt.I1(_cursorIndexOfTransferredToState)
        }
        // details is null only when newValue and oldValue are both NULL. If either column holds a
        // value, a FeedItemDetails is built from both columns.
        val _tmpDetails: FeedItemDetails?
        if (_stmt.isNull(_cursorIndexOfNewValue) && _stmt.isNull(_cursorIndexOfOldValue)) {
          _tmpDetails = null
        } else {
          val _tmpNewValue: String
          _tmpNewValue = _stmt.I1(_cursorIndexOfNewValue)
          val _tmpOldValue: String
          _tmpOldValue = _stmt.I1(_cursorIndexOfOldValue)
          _tmpDetails = FeedItemDetails(newValue = _tmpNewValue, oldValue = _tmpOldValue)
        }
        _item = FeedItem(
            callerIdVerification = _tmpCallerIdVerification,
            category = _tmpCategory,
            contactId = _tmpContactId,
            contactKey = _tmpContactKey,
            date = _tmpDate,
            dateEdited = _tmpDateEdited,
            dateModified = _tmpDateModified,
            dateReplied = _tmpDateReplied,
            deliveryMethod = _tmpDeliveryMethod,
            deliveryResultCode = _tmpDeliveryResultCode,
            deliveryResultLink = _tmpDeliveryResultLink,
            details = _tmpDetails,
            direction = _tmpDirection,
            displayEntryPoint = _tmpDisplayEntryPoint,
            displayExternalEndpoint = _tmpDisplayExternalEndpoint,
            duration = _tmpDuration,
            entryPointCallId = _tmpEntryPointCallId,
            entryPointTargetKey = _tmpEntryPointTargetKey,
            faxError = _tmpFaxError,
            faxNumPages = _tmpFaxNumPages,
            faxResultCode = _tmpFaxResultCode,
            faxStatus = _tmpFaxStatus,
            faxTransferredPages = _tmpFaxTransferredPages,
            faxUrl = _tmpFaxUrl,
            feedDate = _tmpFeedDate,
            feedKey = _tmpFeedKey,
            feedParentKey = _tmpFeedParentKey,
            feedTags = _tmpFeedTags,
            feedTarget = _tmpFeedTarget,
            feedType = _tmpFeedType,
            fromPhone = _tmpFromPhone,
            hasRecap = _tmpHasRecap,
            hasSummary = _tmpHasSummary,
            id = _tmpId,
            imageUrl = _tmpImageUrl,
            internalEndpoint = _tmpInternalEndpoint,
            isFlagged = _tmpIsFlagged,
            key = _tmpKey_4,
            lastDeliveryStatus = _tmpLastDeliveryStatus,
            messageId = _tmpMessageId,
            mms = _tmpMms,
            mmsUrl = _tmpMmsUrl,
            numReplies = _tmpNumReplies,
            numUsers = _tmpNumUsers,
            operatorTarget = _tmpOperatorTarget,
            orientation = _tmpOrientation,
            ownerDisplayName = _tmpOwnerDisplayName,
            ownerKey = _tmpOwnerKey,
            requestTimestamp = _tmpRequestTimestamp,
            reactions = _tmpReactions,
            recentContacts = _tmpRecentContacts,
            recentReplies = _tmpRecentReplies,
            recordingId = _tmpRecordingId,
            richMedia = _tmpRichMedia,
            senderDisplayName = _tmpSenderDisplayName,
            senderKey = _tmpSenderKey,
            senderShortKey = _tmpSenderShortKey,
            sendState = _tmpSendState,
            systemAction = _tmpSystemAction,
            targetKey = _tmpTargetKey,
            text = _tmpText,
            transferTo = _tmpTransferTo,
            transferredFrom = _tmpTransferredFrom,
            transferredTo = _tmpTransferredTo,
            transferredToState = _tmpTransferredToState,
        )
        // The relation keys are read again from the same columns used in the first pass, so each
        // lookup finds the entry that pass created for this row.
        val _tmpKey_5: String = _stmt.I1(_cursorIndexOfSenderKey)
        // get returns null when the map holds no contact for this sender key, so the contact
        // relation is nullable.
        val _tmpFeedItemContactRelation: FeedItemContact? = _collectionFeedItemContact.get(_tmpKey_5)
        val _tmpKey_6: String = _stmt.I1(_cursorIndexOfSenderKey)
        // getValue expects the entry the first pass added for every sender key. That entry holds
        // whatever list was loaded, possibly empty.
        val _tmpPhoneNumbersRelation: List<PhoneNumber> = _collectionPhoneNumber.getValue(_tmpKey_6)
        val _tmpKey_7: String = _stmt.I1(_cursorIndexOfTargetKey)
        // The target key lookup uses the separate target map, for the same reason the sender
        // lookup above uses the sender map.
        val _tmpPhoneNumbersRelation_1: List<PhoneNumber> = _collectionPhoneNumber_1.getValue(_tmpKey_7)
        val _tmpKey_8: String? = if (_stmt.isNull(_cursorIndexOfRecordingId)) {
          null
        } else {
          _stmt.I1(_cursorIndexOfRecordingId)
        }
        // Rows without a recordingId get a null recording, with no map lookup.
        val _tmpRecordingRelation: Recording? = if (_tmpKey_8 != null) {
          _collectionRecording.get(_tmpKey_8)
        } else {
          null
        }
        // The argument order must match FeedItemWithDetails: item, contact, sender phone numbers,
        // target phone numbers, recording. Swapping the two phone lists would attach each one to
        // the wrong party.
        _result.add(FeedItemWithDetails(_item,_tmpFeedItemContactRelation,_tmpPhoneNumbersRelation,_tmpPhoneNumbersRelation_1,_tmpRecordingRelation))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
