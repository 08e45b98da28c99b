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
 * LocalVariableName is suppressed because every local in this class starts with an underscore.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class ActiveCallDao_Impl : ActiveCallDao {
    private val __insertionAdapterOfActiveCall: g_2<ActiveCall>

    // Runs the given query with _id bound to its first argument and maps the first row, if any,
    // to an ActiveCall with its embedded contact, entry point, location and transfer origin.
    private fun readActiveCall(_sql: String, _id: Long, _connection: b_2): ActiveCall? {
        val _stmt: d_2 = _connection.k2(_sql)
        // This stays null unless the row branch below runs, and that is how a missing row reaches
        // the caller as null.
        var _result: ActiveCall? = null
        try {
            // SQLite numbers parameters from 1, so the first placeholder in _sql takes _id.
            var _argIndex: Int = 1
            _stmt.w(_argIndex, _id)
            val _columnIndexOfUuid: Int = o_2.d(_stmt, "uuid")
            val _columnIndexOfAdminCallRecording: Int = o_2.d(_stmt,
                    "adminCallRecording")
            val _columnIndexOfAdminCallRecordingOverride: Int = o_2.d(_stmt,
                    "adminCallRecordingOverride")
            val _columnIndexOfAllowPauseRecording: Int = o_2.d(_stmt,
                    "allowPauseRecording")
            val _columnIndexOfCallAiActive: Int = o_2.d(_stmt, "callAiActive")
            val _columnIndexOfCallAiPausable: Int = o_2.d(_stmt,
                    "callAiPausable")
            val _columnIndexOfCallerIdVerification: Int = o_2.d(_stmt,
                    "callerIdVerification")
            val _columnIndexOfContactKey: Int = o_2.d(_stmt, "contactKey")
            val _columnIndexOfCallType: Int = o_2.d(_stmt, "callType")
            val _columnIndexOfDateStarted: Int = o_2.d(_stmt, "dateStarted")
            val _columnIndexOfDeviceType: Int = o_2.d(_stmt, "deviceType")
            val _columnIndexOfDirection: Int = o_2.d(_stmt, "direction")
            val _columnIndexOfDisplayPhoneNumber: Int = o_2.d(_stmt,
                    "displayPhoneNumber")
            val _columnIndexOfDuration: Int = o_2.d(_stmt, "duration")
            // These camelCase entryPoint* columns are plain fields of ActiveCall. The snake_case
            // entry_point_* columns further down feed the embedded EntryPoint.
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
            val _columnIndexOfE2ECallsTimestamp: Int = o_2.d(_stmt,
                    "e2eCallsTimestamp")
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
            val _columnIndexOfProxyTargetShortKey: Int = o_2.d(_stmt,
                    "proxyTargetShortKey")
            val _columnIndexOfOperatorKey: Int = o_2.d(_stmt, "operatorKey")
            val _columnIndexOfPhoneNumber: Int = o_2.d(_stmt, "phoneNumber")
            val _columnIndexOfTargetKey: Int = o_2.d(_stmt, "targetKey")
            val _columnIndexOfTargetShortKey: Int = o_2.d(_stmt, "targetShortKey")
            val _columnIndexOfTransferTo: Int = o_2.d(_stmt, "transferTo")
            val _columnIndexOfTransferredFromKey: Int = o_2.d(_stmt,
                    "transferredFromKey")
            val _columnIndexOfTransferredToKey: Int = o_2.d(_stmt, "transferredToKey")
            val _columnIndexOfLocalCallState: Int = o_2.d(_stmt, "localCallState")
            val _columnIndexOfRemoteCallState: Int = o_2.d(_stmt, "remoteCallState")
            val _columnIndexOfDateConnected: Int = o_2.d(_stmt, "dateConnected")
            val _columnIndexOfDateEnded: Int = o_2.d(_stmt, "dateEnded")
            val _columnIndexOfDateFirstRang: Int = o_2.d(_stmt, "dateFirstRang")
            val _columnIndexOfDateQueued: Int = o_2.d(_stmt, "dateQueued")
            val _columnIndexOfDateRang: Int = o_2.d(_stmt, "dateRang")
            // The contact's columns carry no prefix, so key and type here are the contact's own
            // key and type, not the entry point's or the transfer origin's.
            val _columnIndexOfCompanyId: Int = o_2.d(_stmt, "companyId")
            val _columnIndexOfCompanyName: Int = o_2.d(_stmt, "companyName")
            val _columnIndexOfDisplayName: Int = o_2.d(_stmt, "displayName")
            val _columnIndexOfDisplayPrimaryPhone: Int = o_2.d(_stmt,
                    "displayPrimaryPhone")
            val _columnIndexOfImageUrl: Int = o_2.d(_stmt, "imageUrl")
            val _columnIndexOfJobTitle: Int = o_2.d(_stmt, "jobTitle")
            val _columnIndexOfKey: Int = o_2.d(_stmt, "key")
            val _columnIndexOfPrimaryEmail: Int = o_2.d(_stmt, "primaryEmail")
            val _columnIndexOfPrimaryPhone: Int = o_2.d(_stmt, "primaryPhone")
            val _columnIndexOfShortName: Int = o_2.d(_stmt, "shortName")
            val _columnIndexOfType: Int = o_2.d(_stmt, "type")
            val _columnIndexOfEntryPointKey: Int = o_2.d(_stmt, "entry_point_key")
            val _columnIndexOfEntryPointShortKey: Int = o_2.d(_stmt,
                    "entry_point_short_key")
            val _columnIndexOfEntryPointType: Int = o_2.d(_stmt, "entry_point_type")
            val _columnIndexOfEntryPointAbbr: Int = o_2.d(_stmt, "entry_point_abbr")
            val _columnIndexOfEntryPointDateModified: Int = o_2.d(_stmt,
                    "entry_point_date_modified")
            val _columnIndexOfEntryPointDisplayName: Int = o_2.d(_stmt,
                    "entry_point_display_name")
            val _columnIndexOfEntryPointDisplayPrimaryPhone: Int = o_2.d(_stmt,
                    "entry_point_display_primary_phone")
            val _columnIndexOfEntryPointDisplayUberPhone: Int = o_2.d(_stmt,
                    "entry_point_display_uber_phone")
            val _columnIndexOfEntryPointDialString: Int = o_2.d(_stmt,
                    "entry_point_dial_string")
            val _columnIndexOfEntryPointPrimaryEmail: Int = o_2.d(_stmt,
                    "entry_point_primary_email")
            val _columnIndexOfEntryPointPrimaryPhone: Int = o_2.d(_stmt,
                    "entry_point_primary_phone")
            val _columnIndexOfEntryPointUberPhone: Int = o_2.d(_stmt,
                    "entry_point_uber_phone")
            val _columnIndexOfEntryPointImageUrl: Int = o_2.d(_stmt,
                    "entry_point_image_url")
            val _columnIndexOfEntryPointOfficeId: Int = o_2.d(_stmt,
                    "entry_point_office_id")
            // The location and Wi-Fi columns carry no prefix. They must not clash with any other
            // column name in the query's result.
            val _columnIndexOfLongitude: Int = o_2.d(_stmt, "longitude")
            val _columnIndexOfLatitude: Int = o_2.d(_stmt, "latitude")
            val _columnIndexOfBssid: Int = o_2.d(_stmt, "bssid")
            val _columnIndexOfSsid: Int = o_2.d(_stmt, "ssid")
            val _columnIndexOfRssi: Int = o_2.d(_stmt, "rssi")
            // These names join the prefix transferred_from to the field name with no separator, as
            // in transferred_fromkey, and the image column uses transferred_fromimage_url. The
            // entry point columns above use entry_point_ with an underscore. Renaming either side
            // must keep the exact strings.
            val _columnIndexOfFromKey: Int = o_2.d(_stmt, "transferred_fromkey")
            val _columnIndexOfFromShortKey: Int = o_2.d(_stmt,
                    "transferred_fromshortKey")
            val _columnIndexOfFromType: Int = o_2.d(_stmt, "transferred_fromtype")
            val _columnIndexOfFromAbbr: Int = o_2.d(_stmt, "transferred_fromabbr")
            val _columnIndexOfFromDateModified: Int = o_2.d(_stmt,
                    "transferred_fromdateModified")
            val _columnIndexOfFromDisplayName: Int = o_2.d(_stmt,
                    "transferred_fromdisplayName")
            val _columnIndexOfFromDisplayPrimaryPhone: Int = o_2.d(_stmt,
                    "transferred_fromdisplayPrimaryPhone")
            val _columnIndexOfFromDisplayUberPhone: Int = o_2.d(_stmt,
                    "transferred_fromdisplayUberPhone")
            val _columnIndexOfFromDialString: Int = o_2.d(_stmt,
                    "transferred_fromdialString")
            val _columnIndexOfFromPrimaryEmail: Int = o_2.d(_stmt,
                    "transferred_fromprimaryEmail")
            val _columnIndexOfFromPrimaryPhone: Int = o_2.d(_stmt,
                    "transferred_fromprimaryPhone")
            val _columnIndexOfFromUberPhone: Int = o_2.d(_stmt,
                    "transferred_fromuberPhone")
            val _columnIndexOfFromImageUrl: Int = o_2.d(_stmt,
                    "transferred_fromimage_url")
            val _columnIndexOfFromLocale: Int = o_2.d(_stmt, "transferred_fromlocale")
            val _columnIndexOfFromOfficeId: Int = o_2.d(_stmt,
                    "transferred_fromofficeId")
            // There is no loop, so at most one ActiveCall comes back even when the query matches
            // several rows.
            if (_stmt.d2()) {
                val _tmpUuid: String
                // uuid is read without a null check, so the non-null String type relies on the
                // column never holding NULL. contactKey, direction, displayPhoneNumber,
                // phoneNumber and targetKey follow the same rule.
                _tmpUuid = _stmt.I1(_columnIndexOfUuid)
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
                    _tmpCallerIdVerification = _stmt.I1(_columnIndexOfCallerIdVerification)
                }
                val _tmpContactKey: String
                _tmpContactKey = _stmt.I1(_columnIndexOfContactKey)
                val _tmpCallType: CallType
                val _tmp_5: String?
                if (_stmt.isNull(_columnIndexOfCallType)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _stmt.I1(_columnIndexOfCallType)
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
                    _tmpDeviceType = _stmt.I1(_columnIndexOfDeviceType)
                }
                val _tmpDirection: Direction
                val _tmp_6: String
                _tmp_6 = _stmt.I1(_columnIndexOfDirection)
                _tmpDirection = ActiveCallCollectionConverter.stringToDirection(_tmp_6)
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
                    _tmpEntryPointTargetKey = _stmt.I1(_columnIndexOfEntryPointTargetKey)
                }
                val _tmpEntryPointTargetShortKey: String?
                if (_stmt.isNull(_columnIndexOfEntryPointTargetShortKey)) {
                    _tmpEntryPointTargetShortKey = null
                } else {
                    _tmpEntryPointTargetShortKey = _stmt.I1(_columnIndexOfEntryPointTargetShortKey)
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
                    _tmpExternalLegId = _stmt.I1(_columnIndexOfExternalLegId)
                }
                val _tmpE2eCallsTimestamp: Map<E2EKey, String>
                val _tmp_9: String
                _tmp_9 = _stmt.I1(_columnIndexOfE2ECallsTimestamp)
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
                    _tmpInternalEndpoint = _stmt.I1(_columnIndexOfInternalEndpoint)
                }
                val _tmpInternalLegIds: List<String>
                val _tmp_12: String
                _tmp_12 = _stmt.I1(_columnIndexOfInternalLegIds)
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
                val _tmpParticipants: List<Participant>
                val _tmp_17: String?
                if (_stmt.isNull(_columnIndexOfParticipants)) {
                    _tmp_17 = null
                } else {
                    _tmp_17 = _stmt.I1(_columnIndexOfParticipants)
                }
                // parseParticipants receives null for a NULL column and must still return a List,
                // never null.
                _tmpParticipants = ActiveCallCollectionConverter.parseParticipants(_tmp_17)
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
                val _tmp_18: String
                _tmp_18 = _stmt.I1(_columnIndexOfLocalCallState)
                // Both call state columns are read without a null check, and their converters get
                // non-null text.
                _tmpLocalCallState =
                        ActiveCallCollectionConverter.stringToLocalCallState(_tmp_18)
                val _tmpRemoteCallState: RemoteCallState
                val _tmp_19: String
                _tmp_19 = _stmt.I1(_columnIndexOfRemoteCallState)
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
                    val _tmpKey: String
                    // There is no null check: once any contact column is filled, key must be
                    // filled too, because CallingContact takes it as a non-null String.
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
                    _tmpKey_1 = _stmt.I1(_columnIndexOfEntryPointKey)
                    val _tmpShortKey: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointShortKey)) {
                        _tmpShortKey = null
                    } else {
                        _tmpShortKey = _stmt.I1(_columnIndexOfEntryPointShortKey)
                    }
                    val _tmpType_1: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointType)) {
                        _tmpType_1 = null
                    } else {
                        _tmpType_1 = _stmt.I1(_columnIndexOfEntryPointType)
                    }
                    val _tmpAbbr: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointAbbr)) {
                        _tmpAbbr = null
                    } else {
                        _tmpAbbr = _stmt.I1(_columnIndexOfEntryPointAbbr)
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
                        _tmpDisplayName_1 = _stmt.I1(_columnIndexOfEntryPointDisplayName)
                    }
                    val _tmpDisplayPrimaryPhone_1: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointDisplayPrimaryPhone)) {
                        _tmpDisplayPrimaryPhone_1 = null
                    } else {
                        _tmpDisplayPrimaryPhone_1 =
                                _stmt.I1(_columnIndexOfEntryPointDisplayPrimaryPhone)
                    }
                    val _tmpDisplayUberPhone: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointDisplayUberPhone)) {
                        _tmpDisplayUberPhone = null
                    } else {
                        _tmpDisplayUberPhone = _stmt.I1(_columnIndexOfEntryPointDisplayUberPhone)
                    }
                    val _tmpDialString: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointDialString)) {
                        _tmpDialString = null
                    } else {
                        _tmpDialString = _stmt.I1(_columnIndexOfEntryPointDialString)
                    }
                    val _tmpPrimaryEmail_1: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointPrimaryEmail)) {
                        _tmpPrimaryEmail_1 = null
                    } else {
                        _tmpPrimaryEmail_1 = _stmt.I1(_columnIndexOfEntryPointPrimaryEmail)
                    }
                    val _tmpPrimaryPhone_1: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointPrimaryPhone)) {
                        _tmpPrimaryPhone_1 = null
                    } else {
                        _tmpPrimaryPhone_1 = _stmt.I1(_columnIndexOfEntryPointPrimaryPhone)
                    }
                    val _tmpUberPhone: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointUberPhone)) {
                        _tmpUberPhone = null
                    } else {
                        _tmpUberPhone = _stmt.I1(_columnIndexOfEntryPointUberPhone)
                    }
                    val _tmpImageUrl_1: String?
                    if (_stmt.isNull(_columnIndexOfEntryPointImageUrl)) {
                        _tmpImageUrl_1 = null
                    } else {
                        _tmpImageUrl_1 = _stmt.I1(_columnIndexOfEntryPointImageUrl)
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
                    _tmpKey_2 = _stmt.I1(_columnIndexOfFromKey)
                    val _tmpShortKey_1: String?
                    if (_stmt.isNull(_columnIndexOfFromShortKey)) {
                        _tmpShortKey_1 = null
                    } else {
                        _tmpShortKey_1 = _stmt.I1(_columnIndexOfFromShortKey)
                    }
                    val _tmpType_2: String?
                    if (_stmt.isNull(_columnIndexOfFromType)) {
                        _tmpType_2 = null
                    } else {
                        _tmpType_2 = _stmt.I1(_columnIndexOfFromType)
                    }
                    val _tmpAbbr_1: String?
                    if (_stmt.isNull(_columnIndexOfFromAbbr)) {
                        _tmpAbbr_1 = null
                    } else {
                        _tmpAbbr_1 = _stmt.I1(_columnIndexOfFromAbbr)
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
                        _tmpDisplayName_2 = _stmt.I1(_columnIndexOfFromDisplayName)
                    }
                    val _tmpDisplayPrimaryPhone_2: String?
                    if (_stmt.isNull(_columnIndexOfFromDisplayPrimaryPhone)) {
                        _tmpDisplayPrimaryPhone_2 = null
                    } else {
                        _tmpDisplayPrimaryPhone_2 =
                                _stmt.I1(_columnIndexOfFromDisplayPrimaryPhone)
                    }
                    val _tmpDisplayUberPhone_1: String?
                    if (_stmt.isNull(_columnIndexOfFromDisplayUberPhone)) {
                        _tmpDisplayUberPhone_1 = null
                    } else {
                        _tmpDisplayUberPhone_1 = _stmt.I1(_columnIndexOfFromDisplayUberPhone)
                    }
                    val _tmpDialString_1: String?
                    if (_stmt.isNull(_columnIndexOfFromDialString)) {
                        _tmpDialString_1 = null
                    } else {
                        _tmpDialString_1 = _stmt.I1(_columnIndexOfFromDialString)
                    }
                    val _tmpPrimaryEmail_2: String?
                    if (_stmt.isNull(_columnIndexOfFromPrimaryEmail)) {
                        _tmpPrimaryEmail_2 = null
                    } else {
                        _tmpPrimaryEmail_2 = _stmt.I1(_columnIndexOfFromPrimaryEmail)
                    }
                    val _tmpPrimaryPhone_2: String?
                    if (_stmt.isNull(_columnIndexOfFromPrimaryPhone)) {
                        _tmpPrimaryPhone_2 = null
                    } else {
                        _tmpPrimaryPhone_2 = _stmt.I1(_columnIndexOfFromPrimaryPhone)
                    }
                    val _tmpUberPhone_1: String?
                    if (_stmt.isNull(_columnIndexOfFromUberPhone)) {
                        _tmpUberPhone_1 = null
                    } else {
                        _tmpUberPhone_1 = _stmt.I1(_columnIndexOfFromUberPhone)
                    }
                    val _tmpImageUrl_2: String?
                    if (_stmt.isNull(_columnIndexOfFromImageUrl)) {
                        _tmpImageUrl_2 = null
                    } else {
                        _tmpImageUrl_2 = _stmt.I1(_columnIndexOfFromImageUrl)
                    }
                    val _tmpLocale: String?
                    if (_stmt.isNull(_columnIndexOfFromLocale)) {
                        _tmpLocale = null
                    } else {
                        _tmpLocale = _stmt.I1(_columnIndexOfFromLocale)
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

}
