/*
 * Writes one ActiveCall into the ActiveCall table by pairing the SQL from createQuery with bind,
 * which fills the 94 positional parameters in the same order as the column list. Plain fields go
 * straight in, nullable values become SQL NULL, and booleans become 1 or 0. Enums, lists and
 * composite values pass through ActiveCallCollectionConverter to become text or integers first.
 * The four nested objects (callingContact, entryPoint, locationAndWifiData, transferredFrom) fill
 * the index runs 50–60, 61–74, 75–79 and 80–94, and each run is set to NULL when its object is
 * absent. The column list, the placeholder count and every index in bind must change together when
 * a column is added or removed.
 */
package com.garbeno.core.data.store.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.ActiveCallCollectionConverter
import com.garbeno.core.data.store.model.ActiveCall

/**
 * Binds an [ActiveCall] to a single `INSERT OR REPLACE` statement over all of its columns,
 * including the flattened calling contact, entry point, location/wifi and transferred-from columns.
 */
class ActiveCallInsertAdapter : EntityInsertAdapter<ActiveCall>() {

    /**
     * Column names and placeholders are matched by position, so the nth backquoted name receives
     * parameter n. For example, `companyId` is the 50th name and gets index 50, and both the list
     * and the VALUES clause count 94. With OR REPLACE, SQLite handles a uniqueness conflict by
     * deleting the existing conflicting row and inserting this one, so the insert does not fail.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `ActiveCall` (`uuid`,`adminCallRecording`,`adminCallRecordingOverride`,`allowPauseRecording`,`callAiActive`,`callAiPausable`,`callerIdVerification`,`contactKey`,`callType`,`dateStarted`,`deviceType`,`direction`,`displayPhoneNumber`,`duration`,`entryPointInternalEndpoint`,`entryPointCallId`,`entryPointRecording`,`entryPointTargetKey`,`entryPointTargetShortKey`,`errorCode`,`externalLegId`,`e2eCallsTimestamp`,`groupRecordingToggleable`,`hasCallAi`,`id`,`internalEndpoint`,`internalLegIds`,`isAutoRecording`,`isEmergencyCall`,`isCoachable`,`isRecording`,`lastModified`,`participants`,`proxyTargetKey`,`proxyTargetShortKey`,`operatorKey`,`phoneNumber`,`targetKey`,`targetShortKey`,`transferTo`,`transferredFromKey`,`transferredToKey`,`localCallState`,`remoteCallState`,`dateConnected`,`dateEnded`,`dateFirstRang`,`dateQueued`,`dateRang`,`companyId`,`companyName`,`displayName`,`displayPrimaryPhone`,`imageUrl`,`jobTitle`,`key`,`primaryEmail`,`primaryPhone`,`shortName`,`type`,`entry_point_key`,`entry_point_short_key`,`entry_point_type`,`entry_point_abbr`,`entry_point_date_modified`,`entry_point_display_name`,`entry_point_display_primary_phone`,`entry_point_display_uber_phone`,`entry_point_dial_string`,`entry_point_primary_email`,`entry_point_primary_phone`,`entry_point_uber_phone`,`entry_point_image_url`,`entry_point_office_id`,`longitude`,`latitude`,`bssid`,`ssid`,`rssi`,`transferred_fromkey`,`transferred_fromshortKey`,`transferred_fromtype`,`transferred_fromabbr`,`transferred_fromdateModified`,`transferred_fromdisplayName`,`transferred_fromdisplayPrimaryPhone`,`transferred_fromdisplayUberPhone`,`transferred_fromdialString`,`transferred_fromprimaryEmail`,`transferred_fromprimaryPhone`,`transferred_fromuberPhone`,`transferred_fromimage_url`,`transferred_fromlocale`,`transferred_fromofficeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Every index from 1 to 94 is bound on each call, either to a value or to NULL. As a result,
     * no parameter keeps a value bound for an earlier entity when the statement is reused.
     */
    override fun bind(statement: SQLiteStatement, entity: ActiveCall) {
        statement.bindText(1, entity.uuid)
        // A nullable Boolean is mapped in two steps. First, let turns true into 1 and false into 0
        // and leaves null as null. Then null binds SQL NULL and any other Int is widened to Long,
        // so true gives 1L and null gives NULL. The same pattern repeats for the other nullable
        // flags.
        val adminCallRecording = entity.adminCallRecording?.let { if (it) 1 else 0 }
        if (adminCallRecording == null) statement.bindNull(2) else statement.bindLong(2, adminCallRecording.toLong())
        val adminCallRecordingOverride = entity.adminCallRecordingOverride?.let { if (it) 1 else 0 }
        if (adminCallRecordingOverride == null) statement.bindNull(3) else statement.bindLong(3, adminCallRecordingOverride.toLong())
        val allowPauseRecording = entity.allowPauseRecording?.let { if (it) 1 else 0 }
        if (allowPauseRecording == null) statement.bindNull(4) else statement.bindLong(4, allowPauseRecording.toLong())
        val callAiActive = entity.callAiActive?.let { if (it) 1 else 0 }
        if (callAiActive == null) statement.bindNull(5) else statement.bindLong(5, callAiActive.toLong())
        val callAiPausable = entity.callAiPausable?.let { if (it) 1 else 0 }
        if (callAiPausable == null) statement.bindNull(6) else statement.bindLong(6, callAiPausable.toLong())
        // Nullable text columns all follow one pattern. The property is read into a local, which
        // lets the smart cast apply in the non-null branch, and then either NULL or the string is
        // bound.
        val callerIdVerification = entity.callerIdVerification
        if (callerIdVerification == null) statement.bindNull(7) else statement.bindText(7, callerIdVerification)
        statement.bindText(8, entity.contactKey)
        // The converter's result for callType is itself checked for null, so any value it maps to
        // null is stored as NULL. Direction at index 12 is bound as returned, with no such check.
        val callType = ActiveCallCollectionConverter.callTypeToString(entity.callType)
        if (callType == null) statement.bindNull(9) else statement.bindText(9, callType)
        // dateStarted, duration, id and lastModified are bound as plain Longs with no null path.
        statement.bindLong(10, entity.dateStarted)
        val deviceType = entity.deviceType
        if (deviceType == null) statement.bindNull(11) else statement.bindText(11, deviceType)
        statement.bindText(12, ActiveCallCollectionConverter.directionToString(entity.direction))
        // displayPhoneNumber, phoneNumber and targetKey are bound with bindText directly, unlike
        // the nullable key columns around them.
        statement.bindText(13, entity.displayPhoneNumber)
        statement.bindLong(14, entity.duration)
        val entryPointInternalEndpoint = entity.entryPointInternalEndpoint
        if (entryPointInternalEndpoint == null) statement.bindNull(15) else statement.bindText(15, entryPointInternalEndpoint)
        val entryPointCallId = entity.entryPointCallId
        // entryPointCallId is a nullable number bound through bindLong, so index 16 holds an
        // integer or NULL, never text.
        if (entryPointCallId == null) statement.bindNull(16) else statement.bindLong(16, entryPointCallId)
        val entryPointRecording = entity.entryPointRecording?.let { if (it) 1 else 0 }
        if (entryPointRecording == null) statement.bindNull(17) else statement.bindLong(17, entryPointRecording.toLong())
        val entryPointTargetKey = entity.entryPointTargetKey
        if (entryPointTargetKey == null) statement.bindNull(18) else statement.bindText(18, entryPointTargetKey)
        val entryPointTargetShortKey = entity.entryPointTargetShortKey
        if (entryPointTargetShortKey == null) statement.bindNull(19) else statement.bindText(19, entryPointTargetShortKey)
        // errorCode is stored as the Int returned by callingErrorCodeToInt, widened to Long, so
        // index 20 never receives NULL here.
        statement.bindLong(20, ActiveCallCollectionConverter.callingErrorCodeToInt(entity.errorCode).toLong())
        val externalLegId = entity.externalLegId
        if (externalLegId == null) statement.bindNull(21) else statement.bindText(21, externalLegId)
        // e2eCallsTimestamp is serialized to a single text value by serializeE2EKeys and bound
        // with no null check. internalLegIds at index 27 is handled the same way through
        // encodeStringList.
        statement.bindText(22, ActiveCallCollectionConverter.serializeE2EKeys(entity.e2eCallsTimestamp))
        // Non-nullable Booleans skip the let step and map straight to 1L or 0L.
        // groupRecordingToggleable, isEmergencyCall and isRecording are the three bound this way.
        statement.bindLong(23, if (entity.groupRecordingToggleable) 1L else 0L)
        val hasCallAi = entity.hasCallAi?.let { if (it) 1 else 0 }
        if (hasCallAi == null) statement.bindNull(24) else statement.bindLong(24, hasCallAi.toLong())
        statement.bindLong(25, entity.id)
        val internalEndpoint = entity.internalEndpoint
        if (internalEndpoint == null) statement.bindNull(26) else statement.bindText(26, internalEndpoint)
        statement.bindText(27, ActiveCallCollectionConverter.encodeStringList(entity.internalLegIds))
        val autoRecording = entity.isAutoRecording?.let { if (it) 1 else 0 }
        if (autoRecording == null) statement.bindNull(28) else statement.bindLong(28, autoRecording.toLong())
        statement.bindLong(29, if (entity.isEmergencyCall) 1L else 0L)
        val coachable = entity.isCoachable?.let { if (it) 1 else 0 }
        if (coachable == null) statement.bindNull(30) else statement.bindLong(30, coachable.toLong())
        statement.bindLong(31, if (entity.isRecording) 1L else 0L)
        statement.bindLong(32, entity.lastModified)
        // participants is converted to JSON text first, and a null result from participantsToJson
        // binds NULL at index 33.
        val participants = ActiveCallCollectionConverter.participantsToJson(entity.participants)
        if (participants == null) statement.bindNull(33) else statement.bindText(33, participants)
        val proxyTargetKey = entity.proxyTargetKey
        if (proxyTargetKey == null) statement.bindNull(34) else statement.bindText(34, proxyTargetKey)
        val proxyTargetShortKey = entity.proxyTargetShortKey
        if (proxyTargetShortKey == null) statement.bindNull(35) else statement.bindText(35, proxyTargetShortKey)
        val operatorKey = entity.operatorKey
        if (operatorKey == null) statement.bindNull(36) else statement.bindText(36, operatorKey)
        statement.bindText(37, entity.phoneNumber)
        statement.bindText(38, entity.targetKey)
        val targetShortKey = entity.targetShortKey
        if (targetShortKey == null) statement.bindNull(39) else statement.bindText(39, targetShortKey)
        val transferTo = entity.transferTo
        if (transferTo == null) statement.bindNull(40) else statement.bindText(40, transferTo)
        val transferredFromKey = entity.transferredFromKey
        if (transferredFromKey == null) statement.bindNull(41) else statement.bindText(41, transferredFromKey)
        val transferredToKey = entity.transferredToKey
        if (transferredToKey == null) statement.bindNull(42) else statement.bindText(42, transferredToKey)
        // Both call states go through their own converters to text and are bound without a null
        // branch, at indices 43 and 44.
        statement.bindText(43, ActiveCallCollectionConverter.localCallStateToString(entity.localCallState))
        statement.bindText(44, ActiveCallCollectionConverter.remoteCallStateToString(entity.remoteCallState))
        // The five timestamps from dateConnected to dateRang are optional Longs, and each of
        // indices 45–49 is NULL exactly when the matching field is null.
        val dateConnected = entity.dateConnected
        if (dateConnected == null) statement.bindNull(45) else statement.bindLong(45, dateConnected)
        val dateEnded = entity.dateEnded
        if (dateEnded == null) statement.bindNull(46) else statement.bindLong(46, dateEnded)
        val dateFirstRang = entity.dateFirstRang
        if (dateFirstRang == null) statement.bindNull(47) else statement.bindLong(47, dateFirstRang)
        val dateQueued = entity.dateQueued
        if (dateQueued == null) statement.bindNull(48) else statement.bindLong(48, dateQueued)
        val dateRang = entity.dateRang
        if (dateRang == null) statement.bindNull(49) else statement.bindLong(49, dateRang)

        // callingContact spans indices 50 through 60, in the same order as companyId through type
        // in the column list. Its key is bound without a null check, so within this method index
        // 56 is NULL only when the whole contact is null.
        val cc = entity.callingContact
        if (cc != null) {
            val companyId = cc.companyId
            if (companyId == null) statement.bindNull(50) else statement.bindLong(50, companyId)
            val companyName = cc.companyName
            if (companyName == null) statement.bindNull(51) else statement.bindText(51, companyName)
            val displayName = cc.displayName
            if (displayName == null) statement.bindNull(52) else statement.bindText(52, displayName)
            val displayPrimaryPhone = cc.displayPrimaryPhone
            if (displayPrimaryPhone == null) statement.bindNull(53) else statement.bindText(53, displayPrimaryPhone)
            val imageUrl = cc.imageUrl
            if (imageUrl == null) statement.bindNull(54) else statement.bindText(54, imageUrl)
            val jobTitle = cc.jobTitle
            if (jobTitle == null) statement.bindNull(55) else statement.bindText(55, jobTitle)
            statement.bindText(56, cc.key)
            val primaryEmail = cc.primaryEmail
            if (primaryEmail == null) statement.bindNull(57) else statement.bindText(57, primaryEmail)
            val primaryPhone = cc.primaryPhone
            if (primaryPhone == null) statement.bindNull(58) else statement.bindText(58, primaryPhone)
            val shortName = cc.shortName
            if (shortName == null) statement.bindNull(59) else statement.bindText(59, shortName)
            val type = cc.type
            if (type == null) statement.bindNull(60) else statement.bindText(60, type)
        } else {
            statement.bindNull(50)
            statement.bindNull(51)
            statement.bindNull(52)
            statement.bindNull(53)
            statement.bindNull(54)
            statement.bindNull(55)
            statement.bindNull(56)
            statement.bindNull(57)
            statement.bindNull(58)
            statement.bindNull(59)
            statement.bindNull(60)
        }

        // entryPoint occupies indices 61 through 74 and maps to the entry_point_ prefixed columns.
        // Its key at 61 is the only field bound without a null check, and date_modified and
        // office_id are its two integer fields.
        val ep = entity.entryPoint
        if (ep != null) {
            statement.bindText(61, ep.key)
            val short_key = ep.short_key
            if (short_key == null) statement.bindNull(62) else statement.bindText(62, short_key)
            val type = ep.type
            if (type == null) statement.bindNull(63) else statement.bindText(63, type)
            val abbr = ep.abbr
            if (abbr == null) statement.bindNull(64) else statement.bindText(64, abbr)
            val date_modified = ep.date_modified
            if (date_modified == null) statement.bindNull(65) else statement.bindLong(65, date_modified)
            val display_name = ep.display_name
            if (display_name == null) statement.bindNull(66) else statement.bindText(66, display_name)
            val display_primary_phone = ep.display_primary_phone
            if (display_primary_phone == null) statement.bindNull(67) else statement.bindText(67, display_primary_phone)
            val display_uber_phone = ep.display_uber_phone
            if (display_uber_phone == null) statement.bindNull(68) else statement.bindText(68, display_uber_phone)
            val dial_string = ep.dial_string
            if (dial_string == null) statement.bindNull(69) else statement.bindText(69, dial_string)
            val primary_email = ep.primary_email
            if (primary_email == null) statement.bindNull(70) else statement.bindText(70, primary_email)
            val primary_phone = ep.primary_phone
            if (primary_phone == null) statement.bindNull(71) else statement.bindText(71, primary_phone)
            val uber_phone = ep.uber_phone
            if (uber_phone == null) statement.bindNull(72) else statement.bindText(72, uber_phone)
            val image_url = ep.image_url
            if (image_url == null) statement.bindNull(73) else statement.bindText(73, image_url)
            val office_id = ep.office_id
            if (office_id == null) statement.bindNull(74) else statement.bindLong(74, office_id)
        } else {
            statement.bindNull(61)
            statement.bindNull(62)
            statement.bindNull(63)
            statement.bindNull(64)
            statement.bindNull(65)
            statement.bindNull(66)
            statement.bindNull(67)
            statement.bindNull(68)
            statement.bindNull(69)
            statement.bindNull(70)
            statement.bindNull(71)
            statement.bindNull(72)
            statement.bindNull(73)
            statement.bindNull(74)
        }

        // longitude and latitude bind as REAL through bindDouble, bssid and ssid bind as text, and
        // rssi binds as an integer widened with toLong. All five are nullable even when the object
        // is present.
        val lw = entity.locationAndWifiData
        if (lw != null) {
            val longitude = lw.longitude
            if (longitude == null) statement.bindNull(75) else statement.bindDouble(75, longitude)
            val latitude = lw.latitude
            if (latitude == null) statement.bindNull(76) else statement.bindDouble(76, latitude)
            val bssid = lw.bssid
            if (bssid == null) statement.bindNull(77) else statement.bindText(77, bssid)
            val ssid = lw.ssid
            if (ssid == null) statement.bindNull(78) else statement.bindText(78, ssid)
            val rssi = lw.rssi
            if (rssi == null) statement.bindNull(79) else statement.bindLong(79, rssi.toLong())
        } else {
            statement.bindNull(75)
            statement.bindNull(76)
            statement.bindNull(77)
            statement.bindNull(78)
            statement.bindNull(79)
        }

        // transferredFrom fills indices 80 through 94, the transferred_from prefixed columns. Its
        // key at 80 is bound without a null check, dateModified and officeId bind as integers, and
        // image_url and locale take 92 and 93 to match the column list order.
        val tf = entity.transferredFrom
        if (tf != null) {
            statement.bindText(80, tf.key)
            val shortKey = tf.shortKey
            if (shortKey == null) statement.bindNull(81) else statement.bindText(81, shortKey)
            val type = tf.type
            if (type == null) statement.bindNull(82) else statement.bindText(82, type)
            val abbr = tf.abbr
            if (abbr == null) statement.bindNull(83) else statement.bindText(83, abbr)
            val dateModified = tf.dateModified
            if (dateModified == null) statement.bindNull(84) else statement.bindLong(84, dateModified)
            val displayName = tf.displayName
            if (displayName == null) statement.bindNull(85) else statement.bindText(85, displayName)
            val displayPrimaryPhone = tf.displayPrimaryPhone
            if (displayPrimaryPhone == null) statement.bindNull(86) else statement.bindText(86, displayPrimaryPhone)
            val displayUberPhone = tf.displayUberPhone
            if (displayUberPhone == null) statement.bindNull(87) else statement.bindText(87, displayUberPhone)
            val dialString = tf.dialString
            if (dialString == null) statement.bindNull(88) else statement.bindText(88, dialString)
            val primaryEmail = tf.primaryEmail
            if (primaryEmail == null) statement.bindNull(89) else statement.bindText(89, primaryEmail)
            val primaryPhone = tf.primaryPhone
            if (primaryPhone == null) statement.bindNull(90) else statement.bindText(90, primaryPhone)
            val uberPhone = tf.uberPhone
            if (uberPhone == null) statement.bindNull(91) else statement.bindText(91, uberPhone)
            val image_url = tf.image_url
            if (image_url == null) statement.bindNull(92) else statement.bindText(92, image_url)
            val locale = tf.locale
            if (locale == null) statement.bindNull(93) else statement.bindText(93, locale)
            val officeId = tf.officeId
            if (officeId == null) statement.bindNull(94) else statement.bindLong(94, officeId)
        } else {
            statement.bindNull(80)
            statement.bindNull(81)
            statement.bindNull(82)
            statement.bindNull(83)
            statement.bindNull(84)
            statement.bindNull(85)
            statement.bindNull(86)
            statement.bindNull(87)
            statement.bindNull(88)
            statement.bindNull(89)
            statement.bindNull(90)
            statement.bindNull(91)
            statement.bindNull(92)
            statement.bindNull(93)
            statement.bindNull(94)
        }
    }
}
