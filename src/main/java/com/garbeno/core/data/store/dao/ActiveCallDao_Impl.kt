package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.ActiveCallCollectionConverter
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.store.model.CallingContact
import com.garbeno.core.data.store.model.E2EKey
import com.garbeno.core.data.store.model.EntryPoint
import com.garbeno.core.data.store.model.Participant
import com.garbeno.core.data.store.model.TransferredFrom
import com.garbeno.core.domain.model.CallType
import com.garbeno.core.domain.model.CallingErrorCode
import com.garbeno.core.domain.model.Direction
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.domain.model.LocationAndWifiData
import com.garbeno.core.domain.model.RemoteCallState
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements ActiveCallDao over the RoomDatabase handed in at construction. The three adapters are built
 * once here and reused for every call on this instance.
 *
 * One class from the pieces ActiveCallDao_Impl.2.kt ... .10.kt. The adapters of other versions'
 * tables (`active_calls`, and an `ActiveCall` table with id, sl, initialType, ... columns) are not
 * carried over; the ActiveCall table of ActiveCallDatabase_Impl is written through
 * ActiveCallInsertAdapter, ActiveCallUpdateAdapter and ActiveCallDeleteAdapter.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
public class ActiveCallDao_Impl(
  __db: RoomDatabase,
) : ActiveCallDao {
  private val __db: RoomDatabase

  private val __activeCallInsertionAdapter: EntityInsertAdapter<ActiveCall>

  private val __deletionAdapterOfActiveCall: EntityDeleteOrUpdateAdapter<ActiveCall>

  private val __updateAdapterOfActiveCall: EntityDeleteOrUpdateAdapter<ActiveCall>

  /**
   * __db is assigned before the adapters are built, so it is already set while their constructors
   * run.
   */
  init {
    this.__db = __db
    this.__activeCallInsertionAdapter = ActiveCallInsertAdapter()
    this.__deletionAdapterOfActiveCall = ActiveCallDeleteAdapter()
    this.__updateAdapterOfActiveCall = ActiveCallUpdateAdapter()
  }



  // Binds the single argument, runs the statement and returns the number of changed rows.
  private fun executeUpdateCount(sql: String, uuid: String, _connection: SQLiteConnection): Int {
    var _argIndex: Int
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // Parameter positions start at 1, not 0. Only the first placeholder in sql is bound, and it
      // receives uuid.
      _argIndex = 1
      _stmt.bindText(_argIndex, uuid)
      _stmt.step()
      // The count is read from the connection rather than from the statement. Nothing else may run
      // on that connection between execution and this read. The return value is computed before
      // the finally block closes the statement.
      return getTotalChangedRows(_connection)
    } finally {
      // Runs on success and when binding, execution or the count throws, so the statement is never
      // left open.
      _stmt.close()
    }
  }

  /**
   * Runs sql on the given connection and builds one ActiveCall per result row. The query must
   * return every column named below, using these exact names.
   */
  private fun queryAllActiveCalls(sql: String, _connection: SQLiteConnection): List<ActiveCall> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // Indexes are looked up by name once, before the loop, rather than once per row. The sql can
      // therefore order its columns freely, but renaming a column here or in the schema breaks the
      // match.
      val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
      val _columnIndexOfAdminCallRecording: Int = getColumnIndexOrThrow(_stmt, "adminCallRecording")
      val _columnIndexOfAdminCallRecordingOverride: Int = getColumnIndexOrThrow(_stmt,
          "adminCallRecordingOverride")
      val _columnIndexOfAllowPauseRecording: Int = getColumnIndexOrThrow(_stmt,
          "allowPauseRecording")
      val _columnIndexOfCallAiActive: Int = getColumnIndexOrThrow(_stmt, "callAiActive")
      val _columnIndexOfCallAiPausable: Int = getColumnIndexOrThrow(_stmt, "callAiPausable")
      val _columnIndexOfCallerIdVerification: Int = getColumnIndexOrThrow(_stmt,
          "callerIdVerification")
      val _columnIndexOfContactKey: Int = getColumnIndexOrThrow(_stmt, "contactKey")
      val _columnIndexOfCallType: Int = getColumnIndexOrThrow(_stmt, "callType")
      val _columnIndexOfDateStarted: Int = getColumnIndexOrThrow(_stmt, "dateStarted")
      val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "deviceType")
      val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
      val _columnIndexOfDisplayPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "displayPhoneNumber")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _columnIndexOfEntryPointInternalEndpoint: Int = getColumnIndexOrThrow(_stmt,
          "entryPointInternalEndpoint")
      val _columnIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
      val _columnIndexOfEntryPointRecording: Int = getColumnIndexOrThrow(_stmt,
          "entryPointRecording")
      val _columnIndexOfEntryPointTargetKey: Int = getColumnIndexOrThrow(_stmt,
          "entryPointTargetKey")
      val _columnIndexOfEntryPointTargetShortKey: Int = getColumnIndexOrThrow(_stmt,
          "entryPointTargetShortKey")
      val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
      val _columnIndexOfExternalLegId: Int = getColumnIndexOrThrow(_stmt, "externalLegId")
      val _columnIndexOfE2ECallsTimestamp: Int = getColumnIndexOrThrow(_stmt, "e2eCallsTimestamp")
      val _columnIndexOfGroupRecordingToggleable: Int = getColumnIndexOrThrow(_stmt,
          "groupRecordingToggleable")
      val _columnIndexOfHasCallAi: Int = getColumnIndexOrThrow(_stmt, "hasCallAi")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
      val _columnIndexOfInternalLegIds: Int = getColumnIndexOrThrow(_stmt, "internalLegIds")
      val _columnIndexOfIsAutoRecording: Int = getColumnIndexOrThrow(_stmt, "isAutoRecording")
      val _columnIndexOfIsEmergencyCall: Int = getColumnIndexOrThrow(_stmt, "isEmergencyCall")
      val _columnIndexOfIsCoachable: Int = getColumnIndexOrThrow(_stmt, "isCoachable")
      val _columnIndexOfIsRecording: Int = getColumnIndexOrThrow(_stmt, "isRecording")
      val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
      val _columnIndexOfParticipants: Int = getColumnIndexOrThrow(_stmt, "participants")
      val _columnIndexOfProxyTargetKey: Int = getColumnIndexOrThrow(_stmt, "proxyTargetKey")
      val _columnIndexOfProxyTargetShortKey: Int = getColumnIndexOrThrow(_stmt, "proxyTargetShortKey")
      val _columnIndexOfOperatorKey: Int = getColumnIndexOrThrow(_stmt, "operatorKey")
      val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
      val _columnIndexOfTargetKey: Int = getColumnIndexOrThrow(_stmt, "targetKey")
      val _columnIndexOfTargetShortKey: Int = getColumnIndexOrThrow(_stmt, "targetShortKey")
      val _columnIndexOfTransferTo: Int = getColumnIndexOrThrow(_stmt, "transferTo")
      val _columnIndexOfTransferredFromKey: Int = getColumnIndexOrThrow(_stmt, "transferredFromKey")
      val _columnIndexOfTransferredToKey: Int = getColumnIndexOrThrow(_stmt, "transferredToKey")
      val _columnIndexOfLocalCallState: Int = getColumnIndexOrThrow(_stmt, "localCallState")
      val _columnIndexOfRemoteCallState: Int = getColumnIndexOrThrow(_stmt, "remoteCallState")
      val _columnIndexOfDateConnected: Int = getColumnIndexOrThrow(_stmt, "dateConnected")
      val _columnIndexOfDateEnded: Int = getColumnIndexOrThrow(_stmt, "dateEnded")
      val _columnIndexOfDateFirstRang: Int = getColumnIndexOrThrow(_stmt, "dateFirstRang")
      val _columnIndexOfDateQueued: Int = getColumnIndexOrThrow(_stmt, "dateQueued")
      val _columnIndexOfDateRang: Int = getColumnIndexOrThrow(_stmt, "dateRang")
      // The contact columns carry no prefix, so no other column in the result may reuse names such
      // as key, type or displayName.
      val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
      val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
      val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
      val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryPhone")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "jobTitle")
      val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
      val _columnIndexOfPrimaryEmail: Int = getColumnIndexOrThrow(_stmt, "primaryEmail")
      val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
      val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      // Entry point columns use the "entry_point_" prefix with a trailing underscore and
      // snake_case field names, e.g. entry_point_dial_string.
      val _columnIndexOfEntryPointKey: Int = getColumnIndexOrThrow(_stmt, "entry_point_key")
      val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "entry_point_short_key")
      val _columnIndexOfEntryPointType: Int = getColumnIndexOrThrow(_stmt, "entry_point_type")
      val _columnIndexOfAbbr: Int = getColumnIndexOrThrow(_stmt, "entry_point_abbr")
      val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "entry_point_date_modified")
      val _columnIndexOfEntryPointDisplayName: Int = getColumnIndexOrThrow(_stmt,
          "entry_point_display_name")
      val _columnIndexOfEntryPointDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
          "entry_point_display_primary_phone")
      val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt,
          "entry_point_display_uber_phone")
      val _columnIndexOfDialString: Int = getColumnIndexOrThrow(_stmt, "entry_point_dial_string")
      val _columnIndexOfEntryPointPrimaryEmail: Int = getColumnIndexOrThrow(_stmt,
          "entry_point_primary_email")
      val _columnIndexOfEntryPointPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
          "entry_point_primary_phone")
      val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "entry_point_uber_phone")
      val _columnIndexOfEntryPointImageUrl: Int = getColumnIndexOrThrow(_stmt, "entry_point_image_url")
      val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "entry_point_office_id")
      // Location and Wi-Fi columns carry no prefix.
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfBssid: Int = getColumnIndexOrThrow(_stmt, "bssid")
      val _columnIndexOfSsid: Int = getColumnIndexOrThrow(_stmt, "ssid")
      val _columnIndexOfRssi: Int = getColumnIndexOrThrow(_stmt, "rssi")
      // The "transferred_from" prefix is joined straight onto the field name with no separator,
      // e.g. "transferred_fromkey". The image column keeps its own underscore:
      // "transferred_fromimage_url".
      val _columnIndexOfTransferredKey: Int = getColumnIndexOrThrow(_stmt, "transferred_fromkey")
      val _columnIndexOfTransferredShortKey: Int = getColumnIndexOrThrow(_stmt, "transferred_fromshortKey")
      val _columnIndexOfTransferredType: Int = getColumnIndexOrThrow(_stmt, "transferred_fromtype")
      val _columnIndexOfTransferredAbbr: Int = getColumnIndexOrThrow(_stmt, "transferred_fromabbr")
      val _columnIndexOfTransferredDateModified: Int = getColumnIndexOrThrow(_stmt,
          "transferred_fromdateModified")
      val _columnIndexOfTransferredDisplayName: Int = getColumnIndexOrThrow(_stmt,
          "transferred_fromdisplayName")
      val _columnIndexOfTransferredDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
          "transferred_fromdisplayPrimaryPhone")
      val _columnIndexOfTransferredDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt,
          "transferred_fromdisplayUberPhone")
      val _columnIndexOfTransferredDialString: Int = getColumnIndexOrThrow(_stmt,
          "transferred_fromdialString")
      val _columnIndexOfTransferredPrimaryEmail: Int = getColumnIndexOrThrow(_stmt,
          "transferred_fromprimaryEmail")
      val _columnIndexOfTransferredPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
          "transferred_fromprimaryPhone")
      val _columnIndexOfTransferredUberPhone: Int = getColumnIndexOrThrow(_stmt,
          "transferred_fromuberPhone")
      val _columnIndexOfTransferredImageUrl: Int = getColumnIndexOrThrow(_stmt, "transferred_fromimage_url")
      val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "transferred_fromlocale")
      val _columnIndexOfTransferredOfficeId: Int = getColumnIndexOrThrow(_stmt, "transferred_fromofficeId")
      // Stays empty if the loop body never runs, so a query with no rows returns an empty list,
      // not null.
      val _result: MutableList<ActiveCall> = mutableListOf()
      while (_stmt.step()) {
        val _item: ActiveCall
        val _tmpUuid: String
        // Read with no null check because ActiveCall takes a non-null uuid. The same holds for
        // contactKey, displayPhoneNumber, phoneNumber and targetKey below.
        _tmpUuid = _stmt.getText(_columnIndexOfUuid)
        // Nullable flags are stored as integers. NULL stays null, 0 gives false and any other
        // value gives true, e.g. 1 or 2 both give true.
        val _tmpAdminCallRecording: Boolean?
        val _tmpAdminCallRecordingRaw: Int?
        if (_stmt.isNull(_columnIndexOfAdminCallRecording)) {
          _tmpAdminCallRecordingRaw = null
        } else {
          // The stored value is read as a Long and narrowed with toInt, which keeps only the low
          // 32 bits. A stored 4294967296 (2^32) therefore becomes 0 and reads as false.
          _tmpAdminCallRecordingRaw = _stmt.getLong(_columnIndexOfAdminCallRecording).toInt()
        }
        _tmpAdminCallRecording = _tmpAdminCallRecordingRaw?.let { it != 0 }
        val _tmpAdminCallRecordingOverride: Boolean?
        val _tmpAdminCallRecordingOverrideRaw: Int?
        if (_stmt.isNull(_columnIndexOfAdminCallRecordingOverride)) {
          _tmpAdminCallRecordingOverrideRaw = null
        } else {
          _tmpAdminCallRecordingOverrideRaw = _stmt.getLong(_columnIndexOfAdminCallRecordingOverride).toInt()
        }
        _tmpAdminCallRecordingOverride = _tmpAdminCallRecordingOverrideRaw?.let { it != 0 }
        val _tmpAllowPauseRecording: Boolean?
        val _tmpAllowPauseRecordingRaw: Int?
        if (_stmt.isNull(_columnIndexOfAllowPauseRecording)) {
          _tmpAllowPauseRecordingRaw = null
        } else {
          _tmpAllowPauseRecordingRaw = _stmt.getLong(_columnIndexOfAllowPauseRecording).toInt()
        }
        _tmpAllowPauseRecording = _tmpAllowPauseRecordingRaw?.let { it != 0 }
        val _tmpCallAiActive: Boolean?
        val _tmpCallAiActiveRaw: Int?
        if (_stmt.isNull(_columnIndexOfCallAiActive)) {
          _tmpCallAiActiveRaw = null
        } else {
          _tmpCallAiActiveRaw = _stmt.getLong(_columnIndexOfCallAiActive).toInt()
        }
        _tmpCallAiActive = _tmpCallAiActiveRaw?.let { it != 0 }
        val _tmpCallAiPausable: Boolean?
        val _tmpCallAiPausableRaw: Int?
        if (_stmt.isNull(_columnIndexOfCallAiPausable)) {
          _tmpCallAiPausableRaw = null
        } else {
          _tmpCallAiPausableRaw = _stmt.getLong(_columnIndexOfCallAiPausable).toInt()
        }
        _tmpCallAiPausable = _tmpCallAiPausableRaw?.let { it != 0 }
        val _tmpCallerIdVerification: String?
        if (_stmt.isNull(_columnIndexOfCallerIdVerification)) {
          _tmpCallerIdVerification = null
        } else {
          _tmpCallerIdVerification = _stmt.getText(_columnIndexOfCallerIdVerification)
        }
        val _tmpContactKey: String
        _tmpContactKey = _stmt.getText(_columnIndexOfContactKey)
        val _tmpCallType: CallType?
        val _tmpCallTypeRaw: String?
        if (_stmt.isNull(_columnIndexOfCallType)) {
          _tmpCallTypeRaw = null
        } else {
          _tmpCallTypeRaw = _stmt.getText(_columnIndexOfCallType)
        }
        // A NULL callType is passed on as null, and the field keeps it as null.
        _tmpCallType = ActiveCallCollectionConverter.stringToCallType(_tmpCallTypeRaw)
        val _tmpDateStarted: Long
        // Read without a null check because the field is a non-null Long. duration, id and
        // lastModified are handled the same way.
        _tmpDateStarted = _stmt.getLong(_columnIndexOfDateStarted)
        val _tmpDeviceType: String?
        if (_stmt.isNull(_columnIndexOfDeviceType)) {
          _tmpDeviceType = null
        } else {
          _tmpDeviceType = _stmt.getText(_columnIndexOfDeviceType)
        }
        val _tmpDirection: Direction
        val _tmpDirectionRaw: String
        _tmpDirectionRaw = _stmt.getText(_columnIndexOfDirection)
        // The direction text is read as non-null and mapped by the converter. A value the
        // converter does not recognise is left to the converter to handle.
        _tmpDirection = ActiveCallCollectionConverter.stringToDirection(_tmpDirectionRaw)
        val _tmpDisplayPhoneNumber: String
        _tmpDisplayPhoneNumber = _stmt.getText(_columnIndexOfDisplayPhoneNumber)
        val _tmpDuration: Long
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
        val _tmpEntryPointInternalEndpoint: String?
        if (_stmt.isNull(_columnIndexOfEntryPointInternalEndpoint)) {
          _tmpEntryPointInternalEndpoint = null
        } else {
          _tmpEntryPointInternalEndpoint = _stmt.getText(_columnIndexOfEntryPointInternalEndpoint)
        }
        val _tmpEntryPointCallId: Long?
        if (_stmt.isNull(_columnIndexOfEntryPointCallId)) {
          _tmpEntryPointCallId = null
        } else {
          _tmpEntryPointCallId = _stmt.getLong(_columnIndexOfEntryPointCallId)
        }
        val _tmpEntryPointRecording: Boolean?
        val _tmpEntryPointRecordingRaw: Int?
        if (_stmt.isNull(_columnIndexOfEntryPointRecording)) {
          _tmpEntryPointRecordingRaw = null
        } else {
          _tmpEntryPointRecordingRaw = _stmt.getLong(_columnIndexOfEntryPointRecording).toInt()
        }
        _tmpEntryPointRecording = _tmpEntryPointRecordingRaw?.let { it != 0 }
        val _tmpEntryPointTargetKey: String?
        if (_stmt.isNull(_columnIndexOfEntryPointTargetKey)) {
          _tmpEntryPointTargetKey = null
        } else {
          _tmpEntryPointTargetKey = _stmt.getText(_columnIndexOfEntryPointTargetKey)
        }
        val _tmpEntryPointTargetShortKey: String?
        if (_stmt.isNull(_columnIndexOfEntryPointTargetShortKey)) {
          _tmpEntryPointTargetShortKey = null
        } else {
          _tmpEntryPointTargetShortKey = _stmt.getText(_columnIndexOfEntryPointTargetShortKey)
        }
        val _tmpErrorCode: CallingErrorCode
        val _tmpErrorCodeRaw: Int
        // The column is read as a non-null Int; a code out of range decodes to NONE.
        _tmpErrorCodeRaw = _stmt.getLong(_columnIndexOfErrorCode).toInt()
        _tmpErrorCode = ActiveCallCollectionConverter.callingErrorCodeFromInt(_tmpErrorCodeRaw)
        val _tmpExternalLegId: String?
        if (_stmt.isNull(_columnIndexOfExternalLegId)) {
          _tmpExternalLegId = null
        } else {
          _tmpExternalLegId = _stmt.getText(_columnIndexOfExternalLegId)
        }
        val _tmpE2ECallsTimestamp: Map<E2EKey, String>
        val _tmpE2ECallsTimestampRaw: String
        _tmpE2ECallsTimestampRaw = _stmt.getText(_columnIndexOfE2ECallsTimestamp)
        // The column holds a serialized map that parseE2EKeys decodes. The field is non-null, so
        // even an empty map must be stored as text that the parser accepts.
        _tmpE2ECallsTimestamp = ActiveCallCollectionConverter.parseE2EKeys(_tmpE2ECallsTimestampRaw)
        val _tmpGroupRecordingToggleable: Boolean
        val _tmpGroupRecordingToggleableRaw: Int
        _tmpGroupRecordingToggleableRaw = _stmt.getLong(_columnIndexOfGroupRecordingToggleable).toInt()
        // Unlike the nullable flags above, this one has no null branch: 0 gives false and any
        // other value gives true. isEmergencyCall and isRecording follow the same rule.
        _tmpGroupRecordingToggleable = _tmpGroupRecordingToggleableRaw != 0
        val _tmpHasCallAi: Boolean?
        val _tmpHasCallAiRaw: Int?
        if (_stmt.isNull(_columnIndexOfHasCallAi)) {
          _tmpHasCallAiRaw = null
        } else {
          _tmpHasCallAiRaw = _stmt.getLong(_columnIndexOfHasCallAi).toInt()
        }
        _tmpHasCallAi = _tmpHasCallAiRaw?.let { it != 0 }
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpInternalEndpoint: String?
        if (_stmt.isNull(_columnIndexOfInternalEndpoint)) {
          _tmpInternalEndpoint = null
        } else {
          _tmpInternalEndpoint = _stmt.getText(_columnIndexOfInternalEndpoint)
        }
        val _tmpInternalLegIds: List<String>
        val _tmpInternalLegIdsRaw: String
        _tmpInternalLegIdsRaw = _stmt.getText(_columnIndexOfInternalLegIds)
        // The leg ids are stored as one encoded string and decoded into a list here. The raw
        // column is read as non-null.
        _tmpInternalLegIds = ActiveCallCollectionConverter.decodeStringList(_tmpInternalLegIdsRaw)
        val _tmpIsAutoRecording: Boolean?
        val _tmpIsAutoRecordingRaw: Int?
        if (_stmt.isNull(_columnIndexOfIsAutoRecording)) {
          _tmpIsAutoRecordingRaw = null
        } else {
          _tmpIsAutoRecordingRaw = _stmt.getLong(_columnIndexOfIsAutoRecording).toInt()
        }
        _tmpIsAutoRecording = _tmpIsAutoRecordingRaw?.let { it != 0 }
        val _tmpIsEmergencyCall: Boolean
        val _tmpIsEmergencyCallRaw: Int
        _tmpIsEmergencyCallRaw = _stmt.getLong(_columnIndexOfIsEmergencyCall).toInt()
        _tmpIsEmergencyCall = _tmpIsEmergencyCallRaw != 0
        val _tmpIsCoachable: Boolean?
        val _tmpIsCoachableRaw: Int?
        if (_stmt.isNull(_columnIndexOfIsCoachable)) {
          _tmpIsCoachableRaw = null
        } else {
          _tmpIsCoachableRaw = _stmt.getLong(_columnIndexOfIsCoachable).toInt()
        }
        _tmpIsCoachable = _tmpIsCoachableRaw?.let { it != 0 }
        val _tmpIsRecording: Boolean
        val _tmpIsRecordingRaw: Int
        _tmpIsRecordingRaw = _stmt.getLong(_columnIndexOfIsRecording).toInt()
        _tmpIsRecording = _tmpIsRecordingRaw != 0
        val _tmpLastModified: Long
        _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
        val _tmpParticipants: List<Participant>?
        val _tmpParticipantsRaw: String?
        if (_stmt.isNull(_columnIndexOfParticipants)) {
          _tmpParticipantsRaw = null
        } else {
          _tmpParticipantsRaw = _stmt.getText(_columnIndexOfParticipants)
        }
        // A NULL participants column is passed to the parser, which gives null for it.
        _tmpParticipants = ActiveCallCollectionConverter.parseParticipants(_tmpParticipantsRaw)
        val _tmpProxyTargetKey: String?
        if (_stmt.isNull(_columnIndexOfProxyTargetKey)) {
          _tmpProxyTargetKey = null
        } else {
          _tmpProxyTargetKey = _stmt.getText(_columnIndexOfProxyTargetKey)
        }
        val _tmpProxyTargetShortKey: String?
        if (_stmt.isNull(_columnIndexOfProxyTargetShortKey)) {
          _tmpProxyTargetShortKey = null
        } else {
          _tmpProxyTargetShortKey = _stmt.getText(_columnIndexOfProxyTargetShortKey)
        }
        val _tmpOperatorKey: String?
        if (_stmt.isNull(_columnIndexOfOperatorKey)) {
          _tmpOperatorKey = null
        } else {
          _tmpOperatorKey = _stmt.getText(_columnIndexOfOperatorKey)
        }
        val _tmpPhoneNumber: String
        _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
        val _tmpTargetKey: String
        _tmpTargetKey = _stmt.getText(_columnIndexOfTargetKey)
        val _tmpTargetShortKey: String?
        if (_stmt.isNull(_columnIndexOfTargetShortKey)) {
          _tmpTargetShortKey = null
        } else {
          _tmpTargetShortKey = _stmt.getText(_columnIndexOfTargetShortKey)
        }
        val _tmpTransferTo: String?
        if (_stmt.isNull(_columnIndexOfTransferTo)) {
          _tmpTransferTo = null
        } else {
          _tmpTransferTo = _stmt.getText(_columnIndexOfTransferTo)
        }
        val _tmpTransferredFromKey: String?
        if (_stmt.isNull(_columnIndexOfTransferredFromKey)) {
          _tmpTransferredFromKey = null
        } else {
          _tmpTransferredFromKey = _stmt.getText(_columnIndexOfTransferredFromKey)
        }
        val _tmpTransferredToKey: String?
        if (_stmt.isNull(_columnIndexOfTransferredToKey)) {
          _tmpTransferredToKey = null
        } else {
          _tmpTransferredToKey = _stmt.getText(_columnIndexOfTransferredToKey)
        }
        val _tmpLocalCallState: LocalCallState
        val _tmpLocalCallStateRaw: String
        _tmpLocalCallStateRaw = _stmt.getText(_columnIndexOfLocalCallState)
        // Both call states are stored as text and read as non-null before the converters map them
        // to their enums.
        _tmpLocalCallState = ActiveCallCollectionConverter.stringToLocalCallState(_tmpLocalCallStateRaw)
        val _tmpRemoteCallState: RemoteCallState
        val _tmpRemoteCallStateRaw: String
        _tmpRemoteCallStateRaw = _stmt.getText(_columnIndexOfRemoteCallState)
        _tmpRemoteCallState = ActiveCallCollectionConverter.stringToRemoteCallState(_tmpRemoteCallStateRaw)
        val _tmpDateConnected: Long?
        if (_stmt.isNull(_columnIndexOfDateConnected)) {
          _tmpDateConnected = null
        } else {
          _tmpDateConnected = _stmt.getLong(_columnIndexOfDateConnected)
        }
        val _tmpDateEnded: Long?
        if (_stmt.isNull(_columnIndexOfDateEnded)) {
          _tmpDateEnded = null
        } else {
          _tmpDateEnded = _stmt.getLong(_columnIndexOfDateEnded)
        }
        val _tmpDateFirstRang: Long?
        if (_stmt.isNull(_columnIndexOfDateFirstRang)) {
          _tmpDateFirstRang = null
        } else {
          _tmpDateFirstRang = _stmt.getLong(_columnIndexOfDateFirstRang)
        }
        val _tmpDateQueued: Long?
        if (_stmt.isNull(_columnIndexOfDateQueued)) {
          _tmpDateQueued = null
        } else {
          _tmpDateQueued = _stmt.getLong(_columnIndexOfDateQueued)
        }
        val _tmpDateRang: Long?
        if (_stmt.isNull(_columnIndexOfDateRang)) {
          _tmpDateRang = null
        } else {
          _tmpDateRang = _stmt.getLong(_columnIndexOfDateRang)
        }
        // An embedded object is null only when every one of its columns is null.
        val _tmpContact: CallingContact?
        val _contactColumnsNull: Boolean = _stmt.isNull(_columnIndexOfCompanyId) &&
            _stmt.isNull(_columnIndexOfCompanyName) &&
            _stmt.isNull(_columnIndexOfDisplayName) &&
            _stmt.isNull(_columnIndexOfDisplayPrimaryPhone) &&
            _stmt.isNull(_columnIndexOfImageUrl) &&
            _stmt.isNull(_columnIndexOfJobTitle) &&
            _stmt.isNull(_columnIndexOfKey) &&
            _stmt.isNull(_columnIndexOfPrimaryEmail) &&
            _stmt.isNull(_columnIndexOfPrimaryPhone) &&
            _stmt.isNull(_columnIndexOfShortName) &&
            _stmt.isNull(_columnIndexOfType)
        if (_contactColumnsNull) {
          _tmpContact = null
        } else {
          val _tmpCompanyId: Long?
          if (_stmt.isNull(_columnIndexOfCompanyId)) {
            _tmpCompanyId = null
          } else {
            _tmpCompanyId = _stmt.getLong(_columnIndexOfCompanyId)
          }
          val _tmpCompanyName: String?
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          }
          val _tmpCallingContact_displayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpCallingContact_displayName = null
          } else {
            _tmpCallingContact_displayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpDisplayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
            _tmpDisplayPrimaryPhone = null
          } else {
            _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpJobTitle: String?
          if (_stmt.isNull(_columnIndexOfJobTitle)) {
            _tmpJobTitle = null
          } else {
            _tmpJobTitle = _stmt.getText(_columnIndexOfJobTitle)
          }
          // The contact is built whenever at least one of its columns is non-null. Its key is then
          // read as non-null, so any row that sets some contact column must also set key.
          val _tmpCallingContact_key: String
          _tmpCallingContact_key = _stmt.getText(_columnIndexOfKey)
          val _tmpPrimaryEmail: String?
          if (_stmt.isNull(_columnIndexOfPrimaryEmail)) {
            _tmpPrimaryEmail = null
          } else {
            _tmpPrimaryEmail = _stmt.getText(_columnIndexOfPrimaryEmail)
          }
          val _tmpPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone)) {
            _tmpPrimaryPhone = null
          } else {
            _tmpPrimaryPhone = _stmt.getText(_columnIndexOfPrimaryPhone)
          }
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          }
          val _tmpCallingContact_type: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpCallingContact_type = null
          } else {
            _tmpCallingContact_type = _stmt.getText(_columnIndexOfType)
          }
          _tmpContact = CallingContact(_tmpCompanyId, _tmpCompanyName,
              _tmpCallingContact_displayName, _tmpDisplayPrimaryPhone,
              _tmpImageUrl, _tmpJobTitle, _tmpCallingContact_key,
              _tmpPrimaryEmail, _tmpPrimaryPhone, _tmpShortName,
              _tmpCallingContact_type)
        }
        // Uses the same all-null test as the contact, here over fourteen entry point columns.
        val _tmpEntryPoint: EntryPoint?
        val _entryPointColumnsNull: Boolean = _stmt.isNull(_columnIndexOfEntryPointKey) &&
            _stmt.isNull(_columnIndexOfShortKey) &&
            _stmt.isNull(_columnIndexOfEntryPointType) &&
            _stmt.isNull(_columnIndexOfAbbr) &&
            _stmt.isNull(_columnIndexOfDateModified) &&
            _stmt.isNull(_columnIndexOfEntryPointDisplayName) &&
            _stmt.isNull(_columnIndexOfEntryPointDisplayPrimaryPhone) &&
            _stmt.isNull(_columnIndexOfDisplayUberPhone) &&
            _stmt.isNull(_columnIndexOfDialString) &&
            _stmt.isNull(_columnIndexOfEntryPointPrimaryEmail) &&
            _stmt.isNull(_columnIndexOfEntryPointPrimaryPhone) &&
            _stmt.isNull(_columnIndexOfUberPhone) &&
            _stmt.isNull(_columnIndexOfEntryPointImageUrl) &&
            _stmt.isNull(_columnIndexOfOfficeId)
        if (_entryPointColumnsNull) {
          _tmpEntryPoint = null
        } else {
          // As with the contact, building the entry point reads its key as non-null. A row with
          // only, say, entry_point_abbr set must still carry entry_point_key.
          val _tmpEntryPoint_key: String
          _tmpEntryPoint_key = _stmt.getText(_columnIndexOfEntryPointKey)
          val _tmpEntryPoint_shortKey: String?
          if (_stmt.isNull(_columnIndexOfShortKey)) {
            _tmpEntryPoint_shortKey = null
          } else {
            _tmpEntryPoint_shortKey = _stmt.getText(_columnIndexOfShortKey)
          }
          val _tmpEntryPoint_type: String?
          if (_stmt.isNull(_columnIndexOfEntryPointType)) {
            _tmpEntryPoint_type = null
          } else {
            _tmpEntryPoint_type = _stmt.getText(_columnIndexOfEntryPointType)
          }
          val _tmpEntryPoint_abbr: String?
          if (_stmt.isNull(_columnIndexOfAbbr)) {
            _tmpEntryPoint_abbr = null
          } else {
            _tmpEntryPoint_abbr = _stmt.getText(_columnIndexOfAbbr)
          }
          val _tmpEntryPoint_dateModified: Long?
          if (_stmt.isNull(_columnIndexOfDateModified)) {
            _tmpEntryPoint_dateModified = null
          } else {
            _tmpEntryPoint_dateModified = _stmt.getLong(_columnIndexOfDateModified)
          }
          val _tmpEntryPoint_displayName: String?
          if (_stmt.isNull(_columnIndexOfEntryPointDisplayName)) {
            _tmpEntryPoint_displayName = null
          } else {
            _tmpEntryPoint_displayName = _stmt.getText(_columnIndexOfEntryPointDisplayName)
          }
          val _tmpEntryPoint_displayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfEntryPointDisplayPrimaryPhone)) {
            _tmpEntryPoint_displayPrimaryPhone = null
          } else {
            _tmpEntryPoint_displayPrimaryPhone = _stmt.getText(_columnIndexOfEntryPointDisplayPrimaryPhone)
          }
          val _tmpEntryPoint_displayUberPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
            _tmpEntryPoint_displayUberPhone = null
          } else {
            _tmpEntryPoint_displayUberPhone = _stmt.getText(_columnIndexOfDisplayUberPhone)
          }
          val _tmpEntryPoint_dialString: String?
          if (_stmt.isNull(_columnIndexOfDialString)) {
            _tmpEntryPoint_dialString = null
          } else {
            _tmpEntryPoint_dialString = _stmt.getText(_columnIndexOfDialString)
          }
          val _tmpEntryPoint_primaryEmail: String?
          if (_stmt.isNull(_columnIndexOfEntryPointPrimaryEmail)) {
            _tmpEntryPoint_primaryEmail = null
          } else {
            _tmpEntryPoint_primaryEmail = _stmt.getText(_columnIndexOfEntryPointPrimaryEmail)
          }
          val _tmpEntryPoint_primaryPhone: String?
          if (_stmt.isNull(_columnIndexOfEntryPointPrimaryPhone)) {
            _tmpEntryPoint_primaryPhone = null
          } else {
            _tmpEntryPoint_primaryPhone = _stmt.getText(_columnIndexOfEntryPointPrimaryPhone)
          }
          val _tmpEntryPoint_uberPhone: String?
          if (_stmt.isNull(_columnIndexOfUberPhone)) {
            _tmpEntryPoint_uberPhone = null
          } else {
            _tmpEntryPoint_uberPhone = _stmt.getText(_columnIndexOfUberPhone)
          }
          val _tmpEntryPoint_imageUrl: String?
          if (_stmt.isNull(_columnIndexOfEntryPointImageUrl)) {
            _tmpEntryPoint_imageUrl = null
          } else {
            _tmpEntryPoint_imageUrl = _stmt.getText(_columnIndexOfEntryPointImageUrl)
          }
          val _tmpEntryPoint_officeId: Long?
          if (_stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpEntryPoint_officeId = null
          } else {
            _tmpEntryPoint_officeId = _stmt.getLong(_columnIndexOfOfficeId)
          }
          _tmpEntryPoint = EntryPoint(_tmpEntryPoint_key,
              _tmpEntryPoint_shortKey, _tmpEntryPoint_type,
              _tmpEntryPoint_abbr, _tmpEntryPoint_dateModified,
              _tmpEntryPoint_displayName,
              _tmpEntryPoint_displayPrimaryPhone,
              _tmpEntryPoint_displayUberPhone, _tmpEntryPoint_dialString,
              _tmpEntryPoint_primaryEmail, _tmpEntryPoint_primaryPhone,
              _tmpEntryPoint_uberPhone, _tmpEntryPoint_imageUrl,
              _tmpEntryPoint_officeId)
        }
        // The object is built when any one of the five columns is non-null. A row with only rssi
        // set gives LocationAndWifiData(null, null, null, null, rssi).
        val _tmpLocationAndWifiData: LocationAndWifiData?
        val _locationColumnsNull: Boolean = _stmt.isNull(_columnIndexOfLongitude) &&
            _stmt.isNull(_columnIndexOfLatitude) &&
            _stmt.isNull(_columnIndexOfBssid) &&
            _stmt.isNull(_columnIndexOfSsid) &&
            _stmt.isNull(_columnIndexOfRssi)
        if (_locationColumnsNull) {
          _tmpLocationAndWifiData = null
        } else {
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpBssid: String?
          if (_stmt.isNull(_columnIndexOfBssid)) {
            _tmpBssid = null
          } else {
            _tmpBssid = _stmt.getText(_columnIndexOfBssid)
          }
          val _tmpSsid: String?
          if (_stmt.isNull(_columnIndexOfSsid)) {
            _tmpSsid = null
          } else {
            _tmpSsid = _stmt.getText(_columnIndexOfSsid)
          }
          val _tmpRssi: Int?
          if (_stmt.isNull(_columnIndexOfRssi)) {
            _tmpRssi = null
          } else {
            // RSSI is read as a Long and narrowed to Int, keeping the low 32 bits.
            _tmpRssi = _stmt.getLong(_columnIndexOfRssi).toInt()
          }
          _tmpLocationAndWifiData = LocationAndWifiData(_tmpLongitude, _tmpLatitude,
              _tmpBssid, _tmpSsid, _tmpRssi)
        }
        // Uses the same all-null test over fifteen columns. These include transferred_fromlocale,
        // which has no counterpart among the entry point columns.
        val _tmpTransferredFrom: TransferredFrom?
        val _transferredFromColumnsNull: Boolean = _stmt.isNull(_columnIndexOfTransferredKey) &&
            _stmt.isNull(_columnIndexOfTransferredShortKey) &&
            _stmt.isNull(_columnIndexOfTransferredType) &&
            _stmt.isNull(_columnIndexOfTransferredAbbr) &&
            _stmt.isNull(_columnIndexOfTransferredDateModified) &&
            _stmt.isNull(_columnIndexOfTransferredDisplayName) &&
            _stmt.isNull(_columnIndexOfTransferredDisplayPrimaryPhone) &&
            _stmt.isNull(_columnIndexOfTransferredDisplayUberPhone) &&
            _stmt.isNull(_columnIndexOfTransferredDialString) &&
            _stmt.isNull(_columnIndexOfTransferredPrimaryEmail) &&
            _stmt.isNull(_columnIndexOfTransferredPrimaryPhone) &&
            _stmt.isNull(_columnIndexOfTransferredUberPhone) &&
            _stmt.isNull(_columnIndexOfTransferredImageUrl) &&
            _stmt.isNull(_columnIndexOfLocale) &&
            _stmt.isNull(_columnIndexOfTransferredOfficeId)
        if (_transferredFromColumnsNull) {
          _tmpTransferredFrom = null
        } else {
          // The transferred-from key is read as non-null whenever any of its columns is set.
          val _tmpTransferredFrom_key: String
          _tmpTransferredFrom_key = _stmt.getText(_columnIndexOfTransferredKey)
          val _tmpTransferredFrom_shortKey: String?
          if (_stmt.isNull(_columnIndexOfTransferredShortKey)) {
            _tmpTransferredFrom_shortKey = null
          } else {
            _tmpTransferredFrom_shortKey = _stmt.getText(_columnIndexOfTransferredShortKey)
          }
          val _tmpTransferredFrom_type: String?
          if (_stmt.isNull(_columnIndexOfTransferredType)) {
            _tmpTransferredFrom_type = null
          } else {
            _tmpTransferredFrom_type = _stmt.getText(_columnIndexOfTransferredType)
          }
          val _tmpTransferredFrom_abbr: String?
          if (_stmt.isNull(_columnIndexOfTransferredAbbr)) {
            _tmpTransferredFrom_abbr = null
          } else {
            _tmpTransferredFrom_abbr = _stmt.getText(_columnIndexOfTransferredAbbr)
          }
          val _tmpTransferredFrom_dateModified: Long?
          if (_stmt.isNull(_columnIndexOfTransferredDateModified)) {
            _tmpTransferredFrom_dateModified = null
          } else {
            _tmpTransferredFrom_dateModified = _stmt.getLong(_columnIndexOfTransferredDateModified)
          }
          val _tmpTransferredFrom_displayName: String?
          if (_stmt.isNull(_columnIndexOfTransferredDisplayName)) {
            _tmpTransferredFrom_displayName = null
          } else {
            _tmpTransferredFrom_displayName = _stmt.getText(_columnIndexOfTransferredDisplayName)
          }
          val _tmpTransferredFrom_displayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfTransferredDisplayPrimaryPhone)) {
            _tmpTransferredFrom_displayPrimaryPhone = null
          } else {
            _tmpTransferredFrom_displayPrimaryPhone = _stmt.getText(_columnIndexOfTransferredDisplayPrimaryPhone)
          }
          val _tmpTransferredFrom_displayUberPhone: String?
          if (_stmt.isNull(_columnIndexOfTransferredDisplayUberPhone)) {
            _tmpTransferredFrom_displayUberPhone = null
          } else {
            _tmpTransferredFrom_displayUberPhone = _stmt.getText(_columnIndexOfTransferredDisplayUberPhone)
          }
          val _tmpTransferredFrom_dialString: String?
          if (_stmt.isNull(_columnIndexOfTransferredDialString)) {
            _tmpTransferredFrom_dialString = null
          } else {
            _tmpTransferredFrom_dialString = _stmt.getText(_columnIndexOfTransferredDialString)
          }
          val _tmpTransferredFrom_primaryEmail: String?
          if (_stmt.isNull(_columnIndexOfTransferredPrimaryEmail)) {
            _tmpTransferredFrom_primaryEmail = null
          } else {
            _tmpTransferredFrom_primaryEmail = _stmt.getText(_columnIndexOfTransferredPrimaryEmail)
          }
          val _tmpTransferredFrom_primaryPhone: String?
          if (_stmt.isNull(_columnIndexOfTransferredPrimaryPhone)) {
            _tmpTransferredFrom_primaryPhone = null
          } else {
            _tmpTransferredFrom_primaryPhone = _stmt.getText(_columnIndexOfTransferredPrimaryPhone)
          }
          val _tmpTransferredFrom_uberPhone: String?
          if (_stmt.isNull(_columnIndexOfTransferredUberPhone)) {
            _tmpTransferredFrom_uberPhone = null
          } else {
            _tmpTransferredFrom_uberPhone = _stmt.getText(_columnIndexOfTransferredUberPhone)
          }
          val _tmpTransferredFrom_imageUrl: String?
          if (_stmt.isNull(_columnIndexOfTransferredImageUrl)) {
            _tmpTransferredFrom_imageUrl = null
          } else {
            _tmpTransferredFrom_imageUrl = _stmt.getText(_columnIndexOfTransferredImageUrl)
          }
          val _tmpTransferredFrom_locale: String?
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpTransferredFrom_locale = null
          } else {
            _tmpTransferredFrom_locale = _stmt.getText(_columnIndexOfLocale)
          }
          val _tmpTransferredFrom_officeId: Long?
          if (_stmt.isNull(_columnIndexOfTransferredOfficeId)) {
            _tmpTransferredFrom_officeId = null
          } else {
            _tmpTransferredFrom_officeId = _stmt.getLong(_columnIndexOfTransferredOfficeId)
          }
          _tmpTransferredFrom = TransferredFrom(_tmpTransferredFrom_key,
              _tmpTransferredFrom_shortKey, _tmpTransferredFrom_type,
              _tmpTransferredFrom_abbr,
              _tmpTransferredFrom_dateModified,
              _tmpTransferredFrom_displayName,
              _tmpTransferredFrom_displayPrimaryPhone,
              _tmpTransferredFrom_displayUberPhone,
              _tmpTransferredFrom_dialString,
              _tmpTransferredFrom_primaryEmail,
              _tmpTransferredFrom_primaryPhone,
              _tmpTransferredFrom_uberPhone, _tmpTransferredFrom_imageUrl,
              _tmpTransferredFrom_locale, _tmpTransferredFrom_officeId)
        }
        // Arguments are positional, and their order follows ActiveCall's constructor rather than
        // the column order. Reordering that constructor would silently swap adjacent values of the
        // same type, such as the many nullable strings.
        _item = ActiveCall(_tmpUuid, _tmpAdminCallRecording, _tmpAdminCallRecordingOverride,
            _tmpAllowPauseRecording, _tmpCallAiActive, _tmpCallAiPausable, _tmpCallerIdVerification,
            _tmpContactKey, _tmpContact, _tmpCallType, _tmpDateStarted, _tmpDeviceType,
            _tmpDirection, _tmpDisplayPhoneNumber, _tmpDuration, _tmpEntryPoint,
            _tmpEntryPointInternalEndpoint, _tmpEntryPointCallId, _tmpEntryPointRecording,
            _tmpEntryPointTargetKey, _tmpEntryPointTargetShortKey, _tmpErrorCode, _tmpExternalLegId,
            _tmpE2ECallsTimestamp, _tmpGroupRecordingToggleable, _tmpHasCallAi, _tmpId,
            _tmpInternalEndpoint, _tmpInternalLegIds, _tmpIsAutoRecording, _tmpIsEmergencyCall,
            _tmpIsCoachable, _tmpIsRecording, _tmpLastModified, _tmpLocationAndWifiData,
            _tmpParticipants, _tmpProxyTargetKey, _tmpProxyTargetShortKey, _tmpOperatorKey,
            _tmpPhoneNumber, _tmpTargetKey, _tmpTargetShortKey, _tmpTransferTo,
            _tmpTransferredFromKey, _tmpTransferredToKey, _tmpTransferredFrom, _tmpLocalCallState,
            _tmpRemoteCallState, _tmpDateConnected, _tmpDateEnded, _tmpDateFirstRang, _tmpDateQueued,
            _tmpDateRang)
        // One item is added for each pass of the loop. Duplicate rows are kept as separate items.
        _result.add(_item)
      }
      return _result
    } finally {
      // Closes the statement even when a converter or constructor throws partway through the rows.
      // In that case the partial list is discarded.
      _stmt.close()
    }
  }

  // Maps rows of the active-call query onto ActiveCall, including its four nested objects: contact,
  // entry point, location data and transferred-from.
    /**
     * Runs sql with three text arguments and turns each result row into an ActiveCall, in the
     * order step() yields rows. A query with no rows returns an empty list. The caller keeps
     * ownership of the connection; only the statement created here is closed.
     */
    private fun queryActiveCalls(
        sql: String,
        arg1: String,
        arg2: String,
        arg3: String,
        connection: SQLiteConnection,
    ): List<ActiveCall> {
        // The statement is prepared here and is owned by this method until the finally block
        // closes it.
        val stmt: SQLiteStatement = connection.prepare(sql)
        try {
            // Placeholders are numbered from 1. The sql must declare three positional parameters,
            // filled by arg1, arg2 and arg3 in that order.
            stmt.bindText(1, arg1)
            stmt.bindText(2, arg2)
            stmt.bindText(3, arg3)
            // Resolve all column indices once before reading any row.
            val _cachedUuidColIndex = getColumnIndexOrThrow(stmt, "uuid")
            val _cachedAdminCallRecordingColIndex = getColumnIndexOrThrow(stmt, "adminCallRecording")
            val _cachedAdminCallRecordingOverrideColIndex = getColumnIndexOrThrow(stmt, "adminCallRecordingOverride")
            val _cachedAllowPauseRecordingColIndex = getColumnIndexOrThrow(stmt, "allowPauseRecording")
            val _cachedCallAiActiveColIndex = getColumnIndexOrThrow(stmt, "callAiActive")
            val _cachedCallAiPausableColIndex = getColumnIndexOrThrow(stmt, "callAiPausable")
            val _cachedCallerIdVerificationColIndex = getColumnIndexOrThrow(stmt, "callerIdVerification")
            val _cachedContactKeyColIndex = getColumnIndexOrThrow(stmt, "contactKey")
            val _cachedTypeColIndex = getColumnIndexOrThrow(stmt, "callType")
            val _cachedDateStartedColIndex = getColumnIndexOrThrow(stmt, "dateStarted")
            val _cachedDeviceTypeColIndex = getColumnIndexOrThrow(stmt, "deviceType")
            val _cachedDirectionColIndex = getColumnIndexOrThrow(stmt, "direction")
            val _cachedDisplayPhoneNumberColIndex = getColumnIndexOrThrow(stmt, "displayPhoneNumber")
            val _cachedDurationColIndex = getColumnIndexOrThrow(stmt, "duration")
            val _cachedEntryPointInternalEndpointColIndex = getColumnIndexOrThrow(stmt, "entryPointInternalEndpoint")
            val _cachedEntryPointCallIdColIndex = getColumnIndexOrThrow(stmt, "entryPointCallId")
            val _cachedEntryPointRecordingColIndex = getColumnIndexOrThrow(stmt, "entryPointRecording")
            val _cachedEntryPointTargetKeyColIndex = getColumnIndexOrThrow(stmt, "entryPointTargetKey")
            val _cachedEntryPointTargetShortKeyColIndex = getColumnIndexOrThrow(stmt, "entryPointTargetShortKey")
            val _cachedErrorCodeColIndex = getColumnIndexOrThrow(stmt, "errorCode")
            val _cachedExternalLegIdColIndex = getColumnIndexOrThrow(stmt, "externalLegId")
            val _cachedE2eCallsTimestampColIndex = getColumnIndexOrThrow(stmt, "e2eCallsTimestamp")
            val _cachedGroupRecordingToggleableColIndex = getColumnIndexOrThrow(stmt, "groupRecordingToggleable")
            val _cachedHasCallAiColIndex = getColumnIndexOrThrow(stmt, "hasCallAi")
            val _cachedIdColIndex = getColumnIndexOrThrow(stmt, "id")
            val _cachedInternalEndpointColIndex = getColumnIndexOrThrow(stmt, "internalEndpoint")
            val _cachedInternalLegIdsColIndex = getColumnIndexOrThrow(stmt, "internalLegIds")
            val _cachedIsAutoRecordingColIndex = getColumnIndexOrThrow(stmt, "isAutoRecording")
            val _cachedIsEmergencyCallColIndex = getColumnIndexOrThrow(stmt, "isEmergencyCall")
            val _cachedIsCoachableColIndex = getColumnIndexOrThrow(stmt, "isCoachable")
            val _cachedIsRecordingColIndex = getColumnIndexOrThrow(stmt, "isRecording")
            val _cachedLastModifiedColIndex = getColumnIndexOrThrow(stmt, "lastModified")
            val _cachedParticipantsColIndex = getColumnIndexOrThrow(stmt, "participants")
            val _cachedProxyTargetKeyColIndex = getColumnIndexOrThrow(stmt, "proxyTargetKey")
            val _cachedProxyTargetShortKeyColIndex = getColumnIndexOrThrow(stmt, "proxyTargetShortKey")
            val _cachedOperatorKeyColIndex = getColumnIndexOrThrow(stmt, "operatorKey")
            val _cachedPhoneNumberColIndex = getColumnIndexOrThrow(stmt, "phoneNumber")
            val _cachedTargetKeyColIndex = getColumnIndexOrThrow(stmt, "targetKey")
            val _cachedTargetShortKeyColIndex = getColumnIndexOrThrow(stmt, "targetShortKey")
            val _cachedTransferToColIndex = getColumnIndexOrThrow(stmt, "transferTo")
            val _cachedTransferredFromKeyColIndex = getColumnIndexOrThrow(stmt, "transferredFromKey")
            val _cachedTransferredToKeyColIndex = getColumnIndexOrThrow(stmt, "transferredToKey")
            val _cachedLocalCallStateColIndex = getColumnIndexOrThrow(stmt, "localCallState")
            val _cachedRemoteCallStateColIndex = getColumnIndexOrThrow(stmt, "remoteCallState")
            val _cachedDateConnectedColIndex = getColumnIndexOrThrow(stmt, "dateConnected")
            val _cachedDateEndedColIndex = getColumnIndexOrThrow(stmt, "dateEnded")
            val _cachedDateFirstRangColIndex = getColumnIndexOrThrow(stmt, "dateFirstRang")
            val _cachedDateQueuedColIndex = getColumnIndexOrThrow(stmt, "dateQueued")
            val _cachedDateRangColIndex = getColumnIndexOrThrow(stmt, "dateRang")
            val _cachedCompanyIdColIndex = getColumnIndexOrThrow(stmt, "companyId")
            val _cachedCompanyNameColIndex = getColumnIndexOrThrow(stmt, "companyName")
            val _cachedDisplayNameColIndex = getColumnIndexOrThrow(stmt, "displayName")
            val _cachedDisplayPrimaryPhoneColIndex = getColumnIndexOrThrow(stmt, "displayPrimaryPhone")
            val _cachedImageUrlColIndex = getColumnIndexOrThrow(stmt, "imageUrl")
            val _cachedJobTitleColIndex = getColumnIndexOrThrow(stmt, "jobTitle")
            val _cachedKeyColIndex = getColumnIndexOrThrow(stmt, "key")
            val _cachedPrimaryEmailColIndex = getColumnIndexOrThrow(stmt, "primaryEmail")
            val _cachedPrimaryPhoneColIndex = getColumnIndexOrThrow(stmt, "primaryPhone")
            val _cachedShortNameColIndex = getColumnIndexOrThrow(stmt, "shortName")
            // The unprefixed "type" belongs to the contact object, while "callType" holds the
            // call's own type. Both names must match the query's result columns exactly.
            val _cachedTypeColIndex_1 = getColumnIndexOrThrow(stmt, "type")
            // Entry-point columns carry the entry_point_ prefix, which keeps them apart from
            // contact columns with the same field names, such as key, type and display name.
            val _cachedKeyColIndex_1 = getColumnIndexOrThrow(stmt, "entry_point_key")
            val _cachedShortKeyColIndex = getColumnIndexOrThrow(stmt, "entry_point_short_key")
            val _cachedTypeColIndex_2 = getColumnIndexOrThrow(stmt, "entry_point_type")
            val _cachedAbbrColIndex = getColumnIndexOrThrow(stmt, "entry_point_abbr")
            val _cachedDateModifiedColIndex = getColumnIndexOrThrow(stmt, "entry_point_date_modified")
            val _cachedDisplayNameColIndex_1 = getColumnIndexOrThrow(stmt, "entry_point_display_name")
            val _cachedDisplayPrimaryPhoneColIndex_1 = getColumnIndexOrThrow(stmt, "entry_point_display_primary_phone")
            val _cachedDisplayUberPhoneColIndex = getColumnIndexOrThrow(stmt, "entry_point_display_uber_phone")
            val _cachedDialStringColIndex = getColumnIndexOrThrow(stmt, "entry_point_dial_string")
            val _cachedPrimaryEmailColIndex_1 = getColumnIndexOrThrow(stmt, "entry_point_primary_email")
            val _cachedPrimaryPhoneColIndex_1 = getColumnIndexOrThrow(stmt, "entry_point_primary_phone")
            val _cachedUberPhoneColIndex = getColumnIndexOrThrow(stmt, "entry_point_uber_phone")
            val _cachedImageUrlColIndex_1 = getColumnIndexOrThrow(stmt, "entry_point_image_url")
            val _cachedOfficeIdColIndex = getColumnIndexOrThrow(stmt, "entry_point_office_id")
            // The location and Wi-Fi columns have no prefix. Their names must not clash with any
            // other embedded group.
            val _cachedLongitudeColIndex = getColumnIndexOrThrow(stmt, "longitude")
            val _cachedLatitudeColIndex = getColumnIndexOrThrow(stmt, "latitude")
            val _cachedBssidColIndex = getColumnIndexOrThrow(stmt, "bssid")
            val _cachedSsidColIndex = getColumnIndexOrThrow(stmt, "ssid")
            val _cachedRssiColIndex = getColumnIndexOrThrow(stmt, "rssi")
            // Transferred-from columns use the prefix "transferred_from" with no separator,
            // followed by the field name. Image url keeps an underscore, so each string must be
            // copied exactly as the query names it.
            val _cachedKeyColIndex_2 = getColumnIndexOrThrow(stmt, "transferred_fromkey")
            val _cachedShortKeyColIndex_1 = getColumnIndexOrThrow(stmt, "transferred_fromshortKey")
            val _cachedTypeColIndex_3 = getColumnIndexOrThrow(stmt, "transferred_fromtype")
            val _cachedAbbrColIndex_1 = getColumnIndexOrThrow(stmt, "transferred_fromabbr")
            val _cachedDateModifiedColIndex_1 = getColumnIndexOrThrow(stmt, "transferred_fromdateModified")
            val _cachedDisplayNameColIndex_2 = getColumnIndexOrThrow(stmt, "transferred_fromdisplayName")
            val _cachedDisplayPrimaryPhoneColIndex_2 = getColumnIndexOrThrow(stmt, "transferred_fromdisplayPrimaryPhone")
            val _cachedDisplayUberPhoneColIndex_1 = getColumnIndexOrThrow(stmt, "transferred_fromdisplayUberPhone")
            val _cachedDialStringColIndex_1 = getColumnIndexOrThrow(stmt, "transferred_fromdialString")
            val _cachedPrimaryEmailColIndex_2 = getColumnIndexOrThrow(stmt, "transferred_fromprimaryEmail")
            val _cachedPrimaryPhoneColIndex_2 = getColumnIndexOrThrow(stmt, "transferred_fromprimaryPhone")
            val _cachedUberPhoneColIndex_1 = getColumnIndexOrThrow(stmt, "transferred_fromuberPhone")
            val _cachedImageUrlColIndex_2 = getColumnIndexOrThrow(stmt, "transferred_fromimage_url")
            val _cachedLocaleColIndex = getColumnIndexOrThrow(stmt, "transferred_fromlocale")
            val _cachedOfficeIdColIndex_1 = getColumnIndexOrThrow(stmt, "transferred_fromofficeId")
            // Rows are appended in the order step() returns them; nothing here sorts or removes
            // duplicates.
            val _result: MutableList<ActiveCall> = mutableListOf()
            // step() returns false once the rows run out, so an empty result skips the loop
            // entirely.
            while (stmt.step()) {
                val _tmpUuid: String
                // uuid is read without a null check, so every row is expected to carry one.
                _tmpUuid = stmt.getText(_cachedUuidColIndex)
                val _tmpAdminCallRecording: Boolean?
                val _tmp: Int?
                if (stmt.isNull(_cachedAdminCallRecordingColIndex)) {
                    _tmp = null
                } else {
                    // toInt() keeps only the low 32 bits. A stored 4294967296 therefore becomes 0
                    // and reads as false, while 1 reads as true.
                    _tmp = stmt.getLong(_cachedAdminCallRecordingColIndex).toInt()
                }
                // This builds a three-state flag. NULL stays null, 0 becomes false, and any other
                // value becomes true, so both 1 and -1 read as true.
                _tmpAdminCallRecording = _tmp?.let { it != 0 }
                val _tmpAdminCallRecordingOverride: Boolean?
                val _tmp_1: Int?
                if (stmt.isNull(_cachedAdminCallRecordingOverrideColIndex)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = stmt.getLong(_cachedAdminCallRecordingOverrideColIndex).toInt()
                }
                // Same three-state mapping: NULL becomes null, 0 becomes false, anything else
                // becomes true.
                _tmpAdminCallRecordingOverride = _tmp_1?.let { it != 0 }
                val _tmpAllowPauseRecording: Boolean?
                val _tmp_2: Int?
                if (stmt.isNull(_cachedAllowPauseRecordingColIndex)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = stmt.getLong(_cachedAllowPauseRecordingColIndex).toInt()
                }
                _tmpAllowPauseRecording = _tmp_2?.let { it != 0 }
                val _tmpCallAiActive: Boolean?
                val _tmp_3: Int?
                if (stmt.isNull(_cachedCallAiActiveColIndex)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = stmt.getLong(_cachedCallAiActiveColIndex).toInt()
                }
                _tmpCallAiActive = _tmp_3?.let { it != 0 }
                val _tmpCallAiPausable: Boolean?
                val _tmp_4: Int?
                if (stmt.isNull(_cachedCallAiPausableColIndex)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = stmt.getLong(_cachedCallAiPausableColIndex).toInt()
                }
                _tmpCallAiPausable = _tmp_4?.let { it != 0 }
                val _tmpCallerIdVerification: String?
                if (stmt.isNull(_cachedCallerIdVerificationColIndex)) {
                    _tmpCallerIdVerification = null
                } else {
                    _tmpCallerIdVerification = stmt.getText(_cachedCallerIdVerificationColIndex)
                }
                val _tmpContactKey: String
                // contactKey is non-null even when the contact object itself is null, because it
                // comes from its own column.
                _tmpContactKey = stmt.getText(_cachedContactKeyColIndex)
                val _tmpType: CallType?
                val _tmp_5: String?
                if (stmt.isNull(_cachedTypeColIndex)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = stmt.getText(_cachedTypeColIndex)
                }
                // callType is the only enum column read as nullable. A NULL is passed to the
                // converter as null, and stringToCallType gives null for it.
                _tmpType = ActiveCallCollectionConverter.stringToCallType(_tmp_5)
                val _tmpDateStarted: Long
                _tmpDateStarted = stmt.getLong(_cachedDateStartedColIndex)
                val _tmpDeviceType: String?
                if (stmt.isNull(_cachedDeviceTypeColIndex)) {
                    _tmpDeviceType = null
                } else {
                    _tmpDeviceType = stmt.getText(_cachedDeviceTypeColIndex)
                }
                val _tmpDirection: Direction
                val _tmp_6: String
                _tmp_6 = stmt.getText(_cachedDirectionColIndex)
                // direction is read without a null check, so the column is expected to be NOT
                // NULL. The converter decides how an unknown string is handled.
                _tmpDirection = ActiveCallCollectionConverter.stringToDirection(_tmp_6)
                val _tmpDisplayPhoneNumber: String
                // Both phone-number columns and targetKey are read without null checks and are
                // expected to be NOT NULL.
                _tmpDisplayPhoneNumber = stmt.getText(_cachedDisplayPhoneNumberColIndex)
                val _tmpDuration: Long
                _tmpDuration = stmt.getLong(_cachedDurationColIndex)
                val _tmpEntryPointInternalEndpoint: String?
                if (stmt.isNull(_cachedEntryPointInternalEndpointColIndex)) {
                    _tmpEntryPointInternalEndpoint = null
                } else {
                    _tmpEntryPointInternalEndpoint = stmt.getText(_cachedEntryPointInternalEndpointColIndex)
                }
                val _tmpEntryPointCallId: Long?
                if (stmt.isNull(_cachedEntryPointCallIdColIndex)) {
                    _tmpEntryPointCallId = null
                } else {
                    _tmpEntryPointCallId = stmt.getLong(_cachedEntryPointCallIdColIndex)
                }
                val _tmpEntryPointRecording: Boolean?
                val _tmp_7: Int?
                if (stmt.isNull(_cachedEntryPointRecordingColIndex)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = stmt.getLong(_cachedEntryPointRecordingColIndex).toInt()
                }
                _tmpEntryPointRecording = _tmp_7?.let { it != 0 }
                val _tmpEntryPointTargetKey: String?
                if (stmt.isNull(_cachedEntryPointTargetKeyColIndex)) {
                    _tmpEntryPointTargetKey = null
                } else {
                    _tmpEntryPointTargetKey = stmt.getText(_cachedEntryPointTargetKeyColIndex)
                }
                val _tmpEntryPointTargetShortKey: String?
                if (stmt.isNull(_cachedEntryPointTargetShortKeyColIndex)) {
                    _tmpEntryPointTargetShortKey = null
                } else {
                    _tmpEntryPointTargetShortKey = stmt.getText(_cachedEntryPointTargetShortKeyColIndex)
                }
                val _tmpErrorCode: CallingErrorCode
                val _tmp_8: Int
                _tmp_8 = stmt.getLong(_cachedErrorCodeColIndex).toInt()
                // errorCode is stored as an integer and narrowed with toInt() before lookup. The
                // converter decides what an unmapped number becomes.
                _tmpErrorCode = ActiveCallCollectionConverter.callingErrorCodeFromInt(_tmp_8)
                val _tmpExternalLegId: String?
                if (stmt.isNull(_cachedExternalLegIdColIndex)) {
                    _tmpExternalLegId = null
                } else {
                    _tmpExternalLegId = stmt.getText(_cachedExternalLegIdColIndex)
                }
                val _tmpE2eCallsTimestamp: Map<E2EKey, String>
                val _tmp_9: String
                _tmp_9 = stmt.getText(_cachedE2eCallsTimestampColIndex)
                // The timestamps map is read from one non-null text column and parsed by the
                // converter. The column is expected to be NOT NULL.
                _tmpE2eCallsTimestamp = ActiveCallCollectionConverter.parseE2EKeys(_tmp_9)
                val _tmpGroupRecordingToggleable: Boolean
                val _tmp_10: Int
                _tmp_10 = stmt.getLong(_cachedGroupRecordingToggleableColIndex).toInt()
                // This flag is non-nullable, so there is no NULL branch. 0 becomes false and any
                // other value becomes true.
                _tmpGroupRecordingToggleable = _tmp_10 != 0
                val _tmpHasCallAi: Boolean?
                val _tmp_11: Int?
                if (stmt.isNull(_cachedHasCallAiColIndex)) {
                    _tmp_11 = null
                } else {
                    _tmp_11 = stmt.getLong(_cachedHasCallAiColIndex).toInt()
                }
                _tmpHasCallAi = _tmp_11?.let { it != 0 }
                val _tmpId: Long
                // id is read as a plain long with no NULL branch.
                _tmpId = stmt.getLong(_cachedIdColIndex)
                val _tmpInternalEndpoint: String?
                if (stmt.isNull(_cachedInternalEndpointColIndex)) {
                    _tmpInternalEndpoint = null
                } else {
                    _tmpInternalEndpoint = stmt.getText(_cachedInternalEndpointColIndex)
                }
                val _tmpInternalLegIds: List<String>
                val _tmp_12: String
                _tmp_12 = stmt.getText(_cachedInternalLegIdsColIndex)
                // internalLegIds is one text column decoded into a list. The column is read
                // without a null check, so an empty list has to be stored in encoded form, not as
                // NULL.
                _tmpInternalLegIds = ActiveCallCollectionConverter.decodeStringList(_tmp_12)
                val _tmpIsAutoRecording: Boolean?
                val _tmp_13: Int?
                if (stmt.isNull(_cachedIsAutoRecordingColIndex)) {
                    _tmp_13 = null
                } else {
                    _tmp_13 = stmt.getLong(_cachedIsAutoRecordingColIndex).toInt()
                }
                _tmpIsAutoRecording = _tmp_13?.let { it != 0 }
                // Like groupRecordingToggleable, this is a non-null flag where any nonzero value
                // means true.
                val _tmpIsEmergencyCall: Boolean
                val _tmp_14: Int
                _tmp_14 = stmt.getLong(_cachedIsEmergencyCallColIndex).toInt()
                _tmpIsEmergencyCall = _tmp_14 != 0
                val _tmpIsCoachable: Boolean?
                val _tmp_15: Int?
                if (stmt.isNull(_cachedIsCoachableColIndex)) {
                    _tmp_15 = null
                } else {
                    _tmp_15 = stmt.getLong(_cachedIsCoachableColIndex).toInt()
                }
                _tmpIsCoachable = _tmp_15?.let { it != 0 }
                // Non-null flag: 0 becomes false and any other stored integer becomes true.
                val _tmpIsRecording: Boolean
                val _tmp_16: Int
                _tmp_16 = stmt.getLong(_cachedIsRecordingColIndex).toInt()
                _tmpIsRecording = _tmp_16 != 0
                val _tmpLastModified: Long
                _tmpLastModified = stmt.getLong(_cachedLastModifiedColIndex)
                val _tmpParticipants: List<Participant>?
                val _tmp_17: String?
                if (stmt.isNull(_cachedParticipantsColIndex)) {
                    _tmp_17 = null
                } else {
                    _tmp_17 = stmt.getText(_cachedParticipantsColIndex)
                }
                // participants may be NULL, and that null is passed straight to parseParticipants.
                // The converter still has to return a non-null list.
                _tmpParticipants = ActiveCallCollectionConverter.parseParticipants(_tmp_17)
                val _tmpProxyTargetKey: String?
                if (stmt.isNull(_cachedProxyTargetKeyColIndex)) {
                    _tmpProxyTargetKey = null
                } else {
                    _tmpProxyTargetKey = stmt.getText(_cachedProxyTargetKeyColIndex)
                }
                val _tmpProxyTargetShortKey: String?
                if (stmt.isNull(_cachedProxyTargetShortKeyColIndex)) {
                    _tmpProxyTargetShortKey = null
                } else {
                    _tmpProxyTargetShortKey = stmt.getText(_cachedProxyTargetShortKeyColIndex)
                }
                val _tmpOperatorKey: String?
                if (stmt.isNull(_cachedOperatorKeyColIndex)) {
                    _tmpOperatorKey = null
                } else {
                    _tmpOperatorKey = stmt.getText(_cachedOperatorKeyColIndex)
                }
                val _tmpPhoneNumber: String
                _tmpPhoneNumber = stmt.getText(_cachedPhoneNumberColIndex)
                val _tmpTargetKey: String
                _tmpTargetKey = stmt.getText(_cachedTargetKeyColIndex)
                val _tmpTargetShortKey: String?
                if (stmt.isNull(_cachedTargetShortKeyColIndex)) {
                    _tmpTargetShortKey = null
                } else {
                    _tmpTargetShortKey = stmt.getText(_cachedTargetShortKeyColIndex)
                }
                val _tmpTransferTo: String?
                if (stmt.isNull(_cachedTransferToColIndex)) {
                    _tmpTransferTo = null
                } else {
                    _tmpTransferTo = stmt.getText(_cachedTransferToColIndex)
                }
                val _tmpTransferredFromKey: String?
                if (stmt.isNull(_cachedTransferredFromKeyColIndex)) {
                    _tmpTransferredFromKey = null
                } else {
                    _tmpTransferredFromKey = stmt.getText(_cachedTransferredFromKeyColIndex)
                }
                val _tmpTransferredToKey: String?
                if (stmt.isNull(_cachedTransferredToKeyColIndex)) {
                    _tmpTransferredToKey = null
                } else {
                    _tmpTransferredToKey = stmt.getText(_cachedTransferredToKeyColIndex)
                }
                val _tmpLocalCallState: LocalCallState
                val _tmp_18: String
                _tmp_18 = stmt.getText(_cachedLocalCallStateColIndex)
                // Both call-state columns are read without null checks and mapped through the
                // converter. They are expected to be NOT NULL.
                _tmpLocalCallState = ActiveCallCollectionConverter.stringToLocalCallState(_tmp_18)
                val _tmpRemoteCallState: RemoteCallState
                val _tmp_19: String
                _tmp_19 = stmt.getText(_cachedRemoteCallStateColIndex)
                _tmpRemoteCallState = ActiveCallCollectionConverter.stringToRemoteCallState(_tmp_19)
                // Each date column keeps NULL as null rather than 0, so a missing timestamp stays
                // distinct from epoch 0.
                val _tmpDateConnected: Long?
                if (stmt.isNull(_cachedDateConnectedColIndex)) {
                    _tmpDateConnected = null
                } else {
                    _tmpDateConnected = stmt.getLong(_cachedDateConnectedColIndex)
                }
                val _tmpDateEnded: Long?
                if (stmt.isNull(_cachedDateEndedColIndex)) {
                    _tmpDateEnded = null
                } else {
                    _tmpDateEnded = stmt.getLong(_cachedDateEndedColIndex)
                }
                val _tmpDateFirstRang: Long?
                if (stmt.isNull(_cachedDateFirstRangColIndex)) {
                    _tmpDateFirstRang = null
                } else {
                    _tmpDateFirstRang = stmt.getLong(_cachedDateFirstRangColIndex)
                }
                val _tmpDateQueued: Long?
                if (stmt.isNull(_cachedDateQueuedColIndex)) {
                    _tmpDateQueued = null
                } else {
                    _tmpDateQueued = stmt.getLong(_cachedDateQueuedColIndex)
                }
                val _tmpDateRang: Long?
                if (stmt.isNull(_cachedDateRangColIndex)) {
                    _tmpDateRang = null
                } else {
                    _tmpDateRang = stmt.getLong(_cachedDateRangColIndex)
                }
                // The contact is null only when all eleven of its columns are NULL. If even one is
                // set, a CallingContact is built and the remaining NULL columns become null
                // fields. A new contact column must be added to this check too, or a row with only
                // that column set would give a null contact.
                val _tmpContact: CallingContact?
                if (stmt.isNull(_cachedCompanyIdColIndex) && stmt.isNull(_cachedCompanyNameColIndex) && stmt.isNull(_cachedDisplayNameColIndex) && stmt.isNull(_cachedDisplayPrimaryPhoneColIndex) && stmt.isNull(_cachedImageUrlColIndex) && stmt.isNull(_cachedJobTitleColIndex) && stmt.isNull(_cachedKeyColIndex) && stmt.isNull(_cachedPrimaryEmailColIndex) && stmt.isNull(_cachedPrimaryPhoneColIndex) && stmt.isNull(_cachedShortNameColIndex) && stmt.isNull(_cachedTypeColIndex_1)) {
                    _tmpContact = null
                } else {
                    val _tmpCompanyId: Long?
                    if (stmt.isNull(_cachedCompanyIdColIndex)) {
                        _tmpCompanyId = null
                    } else {
                        _tmpCompanyId = stmt.getLong(_cachedCompanyIdColIndex)
                    }
                    val _tmpCompanyName: String?
                    if (stmt.isNull(_cachedCompanyNameColIndex)) {
                        _tmpCompanyName = null
                    } else {
                        _tmpCompanyName = stmt.getText(_cachedCompanyNameColIndex)
                    }
                    val _tmpDisplayName: String?
                    if (stmt.isNull(_cachedDisplayNameColIndex)) {
                        _tmpDisplayName = null
                    } else {
                        _tmpDisplayName = stmt.getText(_cachedDisplayNameColIndex)
                    }
                    val _tmpDisplayPrimaryPhone: String?
                    if (stmt.isNull(_cachedDisplayPrimaryPhoneColIndex)) {
                        _tmpDisplayPrimaryPhone = null
                    } else {
                        _tmpDisplayPrimaryPhone = stmt.getText(_cachedDisplayPrimaryPhoneColIndex)
                    }
                    val _tmpImageUrl: String?
                    if (stmt.isNull(_cachedImageUrlColIndex)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = stmt.getText(_cachedImageUrlColIndex)
                    }
                    val _tmpJobTitle: String?
                    if (stmt.isNull(_cachedJobTitleColIndex)) {
                        _tmpJobTitle = null
                    } else {
                        _tmpJobTitle = stmt.getText(_cachedJobTitleColIndex)
                    }
                    val _tmpKey: String
                    // key is read without a null check, unlike its siblings. Any row that fills a
                    // contact column is expected to carry a contact key as well.
                    _tmpKey = stmt.getText(_cachedKeyColIndex)
                    val _tmpPrimaryEmail: String?
                    if (stmt.isNull(_cachedPrimaryEmailColIndex)) {
                        _tmpPrimaryEmail = null
                    } else {
                        _tmpPrimaryEmail = stmt.getText(_cachedPrimaryEmailColIndex)
                    }
                    val _tmpPrimaryPhone: String?
                    if (stmt.isNull(_cachedPrimaryPhoneColIndex)) {
                        _tmpPrimaryPhone = null
                    } else {
                        _tmpPrimaryPhone = stmt.getText(_cachedPrimaryPhoneColIndex)
                    }
                    val _tmpShortName: String?
                    if (stmt.isNull(_cachedShortNameColIndex)) {
                        _tmpShortName = null
                    } else {
                        _tmpShortName = stmt.getText(_cachedShortNameColIndex)
                    }
                    val _tmpType_1: String?
                    if (stmt.isNull(_cachedTypeColIndex_1)) {
                        _tmpType_1 = null
                    } else {
                        _tmpType_1 = stmt.getText(_cachedTypeColIndex_1)
                    }
                    // Positional arguments follow CallingContact's constructor order. Many of them
                    // are String?, so a swap would compile without error.
                    _tmpContact = CallingContact(_tmpCompanyId, _tmpCompanyName, _tmpDisplayName, _tmpDisplayPrimaryPhone, _tmpImageUrl, _tmpJobTitle, _tmpKey, _tmpPrimaryEmail, _tmpPrimaryPhone, _tmpShortName, _tmpType_1)
                }
                // EntryPoint follows the same all-NULL rule across its fourteen entry_point_
                // columns. One non-null column is enough to build the object.
                val _tmpEntryPoint: EntryPoint?
                if (stmt.isNull(_cachedKeyColIndex_1) && stmt.isNull(_cachedShortKeyColIndex) && stmt.isNull(_cachedTypeColIndex_2) && stmt.isNull(_cachedAbbrColIndex) && stmt.isNull(_cachedDateModifiedColIndex) && stmt.isNull(_cachedDisplayNameColIndex_1) && stmt.isNull(_cachedDisplayPrimaryPhoneColIndex_1) && stmt.isNull(_cachedDisplayUberPhoneColIndex) && stmt.isNull(_cachedDialStringColIndex) && stmt.isNull(_cachedPrimaryEmailColIndex_1) && stmt.isNull(_cachedPrimaryPhoneColIndex_1) && stmt.isNull(_cachedUberPhoneColIndex) && stmt.isNull(_cachedImageUrlColIndex_1) && stmt.isNull(_cachedOfficeIdColIndex)) {
                    _tmpEntryPoint = null
                } else {
                    val _tmpKey_1: String
                    // The entry-point key is read without a null check. A row with any
                    // entry_point_ column set is expected to have this key.
                    _tmpKey_1 = stmt.getText(_cachedKeyColIndex_1)
                    val _tmpShortKey: String?
                    if (stmt.isNull(_cachedShortKeyColIndex)) {
                        _tmpShortKey = null
                    } else {
                        _tmpShortKey = stmt.getText(_cachedShortKeyColIndex)
                    }
                    val _tmpType_2: String?
                    if (stmt.isNull(_cachedTypeColIndex_2)) {
                        _tmpType_2 = null
                    } else {
                        _tmpType_2 = stmt.getText(_cachedTypeColIndex_2)
                    }
                    val _tmpAbbr: String?
                    if (stmt.isNull(_cachedAbbrColIndex)) {
                        _tmpAbbr = null
                    } else {
                        _tmpAbbr = stmt.getText(_cachedAbbrColIndex)
                    }
                    val _tmpDateModified: Long?
                    if (stmt.isNull(_cachedDateModifiedColIndex)) {
                        _tmpDateModified = null
                    } else {
                        _tmpDateModified = stmt.getLong(_cachedDateModifiedColIndex)
                    }
                    val _tmpDisplayName_1: String?
                    if (stmt.isNull(_cachedDisplayNameColIndex_1)) {
                        _tmpDisplayName_1 = null
                    } else {
                        _tmpDisplayName_1 = stmt.getText(_cachedDisplayNameColIndex_1)
                    }
                    val _tmpDisplayPrimaryPhone_1: String?
                    if (stmt.isNull(_cachedDisplayPrimaryPhoneColIndex_1)) {
                        _tmpDisplayPrimaryPhone_1 = null
                    } else {
                        _tmpDisplayPrimaryPhone_1 = stmt.getText(_cachedDisplayPrimaryPhoneColIndex_1)
                    }
                    val _tmpDisplayUberPhone: String?
                    if (stmt.isNull(_cachedDisplayUberPhoneColIndex)) {
                        _tmpDisplayUberPhone = null
                    } else {
                        _tmpDisplayUberPhone = stmt.getText(_cachedDisplayUberPhoneColIndex)
                    }
                    val _tmpDialString: String?
                    if (stmt.isNull(_cachedDialStringColIndex)) {
                        _tmpDialString = null
                    } else {
                        _tmpDialString = stmt.getText(_cachedDialStringColIndex)
                    }
                    val _tmpPrimaryEmail_1: String?
                    if (stmt.isNull(_cachedPrimaryEmailColIndex_1)) {
                        _tmpPrimaryEmail_1 = null
                    } else {
                        _tmpPrimaryEmail_1 = stmt.getText(_cachedPrimaryEmailColIndex_1)
                    }
                    val _tmpPrimaryPhone_1: String?
                    if (stmt.isNull(_cachedPrimaryPhoneColIndex_1)) {
                        _tmpPrimaryPhone_1 = null
                    } else {
                        _tmpPrimaryPhone_1 = stmt.getText(_cachedPrimaryPhoneColIndex_1)
                    }
                    val _tmpUberPhone: String?
                    if (stmt.isNull(_cachedUberPhoneColIndex)) {
                        _tmpUberPhone = null
                    } else {
                        _tmpUberPhone = stmt.getText(_cachedUberPhoneColIndex)
                    }
                    val _tmpImageUrl_1: String?
                    if (stmt.isNull(_cachedImageUrlColIndex_1)) {
                        _tmpImageUrl_1 = null
                    } else {
                        _tmpImageUrl_1 = stmt.getText(_cachedImageUrlColIndex_1)
                    }
                    val _tmpOfficeId: Long?
                    if (stmt.isNull(_cachedOfficeIdColIndex)) {
                        _tmpOfficeId = null
                    } else {
                        _tmpOfficeId = stmt.getLong(_cachedOfficeIdColIndex)
                    }
                    // Positional arguments follow EntryPoint's constructor order. Several adjacent
                    // String? values could be swapped without a type error.
                    _tmpEntryPoint = EntryPoint(_tmpKey_1, _tmpShortKey, _tmpType_2, _tmpAbbr, _tmpDateModified, _tmpDisplayName_1, _tmpDisplayPrimaryPhone_1, _tmpDisplayUberPhone, _tmpDialString, _tmpPrimaryEmail_1, _tmpPrimaryPhone_1, _tmpUberPhone, _tmpImageUrl_1, _tmpOfficeId)
                }
                // Location data is null only when longitude, latitude, bssid, ssid and rssi are
                // all NULL. If any one is set, the object is built with nulls for the rest.
                val _tmpLocationAndWifiData: LocationAndWifiData?
                if (stmt.isNull(_cachedLongitudeColIndex) && stmt.isNull(_cachedLatitudeColIndex) && stmt.isNull(_cachedBssidColIndex) && stmt.isNull(_cachedSsidColIndex) && stmt.isNull(_cachedRssiColIndex)) {
                    _tmpLocationAndWifiData = null
                } else {
                    val _tmpLongitude: Double?
                    if (stmt.isNull(_cachedLongitudeColIndex)) {
                        _tmpLongitude = null
                    } else {
                        // Coordinates are read as doubles, and each may be null on its own.
                        _tmpLongitude = stmt.getDouble(_cachedLongitudeColIndex)
                    }
                    val _tmpLatitude: Double?
                    if (stmt.isNull(_cachedLatitudeColIndex)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = stmt.getDouble(_cachedLatitudeColIndex)
                    }
                    val _tmpBssid: String?
                    if (stmt.isNull(_cachedBssidColIndex)) {
                        _tmpBssid = null
                    } else {
                        _tmpBssid = stmt.getText(_cachedBssidColIndex)
                    }
                    val _tmpSsid: String?
                    if (stmt.isNull(_cachedSsidColIndex)) {
                        _tmpSsid = null
                    } else {
                        _tmpSsid = stmt.getText(_cachedSsidColIndex)
                    }
                    val _tmpRssi: Int?
                    if (stmt.isNull(_cachedRssiColIndex)) {
                        _tmpRssi = null
                    } else {
                        // rssi is narrowed from a long with toInt(), so only values within Int
                        // range survive unchanged.
                        _tmpRssi = stmt.getLong(_cachedRssiColIndex).toInt()
                    }
                    _tmpLocationAndWifiData = LocationAndWifiData(_tmpLongitude, _tmpLatitude, _tmpBssid, _tmpSsid, _tmpRssi)
                }
                // TransferredFrom has fifteen columns, one more than EntryPoint because of locale.
                // All fifteen must be NULL for the object to be null, and any new field must join
                // this check.
                val _tmpTransferredFrom: TransferredFrom?
                if (stmt.isNull(_cachedKeyColIndex_2) && stmt.isNull(_cachedShortKeyColIndex_1) && stmt.isNull(_cachedTypeColIndex_3) && stmt.isNull(_cachedAbbrColIndex_1) && stmt.isNull(_cachedDateModifiedColIndex_1) && stmt.isNull(_cachedDisplayNameColIndex_2) && stmt.isNull(_cachedDisplayPrimaryPhoneColIndex_2) && stmt.isNull(_cachedDisplayUberPhoneColIndex_1) && stmt.isNull(_cachedDialStringColIndex_1) && stmt.isNull(_cachedPrimaryEmailColIndex_2) && stmt.isNull(_cachedPrimaryPhoneColIndex_2) && stmt.isNull(_cachedUberPhoneColIndex_1) && stmt.isNull(_cachedImageUrlColIndex_2) && stmt.isNull(_cachedLocaleColIndex) && stmt.isNull(_cachedOfficeIdColIndex_1)) {
                    _tmpTransferredFrom = null
                } else {
                    val _tmpKey_2: String
                    // The transferred-from key is read without a null check. A row with any
                    // transferred_from column set is expected to have this key.
                    _tmpKey_2 = stmt.getText(_cachedKeyColIndex_2)
                    val _tmpShortKey_1: String?
                    if (stmt.isNull(_cachedShortKeyColIndex_1)) {
                        _tmpShortKey_1 = null
                    } else {
                        _tmpShortKey_1 = stmt.getText(_cachedShortKeyColIndex_1)
                    }
                    val _tmpType_3: String?
                    if (stmt.isNull(_cachedTypeColIndex_3)) {
                        _tmpType_3 = null
                    } else {
                        _tmpType_3 = stmt.getText(_cachedTypeColIndex_3)
                    }
                    val _tmpAbbr_1: String?
                    if (stmt.isNull(_cachedAbbrColIndex_1)) {
                        _tmpAbbr_1 = null
                    } else {
                        _tmpAbbr_1 = stmt.getText(_cachedAbbrColIndex_1)
                    }
                    val _tmpDateModified_1: Long?
                    if (stmt.isNull(_cachedDateModifiedColIndex_1)) {
                        _tmpDateModified_1 = null
                    } else {
                        _tmpDateModified_1 = stmt.getLong(_cachedDateModifiedColIndex_1)
                    }
                    val _tmpDisplayName_2: String?
                    if (stmt.isNull(_cachedDisplayNameColIndex_2)) {
                        _tmpDisplayName_2 = null
                    } else {
                        _tmpDisplayName_2 = stmt.getText(_cachedDisplayNameColIndex_2)
                    }
                    val _tmpDisplayPrimaryPhone_2: String?
                    if (stmt.isNull(_cachedDisplayPrimaryPhoneColIndex_2)) {
                        _tmpDisplayPrimaryPhone_2 = null
                    } else {
                        _tmpDisplayPrimaryPhone_2 = stmt.getText(_cachedDisplayPrimaryPhoneColIndex_2)
                    }
                    val _tmpDisplayUberPhone_1: String?
                    if (stmt.isNull(_cachedDisplayUberPhoneColIndex_1)) {
                        _tmpDisplayUberPhone_1 = null
                    } else {
                        _tmpDisplayUberPhone_1 = stmt.getText(_cachedDisplayUberPhoneColIndex_1)
                    }
                    val _tmpDialString_1: String?
                    if (stmt.isNull(_cachedDialStringColIndex_1)) {
                        _tmpDialString_1 = null
                    } else {
                        _tmpDialString_1 = stmt.getText(_cachedDialStringColIndex_1)
                    }
                    val _tmpPrimaryEmail_2: String?
                    if (stmt.isNull(_cachedPrimaryEmailColIndex_2)) {
                        _tmpPrimaryEmail_2 = null
                    } else {
                        _tmpPrimaryEmail_2 = stmt.getText(_cachedPrimaryEmailColIndex_2)
                    }
                    val _tmpPrimaryPhone_2: String?
                    if (stmt.isNull(_cachedPrimaryPhoneColIndex_2)) {
                        _tmpPrimaryPhone_2 = null
                    } else {
                        _tmpPrimaryPhone_2 = stmt.getText(_cachedPrimaryPhoneColIndex_2)
                    }
                    val _tmpUberPhone_1: String?
                    if (stmt.isNull(_cachedUberPhoneColIndex_1)) {
                        _tmpUberPhone_1 = null
                    } else {
                        _tmpUberPhone_1 = stmt.getText(_cachedUberPhoneColIndex_1)
                    }
                    val _tmpImageUrl_2: String?
                    if (stmt.isNull(_cachedImageUrlColIndex_2)) {
                        _tmpImageUrl_2 = null
                    } else {
                        _tmpImageUrl_2 = stmt.getText(_cachedImageUrlColIndex_2)
                    }
                    val _tmpLocale: String?
                    if (stmt.isNull(_cachedLocaleColIndex)) {
                        _tmpLocale = null
                    } else {
                        _tmpLocale = stmt.getText(_cachedLocaleColIndex)
                    }
                    val _tmpOfficeId_1: Long?
                    if (stmt.isNull(_cachedOfficeIdColIndex_1)) {
                        _tmpOfficeId_1 = null
                    } else {
                        _tmpOfficeId_1 = stmt.getLong(_cachedOfficeIdColIndex_1)
                    }
                    // Positional arguments follow TransferredFrom's constructor order. Here locale
                    // sits between image URL and office id.
                    _tmpTransferredFrom = TransferredFrom(_tmpKey_2, _tmpShortKey_1, _tmpType_3, _tmpAbbr_1, _tmpDateModified_1, _tmpDisplayName_2, _tmpDisplayPrimaryPhone_2, _tmpDisplayUberPhone_1, _tmpDialString_1, _tmpPrimaryEmail_2, _tmpPrimaryPhone_2, _tmpUberPhone_1, _tmpImageUrl_2, _tmpLocale, _tmpOfficeId_1)
                }
                // ActiveCall is built from positional arguments, so this list must follow the
                // constructor's parameter order, not the column lookup order. For example, the
                // contact goes right after contactKey, and locationAndWifiData goes between
                // lastModified and participants. Many neighbours share a type, such as String? or
                // Boolean?, so a shifted argument would still compile.
                _result.add(ActiveCall(_tmpUuid, _tmpAdminCallRecording, _tmpAdminCallRecordingOverride, _tmpAllowPauseRecording, _tmpCallAiActive, _tmpCallAiPausable, _tmpCallerIdVerification, _tmpContactKey, _tmpContact, _tmpType, _tmpDateStarted, _tmpDeviceType, _tmpDirection, _tmpDisplayPhoneNumber, _tmpDuration, _tmpEntryPoint, _tmpEntryPointInternalEndpoint, _tmpEntryPointCallId, _tmpEntryPointRecording, _tmpEntryPointTargetKey, _tmpEntryPointTargetShortKey, _tmpErrorCode, _tmpExternalLegId, _tmpE2eCallsTimestamp, _tmpGroupRecordingToggleable, _tmpHasCallAi, _tmpId, _tmpInternalEndpoint, _tmpInternalLegIds, _tmpIsAutoRecording, _tmpIsEmergencyCall, _tmpIsCoachable, _tmpIsRecording, _tmpLastModified, _tmpLocationAndWifiData, _tmpParticipants, _tmpProxyTargetKey, _tmpProxyTargetShortKey, _tmpOperatorKey, _tmpPhoneNumber, _tmpTargetKey, _tmpTargetShortKey, _tmpTransferTo, _tmpTransferredFromKey, _tmpTransferredToKey, _tmpTransferredFrom, _tmpLocalCallState, _tmpRemoteCallState, _tmpDateConnected, _tmpDateEnded, _tmpDateFirstRang, _tmpDateQueued, _tmpDateRang))
            }
            // The list is returned only after every row has been read. An exception from a
            // converter drops the whole result, not just the row that failed.
            return _result
        } finally {
            // Runs on every exit path, including a throw from step() or a converter, so the
            // statement is always released.
            stmt.close()
        }
    }

  // LocalVariableName is suppressed because every local in this class starts with an underscore.
    // Runs the given query with _id bound to its first argument and maps the first row, if any,
    // to an ActiveCall with its embedded contact, entry point, location and transfer origin.
    private fun readActiveCall(_sql: String, _id: Long, _connection: SQLiteConnection): ActiveCall? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // This stays null unless the row branch below runs, and that is how a missing row reaches
        // the caller as null.
        var _result: ActiveCall? = null
        try {
            // SQLite numbers parameters from 1, so the first placeholder in _sql takes _id.
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, _id)
            val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
            val _columnIndexOfAdminCallRecording: Int = getColumnIndexOrThrow(_stmt,
                    "adminCallRecording")
            val _columnIndexOfAdminCallRecordingOverride: Int = getColumnIndexOrThrow(_stmt,
                    "adminCallRecordingOverride")
            val _columnIndexOfAllowPauseRecording: Int = getColumnIndexOrThrow(_stmt,
                    "allowPauseRecording")
            val _columnIndexOfCallAiActive: Int = getColumnIndexOrThrow(_stmt, "callAiActive")
            val _columnIndexOfCallAiPausable: Int = getColumnIndexOrThrow(_stmt,
                    "callAiPausable")
            val _columnIndexOfCallerIdVerification: Int = getColumnIndexOrThrow(_stmt,
                    "callerIdVerification")
            val _columnIndexOfContactKey: Int = getColumnIndexOrThrow(_stmt, "contactKey")
            val _columnIndexOfCallType: Int = getColumnIndexOrThrow(_stmt, "callType")
            val _columnIndexOfDateStarted: Int = getColumnIndexOrThrow(_stmt, "dateStarted")
            val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "deviceType")
            val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
            val _columnIndexOfDisplayPhoneNumber: Int = getColumnIndexOrThrow(_stmt,
                    "displayPhoneNumber")
            val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
            // These camelCase entryPoint* columns are plain fields of ActiveCall. The snake_case
            // entry_point_* columns further down feed the embedded EntryPoint.
            val _columnIndexOfEntryPointInternalEndpoint: Int = getColumnIndexOrThrow(_stmt,
                    "entryPointInternalEndpoint")
            val _columnIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
            val _columnIndexOfEntryPointRecording: Int = getColumnIndexOrThrow(_stmt,
                    "entryPointRecording")
            val _columnIndexOfEntryPointTargetKey: Int = getColumnIndexOrThrow(_stmt,
                    "entryPointTargetKey")
            val _columnIndexOfEntryPointTargetShortKey: Int = getColumnIndexOrThrow(_stmt,
                    "entryPointTargetShortKey")
            val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
            val _columnIndexOfExternalLegId: Int = getColumnIndexOrThrow(_stmt, "externalLegId")
            val _columnIndexOfE2ECallsTimestamp: Int = getColumnIndexOrThrow(_stmt,
                    "e2eCallsTimestamp")
            val _columnIndexOfGroupRecordingToggleable: Int = getColumnIndexOrThrow(_stmt,
                    "groupRecordingToggleable")
            val _columnIndexOfHasCallAi: Int = getColumnIndexOrThrow(_stmt, "hasCallAi")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
            val _columnIndexOfInternalLegIds: Int = getColumnIndexOrThrow(_stmt, "internalLegIds")
            val _columnIndexOfIsAutoRecording: Int = getColumnIndexOrThrow(_stmt, "isAutoRecording")
            val _columnIndexOfIsEmergencyCall: Int = getColumnIndexOrThrow(_stmt, "isEmergencyCall")
            val _columnIndexOfIsCoachable: Int = getColumnIndexOrThrow(_stmt, "isCoachable")
            val _columnIndexOfIsRecording: Int = getColumnIndexOrThrow(_stmt, "isRecording")
            val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
            val _columnIndexOfParticipants: Int = getColumnIndexOrThrow(_stmt, "participants")
            val _columnIndexOfProxyTargetKey: Int = getColumnIndexOrThrow(_stmt, "proxyTargetKey")
            val _columnIndexOfProxyTargetShortKey: Int = getColumnIndexOrThrow(_stmt,
                    "proxyTargetShortKey")
            val _columnIndexOfOperatorKey: Int = getColumnIndexOrThrow(_stmt, "operatorKey")
            val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
            val _columnIndexOfTargetKey: Int = getColumnIndexOrThrow(_stmt, "targetKey")
            val _columnIndexOfTargetShortKey: Int = getColumnIndexOrThrow(_stmt, "targetShortKey")
            val _columnIndexOfTransferTo: Int = getColumnIndexOrThrow(_stmt, "transferTo")
            val _columnIndexOfTransferredFromKey: Int = getColumnIndexOrThrow(_stmt,
                    "transferredFromKey")
            val _columnIndexOfTransferredToKey: Int = getColumnIndexOrThrow(_stmt, "transferredToKey")
            val _columnIndexOfLocalCallState: Int = getColumnIndexOrThrow(_stmt, "localCallState")
            val _columnIndexOfRemoteCallState: Int = getColumnIndexOrThrow(_stmt, "remoteCallState")
            val _columnIndexOfDateConnected: Int = getColumnIndexOrThrow(_stmt, "dateConnected")
            val _columnIndexOfDateEnded: Int = getColumnIndexOrThrow(_stmt, "dateEnded")
            val _columnIndexOfDateFirstRang: Int = getColumnIndexOrThrow(_stmt, "dateFirstRang")
            val _columnIndexOfDateQueued: Int = getColumnIndexOrThrow(_stmt, "dateQueued")
            val _columnIndexOfDateRang: Int = getColumnIndexOrThrow(_stmt, "dateRang")
            // The contact's columns carry no prefix, so key and type here are the contact's own
            // key and type, not the entry point's or the transfer origin's.
            val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
            val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
            val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
            val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
                    "displayPrimaryPhone")
            val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
            val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "jobTitle")
            val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
            val _columnIndexOfPrimaryEmail: Int = getColumnIndexOrThrow(_stmt, "primaryEmail")
            val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
            val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfEntryPointKey: Int = getColumnIndexOrThrow(_stmt, "entry_point_key")
            val _columnIndexOfEntryPointShortKey: Int = getColumnIndexOrThrow(_stmt,
                    "entry_point_short_key")
            val _columnIndexOfEntryPointType: Int = getColumnIndexOrThrow(_stmt, "entry_point_type")
            val _columnIndexOfEntryPointAbbr: Int = getColumnIndexOrThrow(_stmt, "entry_point_abbr")
            val _columnIndexOfEntryPointDateModified: Int = getColumnIndexOrThrow(_stmt,
                    "entry_point_date_modified")
            val _columnIndexOfEntryPointDisplayName: Int = getColumnIndexOrThrow(_stmt,
                    "entry_point_display_name")
            val _columnIndexOfEntryPointDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
                    "entry_point_display_primary_phone")
            val _columnIndexOfEntryPointDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt,
                    "entry_point_display_uber_phone")
            val _columnIndexOfEntryPointDialString: Int = getColumnIndexOrThrow(_stmt,
                    "entry_point_dial_string")
            val _columnIndexOfEntryPointPrimaryEmail: Int = getColumnIndexOrThrow(_stmt,
                    "entry_point_primary_email")
            val _columnIndexOfEntryPointPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
                    "entry_point_primary_phone")
            val _columnIndexOfEntryPointUberPhone: Int = getColumnIndexOrThrow(_stmt,
                    "entry_point_uber_phone")
            val _columnIndexOfEntryPointImageUrl: Int = getColumnIndexOrThrow(_stmt,
                    "entry_point_image_url")
            val _columnIndexOfEntryPointOfficeId: Int = getColumnIndexOrThrow(_stmt,
                    "entry_point_office_id")
            // The location and Wi-Fi columns carry no prefix. They must not clash with any other
            // column name in the query's result.
            val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
            val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
            val _columnIndexOfBssid: Int = getColumnIndexOrThrow(_stmt, "bssid")
            val _columnIndexOfSsid: Int = getColumnIndexOrThrow(_stmt, "ssid")
            val _columnIndexOfRssi: Int = getColumnIndexOrThrow(_stmt, "rssi")
            // These names join the prefix transferred_from to the field name with no separator, as
            // in transferred_fromkey, and the image column uses transferred_fromimage_url. The
            // entry point columns above use entry_point_ with an underscore. Renaming either side
            // must keep the exact strings.
            val _columnIndexOfFromKey: Int = getColumnIndexOrThrow(_stmt, "transferred_fromkey")
            val _columnIndexOfFromShortKey: Int = getColumnIndexOrThrow(_stmt,
                    "transferred_fromshortKey")
            val _columnIndexOfFromType: Int = getColumnIndexOrThrow(_stmt, "transferred_fromtype")
            val _columnIndexOfFromAbbr: Int = getColumnIndexOrThrow(_stmt, "transferred_fromabbr")
            val _columnIndexOfFromDateModified: Int = getColumnIndexOrThrow(_stmt,
                    "transferred_fromdateModified")
            val _columnIndexOfFromDisplayName: Int = getColumnIndexOrThrow(_stmt,
                    "transferred_fromdisplayName")
            val _columnIndexOfFromDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
                    "transferred_fromdisplayPrimaryPhone")
            val _columnIndexOfFromDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt,
                    "transferred_fromdisplayUberPhone")
            val _columnIndexOfFromDialString: Int = getColumnIndexOrThrow(_stmt,
                    "transferred_fromdialString")
            val _columnIndexOfFromPrimaryEmail: Int = getColumnIndexOrThrow(_stmt,
                    "transferred_fromprimaryEmail")
            val _columnIndexOfFromPrimaryPhone: Int = getColumnIndexOrThrow(_stmt,
                    "transferred_fromprimaryPhone")
            val _columnIndexOfFromUberPhone: Int = getColumnIndexOrThrow(_stmt,
                    "transferred_fromuberPhone")
            val _columnIndexOfFromImageUrl: Int = getColumnIndexOrThrow(_stmt,
                    "transferred_fromimage_url")
            val _columnIndexOfFromLocale: Int = getColumnIndexOrThrow(_stmt, "transferred_fromlocale")
            val _columnIndexOfFromOfficeId: Int = getColumnIndexOrThrow(_stmt,
                    "transferred_fromofficeId")
            // There is no loop, so at most one ActiveCall comes back even when the query matches
            // several rows.
            if (_stmt.step()) {
                val _tmpUuid: String
                // uuid is read without a null check, so the non-null String type relies on the
                // column never holding NULL. contactKey, direction, displayPhoneNumber,
                // phoneNumber and targetKey follow the same rule.
                _tmpUuid = _stmt.getText(_columnIndexOfUuid)
                val _tmpAdminCallRecording: Boolean?
                val _tmp: Int?
                if (_stmt.isNull(_columnIndexOfAdminCallRecording)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfAdminCallRecording).toInt()
                }
                // NULL stays null here rather than becoming false. Any non-zero value counts as
                // true, so 1 and 2 both give true and 0 gives false. toInt keeps only the low 32
                // bits, so a stored 4294967296 would read as 0 and give false. The same rule holds
                // for every nullable flag below.
                _tmpAdminCallRecording = _tmp?.let { it != 0 }
                val _tmpAdminCallRecordingOverride: Boolean?
                val _tmp_1: Int?
                if (_stmt.isNull(_columnIndexOfAdminCallRecordingOverride)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfAdminCallRecordingOverride).toInt()
                }
                _tmpAdminCallRecordingOverride = _tmp_1?.let { it != 0 }
                val _tmpAllowPauseRecording: Boolean?
                val _tmp_2: Int?
                if (_stmt.isNull(_columnIndexOfAllowPauseRecording)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(_columnIndexOfAllowPauseRecording).toInt()
                }
                _tmpAllowPauseRecording = _tmp_2?.let { it != 0 }
                val _tmpCallAiActive: Boolean?
                val _tmp_3: Int?
                if (_stmt.isNull(_columnIndexOfCallAiActive)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getLong(_columnIndexOfCallAiActive).toInt()
                }
                _tmpCallAiActive = _tmp_3?.let { it != 0 }
                val _tmpCallAiPausable: Boolean?
                val _tmp_4: Int?
                if (_stmt.isNull(_columnIndexOfCallAiPausable)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.getLong(_columnIndexOfCallAiPausable).toInt()
                }
                _tmpCallAiPausable = _tmp_4?.let { it != 0 }
                val _tmpCallerIdVerification: String?
                if (_stmt.isNull(_columnIndexOfCallerIdVerification)) {
                    _tmpCallerIdVerification = null
                } else {
                    _tmpCallerIdVerification = _stmt.getText(_columnIndexOfCallerIdVerification)
                }
                val _tmpContactKey: String
                _tmpContactKey = _stmt.getText(_columnIndexOfContactKey)
                val _tmpCallType: CallType?
                val _tmp_5: String?
                if (_stmt.isNull(_columnIndexOfCallType)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfCallType)
                }
                // The converter receives null when callType is NULL and must still return a
                // non-null CallType.
                _tmpCallType = ActiveCallCollectionConverter.stringToCallType(_tmp_5)
                val _tmpDateStarted: Long
                // dateStarted, duration, id and lastModified are read as plain Long with no null
                // check. Among the date columns, only dateStarted is non-null.
                _tmpDateStarted = _stmt.getLong(_columnIndexOfDateStarted)
                val _tmpDeviceType: String?
                if (_stmt.isNull(_columnIndexOfDeviceType)) {
                    _tmpDeviceType = null
                } else {
                    _tmpDeviceType = _stmt.getText(_columnIndexOfDeviceType)
                }
                val _tmpDirection: Direction
                val _tmp_6: String
                _tmp_6 = _stmt.getText(_columnIndexOfDirection)
                _tmpDirection = ActiveCallCollectionConverter.stringToDirection(_tmp_6)
                val _tmpDisplayPhoneNumber: String
                _tmpDisplayPhoneNumber = _stmt.getText(_columnIndexOfDisplayPhoneNumber)
                val _tmpDuration: Long
                _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
                val _tmpEntryPointInternalEndpoint: String?
                if (_stmt.isNull(_columnIndexOfEntryPointInternalEndpoint)) {
                    _tmpEntryPointInternalEndpoint = null
                } else {
                    _tmpEntryPointInternalEndpoint = _stmt.getText(_columnIndexOfEntryPointInternalEndpoint)
                }
                val _tmpEntryPointCallId: Long?
                if (_stmt.isNull(_columnIndexOfEntryPointCallId)) {
                    _tmpEntryPointCallId = null
                } else {
                    _tmpEntryPointCallId = _stmt.getLong(_columnIndexOfEntryPointCallId)
                }
                val _tmpEntryPointRecording: Boolean?
                val _tmp_7: Int?
                if (_stmt.isNull(_columnIndexOfEntryPointRecording)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _stmt.getLong(_columnIndexOfEntryPointRecording).toInt()
                }
                _tmpEntryPointRecording = _tmp_7?.let { it != 0 }
                val _tmpEntryPointTargetKey: String?
                if (_stmt.isNull(_columnIndexOfEntryPointTargetKey)) {
                    _tmpEntryPointTargetKey = null
                } else {
                    _tmpEntryPointTargetKey = _stmt.getText(_columnIndexOfEntryPointTargetKey)
                }
                val _tmpEntryPointTargetShortKey: String?
                if (_stmt.isNull(_columnIndexOfEntryPointTargetShortKey)) {
                    _tmpEntryPointTargetShortKey = null
                } else {
                    _tmpEntryPointTargetShortKey = _stmt.getText(_columnIndexOfEntryPointTargetShortKey)
                }
                val _tmpErrorCode: CallingErrorCode
                val _tmp_8: Int
                // errorCode is read without a null check and narrowed to Int before
                // callingErrorCodeFromInt maps it. A value beyond the Int range keeps only its low
                // 32 bits.
                _tmp_8 = _stmt.getLong(_columnIndexOfErrorCode).toInt()
                _tmpErrorCode = ActiveCallCollectionConverter.callingErrorCodeFromInt(_tmp_8)
                val _tmpExternalLegId: String?
                if (_stmt.isNull(_columnIndexOfExternalLegId)) {
                    _tmpExternalLegId = null
                } else {
                    _tmpExternalLegId = _stmt.getText(_columnIndexOfExternalLegId)
                }
                val _tmpE2eCallsTimestamp: Map<E2EKey, String>
                val _tmp_9: String
                _tmp_9 = _stmt.getText(_columnIndexOfE2ECallsTimestamp)
                // The column is read as non-null text. parseE2EKeys turns that single text value
                // into a map keyed by E2EKey.
                _tmpE2eCallsTimestamp =
                        ActiveCallCollectionConverter.parseE2EKeys(_tmp_9)
                val _tmpGroupRecordingToggleable: Boolean
                val _tmp_10: Int
                _tmp_10 = _stmt.getLong(_columnIndexOfGroupRecordingToggleable).toInt()
                // This flag is read without a null check and has no null state. The
                // non-zero-means-true rule still applies, as it does for isEmergencyCall and
                // isRecording.
                _tmpGroupRecordingToggleable = _tmp_10 != 0
                val _tmpHasCallAi: Boolean?
                val _tmp_11: Int?
                if (_stmt.isNull(_columnIndexOfHasCallAi)) {
                    _tmp_11 = null
                } else {
                    _tmp_11 = _stmt.getLong(_columnIndexOfHasCallAi).toInt()
                }
                _tmpHasCallAi = _tmp_11?.let { it != 0 }
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpInternalEndpoint: String?
                if (_stmt.isNull(_columnIndexOfInternalEndpoint)) {
                    _tmpInternalEndpoint = null
                } else {
                    _tmpInternalEndpoint = _stmt.getText(_columnIndexOfInternalEndpoint)
                }
                val _tmpInternalLegIds: List<String>
                val _tmp_12: String
                _tmp_12 = _stmt.getText(_columnIndexOfInternalLegIds)
                // The whole list is stored as one non-null text value that decodeStringList splits
                // back into strings.
                _tmpInternalLegIds = ActiveCallCollectionConverter.decodeStringList(_tmp_12)
                val _tmpIsAutoRecording: Boolean?
                val _tmp_13: Int?
                if (_stmt.isNull(_columnIndexOfIsAutoRecording)) {
                    _tmp_13 = null
                } else {
                    _tmp_13 = _stmt.getLong(_columnIndexOfIsAutoRecording).toInt()
                }
                _tmpIsAutoRecording = _tmp_13?.let { it != 0 }
                val _tmpIsEmergencyCall: Boolean
                val _tmp_14: Int
                _tmp_14 = _stmt.getLong(_columnIndexOfIsEmergencyCall).toInt()
                _tmpIsEmergencyCall = _tmp_14 != 0
                val _tmpIsCoachable: Boolean?
                val _tmp_15: Int?
                if (_stmt.isNull(_columnIndexOfIsCoachable)) {
                    _tmp_15 = null
                } else {
                    _tmp_15 = _stmt.getLong(_columnIndexOfIsCoachable).toInt()
                }
                _tmpIsCoachable = _tmp_15?.let { it != 0 }
                val _tmpIsRecording: Boolean
                val _tmp_16: Int
                _tmp_16 = _stmt.getLong(_columnIndexOfIsRecording).toInt()
                _tmpIsRecording = _tmp_16 != 0
                val _tmpLastModified: Long
                _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
                val _tmpParticipants: List<Participant>?
                val _tmp_17: String?
                if (_stmt.isNull(_columnIndexOfParticipants)) {
                    _tmp_17 = null
                } else {
                    _tmp_17 = _stmt.getText(_columnIndexOfParticipants)
                }
                // parseParticipants receives null for a NULL column and must still return a List,
                // never null.
                _tmpParticipants = ActiveCallCollectionConverter.parseParticipants(_tmp_17)
                val _tmpProxyTargetKey: String?
                if (_stmt.isNull(_columnIndexOfProxyTargetKey)) {
                    _tmpProxyTargetKey = null
                } else {
                    _tmpProxyTargetKey = _stmt.getText(_columnIndexOfProxyTargetKey)
                }
                val _tmpProxyTargetShortKey: String?
                if (_stmt.isNull(_columnIndexOfProxyTargetShortKey)) {
                    _tmpProxyTargetShortKey = null
                } else {
                    _tmpProxyTargetShortKey = _stmt.getText(_columnIndexOfProxyTargetShortKey)
                }
                val _tmpOperatorKey: String?
                if (_stmt.isNull(_columnIndexOfOperatorKey)) {
                    _tmpOperatorKey = null
                } else {
                    _tmpOperatorKey = _stmt.getText(_columnIndexOfOperatorKey)
                }
                val _tmpPhoneNumber: String
                _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
                val _tmpTargetKey: String
                _tmpTargetKey = _stmt.getText(_columnIndexOfTargetKey)
                val _tmpTargetShortKey: String?
                if (_stmt.isNull(_columnIndexOfTargetShortKey)) {
                    _tmpTargetShortKey = null
                } else {
                    _tmpTargetShortKey = _stmt.getText(_columnIndexOfTargetShortKey)
                }
                val _tmpTransferTo: String?
                if (_stmt.isNull(_columnIndexOfTransferTo)) {
                    _tmpTransferTo = null
                } else {
                    _tmpTransferTo = _stmt.getText(_columnIndexOfTransferTo)
                }
                val _tmpTransferredFromKey: String?
                if (_stmt.isNull(_columnIndexOfTransferredFromKey)) {
                    _tmpTransferredFromKey = null
                } else {
                    _tmpTransferredFromKey = _stmt.getText(_columnIndexOfTransferredFromKey)
                }
                val _tmpTransferredToKey: String?
                if (_stmt.isNull(_columnIndexOfTransferredToKey)) {
                    _tmpTransferredToKey = null
                } else {
                    _tmpTransferredToKey = _stmt.getText(_columnIndexOfTransferredToKey)
                }
                val _tmpLocalCallState: LocalCallState
                val _tmp_18: String
                _tmp_18 = _stmt.getText(_columnIndexOfLocalCallState)
                // Both call state columns are read without a null check, and their converters get
                // non-null text.
                _tmpLocalCallState =
                        ActiveCallCollectionConverter.stringToLocalCallState(_tmp_18)
                val _tmpRemoteCallState: RemoteCallState
                val _tmp_19: String
                _tmp_19 = _stmt.getText(_columnIndexOfRemoteCallState)
                _tmpRemoteCallState =
                        ActiveCallCollectionConverter.stringToRemoteCallState(_tmp_19)
                // Unlike dateStarted, these five date columns keep NULL as null instead of a
                // number.
                val _tmpDateConnected: Long?
                if (_stmt.isNull(_columnIndexOfDateConnected)) {
                    _tmpDateConnected = null
                } else {
                    _tmpDateConnected = _stmt.getLong(_columnIndexOfDateConnected)
                }
                val _tmpDateEnded: Long?
                if (_stmt.isNull(_columnIndexOfDateEnded)) {
                    _tmpDateEnded = null
                } else {
                    _tmpDateEnded = _stmt.getLong(_columnIndexOfDateEnded)
                }
                val _tmpDateFirstRang: Long?
                if (_stmt.isNull(_columnIndexOfDateFirstRang)) {
                    _tmpDateFirstRang = null
                } else {
                    _tmpDateFirstRang = _stmt.getLong(_columnIndexOfDateFirstRang)
                }
                val _tmpDateQueued: Long?
                if (_stmt.isNull(_columnIndexOfDateQueued)) {
                    _tmpDateQueued = null
                } else {
                    _tmpDateQueued = _stmt.getLong(_columnIndexOfDateQueued)
                }
                val _tmpDateRang: Long?
                if (_stmt.isNull(_columnIndexOfDateRang)) {
                    _tmpDateRang = null
                } else {
                    _tmpDateRang = _stmt.getLong(_columnIndexOfDateRang)
                }
                // The contact is null only when all eleven of its columns are NULL. A single
                // non-null column, even type on its own, produces a CallingContact. _tmpCompanyId
                // is declared out here but is assigned and read only in the else branch.
                val _tmpContact: CallingContact?
                val _tmpCompanyId: Long?
                if (_stmt.isNull(_columnIndexOfCompanyId) && _stmt.isNull(_columnIndexOfCompanyName) &&
                            _stmt.isNull(_columnIndexOfDisplayName) &&
                            _stmt.isNull(_columnIndexOfDisplayPrimaryPhone) &&
                            _stmt.isNull(_columnIndexOfImageUrl) &&
                            _stmt.isNull(_columnIndexOfJobTitle) && _stmt.isNull(_columnIndexOfKey)
                            && _stmt.isNull(_columnIndexOfPrimaryEmail) &&
                            _stmt.isNull(_columnIndexOfPrimaryPhone) &&
                            _stmt.isNull(_columnIndexOfShortName) && _stmt.isNull(_columnIndexOfType))
                            {
                    _tmpContact = null
                } else {
                    if (_stmt.isNull(_columnIndexOfCompanyId)) {
                        _tmpCompanyId = null
                    } else {
                        _tmpCompanyId = _stmt.getLong(_columnIndexOfCompanyId)
                    }
                    val _tmpCompanyName: String?
                    if (_stmt.isNull(_columnIndexOfCompanyName)) {
                        _tmpCompanyName = null
                    } else {
                        _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
                    }
                    val _tmpDisplayName: String?
                    if (_stmt.isNull(_columnIndexOfDisplayName)) {
                        _tmpDisplayName = null
                    } else {
                        _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
                    }
                    val _tmpDisplayPrimaryPhone: String?
                    if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
                        _tmpDisplayPrimaryPhone = null
                    } else {
                        _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
                    }
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    }
                    val _tmpJobTitle: String?
                    if (_stmt.isNull(_columnIndexOfJobTitle)) {
                        _tmpJobTitle = null
                    } else {
                        _tmpJobTitle = _stmt.getText(_columnIndexOfJobTitle)
                    }
                    val _tmpKey: String
                    // There is no null check: once any contact column is filled, key must be
                    // filled too, because CallingContact takes it as a non-null String.
                    _tmpKey = _stmt.getText(_columnIndexOfKey)
                    val _tmpPrimaryEmail: String?
                    if (_stmt.isNull(_columnIndexOfPrimaryEmail)) {
                        _tmpPrimaryEmail = null
                    } else {
                        _tmpPrimaryEmail = _stmt.getText(_columnIndexOfPrimaryEmail)
                    }
                    val _tmpPrimaryPhone: String?
                    if (_stmt.isNull(_columnIndexOfPrimaryPhone)) {
                        _tmpPrimaryPhone = null
                    } else {
                        _tmpPrimaryPhone = _stmt.getText(_columnIndexOfPrimaryPhone)
                    }
                    val _tmpShortName: String?
                    if (_stmt.isNull(_columnIndexOfShortName)) {
                        _tmpShortName = null
                    } else {
                        _tmpShortName = _stmt.getText(_columnIndexOfShortName)
                    }
                    val _tmpType: String?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _stmt.getText(_columnIndexOfType)
                    }
                    // CallingContact takes eleven positional arguments, and all but companyId and
                    // key are String?. Their order must match its constructor, because a swap of
                    // two strings compiles silently.
                    _tmpContact = CallingContact(_tmpCompanyId,_tmpCompanyName,_tmpDisplayName,_tmpDisplayPrimaryPhone,_tmpImageUrl,_tmpJobTitle,_tmpKey,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpShortName,_tmpType)
                }
                val _tmpEntryPoint: EntryPoint?
                val _tmpKey_1: String
                // The embedded EntryPoint is null only when all fourteen entry_point_ columns are
                // NULL. The camelCase entryPoint* columns read earlier belong to ActiveCall itself
                // and take no part in this check.
                if (_stmt.isNull(_columnIndexOfEntryPointKey) &&
                            _stmt.isNull(_columnIndexOfEntryPointShortKey) &&
                            _stmt.isNull(_columnIndexOfEntryPointType) &&
                            _stmt.isNull(_columnIndexOfEntryPointAbbr) &&
                            _stmt.isNull(_columnIndexOfEntryPointDateModified) &&
                            _stmt.isNull(_columnIndexOfEntryPointDisplayName) &&
                            _stmt.isNull(_columnIndexOfEntryPointDisplayPrimaryPhone) &&
                            _stmt.isNull(_columnIndexOfEntryPointDisplayUberPhone) &&
                            _stmt.isNull(_columnIndexOfEntryPointDialString) &&
                            _stmt.isNull(_columnIndexOfEntryPointPrimaryEmail) &&
                            _stmt.isNull(_columnIndexOfEntryPointPrimaryPhone) &&
                            _stmt.isNull(_columnIndexOfEntryPointUberPhone) &&
                            _stmt.isNull(_columnIndexOfEntryPointImageUrl) &&
                            _stmt.isNull(_columnIndexOfEntryPointOfficeId)) {
                    _tmpEntryPoint = null
                } else {
                    // There is no null check here, so any row that fills at least one entry_point_
                    // column must also fill entry_point_key. For example, a row with only
                    // entry_point_abbr set passes the check above and then reaches this read with
                    // a NULL key.
                    _tmpKey_1 = _stmt.getText(_columnIndexOfEntryPointKey)
                    val _tmpShortKey: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointShortKey)) {
                        _tmpShortKey = null
                    } else {
                        _tmpShortKey = _stmt.getText(_columnIndexOfEntryPointShortKey)
                    }
                    val _tmpType_1: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointType)) {
                        _tmpType_1 = null
                    } else {
                        _tmpType_1 = _stmt.getText(_columnIndexOfEntryPointType)
                    }
                    val _tmpAbbr: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointAbbr)) {
                        _tmpAbbr = null
                    } else {
                        _tmpAbbr = _stmt.getText(_columnIndexOfEntryPointAbbr)
                    }
                    val _tmpDateModified: Long?
                    if (_stmt.isNull(_columnIndexOfEntryPointDateModified)) {
                        _tmpDateModified = null
                    } else {
                        _tmpDateModified = _stmt.getLong(_columnIndexOfEntryPointDateModified)
                    }
                    val _tmpDisplayName_1: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointDisplayName)) {
                        _tmpDisplayName_1 = null
                    } else {
                        _tmpDisplayName_1 = _stmt.getText(_columnIndexOfEntryPointDisplayName)
                    }
                    val _tmpDisplayPrimaryPhone_1: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointDisplayPrimaryPhone)) {
                        _tmpDisplayPrimaryPhone_1 = null
                    } else {
                        _tmpDisplayPrimaryPhone_1 =
                                _stmt.getText(_columnIndexOfEntryPointDisplayPrimaryPhone)
                    }
                    val _tmpDisplayUberPhone: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointDisplayUberPhone)) {
                        _tmpDisplayUberPhone = null
                    } else {
                        _tmpDisplayUberPhone = _stmt.getText(_columnIndexOfEntryPointDisplayUberPhone)
                    }
                    val _tmpDialString: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointDialString)) {
                        _tmpDialString = null
                    } else {
                        _tmpDialString = _stmt.getText(_columnIndexOfEntryPointDialString)
                    }
                    val _tmpPrimaryEmail_1: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointPrimaryEmail)) {
                        _tmpPrimaryEmail_1 = null
                    } else {
                        _tmpPrimaryEmail_1 = _stmt.getText(_columnIndexOfEntryPointPrimaryEmail)
                    }
                    val _tmpPrimaryPhone_1: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointPrimaryPhone)) {
                        _tmpPrimaryPhone_1 = null
                    } else {
                        _tmpPrimaryPhone_1 = _stmt.getText(_columnIndexOfEntryPointPrimaryPhone)
                    }
                    val _tmpUberPhone: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointUberPhone)) {
                        _tmpUberPhone = null
                    } else {
                        _tmpUberPhone = _stmt.getText(_columnIndexOfEntryPointUberPhone)
                    }
                    val _tmpImageUrl_1: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointImageUrl)) {
                        _tmpImageUrl_1 = null
                    } else {
                        _tmpImageUrl_1 = _stmt.getText(_columnIndexOfEntryPointImageUrl)
                    }
                    val _tmpOfficeId: Long?
                    if (_stmt.isNull(_columnIndexOfEntryPointOfficeId)) {
                        _tmpOfficeId = null
                    } else {
                        _tmpOfficeId = _stmt.getLong(_columnIndexOfEntryPointOfficeId)
                    }
                    // EntryPoint takes fourteen positional arguments in constructor order.
                    // dateModified and officeId are the only Long? values among them.
                    _tmpEntryPoint = EntryPoint(_tmpKey_1,_tmpShortKey,_tmpType_1,_tmpAbbr,_tmpDateModified,_tmpDisplayName_1,_tmpDisplayPrimaryPhone_1,_tmpDisplayUberPhone,_tmpDialString,_tmpPrimaryEmail_1,_tmpPrimaryPhone_1,_tmpUberPhone,_tmpImageUrl_1,_tmpOfficeId)
                }
                // _tmpLongitude is declared out here but is assigned and read only when some
                // location column is non-null.
                val _tmpLocationAndWifiData: LocationAndWifiData?
                val _tmpLongitude: Double?
                if (_stmt.isNull(_columnIndexOfLongitude) && _stmt.isNull(_columnIndexOfLatitude) &&
                            _stmt.isNull(_columnIndexOfBssid) && _stmt.isNull(_columnIndexOfSsid) &&
                            _stmt.isNull(_columnIndexOfRssi)) {
                    _tmpLocationAndWifiData = null
                } else {
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        // Coordinates are read as Double. Only rssi among the location fields is
                        // an integer.
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    val _tmpLatitude: Double?
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpBssid: String?
                    if (_stmt.isNull(_columnIndexOfBssid)) {
                        _tmpBssid = null
                    } else {
                        _tmpBssid = _stmt.getText(_columnIndexOfBssid)
                    }
                    val _tmpSsid: String?
                    if (_stmt.isNull(_columnIndexOfSsid)) {
                        _tmpSsid = null
                    } else {
                        _tmpSsid = _stmt.getText(_columnIndexOfSsid)
                    }
                    val _tmpRssi: Int?
                    if (_stmt.isNull(_columnIndexOfRssi)) {
                        _tmpRssi = null
                    } else {
                        // toInt keeps the low 32 bits. An ordinary reading such as -70 passes
                        // through unchanged, but a value outside the Int range would wrap.
                        _tmpRssi = _stmt.getLong(_columnIndexOfRssi).toInt()
                    }
                    _tmpLocationAndWifiData = LocationAndWifiData(_tmpLongitude,_tmpLatitude,_tmpBssid,_tmpSsid,_tmpRssi)
                }
                val _tmpTransferredFrom: TransferredFrom?
                if (_stmt.isNull(_columnIndexOfFromKey) && _stmt.isNull(_columnIndexOfFromShortKey) &&
                            _stmt.isNull(_columnIndexOfFromType) &&
                            _stmt.isNull(_columnIndexOfFromAbbr) &&
                            _stmt.isNull(_columnIndexOfFromDateModified) &&
                            _stmt.isNull(_columnIndexOfFromDisplayName) &&
                            _stmt.isNull(_columnIndexOfFromDisplayPrimaryPhone) &&
                            _stmt.isNull(_columnIndexOfFromDisplayUberPhone) &&
                            _stmt.isNull(_columnIndexOfFromDialString) &&
                            _stmt.isNull(_columnIndexOfFromPrimaryEmail) &&
                            _stmt.isNull(_columnIndexOfFromPrimaryPhone) &&
                            _stmt.isNull(_columnIndexOfFromUberPhone) &&
                            _stmt.isNull(_columnIndexOfFromImageUrl) &&
                            _stmt.isNull(_columnIndexOfFromLocale) &&
                            _stmt.isNull(_columnIndexOfFromOfficeId)) {
                    _tmpTransferredFrom = null
                } else {
                    val _tmpKey_2: String
                    // Like the entry point key, this is read without a null check. A row that
                    // fills any transferred_from column must also fill transferred_fromkey.
                    _tmpKey_2 = _stmt.getText(_columnIndexOfFromKey)
                    val _tmpShortKey_1: String?
                    if (_stmt.isNull(_columnIndexOfFromShortKey)) {
                        _tmpShortKey_1 = null
                    } else {
                        _tmpShortKey_1 = _stmt.getText(_columnIndexOfFromShortKey)
                    }
                    val _tmpType_2: String?
                    if (_stmt.isNull(_columnIndexOfFromType)) {
                        _tmpType_2 = null
                    } else {
                        _tmpType_2 = _stmt.getText(_columnIndexOfFromType)
                    }
                    val _tmpAbbr_1: String?
                    if (_stmt.isNull(_columnIndexOfFromAbbr)) {
                        _tmpAbbr_1 = null
                    } else {
                        _tmpAbbr_1 = _stmt.getText(_columnIndexOfFromAbbr)
                    }
                    val _tmpDateModified_1: Long?
                    if (_stmt.isNull(_columnIndexOfFromDateModified)) {
                        _tmpDateModified_1 = null
                    } else {
                        _tmpDateModified_1 = _stmt.getLong(_columnIndexOfFromDateModified)
                    }
                    val _tmpDisplayName_2: String?
                    if (_stmt.isNull(_columnIndexOfFromDisplayName)) {
                        _tmpDisplayName_2 = null
                    } else {
                        _tmpDisplayName_2 = _stmt.getText(_columnIndexOfFromDisplayName)
                    }
                    val _tmpDisplayPrimaryPhone_2: String?
                    if (_stmt.isNull(_columnIndexOfFromDisplayPrimaryPhone)) {
                        _tmpDisplayPrimaryPhone_2 = null
                    } else {
                        _tmpDisplayPrimaryPhone_2 =
                                _stmt.getText(_columnIndexOfFromDisplayPrimaryPhone)
                    }
                    val _tmpDisplayUberPhone_1: String?
                    if (_stmt.isNull(_columnIndexOfFromDisplayUberPhone)) {
                        _tmpDisplayUberPhone_1 = null
                    } else {
                        _tmpDisplayUberPhone_1 = _stmt.getText(_columnIndexOfFromDisplayUberPhone)
                    }
                    val _tmpDialString_1: String?
                    if (_stmt.isNull(_columnIndexOfFromDialString)) {
                        _tmpDialString_1 = null
                    } else {
                        _tmpDialString_1 = _stmt.getText(_columnIndexOfFromDialString)
                    }
                    val _tmpPrimaryEmail_2: String?
                    if (_stmt.isNull(_columnIndexOfFromPrimaryEmail)) {
                        _tmpPrimaryEmail_2 = null
                    } else {
                        _tmpPrimaryEmail_2 = _stmt.getText(_columnIndexOfFromPrimaryEmail)
                    }
                    val _tmpPrimaryPhone_2: String?
                    if (_stmt.isNull(_columnIndexOfFromPrimaryPhone)) {
                        _tmpPrimaryPhone_2 = null
                    } else {
                        _tmpPrimaryPhone_2 = _stmt.getText(_columnIndexOfFromPrimaryPhone)
                    }
                    val _tmpUberPhone_1: String?
                    if (_stmt.isNull(_columnIndexOfFromUberPhone)) {
                        _tmpUberPhone_1 = null
                    } else {
                        _tmpUberPhone_1 = _stmt.getText(_columnIndexOfFromUberPhone)
                    }
                    val _tmpImageUrl_2: String?
                    if (_stmt.isNull(_columnIndexOfFromImageUrl)) {
                        _tmpImageUrl_2 = null
                    } else {
                        _tmpImageUrl_2 = _stmt.getText(_columnIndexOfFromImageUrl)
                    }
                    val _tmpLocale: String?
                    if (_stmt.isNull(_columnIndexOfFromLocale)) {
                        _tmpLocale = null
                    } else {
                        _tmpLocale = _stmt.getText(_columnIndexOfFromLocale)
                    }
                    val _tmpOfficeId_1: Long?
                    if (_stmt.isNull(_columnIndexOfFromOfficeId)) {
                        _tmpOfficeId_1 = null
                    } else {
                        _tmpOfficeId_1 = _stmt.getLong(_columnIndexOfFromOfficeId)
                    }
                    // TransferredFrom takes one more argument than EntryPoint: locale, which sits
                    // just before officeId.
                    _tmpTransferredFrom = TransferredFrom(_tmpKey_2,_tmpShortKey_1,_tmpType_2,_tmpAbbr_1,_tmpDateModified_1,_tmpDisplayName_2,_tmpDisplayPrimaryPhone_2,_tmpDisplayUberPhone_1,_tmpDialString_1,_tmpPrimaryEmail_2,_tmpPrimaryPhone_2,_tmpUberPhone_1,_tmpImageUrl_2,_tmpLocale,_tmpOfficeId_1)
                }
                // Arguments are positional and many share the type String? or Long?, so swapping
                // two of them still compiles. The order must follow ActiveCall's constructor, not
                // the column order above: the contact comes right after contactKey, the entry
                // point just before entryPointInternalEndpoint, the location data between
                // lastModified and participants, and transferredFrom after transferredToKey.
                _result =
                        ActiveCall(_tmpUuid,_tmpAdminCallRecording,_tmpAdminCallRecordingOverride,_tmpAllowPauseRecording,_tmpCallAiActive,_tmpCallAiPausable,_tmpCallerIdVerification,_tmpContactKey,_tmpContact,_tmpCallType,_tmpDateStarted,_tmpDeviceType,_tmpDirection,_tmpDisplayPhoneNumber,_tmpDuration,_tmpEntryPoint,_tmpEntryPointInternalEndpoint,_tmpEntryPointCallId,_tmpEntryPointRecording,_tmpEntryPointTargetKey,_tmpEntryPointTargetShortKey,_tmpErrorCode,_tmpExternalLegId,_tmpE2eCallsTimestamp,_tmpGroupRecordingToggleable,_tmpHasCallAi,_tmpId,_tmpInternalEndpoint,_tmpInternalLegIds,_tmpIsAutoRecording,_tmpIsEmergencyCall,_tmpIsCoachable,_tmpIsRecording,_tmpLastModified,_tmpLocationAndWifiData,_tmpParticipants,_tmpProxyTargetKey,_tmpProxyTargetShortKey,_tmpOperatorKey,_tmpPhoneNumber,_tmpTargetKey,_tmpTargetShortKey,_tmpTransferTo,_tmpTransferredFromKey,_tmpTransferredToKey,_tmpTransferredFrom,_tmpLocalCallState,_tmpRemoteCallState,_tmpDateConnected,_tmpDateEnded,_tmpDateFirstRang,_tmpDateQueued,_tmpDateRang)
            }
        } finally {
            // Closing in finally releases the statement even when a converter or a column read
            // above throws. _result is fully built before this runs, so nothing reads the
            // statement after it is closed.
            _stmt.close()
        }
        return _result
    }


  // Reads ActiveCall rows for ActiveCallDao. Every column is located by name and converted field by
  // field, and enums, lists and maps go through ActiveCallCollectionConverter.
  /**
   * Runs [_sql] with [uuid] bound to its first argument and maps the first row, with its contact,
   * entry point, location, wifi and transfer data, to an [ActiveCall]; returns null when there is
   * no row.
   */
  private fun readActiveCallByUuid(
    _sql: String,
    uuid: String,
    _connection: SQLiteConnection,
  ): ActiveCall? {
    // This is created before the try, so a failure here leaves nothing to close.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // The try starts only after the statement exists, and the finally closes it on every exit.
    // That covers no row, a mapped row, and an exception thrown by a read or a converter.
    return try {
      // Bind positions are numbered from 1, as in SQLite, not from 0.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uuid)
      // Each index is found by column name, so the select list in _sql may give its columns in any
      // order. Every name here must match a result column exactly as spelled. All lookups run
      // before any value is read.
      val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
      val _columnIndexOfAdminCallRecording: Int = getColumnIndexOrThrow(_stmt, "adminCallRecording")
      val _columnIndexOfAdminCallRecordingOverride: Int = getColumnIndexOrThrow(_stmt,
          "adminCallRecordingOverride")
      val _columnIndexOfAllowPauseRecording: Int = getColumnIndexOrThrow(_stmt, "allowPauseRecording")
      val _columnIndexOfCallAiActive: Int = getColumnIndexOrThrow(_stmt, "callAiActive")
      val _columnIndexOfCallAiPausable: Int = getColumnIndexOrThrow(_stmt, "callAiPausable")
      val _columnIndexOfCallerIdVerification: Int = getColumnIndexOrThrow(_stmt, "callerIdVerification")
      val _columnIndexOfContactLookupKey: Int = getColumnIndexOrThrow(_stmt, "contactKey")
      val _columnIndexOfCallType: Int = getColumnIndexOrThrow(_stmt, "callType")
      val _columnIndexOfDateStarted: Int = getColumnIndexOrThrow(_stmt, "dateStarted")
      val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "deviceType")
      val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
      val _columnIndexOfDisplayPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "displayPhoneNumber")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _columnIndexOfEntryPointInternalEndpoint: Int = getColumnIndexOrThrow(_stmt,
          "entryPointInternalEndpoint")
      val _columnIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
      val _columnIndexOfEntryPointRecording: Int = getColumnIndexOrThrow(_stmt, "entryPointRecording")
      val _columnIndexOfEntryPointTargetKey: Int = getColumnIndexOrThrow(_stmt, "entryPointTargetKey")
      val _columnIndexOfEntryPointTargetShortKey: Int = getColumnIndexOrThrow(_stmt, "entryPointTargetShortKey")
      val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
      val _columnIndexOfExternalLegId: Int = getColumnIndexOrThrow(_stmt, "externalLegId")
      val _columnIndexOfE2ECallsTimestamp: Int = getColumnIndexOrThrow(_stmt, "e2eCallsTimestamp")
      val _columnIndexOfGroupRecordingToggleable: Int = getColumnIndexOrThrow(_stmt, "groupRecordingToggleable")
      val _columnIndexOfHasCallAi: Int = getColumnIndexOrThrow(_stmt, "hasCallAi")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
      val _columnIndexOfInternalLegIds: Int = getColumnIndexOrThrow(_stmt, "internalLegIds")
      val _columnIndexOfIsAutoRecording: Int = getColumnIndexOrThrow(_stmt, "isAutoRecording")
      val _columnIndexOfIsEmergencyCall: Int = getColumnIndexOrThrow(_stmt, "isEmergencyCall")
      val _columnIndexOfIsCoachable: Int = getColumnIndexOrThrow(_stmt, "isCoachable")
      val _columnIndexOfIsRecording: Int = getColumnIndexOrThrow(_stmt, "isRecording")
      val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
      val _columnIndexOfParticipants: Int = getColumnIndexOrThrow(_stmt, "participants")
      val _columnIndexOfProxyTargetKey: Int = getColumnIndexOrThrow(_stmt, "proxyTargetKey")
      val _columnIndexOfProxyTargetShortKey: Int = getColumnIndexOrThrow(_stmt, "proxyTargetShortKey")
      val _columnIndexOfOPUser: Int = getColumnIndexOrThrow(_stmt, "operatorKey")
      val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
      val _columnIndexOfTargetKey: Int = getColumnIndexOrThrow(_stmt, "targetKey")
      val _columnIndexOfTargetShortKey: Int = getColumnIndexOrThrow(_stmt, "targetShortKey")
      val _columnIndexOfTransferTo: Int = getColumnIndexOrThrow(_stmt, "transferTo")
      val _columnIndexOfTransferredFromKey: Int = getColumnIndexOrThrow(_stmt, "transferredFromKey")
      val _columnIndexOfTransferredToKey: Int = getColumnIndexOrThrow(_stmt, "transferredToKey")
      val _columnIndexOfLocalCallState: Int = getColumnIndexOrThrow(_stmt, "localCallState")
      val _columnIndexOfRemoteCallState: Int = getColumnIndexOrThrow(_stmt, "remoteCallState")
      val _columnIndexOfDateConnected: Int = getColumnIndexOrThrow(_stmt, "dateConnected")
      val _columnIndexOfDateEnded: Int = getColumnIndexOrThrow(_stmt, "dateEnded")
      val _columnIndexOfDateFirstRang: Int = getColumnIndexOrThrow(_stmt, "dateFirstRang")
      val _columnIndexOfDateQueued: Int = getColumnIndexOrThrow(_stmt, "dateQueued")
      val _columnIndexOfDateRang: Int = getColumnIndexOrThrow(_stmt, "dateRang")
      val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
      val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
      val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
      val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryPhone")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "jobTitle")
      val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
      val _columnIndexOfPrimaryEmail: Int = getColumnIndexOrThrow(_stmt, "primaryEmail")
      val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
      val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      // The entry_point_ prefix keeps these columns apart from the contact's own key, type,
      // displayName and similar columns, which use the same field names.
      val _columnIndexOfKey_: Int = getColumnIndexOrThrow(_stmt, "entry_point_key")
      val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "entry_point_short_key")
      val _columnIndexOfType_: Int = getColumnIndexOrThrow(_stmt, "entry_point_type")
      val _columnIndexOfAbbr: Int = getColumnIndexOrThrow(_stmt, "entry_point_abbr")
      val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "entry_point_date_modified")
      val _columnIndexOfDisplayName_: Int = getColumnIndexOrThrow(_stmt, "entry_point_display_name")
      val _columnIndexOfDisplayPrimaryPhone_: Int = getColumnIndexOrThrow(_stmt,
          "entry_point_display_primary_phone")
      val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt, "entry_point_display_uber_phone")
      val _columnIndexOfDialString: Int = getColumnIndexOrThrow(_stmt, "entry_point_dial_string")
      val _columnIndexOfPrimaryEmail_: Int = getColumnIndexOrThrow(_stmt, "entry_point_primary_email")
      val _columnIndexOfPrimaryPhone_: Int = getColumnIndexOrThrow(_stmt, "entry_point_primary_phone")
      val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "entry_point_uber_phone")
      val _columnIndexOfImageUrl_: Int = getColumnIndexOrThrow(_stmt, "entry_point_image_url")
      val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "entry_point_office_id")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfBssid: Int = getColumnIndexOrThrow(_stmt, "bssid")
      val _columnIndexOfSsid: Int = getColumnIndexOrThrow(_stmt, "ssid")
      val _columnIndexOfRssi: Int = getColumnIndexOrThrow(_stmt, "rssi")
      // Transferred-from columns join the prefix straight onto the field name with no separator,
      // unlike the entry point ones, and image_url keeps its underscore. A query must alias its
      // columns in exactly these forms.
      val _columnIndexOfKey_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromkey")
      val _columnIndexOfShortKey_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromshortKey")
      val _columnIndexOfType_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromtype")
      val _columnIndexOfAbbr_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromabbr")
      val _columnIndexOfDateModified_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromdateModified")
      val _columnIndexOfDisplayName_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromdisplayName")
      val _columnIndexOfDisplayPrimaryPhone_1: Int = getColumnIndexOrThrow(_stmt,
          "transferred_fromdisplayPrimaryPhone")
      val _columnIndexOfDisplayUberPhone_1: Int = getColumnIndexOrThrow(_stmt,
          "transferred_fromdisplayUberPhone")
      val _columnIndexOfDialString_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromdialString")
      val _columnIndexOfPrimaryEmail_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromprimaryEmail")
      val _columnIndexOfPrimaryPhone_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromprimaryPhone")
      val _columnIndexOfUberPhone_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromuberPhone")
      val _columnIndexOfImageUrl_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromimage_url")
      val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "transferred_fromlocale")
      val _columnIndexOfOfficeId_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromofficeId")
      // This is declared without a value, and each branch below assigns it exactly once, which the
      // compiler enforces for a val.
      val _result: ActiveCall?
      if (_stmt.step()) {
        val _tmpUuid: String
        // uuid is read with no null check into a non-null String.
        _tmpUuid = _stmt.getText(_columnIndexOfUuid)
        val _tmpAdminCallRecording: Boolean?
        val _tmp: Int?
        _tmp = if (_stmt.isNull(_columnIndexOfAdminCallRecording)) null else _stmt.getLong(_columnIndexOfAdminCallRecording).toInt()
        // A stored flag maps null to null, 0 to false and any other value to true, so 2 reads as
        // true. The long is first narrowed with toInt, which keeps only the low 32 bits, so a
        // stored 4294967296 becomes 0 and reads as false.
        _tmpAdminCallRecording = _tmp?.let { it != 0 }
        val _tmpAdminCallRecordingOverride: Boolean?
        val _tmp_1: Int?
        _tmp_1 = if (_stmt.isNull(_columnIndexOfAdminCallRecordingOverride)) null else _stmt.getLong(_columnIndexOfAdminCallRecordingOverride).toInt()
        _tmpAdminCallRecordingOverride = _tmp_1?.let { it != 0 }
        val _tmpAllowPauseRecording: Boolean?
        val _tmp_2: Int?
        _tmp_2 = if (_stmt.isNull(_columnIndexOfAllowPauseRecording)) null else _stmt.getLong(_columnIndexOfAllowPauseRecording).toInt()
        _tmpAllowPauseRecording = _tmp_2?.let { it != 0 }
        val _tmpCallAiActive: Boolean?
        val _tmp_3: Int?
        _tmp_3 = if (_stmt.isNull(_columnIndexOfCallAiActive)) null else _stmt.getLong(_columnIndexOfCallAiActive).toInt()
        _tmpCallAiActive = _tmp_3?.let { it != 0 }
        val _tmpCallAiPausable: Boolean?
        val _tmp_4: Int?
        _tmp_4 = if (_stmt.isNull(_columnIndexOfCallAiPausable)) null else _stmt.getLong(_columnIndexOfCallAiPausable).toInt()
        _tmpCallAiPausable = _tmp_4?.let { it != 0 }
        val _tmpCallerIdVerification: String?
        if (_stmt.isNull(_columnIndexOfCallerIdVerification)) {
          _tmpCallerIdVerification = null
        } else {
          _tmpCallerIdVerification = _stmt.getText(_columnIndexOfCallerIdVerification)
        }
        // contactKey is read without a null check, whether or not the embedded contact below turns
        // out null.
        val _tmpContactLookupKey: String
        _tmpContactLookupKey = _stmt.getText(_columnIndexOfContactLookupKey)
        val _tmpCallType: CallType?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfCallType)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfCallType)
        }
        // A null callType column reaches the converter as null, so the converter decides what a
        // missing type becomes.
        _tmpCallType = ActiveCallCollectionConverter.stringToCallType(_tmp_5)
        // dateStarted, duration, id and lastModified are read as plain longs with no null check,
        // unlike the nullable dateConnected through dateRang below.
        val _tmpDateStarted: Long
        _tmpDateStarted = _stmt.getLong(_columnIndexOfDateStarted)
        val _tmpDeviceType: String?
        if (_stmt.isNull(_columnIndexOfDeviceType)) {
          _tmpDeviceType = null
        } else {
          _tmpDeviceType = _stmt.getText(_columnIndexOfDeviceType)
        }
        val _tmpDirection: Direction
        // direction, like localCallState and remoteCallState, is passed to its converter with no
        // null check, so these columns are expected to hold text.
        _tmpDirection = ActiveCallCollectionConverter.stringToDirection(_stmt.getText(_columnIndexOfDirection))
        val _tmpDisplayPhoneNumber: String
        _tmpDisplayPhoneNumber = _stmt.getText(_columnIndexOfDisplayPhoneNumber)
        val _tmpDuration: Long
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
        val _tmpEntryPointInternalEndpoint: String?
        if (_stmt.isNull(_columnIndexOfEntryPointInternalEndpoint)) {
          _tmpEntryPointInternalEndpoint = null
        } else {
          _tmpEntryPointInternalEndpoint = _stmt.getText(_columnIndexOfEntryPointInternalEndpoint)
        }
        val _tmpEntryPointCallId: Long?
        if (_stmt.isNull(_columnIndexOfEntryPointCallId)) {
          _tmpEntryPointCallId = null
        } else {
          _tmpEntryPointCallId = _stmt.getLong(_columnIndexOfEntryPointCallId)
        }
        val _tmpEntryPointRecording: Boolean?
        val _tmp_6: Int?
        _tmp_6 = if (_stmt.isNull(_columnIndexOfEntryPointRecording)) null else _stmt.getLong(_columnIndexOfEntryPointRecording).toInt()
        _tmpEntryPointRecording = _tmp_6?.let { it != 0 }
        val _tmpEntryPointTargetKey: String?
        if (_stmt.isNull(_columnIndexOfEntryPointTargetKey)) {
          _tmpEntryPointTargetKey = null
        } else {
          _tmpEntryPointTargetKey = _stmt.getText(_columnIndexOfEntryPointTargetKey)
        }
        val _tmpEntryPointTargetShortKey: String?
        if (_stmt.isNull(_columnIndexOfEntryPointTargetShortKey)) {
          _tmpEntryPointTargetShortKey = null
        } else {
          _tmpEntryPointTargetShortKey = _stmt.getText(_columnIndexOfEntryPointTargetShortKey)
        }
        val _tmpErrorCode: CallingErrorCode
        // errorCode has no null check. It is narrowed with toInt before the converter maps it to a
        // CallingErrorCode, so only its low 32 bits reach the converter.
        _tmpErrorCode = ActiveCallCollectionConverter.callingErrorCodeFromInt(_stmt.getLong(_columnIndexOfErrorCode).toInt())
        val _tmpExternalLegId: String?
        if (_stmt.isNull(_columnIndexOfExternalLegId)) {
          _tmpExternalLegId = null
        } else {
          _tmpExternalLegId = _stmt.getText(_columnIndexOfExternalLegId)
        }
        // The whole map comes from one text column whose format is whatever parseE2EKeys reads.
        // The column is read without a null check.
        val _tmpE2ECallsTimestamp: Map<E2EKey, String>
        val _tmp_7: String
        _tmp_7 = _stmt.getText(_columnIndexOfE2ECallsTimestamp)
        _tmpE2ECallsTimestamp = ActiveCallCollectionConverter.parseE2EKeys(_tmp_7)
        // Unlike the nullable flags above, groupRecordingToggleable, isEmergencyCall and
        // isRecording are read with no null check. Zero is false and any other narrowed value is
        // true.
        val _tmpGroupRecordingToggleable: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfGroupRecordingToggleable).toInt()
        _tmpGroupRecordingToggleable = _tmp_8 != 0
        val _tmpHasCallAi: Boolean?
        val _tmp_9: Int?
        _tmp_9 = if (_stmt.isNull(_columnIndexOfHasCallAi)) null else _stmt.getLong(_columnIndexOfHasCallAi).toInt()
        _tmpHasCallAi = _tmp_9?.let { it != 0 }
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpInternalEndpoint: String?
        if (_stmt.isNull(_columnIndexOfInternalEndpoint)) {
          _tmpInternalEndpoint = null
        } else {
          _tmpInternalEndpoint = _stmt.getText(_columnIndexOfInternalEndpoint)
        }
        // The list is stored as one encoded text column and decoded by decodeStringList. The
        // column itself has no null check.
        val _tmpInternalLegIds: List<String>
        val _tmp_10: String
        _tmp_10 = _stmt.getText(_columnIndexOfInternalLegIds)
        _tmpInternalLegIds = ActiveCallCollectionConverter.decodeStringList(_tmp_10)
        val _tmpIsAutoRecording: Boolean?
        val _tmp_11: Int?
        _tmp_11 = if (_stmt.isNull(_columnIndexOfIsAutoRecording)) null else _stmt.getLong(_columnIndexOfIsAutoRecording).toInt()
        _tmpIsAutoRecording = _tmp_11?.let { it != 0 }
        val _tmpIsEmergencyCall: Boolean
        val _tmp_12: Int
        _tmp_12 = _stmt.getLong(_columnIndexOfIsEmergencyCall).toInt()
        _tmpIsEmergencyCall = _tmp_12 != 0
        val _tmpIsCoachable: Boolean?
        val _tmp_13: Int?
        _tmp_13 = if (_stmt.isNull(_columnIndexOfIsCoachable)) null else _stmt.getLong(_columnIndexOfIsCoachable).toInt()
        _tmpIsCoachable = _tmp_13?.let { it != 0 }
        val _tmpIsRecording: Boolean
        val _tmp_14: Int
        _tmp_14 = _stmt.getLong(_columnIndexOfIsRecording).toInt()
        _tmpIsRecording = _tmp_14 != 0
        val _tmpLastModified: Long
        _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
        // The column may be null, yet the field is a non-null list, so parseParticipants must turn
        // a null input into a list.
        val _tmpParticipants: List<Participant>?
        val _tmp_15: String?
        if (_stmt.isNull(_columnIndexOfParticipants)) {
          _tmp_15 = null
        } else {
          _tmp_15 = _stmt.getText(_columnIndexOfParticipants)
        }
        _tmpParticipants = ActiveCallCollectionConverter.parseParticipants(_tmp_15)
        val _tmpProxyTargetKey: String?
        if (_stmt.isNull(_columnIndexOfProxyTargetKey)) {
          _tmpProxyTargetKey = null
        } else {
          _tmpProxyTargetKey = _stmt.getText(_columnIndexOfProxyTargetKey)
        }
        val _tmpProxyTargetShortKey: String?
        if (_stmt.isNull(_columnIndexOfProxyTargetShortKey)) {
          _tmpProxyTargetShortKey = null
        } else {
          _tmpProxyTargetShortKey = _stmt.getText(_columnIndexOfProxyTargetShortKey)
        }
        val _tmpOPUser: String?
        if (_stmt.isNull(_columnIndexOfOPUser)) {
          _tmpOPUser = null
        } else {
          _tmpOPUser = _stmt.getText(_columnIndexOfOPUser)
        }
        // phoneNumber and targetKey are non-null text and are read without a null check, while
        // targetShortKey below may be null.
        val _tmpPhoneNumber: String
        _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
        val _tmpTargetKey: String
        _tmpTargetKey = _stmt.getText(_columnIndexOfTargetKey)
        val _tmpTargetShortKey: String?
        if (_stmt.isNull(_columnIndexOfTargetShortKey)) {
          _tmpTargetShortKey = null
        } else {
          _tmpTargetShortKey = _stmt.getText(_columnIndexOfTargetShortKey)
        }
        val _tmpTransferTo: String?
        if (_stmt.isNull(_columnIndexOfTransferTo)) {
          _tmpTransferTo = null
        } else {
          _tmpTransferTo = _stmt.getText(_columnIndexOfTransferTo)
        }
        val _tmpTransferredFromKey: String?
        if (_stmt.isNull(_columnIndexOfTransferredFromKey)) {
          _tmpTransferredFromKey = null
        } else {
          _tmpTransferredFromKey = _stmt.getText(_columnIndexOfTransferredFromKey)
        }
        val _tmpTransferredToKey: String?
        if (_stmt.isNull(_columnIndexOfTransferredToKey)) {
          _tmpTransferredToKey = null
        } else {
          _tmpTransferredToKey = _stmt.getText(_columnIndexOfTransferredToKey)
        }
        val _tmpLocalCallState: LocalCallState
        _tmpLocalCallState = ActiveCallCollectionConverter.stringToLocalCallState(_stmt.getText(_columnIndexOfLocalCallState))
        val _tmpRemoteCallState: RemoteCallState
        _tmpRemoteCallState = ActiveCallCollectionConverter.stringToRemoteCallState(_stmt.getText(_columnIndexOfRemoteCallState))
        // Each of these dates is null exactly when its column is SQL NULL. A stored 0 stays 0 and
        // is not treated as missing.
        val _tmpDateConnected: Long?
        if (_stmt.isNull(_columnIndexOfDateConnected)) {
          _tmpDateConnected = null
        } else {
          _tmpDateConnected = _stmt.getLong(_columnIndexOfDateConnected)
        }
        val _tmpDateEnded: Long?
        if (_stmt.isNull(_columnIndexOfDateEnded)) {
          _tmpDateEnded = null
        } else {
          _tmpDateEnded = _stmt.getLong(_columnIndexOfDateEnded)
        }
        val _tmpDateFirstRang: Long?
        if (_stmt.isNull(_columnIndexOfDateFirstRang)) {
          _tmpDateFirstRang = null
        } else {
          _tmpDateFirstRang = _stmt.getLong(_columnIndexOfDateFirstRang)
        }
        val _tmpDateQueued: Long?
        if (_stmt.isNull(_columnIndexOfDateQueued)) {
          _tmpDateQueued = null
        } else {
          _tmpDateQueued = _stmt.getLong(_columnIndexOfDateQueued)
        }
        val _tmpDateRang: Long?
        if (_stmt.isNull(_columnIndexOfDateRang)) {
          _tmpDateRang = null
        } else {
          _tmpDateRang = _stmt.getLong(_columnIndexOfDateRang)
        }
        // Each embedded object is null only when all of its columns are null.
        val _tmpContact: CallingContact?
        if (_stmt.isNull(_columnIndexOfCompanyId) && _stmt.isNull(_columnIndexOfCompanyName) && _stmt.isNull(_columnIndexOfDisplayName) && _stmt.isNull(_columnIndexOfDisplayPrimaryPhone) && _stmt.isNull(_columnIndexOfImageUrl) && _stmt.isNull(_columnIndexOfJobTitle) && _stmt.isNull(_columnIndexOfKey) && _stmt.isNull(_columnIndexOfPrimaryEmail) && _stmt.isNull(_columnIndexOfPrimaryPhone) && _stmt.isNull(_columnIndexOfShortName) && _stmt.isNull(_columnIndexOfType)) {
          _tmpContact = null
        } else {
          val _tmpCompanyId: Long?
          if (_stmt.isNull(_columnIndexOfCompanyId)) {
            _tmpCompanyId = null
          } else {
            _tmpCompanyId = _stmt.getLong(_columnIndexOfCompanyId)
          }
          val _tmpCompanyName: String?
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = null
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          }
          val _tmpDisplayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
            _tmpDisplayPrimaryPhone = null
          } else {
            _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpJobTitle: String?
          if (_stmt.isNull(_columnIndexOfJobTitle)) {
            _tmpJobTitle = null
          } else {
            _tmpJobTitle = _stmt.getText(_columnIndexOfJobTitle)
          }
          // The contact is built as soon as any one of its columns holds a value. At that point
          // key is read with no null check, so a contact is expected to carry a key whenever any
          // of its columns is set.
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpPrimaryEmail: String?
          if (_stmt.isNull(_columnIndexOfPrimaryEmail)) {
            _tmpPrimaryEmail = null
          } else {
            _tmpPrimaryEmail = _stmt.getText(_columnIndexOfPrimaryEmail)
          }
          val _tmpPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone)) {
            _tmpPrimaryPhone = null
          } else {
            _tmpPrimaryPhone = _stmt.getText(_columnIndexOfPrimaryPhone)
          }
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          // This call is positional again. The order follows the CallingContact constructor,
          // companyId first and type last, which is the same order as the null check above.
          _tmpContact = CallingContact(_tmpCompanyId,_tmpCompanyName,_tmpDisplayName,_tmpDisplayPrimaryPhone,_tmpImageUrl,_tmpJobTitle,_tmpKey,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpShortName,_tmpType)
        }
        val _tmpEntryPoint: EntryPoint?
        if (_stmt.isNull(_columnIndexOfKey_) && _stmt.isNull(_columnIndexOfShortKey) && _stmt.isNull(_columnIndexOfType_) && _stmt.isNull(_columnIndexOfAbbr) && _stmt.isNull(_columnIndexOfDateModified) && _stmt.isNull(_columnIndexOfDisplayName_) && _stmt.isNull(_columnIndexOfDisplayPrimaryPhone_) && _stmt.isNull(_columnIndexOfDisplayUberPhone) && _stmt.isNull(_columnIndexOfDialString) && _stmt.isNull(_columnIndexOfPrimaryEmail_) && _stmt.isNull(_columnIndexOfPrimaryPhone_) && _stmt.isNull(_columnIndexOfUberPhone) && _stmt.isNull(_columnIndexOfImageUrl_) && _stmt.isNull(_columnIndexOfOfficeId)) {
          _tmpEntryPoint = null
        } else {
          // As with the contact, the key is read without a null check once any entry point column
          // is non-null.
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfKey_)
          val _tmpShortKey: String?
          if (_stmt.isNull(_columnIndexOfShortKey)) {
            _tmpShortKey = null
          } else {
            _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
          }
          val _tmpType_1: String?
          if (_stmt.isNull(_columnIndexOfType_)) {
            _tmpType_1 = null
          } else {
            _tmpType_1 = _stmt.getText(_columnIndexOfType_)
          }
          val _tmpAbbr: String?
          if (_stmt.isNull(_columnIndexOfAbbr)) {
            _tmpAbbr = null
          } else {
            _tmpAbbr = _stmt.getText(_columnIndexOfAbbr)
          }
          val _tmpDateModified: Long?
          if (_stmt.isNull(_columnIndexOfDateModified)) {
            _tmpDateModified = null
          } else {
            _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          }
          val _tmpDisplayName_1: String?
          if (_stmt.isNull(_columnIndexOfDisplayName_)) {
            _tmpDisplayName_1 = null
          } else {
            _tmpDisplayName_1 = _stmt.getText(_columnIndexOfDisplayName_)
          }
          val _tmpDisplayPrimaryPhone_1: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone_)) {
            _tmpDisplayPrimaryPhone_1 = null
          } else {
            _tmpDisplayPrimaryPhone_1 = _stmt.getText(_columnIndexOfDisplayPrimaryPhone_)
          }
          val _tmpDisplayUberPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
            _tmpDisplayUberPhone = null
          } else {
            _tmpDisplayUberPhone = _stmt.getText(_columnIndexOfDisplayUberPhone)
          }
          val _tmpDialString: String?
          if (_stmt.isNull(_columnIndexOfDialString)) {
            _tmpDialString = null
          } else {
            _tmpDialString = _stmt.getText(_columnIndexOfDialString)
          }
          val _tmpPrimaryEmail_1: String?
          if (_stmt.isNull(_columnIndexOfPrimaryEmail_)) {
            _tmpPrimaryEmail_1 = null
          } else {
            _tmpPrimaryEmail_1 = _stmt.getText(_columnIndexOfPrimaryEmail_)
          }
          val _tmpPrimaryPhone_1: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone_)) {
            _tmpPrimaryPhone_1 = null
          } else {
            _tmpPrimaryPhone_1 = _stmt.getText(_columnIndexOfPrimaryPhone_)
          }
          val _tmpUberPhone: String?
          if (_stmt.isNull(_columnIndexOfUberPhone)) {
            _tmpUberPhone = null
          } else {
            _tmpUberPhone = _stmt.getText(_columnIndexOfUberPhone)
          }
          val _tmpImageUrl_1: String?
          if (_stmt.isNull(_columnIndexOfImageUrl_)) {
            _tmpImageUrl_1 = null
          } else {
            _tmpImageUrl_1 = _stmt.getText(_columnIndexOfImageUrl_)
          }
          val _tmpOfficeId: Long?
          if (_stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpOfficeId = null
          } else {
            _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
          }
          // EntryPoint takes its fourteen values positionally, in the order of the null check
          // above, key first and officeId last.
          _tmpEntryPoint = EntryPoint(_tmpKey_2,_tmpShortKey,_tmpType_1,_tmpAbbr,_tmpDateModified,_tmpDisplayName_1,_tmpDisplayPrimaryPhone_1,_tmpDisplayUberPhone,_tmpDialString,_tmpPrimaryEmail_1,_tmpPrimaryPhone_1,_tmpUberPhone,_tmpImageUrl_1,_tmpOfficeId)
        }
        // Longitude and latitude are read as doubles, so their precision is kept. bssid and ssid
        // stay text.
        val _tmpLocationAndWifiData: LocationAndWifiData?
        if (_stmt.isNull(_columnIndexOfLongitude) && _stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfBssid) && _stmt.isNull(_columnIndexOfSsid) && _stmt.isNull(_columnIndexOfRssi)) {
          _tmpLocationAndWifiData = null
        } else {
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpBssid: String?
          if (_stmt.isNull(_columnIndexOfBssid)) {
            _tmpBssid = null
          } else {
            _tmpBssid = _stmt.getText(_columnIndexOfBssid)
          }
          val _tmpSsid: String?
          if (_stmt.isNull(_columnIndexOfSsid)) {
            _tmpSsid = null
          } else {
            _tmpSsid = _stmt.getText(_columnIndexOfSsid)
          }
          val _tmpRssi: Int?
          if (_stmt.isNull(_columnIndexOfRssi)) {
            _tmpRssi = null
          } else {
            // rssi is stored as an integer and narrowed to Int. Values within the Int range pass
            // through unchanged, so -67 stays -67.
            _tmpRssi = _stmt.getLong(_columnIndexOfRssi).toInt()
          }
          _tmpLocationAndWifiData = LocationAndWifiData(_tmpLongitude,_tmpLatitude,_tmpBssid,_tmpSsid,_tmpRssi)
        }
        val _tmpTransferredFrom: TransferredFrom?
        if (_stmt.isNull(_columnIndexOfKey_1) && _stmt.isNull(_columnIndexOfShortKey_1) && _stmt.isNull(_columnIndexOfType_1) && _stmt.isNull(_columnIndexOfAbbr_1) && _stmt.isNull(_columnIndexOfDateModified_1) && _stmt.isNull(_columnIndexOfDisplayName_1) && _stmt.isNull(_columnIndexOfDisplayPrimaryPhone_1) && _stmt.isNull(_columnIndexOfDisplayUberPhone_1) && _stmt.isNull(_columnIndexOfDialString_1) && _stmt.isNull(_columnIndexOfPrimaryEmail_1) && _stmt.isNull(_columnIndexOfPrimaryPhone_1) && _stmt.isNull(_columnIndexOfUberPhone_1) && _stmt.isNull(_columnIndexOfImageUrl_1) && _stmt.isNull(_columnIndexOfLocale) && _stmt.isNull(_columnIndexOfOfficeId_1)) {
          _tmpTransferredFrom = null
        } else {
          // The same rule applies here: any non-null transferred-from column, locale included,
          // leads to a key read with no null check.
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfKey_1)
          val _tmpShortKey_1: String?
          if (_stmt.isNull(_columnIndexOfShortKey_1)) {
            _tmpShortKey_1 = null
          } else {
            _tmpShortKey_1 = _stmt.getText(_columnIndexOfShortKey_1)
          }
          val _tmpType_2: String?
          if (_stmt.isNull(_columnIndexOfType_1)) {
            _tmpType_2 = null
          } else {
            _tmpType_2 = _stmt.getText(_columnIndexOfType_1)
          }
          val _tmpAbbr_1: String?
          if (_stmt.isNull(_columnIndexOfAbbr_1)) {
            _tmpAbbr_1 = null
          } else {
            _tmpAbbr_1 = _stmt.getText(_columnIndexOfAbbr_1)
          }
          val _tmpDateModified_1: Long?
          if (_stmt.isNull(_columnIndexOfDateModified_1)) {
            _tmpDateModified_1 = null
          } else {
            _tmpDateModified_1 = _stmt.getLong(_columnIndexOfDateModified_1)
          }
          val _tmpDisplayName_2: String?
          if (_stmt.isNull(_columnIndexOfDisplayName_1)) {
            _tmpDisplayName_2 = null
          } else {
            _tmpDisplayName_2 = _stmt.getText(_columnIndexOfDisplayName_1)
          }
          val _tmpDisplayPrimaryPhone_2: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone_1)) {
            _tmpDisplayPrimaryPhone_2 = null
          } else {
            _tmpDisplayPrimaryPhone_2 = _stmt.getText(_columnIndexOfDisplayPrimaryPhone_1)
          }
          val _tmpDisplayUberPhone_1: String?
          if (_stmt.isNull(_columnIndexOfDisplayUberPhone_1)) {
            _tmpDisplayUberPhone_1 = null
          } else {
            _tmpDisplayUberPhone_1 = _stmt.getText(_columnIndexOfDisplayUberPhone_1)
          }
          val _tmpDialString_1: String?
          if (_stmt.isNull(_columnIndexOfDialString_1)) {
            _tmpDialString_1 = null
          } else {
            _tmpDialString_1 = _stmt.getText(_columnIndexOfDialString_1)
          }
          val _tmpPrimaryEmail_2: String?
          if (_stmt.isNull(_columnIndexOfPrimaryEmail_1)) {
            _tmpPrimaryEmail_2 = null
          } else {
            _tmpPrimaryEmail_2 = _stmt.getText(_columnIndexOfPrimaryEmail_1)
          }
          val _tmpPrimaryPhone_2: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone_1)) {
            _tmpPrimaryPhone_2 = null
          } else {
            _tmpPrimaryPhone_2 = _stmt.getText(_columnIndexOfPrimaryPhone_1)
          }
          val _tmpUberPhone_1: String?
          if (_stmt.isNull(_columnIndexOfUberPhone_1)) {
            _tmpUberPhone_1 = null
          } else {
            _tmpUberPhone_1 = _stmt.getText(_columnIndexOfUberPhone_1)
          }
          val _tmpImageUrl_2: String?
          if (_stmt.isNull(_columnIndexOfImageUrl_1)) {
            _tmpImageUrl_2 = null
          } else {
            _tmpImageUrl_2 = _stmt.getText(_columnIndexOfImageUrl_1)
          }
          val _tmpLocale: String?
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpLocale = null
          } else {
            _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          }
          val _tmpOfficeId_1: Long?
          if (_stmt.isNull(_columnIndexOfOfficeId_1)) {
            _tmpOfficeId_1 = null
          } else {
            _tmpOfficeId_1 = _stmt.getLong(_columnIndexOfOfficeId_1)
          }
          // TransferredFrom takes fifteen values positionally, with locale just before officeId.
          // It is the only embedded object here that has a locale.
          _tmpTransferredFrom = TransferredFrom(_tmpKey_3,_tmpShortKey_1,_tmpType_2,_tmpAbbr_1,_tmpDateModified_1,_tmpDisplayName_2,_tmpDisplayPrimaryPhone_2,_tmpDisplayUberPhone_1,_tmpDialString_1,_tmpPrimaryEmail_2,_tmpPrimaryPhone_2,_tmpUberPhone_1,_tmpImageUrl_2,_tmpLocale,_tmpOfficeId_1)
        }
        // Arguments are positional, so their order must follow the ActiveCall constructor, not the
        // column lookups above. The contact comes right after contactLookupKey, and the location
        // data comes before participants. Many neighbours share a type, such as the run of
        // Boolean? flags, so swapping two of them still compiles and puts values in the wrong
        // fields.
        _result = ActiveCall(_tmpUuid,_tmpAdminCallRecording,_tmpAdminCallRecordingOverride,_tmpAllowPauseRecording,_tmpCallAiActive,_tmpCallAiPausable,_tmpCallerIdVerification,_tmpContactLookupKey,_tmpContact,_tmpCallType,_tmpDateStarted,_tmpDeviceType,_tmpDirection,_tmpDisplayPhoneNumber,_tmpDuration,_tmpEntryPoint,_tmpEntryPointInternalEndpoint,_tmpEntryPointCallId,_tmpEntryPointRecording,_tmpEntryPointTargetKey,_tmpEntryPointTargetShortKey,_tmpErrorCode,_tmpExternalLegId,_tmpE2ECallsTimestamp,_tmpGroupRecordingToggleable,_tmpHasCallAi,_tmpId,_tmpInternalEndpoint,_tmpInternalLegIds,_tmpIsAutoRecording,_tmpIsEmergencyCall,_tmpIsCoachable,_tmpIsRecording,_tmpLastModified,_tmpLocationAndWifiData,_tmpParticipants,_tmpProxyTargetKey,_tmpProxyTargetShortKey,_tmpOPUser,_tmpPhoneNumber,_tmpTargetKey,_tmpTargetShortKey,_tmpTransferTo,_tmpTransferredFromKey,_tmpTransferredToKey,_tmpTransferredFrom,_tmpLocalCallState,_tmpRemoteCallState,_tmpDateConnected,_tmpDateEnded,_tmpDateFirstRang,_tmpDateQueued,_tmpDateRang)
      } else {
        // No row gives null. Only the first row is ever mapped; any further rows are left unread.
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  // Maps the flat rows of active-call queries back into ActiveCall. It rebuilds the nested contact,
  // entry point, location and transferred-from objects from their column groups.
    // Runs the given query with the remote call states bound as its arguments and maps every row to an ActiveCall.
    private fun queryActiveCallsByStates(
        sql: String,
        states: Array<out RemoteCallState>,
        connection: SQLiteConnection,
    ): List<ActiveCall> {
        val statement: SQLiteStatement = connection.prepare(sql)
        // finally closes the statement whether every row maps or a converter throws partway
        // through. If one throws, the rows gathered so far are dropped and nothing is returned.
        return try {
            // Arguments are numbered from 1 in array order, one per state, with duplicates
            // included. Three states take indices 1, 2 and 3. An empty array sets no argument, so
            // sql needs exactly one placeholder per element of states.
            var argIndex: Int = 1
            for (_item: RemoteCallState in states) {
                // States are matched by their converted text. remoteCallState is read back through
                // stringToRemoteCallState, so the two conversions must round-trip for the bound
                // values to match what is stored.
                val _tmp: String = ActiveCallCollectionConverter.remoteCallStateToString(_item)
                statement.bindText(argIndex, _tmp)
                argIndex++
            }
            // Every column index is looked up by name once, before any row is mapped. Column order
            // in sql therefore does not matter, but each name must match exactly.
            val _columnIndexOfUuid: Int = getColumnIndexOrThrow(statement, "uuid")
            val _columnIndexOfAdminCallRecording: Int = getColumnIndexOrThrow(statement, "adminCallRecording")
            val _columnIndexOfAdminCallRecordingOverride: Int = getColumnIndexOrThrow(statement, "adminCallRecordingOverride")
            val _columnIndexOfAllowPauseRecording: Int = getColumnIndexOrThrow(statement, "allowPauseRecording")
            val _columnIndexOfCallAiActive: Int = getColumnIndexOrThrow(statement, "callAiActive")
            val _columnIndexOfCallAiPausable: Int = getColumnIndexOrThrow(statement, "callAiPausable")
            val _columnIndexOfCallerIdVerification: Int = getColumnIndexOrThrow(statement, "callerIdVerification")
            val _columnIndexOfContactKey: Int = getColumnIndexOrThrow(statement, "contactKey")
            val _columnIndexOfCallType: Int = getColumnIndexOrThrow(statement, "callType")
            val _columnIndexOfDateStarted: Int = getColumnIndexOrThrow(statement, "dateStarted")
            val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(statement, "deviceType")
            val _columnIndexOfDirection: Int = getColumnIndexOrThrow(statement, "direction")
            val _columnIndexOfDisplayPhoneNumber: Int = getColumnIndexOrThrow(statement, "displayPhoneNumber")
            val _columnIndexOfDuration: Int = getColumnIndexOrThrow(statement, "duration")
            val _columnIndexOfEntryPointInternalEndpoint: Int = getColumnIndexOrThrow(statement, "entryPointInternalEndpoint")
            val _columnIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(statement, "entryPointCallId")
            val _columnIndexOfEntryPointRecording: Int = getColumnIndexOrThrow(statement, "entryPointRecording")
            val _columnIndexOfEntryPointTargetKey: Int = getColumnIndexOrThrow(statement, "entryPointTargetKey")
            val _columnIndexOfEntryPointTargetShortKey: Int = getColumnIndexOrThrow(statement, "entryPointTargetShortKey")
            val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(statement, "errorCode")
            val _columnIndexOfExternalLegId: Int = getColumnIndexOrThrow(statement, "externalLegId")
            val _columnIndexOfE2eCallsTimestamp: Int = getColumnIndexOrThrow(statement, "e2eCallsTimestamp")
            val _columnIndexOfGroupRecordingToggleable: Int = getColumnIndexOrThrow(statement, "groupRecordingToggleable")
            val _columnIndexOfHasCallAi: Int = getColumnIndexOrThrow(statement, "hasCallAi")
            val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
            val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(statement, "internalEndpoint")
            val _columnIndexOfInternalLegIds: Int = getColumnIndexOrThrow(statement, "internalLegIds")
            val _columnIndexOfIsAutoRecording: Int = getColumnIndexOrThrow(statement, "isAutoRecording")
            val _columnIndexOfIsEmergencyCall: Int = getColumnIndexOrThrow(statement, "isEmergencyCall")
            val _columnIndexOfIsCoachable: Int = getColumnIndexOrThrow(statement, "isCoachable")
            val _columnIndexOfIsRecording: Int = getColumnIndexOrThrow(statement, "isRecording")
            val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(statement, "lastModified")
            val _columnIndexOfParticipants: Int = getColumnIndexOrThrow(statement, "participants")
            val _columnIndexOfProxyTargetKey: Int = getColumnIndexOrThrow(statement, "proxyTargetKey")
            val _columnIndexOfProxyTargetShortKey: Int = getColumnIndexOrThrow(statement, "proxyTargetShortKey")
            val _columnIndexOfOperatorKey: Int = getColumnIndexOrThrow(statement, "operatorKey")
            val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(statement, "phoneNumber")
            val _columnIndexOfTargetKey: Int = getColumnIndexOrThrow(statement, "targetKey")
            val _columnIndexOfTargetShortKey: Int = getColumnIndexOrThrow(statement, "targetShortKey")
            val _columnIndexOfTransferTo: Int = getColumnIndexOrThrow(statement, "transferTo")
            val _columnIndexOfTransferredFromKey: Int = getColumnIndexOrThrow(statement, "transferredFromKey")
            val _columnIndexOfTransferredToKey: Int = getColumnIndexOrThrow(statement, "transferredToKey")
            val _columnIndexOfLocalCallState: Int = getColumnIndexOrThrow(statement, "localCallState")
            val _columnIndexOfRemoteCallState: Int = getColumnIndexOrThrow(statement, "remoteCallState")
            val _columnIndexOfDateConnected: Int = getColumnIndexOrThrow(statement, "dateConnected")
            val _columnIndexOfDateEnded: Int = getColumnIndexOrThrow(statement, "dateEnded")
            val _columnIndexOfDateFirstRang: Int = getColumnIndexOrThrow(statement, "dateFirstRang")
            val _columnIndexOfDateQueued: Int = getColumnIndexOrThrow(statement, "dateQueued")
            val _columnIndexOfDateRang: Int = getColumnIndexOrThrow(statement, "dateRang")
            val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(statement, "companyId")
            val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(statement, "companyName")
            val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(statement, "displayName")
            val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(statement, "displayPrimaryPhone")
            val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(statement, "imageUrl")
            val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(statement, "jobTitle")
            // The contact columns carry no prefix ("key", "type", "displayName"). They share one
            // namespace with ActiveCall's own columns, so a top-level column under one of these
            // names would collide.
            val _columnIndexOfKey: Int = getColumnIndexOrThrow(statement, "key")
            val _columnIndexOfPrimaryEmail: Int = getColumnIndexOrThrow(statement, "primaryEmail")
            val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(statement, "primaryPhone")
            val _columnIndexOfShortName: Int = getColumnIndexOrThrow(statement, "shortName")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(statement, "type")
            val _columnIndexOfEntryPointKey: Int = getColumnIndexOrThrow(statement, "entry_point_key")
            val _columnIndexOfEntryPointShortKey: Int = getColumnIndexOrThrow(statement, "entry_point_short_key")
            val _columnIndexOfEntryPointType: Int = getColumnIndexOrThrow(statement, "entry_point_type")
            val _columnIndexOfEntryPointAbbr: Int = getColumnIndexOrThrow(statement, "entry_point_abbr")
            val _columnIndexOfEntryPointDateModified: Int = getColumnIndexOrThrow(statement, "entry_point_date_modified")
            val _columnIndexOfEntryPointDisplayName: Int = getColumnIndexOrThrow(statement, "entry_point_display_name")
            val _columnIndexOfEntryPointDisplayPrimaryPhone: Int = getColumnIndexOrThrow(statement, "entry_point_display_primary_phone")
            val _columnIndexOfEntryPointDisplayUberPhone: Int = getColumnIndexOrThrow(statement, "entry_point_display_uber_phone")
            val _columnIndexOfEntryPointDialString: Int = getColumnIndexOrThrow(statement, "entry_point_dial_string")
            val _columnIndexOfEntryPointPrimaryEmail: Int = getColumnIndexOrThrow(statement, "entry_point_primary_email")
            val _columnIndexOfEntryPointPrimaryPhone: Int = getColumnIndexOrThrow(statement, "entry_point_primary_phone")
            val _columnIndexOfEntryPointUberPhone: Int = getColumnIndexOrThrow(statement, "entry_point_uber_phone")
            val _columnIndexOfEntryPointImageUrl: Int = getColumnIndexOrThrow(statement, "entry_point_image_url")
            val _columnIndexOfEntryPointOfficeId: Int = getColumnIndexOrThrow(statement, "entry_point_office_id")
            val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(statement, "longitude")
            val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(statement, "latitude")
            val _columnIndexOfBssid: Int = getColumnIndexOrThrow(statement, "bssid")
            val _columnIndexOfSsid: Int = getColumnIndexOrThrow(statement, "ssid")
            val _columnIndexOfRssi: Int = getColumnIndexOrThrow(statement, "rssi")
            // The transferred-from columns join the prefix straight to the field name, as in
            // "transferred_fromkey", while the entry point columns use "entry_point_" plus snake
            // case. Each name here must match the query's result column exactly. The _1 suffixes
            // only keep the Kotlin variables apart from the contact's own key, type and display
            // fields.
            val _columnIndexOfKey_1: Int = getColumnIndexOrThrow(statement, "transferred_fromkey")
            val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(statement, "transferred_fromshortKey")
            val _columnIndexOfType_1: Int = getColumnIndexOrThrow(statement, "transferred_fromtype")
            val _columnIndexOfAbbr: Int = getColumnIndexOrThrow(statement, "transferred_fromabbr")
            val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(statement, "transferred_fromdateModified")
            val _columnIndexOfDisplayName_1: Int = getColumnIndexOrThrow(statement, "transferred_fromdisplayName")
            val _columnIndexOfDisplayPrimaryPhone_1: Int = getColumnIndexOrThrow(statement, "transferred_fromdisplayPrimaryPhone")
            val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(statement, "transferred_fromdisplayUberPhone")
            val _columnIndexOfDialString: Int = getColumnIndexOrThrow(statement, "transferred_fromdialString")
            val _columnIndexOfPrimaryEmail_1: Int = getColumnIndexOrThrow(statement, "transferred_fromprimaryEmail")
            val _columnIndexOfPrimaryPhone_1: Int = getColumnIndexOrThrow(statement, "transferred_fromprimaryPhone")
            val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(statement, "transferred_fromuberPhone")
            val _columnIndexOfImageUrl_1: Int = getColumnIndexOrThrow(statement, "transferred_fromimage_url")
            val _columnIndexOfLocale: Int = getColumnIndexOrThrow(statement, "transferred_fromlocale")
            val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(statement, "transferred_fromofficeId")
            // When no rows match, the result is an empty list, never null.
            val _result: MutableList<ActiveCall> = mutableListOf()
            while (statement.step()) {
                val _item_1: ActiveCall
                val _tmpUuid: String
                // uuid, contactKey, displayPhoneNumber, phoneNumber and targetKey are taken
                // without a null check, unlike the optional text columns around them.
                _tmpUuid = statement.getText(_columnIndexOfUuid)
                val _tmpAdminCallRecording: Boolean?
                val _tmp_1: Int?
                if (statement.isNull(_columnIndexOfAdminCallRecording)) {
                    _tmp_1 = null
                } else {
                    // toInt keeps only the low 32 bits before the zero test. A stored 4294967296
                    // becomes 0 and reads as false, while 4294967297 becomes 1 and reads as true.
                    _tmp_1 = statement.getLong(_columnIndexOfAdminCallRecording).toInt()
                }
                // A null column stays null, 0 maps to false, and any other value maps to true, so
                // a stored 2 or -1 reads as true.
                _tmpAdminCallRecording = if (_tmp_1 == null) null else _tmp_1 != 0
                val _tmpAdminCallRecordingOverride: Boolean?
                val _tmp_2: Int?
                if (statement.isNull(_columnIndexOfAdminCallRecordingOverride)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = statement.getLong(_columnIndexOfAdminCallRecordingOverride).toInt()
                }
                _tmpAdminCallRecordingOverride = if (_tmp_2 == null) null else _tmp_2 != 0
                val _tmpAllowPauseRecording: Boolean?
                val _tmp_3: Int?
                if (statement.isNull(_columnIndexOfAllowPauseRecording)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = statement.getLong(_columnIndexOfAllowPauseRecording).toInt()
                }
                _tmpAllowPauseRecording = if (_tmp_3 == null) null else _tmp_3 != 0
                val _tmpCallAiActive: Boolean?
                val _tmp_4: Int?
                if (statement.isNull(_columnIndexOfCallAiActive)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = statement.getLong(_columnIndexOfCallAiActive).toInt()
                }
                _tmpCallAiActive = if (_tmp_4 == null) null else _tmp_4 != 0
                val _tmpCallAiPausable: Boolean?
                val _tmp_5: Int?
                if (statement.isNull(_columnIndexOfCallAiPausable)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = statement.getLong(_columnIndexOfCallAiPausable).toInt()
                }
                _tmpCallAiPausable = if (_tmp_5 == null) null else _tmp_5 != 0
                val _tmpCallerIdVerification: String?
                if (statement.isNull(_columnIndexOfCallerIdVerification)) {
                    _tmpCallerIdVerification = null
                } else {
                    _tmpCallerIdVerification = statement.getText(_columnIndexOfCallerIdVerification)
                }
                val _tmpContactKey: String
                _tmpContactKey = statement.getText(_columnIndexOfContactKey)
                val _tmpCallType: CallType?
                val _tmp_7: String?
                if (statement.isNull(_columnIndexOfCallType)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = statement.getText(_columnIndexOfCallType)
                }
                // callType is the only enum-like column allowed to be null here. A null goes
                // straight into the converter, which has to return a non-null CallType for it.
                _tmpCallType = ActiveCallCollectionConverter.stringToCallType(_tmp_7)
                val _tmpDateStarted: Long
                // dateStarted, duration, id and lastModified are non-null Longs taken without a
                // null check.
                _tmpDateStarted = statement.getLong(_columnIndexOfDateStarted)
                val _tmpDeviceType: String?
                if (statement.isNull(_columnIndexOfDeviceType)) {
                    _tmpDeviceType = null
                } else {
                    _tmpDeviceType = statement.getText(_columnIndexOfDeviceType)
                }
                val _tmpDirection: Direction
                val _tmp_9: String
                _tmp_9 = statement.getText(_columnIndexOfDirection)
                // direction, unlike callType, is taken without a null check before conversion.
                _tmpDirection = ActiveCallCollectionConverter.stringToDirection(_tmp_9)
                val _tmpDisplayPhoneNumber: String
                _tmpDisplayPhoneNumber = statement.getText(_columnIndexOfDisplayPhoneNumber)
                val _tmpDuration: Long
                _tmpDuration = statement.getLong(_columnIndexOfDuration)
                val _tmpEntryPointInternalEndpoint: String?
                if (statement.isNull(_columnIndexOfEntryPointInternalEndpoint)) {
                    _tmpEntryPointInternalEndpoint = null
                } else {
                    _tmpEntryPointInternalEndpoint = statement.getText(_columnIndexOfEntryPointInternalEndpoint)
                }
                val _tmpEntryPointCallId: Long?
                if (statement.isNull(_columnIndexOfEntryPointCallId)) {
                    _tmpEntryPointCallId = null
                } else {
                    _tmpEntryPointCallId = statement.getLong(_columnIndexOfEntryPointCallId)
                }
                val _tmpEntryPointRecording: Boolean?
                val _tmp_14: Int?
                if (statement.isNull(_columnIndexOfEntryPointRecording)) {
                    _tmp_14 = null
                } else {
                    _tmp_14 = statement.getLong(_columnIndexOfEntryPointRecording).toInt()
                }
                _tmpEntryPointRecording = if (_tmp_14 == null) null else _tmp_14 != 0
                val _tmpEntryPointTargetKey: String?
                if (statement.isNull(_columnIndexOfEntryPointTargetKey)) {
                    _tmpEntryPointTargetKey = null
                } else {
                    _tmpEntryPointTargetKey = statement.getText(_columnIndexOfEntryPointTargetKey)
                }
                val _tmpEntryPointTargetShortKey: String?
                if (statement.isNull(_columnIndexOfEntryPointTargetShortKey)) {
                    _tmpEntryPointTargetShortKey = null
                } else {
                    _tmpEntryPointTargetShortKey = statement.getText(_columnIndexOfEntryPointTargetShortKey)
                }
                val _tmpErrorCode: CallingErrorCode
                val _tmp_15: Int
                // errorCode is non-null and narrowed with toInt before conversion, so a stored
                // 4294967297 would arrive as 1.
                _tmp_15 = statement.getLong(_columnIndexOfErrorCode).toInt()
                _tmpErrorCode = ActiveCallCollectionConverter.callingErrorCodeFromInt(_tmp_15)
                val _tmpExternalLegId: String?
                if (statement.isNull(_columnIndexOfExternalLegId)) {
                    _tmpExternalLegId = null
                } else {
                    _tmpExternalLegId = statement.getText(_columnIndexOfExternalLegId)
                }
                // e2eCallsTimestamp sits in one text column that is expanded into a map by the
                // converter. That column is taken without a null check.
                val _tmpE2eCallsTimestamp: Map<E2EKey, String>
                val _tmp_16: String
                _tmp_16 = statement.getText(_columnIndexOfE2eCallsTimestamp)
                _tmpE2eCallsTimestamp = ActiveCallCollectionConverter.parseE2EKeys(_tmp_16)
                val _tmpGroupRecordingToggleable: Boolean
                val _tmp_17: Int
                _tmp_17 = statement.getLong(_columnIndexOfGroupRecordingToggleable).toInt()
                // groupRecordingToggleable, isEmergencyCall and isRecording are non-null Booleans
                // with no null case. Only 0 is false.
                _tmpGroupRecordingToggleable = _tmp_17 != 0
                val _tmpHasCallAi: Boolean?
                val _tmp_18: Int?
                if (statement.isNull(_columnIndexOfHasCallAi)) {
                    _tmp_18 = null
                } else {
                    _tmp_18 = statement.getLong(_columnIndexOfHasCallAi).toInt()
                }
                _tmpHasCallAi = if (_tmp_18 == null) null else _tmp_18 != 0
                val _tmpId: Long
                _tmpId = statement.getLong(_columnIndexOfId)
                val _tmpInternalEndpoint: String?
                if (statement.isNull(_columnIndexOfInternalEndpoint)) {
                    _tmpInternalEndpoint = null
                } else {
                    _tmpInternalEndpoint = statement.getText(_columnIndexOfInternalEndpoint)
                }
                val _tmpInternalLegIds: List<String>
                val _tmp_19: String
                _tmp_19 = statement.getText(_columnIndexOfInternalLegIds)
                // internalLegIds is stored as a single text column and split into a list by the
                // converter. Like e2eCallsTimestamp, it has no null check.
                _tmpInternalLegIds = ActiveCallCollectionConverter.decodeStringList(_tmp_19)
                val _tmpIsAutoRecording: Boolean?
                val _tmp_20: Int?
                if (statement.isNull(_columnIndexOfIsAutoRecording)) {
                    _tmp_20 = null
                } else {
                    _tmp_20 = statement.getLong(_columnIndexOfIsAutoRecording).toInt()
                }
                _tmpIsAutoRecording = if (_tmp_20 == null) null else _tmp_20 != 0
                val _tmpIsEmergencyCall: Boolean
                val _tmp_10: Int
                _tmp_10 = statement.getLong(_columnIndexOfIsEmergencyCall).toInt()
                _tmpIsEmergencyCall = _tmp_10 != 0
                val _tmpIsCoachable: Boolean?
                val _tmp_21: Int?
                if (statement.isNull(_columnIndexOfIsCoachable)) {
                    _tmp_21 = null
                } else {
                    _tmp_21 = statement.getLong(_columnIndexOfIsCoachable).toInt()
                }
                _tmpIsCoachable = if (_tmp_21 == null) null else _tmp_21 != 0
                val _tmpIsRecording: Boolean
                val _tmp_11: Int
                _tmp_11 = statement.getLong(_columnIndexOfIsRecording).toInt()
                _tmpIsRecording = _tmp_11 != 0
                val _tmpLastModified: Long
                _tmpLastModified = statement.getLong(_columnIndexOfLastModified)
                val _tmpParticipants: List<Participant>?
                val _tmp_22: String?
                if (statement.isNull(_columnIndexOfParticipants)) {
                    _tmp_22 = null
                } else {
                    _tmp_22 = statement.getText(_columnIndexOfParticipants)
                }
                // participants may be null in the row, yet the field is a non-null List, so the
                // converter has to turn a null into a list.
                _tmpParticipants = ActiveCallCollectionConverter.parseParticipants(_tmp_22)
                val _tmpProxyTargetKey: String?
                if (statement.isNull(_columnIndexOfProxyTargetKey)) {
                    _tmpProxyTargetKey = null
                } else {
                    _tmpProxyTargetKey = statement.getText(_columnIndexOfProxyTargetKey)
                }
                val _tmpProxyTargetShortKey: String?
                if (statement.isNull(_columnIndexOfProxyTargetShortKey)) {
                    _tmpProxyTargetShortKey = null
                } else {
                    _tmpProxyTargetShortKey = statement.getText(_columnIndexOfProxyTargetShortKey)
                }
                val _tmpOperatorKey: String?
                if (statement.isNull(_columnIndexOfOperatorKey)) {
                    _tmpOperatorKey = null
                } else {
                    _tmpOperatorKey = statement.getText(_columnIndexOfOperatorKey)
                }
                val _tmpPhoneNumber: String
                _tmpPhoneNumber = statement.getText(_columnIndexOfPhoneNumber)
                val _tmpTargetKey: String
                _tmpTargetKey = statement.getText(_columnIndexOfTargetKey)
                val _tmpTargetShortKey: String?
                if (statement.isNull(_columnIndexOfTargetShortKey)) {
                    _tmpTargetShortKey = null
                } else {
                    _tmpTargetShortKey = statement.getText(_columnIndexOfTargetShortKey)
                }
                val _tmpTransferTo: String?
                if (statement.isNull(_columnIndexOfTransferTo)) {
                    _tmpTransferTo = null
                } else {
                    _tmpTransferTo = statement.getText(_columnIndexOfTransferTo)
                }
                val _tmpTransferredFromKey: String?
                if (statement.isNull(_columnIndexOfTransferredFromKey)) {
                    _tmpTransferredFromKey = null
                } else {
                    _tmpTransferredFromKey = statement.getText(_columnIndexOfTransferredFromKey)
                }
                val _tmpTransferredToKey: String?
                if (statement.isNull(_columnIndexOfTransferredToKey)) {
                    _tmpTransferredToKey = null
                } else {
                    _tmpTransferredToKey = statement.getText(_columnIndexOfTransferredToKey)
                }
                val _tmpLocalCallState: LocalCallState
                val _tmp_12: String
                _tmp_12 = statement.getText(_columnIndexOfLocalCallState)
                _tmpLocalCallState = ActiveCallCollectionConverter.stringToLocalCallState(_tmp_12)
                val _tmpRemoteCallState: RemoteCallState
                val _tmp_13: String
                _tmp_13 = statement.getText(_columnIndexOfRemoteCallState)
                _tmpRemoteCallState = ActiveCallCollectionConverter.stringToRemoteCallState(_tmp_13)
                // Each date column keeps null as null, so an unset date stays distinct from a
                // stored 0.
                val _tmpDateConnected: Long?
                if (statement.isNull(_columnIndexOfDateConnected)) {
                    _tmpDateConnected = null
                } else {
                    _tmpDateConnected = statement.getLong(_columnIndexOfDateConnected)
                }
                val _tmpDateEnded: Long?
                if (statement.isNull(_columnIndexOfDateEnded)) {
                    _tmpDateEnded = null
                } else {
                    _tmpDateEnded = statement.getLong(_columnIndexOfDateEnded)
                }
                val _tmpDateFirstRang: Long?
                if (statement.isNull(_columnIndexOfDateFirstRang)) {
                    _tmpDateFirstRang = null
                } else {
                    _tmpDateFirstRang = statement.getLong(_columnIndexOfDateFirstRang)
                }
                val _tmpDateQueued: Long?
                if (statement.isNull(_columnIndexOfDateQueued)) {
                    _tmpDateQueued = null
                } else {
                    _tmpDateQueued = statement.getLong(_columnIndexOfDateQueued)
                }
                val _tmpDateRang: Long?
                if (statement.isNull(_columnIndexOfDateRang)) {
                    _tmpDateRang = null
                } else {
                    _tmpDateRang = statement.getLong(_columnIndexOfDateRang)
                }
                // EntryPoint is null only when all fourteen entry_point_ columns are null. A
                // single non-null column, say only entry_point_office_id = 7, is enough to build
                // an EntryPoint, with the other fields null apart from key.
                val _tmpEntryPoint: EntryPoint?
                if (
                    (statement.isNull(_columnIndexOfEntryPointKey) &&
                        statement.isNull(_columnIndexOfEntryPointShortKey) &&
                        statement.isNull(_columnIndexOfEntryPointType) &&
                        statement.isNull(_columnIndexOfEntryPointAbbr) &&
                        statement.isNull(_columnIndexOfEntryPointDateModified) &&
                        statement.isNull(_columnIndexOfEntryPointDisplayName) &&
                        statement.isNull(_columnIndexOfEntryPointDisplayPrimaryPhone) &&
                        statement.isNull(_columnIndexOfEntryPointDisplayUberPhone) &&
                        statement.isNull(_columnIndexOfEntryPointDialString) &&
                        statement.isNull(_columnIndexOfEntryPointPrimaryEmail) &&
                        statement.isNull(_columnIndexOfEntryPointPrimaryPhone) &&
                        statement.isNull(_columnIndexOfEntryPointUberPhone) &&
                        statement.isNull(_columnIndexOfEntryPointImageUrl) &&
                        statement.isNull(_columnIndexOfEntryPointOfficeId))
                ) {
                    _tmpEntryPoint = null
                } else {
                    // key is the one EntryPoint field taken without a null check. Every other
                    // field keeps a null column as null.
                    val _tmpKey: String
                    _tmpKey = statement.getText(_columnIndexOfEntryPointKey)
                    val _tmpShortKey: String?
                    if (statement.isNull(_columnIndexOfEntryPointShortKey)) {
                        _tmpShortKey = null
                    } else {
                        _tmpShortKey = statement.getText(_columnIndexOfEntryPointShortKey)
                    }
                    val _tmpType: String?
                    if (statement.isNull(_columnIndexOfEntryPointType)) {
                        _tmpType = null
                    } else {
                        _tmpType = statement.getText(_columnIndexOfEntryPointType)
                    }
                    val _tmpAbbr: String?
                    if (statement.isNull(_columnIndexOfEntryPointAbbr)) {
                        _tmpAbbr = null
                    } else {
                        _tmpAbbr = statement.getText(_columnIndexOfEntryPointAbbr)
                    }
                    val _tmpDateModified: Long?
                    if (statement.isNull(_columnIndexOfEntryPointDateModified)) {
                        _tmpDateModified = null
                    } else {
                        _tmpDateModified = statement.getLong(_columnIndexOfEntryPointDateModified)
                    }
                    val _tmpDisplayName: String?
                    if (statement.isNull(_columnIndexOfEntryPointDisplayName)) {
                        _tmpDisplayName = null
                    } else {
                        _tmpDisplayName = statement.getText(_columnIndexOfEntryPointDisplayName)
                    }
                    val _tmpDisplayPrimaryPhone: String?
                    if (statement.isNull(_columnIndexOfEntryPointDisplayPrimaryPhone)) {
                        _tmpDisplayPrimaryPhone = null
                    } else {
                        _tmpDisplayPrimaryPhone = statement.getText(_columnIndexOfEntryPointDisplayPrimaryPhone)
                    }
                    val _tmpDisplayUberPhone: String?
                    if (statement.isNull(_columnIndexOfEntryPointDisplayUberPhone)) {
                        _tmpDisplayUberPhone = null
                    } else {
                        _tmpDisplayUberPhone = statement.getText(_columnIndexOfEntryPointDisplayUberPhone)
                    }
                    val _tmpDialString: String?
                    if (statement.isNull(_columnIndexOfEntryPointDialString)) {
                        _tmpDialString = null
                    } else {
                        _tmpDialString = statement.getText(_columnIndexOfEntryPointDialString)
                    }
                    val _tmpPrimaryEmail: String?
                    if (statement.isNull(_columnIndexOfEntryPointPrimaryEmail)) {
                        _tmpPrimaryEmail = null
                    } else {
                        _tmpPrimaryEmail = statement.getText(_columnIndexOfEntryPointPrimaryEmail)
                    }
                    val _tmpPrimaryPhone: String?
                    if (statement.isNull(_columnIndexOfEntryPointPrimaryPhone)) {
                        _tmpPrimaryPhone = null
                    } else {
                        _tmpPrimaryPhone = statement.getText(_columnIndexOfEntryPointPrimaryPhone)
                    }
                    val _tmpUberPhone: String?
                    if (statement.isNull(_columnIndexOfEntryPointUberPhone)) {
                        _tmpUberPhone = null
                    } else {
                        _tmpUberPhone = statement.getText(_columnIndexOfEntryPointUberPhone)
                    }
                    val _tmpImageUrl: String?
                    if (statement.isNull(_columnIndexOfEntryPointImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = statement.getText(_columnIndexOfEntryPointImageUrl)
                    }
                    val _tmpOfficeId: Long?
                    if (statement.isNull(_columnIndexOfEntryPointOfficeId)) {
                        _tmpOfficeId = null
                    } else {
                        _tmpOfficeId = statement.getLong(_columnIndexOfEntryPointOfficeId)
                    }
                    _tmpEntryPoint = EntryPoint(
                        key = _tmpKey,
                        short_key = _tmpShortKey,
                        type = _tmpType,
                        abbr = _tmpAbbr,
                        date_modified = _tmpDateModified,
                        display_name = _tmpDisplayName,
                        display_primary_phone = _tmpDisplayPrimaryPhone,
                        display_uber_phone = _tmpDisplayUberPhone,
                        dial_string = _tmpDialString,
                        primary_email = _tmpPrimaryEmail,
                        primary_phone = _tmpPrimaryPhone,
                        uber_phone = _tmpUberPhone,
                        image_url = _tmpImageUrl,
                        office_id = _tmpOfficeId,
                    )
                }
                // LocationAndWifiData is null only when longitude, latitude, bssid, ssid and rssi
                // are all null. A row with just ssid set still yields an object, and its
                // coordinates are null.
                val _tmpLocationAndWifiData: LocationAndWifiData?
                if (
                    (statement.isNull(_columnIndexOfLongitude) &&
                        statement.isNull(_columnIndexOfLatitude) &&
                        statement.isNull(_columnIndexOfBssid) &&
                        statement.isNull(_columnIndexOfSsid) &&
                        statement.isNull(_columnIndexOfRssi))
                ) {
                    _tmpLocationAndWifiData = null
                } else {
                    val _tmpLongitude: Double?
                    if (statement.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        // The coordinates keep null apart from 0.0, so a point on the equator or
                        // the prime meridian is not confused with a missing one.
                        _tmpLongitude = statement.getDouble(_columnIndexOfLongitude)
                    }
                    val _tmpLatitude: Double?
                    if (statement.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = statement.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpBssid: String?
                    if (statement.isNull(_columnIndexOfBssid)) {
                        _tmpBssid = null
                    } else {
                        _tmpBssid = statement.getText(_columnIndexOfBssid)
                    }
                    val _tmpSsid: String?
                    if (statement.isNull(_columnIndexOfSsid)) {
                        _tmpSsid = null
                    } else {
                        _tmpSsid = statement.getText(_columnIndexOfSsid)
                    }
                    val _tmpRssi: Int?
                    if (statement.isNull(_columnIndexOfRssi)) {
                        _tmpRssi = null
                    } else {
                        // rssi is read as a 64-bit value and narrowed to Int the same way, keeping
                        // only the low 32 bits.
                        _tmpRssi = statement.getLong(_columnIndexOfRssi).toInt()
                    }
                    _tmpLocationAndWifiData = LocationAndWifiData(longitude = _tmpLongitude, latitude = _tmpLatitude, bssid = _tmpBssid, ssid = _tmpSsid, rssi = _tmpRssi)
                }
                // TransferredFrom follows the same rule over its fifteen transferred_from columns.
                // It is null only when every one of them is null, and otherwise its key is taken
                // without a null check.
                val _tmpTransferredFrom: TransferredFrom?
                if (
                    (statement.isNull(_columnIndexOfKey_1) &&
                        statement.isNull(_columnIndexOfShortKey) &&
                        statement.isNull(_columnIndexOfType_1) &&
                        statement.isNull(_columnIndexOfAbbr) &&
                        statement.isNull(_columnIndexOfDateModified) &&
                        statement.isNull(_columnIndexOfDisplayName_1) &&
                        statement.isNull(_columnIndexOfDisplayPrimaryPhone_1) &&
                        statement.isNull(_columnIndexOfDisplayUberPhone) &&
                        statement.isNull(_columnIndexOfDialString) &&
                        statement.isNull(_columnIndexOfPrimaryEmail_1) &&
                        statement.isNull(_columnIndexOfPrimaryPhone_1) &&
                        statement.isNull(_columnIndexOfUberPhone) &&
                        statement.isNull(_columnIndexOfImageUrl_1) &&
                        statement.isNull(_columnIndexOfLocale) &&
                        statement.isNull(_columnIndexOfOfficeId))
                ) {
                    _tmpTransferredFrom = null
                } else {
                    val _tmpKey_1: String
                    _tmpKey_1 = statement.getText(_columnIndexOfKey_1)
                    val _tmpShortKey_1: String?
                    if (statement.isNull(_columnIndexOfShortKey)) {
                        _tmpShortKey_1 = null
                    } else {
                        _tmpShortKey_1 = statement.getText(_columnIndexOfShortKey)
                    }
                    val _tmpType_1: String?
                    if (statement.isNull(_columnIndexOfType_1)) {
                        _tmpType_1 = null
                    } else {
                        _tmpType_1 = statement.getText(_columnIndexOfType_1)
                    }
                    val _tmpAbbr_1: String?
                    if (statement.isNull(_columnIndexOfAbbr)) {
                        _tmpAbbr_1 = null
                    } else {
                        _tmpAbbr_1 = statement.getText(_columnIndexOfAbbr)
                    }
                    val _tmpDateModified_1: Long?
                    if (statement.isNull(_columnIndexOfDateModified)) {
                        _tmpDateModified_1 = null
                    } else {
                        _tmpDateModified_1 = statement.getLong(_columnIndexOfDateModified)
                    }
                    val _tmpDisplayName_1: String?
                    if (statement.isNull(_columnIndexOfDisplayName_1)) {
                        _tmpDisplayName_1 = null
                    } else {
                        _tmpDisplayName_1 = statement.getText(_columnIndexOfDisplayName_1)
                    }
                    val _tmpDisplayPrimaryPhone_1: String?
                    if (statement.isNull(_columnIndexOfDisplayPrimaryPhone_1)) {
                        _tmpDisplayPrimaryPhone_1 = null
                    } else {
                        _tmpDisplayPrimaryPhone_1 = statement.getText(_columnIndexOfDisplayPrimaryPhone_1)
                    }
                    val _tmpDisplayUberPhone_1: String?
                    if (statement.isNull(_columnIndexOfDisplayUberPhone)) {
                        _tmpDisplayUberPhone_1 = null
                    } else {
                        _tmpDisplayUberPhone_1 = statement.getText(_columnIndexOfDisplayUberPhone)
                    }
                    val _tmpDialString_1: String?
                    if (statement.isNull(_columnIndexOfDialString)) {
                        _tmpDialString_1 = null
                    } else {
                        _tmpDialString_1 = statement.getText(_columnIndexOfDialString)
                    }
                    val _tmpPrimaryEmail_1: String?
                    if (statement.isNull(_columnIndexOfPrimaryEmail_1)) {
                        _tmpPrimaryEmail_1 = null
                    } else {
                        _tmpPrimaryEmail_1 = statement.getText(_columnIndexOfPrimaryEmail_1)
                    }
                    val _tmpPrimaryPhone_1: String?
                    if (statement.isNull(_columnIndexOfPrimaryPhone_1)) {
                        _tmpPrimaryPhone_1 = null
                    } else {
                        _tmpPrimaryPhone_1 = statement.getText(_columnIndexOfPrimaryPhone_1)
                    }
                    val _tmpUberPhone_1: String?
                    if (statement.isNull(_columnIndexOfUberPhone)) {
                        _tmpUberPhone_1 = null
                    } else {
                        _tmpUberPhone_1 = statement.getText(_columnIndexOfUberPhone)
                    }
                    val _tmpImageUrl_1: String?
                    if (statement.isNull(_columnIndexOfImageUrl_1)) {
                        _tmpImageUrl_1 = null
                    } else {
                        _tmpImageUrl_1 = statement.getText(_columnIndexOfImageUrl_1)
                    }
                    val _tmpLocale: String?
                    if (statement.isNull(_columnIndexOfLocale)) {
                        _tmpLocale = null
                    } else {
                        _tmpLocale = statement.getText(_columnIndexOfLocale)
                    }
                    val _tmpOfficeId_1: Long?
                    if (statement.isNull(_columnIndexOfOfficeId)) {
                        _tmpOfficeId_1 = null
                    } else {
                        _tmpOfficeId_1 = statement.getLong(_columnIndexOfOfficeId)
                    }
                    _tmpTransferredFrom = TransferredFrom(key = _tmpKey_1, shortKey = _tmpShortKey_1, type = _tmpType_1, abbr = _tmpAbbr_1, dateModified = _tmpDateModified_1, displayName = _tmpDisplayName_1, displayPrimaryPhone = _tmpDisplayPrimaryPhone_1, displayUberPhone = _tmpDisplayUberPhone_1, dialString = _tmpDialString_1, primaryEmail = _tmpPrimaryEmail_1, primaryPhone = _tmpPrimaryPhone_1, uberPhone = _tmpUberPhone_1, image_url = _tmpImageUrl_1, locale = _tmpLocale, officeId = _tmpOfficeId_1)
                }
                // Named arguments let the constructor order differ from the column order. contact
                // is built inline and is null only when all eleven contact columns are null.
                // Otherwise key is taken without a null check and the other ten fields keep null
                // as null.
                _item_1 =
                    ActiveCall(
                        uuid = _tmpUuid,
                        adminCallRecording = _tmpAdminCallRecording,
                        adminCallRecordingOverride = _tmpAdminCallRecordingOverride,
                        allowPauseRecording = _tmpAllowPauseRecording,
                        callAiActive = _tmpCallAiActive,
                        callAiPausable = _tmpCallAiPausable,
                        callerIdVerification = _tmpCallerIdVerification,
                        contactKey = _tmpContactKey,
                        callingContact = if (
                            (statement.isNull(_columnIndexOfCompanyId) &&
                                statement.isNull(_columnIndexOfCompanyName) &&
                                statement.isNull(_columnIndexOfDisplayName) &&
                                statement.isNull(_columnIndexOfDisplayPrimaryPhone) &&
                                statement.isNull(_columnIndexOfImageUrl) &&
                                statement.isNull(_columnIndexOfJobTitle) &&
                                statement.isNull(_columnIndexOfKey) &&
                                statement.isNull(_columnIndexOfPrimaryEmail) &&
                                statement.isNull(_columnIndexOfPrimaryPhone) &&
                                statement.isNull(_columnIndexOfShortName) &&
                                statement.isNull(_columnIndexOfType))
                        ) {
                            null
                        } else {
                            CallingContact(
                                companyId = if (statement.isNull(_columnIndexOfCompanyId)) null else statement.getLong(_columnIndexOfCompanyId),
                                companyName = if (statement.isNull(_columnIndexOfCompanyName)) null else statement.getText(_columnIndexOfCompanyName),
                                displayName = if (statement.isNull(_columnIndexOfDisplayName)) null else statement.getText(_columnIndexOfDisplayName),
                                displayPrimaryPhone = if (statement.isNull(_columnIndexOfDisplayPrimaryPhone)) null else statement.getText(_columnIndexOfDisplayPrimaryPhone),
                                imageUrl = if (statement.isNull(_columnIndexOfImageUrl)) null else statement.getText(_columnIndexOfImageUrl),
                                jobTitle = if (statement.isNull(_columnIndexOfJobTitle)) null else statement.getText(_columnIndexOfJobTitle),
                                key = statement.getText(_columnIndexOfKey),
                                primaryEmail = if (statement.isNull(_columnIndexOfPrimaryEmail)) null else statement.getText(_columnIndexOfPrimaryEmail),
                                primaryPhone = if (statement.isNull(_columnIndexOfPrimaryPhone)) null else statement.getText(_columnIndexOfPrimaryPhone),
                                shortName = if (statement.isNull(_columnIndexOfShortName)) null else statement.getText(_columnIndexOfShortName),
                                type = if (statement.isNull(_columnIndexOfType)) null else statement.getText(_columnIndexOfType),
                            )
                        },
                        dateStarted = _tmpDateStarted,
                        deviceType = _tmpDeviceType,
                        direction = _tmpDirection,
                        displayPhoneNumber = _tmpDisplayPhoneNumber,
                        duration = _tmpDuration,
                        entryPoint = _tmpEntryPoint,
                        entryPointInternalEndpoint = _tmpEntryPointInternalEndpoint,
                        entryPointCallId = _tmpEntryPointCallId,
                        entryPointRecording = _tmpEntryPointRecording,
                        entryPointTargetKey = _tmpEntryPointTargetKey,
                        entryPointTargetShortKey = _tmpEntryPointTargetShortKey,
                        errorCode = _tmpErrorCode,
                        externalLegId = _tmpExternalLegId,
                        e2eCallsTimestamp = _tmpE2eCallsTimestamp,
                        groupRecordingToggleable = _tmpGroupRecordingToggleable,
                        hasCallAi = _tmpHasCallAi,
                        id = _tmpId,
                        internalEndpoint = _tmpInternalEndpoint,
                        internalLegIds = _tmpInternalLegIds,
                        isAutoRecording = _tmpIsAutoRecording,
                        isEmergencyCall = _tmpIsEmergencyCall,
                        isCoachable = _tmpIsCoachable,
                        isRecording = _tmpIsRecording,
                        lastModified = _tmpLastModified,
                        locationAndWifiData = _tmpLocationAndWifiData,
                        participants = _tmpParticipants,
                        proxyTargetKey = _tmpProxyTargetKey,
                        proxyTargetShortKey = _tmpProxyTargetShortKey,
                        operatorKey = _tmpOperatorKey,
                        phoneNumber = _tmpPhoneNumber,
                        targetKey = _tmpTargetKey,
                        targetShortKey = _tmpTargetShortKey,
                        transferTo = _tmpTransferTo,
                        transferredFromKey = _tmpTransferredFromKey,
                        transferredToKey = _tmpTransferredToKey,
                        transferredFrom = _tmpTransferredFrom,
                        callType = _tmpCallType,
                        localCallState = _tmpLocalCallState,
                        remoteCallState = _tmpRemoteCallState,
                        dateConnected = _tmpDateConnected,
                        dateEnded = _tmpDateEnded,
                        dateFirstRang = _tmpDateFirstRang,
                        dateQueued = _tmpDateQueued,
                        dateRang = _tmpDateRang,
                    )
                // Rows are appended in the order the query yields them, with no de-duplication, so
                // any ordering comes only from sql.
                _result.add(_item_1)
            }
            _result
        } finally {
            statement.close()
        }
    }

  /**
   * Reads every active call row returned by [_sql]; the query holds one placeholder per entry of
   * [states], bound in order.
   */
  private fun readActiveCallsByLocalCallStates(
    _sql: String,
    states: Array<out LocalCallState>,
    _connection: SQLiteConnection,
  ): List<ActiveCall> {
    // _sql must hold exactly states.size placeholders. An empty states array binds nothing, so the
    // query must then have no placeholders.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQLite bind positions start at 1, not 0.
      var _argIndex: Int = 1
      // Placeholders are filled in the order of states. Duplicate states bind the same text twice
      // and add no extra rows.
      for (_state: LocalCallState in states) {
        // The filter value goes through the same converter the adapters use to store
        // localCallState. If the two ever produce different text, the query silently matches
        // nothing.
        _stmt.bindText(_argIndex, ActiveCallCollectionConverter.localCallStateToString(_state))
        _argIndex++
      }
      // Column positions are looked up by name once, before the row loop. Each lookup throws if
      // the query does not return that column, so _sql must select every column of active_calls.
      // The lookup order does not need to follow the table's column order.
      val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
      val _columnIndexOfAdminCallRecording: Int = getColumnIndexOrThrow(_stmt, "adminCallRecording")
      val _columnIndexOfAdminCallRecordingOverride: Int = getColumnIndexOrThrow(_stmt, "adminCallRecordingOverride")
      val _columnIndexOfAllowPauseRecording: Int = getColumnIndexOrThrow(_stmt, "allowPauseRecording")
      val _columnIndexOfCallAiActive: Int = getColumnIndexOrThrow(_stmt, "callAiActive")
      val _columnIndexOfCallAiPausable: Int = getColumnIndexOrThrow(_stmt, "callAiPausable")
      val _columnIndexOfCallerIdVerification: Int = getColumnIndexOrThrow(_stmt, "callerIdVerification")
      val _columnIndexOfContactKey: Int = getColumnIndexOrThrow(_stmt, "contactKey")
      val _columnIndexOfCallType: Int = getColumnIndexOrThrow(_stmt, "callType")
      val _columnIndexOfDateStarted: Int = getColumnIndexOrThrow(_stmt, "dateStarted")
      val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "deviceType")
      val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
      val _columnIndexOfDisplayPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "displayPhoneNumber")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _columnIndexOfEntryPointInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "entryPointInternalEndpoint")
      val _columnIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
      val _columnIndexOfEntryPointRecording: Int = getColumnIndexOrThrow(_stmt, "entryPointRecording")
      val _columnIndexOfEntryPointTargetKey: Int = getColumnIndexOrThrow(_stmt, "entryPointTargetKey")
      val _columnIndexOfEntryPointTargetShortKey: Int = getColumnIndexOrThrow(_stmt, "entryPointTargetShortKey")
      val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
      val _columnIndexOfExternalLegId: Int = getColumnIndexOrThrow(_stmt, "externalLegId")
      val _columnIndexOfE2eCallsTimestamp: Int = getColumnIndexOrThrow(_stmt, "e2eCallsTimestamp")
      val _columnIndexOfGroupRecordingToggleable: Int = getColumnIndexOrThrow(_stmt, "groupRecordingToggleable")
      val _columnIndexOfHasCallAi: Int = getColumnIndexOrThrow(_stmt, "hasCallAi")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
      val _columnIndexOfInternalLegIds: Int = getColumnIndexOrThrow(_stmt, "internalLegIds")
      val _columnIndexOfIsAutoRecording: Int = getColumnIndexOrThrow(_stmt, "isAutoRecording")
      val _columnIndexOfIsEmergencyCall: Int = getColumnIndexOrThrow(_stmt, "isEmergencyCall")
      val _columnIndexOfIsCoachable: Int = getColumnIndexOrThrow(_stmt, "isCoachable")
      val _columnIndexOfIsRecording: Int = getColumnIndexOrThrow(_stmt, "isRecording")
      val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
      val _columnIndexOfParticipants: Int = getColumnIndexOrThrow(_stmt, "participants")
      val _columnIndexOfProxyTargetKey: Int = getColumnIndexOrThrow(_stmt, "proxyTargetKey")
      val _columnIndexOfProxyTargetShortKey: Int = getColumnIndexOrThrow(_stmt, "proxyTargetShortKey")
      val _columnIndexOfOperatorKey: Int = getColumnIndexOrThrow(_stmt, "operatorKey")
      val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
      val _columnIndexOfTargetKey: Int = getColumnIndexOrThrow(_stmt, "targetKey")
      val _columnIndexOfTargetShortKey: Int = getColumnIndexOrThrow(_stmt, "targetShortKey")
      val _columnIndexOfTransferTo: Int = getColumnIndexOrThrow(_stmt, "transferTo")
      val _columnIndexOfTransferredFromKey: Int = getColumnIndexOrThrow(_stmt, "transferredFromKey")
      val _columnIndexOfTransferredToKey: Int = getColumnIndexOrThrow(_stmt, "transferredToKey")
      val _columnIndexOfLocalCallState: Int = getColumnIndexOrThrow(_stmt, "localCallState")
      val _columnIndexOfRemoteCallState: Int = getColumnIndexOrThrow(_stmt, "remoteCallState")
      val _columnIndexOfDateConnected: Int = getColumnIndexOrThrow(_stmt, "dateConnected")
      val _columnIndexOfDateEnded: Int = getColumnIndexOrThrow(_stmt, "dateEnded")
      val _columnIndexOfDateFirstRang: Int = getColumnIndexOrThrow(_stmt, "dateFirstRang")
      val _columnIndexOfDateQueued: Int = getColumnIndexOrThrow(_stmt, "dateQueued")
      val _columnIndexOfDateRang: Int = getColumnIndexOrThrow(_stmt, "dateRang")
      val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
      val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
      val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
      val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryPhone")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "jobTitle")
      val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
      val _columnIndexOfPrimaryEmail: Int = getColumnIndexOrThrow(_stmt, "primaryEmail")
      val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
      val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      // Entry point columns use entry_point_ names, and the _1 and _2 suffixes on these locals
      // separate the entry point and transferredFrom groups from the contact fields of the same
      // name.
      val _columnIndexOfKey_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_key")
      val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "entry_point_short_key")
      val _columnIndexOfType_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_type")
      val _columnIndexOfAbbr: Int = getColumnIndexOrThrow(_stmt, "entry_point_abbr")
      val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "entry_point_date_modified")
      val _columnIndexOfDisplayName_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_display_name")
      val _columnIndexOfDisplayPrimaryPhone_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_display_primary_phone")
      val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt, "entry_point_display_uber_phone")
      val _columnIndexOfDialString: Int = getColumnIndexOrThrow(_stmt, "entry_point_dial_string")
      val _columnIndexOfPrimaryEmail_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_primary_email")
      val _columnIndexOfPrimaryPhone_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_primary_phone")
      val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "entry_point_uber_phone")
      val _columnIndexOfImageUrl_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_image_url")
      val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "entry_point_office_id")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfBssid: Int = getColumnIndexOrThrow(_stmt, "bssid")
      val _columnIndexOfSsid: Int = getColumnIndexOrThrow(_stmt, "ssid")
      val _columnIndexOfRssi: Int = getColumnIndexOrThrow(_stmt, "rssi")
      val _columnIndexOfKey_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromkey")
      val _columnIndexOfShortKey_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromshortKey")
      val _columnIndexOfType_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromtype")
      val _columnIndexOfAbbr_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromabbr")
      val _columnIndexOfDateModified_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromdateModified")
      val _columnIndexOfDisplayName_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromdisplayName")
      val _columnIndexOfDisplayPrimaryPhone_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromdisplayPrimaryPhone")
      val _columnIndexOfDisplayUberPhone_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromdisplayUberPhone")
      val _columnIndexOfDialString_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromdialString")
      val _columnIndexOfPrimaryEmail_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromprimaryEmail")
      val _columnIndexOfPrimaryPhone_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromprimaryPhone")
      val _columnIndexOfUberPhone_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromuberPhone")
      val _columnIndexOfImageUrl_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromimage_url")
      val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "transferred_fromlocale")
      val _columnIndexOfOfficeId_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromofficeId")
      val _result: MutableList<ActiveCall> = mutableListOf()
      // step() returns true while a row is available. No rows gives an empty list, not null.
      while (_stmt.step()) {
        val _tmpUuid: String = _stmt.getText(_columnIndexOfUuid)
        // Nullable flags: NULL reads back as null, and any non-zero integer reads as true. This is
        // the inverse of the 1/0 written for present values.
        val _tmpAdminCallRecording: Boolean? = if (_stmt.isNull(_columnIndexOfAdminCallRecording)) null else _stmt.getLong(_columnIndexOfAdminCallRecording).toInt() != 0
        val _tmpAdminCallRecordingOverride: Boolean? = if (_stmt.isNull(_columnIndexOfAdminCallRecordingOverride)) null else _stmt.getLong(_columnIndexOfAdminCallRecordingOverride).toInt() != 0
        val _tmpAllowPauseRecording: Boolean? = if (_stmt.isNull(_columnIndexOfAllowPauseRecording)) null else _stmt.getLong(_columnIndexOfAllowPauseRecording).toInt() != 0
        val _tmpCallAiActive: Boolean? = if (_stmt.isNull(_columnIndexOfCallAiActive)) null else _stmt.getLong(_columnIndexOfCallAiActive).toInt() != 0
        val _tmpCallAiPausable: Boolean? = if (_stmt.isNull(_columnIndexOfCallAiPausable)) null else _stmt.getLong(_columnIndexOfCallAiPausable).toInt() != 0
        val _tmpCallerIdVerification: String? = if (_stmt.isNull(_columnIndexOfCallerIdVerification)) null else _stmt.getText(_columnIndexOfCallerIdVerification)
        val _tmpContactKey: String = _stmt.getText(_columnIndexOfContactKey)
        // callType is passed to its converter even when the column is NULL, so a missing value is
        // left to stringToCallType.
        val _tmpCallType: CallType? = ActiveCallCollectionConverter.stringToCallType(if (_stmt.isNull(_columnIndexOfCallType)) null else _stmt.getText(_columnIndexOfCallType))
        val _tmpDateStarted: Long = _stmt.getLong(_columnIndexOfDateStarted)
        val _tmpDeviceType: String? = if (_stmt.isNull(_columnIndexOfDeviceType)) null else _stmt.getText(_columnIndexOfDeviceType)
        // direction, localCallState and remoteCallState are written as non-null text, so they are
        // read without a NULL check.
        val _tmpDirection: Direction = ActiveCallCollectionConverter.stringToDirection(_stmt.getText(_columnIndexOfDirection))
        val _tmpDisplayPhoneNumber: String = _stmt.getText(_columnIndexOfDisplayPhoneNumber)
        val _tmpDuration: Long = _stmt.getLong(_columnIndexOfDuration)
        val _tmpEntryPointInternalEndpoint: String? = if (_stmt.isNull(_columnIndexOfEntryPointInternalEndpoint)) null else _stmt.getText(_columnIndexOfEntryPointInternalEndpoint)
        val _tmpEntryPointCallId: Long? = if (_stmt.isNull(_columnIndexOfEntryPointCallId)) null else _stmt.getLong(_columnIndexOfEntryPointCallId)
        val _tmpEntryPointRecording: Boolean? = if (_stmt.isNull(_columnIndexOfEntryPointRecording)) null else _stmt.getLong(_columnIndexOfEntryPointRecording).toInt() != 0
        val _tmpEntryPointTargetKey: String? = if (_stmt.isNull(_columnIndexOfEntryPointTargetKey)) null else _stmt.getText(_columnIndexOfEntryPointTargetKey)
        val _tmpEntryPointTargetShortKey: String? = if (_stmt.isNull(_columnIndexOfEntryPointTargetShortKey)) null else _stmt.getText(_columnIndexOfEntryPointTargetShortKey)
        // errorCode is always written by the adapters as an Int and is read as one without a NULL
        // check. Long values are narrowed to Int with toInt().
        val _tmpErrorCode: CallingErrorCode = ActiveCallCollectionConverter.callingErrorCodeFromInt(_stmt.getLong(_columnIndexOfErrorCode).toInt())
        val _tmpExternalLegId: String? = if (_stmt.isNull(_columnIndexOfExternalLegId)) null else _stmt.getText(_columnIndexOfExternalLegId)
        // Read with getText and no NULL check; the writer stores the converter's JSON text here
        // for every entity.
        val _tmpE2eCallsTimestamp: Map<E2EKey, String> = ActiveCallCollectionConverter.parseE2EKeys(_stmt.getText(_columnIndexOfE2eCallsTimestamp))
        // Non-null flags were stored as 1 or 0, so any non-zero value reads back as true.
        val _tmpGroupRecordingToggleable: Boolean = _stmt.getLong(_columnIndexOfGroupRecordingToggleable).toInt() != 0
        val _tmpHasCallAi: Boolean? = if (_stmt.isNull(_columnIndexOfHasCallAi)) null else _stmt.getLong(_columnIndexOfHasCallAi).toInt() != 0
        val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
        val _tmpInternalEndpoint: String? = if (_stmt.isNull(_columnIndexOfInternalEndpoint)) null else _stmt.getText(_columnIndexOfInternalEndpoint)
        // internalLegIds is stored as one text value produced by encodeStringList and is split
        // back into a list here.
        val _tmpInternalLegIds: List<String> = ActiveCallCollectionConverter.decodeStringList(_stmt.getText(_columnIndexOfInternalLegIds))
        val _tmpIsAutoRecording: Boolean? = if (_stmt.isNull(_columnIndexOfIsAutoRecording)) null else _stmt.getLong(_columnIndexOfIsAutoRecording).toInt() != 0
        val _tmpIsEmergencyCall: Boolean = _stmt.getLong(_columnIndexOfIsEmergencyCall).toInt() != 0
        val _tmpIsCoachable: Boolean? = if (_stmt.isNull(_columnIndexOfIsCoachable)) null else _stmt.getLong(_columnIndexOfIsCoachable).toInt() != 0
        val _tmpIsRecording: Boolean = _stmt.getLong(_columnIndexOfIsRecording).toInt() != 0
        val _tmpLastModified: Long = _stmt.getLong(_columnIndexOfLastModified)
        // participants may be NULL in the column, and the converter receives null in that case.
        val _tmpParticipants: List<Participant>? = ActiveCallCollectionConverter.parseParticipants(if (_stmt.isNull(_columnIndexOfParticipants)) null else _stmt.getText(_columnIndexOfParticipants))
        val _tmpProxyTargetKey: String? = if (_stmt.isNull(_columnIndexOfProxyTargetKey)) null else _stmt.getText(_columnIndexOfProxyTargetKey)
        val _tmpProxyTargetShortKey: String? = if (_stmt.isNull(_columnIndexOfProxyTargetShortKey)) null else _stmt.getText(_columnIndexOfProxyTargetShortKey)
        val _tmpOperatorKey: String? = if (_stmt.isNull(_columnIndexOfOperatorKey)) null else _stmt.getText(_columnIndexOfOperatorKey)
        val _tmpPhoneNumber: String = _stmt.getText(_columnIndexOfPhoneNumber)
        val _tmpTargetKey: String = _stmt.getText(_columnIndexOfTargetKey)
        val _tmpTargetShortKey: String? = if (_stmt.isNull(_columnIndexOfTargetShortKey)) null else _stmt.getText(_columnIndexOfTargetShortKey)
        val _tmpTransferTo: String? = if (_stmt.isNull(_columnIndexOfTransferTo)) null else _stmt.getText(_columnIndexOfTransferTo)
        val _tmpTransferredFromKey: String? = if (_stmt.isNull(_columnIndexOfTransferredFromKey)) null else _stmt.getText(_columnIndexOfTransferredFromKey)
        val _tmpTransferredToKey: String? = if (_stmt.isNull(_columnIndexOfTransferredToKey)) null else _stmt.getText(_columnIndexOfTransferredToKey)
        val _tmpLocalCallState: LocalCallState = ActiveCallCollectionConverter.stringToLocalCallState(_stmt.getText(_columnIndexOfLocalCallState))
        val _tmpRemoteCallState: RemoteCallState = ActiveCallCollectionConverter.stringToRemoteCallState(_stmt.getText(_columnIndexOfRemoteCallState))
        val _tmpDateConnected: Long? = if (_stmt.isNull(_columnIndexOfDateConnected)) null else _stmt.getLong(_columnIndexOfDateConnected)
        val _tmpDateEnded: Long? = if (_stmt.isNull(_columnIndexOfDateEnded)) null else _stmt.getLong(_columnIndexOfDateEnded)
        val _tmpDateFirstRang: Long? = if (_stmt.isNull(_columnIndexOfDateFirstRang)) null else _stmt.getLong(_columnIndexOfDateFirstRang)
        val _tmpDateQueued: Long? = if (_stmt.isNull(_columnIndexOfDateQueued)) null else _stmt.getLong(_columnIndexOfDateQueued)
        val _tmpDateRang: Long? = if (_stmt.isNull(_columnIndexOfDateRang)) null else _stmt.getLong(_columnIndexOfDateRang)
        // The contact is null only when all eleven of its columns are NULL. The write side stores
        // a present contact's key as text, so a stored contact always has a non-null key column
        // and reads back as non-null.
        val _tmpContact: CallingContact?
        if (_stmt.isNull(_columnIndexOfCompanyId) && _stmt.isNull(_columnIndexOfCompanyName) &&
            _stmt.isNull(_columnIndexOfDisplayName) && _stmt.isNull(_columnIndexOfDisplayPrimaryPhone) &&
            _stmt.isNull(_columnIndexOfImageUrl) && _stmt.isNull(_columnIndexOfJobTitle) &&
            _stmt.isNull(_columnIndexOfKey) && _stmt.isNull(_columnIndexOfPrimaryEmail) &&
            _stmt.isNull(_columnIndexOfPrimaryPhone) && _stmt.isNull(_columnIndexOfShortName) &&
            _stmt.isNull(_columnIndexOfType)) {
          _tmpContact = null
        } else {
          val _tmpCompanyId: Long? = if (_stmt.isNull(_columnIndexOfCompanyId)) null else _stmt.getLong(_columnIndexOfCompanyId)
          val _tmpCompanyName: String? = if (_stmt.isNull(_columnIndexOfCompanyName)) null else _stmt.getText(_columnIndexOfCompanyName)
          val _tmpDisplayName: String? = if (_stmt.isNull(_columnIndexOfDisplayName)) null else _stmt.getText(_columnIndexOfDisplayName)
          val _tmpDisplayPrimaryPhone: String? = if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) null else _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
          val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
          val _tmpJobTitle: String? = if (_stmt.isNull(_columnIndexOfJobTitle)) null else _stmt.getText(_columnIndexOfJobTitle)
          // Read without a NULL check. This relies on the key column being non-null whenever any
          // other contact column is set, which holds for rows written by the adapters above.
          val _tmpKey: String = _stmt.getText(_columnIndexOfKey)
          val _tmpPrimaryEmail: String? = if (_stmt.isNull(_columnIndexOfPrimaryEmail)) null else _stmt.getText(_columnIndexOfPrimaryEmail)
          val _tmpPrimaryPhone: String? = if (_stmt.isNull(_columnIndexOfPrimaryPhone)) null else _stmt.getText(_columnIndexOfPrimaryPhone)
          val _tmpShortName: String? = if (_stmt.isNull(_columnIndexOfShortName)) null else _stmt.getText(_columnIndexOfShortName)
          val _tmpType: String? = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType)
          _tmpContact = CallingContact(_tmpCompanyId, _tmpCompanyName, _tmpDisplayName,
              _tmpDisplayPrimaryPhone, _tmpImageUrl, _tmpJobTitle, _tmpKey, _tmpPrimaryEmail,
              _tmpPrimaryPhone, _tmpShortName, _tmpType)
        }
        // The entry point is null only when all fourteen entry_point_ columns are NULL. A present
        // entry point always has its key written as text, so it never reads back as null.
        val _tmpEntryPoint: EntryPoint?
        if (_stmt.isNull(_columnIndexOfKey_1) && _stmt.isNull(_columnIndexOfShortKey) &&
            _stmt.isNull(_columnIndexOfType_1) && _stmt.isNull(_columnIndexOfAbbr) &&
            _stmt.isNull(_columnIndexOfDateModified) && _stmt.isNull(_columnIndexOfDisplayName_1) &&
            _stmt.isNull(_columnIndexOfDisplayPrimaryPhone_1) && _stmt.isNull(_columnIndexOfDisplayUberPhone) &&
            _stmt.isNull(_columnIndexOfDialString) && _stmt.isNull(_columnIndexOfPrimaryEmail_1) &&
            _stmt.isNull(_columnIndexOfPrimaryPhone_1) && _stmt.isNull(_columnIndexOfUberPhone) &&
            _stmt.isNull(_columnIndexOfImageUrl_1) && _stmt.isNull(_columnIndexOfOfficeId)) {
          _tmpEntryPoint = null
        } else {
          // Read without a NULL check, relying on the key being set whenever the entry point group
          // is present.
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfKey_1)
          val _tmpShortKey: String? = if (_stmt.isNull(_columnIndexOfShortKey)) null else _stmt.getText(_columnIndexOfShortKey)
          val _tmpType_1: String? = if (_stmt.isNull(_columnIndexOfType_1)) null else _stmt.getText(_columnIndexOfType_1)
          val _tmpAbbr: String? = if (_stmt.isNull(_columnIndexOfAbbr)) null else _stmt.getText(_columnIndexOfAbbr)
          val _tmpDateModified: Long? = if (_stmt.isNull(_columnIndexOfDateModified)) null else _stmt.getLong(_columnIndexOfDateModified)
          val _tmpDisplayName_1: String? = if (_stmt.isNull(_columnIndexOfDisplayName_1)) null else _stmt.getText(_columnIndexOfDisplayName_1)
          val _tmpDisplayPrimaryPhone_1: String? = if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone_1)) null else _stmt.getText(_columnIndexOfDisplayPrimaryPhone_1)
          val _tmpDisplayUberPhone: String? = if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) null else _stmt.getText(_columnIndexOfDisplayUberPhone)
          val _tmpDialString: String? = if (_stmt.isNull(_columnIndexOfDialString)) null else _stmt.getText(_columnIndexOfDialString)
          val _tmpPrimaryEmail_1: String? = if (_stmt.isNull(_columnIndexOfPrimaryEmail_1)) null else _stmt.getText(_columnIndexOfPrimaryEmail_1)
          val _tmpPrimaryPhone_1: String? = if (_stmt.isNull(_columnIndexOfPrimaryPhone_1)) null else _stmt.getText(_columnIndexOfPrimaryPhone_1)
          val _tmpUberPhone: String? = if (_stmt.isNull(_columnIndexOfUberPhone)) null else _stmt.getText(_columnIndexOfUberPhone)
          val _tmpImageUrl_1: String? = if (_stmt.isNull(_columnIndexOfImageUrl_1)) null else _stmt.getText(_columnIndexOfImageUrl_1)
          val _tmpOfficeId: Long? = if (_stmt.isNull(_columnIndexOfOfficeId)) null else _stmt.getLong(_columnIndexOfOfficeId)
          _tmpEntryPoint = EntryPoint(_tmpKey_1, _tmpShortKey, _tmpType_1, _tmpAbbr, _tmpDateModified,
              _tmpDisplayName_1, _tmpDisplayPrimaryPhone_1, _tmpDisplayUberPhone, _tmpDialString,
              _tmpPrimaryEmail_1, _tmpPrimaryPhone_1, _tmpUberPhone, _tmpImageUrl_1, _tmpOfficeId)
        }
        // Unlike the other embedded groups, location has no field that is always written. A
        // non-null LocationAndWifiData whose five fields are all null is stored as five NULLs and
        // reads back as a null object, not an empty one.
        val _tmpLocationAndWifiData: LocationAndWifiData?
        if (_stmt.isNull(_columnIndexOfLongitude) && _stmt.isNull(_columnIndexOfLatitude) &&
            _stmt.isNull(_columnIndexOfBssid) && _stmt.isNull(_columnIndexOfSsid) &&
            _stmt.isNull(_columnIndexOfRssi)) {
          _tmpLocationAndWifiData = null
        } else {
          val _tmpLongitude: Double? = if (_stmt.isNull(_columnIndexOfLongitude)) null else _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpLatitude: Double? = if (_stmt.isNull(_columnIndexOfLatitude)) null else _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpBssid: String? = if (_stmt.isNull(_columnIndexOfBssid)) null else _stmt.getText(_columnIndexOfBssid)
          val _tmpSsid: String? = if (_stmt.isNull(_columnIndexOfSsid)) null else _stmt.getText(_columnIndexOfSsid)
          // rssi is stored as a 64-bit integer but read back narrowed to Int, matching the Int it
          // was widened from on write.
          val _tmpRssi: Int? = if (_stmt.isNull(_columnIndexOfRssi)) null else _stmt.getLong(_columnIndexOfRssi).toInt()
          _tmpLocationAndWifiData = LocationAndWifiData(_tmpLongitude, _tmpLatitude, _tmpBssid, _tmpSsid, _tmpRssi)
        }
        // transferredFrom is null only when all fifteen transferred_from columns are NULL.
        val _tmpTransferredFromObject: TransferredFrom?
        if (_stmt.isNull(_columnIndexOfKey_2) && _stmt.isNull(_columnIndexOfShortKey_1) &&
            _stmt.isNull(_columnIndexOfType_2) && _stmt.isNull(_columnIndexOfAbbr_1) &&
            _stmt.isNull(_columnIndexOfDateModified_1) && _stmt.isNull(_columnIndexOfDisplayName_2) &&
            _stmt.isNull(_columnIndexOfDisplayPrimaryPhone_2) && _stmt.isNull(_columnIndexOfDisplayUberPhone_1) &&
            _stmt.isNull(_columnIndexOfDialString_1) && _stmt.isNull(_columnIndexOfPrimaryEmail_2) &&
            _stmt.isNull(_columnIndexOfPrimaryPhone_2) && _stmt.isNull(_columnIndexOfUberPhone_1) &&
            _stmt.isNull(_columnIndexOfImageUrl_2) && _stmt.isNull(_columnIndexOfLocale) &&
            _stmt.isNull(_columnIndexOfOfficeId_1)) {
          _tmpTransferredFromObject = null
        } else {
          // As with the other embedded groups, the key is assumed non-null whenever the group is
          // present; the writer always binds it as text.
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfKey_2)
          val _tmpShortKey_1: String? = if (_stmt.isNull(_columnIndexOfShortKey_1)) null else _stmt.getText(_columnIndexOfShortKey_1)
          val _tmpType_2: String? = if (_stmt.isNull(_columnIndexOfType_2)) null else _stmt.getText(_columnIndexOfType_2)
          val _tmpAbbr_1: String? = if (_stmt.isNull(_columnIndexOfAbbr_1)) null else _stmt.getText(_columnIndexOfAbbr_1)
          val _tmpDateModified_1: Long? = if (_stmt.isNull(_columnIndexOfDateModified_1)) null else _stmt.getLong(_columnIndexOfDateModified_1)
          val _tmpDisplayName_2: String? = if (_stmt.isNull(_columnIndexOfDisplayName_2)) null else _stmt.getText(_columnIndexOfDisplayName_2)
          val _tmpDisplayPrimaryPhone_2: String? = if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone_2)) null else _stmt.getText(_columnIndexOfDisplayPrimaryPhone_2)
          val _tmpDisplayUberPhone_1: String? = if (_stmt.isNull(_columnIndexOfDisplayUberPhone_1)) null else _stmt.getText(_columnIndexOfDisplayUberPhone_1)
          val _tmpDialString_1: String? = if (_stmt.isNull(_columnIndexOfDialString_1)) null else _stmt.getText(_columnIndexOfDialString_1)
          val _tmpPrimaryEmail_2: String? = if (_stmt.isNull(_columnIndexOfPrimaryEmail_2)) null else _stmt.getText(_columnIndexOfPrimaryEmail_2)
          val _tmpPrimaryPhone_2: String? = if (_stmt.isNull(_columnIndexOfPrimaryPhone_2)) null else _stmt.getText(_columnIndexOfPrimaryPhone_2)
          val _tmpUberPhone_1: String? = if (_stmt.isNull(_columnIndexOfUberPhone_1)) null else _stmt.getText(_columnIndexOfUberPhone_1)
          val _tmpImageUrl_2: String? = if (_stmt.isNull(_columnIndexOfImageUrl_2)) null else _stmt.getText(_columnIndexOfImageUrl_2)
          val _tmpLocale: String? = if (_stmt.isNull(_columnIndexOfLocale)) null else _stmt.getText(_columnIndexOfLocale)
          val _tmpOfficeId_1: Long? = if (_stmt.isNull(_columnIndexOfOfficeId_1)) null else _stmt.getLong(_columnIndexOfOfficeId_1)
          _tmpTransferredFromObject = TransferredFrom(_tmpKey_2, _tmpShortKey_1, _tmpType_2, _tmpAbbr_1,
              _tmpDateModified_1, _tmpDisplayName_2, _tmpDisplayPrimaryPhone_2, _tmpDisplayUberPhone_1,
              _tmpDialString_1, _tmpPrimaryEmail_2, _tmpPrimaryPhone_2, _tmpUberPhone_1, _tmpImageUrl_2,
              _tmpLocale, _tmpOfficeId_1)
        }
        // Arguments are positional and follow ActiveCall's constructor, not the table's column
        // order. For example, contact comes right after contactKey, and entryPointInternalEndpoint
        // right after entryPoint. Any reordered or added field must be placed to match the
        // constructor.
        val _item: ActiveCall = ActiveCall(_tmpUuid, _tmpAdminCallRecording,
            _tmpAdminCallRecordingOverride, _tmpAllowPauseRecording, _tmpCallAiActive,
            _tmpCallAiPausable, _tmpCallerIdVerification, _tmpContactKey, _tmpContact, _tmpCallType,
            _tmpDateStarted, _tmpDeviceType, _tmpDirection, _tmpDisplayPhoneNumber, _tmpDuration,
            _tmpEntryPoint, _tmpEntryPointInternalEndpoint, _tmpEntryPointCallId,
            _tmpEntryPointRecording, _tmpEntryPointTargetKey, _tmpEntryPointTargetShortKey,
            _tmpErrorCode, _tmpExternalLegId, _tmpE2eCallsTimestamp, _tmpGroupRecordingToggleable,
            _tmpHasCallAi, _tmpId, _tmpInternalEndpoint, _tmpInternalLegIds, _tmpIsAutoRecording,
            _tmpIsEmergencyCall, _tmpIsCoachable, _tmpIsRecording, _tmpLastModified,
            _tmpLocationAndWifiData, _tmpParticipants, _tmpProxyTargetKey, _tmpProxyTargetShortKey,
            _tmpOperatorKey, _tmpPhoneNumber, _tmpTargetKey, _tmpTargetShortKey, _tmpTransferTo,
            _tmpTransferredFromKey, _tmpTransferredToKey, _tmpTransferredFromObject,
            _tmpLocalCallState, _tmpRemoteCallState, _tmpDateConnected, _tmpDateEnded,
            _tmpDateFirstRang, _tmpDateQueued, _tmpDateRang)
        _result.add(_item)
      }
      // One ActiveCall per row, in the order the query returns them.
      return _result
    } finally {
      // The statement is closed even if a column lookup or conversion throws partway through the
      // rows.
      _stmt.close()
    }
  }


  /**
   * Sets the local call state of the call with the given uuid and returns the number of changed rows.
   */
  private fun executeUpdate(
    _sql: String,
    state: String,
    uuid: String,
    _connection: SQLiteConnection,
  ): Int {
    // The statement is closed in `finally`, so it is released even when `step()` throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, state)
      _stmt.bindText(2, uuid)
      _stmt.step()
      // Counts only the rows changed by this UPDATE, and is 0 when no row has the given uuid.
      return getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  public override fun observeById(id: Long): Flow<ActiveCall?> {
    val _sql: String = "SELECT * FROM ActiveCall WHERE id = ?"
    // The flow re-runs the query and emits again each time the ActiveCall table is invalidated by
    // a write.
    return createFlow(__db, true, arrayOf("ActiveCall"), { _connection ->
      readActiveCall(_sql, id, _connection)
    })
  }

  /**
   * This read runs on a read-only connection inside a transaction. The write methods pass false
   * for the read-only flag.
   */
  public override suspend fun getByUuid(uuid: String): ActiveCall? = performSuspending(__db, true, true,
      { _connection ->
    val _sql: String = "SELECT * FROM ActiveCall WHERE uuid = ? LIMIT 1"
    readActiveCall(_sql, uuid, _connection)
  })

  /**
   * One placeholder is added per state, so the SQL changes with the argument count. With no
   * states, SQLite treats `IN ()` as an empty set and the flow emits empty lists.
   */
  public override fun observeByLocalStates(vararg localState: LocalCallState): Flow<List<ActiveCall>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM ActiveCall WHERE localCallState IN (")
    appendPlaceholders(_stringBuilder, localState.size)
    _stringBuilder.append(")")
    // The SQL is built once per call and reused for every emission of the flow.
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, true, arrayOf("ActiveCall"), { _connection ->
      readActiveCallsByLocalCallStates(_sql, localState, _connection)
    })
  }

  public override fun observeAll(): Flow<List<ActiveCall>> {
    val _sql: String = "SELECT * FROM ActiveCall"
    return createFlow(__db, true, arrayOf("ActiveCall"), { _connection ->
      queryAllActiveCalls(_sql, _connection)
    })
  }

  public override suspend fun getById(id: Long): ActiveCall? = performSuspending(__db, true, true,
      { _connection ->
    val _sql: String = "SELECT * FROM ActiveCall WHERE id = ?"
    queryActiveCall(_sql, id, _connection)
  })

  /**
   * Returns how many rows were deleted, and 0 when the uuid is unknown.
   */
  public override suspend fun deleteByUuid(uuid: String): Int = performSuspending(__db, false, true,
      { _connection ->
    val _sql: String = "DELETE FROM ActiveCall WHERE uuid = ?"
    executeUpdateCount(_sql, uuid, _connection)
  })

  public override suspend fun findMatching(
    phoneNumber: String,
    contactKey: String,
    targetKey: String,
  ): List<ActiveCall> = performSuspending(__db, true, true, { _connection ->
    val _sql: String = "\n        SELECT * FROM ActiveCall WHERE phoneNumber = ?\n        AND contactKey = ? AND targetKey = ?\n    "
    // All three keys must match exactly. A call that differs in any one of them is not returned.
    queryActiveCalls(_sql, phoneNumber, contactKey, targetKey, _connection)
  })

  public override suspend fun updateErrorCode(uuid: String, errorCode: CallingErrorCode): Unit =
      performSuspending(__db, false, true, { _connection ->
    val _sql: String = "UPDATE ActiveCall SET errorCode = ? WHERE uuid = ?"
    // The code is stored as the converter's Int, the same mapping the adapters use, so rows written
    // either way read back the same.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindLong(1, ActiveCallCollectionConverter.callingErrorCodeToInt(errorCode).toLong())
      _stmt.bindText(2, uuid)
      // A single step runs the UPDATE; an UPDATE returns no rows to iterate.
      _stmt.step()
    } finally {
      // Closing in finally releases the prepared statement even when binding or stepping throws.
      _stmt.close()
    }
  })

  /**
   * Runs as a writable transaction, so either all calls are written or, on a failure, none are. An
   * empty vararg writes nothing.
   */
  public override suspend fun insert(vararg items: ActiveCall): Unit = performSuspending(__db,
      false, true, { _connection ->
    __activeCallInsertionAdapter.insert(_connection, items)
  })

  public override fun observeByRemoteStates(vararg callState: RemoteCallState): Flow<List<ActiveCall>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM ActiveCall WHERE remoteCallState IN (")
    appendPlaceholders(_stringBuilder, callState.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, true, arrayOf("ActiveCall"), { _connection ->
      queryActiveCallsByStates(_sql, callState, _connection)
    })
  }

  /**
   * Runs in one writable transaction, keyed by uuid. Calls whose uuid has no row change nothing;
   * BaseDao's update returns no count.
   */
  public override suspend fun update(vararg items: ActiveCall): Unit = performSuspending(__db,
      false, true, { _connection ->
    __updateAdapterOfActiveCall.handleMultiple(_connection, items)
    Unit
  })

  public override suspend fun delete(vararg items: ActiveCall): Int = performSuspending(__db, false,
      true) { _connection ->
    var _result: Int = 0
    _result += __deletionAdapterOfActiveCall.handleMultiple(_connection, items)
    _result
  }

  public override fun observeByEntryPointCallId(entryPointCallId: Long): Flow<List<ActiveCall>> {
    val _sql: String = "SELECT * FROM ActiveCall WHERE entryPointCallId = ?"
    return createFlow(__db, true, arrayOf("ActiveCall"), { _connection ->
      readActiveCalls(_sql, entryPointCallId, _connection)
    })
  }

  /**
   * The state is written as given. No check is made that it names a valid local call state.
   */
  public override suspend fun updateState(uuid: String, state: String): Int = performSuspending(__db,
      false, true, { _connection ->
    val _sql: String = "UPDATE ActiveCall SET localCallState = ? WHERE uuid = ?"
    executeUpdate(_sql, state, uuid, _connection)
  })

  public override fun observeByUuid(uuid: String): Flow<ActiveCall?> {
    // LIMIT 1 returns at most one row. If several rows share a uuid, which one comes back is not
    // fixed.
    val _sql: String = "SELECT * FROM ActiveCall WHERE uuid = ? LIMIT 1"
    return createFlow(__db, true, arrayOf("ActiveCall"), { _connection ->
      readActiveCallByUuid(_sql, uuid, _connection)
    })
  }

  public companion object {
    /**
     * Always returns an empty list, so no auto-migration spec classes are required for this DAO's
     * database.
     */
    public fun getRequiredAutoMigrationSpecs(): List<KClass<*>> = emptyList()

    /**
     * No injected type converters are required: ActiveCallCollectionConverter is referenced by name
     * in every conversion here.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<*>>()

    // Warnings are silenced for the underscore-prefixed locals, repeated names and explicit public
    // modifiers used throughout this class.
    // Insert adapter for ActiveCall rows. The read path below does not use it.
    // The row reader lives here as a helper that needs only an open connection, not a DAO instance.
    // Runs the given query with the key bound to its first argument and maps the first row, if any.
    private fun readActiveCall(
      sql: String,
      uuid: String,
      _connection: SQLiteConnection,
    ): ActiveCall? {
      // Each call prepares its own statement, so nothing is shared between calls and the statement
      // never outlives this one.
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        // SQLite parameter indices start at 1, so the uuid fills the first placeholder, which the
        // sql passed in is expected to have.
        _stmt.bindText(1, uuid)
        // Every column index is looked up by name before the first row is stepped. The query must
        // therefore select all of these columns, in any order, or getColumnIndexOrThrow throws
        // before any data is read.
        val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _cursorIndexOfAdminCallRecording: Int = getColumnIndexOrThrow(_stmt, "adminCallRecording")
        val _cursorIndexOfAdminCallRecordingOverride: Int = getColumnIndexOrThrow(_stmt, "adminCallRecordingOverride")
        val _cursorIndexOfAllowPauseRecording: Int = getColumnIndexOrThrow(_stmt, "allowPauseRecording")
        val _cursorIndexOfCallAiActive: Int = getColumnIndexOrThrow(_stmt, "callAiActive")
        val _cursorIndexOfCallAiPausable: Int = getColumnIndexOrThrow(_stmt, "callAiPausable")
        val _cursorIndexOfCallerIdVerification: Int = getColumnIndexOrThrow(_stmt, "callerIdVerification")
        val _cursorIndexOfContactKey: Int = getColumnIndexOrThrow(_stmt, "contactKey")
        val _cursorIndexOfCallType: Int = getColumnIndexOrThrow(_stmt, "callType")
        val _cursorIndexOfDateStarted: Int = getColumnIndexOrThrow(_stmt, "dateStarted")
        val _cursorIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "deviceType")
        val _cursorIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _cursorIndexOfDisplayPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "displayPhoneNumber")
        val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _cursorIndexOfEntryPointInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "entryPointInternalEndpoint")
        val _cursorIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
        val _cursorIndexOfEntryPointRecording: Int = getColumnIndexOrThrow(_stmt, "entryPointRecording")
        val _cursorIndexOfEntryPointTargetKey: Int = getColumnIndexOrThrow(_stmt, "entryPointTargetKey")
        val _cursorIndexOfEntryPointTargetShortKey: Int = getColumnIndexOrThrow(_stmt, "entryPointTargetShortKey")
        val _cursorIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        val _cursorIndexOfExternalLegId: Int = getColumnIndexOrThrow(_stmt, "externalLegId")
        val _cursorIndexOfE2eCallsTimestamp: Int = getColumnIndexOrThrow(_stmt, "e2eCallsTimestamp")
        val _cursorIndexOfGroupRecordingToggleable: Int = getColumnIndexOrThrow(_stmt, "groupRecordingToggleable")
        val _cursorIndexOfHasCallAi: Int = getColumnIndexOrThrow(_stmt, "hasCallAi")
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
        val _cursorIndexOfInternalLegIds: Int = getColumnIndexOrThrow(_stmt, "internalLegIds")
        val _cursorIndexOfIsAutoRecording: Int = getColumnIndexOrThrow(_stmt, "isAutoRecording")
        val _cursorIndexOfIsEmergencyCall: Int = getColumnIndexOrThrow(_stmt, "isEmergencyCall")
        val _cursorIndexOfIsCoachable: Int = getColumnIndexOrThrow(_stmt, "isCoachable")
        val _cursorIndexOfIsRecording: Int = getColumnIndexOrThrow(_stmt, "isRecording")
        val _cursorIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _cursorIndexOfParticipants: Int = getColumnIndexOrThrow(_stmt, "participants")
        val _cursorIndexOfProxyTargetKey: Int = getColumnIndexOrThrow(_stmt, "proxyTargetKey")
        val _cursorIndexOfProxyTargetShortKey: Int = getColumnIndexOrThrow(_stmt, "proxyTargetShortKey")
        val _cursorIndexOfOperatorKey: Int = getColumnIndexOrThrow(_stmt, "operatorKey")
        val _cursorIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
        val _cursorIndexOfTargetKey: Int = getColumnIndexOrThrow(_stmt, "targetKey")
        val _cursorIndexOfTargetShortKey: Int = getColumnIndexOrThrow(_stmt, "targetShortKey")
        val _cursorIndexOfTransferTo: Int = getColumnIndexOrThrow(_stmt, "transferTo")
        val _cursorIndexOfTransferredFromKey: Int = getColumnIndexOrThrow(_stmt, "transferredFromKey")
        val _cursorIndexOfTransferredToKey: Int = getColumnIndexOrThrow(_stmt, "transferredToKey")
        val _cursorIndexOfLocalCallState: Int = getColumnIndexOrThrow(_stmt, "localCallState")
        val _cursorIndexOfRemoteCallState: Int = getColumnIndexOrThrow(_stmt, "remoteCallState")
        val _cursorIndexOfDateConnected: Int = getColumnIndexOrThrow(_stmt, "dateConnected")
        val _cursorIndexOfDateEnded: Int = getColumnIndexOrThrow(_stmt, "dateEnded")
        val _cursorIndexOfDateFirstRang: Int = getColumnIndexOrThrow(_stmt, "dateFirstRang")
        val _cursorIndexOfDateQueued: Int = getColumnIndexOrThrow(_stmt, "dateQueued")
        val _cursorIndexOfDateRang: Int = getColumnIndexOrThrow(_stmt, "dateRang")
        val _cursorIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
        val _cursorIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        val _cursorIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _cursorIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryPhone")
        val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _cursorIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "jobTitle")
        val _cursorIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _cursorIndexOfPrimaryEmail: Int = getColumnIndexOrThrow(_stmt, "primaryEmail")
        val _cursorIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
        val _cursorIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        // Entry point columns carry the entry_point_ prefix so they do not clash with the
        // contact's key, type, displayName and similar names selected in the same row.
        val _cursorIndexOfKey_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_key")
        val _cursorIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "entry_point_short_key")
        val _cursorIndexOfType_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_type")
        val _cursorIndexOfAbbr: Int = getColumnIndexOrThrow(_stmt, "entry_point_abbr")
        val _cursorIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "entry_point_date_modified")
        val _cursorIndexOfDisplayName_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_display_name")
        val _cursorIndexOfDisplayPrimaryPhone_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_display_primary_phone")
        val _cursorIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt, "entry_point_display_uber_phone")
        val _cursorIndexOfDialString: Int = getColumnIndexOrThrow(_stmt, "entry_point_dial_string")
        val _cursorIndexOfPrimaryEmail_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_primary_email")
        val _cursorIndexOfPrimaryPhone_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_primary_phone")
        val _cursorIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "entry_point_uber_phone")
        val _cursorIndexOfImageUrl_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_image_url")
        val _cursorIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "entry_point_office_id")
        val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _cursorIndexOfBssid: Int = getColumnIndexOrThrow(_stmt, "bssid")
        val _cursorIndexOfSsid: Int = getColumnIndexOrThrow(_stmt, "ssid")
        val _cursorIndexOfRssi: Int = getColumnIndexOrThrow(_stmt, "rssi")
        // Transfer source columns join transferred_from directly to the field name with no
        // separator, as in transferred_fromkey, while the image column is
        // transferred_fromimage_url. The query must use these exact names.
        val _cursorIndexOfKey_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromkey")
        val _cursorIndexOfShortKey_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromshortKey")
        val _cursorIndexOfType_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromtype")
        val _cursorIndexOfAbbr_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromabbr")
        val _cursorIndexOfDateModified_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromdateModified")
        val _cursorIndexOfDisplayName_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromdisplayName")
        val _cursorIndexOfDisplayPrimaryPhone_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromdisplayPrimaryPhone")
        val _cursorIndexOfDisplayUberPhone_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromdisplayUberPhone")
        val _cursorIndexOfDialString_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromdialString")
        val _cursorIndexOfPrimaryEmail_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromprimaryEmail")
        val _cursorIndexOfPrimaryPhone_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromprimaryPhone")
        val _cursorIndexOfUberPhone_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromuberPhone")
        val _cursorIndexOfImageUrl_2: Int = getColumnIndexOrThrow(_stmt, "transferred_fromimage_url")
        val _cursorIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "transferred_fromlocale")
        val _cursorIndexOfOfficeId_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromofficeId")
        // This val is declared without a value. Each branch below assigns it exactly once, as a
        // val requires.
        val _result: ActiveCall?
        if (_stmt.step()) {
          val _tmpUuid: String
          // uuid, contactKey, direction, displayPhoneNumber, phoneNumber, targetKey and both call
          // states are read without NULL checks, so those columns are expected to be non-null.
          _tmpUuid = _stmt.getText(_cursorIndexOfUuid)
          val _tmpAdminCallRecording: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_cursorIndexOfAdminCallRecording)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfAdminCallRecording).toInt()
          }
          // Flags are stored as integers. NULL maps to null, 0 maps to false and any other value
          // maps to true, so 1 and 2 both read as true. The value is narrowed to Int before the
          // test, so a stored 4294967296 (2^32) narrows to 0 and reads as false.
          _tmpAdminCallRecording = _tmp?.let { it != 0 }
          val _tmpAdminCallRecordingOverride: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_cursorIndexOfAdminCallRecordingOverride)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfAdminCallRecordingOverride).toInt()
          }
          _tmpAdminCallRecordingOverride = _tmp_1?.let { it != 0 }
          val _tmpAllowPauseRecording: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_cursorIndexOfAllowPauseRecording)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_cursorIndexOfAllowPauseRecording).toInt()
          }
          _tmpAllowPauseRecording = _tmp_2?.let { it != 0 }
          val _tmpCallAiActive: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_cursorIndexOfCallAiActive)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfCallAiActive).toInt()
          }
          _tmpCallAiActive = _tmp_3?.let { it != 0 }
          val _tmpCallAiPausable: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_cursorIndexOfCallAiPausable)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfCallAiPausable).toInt()
          }
          _tmpCallAiPausable = _tmp_4?.let { it != 0 }
          val _tmpCallerIdVerification: String?
          if (_stmt.isNull(_cursorIndexOfCallerIdVerification)) {
            _tmpCallerIdVerification = null
          } else {
            _tmpCallerIdVerification = _stmt.getText(_cursorIndexOfCallerIdVerification)
          }
          val _tmpContactKey: String
          _tmpContactKey = _stmt.getText(_cursorIndexOfContactKey)
          val _tmpCallType: CallType?
          val _tmp_5: String?
          if (_stmt.isNull(_cursorIndexOfCallType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfCallType)
          }
          // A NULL call type is passed on as null, and stringToCallType alone decides which
          // CallType it becomes.
          _tmpCallType = ActiveCallCollectionConverter.stringToCallType(_tmp_5)
          val _tmpDateStarted: Long
          // dateStarted, duration, id and lastModified are read as Long with no NULL check, so
          // those columns are expected to hold a value.
          _tmpDateStarted = _stmt.getLong(_cursorIndexOfDateStarted)
          val _tmpDeviceType: String?
          if (_stmt.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null
          } else {
            _tmpDeviceType = _stmt.getText(_cursorIndexOfDeviceType)
          }
          val _tmpDirection: Direction
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_cursorIndexOfDirection)
          _tmpDirection = ActiveCallCollectionConverter.stringToDirection(_tmp_6)
          val _tmpDisplayPhoneNumber: String
          _tmpDisplayPhoneNumber = _stmt.getText(_cursorIndexOfDisplayPhoneNumber)
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_cursorIndexOfDuration)
          val _tmpEntryPointInternalEndpoint: String?
          if (_stmt.isNull(_cursorIndexOfEntryPointInternalEndpoint)) {
            _tmpEntryPointInternalEndpoint = null
          } else {
            _tmpEntryPointInternalEndpoint = _stmt.getText(_cursorIndexOfEntryPointInternalEndpoint)
          }
          val _tmpEntryPointCallId: Long?
          if (_stmt.isNull(_cursorIndexOfEntryPointCallId)) {
            _tmpEntryPointCallId = null
          } else {
            _tmpEntryPointCallId = _stmt.getLong(_cursorIndexOfEntryPointCallId)
          }
          val _tmpEntryPointRecording: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_cursorIndexOfEntryPointRecording)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_cursorIndexOfEntryPointRecording).toInt()
          }
          _tmpEntryPointRecording = _tmp_7?.let { it != 0 }
          val _tmpEntryPointTargetKey: String?
          if (_stmt.isNull(_cursorIndexOfEntryPointTargetKey)) {
            _tmpEntryPointTargetKey = null
          } else {
            _tmpEntryPointTargetKey = _stmt.getText(_cursorIndexOfEntryPointTargetKey)
          }
          val _tmpEntryPointTargetShortKey: String?
          if (_stmt.isNull(_cursorIndexOfEntryPointTargetShortKey)) {
            _tmpEntryPointTargetShortKey = null
          } else {
            _tmpEntryPointTargetShortKey = _stmt.getText(_cursorIndexOfEntryPointTargetShortKey)
          }
          val _tmpErrorCode: CallingErrorCode
          val _tmp_8: Int
          // The error code is read as a Long without a NULL check and narrowed to Int before
          // conversion, so only values inside the Int range map as stored.
          _tmp_8 = _stmt.getLong(_cursorIndexOfErrorCode).toInt()
          _tmpErrorCode = ActiveCallCollectionConverter.callingErrorCodeFromInt(_tmp_8)
          val _tmpExternalLegId: String?
          if (_stmt.isNull(_cursorIndexOfExternalLegId)) {
            _tmpExternalLegId = null
          } else {
            _tmpExternalLegId = _stmt.getText(_cursorIndexOfExternalLegId)
          }
          val _tmpE2eCallsTimestamp: Map<E2EKey, String>
          val _tmp_9: String
          _tmp_9 = _stmt.getText(_cursorIndexOfE2eCallsTimestamp)
          // All end-to-end timestamps share one text column, which is parsed back into a map keyed
          // by E2EKey. This column is read without a NULL check.
          _tmpE2eCallsTimestamp = ActiveCallCollectionConverter.parseE2EKeys(_tmp_9)
          val _tmpGroupRecordingToggleable: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_cursorIndexOfGroupRecordingToggleable).toInt()
          // groupRecordingToggleable, isEmergencyCall and isRecording are non-null in the model.
          // Unlike the nullable flags, they get no NULL check, so their columns are expected to
          // hold a value; any non-zero Int reads as true.
          _tmpGroupRecordingToggleable = _tmp_10 != 0
          val _tmpHasCallAi: Boolean?
          val _tmp_11: Int?
          if (_stmt.isNull(_cursorIndexOfHasCallAi)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_cursorIndexOfHasCallAi).toInt()
          }
          _tmpHasCallAi = _tmp_11?.let { it != 0 }
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpInternalEndpoint: String?
          if (_stmt.isNull(_cursorIndexOfInternalEndpoint)) {
            _tmpInternalEndpoint = null
          } else {
            _tmpInternalEndpoint = _stmt.getText(_cursorIndexOfInternalEndpoint)
          }
          val _tmpInternalLegIds: List<String>
          val _tmp_12: String
          _tmp_12 = _stmt.getText(_cursorIndexOfInternalLegIds)
          // Internal leg ids are kept in one encoded text column and decoded into a list. This
          // column is read without a NULL check.
          _tmpInternalLegIds = ActiveCallCollectionConverter.decodeStringList(_tmp_12)
          val _tmpIsAutoRecording: Boolean?
          val _tmp_13: Int?
          if (_stmt.isNull(_cursorIndexOfIsAutoRecording)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(_cursorIndexOfIsAutoRecording).toInt()
          }
          _tmpIsAutoRecording = _tmp_13?.let { it != 0 }
          val _tmpIsEmergencyCall: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_cursorIndexOfIsEmergencyCall).toInt()
          _tmpIsEmergencyCall = _tmp_14 != 0
          val _tmpIsCoachable: Boolean?
          val _tmp_15: Int?
          if (_stmt.isNull(_cursorIndexOfIsCoachable)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_cursorIndexOfIsCoachable).toInt()
          }
          _tmpIsCoachable = _tmp_15?.let { it != 0 }
          val _tmpIsRecording: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_cursorIndexOfIsRecording).toInt()
          _tmpIsRecording = _tmp_16 != 0
          val _tmpLastModified: Long
          _tmpLastModified = _stmt.getLong(_cursorIndexOfLastModified)
          val _tmpParticipants: List<Participant>?
          val _tmp_17: String?
          if (_stmt.isNull(_cursorIndexOfParticipants)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(_cursorIndexOfParticipants)
          }
          // A NULL participants column reaches the parser as null, and the result is still a
          // non-null list.
          _tmpParticipants = ActiveCallCollectionConverter.parseParticipants(_tmp_17)
          val _tmpProxyTargetKey: String?
          if (_stmt.isNull(_cursorIndexOfProxyTargetKey)) {
            _tmpProxyTargetKey = null
          } else {
            _tmpProxyTargetKey = _stmt.getText(_cursorIndexOfProxyTargetKey)
          }
          val _tmpProxyTargetShortKey: String?
          if (_stmt.isNull(_cursorIndexOfProxyTargetShortKey)) {
            _tmpProxyTargetShortKey = null
          } else {
            _tmpProxyTargetShortKey = _stmt.getText(_cursorIndexOfProxyTargetShortKey)
          }
          val _tmpOperatorKey: String?
          if (_stmt.isNull(_cursorIndexOfOperatorKey)) {
            _tmpOperatorKey = null
          } else {
            _tmpOperatorKey = _stmt.getText(_cursorIndexOfOperatorKey)
          }
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = _stmt.getText(_cursorIndexOfPhoneNumber)
          val _tmpTargetKey: String
          _tmpTargetKey = _stmt.getText(_cursorIndexOfTargetKey)
          val _tmpTargetShortKey: String?
          if (_stmt.isNull(_cursorIndexOfTargetShortKey)) {
            _tmpTargetShortKey = null
          } else {
            _tmpTargetShortKey = _stmt.getText(_cursorIndexOfTargetShortKey)
          }
          val _tmpTransferTo: String?
          if (_stmt.isNull(_cursorIndexOfTransferTo)) {
            _tmpTransferTo = null
          } else {
            _tmpTransferTo = _stmt.getText(_cursorIndexOfTransferTo)
          }
          val _tmpTransferredFromKey: String?
          if (_stmt.isNull(_cursorIndexOfTransferredFromKey)) {
            _tmpTransferredFromKey = null
          } else {
            _tmpTransferredFromKey = _stmt.getText(_cursorIndexOfTransferredFromKey)
          }
          val _tmpTransferredToKey: String?
          if (_stmt.isNull(_cursorIndexOfTransferredToKey)) {
            _tmpTransferredToKey = null
          } else {
            _tmpTransferredToKey = _stmt.getText(_cursorIndexOfTransferredToKey)
          }
          val _tmpLocalCallState: LocalCallState
          val _tmp_18: String
          _tmp_18 = _stmt.getText(_cursorIndexOfLocalCallState)
          _tmpLocalCallState = ActiveCallCollectionConverter.stringToLocalCallState(_tmp_18)
          val _tmpRemoteCallState: RemoteCallState
          val _tmp_19: String
          _tmp_19 = _stmt.getText(_cursorIndexOfRemoteCallState)
          _tmpRemoteCallState = ActiveCallCollectionConverter.stringToRemoteCallState(_tmp_19)
          // Timestamps that may be unset stay null instead of becoming 0, so a missing time
          // remains distinct from a stored value of 0.
          val _tmpDateConnected: Long?
          if (_stmt.isNull(_cursorIndexOfDateConnected)) {
            _tmpDateConnected = null
          } else {
            _tmpDateConnected = _stmt.getLong(_cursorIndexOfDateConnected)
          }
          val _tmpDateEnded: Long?
          if (_stmt.isNull(_cursorIndexOfDateEnded)) {
            _tmpDateEnded = null
          } else {
            _tmpDateEnded = _stmt.getLong(_cursorIndexOfDateEnded)
          }
          val _tmpDateFirstRang: Long?
          if (_stmt.isNull(_cursorIndexOfDateFirstRang)) {
            _tmpDateFirstRang = null
          } else {
            _tmpDateFirstRang = _stmt.getLong(_cursorIndexOfDateFirstRang)
          }
          val _tmpDateQueued: Long?
          if (_stmt.isNull(_cursorIndexOfDateQueued)) {
            _tmpDateQueued = null
          } else {
            _tmpDateQueued = _stmt.getLong(_cursorIndexOfDateQueued)
          }
          val _tmpDateRang: Long?
          if (_stmt.isNull(_cursorIndexOfDateRang)) {
            _tmpDateRang = null
          } else {
            _tmpDateRang = _stmt.getLong(_cursorIndexOfDateRang)
          }
          // The contact is null only when all eleven of its columns are NULL. A single non-null
          // column, such as companyId alone, makes the code build a CallingContact. Its key is
          // then read without a null check, so any row that sets one contact column is expected to
          // set key as well.
          val _tmpContact: CallingContact?
          if (_stmt.isNull(_cursorIndexOfCompanyId) &&
              _stmt.isNull(_cursorIndexOfCompanyName) &&
              _stmt.isNull(_cursorIndexOfDisplayName) &&
              _stmt.isNull(_cursorIndexOfDisplayPrimaryPhone) &&
              _stmt.isNull(_cursorIndexOfImageUrl) &&
              _stmt.isNull(_cursorIndexOfJobTitle) &&
              _stmt.isNull(_cursorIndexOfKey) &&
              _stmt.isNull(_cursorIndexOfPrimaryEmail) &&
              _stmt.isNull(_cursorIndexOfPrimaryPhone) &&
              _stmt.isNull(_cursorIndexOfShortName) &&
              _stmt.isNull(_cursorIndexOfType)) {
            _tmpContact = null
          } else {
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
            val _tmpDisplayName: String?
            if (_stmt.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null
            } else {
              _tmpDisplayName = _stmt.getText(_cursorIndexOfDisplayName)
            }
            val _tmpDisplayPrimaryPhone: String?
            if (_stmt.isNull(_cursorIndexOfDisplayPrimaryPhone)) {
              _tmpDisplayPrimaryPhone = null
            } else {
              _tmpDisplayPrimaryPhone = _stmt.getText(_cursorIndexOfDisplayPrimaryPhone)
            }
            val _tmpImageUrl: String?
            if (_stmt.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null
            } else {
              _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
            }
            val _tmpJobTitle: String?
            if (_stmt.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null
            } else {
              _tmpJobTitle = _stmt.getText(_cursorIndexOfJobTitle)
            }
            val _tmpKey: String
            _tmpKey = _stmt.getText(_cursorIndexOfKey)
            val _tmpPrimaryEmail: String?
            if (_stmt.isNull(_cursorIndexOfPrimaryEmail)) {
              _tmpPrimaryEmail = null
            } else {
              _tmpPrimaryEmail = _stmt.getText(_cursorIndexOfPrimaryEmail)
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
            val _tmpType: String?
            if (_stmt.isNull(_cursorIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _stmt.getText(_cursorIndexOfType)
            }
            // Positional arguments must match CallingContact's parameter order. Most of them are
            // String?, so a swap still compiles.
            _tmpContact = CallingContact(_tmpCompanyId,_tmpCompanyName,_tmpDisplayName,_tmpDisplayPrimaryPhone,_tmpImageUrl,_tmpJobTitle,_tmpKey,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpShortName,_tmpType)
          }
          // The entry point follows the same rule across its fourteen prefixed columns. If all are
          // NULL it is null; otherwise an EntryPoint is built, and its key column is read without
          // a null check, so it is expected to be set.
          val _tmpEntryPoint: EntryPoint?
          if (_stmt.isNull(_cursorIndexOfKey_1) &&
              _stmt.isNull(_cursorIndexOfShortKey) &&
              _stmt.isNull(_cursorIndexOfType_1) &&
              _stmt.isNull(_cursorIndexOfAbbr) &&
              _stmt.isNull(_cursorIndexOfDateModified) &&
              _stmt.isNull(_cursorIndexOfDisplayName_1) &&
              _stmt.isNull(_cursorIndexOfDisplayPrimaryPhone_1) &&
              _stmt.isNull(_cursorIndexOfDisplayUberPhone) &&
              _stmt.isNull(_cursorIndexOfDialString) &&
              _stmt.isNull(_cursorIndexOfPrimaryEmail_1) &&
              _stmt.isNull(_cursorIndexOfPrimaryPhone_1) &&
              _stmt.isNull(_cursorIndexOfUberPhone) &&
              _stmt.isNull(_cursorIndexOfImageUrl_1) &&
              _stmt.isNull(_cursorIndexOfOfficeId)) {
            _tmpEntryPoint = null
          } else {
            val _tmpKey_1: String
            _tmpKey_1 = _stmt.getText(_cursorIndexOfKey_1)
            val _tmpShortKey: String?
            if (_stmt.isNull(_cursorIndexOfShortKey)) {
              _tmpShortKey = null
            } else {
              _tmpShortKey = _stmt.getText(_cursorIndexOfShortKey)
            }
            val _tmpType_1: String?
            if (_stmt.isNull(_cursorIndexOfType_1)) {
              _tmpType_1 = null
            } else {
              _tmpType_1 = _stmt.getText(_cursorIndexOfType_1)
            }
            val _tmpAbbr: String?
            if (_stmt.isNull(_cursorIndexOfAbbr)) {
              _tmpAbbr = null
            } else {
              _tmpAbbr = _stmt.getText(_cursorIndexOfAbbr)
            }
            val _tmpDateModified: Long?
            if (_stmt.isNull(_cursorIndexOfDateModified)) {
              _tmpDateModified = null
            } else {
              _tmpDateModified = _stmt.getLong(_cursorIndexOfDateModified)
            }
            val _tmpDisplayName_1: String?
            if (_stmt.isNull(_cursorIndexOfDisplayName_1)) {
              _tmpDisplayName_1 = null
            } else {
              _tmpDisplayName_1 = _stmt.getText(_cursorIndexOfDisplayName_1)
            }
            val _tmpDisplayPrimaryPhone_1: String?
            if (_stmt.isNull(_cursorIndexOfDisplayPrimaryPhone_1)) {
              _tmpDisplayPrimaryPhone_1 = null
            } else {
              _tmpDisplayPrimaryPhone_1 = _stmt.getText(_cursorIndexOfDisplayPrimaryPhone_1)
            }
            val _tmpDisplayUberPhone: String?
            if (_stmt.isNull(_cursorIndexOfDisplayUberPhone)) {
              _tmpDisplayUberPhone = null
            } else {
              _tmpDisplayUberPhone = _stmt.getText(_cursorIndexOfDisplayUberPhone)
            }
            val _tmpDialString: String?
            if (_stmt.isNull(_cursorIndexOfDialString)) {
              _tmpDialString = null
            } else {
              _tmpDialString = _stmt.getText(_cursorIndexOfDialString)
            }
            val _tmpPrimaryEmail_1: String?
            if (_stmt.isNull(_cursorIndexOfPrimaryEmail_1)) {
              _tmpPrimaryEmail_1 = null
            } else {
              _tmpPrimaryEmail_1 = _stmt.getText(_cursorIndexOfPrimaryEmail_1)
            }
            val _tmpPrimaryPhone_1: String?
            if (_stmt.isNull(_cursorIndexOfPrimaryPhone_1)) {
              _tmpPrimaryPhone_1 = null
            } else {
              _tmpPrimaryPhone_1 = _stmt.getText(_cursorIndexOfPrimaryPhone_1)
            }
            val _tmpUberPhone: String?
            if (_stmt.isNull(_cursorIndexOfUberPhone)) {
              _tmpUberPhone = null
            } else {
              _tmpUberPhone = _stmt.getText(_cursorIndexOfUberPhone)
            }
            val _tmpImageUrl_1: String?
            if (_stmt.isNull(_cursorIndexOfImageUrl_1)) {
              _tmpImageUrl_1 = null
            } else {
              _tmpImageUrl_1 = _stmt.getText(_cursorIndexOfImageUrl_1)
            }
            val _tmpOfficeId: Long?
            if (_stmt.isNull(_cursorIndexOfOfficeId)) {
              _tmpOfficeId = null
            } else {
              _tmpOfficeId = _stmt.getLong(_cursorIndexOfOfficeId)
            }
            // Positional arguments must match EntryPoint's parameter order. Swapping two String?
            // fields still compiles.
            _tmpEntryPoint = EntryPoint(_tmpKey_1,_tmpShortKey,_tmpType_1,_tmpAbbr,_tmpDateModified,_tmpDisplayName_1,_tmpDisplayPrimaryPhone_1,_tmpDisplayUberPhone,_tmpDialString,_tmpPrimaryEmail_1,_tmpPrimaryPhone_1,_tmpUberPhone,_tmpImageUrl_1,_tmpOfficeId)
          }
          // Location data is null only when all five columns are NULL. Unlike the other embedded
          // objects, every field here is nullable, so a row with only ssid set yields a
          // LocationAndWifiData whose other four fields are null.
          val _tmpLocationAndWifi: LocationAndWifiData?
          if (_stmt.isNull(_cursorIndexOfLongitude) &&
              _stmt.isNull(_cursorIndexOfLatitude) &&
              _stmt.isNull(_cursorIndexOfBssid) &&
              _stmt.isNull(_cursorIndexOfSsid) &&
              _stmt.isNull(_cursorIndexOfRssi)) {
            _tmpLocationAndWifi = null
          } else {
            val _tmpLongitude: Double?
            if (_stmt.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              // Coordinates are read as doubles, and each one may be null on its own.
              _tmpLongitude = _stmt.getDouble(_cursorIndexOfLongitude)
            }
            val _tmpLatitude: Double?
            if (_stmt.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _stmt.getDouble(_cursorIndexOfLatitude)
            }
            val _tmpBssid: String?
            if (_stmt.isNull(_cursorIndexOfBssid)) {
              _tmpBssid = null
            } else {
              _tmpBssid = _stmt.getText(_cursorIndexOfBssid)
            }
            val _tmpSsid: String?
            if (_stmt.isNull(_cursorIndexOfSsid)) {
              _tmpSsid = null
            } else {
              _tmpSsid = _stmt.getText(_cursorIndexOfSsid)
            }
            val _tmpRssi: Int?
            if (_stmt.isNull(_cursorIndexOfRssi)) {
              _tmpRssi = null
            } else {
              // Signal strength is stored as an integer and narrowed to Int, so values outside the
              // Int range do not survive.
              _tmpRssi = _stmt.getLong(_cursorIndexOfRssi).toInt()
            }
            _tmpLocationAndWifi = LocationAndWifiData(_tmpLongitude,_tmpLatitude,_tmpBssid,_tmpSsid,_tmpRssi)
          }
          // The transfer source follows the same rule across its fifteen columns, including
          // locale. It is null only when every one of them is NULL; otherwise its key column is
          // expected to be set.
          val _tmpTransferredFromContact: TransferredFrom?
          if (_stmt.isNull(_cursorIndexOfKey_2) &&
              _stmt.isNull(_cursorIndexOfShortKey_1) &&
              _stmt.isNull(_cursorIndexOfType_2) &&
              _stmt.isNull(_cursorIndexOfAbbr_1) &&
              _stmt.isNull(_cursorIndexOfDateModified_1) &&
              _stmt.isNull(_cursorIndexOfDisplayName_2) &&
              _stmt.isNull(_cursorIndexOfDisplayPrimaryPhone_2) &&
              _stmt.isNull(_cursorIndexOfDisplayUberPhone_1) &&
              _stmt.isNull(_cursorIndexOfDialString_1) &&
              _stmt.isNull(_cursorIndexOfPrimaryEmail_2) &&
              _stmt.isNull(_cursorIndexOfPrimaryPhone_2) &&
              _stmt.isNull(_cursorIndexOfUberPhone_1) &&
              _stmt.isNull(_cursorIndexOfImageUrl_2) &&
              _stmt.isNull(_cursorIndexOfLocale) &&
              _stmt.isNull(_cursorIndexOfOfficeId_1)) {
            _tmpTransferredFromContact = null
          } else {
            val _tmpKey_2: String
            _tmpKey_2 = _stmt.getText(_cursorIndexOfKey_2)
            val _tmpShortKey_1: String?
            if (_stmt.isNull(_cursorIndexOfShortKey_1)) {
              _tmpShortKey_1 = null
            } else {
              _tmpShortKey_1 = _stmt.getText(_cursorIndexOfShortKey_1)
            }
            val _tmpType_2: String?
            if (_stmt.isNull(_cursorIndexOfType_2)) {
              _tmpType_2 = null
            } else {
              _tmpType_2 = _stmt.getText(_cursorIndexOfType_2)
            }
            val _tmpAbbr_1: String?
            if (_stmt.isNull(_cursorIndexOfAbbr_1)) {
              _tmpAbbr_1 = null
            } else {
              _tmpAbbr_1 = _stmt.getText(_cursorIndexOfAbbr_1)
            }
            val _tmpDateModified_1: Long?
            if (_stmt.isNull(_cursorIndexOfDateModified_1)) {
              _tmpDateModified_1 = null
            } else {
              _tmpDateModified_1 = _stmt.getLong(_cursorIndexOfDateModified_1)
            }
            val _tmpDisplayName_2: String?
            if (_stmt.isNull(_cursorIndexOfDisplayName_2)) {
              _tmpDisplayName_2 = null
            } else {
              _tmpDisplayName_2 = _stmt.getText(_cursorIndexOfDisplayName_2)
            }
            val _tmpDisplayPrimaryPhone_2: String?
            if (_stmt.isNull(_cursorIndexOfDisplayPrimaryPhone_2)) {
              _tmpDisplayPrimaryPhone_2 = null
            } else {
              _tmpDisplayPrimaryPhone_2 = _stmt.getText(_cursorIndexOfDisplayPrimaryPhone_2)
            }
            val _tmpDisplayUberPhone_1: String?
            if (_stmt.isNull(_cursorIndexOfDisplayUberPhone_1)) {
              _tmpDisplayUberPhone_1 = null
            } else {
              _tmpDisplayUberPhone_1 = _stmt.getText(_cursorIndexOfDisplayUberPhone_1)
            }
            val _tmpDialString_1: String?
            if (_stmt.isNull(_cursorIndexOfDialString_1)) {
              _tmpDialString_1 = null
            } else {
              _tmpDialString_1 = _stmt.getText(_cursorIndexOfDialString_1)
            }
            val _tmpPrimaryEmail_2: String?
            if (_stmt.isNull(_cursorIndexOfPrimaryEmail_2)) {
              _tmpPrimaryEmail_2 = null
            } else {
              _tmpPrimaryEmail_2 = _stmt.getText(_cursorIndexOfPrimaryEmail_2)
            }
            val _tmpPrimaryPhone_2: String?
            if (_stmt.isNull(_cursorIndexOfPrimaryPhone_2)) {
              _tmpPrimaryPhone_2 = null
            } else {
              _tmpPrimaryPhone_2 = _stmt.getText(_cursorIndexOfPrimaryPhone_2)
            }
            val _tmpUberPhone_1: String?
            if (_stmt.isNull(_cursorIndexOfUberPhone_1)) {
              _tmpUberPhone_1 = null
            } else {
              _tmpUberPhone_1 = _stmt.getText(_cursorIndexOfUberPhone_1)
            }
            val _tmpImageUrl_2: String?
            if (_stmt.isNull(_cursorIndexOfImageUrl_2)) {
              _tmpImageUrl_2 = null
            } else {
              _tmpImageUrl_2 = _stmt.getText(_cursorIndexOfImageUrl_2)
            }
            val _tmpLocale: String?
            if (_stmt.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null
            } else {
              _tmpLocale = _stmt.getText(_cursorIndexOfLocale)
            }
            val _tmpOfficeId_1: Long?
            if (_stmt.isNull(_cursorIndexOfOfficeId_1)) {
              _tmpOfficeId_1 = null
            } else {
              _tmpOfficeId_1 = _stmt.getLong(_cursorIndexOfOfficeId_1)
            }
            // Positional arguments must match TransferredFrom's parameter order, with locale
            // placed between the image URL and the office id.
            _tmpTransferredFromContact = TransferredFrom(_tmpKey_2,_tmpShortKey_1,_tmpType_2,_tmpAbbr_1,_tmpDateModified_1,_tmpDisplayName_2,_tmpDisplayPrimaryPhone_2,_tmpDisplayUberPhone_1,_tmpDialString_1,_tmpPrimaryEmail_2,_tmpPrimaryPhone_2,_tmpUberPhone_1,_tmpImageUrl_2,_tmpLocale,_tmpOfficeId_1)
          }
          // Arguments are positional and must follow the ActiveCall constructor order, which
          // differs from the column order above. Contact follows contactKey, entryPoint follows
          // duration, locationAndWifi follows lastModified, and transferredFromContact follows
          // transferredToKey. Many neighbouring arguments are String? or Boolean?, so swapping two
          // still compiles and silently puts values in the wrong fields.
          _result =
              ActiveCall(_tmpUuid,_tmpAdminCallRecording,_tmpAdminCallRecordingOverride,_tmpAllowPauseRecording,_tmpCallAiActive,_tmpCallAiPausable,_tmpCallerIdVerification,_tmpContactKey,_tmpContact,_tmpCallType,_tmpDateStarted,_tmpDeviceType,_tmpDirection,_tmpDisplayPhoneNumber,_tmpDuration,_tmpEntryPoint,_tmpEntryPointInternalEndpoint,_tmpEntryPointCallId,_tmpEntryPointRecording,_tmpEntryPointTargetKey,_tmpEntryPointTargetShortKey,_tmpErrorCode,_tmpExternalLegId,_tmpE2eCallsTimestamp,_tmpGroupRecordingToggleable,_tmpHasCallAi,_tmpId,_tmpInternalEndpoint,_tmpInternalLegIds,_tmpIsAutoRecording,_tmpIsEmergencyCall,_tmpIsCoachable,_tmpIsRecording,_tmpLastModified,_tmpLocationAndWifi,_tmpParticipants,_tmpProxyTargetKey,_tmpProxyTargetShortKey,_tmpOperatorKey,_tmpPhoneNumber,_tmpTargetKey,_tmpTargetShortKey,_tmpTransferTo,_tmpTransferredFromKey,_tmpTransferredToKey,_tmpTransferredFromContact,_tmpLocalCallState,_tmpRemoteCallState,_tmpDateConnected,_tmpDateEnded,_tmpDateFirstRang,_tmpDateQueued,_tmpDateRang)
        } else {
          _result = null
        }
        // Returning from inside try still runs the finally block below.
        return _result
      } finally {
        // Closing in finally releases the prepared statement in every case: when a row is
        // returned, when null is returned, and when a read or converter throws.
        _stmt.close()
      }
}

    // Runs the given query with the id bound to its first parameter and maps the first row, if any.
    @JvmStatic
    private fun queryActiveCall(_sql: String, id: Long, _connection: SQLiteConnection): ActiveCall? {
      // The statement is closed in the finally block whether a row is found, no row matches, or
      // reading a column throws, so a caller never gets a statement left open.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are numbered from 1, so the id fills the first "?" in the query; any
        // query passed here must have its id parameter first.
        _stmt.bindLong(1, id)
        // Every column index is looked up before the first step, so a query that leaves out any of
        // these columns throws even when no row matches the id.
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfAdminCallRecording: Int =
            getColumnIndexOrThrow(_stmt, "adminCallRecording")
        val _columnIndexOfAdminCallRecordingOverride: Int =
            getColumnIndexOrThrow(_stmt, "adminCallRecordingOverride")
        val _columnIndexOfAllowPauseRecording: Int =
            getColumnIndexOrThrow(_stmt, "allowPauseRecording")
        val _columnIndexOfCallAiActive: Int = getColumnIndexOrThrow(_stmt, "callAiActive")
        val _columnIndexOfCallAiPausable: Int = getColumnIndexOrThrow(_stmt, "callAiPausable")
        val _columnIndexOfCallerIdVerification: Int =
            getColumnIndexOrThrow(_stmt, "callerIdVerification")
        val _columnIndexOfContactKey: Int = getColumnIndexOrThrow(_stmt, "contactKey")
        val _columnIndexOfCallType: Int = getColumnIndexOrThrow(_stmt, "callType")
        val _columnIndexOfDateStarted: Int = getColumnIndexOrThrow(_stmt, "dateStarted")
        val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "deviceType")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfDisplayPhoneNumber: Int =
            getColumnIndexOrThrow(_stmt, "displayPhoneNumber")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfEntryPointInternalEndpoint: Int =
            getColumnIndexOrThrow(_stmt, "entryPointInternalEndpoint")
        val _columnIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(_stmt, "entryPointCallId")
        val _columnIndexOfEntryPointRecording: Int =
            getColumnIndexOrThrow(_stmt, "entryPointRecording")
        val _columnIndexOfEntryPointTargetKey: Int =
            getColumnIndexOrThrow(_stmt, "entryPointTargetKey")
        val _columnIndexOfEntryPointTargetShortKey: Int =
            getColumnIndexOrThrow(_stmt, "entryPointTargetShortKey")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        val _columnIndexOfExternalLegId: Int = getColumnIndexOrThrow(_stmt, "externalLegId")
        // The column name is e2eCallsTimestamp, but its text is later parsed into the map of E2E
        // keys rather than read as a time value.
        val _columnIndexOfE2eE2eCallsTimestamp: Int = getColumnIndexOrThrow(_stmt, "e2eCallsTimestamp")
        val _columnIndexOfGroupRecordingToggleable: Int =
            getColumnIndexOrThrow(_stmt, "groupRecordingToggleable")
        val _columnIndexOfHasCallAi: Int = getColumnIndexOrThrow(_stmt, "hasCallAi")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(_stmt, "internalEndpoint")
        val _columnIndexOfInternalLegIds: Int = getColumnIndexOrThrow(_stmt, "internalLegIds")
        val _columnIndexOfIsAutoRecording: Int = getColumnIndexOrThrow(_stmt, "isAutoRecording")
        val _columnIndexOfIsEmergencyCall: Int = getColumnIndexOrThrow(_stmt, "isEmergencyCall")
        val _columnIndexOfIsCoachable: Int = getColumnIndexOrThrow(_stmt, "isCoachable")
        val _columnIndexOfIsRecording: Int = getColumnIndexOrThrow(_stmt, "isRecording")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfParticipants: Int = getColumnIndexOrThrow(_stmt, "participants")
        val _columnIndexOfProxyTargetKey: Int = getColumnIndexOrThrow(_stmt, "proxyTargetKey")
        val _columnIndexOfProxyTargetShortKey: Int = getColumnIndexOrThrow(_stmt, "proxyTargetShortKey")
        val _columnIndexOfOperatorKey: Int = getColumnIndexOrThrow(_stmt, "operatorKey")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
        val _columnIndexOfTargetKey: Int = getColumnIndexOrThrow(_stmt, "targetKey")
        val _columnIndexOfTargetShortKey: Int = getColumnIndexOrThrow(_stmt, "targetShortKey")
        val _columnIndexOfTransferTo: Int = getColumnIndexOrThrow(_stmt, "transferTo")
        val _columnIndexOfTransferredFromKey: Int = getColumnIndexOrThrow(_stmt, "transferredFromKey")
        val _columnIndexOfTransferredToKey: Int = getColumnIndexOrThrow(_stmt, "transferredToKey")
        val _columnIndexOfLocalCallState: Int = getColumnIndexOrThrow(_stmt, "localCallState")
        val _columnIndexOfRemoteCallState: Int = getColumnIndexOrThrow(_stmt, "remoteCallState")
        val _columnIndexOfDateConnected: Int = getColumnIndexOrThrow(_stmt, "dateConnected")
        val _columnIndexOfDateEnded: Int = getColumnIndexOrThrow(_stmt, "dateEnded")
        val _columnIndexOfDateFirstRang: Int = getColumnIndexOrThrow(_stmt, "dateFirstRang")
        val _columnIndexOfDateQueued: Int = getColumnIndexOrThrow(_stmt, "dateQueued")
        val _columnIndexOfDateRang: Int = getColumnIndexOrThrow(_stmt, "dateRang")
        val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryPhone")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "jobTitle")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfPrimaryEmail: Int = getColumnIndexOrThrow(_stmt, "primaryEmail")
        val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        // The entry point columns carry an "entry_point_" prefix because the contact columns
        // already use plain "key", "type", "displayName" and similar names; the "_1" index names
        // keep the two sets apart.
        val _columnIndexOfKey_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_key")
        val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "entry_point_short_key")
        val _columnIndexOfType_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_type")
        val _columnIndexOfAbbr: Int = getColumnIndexOrThrow(_stmt, "entry_point_abbr")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "entry_point_date_modified")
        val _columnIndexOfDisplayName_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_display_name")
        val _columnIndexOfDisplayPrimaryPhone_1: Int =
            getColumnIndexOrThrow(_stmt, "entry_point_display_primary_phone")
        val _columnIndexOfDisplayUberPhone: Int =
            getColumnIndexOrThrow(_stmt, "entry_point_display_uber_phone")
        val _columnIndexOfDialString: Int = getColumnIndexOrThrow(_stmt, "entry_point_dial_string")
        val _columnIndexOfPrimaryEmail_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_primary_email")
        val _columnIndexOfPrimaryPhone_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_primary_phone")
        val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "entry_point_uber_phone")
        val _columnIndexOfImageUrl_1: Int = getColumnIndexOrThrow(_stmt, "entry_point_image_url")
        val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "entry_point_office_id")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfBssid: Int = getColumnIndexOrThrow(_stmt, "bssid")
        val _columnIndexOfSsid: Int = getColumnIndexOrThrow(_stmt, "ssid")
        val _columnIndexOfRssi: Int = getColumnIndexOrThrow(_stmt, "rssi")
        // The transferred-from columns use the prefix "transferred_from" with no separator, so
        // "transferred_fromkey" is the key; a column renamed without that exact prefix will make
        // this lookup throw.
        val _columnIndexOfTransferredFromKey_1: Int = getColumnIndexOrThrow(_stmt, "transferred_fromkey")
        val _columnIndexOfTransferredFromShortKey: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromshortKey")
        val _columnIndexOfTransferredFromType: Int = getColumnIndexOrThrow(_stmt, "transferred_fromtype")
        val _columnIndexOfTransferredFromAbbr: Int = getColumnIndexOrThrow(_stmt, "transferred_fromabbr")
        val _columnIndexOfTransferredFromDateModified: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromdateModified")
        val _columnIndexOfTransferredFromDisplayName: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromdisplayName")
        val _columnIndexOfTransferredFromDisplayPrimaryPhone: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromdisplayPrimaryPhone")
        val _columnIndexOfTransferredFromDisplayUberPhone: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromdisplayUberPhone")
        val _columnIndexOfTransferredFromDialString: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromdialString")
        val _columnIndexOfTransferredFromPrimaryEmail: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromprimaryEmail")
        val _columnIndexOfTransferredFromPrimaryPhone: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromprimaryPhone")
        val _columnIndexOfTransferredFromUberPhone: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromuberPhone")
        val _columnIndexOfTransferredFromImageUrl: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromimage_url")
        val _columnIndexOfTransferredFromLocale: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromlocale")
        val _columnIndexOfTransferredFromOfficeId: Int =
            getColumnIndexOrThrow(_stmt, "transferred_fromofficeId")
        val _result: ActiveCall?
        if (_stmt.step()) {
          val _tmpUuid: String
          // The uuid is read with no null check, so this column is expected to be non-null for
          // every stored call.
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          // Nullable flags are stored as integers: NULL stays null, 0 becomes false and any other
          // value becomes true, so 2 reads as true.
          val _tmpAdminCallRecording: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfAdminCallRecording)) {
            _tmp = null
          } else {
            // toInt keeps only the low 32 bits, so a stored 4294967296 becomes 0 and reads as
            // false, while 1 and -1 both read as true.
            _tmp = _stmt.getLong(_columnIndexOfAdminCallRecording).toInt()
          }
          _tmpAdminCallRecording = _tmp?.let { it != 0 }
          val _tmpAdminCallRecordingOverride: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAdminCallRecordingOverride)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAdminCallRecordingOverride).toInt()
          }
          _tmpAdminCallRecordingOverride = _tmp_1?.let { it != 0 }
          val _tmpAllowPauseRecording: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfAllowPauseRecording)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfAllowPauseRecording).toInt()
          }
          _tmpAllowPauseRecording = _tmp_2?.let { it != 0 }
          val _tmpCallAiActive: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfCallAiActive)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfCallAiActive).toInt()
          }
          _tmpCallAiActive = _tmp_3?.let { it != 0 }
          val _tmpCallAiPausable: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfCallAiPausable)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfCallAiPausable).toInt()
          }
          _tmpCallAiPausable = _tmp_4?.let { it != 0 }
          val _tmpCallerIdVerification: String?
          if (_stmt.isNull(_columnIndexOfCallerIdVerification)) {
            _tmpCallerIdVerification = null
          } else {
            _tmpCallerIdVerification = _stmt.getText(_columnIndexOfCallerIdVerification)
          }
          val _tmpContactKey: String
          _tmpContactKey = _stmt.getText(_columnIndexOfContactKey)
          // The converter receives null when the column is NULL, so it must accept a missing call
          // type.
          val _tmpCallType: CallType?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfCallType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfCallType)
          }
          _tmpCallType = ActiveCallCollectionConverter.stringToCallType(_tmp_5)
          val _tmpDateStarted: Long
          _tmpDateStarted = _stmt.getLong(_columnIndexOfDateStarted)
          val _tmpDeviceType: String?
          if (_stmt.isNull(_columnIndexOfDeviceType)) {
            _tmpDeviceType = null
          } else {
            _tmpDeviceType = _stmt.getText(_columnIndexOfDeviceType)
          }
          // Direction is read without a null check and always goes through the converter, unlike
          // the call type, which may be null.
          val _tmpDirection: Direction
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfDirection)
          _tmpDirection = ActiveCallCollectionConverter.stringToDirection(_tmp_6)
          val _tmpDisplayPhoneNumber: String
          _tmpDisplayPhoneNumber = _stmt.getText(_columnIndexOfDisplayPhoneNumber)
          val _tmpDuration: Long
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          // The entryPointInternalEndpoint text lands in a String named _tmpEntryPoint; the
          // EntryPoint object built from the entry_point_ columns is _tmpEntryPoint_1, and both
          // are passed to ActiveCall.
          val _tmpEntryPoint: String?
          if (_stmt.isNull(_columnIndexOfEntryPointInternalEndpoint)) {
            _tmpEntryPoint = null
          } else {
            _tmpEntryPoint = _stmt.getText(_columnIndexOfEntryPointInternalEndpoint)
          }
          val _tmpEntryPointCallId: Long?
          if (_stmt.isNull(_columnIndexOfEntryPointCallId)) {
            _tmpEntryPointCallId = null
          } else {
            _tmpEntryPointCallId = _stmt.getLong(_columnIndexOfEntryPointCallId)
          }
          val _tmpEntryPointRecording: Boolean?
          val _tmp_7: Int?
          if (_stmt.isNull(_columnIndexOfEntryPointRecording)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfEntryPointRecording).toInt()
          }
          _tmpEntryPointRecording = _tmp_7?.let { it != 0 }
          val _tmpEntryPointTargetKey: String?
          if (_stmt.isNull(_columnIndexOfEntryPointTargetKey)) {
            _tmpEntryPointTargetKey = null
          } else {
            _tmpEntryPointTargetKey = _stmt.getText(_columnIndexOfEntryPointTargetKey)
          }
          val _tmpEntryPointTargetShortKey: String?
          if (_stmt.isNull(_columnIndexOfEntryPointTargetShortKey)) {
            _tmpEntryPointTargetShortKey = null
          } else {
            _tmpEntryPointTargetShortKey = _stmt.getText(_columnIndexOfEntryPointTargetShortKey)
          }
          // The error code is stored as an integer and read without a null check; the converter
          // maps that integer to a CallingErrorCode.
          val _tmpErrorCode: CallingErrorCode
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfErrorCode).toInt()
          _tmpErrorCode = ActiveCallCollectionConverter.callingErrorCodeFromInt(_tmp_8)
          val _tmpExternalLegId: String?
          if (_stmt.isNull(_columnIndexOfExternalLegId)) {
            _tmpExternalLegId = null
          } else {
            _tmpExternalLegId = _stmt.getText(_columnIndexOfExternalLegId)
          }
          // The E2E map comes from one text column that is read without a null check and then
          // parsed, so an empty map still needs stored text.
          val _tmpE2eCalls: Map<E2EKey, String>
          val _tmp_9: String
          _tmp_9 = _stmt.getText(_columnIndexOfE2eE2eCallsTimestamp)
          _tmpE2eCalls = ActiveCallCollectionConverter.parseE2EKeys(_tmp_9)
          // Unlike the nullable flags above, this flag is read without a null check, so it always
          // yields true or false, with any nonzero value meaning true.
          val _tmpGroupRecordingToggleable: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfGroupRecordingToggleable).toInt()
          _tmpGroupRecordingToggleable = _tmp_10 != 0
          val _tmpHasCallAi: Boolean?
          val _tmp_11: Int?
          if (_stmt.isNull(_columnIndexOfHasCallAi)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfHasCallAi).toInt()
          }
          _tmpHasCallAi = _tmp_11?.let { it != 0 }
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpInternalEndpoint: String?
          if (_stmt.isNull(_columnIndexOfInternalEndpoint)) {
            _tmpInternalEndpoint = null
          } else {
            _tmpInternalEndpoint = _stmt.getText(_columnIndexOfInternalEndpoint)
          }
          // The leg ids are kept as one encoded text column and decoded into a list; the column is
          // read without a null check.
          val _tmpInternalLegIds: List<String>
          val _tmp_12: String
          _tmp_12 = _stmt.getText(_columnIndexOfInternalLegIds)
          _tmpInternalLegIds = ActiveCallCollectionConverter.decodeStringList(_tmp_12)
          val _tmpIsAutoRecording: Boolean?
          val _tmp_13: Int?
          if (_stmt.isNull(_columnIndexOfIsAutoRecording)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getLong(_columnIndexOfIsAutoRecording).toInt()
          }
          _tmpIsAutoRecording = _tmp_13?.let { it != 0 }
          val _tmpIsEmergencyCall: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfIsEmergencyCall).toInt()
          _tmpIsEmergencyCall = _tmp_14 != 0
          val _tmpIsCoachable: Boolean?
          val _tmp_15: Int?
          if (_stmt.isNull(_columnIndexOfIsCoachable)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getLong(_columnIndexOfIsCoachable).toInt()
          }
          _tmpIsCoachable = _tmp_15?.let { it != 0 }
          val _tmpIsRecording: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfIsRecording).toInt()
          _tmpIsRecording = _tmp_16 != 0
          val _tmpLastModified: Long
          _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          // Participants may be NULL in the column, but the converter still has to return a
          // non-null list, so it decides what a missing value becomes.
          val _tmpParticipants: List<Participant>?
          val _tmp_17: String?
          if (_stmt.isNull(_columnIndexOfParticipants)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfParticipants)
          }
          _tmpParticipants = ActiveCallCollectionConverter.parseParticipants(_tmp_17)
          // The proxyTargetKey column fills the value named _tmpProxyNumber, and
          // proxyTargetShortKey fills _tmpProxyLine, so the names differ between the column and
          // the constructor argument.
          val _tmpProxyNumber: String?
          if (_stmt.isNull(_columnIndexOfProxyTargetKey)) {
            _tmpProxyNumber = null
          } else {
            _tmpProxyNumber = _stmt.getText(_columnIndexOfProxyTargetKey)
          }
          val _tmpProxyLine: String?
          if (_stmt.isNull(_columnIndexOfProxyTargetShortKey)) {
            _tmpProxyLine = null
          } else {
            _tmpProxyLine = _stmt.getText(_columnIndexOfProxyTargetShortKey)
          }
          val _tmpOperatorKey: String?
          if (_stmt.isNull(_columnIndexOfOperatorKey)) {
            _tmpOperatorKey = null
          } else {
            _tmpOperatorKey = _stmt.getText(_columnIndexOfOperatorKey)
          }
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
          val _tmpTargetKey: String
          _tmpTargetKey = _stmt.getText(_columnIndexOfTargetKey)
          val _tmpTargetShortKey: String?
          if (_stmt.isNull(_columnIndexOfTargetShortKey)) {
            _tmpTargetShortKey = null
          } else {
            _tmpTargetShortKey = _stmt.getText(_columnIndexOfTargetShortKey)
          }
          val _tmpTransferTo: String?
          if (_stmt.isNull(_columnIndexOfTransferTo)) {
            _tmpTransferTo = null
          } else {
            _tmpTransferTo = _stmt.getText(_columnIndexOfTransferTo)
          }
          // This is the single transferredFromKey column, separate from the TransferredFrom object
          // built from the transferred_from columns further down.
          val _tmpTransferredFromKey: String?
          if (_stmt.isNull(_columnIndexOfTransferredFromKey)) {
            _tmpTransferredFromKey = null
          } else {
            _tmpTransferredFromKey = _stmt.getText(_columnIndexOfTransferredFromKey)
          }
          val _tmpTransferredToKey: String?
          if (_stmt.isNull(_columnIndexOfTransferredToKey)) {
            _tmpTransferredToKey = null
          } else {
            _tmpTransferredToKey = _stmt.getText(_columnIndexOfTransferredToKey)
          }
          // Both call states are read without a null check and converted from their stored text.
          val _tmpLocalCallState: LocalCallState
          val _tmp_18: String
          _tmp_18 = _stmt.getText(_columnIndexOfLocalCallState)
          _tmpLocalCallState = ActiveCallCollectionConverter.stringToLocalCallState(_tmp_18)
          val _tmpRemoteCallState: RemoteCallState
          val _tmp_19: String
          _tmp_19 = _stmt.getText(_columnIndexOfRemoteCallState)
          _tmpRemoteCallState = ActiveCallCollectionConverter.stringToRemoteCallState(_tmp_19)
          // Each of these timestamps stays null until the call reaches that stage, so NULL is kept
          // as null rather than turned into zero.
          val _tmpDateConnected: Long?
          if (_stmt.isNull(_columnIndexOfDateConnected)) {
            _tmpDateConnected = null
          } else {
            _tmpDateConnected = _stmt.getLong(_columnIndexOfDateConnected)
          }
          val _tmpDateEnded: Long?
          if (_stmt.isNull(_columnIndexOfDateEnded)) {
            _tmpDateEnded = null
          } else {
            _tmpDateEnded = _stmt.getLong(_columnIndexOfDateEnded)
          }
          val _tmpDateFirstRang: Long?
          if (_stmt.isNull(_columnIndexOfDateFirstRang)) {
            _tmpDateFirstRang = null
          } else {
            _tmpDateFirstRang = _stmt.getLong(_columnIndexOfDateFirstRang)
          }
          val _tmpDateQueued: Long?
          if (_stmt.isNull(_columnIndexOfDateQueued)) {
            _tmpDateQueued = null
          } else {
            _tmpDateQueued = _stmt.getLong(_columnIndexOfDateQueued)
          }
          val _tmpDateRang: Long?
          if (_stmt.isNull(_columnIndexOfDateRang)) {
            _tmpDateRang = null
          } else {
            _tmpDateRang = _stmt.getLong(_columnIndexOfDateRang)
          }
          // The contact is null only when all eleven of its columns are NULL; if even one is set,
          // for example only companyName, a CallingContact is built with the rest left null.
          val _tmpCallingContact: CallingContact?
          if (_stmt.isNull(_columnIndexOfCompanyId) && _stmt.isNull(_columnIndexOfCompanyName) &&
              _stmt.isNull(_columnIndexOfDisplayName) &&
              _stmt.isNull(_columnIndexOfDisplayPrimaryPhone) && _stmt.isNull(_columnIndexOfImageUrl)
              && _stmt.isNull(_columnIndexOfJobTitle) && _stmt.isNull(_columnIndexOfKey) &&
              _stmt.isNull(_columnIndexOfPrimaryEmail) && _stmt.isNull(_columnIndexOfPrimaryPhone) &&
              _stmt.isNull(_columnIndexOfShortName) && _stmt.isNull(_columnIndexOfType)) {
            _tmpCallingContact = null
          } else {
            val _tmpCompanyId: Long?
            if (_stmt.isNull(_columnIndexOfCompanyId)) {
              _tmpCompanyId = null
            } else {
              _tmpCompanyId = _stmt.getLong(_columnIndexOfCompanyId)
            }
            val _tmpCompanyName: String?
            if (_stmt.isNull(_columnIndexOfCompanyName)) {
              _tmpCompanyName = null
            } else {
              _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
            }
            val _tmpDisplayName: String?
            if (_stmt.isNull(_columnIndexOfDisplayName)) {
              _tmpDisplayName = null
            } else {
              _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
            }
            val _tmpDisplayPhoneNumber_1: String?
            if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
              _tmpDisplayPhoneNumber_1 = null
            } else {
              _tmpDisplayPhoneNumber_1 = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
            }
            val _tmpImageUrl: String?
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
              _tmpImageUrl = null
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
            }
            val _tmpJobTitle: String?
            if (_stmt.isNull(_columnIndexOfJobTitle)) {
              _tmpJobTitle = null
            } else {
              _tmpJobTitle = _stmt.getText(_columnIndexOfJobTitle)
            }
            // The contact key is the one field read without a null check, so whenever any contact
            // column is set, key is expected to be set as well.
            val _tmpKey: String
            _tmpKey = _stmt.getText(_columnIndexOfKey)
            val _tmpPrimaryEmail: String?
            if (_stmt.isNull(_columnIndexOfPrimaryEmail)) {
              _tmpPrimaryEmail = null
            } else {
              _tmpPrimaryEmail = _stmt.getText(_columnIndexOfPrimaryEmail)
            }
            val _tmpPrimaryPhone: String?
            if (_stmt.isNull(_columnIndexOfPrimaryPhone)) {
              _tmpPrimaryPhone = null
            } else {
              _tmpPrimaryPhone = _stmt.getText(_columnIndexOfPrimaryPhone)
            }
            val _tmpShortName: String?
            if (_stmt.isNull(_columnIndexOfShortName)) {
              _tmpShortName = null
            } else {
              _tmpShortName = _stmt.getText(_columnIndexOfShortName)
            }
            val _tmpType: String?
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _stmt.getText(_columnIndexOfType)
            }
            _tmpCallingContact = CallingContact(_tmpCompanyId,_tmpCompanyName,_tmpDisplayName,_tmpDisplayPhoneNumber_1,_tmpImageUrl,_tmpJobTitle,_tmpKey,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpShortName,_tmpType)
          }
          // The same all-NULL rule applies across the fourteen entry_point_ columns: the
          // EntryPoint is null only when every one of them is NULL.
          val _tmpEntryPoint_1: EntryPoint?
          if (_stmt.isNull(_columnIndexOfKey_1) && _stmt.isNull(_columnIndexOfShortKey) &&
              _stmt.isNull(_columnIndexOfType_1) && _stmt.isNull(_columnIndexOfAbbr) &&
              _stmt.isNull(_columnIndexOfDateModified) && _stmt.isNull(_columnIndexOfDisplayName_1)
              && _stmt.isNull(_columnIndexOfDisplayPrimaryPhone_1) &&
              _stmt.isNull(_columnIndexOfDisplayUberPhone) && _stmt.isNull(_columnIndexOfDialString)
              && _stmt.isNull(_columnIndexOfPrimaryEmail_1) &&
              _stmt.isNull(_columnIndexOfPrimaryPhone_1) && _stmt.isNull(_columnIndexOfUberPhone) &&
              _stmt.isNull(_columnIndexOfImageUrl_1) && _stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpEntryPoint_1 = null
          } else {
            // The entry point key is read without a null check, so any row with an entry point
            // needs entry_point_key set.
            val _tmpKey_1: String
            _tmpKey_1 = _stmt.getText(_columnIndexOfKey_1)
            val _tmpShortKey: String?
            if (_stmt.isNull(_columnIndexOfShortKey)) {
              _tmpShortKey = null
            } else {
              _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
            }
            val _tmpType_1: String?
            if (_stmt.isNull(_columnIndexOfType_1)) {
              _tmpType_1 = null
            } else {
              _tmpType_1 = _stmt.getText(_columnIndexOfType_1)
            }
            val _tmpAbbr: String?
            if (_stmt.isNull(_columnIndexOfAbbr)) {
              _tmpAbbr = null
            } else {
              _tmpAbbr = _stmt.getText(_columnIndexOfAbbr)
            }
            val _tmpDateModified: Long?
            if (_stmt.isNull(_columnIndexOfDateModified)) {
              _tmpDateModified = null
            } else {
              _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
            }
            val _tmpDisplayName_1: String?
            if (_stmt.isNull(_columnIndexOfDisplayName_1)) {
              _tmpDisplayName_1 = null
            } else {
              _tmpDisplayName_1 = _stmt.getText(_columnIndexOfDisplayName_1)
            }
            val _tmpDisplayPhoneNumber_2: String?
            if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone_1)) {
              _tmpDisplayPhoneNumber_2 = null
            } else {
              _tmpDisplayPhoneNumber_2 = _stmt.getText(_columnIndexOfDisplayPrimaryPhone_1)
            }
            val _tmpDisplayUberPhone: String?
            if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
              _tmpDisplayUberPhone = null
            } else {
              _tmpDisplayUberPhone = _stmt.getText(_columnIndexOfDisplayUberPhone)
            }
            val _tmpDialString: String?
            if (_stmt.isNull(_columnIndexOfDialString)) {
              _tmpDialString = null
            } else {
              _tmpDialString = _stmt.getText(_columnIndexOfDialString)
            }
            val _tmpPrimaryEmail_1: String?
            if (_stmt.isNull(_columnIndexOfPrimaryEmail_1)) {
              _tmpPrimaryEmail_1 = null
            } else {
              _tmpPrimaryEmail_1 = _stmt.getText(_columnIndexOfPrimaryEmail_1)
            }
            val _tmpPrimaryPhone_1: String?
            if (_stmt.isNull(_columnIndexOfPrimaryPhone_1)) {
              _tmpPrimaryPhone_1 = null
            } else {
              _tmpPrimaryPhone_1 = _stmt.getText(_columnIndexOfPrimaryPhone_1)
            }
            val _tmpUberPhone: String?
            if (_stmt.isNull(_columnIndexOfUberPhone)) {
              _tmpUberPhone = null
            } else {
              _tmpUberPhone = _stmt.getText(_columnIndexOfUberPhone)
            }
            val _tmpImageUrl_1: String?
            if (_stmt.isNull(_columnIndexOfImageUrl_1)) {
              _tmpImageUrl_1 = null
            } else {
              _tmpImageUrl_1 = _stmt.getText(_columnIndexOfImageUrl_1)
            }
            val _tmpOfficeId: Long?
            if (_stmt.isNull(_columnIndexOfOfficeId)) {
              _tmpOfficeId = null
            } else {
              _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
            }
            _tmpEntryPoint_1 = EntryPoint(_tmpKey_1,_tmpShortKey,_tmpType_1,_tmpAbbr,_tmpDateModified,_tmpDisplayName_1,_tmpDisplayPhoneNumber_2,_tmpDisplayUberPhone,_tmpDialString,_tmpPrimaryEmail_1,_tmpPrimaryPhone_1,_tmpUberPhone,_tmpImageUrl_1,_tmpOfficeId)
          }
          // The location data is null only when all five columns are NULL; a row with only rssi
          // set still yields an object whose longitude, latitude, bssid and ssid are null.
          val _tmpLocationAndWifiData: LocationAndWifiData?
          if (_stmt.isNull(_columnIndexOfLongitude) && _stmt.isNull(_columnIndexOfLatitude) &&
              _stmt.isNull(_columnIndexOfBssid) && _stmt.isNull(_columnIndexOfSsid) &&
              _stmt.isNull(_columnIndexOfRssi)) {
            _tmpLocationAndWifiData = null
          } else {
            val _tmpLongitude: Double?
            if (_stmt.isNull(_columnIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              // Coordinates are read as doubles, so a stored 12.5 comes back as 12.5 without
              // rounding.
              _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
            }
            val _tmpLatitude: Double?
            if (_stmt.isNull(_columnIndexOfLatitude)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
            }
            val _tmpBssid: String?
            if (_stmt.isNull(_columnIndexOfBssid)) {
              _tmpBssid = null
            } else {
              _tmpBssid = _stmt.getText(_columnIndexOfBssid)
            }
            val _tmpSsid: String?
            if (_stmt.isNull(_columnIndexOfSsid)) {
              _tmpSsid = null
            } else {
              _tmpSsid = _stmt.getText(_columnIndexOfSsid)
            }
            val _tmpRssi: Int?
            if (_stmt.isNull(_columnIndexOfRssi)) {
              _tmpRssi = null
            } else {
              // The signal strength is narrowed from Long to Int with toInt, which keeps the low
              // 32 bits; ordinary negative values such as -70 pass through unchanged.
              _tmpRssi = _stmt.getLong(_columnIndexOfRssi).toInt()
            }
            _tmpLocationAndWifiData = LocationAndWifiData(_tmpLongitude,_tmpLatitude,_tmpBssid,_tmpSsid,_tmpRssi)
          }
          // The TransferredFrom object uses fifteen columns, one more than the entry point because
          // it adds locale, and it is null only when all fifteen are NULL.
          val _tmpTransferredFrom: TransferredFrom?
          if (_stmt.isNull(_columnIndexOfTransferredFromKey_1) &&
              _stmt.isNull(_columnIndexOfTransferredFromShortKey) &&
              _stmt.isNull(_columnIndexOfTransferredFromType) &&
              _stmt.isNull(_columnIndexOfTransferredFromAbbr) &&
              _stmt.isNull(_columnIndexOfTransferredFromDateModified) &&
              _stmt.isNull(_columnIndexOfTransferredFromDisplayName) &&
              _stmt.isNull(_columnIndexOfTransferredFromDisplayPrimaryPhone) &&
              _stmt.isNull(_columnIndexOfTransferredFromDisplayUberPhone) &&
              _stmt.isNull(_columnIndexOfTransferredFromDialString) &&
              _stmt.isNull(_columnIndexOfTransferredFromPrimaryEmail) &&
              _stmt.isNull(_columnIndexOfTransferredFromPrimaryPhone) &&
              _stmt.isNull(_columnIndexOfTransferredFromUberPhone) &&
              _stmt.isNull(_columnIndexOfTransferredFromImageUrl) &&
              _stmt.isNull(_columnIndexOfTransferredFromLocale) &&
              _stmt.isNull(_columnIndexOfTransferredFromOfficeId)) {
            _tmpTransferredFrom = null
          } else {
            // The transferred-from key is read without a null check, so any row with transfer
            // details needs transferred_fromkey set.
            val _tmpKey_2: String
            _tmpKey_2 = _stmt.getText(_columnIndexOfTransferredFromKey_1)
            val _tmpShortKey_1: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromShortKey)) {
              _tmpShortKey_1 = null
            } else {
              _tmpShortKey_1 = _stmt.getText(_columnIndexOfTransferredFromShortKey)
            }
            val _tmpType_2: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromType)) {
              _tmpType_2 = null
            } else {
              _tmpType_2 = _stmt.getText(_columnIndexOfTransferredFromType)
            }
            val _tmpAbbr_1: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromAbbr)) {
              _tmpAbbr_1 = null
            } else {
              _tmpAbbr_1 = _stmt.getText(_columnIndexOfTransferredFromAbbr)
            }
            val _tmpDateModified_1: Long?
            if (_stmt.isNull(_columnIndexOfTransferredFromDateModified)) {
              _tmpDateModified_1 = null
            } else {
              _tmpDateModified_1 = _stmt.getLong(_columnIndexOfTransferredFromDateModified)
            }
            val _tmpDisplayName_2: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromDisplayName)) {
              _tmpDisplayName_2 = null
            } else {
              _tmpDisplayName_2 = _stmt.getText(_columnIndexOfTransferredFromDisplayName)
            }
            val _tmpDisplayPhoneNumber_3: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromDisplayPrimaryPhone)) {
              _tmpDisplayPhoneNumber_3 = null
            } else {
              _tmpDisplayPhoneNumber_3 =
                  _stmt.getText(_columnIndexOfTransferredFromDisplayPrimaryPhone)
            }
            val _tmpDisplayUberPhone_1: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromDisplayUberPhone)) {
              _tmpDisplayUberPhone_1 = null
            } else {
              _tmpDisplayUberPhone_1 = _stmt.getText(_columnIndexOfTransferredFromDisplayUberPhone)
            }
            val _tmpDialString_1: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromDialString)) {
              _tmpDialString_1 = null
            } else {
              _tmpDialString_1 = _stmt.getText(_columnIndexOfTransferredFromDialString)
            }
            val _tmpPrimaryEmail_2: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromPrimaryEmail)) {
              _tmpPrimaryEmail_2 = null
            } else {
              _tmpPrimaryEmail_2 = _stmt.getText(_columnIndexOfTransferredFromPrimaryEmail)
            }
            val _tmpPrimaryPhone_2: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromPrimaryPhone)) {
              _tmpPrimaryPhone_2 = null
            } else {
              _tmpPrimaryPhone_2 = _stmt.getText(_columnIndexOfTransferredFromPrimaryPhone)
            }
            val _tmpUberPhone_1: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromUberPhone)) {
              _tmpUberPhone_1 = null
            } else {
              _tmpUberPhone_1 = _stmt.getText(_columnIndexOfTransferredFromUberPhone)
            }
            val _tmpImageUrl_2: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromImageUrl)) {
              _tmpImageUrl_2 = null
            } else {
              _tmpImageUrl_2 = _stmt.getText(_columnIndexOfTransferredFromImageUrl)
            }
            val _tmpLocale: String?
            if (_stmt.isNull(_columnIndexOfTransferredFromLocale)) {
              _tmpLocale = null
            } else {
              _tmpLocale = _stmt.getText(_columnIndexOfTransferredFromLocale)
            }
            val _tmpOfficeId_1: Long?
            if (_stmt.isNull(_columnIndexOfTransferredFromOfficeId)) {
              _tmpOfficeId_1 = null
            } else {
              _tmpOfficeId_1 = _stmt.getLong(_columnIndexOfTransferredFromOfficeId)
            }
            _tmpTransferredFrom = TransferredFrom(_tmpKey_2,_tmpShortKey_1,_tmpType_2,_tmpAbbr_1,_tmpDateModified_1,_tmpDisplayName_2,_tmpDisplayPhoneNumber_3,_tmpDisplayUberPhone_1,_tmpDialString_1,_tmpPrimaryEmail_2,_tmpPrimaryPhone_2,_tmpUberPhone_1,_tmpImageUrl_2,_tmpLocale,_tmpOfficeId_1)
          }
          // The arguments are passed by position, so their order must match the ActiveCall
          // constructor exactly; many of them share the types String? or Long?, so a swapped pair
          // would still compile and put values in the wrong fields.
          _result = ActiveCall(_tmpUuid,_tmpAdminCallRecording,_tmpAdminCallRecordingOverride,_tmpAllowPauseRecording,_tmpCallAiActive,_tmpCallAiPausable,_tmpCallerIdVerification,_tmpContactKey,_tmpCallingContact,_tmpCallType,_tmpDateStarted,_tmpDeviceType,_tmpDirection,_tmpDisplayPhoneNumber,_tmpDuration,_tmpEntryPoint_1,_tmpEntryPoint,_tmpEntryPointCallId,_tmpEntryPointRecording,_tmpEntryPointTargetKey,_tmpEntryPointTargetShortKey,_tmpErrorCode,_tmpExternalLegId,_tmpE2eCalls,_tmpGroupRecordingToggleable,_tmpHasCallAi,_tmpId,_tmpInternalEndpoint,_tmpInternalLegIds,_tmpIsAutoRecording,_tmpIsEmergencyCall,_tmpIsCoachable,_tmpIsRecording,_tmpLastModified,_tmpLocationAndWifiData,_tmpParticipants,_tmpProxyNumber,_tmpProxyLine,_tmpOperatorKey,_tmpPhoneNumber,_tmpTargetKey,_tmpTargetShortKey,_tmpTransferTo,_tmpTransferredFromKey,_tmpTransferredToKey,_tmpTransferredFrom,_tmpLocalCallState,_tmpRemoteCallState,_tmpDateConnected,_tmpDateEnded,_tmpDateFirstRang,_tmpDateQueued,_tmpDateRang)
        } else {
          // No matching row gives null rather than an exception, so callers must handle a missing
          // call.
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs [query] with [contactKey] bound to its first argument and reads every row
     * into an [ActiveCall], including its embedded contact, entry point, location and
     * transfer data.
     */
    private fun readActiveCalls(query: String, contactKey: Long, connection: SQLiteConnection):
        List<ActiveCall> {
      // This function owns the prepared statement. The finally block closes it on every path,
      // including when a column lookup, a step or a converter throws.
      val stmt: SQLiteStatement = connection.prepare(query)
      try {
        // SQLite parameter positions start at 1. Only this first placeholder is bound, so the
        // query must expect the contact key in that position.
        var _argIndex: Int = 1
        stmt.bindLong(_argIndex, contactKey)
        // Indexes are looked up once, before any row is stepped. Because of this, the order of
        // columns in the SELECT does not matter. A missing name throws here, before any row is
        // read.
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(stmt, "uuid")
        val _columnIndexOfAdminCallRecording: Int = getColumnIndexOrThrow(stmt,
            "adminCallRecording")
        val _columnIndexOfAdminCallRecordingOverride: Int = getColumnIndexOrThrow(stmt,
            "adminCallRecordingOverride")
        val _columnIndexOfAllowPauseRecording: Int = getColumnIndexOrThrow(stmt,
            "allowPauseRecording")
        val _columnIndexOfCallAiActive: Int = getColumnIndexOrThrow(stmt, "callAiActive")
        val _columnIndexOfCallAiPausable: Int = getColumnIndexOrThrow(stmt, "callAiPausable")
        val _columnIndexOfCallerIdVerification: Int = getColumnIndexOrThrow(stmt,
            "callerIdVerification")
        val _columnIndexOfContactKey: Int = getColumnIndexOrThrow(stmt, "contactKey")
        val _columnIndexOfCallType: Int = getColumnIndexOrThrow(stmt, "callType")
        val _columnIndexOfDateStarted: Int = getColumnIndexOrThrow(stmt, "dateStarted")
        val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(stmt, "deviceType")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(stmt, "direction")
        val _columnIndexOfDisplayPhoneNumber: Int = getColumnIndexOrThrow(stmt, "displayPhoneNumber")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(stmt, "duration")
        val _columnIndexOfEntryPointInternalEndpoint: Int = getColumnIndexOrThrow(stmt,
            "entryPointInternalEndpoint")
        val _columnIndexOfEntryPointCallId: Int = getColumnIndexOrThrow(stmt, "entryPointCallId")
        val _columnIndexOfEntryPointRecording: Int = getColumnIndexOrThrow(stmt,
            "entryPointRecording")
        val _columnIndexOfEntryPointTargetKey: Int = getColumnIndexOrThrow(stmt,
            "entryPointTargetKey")
        val _columnIndexOfEntryPointTargetShortKey: Int = getColumnIndexOrThrow(stmt,
            "entryPointTargetShortKey")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(stmt, "errorCode")
        val _columnIndexOfExternalLegId: Int = getColumnIndexOrThrow(stmt, "externalLegId")
        val _columnIndexOfE2eCallsTimestamp: Int = getColumnIndexOrThrow(stmt, "e2eCallsTimestamp")
        val _columnIndexOfGroupRecordingToggleable: Int = getColumnIndexOrThrow(stmt,
            "groupRecordingToggleable")
        val _columnIndexOfHasCallAi: Int = getColumnIndexOrThrow(stmt, "hasCallAi")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(stmt, "id")
        val _columnIndexOfInternalEndpoint: Int = getColumnIndexOrThrow(stmt, "internalEndpoint")
        val _columnIndexOfInternalLegIds: Int = getColumnIndexOrThrow(stmt, "internalLegIds")
        val _columnIndexOfIsAutoRecording: Int = getColumnIndexOrThrow(stmt, "isAutoRecording")
        val _columnIndexOfIsEmergencyCall: Int = getColumnIndexOrThrow(stmt, "isEmergencyCall")
        val _columnIndexOfIsCoachable: Int = getColumnIndexOrThrow(stmt, "isCoachable")
        val _columnIndexOfIsRecording: Int = getColumnIndexOrThrow(stmt, "isRecording")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(stmt, "lastModified")
        val _columnIndexOfParticipants: Int = getColumnIndexOrThrow(stmt, "participants")
        val _columnIndexOfProxyTargetKey: Int = getColumnIndexOrThrow(stmt, "proxyTargetKey")
        val _columnIndexOfProxyTargetShortKey: Int = getColumnIndexOrThrow(stmt, "proxyTargetShortKey")
        val _columnIndexOfOperatorKey: Int = getColumnIndexOrThrow(stmt, "operatorKey")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(stmt, "phoneNumber")
        val _columnIndexOfTargetKey: Int = getColumnIndexOrThrow(stmt, "targetKey")
        val _columnIndexOfTargetShortKey: Int = getColumnIndexOrThrow(stmt, "targetShortKey")
        val _columnIndexOfTransferTo: Int = getColumnIndexOrThrow(stmt, "transferTo")
        val _columnIndexOfTransferredFromKey: Int = getColumnIndexOrThrow(stmt, "transferredFromKey")
        val _columnIndexOfTransferredToKey: Int = getColumnIndexOrThrow(stmt, "transferredToKey")
        val _columnIndexOfLocalCallState: Int = getColumnIndexOrThrow(stmt, "localCallState")
        val _columnIndexOfRemoteCallState: Int = getColumnIndexOrThrow(stmt, "remoteCallState")
        val _columnIndexOfDateConnected: Int = getColumnIndexOrThrow(stmt, "dateConnected")
        val _columnIndexOfDateEnded: Int = getColumnIndexOrThrow(stmt, "dateEnded")
        val _columnIndexOfDateFirstRang: Int = getColumnIndexOrThrow(stmt, "dateFirstRang")
        val _columnIndexOfDateQueued: Int = getColumnIndexOrThrow(stmt, "dateQueued")
        val _columnIndexOfDateRang: Int = getColumnIndexOrThrow(stmt, "dateRang")
        val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(stmt, "companyId")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(stmt, "companyName")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(stmt, "displayName")
        val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(stmt, "displayPrimaryPhone")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(stmt, "imageUrl")
        val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(stmt, "jobTitle")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(stmt, "key")
        val _columnIndexOfPrimaryEmail: Int = getColumnIndexOrThrow(stmt, "primaryEmail")
        val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(stmt, "primaryPhone")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(stmt, "shortName")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(stmt, "type")
        // The entry point columns carry an "entry_point_" prefix. This keeps them apart from the
        // unprefixed contact columns such as "key", "type" and "displayName", which would
        // otherwise resolve to the same index.
        val _columnIndexOfKey_1: Int = getColumnIndexOrThrow(stmt, "entry_point_key")
        val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(stmt, "entry_point_short_key")
        val _columnIndexOfType_1: Int = getColumnIndexOrThrow(stmt, "entry_point_type")
        val _columnIndexOfAbbr: Int = getColumnIndexOrThrow(stmt, "entry_point_abbr")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(stmt,
            "entry_point_date_modified")
        val _columnIndexOfDisplayName_1: Int = getColumnIndexOrThrow(stmt,
            "entry_point_display_name")
        val _columnIndexOfDisplayPrimaryPhone_1: Int = getColumnIndexOrThrow(stmt,
            "entry_point_display_primary_phone")
        val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(stmt,
            "entry_point_display_uber_phone")
        val _columnIndexOfDialString: Int = getColumnIndexOrThrow(stmt, "entry_point_dial_string")
        val _columnIndexOfPrimaryEmail_1: Int = getColumnIndexOrThrow(stmt,
            "entry_point_primary_email")
        val _columnIndexOfPrimaryPhone_1: Int = getColumnIndexOrThrow(stmt,
            "entry_point_primary_phone")
        val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(stmt, "entry_point_uber_phone")
        val _columnIndexOfImageUrl_1: Int = getColumnIndexOrThrow(stmt, "entry_point_image_url")
        val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(stmt, "entry_point_office_id")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(stmt, "longitude")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(stmt, "latitude")
        val _columnIndexOfBssid: Int = getColumnIndexOrThrow(stmt, "bssid")
        val _columnIndexOfSsid: Int = getColumnIndexOrThrow(stmt, "ssid")
        val _columnIndexOfRssi: Int = getColumnIndexOrThrow(stmt, "rssi")
        // These names join the "transferred_from" prefix straight to the field name with no
        // separator, so "key" becomes "transferred_fromkey". The image column keeps its snake-case
        // form as "transferred_fromimage_url". The names must match the schema exactly or the
        // lookup throws.
        val _columnIndexOfKey_2: Int = getColumnIndexOrThrow(stmt, "transferred_fromkey")
        val _columnIndexOfShortKey_1: Int = getColumnIndexOrThrow(stmt, "transferred_fromshortKey")
        val _columnIndexOfType_2: Int = getColumnIndexOrThrow(stmt, "transferred_fromtype")
        val _columnIndexOfAbbr_1: Int = getColumnIndexOrThrow(stmt, "transferred_fromabbr")
        val _columnIndexOfDateModified_1: Int = getColumnIndexOrThrow(stmt,
            "transferred_fromdateModified")
        val _columnIndexOfDisplayName_2: Int = getColumnIndexOrThrow(stmt,
            "transferred_fromdisplayName")
        val _columnIndexOfDisplayPrimaryPhone_2: Int = getColumnIndexOrThrow(stmt,
            "transferred_fromdisplayPrimaryPhone")
        val _columnIndexOfDisplayUberPhone_1: Int = getColumnIndexOrThrow(stmt,
            "transferred_fromdisplayUberPhone")
        val _columnIndexOfDialString_1: Int = getColumnIndexOrThrow(stmt, "transferred_fromdialString")
        val _columnIndexOfPrimaryEmail_2: Int = getColumnIndexOrThrow(stmt,
            "transferred_fromprimaryEmail")
        val _columnIndexOfPrimaryPhone_2: Int = getColumnIndexOrThrow(stmt,
            "transferred_fromprimaryPhone")
        val _columnIndexOfUberPhone_1: Int = getColumnIndexOrThrow(stmt, "transferred_fromuberPhone")
        val _columnIndexOfImageUrl_2: Int = getColumnIndexOrThrow(stmt, "transferred_fromimage_url")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(stmt, "transferred_fromlocale")
        val _columnIndexOfOfficeId_1: Int = getColumnIndexOrThrow(stmt, "transferred_fromofficeId")
        // No rows give an empty list rather than null. Items keep the order in which the query
        // returns them.
        val _result: MutableList<ActiveCall> = mutableListOf()
        while (stmt.step()) {
          val _item: ActiveCall
          val _tmpId: String
          // The "uuid" column is read without a null check and becomes the first constructor
          // argument. It is separate from the "id" column, which is read later as a Long.
          _tmpId = stmt.getText(_columnIndexOfUuid)
          // Nullable flags follow one rule. A NULL column stays null. Otherwise any non-zero value
          // is true. The Long is narrowed to Int first, which keeps only the low 32 bits:
          // 4294967296 becomes 0 and reads as false, while 4294967297 becomes 1 and reads as true.
          val _tmpAdminCallRecording: Boolean?
          val _tmp: Int?
          if (stmt.isNull(_columnIndexOfAdminCallRecording)) {
            _tmp = null
          } else {
            _tmp = stmt.getLong(_columnIndexOfAdminCallRecording).toInt()
          }
          _tmpAdminCallRecording = _tmp?.let { it != 0 }
          val _tmpAdminCallRecordingOverride: Boolean?
          val _tmp_1: Int?
          if (stmt.isNull(_columnIndexOfAdminCallRecordingOverride)) {
            _tmp_1 = null
          } else {
            _tmp_1 = stmt.getLong(_columnIndexOfAdminCallRecordingOverride).toInt()
          }
          _tmpAdminCallRecordingOverride = _tmp_1?.let { it != 0 }
          val _tmpAllowPauseRecording: Boolean?
          val _tmp_2: Int?
          if (stmt.isNull(_columnIndexOfAllowPauseRecording)) {
            _tmp_2 = null
          } else {
            _tmp_2 = stmt.getLong(_columnIndexOfAllowPauseRecording).toInt()
          }
          _tmpAllowPauseRecording = _tmp_2?.let { it != 0 }
          val _tmpCallAiActive: Boolean?
          val _tmp_3: Int?
          if (stmt.isNull(_columnIndexOfCallAiActive)) {
            _tmp_3 = null
          } else {
            _tmp_3 = stmt.getLong(_columnIndexOfCallAiActive).toInt()
          }
          _tmpCallAiActive = _tmp_3?.let { it != 0 }
          val _tmpCallAiPausable: Boolean?
          val _tmp_4: Int?
          if (stmt.isNull(_columnIndexOfCallAiPausable)) {
            _tmp_4 = null
          } else {
            _tmp_4 = stmt.getLong(_columnIndexOfCallAiPausable).toInt()
          }
          _tmpCallAiPausable = _tmp_4?.let { it != 0 }
          val _tmpCallerIdVerification: String?
          if (stmt.isNull(_columnIndexOfCallerIdVerification)) {
            _tmpCallerIdVerification = null
          } else {
            _tmpCallerIdVerification = stmt.getText(_columnIndexOfCallerIdVerification)
          }
          val _tmpContactKey: String
          _tmpContactKey = stmt.getText(_columnIndexOfContactKey)
          val _tmpCallType: CallType?
          val _tmp_5: String?
          if (stmt.isNull(_columnIndexOfCallType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = stmt.getText(_columnIndexOfCallType)
          }
          _tmpCallType = ActiveCallCollectionConverter.stringToCallType(_tmp_5)
          val _tmpDateStarted: Long
          _tmpDateStarted = stmt.getLong(_columnIndexOfDateStarted)
          val _tmpDeviceType: String?
          if (stmt.isNull(_columnIndexOfDeviceType)) {
            _tmpDeviceType = null
          } else {
            _tmpDeviceType = stmt.getText(_columnIndexOfDeviceType)
          }
          val _tmpDirection: Direction
          val _tmp_6: String
          // Unlike callType, direction has no null check, so this column is expected never to hold
          // NULL.
          _tmp_6 = stmt.getText(_columnIndexOfDirection)
          _tmpDirection = ActiveCallCollectionConverter.stringToDirection(_tmp_6)
          val _tmpDisplayPhoneNumber: String
          _tmpDisplayPhoneNumber = stmt.getText(_columnIndexOfDisplayPhoneNumber)
          val _tmpDuration: Long
          _tmpDuration = stmt.getLong(_columnIndexOfDuration)
          val _tmpEntryPointInternalEndpoint: String?
          if (stmt.isNull(_columnIndexOfEntryPointInternalEndpoint)) {
            _tmpEntryPointInternalEndpoint = null
          } else {
            _tmpEntryPointInternalEndpoint = stmt.getText(_columnIndexOfEntryPointInternalEndpoint)
          }
          val _tmpEntryPointCallId: Long?
          if (stmt.isNull(_columnIndexOfEntryPointCallId)) {
            _tmpEntryPointCallId = null
          } else {
            _tmpEntryPointCallId = stmt.getLong(_columnIndexOfEntryPointCallId)
          }
          val _tmpEntryPointRecording: Boolean?
          val _tmp_7: Int?
          if (stmt.isNull(_columnIndexOfEntryPointRecording)) {
            _tmp_7 = null
          } else {
            _tmp_7 = stmt.getLong(_columnIndexOfEntryPointRecording).toInt()
          }
          _tmpEntryPointRecording = _tmp_7?.let { it != 0 }
          val _tmpEntryPointTargetKey: String?
          if (stmt.isNull(_columnIndexOfEntryPointTargetKey)) {
            _tmpEntryPointTargetKey = null
          } else {
            _tmpEntryPointTargetKey = stmt.getText(_columnIndexOfEntryPointTargetKey)
          }
          val _tmpEntryPointTargetShortKey: String?
          if (stmt.isNull(_columnIndexOfEntryPointTargetShortKey)) {
            _tmpEntryPointTargetShortKey = null
          } else {
            _tmpEntryPointTargetShortKey = stmt.getText(_columnIndexOfEntryPointTargetShortKey)
          }
          val _tmpErrorCode: CallingErrorCode
          val _tmp_8: Int
          // The error code is narrowed from Long to Int before conversion, with the same 32-bit
          // truncation as the flags. There is no null check, so a NULL column is never mapped to a
          // null code.
          _tmp_8 = stmt.getLong(_columnIndexOfErrorCode).toInt()
          _tmpErrorCode = ActiveCallCollectionConverter.callingErrorCodeFromInt(_tmp_8)
          val _tmpExternalLegId: String?
          if (stmt.isNull(_columnIndexOfExternalLegId)) {
            _tmpExternalLegId = null
          } else {
            _tmpExternalLegId = stmt.getText(_columnIndexOfExternalLegId)
          }
          val _tmpE2eCallsTimestamp: Map<E2EKey, String>
          val _tmp_9: String
          // All E2E timestamps live in one text column. The converter turns that text into the
          // whole map, so the column holds the full map and never a single entry.
          _tmp_9 = stmt.getText(_columnIndexOfE2eCallsTimestamp)
          _tmpE2eCallsTimestamp = ActiveCallCollectionConverter.parseE2EKeys(_tmp_9)
          val _tmpGroupRecordingToggleable: Boolean
          val _tmp_10: Int
          // This flag, isEmergencyCall and isRecording are non-nullable. They are read without a
          // null check, and 0 gives false while any other value gives true.
          _tmp_10 = stmt.getLong(_columnIndexOfGroupRecordingToggleable).toInt()
          _tmpGroupRecordingToggleable = _tmp_10 != 0
          val _tmpHasCallAi: Boolean?
          val _tmp_11: Int?
          if (stmt.isNull(_columnIndexOfHasCallAi)) {
            _tmp_11 = null
          } else {
            _tmp_11 = stmt.getLong(_columnIndexOfHasCallAi).toInt()
          }
          _tmpHasCallAi = _tmp_11?.let { it != 0 }
          val _tmpId_1: Long
          // The integer "id" column is distinct from "uuid" above. Both are passed to the
          // constructor in separate positions.
          _tmpId_1 = stmt.getLong(_columnIndexOfId)
          val _tmpInternalEndpoint: String?
          if (stmt.isNull(_columnIndexOfInternalEndpoint)) {
            _tmpInternalEndpoint = null
          } else {
            _tmpInternalEndpoint = stmt.getText(_columnIndexOfInternalEndpoint)
          }
          val _tmpInternalLegIds: List<String>
          val _tmp_12: String
          // Internal leg ids are stored together as one encoded text column. The converter decodes
          // them into the list, so the list order comes from the stored text.
          _tmp_12 = stmt.getText(_columnIndexOfInternalLegIds)
          _tmpInternalLegIds = ActiveCallCollectionConverter.decodeStringList(_tmp_12)
          val _tmpIsAutoRecording: Boolean?
          val _tmp_13: Int?
          if (stmt.isNull(_columnIndexOfIsAutoRecording)) {
            _tmp_13 = null
          } else {
            _tmp_13 = stmt.getLong(_columnIndexOfIsAutoRecording).toInt()
          }
          _tmpIsAutoRecording = _tmp_13?.let { it != 0 }
          val _tmpIsEmergencyCall: Boolean
          val _tmp_14: Int
          _tmp_14 = stmt.getLong(_columnIndexOfIsEmergencyCall).toInt()
          _tmpIsEmergencyCall = _tmp_14 != 0
          val _tmpIsCoachable: Boolean?
          val _tmp_15: Int?
          if (stmt.isNull(_columnIndexOfIsCoachable)) {
            _tmp_15 = null
          } else {
            _tmp_15 = stmt.getLong(_columnIndexOfIsCoachable).toInt()
          }
          _tmpIsCoachable = _tmp_15?.let { it != 0 }
          val _tmpIsRecording: Boolean
          val _tmp_16: Int
          _tmp_16 = stmt.getLong(_columnIndexOfIsRecording).toInt()
          _tmpIsRecording = _tmp_16 != 0
          val _tmpLastModified: Long
          _tmpLastModified = stmt.getLong(_columnIndexOfLastModified)
          val _tmpParticipants: List<Participant>?
          // Participants is the only collection column read as nullable. A NULL is handed to
          // parseParticipants, which must still return a List because the field is non-null.
          val _tmp_17: String?
          if (stmt.isNull(_columnIndexOfParticipants)) {
            _tmp_17 = null
          } else {
            _tmp_17 = stmt.getText(_columnIndexOfParticipants)
          }
          _tmpParticipants = ActiveCallCollectionConverter.parseParticipants(_tmp_17)
          val _tmpProxyTargetKey: String?
          if (stmt.isNull(_columnIndexOfProxyTargetKey)) {
            _tmpProxyTargetKey = null
          } else {
            _tmpProxyTargetKey = stmt.getText(_columnIndexOfProxyTargetKey)
          }
          val _tmpProxyTargetShortKey: String?
          if (stmt.isNull(_columnIndexOfProxyTargetShortKey)) {
            _tmpProxyTargetShortKey = null
          } else {
            _tmpProxyTargetShortKey = stmt.getText(_columnIndexOfProxyTargetShortKey)
          }
          val _tmpOperatorKey: String?
          if (stmt.isNull(_columnIndexOfOperatorKey)) {
            _tmpOperatorKey = null
          } else {
            _tmpOperatorKey = stmt.getText(_columnIndexOfOperatorKey)
          }
          val _tmpPhoneNumber: String
          _tmpPhoneNumber = stmt.getText(_columnIndexOfPhoneNumber)
          val _tmpTargetKey: String
          _tmpTargetKey = stmt.getText(_columnIndexOfTargetKey)
          val _tmpTargetShortKey: String?
          if (stmt.isNull(_columnIndexOfTargetShortKey)) {
            _tmpTargetShortKey = null
          } else {
            _tmpTargetShortKey = stmt.getText(_columnIndexOfTargetShortKey)
          }
          val _tmpTransferTo: String?
          if (stmt.isNull(_columnIndexOfTransferTo)) {
            _tmpTransferTo = null
          } else {
            _tmpTransferTo = stmt.getText(_columnIndexOfTransferTo)
          }
          val _tmpTransferredFromKey: String?
          if (stmt.isNull(_columnIndexOfTransferredFromKey)) {
            _tmpTransferredFromKey = null
          } else {
            _tmpTransferredFromKey = stmt.getText(_columnIndexOfTransferredFromKey)
          }
          val _tmpTransferredToKey: String?
          if (stmt.isNull(_columnIndexOfTransferredToKey)) {
            _tmpTransferredToKey = null
          } else {
            _tmpTransferredToKey = stmt.getText(_columnIndexOfTransferredToKey)
          }
          val _tmpLocalCallState: LocalCallState
          val _tmp_18: String
          // Both call states are read as non-null text and mapped by their own converters. A value
          // a converter does not accept fails the whole read, because no fallback is applied here.
          _tmp_18 = stmt.getText(_columnIndexOfLocalCallState)
          _tmpLocalCallState = ActiveCallCollectionConverter.stringToLocalCallState(_tmp_18)
          val _tmpRemoteCallState: RemoteCallState
          val _tmp_19: String
          _tmp_19 = stmt.getText(_columnIndexOfRemoteCallState)
          _tmpRemoteCallState = ActiveCallCollectionConverter.stringToRemoteCallState(_tmp_19)
          // The lifecycle timestamps are nullable Longs. NULL stays null rather than becoming 0,
          // so an unset time and a time of 0 remain distinguishable.
          val _tmpDateConnected: Long?
          if (stmt.isNull(_columnIndexOfDateConnected)) {
            _tmpDateConnected = null
          } else {
            _tmpDateConnected = stmt.getLong(_columnIndexOfDateConnected)
          }
          val _tmpDateEnded: Long?
          if (stmt.isNull(_columnIndexOfDateEnded)) {
            _tmpDateEnded = null
          } else {
            _tmpDateEnded = stmt.getLong(_columnIndexOfDateEnded)
          }
          val _tmpDateFirstRang: Long?
          if (stmt.isNull(_columnIndexOfDateFirstRang)) {
            _tmpDateFirstRang = null
          } else {
            _tmpDateFirstRang = stmt.getLong(_columnIndexOfDateFirstRang)
          }
          val _tmpDateQueued: Long?
          if (stmt.isNull(_columnIndexOfDateQueued)) {
            _tmpDateQueued = null
          } else {
            _tmpDateQueued = stmt.getLong(_columnIndexOfDateQueued)
          }
          val _tmpDateRang: Long?
          if (stmt.isNull(_columnIndexOfDateRang)) {
            _tmpDateRang = null
          } else {
            _tmpDateRang = stmt.getLong(_columnIndexOfDateRang)
          }
          val _tmpContact: CallingContact?
          if (stmt.isNull(_columnIndexOfCompanyId) && stmt.isNull(_columnIndexOfCompanyName) &&
              stmt.isNull(_columnIndexOfDisplayName) && stmt.isNull(_columnIndexOfDisplayPrimaryPhone)
              && stmt.isNull(_columnIndexOfImageUrl) && stmt.isNull(_columnIndexOfJobTitle) &&
              stmt.isNull(_columnIndexOfKey) && stmt.isNull(_columnIndexOfPrimaryEmail) &&
              stmt.isNull(_columnIndexOfPrimaryPhone) && stmt.isNull(_columnIndexOfShortName) &&
              stmt.isNull(_columnIndexOfType)) {
            _tmpContact = null
          } else {
            val _tmpCompanyId: Long?
            if (stmt.isNull(_columnIndexOfCompanyId)) {
              _tmpCompanyId = null
            } else {
              _tmpCompanyId = stmt.getLong(_columnIndexOfCompanyId)
            }
            val _tmpCompanyName: String?
            if (stmt.isNull(_columnIndexOfCompanyName)) {
              _tmpCompanyName = null
            } else {
              _tmpCompanyName = stmt.getText(_columnIndexOfCompanyName)
            }
            val _tmpDisplayName: String?
            if (stmt.isNull(_columnIndexOfDisplayName)) {
              _tmpDisplayName = null
            } else {
              _tmpDisplayName = stmt.getText(_columnIndexOfDisplayName)
            }
            val _tmpDisplayPrimaryPhone: String?
            if (stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
              _tmpDisplayPrimaryPhone = null
            } else {
              _tmpDisplayPrimaryPhone = stmt.getText(_columnIndexOfDisplayPrimaryPhone)
            }
            val _tmpImageUrl: String?
            if (stmt.isNull(_columnIndexOfImageUrl)) {
              _tmpImageUrl = null
            } else {
              _tmpImageUrl = stmt.getText(_columnIndexOfImageUrl)
            }
            val _tmpJobTitle: String?
            if (stmt.isNull(_columnIndexOfJobTitle)) {
              _tmpJobTitle = null
            } else {
              _tmpJobTitle = stmt.getText(_columnIndexOfJobTitle)
            }
            // The contact key is read without a null check. Whenever any other contact column is
            // non-NULL, "key" must be non-NULL too.
            val _tmpKey: String
            _tmpKey = stmt.getText(_columnIndexOfKey)
            val _tmpPrimaryEmail: String?
            if (stmt.isNull(_columnIndexOfPrimaryEmail)) {
              _tmpPrimaryEmail = null
            } else {
              _tmpPrimaryEmail = stmt.getText(_columnIndexOfPrimaryEmail)
            }
            val _tmpPrimaryPhone: String?
            if (stmt.isNull(_columnIndexOfPrimaryPhone)) {
              _tmpPrimaryPhone = null
            } else {
              _tmpPrimaryPhone = stmt.getText(_columnIndexOfPrimaryPhone)
            }
            val _tmpShortName: String?
            if (stmt.isNull(_columnIndexOfShortName)) {
              _tmpShortName = null
            } else {
              _tmpShortName = stmt.getText(_columnIndexOfShortName)
            }
            val _tmpType: String?
            if (stmt.isNull(_columnIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = stmt.getText(_columnIndexOfType)
            }
            _tmpContact = CallingContact(_tmpCompanyId,_tmpCompanyName,_tmpDisplayName,_tmpDisplayPrimaryPhone,_tmpImageUrl,_tmpJobTitle,_tmpKey,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpShortName,_tmpType)
          }
          val _tmpEntryPoint: EntryPoint?
          if (stmt.isNull(_columnIndexOfKey_1) && stmt.isNull(_columnIndexOfShortKey) &&
              stmt.isNull(_columnIndexOfType_1) && stmt.isNull(_columnIndexOfAbbr) &&
              stmt.isNull(_columnIndexOfDateModified) && stmt.isNull(_columnIndexOfDisplayName_1) &&
              stmt.isNull(_columnIndexOfDisplayPrimaryPhone_1) &&
              stmt.isNull(_columnIndexOfDisplayUberPhone) && stmt.isNull(_columnIndexOfDialString) &&
              stmt.isNull(_columnIndexOfPrimaryEmail_1) && stmt.isNull(_columnIndexOfPrimaryPhone_1)
              && stmt.isNull(_columnIndexOfUberPhone) && stmt.isNull(_columnIndexOfImageUrl_1) &&
              stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpEntryPoint = null
          } else {
            val _tmpKey_1: String
            // The entry point key is required once any entry point column is set. The other
            // thirteen fields may be null.
            _tmpKey_1 = stmt.getText(_columnIndexOfKey_1)
            val _tmpShortKey: String?
            if (stmt.isNull(_columnIndexOfShortKey)) {
              _tmpShortKey = null
            } else {
              _tmpShortKey = stmt.getText(_columnIndexOfShortKey)
            }
            val _tmpType_1: String?
            if (stmt.isNull(_columnIndexOfType_1)) {
              _tmpType_1 = null
            } else {
              _tmpType_1 = stmt.getText(_columnIndexOfType_1)
            }
            val _tmpAbbr: String?
            if (stmt.isNull(_columnIndexOfAbbr)) {
              _tmpAbbr = null
            } else {
              _tmpAbbr = stmt.getText(_columnIndexOfAbbr)
            }
            val _tmpDateModified: Long?
            if (stmt.isNull(_columnIndexOfDateModified)) {
              _tmpDateModified = null
            } else {
              _tmpDateModified = stmt.getLong(_columnIndexOfDateModified)
            }
            val _tmpDisplayName_1: String?
            if (stmt.isNull(_columnIndexOfDisplayName_1)) {
              _tmpDisplayName_1 = null
            } else {
              _tmpDisplayName_1 = stmt.getText(_columnIndexOfDisplayName_1)
            }
            val _tmpDisplayPrimaryPhone_1: String?
            if (stmt.isNull(_columnIndexOfDisplayPrimaryPhone_1)) {
              _tmpDisplayPrimaryPhone_1 = null
            } else {
              _tmpDisplayPrimaryPhone_1 = stmt.getText(_columnIndexOfDisplayPrimaryPhone_1)
            }
            val _tmpDisplayUberPhone: String?
            if (stmt.isNull(_columnIndexOfDisplayUberPhone)) {
              _tmpDisplayUberPhone = null
            } else {
              _tmpDisplayUberPhone = stmt.getText(_columnIndexOfDisplayUberPhone)
            }
            val _tmpDialString: String?
            if (stmt.isNull(_columnIndexOfDialString)) {
              _tmpDialString = null
            } else {
              _tmpDialString = stmt.getText(_columnIndexOfDialString)
            }
            val _tmpPrimaryEmail_1: String?
            if (stmt.isNull(_columnIndexOfPrimaryEmail_1)) {
              _tmpPrimaryEmail_1 = null
            } else {
              _tmpPrimaryEmail_1 = stmt.getText(_columnIndexOfPrimaryEmail_1)
            }
            val _tmpPrimaryPhone_1: String?
            if (stmt.isNull(_columnIndexOfPrimaryPhone_1)) {
              _tmpPrimaryPhone_1 = null
            } else {
              _tmpPrimaryPhone_1 = stmt.getText(_columnIndexOfPrimaryPhone_1)
            }
            val _tmpUberPhone: String?
            if (stmt.isNull(_columnIndexOfUberPhone)) {
              _tmpUberPhone = null
            } else {
              _tmpUberPhone = stmt.getText(_columnIndexOfUberPhone)
            }
            val _tmpImageUrl_1: String?
            if (stmt.isNull(_columnIndexOfImageUrl_1)) {
              _tmpImageUrl_1 = null
            } else {
              _tmpImageUrl_1 = stmt.getText(_columnIndexOfImageUrl_1)
            }
            val _tmpOfficeId: Long?
            if (stmt.isNull(_columnIndexOfOfficeId)) {
              _tmpOfficeId = null
            } else {
              _tmpOfficeId = stmt.getLong(_columnIndexOfOfficeId)
            }
            _tmpEntryPoint = EntryPoint(_tmpKey_1,_tmpShortKey,_tmpType_1,_tmpAbbr,_tmpDateModified,_tmpDisplayName_1,_tmpDisplayPrimaryPhone_1,_tmpDisplayUberPhone,_tmpDialString,_tmpPrimaryEmail_1,_tmpPrimaryPhone_1,_tmpUberPhone,_tmpImageUrl_1,_tmpOfficeId)
          }
          val _tmpLocationAndWifiData: LocationAndWifiData?
          if (stmt.isNull(_columnIndexOfLongitude) && stmt.isNull(_columnIndexOfLatitude) &&
              stmt.isNull(_columnIndexOfBssid) && stmt.isNull(_columnIndexOfSsid) &&
              stmt.isNull(_columnIndexOfRssi)) {
            _tmpLocationAndWifiData = null
          } else {
            val _tmpLongitude: Double?
            if (stmt.isNull(_columnIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              // Longitude and latitude are read as doubles. A NULL stays null instead of becoming
              // 0.0, which would be a real coordinate.
              _tmpLongitude = stmt.getDouble(_columnIndexOfLongitude)
            }
            val _tmpLatitude: Double?
            if (stmt.isNull(_columnIndexOfLatitude)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = stmt.getDouble(_columnIndexOfLatitude)
            }
            val _tmpBssid: String?
            if (stmt.isNull(_columnIndexOfBssid)) {
              _tmpBssid = null
            } else {
              _tmpBssid = stmt.getText(_columnIndexOfBssid)
            }
            val _tmpSsid: String?
            if (stmt.isNull(_columnIndexOfSsid)) {
              _tmpSsid = null
            } else {
              _tmpSsid = stmt.getText(_columnIndexOfSsid)
            }
            val _tmpRssi: Int?
            if (stmt.isNull(_columnIndexOfRssi)) {
              _tmpRssi = null
            } else {
              // RSSI is stored as an integer and narrowed from Long to Int, keeping the low 32
              // bits.
              _tmpRssi = stmt.getLong(_columnIndexOfRssi).toInt()
            }
            _tmpLocationAndWifiData = LocationAndWifiData(_tmpLongitude,_tmpLatitude,_tmpBssid,_tmpSsid,_tmpRssi)
          }
          val _tmpTransferredFrom: TransferredFrom?
          if (stmt.isNull(_columnIndexOfKey_2) && stmt.isNull(_columnIndexOfShortKey_1) &&
              stmt.isNull(_columnIndexOfType_2) && stmt.isNull(_columnIndexOfAbbr_1) &&
              stmt.isNull(_columnIndexOfDateModified_1) && stmt.isNull(_columnIndexOfDisplayName_2) &&
              stmt.isNull(_columnIndexOfDisplayPrimaryPhone_2) &&
              stmt.isNull(_columnIndexOfDisplayUberPhone_1) &&
              stmt.isNull(_columnIndexOfDialString_1) && stmt.isNull(_columnIndexOfPrimaryEmail_2)
              && stmt.isNull(_columnIndexOfPrimaryPhone_2) &&
              stmt.isNull(_columnIndexOfUberPhone_1) && stmt.isNull(_columnIndexOfImageUrl_2) &&
              stmt.isNull(_columnIndexOfLocale) && stmt.isNull(_columnIndexOfOfficeId_1)) {
            _tmpTransferredFrom = null
          } else {
            val _tmpKey_2: String
            // The transferred-from key is required once any of its columns is set, in the same way
            // as the contact and entry point keys.
            _tmpKey_2 = stmt.getText(_columnIndexOfKey_2)
            val _tmpShortKey_1: String?
            if (stmt.isNull(_columnIndexOfShortKey_1)) {
              _tmpShortKey_1 = null
            } else {
              _tmpShortKey_1 = stmt.getText(_columnIndexOfShortKey_1)
            }
            val _tmpType_2: String?
            if (stmt.isNull(_columnIndexOfType_2)) {
              _tmpType_2 = null
            } else {
              _tmpType_2 = stmt.getText(_columnIndexOfType_2)
            }
            val _tmpAbbr_1: String?
            if (stmt.isNull(_columnIndexOfAbbr_1)) {
              _tmpAbbr_1 = null
            } else {
              _tmpAbbr_1 = stmt.getText(_columnIndexOfAbbr_1)
            }
            val _tmpDateModified_1: Long?
            if (stmt.isNull(_columnIndexOfDateModified_1)) {
              _tmpDateModified_1 = null
            } else {
              _tmpDateModified_1 = stmt.getLong(_columnIndexOfDateModified_1)
            }
            val _tmpDisplayName_2: String?
            if (stmt.isNull(_columnIndexOfDisplayName_2)) {
              _tmpDisplayName_2 = null
            } else {
              _tmpDisplayName_2 = stmt.getText(_columnIndexOfDisplayName_2)
            }
            val _tmpDisplayPrimaryPhone_2: String?
            if (stmt.isNull(_columnIndexOfDisplayPrimaryPhone_2)) {
              _tmpDisplayPrimaryPhone_2 = null
            } else {
              _tmpDisplayPrimaryPhone_2 = stmt.getText(_columnIndexOfDisplayPrimaryPhone_2)
            }
            val _tmpDisplayUberPhone_1: String?
            if (stmt.isNull(_columnIndexOfDisplayUberPhone_1)) {
              _tmpDisplayUberPhone_1 = null
            } else {
              _tmpDisplayUberPhone_1 = stmt.getText(_columnIndexOfDisplayUberPhone_1)
            }
            val _tmpDialString_1: String?
            if (stmt.isNull(_columnIndexOfDialString_1)) {
              _tmpDialString_1 = null
            } else {
              _tmpDialString_1 = stmt.getText(_columnIndexOfDialString_1)
            }
            val _tmpPrimaryEmail_2: String?
            if (stmt.isNull(_columnIndexOfPrimaryEmail_2)) {
              _tmpPrimaryEmail_2 = null
            } else {
              _tmpPrimaryEmail_2 = stmt.getText(_columnIndexOfPrimaryEmail_2)
            }
            val _tmpPrimaryPhone_2: String?
            if (stmt.isNull(_columnIndexOfPrimaryPhone_2)) {
              _tmpPrimaryPhone_2 = null
            } else {
              _tmpPrimaryPhone_2 = stmt.getText(_columnIndexOfPrimaryPhone_2)
            }
            val _tmpUberPhone_1: String?
            if (stmt.isNull(_columnIndexOfUberPhone_1)) {
              _tmpUberPhone_1 = null
            } else {
              _tmpUberPhone_1 = stmt.getText(_columnIndexOfUberPhone_1)
            }
            val _tmpImageUrl_2: String?
            if (stmt.isNull(_columnIndexOfImageUrl_2)) {
              _tmpImageUrl_2 = null
            } else {
              _tmpImageUrl_2 = stmt.getText(_columnIndexOfImageUrl_2)
            }
            val _tmpLocale: String?
            if (stmt.isNull(_columnIndexOfLocale)) {
              _tmpLocale = null
            } else {
              _tmpLocale = stmt.getText(_columnIndexOfLocale)
            }
            val _tmpOfficeId_1: Long?
            if (stmt.isNull(_columnIndexOfOfficeId_1)) {
              _tmpOfficeId_1 = null
            } else {
              _tmpOfficeId_1 = stmt.getLong(_columnIndexOfOfficeId_1)
            }
            _tmpTransferredFrom = TransferredFrom(_tmpKey_2,_tmpShortKey_1,_tmpType_2,_tmpAbbr_1,_tmpDateModified_1,_tmpDisplayName_2,_tmpDisplayPrimaryPhone_2,_tmpDisplayUberPhone_1,_tmpDialString_1,_tmpPrimaryEmail_2,_tmpPrimaryPhone_2,_tmpUberPhone_1,_tmpImageUrl_2,_tmpLocale,_tmpOfficeId_1)
          }
          // The arguments are positional and must follow ActiveCall's parameter order. Contact
          // comes right after contactKey, entry point after duration, location data before
          // participants, and transferred-from before localCallState. Many neighbours share a type
          // such as String? or Long?, so a swap would still compile and silently store values in
          // the wrong fields.
          _item = ActiveCall(_tmpId,_tmpAdminCallRecording,_tmpAdminCallRecordingOverride,_tmpAllowPauseRecording,_tmpCallAiActive,_tmpCallAiPausable,_tmpCallerIdVerification,_tmpContactKey,_tmpContact,_tmpCallType,_tmpDateStarted,_tmpDeviceType,_tmpDirection,_tmpDisplayPhoneNumber,_tmpDuration,_tmpEntryPoint,_tmpEntryPointInternalEndpoint,_tmpEntryPointCallId,_tmpEntryPointRecording,_tmpEntryPointTargetKey,_tmpEntryPointTargetShortKey,_tmpErrorCode,_tmpExternalLegId,_tmpE2eCallsTimestamp,_tmpGroupRecordingToggleable,_tmpHasCallAi,_tmpId_1,_tmpInternalEndpoint,_tmpInternalLegIds,_tmpIsAutoRecording,_tmpIsEmergencyCall,_tmpIsCoachable,_tmpIsRecording,_tmpLastModified,_tmpLocationAndWifiData,_tmpParticipants,_tmpProxyTargetKey,_tmpProxyTargetShortKey,_tmpOperatorKey,_tmpPhoneNumber,_tmpTargetKey,_tmpTargetShortKey,_tmpTransferTo,_tmpTransferredFromKey,_tmpTransferredToKey,_tmpTransferredFrom,_tmpLocalCallState,_tmpRemoteCallState,_tmpDateConnected,_tmpDateEnded,_tmpDateFirstRang,_tmpDateQueued,_tmpDateRang)
          _result.add(_item)
        }
        return _result
      } finally {
        // The statement is closed here whether the loop finished or threw, so it is never left
        // open.
        stmt.close()
      }
    }
  }
}
