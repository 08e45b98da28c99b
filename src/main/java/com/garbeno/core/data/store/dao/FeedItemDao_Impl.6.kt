package com.garbeno.core.data.store.dao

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
import n4.f_2

/**
 * Reads FeedItem rows through SQLiteConnection statements. Both read helpers map the same columns
 * in the same way, differing only in how many keys they bind. A change to the feed item columns or
 * to FeedItem has to be applied to each helper.
 */
@Suppress("UNCHECKED_CAST")
class FeedItemDao_Impl : FeedItemDao {
  private val insertionAdapter: f_2<FeedItem>

  // Runs the query with one bound key and maps its first row, or returns null when there is none.
  private fun readFeedItemRow(
    sql: String,
    key: String,
    impl: FeedItemDao_Impl,
    _connection: SQLiteConnection,
  ): FeedItem? {
    // The statement is prepared before try, so a failing prepare leaves nothing to close. From
    // here on, the finally block closes it on every path.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    val result: FeedItem?
    try {
      var _argIndex: Int = 1
      // Bind positions start at 1, and the key fills the first ? placeholder in sql. The query
      // passed in is expected to use that single placeholder for the key.
      _stmt.bindText(_argIndex, key)
      // Every column index is looked up by name before the first step, so the query must return
      // all of these columns even when it matches no row. A missing column throws here, and the
      // finally block still closes the statement. Because lookup is by name, the column order in
      // the SELECT does not matter.
      val _cursorIndexOfCallerIdVerification: Int =
          getColumnIndexOrThrow(_stmt, "callerIdVerification")
      val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
      val _cursorIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contactId")
      val _cursorIndexOfContactKey: Int = getColumnIndexOrThrow(_stmt, "contactKey")
      val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _cursorIndexOfDateEdited: Int = getColumnIndexOrThrow(_stmt, "dateEdited")
      val _cursorIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
      val _cursorIndexOfDateReplied: Int = getColumnIndexOrThrow(_stmt, "dateReplied")
      val _cursorIndexOfDeliveryMethod: Int = getColumnIndexOrThrow(_stmt, "deliveryMethod")
      val _cursorIndexOfDeliveryResultCode: Int = getColumnIndexOrThrow(_stmt, "deliveryResultCode")
      val _cursorIndexOfDeliveryResultLink: Int = getColumnIndexOrThrow(_stmt, "deliveryResultLink")
      val _cursorIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
      val _cursorIndexOfDisplayEntryPoint: Int = getColumnIndexOrThrow(_stmt, "displayEntryPoint")
      val _cursorIndexOfDisplayExternalEndpoint: Int =
          getColumnIndexOrThrow(_stmt, "displayExternalEndpoint")
      val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _cursorIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
      val _cursorIndexOfEntryPointTargetKey: Int =
          getColumnIndexOrThrow(_stmt, "entryPointTargetKey")
      val _cursorIndexOfFaxError: Int = getColumnIndexOrThrow(_stmt, "faxError")
      val _cursorIndexOfFaxNumPages: Int = getColumnIndexOrThrow(_stmt, "faxNumPages")
      val _cursorIndexOfFaxResultCode: Int = getColumnIndexOrThrow(_stmt, "faxResultCode")
      val _cursorIndexOfFaxStatus: Int = getColumnIndexOrThrow(_stmt, "faxStatus")
      val _cursorIndexOfFaxTransferredPages: Int = getColumnIndexOrThrow(_stmt, "faxTransferredPages")
      val _cursorIndexOfFaxUrl: Int = getColumnIndexOrThrow(_stmt, "faxUrl")
      val _cursorIndexOfFeedDate: Int = getColumnIndexOrThrow(_stmt, "feedDate")
      val _cursorIndexOfFeedKey: Int = getColumnIndexOrThrow(_stmt, "feedKey")
      val _cursorIndexOfFeedParentKey: Int = getColumnIndexOrThrow(_stmt, "feedParentKey")
      val _cursorIndexOfFeedTags: Int = getColumnIndexOrThrow(_stmt, "feedTags")
      val _cursorIndexOfFeedTarget: Int = getColumnIndexOrThrow(_stmt, "feedTarget")
      val _cursorIndexOfFeedType: Int = getColumnIndexOrThrow(_stmt, "feedType")
      val _cursorIndexOfFromPhone: Int = getColumnIndexOrThrow(_stmt, "fromPhone")
      val _cursorIndexOfHasRecap: Int = getColumnIndexOrThrow(_stmt, "hasRecap")
      val _cursorIndexOfHasSummary: Int = getColumnIndexOrThrow(_stmt, "hasSummary")
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _cursorIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
      val _cursorIndexOfIsFlagged: Int = getColumnIndexOrThrow(_stmt, "isFlagged")
      val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
      val _cursorIndexOfLastDeliveryStatus: Int = getColumnIndexOrThrow(_stmt, "lastDeliveryStatus")
      val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
      val _cursorIndexOfMmsUrl: Int = getColumnIndexOrThrow(_stmt, "mmsUrl")
      val _cursorIndexOfNumReplies: Int = getColumnIndexOrThrow(_stmt, "numReplies")
      val _cursorIndexOfNumUsers: Int = getColumnIndexOrThrow(_stmt, "numUsers")
      val _cursorIndexOfOperatorTarget: Int = getColumnIndexOrThrow(_stmt, "operatorTarget")
      val _cursorIndexOfOrientation: Int = getColumnIndexOrThrow(_stmt, "orientation")
      val _cursorIndexOfOwnerDisplayName: Int = getColumnIndexOrThrow(_stmt, "ownerDisplayName")
      val _cursorIndexOfOwnerKey: Int = getColumnIndexOrThrow(_stmt, "ownerKey")
      val _cursorIndexOfRequestTimestamp: Int = getColumnIndexOrThrow(_stmt, "requestTimestamp")
      val _cursorIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
      val _cursorIndexOfRecentContacts: Int = getColumnIndexOrThrow(_stmt, "recentContacts")
      val _cursorIndexOfRecentReplies: Int = getColumnIndexOrThrow(_stmt, "recentReplies")
      val _cursorIndexOfRecordingId: Int = getColumnIndexOrThrow(_stmt, "recordingId")
      val _cursorIndexOfRichMedia: Int = getColumnIndexOrThrow(_stmt, "richMedia")
      val _cursorIndexOfSenderDisplayName: Int = getColumnIndexOrThrow(_stmt, "senderDisplayName")
      val _cursorIndexOfSenderKey: Int = getColumnIndexOrThrow(_stmt, "senderKey")
      val _cursorIndexOfSenderShortKey: Int = getColumnIndexOrThrow(_stmt, "senderShortKey")
      val _cursorIndexOfSendState: Int = getColumnIndexOrThrow(_stmt, "sendState")
      val _cursorIndexOfSystemAction: Int = getColumnIndexOrThrow(_stmt, "systemAction")
      val _cursorIndexOfTargetKey: Int = getColumnIndexOrThrow(_stmt, "targetKey")
      val _cursorIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _cursorIndexOfTransferTo: Int = getColumnIndexOrThrow(_stmt, "transferTo")
      val _cursorIndexOfTransferredFrom: Int = getColumnIndexOrThrow(_stmt, "transferredFrom")
      val _cursorIndexOfTransferredTo: Int = getColumnIndexOrThrow(_stmt, "transferredTo")
      val _cursorIndexOfTransferredToState: Int = getColumnIndexOrThrow(_stmt, "transferredToState")
      val _cursorIndexOfNewValue: Int = getColumnIndexOrThrow(_stmt, "newValue")
      val _cursorIndexOfOldValue: Int = getColumnIndexOrThrow(_stmt, "oldValue")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      // Only one step is taken, so at most the first row is mapped and any further rows are
      // ignored. Without an ORDER BY in the query, SQLite does not define which matching row comes
      // first. When no row matches, the result is null.
      if (_stmt.step()) {
        val _tmpCallerIdVerification: String?
        if (_stmt.isNull(_cursorIndexOfCallerIdVerification)) {
          _tmpCallerIdVerification = null
        } else {
          _tmpCallerIdVerification = _stmt.getText(_cursorIndexOfCallerIdVerification)
        }
        val _tmpCategory: String?
        if (_stmt.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null
        } else {
          _tmpCategory = _stmt.getText(_cursorIndexOfCategory)
        }
        val _tmpContactId: String?
        if (_stmt.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null
        } else {
          _tmpContactId = _stmt.getText(_cursorIndexOfContactId)
        }
        // Columns read without an isNull check are treated as NOT NULL: contactKey, feedDate,
        // feedKey, feedTarget, hasRecap, hasSummary, id, imageUrl, isFlagged, key, mmsUrl,
        // richMedia, senderKey, sendState, targetKey and text. Making any of them nullable in the
        // schema needs the isNull branch used for the other columns, plus a nullable field type.
        val _tmpContactKey: String
        _tmpContactKey = _stmt.getText(_cursorIndexOfContactKey)
        // The isNull check keeps NULL as null instead of a number, so an absent date, duration or
        // count stays distinct from 0. The same pattern applies to every nullable Long below.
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
          _tmpDeliveryMethod = _stmt.getText(_cursorIndexOfDeliveryMethod)
        }
        val _tmpDeliveryResultCode: String?
        if (_stmt.isNull(_cursorIndexOfDeliveryResultCode)) {
          _tmpDeliveryResultCode = null
        } else {
          _tmpDeliveryResultCode = _stmt.getText(_cursorIndexOfDeliveryResultCode)
        }
        val _tmpDeliveryResultLink: String?
        if (_stmt.isNull(_cursorIndexOfDeliveryResultLink)) {
          _tmpDeliveryResultLink = null
        } else {
          _tmpDeliveryResultLink = _stmt.getText(_cursorIndexOfDeliveryResultLink)
        }
        val _tmpDirection: String?
        if (_stmt.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null
        } else {
          _tmpDirection = _stmt.getText(_cursorIndexOfDirection)
        }
        val _tmpDisplayEntryPoint: String?
        if (_stmt.isNull(_cursorIndexOfDisplayEntryPoint)) {
          _tmpDisplayEntryPoint = null
        } else {
          _tmpDisplayEntryPoint = _stmt.getText(_cursorIndexOfDisplayEntryPoint)
        }
        val _tmpDisplayExternalEndpoint: String?
        if (_stmt.isNull(_cursorIndexOfDisplayExternalEndpoint)) {
          _tmpDisplayExternalEndpoint = null
        } else {
          _tmpDisplayExternalEndpoint = _stmt.getText(_cursorIndexOfDisplayExternalEndpoint)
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
          _tmpEntryPointTargetKey = _stmt.getText(_cursorIndexOfEntryPointTargetKey)
        }
        val _tmpFaxError: String?
        if (_stmt.isNull(_cursorIndexOfFaxError)) {
          _tmpFaxError = null
        } else {
          _tmpFaxError = _stmt.getText(_cursorIndexOfFaxError)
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
          _tmpFaxStatus = _stmt.getText(_cursorIndexOfFaxStatus)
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
          _tmpFaxUrl = _stmt.getText(_cursorIndexOfFaxUrl)
        }
        val _tmpFeedDate: Long
        _tmpFeedDate = _stmt.getLong(_cursorIndexOfFeedDate)
        val _tmpFeedKey: String
        _tmpFeedKey = _stmt.getText(_cursorIndexOfFeedKey)
        val _tmpFeedParentKey: String?
        if (_stmt.isNull(_cursorIndexOfFeedParentKey)) {
          _tmpFeedParentKey = null
        } else {
          _tmpFeedParentKey = _stmt.getText(_cursorIndexOfFeedParentKey)
        }
        val _tmpFeedTags: List<String>
        val _tmp: String?
        if (_stmt.isNull(_cursorIndexOfFeedTags)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_cursorIndexOfFeedTags)
        }
        // The raw text, or null for a NULL column, goes to the converter, which decides the
        // decoded value. Because feedTags is a non-null List, the converter has to return a list
        // for null input as well.
        _tmpFeedTags = impl.getCollectionConverter().toStringList(_tmp)
        val _tmpFeedTarget: String
        _tmpFeedTarget = _stmt.getText(_cursorIndexOfFeedTarget)
        val _tmpFeedType: String?
        if (_stmt.isNull(_cursorIndexOfFeedType)) {
          _tmpFeedType = null
        } else {
          _tmpFeedType = _stmt.getText(_cursorIndexOfFeedType)
        }
        val _tmpFromPhone: String?
        if (_stmt.isNull(_cursorIndexOfFromPhone)) {
          _tmpFromPhone = null
        } else {
          _tmpFromPhone = _stmt.getText(_cursorIndexOfFromPhone)
        }
        val _tmpHasRecap: Boolean
        val _tmp_1: Int
        // Any nonzero value reads as true. The Long is first narrowed to Int, which keeps only its
        // low 32 bits. A stored 1 gives true, but a stored 4294967296 (2^32) narrows to 0 and
        // gives false, so the column is expected to hold 0 or 1.
        _tmp_1 = _stmt.getLong(_cursorIndexOfHasRecap).toInt()
        _tmpHasRecap = _tmp_1 != 0
        val _tmpHasSummary: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_cursorIndexOfHasSummary).toInt()
        _tmpHasSummary = _tmp_2 != 0
        val _tmpId: Long
        _tmpId = _stmt.getLong(_cursorIndexOfId)
        val _tmpImageUrl: String
        _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
        val _tmpInternalEndpoint: String?
        if (_stmt.isNull(_cursorIndexOfInternalEndpoint)) {
          _tmpInternalEndpoint = null
        } else {
          _tmpInternalEndpoint = _stmt.getText(_cursorIndexOfInternalEndpoint)
        }
        val _tmpIsFlagged: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_cursorIndexOfIsFlagged).toInt()
        _tmpIsFlagged = _tmp_3 != 0
        val _tmpKey: String
        _tmpKey = _stmt.getText(_cursorIndexOfKey)
        val _tmpLastDeliveryStatus: String?
        if (_stmt.isNull(_cursorIndexOfLastDeliveryStatus)) {
          _tmpLastDeliveryStatus = null
        } else {
          _tmpLastDeliveryStatus = _stmt.getText(_cursorIndexOfLastDeliveryStatus)
        }
        val _tmpMessageId: Long?
        if (_stmt.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null
        } else {
          _tmpMessageId = _stmt.getLong(_cursorIndexOfMessageId)
        }
        val _tmpMmsUrl: String
        _tmpMmsUrl = _stmt.getText(_cursorIndexOfMmsUrl)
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
        val _tmpOperatorTarget: OperatorTarget?
        val _tmp_4: String?
        if (_stmt.isNull(_cursorIndexOfOperatorTarget)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_cursorIndexOfOperatorTarget)
        }
        // operatorTarget is nullable, so toOperatorTarget may return null for a NULL column, and
        // its result is stored as is.
        _tmpOperatorTarget = impl.getCollectionConverter().toOperatorTarget(_tmp_4)
        val _tmpOrientation: String?
        if (_stmt.isNull(_cursorIndexOfOrientation)) {
          _tmpOrientation = null
        } else {
          _tmpOrientation = _stmt.getText(_cursorIndexOfOrientation)
        }
        val _tmpOwnerDisplayName: String?
        if (_stmt.isNull(_cursorIndexOfOwnerDisplayName)) {
          _tmpOwnerDisplayName = null
        } else {
          _tmpOwnerDisplayName = _stmt.getText(_cursorIndexOfOwnerDisplayName)
        }
        val _tmpOwnerKey: String?
        if (_stmt.isNull(_cursorIndexOfOwnerKey)) {
          _tmpOwnerKey = null
        } else {
          _tmpOwnerKey = _stmt.getText(_cursorIndexOfOwnerKey)
        }
        val _tmpRequestTimestamp: Long?
        if (_stmt.isNull(_cursorIndexOfRequestTimestamp)) {
          _tmpRequestTimestamp = null
        } else {
          _tmpRequestTimestamp = _stmt.getLong(_cursorIndexOfRequestTimestamp)
        }
        val _tmpReactions: Map<String, Reaction>?
        val _tmp_5: String?
        if (_stmt.isNull(_cursorIndexOfReactions)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_cursorIndexOfReactions)
        }
        // reactions is the only converted map and is nullable. Whatever toReactionMap returns for
        // null text is passed through unchanged.
        _tmpReactions = impl.getCollectionConverter().toReactionMap(_tmp_5)
        val _tmpRecentContacts: List<String>
        val _tmp_6: String?
        if (_stmt.isNull(_cursorIndexOfRecentContacts)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_cursorIndexOfRecentContacts)
        }
        // Like feedTags, recentContacts is a non-null List, so a NULL column still has to become a
        // list through toStringList.
        _tmpRecentContacts = impl.getCollectionConverter().toStringList(_tmp_6)
        val _tmpRecentReplies: List<Long>
        val _tmp_7: String?
        if (_stmt.isNull(_cursorIndexOfRecentReplies)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_cursorIndexOfRecentReplies)
        }
        // recentReplies decodes to List<Long> through a separate converter from the string lists.
        // It is also non-null, so NULL text must map to a list.
        _tmpRecentReplies = impl.getCollectionConverter().toLongList(_tmp_7)
        val _tmpRecordingId: String?
        if (_stmt.isNull(_cursorIndexOfRecordingId)) {
          _tmpRecordingId = null
        } else {
          _tmpRecordingId = _stmt.getText(_cursorIndexOfRecordingId)
        }
        val _tmpRichMedia: List<RichMedia>
        val _tmp_8: String
        // richMedia is read as non-null text before conversion, so the column must always hold a
        // value and toRichMediaList must accept it. The resulting list is non-null.
        _tmp_8 = _stmt.getText(_cursorIndexOfRichMedia)
        _tmpRichMedia = impl.getCollectionConverter().toRichMediaList(_tmp_8)
        val _tmpSenderDisplayName: String?
        if (_stmt.isNull(_cursorIndexOfSenderDisplayName)) {
          _tmpSenderDisplayName = null
        } else {
          _tmpSenderDisplayName = _stmt.getText(_cursorIndexOfSenderDisplayName)
        }
        val _tmpSenderKey: String
        _tmpSenderKey = _stmt.getText(_cursorIndexOfSenderKey)
        val _tmpSenderShortKey: String?
        if (_stmt.isNull(_cursorIndexOfSenderShortKey)) {
          _tmpSenderShortKey = null
        } else {
          _tmpSenderShortKey = _stmt.getText(_cursorIndexOfSenderShortKey)
        }
        val _tmpSendState: String
        _tmpSendState = _stmt.getText(_cursorIndexOfSendState)
        val _tmpSystemAction: String?
        if (_stmt.isNull(_cursorIndexOfSystemAction)) {
          _tmpSystemAction = null
        } else {
          _tmpSystemAction = _stmt.getText(_cursorIndexOfSystemAction)
        }
        val _tmpTargetKey: String
        _tmpTargetKey = _stmt.getText(_cursorIndexOfTargetKey)
        val _tmpText: String
        _tmpText = _stmt.getText(_cursorIndexOfText)
        val _tmpTransferTo: String?
        if (_stmt.isNull(_cursorIndexOfTransferTo)) {
          _tmpTransferTo = null
        } else {
          _tmpTransferTo = _stmt.getText(_cursorIndexOfTransferTo)
        }
        val _tmpTransferredFrom: TransferContact?
        val _tmp_9: String?
        if (_stmt.isNull(_cursorIndexOfTransferredFrom)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_cursorIndexOfTransferredFrom)
        }
        // transferredFrom and transferredTo share one converter and are both nullable. A NULL
        // column reaches the converter as null rather than being skipped.
        _tmpTransferredFrom = impl.getCollectionConverter().toTransferContact(_tmp_9)
        val _tmpTransferredTo: TransferContact?
        val _tmp_10: String?
        if (_stmt.isNull(_cursorIndexOfTransferredTo)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_cursorIndexOfTransferredTo)
        }
        _tmpTransferredTo = impl.getCollectionConverter().toTransferContact(_tmp_10)
        val _tmpTransferredToState: String?
        if (_stmt.isNull(_cursorIndexOfTransferredToState)) {
          _tmpTransferredToState = null
        } else {
          _tmpTransferredToState = _stmt.getText(_cursorIndexOfTransferredToState)
        }
        val _tmpDetails: FeedItemDetails?
        if (_stmt.isNull(_cursorIndexOfNewValue) && _stmt.isNull(_cursorIndexOfOldValue)) {
          _tmpDetails = null
        } else {
          val _tmpNewValue: String
          _tmpNewValue = _stmt.getText(_cursorIndexOfNewValue)
          val _tmpOldValue: String
          _tmpOldValue = _stmt.getText(_cursorIndexOfOldValue)
          _tmpDetails = FeedItemDetails(_tmpNewValue, _tmpOldValue)
        }
        // The mms field exists only when the type column is non-NULL. A NULL type yields a null
        // mms even when mmsUrl holds text, because mmsUrl is a separate non-null column mapped on
        // its own.
        val _tmpMms: MmsDetails?
        if (_stmt.isNull(_cursorIndexOfType)) {
          _tmpMms = null
        } else {
          val _tmpType: String
          _tmpType = _stmt.getText(_cursorIndexOfType)
          _tmpMms = MmsDetails(_tmpType)
        }
        // Arguments are positional and must follow the FeedItem constructor order exactly. Details
        // sits between deliveryResultLink and direction, and mms sits between messageId and
        // mmsUrl. Many neighbours share the type String? or Long?, so swapping two of them still
        // compiles and quietly puts values into the wrong fields.
        result = FeedItem(_tmpCallerIdVerification,_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDateReplied,_tmpDeliveryMethod,_tmpDeliveryResultCode,_tmpDeliveryResultLink,_tmpDetails,_tmpDirection,_tmpDisplayEntryPoint,_tmpDisplayExternalEndpoint,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFaxError,_tmpFaxNumPages,_tmpFaxResultCode,_tmpFaxStatus,_tmpFaxTransferredPages,_tmpFaxUrl,_tmpFeedDate,_tmpFeedKey,_tmpFeedParentKey,_tmpFeedTags,_tmpFeedTarget,_tmpFeedType,_tmpFromPhone,_tmpHasRecap,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpInternalEndpoint,_tmpIsFlagged,_tmpKey,_tmpLastDeliveryStatus,_tmpMessageId,_tmpMms,_tmpMmsUrl,_tmpNumReplies,_tmpNumUsers,_tmpOperatorTarget,_tmpOrientation,_tmpOwnerDisplayName,_tmpOwnerKey,_tmpRequestTimestamp,_tmpReactions,_tmpRecentContacts,_tmpRecentReplies,_tmpRecordingId,_tmpRichMedia,_tmpSenderDisplayName,_tmpSenderKey,_tmpSenderShortKey,_tmpSendState,_tmpSystemAction,_tmpTargetKey,_tmpText,_tmpTransferTo,_tmpTransferredFrom,_tmpTransferredTo,_tmpTransferredToState)
      } else {
        // When nothing matched, callers get null rather than an exception and must handle the
        // absent item themselves.
        result = null
      }
      // The return sits inside try, so the statement is closed after result is built and before
      // the caller receives it.
      return result
    } finally {
      // Because this is in finally, it also runs when a column lookup, a read of a NOT NULL
      // column, or a converter throws, so no statement is left open on failure.
      _stmt.close()
    }
  }

  // Runs the query with two bound keys and maps its first row, or returns null when there is none.
  private fun queryFeedItemWithKeys(
    sql: String,
    firstKey: String,
    secondKey: String,
    impl: FeedItemDao_Impl,
    _connection: SQLiteConnection,
  ): FeedItem? {
    // Prepared outside try for the same reason as in readFeedItemRow: the finally block only
    // closes a statement that was actually created.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    val result: FeedItem?
    try {
      var _argIndex: Int = 1
      // firstKey fills placeholder 1 and secondKey fills placeholder 2, matched by position in
      // sql. Swapping either the arguments or the placeholders in the query changes which value
      // each condition compares against.
      _stmt.bindText(_argIndex, firstKey)
      _argIndex = 2
      _stmt.bindText(_argIndex, secondKey)
      // As in readFeedItemRow, every listed column must be present in the result set even when no
      // row matches. A missing name throws before any row is read.
      val _cursorIndexOfCallerIdVerification: Int =
          getColumnIndexOrThrow(_stmt, "callerIdVerification")
      val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
      val _cursorIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contactId")
      val _cursorIndexOfContactKey: Int = getColumnIndexOrThrow(_stmt, "contactKey")
      val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _cursorIndexOfDateEdited: Int = getColumnIndexOrThrow(_stmt, "dateEdited")
      val _cursorIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
      val _cursorIndexOfDateReplied: Int = getColumnIndexOrThrow(_stmt, "dateReplied")
      val _cursorIndexOfDeliveryMethod: Int = getColumnIndexOrThrow(_stmt, "deliveryMethod")
      val _cursorIndexOfDeliveryResultCode: Int = getColumnIndexOrThrow(_stmt, "deliveryResultCode")
      val _cursorIndexOfDeliveryResultLink: Int = getColumnIndexOrThrow(_stmt, "deliveryResultLink")
      val _cursorIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
      val _cursorIndexOfDisplayEntryPoint: Int = getColumnIndexOrThrow(_stmt, "displayEntryPoint")
      val _cursorIndexOfDisplayExternalEndpoint: Int =
          getColumnIndexOrThrow(_stmt, "displayExternalEndpoint")
      val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _cursorIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
      val _cursorIndexOfEntryPointTargetKey: Int =
          getColumnIndexOrThrow(_stmt, "entryPointTargetKey")
      val _cursorIndexOfFaxError: Int = getColumnIndexOrThrow(_stmt, "faxError")
      val _cursorIndexOfFaxNumPages: Int = getColumnIndexOrThrow(_stmt, "faxNumPages")
      val _cursorIndexOfFaxResultCode: Int = getColumnIndexOrThrow(_stmt, "faxResultCode")
      val _cursorIndexOfFaxStatus: Int = getColumnIndexOrThrow(_stmt, "faxStatus")
      val _cursorIndexOfFaxTransferredPages: Int = getColumnIndexOrThrow(_stmt, "faxTransferredPages")
      val _cursorIndexOfFaxUrl: Int = getColumnIndexOrThrow(_stmt, "faxUrl")
      val _cursorIndexOfFeedDate: Int = getColumnIndexOrThrow(_stmt, "feedDate")
      val _cursorIndexOfFeedKey: Int = getColumnIndexOrThrow(_stmt, "feedKey")
      val _cursorIndexOfFeedParentKey: Int = getColumnIndexOrThrow(_stmt, "feedParentKey")
      val _cursorIndexOfFeedTags: Int = getColumnIndexOrThrow(_stmt, "feedTags")
      val _cursorIndexOfFeedTarget: Int = getColumnIndexOrThrow(_stmt, "feedTarget")
      val _cursorIndexOfFeedType: Int = getColumnIndexOrThrow(_stmt, "feedType")
      val _cursorIndexOfFromPhone: Int = getColumnIndexOrThrow(_stmt, "fromPhone")
      val _cursorIndexOfHasRecap: Int = getColumnIndexOrThrow(_stmt, "hasRecap")
      val _cursorIndexOfHasSummary: Int = getColumnIndexOrThrow(_stmt, "hasSummary")
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _cursorIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
      val _cursorIndexOfIsFlagged: Int = getColumnIndexOrThrow(_stmt, "isFlagged")
      val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
      val _cursorIndexOfLastDeliveryStatus: Int = getColumnIndexOrThrow(_stmt, "lastDeliveryStatus")
      val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
      val _cursorIndexOfMmsUrl: Int = getColumnIndexOrThrow(_stmt, "mmsUrl")
      val _cursorIndexOfNumReplies: Int = getColumnIndexOrThrow(_stmt, "numReplies")
      val _cursorIndexOfNumUsers: Int = getColumnIndexOrThrow(_stmt, "numUsers")
      val _cursorIndexOfOperatorTarget: Int = getColumnIndexOrThrow(_stmt, "operatorTarget")
      val _cursorIndexOfOrientation: Int = getColumnIndexOrThrow(_stmt, "orientation")
      val _cursorIndexOfOwnerDisplayName: Int = getColumnIndexOrThrow(_stmt, "ownerDisplayName")
      val _cursorIndexOfOwnerKey: Int = getColumnIndexOrThrow(_stmt, "ownerKey")
      val _cursorIndexOfRequestTimestamp: Int = getColumnIndexOrThrow(_stmt, "requestTimestamp")
      val _cursorIndexOfReactions: Int = getColumnIndexOrThrow(_stmt, "reactions")
      val _cursorIndexOfRecentContacts: Int = getColumnIndexOrThrow(_stmt, "recentContacts")
      val _cursorIndexOfRecentReplies: Int = getColumnIndexOrThrow(_stmt, "recentReplies")
      val _cursorIndexOfRecordingId: Int = getColumnIndexOrThrow(_stmt, "recordingId")
      val _cursorIndexOfRichMedia: Int = getColumnIndexOrThrow(_stmt, "richMedia")
      val _cursorIndexOfSenderDisplayName: Int = getColumnIndexOrThrow(_stmt, "senderDisplayName")
      val _cursorIndexOfSenderKey: Int = getColumnIndexOrThrow(_stmt, "senderKey")
      val _cursorIndexOfSenderShortKey: Int = getColumnIndexOrThrow(_stmt, "senderShortKey")
      val _cursorIndexOfSendState: Int = getColumnIndexOrThrow(_stmt, "sendState")
      val _cursorIndexOfSystemAction: Int = getColumnIndexOrThrow(_stmt, "systemAction")
      val _cursorIndexOfTargetKey: Int = getColumnIndexOrThrow(_stmt, "targetKey")
      val _cursorIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _cursorIndexOfTransferTo: Int = getColumnIndexOrThrow(_stmt, "transferTo")
      val _cursorIndexOfTransferredFrom: Int = getColumnIndexOrThrow(_stmt, "transferredFrom")
      val _cursorIndexOfTransferredTo: Int = getColumnIndexOrThrow(_stmt, "transferredTo")
      val _cursorIndexOfTransferredToState: Int = getColumnIndexOrThrow(_stmt, "transferredToState")
      val _cursorIndexOfNewValue: Int = getColumnIndexOrThrow(_stmt, "newValue")
      val _cursorIndexOfOldValue: Int = getColumnIndexOrThrow(_stmt, "oldValue")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      // Only the first row is mapped and later rows are ignored. Which row comes first depends on
      // the query's ORDER BY.
      if (_stmt.step()) {
        val _tmpCallerIdVerification: String?
        if (_stmt.isNull(_cursorIndexOfCallerIdVerification)) {
          _tmpCallerIdVerification = null
        } else {
          _tmpCallerIdVerification = _stmt.getText(_cursorIndexOfCallerIdVerification)
        }
        val _tmpCategory: String?
        if (_stmt.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null
        } else {
          _tmpCategory = _stmt.getText(_cursorIndexOfCategory)
        }
        val _tmpContactId: String?
        if (_stmt.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null
        } else {
          _tmpContactId = _stmt.getText(_cursorIndexOfContactId)
        }
        // The same NOT NULL set as in readFeedItemRow is read here without isNull checks. Changing
        // nullability in the schema means editing both helpers.
        val _tmpContactKey: String
        _tmpContactKey = _stmt.getText(_cursorIndexOfContactKey)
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
          _tmpDeliveryMethod = _stmt.getText(_cursorIndexOfDeliveryMethod)
        }
        val _tmpDeliveryResultCode: String?
        if (_stmt.isNull(_cursorIndexOfDeliveryResultCode)) {
          _tmpDeliveryResultCode = null
        } else {
          _tmpDeliveryResultCode = _stmt.getText(_cursorIndexOfDeliveryResultCode)
        }
        val _tmpDeliveryResultLink: String?
        if (_stmt.isNull(_cursorIndexOfDeliveryResultLink)) {
          _tmpDeliveryResultLink = null
        } else {
          _tmpDeliveryResultLink = _stmt.getText(_cursorIndexOfDeliveryResultLink)
        }
        val _tmpDirection: String?
        if (_stmt.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null
        } else {
          _tmpDirection = _stmt.getText(_cursorIndexOfDirection)
        }
        val _tmpDisplayEntryPoint: String?
        if (_stmt.isNull(_cursorIndexOfDisplayEntryPoint)) {
          _tmpDisplayEntryPoint = null
        } else {
          _tmpDisplayEntryPoint = _stmt.getText(_cursorIndexOfDisplayEntryPoint)
        }
        val _tmpDisplayExternalEndpoint: String?
        if (_stmt.isNull(_cursorIndexOfDisplayExternalEndpoint)) {
          _tmpDisplayExternalEndpoint = null
        } else {
          _tmpDisplayExternalEndpoint = _stmt.getText(_cursorIndexOfDisplayExternalEndpoint)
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
          _tmpEntryPointTargetKey = _stmt.getText(_cursorIndexOfEntryPointTargetKey)
        }
        val _tmpFaxError: String?
        if (_stmt.isNull(_cursorIndexOfFaxError)) {
          _tmpFaxError = null
        } else {
          _tmpFaxError = _stmt.getText(_cursorIndexOfFaxError)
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
          _tmpFaxStatus = _stmt.getText(_cursorIndexOfFaxStatus)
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
          _tmpFaxUrl = _stmt.getText(_cursorIndexOfFaxUrl)
        }
        val _tmpFeedDate: Long
        _tmpFeedDate = _stmt.getLong(_cursorIndexOfFeedDate)
        val _tmpFeedKey: String
        _tmpFeedKey = _stmt.getText(_cursorIndexOfFeedKey)
        val _tmpFeedParentKey: String?
        if (_stmt.isNull(_cursorIndexOfFeedParentKey)) {
          _tmpFeedParentKey = null
        } else {
          _tmpFeedParentKey = _stmt.getText(_cursorIndexOfFeedParentKey)
        }
        val _tmpFeedTags: List<String>
        val _tmp: String?
        if (_stmt.isNull(_cursorIndexOfFeedTags)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_cursorIndexOfFeedTags)
        }
        _tmpFeedTags = impl.getCollectionConverter().toStringList(_tmp)
        val _tmpFeedTarget: String
        _tmpFeedTarget = _stmt.getText(_cursorIndexOfFeedTarget)
        val _tmpFeedType: String?
        if (_stmt.isNull(_cursorIndexOfFeedType)) {
          _tmpFeedType = null
        } else {
          _tmpFeedType = _stmt.getText(_cursorIndexOfFeedType)
        }
        val _tmpFromPhone: String?
        if (_stmt.isNull(_cursorIndexOfFromPhone)) {
          _tmpFromPhone = null
        } else {
          _tmpFromPhone = _stmt.getText(_cursorIndexOfFromPhone)
        }
        val _tmpHasRecap: Boolean
        val _tmp_1: Int
        // The flags follow the same rule as above: nonzero is true, and the value is narrowed to
        // its low 32 bits first.
        _tmp_1 = _stmt.getLong(_cursorIndexOfHasRecap).toInt()
        _tmpHasRecap = _tmp_1 != 0
        val _tmpHasSummary: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_cursorIndexOfHasSummary).toInt()
        _tmpHasSummary = _tmp_2 != 0
        val _tmpId: Long
        _tmpId = _stmt.getLong(_cursorIndexOfId)
        val _tmpImageUrl: String
        _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
        val _tmpInternalEndpoint: String?
        if (_stmt.isNull(_cursorIndexOfInternalEndpoint)) {
          _tmpInternalEndpoint = null
        } else {
          _tmpInternalEndpoint = _stmt.getText(_cursorIndexOfInternalEndpoint)
        }
        val _tmpIsFlagged: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_cursorIndexOfIsFlagged).toInt()
        _tmpIsFlagged = _tmp_3 != 0
        val _tmpKey: String
        _tmpKey = _stmt.getText(_cursorIndexOfKey)
        val _tmpLastDeliveryStatus: String?
        if (_stmt.isNull(_cursorIndexOfLastDeliveryStatus)) {
          _tmpLastDeliveryStatus = null
        } else {
          _tmpLastDeliveryStatus = _stmt.getText(_cursorIndexOfLastDeliveryStatus)
        }
        val _tmpMessageId: Long?
        if (_stmt.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null
        } else {
          _tmpMessageId = _stmt.getLong(_cursorIndexOfMessageId)
        }
        val _tmpMmsUrl: String
        _tmpMmsUrl = _stmt.getText(_cursorIndexOfMmsUrl)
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
        val _tmpOperatorTarget: OperatorTarget?
        val _tmp_4: String?
        if (_stmt.isNull(_cursorIndexOfOperatorTarget)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_cursorIndexOfOperatorTarget)
        }
        _tmpOperatorTarget = impl.getCollectionConverter().toOperatorTarget(_tmp_4)
        val _tmpOrientation: String?
        if (_stmt.isNull(_cursorIndexOfOrientation)) {
          _tmpOrientation = null
        } else {
          _tmpOrientation = _stmt.getText(_cursorIndexOfOrientation)
        }
        val _tmpOwnerDisplayName: String?
        if (_stmt.isNull(_cursorIndexOfOwnerDisplayName)) {
          _tmpOwnerDisplayName = null
        } else {
          _tmpOwnerDisplayName = _stmt.getText(_cursorIndexOfOwnerDisplayName)
        }
        val _tmpOwnerKey: String?
        if (_stmt.isNull(_cursorIndexOfOwnerKey)) {
          _tmpOwnerKey = null
        } else {
          _tmpOwnerKey = _stmt.getText(_cursorIndexOfOwnerKey)
        }
        val _tmpRequestTimestamp: Long?
        if (_stmt.isNull(_cursorIndexOfRequestTimestamp)) {
          _tmpRequestTimestamp = null
        } else {
          _tmpRequestTimestamp = _stmt.getLong(_cursorIndexOfRequestTimestamp)
        }
        val _tmpReactions: Map<String, Reaction>?
        val _tmp_5: String?
        if (_stmt.isNull(_cursorIndexOfReactions)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_cursorIndexOfReactions)
        }
        _tmpReactions = impl.getCollectionConverter().toReactionMap(_tmp_5)
        val _tmpRecentContacts: List<String>
        val _tmp_6: String?
        if (_stmt.isNull(_cursorIndexOfRecentContacts)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_cursorIndexOfRecentContacts)
        }
        _tmpRecentContacts = impl.getCollectionConverter().toStringList(_tmp_6)
        val _tmpRecentReplies: List<Long>
        val _tmp_7: String?
        if (_stmt.isNull(_cursorIndexOfRecentReplies)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_cursorIndexOfRecentReplies)
        }
        _tmpRecentReplies = impl.getCollectionConverter().toLongList(_tmp_7)
        val _tmpRecordingId: String?
        if (_stmt.isNull(_cursorIndexOfRecordingId)) {
          _tmpRecordingId = null
        } else {
          _tmpRecordingId = _stmt.getText(_cursorIndexOfRecordingId)
        }
        // richMedia again requires a non-NULL column, and the converter's output list is non-null.
        val _tmpRichMedia: List<RichMedia>
        val _tmp_8: String
        _tmp_8 = _stmt.getText(_cursorIndexOfRichMedia)
        _tmpRichMedia = impl.getCollectionConverter().toRichMediaList(_tmp_8)
        val _tmpSenderDisplayName: String?
        if (_stmt.isNull(_cursorIndexOfSenderDisplayName)) {
          _tmpSenderDisplayName = null
        } else {
          _tmpSenderDisplayName = _stmt.getText(_cursorIndexOfSenderDisplayName)
        }
        val _tmpSenderKey: String
        _tmpSenderKey = _stmt.getText(_cursorIndexOfSenderKey)
        val _tmpSenderShortKey: String?
        if (_stmt.isNull(_cursorIndexOfSenderShortKey)) {
          _tmpSenderShortKey = null
        } else {
          _tmpSenderShortKey = _stmt.getText(_cursorIndexOfSenderShortKey)
        }
        val _tmpSendState: String
        _tmpSendState = _stmt.getText(_cursorIndexOfSendState)
        val _tmpSystemAction: String?
        if (_stmt.isNull(_cursorIndexOfSystemAction)) {
          _tmpSystemAction = null
        } else {
          _tmpSystemAction = _stmt.getText(_cursorIndexOfSystemAction)
        }
        val _tmpTargetKey: String
        _tmpTargetKey = _stmt.getText(_cursorIndexOfTargetKey)
        val _tmpText: String
        _tmpText = _stmt.getText(_cursorIndexOfText)
        val _tmpTransferTo: String?
        if (_stmt.isNull(_cursorIndexOfTransferTo)) {
          _tmpTransferTo = null
        } else {
          _tmpTransferTo = _stmt.getText(_cursorIndexOfTransferTo)
        }
        val _tmpTransferredFrom: TransferContact?
        val _tmp_9: String?
        if (_stmt.isNull(_cursorIndexOfTransferredFrom)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_cursorIndexOfTransferredFrom)
        }
        _tmpTransferredFrom = impl.getCollectionConverter().toTransferContact(_tmp_9)
        val _tmpTransferredTo: TransferContact?
        val _tmp_10: String?
        if (_stmt.isNull(_cursorIndexOfTransferredTo)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_cursorIndexOfTransferredTo)
        }
        _tmpTransferredTo = impl.getCollectionConverter().toTransferContact(_tmp_10)
        val _tmpTransferredToState: String?
        if (_stmt.isNull(_cursorIndexOfTransferredToState)) {
          _tmpTransferredToState = null
        } else {
          _tmpTransferredToState = _stmt.getText(_cursorIndexOfTransferredToState)
        }
        // The same pairing rule applies: newValue and oldValue are expected to be NULL together or
        // set together. One NULL alone still leads to both being read as text.
        val _tmpDetails: FeedItemDetails?
        if (_stmt.isNull(_cursorIndexOfNewValue) && _stmt.isNull(_cursorIndexOfOldValue)) {
          _tmpDetails = null
        } else {
          val _tmpNewValue: String
          _tmpNewValue = _stmt.getText(_cursorIndexOfNewValue)
          val _tmpOldValue: String
          _tmpOldValue = _stmt.getText(_cursorIndexOfOldValue)
          _tmpDetails = FeedItemDetails(_tmpNewValue, _tmpOldValue)
        }
        // mms depends only on the type column being non-NULL, independent of mmsUrl.
        val _tmpMms: MmsDetails?
        if (_stmt.isNull(_cursorIndexOfType)) {
          _tmpMms = null
        } else {
          val _tmpType: String
          _tmpType = _stmt.getText(_cursorIndexOfType)
          _tmpMms = MmsDetails(_tmpType)
        }
        // The positional order must match the FeedItem constructor and the call in
        // readFeedItemRow. Adjacent fields of the same type make a misordering compile without
        // error.
        result = FeedItem(_tmpCallerIdVerification,_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDateReplied,_tmpDeliveryMethod,_tmpDeliveryResultCode,_tmpDeliveryResultLink,_tmpDetails,_tmpDirection,_tmpDisplayEntryPoint,_tmpDisplayExternalEndpoint,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFaxError,_tmpFaxNumPages,_tmpFaxResultCode,_tmpFaxStatus,_tmpFaxTransferredPages,_tmpFaxUrl,_tmpFeedDate,_tmpFeedKey,_tmpFeedParentKey,_tmpFeedTags,_tmpFeedTarget,_tmpFeedType,_tmpFromPhone,_tmpHasRecap,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpInternalEndpoint,_tmpIsFlagged,_tmpKey,_tmpLastDeliveryStatus,_tmpMessageId,_tmpMms,_tmpMmsUrl,_tmpNumReplies,_tmpNumUsers,_tmpOperatorTarget,_tmpOrientation,_tmpOwnerDisplayName,_tmpOwnerKey,_tmpRequestTimestamp,_tmpReactions,_tmpRecentContacts,_tmpRecentReplies,_tmpRecordingId,_tmpRichMedia,_tmpSenderDisplayName,_tmpSenderKey,_tmpSenderShortKey,_tmpSendState,_tmpSystemAction,_tmpTargetKey,_tmpText,_tmpTransferTo,_tmpTransferredFrom,_tmpTransferredTo,_tmpTransferredToState)
      } else {
        // No matching row gives null, the same as the single-key helper.
        result = null
      }
      return result
    } finally {
      // Runs for a found row, for no row and for any exception alike, so each call leaves no open
      // statement behind.
      _stmt.close()
    }
  }
}
