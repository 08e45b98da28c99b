/*
 * Declares the app's Room database as an abstract `RoomDatabase` subclass. It exposes one abstract
 * accessor per DAO type and keeps, in its companion, the ordered array of schema migrations.
 * Callers obtain a database instance elsewhere and reach every table only through these DAO
 * getters. The migrations array is the one place that lists every schema upgrade step. It must
 * gain a new entry whenever the schema version is raised.
 */
package com.garbeno.core.data.store

import com.garbeno.core.data.store.dao.ChannelDao
import com.garbeno.core.data.store.dao.ChecksumDao
import com.garbeno.core.data.store.dao.CompanyDao
import com.garbeno.core.data.store.dao.ContactAssistantDao
import com.garbeno.core.data.store.dao.ContactExecutiveDao
import com.garbeno.core.data.store.dao.ContactTranslationSettingsDao
import com.garbeno.core.data.store.dao.DraftMessageDao
import com.garbeno.core.data.store.dao.DutyStatusReasonDao
import com.garbeno.core.data.store.dao.FeedItemDao
import com.garbeno.core.data.store.dao.FeedItemTranslationDao
import com.garbeno.core.data.store.dao.GroupDao
import com.garbeno.core.data.store.dao.HomeScreenSectionDao
import com.garbeno.core.data.store.dao.LicenseDao
import com.garbeno.core.data.store.dao.LocalReactionDao
import com.garbeno.core.data.store.dao.OfficeDetailsDao
import com.garbeno.core.data.store.dao.PagingGroupDao
import com.garbeno.core.data.store.dao.RawDao
import com.garbeno.core.data.store.dao.RecordingDao
import com.garbeno.core.data.store.dao.RemoteUpdateDao
import com.garbeno.core.data.store.dao.RoomContactDao
import com.garbeno.core.data.store.dao.RoomRecentSearchTermsDao
import com.garbeno.core.data.store.dao.ShadowMappingDao
import com.garbeno.core.data.store.dao.ThreadMemberDao
import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.core.data.store.dao.UserFlagDao
import com.garbeno.core.data.store.model.*
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

/**
 * Kept abstract so that the database implementation supplies the DAO getters. This class adds no
 * state or logic of its own beyond the accessors and the migration list.
 */
abstract class DialpadDatabase : RoomDatabase() {
  /**
   * Each getter returns the DAO for one area of stored data. Adding a new DAO means declaring
   * another abstract getter here, so that the database implementation can provide it.
   */
  abstract fun getChannelDao(): ChannelDao
  abstract fun getChecksumDao(): ChecksumDao
  abstract fun getCompanyDao(): CompanyDao
  abstract fun getContactAssistantDao(): ContactAssistantDao
  abstract fun getRoomContactDao(): RoomContactDao
  abstract fun getContactExecutiveDao(): ContactExecutiveDao
  abstract fun getContactTranslationSettingsDao(): ContactTranslationSettingsDao
  abstract fun getDraftMessageDao(): DraftMessageDao
  abstract fun getDutyStatusReasonDao(): DutyStatusReasonDao
  abstract fun getFeedItemDao(): FeedItemDao
  abstract fun getFeedItemTranslationDao(): FeedItemTranslationDao
  abstract fun getGroupDao(): GroupDao
  abstract fun getHomeScreenSectionDao(): HomeScreenSectionDao
  abstract fun getLicenseDao(): LicenseDao
  abstract fun getLocalReactionDao(): LocalReactionDao
  abstract fun getOfficeDetailsDao(): OfficeDetailsDao
  abstract fun getPagingGroupDao(): PagingGroupDao
  abstract fun getRawDao(): RawDao
  abstract fun getRoomRecentSearchTermsDao(): RoomRecentSearchTermsDao
  abstract fun getRecordingDao(): RecordingDao
  abstract fun getRemoteUpdateDao(): RemoteUpdateDao
  abstract fun getShadowMappingDao(): ShadowMappingDao
  abstract fun getThreadMemberDao(): ThreadMemberDao
  abstract fun getUserDao(): UserDao
  abstract fun getUserFlagDao(): UserFlagDao


  /**
   * The companion keeps the migration list reachable without an instance, so it can be supplied
   * while the database is being built, before any DAO exists.
   */
  companion object {
    /**
     * Holds 83 `Migration` values in ascending order by name. When migrations are registered with
     * Room, an upgrade works only if every version step from the installed schema to the current
     * one is covered. If one step is missing, Room refuses to open the existing database unless a
     * destructive fallback is configured. A new schema version therefore needs its migration
     * appended at the end of this array.
     */
    val migrations: Array<Migration> = arrayOf(
      MIGRATION_1_2,
      MIGRATION_2_3,
      MIGRATION_3_4,
      MIGRATION_4_5,
      MIGRATION_5_6,
      MIGRATION_6_7,
      MIGRATION_7_8,
      MIGRATION_8_9,
      MIGRATION_9_10,
      MIGRATION_10_11,
      MIGRATION_11_12,
      MIGRATION_12_13,
      MIGRATION_13_14,
      MIGRATION_14_15,
      MIGRATION_15_16,
      MIGRATION_16_17,
      MIGRATION_17_18,
      MIGRATION_18_19,
      MIGRATION_19_20,
      MIGRATION_20_21,
      MIGRATION_21_22,
      MIGRATION_22_23,
      MIGRATION_23_24,
      MIGRATION_24_25,
      MIGRATION_25_26,
      MIGRATION_26_27,
      MIGRATION_27_28,
      MIGRATION_28_29,
      MIGRATION_29_30,
      MIGRATION_30_31,
      MIGRATION_31_32,
      MIGRATION_32_33,
      MIGRATION_33_34,
      MIGRATION_34_35,
      MIGRATION_35_36,
      MIGRATION_36_37,
      MIGRATION_37_38,
      MIGRATION_38_39,
      MIGRATION_39_40,
      MIGRATION_40_41,
      MIGRATION_41_42,
      MIGRATION_42_43,
      MIGRATION_43_44,
      MIGRATION_44_45,
      MIGRATION_45_46,
      MIGRATION_46_47,
      MIGRATION_47_48,
      MIGRATION_48_49,
      MIGRATION_49_50,
      MIGRATION_50_51,
      MIGRATION_51_52,
      MIGRATION_52_53,
      MIGRATION_53_54,
      MIGRATION_54_55,
      MIGRATION_55_56,
      MIGRATION_56_57,
      MIGRATION_57_58,
      MIGRATION_58_59,
      MIGRATION_59_60,
      MIGRATION_60_61,
      MIGRATION_61_62,
      MIGRATION_62_63,
      MIGRATION_63_64,
      MIGRATION_64_65,
      MIGRATION_65_66,
      MIGRATION_66_67,
      MIGRATION_67_68,
      MIGRATION_68_69,
      MIGRATION_69_70,
      MIGRATION_70_71,
      MIGRATION_71_72,
      MIGRATION_72_73,
      MIGRATION_73_74,
      MIGRATION_74_75,
      MIGRATION_75_76,
      MIGRATION_76_77,
      MIGRATION_77_78,
      MIGRATION_78_79,
      MIGRATION_79_80,
      MIGRATION_80_81,
      MIGRATION_81_82,
      MIGRATION_82_83,
      MIGRATION_83_84
    )
  }
}
