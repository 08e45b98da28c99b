/*
 * Implements RealtimeAiDatabase on top of RoomDatabase. Each DAO is built from this database on
 * first request and then reused. The open delegate holds the schema in two forms that must agree:
 * CREATE TABLE statements for a new file, and an expected TableInfo per table that is compared
 * with what an opened file actually contains. The same five table names are repeated in
 * createAllTables, dropAllTables, the invalidation tracker and clearAllTables, so adding or
 * renaming an entity means updating every one of these lists along with the version.
 */
package com.garbeno.realtimeai.data.store

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Holds no state of its own besides the four lazy DAO holders; everything else reaches
 * RoomDatabase through the overridden factory methods.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ktlint:standard:class-naming", "ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:function-signature", "ktlint:standard:outer-if-spacing", "ktlint:standard:string-template-indent"])
internal class RealtimeAiDatabase_Impl : RealtimeAiDatabase() {
  /**
   * Default lazy synchronizes initialization, so concurrent first calls to callAiLegDao still
   * share a single CallAiLegDao_Impl bound to this database; the three holders below work the same
   * way.
   */
  private val callAiLegDao_LazyImpl: Lazy<CallAiLegDao> = lazy {
    CallAiLegDao_Impl(this)
  }

  private val transcriptionDao_LazyImpl: Lazy<TranscriptionDao> = lazy {
    TranscriptionDao_Impl(this)
  }

  private val transcriptPageKeyDao_LazyImpl: Lazy<TranscriptPageKeyDao> = lazy {
    TranscriptPageKeyDao_Impl(this)
  }

  private val nlpDao_LazyImpl: Lazy<NlpDao> = lazy {
    NlpDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(version = 1, identityHash = "a274c45e1a2dc8c4eff51d9bc5d8cc80", legacyIdentityHash = "5c6f98d691e9ee0b4b5a6d17dddda459") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS lets this run over a file that already has the table without error. The
        // composite key allows one row per callId, aiLegId and deltaStartMs, so a second write
        // with the same three values conflicts instead of adding a row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Transcription` (`callId` INTEGER NOT NULL, `aiLegId` TEXT NOT NULL, `deltaStartMs` INTEGER NOT NULL, `legId` TEXT NOT NULL, `isFinal` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`callId`, `aiLegId`, `deltaStartMs`))")
        // Keyed by id and callId together, so the same id may appear under different calls.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CallAiLeg` (`id` TEXT NOT NULL, `callId` INTEGER NOT NULL, `legId` TEXT NOT NULL, `dateStartedMs` INTEGER NOT NULL, PRIMARY KEY(`id`, `callId`))")
        // nextCursor is the only nullable column in the schema, and callId alone is the key, so
        // each call has at most one row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TranscriptPageKey` (`callId` INTEGER NOT NULL, `nextCursor` TEXT, PRIMARY KEY(`callId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CallPurpose` (`callId` INTEGER NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`callId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Sentiment` (`callId` INTEGER NOT NULL, `sentiment` TEXT NOT NULL, PRIMARY KEY(`callId`))")
        // Records the schema identity in room_master_table; INSERT OR REPLACE on a fixed id keeps
        // a single row even if this runs again.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a274c45e1a2dc8c4eff51d9bc5d8cc80')")
      }

