package com.garbeno.core.data.store.dao

import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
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

/**
 * Warnings are silenced for the underscore-prefixed locals, repeated names and explicit public
 * modifiers used throughout this class.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
public class ActiveCallDao_Impl : ActiveCallDao {
  /**
   * Insert adapter for ActiveCall rows. The read path below does not use it.
   */
  private val __insertAdapterOfActiveCall: EntityInsertAdapter<ActiveCall>

  /**
   * The row reader lives here as a helper that needs only an open connection, not a DAO instance.
   */
  public companion object {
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
          val _tmpCallType: CallType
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
          val _tmpParticipants: List<Participant>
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
}
}
