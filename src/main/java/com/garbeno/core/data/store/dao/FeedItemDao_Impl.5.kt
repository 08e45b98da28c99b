package com.garbeno.core.data.store.dao

import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemDetails
import com.garbeno.core.data.store.model.MmsDetails
import com.garbeno.core.data.store.model.OperatorTarget
import com.garbeno.core.data.store.model.Reaction
import com.garbeno.core.data.store.model.RichMedia
import com.garbeno.core.data.store.model.TransferContact

/**
 * Maps FeedItem rows read through a SQLiteConnection. Each helper below turns every row its
 * statement returns into one FeedItem.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class FeedItemDao_Impl : FeedItemDao {
  private val __entityInsertAdapter: EntityInsertAdapter<FeedItem>

  /**
   * The helpers live in the companion, so they have no instance of their own. They take the DAO as
   * _dao to reach its collectionConverter.
   */
  private companion object {
    // Runs _sql with key bound to parameter 1, secondKey to parameter 2 and the ids from parameter
    // 3 on. Returns one FeedItem per row, in the order the statement yields them. Returns an empty
    // list when no row matches.
    private fun queryFeedItemsByTwoKeysAndIds(
      _sql: String,
      key: String,
      secondKey: String,
      ids: List<Number>,
      _dao: FeedItemDao_Impl,
      _connection: SQLiteConnection,
    ): List<FeedItem> {
      // The statement is prepared before the try block. If prepare throws, there is nothing to
      // close yet.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      val _result: MutableList<FeedItem> = mutableListOf<FeedItem>()
      // Everything from binding to the last row runs inside try, so the statement is closed even
      // when a column lookup, a read or a converter throws.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _argIndex = 2
        _stmt.bindText(_argIndex, secondKey)
        // Ids take the positions after the two keys. For example, ids [10, 20] bind to parameters
        // 3 and 4, so _sql must hold 2 + ids.size parameters in all. An empty ids list binds
        // nothing after the keys.
        var _argIndex_1: Int = 3
        for (_item: Number in ids) {
          // Number.toLong() widens an Int unchanged and truncates a Double toward zero, so 2.9
          // binds as 2.
          _stmt.bindLong(_argIndex_1, _item.toLong())
          _argIndex_1++
        }
        // Column positions are looked up by name once, before any row is stepped.
        // getColumnIndexOrThrow throws when the result lacks a column, so the query must return
        // every column named here, even one that is NULL in every row.
        val _columnIndexOfCallerIdVerification: Int = getColumnIndexOrThrow(_stmt, "callerIdVerification")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contactId")
        val _columnIndexOfContactKey: Int = getColumnIndexOrThrow(_stmt, "contactKey")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfDateEdited: Int = getColumnIndexOrThrow(_stmt, "dateEdited")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfDateReplied: Int = getColumnIndexOrThrow(_stmt, "dateReplied")
        val _columnIndexOfDeliveryMethod: Int = getColumnIndexOrThrow(_stmt, "deliveryMethod")
        val _columnIndexOfDeliveryResultCode: Int = getColumnIndexOrThrow(_stmt, "deliveryResultCode")
        val _columnIndexOfDeliveryResultLink: Int = getColumnIndexOrThrow(_stmt, "deliveryResultLink")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfDisplayEntryPoint: Int = getColumnIndexOrThrow(_stmt, "displayEntryPoint")
        val _columnIndexOfDisplayExternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "displayExternalEndpoint")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
        val _columnIndexOfEntryPointTargetKey: Int = getColumnIndexOrThrow(_stmt, "entryPointTargetKey")
        val _columnIndexOfFaxError: Int = getColumnIndexOrThrow(_stmt, "faxError")
        val _columnIndexOfFaxNumPages: Int = getColumnIndexOrThrow(_stmt, "faxNumPages")
        val _columnIndexOfFaxResultCode: Int = getColumnIndexOrThrow(_stmt, "faxResultCode")
        val _columnIndexOfFaxStatus: Int = getColumnIndexOrThrow(_stmt, "faxStatus")
        val _columnIndexOfFaxTransferredPages: Int = getColumnIndexOrThrow(_stmt, "faxTransferredPages")
        val _columnIndexOfFaxUrl: Int = getColumnIndexOrThrow(_stmt, "faxUrl")
        // Column and property names differ for several fields: "feedDate" fills the timestamp,
        // "feedKey" the key and "feedParentKey" the parent key.
        val _columnIndexOfFeedTimestamp: Int = getColumnIndexOrThrow(_stmt, "feedDate")
        // Here "feedKey" fills _tmpKey, while the plain "key" column below fills _tmpPrimaryKey.
        // The two must not be swapped.
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "feedKey")
        val _columnIndexOfParentKey: Int = getColumnIndexOrThrow(_stmt, "feedParentKey")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "feedTags")
        val _columnIndexOfFeedTarget: Int = getColumnIndexOrThrow(_stmt, "feedTarget")
        val _columnIndexOfFeedTypeRaw: Int = getColumnIndexOrThrow(_stmt, "feedType")
        val _columnIndexOfFromPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "fromPhone")
        val _columnIndexOfHasRecap: Int = getColumnIndexOrThrow(_stmt, "hasRecap")
        val _columnIndexOfHasSummary: Int = getColumnIndexOrThrow(_stmt, "hasSummary")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
        val _columnIndexOfIsFlagged: Int = getColumnIndexOrThrow(_stmt, "isFlagged")
        // The "key" column becomes the primary key argument, separate from "feedKey".
        val _columnIndexOfPrimaryKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfLastDeliveryStatus: Int = getColumnIndexOrThrow(_stmt, "lastDeliveryStatus")
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
        val _columnIndexOfMmsUrl: Int = getColumnIndexOrThrow(_stmt, "mmsUrl")
        val _columnIndexOfNumReplies: Int = getColumnIndexOrThrow(_stmt, "numReplies")
        val _columnIndexOfNumUsers: Int = getColumnIndexOrThrow(_stmt, "numUsers")
        val _columnIndexOfOperatorTarget: Int = getColumnIndexOrThrow(_stmt, "operatorTarget")
        val _columnIndexOfOrientation: Int = getColumnIndexOrThrow(_stmt, "orientation")
        val _columnIndexOfOwnerDisplayName: Int = getColumnIndexOrThrow(_stmt, "ownerDisplayName")
        val _columnIndexOfOwnerKey: Int = getColumnIndexOrThrow(_stmt, "ownerKey")
        val _columnIndexOfRequestTimestamp: Int = getColumnIndexOrThrow(_stmt, "requestTimestamp")
        val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
        val _columnIndexOfRecentContacts: Int = getColumnIndexOrThrow(_stmt, "recentContacts")
        val _columnIndexOfRecentReplies: Int = getColumnIndexOrThrow(_stmt, "recentReplies")
        val _columnIndexOfRecordingId: Int = getColumnIndexOrThrow(_stmt, "recordingId")
        val _columnIndexOfRichMedia: Int = getColumnIndexOrThrow(_stmt, "richMedia")
        val _columnIndexOfSenderDisplayName: Int = getColumnIndexOrThrow(_stmt, "senderDisplayName")
        val _columnIndexOfSenderKey: Int = getColumnIndexOrThrow(_stmt, "senderKey")
        val _columnIndexOfSenderShortKey: Int = getColumnIndexOrThrow(_stmt, "senderShortKey")
        val _columnIndexOfSendState: Int = getColumnIndexOrThrow(_stmt, "sendState")
        val _columnIndexOfSystemAction: Int = getColumnIndexOrThrow(_stmt, "systemAction")
        val _columnIndexOfTargetKey: Int = getColumnIndexOrThrow(_stmt, "targetKey")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfTransferTo: Int = getColumnIndexOrThrow(_stmt, "transferTo")
        val _columnIndexOfTransferredFrom: Int = getColumnIndexOrThrow(_stmt, "transferredFrom")
        val _columnIndexOfTransferredTo: Int = getColumnIndexOrThrow(_stmt, "transferredTo")
        val _columnIndexOfTransferredToState: Int = getColumnIndexOrThrow(_stmt, "transferredToState")
        val _columnIndexOfNewValue: Int = getColumnIndexOrThrow(_stmt, "newValue")
        val _columnIndexOfOldValue: Int = getColumnIndexOrThrow(_stmt, "oldValue")
        // The column named "type" is the only input for MmsDetails.
        val _columnIndexOfMmsMessageType: Int = getColumnIndexOrThrow(_stmt, "type")
        // Each step() moves to the next row. The loop ends when step() returns false, which may
        // happen on the first call.
        while (_stmt.step()) {
          // Nullable columns are checked with isNull before reading, so an SQL NULL arrives as
          // Kotlin null instead of a read value.
          val _tmpCallerIdVerification: String?
          if (_stmt.isNull(_columnIndexOfCallerIdVerification)) {
            _tmpCallerIdVerification = null
          } else {
            _tmpCallerIdVerification = _stmt.getText(_columnIndexOfCallerIdVerification)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpContactId: String?
          if (_stmt.isNull(_columnIndexOfContactId)) {
            _tmpContactId = null
          } else {
            _tmpContactId = _stmt.getText(_columnIndexOfContactId)
          }
          // contactKey is read with no isNull check, to fill a non-null String field. The same
          // holds for feedDate, feedKey, feedTarget, id, imageUrl, key, mmsUrl, richMedia,
          // senderKey, sendState, targetKey and text.
          val _tmpContactKey: String
          _tmpContactKey = _stmt.getText(_columnIndexOfContactKey)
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
            _tmpDeliveryMethod = _stmt.getText(_columnIndexOfDeliveryMethod)
          }
          val _tmpDeliveryResultCode: String?
          if (_stmt.isNull(_columnIndexOfDeliveryResultCode)) {
            _tmpDeliveryResultCode = null
          } else {
            _tmpDeliveryResultCode = _stmt.getText(_columnIndexOfDeliveryResultCode)
          }
          val _tmpDeliveryResultLink: String?
          if (_stmt.isNull(_columnIndexOfDeliveryResultLink)) {
            _tmpDeliveryResultLink = null
          } else {
            _tmpDeliveryResultLink = _stmt.getText(_columnIndexOfDeliveryResultLink)
          }
          val _tmpDirection: String?
          if (_stmt.isNull(_columnIndexOfDirection)) {
            _tmpDirection = null
          } else {
            _tmpDirection = _stmt.getText(_columnIndexOfDirection)
          }
          val _tmpDisplayEntryPoint: String?
          if (_stmt.isNull(_columnIndexOfDisplayEntryPoint)) {
            _tmpDisplayEntryPoint = null
          } else {
            _tmpDisplayEntryPoint = _stmt.getText(_columnIndexOfDisplayEntryPoint)
          }
          val _tmpDisplayExternalEndpoint: String?
          if (_stmt.isNull(_columnIndexOfDisplayExternalEndpoint)) {
            _tmpDisplayExternalEndpoint = null
          } else {
            _tmpDisplayExternalEndpoint = _stmt.getText(_columnIndexOfDisplayExternalEndpoint)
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
            _tmpEntryPointTargetKey = _stmt.getText(_columnIndexOfEntryPointTargetKey)
          }
          val _tmpFaxError: String?
          if (_stmt.isNull(_columnIndexOfFaxError)) {
            _tmpFaxError = null
          } else {
            _tmpFaxError = _stmt.getText(_columnIndexOfFaxError)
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
            _tmpFaxStatus = _stmt.getText(_columnIndexOfFaxStatus)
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
            _tmpFaxUrl = _stmt.getText(_columnIndexOfFaxUrl)
          }
          // The timestamp is a non-null Long taken from "feedDate".
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfFeedTimestamp)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpParentKey: String?
          if (_stmt.isNull(_columnIndexOfParentKey)) {
            _tmpParentKey = null
          } else {
            _tmpParentKey = _stmt.getText(_columnIndexOfParentKey)
          }
          // Tags are stored as one text value. A NULL column is passed to toStringList as null,
          // and the result is still typed as a non-null List<String>.
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTags)
          }
          val _tmpTags: List<String> = _dao.collectionConverter.toStringList(_tmp)
          val _tmpTarget: String
          _tmpTarget = _stmt.getText(_columnIndexOfFeedTarget)
          val _tmpFeedTypeRaw: String?
          if (_stmt.isNull(_columnIndexOfFeedTypeRaw)) {
            _tmpFeedTypeRaw = null
          } else {
            _tmpFeedTypeRaw = _stmt.getText(_columnIndexOfFeedTypeRaw)
          }
          val _tmpFromPhoneNumber: String?
          if (_stmt.isNull(_columnIndexOfFromPhoneNumber)) {
            _tmpFromPhoneNumber = null
          } else {
            _tmpFromPhoneNumber = _stmt.getText(_columnIndexOfFromPhoneNumber)
          }
          // Boolean columns are stored as integers. 0 reads as false and any other value as true,
          // so a stored 1 gives true.
          val _tmpHasRecap: Boolean
          val _tmp_1: Int
          // The Long is narrowed to Int before the comparison with 0.
          _tmp_1 = _stmt.getLong(_columnIndexOfHasRecap).toInt()
          _tmpHasRecap = _tmp_1 != 0
          val _tmpHasSummary: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfHasSummary).toInt()
          _tmpHasSummary = _tmp_2 != 0
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpInternalEndpoint: String?
          if (_stmt.isNull(_columnIndexOfInternalEndpoint)) {
            _tmpInternalEndpoint = null
          } else {
            _tmpInternalEndpoint = _stmt.getText(_columnIndexOfInternalEndpoint)
          }
          // isFlagged follows the same integer-to-Boolean rule as hasRecap and hasSummary.
          val _tmpIsFlagged: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsFlagged).toInt()
          _tmpIsFlagged = _tmp_3 != 0
          val _tmpPrimaryKey: String
          _tmpPrimaryKey = _stmt.getText(_columnIndexOfPrimaryKey)
          val _tmpLastDeliveryStatus: String?
          if (_stmt.isNull(_columnIndexOfLastDeliveryStatus)) {
            _tmpLastDeliveryStatus = null
          } else {
            _tmpLastDeliveryStatus = _stmt.getText(_columnIndexOfLastDeliveryStatus)
          }
          val _tmpMessageId: Long?
          if (_stmt.isNull(_columnIndexOfMessageId)) {
            _tmpMessageId = null
          } else {
            _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId)
          }
          val _tmpMmsUrl: String
          _tmpMmsUrl = _stmt.getText(_columnIndexOfMmsUrl)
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
          // The stored operatorTarget text goes through the converter. A NULL column reaches
          // toOperatorTarget as null, and the result may be null.
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfOperatorTarget)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfOperatorTarget)
          }
          val _tmpOperatorTarget: OperatorTarget? = _dao.collectionConverter.toOperatorTarget(_tmp_4)
          val _tmpOrientation: String?
          if (_stmt.isNull(_columnIndexOfOrientation)) {
            _tmpOrientation = null
          } else {
            _tmpOrientation = _stmt.getText(_columnIndexOfOrientation)
          }
          val _tmpOwnerDisplayName: String?
          if (_stmt.isNull(_columnIndexOfOwnerDisplayName)) {
            _tmpOwnerDisplayName = null
          } else {
            _tmpOwnerDisplayName = _stmt.getText(_columnIndexOfOwnerDisplayName)
          }
          val _tmpOwnerKey: String?
          if (_stmt.isNull(_columnIndexOfOwnerKey)) {
            _tmpOwnerKey = null
          } else {
            _tmpOwnerKey = _stmt.getText(_columnIndexOfOwnerKey)
          }
          val _tmpRequestTimestamp: Long?
          if (_stmt.isNull(_columnIndexOfRequestTimestamp)) {
            _tmpRequestTimestamp = null
          } else {
            _tmpRequestTimestamp = _stmt.getLong(_columnIndexOfRequestTimestamp)
          }
          // Reactions are stored as text and turned into a map keyed by String. A NULL column is
          // handed to the converter as null.
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfReactions)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfReactions)
          }
          val _tmpReactions: Map<String, Reaction> = _dao.collectionConverter.toReactionMap(_tmp_5)
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfRecentContacts)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfRecentContacts)
          }
          // recentContacts uses the same string-list converter as the tags column.
          val _tmpRecentContacts: List<String> = _dao.collectionConverter.toStringList(_tmp_6)
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfRecentReplies)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfRecentReplies)
          }
          // recentReplies are decoded to a List<Long> by a separate converter from the string
          // lists above.
          val _tmpRecentReplies: List<Long> = _dao.collectionConverter.toLongList(_tmp_7)
          val _tmpRecordingId: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpRecordingId = null
          } else {
            _tmpRecordingId = _stmt.getText(_columnIndexOfRecordingId)
          }
          // richMedia is read without an isNull check, so toRichMediaList always receives the text
          // as read.
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfRichMedia)
          val _tmpRichMedia: List<RichMedia> = _dao.collectionConverter.toRichMediaList(_tmp_8)
          val _tmpSenderDisplayName: String?
          if (_stmt.isNull(_columnIndexOfSenderDisplayName)) {
            _tmpSenderDisplayName = null
          } else {
            _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
          }
          val _tmpSenderKey: String
          _tmpSenderKey = _stmt.getText(_columnIndexOfSenderKey)
          val _tmpSenderShortKey: String?
          if (_stmt.isNull(_columnIndexOfSenderShortKey)) {
            _tmpSenderShortKey = null
          } else {
            _tmpSenderShortKey = _stmt.getText(_columnIndexOfSenderShortKey)
          }
          val _tmpSendState: String
          _tmpSendState = _stmt.getText(_columnIndexOfSendState)
          val _tmpSystemAction: String?
          if (_stmt.isNull(_columnIndexOfSystemAction)) {
            _tmpSystemAction = null
          } else {
            _tmpSystemAction = _stmt.getText(_columnIndexOfSystemAction)
          }
          val _tmpTargetKey: String
          _tmpTargetKey = _stmt.getText(_columnIndexOfTargetKey)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpTransferTo: String?
          if (_stmt.isNull(_columnIndexOfTransferTo)) {
            _tmpTransferTo = null
          } else {
            _tmpTransferTo = _stmt.getText(_columnIndexOfTransferTo)
          }
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfTransferredFrom)
          }
          // transferredFrom and transferredTo share one converter. Each passes null through when
          // its column is NULL.
          val _tmpTransferredFrom: TransferContact? =
              _dao.collectionConverter.toTransferContact(_tmp_9)
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfTransferredTo)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTransferredTo)
          }
          val _tmpTransferredTo: TransferContact? =
              _dao.collectionConverter.toTransferContact(_tmp_10)
          val _tmpTransferredToState: String?
          if (_stmt.isNull(_columnIndexOfTransferredToState)) {
            _tmpTransferredToState = null
          } else {
            _tmpTransferredToState = _stmt.getText(_columnIndexOfTransferredToState)
          }
          // Details are null only when both newValue and oldValue are NULL. Otherwise both columns
          // are read as text and combined into one FeedItemDetails.
          val _tmpDetails: FeedItemDetails?
          if (_stmt.isNull(_columnIndexOfNewValue) && _stmt.isNull(_columnIndexOfOldValue)) {
            _tmpDetails = null
          } else {
            val _tmpNewValue: String
            _tmpNewValue = _stmt.getText(_columnIndexOfNewValue)
            val _tmpOldValue: String
            _tmpOldValue = _stmt.getText(_columnIndexOfOldValue)
            _tmpDetails = FeedItemDetails(_tmpNewValue,_tmpOldValue)
          }
          val _tmpMmsMessageType: String?
          if (_stmt.isNull(_columnIndexOfMmsMessageType)) {
            _tmpMmsMessageType = null
          } else {
            _tmpMmsMessageType = _stmt.getText(_columnIndexOfMmsMessageType)
          }
          // MmsDetails exists exactly when the "type" column is non-NULL. It carries that value
          // alone.
          val _tmpMmsDetails: MmsDetails?
          if (_tmpMmsMessageType != null) {
            _tmpMmsDetails = MmsDetails(_tmpMmsMessageType)
          } else {
            _tmpMmsDetails = null
          }
          // Arguments are passed by position in FeedItem's constructor order, not in column read
          // order. _tmpDetails comes right after _tmpDeliveryResultLink, and _tmpMmsDetails after
          // _tmpMessageId. Reordering constructor parameters means reordering this call.
          _result.add(FeedItem(_tmpCallerIdVerification,_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDateReplied,_tmpDeliveryMethod,_tmpDeliveryResultCode,_tmpDeliveryResultLink,_tmpDetails,_tmpDirection,_tmpDisplayEntryPoint,_tmpDisplayExternalEndpoint,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFaxError,_tmpFaxNumPages,_tmpFaxResultCode,_tmpFaxStatus,_tmpFaxTransferredPages,_tmpFaxUrl,_tmpTimestamp,_tmpKey,_tmpParentKey,_tmpTags,_tmpTarget,_tmpFeedTypeRaw,_tmpFromPhoneNumber,_tmpHasRecap,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpInternalEndpoint,_tmpIsFlagged,_tmpPrimaryKey,_tmpLastDeliveryStatus,_tmpMessageId,_tmpMmsDetails,_tmpMmsUrl,_tmpNumReplies,_tmpNumUsers,_tmpOperatorTarget,_tmpOrientation,_tmpOwnerDisplayName,_tmpOwnerKey,_tmpRequestTimestamp,_tmpReactions,_tmpRecentContacts,_tmpRecentReplies,_tmpRecordingId,_tmpRichMedia,_tmpSenderDisplayName,_tmpSenderKey,_tmpSenderShortKey,_tmpSendState,_tmpSystemAction,_tmpTargetKey,_tmpText,_tmpTransferTo,_tmpTransferredFrom,_tmpTransferredTo,_tmpTransferredToState))
        }
      } finally {
        // Closing runs on both the normal path and the failure path, before the list is returned
        // or the exception leaves.
        _stmt.close()
      }
      // The mutable list is returned through the read-only List type. Rows keep the statement's
      // order.
      return _result
    }

    // Same mapping as queryFeedItemsByTwoKeysAndIds, with one more key. key binds to parameter 1,
    // secondKey to 2 and thirdKey to 3, and the ids follow from parameter 4.
    private fun queryFeedItemsByThreeKeysAndIds(
      _sql: String,
      key: String,
      secondKey: String,
      thirdKey: String,
      ids: List<Number>,
      _dao: FeedItemDao_Impl,
      _connection: SQLiteConnection,
    ): List<FeedItem> {
      // As above, prepare happens outside the try block, so a failing prepare leaves nothing to
      // close.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      val _result: MutableList<FeedItem> = mutableListOf<FeedItem>()
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _argIndex = 2
        _stmt.bindText(_argIndex, secondKey)
        _argIndex = 3
        _stmt.bindText(_argIndex, thirdKey)
        // Ids begin after the three keys. For example, ids [7] binds to parameter 4, so _sql must
        // hold 3 + ids.size parameters.
        var _argIndex_1: Int = 4
        for (_item: Number in ids) {
          // A Double id truncates toward zero here as well, so 5.7 binds as 5.
          _stmt.bindLong(_argIndex_1, _item.toLong())
          _argIndex_1++
        }
        // Every column named below must be present in the result, or the lookup throws before any
        // row is read.
        val _columnIndexOfCallerIdVerification: Int = getColumnIndexOrThrow(_stmt, "callerIdVerification")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contactId")
        val _columnIndexOfContactKey: Int = getColumnIndexOrThrow(_stmt, "contactKey")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfDateEdited: Int = getColumnIndexOrThrow(_stmt, "dateEdited")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfDateReplied: Int = getColumnIndexOrThrow(_stmt, "dateReplied")
        val _columnIndexOfDeliveryMethod: Int = getColumnIndexOrThrow(_stmt, "deliveryMethod")
        val _columnIndexOfDeliveryResultCode: Int = getColumnIndexOrThrow(_stmt, "deliveryResultCode")
        val _columnIndexOfDeliveryResultLink: Int = getColumnIndexOrThrow(_stmt, "deliveryResultLink")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfDisplayEntryPoint: Int = getColumnIndexOrThrow(_stmt, "displayEntryPoint")
        val _columnIndexOfDisplayExternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "displayExternalEndpoint")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
        val _columnIndexOfEntryPointTargetKey: Int = getColumnIndexOrThrow(_stmt, "entryPointTargetKey")
        val _columnIndexOfFaxError: Int = getColumnIndexOrThrow(_stmt, "faxError")
        val _columnIndexOfFaxNumPages: Int = getColumnIndexOrThrow(_stmt, "faxNumPages")
        val _columnIndexOfFaxResultCode: Int = getColumnIndexOrThrow(_stmt, "faxResultCode")
        val _columnIndexOfFaxStatus: Int = getColumnIndexOrThrow(_stmt, "faxStatus")
        val _columnIndexOfFaxTransferredPages: Int = getColumnIndexOrThrow(_stmt, "faxTransferredPages")
        val _columnIndexOfFaxUrl: Int = getColumnIndexOrThrow(_stmt, "faxUrl")
        // "feedDate", "feedKey" and "feedParentKey" fill the timestamp, key and parent key. "key"
        // at the next group fills the primary key.
        val _columnIndexOfFeedTimestamp: Int = getColumnIndexOrThrow(_stmt, "feedDate")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "feedKey")
        val _columnIndexOfParentKey: Int = getColumnIndexOrThrow(_stmt, "feedParentKey")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "feedTags")
        val _columnIndexOfFeedTarget: Int = getColumnIndexOrThrow(_stmt, "feedTarget")
        val _columnIndexOfFeedTypeRaw: Int = getColumnIndexOrThrow(_stmt, "feedType")
        val _columnIndexOfFromPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "fromPhone")
        val _columnIndexOfHasRecap: Int = getColumnIndexOrThrow(_stmt, "hasRecap")
        val _columnIndexOfHasSummary: Int = getColumnIndexOrThrow(_stmt, "hasSummary")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
        val _columnIndexOfIsFlagged: Int = getColumnIndexOrThrow(_stmt, "isFlagged")
        val _columnIndexOfPrimaryKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfLastDeliveryStatus: Int = getColumnIndexOrThrow(_stmt, "lastDeliveryStatus")
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
        val _columnIndexOfMmsUrl: Int = getColumnIndexOrThrow(_stmt, "mmsUrl")
        val _columnIndexOfNumReplies: Int = getColumnIndexOrThrow(_stmt, "numReplies")
        val _columnIndexOfNumUsers: Int = getColumnIndexOrThrow(_stmt, "numUsers")
        val _columnIndexOfOperatorTarget: Int = getColumnIndexOrThrow(_stmt, "operatorTarget")
        val _columnIndexOfOrientation: Int = getColumnIndexOrThrow(_stmt, "orientation")
        val _columnIndexOfOwnerDisplayName: Int = getColumnIndexOrThrow(_stmt, "ownerDisplayName")
        val _columnIndexOfOwnerKey: Int = getColumnIndexOrThrow(_stmt, "ownerKey")
        val _columnIndexOfRequestTimestamp: Int = getColumnIndexOrThrow(_stmt, "requestTimestamp")
        val _columnIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
        val _columnIndexOfRecentContacts: Int = getColumnIndexOrThrow(_stmt, "recentContacts")
        val _columnIndexOfRecentReplies: Int = getColumnIndexOrThrow(_stmt, "recentReplies")
        val _columnIndexOfRecordingId: Int = getColumnIndexOrThrow(_stmt, "recordingId")
        val _columnIndexOfRichMedia: Int = getColumnIndexOrThrow(_stmt, "richMedia")
        val _columnIndexOfSenderDisplayName: Int = getColumnIndexOrThrow(_stmt, "senderDisplayName")
        val _columnIndexOfSenderKey: Int = getColumnIndexOrThrow(_stmt, "senderKey")
        val _columnIndexOfSenderShortKey: Int = getColumnIndexOrThrow(_stmt, "senderShortKey")
        val _columnIndexOfSendState: Int = getColumnIndexOrThrow(_stmt, "sendState")
        val _columnIndexOfSystemAction: Int = getColumnIndexOrThrow(_stmt, "systemAction")
        val _columnIndexOfTargetKey: Int = getColumnIndexOrThrow(_stmt, "targetKey")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfTransferTo: Int = getColumnIndexOrThrow(_stmt, "transferTo")
        val _columnIndexOfTransferredFrom: Int = getColumnIndexOrThrow(_stmt, "transferredFrom")
        val _columnIndexOfTransferredTo: Int = getColumnIndexOrThrow(_stmt, "transferredTo")
        val _columnIndexOfTransferredToState: Int = getColumnIndexOrThrow(_stmt, "transferredToState")
        val _columnIndexOfNewValue: Int = getColumnIndexOrThrow(_stmt, "newValue")
        val _columnIndexOfOldValue: Int = getColumnIndexOrThrow(_stmt, "oldValue")
        val _columnIndexOfMmsMessageType: Int = getColumnIndexOrThrow(_stmt, "type")
        // One FeedItem is built per stepped row. With no rows the loop body never runs and the
        // list stays empty.
        while (_stmt.step()) {
          // A nullable column is checked with isNull first, so SQL NULL becomes Kotlin null.
          val _tmpCallerIdVerification: String?
          if (_stmt.isNull(_columnIndexOfCallerIdVerification)) {
            _tmpCallerIdVerification = null
          } else {
            _tmpCallerIdVerification = _stmt.getText(_columnIndexOfCallerIdVerification)
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpContactId: String?
          if (_stmt.isNull(_columnIndexOfContactId)) {
            _tmpContactId = null
          } else {
            _tmpContactId = _stmt.getText(_columnIndexOfContactId)
          }
          // contactKey and the other non-null fields are read directly, with no isNull check.
          val _tmpContactKey: String
          _tmpContactKey = _stmt.getText(_columnIndexOfContactKey)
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
            _tmpDeliveryMethod = _stmt.getText(_columnIndexOfDeliveryMethod)
          }
          val _tmpDeliveryResultCode: String?
          if (_stmt.isNull(_columnIndexOfDeliveryResultCode)) {
            _tmpDeliveryResultCode = null
          } else {
            _tmpDeliveryResultCode = _stmt.getText(_columnIndexOfDeliveryResultCode)
          }
          val _tmpDeliveryResultLink: String?
          if (_stmt.isNull(_columnIndexOfDeliveryResultLink)) {
            _tmpDeliveryResultLink = null
          } else {
            _tmpDeliveryResultLink = _stmt.getText(_columnIndexOfDeliveryResultLink)
          }
          val _tmpDirection: String?
          if (_stmt.isNull(_columnIndexOfDirection)) {
            _tmpDirection = null
          } else {
            _tmpDirection = _stmt.getText(_columnIndexOfDirection)
          }
          val _tmpDisplayEntryPoint: String?
          if (_stmt.isNull(_columnIndexOfDisplayEntryPoint)) {
            _tmpDisplayEntryPoint = null
          } else {
            _tmpDisplayEntryPoint = _stmt.getText(_columnIndexOfDisplayEntryPoint)
          }
          val _tmpDisplayExternalEndpoint: String?
          if (_stmt.isNull(_columnIndexOfDisplayExternalEndpoint)) {
            _tmpDisplayExternalEndpoint = null
          } else {
            _tmpDisplayExternalEndpoint = _stmt.getText(_columnIndexOfDisplayExternalEndpoint)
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
            _tmpEntryPointTargetKey = _stmt.getText(_columnIndexOfEntryPointTargetKey)
          }
          val _tmpFaxError: String?
          if (_stmt.isNull(_columnIndexOfFaxError)) {
            _tmpFaxError = null
          } else {
            _tmpFaxError = _stmt.getText(_columnIndexOfFaxError)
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
            _tmpFaxStatus = _stmt.getText(_columnIndexOfFaxStatus)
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
            _tmpFaxUrl = _stmt.getText(_columnIndexOfFaxUrl)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfFeedTimestamp)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpParentKey: String?
          if (_stmt.isNull(_columnIndexOfParentKey)) {
            _tmpParentKey = null
          } else {
            _tmpParentKey = _stmt.getText(_columnIndexOfParentKey)
          }
          // A NULL tags column is handed to toStringList as null, and the resulting list is
          // non-null.
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTags)
          }
          val _tmpTags: List<String> = _dao.collectionConverter.toStringList(_tmp)
          val _tmpTarget: String
          _tmpTarget = _stmt.getText(_columnIndexOfFeedTarget)
          val _tmpFeedTypeRaw: String?
          if (_stmt.isNull(_columnIndexOfFeedTypeRaw)) {
            _tmpFeedTypeRaw = null
          } else {
            _tmpFeedTypeRaw = _stmt.getText(_columnIndexOfFeedTypeRaw)
          }
          val _tmpFromPhoneNumber: String?
          if (_stmt.isNull(_columnIndexOfFromPhoneNumber)) {
            _tmpFromPhoneNumber = null
          } else {
            _tmpFromPhoneNumber = _stmt.getText(_columnIndexOfFromPhoneNumber)
          }
          // Integer flags: 0 is false and any other value is true.
          val _tmpHasRecap: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHasRecap).toInt()
          _tmpHasRecap = _tmp_1 != 0
          val _tmpHasSummary: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfHasSummary).toInt()
          _tmpHasSummary = _tmp_2 != 0
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpInternalEndpoint: String?
          if (_stmt.isNull(_columnIndexOfInternalEndpoint)) {
            _tmpInternalEndpoint = null
          } else {
            _tmpInternalEndpoint = _stmt.getText(_columnIndexOfInternalEndpoint)
          }
          val _tmpIsFlagged: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsFlagged).toInt()
          _tmpIsFlagged = _tmp_3 != 0
          val _tmpPrimaryKey: String
          _tmpPrimaryKey = _stmt.getText(_columnIndexOfPrimaryKey)
          val _tmpLastDeliveryStatus: String?
          if (_stmt.isNull(_columnIndexOfLastDeliveryStatus)) {
            _tmpLastDeliveryStatus = null
          } else {
            _tmpLastDeliveryStatus = _stmt.getText(_columnIndexOfLastDeliveryStatus)
          }
          val _tmpMessageId: Long?
          if (_stmt.isNull(_columnIndexOfMessageId)) {
            _tmpMessageId = null
          } else {
            _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId)
          }
          val _tmpMmsUrl: String
          _tmpMmsUrl = _stmt.getText(_columnIndexOfMmsUrl)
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
            _tmp_4 = _stmt.getText(_columnIndexOfOperatorTarget)
          }
          val _tmpOperatorTarget: OperatorTarget? = _dao.collectionConverter.toOperatorTarget(_tmp_4)
          val _tmpOrientation: String?
          if (_stmt.isNull(_columnIndexOfOrientation)) {
            _tmpOrientation = null
          } else {
            _tmpOrientation = _stmt.getText(_columnIndexOfOrientation)
          }
          val _tmpOwnerDisplayName: String?
          if (_stmt.isNull(_columnIndexOfOwnerDisplayName)) {
            _tmpOwnerDisplayName = null
          } else {
            _tmpOwnerDisplayName = _stmt.getText(_columnIndexOfOwnerDisplayName)
          }
          val _tmpOwnerKey: String?
          if (_stmt.isNull(_columnIndexOfOwnerKey)) {
            _tmpOwnerKey = null
          } else {
            _tmpOwnerKey = _stmt.getText(_columnIndexOfOwnerKey)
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
            _tmp_5 = _stmt.getText(_columnIndexOfReactions)
          }
          val _tmpReactions: Map<String, Reaction> = _dao.collectionConverter.toReactionMap(_tmp_5)
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfRecentContacts)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfRecentContacts)
          }
          val _tmpRecentContacts: List<String> = _dao.collectionConverter.toStringList(_tmp_6)
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfRecentReplies)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfRecentReplies)
          }
          val _tmpRecentReplies: List<Long> = _dao.collectionConverter.toLongList(_tmp_7)
          val _tmpRecordingId: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpRecordingId = null
          } else {
            _tmpRecordingId = _stmt.getText(_columnIndexOfRecordingId)
          }
          // richMedia text goes to toRichMediaList without a null check.
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfRichMedia)
          val _tmpRichMedia: List<RichMedia> = _dao.collectionConverter.toRichMediaList(_tmp_8)
          val _tmpSenderDisplayName: String?
          if (_stmt.isNull(_columnIndexOfSenderDisplayName)) {
            _tmpSenderDisplayName = null
          } else {
            _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
          }
          val _tmpSenderKey: String
          _tmpSenderKey = _stmt.getText(_columnIndexOfSenderKey)
          val _tmpSenderShortKey: String?
          if (_stmt.isNull(_columnIndexOfSenderShortKey)) {
            _tmpSenderShortKey = null
          } else {
            _tmpSenderShortKey = _stmt.getText(_columnIndexOfSenderShortKey)
          }
          val _tmpSendState: String
          _tmpSendState = _stmt.getText(_columnIndexOfSendState)
          val _tmpSystemAction: String?
          if (_stmt.isNull(_columnIndexOfSystemAction)) {
            _tmpSystemAction = null
          } else {
            _tmpSystemAction = _stmt.getText(_columnIndexOfSystemAction)
          }
          val _tmpTargetKey: String
          _tmpTargetKey = _stmt.getText(_columnIndexOfTargetKey)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpTransferTo: String?
          if (_stmt.isNull(_columnIndexOfTransferTo)) {
            _tmpTransferTo = null
          } else {
            _tmpTransferTo = _stmt.getText(_columnIndexOfTransferTo)
          }
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfTransferredFrom)
          }
          val _tmpTransferredFrom: TransferContact? =
              _dao.collectionConverter.toTransferContact(_tmp_9)
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfTransferredTo)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTransferredTo)
          }
          val _tmpTransferredTo: TransferContact? =
              _dao.collectionConverter.toTransferContact(_tmp_10)
          val _tmpTransferredToState: String?
          if (_stmt.isNull(_columnIndexOfTransferredToState)) {
            _tmpTransferredToState = null
          } else {
            _tmpTransferredToState = _stmt.getText(_columnIndexOfTransferredToState)
          }
          // Details are null only when both newValue and oldValue are NULL. Otherwise both are
          // read and paired.
          val _tmpDetails: FeedItemDetails?
          if (_stmt.isNull(_columnIndexOfNewValue) && _stmt.isNull(_columnIndexOfOldValue)) {
            _tmpDetails = null
          } else {
            val _tmpNewValue: String
            _tmpNewValue = _stmt.getText(_columnIndexOfNewValue)
            val _tmpOldValue: String
            _tmpOldValue = _stmt.getText(_columnIndexOfOldValue)
            _tmpDetails = FeedItemDetails(_tmpNewValue,_tmpOldValue)
          }
          val _tmpMmsMessageType: String?
          if (_stmt.isNull(_columnIndexOfMmsMessageType)) {
            _tmpMmsMessageType = null
          } else {
            _tmpMmsMessageType = _stmt.getText(_columnIndexOfMmsMessageType)
          }
          // MmsDetails is built only from a non-NULL "type" value.
          val _tmpMmsDetails: MmsDetails?
          if (_tmpMmsMessageType != null) {
            _tmpMmsDetails = MmsDetails(_tmpMmsMessageType)
          } else {
            _tmpMmsDetails = null
          }
          // Arguments follow FeedItem's constructor positions. Details and MmsDetails sit where
          // the constructor expects them, not where their columns were read.
          _result.add(FeedItem(_tmpCallerIdVerification,_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDateReplied,_tmpDeliveryMethod,_tmpDeliveryResultCode,_tmpDeliveryResultLink,_tmpDetails,_tmpDirection,_tmpDisplayEntryPoint,_tmpDisplayExternalEndpoint,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFaxError,_tmpFaxNumPages,_tmpFaxResultCode,_tmpFaxStatus,_tmpFaxTransferredPages,_tmpFaxUrl,_tmpTimestamp,_tmpKey,_tmpParentKey,_tmpTags,_tmpTarget,_tmpFeedTypeRaw,_tmpFromPhoneNumber,_tmpHasRecap,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpInternalEndpoint,_tmpIsFlagged,_tmpPrimaryKey,_tmpLastDeliveryStatus,_tmpMessageId,_tmpMmsDetails,_tmpMmsUrl,_tmpNumReplies,_tmpNumUsers,_tmpOperatorTarget,_tmpOrientation,_tmpOwnerDisplayName,_tmpOwnerKey,_tmpRequestTimestamp,_tmpReactions,_tmpRecentContacts,_tmpRecentReplies,_tmpRecordingId,_tmpRichMedia,_tmpSenderDisplayName,_tmpSenderKey,_tmpSenderShortKey,_tmpSendState,_tmpSystemAction,_tmpTargetKey,_tmpText,_tmpTransferTo,_tmpTransferredFrom,_tmpTransferredTo,_tmpTransferredToState))
        }
      } finally {
        // The statement is closed whether the loop finishes or throws.
        _stmt.close()
      }
      return _result
    }
  }
}
