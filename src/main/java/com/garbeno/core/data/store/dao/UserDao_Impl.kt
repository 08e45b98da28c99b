/*
 * Stores and reads the signed-in user's profile through Room: one wide User row, with its device
 * and the device's details flattened into prefixed columns, plus UserChecksum, UserDutySetter,
 * SipConfig, PhoneNumber and UserFlag rows tied to a user through its key. Writes go through
 * insert adapters built once in init, all INSERT OR REPLACE, or through UPDATE and DELETE
 * statements, each run by performSuspending as a write transaction. Reads either return once
 * (getUserById) or are Flows from createFlow that re-run whenever a listed table changes. A
 * UserWithDetails read steps the User row through readUser, then runs one IN query per relation
 * and assembles the result from per-key maps. Set and list columns are text from the lazily
 * fetched CollectionConverter, so that converter must be registered before any User or SipConfig
 * is written or read.
 */
package com.garbeno.core.data.store.dao

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.model.DeviceDetails
import com.garbeno.core.data.store.model.GroupDetails
import com.garbeno.core.data.store.model.IceServer
import com.garbeno.core.data.store.model.PhoneNumber
import com.garbeno.core.data.store.model.SipConfig
import com.garbeno.core.data.store.model.User
import com.garbeno.core.data.store.model.UserChecksum
import com.garbeno.core.data.store.model.UserDevice
import com.garbeno.core.data.store.model.UserDutySetter
import com.garbeno.core.data.store.model.UserWithDetails
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [UserDao]. The User table holds the signed-in user; its device is embedded
 * under the user_device_ prefix. UserWithDetails is read with its checksum, phone numbers (by
 * contactKey) and flags through one batched IN query per relation.
 */
