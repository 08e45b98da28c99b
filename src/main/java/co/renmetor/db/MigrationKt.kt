/*
 * Upgrades the app's Room SQLite schema from version 1 to version 52, one Migration object per
 * step, each migrate body working on the open SupportSQLiteDatabase. A body either runs SQL
 * strings through execSQL or hands a table name, column list, view bodies and index statements to
 * the imported createTable, createTableWithIndexes, migrateTable and recreateView helpers.
 * Registered with Room, the steps run in ascending order, so each may rely on the tables, columns
 * and views earlier steps left. Where a step adds a column that a view it rebuilds names, the
 * ALTER TABLE runs first. No object holds state.
 */
package co.renmetor.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garbeno.core.data.store.ViewMigration
import com.garbeno.core.data.store.createTable
import com.garbeno.core.data.store.createTableWithIndexes
import com.garbeno.core.data.store.migrateTable
import com.garbeno.core.data.store.recreateView

/**
 * Touches only views, never table rows. Both feed views are dropped and created again so that the
 * definitions stored in the schema carry the version-2 column lists.
 */
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // IF EXISTS lets the drop succeed on a database where either view is missing. The CREATE VIEW
    // statements below have no IF NOT EXISTS, so they would throw if an old view of the same name
    // were still present; that is why both drops come first.
    database.execSQL("DROP VIEW IF EXISTS ConvFeedItem")
    database.execSQL("DROP VIEW IF EXISTS EventFeedItem")

    // Each feed item is joined to its contact, to every phonenumber row sharing its
    // contactKeyPlusTarget (countPn), and to the contact's number that occurs anywhere inside
    // fi.externalEndpoint through LIKE '%' || number || '%'. GROUP BY fi.feedKey folds the
    // multiplied rows back to one per item. COUNT over a column counts only non-null values: with
    // three numbers, one of which matches the endpoint, there are three joined rows and
    // contactPhoneCount is 3. An item whose key has no phonenumber rows gets one row and a count
    // of 0.
    database.execSQL("""
      CREATE VIEW `ConvFeedItem` AS SELECT fi.isCall, fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, fi.isVideo, fi.recording, fi.isVoicemail, COUNT(countPn.contactKeyPlusTarget) as contactPhoneCount, fi.duration, fi.feedDate, fi.faxUrl, fi.isUnread, fi.requestTimestamp, fi.id, fi.feedKey, fi.feedTarget, fi.imageUrl, fi.key, fi.targetKey, fi.text, fi.feedType, fi.thumbUrl, fi.category, fi.orientation, fi.direction, fi.senderKey, fi.contactKey, fi.mmsDetails, fi.transferredToState, fi.contactKeyPlusTarget, fi.transferredFrom, fi.transferredTo, fi.operatorTarget, fi.mmsUrl, fi.recordingId, fi.recordingUrl, fi.transcriptionText, c.displayPrimaryPhone AS contactDisplayPrimaryPhone, c.type AS contactType, c.displayName AS contactDisplayName, pn.number AS phoneNumberString, pn.label AS phoneNumberLabel, pn.country AS phoneNumberCountry FROM feeditem fi LEFT JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget LEFT JOIN (SELECT contactKeyPlusTarget FROM phonenumber) as countPn ON fi.contactKeyPlusTarget = countPn.contactKeyPlusTarget LEFT JOIN phonenumber pn ON c.keyPlusTarget = pn.contactKeyPlusTarget AND fi.externalEndpoint LIKE '%' || pn.number || '%' GROUP BY fi.feedKey
    """.trimIndent())

    // Joins only contact, so no phone-number rows multiply the result; GROUP BY fi.feedKey still
    // keeps one row per feedKey. The LEFT JOIN keeps items with no matching contact, and for those
    // contactDisplayName and contactTargetKey are NULL.
    database.execSQL(""" 
      CREATE VIEW `EventFeedItem` AS SELECT fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, fi.isVideo, fi.recording, fi.isVoicemail, fi.duration, fi.feedDate, fi.isUnread, fi.id, fi.feedKey, fi.key, fi.targetKey, fi.feedTarget, fi.text, fi.feedType, fi.isMessage, fi.category, fi.contactKey, fi.contactKeyPlusTarget, fi.operatorTarget, fi.recordingId, fi.recordingUrl, fi.transcriptionText, c.displayName AS contactDisplayName, c.targetKey AS contactTargetKey FROM feeditem fi LEFT JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget GROUP BY fi.feedKey
    """.trimIndent())
  }
}

/**
 * Adds a contact column and recreates HomeContact. HomeContact does not select dutyStatusStarted;
 * the column is first read by GroupOperatorView, created in the 3→4 step.
 */
val MIGRATION_2_3: Migration = object : Migration(2, 3) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // SQLite rejects ADD COLUMN for a NOT NULL column without a default, so DEFAULT 0 is required,
    // and every existing contact reads 0 after this statement.
    database.execSQL("ALTER TABLE contact ADD COLUMN `dutyStatusStarted` INTEGER NOT NULL DEFAULT 0")

    database.execSQL("DROP VIEW IF EXISTS HomeContact")
    // phoneNumberCount uses the LEFT JOIN and COUNT pattern of ConvFeedItem. With at most one
    // descriptiondetails row, a contact with two phonenumber rows gives two joined rows and a
    // count of 2, and a contact with none gives 0. Contacts with no details row keep their row,
    // with isMissed, descriptionType and descriptionDirection NULL. GROUP BY c.keyPlusTarget
    // returns one row per contact.
    database.execSQL("""
        CREATE VIEW `HomeContact` AS SELECT c.keyPlusTarget, c.key, c.targetKey, c.displayName, c.firstName, c.imageUrl, c.description, c.state, c.type, c.presence, c.smsErrorDetails, c.primaryPhone, c.isFavorite, c.isMuted, c.inbox, c.unread, c.dateDescription, COUNT(countPn.contactKeyPlusTarget) as phoneNumberCount, c.selectedCallerId, c.selectedPhone, dd.isMissed, dd.descriptionType, dd.descriptionDirection, c.canSms FROM contact c LEFT JOIN (SELECT contactKeyPlusTarget FROM phonenumber) as countPn ON c.keyPlusTarget = countPn.contactKeyPlusTarget LEFT JOIN (SELECT * FROM descriptiondetails) AS dd ON c.keyPlusTarget = dd.contactKeyPlusTarget GROUP BY c.keyPlusTarget
      """.trimIndent()
    )
  }
}

/**
 * Adds the groupdetails table and two `group` flags, rebuilds contact by copy and rename, then
 * creates GroupOperatorView. The view joins contact and groupdetails, so it is created last, once
 * both tables exist in their final form.
 */
val MIGRATION_3_4: Migration = object : Migration(3, 4) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // The composite primary key (contactKey, id) allows one row per pair: a contact can appear
    // under many ids and an id can list many contacts. status is the only nullable column; a
    // second insert of the same pair violates the key.
    database.execSQL(
      "CREATE TABLE IF NOT EXISTS `groupdetails` (`status` TEXT, `id` TEXT NOT NULL, `contactKey` TEXT NOT NULL, PRIMARY KEY (`contactKey`, `id`))"
    )

    // index_groupdetails_id serves lookups by id alone, which the primary key cannot, because the
    // key's leading column is contactKey. Neither CREATE INDEX has IF NOT EXISTS, so each throws
    // if an index with that name already exists.
    database.execSQL("CREATE INDEX `index_groupdetails_id` ON groupdetails (`id`)")
    database.execSQL("CREATE INDEX `index_groupdetails_contactKey` ON groupdetails (`contactKey`)")

    // `group` is backquoted because GROUP is an SQL keyword. Both new flags are NOT NULL with
    // DEFAULT 0, so every existing group row reads 0 for them.
    database.execSQL("ALTER TABLE `group` ADD COLUMN `adminAllowedToEavesdrop` INTEGER NOT NULL DEFAULT 0")
    database.execSQL("ALTER TABLE `group` ADD COLUMN `allowQueuing` INTEGER NOT NULL DEFAULT 0")

    // SQLite's ALTER TABLE cannot change an existing table's constraints or primary key, so
    // contact is rebuilt: create contact_backup with the target definition, copy the rows, drop
    // the old table, rename. The CREATE has no IF NOT EXISTS, so a leftover contact_backup makes
    // the statement throw and the step stops.
    database.execSQL(
      """CREATE TABLE contact_backup(`affinity` INTEGER NOT NULL, 
                `blockedNumbers` TEXT, `callCenterCount` INTEGER NOT NULL, 
                `canSms` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, 
                `companyName` TEXT, `contactId` TEXT, `dateDescription` INTEGER NOT NULL, 
                `description` TEXT, `displayName` TEXT, `displayPrimaryPhone` TEXT, 
                `displayUberPhone` TEXT, `dutyStatusStarted` INTEGER NOT NULL, 
                `emails` TEXT, `firstName` TEXT, `groupKeys` TEXT, `imageUrl` TEXT, 
                `inbox` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, 
                `isMuted` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL, 
                `isFavorite` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, 
                `isOnDuty` INTEGER NOT NULL, `isPstnOnly` INTEGER NOT NULL, 
                `isSwitchOnly` INTEGER NOT NULL, `isUsersOnly` INTEGER NOT NULL, 
                `jobTitle` TEXT, `key` TEXT, `keyPlusTarget` TEXT NOT NULL, `lastName` TEXT, 
                `localId` TEXT, `location` TEXT, `onDutyStarted` INTEGER NOT NULL, 
                `onDutyStatus` TEXT, `owner` TEXT, `phones` TEXT, `presence` TEXT, 
                `primaryEmail` TEXT, `primaryPhone` TEXT, `selectedPhone` TEXT, 
                `selectedCallerId` TEXT, `sips` TEXT, `smsErrorDetails` TEXT, `state` TEXT, 
                `statusMessage` TEXT, `tags` TEXT, `targetKey` TEXT, `type` TEXT, `uberPhone` TEXT, 
                `unread` INTEGER NOT NULL, `urls` TEXT, `uri` TEXT, `userId` INTEGER NOT NULL, 
                `shortKey` TEXT NOT NULL, PRIMARY KEY(`keyPlusTarget`))"""
    )

    // Both sides name every column, so the copy does not depend on the physical column order of
    // either table. The statement throws if the old contact lacks a listed column. Because
    // keyPlusTarget becomes the primary key, two old rows sharing a keyPlusTarget make the INSERT
    // fail. A NULL in any column declared NOT NULL here fails it too.
    database.execSQL(
      """INSERT INTO contact_backup(`affinity`, `blockedNumbers`, 
                `callCenterCount`, `canSms`, `companyId`, `companyName`, `contactId`, 
                `dateDescription`, `description`, `displayName`, `displayPrimaryPhone`, 
                `displayUberPhone`, `dutyStatusStarted`, `emails`, `firstName`, 
                `groupKeys`, `imageUrl`, `inbox`, `isAvailable`, `isMuted`, `isEditable`, 
                `isFavorite`, `isOnline`, `isOnDuty`, `isPstnOnly`, `isSwitchOnly`, 
                `isUsersOnly`, `jobTitle`, `key`, `keyPlusTarget`, `lastName`, `localId`, 
                `location`, `onDutyStarted`, `onDutyStatus`, `owner`, `phones`, `presence`, 
                `primaryEmail`, `primaryPhone`, `selectedPhone`, `selectedCallerId`, `sips`, 
                `smsErrorDetails`, `state`, `statusMessage`, `tags`, `targetKey`, `type`, 
                `uberPhone`, `unread`, `urls`, `uri`, `userId`, `shortKey`) SELECT `affinity`, 
                `blockedNumbers`, `callCenterCount`, `canSms`, `companyId`, `companyName`, 
                `contactId`, `dateDescription`, `description`, `displayName`, `displayPrimaryPhone`, 
                `displayUberPhone`, `dutyStatusStarted`, `emails`, `firstName`, `groupKeys`, 
                `imageUrl`, `inbox`, `isAvailable`, `isMuted`, `isEditable`, `isFavorite`, 
                `isOnline`, `isOnDuty`, `isPstnOnly`, `isSwitchOnly`, `isUsersOnly`, `jobTitle`, 
                `key`, `keyPlusTarget`, `lastName`, `localId`, `location`, `onDutyStarted`, 
                `onDutyStatus`, `owner`, `phones`, `presence`, `primaryEmail`, `primaryPhone`, 
                `selectedPhone`, `selectedCallerId`, `sips`, `smsErrorDetails`, `state`, 
                `statusMessage`, `tags`, `targetKey`, `type`, `uberPhone`, `unread`, `urls`, 
                `uri`, `userId`, `shortKey` FROM contact"""
    )

    // Dropping a table also drops its indexes in SQLite, which is why the four contact indexes are
    // created again after the rename.
    database.execSQL("DROP TABLE contact")

    // After the rename, the rebuilt table carries the name that the views and queries use; the
    // name contact_backup does not survive the step.
    database.execSQL("ALTER TABLE contact_backup RENAME TO contact")

    // The multi-column index follows SQLite's leftmost-prefix rule: it serves filters on
    // dateDescription, on dateDescription with inbox, and so on from the left, but not a filter on
    // inbox or state alone.
    database.execSQL(
      """CREATE INDEX `recentQuery` 
                ON `contact` (`dateDescription`, `inbox`, `targetKey`, `state`)"""
    )
    // Uniqueness on (key, targetKey) is checked against the copied rows when the index is created,
    // so two contacts with the same pair make this statement throw. Afterwards, inserts that
    // duplicate a pair are rejected. SQLite treats NULLs in a unique index as distinct, so rows
    // whose key or targetKey is NULL never collide.
    database.execSQL(
      """CREATE UNIQUE INDEX `index_contact_key_targetKey`
                ON `contact` (`key`, `targetKey`)"""
    )
    // The displayName and isFavorite indexes are single-column. Like the two above, they restore
    // lookups that went away with the old table's indexes.
    database.execSQL(
      """CREATE INDEX `index_contact_displayName` 
                ON `contact` (`displayName`)"""
    )
    database.execSQL("CREATE INDEX `index_contact_isFavorite` ON `contact` (`isFavorite`)")

    // The INNER JOIN keeps only contacts that have a groupdetails row whose contactKey equals
    // c.key. A contact listed under three ids produces three rows, and GROUP BY gd.id,
    // gd.contactKey leaves one row per membership pair. Contacts with no membership are absent
    // from the view.
    database.execSQL(
      """
      CREATE VIEW `GroupOperatorView` AS SELECT c.key, c.targetKey, c.displayName, c.imageUrl, c.isAvailable, c.isOnDuty, c.onDutyStatus, c.onDutyStarted, c.dutyStatusStarted, c.type, c.presence, gd.status AS groupDetailsStatus, gd.id AS groupId FROM contact AS c INNER JOIN (SELECT * FROM groupdetails) AS gd ON c.key = gd.contactKey GROUP BY gd.id, gd.contactKey
    """.trimIndent()
    )
  }
}

