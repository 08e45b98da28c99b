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

public class FeedItemDao_Impl : FeedItemDao {
  private val insertionAdapter: f_2<FeedItem>

  /**
   * Runs sql once and maps every row to a FeedItemWithDetails together with its contact,
   * recipients, transferredFromTo phone numbers and recording. Rows come back in the order sql
   * returns them. With no rows, the result is an empty list and the loaders receive empty maps.
   */
  private fun queryFeedItemsWithDetails3(
    sql: String,
    topic: String,
    topicType: String,
    _connection: b_2,
  ): List<FeedItemWithDetails> {
    // This method owns the statement. The finally block closes it on return and also when mapping
    // or a loader throws.
    val _stmt: d_2 = _connection.k2(sql)
    try {
      var _argIndex: Int = 1
      // topic is passed at index 1 and topicType at index 2, so sql has to expect them in that
      // order.
      _stmt.a0(_argIndex, topic)
      _argIndex = 2
      _stmt.a0(_argIndex, topicType)
      // Every column index is looked up by name once, here, and reused for every row in both
      // loops.
      val _cursorIndexOfCallerIdVerification: Int =
          o_2.d(_stmt, "callerIdVerification")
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
      val _cursorIndexOfDisplayExternalEndpoint: Int = o_2.d(_stmt,
          "displayExternalEndpoint")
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
      // There is one map per relation, keyed by the column value that links a row to it. Contact
      // and recording entries start as null, and phone-number entries start as empty lists.
      val _collectionContact: a_2<String, FeedItemContact?> = a_2()
      val _collectionPhoneNumber: a_2<String, MutableList<PhoneNumber>?> = a_2()
      val _collectionPhoneNumber_1: a_2<String, MutableList<PhoneNumber>?> = a_2()
      val _collectionRecording: a_2<String, Recording?> = a_2()
      // First pass collects the relation keys; the relations are loaded before the second pass.
      while (_stmt.d2()) {
        val _tmpKey: String = _stmt.I1(_cursorIndexOfSenderKey)
        // A repeated senderKey just overwrites the same null placeholder, so each key appears once
        // in the map given to the contact loader.
        _collectionContact.put(_tmpKey, null)
        val _tmpKey_1: String = _stmt.I1(_cursorIndexOfSenderKey)
        // The containsKey check creates one list per distinct senderKey. Rows that share a
        // senderKey all look up this same entry in the second pass.
        if (!_collectionPhoneNumber.containsKey(_tmpKey_1)) {
          _collectionPhoneNumber.put(_tmpKey_1, mutableListOf<PhoneNumber>())
        }
        val _tmpKey_2: String = _stmt.I1(_cursorIndexOfTargetKey)
        if (!_collectionPhoneNumber_1.containsKey(_tmpKey_2)) {
          _collectionPhoneNumber_1.put(_tmpKey_2, mutableListOf<PhoneNumber>())
        }
        val _tmpKey_3: String?
        if (_stmt.isNull(_cursorIndexOfRecordingId)) {
          _tmpKey_3 = null
        } else {
          _tmpKey_3 = _stmt.I1(_cursorIndexOfRecordingId)
        }
        // Only rows with a recordingId add a key, so null ids never reach loadRecordings.
        if (_tmpKey_3 != null) {
          _collectionRecording.put(_tmpKey_3, null)
        }
      }
      // This reset sits between the key-collecting loop and the relation loaders, before the
      // second loop reads the same rows again.
      _stmt.reset()
      // The relation loaders must run between the two passes. The second pass reads contacts,
      // phone numbers and recordings only from these maps, never from the database.
      loadFeedItemContacts(_connection, _collectionContact)
      loadPhoneNumbers(_connection, _collectionPhoneNumber)
      loadPhoneNumbers(_connection, _collectionPhoneNumber_1)
      loadRecordings(_connection, _collectionRecording)
      val _result: MutableList<FeedItemWithDetails> = mutableListOf()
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
        // contactKey is read without an isNull check, matching the non-null String that FeedItem
        // takes for it.
        val _tmpContactKey: String = _stmt.I1(_cursorIndexOfContactKey)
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
        // feedDate and feedKey are read without null checks because FeedItem takes them as
        // non-null.
        val _tmpFeedDate: Long = _stmt.getLong(_cursorIndexOfFeedDate)
        val _tmpFeedKey: String = _stmt.I1(_cursorIndexOfFeedKey)
        val _tmpFeedParentKey: String?
        if (_stmt.isNull(_cursorIndexOfFeedParentKey)) {
          _tmpFeedParentKey = null
        } else {
          _tmpFeedParentKey = _stmt.I1(_cursorIndexOfFeedParentKey)
        }
        val _tmp: String?
        if (_stmt.isNull(_cursorIndexOfFeedTags)) {
          _tmp = null
        } else {
          _tmp = _stmt.I1(_cursorIndexOfFeedTags)
        }
        // A null feedTags column is still passed to the converter. The result is typed as a
        // non-null List<String>.
        val _tmpFeedTags: List<String> = getCollectionConverter().toStringList(_tmp)
        val _tmpFeedTarget: String = _stmt.I1(_cursorIndexOfFeedTarget)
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
        // Flags are stored as integers, and any nonzero value counts as true. For example, 1 or 2
        // gives true and 0 gives false.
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
        val _tmp_4: String?
        if (_stmt.isNull(_cursorIndexOfOperatorTarget)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.I1(_cursorIndexOfOperatorTarget)
        }
        // operatorTarget is stored as a string and turned into an OperatorTarget by the collection
        // converter. A null column is still passed through to it.
        val _tmpOperatorTarget: OperatorTarget? = getCollectionConverter().toOperatorTarget(_tmp_4)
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
        // reactions, recentContacts and recentReplies are each stored as one string column and
        // expanded by the converter. A null column is passed on as null.
        val _tmpReactions: Map<String, Reaction>? = getCollectionConverter().toReactionMap(_tmp_5)
        val _tmp_6: String?
        if (_stmt.isNull(_cursorIndexOfRecentContacts)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.I1(_cursorIndexOfRecentContacts)
        }
        val _tmpRecentContacts: List<String>? = getCollectionConverter().toStringList(_tmp_6)
        val _tmp_7: String?
        if (_stmt.isNull(_cursorIndexOfRecentReplies)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.I1(_cursorIndexOfRecentReplies)
        }
        val _tmpRecentReplies: List<Long>? = getCollectionConverter().toLongList(_tmp_7)
        val _tmpRecordingId: String?
        if (_stmt.isNull(_cursorIndexOfRecordingId)) {
          _tmpRecordingId = null
        } else {
          _tmpRecordingId = _stmt.I1(_cursorIndexOfRecordingId)
        }
        val _tmp_8: String
        // richMedia is read without a null check, but the converter's result is nullable.
        _tmp_8 = _stmt.I1(_cursorIndexOfRichMedia)
        val _tmpRichMedia: List<RichMedia>? = getCollectionConverter().toRichMediaList(_tmp_8)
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
        // transferredFrom and transferredTo go through the same converter. Both can be null.
        val _tmpTransferredFrom: TransferContact? = getCollectionConverter().toTransferContact(_tmp_9)
        val _tmp_10: String?
        if (_stmt.isNull(_cursorIndexOfTransferredTo)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.I1(_cursorIndexOfTransferredTo)
        }
        val _tmpTransferredTo: TransferContact? = getCollectionConverter().toTransferContact(_tmp_10)
        val _tmpTransferredToState: String?
        if (_stmt.isNull(_cursorIndexOfTransferredToState)) {
          _tmpTransferredToState = null
        } else {
          _tmpTransferredToState = _stmt.I1(_cursorIndexOfTransferredToState)
        }
        val _tmpDetails: FeedItemDetails?
        if (_stmt.isNull(_cursorIndexOfNewValue) && _stmt.isNull(_cursorIndexOfOldValue)) {
          _tmpDetails = null
        } else {
          val _tmpNewValue: String
          _tmpNewValue = _stmt.I1(_cursorIndexOfNewValue)
          val _tmpOldValue: String
          _tmpOldValue = _stmt.I1(_cursorIndexOfOldValue)
          _tmpDetails = FeedItemDetails(
            newValue = _tmpNewValue,
            oldValue = _tmpOldValue,
          )
        }
        val _tmpMms: MmsDetails?
        if (_stmt.isNull(_cursorIndexOfType)) {
          _tmpMms = null
        } else {
          val _tmpType: String
          _tmpType = _stmt.I1(_cursorIndexOfType)
          _tmpMms = MmsDetails(
            type = _tmpType,
          )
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
        // get returns null when the contact loader left the placeholder in place for this
        // senderKey.
        val _tmpContactIdRelation: FeedItemContact? = _collectionContact.get(_stmt.I1(_cursorIndexOfSenderKey))
        // getValue throws NoSuchElementException for a missing key, unlike get. The first pass
        // added every senderKey as an entry holding an empty list, so the lookup finds that entry.
        val _tmpPhoneNumberIdRelation: MutableList<PhoneNumber>? = _collectionPhoneNumber.getValue(_stmt.I1(_cursorIndexOfSenderKey))
        // The same holds for targetKey in the second phone-number map. This map is kept apart from
        // the senderKey map, so a string that appears as a senderKey in one row and a targetKey in
        // another gets its own list in each.
        val _tmpPhoneNumberTargetKeyRelation: MutableList<PhoneNumber>? = _collectionPhoneNumber_1.getValue(_stmt.I1(_cursorIndexOfTargetKey))
        val _tmpRecordingIdRelation: Recording?
        val _tmpKey_5: String?
        if (_stmt.isNull(_cursorIndexOfRecordingId)) {
          _tmpKey_5 = null
        } else {
          _tmpKey_5 = _stmt.I1(_cursorIndexOfRecordingId)
        }
        // A row without a recordingId gets a null recording and never touches the map. A row with
        // an id still gets null if the map holds no Recording for it.
        if (_tmpKey_5 != null) {
          _tmpRecordingIdRelation = _collectionRecording.get(_tmpKey_5)
        } else {
          _tmpRecordingIdRelation = null
        }
        // recipients comes from the senderKey map and transferredFromTo from the targetKey map,
        // even though both hold PhoneNumber lists.
        _result.add(FeedItemWithDetails(
          feedItem = _item,
          contact = _tmpContactIdRelation,
          recipients = _tmpPhoneNumberIdRelation,
          transferredFromTo = _tmpPhoneNumberTargetKeyRelation,
          recording = _tmpRecordingIdRelation,
        ))
      }
      // An empty list is returned when sql produces no rows.
      return _result
    } finally {
      _stmt.close()
    }
  }
}
