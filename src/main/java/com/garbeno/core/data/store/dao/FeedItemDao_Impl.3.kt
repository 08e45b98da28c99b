package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemContact
import com.garbeno.core.data.store.model.FeedItemTranslation
import com.garbeno.core.data.store.model.PhoneNumber
import com.garbeno.core.data.store.model.Recording
import n4.f_2
import n4.x_2
import v.a_2
import v4.l_2
import v4.o_2
import v4.s_2
import db.sqlite.b_2
import db.sqlite.d_2

/**
 * Each write binds FeedItem fields by position, so every index must stay in step with the column
 * list in its SQL string.
 */
public class FeedItemDao_Impl(
  private val __db: x_2,
) : FeedItemDao {
  /**
   * The converter is looked up on the first bind or query that needs categories JSON, not when the
   * DAO is built, so a missing converter fails at that first use.
   */
  private val __collectionConverter: Lazy<CollectionConverter> = kotlin.lazy {
    createCollectionConverter(__db)
  }

  private val __insertAdapterOfFeedItem: f_2<FeedItem>

  private val __updateAdapterOfFeedItem: f_2<FeedItem>

  init {
    this.__insertAdapterOfFeedItem = object : f_2<FeedItem>() {
      // OR IGNORE means an entity whose row conflicts with an existing one is silently skipped and
      // the stored row keeps its old values.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `FeedItem` (`broadcastId`,`direction`,`key`,`type`,`deleted`,`unread`,`reactions`,`date`,`categories`,`contactKey`,`callLogId`,`messageId`,`timestamp`,`callLogKey`,`messageKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: d_2, entity: FeedItem) {
        if (entity.broadcastId == null) {
          statement.A(1)
        } else {
          statement.a0(1, entity.broadcastId)
        }
        // The `direction` column holds 1 for outgoing and 0 otherwise; `deleted` and `unread` use
        // the same 1/0 form.
        val _tmp: Int = if (entity.isOutgoing) 1 else 0
        statement.w(2, _tmp.toLong())
        statement.a0(3, entity.key)
        statement.a0(4, entity.type)
        val _tmp_1: Int = if (entity.isDeleted) 1 else 0
        statement.w(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isUnread) 1 else 0
        statement.w(6, _tmp_2.toLong())
        if (entity.reactions == null) {
          statement.A(7)
        } else {
          statement.a0(7, entity.reactions)
        }
        statement.w(8, entity.date)
        // Categories are stored as JSON text, so [3, 7] is written as one string value, not as
        // separate rows.
        statement.a0(9, __getCollectionConverter().longListToJson(entity.categories))
        statement.a0(10, entity.contactKey)
        if (entity.callLogId == null) {
          statement.A(11)
        } else {
          statement.w(11, entity.callLogId!!)
        }
        if (entity.messageId == null) {
          statement.A(12)
        } else {
          statement.w(12, entity.messageId!!)
        }
        statement.w(13, entity.timestamp)
        if (entity.callLogKey == null) {
          statement.A(14)
        } else {
          statement.a0(14, entity.callLogKey)
        }
        if (entity.messageKey == null) {
          statement.A(15)
        } else {
          statement.a0(15, entity.messageKey)
        }
      }
    }
    this.__updateAdapterOfFeedItem = object : f_2<FeedItem>() {
      // OR ABORT makes a constraint conflict fail the statement instead of skipping it. Rows are
      // matched on `key`, so an entity whose key has no stored row changes nothing.
      protected override fun createQuery(): String = "UPDATE OR ABORT `FeedItem` SET `broadcastId` = ?,`direction` = ?,`key` = ?,`type` = ?,`deleted` = ?,`unread` = ?,`reactions` = ?,`date` = ?,`categories` = ?,`contactKey` = ?,`callLogId` = ?,`messageId` = ?,`timestamp` = ?,`callLogKey` = ?,`messageKey` = ? WHERE `key` = ?"

      protected override fun bind(statement: d_2, entity: FeedItem) {
        if (entity.broadcastId == null) {
          statement.A(1)
        } else {
          statement.a0(1, entity.broadcastId)
        }
        val _tmp: Int = if (entity.isOutgoing) 1 else 0
        statement.w(2, _tmp.toLong())
        statement.a0(3, entity.key)
        statement.a0(4, entity.type)
        val _tmp_1: Int = if (entity.isDeleted) 1 else 0
        statement.w(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isUnread) 1 else 0
        statement.w(6, _tmp_2.toLong())
        if (entity.reactions == null) {
          statement.A(7)
        } else {
          statement.a0(7, entity.reactions)
        }
        statement.w(8, entity.date)
        statement.a0(9, __getCollectionConverter().longListToJson(entity.categories))
        statement.a0(10, entity.contactKey)
        if (entity.callLogId == null) {
          statement.A(11)
        } else {
          statement.w(11, entity.callLogId!!)
        }
        if (entity.messageId == null) {
          statement.A(12)
        } else {
          statement.w(12, entity.messageId!!)
        }
        statement.w(13, entity.timestamp)
        if (entity.callLogKey == null) {
          statement.A(14)
        } else {
          statement.a0(14, entity.callLogKey)
        }
        if (entity.messageKey == null) {
          statement.A(15)
        } else {
          statement.a0(15, entity.messageKey)
        }
        // Placeholder 16 is the WHERE key. It gets the same value as placeholder 3, so this
        // statement can never move a row to a new key.
        statement.a0(16, entity.key)
      }
    }
  }

  private fun __getCollectionConverter(): CollectionConverter = __collectionConverter.value

  /**
   * Fills each map entry whose key matches a FeedItemContact `key`. Entries with no matching row
   * keep the value they came in with.
   */
  private fun __fetchRelationshipFeedItemContactAscomDialpadCoreDataStoreModelFeedItemContact(_connection: b_2, _map: a_2<String, FeedItemContact>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in smaller batches
    if (_map.size > 999) {
      // 999 is SQLite's long-standing default cap on bound parameters per statement. Past it,
      // l_2.a is given a callback that re-enters this method, and no query runs here.
      l_2.a(_map, false) {
        __fetchRelationshipFeedItemContactAscomDialpadCoreDataStoreModelFeedItemContact(_connection, it)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `displayName`,`id`,`imageUrl`,`key`,`type` FROM `FeedItemContact` WHERE `key` IN (")
    val _inputSize: Int = __mapKeySet.size
    s_2.a(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: d_2 = _connection.k2(_sql)
    var _argIndex: Int = 1
    // Placeholders are numbered from 1 in set iteration order. Each key is bound once, so the IN
    // list holds exactly _inputSize values.
    for (_item: String in __mapKeySet) {
      _stmt.a0(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = o_2.c(_stmt, "key")
      // If the key column is missing from the result, the map is left unchanged. The finally block
      // still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indices follow the SELECT column order, 0 through 4. Reordering the SELECT
      // list means renumbering them.
      val _columnIndexOfDisplayName: Int = 0
      val _columnIndexOfId: Int = 1
      val _columnIndexOfImageUrl: Int = 2
      val _columnIndexOfKey: Int = 3
      val _columnIndexOfType: Int = 4
      while (_stmt.d2()) {
        val _tmpKey: String = _stmt.I1(_itemKeyIndex)
        // Rows for keys not in the map are ignored. If two rows share a key, the later row
        // replaces the earlier one.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: FeedItemContact
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDisplayName)) {
            _tmp = null
          } else {
            _tmp = _stmt.I1(_columnIndexOfDisplayName)
          }
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.I1(_columnIndexOfImageUrl)
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.I1(_columnIndexOfKey)
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.I1(_columnIndexOfType)
          }
          _item_1 =
              FeedItemContact(_tmp, _tmpId, _tmpImageUrl, _tmpKey_1, _tmpType)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipFeedItemAsFeedItemTranslationAscomDialpadCoreDataStoreModelFeedItemTranslation(_connection: b_2, _map: a_2<String, FeedItemTranslation>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      l_2.a(_map, false) {
        __fetchRelationshipFeedItemAsFeedItemTranslationAscomDialpadCoreDataStoreModelFeedItemTranslation(_connection, it)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `feedKey`,`date`,`sourceLanguage`,`targetLanguage`,`text` FROM `FeedItemTranslation` WHERE `feedKey` IN (")
    val _inputSize: Int = __mapKeySet.size
    s_2.a(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: d_2 = _connection.k2(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.a0(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = o_2.c(_stmt, "feedKey")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfFeedKey: Int = 0
      val _columnIndexOfDate: Int = 1
      val _columnIndexOfSourceLanguage: Int = 2
      val _columnIndexOfTargetLanguage: Int = 3
      val _columnIndexOfText: Int = 4
      while (_stmt.d2()) {
        val _tmpKey: String = _stmt.I1(_itemKeyIndex)
        // `feedKey`, `date`, `sourceLanguage` and `targetLanguage` are read without a null check,
        // unlike `text`.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: FeedItemTranslation
          val _tmpFeedKey: String
          _tmpFeedKey = _stmt.I1(_columnIndexOfFeedKey)
          val _tmpDate: Long
          _tmpDate = _stmt.getLong(_columnIndexOfDate)
          val _tmpSourceLanguage: String
          _tmpSourceLanguage = _stmt.I1(_columnIndexOfSourceLanguage)
          val _tmpTargetLanguage: String
          _tmpTargetLanguage = _stmt.I1(_columnIndexOfTargetLanguage)
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.I1(_columnIndexOfText)
          }
          _item_1 =
              FeedItemTranslation(_tmpFeedKey, _tmpDate, _tmpSourceLanguage,
              _tmpTargetLanguage, _tmpText)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Unlike the other fetchers, each key maps to a list, and every matching PhoneNumber row is
   * appended, so one contactKey can gather several numbers. It passes true to l_2.a where the
   * others pass false.
   */
  private fun __fetchRelationshipContactAscomDialpadCoreDataStoreModelCallLogAsPhoneNumberAscomDialpadCoreDataStoreModelPhoneNumber(_connection: b_2, _map: a_2<String, MutableList<PhoneNumber>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      l_2.a(_map, true) {
        __fetchRelationshipContactAscomDialpadCoreDataStoreModelCallLogAsPhoneNumberAscomDialpadCoreDataStoreModelPhoneNumber(_connection, it)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `areaCode`,`country`,`display`,`isTollfree`,`label`,`labelEdited`,`messages_notification`,`number`,`contactKey` FROM `PhoneNumber` WHERE `contactKey` IN (")
    val _inputSize: Int = __mapKeySet.size
    s_2.a(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: d_2 = _connection.k2(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.a0(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = o_2.c(_stmt, "contactKey")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfAreaCode: Int = 0
      val _columnIndexOfCountry: Int = 1
      val _columnIndexOfDisplay: Int = 2
      val _columnIndexOfIsTollfree: Int = 3
      val _columnIndexOfLabel: Int = 4
      val _columnIndexOfLabelEdited: Int = 5
      val _columnIndexOfMessagesNotification: Int = 6
      val _columnIndexOfNumber: Int = 7
      val _columnIndexOfContactKey: Int = 8
      while (_stmt.d2()) {
        val _tmpKey: String = _stmt.I1(_itemKeyIndex)
        val _values: MutableList<PhoneNumber>? = _map[_tmpKey]
        if (_values != null) {
          val _item_1: PhoneNumber
          val _tmpAreaCode: String?
          if (_stmt.isNull(_columnIndexOfAreaCode)) {
            _tmpAreaCode = null
          } else {
            _tmpAreaCode = _stmt.I1(_columnIndexOfAreaCode)
          }
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.I1(_columnIndexOfCountry)
          }
          val _tmpDisplay: String?
          if (_stmt.isNull(_columnIndexOfDisplay)) {
            _tmpDisplay = null
          } else {
            _tmpDisplay = _stmt.I1(_columnIndexOfDisplay)
          }
          val _tmpIsTollfree: Boolean
          // Any nonzero stored value reads as true; the same applies to `labelEdited` and
          // `messages_notification`.
          _tmpIsTollfree = _stmt.getLong(_columnIndexOfIsTollfree).toInt() != 0
          val _tmpLabel: String?
          if (_stmt.isNull(_columnIndexOfLabel)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.I1(_columnIndexOfLabel)
          }
          val _tmpLabelEdited: Boolean
          _tmpLabelEdited = _stmt.getLong(_columnIndexOfLabelEdited).toInt() != 0
          val _tmpMessagesNotification: Boolean
          _tmpMessagesNotification = _stmt.getLong(_columnIndexOfMessagesNotification).toInt() != 0
          val _tmpNumber: String
          _tmpNumber = _stmt.I1(_columnIndexOfNumber)
          val _tmpContactKey: String
          _tmpContactKey = _stmt.I1(_columnIndexOfContactKey)
          _item_1 =
              PhoneNumber(_tmpAreaCode, _tmpCountry, _tmpDisplay, _tmpIsTollfree, _tmpLabel,
              _tmpLabelEdited, _tmpMessagesNotification, _tmpNumber, _tmpContactKey)
          _values.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Keys are matched against `recordingId`, and at most one Recording is kept per key.
   */
  private fun __fetchRelationshipMMSAsRecordingAscomDialpadCoreDataStoreModelRecording(_connection: b_2, _map: a_2<String, Recording>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      l_2.a(_map, false) {
        __fetchRelationshipMMSAsRecordingAscomDialpadCoreDataStoreModelRecording(_connection, it)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `recordingDate`,`recordingDuration`,`recordingId`,`recordingUrl`,`transcriptionText` FROM `Recording` WHERE `recordingId` IN (")
    val _inputSize: Int = __mapKeySet.size
    s_2.a(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: d_2 = _connection.k2(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.a0(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = o_2.c(_stmt, "recordingId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfRecordingDate: Int = 0
      val _columnIndexOfRecordingDuration: Int = 1
      val _columnIndexOfRecordingId: Int = 2
      val _columnIndexOfRecordingUrl: Int = 3
      val _columnIndexOfTranscriptionText: Int = 4
      while (_stmt.d2()) {
        val _tmpKey: String = _stmt.I1(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: Recording
          val _tmpRecordingDate: Long?
          if (_stmt.isNull(_columnIndexOfRecordingDate)) {
            _tmpRecordingDate = null
          } else {
            _tmpRecordingDate = _stmt.getLong(_columnIndexOfRecordingDate)
          }
          val _tmpRecordingDuration: Long?
          if (_stmt.isNull(_columnIndexOfRecordingDuration)) {
            _tmpRecordingDuration = null
          } else {
            _tmpRecordingDuration = _stmt.getLong(_columnIndexOfRecordingDuration)
          }
          val _tmpRecordingId: String
          _tmpRecordingId = _stmt.I1(_columnIndexOfRecordingId)
          val _tmpRecordingUrl: String?
          if (_stmt.isNull(_columnIndexOfRecordingUrl)) {
            _tmpRecordingUrl = null
          } else {
            _tmpRecordingUrl = _stmt.I1(_columnIndexOfRecordingUrl)
          }
          val _tmpTranscriptionText: String?
          if (_stmt.isNull(_columnIndexOfTranscriptionText)) {
            _tmpTranscriptionText = null
          } else {
            _tmpTranscriptionText = _stmt.I1(_columnIndexOfTranscriptionText)
          }
          _item_1 =
              Recording(_tmpRecordingDate, _tmpRecordingDuration, _tmpRecordingId, _tmpRecordingUrl,
              _tmpTranscriptionText)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Despite the name, this runs only the UPDATE OR ABORT statement. Entities with no stored row
   * for their key are not inserted.
   */
  private fun upsertFeedItemsOnConnection(elements: Array<FeedItem>, _connection: b_2): Int = __updateAdapterOfFeedItem.d(_connection, elements)

  private fun upsertFeedItems(elements: Array<FeedItem>, _connection: b_2) {
    // Runs only the INSERT OR IGNORE statement. Existing rows are never overwritten here.
    __insertAdapterOfFeedItem.d(_connection, elements)
  }

  private fun executeWithFlagAndText(_sql: String, flag: Boolean, text: String, _connection: b_2) {
    val _stmt: d_2 = _connection.k2(_sql)
    val _tmp: Int = if (flag) 1 else 0
    try {
      _stmt.w(1, _tmp.toLong())
      _stmt.a0(2, text)
      // The statement runs once. Any result rows are not read.
      _stmt.d2()
    } finally {
      _stmt.close()
    }
  }

  private fun executeWithText(_sql: String, text: String, _connection: b_2) {
    val _stmt: d_2 = _connection.k2(_sql)
    try {
      _stmt.a0(1, text)
      _stmt.d2()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Both flags are stored as 1/0, at positions 1 and 2, before the number at position 3.
   */
  private fun executeWithTwoFlagsAndNumber(_sql: String, firstFlag: Boolean, secondFlag: Boolean, number: Long, _connection: b_2) {
    val _stmt: d_2 = _connection.k2(_sql)
    val _tmp: Int = if (firstFlag) 1 else 0
    try {
      _stmt.w(1, _tmp.toLong())
      _stmt.w(2, (if (secondFlag) 1 else 0).toLong())
      _stmt.w(3, number)
      _stmt.d2()
    } finally {
      _stmt.close()
    }
  }

  private fun executeWithTwoTexts(_sql: String, firstText: String, secondText: String, _connection: b_2) {
    val _stmt: d_2 = _connection.k2(_sql)
    try {
      _stmt.a0(1, firstText)
      _stmt.a0(2, secondText)
      _stmt.d2()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Categories go through the same JSON conversion as FeedItem.categories, so this writes the form
   * the entity adapters store.
   */
  private fun executeWithNumbersCategoriesAndText(_sql: String, firstNumber: Long, secondNumber: Long?, categories: List<Long>, text: String, _connection: b_2) {
    val _stmt: d_2 = _connection.k2(_sql)
    try {
      _stmt.w(1, firstNumber)
      if (secondNumber == null) {
        _stmt.A(2)
      } else {
        _stmt.w(2, secondNumber)
      }
      _stmt.a0(3, __getCollectionConverter().longListToJson(categories))
      _stmt.a0(4, text)
      _stmt.d2()
    } finally {
      _stmt.close()
    }
  }

  private fun executeWithSingleText(_sql: String, text: String, _connection: b_2) {
    val _stmt: d_2 = _connection.k2(_sql)
    try {
      _stmt.a0(1, text)
      _stmt.d2()
    } finally {
      _stmt.close()
    }
  }

  private fun executeWithTextPair(_sql: String, firstText: String, secondText: String, _connection: b_2) {
    val _stmt: d_2 = _connection.k2(_sql)
    try {
      _stmt.a0(1, firstText)
      _stmt.a0(2, secondText)
      _stmt.d2()
    } finally {
      _stmt.close()
    }
  }

  private fun executeWithOneText(_sql: String, text: String, _connection: b_2) {
    val _stmt: d_2 = _connection.k2(_sql)
    try {
      _stmt.a0(1, text)
      _stmt.d2()
    } finally {
      _stmt.close()
    }
  }

  // The three texts are bound twice: at 1-3 and again at 5-7
  private fun executeWithTextsBoundTwice(_sql: String, firstText: String, secondText: String, thirdText: String?, count: Int, _connection: b_2) {
    val _stmt: d_2 = _connection.k2(_sql)
    try {
      _stmt.a0(1, firstText)
      _stmt.a0(2, secondText)
      if (thirdText == null) {
        // A null third text is handled the same way at positions 3 and 7, so both uses in the SQL
        // always get the same value.
        _stmt.A(3)
      } else {
        _stmt.a0(3, thirdText)
      }
      // The count sits between the two groups at position 4, so the SQL must place its
      // placeholders in the order text, text, text, count, text, text, text.
      _stmt.w(4, count.toLong())
      _stmt.a0(5, firstText)
      _stmt.a0(6, secondText)
      if (thirdText == null) {
        _stmt.A(7)
      } else {
        _stmt.a0(7, thirdText)
      }
      _stmt.d2()
    } finally {
      _stmt.close()
    }
  }

  private fun executeWithTwoTextsAndNumber(_sql: String, firstText: String, secondText: String, number: Long, _connection: b_2) {
    val _stmt: d_2 = _connection.k2(_sql)
    try {
      _stmt.a0(1, firstText)
      _stmt.a0(2, secondText)
      _stmt.w(3, number)
      _stmt.d2()
    } finally {
      _stmt.close()
    }
  }

  private fun executeWithThreeTextsAndNumber(_sql: String, firstText: String, secondText: String, thirdText: String?, number: Long, _connection: b_2) {
    val _stmt: d_2 = _connection.k2(_sql)
    try {
      _stmt.a0(1, firstText)
      _stmt.a0(2, secondText)
      if (thirdText == null) {
        _stmt.A(3)
      } else {
        _stmt.a0(3, thirdText)
      }
      _stmt.w(4, number)
      _stmt.d2()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Throws IllegalStateException("Required value was null.") when the database returns null for
   * CollectionConverter. A non-null value of another type fails on the cast instead.
   */
  private fun createCollectionConverter(database: x_2): CollectionConverter {
    val obj: Any? = database.l0(CollectionConverter::class)
    return if (obj == null) {
      error("Required value was null.")
    } else {
      obj as CollectionConverter
    }
  }
}