/**
 * Replaces GroupOperatorView and adds two call views over feeditem. All three are views, so no
 * table data moves in this step.
 */
val MIGRATION_4_5: Migration = object : Migration(4, 5) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("DROP VIEW IF EXISTS `GroupOperatorView`")

    // The extra condition c.targetKey = gd.id pairs a membership only with the contact row whose
    // targetKey is that id. For key k listed under g1 and g2, the contact row with targetKey g1
    // pairs with g1 and the one with targetKey g2 pairs with g2. Rows with other targetKeys no
    // longer join.
    database.execSQL(
      """
      CREATE VIEW `GroupOperatorView` AS SELECT c.displayName, c.dutyStatusStarted, gd.status AS groupDetailsStatus, gd.id AS groupId, c.isAvailable, c.imageUrl, c.isOnDuty, c.key, c.onDutyStarted, c.onDutyStatus, c.presence, c.targetKey, c.type FROM contact AS c INNER JOIN (SELECT * FROM groupdetails) AS gd ON c.key = gd.contactKey AND c.targetKey = gd.id GROUP BY gd.id, gd.contactKey
    """.trimIndent()
    )

    // The INNER JOIN drops feed items whose contactKeyPlusTarget has no contact row. Grouping is
    // by fi.id rather than feedKey, so several feed items that share an id collapse into a single
    // row.
    database.execSQL("""
     CREATE VIEW `HoldQueueFeedItem` AS SELECT fi.category, fi.contactKey, fi.dateQueued, fi.displayExternalEndpoint, c.displayName, fi.feedType, fi.id, fi.isMissed, fi.isVideo, fi.state, fi.targetKey FROM feeditem fi INNER JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget GROUP BY fi.id
    """.trimIndent())

    // Same joins and grouping as HoldQueueFeedItem, with call columns such as dateConnected,
    // participants and the coaching flags. Later steps drop and rebuild this view at 14→15, 15→16,
    // 46→47 and 48→49.
    database.execSQL("""
      CREATE VIEW `ActiveCallFeedItem` AS SELECT fi.category, fi.dateConnected, fi.displayExternalEndpoint, c.displayName, fi.entryPointTargetKey, fi.feedType, fi.id, fi.isCoach, fi.isCoachable, fi.isMissed, fi.isVideo, fi.operatorTarget, fi.participants, fi.state, fi.targetKey FROM feeditem fi INNER JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget GROUP BY fi.id
    """.trimIndent())
  }
}

/**
 * Adds a join to `group`, so each row also carries the group's type, isAdmin and
 * adminAllowedToEavesdrop. The `group` table must hold those columns at version 5;
 * adminAllowedToEavesdrop was added in 3→4.
 */
val MIGRATION_5_6: Migration = object : Migration(5, 6) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("DROP VIEW IF EXISTS `GroupOperatorView`")

    // Because gd.id already equals c.targetKey, joining g on c.targetKey = g.id reaches the same
    // group the membership names. The INNER JOIN removes memberships whose id has no `group` row.
    // Selecting * inside the subquery exposes every `group` column under the alias g.
    database.execSQL(
      """
      CREATE VIEW `GroupOperatorView` AS SELECT g.adminAllowedToEavesdrop, c.type as contactType, c.displayName, c.dutyStatusStarted, gd.status AS groupDetailsStatus, gd.id AS groupId, g.type AS groupType, g.isAdmin, c.isAvailable, c.imageUrl, c.isOnDuty, c.key, c.onDutyStarted, c.onDutyStatus, c.presence, c.targetKey FROM contact AS c INNER JOIN (SELECT * FROM groupdetails) AS gd ON c.key = gd.contactKey AND c.targetKey = gd.id INNER JOIN (SELECT * FROM `group`) AS g ON c.targetKey = g.id GROUP BY gd.id, gd.contactKey
    """.trimIndent()
    )
  }
}

/**
 * Rebuilds `group` by copy and rename. Only the twenty columns named in the INSERT survive; any
 * other column of the old table disappears with DROP TABLE.
 */
val MIGRATION_6_7: Migration = object : Migration(6, 7) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // id is the primary key of the new table, so two old `group` rows sharing an id make the
    // INSERT below fail and stop the step.
    database.execSQL("CREATE TABLE IF NOT EXISTS `group_backup` (`adminAllowedToEavesdrop` INTEGER NOT NULL, `allowQueuing` INTEGER NOT NULL, `callerId` TEXT, `displayCallerId` TEXT, `displayName` TEXT, `displayPrimaryPhone` TEXT, `displayUberPhone` TEXT, `id` TEXT NOT NULL, `imageUrl` TEXT, `isAdmin` INTEGER NOT NULL, `isCanEdit` INTEGER NOT NULL, `groupId` TEXT, `maxWrapUpSeconds` INTEGER NOT NULL, `mayPark` INTEGER NOT NULL, `name` TEXT, `primaryPhone` TEXT, `principalKey` TEXT, `tabName` TEXT, `type` TEXT, `uberPhone` TEXT, PRIMARY KEY(`id`))")
    // Both column lists are in the same order, so each old column feeds the new column of the same
    // name. The SELECT throws if the old table lacks any of them.
    database.execSQL("INSERT INTO group_backup(`adminAllowedToEavesdrop`, `allowQueuing`, `callerId`, `displayCallerId`, `displayName`, `displayPrimaryPhone`, `displayUberPhone`, `id`, `imageUrl`, `isAdmin`, `isCanEdit`, `groupId`, `maxWrapUpSeconds`, `mayPark`, `name`, `primaryPhone`, `principalKey`, `tabName`, `type`, `uberPhone`) SELECT `adminAllowedToEavesdrop`, `allowQueuing`, `callerId`, `displayCallerId`, `displayName`, `displayPrimaryPhone`, `displayUberPhone`, `id`, `imageUrl`, `isAdmin`, `isCanEdit`, `groupId`, `maxWrapUpSeconds`, `mayPark`, `name`, `primaryPhone`, `principalKey`, `tabName`, `type`, `uberPhone` FROM `group`")
    // DROP and RENAME need the backquotes too, because GROUP is a keyword. The rename must follow
    // the drop, because the name `group` cannot be reused while the old table exists.
    database.execSQL("DROP TABLE `group`")
    database.execSQL("ALTER TABLE group_backup RENAME TO `group`")
    // Dropping the old table removed its indexes, so the id index is created on the rebuilt table.
    // id is also its primary key.
    database.execSQL("CREATE INDEX `index_group_id` ON `group` (`id`)")
  }
}

/**
 * Recreates four contact views. Every drop uses IF EXISTS, so a database lacking any of them still
 * migrates, and the creates then cannot collide with an old definition.
 */
val MIGRATION_7_8: Migration = object : Migration(7, 8) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("DROP VIEW IF EXISTS `HomeContact`")
    // Compared with the version-3 definition, the columns are reordered and c.uri is added. The
    // joins, phoneNumberCount and one-row-per-contact grouping are unchanged.
    database.execSQL("CREATE VIEW `HomeContact` AS SELECT c.canSms, c.dateDescription, c.description, dd.descriptionDirection, dd.descriptionType, c.displayName, c.firstName, c.imageUrl, c.inbox, c.isFavorite, dd.isMissed, c.isMuted, c.key, c.keyPlusTarget, c.presence,  COUNT(countPn.contactKeyPlusTarget) as phoneNumberCount, c.primaryPhone, c.selectedCallerId, c.selectedPhone, c.smsErrorDetails, c.state, c.targetKey, c.type, c.unread, c.uri FROM contact c LEFT JOIN (SELECT contactKeyPlusTarget FROM phonenumber) as countPn ON c.keyPlusTarget = countPn.contactKeyPlusTarget LEFT JOIN (SELECT * FROM descriptiondetails) AS dd ON c.keyPlusTarget = dd.contactKeyPlusTarget GROUP BY c.keyPlusTarget")
    database.execSQL("DROP VIEW IF EXISTS `SimpleContact`")
    // Columns can stay unqualified because countPn exposes only contactKeyPlusTarget, so every
    // other name resolves to contact. COUNT over the LEFT JOIN gives 0 for a contact with no
    // phonenumber rows, and GROUP BY keyPlusTarget gives one row per contact.
    database.execSQL("CREATE VIEW `SimpleContact` AS SELECT affinity, companyId, dateDescription, displayName, firstName, imageUrl, isFavorite, isSwitchOnly, key, keyPlusTarget, COUNT(countPn.contactKeyPlusTarget) AS phoneNumberCount, presence, primaryPhone, selectedCallerId, selectedPhone, state, targetKey, type, uri, userId FROM contact LEFT JOIN (SELECT contactKeyPlusTarget FROM phonenumber) as countPn ON keyPlusTarget = countPn.contactKeyPlusTarget GROUP BY keyPlusTarget")

    database.execSQL("DROP VIEW IF EXISTS `ProfileContact`")
    // There is no join and no GROUP BY, so the view returns exactly one row per contact row.
    // isMuted is exposed under the name isConversationMuted.
    database.execSQL("CREATE VIEW `ProfileContact` AS SELECT affinity, blockedNumbers, canSms, companyId, companyName, displayName, displayPrimaryPhone, displayUberPhone, emails, groupKeys, imageUrl, isMuted AS isConversationMuted, isEditable, isFavorite, isSwitchOnly, isUsersOnly, jobTitle, key, keyPlusTarget, location, owner, phones, presence, primaryEmail, primaryPhone, selectedCallerId, selectedPhone, smsErrorDetails, statusMessage, targetKey, type, uberPhone, unread, uri, urls, userId FROM contact")

    database.execSQL("DROP VIEW IF EXISTS `SearchContact`")
    // A plain projection of contact, one row per contact. Later steps replace it to add tags and
    // jobTitle, and at 49→50 to leave out uri.
    database.execSQL("CREATE VIEW `SearchContact` AS SELECT affinity, canSms, companyId, contactId, dateDescription, displayName, displayPrimaryPhone, displayUberPhone, key, imageUrl, isEditable, isFavorite, isSwitchOnly, keyPlusTarget, localId, phones, presence, primaryPhone, selectedCallerId, selectedPhone, smsErrorDetails, state, statusMessage, targetKey, type, uberPhone, userId, uri FROM contact")
  }
}

/**
 * Introduces spam handling: a feeditem isSpam flag, event views split on it, a per-contact tag
 * table, and contact views that derive isSpam from a 'spam' tag. The feeditem column is added
 * first because every feed view rebuilt below reads fi.isSpam.
 */
