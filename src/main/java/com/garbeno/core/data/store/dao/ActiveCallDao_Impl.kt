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
import n4.f_2
import n4.g_2
import n4.x_2
import v4.n_2
import v4.o_2
import db.sqlite.b_2
import db.sqlite.d_2
import kotlin.reflect.KClass

/**
 * Implements ActiveCallDao over the x_2 handed in at construction. The three adapters are built
 * once here and reused for every call on this instance.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
public class ActiveCallDao_Impl(
  __db: x_2,
) : ActiveCallDao {
  private val __db: x_2

  private val __activeCallInsertionAdapter: g_2<ActiveCall>

  private val __deletionAdapterOfActiveCall: f_2<ActiveCall>

  private val __updateAdapterOfActiveCall: f_2<ActiveCall>

  /**
   * __db is assigned before the adapters are built, so it is already set while their constructors
   * run.
   */
  init {
    this.__db = __db
    this.__activeCallInsertionAdapter = ActiveCallInsertionAdapter()
    this.__deletionAdapterOfActiveCall = DeletionAdapterOfActiveCall()
    this.__updateAdapterOfActiveCall = UpdateAdapterOfActiveCall()
  }

  public companion object {
    /**
     * Always returns an empty list, so no auto-migration spec classes are required for this DAO.
     */
    public fun getRequiredAutoMigrationSpecs(): List<KClass<*>> = emptyList()
  }

  // Binds the single argument, runs the statement and returns the number of changed rows.
  private fun executeUpdateCount(sql: String, uuid: String, _connection: b_2): Int {
    var _argIndex: Int
    val _stmt: d_2 = _connection.k2(sql)
    try {
      // Parameter positions start at 1, not 0. Only the first placeholder in sql is bound, and it
      // receives uuid.
      _argIndex = 1
      _stmt.a0(_argIndex, uuid)
      _stmt.d2()
      // The count is read from the connection rather than from the statement. Nothing else may run
      // on that connection between execution and this read. The return value is computed before
      // the finally block closes the statement.
      return n_2.b(_connection)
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
  private fun queryAllActiveCalls(sql: String, _connection: b_2): List<ActiveCall> {
    val _stmt: d_2 = _connection.k2(sql)
    try {
      // Indexes are looked up by name once, before the loop, rather than once per row. The sql can
      // therefore order its columns freely, but renaming a column here or in the schema breaks the
      // match.
      val _columnIndexOfUuid: Int = o_2.d(_stmt, "uuid")
      val _columnIndexOfAdminCallRecording: Int = o_2.d(_stmt, "adminCallRecording")
      val _columnIndexOfAdminCallRecordingOverride: Int = o_2.d(_stmt,
          "adminCallRecordingOverride")
      val _columnIndexOfAllowPauseRecording: Int = o_2.d(_stmt,
          "allowPauseRecording")
      val _columnIndexOfCallAiActive: Int = o_2.d(_stmt, "callAiActive")
      val _columnIndexOfCallAiPausable: Int = o_2.d(_stmt, "callAiPausable")
      val _columnIndexOfCallerIdVerification: Int = o_2.d(_stmt,
          "callerIdVerification")
      val _columnIndexOfContactKey: Int = o_2.d(_stmt, "contactKey")
      val _columnIndexOfCallType: Int = o_2.d(_stmt, "callType")
      val _columnIndexOfDateStarted: Int = o_2.d(_stmt, "dateStarted")
      val _columnIndexOfDeviceType: Int = o_2.d(_stmt, "deviceType")
      val _columnIndexOfDirection: Int = o_2.d(_stmt, "direction")
      val _columnIndexOfDisplayPhoneNumber: Int = o_2.d(_stmt, "displayPhoneNumber")
      val _columnIndexOfDuration: Int = o_2.d(_stmt, "duration")
      val _columnIndexOfEntryPointInternalEndpoint: Int = o_2.d(_stmt,
          "entryPointInternalEndpoint")
      val _columnIndexOfEntryPointCallId: Int = o_2.d(_stmt, "entryPointCallId")
      val _columnIndexOfEntryPointRecording: Int = o_2.d(_stmt,
          "entryPointRecording")
      val _columnIndexOfEntryPointTargetKey: Int = o_2.d(_stmt,
          "entryPointTargetKey")
      val _columnIndexOfEntryPointTargetShortKey: Int = o_2.d(_stmt,
          "entryPointTargetShortKey")
      val _columnIndexOfErrorCode: Int = o_2.d(_stmt, "errorCode")
      val _columnIndexOfExternalLegId: Int = o_2.d(_stmt, "externalLegId")
      val _columnIndexOfE2ECallsTimestamp: Int = o_2.d(_stmt, "e2eCallsTimestamp")
      val _columnIndexOfGroupRecordingToggleable: Int = o_2.d(_stmt,
          "groupRecordingToggleable")
      val _columnIndexOfHasCallAi: Int = o_2.d(_stmt, "hasCallAi")
      val _columnIndexOfId: Int = o_2.d(_stmt, "id")
      val _columnIndexOfInternalEndpoint: Int = o_2.d(_stmt, "internalEndpoint")
      val _columnIndexOfInternalLegIds: Int = o_2.d(_stmt, "internalLegIds")
      val _columnIndexOfIsAutoRecording: Int = o_2.d(_stmt, "isAutoRecording")
      val _columnIndexOfIsEmergencyCall: Int = o_2.d(_stmt, "isEmergencyCall")
      val _columnIndexOfIsCoachable: Int = o_2.d(_stmt, "isCoachable")
      val _columnIndexOfIsRecording: Int = o_2.d(_stmt, "isRecording")
      val _columnIndexOfLastModified: Int = o_2.d(_stmt, "lastModified")
      val _columnIndexOfParticipants: Int = o_2.d(_stmt, "participants")
      val _columnIndexOfProxyTargetKey: Int = o_2.d(_stmt, "proxyTargetKey")
      val _columnIndexOfProxyTargetShortKey: Int = o_2.d(_stmt, "proxyTargetShortKey")
      val _columnIndexOfOperatorKey: Int = o_2.d(_stmt, "operatorKey")
      val _columnIndexOfPhoneNumber: Int = o_2.d(_stmt, "phoneNumber")
      val _columnIndexOfTargetKey: Int = o_2.d(_stmt, "targetKey")
      val _columnIndexOfTargetShortKey: Int = o_2.d(_stmt, "targetShortKey")
      val _columnIndexOfTransferTo: Int = o_2.d(_stmt, "transferTo")
      val _columnIndexOfTransferredFromKey: Int = o_2.d(_stmt, "transferredFromKey")
      val _columnIndexOfTransferredToKey: Int = o_2.d(_stmt, "transferredToKey")
      val _columnIndexOfLocalCallState: Int = o_2.d(_stmt, "localCallState")
      val _columnIndexOfRemoteCallState: Int = o_2.d(_stmt, "remoteCallState")
      val _columnIndexOfDateConnected: Int = o_2.d(_stmt, "dateConnected")
      val _columnIndexOfDateEnded: Int = o_2.d(_stmt, "dateEnded")
      val _columnIndexOfDateFirstRang: Int = o_2.d(_stmt, "dateFirstRang")
      val _columnIndexOfDateQueued: Int = o_2.d(_stmt, "dateQueued")
      val _columnIndexOfDateRang: Int = o_2.d(_stmt, "dateRang")
      // The contact columns carry no prefix, so no other column in the result may reuse names such
      // as key, type or displayName.
      val _columnIndexOfCompanyId: Int = o_2.d(_stmt, "companyId")
      val _columnIndexOfCompanyName: Int = o_2.d(_stmt, "companyName")
      val _columnIndexOfDisplayName: Int = o_2.d(_stmt, "displayName")
      val _columnIndexOfDisplayPrimaryPhone: Int = o_2.d(_stmt, "displayPrimaryPhone")
      val _columnIndexOfImageUrl: Int = o_2.d(_stmt, "imageUrl")
      val _columnIndexOfJobTitle: Int = o_2.d(_stmt, "jobTitle")
      val _columnIndexOfKey: Int = o_2.d(_stmt, "key")
      val _columnIndexOfPrimaryEmail: Int = o_2.d(_stmt, "primaryEmail")
      val _columnIndexOfPrimaryPhone: Int = o_2.d(_stmt, "primaryPhone")
      val _columnIndexOfShortName: Int = o_2.d(_stmt, "shortName")
      val _columnIndexOfType: Int = o_2.d(_stmt, "type")
      // Entry point columns use the "entry_point_" prefix with a trailing underscore and
      // snake_case field names, e.g. entry_point_dial_string.
      val _columnIndexOfEntryPointKey: Int = o_2.d(_stmt, "entry_point_key")
      val _columnIndexOfShortKey: Int = o_2.d(_stmt, "entry_point_short_key")
      val _columnIndexOfEntryPointType: Int = o_2.d(_stmt, "entry_point_type")
      val _columnIndexOfAbbr: Int = o_2.d(_stmt, "entry_point_abbr")
      val _columnIndexOfDateModified: Int = o_2.d(_stmt, "entry_point_date_modified")
      val _columnIndexOfEntryPointDisplayName: Int = o_2.d(_stmt,
          "entry_point_display_name")
      val _columnIndexOfEntryPointDisplayPrimaryPhone: Int = o_2.d(_stmt,
          "entry_point_display_primary_phone")
      val _columnIndexOfDisplayUberPhone: Int = o_2.d(_stmt,
          "entry_point_display_uber_phone")
      val _columnIndexOfDialString: Int = o_2.d(_stmt, "entry_point_dial_string")
      val _columnIndexOfEntryPointPrimaryEmail: Int = o_2.d(_stmt,
          "entry_point_primary_email")
      val _columnIndexOfEntryPointPrimaryPhone: Int = o_2.d(_stmt,
          "entry_point_primary_phone")
      val _columnIndexOfUberPhone: Int = o_2.d(_stmt, "entry_point_uber_phone")
      val _columnIndexOfEntryPointImageUrl: Int = o_2.d(_stmt, "entry_point_image_url")
      val _columnIndexOfOfficeId: Int = o_2.d(_stmt, "entry_point_office_id")
      // Location and Wi-Fi columns carry no prefix.
      val _columnIndexOfLongitude: Int = o_2.d(_stmt, "longitude")
      val _columnIndexOfLatitude: Int = o_2.d(_stmt, "latitude")
      val _columnIndexOfBssid: Int = o_2.d(_stmt, "bssid")
      val _columnIndexOfSsid: Int = o_2.d(_stmt, "ssid")
      val _columnIndexOfRssi: Int = o_2.d(_stmt, "rssi")
      // The "transferred_from" prefix is joined straight onto the field name with no separator,
      // e.g. "transferred_fromkey". The image column keeps its own underscore:
      // "transferred_fromimage_url".
      val _columnIndexOfTransferredKey: Int = o_2.d(_stmt, "transferred_fromkey")
      val _columnIndexOfTransferredShortKey: Int = o_2.d(_stmt, "transferred_fromshortKey")
      val _columnIndexOfTransferredType: Int = o_2.d(_stmt, "transferred_fromtype")
      val _columnIndexOfTransferredAbbr: Int = o_2.d(_stmt, "transferred_fromabbr")
      val _columnIndexOfTransferredDateModified: Int = o_2.d(_stmt,
          "transferred_fromdateModified")
      val _columnIndexOfTransferredDisplayName: Int = o_2.d(_stmt,
          "transferred_fromdisplayName")
      val _columnIndexOfTransferredDisplayPrimaryPhone: Int = o_2.d(_stmt,
          "transferred_fromdisplayPrimaryPhone")
      val _columnIndexOfTransferredDisplayUberPhone: Int = o_2.d(_stmt,
          "transferred_fromdisplayUberPhone")
      val _columnIndexOfTransferredDialString: Int = o_2.d(_stmt,
          "transferred_fromdialString")
      val _columnIndexOfTransferredPrimaryEmail: Int = o_2.d(_stmt,
          "transferred_fromprimaryEmail")
      val _columnIndexOfTransferredPrimaryPhone: Int = o_2.d(_stmt,
          "transferred_fromprimaryPhone")
      val _columnIndexOfTransferredUberPhone: Int = o_2.d(_stmt,
          "transferred_fromuberPhone")
      val _columnIndexOfTransferredImageUrl: Int = o_2.d(_stmt, "transferred_fromimage_url")
      val _columnIndexOfLocale: Int = o_2.d(_stmt, "transferred_fromlocale")
      val _columnIndexOfTransferredOfficeId: Int = o_2.d(_stmt, "transferred_fromofficeId")
      // Stays empty if the loop body never runs, so a query with no rows returns an empty list,
      // not null.
      val _result: MutableList<ActiveCall> = mutableListOf()
      while (_stmt.d2()) {
        val _item: ActiveCall
        val _tmpUuid: String
        // Read with no null check because ActiveCall takes a non-null uuid. The same holds for
        // contactKey, displayPhoneNumber, phoneNumber and targetKey below.
        _tmpUuid = _stmt.I1(_columnIndexOfUuid)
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
          _tmpCallerIdVerification = _stmt.I1(_columnIndexOfCallerIdVerification)
        }
        val _tmpContactKey: String
        _tmpContactKey = _stmt.I1(_columnIndexOfContactKey)
        val _tmpCallType: CallType
        val _tmpCallTypeRaw: String?
        if (_stmt.isNull(_columnIndexOfCallType)) {
          _tmpCallTypeRaw = null
        } else {
          _tmpCallTypeRaw = _stmt.I1(_columnIndexOfCallType)
        }
        // A NULL callType is passed on as null, so stringToCallType must map null to some
        // CallType, because the field is non-null.
        _tmpCallType = ActiveCallCollectionConverter.stringToCallType(_tmpCallTypeRaw)
        val _tmpDateStarted: Long
        // Read without a null check because the field is a non-null Long. duration, id and
        // lastModified are handled the same way.
        _tmpDateStarted = _stmt.getLong(_columnIndexOfDateStarted)
        val _tmpDeviceType: String?
        if (_stmt.isNull(_columnIndexOfDeviceType)) {
          _tmpDeviceType = null
        } else {
          _tmpDeviceType = _stmt.I1(_columnIndexOfDeviceType)
        }
        val _tmpDirection: Direction
        val _tmpDirectionRaw: String
        _tmpDirectionRaw = _stmt.I1(_columnIndexOfDirection)
        // The direction text is read as non-null and mapped by the converter. A value the
        // converter does not recognise is left to the converter to handle.
        _tmpDirection = ActiveCallCollectionConverter.stringToDirection(_tmpDirectionRaw)
        val _tmpDisplayPhoneNumber: String
        _tmpDisplayPhoneNumber = _stmt.I1(_columnIndexOfDisplayPhoneNumber)
        val _tmpDuration: Long
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
        val _tmpEntryPointInternalEndpoint: String?
        if (_stmt.isNull(_columnIndexOfEntryPointInternalEndpoint)) {
          _tmpEntryPointInternalEndpoint = null
        } else {
          _tmpEntryPointInternalEndpoint = _stmt.I1(_columnIndexOfEntryPointInternalEndpoint)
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
          _tmpEntryPointTargetKey = _stmt.I1(_columnIndexOfEntryPointTargetKey)
        }
        val _tmpEntryPointTargetShortKey: String?
        if (_stmt.isNull(_columnIndexOfEntryPointTargetShortKey)) {
          _tmpEntryPointTargetShortKey = null
        } else {
          _tmpEntryPointTargetShortKey = _stmt.I1(_columnIndexOfEntryPointTargetShortKey)
        }
        val _tmpErrorCode: CallingErrorCode?
        val _tmpErrorCodeRaw: Int
        // The column is read as a non-null Int, yet the converter may still return null. A stored
        // code therefore need not map to a CallingErrorCode.
        _tmpErrorCodeRaw = _stmt.getLong(_columnIndexOfErrorCode).toInt()
        _tmpErrorCode = ActiveCallCollectionConverter.callingErrorCodeFromInt(_tmpErrorCodeRaw)
        val _tmpExternalLegId: String?
        if (_stmt.isNull(_columnIndexOfExternalLegId)) {
          _tmpExternalLegId = null
        } else {
          _tmpExternalLegId = _stmt.I1(_columnIndexOfExternalLegId)
        }
        val _tmpE2ECallsTimestamp: Map<E2EKey, String>
        val _tmpE2ECallsTimestampRaw: String
        _tmpE2ECallsTimestampRaw = _stmt.I1(_columnIndexOfE2ECallsTimestamp)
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
          _tmpInternalEndpoint = _stmt.I1(_columnIndexOfInternalEndpoint)
        }
        val _tmpInternalLegIds: List<String>
        val _tmpInternalLegIdsRaw: String
        _tmpInternalLegIdsRaw = _stmt.I1(_columnIndexOfInternalLegIds)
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
        val _tmpParticipants: List<Participant>
        val _tmpParticipantsRaw: String?
        if (_stmt.isNull(_columnIndexOfParticipants)) {
          _tmpParticipantsRaw = null
        } else {
          _tmpParticipantsRaw = _stmt.I1(_columnIndexOfParticipants)
        }
        // A NULL participants column is still passed to the parser, which must return a non-null
        // list for it.
        _tmpParticipants = ActiveCallCollectionConverter.parseParticipants(_tmpParticipantsRaw)
        val _tmpProxyTargetKey: String?
        if (_stmt.isNull(_columnIndexOfProxyTargetKey)) {
          _tmpProxyTargetKey = null
        } else {
          _tmpProxyTargetKey = _stmt.I1(_columnIndexOfProxyTargetKey)
        }
        val _tmpProxyTargetShortKey: String?
        if (_stmt.isNull(_columnIndexOfProxyTargetShortKey)) {
          _tmpProxyTargetShortKey = null
        } else {
          _tmpProxyTargetShortKey = _stmt.I1(_columnIndexOfProxyTargetShortKey)
        }
        val _tmpOperatorKey: String?
        if (_stmt.isNull(_columnIndexOfOperatorKey)) {
          _tmpOperatorKey = null
        } else {
          _tmpOperatorKey = _stmt.I1(_columnIndexOfOperatorKey)
        }
        val _tmpPhoneNumber: String
        _tmpPhoneNumber = _stmt.I1(_columnIndexOfPhoneNumber)
        val _tmpTargetKey: String
        _tmpTargetKey = _stmt.I1(_columnIndexOfTargetKey)
        val _tmpTargetShortKey: String?
        if (_stmt.isNull(_columnIndexOfTargetShortKey)) {
          _tmpTargetShortKey = null
        } else {
          _tmpTargetShortKey = _stmt.I1(_columnIndexOfTargetShortKey)
        }
        val _tmpTransferTo: String?
        if (_stmt.isNull(_columnIndexOfTransferTo)) {
          _tmpTransferTo = null
        } else {
          _tmpTransferTo = _stmt.I1(_columnIndexOfTransferTo)
        }
        val _tmpTransferredFromKey: String?
        if (_stmt.isNull(_columnIndexOfTransferredFromKey)) {
          _tmpTransferredFromKey = null
        } else {
          _tmpTransferredFromKey = _stmt.I1(_columnIndexOfTransferredFromKey)
        }
        val _tmpTransferredToKey: String?
        if (_stmt.isNull(_columnIndexOfTransferredToKey)) {
          _tmpTransferredToKey = null
        } else {
          _tmpTransferredToKey = _stmt.I1(_columnIndexOfTransferredToKey)
        }
        val _tmpLocalCallState: LocalCallState
        val _tmpLocalCallStateRaw: String
        _tmpLocalCallStateRaw = _stmt.I1(_columnIndexOfLocalCallState)
        // Both call states are stored as text and read as non-null before the converters map them
        // to their enums.
        _tmpLocalCallState = ActiveCallCollectionConverter.stringToLocalCallState(_tmpLocalCallStateRaw)
        val _tmpRemoteCallState: RemoteCallState
        val _tmpRemoteCallStateRaw: String
        _tmpRemoteCallStateRaw = _stmt.I1(_columnIndexOfRemoteCallState)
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
            _tmpCompanyName = _stmt.I1(_columnIndexOfCompanyName)
          }
          val _tmpCallingContact_displayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpCallingContact_displayName = null
          } else {
            _tmpCallingContact_displayName = _stmt.I1(_columnIndexOfDisplayName)
          }
          val _tmpDisplayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
            _tmpDisplayPrimaryPhone = null
          } else {
            _tmpDisplayPrimaryPhone = _stmt.I1(_columnIndexOfDisplayPrimaryPhone)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.I1(_columnIndexOfImageUrl)
          }
          val _tmpJobTitle: String?
          if (_stmt.isNull(_columnIndexOfJobTitle)) {
            _tmpJobTitle = null
          } else {
            _tmpJobTitle = _stmt.I1(_columnIndexOfJobTitle)
          }
          // The contact is built whenever at least one of its columns is non-null. Its key is then
          // read as non-null, so any row that sets some contact column must also set key.
          val _tmpCallingContact_key: String
          _tmpCallingContact_key = _stmt.I1(_columnIndexOfKey)
          val _tmpPrimaryEmail: String?
          if (_stmt.isNull(_columnIndexOfPrimaryEmail)) {
            _tmpPrimaryEmail = null
          } else {
            _tmpPrimaryEmail = _stmt.I1(_columnIndexOfPrimaryEmail)
          }
          val _tmpPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone)) {
            _tmpPrimaryPhone = null
          } else {
            _tmpPrimaryPhone = _stmt.I1(_columnIndexOfPrimaryPhone)
          }
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.I1(_columnIndexOfShortName)
          }
          val _tmpCallingContact_type: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpCallingContact_type = null
          } else {
            _tmpCallingContact_type = _stmt.I1(_columnIndexOfType)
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
          _tmpEntryPoint_key = _stmt.I1(_columnIndexOfEntryPointKey)
          val _tmpEntryPoint_shortKey: String?
          if (_stmt.isNull(_columnIndexOfShortKey)) {
            _tmpEntryPoint_shortKey = null
          } else {
            _tmpEntryPoint_shortKey = _stmt.I1(_columnIndexOfShortKey)
          }
          val _tmpEntryPoint_type: String?
          if (_stmt.isNull(_columnIndexOfEntryPointType)) {
            _tmpEntryPoint_type = null
          } else {
            _tmpEntryPoint_type = _stmt.I1(_columnIndexOfEntryPointType)
          }
          val _tmpEntryPoint_abbr: String?
          if (_stmt.isNull(_columnIndexOfAbbr)) {
            _tmpEntryPoint_abbr = null
          } else {
            _tmpEntryPoint_abbr = _stmt.I1(_columnIndexOfAbbr)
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
            _tmpEntryPoint_displayName = _stmt.I1(_columnIndexOfEntryPointDisplayName)
          }
          val _tmpEntryPoint_displayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfEntryPointDisplayPrimaryPhone)) {
            _tmpEntryPoint_displayPrimaryPhone = null
          } else {
            _tmpEntryPoint_displayPrimaryPhone = _stmt.I1(_columnIndexOfEntryPointDisplayPrimaryPhone)
          }
          val _tmpEntryPoint_displayUberPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
            _tmpEntryPoint_displayUberPhone = null
          } else {
            _tmpEntryPoint_displayUberPhone = _stmt.I1(_columnIndexOfDisplayUberPhone)
          }
          val _tmpEntryPoint_dialString: String?
          if (_stmt.isNull(_columnIndexOfDialString)) {
            _tmpEntryPoint_dialString = null
          } else {
            _tmpEntryPoint_dialString = _stmt.I1(_columnIndexOfDialString)
          }
          val _tmpEntryPoint_primaryEmail: String?
          if (_stmt.isNull(_columnIndexOfEntryPointPrimaryEmail)) {
            _tmpEntryPoint_primaryEmail = null
          } else {
            _tmpEntryPoint_primaryEmail = _stmt.I1(_columnIndexOfEntryPointPrimaryEmail)
          }
          val _tmpEntryPoint_primaryPhone: String?
          if (_stmt.isNull(_columnIndexOfEntryPointPrimaryPhone)) {
            _tmpEntryPoint_primaryPhone = null
          } else {
            _tmpEntryPoint_primaryPhone = _stmt.I1(_columnIndexOfEntryPointPrimaryPhone)
          }
          val _tmpEntryPoint_uberPhone: String?
          if (_stmt.isNull(_columnIndexOfUberPhone)) {
            _tmpEntryPoint_uberPhone = null
          } else {
            _tmpEntryPoint_uberPhone = _stmt.I1(_columnIndexOfUberPhone)
          }
          val _tmpEntryPoint_imageUrl: String?
          if (_stmt.isNull(_columnIndexOfEntryPointImageUrl)) {
            _tmpEntryPoint_imageUrl = null
          } else {
            _tmpEntryPoint_imageUrl = _stmt.I1(_columnIndexOfEntryPointImageUrl)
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
            _tmpBssid = _stmt.I1(_columnIndexOfBssid)
          }
          val _tmpSsid: String?
          if (_stmt.isNull(_columnIndexOfSsid)) {
            _tmpSsid = null
          } else {
            _tmpSsid = _stmt.I1(_columnIndexOfSsid)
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
          _tmpTransferredFrom_key = _stmt.I1(_columnIndexOfTransferredKey)
          val _tmpTransferredFrom_shortKey: String?
          if (_stmt.isNull(_columnIndexOfTransferredShortKey)) {
            _tmpTransferredFrom_shortKey = null
          } else {
            _tmpTransferredFrom_shortKey = _stmt.I1(_columnIndexOfTransferredShortKey)
          }
          val _tmpTransferredFrom_type: String?
          if (_stmt.isNull(_columnIndexOfTransferredType)) {
            _tmpTransferredFrom_type = null
          } else {
            _tmpTransferredFrom_type = _stmt.I1(_columnIndexOfTransferredType)
          }
          val _tmpTransferredFrom_abbr: String?
          if (_stmt.isNull(_columnIndexOfTransferredAbbr)) {
            _tmpTransferredFrom_abbr = null
          } else {
            _tmpTransferredFrom_abbr = _stmt.I1(_columnIndexOfTransferredAbbr)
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
            _tmpTransferredFrom_displayName = _stmt.I1(_columnIndexOfTransferredDisplayName)
          }
          val _tmpTransferredFrom_displayPrimaryPhone: String?
          if (_stmt.isNull(_columnIndexOfTransferredDisplayPrimaryPhone)) {
            _tmpTransferredFrom_displayPrimaryPhone = null
          } else {
            _tmpTransferredFrom_displayPrimaryPhone = _stmt.I1(_columnIndexOfTransferredDisplayPrimaryPhone)
          }
          val _tmpTransferredFrom_displayUberPhone: String?
          if (_stmt.isNull(_columnIndexOfTransferredDisplayUberPhone)) {
            _tmpTransferredFrom_displayUberPhone = null
          } else {
            _tmpTransferredFrom_displayUberPhone = _stmt.I1(_columnIndexOfTransferredDisplayUberPhone)
          }
          val _tmpTransferredFrom_dialString: String?
          if (_stmt.isNull(_columnIndexOfTransferredDialString)) {
            _tmpTransferredFrom_dialString = null
          } else {
            _tmpTransferredFrom_dialString = _stmt.I1(_columnIndexOfTransferredDialString)
          }
          val _tmpTransferredFrom_primaryEmail: String?
          if (_stmt.isNull(_columnIndexOfTransferredPrimaryEmail)) {
            _tmpTransferredFrom_primaryEmail = null
          } else {
            _tmpTransferredFrom_primaryEmail = _stmt.I1(_columnIndexOfTransferredPrimaryEmail)
          }
          val _tmpTransferredFrom_primaryPhone: String?
          if (_stmt.isNull(_columnIndexOfTransferredPrimaryPhone)) {
            _tmpTransferredFrom_primaryPhone = null
          } else {
            _tmpTransferredFrom_primaryPhone = _stmt.I1(_columnIndexOfTransferredPrimaryPhone)
          }
          val _tmpTransferredFrom_uberPhone: String?
          if (_stmt.isNull(_columnIndexOfTransferredUberPhone)) {
            _tmpTransferredFrom_uberPhone = null
          } else {
            _tmpTransferredFrom_uberPhone = _stmt.I1(_columnIndexOfTransferredUberPhone)
          }
          val _tmpTransferredFrom_imageUrl: String?
          if (_stmt.isNull(_columnIndexOfTransferredImageUrl)) {
            _tmpTransferredFrom_imageUrl = null
          } else {
            _tmpTransferredFrom_imageUrl = _stmt.I1(_columnIndexOfTransferredImageUrl)
          }
          val _tmpTransferredFrom_locale: String?
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpTransferredFrom_locale = null
          } else {
            _tmpTransferredFrom_locale = _stmt.I1(_columnIndexOfLocale)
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
}