@Suppress("unchecked_cast", "LocalVariableName")
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  /**
   * The database every method runs against: performSuspending and createFlow take it to get a
   * connection, and the lazy converter lookup asks it for the registered CollectionConverter
   * instance.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by insertUser; its bind writes all 113 columns of one User, the
   * last 20 of them being the embedded device and its details.
   */
  private val __insertAdapterOfUser: EntityInsertAdapter<User>

  /**
   * Used only by insertChecksum; writes the two text columns that __fetchRelationshipUserChecksum
   * later reads back by userKey.
   */
  private val __insertAdapterOfUserChecksum: EntityInsertAdapter<UserChecksum>

  /**
   * Used only by updateDutySetter, so a duty setter is always saved with INSERT OR REPLACE and
   * never through an UPDATE.
   */
  private val __insertAdapterOfUserDutySetter: EntityInsertAdapter<UserDutySetter>

  /**
   * Used only by updateSipConfig; password changes can also reach the same table through
   * updatePassword without this adapter.
   */
  private val __insertAdapterOfSipConfig: EntityInsertAdapter<SipConfig>

  /**
   * Used only by insertPhoneNumbers, which can hand it several numbers at once.
   */
  private val __insertAdapterOfPhoneNumber: EntityInsertAdapter<PhoneNumber>

  /**
   * Looked up on first use; checkNotNull throws if the database was built without a
   * CollectionConverter.
   */
  private val collectionConverter: CollectionConverter by lazy {
    // by lazy is synchronized by default, so two threads binding their first User at the same
    // moment still get one converter instance.
    checkNotNull(__db.getTypeConverter(CollectionConverter::class))
  }
  /**
   * __db is assigned before the adapters are built; the adapters reach collectionConverter only
   * inside bind, so the converter lookup happens on the first write or read that needs it, not
   * while this class is constructed.
   */
  init {
    this.__db = __db
    // INSERT OR REPLACE: a User that clashes with a stored row on the table's primary key or a
    // unique column removes that row first, so insertUser both creates and overwrites the profile.
    this.__insertAdapterOfUser = object : EntityInsertAdapter<User>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `User` (`abbr`,`adminCallRecording`,`adminCallRecordingOverride`,`allowCallai`,`autodialerEnabled`,`avatarType`,`callerId`,`canRecord`,`canSms`,`canTransferInternational`,`coaching`,`companyId`,`connectedEndpoint`,`country`,`dateFirstLogin`,`dateModified`,`dialString`,`dids`,`directoryPhones`,`displayCallerId`,`displayName`,`displayPrimaryFax`,`displayPrimaryPhone`,`displayUberPhone`,`displayUberconferenceNumber`,`doNotDisturb`,`dutyStatusReason`,`emails`,`experiments`,`externalTransferEnabled`,`extension`,`firstName`,`forwardContactKey`,`groupDetails`,`hasCallai`,`id`,`imageUrl`,`internationalCallingDisabled`,`isAdmin`,`isAvailable`,`isBetaTester`,`isCallCenterOperator`,`isDialpadistan`,`isFree`,`isGoogleAdmin`,`isManaging`,`isMicrosoftAdmin`,`isOnDuty`,`isOnline`,`isOperator`,`isPersonalWorkingHoursOn`,`isRegionalAdmin`,`isSuperAdmin`,`ivrLanguage`,`jobTitle`,`key`,`language`,`lastName`,`locale`,`location`,`muted`,`name`,`noAnswerAction`,`officeId`,`officeKey`,`onDutyStatus`,`outboundTransferEnabled`,`phones`,`pin`,`planState`,`presence`,`primaryFax`,`primaryEmail`,`primaryPhone`,`ringSeconds`,`ringSettings`,`shortKey`,`shortName`,`snoozeDuration`,`snoozeEndTime`,`state`,`statusMessage`,`timezone`,`theme`,`uberPhone`,`uberconferenceId`,`uberconferenceLineType`,`uberconferenceNumber`,`uberconferencePin`,`uberconferenceTosAccepted`,`uberconferenceUrl`,`userId`,`userPin`,`user_device_alwaysUseVoip`,`user_device_appVersion`,`user_device_autoProvision`,`user_device_carrierOnly`,`user_device_deviceId`,`user_device_displayName`,`user_device_domain`,`user_device_id`,`user_device_key`,`user_device_phoneNumber`,`user_device_ringNotification`,`user_device_type`,`user_device_userId`,`user_device_username`,`user_device_voipOnly`,`user_device_device_details_channelMessagesNotification`,`user_device_device_details_messagesNotification`,`user_device_device_details_missedCallNotification`,`user_device_device_details_ringNotification`,`user_device_device_details_voicemailNotification`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders 1 to 113 are filled in the exact order of the column list in createQuery; for
      // example abbr is 1, userId is 92 and user_device_alwaysUseVoip is 94. Adding or moving a
      // column means renumbering every later index here and in the query text.
      protected override fun bind(statement: SQLiteStatement, entity: User) {
      statement.bindText(1, entity.abbr)
      // A nullable Boolean keeps NULL instead of collapsing to 0, so readUser can hand back null,
      // false or true as it was written.
      val _tmpAdminCallRecording: Boolean? = entity.adminCallRecording
      if (_tmpAdminCallRecording == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, if (_tmpAdminCallRecording) 1L else 0L)
      }
      val _tmpAdminCallRecordingOverride: Boolean? = entity.adminCallRecordingOverride
      if (_tmpAdminCallRecordingOverride == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, if (_tmpAdminCallRecordingOverride) 1L else 0L)
      }
      // A non-null Boolean is always stored as the integer 1 or 0; readUser turns any nonzero
      // value back into true.
      statement.bindLong(4, if (entity.allowCallai) 1L else 0L)
      statement.bindLong(5, if (entity.autodialerEnabled) 1L else 0L)
      val _tmpAvatarType: String? = entity.avatarType
      if (_tmpAvatarType == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpAvatarType)
      }
      val _tmpCallerId: String? = entity.callerId
      if (_tmpCallerId == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpCallerId)
      }
      statement.bindLong(8, if (entity.canRecord) 1L else 0L)
      statement.bindLong(9, if (entity.canSms) 1L else 0L)
      statement.bindLong(10, if (entity.canTransferInternational) 1L else 0L)
      val _tmpCoaching: Boolean? = entity.coaching
      if (_tmpCoaching == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, if (_tmpCoaching) 1L else 0L)
      }
      // Nullable numbers follow the same pattern as nullable text: null becomes SQL NULL, anything
      // else is bound as a 64-bit integer.
      val _tmpCompanyId: Long? = entity.companyId
      if (_tmpCompanyId == null) {
        statement.bindNull(12)
      } else {
        statement.bindLong(12, _tmpCompanyId)
      }
      val _tmpConnectedEndpoint: String? = entity.connectedEndpoint
      if (_tmpConnectedEndpoint == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpConnectedEndpoint)
      }
      statement.bindText(14, entity.country)
      val _tmpDateFirstLogin: Long? = entity.dateFirstLogin
      if (_tmpDateFirstLogin == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpDateFirstLogin)
      }
      val _tmpDateModified: Long? = entity.dateModified
      if (_tmpDateModified == null) {
        statement.bindNull(16)
      } else {
        statement.bindLong(16, _tmpDateModified)
      }
      val _tmpDialString: String? = entity.dialString
      if (_tmpDialString == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpDialString)
      }
      // The set is stored as the single text value the converter returns; readUser turns it back
      // with parseStringSet, so both sides must keep using the same converter pair.
      val _tmpDids: String = collectionConverter.stringSetToJson(entity.dids)
      statement.bindText(18, _tmpDids)
      val _tmpDirectoryPhones: String = collectionConverter.stringSetToJson(entity.directoryPhones)
      statement.bindText(19, _tmpDirectoryPhones)
      val _tmpDisplayCallerId: String? = entity.displayCallerId
      if (_tmpDisplayCallerId == null) {
        statement.bindNull(20)
      } else {
        statement.bindText(20, _tmpDisplayCallerId)
      }
      val _tmpDisplayName: String? = entity.displayName
      if (_tmpDisplayName == null) {
        statement.bindNull(21)
      } else {
        statement.bindText(21, _tmpDisplayName)
      }
      val _tmpDisplayPrimaryFax: String? = entity.displayPrimaryFax
      if (_tmpDisplayPrimaryFax == null) {
        statement.bindNull(22)
      } else {
        statement.bindText(22, _tmpDisplayPrimaryFax)
      }
      val _tmpDisplayPrimaryPhone: String? = entity.displayPrimaryPhone
      if (_tmpDisplayPrimaryPhone == null) {
        statement.bindNull(23)
      } else {
        statement.bindText(23, _tmpDisplayPrimaryPhone)
      }
      val _tmpDisplayUberPhone: String? = entity.displayUberPhone
      if (_tmpDisplayUberPhone == null) {
        statement.bindNull(24)
      } else {
        statement.bindText(24, _tmpDisplayUberPhone)
      }
      val _tmpDisplayUberconferenceNumber: String? = entity.displayUberconferenceNumber
      if (_tmpDisplayUberconferenceNumber == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, _tmpDisplayUberconferenceNumber)
      }
      statement.bindLong(26, if (entity.doNotDisturb) 1L else 0L)
      val _tmpDutyStatusReason: String? = entity.dutyStatusReason
      if (_tmpDutyStatusReason == null) {
        statement.bindNull(27)
      } else {
        statement.bindText(27, _tmpDutyStatusReason)
      }
      // Lists go through stringListToJson and come back with parseStringList, which keeps them
      // distinct from the set columns such as dids and phones.
      val _tmpEmails: String = collectionConverter.stringListToJson(entity.emails)
      statement.bindText(28, _tmpEmails)
      val _tmpExperiments: String = collectionConverter.stringListToJson(entity.experiments)
      statement.bindText(29, _tmpExperiments)
      statement.bindLong(30, if (entity.externalTransferEnabled) 1L else 0L)
      val _tmpExtension: String? = entity.extension
      if (_tmpExtension == null) {
        statement.bindNull(31)
      } else {
        statement.bindText(31, _tmpExtension)
      }
      val _tmpFirstName: String? = entity.firstName
      if (_tmpFirstName == null) {
        statement.bindNull(32)
      } else {
        statement.bindText(32, _tmpFirstName)
      }
      val _tmpForwardContactKey: String? = entity.forwardContactKey
      if (_tmpForwardContactKey == null) {
        statement.bindNull(33)
      } else {
        statement.bindText(33, _tmpForwardContactKey)
      }
      // Always bound as non-null converter text; readUser still accepts a NULL in this column and
      // then returns null group details.
      val _tmpGroupDetails: String = collectionConverter.groupDetailsToJson(entity.groupDetails)
      statement.bindText(34, _tmpGroupDetails)
      statement.bindLong(35, if (entity.hasCallai) 1L else 0L)
      statement.bindText(36, entity.id)
      val _tmpImageUrl: String? = entity.imageUrl
      if (_tmpImageUrl == null) {
        statement.bindNull(37)
      } else {
        statement.bindText(37, _tmpImageUrl)
      }
      statement.bindLong(38, if (entity.internationalCallingDisabled) 1L else 0L)
      val _tmpIsAdmin: Boolean? = entity.isAdmin
      if (_tmpIsAdmin == null) {
        statement.bindNull(39)
      } else {
        statement.bindLong(39, if (_tmpIsAdmin) 1L else 0L)
      }
      val _tmpIsAvailable: Boolean? = entity.isAvailable
      if (_tmpIsAvailable == null) {
        statement.bindNull(40)
      } else {
        statement.bindLong(40, if (_tmpIsAvailable) 1L else 0L)
      }
      val _tmpIsBetaTester: Boolean? = entity.isBetaTester
      if (_tmpIsBetaTester == null) {
        statement.bindNull(41)
      } else {
        statement.bindLong(41, if (_tmpIsBetaTester) 1L else 0L)
      }
      val _tmpIsCallCenterOperator: Boolean? = entity.isCallCenterOperator
      if (_tmpIsCallCenterOperator == null) {
        statement.bindNull(42)
      } else {
        statement.bindLong(42, if (_tmpIsCallCenterOperator) 1L else 0L)
      }
      val _tmpIsDialpadistan: Boolean? = entity.isDialpadistan
      if (_tmpIsDialpadistan == null) {
        statement.bindNull(43)
      } else {
        statement.bindLong(43, if (_tmpIsDialpadistan) 1L else 0L)
      }
      val _tmpIsFree: Boolean? = entity.isFree
      if (_tmpIsFree == null) {
        statement.bindNull(44)
      } else {
        statement.bindLong(44, if (_tmpIsFree) 1L else 0L)
      }
      val _tmpIsGoogleAdmin: Boolean? = entity.isGoogleAdmin
      if (_tmpIsGoogleAdmin == null) {
        statement.bindNull(45)
      } else {
        statement.bindLong(45, if (_tmpIsGoogleAdmin) 1L else 0L)
      }
      val _tmpIsManaging: Boolean? = entity.isManaging
      if (_tmpIsManaging == null) {
        statement.bindNull(46)
      } else {
        statement.bindLong(46, if (_tmpIsManaging) 1L else 0L)
      }
      val _tmpIsMicrosoftAdmin: Boolean? = entity.isMicrosoftAdmin
      if (_tmpIsMicrosoftAdmin == null) {
        statement.bindNull(47)
      } else {
        statement.bindLong(47, if (_tmpIsMicrosoftAdmin) 1L else 0L)
      }
      val _tmpIsOnDuty: Boolean? = entity.isOnDuty
      if (_tmpIsOnDuty == null) {
        statement.bindNull(48)
      } else {
        statement.bindLong(48, if (_tmpIsOnDuty) 1L else 0L)
      }
      val _tmpIsOnline: Boolean? = entity.isOnline
      if (_tmpIsOnline == null) {
        statement.bindNull(49)
      } else {
        statement.bindLong(49, if (_tmpIsOnline) 1L else 0L)
      }
      val _tmpIsOperator: Boolean? = entity.isOperator
      if (_tmpIsOperator == null) {
        statement.bindNull(50)
      } else {
        statement.bindLong(50, if (_tmpIsOperator) 1L else 0L)
      }
      val _tmpIsPersonalWorkingHoursOn: Boolean? = entity.isPersonalWorkingHoursOn
      if (_tmpIsPersonalWorkingHoursOn == null) {
        statement.bindNull(51)
      } else {
        statement.bindLong(51, if (_tmpIsPersonalWorkingHoursOn) 1L else 0L)
      }
      val _tmpIsRegionalAdmin: Boolean? = entity.isRegionalAdmin
      if (_tmpIsRegionalAdmin == null) {
        statement.bindNull(52)
      } else {
        statement.bindLong(52, if (_tmpIsRegionalAdmin) 1L else 0L)
      }
      val _tmpIsSuperAdmin: Boolean? = entity.isSuperAdmin
      if (_tmpIsSuperAdmin == null) {
        statement.bindNull(53)
      } else {
        statement.bindLong(53, if (_tmpIsSuperAdmin) 1L else 0L)
      }
      val _tmpIvrLanguage: String? = entity.ivrLanguage
      if (_tmpIvrLanguage == null) {
        statement.bindNull(54)
      } else {
        statement.bindText(54, _tmpIvrLanguage)
      }
      val _tmpJobTitle: String? = entity.jobTitle
      if (_tmpJobTitle == null) {
        statement.bindNull(55)
      } else {
        statement.bindText(55, _tmpJobTitle)
      }
      statement.bindText(56, entity.key)
      val _tmpLanguage: String? = entity.language
      if (_tmpLanguage == null) {
        statement.bindNull(57)
      } else {
        statement.bindText(57, _tmpLanguage)
      }
      val _tmpLastName: String? = entity.lastName
      if (_tmpLastName == null) {
        statement.bindNull(58)
      } else {
        statement.bindText(58, _tmpLastName)
      }
      val _tmpLocale: String? = entity.locale
      if (_tmpLocale == null) {
        statement.bindNull(59)
      } else {
        statement.bindText(59, _tmpLocale)
      }
      val _tmpLocation: String? = entity.location
      if (_tmpLocation == null) {
        statement.bindNull(60)
      } else {
        statement.bindText(60, _tmpLocation)
      }
      statement.bindLong(61, if (entity.muted) 1L else 0L)
      val _tmpName: String? = entity.name
      if (_tmpName == null) {
        statement.bindNull(62)
      } else {
        statement.bindText(62, _tmpName)
      }
      val _tmpNoAnswerAction: String? = entity.noAnswerAction
      if (_tmpNoAnswerAction == null) {
        statement.bindNull(63)
      } else {
        statement.bindText(63, _tmpNoAnswerAction)
      }
      val _tmpOfficeId: String? = entity.officeId
      if (_tmpOfficeId == null) {
        statement.bindNull(64)
      } else {
        statement.bindText(64, _tmpOfficeId)
      }
      val _tmpOfficeKey: String? = entity.officeKey
      if (_tmpOfficeKey == null) {
        statement.bindNull(65)
      } else {
        statement.bindText(65, _tmpOfficeKey)
      }
      val _tmpOnDutyStatus: String? = entity.onDutyStatus
      if (_tmpOnDutyStatus == null) {
        statement.bindNull(66)
      } else {
        statement.bindText(66, _tmpOnDutyStatus)
      }
      statement.bindLong(67, if (entity.outboundTransferEnabled) 1L else 0L)
      val _tmpPhones: String = collectionConverter.stringSetToJson(entity.phones)
      statement.bindText(68, _tmpPhones)
      val _tmpPin: String? = entity.pin
      if (_tmpPin == null) {
        statement.bindNull(69)
      } else {
        statement.bindText(69, _tmpPin)
      }
      val _tmpPlanState: String? = entity.planState
      if (_tmpPlanState == null) {
        statement.bindNull(70)
      } else {
        statement.bindText(70, _tmpPlanState)
      }
      statement.bindText(71, entity.presence)
      val _tmpPrimaryFax: String? = entity.primaryFax
      if (_tmpPrimaryFax == null) {
        statement.bindNull(72)
      } else {
        statement.bindText(72, _tmpPrimaryFax)
      }
      val _tmpPrimaryEmail: String? = entity.primaryEmail
      if (_tmpPrimaryEmail == null) {
        statement.bindNull(73)
      } else {
        statement.bindText(73, _tmpPrimaryEmail)
      }
      val _tmpPrimaryPhone: String? = entity.primaryPhone
      if (_tmpPrimaryPhone == null) {
        statement.bindNull(74)
      } else {
        statement.bindText(74, _tmpPrimaryPhone)
      }
      val _tmpRingSeconds: Long? = entity.ringSeconds
      if (_tmpRingSeconds == null) {
        statement.bindNull(75)
      } else {
        statement.bindLong(75, _tmpRingSeconds)
      }
      val _tmpRingSettings: Long? = entity.ringSettings
      if (_tmpRingSettings == null) {
        statement.bindNull(76)
      } else {
        statement.bindLong(76, _tmpRingSettings)
      }
      statement.bindText(77, entity.shortKey)
      val _tmpShortName: String? = entity.shortName
      if (_tmpShortName == null) {
        statement.bindNull(78)
      } else {
        statement.bindText(78, _tmpShortName)
      }
      // snoozeDuration is the only floating-point column of User, bound with bindDouble and read
      // back with getDouble.
      val _tmpSnoozeDuration: Double? = entity.snoozeDuration
      if (_tmpSnoozeDuration == null) {
        statement.bindNull(79)
      } else {
        statement.bindDouble(79, _tmpSnoozeDuration)
      }
      val _tmpSnoozeEndTime: Long? = entity.snoozeEndTime
      if (_tmpSnoozeEndTime == null) {
        statement.bindNull(80)
      } else {
        statement.bindLong(80, _tmpSnoozeEndTime)
      }
      val _tmpState: String? = entity.state
      if (_tmpState == null) {
        statement.bindNull(81)
      } else {
        statement.bindText(81, _tmpState)
      }
      val _tmpStatusMessage: String? = entity.statusMessage
      if (_tmpStatusMessage == null) {
        statement.bindNull(82)
      } else {
        statement.bindText(82, _tmpStatusMessage)
      }
      val _tmpTimezone: String? = entity.timezone
      if (_tmpTimezone == null) {
        statement.bindNull(83)
      } else {
        statement.bindText(83, _tmpTimezone)
      }
      statement.bindText(84, entity.theme)
      statement.bindText(85, entity.uberPhone)
      val _tmpUberconferenceId: String? = entity.uberconferenceId
      if (_tmpUberconferenceId == null) {
        statement.bindNull(86)
      } else {
        statement.bindText(86, _tmpUberconferenceId)
      }
      val _tmpUberconferenceLineType: String? = entity.uberconferenceLineType
      if (_tmpUberconferenceLineType == null) {
        statement.bindNull(87)
      } else {
        statement.bindText(87, _tmpUberconferenceLineType)
      }
      val _tmpUberconferenceNumber: String? = entity.uberconferenceNumber
      if (_tmpUberconferenceNumber == null) {
        statement.bindNull(88)
      } else {
        statement.bindText(88, _tmpUberconferenceNumber)
      }
      val _tmpUberconferencePin: String? = entity.uberconferencePin
      if (_tmpUberconferencePin == null) {
        statement.bindNull(89)
      } else {
        statement.bindText(89, _tmpUberconferencePin)
      }
      statement.bindLong(90, if (entity.uberconferenceTosAccepted) 1L else 0L)
      val _tmpUberconferenceUrl: String? = entity.uberconferenceUrl
      if (_tmpUberconferenceUrl == null) {
        statement.bindNull(91)
      } else {
        statement.bindText(91, _tmpUberconferenceUrl)
      }
      // userId is non-null and is what getUserById and updateEndpointForUser match on.
      statement.bindLong(92, entity.userId)
      // The Int pin is widened to Long for binding; readUser narrows it back with toInt.
      val _tmpUserPin: Int? = entity.userPin
      if (_tmpUserPin == null) {
        statement.bindNull(93)
      } else {
        statement.bindLong(93, _tmpUserPin.toLong())
      }
      val _tmpUserDevice: UserDevice? = entity.userDevice
      // The embedded device and its details are written column by column; a null device (or
      // details) leaves all of its columns null.
      if (_tmpUserDevice != null) {
        // Non-null device fields (alwaysUseVoip, carrierOnly, deviceId, id, key, ringNotification,
        // userId, voipOnly) are bound directly; the nullable ones follow the null-or-value pattern
        // used above.
        statement.bindLong(94, if (_tmpUserDevice.alwaysUseVoip) 1L else 0L)
        val _tmpUserDeviceAppVersion: String? = _tmpUserDevice.appVersion
        if (_tmpUserDeviceAppVersion == null) {
          statement.bindNull(95)
        } else {
          statement.bindText(95, _tmpUserDeviceAppVersion)
        }
        val _tmpUserDeviceAutoProvision: String? = _tmpUserDevice.autoProvision
        if (_tmpUserDeviceAutoProvision == null) {
          statement.bindNull(96)
        } else {
          statement.bindText(96, _tmpUserDeviceAutoProvision)
        }
        statement.bindLong(97, if (_tmpUserDevice.carrierOnly) 1L else 0L)
        statement.bindText(98, _tmpUserDevice.deviceId)
        val _tmpUserDeviceDisplayName: String? = _tmpUserDevice.displayName
        if (_tmpUserDeviceDisplayName == null) {
          statement.bindNull(99)
        } else {
          statement.bindText(99, _tmpUserDeviceDisplayName)
        }
        val _tmpUserDeviceDomain: String? = _tmpUserDevice.domain
        if (_tmpUserDeviceDomain == null) {
          statement.bindNull(100)
        } else {
          statement.bindText(100, _tmpUserDeviceDomain)
        }
        statement.bindText(101, _tmpUserDevice.id)
        statement.bindText(102, _tmpUserDevice.key)
        val _tmpUserDevicePhoneNumber: String? = _tmpUserDevice.phoneNumber
        if (_tmpUserDevicePhoneNumber == null) {
          statement.bindNull(103)
        } else {
          statement.bindText(103, _tmpUserDevicePhoneNumber)
        }
        statement.bindLong(104, if (_tmpUserDevice.ringNotification) 1L else 0L)
        val _tmpUserDeviceType: String? = _tmpUserDevice.type
        if (_tmpUserDeviceType == null) {
          statement.bindNull(105)
        } else {
          statement.bindText(105, _tmpUserDeviceType)
        }
        statement.bindLong(106, _tmpUserDevice.userId)
        val _tmpUserDeviceUsername: String? = _tmpUserDevice.username
        if (_tmpUserDeviceUsername == null) {
          statement.bindNull(107)
        } else {
          statement.bindText(107, _tmpUserDeviceUsername)
        }
        statement.bindLong(108, if (_tmpUserDevice.voipOnly) 1L else 0L)
        // The details flags sit in columns 109 to 113 after all of the device's own columns, even
        // though the details are a field inside the device.
        val _tmpDeviceDetails: DeviceDetails? = _tmpUserDevice.deviceDetails
        if (_tmpDeviceDetails != null) {
          val _tmpDeviceDetailsChannelMessagesNotification: Boolean? = _tmpDeviceDetails.channelMessagesNotification
          if (_tmpDeviceDetailsChannelMessagesNotification == null) {
            statement.bindNull(109)
          } else {
            statement.bindLong(109, if (_tmpDeviceDetailsChannelMessagesNotification) 1L else 0L)
          }
          val _tmpDeviceDetailsMessagesNotification: Boolean? = _tmpDeviceDetails.messagesNotification
          if (_tmpDeviceDetailsMessagesNotification == null) {
            statement.bindNull(110)
          } else {
            statement.bindLong(110, if (_tmpDeviceDetailsMessagesNotification) 1L else 0L)
          }
          val _tmpDeviceDetailsMissedCallNotification: Boolean? = _tmpDeviceDetails.missedCallNotification
          if (_tmpDeviceDetailsMissedCallNotification == null) {
            statement.bindNull(111)
          } else {
            statement.bindLong(111, if (_tmpDeviceDetailsMissedCallNotification) 1L else 0L)
          }
          val _tmpDeviceDetailsRingNotification: Boolean? = _tmpDeviceDetails.ringNotification
          if (_tmpDeviceDetailsRingNotification == null) {
            statement.bindNull(112)
          } else {
            statement.bindLong(112, if (_tmpDeviceDetailsRingNotification) 1L else 0L)
          }
          val _tmpDeviceDetailsVoicemailNotification: Boolean? = _tmpDeviceDetails.voicemailNotification
          if (_tmpDeviceDetailsVoicemailNotification == null) {
            statement.bindNull(113)
          } else {
            statement.bindLong(113, if (_tmpDeviceDetailsVoicemailNotification) 1L else 0L)
          }
        } else {
          // Every placeholder has to be bound on each call, so this branch covers the same five
          // indexes as the branch above.
          statement.bindNull(109)
          statement.bindNull(110)
          statement.bindNull(111)
          statement.bindNull(112)
          statement.bindNull(113)
        }
      } else {
        // All 20 device columns, details included, are set to NULL; readUser finds them all null
        // and returns a null device.
        statement.bindNull(94)
        statement.bindNull(95)
        statement.bindNull(96)
        statement.bindNull(97)
        statement.bindNull(98)
        statement.bindNull(99)
        statement.bindNull(100)
        statement.bindNull(101)
        statement.bindNull(102)
        statement.bindNull(103)
        statement.bindNull(104)
        statement.bindNull(105)
        statement.bindNull(106)
        statement.bindNull(107)
        statement.bindNull(108)
        statement.bindNull(109)
        statement.bindNull(110)
        statement.bindNull(111)
        statement.bindNull(112)
        statement.bindNull(113)
      }
      }
    }
    // Both columns are non-null text; the row is found again when a UserWithDetails is read for
    // the user whose key equals userKey.
    this.__insertAdapterOfUserChecksum = object : EntityInsertAdapter<UserChecksum>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `UserChecksum` (`userKey`,`checksum`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserChecksum) {
        statement.bindText(1, entity.userKey)
        statement.bindText(2, entity.checksum)
      }
    }
    // One row per user key holds who set the duty status; observeDutySetter reads it back.
    this.__insertAdapterOfUserDutySetter = object : EntityInsertAdapter<UserDutySetter>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `UserDutySetter` (`userKey`,`dutySetter`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserDutySetter) {
        statement.bindText(1, entity.userKey)
        // A null setter is stored as NULL, so observeDutySetter then emits a UserDutySetter with a
        // null dutySetter, which callers can tell apart from the plain null it emits when no row
        // exists.
        val _tmpDutySetter: String? = entity.dutySetter
        if (_tmpDutySetter == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpDutySetter)
        }
      }
    }
    // INSERT OR REPLACE here means updateSipConfig also creates the row when none exists for the
    // user, unlike updatePassword.
    this.__insertAdapterOfSipConfig = object : EntityInsertAdapter<SipConfig>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `SipConfig` (`userKey`,`mediaEncryptionMode`,`outboundProxyPort`,`password`,`phone`,`port`,`realm`,`register`,`registerExpires`,`sipTransportType`,`stunServers`,`turnServers`,`url`,`user`,`username`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fifteen columns in query order; userKey, password, user and username are non-null text,
      // the ICE server lists go through iceServersToJson, and the rest use bindNullableText.
      protected override fun bind(statement: SQLiteStatement, entity: SipConfig) {
        statement.bindText(1, entity.userKey)
        bindNullableText(statement, 2, entity.mediaEncryptionMode)
        bindNullableText(statement, 3, entity.outboundProxyPort)
        statement.bindText(4, entity.password)
        bindNullableText(statement, 5, entity.phone)
        bindNullableText(statement, 6, entity.port)
        bindNullableText(statement, 7, entity.realm)
        // register is written as 1 or 0 and observeSipConfig reads any nonzero value as true.
        statement.bindLong(8, if (entity.register) 1L else 0L)
        // registerExpires stays NULL when unset, so a stored expiry of 0 and no expiry remain
        // distinguishable.
        val _tmpRegisterExpires: Long? = entity.registerExpires
        if (_tmpRegisterExpires == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpRegisterExpires)
        }
        bindNullableText(statement, 10, entity.sipTransportType)
        statement.bindText(11, collectionConverter.iceServersToJson(entity.stunServers))
        statement.bindText(12, collectionConverter.iceServersToJson(entity.turnServers))
        bindNullableText(statement, 13, entity.url)
        statement.bindText(14, entity.user)
        statement.bindText(15, entity.username)
      }
    }
    // contactKey is the last column; readUserWithDetails attaches a number to a user only when
    // contactKey equals that user's key.
    this.__insertAdapterOfPhoneNumber = object : EntityInsertAdapter<PhoneNumber>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PhoneNumber` (`areaCode`,`country`,`display`,`isTollfree`,`label`,`labelEdited`,`messages_notification`,`number`,`contactKey`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Nine placeholders in the column order of the query; the Boolean flags become 1 or 0 and
      // the optional text goes through bindNullableText.
      protected override fun bind(statement: SQLiteStatement, entity: PhoneNumber) {
        bindNullableText(statement, 1, entity.areaCode)
        bindNullableText(statement, 2, entity.country)
        bindNullableText(statement, 3, entity.display)
        statement.bindLong(4, if (entity.isTollfree) 1L else 0L)
        bindNullableText(statement, 5, entity.label)
        statement.bindLong(6, if (entity.labelEdited) 1L else 0L)
        statement.bindLong(7, if (entity.messages_notification) 1L else 0L)
        statement.bindText(8, entity.number)
        statement.bindText(9, entity.contactKey)
      }
    }
  }

  /**
   * Reads once, read-only and outside a transaction, and loads no relations; only the first row
   * the query returns is used, and an empty result gives null.
   */
  public override suspend fun getUserById(userId: Long): User? {
    val _sql: String = "SELECT * FROM User WHERE userId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, userId)
        if (_stmt.step()) readUser(_stmt) else null
      } finally {
        // Closing in finally releases the statement even when readUser throws for a missing
        // column.
        _stmt.close()
      }
    }
  }

  /**
   * Each collector prepares this query afresh, and the flow re-runs it whenever UserChecksum,
   * PhoneNumber, UserFlag or User changes; the true flag runs every pass in a transaction, so the
   * User row and its three relation queries see the same data.
   */
  public override fun `get`(key: String): Flow<UserWithDetails> {
    val _sql: String = "SELECT * FROM User WHERE `key` = ?"
    return createFlow(__db, true, arrayOf("UserChecksum", "PhoneNumber", "UserFlag", "User")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Only this key placeholder is bound; readUserWithDetails then steps the statement itself.
        _stmt.bindText(1, key)
        // The flow is declared non-null, so a missing row fails the query like Room's own
        // generated code does.
        readUserWithDetails(_connection, _stmt)
            ?: error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.garbeno.core.`data`.store.model.UserWithDetails'.")
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike get, an empty User table emits null instead of failing, because the null from
   * readUserWithDetails is passed through; it watches the same four tables.
   */
  public override fun observeUserWithDetails(): Flow<UserWithDetails?> {
    // The row saved last (a saved row is replaced under a new rowid): the signed-in user's, after a logout another's.
    val _sql: String = "SELECT * FROM User ORDER BY rowid DESC LIMIT 1"
    // No key is bound; the ordering and LIMIT in the query pick the single row that
    // readUserWithDetails then steps.
    return createFlow(__db, true, arrayOf("UserChecksum", "PhoneNumber", "UserFlag", "User")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readUserWithDetails(_connection, _stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction; the first call also triggers the lazy converter lookup, because
   * bind converts the set and list fields.
   */
  public override suspend fun insertUser(user: User): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUser.insert(_connection, user)
  }

  /**
   * The checksum is written on its own; a Flow from get or observeUserWithDetails re-emits
   * afterwards because UserChecksum is among its watched tables.
   */
  public override suspend fun insertChecksum(checksum: UserChecksum): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserChecksum.insert(_connection, checksum)
  }

  /**
   * The UPDATE has no WHERE clause, so every User row gets all three values; a null reason or
   * status writes NULL, while isOnDuty is always written as 1 or 0 and so never becomes NULL
   * through this method.
   */
  public override suspend fun updateDutyStatus(
    isOnDuty: Boolean,
    reason: String?,
    onDutyStatus: String?,
  ) {
    val _sql: String = "UPDATE User SET isOnDuty = ?, dutyStatusReason = ?, onDutyStatus = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, if (isOnDuty) 1L else 0L)
        if (reason == null) _stmt.bindNull(2) else _stmt.bindText(2, reason)
        if (onDutyStatus == null) _stmt.bindNull(3) else _stmt.bindText(3, onDutyStatus)
        // step executes the UPDATE; its Boolean result is dropped because an UPDATE yields no
        // rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Passing false to createFlow runs the single query without a transaction; the flow re-runs only
   * on UserDutySetter changes and emits null while no row exists for the key.
   */
  public override fun observeDutySetter(key: String): Flow<UserDutySetter?> {
    val _sql: String = "SELECT * FROM UserDutySetter WHERE userKey = ?"
    return createFlow(__db, false, arrayOf("UserDutySetter")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, key)
        // Column indexes are looked up by name on the prepared statement before stepping, so the
        // table's column order in SELECT * does not matter here.
        val _columnIndexOfUserKey: Int = getColumnIndexOrThrow(_stmt, "userKey")
        val _columnIndexOfDutySetter: Int = getColumnIndexOrThrow(_stmt, "dutySetter")
        if (_stmt.step()) {
          val _tmpDutySetter: String? = if (_stmt.isNull(_columnIndexOfDutySetter)) null else _stmt.getText(_columnIndexOfDutySetter)
          UserDutySetter(_stmt.getText(_columnIndexOfUserKey), _tmpDutySetter)
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateDutySetter(dutySetter: UserDutySetter): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfUserDutySetter.insert(_connection, dutySetter)
  }

  /**
   * Watches only SipConfig, so changes to the user row do not make this flow emit again.
   */
  public override fun observeSipConfig(key: String): Flow<SipConfig?> {
    val _sql: String = "SELECT * FROM SipConfig WHERE userKey = ?"
    return createFlow(__db, false, arrayOf("SipConfig")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, key)
        // Indexes are resolved by name before stepping; a renamed column makes
        // getColumnIndexOrThrow throw when the flow runs rather than read the wrong value.
        val _columnIndexOfUserKey: Int = getColumnIndexOrThrow(_stmt, "userKey")
        val _columnIndexOfMediaEncryptionMode: Int = getColumnIndexOrThrow(_stmt, "mediaEncryptionMode")
        val _columnIndexOfOutboundProxyPort: Int = getColumnIndexOrThrow(_stmt, "outboundProxyPort")
        val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "password")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfPort: Int = getColumnIndexOrThrow(_stmt, "port")
        val _columnIndexOfRealm: Int = getColumnIndexOrThrow(_stmt, "realm")
        val _columnIndexOfRegister: Int = getColumnIndexOrThrow(_stmt, "register")
        val _columnIndexOfRegisterExpires: Int = getColumnIndexOrThrow(_stmt, "registerExpires")
        val _columnIndexOfSipTransportType: Int = getColumnIndexOrThrow(_stmt, "sipTransportType")
        val _columnIndexOfStunServers: Int = getColumnIndexOrThrow(_stmt, "stunServers")
        val _columnIndexOfTurnServers: Int = getColumnIndexOrThrow(_stmt, "turnServers")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        if (_stmt.step()) {
          // The ICE server columns are read with getText without a null check, matching the bind
          // side, which always writes converter text there.
          val _tmpStunServers: List<IceServer> = collectionConverter.parseIceServers(_stmt.getText(_columnIndexOfStunServers))
          val _tmpTurnServers: List<IceServer> = collectionConverter.parseIceServers(_stmt.getText(_columnIndexOfTurnServers))
          // Arguments are positional and must follow SipConfig's constructor order, which is the
          // column order of the INSERT above.
          SipConfig(
            _stmt.getText(_columnIndexOfUserKey),
            nullableText(_stmt, _columnIndexOfMediaEncryptionMode),
            nullableText(_stmt, _columnIndexOfOutboundProxyPort),
            _stmt.getText(_columnIndexOfPassword),
            nullableText(_stmt, _columnIndexOfPhone),
            nullableText(_stmt, _columnIndexOfPort),
            nullableText(_stmt, _columnIndexOfRealm),
            _stmt.getLong(_columnIndexOfRegister).toInt() != 0,
            if (_stmt.isNull(_columnIndexOfRegisterExpires)) null else _stmt.getLong(_columnIndexOfRegisterExpires),
            nullableText(_stmt, _columnIndexOfSipTransportType),
            _tmpStunServers,
            _tmpTurnServers,
            nullableText(_stmt, _columnIndexOfUrl),
            _stmt.getText(_columnIndexOfUser),
            _stmt.getText(_columnIndexOfUsername),
          )
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Replaces the whole stored config for the user, password included, or creates it when missing.
   */
  public override suspend fun updateSipConfig(config: SipConfig): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSipConfig.insert(_connection, config)
  }

  /**
   * Changes only the row whose userKey matches; with no SipConfig stored for the key nothing is
   * written and nothing is created, unlike updateSipConfig.
   */
  public override suspend fun updatePassword(key: String, password: String) {
    val _sql: String = "UPDATE SipConfig SET password = ? WHERE userKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, password)
        _stmt.bindText(2, key)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the details column user_device_device_details_messagesNotification on every User row;
   * when the device is stored with null details, readUser afterwards returns details holding this
   * flag and four nulls.
   */
  public override suspend fun setPushEnabled(isOn: Boolean): Unit =
      updateUserFlag("UPDATE User SET user_device_device_details_messagesNotification = ?", isOn)

  /**
   * Uses the same helper but writes user_device_alwaysUseVoip, one of the device's own columns,
   * not a details flag.
   */
  public override suspend fun setVideoEnabled(iOn: Boolean): Unit =
      updateUserFlag("UPDATE User SET user_device_alwaysUseVoip = ?", iOn)

  /**
   * Writes the details column user_device_device_details_ringNotification, not the device's own
   * user_device_ringNotification column.
   */
  public override suspend fun setAutoAnswerEnabled(isOn: Boolean): Unit =
      updateUserFlag("UPDATE User SET user_device_device_details_ringNotification = ?", isOn)

  /**
   * Writes the details column user_device_device_details_missedCallNotification on every User row.
   */
  public override suspend fun setSilentEnabled(isOn: Boolean): Unit =
      updateUserFlag("UPDATE User SET user_device_device_details_missedCallNotification = ?", isOn)

  /**
   * Writes the details column user_device_device_details_voicemailNotification on every User row.
   */
  public override suspend fun setCallWaitingEnabled(isOn: Boolean): Unit =
      updateUserFlag("UPDATE User SET user_device_device_details_voicemailNotification = ?", isOn)

  /**
   * Writes the details column user_device_device_details_channelMessagesNotification on every User
   * row.
   */
  public override suspend fun setRecordingEnabled(isOn: Boolean): Unit =
      updateUserFlag("UPDATE User SET user_device_device_details_channelMessagesNotification = ?", isOn)

  /**
   * No WHERE clause, so every User row changes; presence is non-null and bound directly as text.
   */
  public override suspend fun updateDoNotDisturb(doNotDisturb: Boolean, presence: String) {
    val _sql: String = "UPDATE User SET doNotDisturb = ?, presence = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, if (doNotDisturb) 1L else 0L)
        _stmt.bindText(2, presence)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both columns change on every User row; passing null for either clears it to NULL.
   */
  public override suspend fun updateAvatar(avatarType: String?, imageUrl: String?) {
    val _sql: String = "UPDATE User SET avatarType = ?, imageUrl = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (avatarType == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, avatarType)
        }
        if (imageUrl == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindText(2, imageUrl)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The vararg arrives as an array and is inserted inside one write transaction, so a failure
   * part-way rolls back the numbers already inserted in this call; with no arguments nothing is
   * written.
   */
  public override suspend fun insertPhoneNumbers(vararg phoneNumber: PhoneNumber): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPhoneNumber.insert(_connection, phoneNumber)
  }

  /**
   * Matches on number alone, so the number is removed from every contactKey that holds it; with
   * null, the comparison number = NULL matches no row and nothing is deleted.
   */
  public override suspend fun deletePhoneNumber(phoneNumber: String?) {
    val _sql: String = "DELETE FROM PhoneNumber WHERE number = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        bindNullableText(_stmt, 1, phoneNumber)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns how many rows the UPDATE changed, for example 0 when no User has this userId and 1 for
   * a single match; null clears the endpoint.
   */
  public override suspend fun updateEndpointForUser(connectedEndpoint: String?, userId: Long): Int {
    val _sql: String = "UPDATE User SET connectedEndpoint = ? WHERE userId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        bindNullableText(_stmt, 1, connectedEndpoint)
        _stmt.bindLong(2, userId)
        _stmt.step()
        // getTotalChangedRows asks the same connection for the changes of its latest statement, so
        // it must run right after step and before any other write on this connection.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes one device flag of the stored user; the table holds only the signed-in user.
   */
  private suspend fun updateUserFlag(_sql: String, isOn: Boolean) {
    // Callers pass the whole UPDATE text; its single placeholder gets 1 or 0, and since none of
    // those texts has a WHERE, every User row changes.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, if (isOn) 1L else 0L)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the first User row of the statement with its relations, or null when there is none.
   */
  private fun readUserWithDetails(_connection: SQLiteConnection, _stmt: SQLiteStatement): UserWithDetails? {
    // The statement must arrive prepared but not yet stepped; only its first row is used and any
    // further rows are ignored.
    if (!_stmt.step()) return null
    val _tmpUser: User = readUser(_stmt)
    // Each map is keyed by user key, and the seeded value is what the user ends with when no
    // relation row matches: no checksum, no phone numbers, no flags.
    val _collectionChecksum: ArrayMap<String, UserChecksum?> = ArrayMap<String, UserChecksum?>()
    val _collectionPhoneNumbers: ArrayMap<String, MutableList<PhoneNumber>> = ArrayMap<String, MutableList<PhoneNumber>>()
    val _collectionFlags: ArrayMap<String, MutableList<String>> = ArrayMap<String, MutableList<String>>()
    // Seeding the key is what makes the fetchers below query for it, because they build their IN
    // lists from the map's keys.
    _collectionChecksum.put(_tmpUser.key, null)
    _collectionPhoneNumbers.put(_tmpUser.key, mutableListOf())
    _collectionFlags.put(_tmpUser.key, mutableListOf())
    // The three fetches are independent queries on the same connection; inside createFlow's
    // transaction they all see the same state as the User row.
    __fetchRelationshipUserChecksum(_connection, _collectionChecksum)
    __fetchRelationshipPhoneNumber(_connection, _collectionPhoneNumbers)
    __fetchRelationshipUserFlag(_connection, _collectionFlags)
    // checkNotNull cannot fail here because both list keys were seeded above and the fetchers only
    // add to their lists, never remove keys.
    return UserWithDetails(
      _tmpUser,
      _collectionChecksum.get(_tmpUser.key),
      checkNotNull(_collectionPhoneNumbers.get(_tmpUser.key)),
      checkNotNull(_collectionFlags.get(_tmpUser.key)),
    )
  }

  /**
   * Fills the map's values in place: a key with a UserChecksum row gets that row, and a key
   * without one keeps its null seed.
   */
  private fun __fetchRelationshipUserChecksum(_connection: SQLiteConnection, _map: ArrayMap<String, UserChecksum?>) {
    // An empty map means nothing to look up, so no query is prepared at all.
    if (_map.isEmpty()) return
    // Keeps each IN list within 999 bound parameters by fetching in chunks; for example 2500 keys
    // would run three queries of 999, 999 and 502. The false argument marks single-value
    // relations, while the phone and flag fetchers pass true for their lists.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap -> __fetchRelationshipUserChecksum(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `userKey`,`checksum` FROM `UserChecksum` WHERE `userKey` IN (")
    // appendPlaceholders writes one ? per key separated by commas, so three keys give IN (?,?,?);
    // readUserWithDetails passes a single key, giving one placeholder.
    appendPlaceholders(_stringBuilder, _map.size)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    // Placeholders are numbered from 1 and bound in the map's key order; the count matches the
    // placeholders because both come from the same map size.
    var _argIndex: Int = 1
    for (_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "userKey")
      // The SELECT names userKey explicitly, so the index is found; the -1 check would otherwise
      // leave every seed untouched.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_itemKeyIndex)
        // Only keys already in the map are filled; if several rows share a userKey, each put
        // overwrites the last, so the last row stepped wins.
        if (_map.containsKey(_key)) {
          // Indexes 0 and 1 follow the explicit SELECT list above, so reordering those columns
          // means changing these positions too.
          _map.put(_key, UserChecksum(_stmt.getText(0), _stmt.getText(1)))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends each PhoneNumber row to the list of its contactKey; the numbers keep the order SQLite
   * returns them in, as the query has no ORDER BY.
   */
  private fun __fetchRelationshipPhoneNumber(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<PhoneNumber>>) {
    if (_map.isEmpty()) return
    if (_map.size > 999) {
      // The true argument is passed because the values are lists the recursive calls fill in
      // place.
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipPhoneNumber(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `areaCode`,`country`,`display`,`isTollfree`,`label`,`labelEdited`,`messages_notification`,`number`,`contactKey` FROM `PhoneNumber` WHERE `contactKey` IN (")
    appendPlaceholders(_stringBuilder, _map.size)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    var _argIndex: Int = 1
    for (_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "contactKey")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_itemKeyIndex)
        // get returns the list seeded by readUserWithDetails; a row whose contactKey is not in the
        // map returns null and is skipped.
        val _tmpRelation: MutableList<PhoneNumber>? = _map.get(_key)
        if (_tmpRelation != null) {
          // Positions 0 to 8 follow the SELECT list; the three Boolean columns read any nonzero
          // value as true.
          _tmpRelation.add(
            PhoneNumber(
              areaCode = nullableText(_stmt, 0),
              country = nullableText(_stmt, 1),
              display = nullableText(_stmt, 2),
              isTollfree = _stmt.getLong(3).toInt() != 0,
              label = nullableText(_stmt, 4),
              labelEdited = _stmt.getLong(5).toInt() != 0,
              messages_notification = _stmt.getLong(6).toInt() != 0,
              number = _stmt.getText(7),
              contactKey = _stmt.getText(8),
            )
          )
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends each UserFlag row's flag text (column 0) to the list of its userKey; duplicate flags
   * are kept, since a list is used, not a set.
   */
  private fun __fetchRelationshipUserFlag(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<String>>) {
    if (_map.isEmpty()) return
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap -> __fetchRelationshipUserFlag(_connection, _tmpMap) }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `flag`,`userKey` FROM `UserFlag` WHERE `userKey` IN (")
    appendPlaceholders(_stringBuilder, _map.size)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    var _argIndex: Int = 1
    for (_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "userKey")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_itemKeyIndex)
        // The safe-call skips rows whose userKey has no seeded list.
        _map.get(_key)?.add(_stmt.getText(0))
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads the User at the statement's current row; column indexes are looked up by name.
   */
  private fun readUser(_stmt: SQLiteStatement): User {
    // getColumnIndexOrThrow throws if a column is missing, so callers must pass a statement that
    // selects every User column, as the SELECT * queries in this class do; the indexes are looked
    // up anew on each call.
    val _columnIndexOfAbbr: Int = getColumnIndexOrThrow(_stmt, "abbr")
    val _columnIndexOfAdminCallRecording: Int = getColumnIndexOrThrow(_stmt, "adminCallRecording")
    val _columnIndexOfAdminCallRecordingOverride: Int = getColumnIndexOrThrow(_stmt, "adminCallRecordingOverride")
    val _columnIndexOfAllowCallai: Int = getColumnIndexOrThrow(_stmt, "allowCallai")
    val _columnIndexOfAutodialerEnabled: Int = getColumnIndexOrThrow(_stmt, "autodialerEnabled")
    val _columnIndexOfAvatarType: Int = getColumnIndexOrThrow(_stmt, "avatarType")
    val _columnIndexOfCallerId: Int = getColumnIndexOrThrow(_stmt, "callerId")
    val _columnIndexOfCanRecord: Int = getColumnIndexOrThrow(_stmt, "canRecord")
    val _columnIndexOfCanSms: Int = getColumnIndexOrThrow(_stmt, "canSms")
    val _columnIndexOfCanTransferInternational: Int = getColumnIndexOrThrow(_stmt, "canTransferInternational")
    val _columnIndexOfCoaching: Int = getColumnIndexOrThrow(_stmt, "coaching")
    val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
    val _columnIndexOfConnectedEndpoint: Int = getColumnIndexOrThrow(_stmt, "connectedEndpoint")
    val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
    val _columnIndexOfDateFirstLogin: Int = getColumnIndexOrThrow(_stmt, "dateFirstLogin")
    val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
    val _columnIndexOfDialString: Int = getColumnIndexOrThrow(_stmt, "dialString")
    val _columnIndexOfDids: Int = getColumnIndexOrThrow(_stmt, "dids")
    val _columnIndexOfDirectoryPhones: Int = getColumnIndexOrThrow(_stmt, "directoryPhones")
    val _columnIndexOfDisplayCallerId: Int = getColumnIndexOrThrow(_stmt, "displayCallerId")
    val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
    val _columnIndexOfDisplayPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryFax")
    val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "displayPrimaryPhone")
    val _columnIndexOfDisplayUberPhone: Int = getColumnIndexOrThrow(_stmt, "displayUberPhone")
    val _columnIndexOfDisplayUberconferenceNumber: Int = getColumnIndexOrThrow(_stmt, "displayUberconferenceNumber")
    val _columnIndexOfDoNotDisturb: Int = getColumnIndexOrThrow(_stmt, "doNotDisturb")
    val _columnIndexOfDutyStatusReason: Int = getColumnIndexOrThrow(_stmt, "dutyStatusReason")
    val _columnIndexOfEmails: Int = getColumnIndexOrThrow(_stmt, "emails")
    val _columnIndexOfExperiments: Int = getColumnIndexOrThrow(_stmt, "experiments")
    val _columnIndexOfExternalTransferEnabled: Int = getColumnIndexOrThrow(_stmt, "externalTransferEnabled")
    val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
    val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
    val _columnIndexOfForwardContactKey: Int = getColumnIndexOrThrow(_stmt, "forwardContactKey")
    val _columnIndexOfGroupDetails: Int = getColumnIndexOrThrow(_stmt, "groupDetails")
    val _columnIndexOfHasCallai: Int = getColumnIndexOrThrow(_stmt, "hasCallai")
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
    val _columnIndexOfInternationalCallingDisabled: Int = getColumnIndexOrThrow(_stmt, "internationalCallingDisabled")
    val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "isAdmin")
    val _columnIndexOfIsAvailable: Int = getColumnIndexOrThrow(_stmt, "isAvailable")
    val _columnIndexOfIsBetaTester: Int = getColumnIndexOrThrow(_stmt, "isBetaTester")
    val _columnIndexOfIsCallCenterOperator: Int = getColumnIndexOrThrow(_stmt, "isCallCenterOperator")
    val _columnIndexOfIsDialpadistan: Int = getColumnIndexOrThrow(_stmt, "isDialpadistan")
    val _columnIndexOfIsFree: Int = getColumnIndexOrThrow(_stmt, "isFree")
    val _columnIndexOfIsGoogleAdmin: Int = getColumnIndexOrThrow(_stmt, "isGoogleAdmin")
    val _columnIndexOfIsManaging: Int = getColumnIndexOrThrow(_stmt, "isManaging")
    val _columnIndexOfIsMicrosoftAdmin: Int = getColumnIndexOrThrow(_stmt, "isMicrosoftAdmin")
    val _columnIndexOfIsOnDuty: Int = getColumnIndexOrThrow(_stmt, "isOnDuty")
    val _columnIndexOfIsOnline: Int = getColumnIndexOrThrow(_stmt, "isOnline")
    val _columnIndexOfIsOperator: Int = getColumnIndexOrThrow(_stmt, "isOperator")
    val _columnIndexOfIsPersonalWorkingHoursOn: Int = getColumnIndexOrThrow(_stmt, "isPersonalWorkingHoursOn")
    val _columnIndexOfIsRegionalAdmin: Int = getColumnIndexOrThrow(_stmt, "isRegionalAdmin")
    val _columnIndexOfIsSuperAdmin: Int = getColumnIndexOrThrow(_stmt, "isSuperAdmin")
    val _columnIndexOfIvrLanguage: Int = getColumnIndexOrThrow(_stmt, "ivrLanguage")
    val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "jobTitle")
    val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
    val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
    val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
    val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
    val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
    val _columnIndexOfMuted: Int = getColumnIndexOrThrow(_stmt, "muted")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfNoAnswerAction: Int = getColumnIndexOrThrow(_stmt, "noAnswerAction")
    val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "officeId")
    val _columnIndexOfOfficeKey: Int = getColumnIndexOrThrow(_stmt, "officeKey")
    val _columnIndexOfOnDutyStatus: Int = getColumnIndexOrThrow(_stmt, "onDutyStatus")
    val _columnIndexOfOutboundTransferEnabled: Int = getColumnIndexOrThrow(_stmt, "outboundTransferEnabled")
    val _columnIndexOfPhones: Int = getColumnIndexOrThrow(_stmt, "phones")
    val _columnIndexOfPin: Int = getColumnIndexOrThrow(_stmt, "pin")
    val _columnIndexOfPlanState: Int = getColumnIndexOrThrow(_stmt, "planState")
    val _columnIndexOfPresence: Int = getColumnIndexOrThrow(_stmt, "presence")
    val _columnIndexOfPrimaryFax: Int = getColumnIndexOrThrow(_stmt, "primaryFax")
    val _columnIndexOfPrimaryEmail: Int = getColumnIndexOrThrow(_stmt, "primaryEmail")
    val _columnIndexOfPrimaryPhone: Int = getColumnIndexOrThrow(_stmt, "primaryPhone")
    val _columnIndexOfRingSeconds: Int = getColumnIndexOrThrow(_stmt, "ringSeconds")
    val _columnIndexOfRingSettings: Int = getColumnIndexOrThrow(_stmt, "ringSettings")
    val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "shortKey")
    val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
    val _columnIndexOfSnoozeDuration: Int = getColumnIndexOrThrow(_stmt, "snoozeDuration")
    val _columnIndexOfSnoozeEndTime: Int = getColumnIndexOrThrow(_stmt, "snoozeEndTime")
    val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
    val _columnIndexOfStatusMessage: Int = getColumnIndexOrThrow(_stmt, "statusMessage")
    val _columnIndexOfTimezone: Int = getColumnIndexOrThrow(_stmt, "timezone")
    val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
    val _columnIndexOfUberPhone: Int = getColumnIndexOrThrow(_stmt, "uberPhone")
    val _columnIndexOfUberconferenceId: Int = getColumnIndexOrThrow(_stmt, "uberconferenceId")
    val _columnIndexOfUberconferenceLineType: Int = getColumnIndexOrThrow(_stmt, "uberconferenceLineType")
    val _columnIndexOfUberconferenceNumber: Int = getColumnIndexOrThrow(_stmt, "uberconferenceNumber")
    val _columnIndexOfUberconferencePin: Int = getColumnIndexOrThrow(_stmt, "uberconferencePin")
    val _columnIndexOfUberconferenceTosAccepted: Int = getColumnIndexOrThrow(_stmt, "uberconferenceTosAccepted")
    val _columnIndexOfUberconferenceUrl: Int = getColumnIndexOrThrow(_stmt, "uberconferenceUrl")
    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
    val _columnIndexOfUserPin: Int = getColumnIndexOrThrow(_stmt, "userPin")
    val _columnIndexOfUser_device_alwaysUseVoip: Int = getColumnIndexOrThrow(_stmt, "user_device_alwaysUseVoip")
    val _columnIndexOfUser_device_appVersion: Int = getColumnIndexOrThrow(_stmt, "user_device_appVersion")
    val _columnIndexOfUser_device_autoProvision: Int = getColumnIndexOrThrow(_stmt, "user_device_autoProvision")
    val _columnIndexOfUser_device_carrierOnly: Int = getColumnIndexOrThrow(_stmt, "user_device_carrierOnly")
    val _columnIndexOfUser_device_deviceId: Int = getColumnIndexOrThrow(_stmt, "user_device_deviceId")
    val _columnIndexOfUser_device_displayName: Int = getColumnIndexOrThrow(_stmt, "user_device_displayName")
    val _columnIndexOfUser_device_domain: Int = getColumnIndexOrThrow(_stmt, "user_device_domain")
    val _columnIndexOfUser_device_id: Int = getColumnIndexOrThrow(_stmt, "user_device_id")
    val _columnIndexOfUser_device_key: Int = getColumnIndexOrThrow(_stmt, "user_device_key")
    val _columnIndexOfUser_device_phoneNumber: Int = getColumnIndexOrThrow(_stmt, "user_device_phoneNumber")
    val _columnIndexOfUser_device_ringNotification: Int = getColumnIndexOrThrow(_stmt, "user_device_ringNotification")
    val _columnIndexOfUser_device_type: Int = getColumnIndexOrThrow(_stmt, "user_device_type")
    val _columnIndexOfUser_device_userId: Int = getColumnIndexOrThrow(_stmt, "user_device_userId")
    val _columnIndexOfUser_device_username: Int = getColumnIndexOrThrow(_stmt, "user_device_username")
    val _columnIndexOfUser_device_voipOnly: Int = getColumnIndexOrThrow(_stmt, "user_device_voipOnly")
    val _columnIndexOfUser_device_device_details_channelMessagesNotification: Int = getColumnIndexOrThrow(_stmt, "user_device_device_details_channelMessagesNotification")
    val _columnIndexOfUser_device_device_details_messagesNotification: Int = getColumnIndexOrThrow(_stmt, "user_device_device_details_messagesNotification")
    val _columnIndexOfUser_device_device_details_missedCallNotification: Int = getColumnIndexOrThrow(_stmt, "user_device_device_details_missedCallNotification")
    val _columnIndexOfUser_device_device_details_ringNotification: Int = getColumnIndexOrThrow(_stmt, "user_device_device_details_ringNotification")
    val _columnIndexOfUser_device_device_details_voicemailNotification: Int = getColumnIndexOrThrow(_stmt, "user_device_device_details_voicemailNotification")
    // Non-null columns are read directly with getText or getLong, without the isNull check the
    // nullable ones get.
    val _tmpAbbr: String
    _tmpAbbr = _stmt.getText(_columnIndexOfAbbr)
    // Nullable Boolean columns keep NULL as null; otherwise 0 reads false and any nonzero value
    // reads true.
    val _tmpAdminCallRecording: Boolean?
    if (_stmt.isNull(_columnIndexOfAdminCallRecording)) {
      _tmpAdminCallRecording = null
    } else {
      _tmpAdminCallRecording = _stmt.getLong(_columnIndexOfAdminCallRecording).toInt() != 0
    }
    val _tmpAdminCallRecordingOverride: Boolean?
    if (_stmt.isNull(_columnIndexOfAdminCallRecordingOverride)) {
      _tmpAdminCallRecordingOverride = null
    } else {
      _tmpAdminCallRecordingOverride = _stmt.getLong(_columnIndexOfAdminCallRecordingOverride).toInt() != 0
    }
    // Non-null Booleans skip the null check and come straight from the stored 1 or 0.
    val _tmpAllowCallai: Boolean
    _tmpAllowCallai = _stmt.getLong(_columnIndexOfAllowCallai).toInt() != 0
    val _tmpAutodialerEnabled: Boolean
    _tmpAutodialerEnabled = _stmt.getLong(_columnIndexOfAutodialerEnabled).toInt() != 0
    val _tmpAvatarType: String?
    if (_stmt.isNull(_columnIndexOfAvatarType)) {
      _tmpAvatarType = null
    } else {
      _tmpAvatarType = _stmt.getText(_columnIndexOfAvatarType)
    }
    val _tmpCallerId: String?
    if (_stmt.isNull(_columnIndexOfCallerId)) {
      _tmpCallerId = null
    } else {
      _tmpCallerId = _stmt.getText(_columnIndexOfCallerId)
    }
    val _tmpCanRecord: Boolean
    _tmpCanRecord = _stmt.getLong(_columnIndexOfCanRecord).toInt() != 0
    val _tmpCanSms: Boolean
    _tmpCanSms = _stmt.getLong(_columnIndexOfCanSms).toInt() != 0
    val _tmpCanTransferInternational: Boolean
    _tmpCanTransferInternational = _stmt.getLong(_columnIndexOfCanTransferInternational).toInt() != 0
    val _tmpCoaching: Boolean?
    if (_stmt.isNull(_columnIndexOfCoaching)) {
      _tmpCoaching = null
    } else {
      _tmpCoaching = _stmt.getLong(_columnIndexOfCoaching).toInt() != 0
    }
    val _tmpCompanyId: Long?
    if (_stmt.isNull(_columnIndexOfCompanyId)) {
      _tmpCompanyId = null
    } else {
      _tmpCompanyId = _stmt.getLong(_columnIndexOfCompanyId)
    }
    val _tmpConnectedEndpoint: String?
    if (_stmt.isNull(_columnIndexOfConnectedEndpoint)) {
      _tmpConnectedEndpoint = null
    } else {
      _tmpConnectedEndpoint = _stmt.getText(_columnIndexOfConnectedEndpoint)
    }
    val _tmpCountry: String
    _tmpCountry = _stmt.getText(_columnIndexOfCountry)
    val _tmpDateFirstLogin: Long?
    if (_stmt.isNull(_columnIndexOfDateFirstLogin)) {
      _tmpDateFirstLogin = null
    } else {
      _tmpDateFirstLogin = _stmt.getLong(_columnIndexOfDateFirstLogin)
    }
    val _tmpDateModified: Long?
    if (_stmt.isNull(_columnIndexOfDateModified)) {
      _tmpDateModified = null
    } else {
      _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
    }
    val _tmpDialString: String?
    if (_stmt.isNull(_columnIndexOfDialString)) {
      _tmpDialString = null
    } else {
      _tmpDialString = _stmt.getText(_columnIndexOfDialString)
    }
    val _tmpDids: Set<String>
    // The set columns are parsed back with parseStringSet, the inverse of the stringSetToJson used
    // in bind.
    _tmpDids = collectionConverter.parseStringSet(_stmt.getText(_columnIndexOfDids))
    val _tmpDirectoryPhones: Set<String>
    _tmpDirectoryPhones = collectionConverter.parseStringSet(_stmt.getText(_columnIndexOfDirectoryPhones))
    val _tmpDisplayCallerId: String?
    if (_stmt.isNull(_columnIndexOfDisplayCallerId)) {
      _tmpDisplayCallerId = null
    } else {
      _tmpDisplayCallerId = _stmt.getText(_columnIndexOfDisplayCallerId)
    }
    val _tmpDisplayName: String?
    if (_stmt.isNull(_columnIndexOfDisplayName)) {
      _tmpDisplayName = null
    } else {
      _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
    }
    val _tmpDisplayPrimaryFax: String?
    if (_stmt.isNull(_columnIndexOfDisplayPrimaryFax)) {
      _tmpDisplayPrimaryFax = null
    } else {
      _tmpDisplayPrimaryFax = _stmt.getText(_columnIndexOfDisplayPrimaryFax)
    }
    val _tmpDisplayPrimaryPhone: String?
    if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
      _tmpDisplayPrimaryPhone = null
    } else {
      _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
    }
    val _tmpDisplayUberPhone: String?
    if (_stmt.isNull(_columnIndexOfDisplayUberPhone)) {
      _tmpDisplayUberPhone = null
    } else {
      _tmpDisplayUberPhone = _stmt.getText(_columnIndexOfDisplayUberPhone)
    }
    val _tmpDisplayUberconferenceNumber: String?
    if (_stmt.isNull(_columnIndexOfDisplayUberconferenceNumber)) {
      _tmpDisplayUberconferenceNumber = null
    } else {
      _tmpDisplayUberconferenceNumber = _stmt.getText(_columnIndexOfDisplayUberconferenceNumber)
    }
    val _tmpDoNotDisturb: Boolean
    _tmpDoNotDisturb = _stmt.getLong(_columnIndexOfDoNotDisturb).toInt() != 0
    val _tmpDutyStatusReason: String?
    if (_stmt.isNull(_columnIndexOfDutyStatusReason)) {
      _tmpDutyStatusReason = null
    } else {
      _tmpDutyStatusReason = _stmt.getText(_columnIndexOfDutyStatusReason)
    }
    val _tmpEmails: List<String>
    // emails and experiments are parsed as lists, matching the stringListToJson used on the write
    // side.
    _tmpEmails = collectionConverter.parseStringList(_stmt.getText(_columnIndexOfEmails))
    val _tmpExperiments: List<String>
    _tmpExperiments = collectionConverter.parseStringList(_stmt.getText(_columnIndexOfExperiments))
    val _tmpExternalTransferEnabled: Boolean
    _tmpExternalTransferEnabled = _stmt.getLong(_columnIndexOfExternalTransferEnabled).toInt() != 0
    val _tmpExtension: String?
    if (_stmt.isNull(_columnIndexOfExtension)) {
      _tmpExtension = null
    } else {
      _tmpExtension = _stmt.getText(_columnIndexOfExtension)
    }
    val _tmpFirstName: String?
    if (_stmt.isNull(_columnIndexOfFirstName)) {
      _tmpFirstName = null
    } else {
      _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
    }
    val _tmpForwardContactKey: String?
    if (_stmt.isNull(_columnIndexOfForwardContactKey)) {
      _tmpForwardContactKey = null
    } else {
      _tmpForwardContactKey = _stmt.getText(_columnIndexOfForwardContactKey)
    }
    // The only converter column read with a null check; a NULL here gives null group details
    // instead of calling the parser.
    val _tmpGroupDetails: List<GroupDetails>?
    if (_stmt.isNull(_columnIndexOfGroupDetails)) {
      _tmpGroupDetails = null
    } else {
      _tmpGroupDetails = collectionConverter.parseGroupDetails(_stmt.getText(_columnIndexOfGroupDetails))
    }
    val _tmpHasCallai: Boolean
    _tmpHasCallai = _stmt.getLong(_columnIndexOfHasCallai).toInt() != 0
    val _tmpId: String
    _tmpId = _stmt.getText(_columnIndexOfId)
    val _tmpImageUrl: String?
    if (_stmt.isNull(_columnIndexOfImageUrl)) {
      _tmpImageUrl = null
    } else {
      _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
    }
    val _tmpInternationalCallingDisabled: Boolean
    _tmpInternationalCallingDisabled = _stmt.getLong(_columnIndexOfInternationalCallingDisabled).toInt() != 0
    val _tmpIsAdmin: Boolean?
    if (_stmt.isNull(_columnIndexOfIsAdmin)) {
      _tmpIsAdmin = null
    } else {
      _tmpIsAdmin = _stmt.getLong(_columnIndexOfIsAdmin).toInt() != 0
    }
    val _tmpIsAvailable: Boolean?
    if (_stmt.isNull(_columnIndexOfIsAvailable)) {
      _tmpIsAvailable = null
    } else {
      _tmpIsAvailable = _stmt.getLong(_columnIndexOfIsAvailable).toInt() != 0
    }
    val _tmpIsBetaTester: Boolean?
    if (_stmt.isNull(_columnIndexOfIsBetaTester)) {
      _tmpIsBetaTester = null
    } else {
      _tmpIsBetaTester = _stmt.getLong(_columnIndexOfIsBetaTester).toInt() != 0
    }
    val _tmpIsCallCenterOperator: Boolean?
    if (_stmt.isNull(_columnIndexOfIsCallCenterOperator)) {
      _tmpIsCallCenterOperator = null
    } else {
      _tmpIsCallCenterOperator = _stmt.getLong(_columnIndexOfIsCallCenterOperator).toInt() != 0
    }
    val _tmpIsDialpadistan: Boolean?
    if (_stmt.isNull(_columnIndexOfIsDialpadistan)) {
      _tmpIsDialpadistan = null
    } else {
      _tmpIsDialpadistan = _stmt.getLong(_columnIndexOfIsDialpadistan).toInt() != 0
    }
    val _tmpIsFree: Boolean?
    if (_stmt.isNull(_columnIndexOfIsFree)) {
      _tmpIsFree = null
    } else {
      _tmpIsFree = _stmt.getLong(_columnIndexOfIsFree).toInt() != 0
    }
    val _tmpIsGoogleAdmin: Boolean?
    if (_stmt.isNull(_columnIndexOfIsGoogleAdmin)) {
      _tmpIsGoogleAdmin = null
    } else {
      _tmpIsGoogleAdmin = _stmt.getLong(_columnIndexOfIsGoogleAdmin).toInt() != 0
    }
    val _tmpIsManaging: Boolean?
    if (_stmt.isNull(_columnIndexOfIsManaging)) {
      _tmpIsManaging = null
    } else {
      _tmpIsManaging = _stmt.getLong(_columnIndexOfIsManaging).toInt() != 0
    }
    val _tmpIsMicrosoftAdmin: Boolean?
    if (_stmt.isNull(_columnIndexOfIsMicrosoftAdmin)) {
      _tmpIsMicrosoftAdmin = null
    } else {
      _tmpIsMicrosoftAdmin = _stmt.getLong(_columnIndexOfIsMicrosoftAdmin).toInt() != 0
    }
    val _tmpIsOnDuty: Boolean?
    if (_stmt.isNull(_columnIndexOfIsOnDuty)) {
      _tmpIsOnDuty = null
    } else {
      _tmpIsOnDuty = _stmt.getLong(_columnIndexOfIsOnDuty).toInt() != 0
    }
    val _tmpIsOnline: Boolean?
    if (_stmt.isNull(_columnIndexOfIsOnline)) {
      _tmpIsOnline = null
    } else {
      _tmpIsOnline = _stmt.getLong(_columnIndexOfIsOnline).toInt() != 0
    }
    val _tmpIsOperator: Boolean?
    if (_stmt.isNull(_columnIndexOfIsOperator)) {
      _tmpIsOperator = null
    } else {
      _tmpIsOperator = _stmt.getLong(_columnIndexOfIsOperator).toInt() != 0
    }
    val _tmpIsPersonalWorkingHoursOn: Boolean?
    if (_stmt.isNull(_columnIndexOfIsPersonalWorkingHoursOn)) {
      _tmpIsPersonalWorkingHoursOn = null
    } else {
      _tmpIsPersonalWorkingHoursOn = _stmt.getLong(_columnIndexOfIsPersonalWorkingHoursOn).toInt() != 0
    }
    val _tmpIsRegionalAdmin: Boolean?
    if (_stmt.isNull(_columnIndexOfIsRegionalAdmin)) {
      _tmpIsRegionalAdmin = null
    } else {
      _tmpIsRegionalAdmin = _stmt.getLong(_columnIndexOfIsRegionalAdmin).toInt() != 0
    }
    val _tmpIsSuperAdmin: Boolean?
    if (_stmt.isNull(_columnIndexOfIsSuperAdmin)) {
      _tmpIsSuperAdmin = null
    } else {
      _tmpIsSuperAdmin = _stmt.getLong(_columnIndexOfIsSuperAdmin).toInt() != 0
    }
    val _tmpIvrLanguage: String?
    if (_stmt.isNull(_columnIndexOfIvrLanguage)) {
      _tmpIvrLanguage = null
    } else {
      _tmpIvrLanguage = _stmt.getText(_columnIndexOfIvrLanguage)
    }
    val _tmpJobTitle: String?
    if (_stmt.isNull(_columnIndexOfJobTitle)) {
      _tmpJobTitle = null
    } else {
      _tmpJobTitle = _stmt.getText(_columnIndexOfJobTitle)
    }
    val _tmpKey: String
    _tmpKey = _stmt.getText(_columnIndexOfKey)
    val _tmpLanguage: String?
    if (_stmt.isNull(_columnIndexOfLanguage)) {
      _tmpLanguage = null
    } else {
      _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
    }
    val _tmpLastName: String?
    if (_stmt.isNull(_columnIndexOfLastName)) {
      _tmpLastName = null
    } else {
      _tmpLastName = _stmt.getText(_columnIndexOfLastName)
    }
    val _tmpLocale: String?
    if (_stmt.isNull(_columnIndexOfLocale)) {
      _tmpLocale = null
    } else {
      _tmpLocale = _stmt.getText(_columnIndexOfLocale)
    }
    val _tmpLocation: String?
    if (_stmt.isNull(_columnIndexOfLocation)) {
      _tmpLocation = null
    } else {
      _tmpLocation = _stmt.getText(_columnIndexOfLocation)
    }
    val _tmpMuted: Boolean
    _tmpMuted = _stmt.getLong(_columnIndexOfMuted).toInt() != 0
    val _tmpName: String?
    if (_stmt.isNull(_columnIndexOfName)) {
      _tmpName = null
    } else {
      _tmpName = _stmt.getText(_columnIndexOfName)
    }
    val _tmpNoAnswerAction: String?
    if (_stmt.isNull(_columnIndexOfNoAnswerAction)) {
      _tmpNoAnswerAction = null
    } else {
      _tmpNoAnswerAction = _stmt.getText(_columnIndexOfNoAnswerAction)
    }
    val _tmpOfficeId: String?
    if (_stmt.isNull(_columnIndexOfOfficeId)) {
      _tmpOfficeId = null
    } else {
      _tmpOfficeId = _stmt.getText(_columnIndexOfOfficeId)
    }
    val _tmpOfficeKey: String?
    if (_stmt.isNull(_columnIndexOfOfficeKey)) {
      _tmpOfficeKey = null
    } else {
      _tmpOfficeKey = _stmt.getText(_columnIndexOfOfficeKey)
    }
    val _tmpOnDutyStatus: String?
    if (_stmt.isNull(_columnIndexOfOnDutyStatus)) {
      _tmpOnDutyStatus = null
    } else {
      _tmpOnDutyStatus = _stmt.getText(_columnIndexOfOnDutyStatus)
    }
    val _tmpOutboundTransferEnabled: Boolean
    _tmpOutboundTransferEnabled = _stmt.getLong(_columnIndexOfOutboundTransferEnabled).toInt() != 0
    val _tmpPhones: Set<String>
    _tmpPhones = collectionConverter.parseStringSet(_stmt.getText(_columnIndexOfPhones))
    val _tmpPin: String?
    if (_stmt.isNull(_columnIndexOfPin)) {
      _tmpPin = null
    } else {
      _tmpPin = _stmt.getText(_columnIndexOfPin)
    }
    val _tmpPlanState: String?
    if (_stmt.isNull(_columnIndexOfPlanState)) {
      _tmpPlanState = null
    } else {
      _tmpPlanState = _stmt.getText(_columnIndexOfPlanState)
    }
    val _tmpPresence: String
    _tmpPresence = _stmt.getText(_columnIndexOfPresence)
    val _tmpPrimaryFax: String?
    if (_stmt.isNull(_columnIndexOfPrimaryFax)) {
      _tmpPrimaryFax = null
    } else {
      _tmpPrimaryFax = _stmt.getText(_columnIndexOfPrimaryFax)
    }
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
    val _tmpRingSeconds: Long?
    if (_stmt.isNull(_columnIndexOfRingSeconds)) {
      _tmpRingSeconds = null
    } else {
      _tmpRingSeconds = _stmt.getLong(_columnIndexOfRingSeconds)
    }
    val _tmpRingSettings: Long?
    if (_stmt.isNull(_columnIndexOfRingSettings)) {
      _tmpRingSettings = null
    } else {
      _tmpRingSettings = _stmt.getLong(_columnIndexOfRingSettings)
    }
    val _tmpShortKey: String
    _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
    val _tmpShortName: String?
    if (_stmt.isNull(_columnIndexOfShortName)) {
      _tmpShortName = null
    } else {
      _tmpShortName = _stmt.getText(_columnIndexOfShortName)
    }
    val _tmpSnoozeDuration: Double?
    if (_stmt.isNull(_columnIndexOfSnoozeDuration)) {
      _tmpSnoozeDuration = null
    } else {
      // Read with getDouble to match the bindDouble on the write side.
      _tmpSnoozeDuration = _stmt.getDouble(_columnIndexOfSnoozeDuration)
    }
    val _tmpSnoozeEndTime: Long?
    if (_stmt.isNull(_columnIndexOfSnoozeEndTime)) {
      _tmpSnoozeEndTime = null
    } else {
      _tmpSnoozeEndTime = _stmt.getLong(_columnIndexOfSnoozeEndTime)
    }
    val _tmpState: String?
    if (_stmt.isNull(_columnIndexOfState)) {
      _tmpState = null
    } else {
      _tmpState = _stmt.getText(_columnIndexOfState)
    }
    val _tmpStatusMessage: String?
    if (_stmt.isNull(_columnIndexOfStatusMessage)) {
      _tmpStatusMessage = null
    } else {
      _tmpStatusMessage = _stmt.getText(_columnIndexOfStatusMessage)
    }
    val _tmpTimezone: String?
    if (_stmt.isNull(_columnIndexOfTimezone)) {
      _tmpTimezone = null
    } else {
      _tmpTimezone = _stmt.getText(_columnIndexOfTimezone)
    }
    val _tmpTheme: String
    _tmpTheme = _stmt.getText(_columnIndexOfTheme)
    val _tmpUberPhone: String
    _tmpUberPhone = _stmt.getText(_columnIndexOfUberPhone)
    val _tmpUberconferenceId: String?
    if (_stmt.isNull(_columnIndexOfUberconferenceId)) {
      _tmpUberconferenceId = null
    } else {
      _tmpUberconferenceId = _stmt.getText(_columnIndexOfUberconferenceId)
    }
    val _tmpUberconferenceLineType: String?
    if (_stmt.isNull(_columnIndexOfUberconferenceLineType)) {
      _tmpUberconferenceLineType = null
    } else {
      _tmpUberconferenceLineType = _stmt.getText(_columnIndexOfUberconferenceLineType)
    }
    val _tmpUberconferenceNumber: String?
    if (_stmt.isNull(_columnIndexOfUberconferenceNumber)) {
      _tmpUberconferenceNumber = null
    } else {
      _tmpUberconferenceNumber = _stmt.getText(_columnIndexOfUberconferenceNumber)
    }
    val _tmpUberconferencePin: String?
    if (_stmt.isNull(_columnIndexOfUberconferencePin)) {
      _tmpUberconferencePin = null
    } else {
      _tmpUberconferencePin = _stmt.getText(_columnIndexOfUberconferencePin)
    }
    val _tmpUberconferenceTosAccepted: Boolean
    _tmpUberconferenceTosAccepted = _stmt.getLong(_columnIndexOfUberconferenceTosAccepted).toInt() != 0
    val _tmpUberconferenceUrl: String?
    if (_stmt.isNull(_columnIndexOfUberconferenceUrl)) {
      _tmpUberconferenceUrl = null
    } else {
      _tmpUberconferenceUrl = _stmt.getText(_columnIndexOfUberconferenceUrl)
    }
    val _tmpUserId: Long
    _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
    val _tmpUserPin: Int?
    if (_stmt.isNull(_columnIndexOfUserPin)) {
      _tmpUserPin = null
    } else {
      // Narrows the stored Long back to the Int the entity holds, undoing the widening done in
      // bind.
      _tmpUserPin = _stmt.getLong(_columnIndexOfUserPin).toInt()
    }
    val _tmpUserDevice: UserDevice?
    // The device is read only when at least one of its columns (its details included) is set.
    if (!(_stmt.isNull(_columnIndexOfUser_device_alwaysUseVoip) && _stmt.isNull(_columnIndexOfUser_device_appVersion) && _stmt.isNull(_columnIndexOfUser_device_autoProvision) && _stmt.isNull(_columnIndexOfUser_device_carrierOnly) && _stmt.isNull(_columnIndexOfUser_device_deviceId) && _stmt.isNull(_columnIndexOfUser_device_displayName) && _stmt.isNull(_columnIndexOfUser_device_domain) && _stmt.isNull(_columnIndexOfUser_device_id) && _stmt.isNull(_columnIndexOfUser_device_key) && _stmt.isNull(_columnIndexOfUser_device_phoneNumber) && _stmt.isNull(_columnIndexOfUser_device_ringNotification) && _stmt.isNull(_columnIndexOfUser_device_type) && _stmt.isNull(_columnIndexOfUser_device_userId) && _stmt.isNull(_columnIndexOfUser_device_username) && _stmt.isNull(_columnIndexOfUser_device_voipOnly) && _stmt.isNull(_columnIndexOfUser_device_device_details_channelMessagesNotification) && _stmt.isNull(_columnIndexOfUser_device_device_details_messagesNotification) && _stmt.isNull(_columnIndexOfUser_device_device_details_missedCallNotification) && _stmt.isNull(_columnIndexOfUser_device_device_details_ringNotification) && _stmt.isNull(_columnIndexOfUser_device_device_details_voicemailNotification))) {
      // Inside the block each field is read on its own: the nullable ones turn NULL into null, and
      // the non-null ones, such as deviceId, id and key, are read directly.
      val _tmpDeviceAlwaysUseVoip: Boolean
      _tmpDeviceAlwaysUseVoip = _stmt.getLong(_columnIndexOfUser_device_alwaysUseVoip).toInt() != 0
      val _tmpDeviceAppVersion: String?
      if (_stmt.isNull(_columnIndexOfUser_device_appVersion)) {
        _tmpDeviceAppVersion = null
      } else {
        _tmpDeviceAppVersion = _stmt.getText(_columnIndexOfUser_device_appVersion)
      }
      val _tmpDeviceAutoProvision: String?
      if (_stmt.isNull(_columnIndexOfUser_device_autoProvision)) {
        _tmpDeviceAutoProvision = null
      } else {
        _tmpDeviceAutoProvision = _stmt.getText(_columnIndexOfUser_device_autoProvision)
      }
      val _tmpDeviceCarrierOnly: Boolean
      _tmpDeviceCarrierOnly = _stmt.getLong(_columnIndexOfUser_device_carrierOnly).toInt() != 0
      val _tmpDeviceDeviceId: String
      _tmpDeviceDeviceId = _stmt.getText(_columnIndexOfUser_device_deviceId)
      val _tmpDeviceDisplayName: String?
      if (_stmt.isNull(_columnIndexOfUser_device_displayName)) {
        _tmpDeviceDisplayName = null
      } else {
        _tmpDeviceDisplayName = _stmt.getText(_columnIndexOfUser_device_displayName)
      }
      val _tmpDeviceDomain: String?
      if (_stmt.isNull(_columnIndexOfUser_device_domain)) {
        _tmpDeviceDomain = null
      } else {
        _tmpDeviceDomain = _stmt.getText(_columnIndexOfUser_device_domain)
      }
      val _tmpDeviceId: String
      _tmpDeviceId = _stmt.getText(_columnIndexOfUser_device_id)
      val _tmpDeviceKey: String
      _tmpDeviceKey = _stmt.getText(_columnIndexOfUser_device_key)
      val _tmpDevicePhoneNumber: String?
      if (_stmt.isNull(_columnIndexOfUser_device_phoneNumber)) {
        _tmpDevicePhoneNumber = null
      } else {
        _tmpDevicePhoneNumber = _stmt.getText(_columnIndexOfUser_device_phoneNumber)
      }
      val _tmpDeviceRingNotification: Boolean
      _tmpDeviceRingNotification = _stmt.getLong(_columnIndexOfUser_device_ringNotification).toInt() != 0
      val _tmpDeviceType: String?
      if (_stmt.isNull(_columnIndexOfUser_device_type)) {
        _tmpDeviceType = null
      } else {
        _tmpDeviceType = _stmt.getText(_columnIndexOfUser_device_type)
      }
      val _tmpDeviceUserId: Long
      _tmpDeviceUserId = _stmt.getLong(_columnIndexOfUser_device_userId)
      val _tmpDeviceUsername: String?
      if (_stmt.isNull(_columnIndexOfUser_device_username)) {
        _tmpDeviceUsername = null
      } else {
        _tmpDeviceUsername = _stmt.getText(_columnIndexOfUser_device_username)
      }
      val _tmpDeviceVoipOnly: Boolean
      _tmpDeviceVoipOnly = _stmt.getLong(_columnIndexOfUser_device_voipOnly).toInt() != 0
      // Details are built only when at least one of the five flags is non-null; with all five NULL
      // the device gets null details, so a DeviceDetails of five nulls written by insertUser comes
      // back as null.
      val _tmpDeviceDetails: DeviceDetails?
      if (!(_stmt.isNull(_columnIndexOfUser_device_device_details_channelMessagesNotification) && _stmt.isNull(_columnIndexOfUser_device_device_details_messagesNotification) && _stmt.isNull(_columnIndexOfUser_device_device_details_missedCallNotification) && _stmt.isNull(_columnIndexOfUser_device_device_details_ringNotification) && _stmt.isNull(_columnIndexOfUser_device_device_details_voicemailNotification))) {
        val _tmpDetailsChannelMessagesNotification: Boolean?
        if (_stmt.isNull(_columnIndexOfUser_device_device_details_channelMessagesNotification)) {
          _tmpDetailsChannelMessagesNotification = null
        } else {
          _tmpDetailsChannelMessagesNotification = _stmt.getLong(_columnIndexOfUser_device_device_details_channelMessagesNotification).toInt() != 0
        }
        val _tmpDetailsMessagesNotification: Boolean?
        if (_stmt.isNull(_columnIndexOfUser_device_device_details_messagesNotification)) {
          _tmpDetailsMessagesNotification = null
        } else {
          _tmpDetailsMessagesNotification = _stmt.getLong(_columnIndexOfUser_device_device_details_messagesNotification).toInt() != 0
        }
        val _tmpDetailsMissedCallNotification: Boolean?
        if (_stmt.isNull(_columnIndexOfUser_device_device_details_missedCallNotification)) {
          _tmpDetailsMissedCallNotification = null
        } else {
          _tmpDetailsMissedCallNotification = _stmt.getLong(_columnIndexOfUser_device_device_details_missedCallNotification).toInt() != 0
        }
        val _tmpDetailsRingNotification: Boolean?
        if (_stmt.isNull(_columnIndexOfUser_device_device_details_ringNotification)) {
          _tmpDetailsRingNotification = null
        } else {
          _tmpDetailsRingNotification = _stmt.getLong(_columnIndexOfUser_device_device_details_ringNotification).toInt() != 0
        }
        val _tmpDetailsVoicemailNotification: Boolean?
        if (_stmt.isNull(_columnIndexOfUser_device_device_details_voicemailNotification)) {
          _tmpDetailsVoicemailNotification = null
        } else {
          _tmpDetailsVoicemailNotification = _stmt.getLong(_columnIndexOfUser_device_device_details_voicemailNotification).toInt() != 0
        }
        // Flags are passed positionally in column order: channel messages, messages, missed call,
        // ring, then voicemail.
        _tmpDeviceDetails = DeviceDetails(_tmpDetailsChannelMessagesNotification,_tmpDetailsMessagesNotification,_tmpDetailsMissedCallNotification,_tmpDetailsRingNotification,_tmpDetailsVoicemailNotification)
      } else {
        _tmpDeviceDetails = null
      }
      // Arguments follow UserDevice's constructor order, which takes the details fifth, right
      // after carrierOnly, although their columns come last in the table.
      _tmpUserDevice = UserDevice(_tmpDeviceAlwaysUseVoip,_tmpDeviceAppVersion,_tmpDeviceAutoProvision,_tmpDeviceCarrierOnly,_tmpDeviceDetails,_tmpDeviceDeviceId,_tmpDeviceDisplayName,_tmpDeviceDomain,_tmpDeviceId,_tmpDeviceKey,_tmpDevicePhoneNumber,_tmpDeviceRingNotification,_tmpDeviceType,_tmpDeviceUserId,_tmpDeviceUsername,_tmpDeviceVoipOnly)
    } else {
      _tmpUserDevice = null
    }
    // The 94 positional arguments follow the INSERT column order, with the embedded device last.
    return User(_tmpAbbr,_tmpAdminCallRecording,_tmpAdminCallRecordingOverride,_tmpAllowCallai,_tmpAutodialerEnabled,_tmpAvatarType,_tmpCallerId,_tmpCanRecord,_tmpCanSms,_tmpCanTransferInternational,_tmpCoaching,_tmpCompanyId,_tmpConnectedEndpoint,_tmpCountry,_tmpDateFirstLogin,_tmpDateModified,_tmpDialString,_tmpDids,_tmpDirectoryPhones,_tmpDisplayCallerId,_tmpDisplayName,_tmpDisplayPrimaryFax,_tmpDisplayPrimaryPhone,_tmpDisplayUberPhone,_tmpDisplayUberconferenceNumber,_tmpDoNotDisturb,_tmpDutyStatusReason,_tmpEmails,_tmpExperiments,_tmpExternalTransferEnabled,_tmpExtension,_tmpFirstName,_tmpForwardContactKey,_tmpGroupDetails,_tmpHasCallai,_tmpId,_tmpImageUrl,_tmpInternationalCallingDisabled,_tmpIsAdmin,_tmpIsAvailable,_tmpIsBetaTester,_tmpIsCallCenterOperator,_tmpIsDialpadistan,_tmpIsFree,_tmpIsGoogleAdmin,_tmpIsManaging,_tmpIsMicrosoftAdmin,_tmpIsOnDuty,_tmpIsOnline,_tmpIsOperator,_tmpIsPersonalWorkingHoursOn,_tmpIsRegionalAdmin,_tmpIsSuperAdmin,_tmpIvrLanguage,_tmpJobTitle,_tmpKey,_tmpLanguage,_tmpLastName,_tmpLocale,_tmpLocation,_tmpMuted,_tmpName,_tmpNoAnswerAction,_tmpOfficeId,_tmpOfficeKey,_tmpOnDutyStatus,_tmpOutboundTransferEnabled,_tmpPhones,_tmpPin,_tmpPlanState,_tmpPresence,_tmpPrimaryFax,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpRingSeconds,_tmpRingSettings,_tmpShortKey,_tmpShortName,_tmpSnoozeDuration,_tmpSnoozeEndTime,_tmpState,_tmpStatusMessage,_tmpTimezone,_tmpTheme,_tmpUberPhone,_tmpUberconferenceId,_tmpUberconferenceLineType,_tmpUberconferenceNumber,_tmpUberconferencePin,_tmpUberconferenceTosAccepted,_tmpUberconferenceUrl,_tmpUserId,_tmpUserPin,_tmpUserDevice)
  }

  public companion object {
    /**
     * Callers building the database must register CollectionConverter, which the lazy lookup
     * above requires.
     */
    public fun getRequiredConverters(): List<KClass<*>> = listOf(CollectionConverter::class)
  }
}

/**
 * File-private helper used by the SipConfig and PhoneNumber adapters and by deletePhoneNumber and
 * updateEndpointForUser: null binds SQL NULL, anything else binds text.
 */
private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
  if (value == null) {
    statement.bindNull(index)
  } else {
    statement.bindText(index, value)
  }
}

/**
 * File-private inverse of bindNullableText for reads: a NULL column gives null, anything else its
 * text; used by observeSipConfig and the phone number fetch.
 */
private fun nullableText(_stmt: SQLiteStatement, index: Int): String? =
    if (_stmt.isNull(index)) null else _stmt.getText(index)