val MIGRATION_8_9: Migration = object : Migration(8, 9) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("ALTER TABLE feeditem ADD COLUMN `isSpam` INTEGER NOT NULL DEFAULT 0")

    database.execSQL("DROP VIEW IF EXISTS ConvFeedItem")
    // This is the version-2 ConvFeedItem plus fi.isSpam and WHERE fi.isSpam = 0, so spam items
    // leave the conversation feed. Existing items got 0 from the column default and stay visible.
    database.execSQL("CREATE VIEW `ConvFeedItem` AS SELECT fi.isCall, fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, fi.isSpam, fi.isVideo, fi.recording, fi.isVoicemail, COUNT(countPn.contactKeyPlusTarget) as contactPhoneCount, fi.duration, fi.feedDate, fi.faxUrl, fi.isUnread, fi.requestTimestamp, fi.id, fi.feedKey, fi.feedTarget, fi.imageUrl, fi.key, fi.targetKey, fi.text, fi.feedType, fi.thumbUrl, fi.category, fi.orientation, fi.direction, fi.senderKey, fi.contactKey, fi.mmsDetails, fi.transferredToState, fi.contactKeyPlusTarget, fi.transferredFrom, fi.transferredTo, fi.operatorTarget, fi.mmsUrl, fi.recordingId, fi.recordingUrl, fi.transcriptionText, c.displayPrimaryPhone AS contactDisplayPrimaryPhone, c.type AS contactType, c.displayName AS contactDisplayName, pn.number AS phoneNumberString, pn.label AS phoneNumberLabel, pn.country AS phoneNumberCountry FROM feeditem fi LEFT JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget LEFT JOIN (SELECT contactKeyPlusTarget FROM phonenumber) as countPn ON fi.contactKeyPlusTarget = countPn.contactKeyPlusTarget LEFT JOIN phonenumber pn ON c.keyPlusTarget = pn.contactKeyPlusTarget AND fi.externalEndpoint LIKE '%' || pn.number || '%' WHERE fi.isSpam = 0 GROUP BY fi.feedKey")

    database.execSQL("DROP VIEW IF EXISTS BaseEventFeedItem")
    // WHERE fi.isFailed = 0 removes failed items before the spam split, so neither EventFeedItem
    // nor SpamEventFeedItem can return a failed item.
    database.execSQL("CREATE VIEW `BaseEventFeedItem` AS SELECT fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, fi.isSpam, fi.isVideo, fi.recording, fi.isVoicemail, fi.duration, fi.feedDate, fi.isUnread, fi.id, fi.feedKey, fi.key, fi.targetKey, fi.feedTarget, fi.text, fi.feedType, fi.isMessage, fi.category, fi.contactKey, fi.contactKeyPlusTarget, fi.operatorTarget, fi.recordingId, fi.recordingUrl, fi.transcriptionText, c.displayName AS contactDisplayName, c.targetKey AS contactTargetKey FROM feeditem fi LEFT JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget WHERE fi.isFailed = 0 GROUP BY fi.feedKey")

    database.execSQL("DROP VIEW IF EXISTS SpamEventFeedItem")
    // Items with isSpam = 1 appear here; those with isSpam = 0 appear in EventFeedItem. Both
    // select * from BaseEventFeedItem.
    database.execSQL("CREATE VIEW `SpamEventFeedItem` AS SELECT * FROM BaseEventFeedItem WHERE isSpam = 1")

    database.execSQL("DROP VIEW IF EXISTS EventFeedItem")
    // EventFeedItem used to carry its own projection; it is now a filter over BaseEventFeedItem.
    // Later steps that change event columns recreate only BaseEventFeedItem.
    database.execSQL("CREATE VIEW `EventFeedItem` AS SELECT * FROM BaseEventFeedItem WHERE isSpam = 0")

    database.execSQL("DROP VIEW IF EXISTS FeedItemCountView")
    // Counts unread, non-spam feed items per (feedTarget, contactKey), joined to the contact whose
    // key and targetKey match. IS NOT 'deleted' keeps contacts whose state is NULL, which a !=
    // comparison would drop. Example: a contact with four unread items, one of them spam, gets
    // count 3. A contact with no unread items, or with state 'deleted', gets no row at all.
    database.execSQL("CREATE VIEW `FeedItemCountView` AS SELECT contactKey, COUNT(feedKey) AS count, c.isFavorite AS isFavorite, c.inbox as isInbox, feedTarget AS targetKey FROM feeditem INNER JOIN (SELECT state, key, targetKey, isFavorite, inbox FROM contact) AS c ON c.targetKey = feedTarget AND c.key = contactKey AND c.state IS NOT 'deleted' WHERE isUnread = 1 AND isSpam = 0 GROUP BY feedTarget, contactKey")

    // One row per (contact, tag) pair, so a tag cannot be attached twice to the same contact. ON
    // DELETE CASCADE removes a contact's tags when the contact row is deleted. SQLite applies this
    // only while foreign key enforcement is switched on for the connection.
    database.execSQL("""CREATE TABLE IF NOT EXISTS `contacttag` 
            (`contactKeyPlusTarget` TEXT NOT NULL, `tag` TEXT NOT NULL, 
            PRIMARY KEY(`contactKeyPlusTarget`, `tag`), 
            FOREIGN KEY(`contactKeyPlusTarget`) REFERENCES `contact`(`keyPlusTarget`) 
            ON UPDATE NO ACTION ON DELETE CASCADE )""")

    // The index on contactKeyPlusTarget backs per-contact tag lookups, including the isSpam
    // subqueries in the two views below.
    database.execSQL("""CREATE INDEX `index_contacttag_contactKeyPlusTarget` 
                ON contacttag (`contactKeyPlusTarget`)""")

    database.execSQL("DROP VIEW IF EXISTS HomeContact")
    // isSpam is 1 when contacttag holds a 'spam' tag for the contact and 0 otherwise. A contact
    // tagged 'spam' and 'vip' makes the subquery count 1, so isSpam is 1. The WHERE keeps rows
    // whose isSpam is 0. The phone-number count and grouping are as in the version-8 definition.
    database.execSQL("CREATE VIEW `HomeContact` AS SELECT c.canSms, c.dateDescription, c.description, dd.descriptionDirection, dd.descriptionType, c.displayName, c.firstName, c.imageUrl, c.inbox, c.isFavorite, dd.isMissed, c.isMuted,CASE WHEN (SELECT COUNT(ct.tag) FROM contacttag ct WHERE ct.contactKeyPlusTarget = c.keyPlusTarget AND tag = 'spam') <> 0 THEN 1 ELSE 0 END AS isSpam, c.key, c.keyPlusTarget, c.presence,  COUNT(countPn.contactKeyPlusTarget) as phoneNumberCount, c.primaryPhone, c.selectedCallerId, c.selectedPhone, c.smsErrorDetails, c.state, c.targetKey, c.type, c.unread, c.uri FROM contact c LEFT JOIN (SELECT contactKeyPlusTarget FROM phonenumber) as countPn ON c.keyPlusTarget = countPn.contactKeyPlusTarget LEFT JOIN (SELECT * FROM descriptiondetails) AS dd ON c.keyPlusTarget = dd.contactKeyPlusTarget WHERE isSpam = 0 GROUP BY c.keyPlusTarget")

    database.execSQL("DROP VIEW IF EXISTS ProfileContact")
    // Unlike HomeContact, this view has no filter on isSpam, so spam-tagged contacts keep a
    // profile row that reports isSpam 1. contacttag has no keyPlusTarget column, so the
    // unqualified keyPlusTarget inside the subquery refers to the outer contact row.
    database.execSQL("CREATE VIEW `ProfileContact` AS SELECT affinity, blockedNumbers, canSms, companyId, companyName, displayName, displayPrimaryPhone, displayUberPhone, emails, groupKeys, imageUrl, isMuted AS isConversationMuted, isEditable, isFavorite, CASE WHEN (SELECT COUNT(ct.tag) FROM contacttag ct WHERE ct.contactKeyPlusTarget = keyPlusTarget AND tag = 'spam') <> 0 THEN 1 ELSE 0 END AS isSpam, isSwitchOnly, isUsersOnly, jobTitle, key, keyPlusTarget, location, owner, phones, presence, primaryEmail, primaryPhone, selectedCallerId, selectedPhone, smsErrorDetails, statusMessage, targetKey, type, uberPhone, unread, uri, urls, userId FROM contact")
  }
}

/**
 * Creates contactquery: rows of (keyPlusTarget, query) keyed by an AUTOINCREMENT integer, so the
 * same pair may be stored more than once. AUTOINCREMENT keeps SQLite from reusing ids of deleted
 * rows. `index` is backquoted because INDEX is a keyword.
 */
val MIGRATION_9_10: Migration = object : Migration(9, 10) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL(
      "CREATE TABLE IF NOT EXISTS `contactquery` (`keyPlusTarget` TEXT NOT NULL, `query` TEXT NOT NULL, `index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
    )
    // At 17→18 a different contactquery definition is passed to createTableWithIndexes, and 43→44
    // drops the table.
    database.execSQL("CREATE  INDEX `index_contactquery_keyPlusTarget` ON `contactquery` (`keyPlusTarget`)")
  }
}

/**
 * dutyStatusReason is nullable with no default, so every existing contact reads NULL.
 * GroupOperatorView is rebuilt in the same step to expose it.
 */
val MIGRATION_10_11: Migration = object : Migration(10, 11) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("ALTER TABLE contact ADD COLUMN `dutyStatusReason` TEXT")

    database.execSQL("DROP VIEW IF EXISTS `GroupOperatorView`")
    // Identical to the version-6 definition except for the added c.dutyStatusReason column.
    database.execSQL(
      """
      CREATE VIEW `GroupOperatorView` AS SELECT g.adminAllowedToEavesdrop, c.type as contactType, c.displayName, c.dutyStatusReason, c.dutyStatusStarted, gd.status AS groupDetailsStatus, gd.id AS groupId, g.type AS groupType, g.isAdmin, c.isAvailable, c.imageUrl, c.isOnDuty, c.key, c.onDutyStarted, c.onDutyStatus, c.presence, c.targetKey FROM contact AS c INNER JOIN (SELECT * FROM groupdetails) AS gd ON c.key = gd.contactKey AND c.targetKey = gd.id INNER JOIN (SELECT * FROM `group`) AS g ON c.targetKey = g.id GROUP BY gd.id, gd.contactKey
    """.trimIndent()
    )
  }
}

/**
 * Creates the User, UserDevice and feeditemtag tables with their indexes. No existing rows change.
 */
val MIGRATION_11_12: Migration = object : Migration(11, 12) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // After its account-level columns, User repeats the contact column set from affinity through
    // shortKey, keyed by keyPlusTarget. A User row therefore carries the fields a contact row has,
    // plus data such as plan, office and snoozeDuration.
    database.execSQL(
      """CREATE TABLE IF NOT EXISTS `User` (`coaching` INTEGER NOT NULL, `company` TEXT NOT NULL,
`companyUserCount` INTEGER NOT NULL, `connectedEndpoint` TEXT, `country` TEXT,
`dateFirstLogin` INTEGER NOT NULL, `displayCallerId` TEXT, `dutySetter` TEXT,
`enabledIntegrations` TEXT, `experiments` TEXT, `ext` INTEGER NOT NULL, `extension` TEXT,
`forwardToContact` TEXT, `hasCallai` INTEGER NOT NULL, `isAdmin` INTEGER NOT NULL,
`isCanRecord` INTEGER NOT NULL, `isDialpadistan` INTEGER NOT NULL, `isFree` INTEGER NOT NULL,
`isGoogleAdmin` INTEGER NOT NULL, `isPaymentOnHold` INTEGER NOT NULL, `language` TEXT,
`callerId` TEXT, `muted` INTEGER NOT NULL, `noAnswerAction` TEXT, `office` TEXT NOT NULL,
`operatorGroups` TEXT, `plan` TEXT NOT NULL, `remoteService` TEXT,
`shadowMappingOffsetDates` TEXT, `snoozeDuration` REAL NOT NULL, `affinity` INTEGER NOT NULL,
`blockedNumbers` TEXT, `callCenterCount` INTEGER NOT NULL, `canSms` INTEGER NOT NULL,
`companyId` INTEGER NOT NULL, `companyName` TEXT, `contactId` TEXT,
`dateDescription` INTEGER NOT NULL, `description` TEXT, `displayName` TEXT,
`displayPrimaryPhone` TEXT, `displayUberPhone` TEXT, `dutyStatusReason` TEXT,
`dutyStatusStarted` INTEGER NOT NULL, `emails` TEXT, `firstName` TEXT, `groupKeys` TEXT,
`imageUrl` TEXT, `inbox` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL,
`isMuted` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL,
`isOnline` INTEGER NOT NULL, `isOnDuty` INTEGER NOT NULL, `isPstnOnly` INTEGER NOT NULL,
`isSwitchOnly` INTEGER NOT NULL, `isUsersOnly` INTEGER NOT NULL, `jobTitle` TEXT, `key` TEXT,
`keyPlusTarget` TEXT NOT NULL, `lastName` TEXT, `localId` TEXT, `location` TEXT,
`onDutyStarted` INTEGER NOT NULL, `onDutyStatus` TEXT, `owner` TEXT, `phones` TEXT,
`presence` TEXT, `primaryEmail` TEXT, `primaryPhone` TEXT, `selectedPhone` TEXT,
`selectedCallerId` TEXT, `sips` TEXT, `smsErrorDetails` TEXT, `state` TEXT,
`statusMessage` TEXT, `tags` TEXT, `targetKey` TEXT, `type` TEXT, `uberPhone` TEXT,
`unread` INTEGER NOT NULL, `urls` TEXT, `uri` TEXT, `userId` INTEGER NOT NULL,
`shortKey` TEXT NOT NULL, PRIMARY KEY(`keyPlusTarget`))"""
    )

    // The primary key contactKeyPlusTarget allows one device row per user. The foreign key ties it
    // to User.keyPlusTarget, and ON DELETE CASCADE removes the device row with its user while
    // enforcement is on. The three notification columns are nullable INTEGERs with no default,
    // unlike the NOT NULL flags.
    database.execSQL(
      """CREATE TABLE IF NOT EXISTS `UserDevice` (`isAlwaysUseVoip` INTEGER NOT NULL,
`isCarrierOnly` INTEGER NOT NULL, `contactKeyPlusTarget` TEXT NOT NULL,
`deviceId` TEXT, `fcmToken` TEXT, `id` TEXT, `type` TEXT, `phoneNumber` TEXT,
`isRingNotification` INTEGER NOT NULL, `isVoipOnly` INTEGER NOT NULL,
`voicemailNotification` INTEGER, `messagesNotification` INTEGER,
`missedCallNotification` INTEGER, PRIMARY KEY(`contactKeyPlusTarget`),
FOREIGN KEY(`contactKeyPlusTarget`) REFERENCES `User`(`keyPlusTarget`) 
ON UPDATE NO ACTION ON DELETE CASCADE )"""
    )

    // The leading spaces inside this string are plain SQL whitespace and do not affect the
    // statement.
    database.execSQL(
      """            CREATE  INDEX `index_UserDevice_contactKeyPlusTarget` 
            ON `UserDevice` (`contactKeyPlusTarget`)"""
    )

    // Tags feed items by feedKey, one row per (feedKey, tag). Rows cascade away with their feed
    // item while foreign key enforcement is on. ConvFeedItem and, from 13→14, NlpEvent filter on
    // this table.
    database.execSQL(
      """CREATE TABLE IF NOT EXISTS `feeditemtag` (`feedKey` TEXT NOT NULL, `tag` TEXT NOT NULL,
PRIMARY KEY(`feedKey`, `tag`), FOREIGN KEY(`feedKey`) REFERENCES `feeditem`(`feedKey`)
ON UPDATE NO ACTION ON DELETE CASCADE)"""
    )
    database.execSQL("CREATE INDEX `index_feeditemtag_feedKey` ON `feeditemtag` (`feedKey`)")
  }
}

/**
 * Only ConvFeedItem changes: it gains a second exclusion based on feeditemtag.
 */
val MIGRATION_12_13: Migration = object : Migration(12, 13) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("DROP VIEW IF EXISTS `ConvFeedItem`")

    // Hides every item tagged 'coach_' followed by the shortKey of the first User row: with
    // shortKey abc, items tagged coach_abc drop out. If User is empty the subquery yields NULL,
    // the concatenation becomes NULL, the comparison is never true, and no item is excluded. user
    // and User name the same table because SQLite table names are case-insensitive.
    database.execSQL("CREATE VIEW `ConvFeedItem` AS SELECT fi.isCall, fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, fi.isSpam, fi.isVideo, fi.recording, fi.isVoicemail, COUNT(countPn.contactKeyPlusTarget) as contactPhoneCount, fi.duration, fi.feedDate, fi.faxUrl, fi.isUnread, fi.requestTimestamp, fi.id, fi.feedKey, fi.feedTarget, fi.imageUrl, fi.key, fi.targetKey, fi.text, fi.feedType, fi.thumbUrl, fi.category, fi.orientation, fi.direction, fi.senderKey, fi.contactKey, fi.mmsDetails, fi.transferredToState, fi.contactKeyPlusTarget, fi.transferredFrom, fi.transferredTo, fi.operatorTarget, fi.mmsUrl, fi.recordingId, fi.recordingUrl, fi.transcriptionText, c.displayPrimaryPhone AS contactDisplayPrimaryPhone, c.type AS contactType, c.displayName AS contactDisplayName, pn.number AS phoneNumberString, pn.label AS phoneNumberLabel, pn.country AS phoneNumberCountry FROM feeditem fi LEFT JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget LEFT JOIN (SELECT contactKeyPlusTarget FROM phonenumber) as countPn ON fi.contactKeyPlusTarget = countPn.contactKeyPlusTarget LEFT JOIN phonenumber pn ON c.keyPlusTarget = pn.contactKeyPlusTarget AND fi.externalEndpoint LIKE '%' || pn.number || '%' WHERE fi.isSpam = 0 AND fi.feedKey NOT IN (SELECT feeditemtag.feedKey FROM feeditemtag WHERE feeditemtag.tag = 'coach_' || (SELECT shortKey FROM user LIMIT 1)) GROUP BY fi.feedKey")
  }
}

