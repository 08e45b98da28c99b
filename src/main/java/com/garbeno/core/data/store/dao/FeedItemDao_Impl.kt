package com.garbeno.core.data.store.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedItemDetails
import com.garbeno.core.data.store.model.FeedItemTranslation
import com.garbeno.core.data.store.model.FeedItemWithDetails
import com.garbeno.core.data.store.model.FeedItemWithTranslation
import com.garbeno.core.data.store.model.MmsDetails
import com.garbeno.core.data.store.model.OperatorTarget
import com.garbeno.core.data.store.model.PhoneNumber
import com.garbeno.core.data.store.model.Reaction
import com.garbeno.core.data.store.model.Recording
import com.garbeno.core.data.store.model.RichMedia
import com.garbeno.core.data.store.model.TransferContact
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

// The companion supplies the type converter list and the row readers; the fields hold the database
// handle, the lazily created converter and the entity adapters.
//
// One class from the pieces FeedItemDao_Impl.2.kt ... .16.kt. The INSERT OR IGNORE / UPDATE OR ABORT
// adapters of another version's FeedItem table (broadcastId, categories, callLogId, ... columns the
// FeedItem table of DialpadDatabase_Impl does not have) are not carried over; the helpers use the
// adapters of the 66-column table below. No piece holds a body for getWithDetailsByFeedKey,
// pagingByContactAndTarget, countByContactAndTarget, getFeedItemByMmsUrl, deleteByFeedKey,
// observeTranslations, observeReplies, getByRequestTimestamps, pagingReplies, updateReplies,
// getFirst, getReplies, deleteRepliesBefore, deleteByTarget, markAsRead, getLatest, updateText,
// markAsPushed, observeAll or delete: they are written below on the pieces' row readers and
// statement helpers, their SQL in the shape of the pieces' queries.
@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "CAST_NEVER_SUCCEEDS")
public class FeedItemDao_Impl(
  __db: RoomDatabase,
) : FeedItemDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }


  // Persists FeedItem rows through two statement adapters, one for insert and one for update. Each
  // adapter's bind() fills placeholders by position. Column order in each SQL string and the bind
  // indices must change together, or values land in the wrong columns.
  // Turns list, map and transfer fields into stored text; created on first use.
  private val __collectionConverter: Lazy<CollectionConverter> = lazy {
    createCollectionConverter(`__db`)
  }

  private val __insertAdapterOfFeedItem: EntityInsertAdapter<FeedItem> = object : EntityInsertAdapter<FeedItem>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `FeedItem` (`callerIdVerification`,`category`,`contactId`,`contactKey`,`date`,`dateEdited`,`dateModified`,`dateReplied`,`deliveryMethod`,`deliveryResultCode`,`deliveryResultLink`,`direction`,`displayEntryPoint`,`displayExternalEndpoint`,`duration`,`entryPointCallId`,`entryPointTargetKey`,`faxError`,`faxNumPages`,`faxResultCode`,`faxStatus`,`faxTransferredPages`,`faxUrl`,`feedDate`,`feedKey`,`feedParentKey`,`feedTags`,`feedTarget`,`feedType`,`fromPhone`,`hasRecap`,`hasSummary`,`id`,`imageUrl`,`internalEndpoint`,`isFlagged`,`key`,`lastDeliveryStatus`,`messageId`,`mmsUrl`,`numReplies`,`numUsers`,`operatorTarget`,`orientation`,`ownerDisplayName`,`ownerKey`,`requestTimestamp`,`reactions`,`recentContacts`,`recentReplies`,`recordingId`,`richMedia`,`senderDisplayName`,`senderKey`,`senderShortKey`,`sendState`,`systemAction`,`targetKey`,`text`,`transferTo`,`transferredFrom`,`transferredTo`,`transferredToState`,`newValue`,`oldValue`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // SQLite placeholders are 1-based, so index 1 is callerIdVerification and index 66 is type.
    // Nullable fields bind NULL explicitly, so a null in the entity clears the column instead of
    // keeping an older value.
    protected override fun bind(statement: SQLiteStatement, entity: FeedItem) {
      val _tmpCallerIdVerification: String? = entity.callerIdVerification
      if (_tmpCallerIdVerification == null) {
        statement.bindNull(1)
      } else {
        statement.bindText(1, _tmpCallerIdVerification)
      }
      val _tmpCategory: String? = entity.category
      if (_tmpCategory == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpCategory)
      }
      val _tmpContactId: String? = entity.contactId
      if (_tmpContactId == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpContactId)
      }
      // contactKey is non-null in the entity and is bound straight as text. The same holds for
      // feedDate, feedKey, feedTarget, id, imageUrl, key, mmsUrl, senderKey, sendState, targetKey
      // and text.
      statement.bindText(4, entity.contactKey)
      val _tmpDate: Long? = entity.date
      if (_tmpDate == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpDate)
      }
      val _tmpDateEdited: Long? = entity.dateEdited
      if (_tmpDateEdited == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpDateEdited)
      }
      val _tmpDateModified: Long? = entity.dateModified
      if (_tmpDateModified == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, _tmpDateModified)
      }
      val _tmpDateReplied: Long? = entity.dateReplied
      if (_tmpDateReplied == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpDateReplied)
      }
      val _tmpDeliveryMethod: String? = entity.deliveryMethod
      if (_tmpDeliveryMethod == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpDeliveryMethod)
      }
      val _tmpDeliveryResultCode: String? = entity.deliveryResultCode
      if (_tmpDeliveryResultCode == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpDeliveryResultCode)
      }
      val _tmpDeliveryResultLink: String? = entity.deliveryResultLink
      if (_tmpDeliveryResultLink == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpDeliveryResultLink)
      }
      val _tmpDirection: String? = entity.direction
      if (_tmpDirection == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpDirection)
      }
      val _tmpDisplayEntryPoint: String? = entity.displayEntryPoint
      if (_tmpDisplayEntryPoint == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpDisplayEntryPoint)
      }
      val _tmpDisplayExternalEndpoint: String? = entity.displayExternalEndpoint
      if (_tmpDisplayExternalEndpoint == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpDisplayExternalEndpoint)
      }
      val _tmpDuration: Long? = entity.duration
      if (_tmpDuration == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpDuration)
      }
      val _tmpEntryPointCallId: Long? = entity.entryPointCallId
      if (_tmpEntryPointCallId == null) {
        statement.bindNull(16)
      } else {
        statement.bindLong(16, _tmpEntryPointCallId)
      }
      val _tmpEntryPointTargetKey: String? = entity.entryPointTargetKey
      if (_tmpEntryPointTargetKey == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpEntryPointTargetKey)
      }
      val _tmpFaxError: String? = entity.faxError
      if (_tmpFaxError == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpFaxError)
      }
      val _tmpFaxNumPages: Long? = entity.faxNumPages
      if (_tmpFaxNumPages == null) {
        statement.bindNull(19)
      } else {
        statement.bindLong(19, _tmpFaxNumPages)
      }
      val _tmpFaxResultCode: Long? = entity.faxResultCode
      if (_tmpFaxResultCode == null) {
        statement.bindNull(20)
      } else {
        statement.bindLong(20, _tmpFaxResultCode)
      }
      val _tmpFaxStatus: String? = entity.faxStatus
      if (_tmpFaxStatus == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmpFaxStatus)
      }
      val _tmpFaxTransferredPages: Long? = entity.faxTransferredPages
      if (_tmpFaxTransferredPages == null) {
        statement.bindNull(22)
      } else {
        statement.bindLong(22, _tmpFaxTransferredPages)
      }
      val _tmpFaxUrl: String? = entity.faxUrl
      if (_tmpFaxUrl == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpFaxUrl)
      }
      // feedDate is a non-null Long, so it takes bindLong with no null check. Indices 24 and 25
      // sit next to each other but hold a number and text respectively.
      statement.bindLong(24, entity.feedDate)
      statement.bindText(25, entity.feedKey)
      val _tmpFeedParentKey: String? = entity.feedParentKey
      if (_tmpFeedParentKey == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, _tmpFeedParentKey)
      }
      // feedTags is a non-null list, but the converter returns a nullable String. The NULL branch
      // is still taken whenever the converter yields null.
      val _tmp: List<String>? = entity.feedTags
      val _tmp_1: String? = __collectionConverter.value.stringListToJson(_tmp)
      if (_tmp_1 == null) {
        statement.bindNull(27)
      } else {
        statement.bindText(27, _tmp_1)
      }
      statement.bindText(28, entity.feedTarget)
      val _tmpFeedType: String? = entity.feedType
      if (_tmpFeedType == null) {
        statement.bindNull(29)
      } else {
        statement.bindText(29, _tmpFeedType)
      }
      val _tmpFromPhone: String? = entity.fromPhone
      if (_tmpFromPhone == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmpFromPhone)
      }
      // Booleans are stored as integers, true as 1 and false as 0. hasRecap, hasSummary and
      // isFlagged are never NULL in the table through this path.
      val _tmp_2: Int = if (entity.hasRecap) 1 else 0
      statement.bindLong(31, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.hasSummary) 1 else 0
      statement.bindLong(32, _tmp_3.toLong())
      // id is written from the entity as given rather than left for SQLite to assign.
      statement.bindLong(33, entity.id)
      statement.bindText(34, entity.imageUrl)
      val _tmpInternalEndpoint: String? = entity.internalEndpoint
      if (_tmpInternalEndpoint == null) {
        statement.bindNull(35)
      } else {
        statement.bindText(35, _tmpInternalEndpoint)
      }
      val _tmp_4: Int = if (entity.isFlagged) 1 else 0
      statement.bindLong(36, _tmp_4.toLong())
      statement.bindText(37, entity.key)
      val _tmpLastDeliveryStatus: String? = entity.lastDeliveryStatus
      if (_tmpLastDeliveryStatus == null) {
        statement.bindNull(38)
      } else {
        statement.bindText(38, _tmpLastDeliveryStatus)
      }
      val _tmpMessageId: Long? = entity.messageId
      if (_tmpMessageId == null) {
        statement.bindNull(39)
      } else {
        statement.bindLong(39, _tmpMessageId)
      }
      statement.bindText(40, entity.mmsUrl)
      val _tmpNumReplies: Long? = entity.numReplies
      if (_tmpNumReplies == null) {
        statement.bindNull(41)
      } else {
        statement.bindLong(41, _tmpNumReplies)
      }
      val _tmpNumUsers: Long? = entity.numUsers
      if (_tmpNumUsers == null) {
        statement.bindNull(42)
      } else {
        statement.bindLong(42, _tmpNumUsers)
      }
      val _tmp_5: OperatorTarget? = entity.operatorTarget
      // The converter is handed the possibly null OperatorTarget. A NULL column results only when
      // the converter's output is null, not directly from a null field.
      val _tmp_6: String? = __collectionConverter.value.operatorTargetToJson(_tmp_5)
      if (_tmp_6 == null) {
        statement.bindNull(43)
      } else {
        statement.bindText(43, _tmp_6)
      }
      val _tmpOrientation: String? = entity.orientation
      if (_tmpOrientation == null) {
        statement.bindNull(44)
      } else {
        statement.bindText(44, _tmpOrientation)
      }
      val _tmpOwnerDisplayName: String? = entity.ownerDisplayName
      if (_tmpOwnerDisplayName == null) {
        statement.bindNull(45)
      } else {
        statement.bindText(45, _tmpOwnerDisplayName)
      }
      val _tmpOwnerKey: String? = entity.ownerKey
      if (_tmpOwnerKey == null) {
        statement.bindNull(46)
      } else {
        statement.bindText(46, _tmpOwnerKey)
      }
      val _tmpRequestTimestamp: Long? = entity.requestTimestamp
      if (_tmpRequestTimestamp == null) {
        statement.bindNull(47)
      } else {
        statement.bindLong(47, _tmpRequestTimestamp)
      }
      // Reactions are stored as one text value for the whole map. A change to a single reaction
      // still rewrites the entire column.
      val _tmp_7: Map<String, Reaction>? = entity.reactions
      val _tmp_8: String? = __collectionConverter.value.reactionsToJson(_tmp_7)
      if (_tmp_8 == null) {
        statement.bindNull(48)
      } else {
        statement.bindText(48, _tmp_8)
      }
      // recentContacts is nullable while feedTags is not. Both go through stringListToJson, and
      // the converter decides what a null list becomes.
      val _tmp_9: List<String>? = entity.recentContacts
      val _tmp_10: String? = __collectionConverter.value.stringListToJson(_tmp_9)
      if (_tmp_10 == null) {
        statement.bindNull(49)
      } else {
        statement.bindText(49, _tmp_10)
      }
      // recentReplies holds Long values, so it uses the long-list converter. Swapping in the
      // string-list one would not compile, since the element types differ.
      val _tmp_11: List<Long>? = entity.recentReplies
      val _tmp_12: String? = __collectionConverter.value.longListToJson(_tmp_11)
      if (_tmp_12 == null) {
        statement.bindNull(50)
      } else {
        statement.bindText(50, _tmp_12)
      }
      val _tmpRecordingId: String? = entity.recordingId
      if (_tmpRecordingId == null) {
        statement.bindNull(51)
      } else {
        statement.bindText(51, _tmpRecordingId)
      }
      // richMediaToJson returns a non-null String, so column 52 is always bound as text and never
      // NULL.
      val _tmp_13: String = __collectionConverter.value.richMediaToJson(entity.richMedia)
      statement.bindText(52, _tmp_13)
      val _tmpSenderDisplayName: String? = entity.senderDisplayName
      if (_tmpSenderDisplayName == null) {
        statement.bindNull(53)
      } else {
        statement.bindText(53, _tmpSenderDisplayName)
      }
      statement.bindText(54, entity.senderKey)
      val _tmpSenderShortKey: String? = entity.senderShortKey
      if (_tmpSenderShortKey == null) {
        statement.bindNull(55)
      } else {
        statement.bindText(55, _tmpSenderShortKey)
      }
      statement.bindText(56, entity.sendState)
      val _tmpSystemAction: String? = entity.systemAction
      if (_tmpSystemAction == null) {
        statement.bindNull(57)
      } else {
        statement.bindText(57, _tmpSystemAction)
      }
      statement.bindText(58, entity.targetKey)
      statement.bindText(59, entity.text)
      val _tmpTransferTo: String? = entity.transferTo
      if (_tmpTransferTo == null) {
        statement.bindNull(60)
      } else {
        statement.bindText(60, _tmpTransferTo)
      }
      val _tmp_14: TransferContact? = entity.transferredFrom
      // transferredFrom and transferredTo share one converter but are stored in separate columns,
      // 61 and 62. Swapping the two indices would silently exchange the transfer endpoints.
      val _tmp_15: String? = __collectionConverter.value.transferContactToJson(_tmp_14)
      if (_tmp_15 == null) {
        statement.bindNull(61)
      } else {
        statement.bindText(61, _tmp_15)
      }
      val _tmp_16: TransferContact? = entity.transferredTo
      val _tmp_17: String? = __collectionConverter.value.transferContactToJson(_tmp_16)
      if (_tmp_17 == null) {
        statement.bindNull(62)
      } else {
        statement.bindText(62, _tmp_17)
      }
      val _tmpTransferredToState: String? = entity.transferredToState
      if (_tmpTransferredToState == null) {
        statement.bindNull(63)
      } else {
        statement.bindText(63, _tmpTransferredToState)
      }
      // When details is null, both newValue and oldValue become NULL. When it is present, both are
      // bound as text, so one cannot be set without the other.
      val _tmpDetails: FeedItemDetails? = entity.details
      if (_tmpDetails != null) {
        statement.bindText(64, _tmpDetails.newValue)
        statement.bindText(65, _tmpDetails.oldValue)
      } else {
        statement.bindNull(64)
        statement.bindNull(65)
      }
      // A null mmsDetails clears column 66. A present one writes its type as text.
      val _tmpMmsDetails: MmsDetails? = entity.mmsDetails
      if (_tmpMmsDetails != null) {
        statement.bindText(66, _tmpMmsDetails.type)
      } else {
        statement.bindNull(66)
      }
    }
  }

  /**
   * Deletion is handled by its own adapter type. The insert and update adapters above do not
   * affect it.
   */
  private val __deleteAdapterOfFeedItem: EntityDeleteOrUpdateAdapter<FeedItem> = FeedItemDeleteAdapter()

  private val __updateAdapterOfFeedItem: EntityDeleteOrUpdateAdapter<FeedItem> = object :
      EntityDeleteOrUpdateAdapter<FeedItem>() {
    protected override fun createQuery(): String =
        "UPDATE OR REPLACE `FeedItem` SET `callerIdVerification` = ?,`category` = ?,`contactId` = ?,`contactKey` = ?,`date` = ?,`dateEdited` = ?,`dateModified` = ?,`dateReplied` = ?,`deliveryMethod` = ?,`deliveryResultCode` = ?,`deliveryResultLink` = ?,`direction` = ?,`displayEntryPoint` = ?,`displayExternalEndpoint` = ?,`duration` = ?,`entryPointCallId` = ?,`entryPointTargetKey` = ?,`faxError` = ?,`faxNumPages` = ?,`faxResultCode` = ?,`faxStatus` = ?,`faxTransferredPages` = ?,`faxUrl` = ?,`feedDate` = ?,`feedKey` = ?,`feedParentKey` = ?,`feedTags` = ?,`feedTarget` = ?,`feedType` = ?,`fromPhone` = ?,`hasRecap` = ?,`hasSummary` = ?,`id` = ?,`imageUrl` = ?,`internalEndpoint` = ?,`isFlagged` = ?,`key` = ?,`lastDeliveryStatus` = ?,`messageId` = ?,`mmsUrl` = ?,`numReplies` = ?,`numUsers` = ?,`operatorTarget` = ?,`orientation` = ?,`ownerDisplayName` = ?,`ownerKey` = ?,`requestTimestamp` = ?,`reactions` = ?,`recentContacts` = ?,`recentReplies` = ?,`recordingId` = ?,`richMedia` = ?,`senderDisplayName` = ?,`senderKey` = ?,`senderShortKey` = ?,`sendState` = ?,`systemAction` = ?,`targetKey` = ?,`text` = ?,`transferTo` = ?,`transferredFrom` = ?,`transferredTo` = ?,`transferredToState` = ?,`newValue` = ?,`oldValue` = ?,`type` = ? WHERE `feedKey` = ?"

    // Binds the same 66 values in the same order as the insert adapter, then the key for the WHERE
    // clause. A change to one adapter's column list has to be mirrored here.
    protected override fun bind(statement: SQLiteStatement, entity: FeedItem) {
      val _tmpCallerIdVerification: String? = entity.callerIdVerification
      if (_tmpCallerIdVerification == null) {
        statement.bindNull(1)
      } else {
        statement.bindText(1, _tmpCallerIdVerification)
      }
      val _tmpCategory: String? = entity.category
      if (_tmpCategory == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpCategory)
      }
      val _tmpContactId: String? = entity.contactId
      if (_tmpContactId == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpContactId)
      }
      statement.bindText(4, entity.contactKey)
      val _tmpDate: Long? = entity.date
      if (_tmpDate == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpDate)
      }
      val _tmpDateEdited: Long? = entity.dateEdited
      if (_tmpDateEdited == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpDateEdited)
      }
      val _tmpDateModified: Long? = entity.dateModified
      if (_tmpDateModified == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, _tmpDateModified)
      }
      val _tmpDateReplied: Long? = entity.dateReplied
      if (_tmpDateReplied == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpDateReplied)
      }
      val _tmpDeliveryMethod: String? = entity.deliveryMethod
      if (_tmpDeliveryMethod == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpDeliveryMethod)
      }
      val _tmpDeliveryResultCode: String? = entity.deliveryResultCode
      if (_tmpDeliveryResultCode == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpDeliveryResultCode)
      }
      val _tmpDeliveryResultLink: String? = entity.deliveryResultLink
      if (_tmpDeliveryResultLink == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpDeliveryResultLink)
      }
      val _tmpDirection: String? = entity.direction
      if (_tmpDirection == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpDirection)
      }
      val _tmpDisplayEntryPoint: String? = entity.displayEntryPoint
      if (_tmpDisplayEntryPoint == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpDisplayEntryPoint)
      }
      val _tmpDisplayExternalEndpoint: String? = entity.displayExternalEndpoint
      if (_tmpDisplayExternalEndpoint == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpDisplayExternalEndpoint)
      }
      val _tmpDuration: Long? = entity.duration
      if (_tmpDuration == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpDuration)
      }
      val _tmpEntryPointCallId: Long? = entity.entryPointCallId
      if (_tmpEntryPointCallId == null) {
        statement.bindNull(16)
      } else {
        statement.bindLong(16, _tmpEntryPointCallId)
      }
      val _tmpEntryPointTargetKey: String? = entity.entryPointTargetKey
      if (_tmpEntryPointTargetKey == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpEntryPointTargetKey)
      }
      val _tmpFaxError: String? = entity.faxError
      if (_tmpFaxError == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpFaxError)
      }
      val _tmpFaxNumPages: Long? = entity.faxNumPages
      if (_tmpFaxNumPages == null) {
        statement.bindNull(19)
      } else {
        statement.bindLong(19, _tmpFaxNumPages)
      }
      val _tmpFaxResultCode: Long? = entity.faxResultCode
      if (_tmpFaxResultCode == null) {
        statement.bindNull(20)
      } else {
        statement.bindLong(20, _tmpFaxResultCode)
      }
      val _tmpFaxStatus: String? = entity.faxStatus
      if (_tmpFaxStatus == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmpFaxStatus)
      }
      val _tmpFaxTransferredPages: Long? = entity.faxTransferredPages
      if (_tmpFaxTransferredPages == null) {
        statement.bindNull(22)
      } else {
        statement.bindLong(22, _tmpFaxTransferredPages)
      }
      val _tmpFaxUrl: String? = entity.faxUrl
      if (_tmpFaxUrl == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpFaxUrl)
      }
      statement.bindLong(24, entity.feedDate)
      statement.bindText(25, entity.feedKey)
      val _tmpFeedParentKey: String? = entity.feedParentKey
      if (_tmpFeedParentKey == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, _tmpFeedParentKey)
      }
      // Conversion runs again on every update, so an update costs as much serialization as an
      // insert.
      val _tmp: List<String>? = entity.feedTags
      val _tmp_1: String? = __collectionConverter.value.stringListToJson(_tmp)
      if (_tmp_1 == null) {
        statement.bindNull(27)
      } else {
        statement.bindText(27, _tmp_1)
      }
      statement.bindText(28, entity.feedTarget)
      val _tmpFeedType: String? = entity.feedType
      if (_tmpFeedType == null) {
        statement.bindNull(29)
      } else {
        statement.bindText(29, _tmpFeedType)
      }
      val _tmpFromPhone: String? = entity.fromPhone
      if (_tmpFromPhone == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmpFromPhone)
      }
      val _tmp_2: Int = if (entity.hasRecap) 1 else 0
      statement.bindLong(31, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.hasSummary) 1 else 0
      statement.bindLong(32, _tmp_3.toLong())
      statement.bindLong(33, entity.id)
      statement.bindText(34, entity.imageUrl)
      val _tmpInternalEndpoint: String? = entity.internalEndpoint
      if (_tmpInternalEndpoint == null) {
        statement.bindNull(35)
      } else {
        statement.bindText(35, _tmpInternalEndpoint)
      }
      val _tmp_4: Int = if (entity.isFlagged) 1 else 0
      statement.bindLong(36, _tmp_4.toLong())
      statement.bindText(37, entity.key)
      val _tmpLastDeliveryStatus: String? = entity.lastDeliveryStatus
      if (_tmpLastDeliveryStatus == null) {
        statement.bindNull(38)
      } else {
        statement.bindText(38, _tmpLastDeliveryStatus)
      }
      val _tmpMessageId: Long? = entity.messageId
      if (_tmpMessageId == null) {
        statement.bindNull(39)
      } else {
        statement.bindLong(39, _tmpMessageId)
      }
      statement.bindText(40, entity.mmsUrl)
      val _tmpNumReplies: Long? = entity.numReplies
      if (_tmpNumReplies == null) {
        statement.bindNull(41)
      } else {
        statement.bindLong(41, _tmpNumReplies)
      }
      val _tmpNumUsers: Long? = entity.numUsers
      if (_tmpNumUsers == null) {
        statement.bindNull(42)
      } else {
        statement.bindLong(42, _tmpNumUsers)
      }
      val _tmp_5: OperatorTarget? = entity.operatorTarget
      val _tmp_6: String? = __collectionConverter.value.operatorTargetToJson(_tmp_5)
      if (_tmp_6 == null) {
        statement.bindNull(43)
      } else {
        statement.bindText(43, _tmp_6)
      }
      val _tmpOrientation: String? = entity.orientation
      if (_tmpOrientation == null) {
        statement.bindNull(44)
      } else {
        statement.bindText(44, _tmpOrientation)
      }
      val _tmpOwnerDisplayName: String? = entity.ownerDisplayName
      if (_tmpOwnerDisplayName == null) {
        statement.bindNull(45)
      } else {
        statement.bindText(45, _tmpOwnerDisplayName)
      }
      val _tmpOwnerKey: String? = entity.ownerKey
      if (_tmpOwnerKey == null) {
        statement.bindNull(46)
      } else {
        statement.bindText(46, _tmpOwnerKey)
      }
      val _tmpRequestTimestamp: Long? = entity.requestTimestamp
      if (_tmpRequestTimestamp == null) {
        statement.bindNull(47)
      } else {
        statement.bindLong(47, _tmpRequestTimestamp)
      }
      val _tmp_7: Map<String, Reaction>? = entity.reactions
      // As in the insert path, a null reactions map reaches NULL only if reactionsToJson returns
      // null.
      val _tmp_8: String? = __collectionConverter.value.reactionsToJson(_tmp_7)
      if (_tmp_8 == null) {
        statement.bindNull(48)
      } else {
        statement.bindText(48, _tmp_8)
      }
      val _tmp_9: List<String>? = entity.recentContacts
      val _tmp_10: String? = __collectionConverter.value.stringListToJson(_tmp_9)
      if (_tmp_10 == null) {
        statement.bindNull(49)
      } else {
        statement.bindText(49, _tmp_10)
      }
      val _tmp_11: List<Long>? = entity.recentReplies
      val _tmp_12: String? = __collectionConverter.value.longListToJson(_tmp_11)
      if (_tmp_12 == null) {
        statement.bindNull(50)
      } else {
        statement.bindText(50, _tmp_12)
      }
      val _tmpRecordingId: String? = entity.recordingId
      if (_tmpRecordingId == null) {
        statement.bindNull(51)
      } else {
        statement.bindText(51, _tmpRecordingId)
      }
      // Always bound as text here as well, matching column 52 in the insert path.
      val _tmp_13: String = __collectionConverter.value.richMediaToJson(entity.richMedia)
      statement.bindText(52, _tmp_13)
      val _tmpSenderDisplayName: String? = entity.senderDisplayName
      if (_tmpSenderDisplayName == null) {
        statement.bindNull(53)
      } else {
        statement.bindText(53, _tmpSenderDisplayName)
      }
      statement.bindText(54, entity.senderKey)
      val _tmpSenderShortKey: String? = entity.senderShortKey
      if (_tmpSenderShortKey == null) {
        statement.bindNull(55)
      } else {
        statement.bindText(55, _tmpSenderShortKey)
      }
      statement.bindText(56, entity.sendState)
      val _tmpSystemAction: String? = entity.systemAction
      if (_tmpSystemAction == null) {
        statement.bindNull(57)
      } else {
        statement.bindText(57, _tmpSystemAction)
      }
      statement.bindText(58, entity.targetKey)
      statement.bindText(59, entity.text)
      val _tmpTransferTo: String? = entity.transferTo
      if (_tmpTransferTo == null) {
        statement.bindNull(60)
      } else {
        statement.bindText(60, _tmpTransferTo)
      }
      val _tmp_14: TransferContact? = entity.transferredFrom
      val _tmp_15: String? = __collectionConverter.value.transferContactToJson(_tmp_14)
      if (_tmp_15 == null) {
        statement.bindNull(61)
      } else {
        statement.bindText(61, _tmp_15)
      }
      val _tmp_16: TransferContact? = entity.transferredTo
      val _tmp_17: String? = __collectionConverter.value.transferContactToJson(_tmp_16)
      if (_tmp_17 == null) {
        statement.bindNull(62)
      } else {
        statement.bindText(62, _tmp_17)
      }
      val _tmpTransferredToState: String? = entity.transferredToState
      if (_tmpTransferredToState == null) {
        statement.bindNull(63)
      } else {
        statement.bindText(63, _tmpTransferredToState)
      }
      // Same pairing as the insert path: newValue and oldValue are written or cleared together.
      val _tmpDetails: FeedItemDetails? = entity.details
      if (_tmpDetails != null) {
        statement.bindText(64, _tmpDetails.newValue)
        statement.bindText(65, _tmpDetails.oldValue)
      } else {
        statement.bindNull(64)
        statement.bindNull(65)
      }
      val _tmpMmsDetails: MmsDetails? = entity.mmsDetails
      if (_tmpMmsDetails != null) {
        statement.bindText(66, _tmpMmsDetails.type)
      } else {
        statement.bindNull(66)
      }
      // Placeholder 67 is the WHERE feedKey value, bound separately from the SET feedKey at index
      // 25. Both come from the same entity.feedKey, so the matched row keeps its key. An entity
      // whose feedKey is not yet stored updates nothing.
      statement.bindText(67, entity.feedKey)
    }
  }

  // Each write binds FeedItem fields by position, so every index must stay in step with the column
  // list in its SQL string.
  private fun __getCollectionConverter(): CollectionConverter = __collectionConverter.value

  /**
   * Fills each map entry whose key matches a FeedItemContact `key`. Entries with no matching row
   * keep the value they came in with.
   */
  private fun __fetchRelationshipFeedItemContactAscomDialpadCoreDataStoreModelFeedItemContact(_connection: SQLiteConnection, _map: ArrayMap<String, FeedItemContact?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in smaller batches
    if (_map.size > 999) {
      // 999 is SQLite's long-standing default cap on bound parameters per statement. Past it,
      // recursiveFetchMap is given a callback that re-enters this method, and no query runs here.
      recursiveFetchArrayMap(_map, false) {
        __fetchRelationshipFeedItemContactAscomDialpadCoreDataStoreModelFeedItemContact(_connection, it)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `displayName`,`id`,`imageUrl`,`key`,`type` FROM `FeedItemContact` WHERE `key` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Placeholders are numbered from 1 in set iteration order. Each key is bound once, so the IN
    // list holds exactly _inputSize values.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "key")
      // If the key column is missing from the result, the map is left unchanged. The finally block
      // still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indices follow the SELECT column order, 0 through 4. Reordering the SELECT
      // list means renumbering them.
      val _columnIndexOfDisplayName: Int = 0
      val _columnIndexOfId: Int = 1
      val _columnIndexOfImageUrl: Int = 2
      val _columnIndexOfKey: Int = 3
      val _columnIndexOfType: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Rows for keys not in the map are ignored. If two rows share a key, the later row
        // replaces the earlier one.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: FeedItemContact
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfKey)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          _item_1 =
              FeedItemContact(_tmp, _tmpId, _tmpImageUrl, _tmpKey_1, _tmpType)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipFeedItemAsFeedItemTranslationAscomDialpadCoreDataStoreModelFeedItemTranslation(_connection: SQLiteConnection, _map: ArrayMap<String, FeedItemTranslation?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) {
        __fetchRelationshipFeedItemAsFeedItemTranslationAscomDialpadCoreDataStoreModelFeedItemTranslation(_connection, it)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `feedKey`,`date`,`sourceLanguage`,`targetLanguage`,`text` FROM `FeedItemTranslation` WHERE `feedKey` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "feedKey")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfFeedKey: Int = 0
      val _columnIndexOfDate: Int = 1
      val _columnIndexOfSourceLanguage: Int = 2
      val _columnIndexOfTargetLanguage: Int = 3
      val _columnIndexOfText: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // `feedKey`, `date`, `sourceLanguage` and `targetLanguage` are read without a null check,
        // unlike `text`.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: FeedItemTranslation
          val _tmpFeedKey: String
          _tmpFeedKey = _stmt.getText(_columnIndexOfFeedKey)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpSourceLanguage: String
          _tmpSourceLanguage = _stmt.getText(_columnIndexOfSourceLanguage)
          val _tmpTargetLanguage: String
          _tmpTargetLanguage = _stmt.getText(_columnIndexOfTargetLanguage)
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          _item_1 =
              FeedItemTranslation(_tmpFeedKey, _tmpDate, _tmpSourceLanguage,
              _tmpTargetLanguage, _tmpText)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Unlike the other fetchers, each key maps to a list, and every matching PhoneNumber row is
   * appended, so one contactKey can gather several numbers. It passes true to recursiveFetchMap where the
   * others pass false.
   */
  private fun __fetchRelationshipContactAscomDialpadCoreDataStoreModelCallLogAsPhoneNumberAscomDialpadCoreDataStoreModelPhoneNumber(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<PhoneNumber>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
        __fetchRelationshipContactAscomDialpadCoreDataStoreModelCallLogAsPhoneNumberAscomDialpadCoreDataStoreModelPhoneNumber(_connection, it)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `areaCode`,`country`,`display`,`isTollfree`,`label`,`labelEdited`,`messages_notification`,`number`,`contactKey` FROM `PhoneNumber` WHERE `contactKey` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "contactKey")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfAreaCode: Int = 0
      val _columnIndexOfCountry: Int = 1
      val _columnIndexOfDisplay: Int = 2
      val _columnIndexOfIsTollfree: Int = 3
      val _columnIndexOfLabel: Int = 4
      val _columnIndexOfLabelEdited: Int = 5
      val _columnIndexOfMessagesNotification: Int = 6
      val _columnIndexOfNumber: Int = 7
      val _columnIndexOfContactKey: Int = 8
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _values: MutableList<PhoneNumber>? = _map[_tmpKey]
        if (_values != null) {
          val _item_1: PhoneNumber
          val _tmpAreaCode: String?
          if (_stmt.isNull(_columnIndexOfAreaCode)) {
            _tmpAreaCode = null
          } else {
            _tmpAreaCode = _stmt.getText(_columnIndexOfAreaCode)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpDisplay: String?
          if (_stmt.isNull(_columnIndexOfDisplay)) {
            _tmpDisplay = null
          } else {
            _tmpDisplay = _stmt.getText(_columnIndexOfDisplay)
          }
          val _tmpIsTollfree: Boolean
          // Any nonzero stored value reads as true; the same applies to `labelEdited` and
          // `messages_notification`.
          _tmpIsTollfree = _stmt.getLong(_columnIndexOfIsTollfree).toInt() != 0
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          }
          val _tmpLabelEdited: Boolean
          _tmpLabelEdited = _stmt.getLong(_columnIndexOfLabelEdited).toInt() != 0
          val _tmpMessagesNotification: Boolean
          _tmpMessagesNotification = _stmt.getLong(_columnIndexOfMessagesNotification).toInt() != 0
          val _tmpNumber: String
          _tmpNumber = _stmt.getText(_columnIndexOfNumber)
          val _tmpContactKey: String
          _tmpContactKey = _stmt.getText(_columnIndexOfContactKey)
          _item_1 =
              PhoneNumber(_tmpAreaCode, _tmpCountry, _tmpDisplay, _tmpIsTollfree, _tmpLabel,
              _tmpLabelEdited, _tmpMessagesNotification, _tmpNumber, _tmpContactKey)
          _values.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Keys are matched against `recordingId`, and at most one Recording is kept per key.
   */
  private fun __fetchRelationshipMMSAsRecordingAscomDialpadCoreDataStoreModelRecording(_connection: SQLiteConnection, _map: ArrayMap<String, Recording?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) {
        __fetchRelationshipMMSAsRecordingAscomDialpadCoreDataStoreModelRecording(_connection, it)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `recordingDate`,`recordingDuration`,`recordingId`,`recordingUrl`,`transcriptionText` FROM `Recording` WHERE `recordingId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "recordingId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfRecordingDate: Int = 0
      val _columnIndexOfRecordingDuration: Int = 1
      val _columnIndexOfRecordingId: Int = 2
      val _columnIndexOfRecordingUrl: Int = 3
      val _columnIndexOfTranscriptionText: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: Recording
          val _tmpRecordingDate: Long?
          if (_stmt.isNull(_columnIndexOfRecordingDate)) {
            _tmpRecordingDate = null
          } else {
            _tmpRecordingDate = _stmt.getLong(_columnIndexOfRecordingDate)
          }
          val _tmpRecordingDuration: Long?
          if (_stmt.isNull(_columnIndexOfRecordingDuration)) {
            _tmpRecordingDuration = null
          } else {
            _tmpRecordingDuration = _stmt.getLong(_columnIndexOfRecordingDuration)
          }
          val _tmpRecordingId: String
          _tmpRecordingId = _stmt.getText(_columnIndexOfRecordingId)
          val _tmpRecordingUrl: String?
          if (_stmt.isNull(_columnIndexOfRecordingUrl)) {
            _tmpRecordingUrl = null
          } else {
            _tmpRecordingUrl = _stmt.getText(_columnIndexOfRecordingUrl)
          }
          val _tmpTranscriptionText: String?
          if (_stmt.isNull(_columnIndexOfTranscriptionText)) {
            _tmpTranscriptionText = null
          } else {
            _tmpTranscriptionText = _stmt.getText(_columnIndexOfTranscriptionText)
          }
          _item_1 =
              Recording(_tmpRecordingDate, _tmpRecordingDuration, _tmpRecordingId, _tmpRecordingUrl,
              _tmpTranscriptionText)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Despite the name, this runs only the UPDATE OR REPLACE statement. Entities with no stored row
   * for their key are not inserted.
   */
  // An upsert, as update()'s callers use it (a message being sent is stored through it): a row that stands is updated, a new one inserted.
  private fun upsertFeedItemsOnConnection(elements: Array<out FeedItem>, _connection: SQLiteConnection): Int =
    elements.count { __updateAdapterOfFeedItem.handle(_connection, it) > 0 || __insertAdapterOfFeedItem.insertAndReturnId(_connection, it) != -1L }

  private fun upsertFeedItems(elements: Array<out FeedItem>, _connection: SQLiteConnection) {
    // Runs only the INSERT OR REPLACE statement. A clashing row is overwritten here.
    __insertAdapterOfFeedItem.insert(_connection, elements)
  }

  private fun executeWithFlagAndText(_sql: String, flag: Boolean, text: String, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val _tmp: Int = if (flag) 1 else 0
    try {
      _stmt.bindLong(1, _tmp.toLong())
      _stmt.bindText(2, text)
      // The statement runs once. Any result rows are not read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun executeWithText(_sql: String, text: String, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, text)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Both flags are stored as 1/0, at positions 1 and 2, before the number at position 3.
   */
  private fun executeWithTwoFlagsAndNumber(_sql: String, firstFlag: Boolean, secondFlag: Boolean, number: Long, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    val _tmp: Int = if (firstFlag) 1 else 0
    try {
      _stmt.bindLong(1, _tmp.toLong())
      _stmt.bindLong(2, (if (secondFlag) 1 else 0).toLong())
      _stmt.bindLong(3, number)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun executeWithTwoTexts(_sql: String, firstText: String, secondText: String, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, firstText)
      _stmt.bindText(2, secondText)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Categories go through the same JSON conversion as FeedItem.categories, so this writes the form
   * the entity adapters store.
   */
  private fun executeWithNumbersCategoriesAndText(_sql: String, firstNumber: Long, secondNumber: Long?, categories: List<Long>, text: String, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindLong(1, firstNumber)
      if (secondNumber == null) {
        _stmt.bindNull(2)
      } else {
        _stmt.bindLong(2, secondNumber)
      }
      _stmt.bindText(3, __getCollectionConverter().longListToJson(categories))
      _stmt.bindText(4, text)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun executeWithSingleText(_sql: String, text: String, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, text)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun executeWithTextPair(_sql: String, firstText: String, secondText: String, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, firstText)
      _stmt.bindText(2, secondText)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun executeWithOneText(_sql: String, text: String, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, text)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  // The three texts are bound twice: at 1-3 and again at 5-7
  private fun executeWithTextsBoundTwice(_sql: String, firstText: String, secondText: String, thirdText: String?, count: Int, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, firstText)
      _stmt.bindText(2, secondText)
      if (thirdText == null) {
        // A null third text is handled the same way at positions 3 and 7, so both uses in the SQL
        // always get the same value.
        _stmt.bindNull(3)
      } else {
        _stmt.bindText(3, thirdText)
      }
      // The count sits between the two groups at position 4, so the SQL must place its
      // placeholders in the order text, text, text, count, text, text, text.
      _stmt.bindLong(4, count.toLong())
      _stmt.bindText(5, firstText)
      _stmt.bindText(6, secondText)
      if (thirdText == null) {
        _stmt.bindNull(7)
      } else {
        _stmt.bindText(7, thirdText)
      }
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun executeWithTwoTextsAndNumber(_sql: String, firstText: String, secondText: String, number: Long, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, firstText)
      _stmt.bindText(2, secondText)
      _stmt.bindLong(3, number)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun executeWithThreeTextsAndNumber(_sql: String, firstText: String, secondText: String, thirdText: String?, number: Long, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, firstText)
      _stmt.bindText(2, secondText)
      if (thirdText == null) {
        _stmt.bindNull(3)
      } else {
        _stmt.bindText(3, thirdText)
      }
      _stmt.bindLong(4, number)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Throws IllegalStateException("Required value was null.") when the database returns null for
   * CollectionConverter. A non-null value of another type fails on the cast instead.
   */
  private fun createCollectionConverter(database: RoomDatabase): CollectionConverter {
    val obj: Any? = database.getTypeConverter(CollectionConverter::class)
    return if (obj == null) {
      error("Required value was null.")
    } else {
      obj as CollectionConverter
    }
  }

  // Reads FeedItem rows through SQLiteConnection statements. Both read helpers map the same columns
  // in the same way, differing only in how many keys they bind. A change to the feed item columns or
  // to FeedItem has to be applied to each helper.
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
        _tmpFeedTags = impl.__getCollectionConverter().parseStringList(_tmp)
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
        _tmpOperatorTarget = impl.__getCollectionConverter().parseOperatorTarget(_tmp_4)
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
        _tmpReactions = impl.__getCollectionConverter().parseReactions(_tmp_5)
        val _tmpRecentContacts: List<String>
        val _tmp_6: String?
        if (_stmt.isNull(_cursorIndexOfRecentContacts)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_cursorIndexOfRecentContacts)
        }
        // Like feedTags, recentContacts is a non-null List, so a NULL column still has to become a
        // list through toStringList.
        _tmpRecentContacts = impl.__getCollectionConverter().parseStringList(_tmp_6)
        val _tmpRecentReplies: List<Long>
        val _tmp_7: String?
        if (_stmt.isNull(_cursorIndexOfRecentReplies)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_cursorIndexOfRecentReplies)
        }
        // recentReplies decodes to List<Long> through a separate converter from the string lists.
        // It is also non-null, so NULL text must map to a list.
        _tmpRecentReplies = impl.__getCollectionConverter().parseLongList(_tmp_7)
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
        _tmpRichMedia = impl.__getCollectionConverter().parseRichMedia(_tmp_8)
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
        _tmpTransferredFrom = impl.__getCollectionConverter().parseTransferContact(_tmp_9)
        val _tmpTransferredTo: TransferContact?
        val _tmp_10: String?
        if (_stmt.isNull(_cursorIndexOfTransferredTo)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_cursorIndexOfTransferredTo)
        }
        _tmpTransferredTo = impl.__getCollectionConverter().parseTransferContact(_tmp_10)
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
        _tmpFeedTags = impl.__getCollectionConverter().parseStringList(_tmp)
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
        _tmpOperatorTarget = impl.__getCollectionConverter().parseOperatorTarget(_tmp_4)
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
        _tmpReactions = impl.__getCollectionConverter().parseReactions(_tmp_5)
        val _tmpRecentContacts: List<String>
        val _tmp_6: String?
        if (_stmt.isNull(_cursorIndexOfRecentContacts)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_cursorIndexOfRecentContacts)
        }
        _tmpRecentContacts = impl.__getCollectionConverter().parseStringList(_tmp_6)
        val _tmpRecentReplies: List<Long>
        val _tmp_7: String?
        if (_stmt.isNull(_cursorIndexOfRecentReplies)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_cursorIndexOfRecentReplies)
        }
        _tmpRecentReplies = impl.__getCollectionConverter().parseLongList(_tmp_7)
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
        _tmpRichMedia = impl.__getCollectionConverter().parseRichMedia(_tmp_8)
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
        _tmpTransferredFrom = impl.__getCollectionConverter().parseTransferContact(_tmp_9)
        val _tmpTransferredTo: TransferContact?
        val _tmp_10: String?
        if (_stmt.isNull(_cursorIndexOfTransferredTo)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_cursorIndexOfTransferredTo)
        }
        _tmpTransferredTo = impl.__getCollectionConverter().parseTransferContact(_tmp_10)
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

  // Implements FeedItemDao over a prepared statement. insertionAdapter is held for writes and is not
  // used by the query shown here.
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
    _connection: SQLiteConnection,
    bindRest: ((SQLiteStatement) -> Unit)? = null,
  ): List<FeedItemWithDetails> {
    // The statement is closed in the finally block, so it is released whether the method returns
    // or throws partway through either pass.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQL placeholders are numbered from 1, so keyParam fills the first placeholder and
      // keyParam_1 the second. The order of these arguments must match the order of the
      // placeholders in _sql.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, keyParam)
      _argIndex = 2
      _stmt.bindText(_argIndex, keyParam_1)
      // Further placeholders (a third key, a page's LIMIT and OFFSET) are bound by the caller.
      bindRest?.invoke(_stmt)
      val _cursorIndexOfCallerIdVerification: Int = getColumnIndexOrThrow(_stmt, "callerIdVerification")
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
      val _cursorIndexOfDisplayExternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "displayExternalEndpoint")
      val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _cursorIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
      val _cursorIndexOfEntryPointTargetKey: Int = getColumnIndexOrThrow(_stmt, "entryPointTargetKey")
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
      // Each map is keyed by the column value that links a row to its relation. A key shared by
      // many rows gets one entry, so each related record is loaded once no matter how many rows
      // point to it.
      val _collectionFeedItemContact: ArrayMap<String, FeedItemContact?> = ArrayMap<String, FeedItemContact?>()
      // Sender phone numbers and target phone numbers are kept in separate maps. The same key
      // string can then appear in both without its results mixing, and each list goes to its own
      // slot of FeedItemWithDetails.
      val _collectionPhoneNumber: ArrayMap<String, MutableList<PhoneNumber>> = ArrayMap<String, MutableList<PhoneNumber>>()
      val _collectionPhoneNumber_1: ArrayMap<String, MutableList<PhoneNumber>> = ArrayMap<String, MutableList<PhoneNumber>>()
      val _collectionRecording: ArrayMap<String, Recording?> = ArrayMap<String, Recording?>()
      // First pass: collect the relation keys so related rows can be loaded in bulk.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_cursorIndexOfSenderKey)
        // A null value marks the sender key as wanted. Repeating the put for a duplicate key
        // changes nothing.
        _collectionFeedItemContact.put(_tmpKey, null)
        val _tmpKey_1: String = _stmt.getText(_cursorIndexOfSenderKey)
        // The containsKey check keeps the list already created for a repeated sender key. Without
        // it, a later row would replace that list with a new empty one.
        if (!_collectionPhoneNumber.containsKey(_tmpKey_1)) {
          _collectionPhoneNumber.put(_tmpKey_1, mutableListOf<PhoneNumber>())
        }
        val _tmpKey_2: String = _stmt.getText(_cursorIndexOfTargetKey)
        if (!_collectionPhoneNumber_1.containsKey(_tmpKey_2)) {
          _collectionPhoneNumber_1.put(_tmpKey_2, mutableListOf<PhoneNumber>())
        }
        // recordingId is nullable. A row without one adds no key, so no recording lookup is made
        // for it.
        val _tmpKey_3: String? = if (_stmt.isNull(_cursorIndexOfRecordingId)) {
          null
        } else {
          _stmt.getText(_cursorIndexOfRecordingId)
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
      _Impl.__fetchRelationshipFeedItemContactAscomDialpadCoreDataStoreModelFeedItemContact(_connection, _collectionFeedItemContact)
      _Impl.__fetchRelationshipContactAscomDialpadCoreDataStoreModelCallLogAsPhoneNumberAscomDialpadCoreDataStoreModelPhoneNumber(_connection, _collectionPhoneNumber)
      _Impl.__fetchRelationshipContactAscomDialpadCoreDataStoreModelCallLogAsPhoneNumberAscomDialpadCoreDataStoreModelPhoneNumber(_connection, _collectionPhoneNumber_1)
      _Impl.__fetchRelationshipMMSAsRecordingAscomDialpadCoreDataStoreModelRecording(_connection, _collectionRecording)
      // Second pass: build each item and attach the loaded relations.
      val _result: MutableList<FeedItemWithDetails> = mutableListOf<FeedItemWithDetails>()
      while (_stmt.step()) {
        val _item: FeedItem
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
        // Columns read without an isNull check are the ones that map to non-null FeedItem fields.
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
        // A NULL feedTags column is passed to the converter as null, so the converter decides what
        // list an absent value becomes. recentContacts uses the same converter.
        val _tmp: String?
        if (_stmt.isNull(_cursorIndexOfFeedTags)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_cursorIndexOfFeedTags)
        }
        val _tmpFeedTags: List<String?>
        _tmpFeedTags = _Impl.__getCollectionConverter().parseStringList(_tmp)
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
        val _tmpKey_4: String
        _tmpKey_4 = _stmt.getText(_cursorIndexOfKey)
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
        // The mms field is built only when the type column has a value. A NULL type gives mms =
        // null even if mmsUrl is set, because mmsUrl is read on its own.
        val _tmpMms: MmsDetails?
        if (_stmt.isNull(_cursorIndexOfType)) {
          _tmpMms = null
        } else {
          val _tmpType: String
          _tmpType = _stmt.getText(_cursorIndexOfType)
          _tmpMms = MmsDetails(type = _tmpType)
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
        // A NULL operatorTarget reaches the converter as null. Its result may be null, matching
        // the OperatorTarget? type.
        val _tmp_4: String?
        if (_stmt.isNull(_cursorIndexOfOperatorTarget)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_cursorIndexOfOperatorTarget)
        }
        val _tmpOperatorTarget: OperatorTarget?
        _tmpOperatorTarget = _Impl.__getCollectionConverter().parseOperatorTarget(_tmp_4)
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
        val _tmp_5: String?
        if (_stmt.isNull(_cursorIndexOfReactions)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_cursorIndexOfReactions)
        }
        // The map type allows null keys, null values and a null map, so callers must handle each
        // of these.
        val _tmpReactions: Map<String, Reaction>?
        _tmpReactions = _Impl.__getCollectionConverter().parseReactions(_tmp_5)
        val _tmp_6: String?
        if (_stmt.isNull(_cursorIndexOfRecentContacts)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_cursorIndexOfRecentContacts)
        }
        val _tmpRecentContacts: List<String?>
        _tmpRecentContacts = _Impl.__getCollectionConverter().parseStringList(_tmp_6)
        val _tmp_7: String?
        if (_stmt.isNull(_cursorIndexOfRecentReplies)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_cursorIndexOfRecentReplies)
        }
        val _tmpRecentReplies: List<Long?>
        // recentReplies becomes List<Long?> through its own converter, unlike the string lists
        // above.
        _tmpRecentReplies = _Impl.__getCollectionConverter().parseLongList(_tmp_7)
        val _tmpRecordingId: String?
        if (_stmt.isNull(_cursorIndexOfRecordingId)) {
          _tmpRecordingId = null
        } else {
          _tmpRecordingId = _stmt.getText(_cursorIndexOfRecordingId)
        }
        // richMedia is read without a null check, so the converter always receives a string.
        val _tmp_8: String
        _tmp_8 = _stmt.getText(_cursorIndexOfRichMedia)
        val _tmpRichMedia: List<RichMedia>
        _tmpRichMedia = _Impl.__getCollectionConverter().parseRichMedia(_tmp_8)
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
        val _tmp_9: String?
        if (_stmt.isNull(_cursorIndexOfTransferredFrom)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_cursorIndexOfTransferredFrom)
        }
        // transferredFrom and transferredTo share one converter, and a NULL column reaches it as
        // null.
        val _tmpTransferredFrom: TransferContact?
        _tmpTransferredFrom = _Impl.__getCollectionConverter().parseTransferContact(_tmp_9)
        val _tmp_10: String?
        if (_stmt.isNull(_cursorIndexOfTransferredTo)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_cursorIndexOfTransferredTo)
        }
        val _tmpTransferredTo: TransferContact?
        _tmpTransferredTo = _Impl.__getCollectionConverter().parseTransferContact(_tmp_10)
        val _tmpTransferredToState: String?
        if (_stmt.isNull(_cursorIndexOfTransferredToState)) {
          _tmpTransferredToState = null
        } else {
          _tmpTransferredToState = _stmt.getText(_cursorIndexOfTransferredToState)
        }
        // details is null only when newValue and oldValue are both NULL. If either column holds a
        // value, a FeedItemDetails is built from both columns.
        val _tmpDetails: FeedItemDetails?
        if (_stmt.isNull(_cursorIndexOfNewValue) && _stmt.isNull(_cursorIndexOfOldValue)) {
          _tmpDetails = null
        } else {
          val _tmpNewValue: String
          _tmpNewValue = _stmt.getText(_cursorIndexOfNewValue)
          val _tmpOldValue: String
          _tmpOldValue = _stmt.getText(_cursorIndexOfOldValue)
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
            mmsDetails = _tmpMms,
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
        val _tmpKey_5: String = _stmt.getText(_cursorIndexOfSenderKey)
        // get returns null when the map holds no contact for this sender key, so the contact
        // relation is nullable.
        val _tmpFeedItemContactRelation: FeedItemContact? = _collectionFeedItemContact.get(_tmpKey_5)
        val _tmpKey_6: String = _stmt.getText(_cursorIndexOfSenderKey)
        // getValue expects the entry the first pass added for every sender key. That entry holds
        // whatever list was loaded, possibly empty.
        val _tmpPhoneNumbersRelation: List<PhoneNumber> = _collectionPhoneNumber.getValue(_tmpKey_6)
        val _tmpKey_7: String = _stmt.getText(_cursorIndexOfTargetKey)
        // The target key lookup uses the separate target map, for the same reason the sender
        // lookup above uses the sender map.
        val _tmpPhoneNumbersRelation_1: List<PhoneNumber> = _collectionPhoneNumber_1.getValue(_tmpKey_7)
        val _tmpKey_8: String? = if (_stmt.isNull(_cursorIndexOfRecordingId)) {
          null
        } else {
          _stmt.getText(_cursorIndexOfRecordingId)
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

  // This class implements FeedItemDao. Each query method here binds two string arguments and closes
  // its statement in a finally block, whether it returns or throws.
    // Runs the query twice over: the first pass gathers the relation keys so that senders,
    // phone numbers and recordings can be loaded in bulk before the rows are built.
    private fun queryFeedItemsWithDetails2(
        sql: String,
        firstArg: String,
        secondArg: String,
        _connection: SQLiteConnection,
    ): List<FeedItemWithDetails> {
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
            // firstArg is bound at position 1 and secondArg at position 2, so the SQL must use its
            // two parameters in that order.
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, firstArg)
            _argIndex = 2
            _stmt.bindText(_argIndex, secondArg)
            // Every column index is resolved once, before either pass, and then reused by both
            // passes for every row.
            val _columnIndexOfCallerIdVerification: Int =
                getColumnIndexOrThrow(_stmt, "callerIdVerification")
            val _columnIndexOfCategory: Int =
                getColumnIndexOrThrow(_stmt, "category")
            val _columnIndexOfContactId: Int =
                getColumnIndexOrThrow(_stmt, "contactId")
            val _columnIndexOfContactKey: Int =
                getColumnIndexOrThrow(_stmt, "contactKey")
            val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
            val _columnIndexOfDateEdited: Int =
                getColumnIndexOrThrow(_stmt, "dateEdited")
            val _columnIndexOfDateModified: Int =
                getColumnIndexOrThrow(_stmt, "dateModified")
            val _columnIndexOfDateReplied: Int =
                getColumnIndexOrThrow(_stmt, "dateReplied")
            val _columnIndexOfDeliveryMethod: Int =
                getColumnIndexOrThrow(_stmt, "deliveryMethod")
            val _columnIndexOfDeliveryResultCode: Int =
                getColumnIndexOrThrow(_stmt, "deliveryResultCode")
            val _columnIndexOfDeliveryResultLink: Int =
                getColumnIndexOrThrow(_stmt, "deliveryResultLink")
            val _columnIndexOfDirection: Int =
                getColumnIndexOrThrow(_stmt, "direction")
            val _columnIndexOfDisplayEntryPoint: Int =
                getColumnIndexOrThrow(_stmt, "displayEntryPoint")
            val _columnIndexOfDisplayExternalEndpoint: Int =
                getColumnIndexOrThrow(_stmt, "displayExternalEndpoint")
            val _columnIndexOfDuration: Int =
                getColumnIndexOrThrow(_stmt, "duration")
            val _columnIndexOfEntryPointCallId: Int =
                getColumnIndexOrThrow(_stmt, "entryPointCallId")
            val _columnIndexOfEntryPointTargetKey: Int =
                getColumnIndexOrThrow(_stmt, "entryPointTargetKey")
            val _columnIndexOfFaxError: Int =
                getColumnIndexOrThrow(_stmt, "faxError")
            val _columnIndexOfFaxNumPages: Int =
                getColumnIndexOrThrow(_stmt, "faxNumPages")
            val _columnIndexOfFaxResultCode: Int =
                getColumnIndexOrThrow(_stmt, "faxResultCode")
            val _columnIndexOfFaxStatus: Int =
                getColumnIndexOrThrow(_stmt, "faxStatus")
            val _columnIndexOfFaxTransferredPages: Int =
                getColumnIndexOrThrow(_stmt, "faxTransferredPages")
            val _columnIndexOfFaxUrl: Int =
                getColumnIndexOrThrow(_stmt, "faxUrl")
            val _columnIndexOfFeedDate: Int =
                getColumnIndexOrThrow(_stmt, "feedDate")
            val _columnIndexOfFeedKey: Int =
                getColumnIndexOrThrow(_stmt, "feedKey")
            val _columnIndexOfFeedParentKey: Int =
                getColumnIndexOrThrow(_stmt, "feedParentKey")
            val _columnIndexOfFeedTags: Int =
                getColumnIndexOrThrow(_stmt, "feedTags")
            val _columnIndexOfFeedTarget: Int =
                getColumnIndexOrThrow(_stmt, "feedTarget")
            val _columnIndexOfFeedType: Int =
                getColumnIndexOrThrow(_stmt, "feedType")
            val _columnIndexOfFromPhone: Int =
                getColumnIndexOrThrow(_stmt, "fromPhone")
            val _columnIndexOfHasRecap: Int =
                getColumnIndexOrThrow(_stmt, "hasRecap")
            val _columnIndexOfHasSummary: Int =
                getColumnIndexOrThrow(_stmt, "hasSummary")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfImageUrl: Int =
                getColumnIndexOrThrow(_stmt, "imageUrl")
            val _columnIndexOfInternalEndpoint: Int =
                getColumnIndexOrThrow(_stmt, "internalEndpoint")
            val _columnIndexOfIsFlagged: Int =
                getColumnIndexOrThrow(_stmt, "isFlagged")
            val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
            val _columnIndexOfLastDeliveryStatus: Int =
                getColumnIndexOrThrow(_stmt, "lastDeliveryStatus")
            val _columnIndexOfMessageId: Int =
                getColumnIndexOrThrow(_stmt, "messageId")
            val _columnIndexOfMmsUrl: Int =
                getColumnIndexOrThrow(_stmt, "mmsUrl")
            val _columnIndexOfNumReplies: Int =
                getColumnIndexOrThrow(_stmt, "numReplies")
            val _columnIndexOfNumUsers: Int =
                getColumnIndexOrThrow(_stmt, "numUsers")
            val _columnIndexOfOperatorTarget: Int =
                getColumnIndexOrThrow(_stmt, "operatorTarget")
            val _columnIndexOfOrientation: Int =
                getColumnIndexOrThrow(_stmt, "orientation")
            val _columnIndexOfOwnerDisplayName: Int =
                getColumnIndexOrThrow(_stmt, "ownerDisplayName")
            val _columnIndexOfOwnerKey: Int =
                getColumnIndexOrThrow(_stmt, "ownerKey")
            val _columnIndexOfRequestTimestamp: Int =
                getColumnIndexOrThrow(_stmt, "requestTimestamp")
            val _columnIndexOfReactions: Int =
                getColumnIndexOrThrow(_stmt, "reactions")
            val _columnIndexOfRecentContacts: Int =
                getColumnIndexOrThrow(_stmt, "recentContacts")
            val _columnIndexOfRecentReplies: Int =
                getColumnIndexOrThrow(_stmt, "recentReplies")
            val _columnIndexOfRecordingId: Int =
                getColumnIndexOrThrow(_stmt, "recordingId")
            val _columnIndexOfRichMedia: Int =
                getColumnIndexOrThrow(_stmt, "richMedia")
            val _columnIndexOfSenderDisplayName: Int =
                getColumnIndexOrThrow(_stmt, "senderDisplayName")
            val _columnIndexOfSenderKey: Int =
                getColumnIndexOrThrow(_stmt, "senderKey")
            val _columnIndexOfSenderShortKey: Int =
                getColumnIndexOrThrow(_stmt, "senderShortKey")
            val _columnIndexOfSendState: Int =
                getColumnIndexOrThrow(_stmt, "sendState")
            val _columnIndexOfSystemAction: Int =
                getColumnIndexOrThrow(_stmt, "systemAction")
            val _columnIndexOfTargetKey: Int =
                getColumnIndexOrThrow(_stmt, "targetKey")
            val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
            val _columnIndexOfTransferTo: Int =
                getColumnIndexOrThrow(_stmt, "transferTo")
            val _columnIndexOfTransferredFrom: Int =
                getColumnIndexOrThrow(_stmt, "transferredFrom")
            val _columnIndexOfTransferredTo: Int =
                getColumnIndexOrThrow(_stmt, "transferredTo")
            val _columnIndexOfTransferredToState: Int =
                getColumnIndexOrThrow(_stmt, "transferredToState")
            val _columnIndexOfNewValue: Int =
                getColumnIndexOrThrow(_stmt, "newValue")
            val _columnIndexOfOldValue: Int =
                getColumnIndexOrThrow(_stmt, "oldValue")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            // There are four lookup maps: contact by senderKey, phone numbers by senderKey, phone
            // numbers by targetKey, and recording by recordingId. senderKey feeds two of them, so
            // the same key must be gathered for both.
            val _collectionSender: ArrayMap<String, FeedItemContact?> =
                ArrayMap()
            val _collectionSender_1: ArrayMap<String, MutableList<PhoneNumber>> =
                ArrayMap()
            val _collectionFeedItemToCall2: ArrayMap<String, MutableList<PhoneNumber>> =
                ArrayMap()
            val _collectionRecordings: ArrayMap<String, Recording?> = ArrayMap()
            // This pass reads only senderKey, targetKey and recordingId. The full FeedItem is
            // built in the second pass, once the related values are loaded.
            while (_stmt.step()) {
                val _tmpKey: String = _stmt.getText(_columnIndexOfSenderKey)
                // Each senderKey is entered with a null placeholder, and repeats of a key collapse
                // into one entry, so ten rows from one sender give one entry. If the entry is
                // still null after loading, that row's sender is null.
                _collectionSender.put(_tmpKey, null)
                val _tmpKey_1: String = _stmt.getText(_columnIndexOfSenderKey)
                // The guard keeps exactly one list per key, created on the first row that carries
                // it. Later rows with the same senderKey reuse that list instead of adding a
                // second one.
                if (!_collectionSender_1.containsKey(_tmpKey_1)) {
                    _collectionSender_1.put(_tmpKey_1, mutableListOf())
                }
                val _tmpKey_2: String = _stmt.getText(_columnIndexOfTargetKey)
                if (!_collectionFeedItemToCall2.containsKey(_tmpKey_2)) {
                    _collectionFeedItemToCall2.put(_tmpKey_2, mutableListOf())
                }
                val _tmpKey_3: String?
                if (_stmt.isNull(_columnIndexOfRecordingId)) {
                    _tmpKey_3 = null
                } else {
                    _tmpKey_3 = _stmt.getText(_columnIndexOfRecordingId)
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
            __fetchRelationshipFeedItemContactAscomDialpadCoreDataStoreModelFeedItemContact(_connection, _collectionSender)
            __fetchRelationshipContactAscomDialpadCoreDataStoreModelCallLogAsPhoneNumberAscomDialpadCoreDataStoreModelPhoneNumber(_connection, _collectionSender_1)
            __fetchRelationshipContactAscomDialpadCoreDataStoreModelCallLogAsPhoneNumberAscomDialpadCoreDataStoreModelPhoneNumber(_connection, _collectionFeedItemToCall2)
            __fetchRelationshipMMSAsRecordingAscomDialpadCoreDataStoreModelRecording(_connection, _collectionRecordings)
            // Rows are added in the order the query returns them. A query with no rows returns an
            // empty list, not null.
            val _result: MutableList<FeedItemWithDetails> = mutableListOf()
            while (_stmt.step()) {
                val _item_inner: FeedItem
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
                    _tmpDisplayExternalEndpoint =
                        _stmt.getText(_columnIndexOfDisplayExternalEndpoint)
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
                // feedDate and feedKey, like contactKey, id, imageUrl, key, mmsUrl, senderKey,
                // sendState, targetKey and text, are read without a NULL check because their
                // fields are non-null.
                val _tmpFeedDate: Long
                _tmpFeedDate = _stmt.getLong(_columnIndexOfFeedDate)
                val _tmpFeedKey: String
                _tmpFeedKey = _stmt.getText(_columnIndexOfFeedKey)
                val _tmpFeedParentKey: String?
                if (_stmt.isNull(_columnIndexOfFeedParentKey)) {
                    _tmpFeedParentKey = null
                } else {
                    _tmpFeedParentKey = _stmt.getText(_columnIndexOfFeedParentKey)
                }
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfFeedTags)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getText(_columnIndexOfFeedTags)
                }
                // A NULL feedTags column is passed on as null, yet the field's type is a non-null
                // List, so the converter's result decides what a NULL column becomes.
                val _tmpFeedTags: List<String> = __getCollectionConverter().parseStringList(_tmp)
                val _tmpFeedTarget: String
                _tmpFeedTarget = _stmt.getText(_columnIndexOfFeedTarget)
                val _tmpFeedType: String?
                if (_stmt.isNull(_columnIndexOfFeedType)) {
                    _tmpFeedType = null
                } else {
                    _tmpFeedType = _stmt.getText(_columnIndexOfFeedType)
                }
                val _tmpFromPhone: String?
                if (_stmt.isNull(_columnIndexOfFromPhone)) {
                    _tmpFromPhone = null
                } else {
                    _tmpFromPhone = _stmt.getText(_columnIndexOfFromPhone)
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
                val _tmpKey_1: String
                _tmpKey_1 = _stmt.getText(_columnIndexOfKey)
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
                // operatorTarget, unlike the list and map fields, may come back null from its
                // conversion.
                val _tmpOperatorTarget: OperatorTarget? = __getCollectionConverter().parseOperatorTarget(_tmp_4)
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
                // As with feedTags, a NULL reactions, recentContacts or recentReplies column
                // reaches its converter as null, while the resulting field type is non-null.
                val _tmpReactions: Map<String, Reaction> = __getCollectionConverter().parseReactions(_tmp_5)
                val _tmp_6: String?
                if (_stmt.isNull(_columnIndexOfRecentContacts)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _stmt.getText(_columnIndexOfRecentContacts)
                }
                val _tmpRecentContacts: List<String> = __getCollectionConverter().parseStringList(_tmp_6)
                val _tmp_7: String?
                if (_stmt.isNull(_columnIndexOfRecentReplies)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _stmt.getText(_columnIndexOfRecentReplies)
                }
                val _tmpRecentReplies: List<Long> = __getCollectionConverter().parseLongList(_tmp_7)
                val _tmpRecordingId: String?
                if (_stmt.isNull(_columnIndexOfRecordingId)) {
                    _tmpRecordingId = null
                } else {
                    _tmpRecordingId = _stmt.getText(_columnIndexOfRecordingId)
                }
                // Unlike the other converted columns, richMedia is read without a NULL check
                // before conversion.
                val _tmp_8: String
                _tmp_8 = _stmt.getText(_columnIndexOfRichMedia)
                val _tmpRichMedia: List<RichMedia> = __getCollectionConverter().parseRichMedia(_tmp_8)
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
                // transferredFrom and transferredTo go through the same conversion, so both
                // columns are read in the same stored form.
                val _tmpTransferredFrom: TransferContact? = __getCollectionConverter().parseTransferContact(_tmp_9)
                val _tmp_10: String?
                if (_stmt.isNull(_columnIndexOfTransferredTo)) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = _stmt.getText(_columnIndexOfTransferredTo)
                }
                val _tmpTransferredTo: TransferContact? = __getCollectionConverter().parseTransferContact(_tmp_10)
                val _tmpTransferredToState: String?
                if (_stmt.isNull(_columnIndexOfTransferredToState)) {
                    _tmpTransferredToState = null
                } else {
                    _tmpTransferredToState = _stmt.getText(_columnIndexOfTransferredToState)
                }
                val _tmpDetails: FeedItemDetails?
                if (_stmt.isNull(_columnIndexOfNewValue) && _stmt.isNull(_columnIndexOfOldValue)) {
                    _tmpDetails = null
                } else {
                    val _tmpNewValue: String?
                    _tmpNewValue = _stmt.getText(_columnIndexOfNewValue)
                    val _tmpOldValue: String?
                    _tmpOldValue = _stmt.getText(_columnIndexOfOldValue)
                    _tmpDetails = FeedItemDetails(newValue = _tmpNewValue, oldValue = _tmpOldValue)
                }
                val _tmpMmsDetails: MmsDetails?
                if (!_stmt.isNull(_columnIndexOfType)) {
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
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
                        mmsDetails = _tmpMmsDetails, mmsUrl = _tmpMmsUrl, numReplies = _tmpNumReplies,
                        numUsers = _tmpNumUsers, operatorTarget = _tmpOperatorTarget,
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
                val _key: String = _stmt.getText(_columnIndexOfSenderKey)
                _tmpSender = _collectionSender.get(_key)
                val _tmpFromCall: List<PhoneNumber>
                val _key_1: String = _stmt.getText(_columnIndexOfSenderKey)
                // The first pass put an entry under every senderKey of these same rows, so the key
                // is present here as long as loading keeps the keys. The same holds for targetKey
                // just below.
                _tmpFromCall = _collectionSender_1.getValue(_key_1)
                val _tmpCallToFeedItem2: List<PhoneNumber>
                val _key_2: String = _stmt.getText(_columnIndexOfTargetKey)
                _tmpCallToFeedItem2 = _collectionFeedItemToCall2.getValue(_key_2)
                val _tmpRecording: Recording?
                val _tmpKey_2: String?
                if (_stmt.isNull(_columnIndexOfRecordingId)) {
                    _tmpKey_2 = null
                } else {
                    _tmpKey_2 = _stmt.getText(_columnIndexOfRecordingId)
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
        _connection: SQLiteConnection,
    ): Int? {
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
            // As above, firstArg takes position 1 and secondArg position 2.
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, firstArg)
            _argIndex = 2
            _stmt.bindText(_argIndex, secondArg)
            val _result: Int?
            if (_stmt.step()) {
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

  /**
   * Runs sql once and maps every row to a FeedItemWithDetails together with its contact,
   * recipients, transferredFromTo phone numbers and recording. Rows come back in the order sql
   * returns them. With no rows, the result is an empty list and the loaders receive empty maps.
   */
  private fun queryFeedItemsWithDetails3(
    sql: String,
    topic: String,
    topicType: String,
    _connection: SQLiteConnection,
  ): List<FeedItemWithDetails> {
    // This method owns the statement. The finally block closes it on return and also when mapping
    // or a loader throws.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // topic is passed at index 1 and topicType at index 2, so sql has to expect them in that
      // order.
      _stmt.bindText(_argIndex, topic)
      _argIndex = 2
      _stmt.bindText(_argIndex, topicType)
      // Every column index is looked up by name once, here, and reused for every row in both
      // loops.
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
      val _cursorIndexOfDisplayExternalEndpoint: Int = getColumnIndexOrThrow(_stmt,
          "displayExternalEndpoint")
      val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _cursorIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
      val _cursorIndexOfEntryPointTargetKey: Int = getColumnIndexOrThrow(_stmt, "entryPointTargetKey")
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
      // There is one map per relation, keyed by the column value that links a row to it. Contact
      // and recording entries start as null, and phone-number entries start as empty lists.
      val _collectionContact: ArrayMap<String, FeedItemContact?> = ArrayMap()
      val _collectionPhoneNumber: ArrayMap<String, MutableList<PhoneNumber>> = ArrayMap()
      val _collectionPhoneNumber_1: ArrayMap<String, MutableList<PhoneNumber>> = ArrayMap()
      val _collectionRecording: ArrayMap<String, Recording?> = ArrayMap()
      // First pass collects the relation keys; the relations are loaded before the second pass.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_cursorIndexOfSenderKey)
        // A repeated senderKey just overwrites the same null placeholder, so each key appears once
        // in the map given to the contact loader.
        _collectionContact.put(_tmpKey, null)
        val _tmpKey_1: String = _stmt.getText(_cursorIndexOfSenderKey)
        // The containsKey check creates one list per distinct senderKey. Rows that share a
        // senderKey all look up this same entry in the second pass.
        if (!_collectionPhoneNumber.containsKey(_tmpKey_1)) {
          _collectionPhoneNumber.put(_tmpKey_1, mutableListOf<PhoneNumber>())
        }
        val _tmpKey_2: String = _stmt.getText(_cursorIndexOfTargetKey)
        if (!_collectionPhoneNumber_1.containsKey(_tmpKey_2)) {
          _collectionPhoneNumber_1.put(_tmpKey_2, mutableListOf<PhoneNumber>())
        }
        val _tmpKey_3: String?
        if (_stmt.isNull(_cursorIndexOfRecordingId)) {
          _tmpKey_3 = null
        } else {
          _tmpKey_3 = _stmt.getText(_cursorIndexOfRecordingId)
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
      __fetchRelationshipFeedItemContactAscomDialpadCoreDataStoreModelFeedItemContact(_connection, _collectionContact)
      __fetchRelationshipContactAscomDialpadCoreDataStoreModelCallLogAsPhoneNumberAscomDialpadCoreDataStoreModelPhoneNumber(_connection, _collectionPhoneNumber)
      __fetchRelationshipContactAscomDialpadCoreDataStoreModelCallLogAsPhoneNumberAscomDialpadCoreDataStoreModelPhoneNumber(_connection, _collectionPhoneNumber_1)
      __fetchRelationshipMMSAsRecordingAscomDialpadCoreDataStoreModelRecording(_connection, _collectionRecording)
      val _result: MutableList<FeedItemWithDetails> = mutableListOf()
      while (_stmt.step()) {
        val _item: FeedItem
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
        // contactKey is read without an isNull check, matching the non-null String that FeedItem
        // takes for it.
        val _tmpContactKey: String = _stmt.getText(_cursorIndexOfContactKey)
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
        // feedDate and feedKey are read without null checks because FeedItem takes them as
        // non-null.
        val _tmpFeedDate: Long = _stmt.getLong(_cursorIndexOfFeedDate)
        val _tmpFeedKey: String = _stmt.getText(_cursorIndexOfFeedKey)
        val _tmpFeedParentKey: String?
        if (_stmt.isNull(_cursorIndexOfFeedParentKey)) {
          _tmpFeedParentKey = null
        } else {
          _tmpFeedParentKey = _stmt.getText(_cursorIndexOfFeedParentKey)
        }
        val _tmp: String?
        if (_stmt.isNull(_cursorIndexOfFeedTags)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_cursorIndexOfFeedTags)
        }
        // A null feedTags column is still passed to the converter. The result is typed as a
        // non-null List<String>.
        val _tmpFeedTags: List<String> = __getCollectionConverter().parseStringList(_tmp)
        val _tmpFeedTarget: String = _stmt.getText(_cursorIndexOfFeedTarget)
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
        val _tmpKey_4: String
        _tmpKey_4 = _stmt.getText(_cursorIndexOfKey)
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
        val _tmp_4: String?
        if (_stmt.isNull(_cursorIndexOfOperatorTarget)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_cursorIndexOfOperatorTarget)
        }
        // operatorTarget is stored as a string and turned into an OperatorTarget by the collection
        // converter. A null column is still passed through to it.
        val _tmpOperatorTarget: OperatorTarget? = __getCollectionConverter().parseOperatorTarget(_tmp_4)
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
        val _tmp_5: String?
        if (_stmt.isNull(_cursorIndexOfReactions)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_cursorIndexOfReactions)
        }
        // reactions, recentContacts and recentReplies are each stored as one string column and
        // expanded by the converter. A null column is passed on as null.
        val _tmpReactions: Map<String, Reaction>? = __getCollectionConverter().parseReactions(_tmp_5)
        val _tmp_6: String?
        if (_stmt.isNull(_cursorIndexOfRecentContacts)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_cursorIndexOfRecentContacts)
        }
        val _tmpRecentContacts: List<String>? = __getCollectionConverter().parseStringList(_tmp_6)
        val _tmp_7: String?
        if (_stmt.isNull(_cursorIndexOfRecentReplies)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_cursorIndexOfRecentReplies)
        }
        val _tmpRecentReplies: List<Long>? = __getCollectionConverter().parseLongList(_tmp_7)
        val _tmpRecordingId: String?
        if (_stmt.isNull(_cursorIndexOfRecordingId)) {
          _tmpRecordingId = null
        } else {
          _tmpRecordingId = _stmt.getText(_cursorIndexOfRecordingId)
        }
        val _tmp_8: String
        // richMedia is read without a null check, but the converter's result is nullable.
        _tmp_8 = _stmt.getText(_cursorIndexOfRichMedia)
        val _tmpRichMedia: List<RichMedia> = __getCollectionConverter().parseRichMedia(_tmp_8)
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
        val _tmp_9: String?
        if (_stmt.isNull(_cursorIndexOfTransferredFrom)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_cursorIndexOfTransferredFrom)
        }
        // transferredFrom and transferredTo go through the same converter. Both can be null.
        val _tmpTransferredFrom: TransferContact? = __getCollectionConverter().parseTransferContact(_tmp_9)
        val _tmp_10: String?
        if (_stmt.isNull(_cursorIndexOfTransferredTo)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_cursorIndexOfTransferredTo)
        }
        val _tmpTransferredTo: TransferContact? = __getCollectionConverter().parseTransferContact(_tmp_10)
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
          _tmpType = _stmt.getText(_cursorIndexOfType)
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
          mmsDetails = _tmpMms,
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
        val _tmpContactIdRelation: FeedItemContact? = _collectionContact.get(_stmt.getText(_cursorIndexOfSenderKey))
        // getValue throws NoSuchElementException for a missing key, unlike get. The first pass
        // added every senderKey as an entry holding an empty list, so the lookup finds that entry.
        val _tmpPhoneNumberIdRelation: MutableList<PhoneNumber>? = _collectionPhoneNumber.getValue(_stmt.getText(_cursorIndexOfSenderKey))
        // The same holds for targetKey in the second phone-number map. This map is kept apart from
        // the senderKey map, so a string that appears as a senderKey in one row and a targetKey in
        // another gets its own list in each.
        val _tmpPhoneNumberTargetKeyRelation: MutableList<PhoneNumber>? = _collectionPhoneNumber_1.getValue(_stmt.getText(_cursorIndexOfTargetKey))
        val _tmpRecordingIdRelation: Recording?
        val _tmpKey_5: String?
        if (_stmt.isNull(_cursorIndexOfRecordingId)) {
          _tmpKey_5 = null
        } else {
          _tmpKey_5 = _stmt.getText(_cursorIndexOfRecordingId)
        }
        // A row without a recordingId gets a null recording and never touches the map. A row with
        // an id still gets null if the map holds no Recording for it.
        if (_tmpKey_5 != null) {
          _tmpRecordingIdRelation = _collectionRecording.get(_tmpKey_5)
        } else {
          _tmpRecordingIdRelation = null
        }
        // senderPhones comes from the senderKey map and targetPhones from the targetKey map.
        _result.add(FeedItemWithDetails(
          feedItem = _item,
          contact = _tmpContactIdRelation,
          senderPhones = _tmpPhoneNumberIdRelation,
          targetPhones = _tmpPhoneNumberTargetKeyRelation,
          recording = _tmpRecordingIdRelation,
        ))
      }
      // An empty list is returned when sql produces no rows.
      return _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getByFeedKey(feedKey: String): FeedItem? {
    val _sql: String = "\n        SELECT * \n        FROM FeedItem \n        WHERE feedKey = ? \n        LIMIT 1\n        "
    // The read-only connection uses no transaction, because this is a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      readFeedItemRow(_sql, feedKey, this@FeedItemDao_Impl, _connection) }
    }

  public override fun observeFeedKeys(contactKey: String, targetKey: String): Flow<List<String>> {
    // Rows holding the text 'null' are skipped. SQL NULL rows are skipped too, since NULL !=
    // 'null' is never true.
    val _sql: String = " \n        SELECT recentReplies \n        FROM FeedItem WHERE contactKey = ? AND targetKey = ? AND recentReplies != 'null'\n        "
    return createFlow(__db, false, arrayOf<String>("FeedItem")) { _connection ->
      queryFirstColumnStrings(_sql, contactKey, targetKey, _connection) }
    }

  public override suspend fun getLatestReply(
    contactKey: String,
    feedParentKey: String,
    targetKey: String,
  ): FeedItem? {
    // Rows with sendState 'sent' or an empty sendState both count here. The newest one by feedDate
    // wins.
    val _sql: String = "\n        SELECT *\n        FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND feedParentKey = ?\n        AND sendState IN ('sent', '')\n        ORDER BY feedDate DESC\n        LIMIT 1\n        "
    return performSuspending(__db, true, false) { _connection ->
      readFeedItemRowAlt(_sql, contactKey, targetKey, feedParentKey, this@FeedItemDao_Impl,
          _connection) }
    }

  public override fun observeCount(contactKey: String, targetKey: String): Flow<Int?> {
    // This counts only the locally_unread tag, so it can be smaller than getUnreadItems for the
    // same keys.
    val _sql: String = "\n        SELECT COUNT(*) \n        FROM FeedItem \n        WHERE contactKey = ? \n        AND targetKey = ? \n        AND feedTags LIKE '%locally_unread%'\n        "
    return createFlow(__db, false, arrayOf<String>("FeedItem")) { _connection -> queryFirstInteger(_sql, contactKey, targetKey, _connection)
        }
    }

  /**
   * Writes take a writable connection inside a transaction.
   */
  public override suspend fun clearRecapAndSummary(feedKey: String): Unit = performSuspending(__db, false, true) { _connection ->
    executeWithText("UPDATE FeedItem SET hasRecap = false, hasSummary = false WHERE feedKey = ?", feedKey, _connection) }

  public override suspend fun getFeedItems(contactKey: String, targetKey: String): List<FeedItemWithDetails> {
    // feedParentKey IS NULL keeps top-level items only. mmsUrl != '' drops both empty and NULL
    // URLs.
    val _sql: String = "\n        SELECT * FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND feedParentKey IS NULL\n        AND mmsUrl != ''\n        ORDER BY feedDate ASC\n        "
    // Unlike the other reads, this one runs in a transaction because the FeedItemWithDetails rows
    // pull from more than one table.
    return performSuspending(__db, true, true) { _connection ->
      queryFeedItemsWithDetails(_sql, contactKey, targetKey, this@FeedItemDao_Impl, _connection)
          }
        }

  public override fun observeByFeedKey(feedKey: String): Flow<FeedItem?> {
    val _sql: String = "\n        SELECT * \n        FROM FeedItem \n        WHERE feedKey = ? \n        LIMIT 1\n        "
    return createFlow(__db, false, arrayOf<String>("FeedItem")) { _connection ->
      readFeedItemRow(_sql, feedKey, this@FeedItemDao_Impl, _connection) }
    }

  public override suspend fun getUnreadItems(contactKey: String, targetKey: String): List<FeedItem> {
    // '%unread%' is a substring match, so it also picks up rows tagged locally_unread.
    val _sql: String = "\n        SELECT * \n        FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND feedTags LIKE '%unread%'\n        "
    return performSuspending(__db, true, false) { _connection ->
      queryFeedItemList(_sql, contactKey, targetKey, this@FeedItemDao_Impl, _connection) }
    }

  public override suspend fun getByFeedKeyAndContact(
    contactKey: String,
    feedKey: String,
    targetKey: String,
  ): FeedItem? {
    val _sql: String = "\n        SELECT * \n        FROM FeedItem \n        WHERE `feedKey` = ? AND `contactKey` = ? AND `targetKey` = ?\n        LIMIT 1\n        "
    return performSuspending(__db, true, false) { _connection ->
      queryFeedItem(_sql, feedKey, contactKey, targetKey, this@FeedItemDao_Impl, _connection) }
    }

  public override suspend fun getInRange(
    contactKey: String,
    targetKey: String,
    from: Long,
    to: Long,
  ): List<FeedItem> {
    // BETWEEN includes both ends, so items dated exactly from or to are returned.
    val _sql: String = "\n        SELECT *\n        FROM FeedItem \n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND feedDate \n        BETWEEN ? \n        AND ?\n        ORDER BY feedDate ASC\n        "
    return performSuspending(__db, true, false) { _connection ->
      queryFeedItems(_sql, contactKey, targetKey, from, to, this@FeedItemDao_Impl, _connection)
          }
        }

  /**
   * With messagesToKeep = 5, LIMIT (5 - 1) keeps only the 4 newest sent items of this parent, and
   * every other sent item of the same parent is deleted.
   */
  public override suspend fun trimReplies(
    contactKey: String,
    parentFeedKey: String,
    targetKey: String,
    messagesToKeep: Int,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "\n            DELETE FROM FeedItem \n            WHERE feedKey NOT IN (\n                SELECT feedKey \n                FROM FeedItem\n                WHERE contactKey = ?\n                AND targetKey = ?\n                AND feedParentKey = ?\n                AND sendState IN ('sent', '')\n                ORDER BY feedDate DESC\n                LIMIT (? - 1)\n            )\n            AND contactKey = ?\n            AND targetKey = ?\n            AND feedParentKey = ?\n            AND sendState IN ('sent', '')\n        "
    executeWithTextsBoundTwice(_sql, contactKey, targetKey, parentFeedKey, messagesToKeep, _connection)
    }

  public override suspend fun deleteAll(contactKey: String, targetKey: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "\n        DELETE \n        FROM FeedItem \n        WHERE contactKey = ? AND feedTarget = ? \n        "
    executeWithTwoTexts(_sql, contactKey, targetKey, _connection)
    }

  public override suspend fun deleteFeedItems(contactKey: String, targetKey: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM FeedItem WHERE contactKey = ? AND targetKey = ?"
    executeWithTwoTexts(_sql, contactKey, targetKey, _connection)
    }

  public override suspend fun markAllRead(targetKey: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE FeedItem SET feedTags = (SELECT json_group_array(value) FROM json_each(FeedItem.feedTags) WHERE value NOT IN ('unread', 'locally_unread')) WHERE targetKey = ? AND feedTags IS NOT NULL"
    executeWithText(_sql, targetKey, _connection) }

  public override suspend fun getFirstReply(
    contactKey: String,
    feedParentKey: String,
    targetKey: String,
  ): FeedItem? {
    // This uses the same sent filter as getLatestSentItem but ascending order, so it returns the
    // oldest match instead.
    val _sql: String = "\n        SELECT *\n        FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND feedParentKey = ?\n        AND sendState IN ('sent', '')\n        ORDER BY feedDate ASC\n        LIMIT 1\n        "
    return performSuspending(__db, true, false) { _connection ->
      readFeedItemRow(_sql, contactKey, targetKey, feedParentKey, this@FeedItemDao_Impl,
          _connection) }
    }

  public override suspend fun getLocallyUnreadItems(contactKey: String, targetKey: String): List<FeedItem> {
    val _sql: String = "\n        SELECT * \n        FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND feedTags LIKE '%locally_unread%'\n        "
    return performSuspending(__db, true, false) { _connection ->
      queryFeedItems(_sql, contactKey, targetKey, this@FeedItemDao_Impl, _connection) }
    }

  public override suspend fun insert(vararg items: FeedItem): Unit = performSuspending(__db, false, true) { _connection ->
    upsertFeedItems(items, _connection) }

  /**
   * This touches every FeedItem sharing entryPointCallId, not a single row.
   */
  public override suspend fun updateCallFlags(
    callId: Long,
    hasRecap: Boolean,
    hasSummary: Boolean,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE FeedItem SET hasRecap = ?, hasSummary = ? WHERE entryPointCallId = ?"
    executeWithTwoFlagsAndNumber(_sql, hasRecap, hasSummary, callId, _connection) }

  public override suspend fun deleteBefore(
    contactKey: String,
    targetKey: String,
    timestamp: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "\n        DELETE\n        FROM FeedItem\n        WHERE contactKey = ? \n        AND targetKey = ?\n        AND feedParentKey IS NULL\n        AND sendState IN ('sent', '')\n        AND feedDate < ?\n        "
    executeWithTwoTextsAndNumber(_sql, contactKey, targetKey, timestamp, _connection) }

  public override fun observeWithDetails(contactKey: String, targetKey: String): Flow<List<FeedItemWithDetails>> {
    // Only the 10 newest text items without media are returned, newest first.
    val _sql: String = "\n        SELECT * FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND mmsUrl = ''\n        AND feedType = 'TextMessage'\n        ORDER BY feedDate DESC\n        LIMIT 10\n        "
    // The first argument runs the query in a transaction, so the item and its related rows are
    // read together. The flow re-emits when any of these four tables changes, not only FeedItem.
    return createFlow(__db, true, arrayOf<String>(
        "FeedItemContact",
        "PhoneNumber",
        "Recording",
        "FeedItem"
    )) { _connection ->
      queryFeedItemsWithDetails(_sql, contactKey, targetKey, this@FeedItemDao_Impl, _connection)
          }
        }

  public override suspend fun setFlagged(feedKey: String, flag: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE FeedItem SET isFlagged = ? WHERE feedKey = ?"
    executeWithFlagAndText(_sql, flag, feedKey, _connection) }

  public override suspend fun getRepliesByTimestamps(
    contactKey: String,
    targetKey: String,
    parentFeedKey: String,
    requestTimestamps: List<Long>,
  ): List<FeedItem> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        SELECT * ")
    _stringBuilder.append("\n")
    _stringBuilder.append("        FROM FeedItem ")
    _stringBuilder.append("\n")
    _stringBuilder.append("        WHERE contactKey = ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    _stringBuilder.append("        AND targetKey = ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    _stringBuilder.append("        AND feedParentKey = ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    _stringBuilder.append("        AND requestTimestamp IN (")
    // The placeholder count follows requestTimestamps.size, so the SQL is rebuilt on every call
    // instead of being held as a constant.
    appendPlaceholders(_stringBuilder, requestTimestamps.size)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("        AND sendState = 'failed'")
    _stringBuilder.append("\n")
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      queryFeedItemsByThreeKeysAndIds(_sql, contactKey, targetKey, parentFeedKey, requestTimestamps,
          this@FeedItemDao_Impl, _connection) }
    }

  /**
   * The count of changed rows comes from the helper on the same transactional connection as the
   * writes; BaseDao's update returns nothing, so the count is dropped.
   */
  public override suspend fun update(vararg items: FeedItem): Unit = performSuspending(__db, false, true) { _connection -> upsertFeedItemsOnConnection(items, _connection)
    Unit
      }

  public override suspend fun getWithDetailsByFeedKey(feedKey: String): FeedItemWithDetails? {
    val _sql: String = "\n        SELECT * \n        FROM FeedItem \n        WHERE feedKey = ? \n        LIMIT 1\n        "
    return performSuspending(__db, true, true) { _connection ->
      queryFeedItemWithDetails(_sql, feedKey, this@FeedItemDao_Impl, _connection) }
    }

  public override fun pagingByContactAndTarget(contactKey: String, targetKey: String): PagingSource<Int, FeedItemWithDetails> {
    val _sql: String = "\n        SELECT * FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND feedParentKey IS NULL\n        ORDER BY feedDate DESC\n        "
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, contactKey)
      _argIndex = 2
      _stmt.bindText(_argIndex, targetKey)
    }
    return object : LimitOffsetPagingSource<FeedItemWithDetails>(_rawQuery, __db, "FeedItemContact", "PhoneNumber", "Recording", "FeedItem") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<FeedItemWithDetails> = performSuspending(__db, true, true) { _connection ->
        queryFeedItemsWithDetails(limitOffsetQuery.sql, contactKey, targetKey, this@FeedItemDao_Impl, _connection) { _stmt ->
          limitOffsetQuery.getBindingFunction().invoke(_stmt) }
      }
    }
  }

  public override suspend fun countByContactAndTarget(contactKey: String, targetKey: String): Int {
    val _sql: String = "\n        SELECT COUNT(*) \n        FROM FeedItem \n        WHERE contactKey = ? \n        AND targetKey = ?\n        "
    return performSuspending(__db, true, false) { _connection ->
      queryFirstInteger(_sql, contactKey, targetKey, _connection) ?: 0 }
    }

  public override suspend fun getFeedItemByMmsUrl(
    contactKey: String,
    targetKey: String,
    mmsUrl: String,
  ): FeedItemWithDetails {
    val _sql: String = "\n        SELECT * FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND mmsUrl = ?\n        LIMIT 1\n        "
    return performSuspending(__db, true, true) { _connection ->
      queryFeedItemsWithDetails(_sql, contactKey, targetKey, this@FeedItemDao_Impl, _connection) { _stmt ->
        _stmt.bindText(3, mmsUrl) }.first()
    }
  }

  public override suspend fun deleteByFeedKey(feedKey: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM FeedItem WHERE feedKey = ?"
    executeWithSingleText(_sql, feedKey, _connection) }

  public override fun observeTranslations(contactKey: String, targetKey: String): Flow<List<FeedItemWithTranslation>> {
    val _sql: String = "\n        SELECT * FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        ORDER BY feedDate DESC\n        "
    return createFlow(__db, true, arrayOf<String>("FeedItemTranslation", "FeedItem")) { _connection ->
      queryFeedItemsWithTranslations(_sql, contactKey, targetKey, this@FeedItemDao_Impl, _connection) }
    }

  public override fun observeReplies(
    contactKey: String,
    targetKey: String,
    parentFeedKey: String,
  ): Flow<List<FeedItemWithDetails>> {
    val _sql: String = "\n        SELECT * FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND feedParentKey = ?\n        ORDER BY feedDate ASC\n        "
    return createFlow(__db, true, arrayOf<String>("FeedItemContact", "PhoneNumber", "Recording", "FeedItem")) { _connection ->
      queryFeedItemsWithDetails(_sql, contactKey, targetKey, this@FeedItemDao_Impl, _connection) { _stmt ->
        _stmt.bindText(3, parentFeedKey) }
    }
  }

  public override suspend fun getByRequestTimestamps(
    contactKey: String,
    targetKey: String,
    requestTimestamps: List<Long>,
  ): List<FeedItem> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        SELECT * ")
    _stringBuilder.append("\n")
    _stringBuilder.append("        FROM FeedItem ")
    _stringBuilder.append("\n")
    _stringBuilder.append("        WHERE contactKey = ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    _stringBuilder.append("        AND targetKey = ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    _stringBuilder.append("        AND requestTimestamp IN (")
    appendPlaceholders(_stringBuilder, requestTimestamps.size)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      queryFeedItemsByTwoKeysAndIds(_sql, contactKey, targetKey, requestTimestamps, this@FeedItemDao_Impl, _connection) }
    }

  public override fun pagingReplies(
    contactKey: String,
    feedParentKey: String,
    targetKey: String,
  ): PagingSource<Int, FeedItemWithDetails> {
    val _sql: String = "\n        SELECT * FROM FeedItem\n        WHERE contactKey = ?\n        AND feedParentKey = ?\n        AND targetKey = ?\n        ORDER BY feedDate ASC\n        "
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, contactKey)
      _argIndex = 2
      _stmt.bindText(_argIndex, feedParentKey)
      _argIndex = 3
      _stmt.bindText(_argIndex, targetKey)
    }
    return object : LimitOffsetPagingSource<FeedItemWithDetails>(_rawQuery, __db, "FeedItemContact", "PhoneNumber", "Recording", "FeedItem") {
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<FeedItemWithDetails> = performSuspending(__db, true, true) { _connection ->
        queryFeedItemsWithDetails(limitOffsetQuery.sql, contactKey, feedParentKey, this@FeedItemDao_Impl, _connection) { _stmt ->
          limitOffsetQuery.getBindingFunction().invoke(_stmt) }
      }
    }
  }

  public override suspend fun updateReplies(
    feedKey: String,
    dateReplied: Long?,
    numReplies: Long,
    recentReplies: List<Long>,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE FeedItem SET numReplies = ?, dateReplied = ?, recentReplies = ? WHERE feedKey = ?"
    executeWithNumbersCategoriesAndText(_sql, numReplies, dateReplied, recentReplies, feedKey, _connection) }

  public override suspend fun getFirst(contactKey: String, targetKey: String): FeedItem? {
    val _sql: String = "\n            SELECT *\n            FROM FeedItem\n            WHERE contactKey = ?\n            AND targetKey = ?\n            ORDER BY feedDate ASC\n            LIMIT 1\n        "
    return performSuspending(__db, true, false) { _connection ->
      queryFeedItemWithKeys(_sql, contactKey, targetKey, this@FeedItemDao_Impl, _connection) }
    }

  public override suspend fun getFeedItemsByParentFeedKey(
    contactKey: String,
    targetKey: String,
    parentFeedKey: String,
  ): List<FeedItemWithDetails> {
    val _sql: String = "\n        SELECT * FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND feedParentKey = ?\n        AND mmsUrl != ''\n        ORDER BY feedDate ASC\n        "
    return performSuspending(__db, true, true) { _connection ->
      queryFeedItemsWithDetails(_sql, contactKey, targetKey, this@FeedItemDao_Impl, _connection) { _stmt ->
        _stmt.bindText(3, parentFeedKey) }
    }
  }

  public override suspend fun getReplies(
    contactKey: String,
    targetKey: String,
    parentFeedKey: String,
  ): List<FeedItemWithDetails> {
    val _sql: String = "\n        SELECT * FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND feedParentKey = ?\n        ORDER BY feedDate ASC\n        "
    return performSuspending(__db, true, true) { _connection ->
      queryFeedItemsWithDetails(_sql, contactKey, targetKey, this@FeedItemDao_Impl, _connection) { _stmt ->
        _stmt.bindText(3, parentFeedKey) }
    }
  }

  public override suspend fun deleteRepliesBefore(
    contactKey: String,
    parentFeedKey: String,
    targetKey: String,
    timestamp: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "\n        DELETE\n        FROM FeedItem\n        WHERE contactKey = ?\n        AND feedParentKey = ?\n        AND targetKey = ?\n        AND sendState IN ('sent', '')\n        AND feedDate < ?\n        "
    executeWithThreeTextsAndNumber(_sql, contactKey, parentFeedKey, targetKey, timestamp, _connection) }

  public override suspend fun deleteByTarget(targetKey: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM FeedItem WHERE targetKey = ?"
    executeWithOneText(_sql, targetKey, _connection) }

  public override suspend fun clearParentEntries(feedParentKey: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM FeedItem WHERE feedParentKey = ?"
    executeWithOneText(_sql, feedParentKey, _connection) }

  /**
   * Drops the unread tags from the item's feedTags (a JSON list, as the collection converter
   * stores it).
   */
  public override suspend fun markAsRead(feedKey: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE FeedItem SET feedTags = (SELECT json_group_array(value) FROM json_each(FeedItem.feedTags) WHERE value NOT IN ('unread', 'locally_unread')) WHERE feedKey = ? AND feedTags IS NOT NULL"
    executeWithText(_sql, feedKey, _connection) }

  public override suspend fun getLatest(contactKey: String, targetKey: String): FeedItem? {
    val _sql: String = "\n            SELECT *\n            FROM FeedItem\n            WHERE contactKey = ?\n            AND targetKey = ?\n            ORDER BY feedDate DESC\n            LIMIT 1\n        "
    return performSuspending(__db, true, false) { _connection ->
      queryFeedItem(_sql, contactKey, targetKey, this@FeedItemDao_Impl, _connection) }
    }

  public override suspend fun updateText(feedKey: String, text: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE FeedItem SET text = ? WHERE feedKey = ?"
    executeWithTextPair(_sql, text, feedKey, _connection) }

  /**
   * The FeedItem table has no pushed column; a pushed item is one the server holds, so its send
   * state becomes 'sent'.
   */
  public override suspend fun markAsPushed(feedKey: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE FeedItem SET sendState = 'sent' WHERE feedKey = ?"
    executeWithText(_sql, feedKey, _connection) }

  public override fun observeAll(contactKey: String, targetKey: String): Flow<List<FeedItemWithDetails>> {
    val _sql: String = "\n        SELECT * FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        ORDER BY feedDate DESC\n        "
    return createFlow(__db, true, arrayOf<String>("FeedItemContact", "PhoneNumber", "Recording", "FeedItem")) { _connection ->
      queryFeedItemsWithDetails2(_sql, contactKey, targetKey, _connection) }
    }

  public override suspend fun delete(vararg items: FeedItem): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFeedItem.handleMultiple(_connection, items) }

  public companion object {
    /**
     * The single entry matches the only converter type this class holds, through
     * __collectionConverter; keep the two in step when converters change. Room must be given a
     * CollectionConverter instance when the database is built, or this DAO cannot convert its
     * collection columns.
     */
    public fun getRequiredConverters(): List<KClass<*>> =
        listOf(CollectionConverter::class)

    // Implements FeedItemDao by mapping result rows column by column into FeedItem. Each query helper
    // binds two text parameters and walks the result with step().
    // These helpers sit in the companion and take the DAO as a parameter, because companion code has
    // no implicit instance. dao is used only to reach collectionConverter().
    // Runs a two-argument query and maps every row to a FeedItem.
    private fun queryFeedItems(
      _sql: String,
      _p0: String,
      _p1: String,
      dao: FeedItemDao_Impl,
      _connection: SQLiteConnection,
    ): List<FeedItem> {
      // The statement is closed in the finally block. It is released on the normal return and also
      // when binding, a column lookup, a converter or the FeedItem constructor throws.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The parameters are bound by position: _p0 fills the first placeholder and _p1 the
        // second. Swapping the arguments at a call site changes what the query matches without
        // raising any error.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, _p0)
        _argIndex = 2
        _stmt.bindText(_argIndex, _p1)
        // Every column is resolved by name once, before any row is stepped. The select list may
        // therefore be in any order, but it must contain all of these names. A missing one throws
        // here, and the finally block still closes the statement.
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
        val _columnIndexOfFeedDate: Int = getColumnIndexOrThrow(_stmt, "feedDate")
        val _columnIndexOfFeedKey: Int = getColumnIndexOrThrow(_stmt, "feedKey")
        val _columnIndexOfFeedParentKey: Int = getColumnIndexOrThrow(_stmt, "feedParentKey")
        val _columnIndexOfFeedTags: Int = getColumnIndexOrThrow(_stmt, "feedTags")
        val _columnIndexOfFeedTarget: Int = getColumnIndexOrThrow(_stmt, "feedTarget")
        val _columnIndexOfFeedType: Int = getColumnIndexOrThrow(_stmt, "feedType")
        val _columnIndexOfFromPhone: Int = getColumnIndexOrThrow(_stmt, "fromPhone")
        val _columnIndexOfHasRecap: Int = getColumnIndexOrThrow(_stmt, "hasRecap")
        val _columnIndexOfHasSummary: Int = getColumnIndexOrThrow(_stmt, "hasSummary")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
        val _columnIndexOfIsFlagged: Int = getColumnIndexOrThrow(_stmt, "isFlagged")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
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
        // newValue and oldValue feed the embedded FeedItemDetails rather than FeedItem itself.
        // Both names must still be present in the result, or the lookup throws even for rows that
        // have no details.
        val _columnIndexOfNewValue: Int = getColumnIndexOrThrow(_stmt, "newValue")
        val _columnIndexOfOldValue: Int = getColumnIndexOrThrow(_stmt, "oldValue")
        // "type" is looked up after the plain columns because it feeds the embedded MmsDetails
        // rather than a FeedItem field directly.
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        // Stays empty when the query matches no rows, so callers get an empty list, never null.
        val _result: MutableList<FeedItem> = mutableListOf()
        // step advances one row per call and returns false after the last one. Each pass builds
        // exactly one FeedItem.
        while (_stmt.step()) {
          val _item: FeedItem
          // Nullable columns are tested with isNull before reading, so SQL NULL maps to Kotlin
          // null instead of whatever the typed getter would return.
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
          // Read with no null check because the FeedItem field is non-null, so this column must
          // hold a value in every row. The same holds for feedDate, feedKey, feedTarget, id,
          // imageUrl, key, mmsUrl, richMedia, senderKey, sendState, targetKey and text.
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
          val _tmpFeedDate: Long
          _tmpFeedDate = _stmt.getLong(_columnIndexOfFeedDate)
          val _tmpFeedKey: String
          _tmpFeedKey = _stmt.getText(_columnIndexOfFeedKey)
          val _tmpFeedParentKey: String?
          if (_stmt.isNull(_columnIndexOfFeedParentKey)) {
            _tmpFeedParentKey = null
          } else {
            _tmpFeedParentKey = _stmt.getText(_columnIndexOfFeedParentKey)
          }
          val _tmpFeedTags: String?
          if (_stmt.isNull(_columnIndexOfFeedTags)) {
            _tmpFeedTags = null
          } else {
            _tmpFeedTags = _stmt.getText(_columnIndexOfFeedTags)
          }
          // The raw text is passed to the converter even when it is null. Whether that becomes
          // null or an empty list is decided by parseStringList.
          val _tmpFeedTags_1: List<String>?
          _tmpFeedTags_1 = dao.__getCollectionConverter().parseStringList(_tmpFeedTags)
          val _tmpFeedTarget: String
          _tmpFeedTarget = _stmt.getText(_columnIndexOfFeedTarget)
          val _tmpFeedType: String?
          if (_stmt.isNull(_columnIndexOfFeedType)) {
            _tmpFeedType = null
          } else {
            _tmpFeedType = _stmt.getText(_columnIndexOfFeedType)
          }
          val _tmpFromPhone: String?
          if (_stmt.isNull(_columnIndexOfFromPhone)) {
            _tmpFromPhone = null
          } else {
            _tmpFromPhone = _stmt.getText(_columnIndexOfFromPhone)
          }
          // Booleans are stored as integers: 0 reads as false and any other value reads as true,
          // for example 1 or 2. The Long is narrowed to Int first, so only its low 32 bits are
          // tested; 4294967296 narrows to 0 and reads as false.
          val _tmpHasRecap: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasRecap).toInt()
          _tmpHasRecap = _tmp != 0
          val _tmpHasSummary: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHasSummary).toInt()
          _tmpHasSummary = _tmp_1 != 0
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
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFlagged).toInt()
          _tmpIsFlagged = _tmp_2 != 0
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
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
          // The embedded MmsDetails exists only when its "type" column is non-NULL. Otherwise mms
          // is null and the type text is never read.
          val _tmpMms: MmsDetails?
          if (!(_stmt.isNull(_columnIndexOfType))) {
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            _tmpMms = MmsDetails(_tmpType)
          } else {
            _tmpMms = null
          }
          // mmsUrl is read as non-null on every row, whether or not mms above was built.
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
          // This is a two-step read: the column text, or null, is read first, and
          // parseOperatorTarget then turns it into the typed value. The null case is handled
          // inside the converter.
          val _tmpOperatorTarget: OperatorTarget?
          val _tmpOperatorTarget_1: String?
          if (_stmt.isNull(_columnIndexOfOperatorTarget)) {
            _tmpOperatorTarget_1 = null
          } else {
            _tmpOperatorTarget_1 = _stmt.getText(_columnIndexOfOperatorTarget)
          }
          _tmpOperatorTarget = dao.__getCollectionConverter().parseOperatorTarget(_tmpOperatorTarget_1)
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
          // Reactions are stored in one text column and parsed into a map keyed by String. NULL
          // text is handed to parseReactionMap as null.
          val _tmpReactions: Map<String, Reaction>?
          val _tmpReactions_1: String?
          if (_stmt.isNull(_columnIndexOfReactions)) {
            _tmpReactions_1 = null
          } else {
            _tmpReactions_1 = _stmt.getText(_columnIndexOfReactions)
          }
          _tmpReactions = dao.__getCollectionConverter().parseReactions(_tmpReactions_1)
          val _tmpRecentContacts: List<String>?
          val _tmpRecentContacts_1: String?
          if (_stmt.isNull(_columnIndexOfRecentContacts)) {
            _tmpRecentContacts_1 = null
          } else {
            _tmpRecentContacts_1 = _stmt.getText(_columnIndexOfRecentContacts)
          }
          _tmpRecentContacts = dao.__getCollectionConverter().parseStringList(_tmpRecentContacts_1)
          // Stored as text and parsed into List<Long> by parseLongList. The nullable result is
          // passed straight into FeedItem.
          val _tmpRecentReplies: List<Long>?
          val _tmpRecentReplies_1: String?
          if (_stmt.isNull(_columnIndexOfRecentReplies)) {
            _tmpRecentReplies_1 = null
          } else {
            _tmpRecentReplies_1 = _stmt.getText(_columnIndexOfRecentReplies)
          }
          _tmpRecentReplies = dao.__getCollectionConverter().parseLongList(_tmpRecentReplies_1)
          val _tmpRecordingId: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpRecordingId = null
          } else {
            _tmpRecordingId = _stmt.getText(_columnIndexOfRecordingId)
          }
          // richMedia is non-null both in the column and in FeedItem. parseRichMediaList therefore
          // always receives text, and its result is used as returned.
          val _tmpRichMedia: List<RichMedia>
          val _tmpRichMedia_1: String
          _tmpRichMedia_1 = _stmt.getText(_columnIndexOfRichMedia)
          _tmpRichMedia = dao.__getCollectionConverter().parseRichMedia(_tmpRichMedia_1)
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
          // transferredFrom and transferredTo share parseTransferContact, but each column is read
          // and parsed on its own, so one may be null while the other is set.
          val _tmpTransferredFrom: TransferContact?
          val _tmpTransferredFrom_1: String?
          if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
            _tmpTransferredFrom_1 = null
          } else {
            _tmpTransferredFrom_1 = _stmt.getText(_columnIndexOfTransferredFrom)
          }
          _tmpTransferredFrom = dao.__getCollectionConverter().parseTransferContact(_tmpTransferredFrom_1)
          val _tmpTransferredTo: TransferContact?
          val _tmpTransferredTo_1: String?
          if (_stmt.isNull(_columnIndexOfTransferredTo)) {
            _tmpTransferredTo_1 = null
          } else {
            _tmpTransferredTo_1 = _stmt.getText(_columnIndexOfTransferredTo)
          }
          _tmpTransferredTo = dao.__getCollectionConverter().parseTransferContact(_tmpTransferredTo_1)
          val _tmpTransferredToState: String?
          if (_stmt.isNull(_columnIndexOfTransferredToState)) {
            _tmpTransferredToState = null
          } else {
            _tmpTransferredToState = _stmt.getText(_columnIndexOfTransferredToState)
          }
          // The embedded details are absent only when both of their columns are null.
          val _tmpDetails: FeedItemDetails?
          if (!(_stmt.isNull(_columnIndexOfNewValue) && _stmt.isNull(_columnIndexOfOldValue))) {
            // This branch also runs when exactly one of newValue and oldValue is NULL. Both are
            // then read with getText into non-null Strings, so only a row with both NULL yields
            // null details.
            val _tmpNewValue: String
            _tmpNewValue = _stmt.getText(_columnIndexOfNewValue)
            val _tmpOldValue: String
            _tmpOldValue = _stmt.getText(_columnIndexOfOldValue)
            _tmpDetails = FeedItemDetails(_tmpNewValue, _tmpOldValue)
          } else {
            _tmpDetails = null
          }
          // Arguments are positional and must follow FeedItem's constructor order, which differs
          // from the column lookup order above: details comes after deliveryResultLink, and mms
          // comes after messageId. Many neighbouring arguments share a type (String?, Long?), so a
          // swapped pair still compiles and stores values in the wrong fields.
          _item = FeedItem(_tmpCallerIdVerification,_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDateReplied,_tmpDeliveryMethod,_tmpDeliveryResultCode,_tmpDeliveryResultLink,_tmpDetails,_tmpDirection,_tmpDisplayEntryPoint,_tmpDisplayExternalEndpoint,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFaxError,_tmpFaxNumPages,_tmpFaxResultCode,_tmpFaxStatus,_tmpFaxTransferredPages,_tmpFaxUrl,_tmpFeedDate,_tmpFeedKey,_tmpFeedParentKey,_tmpFeedTags_1,_tmpFeedTarget,_tmpFeedType,_tmpFromPhone,_tmpHasRecap,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpInternalEndpoint,_tmpIsFlagged,_tmpKey,_tmpLastDeliveryStatus,_tmpMessageId,_tmpMms,_tmpMmsUrl,_tmpNumReplies,_tmpNumUsers,_tmpOperatorTarget,_tmpOrientation,_tmpOwnerDisplayName,_tmpOwnerKey,_tmpRequestTimestamp,_tmpReactions,_tmpRecentContacts,_tmpRecentReplies,_tmpRecordingId,_tmpRichMedia,_tmpSenderDisplayName,_tmpSenderKey,_tmpSenderShortKey,_tmpSendState,_tmpSystemAction,_tmpTargetKey,_tmpText,_tmpTransferTo,_tmpTransferredFrom,_tmpTransferredTo,_tmpTransferredToState)
          _result.add(_item)
        }
        // Returning from inside try still runs the finally block, so the statement is closed
        // before the caller gets the list.
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Runs a two-argument query and maps every row to a FeedItem.
    private fun queryFeedItemList(
      _sql: String,
      _p0: String,
      _p1: String,
      dao: FeedItemDao_Impl,
      _connection: SQLiteConnection,
    ): List<FeedItem> {
      // Row mapping here matches queryFeedItems field for field. A change to FeedItem's columns or
      // constructor has to be made in both helpers. The statement is closed in finally on every
      // exit.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positional binding as in queryFeedItems: _p0 goes to placeholder 1 and _p1 to
        // placeholder 2.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, _p0)
        _argIndex = 2
        _stmt.bindText(_argIndex, _p1)
        // Same by-name lookup as queryFeedItems: every listed column must be in the result, in any
        // order, or this throws before the first row is read.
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
        val _columnIndexOfFeedDate: Int = getColumnIndexOrThrow(_stmt, "feedDate")
        val _columnIndexOfFeedKey: Int = getColumnIndexOrThrow(_stmt, "feedKey")
        val _columnIndexOfFeedParentKey: Int = getColumnIndexOrThrow(_stmt, "feedParentKey")
        val _columnIndexOfFeedTags: Int = getColumnIndexOrThrow(_stmt, "feedTags")
        val _columnIndexOfFeedTarget: Int = getColumnIndexOrThrow(_stmt, "feedTarget")
        val _columnIndexOfFeedType: Int = getColumnIndexOrThrow(_stmt, "feedType")
        val _columnIndexOfFromPhone: Int = getColumnIndexOrThrow(_stmt, "fromPhone")
        val _columnIndexOfHasRecap: Int = getColumnIndexOrThrow(_stmt, "hasRecap")
        val _columnIndexOfHasSummary: Int = getColumnIndexOrThrow(_stmt, "hasSummary")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
        val _columnIndexOfIsFlagged: Int = getColumnIndexOrThrow(_stmt, "isFlagged")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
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
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: MutableList<FeedItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: FeedItem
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
          val _tmpFeedDate: Long
          _tmpFeedDate = _stmt.getLong(_columnIndexOfFeedDate)
          val _tmpFeedKey: String
          _tmpFeedKey = _stmt.getText(_columnIndexOfFeedKey)
          val _tmpFeedParentKey: String?
          if (_stmt.isNull(_columnIndexOfFeedParentKey)) {
            _tmpFeedParentKey = null
          } else {
            _tmpFeedParentKey = _stmt.getText(_columnIndexOfFeedParentKey)
          }
          val _tmpFeedTags: String?
          if (_stmt.isNull(_columnIndexOfFeedTags)) {
            _tmpFeedTags = null
          } else {
            _tmpFeedTags = _stmt.getText(_columnIndexOfFeedTags)
          }
          val _tmpFeedTags_1: List<String>?
          _tmpFeedTags_1 = dao.__getCollectionConverter().parseStringList(_tmpFeedTags)
          val _tmpFeedTarget: String
          _tmpFeedTarget = _stmt.getText(_columnIndexOfFeedTarget)
          val _tmpFeedType: String?
          if (_stmt.isNull(_columnIndexOfFeedType)) {
            _tmpFeedType = null
          } else {
            _tmpFeedType = _stmt.getText(_columnIndexOfFeedType)
          }
          val _tmpFromPhone: String?
          if (_stmt.isNull(_columnIndexOfFromPhone)) {
            _tmpFromPhone = null
          } else {
            _tmpFromPhone = _stmt.getText(_columnIndexOfFromPhone)
          }
          // Same integer-to-Boolean rule as queryFeedItems: nonzero is true, and only the low 32
          // bits of the stored Long are tested.
          val _tmpHasRecap: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasRecap).toInt()
          _tmpHasRecap = _tmp != 0
          val _tmpHasSummary: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHasSummary).toInt()
          _tmpHasSummary = _tmp_1 != 0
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
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFlagged).toInt()
          _tmpIsFlagged = _tmp_2 != 0
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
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
          // MmsDetails is built only when "type" is non-NULL, matching queryFeedItems.
          val _tmpMms: MmsDetails?
          if (!(_stmt.isNull(_columnIndexOfType))) {
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            _tmpMms = MmsDetails(_tmpType)
          } else {
            _tmpMms = null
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
          val _tmpOperatorTarget: OperatorTarget?
          val _tmpOperatorTarget_1: String?
          if (_stmt.isNull(_columnIndexOfOperatorTarget)) {
            _tmpOperatorTarget_1 = null
          } else {
            _tmpOperatorTarget_1 = _stmt.getText(_columnIndexOfOperatorTarget)
          }
          _tmpOperatorTarget = dao.__getCollectionConverter().parseOperatorTarget(_tmpOperatorTarget_1)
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
          val _tmpReactions: Map<String, Reaction>?
          val _tmpReactions_1: String?
          if (_stmt.isNull(_columnIndexOfReactions)) {
            _tmpReactions_1 = null
          } else {
            _tmpReactions_1 = _stmt.getText(_columnIndexOfReactions)
          }
          _tmpReactions = dao.__getCollectionConverter().parseReactions(_tmpReactions_1)
          val _tmpRecentContacts: List<String>?
          val _tmpRecentContacts_1: String?
          if (_stmt.isNull(_columnIndexOfRecentContacts)) {
            _tmpRecentContacts_1 = null
          } else {
            _tmpRecentContacts_1 = _stmt.getText(_columnIndexOfRecentContacts)
          }
          _tmpRecentContacts = dao.__getCollectionConverter().parseStringList(_tmpRecentContacts_1)
          val _tmpRecentReplies: List<Long>?
          val _tmpRecentReplies_1: String?
          if (_stmt.isNull(_columnIndexOfRecentReplies)) {
            _tmpRecentReplies_1 = null
          } else {
            _tmpRecentReplies_1 = _stmt.getText(_columnIndexOfRecentReplies)
          }
          _tmpRecentReplies = dao.__getCollectionConverter().parseLongList(_tmpRecentReplies_1)
          val _tmpRecordingId: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpRecordingId = null
          } else {
            _tmpRecordingId = _stmt.getText(_columnIndexOfRecordingId)
          }
          val _tmpRichMedia: List<RichMedia>
          val _tmpRichMedia_1: String
          _tmpRichMedia_1 = _stmt.getText(_columnIndexOfRichMedia)
          _tmpRichMedia = dao.__getCollectionConverter().parseRichMedia(_tmpRichMedia_1)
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
          val _tmpTransferredFrom: TransferContact?
          val _tmpTransferredFrom_1: String?
          if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
            _tmpTransferredFrom_1 = null
          } else {
            _tmpTransferredFrom_1 = _stmt.getText(_columnIndexOfTransferredFrom)
          }
          _tmpTransferredFrom = dao.__getCollectionConverter().parseTransferContact(_tmpTransferredFrom_1)
          val _tmpTransferredTo: TransferContact?
          val _tmpTransferredTo_1: String?
          if (_stmt.isNull(_columnIndexOfTransferredTo)) {
            _tmpTransferredTo_1 = null
          } else {
            _tmpTransferredTo_1 = _stmt.getText(_columnIndexOfTransferredTo)
          }
          _tmpTransferredTo = dao.__getCollectionConverter().parseTransferContact(_tmpTransferredTo_1)
          val _tmpTransferredToState: String?
          if (_stmt.isNull(_columnIndexOfTransferredToState)) {
            _tmpTransferredToState = null
          } else {
            _tmpTransferredToState = _stmt.getText(_columnIndexOfTransferredToState)
          }
          // The embedded details are absent only when both of their columns are null.
          val _tmpDetails: FeedItemDetails?
          if (!(_stmt.isNull(_columnIndexOfNewValue) && _stmt.isNull(_columnIndexOfOldValue))) {
            val _tmpNewValue: String
            _tmpNewValue = _stmt.getText(_columnIndexOfNewValue)
            val _tmpOldValue: String
            _tmpOldValue = _stmt.getText(_columnIndexOfOldValue)
            _tmpDetails = FeedItemDetails(_tmpNewValue, _tmpOldValue)
          } else {
            _tmpDetails = null
          }
          // Positional like the call in queryFeedItems. Keep both argument lists identical and in
          // FeedItem's constructor order, since a swapped pair of same-typed values still
          // compiles.
          _item = FeedItem(_tmpCallerIdVerification,_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDateReplied,_tmpDeliveryMethod,_tmpDeliveryResultCode,_tmpDeliveryResultLink,_tmpDetails,_tmpDirection,_tmpDisplayEntryPoint,_tmpDisplayExternalEndpoint,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFaxError,_tmpFaxNumPages,_tmpFaxResultCode,_tmpFaxStatus,_tmpFaxTransferredPages,_tmpFaxUrl,_tmpFeedDate,_tmpFeedKey,_tmpFeedParentKey,_tmpFeedTags_1,_tmpFeedTarget,_tmpFeedType,_tmpFromPhone,_tmpHasRecap,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpInternalEndpoint,_tmpIsFlagged,_tmpKey,_tmpLastDeliveryStatus,_tmpMessageId,_tmpMms,_tmpMmsUrl,_tmpNumReplies,_tmpNumUsers,_tmpOperatorTarget,_tmpOrientation,_tmpOwnerDisplayName,_tmpOwnerKey,_tmpRequestTimestamp,_tmpReactions,_tmpRecentContacts,_tmpRecentReplies,_tmpRecordingId,_tmpRichMedia,_tmpSenderDisplayName,_tmpSenderKey,_tmpSenderShortKey,_tmpSendState,_tmpSystemAction,_tmpTargetKey,_tmpText,_tmpTransferTo,_tmpTransferredFrom,_tmpTransferredTo,_tmpTransferredToState)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Returns the text of the first column of every row.
    private fun queryFirstColumnStrings(
      _sql: String,
      _p0: String,
      _p1: String,
      _connection: SQLiteConnection,
    ): List<String> {
      // The statement is closed in finally whether iteration completes or a read throws.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positional binding: _p0 goes to placeholder 1 and _p1 to placeholder 2, so argument
        // order at the call site decides what is matched.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, _p0)
        _argIndex = 2
        _stmt.bindText(_argIndex, _p1)
        // Empty when no rows match. Strings are added in the order the query returns its rows.
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Result columns use 0-based indices, so 0 is the first selected column, while the bind
          // calls above use 1-based parameter indices. The value goes into a non-null String with
          // no null check, so the first column must hold text in every row.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Maps FeedItem rows read through a SQLiteConnection. Each helper below turns every row its
    // statement returns into one FeedItem.
    // The helpers live in the companion, so they have no instance of their own. They take the DAO as
    // _dao to reach its collectionConverter.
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
          val _tmpTags: List<String> = _dao.__getCollectionConverter().parseStringList(_tmp)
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
          val _tmpOperatorTarget: OperatorTarget? = _dao.__getCollectionConverter().parseOperatorTarget(_tmp_4)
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
          val _tmpReactions: Map<String, Reaction> = _dao.__getCollectionConverter().parseReactions(_tmp_5)
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfRecentContacts)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfRecentContacts)
          }
          // recentContacts uses the same string-list converter as the tags column.
          val _tmpRecentContacts: List<String> = _dao.__getCollectionConverter().parseStringList(_tmp_6)
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfRecentReplies)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfRecentReplies)
          }
          // recentReplies are decoded to a List<Long> by a separate converter from the string
          // lists above.
          val _tmpRecentReplies: List<Long> = _dao.__getCollectionConverter().parseLongList(_tmp_7)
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
          val _tmpRichMedia: List<RichMedia> = _dao.__getCollectionConverter().parseRichMedia(_tmp_8)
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
              _dao.__getCollectionConverter().parseTransferContact(_tmp_9)
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfTransferredTo)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTransferredTo)
          }
          val _tmpTransferredTo: TransferContact? =
              _dao.__getCollectionConverter().parseTransferContact(_tmp_10)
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
          val _tmpTags: List<String> = _dao.__getCollectionConverter().parseStringList(_tmp)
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
          val _tmpOperatorTarget: OperatorTarget? = _dao.__getCollectionConverter().parseOperatorTarget(_tmp_4)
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
          val _tmpReactions: Map<String, Reaction> = _dao.__getCollectionConverter().parseReactions(_tmp_5)
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfRecentContacts)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfRecentContacts)
          }
          val _tmpRecentContacts: List<String> = _dao.__getCollectionConverter().parseStringList(_tmp_6)
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfRecentReplies)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfRecentReplies)
          }
          val _tmpRecentReplies: List<Long> = _dao.__getCollectionConverter().parseLongList(_tmp_7)
          val _tmpRecordingId: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpRecordingId = null
          } else {
            _tmpRecordingId = _stmt.getText(_columnIndexOfRecordingId)
          }
          // richMedia text goes to toRichMediaList without a null check.
          val _tmp_8: String
          _tmp_8 = _stmt.getText(_columnIndexOfRichMedia)
          val _tmpRichMedia: List<RichMedia> = _dao.__getCollectionConverter().parseRichMedia(_tmp_8)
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
              _dao.__getCollectionConverter().parseTransferContact(_tmp_9)
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfTransferredTo)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTransferredTo)
          }
          val _tmpTransferredTo: TransferContact? =
              _dao.__getCollectionConverter().parseTransferContact(_tmp_10)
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

    // Maps feed item rows to FeedItem and FeedItemWithDetails. The helpers live in the companion
    // object, so they take the instance as impl to reach its collection converter and relationship
    // fetchers.
    // Builds one FeedItem from the first row of _sql, or returns null when there is no row.
    // firstArg, secondArg and thirdArg are handed over with 1, 2 and 3 in that order, so
    // reordering the parameters changes which value each index gets.
    private fun queryFeedItem(_sql: String, firstArg: String, secondArg: String, thirdArg: String, impl: FeedItemDao_Impl, _connection: SQLiteConnection): FeedItem? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      val _result: FeedItem?
      try {
        _stmt.bindText(1, firstArg)
        _stmt.bindText(2, secondArg)
        _stmt.bindText(3, thirdArg)
        // Every name is looked up before the row check, so this work happens even when the query
        // yields nothing.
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
        val _columnIndexOfFeedDate: Int = getColumnIndexOrThrow(_stmt, "feedDate")
        val _columnIndexOfFeedKey: Int = getColumnIndexOrThrow(_stmt, "feedKey")
        val _columnIndexOfFeedParentKey: Int = getColumnIndexOrThrow(_stmt, "feedParentKey")
        val _columnIndexOfFeedTags: Int = getColumnIndexOrThrow(_stmt, "feedTags")
        val _columnIndexOfFeedTarget: Int = getColumnIndexOrThrow(_stmt, "feedTarget")
        val _columnIndexOfFeedType: Int = getColumnIndexOrThrow(_stmt, "feedType")
        val _columnIndexOfFromPhone: Int = getColumnIndexOrThrow(_stmt, "fromPhone")
        val _columnIndexOfHasRecap: Int = getColumnIndexOrThrow(_stmt, "hasRecap")
        val _columnIndexOfHasSummary: Int = getColumnIndexOrThrow(_stmt, "hasSummary")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
        val _columnIndexOfIsFlagged: Int = getColumnIndexOrThrow(_stmt, "isFlagged")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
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
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        if (_stmt.step()) {
          // Nullable columns are tested with isNull first, so a stored NULL stays null rather than
          // reaching the typed read.
          val _tmpCallerIdVerification: String? = if (_stmt.isNull(_columnIndexOfCallerIdVerification)) null else _stmt.getText(_columnIndexOfCallerIdVerification)
          val _tmpCategory: String? = if (_stmt.isNull(_columnIndexOfCategory)) null else _stmt.getText(_columnIndexOfCategory)
          val _tmpContactId: String? = if (_stmt.isNull(_columnIndexOfContactId)) null else _stmt.getText(_columnIndexOfContactId)
          // contactKey is read with no null check, because the field is a non-nullable String. The
          // column must not hold NULL for this read to fit that type.
          val _tmpContactKey: String = _stmt.getText(_columnIndexOfContactKey)
          // Long columns keep NULL distinct from zero: a NULL date gives null, while a stored 0
          // gives 0.
          val _tmpDate: Long? = if (_stmt.isNull(_columnIndexOfDate)) null else _stmt.getLong(_columnIndexOfDate)
          val _tmpDateEdited: Long? = if (_stmt.isNull(_columnIndexOfDateEdited)) null else _stmt.getLong(_columnIndexOfDateEdited)
          val _tmpDateModified: Long? = if (_stmt.isNull(_columnIndexOfDateModified)) null else _stmt.getLong(_columnIndexOfDateModified)
          val _tmpDateReplied: Long? = if (_stmt.isNull(_columnIndexOfDateReplied)) null else _stmt.getLong(_columnIndexOfDateReplied)
          val _tmpDeliveryMethod: String? = if (_stmt.isNull(_columnIndexOfDeliveryMethod)) null else _stmt.getText(_columnIndexOfDeliveryMethod)
          val _tmpDeliveryResultCode: String? = if (_stmt.isNull(_columnIndexOfDeliveryResultCode)) null else _stmt.getText(_columnIndexOfDeliveryResultCode)
          val _tmpDeliveryResultLink: String? = if (_stmt.isNull(_columnIndexOfDeliveryResultLink)) null else _stmt.getText(_columnIndexOfDeliveryResultLink)
          val _tmpDirection: String? = if (_stmt.isNull(_columnIndexOfDirection)) null else _stmt.getText(_columnIndexOfDirection)
          val _tmpDisplayEntryPoint: String? = if (_stmt.isNull(_columnIndexOfDisplayEntryPoint)) null else _stmt.getText(_columnIndexOfDisplayEntryPoint)
          val _tmpDisplayExternalEndpoint: String? = if (_stmt.isNull(_columnIndexOfDisplayExternalEndpoint)) null else _stmt.getText(_columnIndexOfDisplayExternalEndpoint)
          val _tmpDuration: Long? = if (_stmt.isNull(_columnIndexOfDuration)) null else _stmt.getLong(_columnIndexOfDuration)
          val _tmpEntryPointCallId: Long? = if (_stmt.isNull(_columnIndexOfEntryPointCallId)) null else _stmt.getLong(_columnIndexOfEntryPointCallId)
          val _tmpEntryPointTargetKey: String? = if (_stmt.isNull(_columnIndexOfEntryPointTargetKey)) null else _stmt.getText(_columnIndexOfEntryPointTargetKey)
          val _tmpFaxError: String? = if (_stmt.isNull(_columnIndexOfFaxError)) null else _stmt.getText(_columnIndexOfFaxError)
          val _tmpFaxNumPages: Long? = if (_stmt.isNull(_columnIndexOfFaxNumPages)) null else _stmt.getLong(_columnIndexOfFaxNumPages)
          val _tmpFaxResultCode: Long? = if (_stmt.isNull(_columnIndexOfFaxResultCode)) null else _stmt.getLong(_columnIndexOfFaxResultCode)
          val _tmpFaxStatus: String? = if (_stmt.isNull(_columnIndexOfFaxStatus)) null else _stmt.getText(_columnIndexOfFaxStatus)
          val _tmpFaxTransferredPages: Long? = if (_stmt.isNull(_columnIndexOfFaxTransferredPages)) null else _stmt.getLong(_columnIndexOfFaxTransferredPages)
          val _tmpFaxUrl: String? = if (_stmt.isNull(_columnIndexOfFaxUrl)) null else _stmt.getText(_columnIndexOfFaxUrl)
          // feedDate, like id, is read as a plain Long with no null check, so its type allows no
          // absent value.
          val _tmpFeedDate: Long = _stmt.getLong(_columnIndexOfFeedDate)
          val _tmpFeedKey: String = _stmt.getText(_columnIndexOfFeedKey)
          val _tmpFeedParentKey: String? = if (_stmt.isNull(_columnIndexOfFeedParentKey)) null else _stmt.getText(_columnIndexOfFeedParentKey)
          val _tmpFeedTagsText: String? = if (_stmt.isNull(_columnIndexOfFeedTags)) null else _stmt.getText(_columnIndexOfFeedTags)
          // The converter receives null when feedTags is NULL, so the converter decides what an
          // absent list becomes.
          val _tmpFeedTags = impl.__getCollectionConverter().parseStringList(_tmpFeedTagsText)
          val _tmpFeedTarget: String = _stmt.getText(_columnIndexOfFeedTarget)
          val _tmpFeedType: String? = if (_stmt.isNull(_columnIndexOfFeedType)) null else _stmt.getText(_columnIndexOfFeedType)
          val _tmpFromPhone: String? = if (_stmt.isNull(_columnIndexOfFromPhone)) null else _stmt.getText(_columnIndexOfFromPhone)
          // Any nonzero value counts as true, e.g. 1 or 2 gives true and 0 gives false. These flag
          // columns have no null check.
          val _tmpHasRecap: Boolean = _stmt.getLong(_columnIndexOfHasRecap).toInt() != 0
          val _tmpHasSummary: Boolean = _stmt.getLong(_columnIndexOfHasSummary).toInt() != 0
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpImageUrl: String = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpInternalEndpoint: String? = if (_stmt.isNull(_columnIndexOfInternalEndpoint)) null else _stmt.getText(_columnIndexOfInternalEndpoint)
          val _tmpIsFlagged: Boolean = _stmt.getLong(_columnIndexOfIsFlagged).toInt() != 0
          val _tmpKey: String = _stmt.getText(_columnIndexOfKey)
          val _tmpLastDeliveryStatus: String? = if (_stmt.isNull(_columnIndexOfLastDeliveryStatus)) null else _stmt.getText(_columnIndexOfLastDeliveryStatus)
          val _tmpMessageId: Long? = if (_stmt.isNull(_columnIndexOfMessageId)) null else _stmt.getLong(_columnIndexOfMessageId)
          val _tmpMmsUrl: String = _stmt.getText(_columnIndexOfMmsUrl)
          val _tmpNumReplies: Long? = if (_stmt.isNull(_columnIndexOfNumReplies)) null else _stmt.getLong(_columnIndexOfNumReplies)
          val _tmpNumUsers: Long? = if (_stmt.isNull(_columnIndexOfNumUsers)) null else _stmt.getLong(_columnIndexOfNumUsers)
          val _tmpOperatorTargetText: String? = if (_stmt.isNull(_columnIndexOfOperatorTarget)) null else _stmt.getText(_columnIndexOfOperatorTarget)
          // The operator target arrives as text and becomes a typed value only through the
          // converter. A NULL column hands the converter null.
          val _tmpOperatorTarget = impl.__getCollectionConverter().parseOperatorTarget(_tmpOperatorTargetText)
          val _tmpOrientation: String? = if (_stmt.isNull(_columnIndexOfOrientation)) null else _stmt.getText(_columnIndexOfOrientation)
          val _tmpOwnerDisplayName: String? = if (_stmt.isNull(_columnIndexOfOwnerDisplayName)) null else _stmt.getText(_columnIndexOfOwnerDisplayName)
          val _tmpOwnerKey: String? = if (_stmt.isNull(_columnIndexOfOwnerKey)) null else _stmt.getText(_columnIndexOfOwnerKey)
          val _tmpRequestTimestamp: Long? = if (_stmt.isNull(_columnIndexOfRequestTimestamp)) null else _stmt.getLong(_columnIndexOfRequestTimestamp)
          val _tmpReactionsText: String? = if (_stmt.isNull(_columnIndexOfReactions)) null else _stmt.getText(_columnIndexOfReactions)
          val _tmpReactions = impl.__getCollectionConverter().parseReactions(_tmpReactionsText)
          val _tmpRecentContactsText: String? = if (_stmt.isNull(_columnIndexOfRecentContacts)) null else _stmt.getText(_columnIndexOfRecentContacts)
          val _tmpRecentContacts = impl.__getCollectionConverter().parseStringList(_tmpRecentContactsText)
          val _tmpRecentRepliesText: String? = if (_stmt.isNull(_columnIndexOfRecentReplies)) null else _stmt.getText(_columnIndexOfRecentReplies)
          val _tmpRecentReplies = impl.__getCollectionConverter().parseLongList(_tmpRecentRepliesText)
          val _tmpRecordingId: String? = if (_stmt.isNull(_columnIndexOfRecordingId)) null else _stmt.getText(_columnIndexOfRecordingId)
          // richMedia is read as non-null text, so toRichMediaList never receives null here,
          // unlike the other converters in this row.
          val _tmpRichMediaText: String = _stmt.getText(_columnIndexOfRichMedia)
          val _tmpRichMedia = impl.__getCollectionConverter().parseRichMedia(_tmpRichMediaText)
          val _tmpSenderDisplayName: String? = if (_stmt.isNull(_columnIndexOfSenderDisplayName)) null else _stmt.getText(_columnIndexOfSenderDisplayName)
          val _tmpSenderKey: String = _stmt.getText(_columnIndexOfSenderKey)
          val _tmpSenderShortKey: String? = if (_stmt.isNull(_columnIndexOfSenderShortKey)) null else _stmt.getText(_columnIndexOfSenderShortKey)
          val _tmpSendState: String = _stmt.getText(_columnIndexOfSendState)
          val _tmpSystemAction: String? = if (_stmt.isNull(_columnIndexOfSystemAction)) null else _stmt.getText(_columnIndexOfSystemAction)
          val _tmpTargetKey: String = _stmt.getText(_columnIndexOfTargetKey)
          val _tmpText: String = _stmt.getText(_columnIndexOfText)
          val _tmpTransferTo: String? = if (_stmt.isNull(_columnIndexOfTransferTo)) null else _stmt.getText(_columnIndexOfTransferTo)
          val _tmpTransferredFromText: String? = if (_stmt.isNull(_columnIndexOfTransferredFrom)) null else _stmt.getText(_columnIndexOfTransferredFrom)
          // transferredFrom and transferredTo share one converter, and each hands it null when its
          // column is NULL.
          val _tmpTransferredFrom = impl.__getCollectionConverter().parseTransferContact(_tmpTransferredFromText)
          val _tmpTransferredToText: String? = if (_stmt.isNull(_columnIndexOfTransferredTo)) null else _stmt.getText(_columnIndexOfTransferredTo)
          val _tmpTransferredTo = impl.__getCollectionConverter().parseTransferContact(_tmpTransferredToText)
          val _tmpTransferredToState: String? = if (_stmt.isNull(_columnIndexOfTransferredToState)) null else _stmt.getText(_columnIndexOfTransferredToState)
          val _tmpFeedDetails: FeedItemDetails?
          if (_stmt.isNull(_columnIndexOfNewValue) && _stmt.isNull(_columnIndexOfOldValue)) {
            _tmpFeedDetails = null
          } else {
            val _tmpNewValue: String = _stmt.getText(_columnIndexOfNewValue)
            val _tmpOldValue: String = _stmt.getText(_columnIndexOfOldValue)
            _tmpFeedDetails = FeedItemDetails(_tmpNewValue, _tmpOldValue)
          }
          val _tmpMmsDetails: MmsDetails?
          if (!_stmt.isNull(_columnIndexOfType)) {
            val _tmpType: String = _stmt.getText(_columnIndexOfType)
            _tmpMmsDetails = MmsDetails(_tmpType)
          } else {
            _tmpMmsDetails = null
          }
          // Arguments are positional, in FeedItem's constructor order. feedDetails sits between
          // deliveryResultLink and direction, and mmsDetails between messageId and mmsUrl, not
          // where their names would sort.
          _result = FeedItem(_tmpCallerIdVerification, _tmpCategory, _tmpContactId, _tmpContactKey, _tmpDate,
              _tmpDateEdited, _tmpDateModified, _tmpDateReplied, _tmpDeliveryMethod, _tmpDeliveryResultCode,
              _tmpDeliveryResultLink, _tmpFeedDetails, _tmpDirection, _tmpDisplayEntryPoint,
              _tmpDisplayExternalEndpoint, _tmpDuration, _tmpEntryPointCallId, _tmpEntryPointTargetKey, _tmpFaxError,
              _tmpFaxNumPages, _tmpFaxResultCode, _tmpFaxStatus, _tmpFaxTransferredPages, _tmpFaxUrl, _tmpFeedDate,
              _tmpFeedKey, _tmpFeedParentKey, _tmpFeedTags, _tmpFeedTarget, _tmpFeedType, _tmpFromPhone, _tmpHasRecap,
              _tmpHasSummary, _tmpId, _tmpImageUrl, _tmpInternalEndpoint, _tmpIsFlagged, _tmpKey,
              _tmpLastDeliveryStatus, _tmpMessageId, _tmpMmsDetails, _tmpMmsUrl, _tmpNumReplies, _tmpNumUsers,
              _tmpOperatorTarget, _tmpOrientation, _tmpOwnerDisplayName, _tmpOwnerKey, _tmpRequestTimestamp,
              _tmpReactions, _tmpRecentContacts, _tmpRecentReplies, _tmpRecordingId, _tmpRichMedia,
              _tmpSenderDisplayName, _tmpSenderKey, _tmpSenderShortKey, _tmpSendState, _tmpSystemAction,
              _tmpTargetKey, _tmpText, _tmpTransferTo, _tmpTransferredFrom, _tmpTransferredTo, _tmpTransferredToState)
        } else {
          _result = null
        }
      } finally {
        // Closing in finally also covers a converter or constructor that throws partway through
        // the row, and the empty-result path.
        _stmt.close()
      }
      return _result
    }

    // Returns the first matching FeedItem with its sender contact, sender and target phone numbers
    // and recording, or null when nothing matches. Related rows are fetched in batches keyed by
    // values from the main rows, so the main statement is walked twice.
    private fun queryFeedItemWithDetails(_sql: String, arg: String, impl: FeedItemDao_Impl, _connection: SQLiteConnection): FeedItemWithDetails? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, arg)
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
        val _columnIndexOfFeedDate: Int = getColumnIndexOrThrow(_stmt, "feedDate")
        val _columnIndexOfFeedKey: Int = getColumnIndexOrThrow(_stmt, "feedKey")
        val _columnIndexOfFeedParentKey: Int = getColumnIndexOrThrow(_stmt, "feedParentKey")
        val _columnIndexOfFeedTags: Int = getColumnIndexOrThrow(_stmt, "feedTags")
        val _columnIndexOfFeedTarget: Int = getColumnIndexOrThrow(_stmt, "feedTarget")
        val _columnIndexOfFeedType: Int = getColumnIndexOrThrow(_stmt, "feedType")
        val _columnIndexOfFromPhone: Int = getColumnIndexOrThrow(_stmt, "fromPhone")
        val _columnIndexOfHasRecap: Int = getColumnIndexOrThrow(_stmt, "hasRecap")
        val _columnIndexOfHasSummary: Int = getColumnIndexOrThrow(_stmt, "hasSummary")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
        val _columnIndexOfIsFlagged: Int = getColumnIndexOrThrow(_stmt, "isFlagged")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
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
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        // The keys of these four collections are filled in the first pass, and the fetch calls
        // below fill their values.
        val _collectionFeedItemContact: ArrayMap<String, FeedItemContact?> = ArrayMap<String, FeedItemContact?>()
        val _collectionSenderPhoneNumbers: ArrayMap<String, MutableList<PhoneNumber>> = ArrayMap<String, MutableList<PhoneNumber>>()
        val _collectionTargetPhoneNumbers: ArrayMap<String, MutableList<PhoneNumber>> = ArrayMap<String, MutableList<PhoneNumber>>()
        val _collectionRecording: ArrayMap<String, Recording?> = ArrayMap<String, Recording?>()
        // First pass collects the keys of the related rows; the statement is rewound before the row is read.
        while (_stmt.step()) {
          // The contact entry starts as a null placeholder. The result's contact is whatever this
          // key holds after the fetch, so it can still be null.
          _collectionFeedItemContact.put(_stmt.getText(_columnIndexOfSenderKey), null)
          val _tmpSenderPhoneKey: String = _stmt.getText(_columnIndexOfSenderKey)
          // The containsKey check keeps one list per key, so rows with the same sender share that
          // list instead of resetting it to empty.
          if (!_collectionSenderPhoneNumbers.containsKey(_tmpSenderPhoneKey)) {
            _collectionSenderPhoneNumbers.put(_tmpSenderPhoneKey, ArrayList())
          }
          // Target keys go in their own collection, apart from sender keys, even when one key
          // appears as both.
          val _tmpTargetPhoneKey: String = _stmt.getText(_columnIndexOfTargetKey)
          if (!_collectionTargetPhoneNumbers.containsKey(_tmpTargetPhoneKey)) {
            _collectionTargetPhoneNumbers.put(_tmpTargetPhoneKey, ArrayList())
          }
          val _tmpRecordingKey: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpRecordingKey = null
          } else {
            _tmpRecordingKey = _stmt.getText(_columnIndexOfRecordingId)
          }
          // Rows with a NULL recordingId add no key, so the recording fetch sees only non-null
          // ids.
          if (_tmpRecordingKey != null) {
            _collectionRecording.put(_tmpRecordingKey, null)
          }
        }
        _stmt.reset()
        // These fetches run after every key has been collected and before any row is built, so
        // each result can take its related values from the collections.
        impl.__fetchRelationshipFeedItemContactAscomDialpadCoreDataStoreModelFeedItemContact(_connection, _collectionFeedItemContact)
        impl.__fetchRelationshipContactAscomDialpadCoreDataStoreModelCallLogAsPhoneNumberAscomDialpadCoreDataStoreModelPhoneNumber(_connection, _collectionSenderPhoneNumbers)
        // The same fetcher fills the sender and target collections separately, so a key used as
        // both sender and target is fetched twice.
        impl.__fetchRelationshipContactAscomDialpadCoreDataStoreModelCallLogAsPhoneNumberAscomDialpadCoreDataStoreModelPhoneNumber(_connection, _collectionTargetPhoneNumbers)
        impl.__fetchRelationshipMMSAsRecordingAscomDialpadCoreDataStoreModelRecording(_connection, _collectionRecording)
        val _result: FeedItemWithDetails?
        if (_stmt.step()) {
          // This row is mapped exactly as in queryFeedItem. A change to either mapping needs the
          // same change in the other, or the two queries will return differently built items.
          val _tmpCallerIdVerification: String? = if (_stmt.isNull(_columnIndexOfCallerIdVerification)) null else _stmt.getText(_columnIndexOfCallerIdVerification)
          val _tmpCategory: String? = if (_stmt.isNull(_columnIndexOfCategory)) null else _stmt.getText(_columnIndexOfCategory)
          val _tmpContactId: String? = if (_stmt.isNull(_columnIndexOfContactId)) null else _stmt.getText(_columnIndexOfContactId)
          val _tmpContactKey: String = _stmt.getText(_columnIndexOfContactKey)
          val _tmpDate: Long? = if (_stmt.isNull(_columnIndexOfDate)) null else _stmt.getLong(_columnIndexOfDate)
          val _tmpDateEdited: Long? = if (_stmt.isNull(_columnIndexOfDateEdited)) null else _stmt.getLong(_columnIndexOfDateEdited)
          val _tmpDateModified: Long? = if (_stmt.isNull(_columnIndexOfDateModified)) null else _stmt.getLong(_columnIndexOfDateModified)
          val _tmpDateReplied: Long? = if (_stmt.isNull(_columnIndexOfDateReplied)) null else _stmt.getLong(_columnIndexOfDateReplied)
          val _tmpDeliveryMethod: String? = if (_stmt.isNull(_columnIndexOfDeliveryMethod)) null else _stmt.getText(_columnIndexOfDeliveryMethod)
          val _tmpDeliveryResultCode: String? = if (_stmt.isNull(_columnIndexOfDeliveryResultCode)) null else _stmt.getText(_columnIndexOfDeliveryResultCode)
          val _tmpDeliveryResultLink: String? = if (_stmt.isNull(_columnIndexOfDeliveryResultLink)) null else _stmt.getText(_columnIndexOfDeliveryResultLink)
          val _tmpDirection: String? = if (_stmt.isNull(_columnIndexOfDirection)) null else _stmt.getText(_columnIndexOfDirection)
          val _tmpDisplayEntryPoint: String? = if (_stmt.isNull(_columnIndexOfDisplayEntryPoint)) null else _stmt.getText(_columnIndexOfDisplayEntryPoint)
          val _tmpDisplayExternalEndpoint: String? = if (_stmt.isNull(_columnIndexOfDisplayExternalEndpoint)) null else _stmt.getText(_columnIndexOfDisplayExternalEndpoint)
          val _tmpDuration: Long? = if (_stmt.isNull(_columnIndexOfDuration)) null else _stmt.getLong(_columnIndexOfDuration)
          val _tmpEntryPointCallId: Long? = if (_stmt.isNull(_columnIndexOfEntryPointCallId)) null else _stmt.getLong(_columnIndexOfEntryPointCallId)
          val _tmpEntryPointTargetKey: String? = if (_stmt.isNull(_columnIndexOfEntryPointTargetKey)) null else _stmt.getText(_columnIndexOfEntryPointTargetKey)
          val _tmpFaxError: String? = if (_stmt.isNull(_columnIndexOfFaxError)) null else _stmt.getText(_columnIndexOfFaxError)
          val _tmpFaxNumPages: Long? = if (_stmt.isNull(_columnIndexOfFaxNumPages)) null else _stmt.getLong(_columnIndexOfFaxNumPages)
          val _tmpFaxResultCode: Long? = if (_stmt.isNull(_columnIndexOfFaxResultCode)) null else _stmt.getLong(_columnIndexOfFaxResultCode)
          val _tmpFaxStatus: String? = if (_stmt.isNull(_columnIndexOfFaxStatus)) null else _stmt.getText(_columnIndexOfFaxStatus)
          val _tmpFaxTransferredPages: Long? = if (_stmt.isNull(_columnIndexOfFaxTransferredPages)) null else _stmt.getLong(_columnIndexOfFaxTransferredPages)
          val _tmpFaxUrl: String? = if (_stmt.isNull(_columnIndexOfFaxUrl)) null else _stmt.getText(_columnIndexOfFaxUrl)
          val _tmpFeedDate: Long = _stmt.getLong(_columnIndexOfFeedDate)
          val _tmpFeedKey: String = _stmt.getText(_columnIndexOfFeedKey)
          val _tmpFeedParentKey: String? = if (_stmt.isNull(_columnIndexOfFeedParentKey)) null else _stmt.getText(_columnIndexOfFeedParentKey)
          val _tmpFeedTagsText: String? = if (_stmt.isNull(_columnIndexOfFeedTags)) null else _stmt.getText(_columnIndexOfFeedTags)
          val _tmpFeedTags = impl.__getCollectionConverter().parseStringList(_tmpFeedTagsText)
          val _tmpFeedTarget: String = _stmt.getText(_columnIndexOfFeedTarget)
          val _tmpFeedType: String? = if (_stmt.isNull(_columnIndexOfFeedType)) null else _stmt.getText(_columnIndexOfFeedType)
          val _tmpFromPhone: String? = if (_stmt.isNull(_columnIndexOfFromPhone)) null else _stmt.getText(_columnIndexOfFromPhone)
          val _tmpHasRecap: Boolean = _stmt.getLong(_columnIndexOfHasRecap).toInt() != 0
          val _tmpHasSummary: Boolean = _stmt.getLong(_columnIndexOfHasSummary).toInt() != 0
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpImageUrl: String = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpInternalEndpoint: String? = if (_stmt.isNull(_columnIndexOfInternalEndpoint)) null else _stmt.getText(_columnIndexOfInternalEndpoint)
          val _tmpIsFlagged: Boolean = _stmt.getLong(_columnIndexOfIsFlagged).toInt() != 0
          val _tmpKey: String = _stmt.getText(_columnIndexOfKey)
          val _tmpLastDeliveryStatus: String? = if (_stmt.isNull(_columnIndexOfLastDeliveryStatus)) null else _stmt.getText(_columnIndexOfLastDeliveryStatus)
          val _tmpMessageId: Long? = if (_stmt.isNull(_columnIndexOfMessageId)) null else _stmt.getLong(_columnIndexOfMessageId)
          val _tmpMmsUrl: String = _stmt.getText(_columnIndexOfMmsUrl)
          val _tmpNumReplies: Long? = if (_stmt.isNull(_columnIndexOfNumReplies)) null else _stmt.getLong(_columnIndexOfNumReplies)
          val _tmpNumUsers: Long? = if (_stmt.isNull(_columnIndexOfNumUsers)) null else _stmt.getLong(_columnIndexOfNumUsers)
          val _tmpOperatorTargetText: String? = if (_stmt.isNull(_columnIndexOfOperatorTarget)) null else _stmt.getText(_columnIndexOfOperatorTarget)
          val _tmpOperatorTarget = impl.__getCollectionConverter().parseOperatorTarget(_tmpOperatorTargetText)
          val _tmpOrientation: String? = if (_stmt.isNull(_columnIndexOfOrientation)) null else _stmt.getText(_columnIndexOfOrientation)
          val _tmpOwnerDisplayName: String? = if (_stmt.isNull(_columnIndexOfOwnerDisplayName)) null else _stmt.getText(_columnIndexOfOwnerDisplayName)
          val _tmpOwnerKey: String? = if (_stmt.isNull(_columnIndexOfOwnerKey)) null else _stmt.getText(_columnIndexOfOwnerKey)
          val _tmpRequestTimestamp: Long? = if (_stmt.isNull(_columnIndexOfRequestTimestamp)) null else _stmt.getLong(_columnIndexOfRequestTimestamp)
          val _tmpReactionsText: String? = if (_stmt.isNull(_columnIndexOfReactions)) null else _stmt.getText(_columnIndexOfReactions)
          val _tmpReactions = impl.__getCollectionConverter().parseReactions(_tmpReactionsText)
          val _tmpRecentContactsText: String? = if (_stmt.isNull(_columnIndexOfRecentContacts)) null else _stmt.getText(_columnIndexOfRecentContacts)
          val _tmpRecentContacts = impl.__getCollectionConverter().parseStringList(_tmpRecentContactsText)
          val _tmpRecentRepliesText: String? = if (_stmt.isNull(_columnIndexOfRecentReplies)) null else _stmt.getText(_columnIndexOfRecentReplies)
          val _tmpRecentReplies = impl.__getCollectionConverter().parseLongList(_tmpRecentRepliesText)
          val _tmpRecordingId: String? = if (_stmt.isNull(_columnIndexOfRecordingId)) null else _stmt.getText(_columnIndexOfRecordingId)
          val _tmpRichMediaText: String = _stmt.getText(_columnIndexOfRichMedia)
          val _tmpRichMedia = impl.__getCollectionConverter().parseRichMedia(_tmpRichMediaText)
          val _tmpSenderDisplayName: String? = if (_stmt.isNull(_columnIndexOfSenderDisplayName)) null else _stmt.getText(_columnIndexOfSenderDisplayName)
          val _tmpSenderKey: String = _stmt.getText(_columnIndexOfSenderKey)
          val _tmpSenderShortKey: String? = if (_stmt.isNull(_columnIndexOfSenderShortKey)) null else _stmt.getText(_columnIndexOfSenderShortKey)
          val _tmpSendState: String = _stmt.getText(_columnIndexOfSendState)
          val _tmpSystemAction: String? = if (_stmt.isNull(_columnIndexOfSystemAction)) null else _stmt.getText(_columnIndexOfSystemAction)
          val _tmpTargetKey: String = _stmt.getText(_columnIndexOfTargetKey)
          val _tmpText: String = _stmt.getText(_columnIndexOfText)
          val _tmpTransferTo: String? = if (_stmt.isNull(_columnIndexOfTransferTo)) null else _stmt.getText(_columnIndexOfTransferTo)
          val _tmpTransferredFromText: String? = if (_stmt.isNull(_columnIndexOfTransferredFrom)) null else _stmt.getText(_columnIndexOfTransferredFrom)
          val _tmpTransferredFrom = impl.__getCollectionConverter().parseTransferContact(_tmpTransferredFromText)
          val _tmpTransferredToText: String? = if (_stmt.isNull(_columnIndexOfTransferredTo)) null else _stmt.getText(_columnIndexOfTransferredTo)
          val _tmpTransferredTo = impl.__getCollectionConverter().parseTransferContact(_tmpTransferredToText)
          val _tmpTransferredToState: String? = if (_stmt.isNull(_columnIndexOfTransferredToState)) null else _stmt.getText(_columnIndexOfTransferredToState)
          val _tmpFeedDetails: FeedItemDetails?
          if (_stmt.isNull(_columnIndexOfNewValue) && _stmt.isNull(_columnIndexOfOldValue)) {
            _tmpFeedDetails = null
          } else {
            val _tmpNewValue: String = _stmt.getText(_columnIndexOfNewValue)
            val _tmpOldValue: String = _stmt.getText(_columnIndexOfOldValue)
            _tmpFeedDetails = FeedItemDetails(_tmpNewValue, _tmpOldValue)
          }
          val _tmpMmsDetails: MmsDetails?
          if (!_stmt.isNull(_columnIndexOfType)) {
            val _tmpType: String = _stmt.getText(_columnIndexOfType)
            _tmpMmsDetails = MmsDetails(_tmpType)
          } else {
            _tmpMmsDetails = null
          }
          val _tmpFeedItem = FeedItem(_tmpCallerIdVerification, _tmpCategory, _tmpContactId, _tmpContactKey, _tmpDate,
              _tmpDateEdited, _tmpDateModified, _tmpDateReplied, _tmpDeliveryMethod, _tmpDeliveryResultCode,
              _tmpDeliveryResultLink, _tmpFeedDetails, _tmpDirection, _tmpDisplayEntryPoint,
              _tmpDisplayExternalEndpoint, _tmpDuration, _tmpEntryPointCallId, _tmpEntryPointTargetKey, _tmpFaxError,
              _tmpFaxNumPages, _tmpFaxResultCode, _tmpFaxStatus, _tmpFaxTransferredPages, _tmpFaxUrl, _tmpFeedDate,
              _tmpFeedKey, _tmpFeedParentKey, _tmpFeedTags, _tmpFeedTarget, _tmpFeedType, _tmpFromPhone, _tmpHasRecap,
              _tmpHasSummary, _tmpId, _tmpImageUrl, _tmpInternalEndpoint, _tmpIsFlagged, _tmpKey,
              _tmpLastDeliveryStatus, _tmpMessageId, _tmpMmsDetails, _tmpMmsUrl, _tmpNumReplies, _tmpNumUsers,
              _tmpOperatorTarget, _tmpOrientation, _tmpOwnerDisplayName, _tmpOwnerKey, _tmpRequestTimestamp,
              _tmpReactions, _tmpRecentContacts, _tmpRecentReplies, _tmpRecordingId, _tmpRichMedia,
              _tmpSenderDisplayName, _tmpSenderKey, _tmpSenderShortKey, _tmpSendState, _tmpSystemAction,
              _tmpTargetKey, _tmpText, _tmpTransferTo, _tmpTransferredFrom, _tmpTransferredTo, _tmpTransferredToState)
          // Contact and sender phone numbers are both found by senderKey, the same key the first
          // pass used for them.
          val _tmpContact: FeedItemContact? = _collectionFeedItemContact.get(_stmt.getText(_columnIndexOfSenderKey))
          // Both phone-number keys were added in the first pass, so these lookups find an entry.
          // Each list started empty and holds whatever was added to it afterwards.
          val _tmpSenderPhoneNumbers: List<PhoneNumber> = _collectionSenderPhoneNumbers.getValue(_stmt.getText(_columnIndexOfSenderKey))
          val _tmpTargetPhoneNumbers: List<PhoneNumber> = _collectionTargetPhoneNumbers.getValue(_stmt.getText(_columnIndexOfTargetKey))
          val _tmpRecordingKey: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpRecordingKey = null
          } else {
            _tmpRecordingKey = _stmt.getText(_columnIndexOfRecordingId)
          }
          // A NULL recordingId gives no recording without any lookup. A non-null id gives whatever
          // its entry holds after the fetch, which may be null.
          val _tmpRecording: Recording? = if (_tmpRecordingKey != null) _collectionRecording.get(_tmpRecordingKey) else null
          _result = FeedItemWithDetails(_tmpFeedItem, _tmpContact, _tmpSenderPhoneNumbers, _tmpTargetPhoneNumbers, _tmpRecording)
        } else {
          _result = null
        }
        // Returning inside try still runs the finally block, so the statement is closed before the
        // caller gets the result.
        return _result
      } finally {
        _stmt.close()
      }
    }

    // The suppressions cover the underscore-prefixed local names and the unchecked casts this
    // generated style uses; removing them only brings back compiler warnings.
        // Puts two strings into a statement at positions 1 and 2. The caller keeps ownership of
        // the statement, and this function does not close it.
        private fun bindTwoStrings(
            first: String,
            second: String,
            statement: SQLiteStatement,
        ) {
            // Positions start at 1: first goes in at 1 and second at 2. The statement must take
            // its two string parameters in that order.
            var _argIndex: Int = 1
            statement.bindText(_argIndex, first)
            _argIndex = 2
            statement.bindText(_argIndex, second)
        }

        // Runs sql with two string and two Long arguments and turns each loop pass into one
        // FeedItem, appended in order. When there are no passes, the result is an empty list. dao
        // is used only for its collectionConverter. The statement is closed here whether mapping
        // finishes or throws; on a throw no partial list is returned.
        private fun queryFeedItems(
            sql: String,
            first: String,
            second: String,
            start: Long,
            end: Long,
            dao: FeedItemDao_Impl,
            connection: SQLiteConnection,
        ): List<FeedItem> {
            val _stmt: SQLiteStatement = connection.prepare(sql)
            val _collectionResult: MutableList<FeedItem> = ArrayList<FeedItem>()
            try {
                // Arguments go in at positions 1 to 4 in the order first, second, start, end. sql
                // must place its four parameters to match, with the two strings before the two
                // Long bounds.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, first)
                _argIndex = 2
                _stmt.bindText(_argIndex, second)
                _argIndex = 3
                _stmt.bindLong(_argIndex, start)
                _argIndex = 4
                _stmt.bindLong(_argIndex, end)
                // Column positions are looked up by name once, before the loop, and reused for
                // every row. The select list may put the columns in any order, but each name here
                // must match a result column name exactly.
                val _columnIndexOfCallerIdVerification: Int =
                    getColumnIndexOrThrow(_stmt, "callerIdVerification")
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
                val _columnIndexOfDisplayExternalEndpoint: Int =
                    getColumnIndexOrThrow(_stmt, "displayExternalEndpoint")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
                val _columnIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
                val _columnIndexOfEntryPointTargetKey: Int = getColumnIndexOrThrow(_stmt, "entryPointTargetKey")
                val _columnIndexOfFaxError: Int = getColumnIndexOrThrow(_stmt, "faxError")
                val _columnIndexOfFaxNumPages: Int = getColumnIndexOrThrow(_stmt, "faxNumPages")
                val _columnIndexOfFaxResultCode: Int = getColumnIndexOrThrow(_stmt, "faxResultCode")
                val _columnIndexOfFaxStatus: Int = getColumnIndexOrThrow(_stmt, "faxStatus")
                val _columnIndexOfFaxTransferredPages: Int = getColumnIndexOrThrow(_stmt, "faxTransferredPages")
                val _columnIndexOfFaxUrl: Int = getColumnIndexOrThrow(_stmt, "faxUrl")
                val _columnIndexOfFeedDate: Int = getColumnIndexOrThrow(_stmt, "feedDate")
                val _columnIndexOfFeedKey: Int = getColumnIndexOrThrow(_stmt, "feedKey")
                val _columnIndexOfFeedParentKey: Int = getColumnIndexOrThrow(_stmt, "feedParentKey")
                val _columnIndexOfFeedTags: Int = getColumnIndexOrThrow(_stmt, "feedTags")
                val _columnIndexOfFeedTarget: Int = getColumnIndexOrThrow(_stmt, "feedTarget")
                val _columnIndexOfFeedType: Int = getColumnIndexOrThrow(_stmt, "feedType")
                val _columnIndexOfFromPhone: Int = getColumnIndexOrThrow(_stmt, "fromPhone")
                val _columnIndexOfHasRecap: Int = getColumnIndexOrThrow(_stmt, "hasRecap")
                val _columnIndexOfHasSummary: Int = getColumnIndexOrThrow(_stmt, "hasSummary")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
                val _columnIndexOfIsFlagged: Int = getColumnIndexOrThrow(_stmt, "isFlagged")
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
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
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                // Every column of a row is read into a local before the FeedItem is built, so a
                // converter that throws stops the whole query, and the finally block below closes
                // the statement.
                while (_stmt.step()) {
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
                    // contactKey is read with no null branch because FeedItem takes it as a
                    // non-null String. feedKey, feedTarget, imageUrl, key, mmsUrl, senderKey,
                    // sendState, targetKey and text follow the same rule.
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
                    // feedDate and id are plain Long fields, so they get no null branch, unlike
                    // the nullable date columns above.
                    val _tmpFeedDate: Long
                    _tmpFeedDate = _stmt.getLong(_columnIndexOfFeedDate)
                    val _tmpFeedKey: String
                    _tmpFeedKey = _stmt.getText(_columnIndexOfFeedKey)
                    val _tmpFeedParentKey: String?
                    if (_stmt.isNull(_columnIndexOfFeedParentKey)) {
                        _tmpFeedParentKey = null
                    } else {
                        _tmpFeedParentKey = _stmt.getText(_columnIndexOfFeedParentKey)
                    }
                    val _tmpFeedTags: List<String>
                    // feedTags may be null in the column. The converter is handed that null, and
                    // its result is kept as a non-null list.
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfFeedTags)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfFeedTags)
                    }
                    // This is the same converter that recentContacts uses below. Here the result
                    // goes into a non-null field, while there it goes into a nullable one.
                    _tmpFeedTags = dao.__getCollectionConverter().parseStringList(_tmp)
                    val _tmpFeedTarget: String
                    _tmpFeedTarget = _stmt.getText(_columnIndexOfFeedTarget)
                    val _tmpFeedType: String?
                    if (_stmt.isNull(_columnIndexOfFeedType)) {
                        _tmpFeedType = null
                    } else {
                        _tmpFeedType = _stmt.getText(_columnIndexOfFeedType)
                    }
                    val _tmpFromPhone: String?
                    if (_stmt.isNull(_columnIndexOfFromPhone)) {
                        _tmpFromPhone = null
                    } else {
                        _tmpFromPhone = _stmt.getText(_columnIndexOfFromPhone)
                    }
                    // Flags are stored as integers. 0 reads as false, and any other value, such as
                    // 1 or -1, reads as true. hasSummary and isFlagged use the same rule.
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
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfKey)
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
                    val _tmpOperatorTarget: OperatorTarget?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfOperatorTarget)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfOperatorTarget)
                    }
                    // A null operatorTarget column reaches the converter as null instead of being
                    // short-circuited here, so the converter decides what a missing value maps to.
                    _tmpOperatorTarget = dao.__getCollectionConverter().parseOperatorTarget(_tmp_4)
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
                    val _tmpReactions: Map<String, Reaction>?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfReactions)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfReactions)
                    }
                    // Reactions are kept as one text value and turned into a map keyed by String.
                    // A null column is passed through to the converter.
                    _tmpReactions = dao.__getCollectionConverter().parseReactions(_tmp_5)
                    val _tmpRecentContacts: List<String>?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfRecentContacts)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfRecentContacts)
                    }
                    // recentContacts shares toStringList with feedTags but is stored as a nullable
                    // list.
                    _tmpRecentContacts = dao.__getCollectionConverter().parseStringList(_tmp_6)
                    val _tmpRecentReplies: List<Long>?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfRecentReplies)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfRecentReplies)
                    }
                    // recentReplies is read as text and converted to a list of Long values; a null
                    // column reaches the converter as null.
                    _tmpRecentReplies = dao.__getCollectionConverter().parseLongList(_tmp_7)
                    val _tmpRecordingId: String?
                    if (_stmt.isNull(_columnIndexOfRecordingId)) {
                        _tmpRecordingId = null
                    } else {
                        _tmpRecordingId = _stmt.getText(_columnIndexOfRecordingId)
                    }
                    val _tmpRichMedia: List<RichMedia>
                    // richMedia is a non-null column and field, so the converter here always gets
                    // a string, never null.
                    val _tmp_8: String
                    _tmp_8 = _stmt.getText(_columnIndexOfRichMedia)
                    _tmpRichMedia = dao.__getCollectionConverter().parseRichMedia(_tmp_8)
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
                    val _tmpTransferredFrom: TransferContact?
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getText(_columnIndexOfTransferredFrom)
                    }
                    // transferredFrom and transferredTo are decoded by the same converter, so a
                    // change to its text format affects both columns.
                    _tmpTransferredFrom = dao.__getCollectionConverter().parseTransferContact(_tmp_9)
                    val _tmpTransferredTo: TransferContact?
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfTransferredTo)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfTransferredTo)
                    }
                    _tmpTransferredTo = dao.__getCollectionConverter().parseTransferContact(_tmp_10)
                    val _tmpTransferredToState: String?
                    if (_stmt.isNull(_columnIndexOfTransferredToState)) {
                        _tmpTransferredToState = null
                    } else {
                        _tmpTransferredToState = _stmt.getText(_columnIndexOfTransferredToState)
                    }
                    // The embedded details exist unless both of their columns are null
                    val _tmpDetails: FeedItemDetails?
                    if (_stmt.isNull(_columnIndexOfNewValue) &&
                        _stmt.isNull(_columnIndexOfOldValue)
                    ) {
                        _tmpDetails = null
                    } else {
                        // This branch is taken when at least one of newValue and oldValue holds a
                        // value. Both are then read with no null branch, because FeedItemDetails
                        // takes two non-null strings.
                        val _tmpNewValue: String
                        _tmpNewValue = _stmt.getText(_columnIndexOfNewValue)
                        val _tmpOldValue: String
                        _tmpOldValue = _stmt.getText(_columnIndexOfOldValue)
                        _tmpDetails = FeedItemDetails(
                            newValue = _tmpNewValue,
                            oldValue = _tmpOldValue,
                        )
                    }
                    // mms depends on the type column alone. A null type gives no MmsDetails; any
                    // value, even an empty string, gives one that holds just that type.
                    val _tmpDetails_1: MmsDetails?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpDetails_1 = null
                    } else {
                        _tmpDetails_1 = MmsDetails(
                            type = _stmt.getText(_columnIndexOfType),
                        )
                    }
                    // FeedItem is built with named arguments, so the order of the reads above does
                    // not decide which value lands in which field. details comes from newValue and
                    // oldValue, and mms from type; neither comes from a column of its own name.
                    _collectionResult.add(
                        FeedItem(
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
                            key = _tmpKey,
                            lastDeliveryStatus = _tmpLastDeliveryStatus,
                            messageId = _tmpMessageId,
                            mmsDetails = _tmpDetails_1,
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
                        ),
                    )
                }
            } finally {
                // Closing happens in finally, so the statement is released even when a read or a
                // converter throws partway through the rows.
                _stmt.close()
            }
            // This is reached only after the loop ends normally. The list holds one entry per row
            // read, in the order they were added.
            return _collectionResult
        }

    // Row mapping for feed items. Both companion helpers read the same columns into FeedItem: one
    // pairs each item with its translation, the other returns a single item.
        // Maps every result row to a FeedItem paired with its translation. The sql takes two
        // string arguments, firstArg at position 1 and secondArg at position 2. No rows gives an
        // empty list.
        private fun queryFeedItemsWithTranslations(
            sql: String,
            firstArg: String,
            secondArg: String,
            impl: FeedItemDao_Impl,
            _connection: SQLiteConnection,
        ): List<FeedItemWithTranslation> {
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindText(_argIndex, secondArg)
                // Resolved once per call, before any row is read, and reused for every row in both
                // passes.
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
                val _columnIndexOfDisplayExternalEndpoint: Int = getColumnIndexOrThrow(_stmt,
                        "displayExternalEndpoint")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
                val _columnIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
                val _columnIndexOfEntryPointTargetKey: Int = getColumnIndexOrThrow(_stmt, "entryPointTargetKey")
                val _columnIndexOfFaxError: Int = getColumnIndexOrThrow(_stmt, "faxError")
                val _columnIndexOfFaxNumPages: Int = getColumnIndexOrThrow(_stmt, "faxNumPages")
                val _columnIndexOfFaxResultCode: Int = getColumnIndexOrThrow(_stmt, "faxResultCode")
                val _columnIndexOfFaxStatus: Int = getColumnIndexOrThrow(_stmt, "faxStatus")
                val _columnIndexOfFaxTransferredPages: Int = getColumnIndexOrThrow(_stmt, "faxTransferredPages")
                val _columnIndexOfFaxUrl: Int = getColumnIndexOrThrow(_stmt, "faxUrl")
                val _columnIndexOfFeedDate: Int = getColumnIndexOrThrow(_stmt, "feedDate")
                val _columnIndexOfFeedKey: Int = getColumnIndexOrThrow(_stmt, "feedKey")
                val _columnIndexOfFeedParentKey: Int = getColumnIndexOrThrow(_stmt, "feedParentKey")
                val _columnIndexOfFeedTags: Int = getColumnIndexOrThrow(_stmt, "feedTags")
                val _columnIndexOfFeedTarget: Int = getColumnIndexOrThrow(_stmt, "feedTarget")
                val _columnIndexOfFeedType: Int = getColumnIndexOrThrow(_stmt, "feedType")
                val _columnIndexOfFromPhone: Int = getColumnIndexOrThrow(_stmt, "fromPhone")
                val _columnIndexOfHasRecap: Int = getColumnIndexOrThrow(_stmt, "hasRecap")
                val _columnIndexOfHasSummary: Int = getColumnIndexOrThrow(_stmt, "hasSummary")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
                val _columnIndexOfIsFlagged: Int = getColumnIndexOrThrow(_stmt, "isFlagged")
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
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
                val _columnIndexOfNewvalue: Int = getColumnIndexOrThrow(_stmt, "newValue")
                val _columnIndexOfOldvalue: Int = getColumnIndexOrThrow(_stmt, "oldValue")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                // Keyed by feedKey. Duplicate keys in the result collapse to one entry, so rows
                // that share a feed key also share one translation. A null value means nothing was
                // loaded for that key.
                val _collectionTranslation: ArrayMap<String, FeedItemTranslation?> =
                        ArrayMap<String, FeedItemTranslation?>()
                // First pass collects the feed keys so all translations are loaded in one go.
                while (_stmt.step()) {
                    val _tmpKey: String
                    // Only the key is read in this pass. The full row is mapped in the second
                    // loop.
                    _tmpKey = _stmt.getText(_columnIndexOfFeedKey)
                    _collectionTranslation.put(_tmpKey, null)
                }
                // Resets the statement so the second loop reads the rows again from the start, now
                // that the translations are loaded.
                _stmt.reset()
                // Runs between the two passes. By now the map holds every feed key of the result,
                // each with a null value, and the second loop reads translations back out of this
                // same map, so the loader has to fill it in place. An empty result still reaches
                // this call, with an empty map.
                impl.__fetchRelationshipFeedItemAsFeedItemTranslationAscomDialpadCoreDataStoreModelFeedItemTranslation(_connection, _collectionTranslation)
                // One element per row in the order the second pass reads them. Rows with duplicate
                // feed keys each get their own element.
                val _result: MutableList<FeedItemWithTranslation> = ArrayList<FeedItemWithTranslation>()
                while (_stmt.step()) {
                    val _item: FeedItem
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
                    val _tmpFeedDate: Long
                    _tmpFeedDate = _stmt.getLong(_columnIndexOfFeedDate)
                    val _tmpFeedKey: String
                    _tmpFeedKey = _stmt.getText(_columnIndexOfFeedKey)
                    val _tmpFeedParentKey: String?
                    if (_stmt.isNull(_columnIndexOfFeedParentKey)) {
                        _tmpFeedParentKey = null
                    } else {
                        _tmpFeedParentKey = _stmt.getText(_columnIndexOfFeedParentKey)
                    }
                    val _tmpFeedTags: String?
                    if (_stmt.isNull(_columnIndexOfFeedTags)) {
                        _tmpFeedTags = null
                    } else {
                        _tmpFeedTags = _stmt.getText(_columnIndexOfFeedTags)
                    }
                    // Several columns hold encoded values. The raw string, null included, goes
                    // through the collection converter, so what a NULL column turns into is up to
                    // that converter.
                    val _tmpFeedTags_1: List<String>? = impl.__getCollectionConverter().parseStringList(_tmpFeedTags)
                    val _tmpFeedTarget: String
                    _tmpFeedTarget = _stmt.getText(_columnIndexOfFeedTarget)
                    val _tmpFeedType: String?
                    if (_stmt.isNull(_columnIndexOfFeedType)) {
                        _tmpFeedType = null
                    } else {
                        _tmpFeedType = _stmt.getText(_columnIndexOfFeedType)
                    }
                    val _tmpFromPhone: String?
                    if (_stmt.isNull(_columnIndexOfFromPhone)) {
                        _tmpFromPhone = null
                    } else {
                        _tmpFromPhone = _stmt.getText(_columnIndexOfFromPhone)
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
                    _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    val _tmpInternalEndpoint: String?
                    if (_stmt.isNull(_columnIndexOfInternalEndpoint)) {
                        _tmpInternalEndpoint = null
                    } else {
                        _tmpInternalEndpoint = _stmt.getText(_columnIndexOfInternalEndpoint)
                    }
                    val _tmpIsFlagged: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsFlagged).toInt()
                    _tmpIsFlagged = _tmp_2 != 0
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfKey)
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
                    val _tmpOperatorTarget: String?
                    if (_stmt.isNull(_columnIndexOfOperatorTarget)) {
                        _tmpOperatorTarget = null
                    } else {
                        _tmpOperatorTarget = _stmt.getText(_columnIndexOfOperatorTarget)
                    }
                    val _tmpOperatorTarget_1: OperatorTarget? = impl.__getCollectionConverter().parseOperatorTarget(_tmpOperatorTarget)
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
                    val _tmpReactions: String?
                    if (_stmt.isNull(_columnIndexOfReactions)) {
                        _tmpReactions = null
                    } else {
                        _tmpReactions = _stmt.getText(_columnIndexOfReactions)
                    }
                    val _tmpReactions_1: Map<String, Reaction>? = impl.__getCollectionConverter().parseReactions(_tmpReactions)
                    val _tmpRecentContacts: String?
                    if (_stmt.isNull(_columnIndexOfRecentContacts)) {
                        _tmpRecentContacts = null
                    } else {
                        _tmpRecentContacts = _stmt.getText(_columnIndexOfRecentContacts)
                    }
                    val _tmpRecentContacts_1: List<String>? = impl.__getCollectionConverter().parseStringList(_tmpRecentContacts)
                    val _tmpRecentReplies: String?
                    if (_stmt.isNull(_columnIndexOfRecentReplies)) {
                        _tmpRecentReplies = null
                    } else {
                        _tmpRecentReplies = _stmt.getText(_columnIndexOfRecentReplies)
                    }
                    val _tmpRecentReplies_1: List<Long>? = impl.__getCollectionConverter().parseLongList(_tmpRecentReplies)
                    val _tmpRecordingId: String?
                    if (_stmt.isNull(_columnIndexOfRecordingId)) {
                        _tmpRecordingId = null
                    } else {
                        _tmpRecordingId = _stmt.getText(_columnIndexOfRecordingId)
                    }
                    val _tmpRichMedia: String
                    _tmpRichMedia = _stmt.getText(_columnIndexOfRichMedia)
                    // richMedia is read without a NULL check, yet the converted list is nullable.
                    // Whether it can be null is up to the converter.
                    val _tmpRichMedia_1: List<RichMedia> = impl.__getCollectionConverter().parseRichMedia(_tmpRichMedia)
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
                    val _tmpTransferredFrom: String?
                    if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
                        _tmpTransferredFrom = null
                    } else {
                        _tmpTransferredFrom = _stmt.getText(_columnIndexOfTransferredFrom)
                    }
                    val _tmpTransferredFrom_1: TransferContact? = impl.__getCollectionConverter().parseTransferContact(_tmpTransferredFrom)
                    val _tmpTransferredTo: String?
                    if (_stmt.isNull(_columnIndexOfTransferredTo)) {
                        _tmpTransferredTo = null
                    } else {
                        _tmpTransferredTo = _stmt.getText(_columnIndexOfTransferredTo)
                    }
                    val _tmpTransferredTo_1: TransferContact? = impl.__getCollectionConverter().parseTransferContact(_tmpTransferredTo)
                    val _tmpTransferredToState: String?
                    if (_stmt.isNull(_columnIndexOfTransferredToState)) {
                        _tmpTransferredToState = null
                    } else {
                        _tmpTransferredToState = _stmt.getText(_columnIndexOfTransferredToState)
                    }
                    val _tmpDetails: FeedItemDetails?
                    if (_stmt.isNull(_columnIndexOfNewvalue) && _stmt.isNull(_columnIndexOfOldvalue)) {
                        _tmpDetails = null
                    } else {
                        val _tmpNewvalue: String?
                        _tmpNewvalue = _stmt.getText(_columnIndexOfNewvalue)
                        val _tmpOldvalue: String?
                        _tmpOldvalue = _stmt.getText(_columnIndexOfOldvalue)
                        _tmpDetails = FeedItemDetails(_tmpNewvalue, _tmpOldvalue)
                    }
                    val _tmpMms: MmsDetails?
                    if (!_stmt.isNull(_columnIndexOfType)) {
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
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
                    _key = _stmt.getText(_columnIndexOfFeedKey)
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
            _connection: SQLiteConnection,
        ): FeedItem? {
            val _stmt: SQLiteStatement = _connection.prepare(sql)
            try {
                var _argIndex: Int = 1
                // firstArg binds to position 1 and secondArg to position 2, as in the list query.
                _stmt.bindText(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindText(_argIndex, secondArg)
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
                val _columnIndexOfDisplayExternalEndpoint: Int = getColumnIndexOrThrow(_stmt,
                        "displayExternalEndpoint")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
                val _columnIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
                val _columnIndexOfEntryPointTargetKey: Int = getColumnIndexOrThrow(_stmt, "entryPointTargetKey")
                val _columnIndexOfFaxError: Int = getColumnIndexOrThrow(_stmt, "faxError")
                val _columnIndexOfFaxNumPages: Int = getColumnIndexOrThrow(_stmt, "faxNumPages")
                val _columnIndexOfFaxResultCode: Int = getColumnIndexOrThrow(_stmt, "faxResultCode")
                val _columnIndexOfFaxStatus: Int = getColumnIndexOrThrow(_stmt, "faxStatus")
                val _columnIndexOfFaxTransferredPages: Int = getColumnIndexOrThrow(_stmt, "faxTransferredPages")
                val _columnIndexOfFaxUrl: Int = getColumnIndexOrThrow(_stmt, "faxUrl")
                val _columnIndexOfFeedDate: Int = getColumnIndexOrThrow(_stmt, "feedDate")
                val _columnIndexOfFeedKey: Int = getColumnIndexOrThrow(_stmt, "feedKey")
                val _columnIndexOfFeedParentKey: Int = getColumnIndexOrThrow(_stmt, "feedParentKey")
                val _columnIndexOfFeedTags: Int = getColumnIndexOrThrow(_stmt, "feedTags")
                val _columnIndexOfFeedTarget: Int = getColumnIndexOrThrow(_stmt, "feedTarget")
                val _columnIndexOfFeedType: Int = getColumnIndexOrThrow(_stmt, "feedType")
                val _columnIndexOfFromPhone: Int = getColumnIndexOrThrow(_stmt, "fromPhone")
                val _columnIndexOfHasRecap: Int = getColumnIndexOrThrow(_stmt, "hasRecap")
                val _columnIndexOfHasSummary: Int = getColumnIndexOrThrow(_stmt, "hasSummary")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
                val _columnIndexOfIsFlagged: Int = getColumnIndexOrThrow(_stmt, "isFlagged")
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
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
                val _columnIndexOfNewvalue: Int = getColumnIndexOrThrow(_stmt, "newValue")
                val _columnIndexOfOldvalue: Int = getColumnIndexOrThrow(_stmt, "oldValue")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _result: FeedItem?
                if (_stmt.step()) {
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
                    val _tmpFeedDate: Long
                    _tmpFeedDate = _stmt.getLong(_columnIndexOfFeedDate)
                    val _tmpFeedKey: String
                    _tmpFeedKey = _stmt.getText(_columnIndexOfFeedKey)
                    val _tmpFeedParentKey: String?
                    if (_stmt.isNull(_columnIndexOfFeedParentKey)) {
                        _tmpFeedParentKey = null
                    } else {
                        _tmpFeedParentKey = _stmt.getText(_columnIndexOfFeedParentKey)
                    }
                    val _tmpFeedTags: String?
                    if (_stmt.isNull(_columnIndexOfFeedTags)) {
                        _tmpFeedTags = null
                    } else {
                        _tmpFeedTags = _stmt.getText(_columnIndexOfFeedTags)
                    }
                    val _tmpFeedTags_1: List<String>? = impl.__getCollectionConverter().parseStringList(_tmpFeedTags)
                    val _tmpFeedTarget: String
                    _tmpFeedTarget = _stmt.getText(_columnIndexOfFeedTarget)
                    val _tmpFeedType: String?
                    if (_stmt.isNull(_columnIndexOfFeedType)) {
                        _tmpFeedType = null
                    } else {
                        _tmpFeedType = _stmt.getText(_columnIndexOfFeedType)
                    }
                    val _tmpFromPhone: String?
                    if (_stmt.isNull(_columnIndexOfFromPhone)) {
                        _tmpFromPhone = null
                    } else {
                        _tmpFromPhone = _stmt.getText(_columnIndexOfFromPhone)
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
                    _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    val _tmpInternalEndpoint: String?
                    if (_stmt.isNull(_columnIndexOfInternalEndpoint)) {
                        _tmpInternalEndpoint = null
                    } else {
                        _tmpInternalEndpoint = _stmt.getText(_columnIndexOfInternalEndpoint)
                    }
                    val _tmpIsFlagged: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsFlagged).toInt()
                    _tmpIsFlagged = _tmp_2 != 0
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfKey)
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
                    val _tmpOperatorTarget: String?
                    if (_stmt.isNull(_columnIndexOfOperatorTarget)) {
                        _tmpOperatorTarget = null
                    } else {
                        _tmpOperatorTarget = _stmt.getText(_columnIndexOfOperatorTarget)
                    }
                    val _tmpOperatorTarget_1: OperatorTarget? = impl.__getCollectionConverter().parseOperatorTarget(_tmpOperatorTarget)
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
                    val _tmpReactions: String?
                    if (_stmt.isNull(_columnIndexOfReactions)) {
                        _tmpReactions = null
                    } else {
                        _tmpReactions = _stmt.getText(_columnIndexOfReactions)
                    }
                    val _tmpReactions_1: Map<String, Reaction>? = impl.__getCollectionConverter().parseReactions(_tmpReactions)
                    val _tmpRecentContacts: String?
                    if (_stmt.isNull(_columnIndexOfRecentContacts)) {
                        _tmpRecentContacts = null
                    } else {
                        _tmpRecentContacts = _stmt.getText(_columnIndexOfRecentContacts)
                    }
                    val _tmpRecentContacts_1: List<String>? = impl.__getCollectionConverter().parseStringList(_tmpRecentContacts)
                    val _tmpRecentReplies: String?
                    if (_stmt.isNull(_columnIndexOfRecentReplies)) {
                        _tmpRecentReplies = null
                    } else {
                        _tmpRecentReplies = _stmt.getText(_columnIndexOfRecentReplies)
                    }
                    val _tmpRecentReplies_1: List<Long>? = impl.__getCollectionConverter().parseLongList(_tmpRecentReplies)
                    val _tmpRecordingId: String?
                    if (_stmt.isNull(_columnIndexOfRecordingId)) {
                        _tmpRecordingId = null
                    } else {
                        _tmpRecordingId = _stmt.getText(_columnIndexOfRecordingId)
                    }
                    val _tmpRichMedia: String
                    _tmpRichMedia = _stmt.getText(_columnIndexOfRichMedia)
                    val _tmpRichMedia_1: List<RichMedia> = impl.__getCollectionConverter().parseRichMedia(_tmpRichMedia)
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
                    val _tmpTransferredFrom: String?
                    if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
                        _tmpTransferredFrom = null
                    } else {
                        _tmpTransferredFrom = _stmt.getText(_columnIndexOfTransferredFrom)
                    }
                    val _tmpTransferredFrom_1: TransferContact? = impl.__getCollectionConverter().parseTransferContact(_tmpTransferredFrom)
                    val _tmpTransferredTo: String?
                    if (_stmt.isNull(_columnIndexOfTransferredTo)) {
                        _tmpTransferredTo = null
                    } else {
                        _tmpTransferredTo = _stmt.getText(_columnIndexOfTransferredTo)
                    }
                    val _tmpTransferredTo_1: TransferContact? = impl.__getCollectionConverter().parseTransferContact(_tmpTransferredTo)
                    val _tmpTransferredToState: String?
                    if (_stmt.isNull(_columnIndexOfTransferredToState)) {
                        _tmpTransferredToState = null
                    } else {
                        _tmpTransferredToState = _stmt.getText(_columnIndexOfTransferredToState)
                    }
                    val _tmpDetails: FeedItemDetails?
                    if (_stmt.isNull(_columnIndexOfNewvalue) && _stmt.isNull(_columnIndexOfOldvalue)) {
                        _tmpDetails = null
                    } else {
                        val _tmpNewvalue: String?
                        _tmpNewvalue = _stmt.getText(_columnIndexOfNewvalue)
                        val _tmpOldvalue: String?
                        _tmpOldvalue = _stmt.getText(_columnIndexOfOldvalue)
                        _tmpDetails = FeedItemDetails(_tmpNewvalue, _tmpOldvalue)
                    }
                    val _tmpMms: MmsDetails?
                    if (!_stmt.isNull(_columnIndexOfType)) {
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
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

    // Binds three text arguments, loads the related contacts, phone numbers and recordings,
    // and maps the single expected row to a FeedItemWithDetails.
    @JvmStatic
    private fun queryFeedItemWithDetails(
      _sql: String,
      firstArg: String,
      secondArg: String,
      thirdArg: String,
      impl: FeedItemDao_Impl,
      _connection: SQLiteConnection,
    ): FeedItemWithDetails {
      // The statement is closed in the finally block, so every exit releases it, including the
      // empty-result exception and a missing-column exception.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are numbered from 1, so the SQL must hold exactly three, filled in the
        // order first, second, third argument.
        _stmt.bindText(1, firstArg)
        _stmt.bindText(2, secondArg)
        _stmt.bindText(3, thirdArg)
        // Each lookup throws if the result has no column of that name, so the SELECT must name
        // every column here, even ones a row may leave NULL. The indexes are resolved once and
        // stay valid across the reset below.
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
        val _columnIndexOfFeedDate: Int = getColumnIndexOrThrow(_stmt, "feedDate")
        val _columnIndexOfFeedKey: Int = getColumnIndexOrThrow(_stmt, "feedKey")
        val _columnIndexOfFeedParentKey: Int = getColumnIndexOrThrow(_stmt, "feedParentKey")
        val _columnIndexOfFeedTags: Int = getColumnIndexOrThrow(_stmt, "feedTags")
        val _columnIndexOfFeedTarget: Int = getColumnIndexOrThrow(_stmt, "feedTarget")
        val _columnIndexOfFeedType: Int = getColumnIndexOrThrow(_stmt, "feedType")
        val _columnIndexOfFromPhone: Int = getColumnIndexOrThrow(_stmt, "fromPhone")
        val _columnIndexOfHasRecap: Int = getColumnIndexOrThrow(_stmt, "hasRecap")
        val _columnIndexOfHasSummary: Int = getColumnIndexOrThrow(_stmt, "hasSummary")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
        val _columnIndexOfIsFlagged: Int = getColumnIndexOrThrow(_stmt, "isFlagged")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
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
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        // Keys map to placeholders for now. The loaders fill them in after the first pass, so each
        // relation costs one batched lookup instead of one per row.
        val _collectionContact: ArrayMap<String, FeedItemContact?> = ArrayMap()
        val _collectionSenderPhoneNumbers: ArrayMap<String, MutableList<PhoneNumber>> = ArrayMap()
        val _collectionTargetPhoneNumbers: ArrayMap<String, MutableList<PhoneNumber>> = ArrayMap()
        val _collectionRecording: ArrayMap<String, Recording?> = ArrayMap()
        // First pass: collect the keys of all related rows
        while (_stmt.step()) {
          // A repeated sender key just overwrites null with null, so duplicates collapse. For
          // example, three rows from sender A and one from sender B leave two contact keys.
          _collectionContact.put(_stmt.getText(_columnIndexOfSenderKey), null)
          val _tmpSenderKey: String = _stmt.getText(_columnIndexOfSenderKey)
          // Every sender key gets an empty list here. A sender with no phone numbers therefore
          // still resolves to an empty list, and getValue below cannot miss.
          if (!_collectionSenderPhoneNumbers.containsKey(_tmpSenderKey)) {
            _collectionSenderPhoneNumbers.put(_tmpSenderKey, ArrayList<PhoneNumber>())
          }
          val _tmpTargetKey: String = _stmt.getText(_columnIndexOfTargetKey)
          if (!_collectionTargetPhoneNumbers.containsKey(_tmpTargetKey)) {
            _collectionTargetPhoneNumbers.put(_tmpTargetKey, ArrayList<PhoneNumber>())
          }
          // The same key is derived again in the mapping pass, and both derivations must match for
          // the recording lookup to hit.
          val _tmpRecordingKey: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpRecordingKey = null
          } else {
            _tmpRecordingKey = _stmt.getText(_columnIndexOfRecordingId)
          }
          // Rows with no recordingId add nothing, so the recording loader never sees a null key.
          if (_tmpRecordingKey != null) {
            _collectionRecording.put(_tmpRecordingKey, null)
          }
        }
        // The first pass left the cursor past the last row. This rewinds it so the mapping pass
        // reads the result again from the start.
        _stmt.reset()
        // The loaders run on the same connection while this statement is still open. They replace
        // the placeholder values in these maps.
        impl.__fetchRelationshipFeedItemContactAscomDialpadCoreDataStoreModelFeedItemContact(_connection, _collectionContact)
        impl.__fetchRelationshipContactAscomDialpadCoreDataStoreModelCallLogAsPhoneNumberAscomDialpadCoreDataStoreModelPhoneNumber(_connection, _collectionSenderPhoneNumbers)
        impl.__fetchRelationshipContactAscomDialpadCoreDataStoreModelCallLogAsPhoneNumberAscomDialpadCoreDataStoreModelPhoneNumber(_connection, _collectionTargetPhoneNumbers)
        impl.__fetchRelationshipMMSAsRecordingAscomDialpadCoreDataStoreModelRecording(_connection, _collectionRecording)
        // Zero rows throws instead of returning null. With more than one row only the first is
        // mapped, although relations were loaded for all of them.
        if (!_stmt.step()) {
          throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.garbeno.core.`data`.store.model.FeedItemWithDetails>.")
        }
        // Nullable columns are tested with isNull before reading, because getText and getLong have
        // no null result. Columns declared non-null are read directly.
        val _tmpCallerIdVerification: String? = if (_stmt.isNull(_columnIndexOfCallerIdVerification)) null else _stmt.getText(_columnIndexOfCallerIdVerification)
        val _tmpCategory: String? = if (_stmt.isNull(_columnIndexOfCategory)) null else _stmt.getText(_columnIndexOfCategory)
        val _tmpContactId: String? = if (_stmt.isNull(_columnIndexOfContactId)) null else _stmt.getText(_columnIndexOfContactId)
        val _tmpContactKey: String = _stmt.getText(_columnIndexOfContactKey)
        val _tmpDate: Long? = if (_stmt.isNull(_columnIndexOfDate)) null else _stmt.getLong(_columnIndexOfDate)
        val _tmpDateEdited: Long? = if (_stmt.isNull(_columnIndexOfDateEdited)) null else _stmt.getLong(_columnIndexOfDateEdited)
        val _tmpDateModified: Long? = if (_stmt.isNull(_columnIndexOfDateModified)) null else _stmt.getLong(_columnIndexOfDateModified)
        val _tmpDateReplied: Long? = if (_stmt.isNull(_columnIndexOfDateReplied)) null else _stmt.getLong(_columnIndexOfDateReplied)
        val _tmpDeliveryMethod: String? = if (_stmt.isNull(_columnIndexOfDeliveryMethod)) null else _stmt.getText(_columnIndexOfDeliveryMethod)
        val _tmpDeliveryResultCode: String? = if (_stmt.isNull(_columnIndexOfDeliveryResultCode)) null else _stmt.getText(_columnIndexOfDeliveryResultCode)
        val _tmpDeliveryResultLink: String? = if (_stmt.isNull(_columnIndexOfDeliveryResultLink)) null else _stmt.getText(_columnIndexOfDeliveryResultLink)
        val _tmpDirection: String? = if (_stmt.isNull(_columnIndexOfDirection)) null else _stmt.getText(_columnIndexOfDirection)
        val _tmpDisplayEntryPoint: String? = if (_stmt.isNull(_columnIndexOfDisplayEntryPoint)) null else _stmt.getText(_columnIndexOfDisplayEntryPoint)
        val _tmpDisplayExternalEndpoint: String? = if (_stmt.isNull(_columnIndexOfDisplayExternalEndpoint)) null else _stmt.getText(_columnIndexOfDisplayExternalEndpoint)
        val _tmpDuration: Long? = if (_stmt.isNull(_columnIndexOfDuration)) null else _stmt.getLong(_columnIndexOfDuration)
        val _tmpEntryPointCallId: Long? = if (_stmt.isNull(_columnIndexOfEntryPointCallId)) null else _stmt.getLong(_columnIndexOfEntryPointCallId)
        val _tmpEntryPointTargetKey: String? = if (_stmt.isNull(_columnIndexOfEntryPointTargetKey)) null else _stmt.getText(_columnIndexOfEntryPointTargetKey)
        val _tmpFaxError: String? = if (_stmt.isNull(_columnIndexOfFaxError)) null else _stmt.getText(_columnIndexOfFaxError)
        val _tmpFaxNumPages: Long? = if (_stmt.isNull(_columnIndexOfFaxNumPages)) null else _stmt.getLong(_columnIndexOfFaxNumPages)
        val _tmpFaxResultCode: Long? = if (_stmt.isNull(_columnIndexOfFaxResultCode)) null else _stmt.getLong(_columnIndexOfFaxResultCode)
        val _tmpFaxStatus: String? = if (_stmt.isNull(_columnIndexOfFaxStatus)) null else _stmt.getText(_columnIndexOfFaxStatus)
        val _tmpFaxTransferredPages: Long? = if (_stmt.isNull(_columnIndexOfFaxTransferredPages)) null else _stmt.getLong(_columnIndexOfFaxTransferredPages)
        val _tmpFaxUrl: String? = if (_stmt.isNull(_columnIndexOfFaxUrl)) null else _stmt.getText(_columnIndexOfFaxUrl)
        val _tmpFeedDate: Long = _stmt.getLong(_columnIndexOfFeedDate)
        val _tmpFeedKey: String = _stmt.getText(_columnIndexOfFeedKey)
        val _tmpFeedParentKey: String? = if (_stmt.isNull(_columnIndexOfFeedParentKey)) null else _stmt.getText(_columnIndexOfFeedParentKey)
        val _tmp: String? = if (_stmt.isNull(_columnIndexOfFeedTags)) null else _stmt.getText(_columnIndexOfFeedTags)
        // feedTags reaches the converter even when the column is NULL, so toStringList decides how
        // a missing value is represented.
        val _tmpFeedTags = impl.__getCollectionConverter().parseStringList(_tmp)
        val _tmpFeedTarget: String = _stmt.getText(_columnIndexOfFeedTarget)
        val _tmpFeedType: String? = if (_stmt.isNull(_columnIndexOfFeedType)) null else _stmt.getText(_columnIndexOfFeedType)
        val _tmpFromPhone: String? = if (_stmt.isNull(_columnIndexOfFromPhone)) null else _stmt.getText(_columnIndexOfFromPhone)
        // Only the low 32 bits are tested. The values 1 and 2 read as true and 0 as false, while
        // 4294967296 truncates to 0 and reads as false.
        val _tmpHasRecap: Boolean = _stmt.getLong(_columnIndexOfHasRecap).toInt() != 0
        val _tmpHasSummary: Boolean = _stmt.getLong(_columnIndexOfHasSummary).toInt() != 0
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpImageUrl: String = _stmt.getText(_columnIndexOfImageUrl)
        val _tmpInternalEndpoint: String? = if (_stmt.isNull(_columnIndexOfInternalEndpoint)) null else _stmt.getText(_columnIndexOfInternalEndpoint)
        val _tmpIsFlagged: Boolean = _stmt.getLong(_columnIndexOfIsFlagged).toInt() != 0
        val _tmpKey: String = _stmt.getText(_columnIndexOfKey)
        val _tmpLastDeliveryStatus: String? = if (_stmt.isNull(_columnIndexOfLastDeliveryStatus)) null else _stmt.getText(_columnIndexOfLastDeliveryStatus)
        val _tmpMessageId: Long? = if (_stmt.isNull(_columnIndexOfMessageId)) null else _stmt.getLong(_columnIndexOfMessageId)
        val _tmpMmsUrl: String = _stmt.getText(_columnIndexOfMmsUrl)
        val _tmpNumReplies: Long? = if (_stmt.isNull(_columnIndexOfNumReplies)) null else _stmt.getLong(_columnIndexOfNumReplies)
        val _tmpNumUsers: Long? = if (_stmt.isNull(_columnIndexOfNumUsers)) null else _stmt.getLong(_columnIndexOfNumUsers)
        val _tmp_1: String? = if (_stmt.isNull(_columnIndexOfOperatorTarget)) null else _stmt.getText(_columnIndexOfOperatorTarget)
        val _tmpOperatorTarget = impl.__getCollectionConverter().parseOperatorTarget(_tmp_1)
        val _tmpOrientation: String? = if (_stmt.isNull(_columnIndexOfOrientation)) null else _stmt.getText(_columnIndexOfOrientation)
        val _tmpOwnerDisplayName: String? = if (_stmt.isNull(_columnIndexOfOwnerDisplayName)) null else _stmt.getText(_columnIndexOfOwnerDisplayName)
        val _tmpOwnerKey: String? = if (_stmt.isNull(_columnIndexOfOwnerKey)) null else _stmt.getText(_columnIndexOfOwnerKey)
        val _tmpRequestTimestamp: Long? = if (_stmt.isNull(_columnIndexOfRequestTimestamp)) null else _stmt.getLong(_columnIndexOfRequestTimestamp)
        val _tmp_2: String? = if (_stmt.isNull(_columnIndexOfReactions)) null else _stmt.getText(_columnIndexOfReactions)
        val _tmpReactions = impl.__getCollectionConverter().parseReactions(_tmp_2)
        val _tmp_3: String? = if (_stmt.isNull(_columnIndexOfRecentContacts)) null else _stmt.getText(_columnIndexOfRecentContacts)
        val _tmpRecentContacts = impl.__getCollectionConverter().parseStringList(_tmp_3)
        val _tmp_4: String? = if (_stmt.isNull(_columnIndexOfRecentReplies)) null else _stmt.getText(_columnIndexOfRecentReplies)
        val _tmpRecentReplies = impl.__getCollectionConverter().parseLongList(_tmp_4)
        val _tmpRecordingId: String? = if (_stmt.isNull(_columnIndexOfRecordingId)) null else _stmt.getText(_columnIndexOfRecordingId)
        // Unlike the other converted columns, richMedia is read without a null check.
        val _tmp_5: String = _stmt.getText(_columnIndexOfRichMedia)
        val _tmpRichMedia = impl.__getCollectionConverter().parseRichMedia(_tmp_5)
        val _tmpSenderDisplayName: String? = if (_stmt.isNull(_columnIndexOfSenderDisplayName)) null else _stmt.getText(_columnIndexOfSenderDisplayName)
        val _tmpSenderKey: String = _stmt.getText(_columnIndexOfSenderKey)
        val _tmpSenderShortKey: String? = if (_stmt.isNull(_columnIndexOfSenderShortKey)) null else _stmt.getText(_columnIndexOfSenderShortKey)
        val _tmpSendState: String = _stmt.getText(_columnIndexOfSendState)
        val _tmpSystemAction: String? = if (_stmt.isNull(_columnIndexOfSystemAction)) null else _stmt.getText(_columnIndexOfSystemAction)
        val _tmpTargetKey: String = _stmt.getText(_columnIndexOfTargetKey)
        val _tmpText: String = _stmt.getText(_columnIndexOfText)
        val _tmpTransferTo: String? = if (_stmt.isNull(_columnIndexOfTransferTo)) null else _stmt.getText(_columnIndexOfTransferTo)
        val _tmp_6: String? = if (_stmt.isNull(_columnIndexOfTransferredFrom)) null else _stmt.getText(_columnIndexOfTransferredFrom)
        val _tmpTransferredFrom = impl.__getCollectionConverter().parseTransferContact(_tmp_6)
        val _tmp_7: String? = if (_stmt.isNull(_columnIndexOfTransferredTo)) null else _stmt.getText(_columnIndexOfTransferredTo)
        val _tmpTransferredTo = impl.__getCollectionConverter().parseTransferContact(_tmp_7)
        val _tmpTransferredToState: String? = if (_stmt.isNull(_columnIndexOfTransferredToState)) null else _stmt.getText(_columnIndexOfTransferredToState)
        val _tmpDetails: FeedItemDetails?
        if (_stmt.isNull(_columnIndexOfNewValue) && _stmt.isNull(_columnIndexOfOldValue)) {
          _tmpDetails = null
        } else {
          val _tmpNewValue: String = _stmt.getText(_columnIndexOfNewValue)
          val _tmpOldValue: String = _stmt.getText(_columnIndexOfOldValue)
          _tmpDetails = FeedItemDetails(_tmpNewValue, _tmpOldValue)
        }
        val _tmpMms: MmsDetails?
        if (!_stmt.isNull(_columnIndexOfType)) {
          val _tmpType: String = _stmt.getText(_columnIndexOfType)
          _tmpMms = MmsDetails(_tmpType)
        } else {
          _tmpMms = null
        }
        val _tmpFeedItem: FeedItem = FeedItem(_tmpCallerIdVerification, _tmpCategory, _tmpContactId, _tmpContactKey,
            _tmpDate, _tmpDateEdited, _tmpDateModified, _tmpDateReplied, _tmpDeliveryMethod, _tmpDeliveryResultCode,
            _tmpDeliveryResultLink, _tmpDetails, _tmpDirection, _tmpDisplayEntryPoint, _tmpDisplayExternalEndpoint,
            _tmpDuration, _tmpEntryPointCallId, _tmpEntryPointTargetKey, _tmpFaxError, _tmpFaxNumPages,
            _tmpFaxResultCode, _tmpFaxStatus, _tmpFaxTransferredPages, _tmpFaxUrl, _tmpFeedDate, _tmpFeedKey,
            _tmpFeedParentKey, _tmpFeedTags, _tmpFeedTarget, _tmpFeedType, _tmpFromPhone, _tmpHasRecap,
            _tmpHasSummary, _tmpId, _tmpImageUrl, _tmpInternalEndpoint, _tmpIsFlagged, _tmpKey,
            _tmpLastDeliveryStatus, _tmpMessageId, _tmpMms, _tmpMmsUrl, _tmpNumReplies, _tmpNumUsers,
            _tmpOperatorTarget, _tmpOrientation, _tmpOwnerDisplayName, _tmpOwnerKey, _tmpRequestTimestamp,
            _tmpReactions, _tmpRecentContacts, _tmpRecentReplies, _tmpRecordingId, _tmpRichMedia,
            _tmpSenderDisplayName, _tmpSenderKey, _tmpSenderShortKey, _tmpSendState, _tmpSystemAction,
            _tmpTargetKey, _tmpText, _tmpTransferTo, _tmpTransferredFrom, _tmpTransferredTo,
            _tmpTransferredToState)
        // Relations are looked up by the same key columns the first pass used, so these lookups
        // hit entries created there. The contact stays null if the loader left its placeholder
        // unset.
        val _tmpContact: FeedItemContact? = _collectionContact.get(_stmt.getText(_columnIndexOfSenderKey))
        // getValue throws NoSuchElementException on a missing key. The first pass put a list under
        // every sender and target key, including this row's.
        val _tmpSenderPhoneNumbers: List<PhoneNumber> = _collectionSenderPhoneNumbers.getValue(_stmt.getText(_columnIndexOfSenderKey))
        val _tmpTargetPhoneNumbers: List<PhoneNumber> = _collectionTargetPhoneNumbers.getValue(_stmt.getText(_columnIndexOfTargetKey))
        val _tmpRecordingKey: String?
        if (_stmt.isNull(_columnIndexOfRecordingId)) {
          _tmpRecordingKey = null
        } else {
          _tmpRecordingKey = _stmt.getText(_columnIndexOfRecordingId)
        }
        // A null recordingId gives no recording without touching the map. A key for which the
        // loader stored nothing also gives null.
        val _tmpRecording: Recording? = if (_tmpRecordingKey != null) _collectionRecording.get(_tmpRecordingKey) else null
        return FeedItemWithDetails(_tmpFeedItem, _tmpContact, _tmpSenderPhoneNumbers, _tmpTargetPhoneNumbers, _tmpRecording)
      } finally {
        _stmt.close()
      }
    }

    // Reads feed items together with their related sender contact, phone numbers and recording.
    // Runs _sql with contactKey, targetKey and timeBefore twice as its four arguments. The first
    // pass over the rows collects relation keys. The second builds one FeedItemWithDetails per row
    // with its sender contact, sender and contact phone numbers, and recording attached. The
    // statement is closed even if a load or a conversion throws.
    private fun queryFeedItemsWithDetails(
      _sql: String,
      contactKey: String,
      targetKey: String,
      timeBefore: String?,
      __dao: FeedItemDao_Impl,
      _connection: SQLiteConnection,
    ): List<FeedItemWithDetails> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, contactKey)
        _argIndex = 2
        _stmt.bindText(_argIndex, targetKey)
        _argIndex = 3
        // timeBefore fills both slot 3 and slot 4, so the SQL is expected to hold four
        // placeholders in this order. Each slot repeats the null test so that both slots take the
        // same branch.
        if (timeBefore == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, timeBefore)
        }
        _argIndex = 4
        if (timeBefore == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, timeBefore)
        }
        // Columns are found by name, so their order in the SQL does not matter, but every name
        // here must match a result column.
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
        val _columnIndexOfDisplayExternalEndpoint: Int = getColumnIndexOrThrow(_stmt,
            "displayExternalEndpoint")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
        val _columnIndexOfEntryPointTargetKey: Int = getColumnIndexOrThrow(_stmt, "entryPointTargetKey")
        val _columnIndexOfFaxError: Int = getColumnIndexOrThrow(_stmt, "faxError")
        val _columnIndexOfFaxNumPages: Int = getColumnIndexOrThrow(_stmt, "faxNumPages")
        val _columnIndexOfFaxResultCode: Int = getColumnIndexOrThrow(_stmt, "faxResultCode")
        val _columnIndexOfFaxStatus: Int = getColumnIndexOrThrow(_stmt, "faxStatus")
        val _columnIndexOfFaxTransferredPages: Int = getColumnIndexOrThrow(_stmt, "faxTransferredPages")
        val _columnIndexOfFaxUrl: Int = getColumnIndexOrThrow(_stmt, "faxUrl")
        val _columnIndexOfFeedDate: Int = getColumnIndexOrThrow(_stmt, "feedDate")
        val _columnIndexOfFeedKey: Int = getColumnIndexOrThrow(_stmt, "feedKey")
        val _columnIndexOfFeedParentKey: Int = getColumnIndexOrThrow(_stmt, "feedParentKey")
        val _columnIndexOfFeedTags: Int = getColumnIndexOrThrow(_stmt, "feedTags")
        val _columnIndexOfFeedTarget: Int = getColumnIndexOrThrow(_stmt, "feedTarget")
        val _columnIndexOfFeedType: Int = getColumnIndexOrThrow(_stmt, "feedType")
        val _columnIndexOfFromPhone: Int = getColumnIndexOrThrow(_stmt, "fromPhone")
        val _columnIndexOfHasRecap: Int = getColumnIndexOrThrow(_stmt, "hasRecap")
        val _columnIndexOfHasSummary: Int = getColumnIndexOrThrow(_stmt, "hasSummary")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
        val _columnIndexOfIsFlagged: Int = getColumnIndexOrThrow(_stmt, "isFlagged")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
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
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        // Each map is keyed by a relation key, so a key repeated across rows gets one entry and
        // its related rows are loaded once. Sender contacts and sender phone numbers share
        // senderKey as the key. Contact phone numbers use targetKey instead.
        val _collectionSenderContacts: ArrayMap<String, FeedItemContact?> = ArrayMap<String, FeedItemContact?>()
        val _collectionSenderPhoneNumbers: ArrayMap<String, MutableList<PhoneNumber>> =
            ArrayMap<String, MutableList<PhoneNumber>>()
        val _collectionContactPhoneNumbers: ArrayMap<String, MutableList<PhoneNumber>> =
            ArrayMap<String, MutableList<PhoneNumber>>()
        val _collectionRecordings: ArrayMap<String, Recording?> = ArrayMap<String, Recording?>()
        // First pass collects the relation keys so related rows can be loaded in bulk.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfSenderKey)
          // The null value is only a placeholder that marks the key as wanted. It stays null if no
          // contact is loaded for that key.
          _collectionSenderContacts.put(_tmpKey, null)
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfSenderKey)
          // getOrPut keeps the list already stored for a repeated senderKey rather than replacing
          // it. Every row then shares that one list.
          _collectionSenderPhoneNumbers.getOrPut(_tmpKey_1) { mutableListOf() }
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfTargetKey)
          _collectionContactPhoneNumbers.getOrPut(_tmpKey_2) { mutableListOf() }
          val _tmpKey_3: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfRecordingId)
          }
          // Rows with no recordingId add nothing here, and the second pass gives them a null
          // recording without a lookup.
          if (_tmpKey_3 != null) {
            _collectionRecordings.put(_tmpKey_3, null)
          }
        }
        // Rewinds the statement so the second pass reads the same rows again from the first one.
        // The keys gathered above must be complete before the related rows are loaded below.
        _stmt.reset()
        // The second pass reads these maps to attach related rows, so all four loads must finish
        // before it starts. An empty result leaves every map empty.
        __dao.__fetchRelationshipFeedItemContactAscomDialpadCoreDataStoreModelFeedItemContact(_connection, _collectionSenderContacts)
        __dao.__fetchRelationshipContactAscomDialpadCoreDataStoreModelCallLogAsPhoneNumberAscomDialpadCoreDataStoreModelPhoneNumber(_connection, _collectionSenderPhoneNumbers)
        // This uses the same loader as the sender numbers but a separate map. A key that is both a
        // senderKey and a targetKey is therefore requested twice and kept in both maps.
        __dao.__fetchRelationshipContactAscomDialpadCoreDataStoreModelCallLogAsPhoneNumberAscomDialpadCoreDataStoreModelPhoneNumber(_connection, _collectionContactPhoneNumbers)
        __dao.__fetchRelationshipMMSAsRecordingAscomDialpadCoreDataStoreModelRecording(_connection, _collectionRecordings)
        val _result: MutableList<FeedItemWithDetails> = mutableListOf()
        while (_stmt.step()) {
          val _item: FeedItem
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
          // feedDate is read with no null check, so this column is expected to hold a value in
          // every row. The same holds for feedKey, feedTarget, id, imageUrl, key, mmsUrl,
          // richMedia, senderKey, sendState, targetKey and text.
          val _tmpFeedDate: Long
          _tmpFeedDate = _stmt.getLong(_columnIndexOfFeedDate)
          val _tmpFeedKey: String
          _tmpFeedKey = _stmt.getText(_columnIndexOfFeedKey)
          val _tmpFeedParentKey: String?
          if (_stmt.isNull(_columnIndexOfFeedParentKey)) {
            _tmpFeedParentKey = null
          } else {
            _tmpFeedParentKey = _stmt.getText(_columnIndexOfFeedParentKey)
          }
          val _tmpFeedTags: String?
          if (_stmt.isNull(_columnIndexOfFeedTags)) {
            _tmpFeedTags = null
          } else {
            _tmpFeedTags = _stmt.getText(_columnIndexOfFeedTags)
          }
          // The converter receives null when feedTags is null and must still return a non-null
          // list.
          val _tmpFeedTags_1: List<String>
          _tmpFeedTags_1 = __dao.__getCollectionConverter().parseStringList(_tmpFeedTags)
          val _tmpFeedTarget: String
          _tmpFeedTarget = _stmt.getText(_columnIndexOfFeedTarget)
          val _tmpFeedType: String?
          if (_stmt.isNull(_columnIndexOfFeedType)) {
            _tmpFeedType = null
          } else {
            _tmpFeedType = _stmt.getText(_columnIndexOfFeedType)
          }
          val _tmpFromPhone: String?
          if (_stmt.isNull(_columnIndexOfFromPhone)) {
            _tmpFromPhone = null
          } else {
            _tmpFromPhone = _stmt.getText(_columnIndexOfFromPhone)
          }
          // Flags are stored as integers: 0 reads as false and any other value reads as true, so 1
          // and 2 both give true. toInt keeps only the low 32 bits before the comparison.
          val _tmpHasRecap: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasRecap).toInt()
          _tmpHasRecap = _tmp != 0
          val _tmpHasSummary: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHasSummary).toInt()
          _tmpHasSummary = _tmp_1 != 0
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
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsFlagged).toInt()
          _tmpIsFlagged = _tmp_2 != 0
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfKey)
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
          // A null operatorTarget column still yields a non-null OperatorTarget from the
          // converter.
          val _tmpOperatorTarget: OperatorTarget?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfOperatorTarget)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfOperatorTarget)
          }
          _tmpOperatorTarget = __dao.__getCollectionConverter().parseOperatorTarget(_tmp_3)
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
          // Reactions, recent contacts and recent replies are each parsed from one text column. A
          // null column is passed through to the converter, and the typed result is never null.
          val _tmpReactions: Map<String, Reaction>
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfReactions)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfReactions)
          }
          _tmpReactions = __dao.__getCollectionConverter().parseReactions(_tmp_4)
          val _tmpRecentContacts: List<String>
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfRecentContacts)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfRecentContacts)
          }
          _tmpRecentContacts = __dao.__getCollectionConverter().parseStringList(_tmp_5)
          val _tmpRecentReplies: List<Long>
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfRecentReplies)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfRecentReplies)
          }
          _tmpRecentReplies = __dao.__getCollectionConverter().parseLongList(_tmp_6)
          val _tmpRecordingId: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpRecordingId = null
          } else {
            _tmpRecordingId = _stmt.getText(_columnIndexOfRecordingId)
          }
          val _tmpRichMedia: List<RichMedia>
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfRichMedia)
          _tmpRichMedia = __dao.__getCollectionConverter().parseRichMedia(_tmp_7)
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
          // transferredFrom and transferredTo may stay null after conversion, unlike the other
          // converted fields.
          val _tmpTransferredFrom: TransferContact?
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfTransferredFrom)
          }
          _tmpTransferredFrom = __dao.__getCollectionConverter().parseTransferContact(_tmp_8)
          val _tmpTransferredTo: TransferContact?
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfTransferredTo)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfTransferredTo)
          }
          _tmpTransferredTo = __dao.__getCollectionConverter().parseTransferContact(_tmp_9)
          val _tmpTransferredToState: String?
          if (_stmt.isNull(_columnIndexOfTransferredToState)) {
            _tmpTransferredToState = null
          } else {
            _tmpTransferredToState = _stmt.getText(_columnIndexOfTransferredToState)
          }
          // Details are null only when both newValue and oldValue are null. If either holds a
          // value, both are read as non-null strings.
          val _tmpDetails: FeedItemDetails?
          if (_stmt.isNull(_columnIndexOfNewValue) && _stmt.isNull(_columnIndexOfOldValue)) {
            _tmpDetails = null
          } else {
            val _tmpNewValue: String
            _tmpNewValue = _stmt.getText(_columnIndexOfNewValue)
            val _tmpOldValue: String
            _tmpOldValue = _stmt.getText(_columnIndexOfOldValue)
            _tmpDetails = FeedItemDetails(_tmpNewValue, _tmpOldValue)
          }
          // MmsDetails exists only when the type column holds a value.
          val _tmpMmsDetails: MmsDetails?
          if (!_stmt.isNull(_columnIndexOfType)) {
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            _tmpMmsDetails = MmsDetails(_tmpType)
          } else {
            _tmpMmsDetails = null
          }
          // Arguments are positional and must follow FeedItem's constructor order. Details sits
          // after deliveryResultLink, and mmsDetails sits after messageId, not beside their source
          // columns.
          _item =
              FeedItem(_tmpCallerIdVerification,_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDateReplied,_tmpDeliveryMethod,_tmpDeliveryResultCode,_tmpDeliveryResultLink,_tmpDetails,_tmpDirection,_tmpDisplayEntryPoint,_tmpDisplayExternalEndpoint,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFaxError,_tmpFaxNumPages,_tmpFaxResultCode,_tmpFaxStatus,_tmpFaxTransferredPages,_tmpFaxUrl,_tmpFeedDate,_tmpFeedKey,_tmpFeedParentKey,_tmpFeedTags_1,_tmpFeedTarget,_tmpFeedType,_tmpFromPhone,_tmpHasRecap,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpInternalEndpoint,_tmpIsFlagged,_tmpKey_4,_tmpLastDeliveryStatus,_tmpMessageId,_tmpMmsDetails,_tmpMmsUrl,_tmpNumReplies,_tmpNumUsers,_tmpOperatorTarget,_tmpOrientation,_tmpOwnerDisplayName,_tmpOwnerKey,_tmpRequestTimestamp,_tmpReactions,_tmpRecentContacts,_tmpRecentReplies,_tmpRecordingId,_tmpRichMedia,_tmpSenderDisplayName,_tmpSenderKey,_tmpSenderShortKey,_tmpSendState,_tmpSystemAction,_tmpTargetKey,_tmpText,_tmpTransferTo,_tmpTransferredFrom,_tmpTransferredTo,_tmpTransferredToState)
          // The sender contact is null when nothing was loaded for this senderKey.
          val _tmpSenderPhone: FeedItemContact?
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfSenderKey)
          _tmpSenderPhone = _collectionSenderContacts.get(_tmpKey_5)
          val _tmpSenderPhoneNumbers_1: List<PhoneNumber>
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfSenderKey)
          // getValue throws on a missing key. The first pass added a list for every senderKey it
          // read, so the lookup finds one as long as both passes see the same rows.
          _tmpSenderPhoneNumbers_1 = _collectionSenderPhoneNumbers.getValue(_tmpKey_6)
          val _tmpContactPhoneNumbers_1: List<PhoneNumber>
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_columnIndexOfTargetKey)
          // Same rule as the sender lists: the first pass created a list for every targetKey, even
          // when no phone numbers are later found for it.
          _tmpContactPhoneNumbers_1 = _collectionContactPhoneNumbers.getValue(_tmpKey_7)
          val _tmpRecording: Recording?
          val _tmpKey_8: String?
          if (_stmt.isNull(_columnIndexOfRecordingId)) {
            _tmpKey_8 = null
          } else {
            _tmpKey_8 = _stmt.getText(_columnIndexOfRecordingId)
          }
          // Recording ids are looked up only when present. A missing row in the loaded map also
          // yields null.
          _tmpRecording = if (_tmpKey_8 == null) null else _collectionRecordings.get(_tmpKey_8)
          _result.add(FeedItemWithDetails(_item,_tmpSenderPhone,_tmpSenderPhoneNumbers_1,_tmpContactPhoneNumbers_1,_tmpRecording))
        }
        // An empty result set returns an empty list after the loaders have run with empty maps.
        return _result
      } finally {
        // Closing in finally releases the statement on both the normal return and any exception.
        _stmt.close()
      }
    }

    // Fills four slots in order: feedKey, parentKey, then targetKey twice. All four values are
    // non-null, so no slot takes a null branch.
    private fun bindFeedKeys(
      feedKey: String,
      parentKey: String,
      targetKey: String,
      _stmt: SQLiteStatement,
    ) {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, feedKey)
      _argIndex = 2
      _stmt.bindText(_argIndex, parentKey)
      _argIndex = 3
      _stmt.bindText(_argIndex, targetKey)
      _argIndex = 4
      _stmt.bindText(_argIndex, targetKey)
    }

    // Maps result rows of feed-item queries into FeedItem. Every mapped column is read by name, and
    // nullable fields go through a NULL check first.
    // The row readers are in the companion and take the DAO as __db. A companion function cannot
    // reach instance members such as __getCollectionConverter() without an explicit instance.
        // Runs the query with three bound text arguments and maps the first row, or returns null when there is none.
        private fun readFeedItemRow(
            _sql: String,
            phoneNumber: String,
            phoneNumber2: String,
            text: String,
            __db: FeedItemDao_Impl,
            _connection: SQLiteConnection,
        ): FeedItem? {
            // _stmt is created before the try, so the finally block only runs once a statement
            // exists. If k2 throws, nothing is closed because nothing was opened.
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Positions 1, 2 and 3 carry phoneNumber, phoneNumber2 and text in that order, so
                // _sql must expect its three arguments in exactly this order. Swapping phoneNumber
                // and phoneNumber2 at the call site changes which value lands at which position.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, phoneNumber)
                _argIndex = 2
                _stmt.bindText(_argIndex, phoneNumber2)
                _argIndex = 3
                _stmt.bindText(_argIndex, text)
                // All column indexes are taken from getColumnIndexOrThrow by name once per call, before _stmt.step()
                // is checked. The mapping below reuses these same indexes and never repeats the
                // lookup.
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
                val _columnIndexOfFeedDate: Int = getColumnIndexOrThrow(_stmt, "feedDate")
                val _columnIndexOfFeedKey: Int = getColumnIndexOrThrow(_stmt, "feedKey")
                val _columnIndexOfFeedParentKey: Int = getColumnIndexOrThrow(_stmt, "feedParentKey")
                val _columnIndexOfFeedTags: Int = getColumnIndexOrThrow(_stmt, "feedTags")
                val _columnIndexOfFeedTarget: Int = getColumnIndexOrThrow(_stmt, "feedTarget")
                val _columnIndexOfFeedType: Int = getColumnIndexOrThrow(_stmt, "feedType")
                val _columnIndexOfFromPhone: Int = getColumnIndexOrThrow(_stmt, "fromPhone")
                val _columnIndexOfHasRecap: Int = getColumnIndexOrThrow(_stmt, "hasRecap")
                val _columnIndexOfHasSummary: Int = getColumnIndexOrThrow(_stmt, "hasSummary")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
                val _columnIndexOfIsFlagged: Int = getColumnIndexOrThrow(_stmt, "isFlagged")
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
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
                // The details fields are matched by the bare names newValue, oldValue and type.
                // These three indexes alone decide FeedItemDetails and MmsDetails.
                val _columnIndexOfDetailsNewValue: Int = getColumnIndexOrThrow(_stmt, "newValue")
                val _columnIndexOfDetailsOldValue: Int = getColumnIndexOrThrow(_stmt, "oldValue")
                val _columnIndexOfDetailsType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _result: FeedItem?
                if (_stmt.step()) {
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
                    // contactKey is read with no NULL check, so every row this query returns must
                    // hold a value in that column.
                    val _tmpContactKey: String
                    _tmpContactKey = _stmt.getText(_columnIndexOfContactKey)
                    // For each Long? field, a NULL column becomes null and never reaches getLong,
                    // so a missing date stays distinct from any stored number.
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
                    // feedDate and feedKey are read with no NULL check, so rows must always carry
                    // both.
                    val _tmpFeedDate: Long
                    _tmpFeedDate = _stmt.getLong(_columnIndexOfFeedDate)
                    val _tmpFeedKey: String
                    _tmpFeedKey = _stmt.getText(_columnIndexOfFeedKey)
                    val _tmpFeedParentKey: String?
                    if (_stmt.isNull(_columnIndexOfFeedParentKey)) {
                        _tmpFeedParentKey = null
                    } else {
                        _tmpFeedParentKey = _stmt.getText(_columnIndexOfFeedParentKey)
                    }
                    // For a NULL feedTags column the converter receives null rather than text, so
                    // the converter's handling of null decides what the field holds.
                    val _tmpFeedTags: List<String>?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfFeedTags)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfFeedTags)
                    }
                    _tmpFeedTags = __db.__getCollectionConverter().parseStringList(_tmp)
                    val _tmpFeedTarget: String
                    // feedTarget is a non-null String, so the column must never be NULL for rows
                    // mapped here.
                    _tmpFeedTarget = _stmt.getText(_columnIndexOfFeedTarget)
                    val _tmpFeedType: String?
                    if (_stmt.isNull(_columnIndexOfFeedType)) {
                        _tmpFeedType = null
                    } else {
                        _tmpFeedType = _stmt.getText(_columnIndexOfFeedType)
                    }
                    val _tmpFromPhone: String?
                    if (_stmt.isNull(_columnIndexOfFromPhone)) {
                        _tmpFromPhone = null
                    } else {
                        _tmpFromPhone = _stmt.getText(_columnIndexOfFromPhone)
                    }
                    // Only the low 32 bits of the stored number count toward the flag. For
                    // example, 1 and 2 read as true, 0 reads as false, and 4294967296 (2^32)
                    // truncates to 0 under toInt() and also reads as false.
                    val _tmpHasRecap: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfHasRecap).toInt()
                    _tmpHasRecap = _tmp_1 != 0
                    val _tmpHasSummary: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfHasSummary).toInt()
                    _tmpHasSummary = _tmp_2 != 0
                    // id is a non-null Long, so the row must always carry it.
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    // imageUrl is read with no NULL check, so it must be non-NULL in every
                    // returned row.
                    val _tmpImageUrl: String
                    _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    val _tmpInternalEndpoint: String?
                    if (_stmt.isNull(_columnIndexOfInternalEndpoint)) {
                        _tmpInternalEndpoint = null
                    } else {
                        _tmpInternalEndpoint = _stmt.getText(_columnIndexOfInternalEndpoint)
                    }
                    // isFlagged follows the same rule as hasRecap: any value whose low 32 bits are
                    // nonzero becomes true.
                    val _tmpIsFlagged: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsFlagged).toInt()
                    _tmpIsFlagged = _tmp_3 != 0
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfKey)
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
                    // mmsUrl is a non-null String, so the column needs a value even for rows that
                    // are not media messages.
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
                    // operatorTarget is stored as text and turned into an OperatorTarget by the
                    // converter. A NULL column hands the converter null.
                    val _tmpOperatorTarget: OperatorTarget?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfOperatorTarget)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfOperatorTarget)
                    }
                    _tmpOperatorTarget = __db.__getCollectionConverter().parseOperatorTarget(_tmp_4)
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
                    // reactions are stored as one text column and become a Map keyed by String.
                    // The converter gets null when the column is NULL.
                    val _tmpReactions: Map<String, Reaction>?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfReactions)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfReactions)
                    }
                    _tmpReactions = __db.__getCollectionConverter().parseReactions(_tmp_5)
                    val _tmpRecentContacts: List<String>?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfRecentContacts)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfRecentContacts)
                    }
                    _tmpRecentContacts = __db.__getCollectionConverter().parseStringList(_tmp_6)
                    // recentReplies are stored as text and come back as a List<Long> through
                    // toLongList, which is a different converter from the one used for the string
                    // lists.
                    val _tmpRecentReplies: List<Long>?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfRecentReplies)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfRecentReplies)
                    }
                    _tmpRecentReplies = __db.__getCollectionConverter().parseLongList(_tmp_7)
                    val _tmpRecordingId: String?
                    if (_stmt.isNull(_columnIndexOfRecordingId)) {
                        _tmpRecordingId = null
                    } else {
                        _tmpRecordingId = _stmt.getText(_columnIndexOfRecordingId)
                    }
                    // richMedia has no NULL check, so toRichMediaList always receives a string and
                    // the field is always a non-null List.
                    val _tmpRichMedia: List<RichMedia>
                    val _tmp_8: String
                    _tmp_8 = _stmt.getText(_columnIndexOfRichMedia)
                    _tmpRichMedia = __db.__getCollectionConverter().parseRichMedia(_tmp_8)
                    val _tmpSenderDisplayName: String?
                    if (_stmt.isNull(_columnIndexOfSenderDisplayName)) {
                        _tmpSenderDisplayName = null
                    } else {
                        _tmpSenderDisplayName = _stmt.getText(_columnIndexOfSenderDisplayName)
                    }
                    // senderKey is read with no NULL check and must be present in every row.
                    val _tmpSenderKey: String
                    _tmpSenderKey = _stmt.getText(_columnIndexOfSenderKey)
                    val _tmpSenderShortKey: String?
                    if (_stmt.isNull(_columnIndexOfSenderShortKey)) {
                        _tmpSenderShortKey = null
                    } else {
                        _tmpSenderShortKey = _stmt.getText(_columnIndexOfSenderShortKey)
                    }
                    // sendState is a non-null String, so the column must always be set.
                    val _tmpSendState: String
                    _tmpSendState = _stmt.getText(_columnIndexOfSendState)
                    val _tmpSystemAction: String?
                    if (_stmt.isNull(_columnIndexOfSystemAction)) {
                        _tmpSystemAction = null
                    } else {
                        _tmpSystemAction = _stmt.getText(_columnIndexOfSystemAction)
                    }
                    // targetKey and text are both read as non-null and must be set in every row.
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
                    // transferredFrom and transferredTo both pass through toTransferContact, so
                    // the two columns must hold text in the same form.
                    val _tmpTransferredFrom: TransferContact?
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getText(_columnIndexOfTransferredFrom)
                    }
                    _tmpTransferredFrom = __db.__getCollectionConverter().parseTransferContact(_tmp_9)
                    val _tmpTransferredTo: TransferContact?
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfTransferredTo)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfTransferredTo)
                    }
                    _tmpTransferredTo = __db.__getCollectionConverter().parseTransferContact(_tmp_10)
                    val _tmpTransferredToState: String?
                    if (_stmt.isNull(_columnIndexOfTransferredToState)) {
                        _tmpTransferredToState = null
                    } else {
                        _tmpTransferredToState = _stmt.getText(_columnIndexOfTransferredToState)
                    }
                    // FeedItemDetails is null only when newValue and oldValue are both NULL. If
                    // either holds a value, both are read as non-null text, so the two columns
                    // must be written together.
                    val _tmpDetails: FeedItemDetails?
                    if (_stmt.isNull(_columnIndexOfDetailsNewValue) && _stmt.isNull(_columnIndexOfDetailsOldValue)) {
                        _tmpDetails = null
                    } else {
                        val _tmpNewValue: String
                        _tmpNewValue = _stmt.getText(_columnIndexOfDetailsNewValue)
                        val _tmpOldValue: String
                        _tmpOldValue = _stmt.getText(_columnIndexOfDetailsOldValue)
                        _tmpDetails = FeedItemDetails(
                            _tmpNewValue,
                            _tmpOldValue,
                        )
                    }
                    // MmsDetails depends on the type column alone, independent of newValue and
                    // oldValue.
                    val _tmpDetails_1: MmsDetails?
                    if (_stmt.isNull(_columnIndexOfDetailsType)) {
                        _tmpDetails_1 = null
                    } else {
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfDetailsType)
                        _tmpDetails_1 = MmsDetails(
                            _tmpType,
                        )
                    }
                    // The arguments are positional and must follow the FeedItem constructor order.
                    // _tmpDetails sits between deliveryResultLink and direction, and _tmpDetails_1
                    // sits between messageId and mmsUrl. Reordering the constructor parameters
                    // would silently shift values of the same type.
                    _result =
                        FeedItem(
                            _tmpCallerIdVerification,
                            _tmpCategory,
                            _tmpContactId,
                            _tmpContactKey,
                            _tmpDate,
                            _tmpDateEdited,
                            _tmpDateModified,
                            _tmpDateReplied,
                            _tmpDeliveryMethod,
                            _tmpDeliveryResultCode,
                            _tmpDeliveryResultLink,
                            _tmpDetails,
                            _tmpDirection,
                            _tmpDisplayEntryPoint,
                            _tmpDisplayExternalEndpoint,
                            _tmpDuration,
                            _tmpEntryPointCallId,
                            _tmpEntryPointTargetKey,
                            _tmpFaxError,
                            _tmpFaxNumPages,
                            _tmpFaxResultCode,
                            _tmpFaxStatus,
                            _tmpFaxTransferredPages,
                            _tmpFaxUrl,
                            _tmpFeedDate,
                            _tmpFeedKey,
                            _tmpFeedParentKey,
                            _tmpFeedTags,
                            _tmpFeedTarget,
                            _tmpFeedType,
                            _tmpFromPhone,
                            _tmpHasRecap,
                            _tmpHasSummary,
                            _tmpId,
                            _tmpImageUrl,
                            _tmpInternalEndpoint,
                            _tmpIsFlagged,
                            _tmpKey,
                            _tmpLastDeliveryStatus,
                            _tmpMessageId,
                            _tmpDetails_1,
                            _tmpMmsUrl,
                            _tmpNumReplies,
                            _tmpNumUsers,
                            _tmpOperatorTarget,
                            _tmpOrientation,
                            _tmpOwnerDisplayName,
                            _tmpOwnerKey,
                            _tmpRequestTimestamp,
                            _tmpReactions,
                            _tmpRecentContacts,
                            _tmpRecentReplies,
                            _tmpRecordingId,
                            _tmpRichMedia,
                            _tmpSenderDisplayName,
                            _tmpSenderKey,
                            _tmpSenderShortKey,
                            _tmpSendState,
                            _tmpSystemAction,
                            _tmpTargetKey,
                            _tmpText,
                            _tmpTransferTo,
                            _tmpTransferredFrom,
                            _tmpTransferredTo,
                            _tmpTransferredToState,
                        )
                } else {
                    // When _stmt.step() is false, no FeedItem is built and the caller gets null.
                    _result = null
                }
                return _result
            } finally {
                // The statement is closed on every exit from the try. This covers the normal
                // return and any exception thrown while reading a column or running a converter.
                _stmt.close()
            }
        }

        // Runs the query with three bound text arguments and maps the first row, or returns null when there is none.
        private fun readFeedItemRowAlt(
            _sql: String,
            phoneNumber: String,
            phoneNumber2: String,
            text: String,
            __db: FeedItemDao_Impl,
            _connection: SQLiteConnection,
        ): FeedItem? {
            // As in readFeedItemRow, the statement is created outside the try, so the finally
            // block only runs when there is a statement to close.
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // phoneNumber, phoneNumber2 and text go to positions 1, 2 and 3. _sql must take
                // its three arguments in that order.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, phoneNumber)
                _argIndex = 2
                _stmt.bindText(_argIndex, phoneNumber2)
                _argIndex = 3
                _stmt.bindText(_argIndex, text)
                // Every index is taken by column name before the first _stmt.step() check and is
                // reused unchanged for the mapping.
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
                val _columnIndexOfFeedDate: Int = getColumnIndexOrThrow(_stmt, "feedDate")
                val _columnIndexOfFeedKey: Int = getColumnIndexOrThrow(_stmt, "feedKey")
                val _columnIndexOfFeedParentKey: Int = getColumnIndexOrThrow(_stmt, "feedParentKey")
                val _columnIndexOfFeedTags: Int = getColumnIndexOrThrow(_stmt, "feedTags")
                val _columnIndexOfFeedTarget: Int = getColumnIndexOrThrow(_stmt, "feedTarget")
                val _columnIndexOfFeedType: Int = getColumnIndexOrThrow(_stmt, "feedType")
                val _columnIndexOfFromPhone: Int = getColumnIndexOrThrow(_stmt, "fromPhone")
                val _columnIndexOfHasRecap: Int = getColumnIndexOrThrow(_stmt, "hasRecap")
                val _columnIndexOfHasSummary: Int = getColumnIndexOrThrow(_stmt, "hasSummary")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
                val _columnIndexOfIsFlagged: Int = getColumnIndexOrThrow(_stmt, "isFlagged")
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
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
                val _columnIndexOfDetailsNewValue: Int = getColumnIndexOrThrow(_stmt, "newValue")
                val _columnIndexOfDetailsOldValue: Int = getColumnIndexOrThrow(_stmt, "oldValue")
                val _columnIndexOfDetailsType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _result: FeedItem?
                if (_stmt.step()) {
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
                    // contactKey has no NULL check, so each returned row must carry it.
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
                    // feedDate and feedKey are non-null and read directly, with no NULL check.
                    val _tmpFeedDate: Long
                    _tmpFeedDate = _stmt.getLong(_columnIndexOfFeedDate)
                    val _tmpFeedKey: String
                    _tmpFeedKey = _stmt.getText(_columnIndexOfFeedKey)
                    val _tmpFeedParentKey: String?
                    if (_stmt.isNull(_columnIndexOfFeedParentKey)) {
                        _tmpFeedParentKey = null
                    } else {
                        _tmpFeedParentKey = _stmt.getText(_columnIndexOfFeedParentKey)
                    }
                    // A NULL feedTags column passes null to toStringList, so that converter
                    // decides the field's value for missing data.
                    val _tmpFeedTags: List<String>?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfFeedTags)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfFeedTags)
                    }
                    _tmpFeedTags = __db.__getCollectionConverter().parseStringList(_tmp)
                    val _tmpFeedTarget: String
                    _tmpFeedTarget = _stmt.getText(_columnIndexOfFeedTarget)
                    val _tmpFeedType: String?
                    if (_stmt.isNull(_columnIndexOfFeedType)) {
                        _tmpFeedType = null
                    } else {
                        _tmpFeedType = _stmt.getText(_columnIndexOfFeedType)
                    }
                    val _tmpFromPhone: String?
                    if (_stmt.isNull(_columnIndexOfFromPhone)) {
                        _tmpFromPhone = null
                    } else {
                        _tmpFromPhone = _stmt.getText(_columnIndexOfFromPhone)
                    }
                    // The flag is true when the low 32 bits of the stored value are nonzero. For
                    // example, 1 gives true, and 4294967296 becomes 0 under toInt() and gives
                    // false.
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
                    // isFlagged uses the same truncate-then-compare rule as hasRecap and
                    // hasSummary.
                    val _tmpIsFlagged: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsFlagged).toInt()
                    _tmpIsFlagged = _tmp_3 != 0
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfKey)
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
                    // mmsUrl has no NULL check and must hold a value in every row.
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
                    val _tmpOperatorTarget: OperatorTarget?
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfOperatorTarget)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfOperatorTarget)
                    }
                    _tmpOperatorTarget = __db.__getCollectionConverter().parseOperatorTarget(_tmp_4)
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
                    val _tmpReactions: Map<String, Reaction>?
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfReactions)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfReactions)
                    }
                    _tmpReactions = __db.__getCollectionConverter().parseReactions(_tmp_5)
                    val _tmpRecentContacts: List<String>?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfRecentContacts)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfRecentContacts)
                    }
                    _tmpRecentContacts = __db.__getCollectionConverter().parseStringList(_tmp_6)
                    val _tmpRecentReplies: List<Long>?
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfRecentReplies)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfRecentReplies)
                    }
                    _tmpRecentReplies = __db.__getCollectionConverter().parseLongList(_tmp_7)
                    val _tmpRecordingId: String?
                    if (_stmt.isNull(_columnIndexOfRecordingId)) {
                        _tmpRecordingId = null
                    } else {
                        _tmpRecordingId = _stmt.getText(_columnIndexOfRecordingId)
                    }
                    // richMedia is never checked for NULL, so toRichMediaList always receives text
                    // and the field is always a non-null List.
                    val _tmpRichMedia: List<RichMedia>
                    val _tmp_8: String
                    _tmp_8 = _stmt.getText(_columnIndexOfRichMedia)
                    _tmpRichMedia = __db.__getCollectionConverter().parseRichMedia(_tmp_8)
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
                    // Both transfer contacts share toTransferContact and receive null when their
                    // column is NULL.
                    val _tmpTransferredFrom: TransferContact?
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfTransferredFrom)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getText(_columnIndexOfTransferredFrom)
                    }
                    _tmpTransferredFrom = __db.__getCollectionConverter().parseTransferContact(_tmp_9)
                    val _tmpTransferredTo: TransferContact?
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfTransferredTo)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfTransferredTo)
                    }
                    _tmpTransferredTo = __db.__getCollectionConverter().parseTransferContact(_tmp_10)
                    val _tmpTransferredToState: String?
                    if (_stmt.isNull(_columnIndexOfTransferredToState)) {
                        _tmpTransferredToState = null
                    } else {
                        _tmpTransferredToState = _stmt.getText(_columnIndexOfTransferredToState)
                    }
                    // newValue and oldValue must be set or cleared together. Details are dropped
                    // only when both are NULL, and otherwise both are read as non-null.
                    val _tmpDetails: FeedItemDetails?
                    if (_stmt.isNull(_columnIndexOfDetailsNewValue) && _stmt.isNull(_columnIndexOfDetailsOldValue)) {
                        _tmpDetails = null
                    } else {
                        val _tmpNewValue: String
                        _tmpNewValue = _stmt.getText(_columnIndexOfDetailsNewValue)
                        val _tmpOldValue: String
                        _tmpOldValue = _stmt.getText(_columnIndexOfDetailsOldValue)
                        _tmpDetails = FeedItemDetails(
                            _tmpNewValue,
                            _tmpOldValue,
                        )
                    }
                    // MmsDetails exists exactly when the type column is non-NULL.
                    val _tmpDetails_1: MmsDetails?
                    if (_stmt.isNull(_columnIndexOfDetailsType)) {
                        _tmpDetails_1 = null
                    } else {
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfDetailsType)
                        _tmpDetails_1 = MmsDetails(
                            _tmpType,
                        )
                    }
                    // The order here must match the FeedItem constructor. The two details objects
                    // sit at fixed positions among values of the same type, so a reordered
                    // parameter list would not be caught by type checks.
                    _result =
                        FeedItem(
                            _tmpCallerIdVerification,
                            _tmpCategory,
                            _tmpContactId,
                            _tmpContactKey,
                            _tmpDate,
                            _tmpDateEdited,
                            _tmpDateModified,
                            _tmpDateReplied,
                            _tmpDeliveryMethod,
                            _tmpDeliveryResultCode,
                            _tmpDeliveryResultLink,
                            _tmpDetails,
                            _tmpDirection,
                            _tmpDisplayEntryPoint,
                            _tmpDisplayExternalEndpoint,
                            _tmpDuration,
                            _tmpEntryPointCallId,
                            _tmpEntryPointTargetKey,
                            _tmpFaxError,
                            _tmpFaxNumPages,
                            _tmpFaxResultCode,
                            _tmpFaxStatus,
                            _tmpFaxTransferredPages,
                            _tmpFaxUrl,
                            _tmpFeedDate,
                            _tmpFeedKey,
                            _tmpFeedParentKey,
                            _tmpFeedTags,
                            _tmpFeedTarget,
                            _tmpFeedType,
                            _tmpFromPhone,
                            _tmpHasRecap,
                            _tmpHasSummary,
                            _tmpId,
                            _tmpImageUrl,
                            _tmpInternalEndpoint,
                            _tmpIsFlagged,
                            _tmpKey,
                            _tmpLastDeliveryStatus,
                            _tmpMessageId,
                            _tmpDetails_1,
                            _tmpMmsUrl,
                            _tmpNumReplies,
                            _tmpNumUsers,
                            _tmpOperatorTarget,
                            _tmpOrientation,
                            _tmpOwnerDisplayName,
                            _tmpOwnerKey,
                            _tmpRequestTimestamp,
                            _tmpReactions,
                            _tmpRecentContacts,
                            _tmpRecentReplies,
                            _tmpRecordingId,
                            _tmpRichMedia,
                            _tmpSenderDisplayName,
                            _tmpSenderKey,
                            _tmpSenderShortKey,
                            _tmpSendState,
                            _tmpSystemAction,
                            _tmpTargetKey,
                            _tmpText,
                            _tmpTransferTo,
                            _tmpTransferredFrom,
                            _tmpTransferredTo,
                            _tmpTransferredToState,
                        )
                } else {
                    // No row was mapped, so the caller receives null.
                    _result = null
                }
                return _result
            } finally {
                // Closing in finally releases the statement after a normal return and after any
                // failure while reading or converting columns.
                _stmt.close()
            }
        }
  }
}