      // Drops the five entity tables but leaves room_master_table; DAO calls fail until
      // createAllTables has run again.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Transcription`")
        connection.execSQL("DROP TABLE IF EXISTS `CallAiLeg`")
        connection.execSQL("DROP TABLE IF EXISTS `TranscriptPageKey`")
        connection.execSQL("DROP TABLE IF EXISTS `CallPurpose`")
        connection.execSQL("DROP TABLE IF EXISTS `Sentiment`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts invalidation tracking on the opened connection, so observers of the tables listed
      // in createInvalidationTracker learn of writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Runs before migrations; this schema has no FTS tables (the shadow-table map below is
      // empty), so there are no FTS sync triggers of its own to remove.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Checks the tables one by one and returns at the first mismatch, putting the expected and
      // found TableInfo in the message; success is returned only after all five match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsTranscription: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
        // The fourth argument is the column's position in the primary key, with 0 meaning not part
        // of it: callId 1, aiLegId 2 and deltaStartMs 3 mirror PRIMARY KEY(callId, aiLegId,
        // deltaStartMs) and must stay in step with that SQL.
        _columnsTranscription.put("callId", TableInfo.Column("callId", "INTEGER", true, 1, null, 1))
        _columnsTranscription.put("aiLegId", TableInfo.Column("aiLegId", "TEXT", true, 2, null, 1))
        _columnsTranscription.put("deltaStartMs", TableInfo.Column("deltaStartMs", "INTEGER", true, 3, null, 1))
        _columnsTranscription.put("legId", TableInfo.Column("legId", "TEXT", true, 0, null, 1))
        _columnsTranscription.put("isFinal", TableInfo.Column("isFinal", "INTEGER", true, 0, null, 1))
        _columnsTranscription.put("text", TableInfo.Column("text", "TEXT", true, 0, null, 1))
        val _foreignKeysTranscription: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesTranscription: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoTranscription: TableInfo = TableInfo("Transcription", _columnsTranscription, _foreignKeysTranscription, _indicesTranscription)
        // TableInfo.read inspects the table as it exists in the file; equals compares its columns,
        // foreign keys and indices with the expected description built above.
        val _existingTranscription: TableInfo = TableInfo.read(connection, "Transcription")
        if (!_infoTranscription.equals(_existingTranscription)) {
          return RoomOpenDelegate.ValidationResult(false, "Transcription(com.garbeno.realtimeai.data.store.Transcription).\n Expected:\n$_infoTranscription\n Found:\n$_existingTranscription")
        }
        val _columnsCallAiLeg: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
        _columnsCallAiLeg.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsCallAiLeg.put("callId", TableInfo.Column("callId", "INTEGER", true, 2, null, 1))
        _columnsCallAiLeg.put("legId", TableInfo.Column("legId", "TEXT", true, 0, null, 1))
        _columnsCallAiLeg.put("dateStartedMs", TableInfo.Column("dateStartedMs", "INTEGER", true, 0, null, 1))
        val _foreignKeysCallAiLeg: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesCallAiLeg: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoCallAiLeg: TableInfo = TableInfo("CallAiLeg", _columnsCallAiLeg, _foreignKeysCallAiLeg, _indicesCallAiLeg)
        val _existingCallAiLeg: TableInfo = TableInfo.read(connection, "CallAiLeg")
        if (!_infoCallAiLeg.equals(_existingCallAiLeg)) {
          return RoomOpenDelegate.ValidationResult(false, "CallAiLeg(com.garbeno.realtimeai.data.store.CallAiLeg).\n Expected:\n$_infoCallAiLeg\n Found:\n$_existingCallAiLeg")
        }
        val _columnsTranscriptPageKey: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
        _columnsTranscriptPageKey.put("callId", TableInfo.Column("callId", "INTEGER", true, 1, null, 1))
        // notNull is false only here, matching the nullable nextCursor column and field.
        _columnsTranscriptPageKey.put("nextCursor", TableInfo.Column("nextCursor", "TEXT", false, 0, null, 1))
        val _foreignKeysTranscriptPageKey: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesTranscriptPageKey: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoTranscriptPageKey: TableInfo = TableInfo("TranscriptPageKey", _columnsTranscriptPageKey, _foreignKeysTranscriptPageKey, _indicesTranscriptPageKey)
        val _existingTranscriptPageKey: TableInfo = TableInfo.read(connection, "TranscriptPageKey")
        if (!_infoTranscriptPageKey.equals(_existingTranscriptPageKey)) {
          return RoomOpenDelegate.ValidationResult(false, "TranscriptPageKey(com.garbeno.realtimeai.data.store.TranscriptPageKey).\n Expected:\n$_infoTranscriptPageKey\n Found:\n$_existingTranscriptPageKey")
        }
        val _columnsCallPurpose: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
        _columnsCallPurpose.put("callId", TableInfo.Column("callId", "INTEGER", true, 1, null, 1))
        _columnsCallPurpose.put("category", TableInfo.Column("category", "TEXT", true, 0, null, 1))
        val _foreignKeysCallPurpose: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesCallPurpose: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoCallPurpose: TableInfo = TableInfo("CallPurpose", _columnsCallPurpose, _foreignKeysCallPurpose, _indicesCallPurpose)
        val _existingCallPurpose: TableInfo = TableInfo.read(connection, "CallPurpose")
        if (!_infoCallPurpose.equals(_existingCallPurpose)) {
          return RoomOpenDelegate.ValidationResult(false, "CallPurpose(com.garbeno.realtimeai.data.store.CallPurpose).\n Expected:\n$_infoCallPurpose\n Found:\n$_existingCallPurpose")
        }
        val _columnsSentiment: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
        _columnsSentiment.put("callId", TableInfo.Column("callId", "INTEGER", true, 1, null, 1))
        _columnsSentiment.put("sentiment", TableInfo.Column("sentiment", "TEXT", true, 0, null, 1))
        val _foreignKeysSentiment: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesSentiment: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoSentiment: TableInfo = TableInfo("Sentiment", _columnsSentiment, _foreignKeysSentiment, _indicesSentiment)
        val _existingSentiment: TableInfo = TableInfo.read(connection, "Sentiment")
        if (!_infoSentiment.equals(_existingSentiment)) {
          return RoomOpenDelegate.ValidationResult(false, "Sentiment(com.garbeno.realtimeai.data.store.Sentiment).\n Expected:\n$_infoSentiment\n Found:\n$_existingSentiment")
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Both maps are empty because the schema has no FTS shadow tables and no views; the listed names
   * are the tables whose writes notify observers.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Transcription", "CallAiLeg", "TranscriptPageKey", "CallPurpose", "Sentiment")
  }

  /**
   * No automatic migrations are declared, so none are returned and no spec classes are required.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _list: MutableList<Migration> = mutableListOf<Migration>()
    return _list
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _set: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _set
  }

  /**
   * Gathers, for each DAO type, the converter classes its implementation reports;
   * TranscriptPageKeyDao_Impl reports none.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _result: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>()
    _result.put(CallAiLegDao::class, CallAiLegDao_Impl.getRequiredConverters())
    _result.put(TranscriptionDao::class, TranscriptionDao_Impl.getRequiredConverters())
    _result.put(TranscriptPageKeyDao::class, TranscriptPageKeyDao_Impl.getRequiredConverters())
    _result.put(NlpDao::class, NlpDao_Impl.getRequiredConverters())
    return _result
  }

  /**
   * Deletes the rows of all five tables; the false flag says there are no foreign keys, matching
   * the empty foreign-key sets checked above.
   */
  public override fun clearAllTables() {
    super.performClear(false, "Transcription", "CallAiLeg", "TranscriptPageKey", "CallPurpose", "Sentiment")
  }

  /**
   * Each accessor returns the instance cached by its lazy holder, so repeated calls give the same
   * DAO object.
   */
  public override fun callAiLegDao(): CallAiLegDao = callAiLegDao_LazyImpl.value

  public override fun transcriptionDao(): TranscriptionDao = transcriptionDao_LazyImpl.value

  public override fun transcriptPageKeyDao(): TranscriptPageKeyDao = transcriptPageKeyDao_LazyImpl.value

  public override fun nlpDao(): NlpDao = nlpDao_LazyImpl.value
}