/**
 * Adds NLP support: nine feeditem columns, two tables, a ConvFeedItem that hides NLP items, and an
 * NlpEvent view that shows only them.
 */
val MIGRATION_13_14: Migration = object : Migration(13, 14) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // The three NOT NULL columns (deltaEnd, deltaStart, epoch) need DEFAULT 0 so existing rows can
    // take them. The six TEXT columns start as NULL on existing rows.
    database.execSQL("ALTER TABLE feeditem ADD COLUMN `richMedia` TEXT")
    database.execSQL("ALTER TABLE feeditem ADD COLUMN `callId` TEXT")
    database.execSQL("ALTER TABLE feeditem ADD COLUMN `callLegId` TEXT")
    database.execSQL("ALTER TABLE feeditem ADD COLUMN `callAiLegId` TEXT")
    database.execSQL("ALTER TABLE feeditem ADD COLUMN `deltaEnd` REAL NOT NULL DEFAULT 0")
    database.execSQL("ALTER TABLE feeditem ADD COLUMN `deltaStart` REAL NOT NULL DEFAULT 0")
    database.execSQL("ALTER TABLE feeditem ADD COLUMN `epoch` INTEGER NOT NULL DEFAULT 0")
    database.execSQL("ALTER TABLE feeditem ADD COLUMN `moment` TEXT")
    database.execSQL("ALTER TABLE feeditem ADD COLUMN `payload` TEXT")

    // NlpSummary is keyed by an integer callId, so each call has at most one summary row. The
    // embedded newlines are ordinary SQL whitespace.
    database.execSQL(
      "CREATE TABLE IF NOT EXISTS `NlpSummary` (\n" +
              "                `behaviors` TEXT, `callId` INTEGER NOT NULL, \n" +
              "                `momentDetails` TEXT, `notes` TEXT, \n" +
              "                PRIMARY KEY(`callId`))"
    )

    // Links a feed item to related keys, one row per (feedKey, relatedKey). Its rows cascade away
    // with the feed item while foreign key enforcement is on.
    database.execSQL(
      "CREATE TABLE IF NOT EXISTS `FeedItemTranscriptionKey` \n" +
              "                (`feedKey` TEXT NOT NULL, `relatedKey` TEXT NOT NULL, \n" +
              "                `moment` TEXT, PRIMARY KEY(`feedKey`, `relatedKey`), \n" +
              "                FOREIGN KEY(`feedKey`) REFERENCES `feeditem`(`feedKey`) \n" +
              "                ON UPDATE NO ACTION ON DELETE CASCADE )"
    )
    database.execSQL(
      "CREATE INDEX `index_FeedItemTranscriptionKey_feedKey` \n" +
              "ON `FeedItemTranscriptionKey` (`feedKey`)"
    )

    database.execSQL("DROP VIEW IF EXISTS `ConvFeedItem`")
    // The exclusion subquery gains OR feeditemtag.tag = 'nlp', so every NLP-tagged item leaves the
    // conversation feed. These are exactly the items NlpEvent below selects.
    database.execSQL(
      "CREATE VIEW `ConvFeedItem` AS SELECT fi.isCall, fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, fi.isSpam, fi.isVideo, fi.recording, fi.isVoicemail, COUNT(countPn.contactKeyPlusTarget) as contactPhoneCount, fi.duration, fi.feedDate, fi.faxUrl, fi.isUnread, fi.requestTimestamp, fi.id, fi.feedKey, fi.feedTarget, fi.imageUrl, fi.key, fi.targetKey, fi.text, fi.feedType, fi.thumbUrl, fi.category, fi.orientation, fi.direction, fi.senderKey, fi.contactKey, fi.mmsDetails, fi.transferredToState, fi.contactKeyPlusTarget, fi.transferredFrom, fi.transferredTo, fi.operatorTarget, fi.mmsUrl, fi.recordingId, fi.recordingUrl, fi.transcriptionText, c.displayPrimaryPhone AS contactDisplayPrimaryPhone, c.type AS contactType, c.displayName AS contactDisplayName, pn.number AS phoneNumberString, pn.label AS phoneNumberLabel, pn.country AS phoneNumberCountry FROM feeditem fi LEFT JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget LEFT JOIN (SELECT contactKeyPlusTarget FROM phonenumber) as countPn ON fi.contactKeyPlusTarget = countPn.contactKeyPlusTarget LEFT JOIN phonenumber pn ON c.keyPlusTarget = pn.contactKeyPlusTarget AND fi.externalEndpoint LIKE '%' || pn.number || '%' WHERE fi.isSpam = 0 AND fi.feedKey NOT IN (SELECT feeditemtag.feedKey FROM feeditemtag WHERE feeditemtag.tag = 'coach_' || (SELECT shortKey FROM user LIMIT 1) OR feeditemtag.tag = 'nlp') GROUP BY fi.feedKey"
    )

    // Self-joins feeditem: each NLP item's callId is matched against other items' id to pull that
    // call's dateConnected. The LEFT JOIN leaves dateConnected NULL when no item has that id.
    // fi.callId is exposed as id, and GROUP BY fi.feedKey keeps one row per NLP item even if
    // several items share the id.
    database.execSQL(
      "CREATE VIEW `NlpEvent` AS SELECT call.dateConnected, fi.deltaEnd, fi.deltaStart, fi.epoch, fi.feedDate, fi.feedKey, fi.feedTarget, fi.feedType, fi.callId AS id, fi.key, fi.moment, fi.orientation, fi.payload, fi.text FROM feeditem fi LEFT JOIN (SELECT dateConnected, id FROM feeditem) AS call ON fi.callId = call.id WHERE fi.feedKey IN (SELECT feeditemtag.feedKey FROM feeditemtag WHERE feeditemtag.tag = 'nlp') GROUP BY fi.feedKey"
    )
  }
}

/**
 * Rebuilds ActiveCallFeedItem with a computed canListenIn flag drawn from the call's group.
 */
val MIGRATION_14_15: Migration = object : Migration(14, 15) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("DROP VIEW IF EXISTS `ActiveCallFeedItem`")

    // canListenIn is true when the group has adminAllowedToEavesdrop and isAdmin set, or when
    // allowQueuing is off. The INNER JOIN on `group` drops active calls whose targetKey has no
    // group row.
    database.execSQL(
      """CREATE VIEW `ActiveCallFeedItem` AS SELECT fi.category, fi.dateConnected, fi.displayExternalEndpoint, c.displayName, fi.entryPointTargetKey, fi.feedType, fi.id, fi.isCoach, fi.isCoachable, fi.isMissed, fi.isVideo, fi.operatorTarget, fi.participants, fi.state, fi.targetKey, ((g.adminAllowedToEavesdrop AND g.isAdmin) OR NOT(g.allowQueuing)) AS canListenIn FROM feeditem fi INNER JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget INNER JOIN `group` g ON fi.targetKey = g.id GROUP BY fi.id"""
    )
  }
}

/**
 * Keeps calls without a group and lets coach calls be listened in on.
 */
val MIGRATION_15_16: Migration = object : Migration(15, 16) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("DROP VIEW IF EXISTS `ActiveCallFeedItem`")

    // With the LEFT JOIN, a call whose targetKey has no group row gets NULL for every g column.
    // The group terms then evaluate to NULL, so canListenIn is 1 when fi.isCoach is 1 and NULL
    // otherwise. A call with a group and isCoach 1 always yields 1.
    database.execSQL(
      """
      CREATE VIEW `ActiveCallFeedItem` AS SELECT fi.category, fi.dateConnected, fi.displayExternalEndpoint, c.displayName, fi.entryPointTargetKey, fi.feedType, fi.id, fi.isCoach, fi.isCoachable, fi.isMissed, fi.isVideo, fi.operatorTarget, fi.participants, fi.state, fi.targetKey, ((g.adminAllowedToEavesdrop AND g.isAdmin) OR NOT(g.allowQueuing) OR fi.isCoach) AS canListenIn FROM feeditem fi INNER JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget LEFT JOIN `group` g ON fi.targetKey = g.id GROUP BY fi.id""".trimIndent()
    )
  }
}

/**
 * Reworks ConvFeedItem and adds indexes on the feed tables.
 */
val MIGRATION_16_17: Migration = object : Migration(16, 17) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("DROP VIEW IF EXISTS `ConvFeedItem`")

    // JOIN contact is now an inner join, so items without a contact row disappear. The
    // phone-number match is exact equality instead of a substring LIKE. contactPhoneCount and its
    // countPn join are gone; addLabel comes from a CASE over a count of the contact's phonenumber
    // rows. key is backquoted because KEY is an SQL keyword.
    database.execSQL("CREATE VIEW `ConvFeedItem` AS SELECT fi.isCall, fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, fi.isSpam, fi.isVideo, fi.recording, fi.isVoicemail, fi.duration, fi.feedDate, fi.faxUrl, fi.isUnread, fi.requestTimestamp, fi.id, fi.feedKey, fi.feedTarget, fi.imageUrl, fi.`key`, fi.targetKey, fi.text, fi.feedType, fi.thumbUrl, fi.category, fi.orientation, fi.direction, fi.senderKey, fi.contactKey, fi.mmsDetails, fi.transferredToState, fi.contactKeyPlusTarget, fi.transferredFrom, fi.transferredTo, fi.operatorTarget, fi.mmsUrl, fi.recordingId, fi.recordingUrl, fi.transcriptionText, c.displayPrimaryPhone AS contactDisplayPrimaryPhone, c.type AS contactType, c.displayName AS contactDisplayName, pn.number AS phoneNumberString, pn.label AS phoneNumberLabel, pn.country AS phoneNumberCountry, CASE (SELECT COUNT(pnc.number) FROM phonenumber pnc WHERE fi.contactKeyPlusTarget = pnc.contactKeyPlusTarget LIMIT 2) WHEN 2 THEN 1 ELSE 0 END AS addLabel FROM feeditem fi JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget LEFT JOIN phonenumber pn ON c.keyPlusTarget = pn.contactKeyPlusTarget AND fi.externalEndpoint = pn.number WHERE fi.isSpam = 0 AND fi.feedKey NOT IN (SELECT fit.feedKey FROM feeditemtag fit WHERE fit.tag = 'coach_' || (SELECT shortKey FROM user LIMIT 1) OR fit.tag = 'nlp') GROUP BY fi.feedKey")

    // Indices
    database.execSQL("CREATE  INDEX `index_feeditem_contactKey` ON `feeditem` (`contactKey`)")
    // These indexes back the view's joins and filters: feeditem by contactKey, feedTarget,
    // targetKey and feedDate; feeditemtag by tag for the 'nlp' and coach lookups; phonenumber by
    // number for the exact endpoint match. None has IF NOT EXISTS, so each throws if its name is
    // taken.
    database.execSQL("CREATE  INDEX `index_feeditem_feedTarget` ON `feeditem` (`feedTarget`)")
    database.execSQL("CREATE  INDEX `index_feeditem_targetKey` ON `feeditem` (`targetKey`)")
    database.execSQL("CREATE  INDEX `index_feeditem_feedDate` ON `feeditem` (`feedDate`)")
    database.execSQL("CREATE  INDEX `index_feeditemtag_tag` ON `feeditemtag` (`tag`)")
    database.execSQL("CREATE  INDEX `index_phonenumber_number` ON `phonenumber` (`number`)")
  }
}

/**
 * Creates three tables through the helpers, passing each a table name, a parenthesised column list
 * and its CREATE INDEX statements.
 */
val MIGRATION_17_18: Migration = object : Migration(17, 18) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // country is declared COLLATE NOCASE, so equality tests and the country index ignore ASCII
    // letter case. id is the primary key, and each of four columns gets its own index.
    database.createTable("shadowmapping",
      "(`id` TEXT NOT NULL, `country` TEXT COLLATE NOCASE, `date` INTEGER NOT NULL, `externalEndpoint` TEXT NOT NULL, `shadowDid` TEXT NOT NULL, `targetKey` TEXT, `userId` INTEGER NOT NULL, PRIMARY KEY(`id`))",
      indices = listOf(
        "CREATE  INDEX `index_shadowmapping_country` ON `shadowmapping` (`country`)",
        "CREATE  INDEX `index_shadowmapping_date` ON `shadowmapping` (`date`)",
        "CREATE  INDEX `index_shadowmapping_externalEndpoint` ON `shadowmapping` (`externalEndpoint`)",
        "CREATE  INDEX `index_shadowmapping_shadowDid` ON `shadowmapping` (`shadowDid`)"
      ))
    // The composite primary key stores each (feedKey, query) once. The index on query serves
    // lookups by query alone, which the key, led by feedKey, cannot. 34→35 drops this table.
    database.createTableWithIndexes("feeditemquery",
      "(`feedKey` TEXT NOT NULL, `query` TEXT NOT NULL, PRIMARY KEY(`feedKey`, `query`))",
      indices = listOf(
        "CREATE  INDEX `index_feeditemquery_query` ON `feeditemquery` (`query`)",
      ))
    // This definition keys contactquery by (keyPlusTarget, query) rather than by the AUTOINCREMENT
    // column from 9→10, and it adds an index on query.
    database.createTableWithIndexes("contactquery",
      "(`keyPlusTarget` TEXT NOT NULL, `query` TEXT NOT NULL, PRIMARY KEY(`keyPlusTarget`, `query`))",
      indices = listOf(
        "CREATE  INDEX `index_contactquery_query` ON `contactquery` (`query`)",
      ))
  }
}

/**
 * Adds the trainee table and rebuilds two feed views.
 */
