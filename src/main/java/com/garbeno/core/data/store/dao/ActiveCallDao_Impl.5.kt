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
import n4.g_2
import v4.o_2
import db.sqlite.b_2
import db.sqlite.d_2

/**
 * Reads ActiveCall rows for ActiveCallDao. Every column is located by name and converted field by
 * field, and enums, lists and maps go through ActiveCallCollectionConverter.
 */
class ActiveCallDao_Impl(
  private val activeCallInsertionAdapter: g_2<ActiveCall>,
) : ActiveCallDao {
  /**
   * Runs [_sql] with [uuid] bound to its first argument and maps the first row, with its contact,
   * entry point, location, wifi and transfer data, to an [ActiveCall]; returns null when there is
   * no row.
   */
  private fun readActiveCall(
    _sql: String,
    uuid: String,
    _connection: b_2,
  ): ActiveCall? {
    // This is created before the try, so a failure here leaves nothing to close.
    val _stmt: d_2 = _connection.k2(_sql)
    // The try starts only after the statement exists, and the finally closes it on every exit.
    // That covers no row, a mapped row, and an exception thrown by a read or a converter.
    return try {
      // Bind positions are numbered from 1, as in SQLite, not from 0.
      var _argIndex: Int = 1
      _stmt.a0(_argIndex, uuid)
      // Each index is found by column name, so the select list in _sql may give its columns in any
      // order. Every name here must match a result column exactly as spelled. All lookups run
      // before any value is read.
      val _columnIndexOfUuid: Int = o_2.d(_stmt, "uuid")
      val _columnIndexOfAdminCallRecording: Int = o_2.d(_stmt, "adminCallRecording")
      val _columnIndexOfAdminCallRecordingOverride: Int = o_2.d(_stmt,
          "adminCallRecordingOverride")
      val _columnIndexOfAllowPauseRecording: Int = o_2.d(_stmt, "allowPauseRecording")
      val _columnIndexOfCallAiActive: Int = o_2.d(_stmt, "callAiActive")
      val _columnIndexOfCallAiPausable: Int = o_2.d(_stmt, "callAiPausable")
      val _columnIndexOfCallerIdVerification: Int = o_2.d(_stmt, "callerIdVerification")
      val _columnIndexOfContactLookupKey: Int = o_2.d(_stmt, "contactKey")
      val _columnIndexOfCallType: Int = o_2.d(_stmt, "callType")
      val _columnIndexOfDateStarted: Int = o_2.d(_stmt, "dateStarted")
      val _columnIndexOfDeviceType: Int = o_2.d(_stmt, "deviceType")
      val _columnIndexOfDirection: Int = o_2.d(_stmt, "direction")
      val _columnIndexOfDisplayPhoneNumber: Int = o_2.d(_stmt, "displayPhoneNumber")
      val _columnIndexOfDuration: Int = o_2.d(_stmt, "duration")
      val _columnIndexOfEntryPointInternalEndpoint: Int = o_2.d(_stmt,
          "entryPointInternalEndpoint")
      val _columnIndexOfEntryPointCallId: Int = o_2.d(_stmt, "entryPointCallId")
      val _columnIndexOfEntryPointRecording: Int = o_2.d(_stmt, "entryPointRecording")
      val _columnIndexOfEntryPointTargetKey: Int = o_2.d(_stmt, "entryPointTargetKey")
      val _columnIndexOfEntryPointTargetShortKey: Int = o_2.d(_stmt, "entryPointTargetShortKey")
      val _columnIndexOfErrorCode: Int = o_2.d(_stmt, "errorCode")
      val _columnIndexOfExternalLegId: Int = o_2.d(_stmt, "externalLegId")
      val _columnIndexOfE2ECallsTimestamp: Int = o_2.d(_stmt, "e2eCallsTimestamp")
      val _columnIndexOfGroupRecordingToggleable: Int = o_2.d(_stmt, "groupRecordingToggleable")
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
      val _columnIndexOfOPUser: Int = o_2.d(_stmt, "operatorKey")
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
      // The entry_point_ prefix keeps these columns apart from the contact's own key, type,
      // displayName and similar columns, which use the same field names.
      val _columnIndexOfKey_: Int = o_2.d(_stmt, "entry_point_key")
      val _columnIndexOfShortKey: Int = o_2.d(_stmt, "entry_point_short_key")
      val _columnIndexOfType_: Int = o_2.d(_stmt, "entry_point_type")
      val _columnIndexOfAbbr: Int = o_2.d(_stmt, "entry_point_abbr")
      val _columnIndexOfDateModified: Int = o_2.d(_stmt, "entry_point_date_modified")
      val _columnIndexOfDisplayName_: Int = o_2.d(_stmt, "entry_point_display_name")
      val _columnIndexOfDisplayPrimaryPhone_: Int = o_2.d(_stmt,
          "entry_point_display_primary_phone")
      val _columnIndexOfDisplayUberPhone: Int = o_2.d(_stmt, "entry_point_display_uber_phone")
      val _columnIndexOfDialString: Int = o_2.d(_stmt, "entry_point_dial_string")
      val _columnIndexOfPrimaryEmail_: Int = o_2.d(_stmt, "entry_point_primary_email")
      val _columnIndexOfPrimaryPhone_: Int = o_2.d(_stmt, "entry_point_primary_phone")
      val _columnIndexOfUberPhone: Int = o_2.d(_stmt, "entry_point_uber_phone")
      val _columnIndexOfImageUrl_: Int = o_2.d(_stmt, "entry_point_image_url")
      val _columnIndexOfOfficeId: Int = o_2.d(_stmt, "entry_point_office_id")
      val _columnIndexOfLongitude: Int = o_2.d(_stmt, "longitude")
      val _columnIndexOfLatitude: Int = o_2.d(_stmt, "latitude")
      val _columnIndexOfBssid: Int = o_2.d(_stmt, "bssid")
      val _columnIndexOfSsid: Int = o_2.d(_stmt, "ssid")
      val _columnIndexOfRssi: Int = o_2.d(_stmt, "rssi")
      // Transferred-from columns join the prefix straight onto the field name with no separator,
      // unlike the entry point ones, and image_url keeps its underscore. A query must alias its
      // columns in exactly these forms.
      val _columnIndexOfKey_1: Int = o_2.d(_stmt, "transferred_fromkey")
      val _columnIndexOfShortKey_1: Int = o_2.d(_stmt, "transferred_fromshortKey")
      val _columnIndexOfType_1: Int = o_2.d(_stmt, "transferred_fromtype")
      val _columnIndexOfAbbr_1: Int = o_2.d(_stmt, "transferred_fromabbr")
      val _columnIndexOfDateModified_1: Int = o_2.d(_stmt, "transferred_fromdateModified")
      val _columnIndexOfDisplayName_1: Int = o_2.d(_stmt, "transferred_fromdisplayName")
      val _columnIndexOfDisplayPrimaryPhone_1: Int = o_2.d(_stmt,
          "transferred_fromdisplayPrimaryPhone")
      val _columnIndexOfDisplayUberPhone_1: Int = o_2.d(_stmt,
          "transferred_fromdisplayUberPhone")
      val _columnIndexOfDialString_1: Int = o_2.d(_stmt, "transferred_fromdialString")
      val _columnIndexOfPrimaryEmail_1: Int = o_2.d(_stmt, "transferred_fromprimaryEmail")
      val _columnIndexOfPrimaryPhone_1: Int = o_2.d(_stmt, "transferred_fromprimaryPhone")
      val _columnIndexOfUberPhone_1: Int = o_2.d(_stmt, "transferred_fromuberPhone")
      val _columnIndexOfImageUrl_1: Int = o_2.d(_stmt, "transferred_fromimage_url")
      val _columnIndexOfLocale: Int = o_2.d(_stmt, "transferred_fromlocale")
      val _columnIndexOfOfficeId_1: Int = o_2.d(_stmt, "transferred_fromofficeId")
      // This is declared without a value, and each branch below assigns it exactly once, which the
      // compiler enforces for a val.
      val _result: ActiveCall?
      if (_stmt.d2()) {
        val _tmpUuid: String
        // uuid is read with no null check into a non-null String.
        _tmpUuid = _stmt.I1(_columnIndexOfUuid)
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
          _tmpCallerIdVerification = _stmt.I1(_columnIndexOfCallerIdVerification)
        }
        // contactKey is read without a null check, whether or not the embedded contact below turns
        // out null.
        val _tmpContactLookupKey: String
        _tmpContactLookupKey = _stmt.I1(_columnIndexOfContactLookupKey)
        val _tmpCallType: CallType?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfCallType)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.I1(_columnIndexOfCallType)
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
          _tmpDeviceType = _stmt.I1(_columnIndexOfDeviceType)
        }
        val _tmpDirection: Direction
        // direction, like localCallState and remoteCallState, is passed to its converter with no
        // null check, so these columns are expected to hold text.
        _tmpDirection = ActiveCallCollectionConverter.stringToDirection(_stmt.I1(_columnIndexOfDirection))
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
        val _tmp_6: Int?
        _tmp_6 = if (_stmt.isNull(_columnIndexOfEntryPointRecording)) null else _stmt.getLong(_columnIndexOfEntryPointRecording).toInt()
        _tmpEntryPointRecording = _tmp_6?.let { it != 0 }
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
        val _tmpErrorCode: CallingErrorCode
        // errorCode has no null check. It is narrowed with toInt before the converter maps it to a
        // CallingErrorCode, so only its low 32 bits reach the converter.
        _tmpErrorCode = ActiveCallCollectionConverter.callingErrorCodeFromInt(_stmt.getLong(_columnIndexOfErrorCode).toInt())
        val _tmpExternalLegId: String?
        if (_stmt.isNull(_columnIndexOfExternalLegId)) {
          _tmpExternalLegId = null
        } else {
          _tmpExternalLegId = _stmt.I1(_columnIndexOfExternalLegId)
        }
        // The whole map comes from one text column whose format is whatever parseE2EKeys reads.
        // The column is read without a null check.
        val _tmpE2ECallsTimestamp: Map<E2EKey, String>
        val _tmp_7: String
        _tmp_7 = _stmt.I1(_columnIndexOfE2ECallsTimestamp)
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
          _tmpInternalEndpoint = _stmt.I1(_columnIndexOfInternalEndpoint)
        }
        // The list is stored as one encoded text column and decoded by decodeStringList. The
        // column itself has no null check.
        val _tmpInternalLegIds: List<String>
        val _tmp_10: String
        _tmp_10 = _stmt.I1(_columnIndexOfInternalLegIds)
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
        val _tmpParticipants: List<Participant>
        val _tmp_15: String?
        if (_stmt.isNull(_columnIndexOfParticipants)) {
          _tmp_15 = null
        } else {
          _tmp_15 = _stmt.I1(_columnIndexOfParticipants)
        }
        _tmpParticipants = ActiveCallCollectionConverter.parseParticipants(_tmp_15)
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
        val _tmpOPUser: String?
        if (_stmt.isNull(_columnIndexOfOPUser)) {
          _tmpOPUser = null
        } else {
          _tmpOPUser = _stmt.I1(_columnIndexOfOPUser)
        }
        // phoneNumber and targetKey are non-null text and are read without a null check, while
        // targetShortKey below may be null.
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
        _tmpLocalCallState = ActiveCallCollectionConverter.stringToLocalCallState(_stmt.I1(_columnIndexOfLocalCallState))
        val _tmpRemoteCallState: RemoteCallState
        _tmpRemoteCallState = ActiveCallCollectionConverter.stringToRemoteCallState(_stmt.I1(_columnIndexOfRemoteCallState))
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
            _tmpCompanyName = _stmt.I1(_columnIndexOfCompanyName)
          }
          val _tmpDisplayName: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
          } else {
            _tmpDisplayName = _stmt.I1(_columnIndexOfDisplayName)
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
          // The contact is built as soon as any one of its columns holds a value. At that point
          // key is read with no null check, so a contact is expected to carry a key whenever any
          // of its columns is set.
          val _tmpKey: String
          _tmpKey = _stmt.I1(_columnIndexOfKey)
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
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.I1(_columnIndexOfType)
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
          _tmpKey_2 = _stmt.I1(_columnIndexOfKey_)
          val _tmpShortKey: String?
          if (_stmt.isNull(_columnIndexOfShortKey)) {
            _tmpShortKey = null
          } else {
            _tmpShortKey = _stmt.I1(_columnIndexOfShortKey)
          }
          val _tmpType_1: String?
          if (_stmt.isNull(_columnIndexOfType_)) {
            _tmpType_1 = null
          } else {
            _tmpType_1 = _stmt.I1(_columnIndexOfType_)
          }
          val _tmpAbbr: String?
          if (_stmt.isNull(_columnIndexOfAbbr)) {
            _tmpAbbr = null
          } else {
            _tmpAbbr = _stmt.I1(_columnIndexOfAbbr)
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
            _tmpDisplayName_1 = _stmt.I1(_columnIndexOfDisplayName_)
          }
          val _tmpDisplayPrimaryPhone_1: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone_)) {
            _tmpDisplayPrimaryPhone_1 = null
          } else {
            _tmpDisplayPrimaryPhone_1 = _stmt.I1(_columnIndexOfDisplayPrimaryPhone_)
          }
          val _tmpDisplayUberPhone: String?
          if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
            _tmpDisplayUberPhone = null
          } else {
            _tmpDisplayUberPhone = _stmt.I1(_columnIndexOfDisplayUberPhone)
          }
          val _tmpDialString: String?
          if (_stmt.isNull(_columnIndexOfDialString)) {
            _tmpDialString = null
          } else {
            _tmpDialString = _stmt.I1(_columnIndexOfDialString)
          }
          val _tmpPrimaryEmail_1: String?
          if (_stmt.isNull(_columnIndexOfPrimaryEmail_)) {
            _tmpPrimaryEmail_1 = null
          } else {
            _tmpPrimaryEmail_1 = _stmt.I1(_columnIndexOfPrimaryEmail_)
          }
          val _tmpPrimaryPhone_1: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone_)) {
            _tmpPrimaryPhone_1 = null
          } else {
            _tmpPrimaryPhone_1 = _stmt.I1(_columnIndexOfPrimaryPhone_)
          }
          val _tmpUberPhone: String?
          if (_stmt.isNull(_columnIndexOfUberPhone)) {
            _tmpUberPhone = null
          } else {
            _tmpUberPhone = _stmt.I1(_columnIndexOfUberPhone)
          }
          val _tmpImageUrl_1: String?
          if (_stmt.isNull(_columnIndexOfImageUrl_)) {
            _tmpImageUrl_1 = null
          } else {
            _tmpImageUrl_1 = _stmt.I1(_columnIndexOfImageUrl_)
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
          _tmpKey_3 = _stmt.I1(_columnIndexOfKey_1)
          val _tmpShortKey_1: String?
          if (_stmt.isNull(_columnIndexOfShortKey_1)) {
            _tmpShortKey_1 = null
          } else {
            _tmpShortKey_1 = _stmt.I1(_columnIndexOfShortKey_1)
          }
          val _tmpType_2: String?
          if (_stmt.isNull(_columnIndexOfType_1)) {
            _tmpType_2 = null
          } else {
            _tmpType_2 = _stmt.I1(_columnIndexOfType_1)
          }
          val _tmpAbbr_1: String?
          if (_stmt.isNull(_columnIndexOfAbbr_1)) {
            _tmpAbbr_1 = null
          } else {
            _tmpAbbr_1 = _stmt.I1(_columnIndexOfAbbr_1)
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
            _tmpDisplayName_2 = _stmt.I1(_columnIndexOfDisplayName_1)
          }
          val _tmpDisplayPrimaryPhone_2: String?
          if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone_1)) {
            _tmpDisplayPrimaryPhone_2 = null
          } else {
            _tmpDisplayPrimaryPhone_2 = _stmt.I1(_columnIndexOfDisplayPrimaryPhone_1)
          }
          val _tmpDisplayUberPhone_1: String?
          if (_stmt.isNull(_columnIndexOfDisplayUberPhone_1)) {
            _tmpDisplayUberPhone_1 = null
          } else {
            _tmpDisplayUberPhone_1 = _stmt.I1(_columnIndexOfDisplayUberPhone_1)
          }
          val _tmpDialString_1: String?
          if (_stmt.isNull(_columnIndexOfDialString_1)) {
            _tmpDialString_1 = null
          } else {
            _tmpDialString_1 = _stmt.I1(_columnIndexOfDialString_1)
          }
          val _tmpPrimaryEmail_2: String?
          if (_stmt.isNull(_columnIndexOfPrimaryEmail_1)) {
            _tmpPrimaryEmail_2 = null
          } else {
            _tmpPrimaryEmail_2 = _stmt.I1(_columnIndexOfPrimaryEmail_1)
          }
          val _tmpPrimaryPhone_2: String?
          if (_stmt.isNull(_columnIndexOfPrimaryPhone_1)) {
            _tmpPrimaryPhone_2 = null
          } else {
            _tmpPrimaryPhone_2 = _stmt.I1(_columnIndexOfPrimaryPhone_1)
          }
          val _tmpUberPhone_1: String?
          if (_stmt.isNull(_columnIndexOfUberPhone_1)) {
            _tmpUberPhone_1 = null
          } else {
            _tmpUberPhone_1 = _stmt.I1(_columnIndexOfUberPhone_1)
          }
          val _tmpImageUrl_2: String?
          if (_stmt.isNull(_columnIndexOfImageUrl_1)) {
            _tmpImageUrl_2 = null
          } else {
            _tmpImageUrl_2 = _stmt.I1(_columnIndexOfImageUrl_1)
          }
          val _tmpLocale: String?
          if (_stmt.isNull(_columnIndexOfLocale)) {
            _tmpLocale = null
          } else {
            _tmpLocale = _stmt.I1(_columnIndexOfLocale)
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
}