val MIGRATION_18_19: Migration = object : Migration(18, 19) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // key is the only column and the primary key, so trainee holds each key at most once.
    database.execSQL("CREATE TABLE IF NOT EXISTS trainee (`key` TEXT NOT NULL, PRIMARY KEY (`key`))")

    // Adds fi.isCoachable to the event projection. trimIndent().replace("\n", "") turns the body
    // into one line, so each line must end with a space or separator before its newline: "FROM
    // feeditem fi " followed by "LEFT JOIN" keeps a space, whereas a line without a trailing space
    // would fuse two tokens.
    database.recreateView(
      "BaseEventFeedItem", """
      SELECT fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, fi.isSpam, 
      fi.isVideo, fi.recording, fi.isVoicemail, fi.duration, fi.feedDate, fi.isUnread, 
      fi.id, fi.feedKey, fi.key, fi.targetKey, fi.feedTarget, fi.text, fi.feedType, 
      fi.isMessage, fi.category, fi.contactKey, fi.contactKeyPlusTarget, 
      fi.operatorTarget, fi.recordingId, fi.recordingUrl, fi.transcriptionText, 
      fi.isCoachable, c.displayName AS contactDisplayName, c.targetKey AS contactTargetKey 
      FROM feeditem fi 
      LEFT JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget 
      WHERE fi.isFailed = 0 
      GROUP BY fi.feedKey
      """.trimIndent().replace("\n", ""),
    )

    // Adds fi.feedType != 'CallRecording' to the WHERE. Because a comparison with NULL is NULL, an
    // item whose feedType is NULL is also filtered out.
    database.recreateView(
      "ConvFeedItem", """
      SELECT fi.isCall, fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, 
      fi.isSpam, fi.isVideo, fi.recording, fi.isVoicemail, fi.duration, fi.feedDate, 
      fi.faxUrl, fi.isUnread, fi.requestTimestamp, fi.id, fi.feedKey, fi.feedTarget, 
      fi.imageUrl, fi.`key`, fi.targetKey, fi.text, fi.feedType, fi.thumbUrl, fi.category, 
      fi.orientation, fi.direction, fi.senderKey, fi.contactKey, fi.mmsDetails, 
      fi.transferredToState, fi.contactKeyPlusTarget, fi.transferredFrom, fi.transferredTo, 
      fi.operatorTarget, fi.mmsUrl, fi.recordingId, fi.recordingUrl, fi.transcriptionText, 
      c.displayPrimaryPhone AS contactDisplayPrimaryPhone, c.type AS contactType, 
      c.displayName AS contactDisplayName, pn.number AS phoneNumberString, 
      pn.label AS phoneNumberLabel, pn.country AS phoneNumberCountry, 
      CASE (SELECT COUNT(pnc.number) FROM phonenumber pnc WHERE 
      fi.contactKeyPlusTarget = pnc.contactKeyPlusTarget LIMIT 2) WHEN 2 THEN 1 ELSE 0 END 
      AS addLabel FROM feeditem fi JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget 
      LEFT JOIN phonenumber pn ON c.keyPlusTarget = pn.contactKeyPlusTarget AND 
      fi.externalEndpoint = pn.number WHERE fi.isSpam = 0 AND fi.feedKey NOT IN 
      (SELECT fit.feedKey FROM feeditemtag fit WHERE fit.tag = 'coach_' || 
      (SELECT shortKey FROM user LIMIT 1) OR fit.tag = 'nlp') AND fi.feedType != 'CallRecording' 
      GROUP BY fi.feedKey
      """.trimIndent().replace("\n", "")
    )
  }
}

/**
 * Existing phone numbers read 0 for labelEdited, because a NOT NULL column needs a default.
 */
val MIGRATION_19_20: Migration = object : Migration(19, 20) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("ALTER TABLE phonenumber ADD COLUMN `labelEdited` INTEGER NOT NULL DEFAULT 0")
  }
}

/**
 * The new column is nullable with no default, so existing feed items read NULL.
 */
val MIGRATION_20_21: Migration = object : Migration(20, 21) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("ALTER TABLE feeditem ADD COLUMN `entryPointInternalEndpoint` TEXT")
  }
}

val MIGRATION_21_22: Migration = object : Migration(21, 22) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // Adds four columns to ConvFeedItem: fi.id again as callId, entryPointCallId, fi.isHasCallai
    // under the name hasCallAi, and entryPointTargetKey. Filters and joins are unchanged.
    database.recreateView(
      "ConvFeedItem", """
      SELECT fi.isCall, fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, 
      fi.isSpam, fi.isVideo, fi.recording, fi.isVoicemail, fi.duration, fi.feedDate, 
      fi.faxUrl, fi.isUnread, fi.requestTimestamp, fi.id, fi.feedKey, fi.feedTarget, 
      fi.imageUrl, fi.`key`, fi.targetKey, fi.text, fi.feedType, fi.thumbUrl, fi.category, 
      fi.orientation, fi.direction, fi.senderKey, fi.contactKey, fi.mmsDetails, 
      fi.transferredToState, fi.contactKeyPlusTarget, fi.transferredFrom, fi.transferredTo, 
      fi.operatorTarget, fi.mmsUrl, fi.recordingId, fi.recordingUrl, fi.transcriptionText, 
      c.displayPrimaryPhone AS contactDisplayPrimaryPhone, c.type AS contactType, 
      c.displayName AS contactDisplayName, pn.number AS phoneNumberString, 
      pn.label AS phoneNumberLabel, pn.country AS phoneNumberCountry, 
      CASE (SELECT COUNT(pnc.number) FROM phonenumber pnc WHERE 
      fi.contactKeyPlusTarget = pnc.contactKeyPlusTarget LIMIT 2) WHEN 2 THEN 1 ELSE 0 END 
      AS addLabel, fi.id as callId, fi.entryPointCallId, fi.isHasCallai as hasCallAi, 
      fi.entryPointTargetKey FROM feeditem fi JOIN contact c ON fi.contactKeyPlusTarget = 
      c.keyPlusTarget LEFT JOIN phonenumber pn ON c.keyPlusTarget = pn.contactKeyPlusTarget 
      AND fi.externalEndpoint = pn.number WHERE fi.isSpam = 0 AND fi.feedKey NOT IN 
      (SELECT fit.feedKey FROM feeditemtag fit WHERE fit.tag = 'coach_' || 
      (SELECT shortKey FROM user LIMIT 1) OR fit.tag = 'nlp') AND fi.feedType != 'CallRecording' 
      GROUP BY fi.feedKey
      """.trimIndent().replace("\n", "")
    )
  }
}

val MIGRATION_22_23: Migration = object : Migration(22, 23) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // The column is added before recreateView so the rebuilt view names a column that already
    // exists. Existing items read 0.
    database.execSQL("ALTER TABLE feeditem ADD COLUMN `isAbandoned` INTEGER NOT NULL DEFAULT 0")

    // Same as the 21→22 body plus fi.isAbandoned.
    database.recreateView(
      "ConvFeedItem", """
      SELECT fi.isCall, fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, 
      fi.isSpam, fi.isVideo, fi.recording, fi.isVoicemail, fi.duration, fi.feedDate, 
      fi.faxUrl, fi.isUnread, fi.requestTimestamp, fi.id, fi.feedKey, fi.feedTarget, 
      fi.imageUrl, fi.`key`, fi.targetKey, fi.text, fi.feedType, fi.thumbUrl, fi.category, 
      fi.orientation, fi.direction, fi.senderKey, fi.contactKey, fi.mmsDetails, 
      fi.transferredToState, fi.contactKeyPlusTarget, fi.transferredFrom, fi.transferredTo, 
      fi.operatorTarget, fi.mmsUrl, fi.recordingId, fi.recordingUrl, fi.transcriptionText, 
      c.displayPrimaryPhone AS contactDisplayPrimaryPhone, c.type AS contactType, 
      c.displayName AS contactDisplayName, pn.number AS phoneNumberString, 
      pn.label AS phoneNumberLabel, pn.country AS phoneNumberCountry, fi.isAbandoned, 
      CASE (SELECT COUNT(pnc.number) FROM phonenumber pnc WHERE 
      fi.contactKeyPlusTarget = pnc.contactKeyPlusTarget LIMIT 2) WHEN 2 THEN 1 ELSE 0 END 
      AS addLabel, fi.id as callId, fi.entryPointCallId, fi.isHasCallai as hasCallAi, 
      fi.entryPointTargetKey FROM feeditem fi JOIN contact c ON fi.contactKeyPlusTarget = 
      c.keyPlusTarget LEFT JOIN phonenumber pn ON c.keyPlusTarget = pn.contactKeyPlusTarget 
      AND fi.externalEndpoint = pn.number WHERE fi.isSpam = 0 AND fi.feedKey NOT IN 
      (SELECT fit.feedKey FROM feeditemtag fit WHERE fit.tag = 'coach_' || 
      (SELECT shortKey FROM user LIMIT 1) OR fit.tag = 'nlp') AND fi.feedType != 'CallRecording' 
      GROUP BY fi.feedKey
      """.trimIndent().replace("\n", "")
    )
  }
}

val MIGRATION_23_24: Migration = object : Migration(23, 24) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // hasSummary is added before the view that selects it is rebuilt; existing rows read 0.
    database.execSQL("ALTER TABLE feeditem ADD COLUMN `hasSummary` INTEGER NOT NULL DEFAULT 0")

    // Adds fi.hasSummary and no longer selects fi.isHasCallai as hasCallAi. Everything else
    // matches the 22→23 body.
    database.recreateView(
      "ConvFeedItem", """
      SELECT fi.isCall, fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, 
      fi.isSpam, fi.isVideo, fi.recording, fi.isVoicemail, fi.duration, fi.feedDate, 
      fi.faxUrl, fi.isUnread, fi.requestTimestamp, fi.id, fi.feedKey, fi.feedTarget, 
      fi.imageUrl, fi.`key`, fi.targetKey, fi.text, fi.feedType, fi.thumbUrl, fi.category, 
      fi.orientation, fi.direction, fi.senderKey, fi.contactKey, fi.mmsDetails, 
      fi.transferredToState, fi.contactKeyPlusTarget, fi.transferredFrom, fi.transferredTo, 
      fi.operatorTarget, fi.mmsUrl, fi.recordingId, fi.recordingUrl, fi.transcriptionText, 
      c.displayPrimaryPhone AS contactDisplayPrimaryPhone, c.type AS contactType, 
      c.displayName AS contactDisplayName, pn.number AS phoneNumberString, 
      pn.label AS phoneNumberLabel, pn.country AS phoneNumberCountry, fi.isAbandoned, 
      CASE (SELECT COUNT(pnc.number) FROM phonenumber pnc WHERE 
      fi.contactKeyPlusTarget = pnc.contactKeyPlusTarget LIMIT 2) WHEN 2 THEN 1 ELSE 0 END 
      AS addLabel, fi.id as callId, fi.entryPointCallId, fi.entryPointTargetKey, 
      fi.hasSummary FROM feeditem fi JOIN contact c ON fi.contactKeyPlusTarget = 
      c.keyPlusTarget LEFT JOIN phonenumber pn ON c.keyPlusTarget = pn.contactKeyPlusTarget 
      AND fi.externalEndpoint = pn.number WHERE fi.isSpam = 0 AND fi.feedKey NOT IN 
      (SELECT fit.feedKey FROM feeditemtag fit WHERE fit.tag = 'coach_' || 
      (SELECT shortKey FROM user LIMIT 1) OR fit.tag = 'nlp') AND fi.feedType != 'CallRecording' 
      GROUP BY fi.feedKey
      """.trimIndent().replace("\n", "")
    )

    // Removes every feed item. Views hold no rows, so running this after recreateView gives the
    // same result as running it before. Tag and transcription rows that reference feedKey go with
    // them only while foreign key enforcement is on.
    database.execSQL("DELETE FROM feeditem")
  }
}

/**
 * IF EXISTS lets the step succeed whether or not the hold-queue view is present.
 */
val MIGRATION_24_25: Migration = object : Migration(24, 25) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("DROP VIEW IF EXISTS `HoldQueueFeedItem`")
  }
}

val MIGRATION_25_26: Migration = object : Migration(25, 26) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // Existing profileevent rows read 0 for isCurrent.
    database.execSQL("ALTER TABLE profileevent ADD COLUMN `isCurrent` INTEGER NOT NULL DEFAULT 0")

    // Adds fi.direction and fi.state to the event projection. EventFeedItem and SpamEventFeedItem
    // select * from this view and are not recreated here.
    database.recreateView(
      "BaseEventFeedItem", """
      SELECT fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, fi.isSpam, 
      fi.isVideo, fi.recording, fi.isVoicemail, fi.duration, fi.feedDate, fi.isUnread, 
      fi.id, fi.feedKey, fi.key, fi.targetKey, fi.feedTarget, fi.text, fi.feedType, 
      fi.isMessage, fi.category, fi.contactKey, fi.contactKeyPlusTarget, 
      fi.operatorTarget, fi.recordingId, fi.recordingUrl, fi.transcriptionText, 
      fi.isCoachable, fi.direction, fi.state, c.displayName AS contactDisplayName, c.targetKey AS contactTargetKey 
      FROM feeditem fi 
      LEFT JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget 
      WHERE fi.isFailed = 0 
      GROUP BY fi.feedKey
      """.trimIndent().replace("\n", "")
    )
  }
}

/**
 * Adds the tags column at the end of the projection. Still one row per contact.
 */
val MIGRATION_26_27: Migration = object : Migration(26, 27) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.recreateView(
      "SearchContact", """
      SELECT affinity, canSms, companyId, contactId, dateDescription, displayName, displayPrimaryPhone, 
      displayUberPhone, key, imageUrl, isEditable, isFavorite, isSwitchOnly, keyPlusTarget, localId, phones, 
      presence, primaryPhone, selectedCallerId, selectedPhone, smsErrorDetails, state, statusMessage, 
      targetKey, type, uberPhone, userId, uri, tags 
      FROM contact
      """.trimIndent().replace("\n", "")
    )
  }
}


val MIGRATION_27_28: Migration = object : Migration(27, 28) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // theme is NOT NULL, so every existing user row takes the default 'default'.
    database.execSQL("ALTER TABLE user ADD COLUMN `theme` TEXT NOT NULL DEFAULT 'default'")
  }
}

val MIGRATION_28_29: Migration = object : Migration(28, 29) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // Existing feed items read 0 for callAiPausable.
    database.execSQL("ALTER TABLE feeditem ADD COLUMN `callAiPausable` INTEGER NOT NULL DEFAULT 0")
  }
}

val MIGRATION_29_30: Migration = object : Migration(29, 30) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // contactService is NOT NULL, so existing user rows receive the declared default value.
    database.execSQL("ALTER TABLE user ADD COLUMN `contactService` TEXT NOT NULL DEFAULT ''")
  }
}

val MIGRATION_30_31: Migration = object : Migration(30, 31) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // Adds statusMessage. The counting and grouping are unchanged.
    database.recreateView(
      "SimpleContact", """
      SELECT affinity, companyId, dateDescription, displayName, firstName, imageUrl, 
      isFavorite, isSwitchOnly, key, keyPlusTarget, COUNT(countPn.contactKeyPlusTarget) AS phoneNumberCount, 
      presence, primaryPhone, selectedCallerId, selectedPhone, state, statusMessage, targetKey, type, uri, userId 
      FROM contact 
      LEFT JOIN (SELECT contactKeyPlusTarget FROM phonenumber) as countPn 
      ON keyPlusTarget = countPn.contactKeyPlusTarget 
      GROUP BY keyPlusTarget
      """.trimIndent().replace("\n", "")
    )

    // Adds c.firstName. Under the LEFT JOIN it is NULL for items with no matching contact, like
    // the other contact columns.
    database.recreateView(
      "BaseEventFeedItem", """
      SELECT fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, 
      fi.isSpam, fi.isVideo, fi.recording, fi.isVoicemail, fi.duration, fi.feedDate, 
      fi.isUnread, fi.id, fi.feedKey, fi.key, fi.targetKey, fi.feedTarget, fi.text, 
      fi.feedType, fi.isMessage, fi.category, fi.contactKey, fi.contactKeyPlusTarget, 
      fi.operatorTarget, fi.recordingId, fi.recordingUrl, fi.transcriptionText, 
      fi.isCoachable, fi.direction, fi.state, c.displayName AS contactDisplayName, c.firstName, 
      c.targetKey AS contactTargetKey FROM feeditem fi 
      LEFT JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget 
      WHERE fi.isFailed = 0 
      GROUP BY fi.feedKey
      """.trimIndent().replace("\n", "")
    )
  }
}

val MIGRATION_31_32: Migration = object : Migration(31, 32) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // The column is added to contact and user alike; both are nullable, so existing rows read
    // NULL.
    database.execSQL("ALTER TABLE contact ADD COLUMN `pronouns` TEXT")
    database.execSQL("ALTER TABLE user ADD COLUMN `pronouns` TEXT")

    // Adds pronouns. The isSpam subquery and the one-row-per-contact shape are unchanged.
    database.recreateView(
      "ProfileContact", """
      SELECT affinity, blockedNumbers, canSms, companyId, companyName, displayName, 
      displayPrimaryPhone, displayUberPhone, emails, groupKeys, imageUrl, 
      isMuted AS isConversationMuted, isEditable, isFavorite, 
      CASE WHEN (SELECT COUNT(ct.tag) 
      FROM contacttag ct WHERE ct.contactKeyPlusTarget = keyPlusTarget AND tag = 'spam') <> 0 
      THEN 1 ELSE 0 END AS isSpam, 
      isSwitchOnly, isUsersOnly, jobTitle, pronouns, key, keyPlusTarget, location, owner, 
      phones, presence, primaryEmail, primaryPhone, selectedCallerId, selectedPhone, 
      smsErrorDetails, statusMessage, targetKey, type, uberPhone, unread, uri, urls, userId 
      FROM contact
      """.trimIndent().replace("\n", "")
    )
  }
}

val MIGRATION_32_33: Migration = object : Migration(32, 33) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // Nullable, so existing feed items read NULL for feedParentKey.
    database.execSQL("ALTER TABLE feeditem ADD COLUMN `feedParentKey` TEXT")
  }
}

val MIGRATION_33_34: Migration = object : Migration(33, 34) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // The column is nullable but has DEFAULT 1, so existing device rows read 1, not NULL. Later
    // inserts that omit the column also get 1.
    database.execSQL("ALTER TABLE userdevice ADD COLUMN `channelMessagesNotification` INTEGER DEFAULT 1")
  }
}


val MIGRATION_34_35: Migration = object : Migration(34, 35) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // None of the four drops has IF EXISTS, so each throws if its table or view is absent; the
    // step requires all four to exist at version 34.
    database.execSQL("DROP TABLE feeditemquery")
    database.execSQL("DROP TABLE NlpSummary")
    database.execSQL("DROP VIEW NlpEvent")
    database.execSQL("DROP TABLE linkedin")
  }
}


val MIGRATION_35_36: Migration = object : Migration(35, 36) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // One row per (contactKey, targetKey). Only those two columns and isConnected are NOT NULL.
    // The index statement uses IF NOT EXISTS, unlike most index statements in earlier steps.
    database.createTableWithIndexes(
      "salesforce",
      "(" +
              "`contactKey` TEXT NOT NULL, " +
              "`targetKey` TEXT NOT NULL, " +
              "`id` TEXT, " +
              "`triedSalesforceId` TEXT, " +
              "`company` TEXT, " +
              "`isConnected` INTEGER NOT NULL, " +
              "`imageUrl` TEXT, " +
              "`instanceUrl` TEXT, " +
              "`line1` TEXT, " +
              "`line2` TEXT, " +
              "`name` TEXT, " +
              "`ownerName` TEXT, " +
              "`source` TEXT, " +
              "`status` TEXT, " +
              "`timestamp` INTEGER, " +
              "`title` TEXT, " +
              "`type` TEXT, " +
              "`url` TEXT, " +
              "`people` TEXT, " +
              "`activityHistory` TEXT, " +
              "`openActivities` TEXT, " +
              "`opportunities` TEXT, " +
              "`taskTypeValues` TEXT, " +
              "PRIMARY KEY(`contactKey`, `targetKey`)" +
              ")",
      indices = listOf(
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_salesforce_contactKey_targetKey` ON `salesforce` (`contactKey`, `targetKey`)"
      )
    )
  }
}

val MIGRATION_36_37: Migration = object : Migration(36, 37) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // Both columns are added before the views that read callerIdVerification are rebuilt. Existing
    // groups read 0 for isDigital, and existing items read NULL for callerIdVerification.
    database.execSQL("ALTER TABLE `group` ADD COLUMN `isDigital` INTEGER NOT NULL DEFAULT 0")
    database.execSQL("ALTER TABLE `feeditem` ADD COLUMN `callerIdVerification` TEXT")

    // Adds fi.callerIdVerification to the event projection; filtering and grouping are unchanged.
    database.recreateView(
      "BaseEventFeedItem", """
      SELECT fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, 
      fi.isSpam, fi.isVideo, fi.recording, fi.isVoicemail, fi.duration, fi.feedDate, 
      fi.isUnread, fi.id, fi.feedKey, fi.key, fi.targetKey, fi.feedTarget, fi.text, 
      fi.feedType, fi.isMessage, fi.callerIdVerification, fi.category, fi.contactKey, fi.contactKeyPlusTarget, 
      fi.operatorTarget, fi.recordingId, fi.recordingUrl, fi.transcriptionText, 
      fi.isCoachable, fi.direction, fi.state, c.displayName AS contactDisplayName, c.firstName, 
      c.targetKey AS contactTargetKey FROM feeditem fi 
      LEFT JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget 
      WHERE fi.isFailed = 0 
      GROUP BY fi.feedKey
      """.trimIndent().replace("\n", "")
    )

    // Adds fi.callerIdVerification. Joins, filters and grouping match the 23→24 body.
    database.recreateView(
      "ConvFeedItem", """
      SELECT fi.isCall, fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, 
      fi.isSpam, fi.isVideo, fi.recording, fi.isVoicemail, fi.duration, fi.feedDate, 
      fi.faxUrl, fi.isUnread, fi.requestTimestamp, fi.id, fi.feedKey, fi.feedTarget, 
      fi.imageUrl, fi.`key`, fi.targetKey, fi.text, fi.feedType, fi.thumbUrl, fi.callerIdVerification, 
      fi.category, fi.orientation, fi.direction, fi.senderKey, fi.contactKey, fi.mmsDetails, 
      fi.transferredToState, fi.contactKeyPlusTarget, fi.transferredFrom, fi.transferredTo, 
      fi.operatorTarget, fi.mmsUrl, fi.recordingId, fi.recordingUrl, fi.transcriptionText, 
      c.displayPrimaryPhone AS contactDisplayPrimaryPhone, c.type AS contactType, 
      c.displayName AS contactDisplayName, pn.number AS phoneNumberString, 
      pn.label AS phoneNumberLabel, pn.country AS phoneNumberCountry, fi.isAbandoned, 
      CASE (SELECT COUNT(pnc.number) FROM phonenumber pnc WHERE 
      fi.contactKeyPlusTarget = pnc.contactKeyPlusTarget LIMIT 2) WHEN 2 THEN 1 ELSE 0 END 
      AS addLabel, fi.id as callId, fi.entryPointCallId, fi.entryPointTargetKey, 
      fi.hasSummary FROM feeditem fi JOIN contact c ON fi.contactKeyPlusTarget = 
      c.keyPlusTarget LEFT JOIN phonenumber pn ON c.keyPlusTarget = pn.contactKeyPlusTarget 
      AND fi.externalEndpoint = pn.number WHERE fi.isSpam = 0 AND fi.feedKey NOT IN 
      (SELECT fit.feedKey FROM feeditemtag fit WHERE fit.tag = 'coach_' || 
      (SELECT shortKey FROM user LIMIT 1) OR fit.tag = 'nlp') AND fi.feedType != 'CallRecording' 
      GROUP BY fi.feedKey
      """.trimIndent().replace("\n", "")
    )
  }
}

val MIGRATION_37_38: Migration = object : Migration(37, 38) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // Passes a new User definition: compared with the 11→12 table, it has no company column and
    // adds contactService, theme and pronouns. ConvFeedItem goes in viewSql because its filter
    // reads shortKey from user.
    database.createTable("User", """
      (
      `coaching` INTEGER NOT NULL, `companyUserCount` INTEGER NOT NULL, `connectedEndpoint` TEXT, 
      `contactService` TEXT NOT NULL, `country` TEXT, `dateFirstLogin` INTEGER NOT NULL, `displayCallerId` TEXT, 
      `dutySetter` TEXT, `enabledIntegrations` TEXT, `experiments` TEXT, `ext` INTEGER NOT NULL, `extension` TEXT,
      `forwardToContact` TEXT, `hasCallai` INTEGER NOT NULL, `isAdmin` INTEGER NOT NULL,
      `isCanRecord` INTEGER NOT NULL, `isDialpadistan` INTEGER NOT NULL, `isFree` INTEGER NOT NULL,
      `isGoogleAdmin` INTEGER NOT NULL, `isPaymentOnHold` INTEGER NOT NULL, `language` TEXT, `callerId` TEXT,
      `muted` INTEGER NOT NULL, `noAnswerAction` TEXT, `office` TEXT NOT NULL, `operatorGroups` TEXT,
      `plan` TEXT NOT NULL, `remoteService` TEXT, `shadowMappingOffsetDates` TEXT, `snoozeDuration` REAL NOT NULL,
      `theme` TEXT NOT NULL, `affinity` INTEGER NOT NULL, `blockedNumbers` TEXT, 
      `callCenterCount` INTEGER NOT NULL, `canSms` INTEGER NOT NULL, `companyId` INTEGER NOT NULL,
      `companyName` TEXT, `contactId` TEXT, `dateDescription` INTEGER NOT NULL, `description` TEXT,
      `displayName` TEXT, `displayPrimaryPhone` TEXT, `displayUberPhone` TEXT, `dutyStatusReason` TEXT,
      `dutyStatusStarted` INTEGER NOT NULL, `emails` TEXT, `firstName` TEXT, `groupKeys` TEXT, `imageUrl` TEXT,
      `inbox` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL,
      `isEditable` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL,
      `isOnDuty` INTEGER NOT NULL, `isPstnOnly` INTEGER NOT NULL, `isSwitchOnly` INTEGER NOT NULL,
      `isUsersOnly` INTEGER NOT NULL, `jobTitle` TEXT, `pronouns` TEXT, `key` TEXT, `keyPlusTarget` TEXT NOT NULL,
      `lastName` TEXT, `localId` TEXT, `location` TEXT, `onDutyStarted` INTEGER NOT NULL, `onDutyStatus` TEXT,
      `owner` TEXT, `phones` TEXT, `presence` TEXT, `primaryEmail` TEXT, `primaryPhone` TEXT,
      `selectedPhone` TEXT, `selectedCallerId` TEXT, `sips` TEXT, `smsErrorDetails` TEXT, `state` TEXT,
      `statusMessage` TEXT, `tags` TEXT, `targetKey` TEXT, `type` TEXT, `uberPhone` TEXT,
      `unread` INTEGER NOT NULL, `urls` TEXT, `uri` TEXT, `userId` INTEGER NOT NULL, `shortKey` TEXT NOT NULL,
      PRIMARY KEY(`keyPlusTarget`)
      )""".trimIndent().replace("\n", ""),
      viewSql = listOf(
        ViewMigration("ConvFeedItem",
          """
          SELECT fi.isCall, fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, fi.isSpam, fi.
          isVideo, fi.recording, fi.isVoicemail, fi.duration, fi.feedDate, fi.faxUrl, fi.isUnread, fi.requ
          estTimestamp, fi.id, fi.feedKey, fi.feedTarget, fi.imageUrl, fi.`key`, fi.targetKey, fi.text, fi
          .feedType, fi.thumbUrl, fi.callerIdVerification, fi.category, fi.orientation, fi.direction, fi.s
          enderKey, fi.contactKey, fi.mmsDetails, fi.transferredToState, fi.contactKeyPlusTarget, fi.trans
          ferredFrom, fi.transferredTo, fi.operatorTarget, fi.mmsUrl, fi.recordingId, fi.recordingUrl, fi.
          transcriptionText, c.displayPrimaryPhone AS contactDisplayPrimaryPhone, c.type AS contactType, c
          .displayName AS contactDisplayName, pn.number AS phoneNumberString, pn.label AS phoneNumberLabel
          , pn.country AS phoneNumberCountry, fi.isAbandoned, CASE (SELECT COUNT(pnc.number) FROM phonenum
          ber pnc WHERE fi.contactKeyPlusTarget = pnc.contactKeyPlusTarget LIMIT 2) WHEN 2 THEN 1 ELSE 0 E
          ND AS addLabel, fi.id as callId, fi.entryPointCallId, fi.entryPointTargetKey, fi.hasSummary FROM
           feeditem fi JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget LEFT JOIN phonenumber p
          n ON c.keyPlusTarget = pn.contactKeyPlusTarget AND fi.externalEndpoint = pn.number WHERE fi.isSp
          am = 0 AND fi.feedKey NOT IN (SELECT fit.feedKey FROM feeditemtag fit WHERE fit.tag = 'coach_' |
          | (SELECT shortKey FROM user LIMIT 1) OR fit.tag = 'nlp') AND fi.feedType != 'CallRecording' GRO
          UP BY fi.feedKey""".trimIndent().replace("\n", "")
        )
      ))
  }
}

/**
 * Both tables get the nullable column, so existing rows read NULL.
 */
val MIGRATION_38_39: Migration = object : Migration(38, 39) {
  override fun migrate(database: SupportSQLiteDatabase) {
    database.execSQL("ALTER TABLE contact ADD COLUMN `directoryPhones` TEXT")
    database.execSQL("ALTER TABLE user ADD COLUMN `directoryPhones` TEXT")
  }
}

val MIGRATION_39_40: Migration = object : Migration(39, 40) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // IF EXISTS makes the drop a no-op when the view is absent.
    database.execSQL("DROP VIEW IF EXISTS `ContactNameView`")
  }
}

val MIGRATION_40_41: Migration = object : Migration(40, 41) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // GroupOperatorView is the only view shown that joins groupdetails and `group`. Dropping it
    // here comes before `Group` is dropped at 48→49 and groupdetails at 50→51.
    database.execSQL("DROP VIEW IF EXISTS `GroupOperatorView`")
  }
}

val MIGRATION_41_42: Migration = object : Migration(41, 42) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // Adds jobTitle. Still a plain projection of contact.
    database.recreateView(
      "SearchContact", """
      SELECT affinity, canSms, companyId, contactId, dateDescription, displayName, displayPrimaryPhone, 
      displayUberPhone, jobTitle, key, imageUrl, isEditable, isFavorite, isSwitchOnly, keyPlusTarget, localId, 
      phones, presence, primaryPhone, selectedCallerId, selectedPhone, smsErrorDetails, state, statusMessage, 
      targetKey, type, uberPhone, userId, uri, tags 
      FROM contact
      """.trimIndent().replace("\n", "")
    )
  }
}

val MIGRATION_42_43: Migration = object : Migration(42, 43) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // content=`contact` makes searchFts an external-content FTS4 table: column values are read
    // from contact by rowid, while the full-text index is stored in the FTS table's own shadow
    // tables. The newline is stripped, and the space before it keeps `searchFts` and USING apart.
    database.execSQL(("CREATE VIRTUAL TABLE IF NOT EXISTS `searchFts` \n" +
            "USING FTS4(`keyPlusTarget` TEXT NOT NULL, `jobTitle` TEXT NOT NULL, `tags` TEXT, content=`contact`)").replace("\n", ""))
  }
}

val MIGRATION_43_44: Migration = object : Migration(43, 44) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // IF EXISTS lets the step succeed when contactquery is absent.
    database.execSQL("DROP TABLE IF EXISTS contactquery")
  }
}

val MIGRATION_44_45: Migration = object : Migration(44, 45) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // The column is added before recreateView so the view can select fi.hasRecap.
    database.execSQL("ALTER TABLE feeditem ADD COLUMN `hasRecap` INTEGER NOT NULL DEFAULT 0")
    // Adds fi.entryPointCallId, fi.entryPointTargetKey, fi.hasRecap and fi.imageUrl to the event
    // projection.
    database.recreateView(
      "BaseEventFeedItem", """
      SELECT fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, 
      fi.isSpam, fi.isVideo, fi.recording, fi.isVoicemail, fi.duration, fi.feedDate, 
      fi.isUnread, fi.id, fi.feedKey, fi.key, fi.targetKey, fi.feedTarget, fi.text, 
      fi.feedType, fi.isMessage, fi.callerIdVerification, fi.category, fi.contactKey, fi.contactKeyPlusTarget, 
      fi.operatorTarget, fi.recordingId, fi.recordingUrl, fi.transcriptionText, 
      fi.entryPointCallId, fi.entryPointTargetKey, fi.hasRecap, fi.imageUrl, 
      fi.isCoachable, fi.direction, fi.state, c.displayName AS contactDisplayName, c.firstName, 
      c.targetKey AS contactTargetKey FROM feeditem fi 
      LEFT JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget 
      WHERE fi.isFailed = 0 
      GROUP BY fi.feedKey
      """.trimIndent().replace("\n", "")
    )
  }
}

val MIGRATION_45_46: Migration = object : Migration(45, 46) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // Adds displayPrimaryPhone. The counting and grouping are unchanged.
    database.recreateView(
      "SimpleContact", """
      SELECT affinity, companyId, dateDescription, displayName, displayPrimaryPhone, firstName, imageUrl, 
      isFavorite, isSwitchOnly, key, keyPlusTarget, COUNT(countPn.contactKeyPlusTarget) AS phoneNumberCount, 
      presence, primaryPhone, selectedCallerId, selectedPhone, state, statusMessage, targetKey, type, uri, userId 
      FROM contact 
      LEFT JOIN (SELECT contactKeyPlusTarget FROM phonenumber) as countPn 
      ON keyPlusTarget = countPn.contactKeyPlusTarget 
      GROUP BY keyPlusTarget
      """.trimIndent().replace("\n", "")
    )
  }
}

val MIGRATION_46_47: Migration = object : Migration(46, 47) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // Nullable, so existing feed items read NULL for targetShortKey.
    database.execSQL("ALTER TABLE feeditem ADD COLUMN `targetShortKey` TEXT")

    database.execSQL("DROP VIEW IF EXISTS `ActiveCallFeedItem`")
    // Same as the 15→16 body plus fi.targetShortKey. The LEFT JOIN on `group` and the canListenIn
    // expression are kept.
    database.execSQL("""
      CREATE VIEW `ActiveCallFeedItem` AS SELECT fi.category, fi.dateConnected, fi.displayExternalEndpoint, c.displayName, fi.entryPointTargetKey, fi.feedType, fi.id, fi.isCoach, fi.isCoachable, fi.isMissed, fi.isVideo, fi.operatorTarget, fi.participants, fi.state, fi.targetKey, fi.targetShortKey, ((g.adminAllowedToEavesdrop AND g.isAdmin) OR NOT(g.allowQueuing) OR fi.isCoach) AS canListenIn FROM feeditem fi INNER JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget LEFT JOIN `group` g ON fi.targetKey = g.id GROUP BY fi.id
    """.trimIndent())
  }
}

val MIGRATION_47_48: Migration = object : Migration(47, 48) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // This User definition has no office column and adds directoryPhones. ConvFeedItem is supplied
    // again because it reads shortKey from user. Unlike 37→38, the column list keeps its newlines,
    // which SQL treats as whitespace.
    database.createTable("User", """
      (
      `coaching` INTEGER NOT NULL, `companyUserCount` INTEGER NOT NULL, `connectedEndpoint` TEXT, 
      `contactService` TEXT NOT NULL, `country` TEXT, `dateFirstLogin` INTEGER NOT NULL, 
      `displayCallerId` TEXT, `dutySetter` TEXT, `enabledIntegrations` TEXT, `experiments` TEXT, 
      `ext` INTEGER NOT NULL, `extension` TEXT, `forwardToContact` TEXT, `hasCallai` INTEGER NOT NULL, 
      `isAdmin` INTEGER NOT NULL, `isCanRecord` INTEGER NOT NULL, `isDialpadistan` INTEGER NOT NULL, 
      `isFree` INTEGER NOT NULL, `isGoogleAdmin` INTEGER NOT NULL, `isPaymentOnHold` INTEGER NOT NULL, 
      `language` TEXT, `callerId` TEXT, `muted` INTEGER NOT NULL, `noAnswerAction` TEXT, 
      `operatorGroups` TEXT, `plan` TEXT NOT NULL, `remoteService` TEXT, `shadowMappingOffsetDates` TEXT, 
      `snoozeDuration` REAL NOT NULL, `theme` TEXT NOT NULL, `affinity` INTEGER NOT NULL, 
      `blockedNumbers` TEXT, `callCenterCount` INTEGER NOT NULL, `canSms` INTEGER NOT NULL, 
      `companyId` INTEGER NOT NULL, `companyName` TEXT, `contactId` TEXT, `dateDescription` INTEGER NOT NULL, 
      `description` TEXT, `displayName` TEXT, `displayPrimaryPhone` TEXT, `displayUberPhone` TEXT, 
      `dutyStatusReason` TEXT, `dutyStatusStarted` INTEGER NOT NULL, `emails` TEXT, `firstName` TEXT, 
      `groupKeys` TEXT, `imageUrl` TEXT, `inbox` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, 
      `isMuted` INTEGER NOT NULL, `isEditable` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, 
      `isOnline` INTEGER NOT NULL, `isOnDuty` INTEGER NOT NULL, `isPstnOnly` INTEGER NOT NULL, 
      `isSwitchOnly` INTEGER NOT NULL, `isUsersOnly` INTEGER NOT NULL, `jobTitle` TEXT, `pronouns` TEXT, 
      `key` TEXT, `keyPlusTarget` TEXT NOT NULL, `lastName` TEXT, `localId` TEXT, `location` TEXT, 
      `onDutyStarted` INTEGER NOT NULL, `onDutyStatus` TEXT, `owner` TEXT, `directoryPhones` TEXT, 
      `phones` TEXT, `presence` TEXT, `primaryEmail` TEXT, `primaryPhone` TEXT, `selectedPhone` TEXT, 
      `selectedCallerId` TEXT, `sips` TEXT, `smsErrorDetails` TEXT, `state` TEXT, `statusMessage` TEXT, 
      `tags` TEXT, `targetKey` TEXT, `type` TEXT, `uberPhone` TEXT, `unread` INTEGER NOT NULL, `urls` TEXT, 
      `uri` TEXT, `userId` INTEGER NOT NULL, `shortKey` TEXT NOT NULL,
      PRIMARY KEY(`keyPlusTarget`)
      )""".trimIndent(),
      viewSql = listOf(
        ViewMigration("ConvFeedItem",
          """
          SELECT fi.isCall, fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, fi.isSpam, 
          fi.isVideo, fi.recording, fi.isVoicemail, fi.duration, fi.feedDate, fi.faxUrl, fi.isUnread, 
          fi.requestTimestamp, fi.id, fi.feedKey, fi.feedTarget, fi.imageUrl, fi.`key`, fi.targetKey, 
          fi.text, fi.feedType, fi.thumbUrl, fi.callerIdVerification, fi.category, fi.orientation, 
          fi.direction, fi.senderKey, fi.contactKey, fi.mmsDetails, fi.transferredToState, 
          fi.contactKeyPlusTarget, fi.transferredFrom, fi.transferredTo, fi.operatorTarget, fi.mmsUrl, 
          fi.recordingId, fi.recordingUrl, fi.transcriptionText, 
          c.displayPrimaryPhone AS contactDisplayPrimaryPhone, c.type AS contactType, 
          c.displayName AS contactDisplayName, pn.number AS phoneNumberString, 
          pn.label AS phoneNumberLabel, pn.country AS phoneNumberCountry, fi.isAbandoned, 
          CASE (SELECT COUNT(pnc.number) FROM phonenumber pnc 
          WHERE fi.contactKeyPlusTarget = pnc.contactKeyPlusTarget LIMIT 2) WHEN 2 THEN 1 ELSE 0 END 
          AS addLabel, fi.id as callId, fi.entryPointCallId, fi.entryPointTargetKey, 
          fi.hasSummary FROM feeditem fi JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget 
          LEFT JOIN phonenumber pn ON c.keyPlusTarget = pn.contactKeyPlusTarget AND 
          fi.externalEndpoint = pn.number WHERE fi.isSpam = 0 AND fi.feedKey NOT IN (SELECT fit.feedKey 
          FROM feeditemtag fit WHERE fit.tag = 'coach_' || (SELECT shortKey FROM user 
          LIMIT 1) OR fit.tag = 'nlp') AND fi.feedType != 'CallRecording' GROUP BY fi.feedKey
          """.trimIndent().replace("\n", "")
        )
      ))
  }
}

val MIGRATION_48_49: Migration = object : Migration(48, 49) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // The rebuilt view no longer joins `group` or computes canListenIn, so the table drop below
    // leaves no view reading `group`. The view must be replaced before the drop for that to hold.
    database.recreateView(
      "ActiveCallFeedItem", """  
      SELECT fi.category, fi.dateConnected, fi.displayExternalEndpoint, c.displayName, fi.entryPointTargetKey, 
      fi.feedType, fi.id, fi.isCoach, fi.isCoachable, fi.isMissed, fi.isVideo, fi.operatorTarget, 
      fi.participants, fi.state, fi.targetKey, fi.targetShortKey FROM feeditem fi 
      INNER JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget 
      GROUP BY fi.id
      """.trimIndent().replace("\n", "")
    )

    // SQLite table names are case-insensitive, so `Group` names the `group` table. DROP TABLE
    // without IF EXISTS throws if the table is absent.
    database.execSQL("DROP TABLE `Group`")
  }
}

val MIGRATION_49_50: Migration = object : Migration(49, 50) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // Contact's new column list omits uri, sips, directoryPhones, dutyStatusStarted, isOnline,
    // isPstnOnly, onDutyStarted and onDutyStatus. Every view body passed here avoids those
    // columns: HomeContact, ProfileContact, SearchContact and SimpleContact no longer select uri,
    // and HomeContact also leaves out dd.descriptionDirection. EventFeedItem and SpamEventFeedItem
    // come along because they select from BaseEventFeedItem, which joins contact.
    database.migrateTable("contact", """
      (
      `affinity` INTEGER NOT NULL, `blockedNumbers` TEXT, `callCenterCount` INTEGER NOT NULL, 
      `canSms` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `companyName` TEXT, `contactId` TEXT, 
      `dateDescription` INTEGER NOT NULL, `description` TEXT, `displayName` TEXT, `displayPrimaryPhone` TEXT, 
      `displayUberPhone` TEXT, `dutyStatusReason` TEXT, `emails` TEXT, `firstName` TEXT, `groupKeys` TEXT, 
      `imageUrl` TEXT, `inbox` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, 
      `isEditable` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isOnDuty` INTEGER NOT NULL, 
      `isSwitchOnly` INTEGER NOT NULL, `isUsersOnly` INTEGER NOT NULL, `jobTitle` TEXT, `pronouns` TEXT, 
      `key` TEXT, `keyPlusTarget` TEXT NOT NULL, `lastName` TEXT, `localId` TEXT, `location` TEXT, 
      `owner` TEXT, `phones` TEXT, `presence` TEXT, `primaryEmail` TEXT, `primaryPhone` TEXT, 
      `selectedPhone` TEXT, `selectedCallerId` TEXT, `smsErrorDetails` TEXT, `state` TEXT, 
      `statusMessage` TEXT, `tags` TEXT, `targetKey` TEXT, `type` TEXT, `uberPhone` TEXT, 
      `unread` INTEGER NOT NULL, `urls` TEXT, `userId` INTEGER NOT NULL, `shortKey` TEXT NOT NULL, 
      PRIMARY KEY(`keyPlusTarget`)
      )""".trimIndent(),
      viewSql = listOf(
        ViewMigration("HomeContact",
          """
          SELECT c.canSms, c.dateDescription, c.description, dd.descriptionType, c.displayName, 
          c.firstName, c.imageUrl, c.inbox, c.isFavorite, dd.isMissed, c.isMuted,CASE WHEN 
          (SELECT COUNT(ct.tag) FROM contacttag ct WHERE ct.contactKeyPlusTarget = c.keyPlusTarget 
          AND tag = 'spam') <> 0 THEN 1 ELSE 0 END AS isSpam, c.key, c.keyPlusTarget, c.presence,  
          COUNT(countPn.contactKeyPlusTarget) as phoneNumberCount, c.primaryPhone, c.selectedCallerId, 
          c.selectedPhone, c.smsErrorDetails, c.state, c.targetKey, c.type, c.unread 
          FROM contact c 
          LEFT JOIN (SELECT contactKeyPlusTarget FROM phonenumber) as countPn 
          ON c.keyPlusTarget = countPn.contactKeyPlusTarget 
          LEFT JOIN (SELECT * FROM descriptiondetails) AS dd 
          ON c.keyPlusTarget = dd.contactKeyPlusTarget 
          WHERE isSpam = 0 
          GROUP BY c.keyPlusTarget""".trimIndent().replace("\n", "").trimIndent().replace("\n", "")
        ),
        ViewMigration("ProfileContact",
          """
          SELECT affinity, blockedNumbers, canSms, companyId, companyName, displayName, 
          displayPrimaryPhone, displayUberPhone, emails, groupKeys, imageUrl, 
          isMuted AS isConversationMuted, isEditable, isFavorite, CASE WHEN (SELECT COUNT(ct.tag) 
          FROM contacttag ct WHERE ct.contactKeyPlusTarget = keyPlusTarget AND tag = 'spam') <> 0 THEN 1 
          ELSE 0 END AS isSpam, isSwitchOnly, isUsersOnly, jobTitle, pronouns, key, keyPlusTarget, 
          location, owner, phones, presence, primaryEmail, primaryPhone, selectedCallerId, selectedPhone, 
          smsErrorDetails, statusMessage, targetKey, type, uberPhone, unread, urls, userId 
          FROM contact
          """.trimIndent().replace("\n", "").trimIndent().replace("\n", "")
        ),
        ViewMigration("SearchContact",
          """
          SELECT affinity, canSms, companyId, contactId, dateDescription, displayName, 
          displayPrimaryPhone, displayUberPhone, jobTitle, key, imageUrl, isEditable, isFavorite, 
          isSwitchOnly, keyPlusTarget, localId, phones, presence, primaryPhone, selectedCallerId, 
          selectedPhone, smsErrorDetails, state, statusMessage, targetKey, type, uberPhone, userId, tags 
          FROM contact
          """.trimIndent().replace("\n", "").trimIndent().replace("\n", "")
        ),
        ViewMigration("SimpleContact",
          """
          SELECT affinity, companyId, dateDescription, displayName, displayPrimaryPhone, firstName, 
          imageUrl, isFavorite, isSwitchOnly, key, keyPlusTarget, 
          COUNT(countPn.contactKeyPlusTarget) AS phoneNumberCount, presence, primaryPhone, 
          selectedCallerId, selectedPhone, state, statusMessage, targetKey, type, userId 
          FROM contact 
          LEFT JOIN (SELECT contactKeyPlusTarget FROM phonenumber) as countPn 
          ON keyPlusTarget = countPn.contactKeyPlusTarget 
          GROUP BY keyPlusTarget
          """.trimIndent().replace("\n", "").trimIndent().replace("\n", "")
        ),
        ViewMigration("ContactGroupKeysView",
          """
          WITH split(word, str, targetKey, `key`) AS ( SELECT '', groupKeys||',', targetKey, `key` FROM 
          contact WHERE groupKeys IS NOT '[]' UNION ALL  SELECT substr(str, 0, coalesce(instr(str, ','), 
          length(str))), substr(str, instr(str, ',')+1), targetKey, `key` FROM split WHERE str!='' ) 
          SELECT trim(word, '[]"') AS `key`, targetKey, `key` AS contactKey FROM split WHERE word != ''
          """.trimIndent().replace("\n", "").trimIndent()
        ),
        ViewMigration("FeedItemCountView",
          """
          SELECT contactKey, COUNT(feedKey) AS count, c.isFavorite AS isFavorite, c.inbox as isInbox, 
          feedTarget AS targetKey FROM feeditem INNER JOIN (SELECT state, key, targetKey, isFavorite, 
          inbox FROM contact) AS c ON c.targetKey = feedTarget AND c.key = contactKey 
          AND c.state IS NOT 'deleted' WHERE isUnread = 1 AND isSpam = 0 GROUP BY feedTarget, contactKey
          """.trimIndent().replace("\n", "").trimIndent()
        ),
        ViewMigration("ActiveCallFeedItem",
          """
          SELECT fi.category, fi.dateConnected, fi.displayExternalEndpoint, c.displayName, 
          fi.entryPointTargetKey, fi.feedType, fi.id, fi.isCoach, fi.isCoachable, fi.isMissed, 
          fi.isVideo, fi.operatorTarget, fi.participants, fi.state, fi.targetKey, 
          fi.targetShortKey FROM feeditem fi INNER JOIN contact c 
          ON fi.contactKeyPlusTarget = c.keyPlusTarget GROUP BY fi.id
          """.trimIndent().replace("\n", "").trimIndent()
        ),
        ViewMigration("EventFeedItem",
          """
          SELECT * FROM BaseEventFeedItem WHERE isSpam = 0
          """.trimIndent().replace("\n", "").trimIndent()
        ),
        ViewMigration("SpamEventFeedItem",
          """
          SELECT * FROM BaseEventFeedItem WHERE isSpam = 1
          """.trimIndent().replace("\n", "").trimIndent()
        ),
        ViewMigration("BaseEventFeedItem",
          """
          SELECT fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, fi.isSpam, fi.isVideo, 
          fi.recording, fi.isVoicemail, fi.duration, fi.feedDate, fi.isUnread, fi.id, fi.feedKey, fi.key, 
          fi.targetKey, fi.feedTarget, fi.text, fi.feedType, fi.isMessage, fi.callerIdVerification, 
          fi.category, fi.contactKey, fi.contactKeyPlusTarget, fi.operatorTarget, fi.recordingId, 
          fi.recordingUrl, fi.transcriptionText, fi.entryPointCallId, fi.entryPointTargetKey, 
          fi.hasRecap, fi.imageUrl, fi.isCoachable, fi.direction, fi.state, 
          c.displayName AS contactDisplayName, c.firstName, c.targetKey AS contactTargetKey 
          FROM feeditem fi LEFT JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget 
          WHERE fi.isFailed = 0 GROUP BY fi.feedKey
          """.trimIndent().replace("\n", "").trimIndent()
        ),
        ViewMigration("ConvFeedItem",
          """
          SELECT fi.isCall, fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, fi.isSpam, 
          fi.isVideo, fi.recording, fi.isVoicemail, fi.duration, fi.feedDate, fi.faxUrl, fi.isUnread, 
          fi.requestTimestamp, fi.id, fi.feedKey, fi.feedTarget, fi.imageUrl, fi.`key`, fi.targetKey, 
          fi.text, fi.feedType, fi.thumbUrl, fi.callerIdVerification, fi.category, fi.orientation, 
          fi.direction, fi.senderKey, fi.contactKey, fi.mmsDetails, fi.transferredToState, 
          fi.contactKeyPlusTarget, fi.transferredFrom, fi.transferredTo, fi.operatorTarget, fi.mmsUrl, 
          fi.recordingId, fi.recordingUrl, fi.transcriptionText, 
          c.displayPrimaryPhone AS contactDisplayPrimaryPhone, c.type AS contactType, 
          c.displayName AS contactDisplayName, pn.number AS phoneNumberString, 
          pn.label AS phoneNumberLabel, pn.country AS phoneNumberCountry, fi.isAbandoned, 
          CASE (SELECT COUNT(pnc.number) FROM phonenumber pnc 
          WHERE fi.contactKeyPlusTarget = pnc.contactKeyPlusTarget LIMIT 2) WHEN 2 THEN 1 ELSE 0 END 
          AS addLabel, fi.id as callId, fi.entryPointCallId, fi.entryPointTargetKey, fi.hasSummary 
          FROM feeditem fi JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget 
          LEFT JOIN phonenumber pn ON c.keyPlusTarget = pn.contactKeyPlusTarget AND 
          fi.externalEndpoint = pn.number WHERE fi.isSpam = 0 AND fi.feedKey 
          NOT IN (SELECT fit.feedKey FROM feeditemtag fit WHERE fit.tag = 'coach_' || 
          (SELECT shortKey FROM user LIMIT 1) OR fit.tag = 'nlp') AND fi.feedType != 'CallRecording' GROUP BY fi.feedKey
          """.trimIndent().replace("\n", "").trimIndent()
        ),
      ),
      indices = listOf(
        "CREATE INDEX IF NOT EXISTS `recentQuery` ON `contact` (`dateDescription`, `inbox`, `targetKey`, `state`)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_contact_key_targetKey` ON `contact` (`key`, `targetKey`)",
        "CREATE INDEX IF NOT EXISTS `index_contact_displayName` ON `contact` (`displayName`)",
        "CREATE INDEX IF NOT EXISTS `index_contact_isFavorite` ON `contact` (`isFavorite`)",
      ))

    // User keeps its account columns only from connectedEndpoint through theme. Its contact-style
    // columns match the new contact list exactly, so the columns contact lost are gone here too.
    // ConvFeedItem is supplied because it reads shortKey from user.
    database.createTable("User", """
      (
      `connectedEndpoint` TEXT, `contactService` TEXT NOT NULL, `country` TEXT, `displayCallerId` TEXT, 
      `enabledIntegrations` TEXT, `experiments` TEXT, `isFree` INTEGER NOT NULL, 
      `callerId` TEXT, `operatorGroups` TEXT, `remoteService` TEXT, `shadowMappingOffsetDates` TEXT, 
      `snoozeDuration` REAL NOT NULL, `theme` TEXT NOT NULL, `affinity` INTEGER NOT NULL, 
      `blockedNumbers` TEXT, `callCenterCount` INTEGER NOT NULL, `canSms` INTEGER NOT NULL, 
      `companyId` INTEGER NOT NULL, `companyName` TEXT, `contactId` TEXT, `dateDescription` INTEGER NOT NULL, 
      `description` TEXT, `displayName` TEXT, `displayPrimaryPhone` TEXT, `displayUberPhone` TEXT, 
      `dutyStatusReason` TEXT, `emails` TEXT, `firstName` TEXT, `groupKeys` TEXT, `imageUrl` TEXT, 
      `inbox` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `isMuted` INTEGER NOT NULL, 
      `isEditable` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isOnDuty` INTEGER NOT NULL, 
      `isSwitchOnly` INTEGER NOT NULL, `isUsersOnly` INTEGER NOT NULL, `jobTitle` TEXT, `pronouns` TEXT, 
      `key` TEXT, `keyPlusTarget` TEXT NOT NULL, `lastName` TEXT, `localId` TEXT, `location` TEXT, 
      `owner` TEXT, `phones` TEXT, `presence` TEXT, `primaryEmail` TEXT, `primaryPhone` TEXT, 
      `selectedPhone` TEXT, `selectedCallerId` TEXT, `smsErrorDetails` TEXT, `state` TEXT, 
      `statusMessage` TEXT, `tags` TEXT, `targetKey` TEXT, `type` TEXT, `uberPhone` TEXT, 
      `unread` INTEGER NOT NULL, `urls` TEXT, `userId` INTEGER NOT NULL, `shortKey` TEXT NOT NULL, 
      PRIMARY KEY(`keyPlusTarget`)
      )""".trimIndent(),
      viewSql = listOf(
        ViewMigration("ConvFeedItem",
          """
          SELECT fi.isCall, fi.isFailed, fi.isFlagged, fi.isMissed, fi.isMms, fi.isSending, fi.isSpam, 
          fi.isVideo, fi.recording, fi.isVoicemail, fi.duration, fi.feedDate, fi.faxUrl, fi.isUnread, 
          fi.requestTimestamp, fi.id, fi.feedKey, fi.feedTarget, fi.imageUrl, fi.`key`, fi.targetKey, 
          fi.text, fi.feedType, fi.thumbUrl, fi.callerIdVerification, fi.category, fi.orientation, 
          fi.direction, fi.senderKey, fi.contactKey, fi.mmsDetails, fi.transferredToState, 
          fi.contactKeyPlusTarget, fi.transferredFrom, fi.transferredTo, fi.operatorTarget, fi.mmsUrl, 
          fi.recordingId, fi.recordingUrl, fi.transcriptionText, 
          c.displayPrimaryPhone AS contactDisplayPrimaryPhone, c.type AS contactType, 
          c.displayName AS contactDisplayName, pn.number AS phoneNumberString, 
          pn.label AS phoneNumberLabel, pn.country AS phoneNumberCountry, fi.isAbandoned, 
          CASE (SELECT COUNT(pnc.number) FROM phonenumber pnc 
          WHERE fi.contactKeyPlusTarget = pnc.contactKeyPlusTarget LIMIT 2) WHEN 2 THEN 1 ELSE 0 END 
          AS addLabel, fi.id as callId, fi.entryPointCallId, fi.entryPointTargetKey, 
          fi.hasSummary FROM feeditem fi JOIN contact c ON fi.contactKeyPlusTarget = c.keyPlusTarget 
          LEFT JOIN phonenumber pn ON c.keyPlusTarget = pn.contactKeyPlusTarget AND 
          fi.externalEndpoint = pn.number WHERE fi.isSpam = 0 AND fi.feedKey NOT IN (SELECT fit.feedKey 
          FROM feeditemtag fit WHERE fit.tag = 'coach_' || (SELECT shortKey FROM user 
          LIMIT 1) OR fit.tag = 'nlp') AND fi.feedType != 'CallRecording' GROUP BY fi.feedKey
          """.trimIndent().replace("\n", "")
        )
      ))
  }
}

val MIGRATION_50_51: Migration = object : Migration(50, 51) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // No remaining view reads groupdetails once GroupOperatorView is gone (40→41). The drop has no
    // IF EXISTS, so it throws if the table is missing.
    database.execSQL("DROP TABLE `groupdetails`")
  }
}

val MIGRATION_51_52: Migration = object : Migration(51, 52) {
  override fun migrate(database: SupportSQLiteDatabase) {
    // FeedItemCountView was last supplied at 49→50. IF EXISTS makes the drop succeed even if it is
    // absent.
    database.execSQL("DROP VIEW IF EXISTS FeedItemCountView")
  }
}
