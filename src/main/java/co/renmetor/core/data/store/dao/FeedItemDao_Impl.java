/*
 * Stores FeedItem rows in a Room SQLite database and reads them back as FeedItem objects or as
 * FeedItemWithDetails bundles that also carry a sender contact and a recording. Writes go through
 * three entity adapters and two shared delete statements, all built in the constructor. Each write
 * runs through CoroutinesRoom.execute inside an explicit begin, mark-successful and end
 * transaction. Single-row reads map the first cursor row field by field, turning NULL columns into
 * null and converting the tags, reactions and rich-media text through CollectionConverter. List
 * reads walk the cursor twice. The first pass collects senderKey and recordingId values, the
 * related FeedItemContact and Recording rows are then loaded in batches, and the second pass pairs
 * each FeedItem with them. Every method shares the one RoomDatabase held in __db.
 */
package co.renmetor.core.data.store.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.renmetor.core.data.store.CollectionConverter;
import co.renmetor.core.data.store.model.FeedItem;
import co.renmetor.core.data.store.model.FeedItemContact;
import co.renmetor.core.data.store.model.FeedItemDetails;
import co.renmetor.core.data.store.model.FeedItemWithDetails;
import co.renmetor.core.data.store.model.MmsDetails;
import co.renmetor.core.data.store.model.Reaction;
import co.renmetor.core.data.store.model.Recording;
import co.renmetor.core.data.store.model.RichMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements FeedItemDao over a single RoomDatabase. The constructor only creates adapter and
 * statement objects; no SQL runs until a method is called. Suspend methods return Object,
 * following the Kotlin convention for suspend functions seen from Java: the result is either the
 * value itself or a suspension marker, and the Continuation receives the value later. The two
 * non-suspend reads, getFeedItems and getFeedItemsForSmartReply, run or prepare their queries on
 * the caller's thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedItemDao_Impl implements FeedItemDao {
  // The database every adapter, shared statement, cursor and transaction in this class is tied to.
  // The entity adapters and shared statements are created against this same instance in the
  // constructor, so all SQL here goes through one connection pool and one set of transaction
  // rules.
  private final RoomDatabase __db;

  // Writes whole FeedItem rows with INSERT OR REPLACE. It binds all 37 columns, so each call
  // replaces every stored field of a conflicting row rather than merging fields. It is used only
  // by insert(FeedItem[]).
  private final EntityInsertionAdapter<FeedItem> __insertionAdapterOfFeedItem;

  // Deletes rows by matching only the item's feedKey, which is the single value its bind method
  // sets. Every other field of the FeedItem passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<FeedItem> __deletionAdapterOfFeedItem;

  // Rewrites all 37 columns of the row whose feedKey equals the item's feedKey. It takes 38
  // parameters in total, because the last one repeats feedKey for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<FeedItem> __updateAdapterOfFeedItem;

  // A reusable compiled DELETE ... WHERE feedKey = ? statement. It is acquired and released around
  // each deleteFeedItem call, so concurrent callers do not share bound arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFeedItem;

  // A reusable compiled DELETE that clears a contactKey/targetKey conversation but keeps rows
  // whose sendState is 'sending' or 'failed'. It is used only by deleteUnprocessedFeedItems.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnprocessedFeedItems;

  // Builds the five write helpers against the given database. The SQL text is supplied through
  // createQuery overrides and is compiled by Room when a helper first acquires a statement, not
  // here.
  public FeedItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery fixes the column order and bind fills the placeholders by that
    // same position. The two must change together, or values land in the wrong columns.
    this.__insertionAdapterOfFeedItem = new EntityInsertionAdapter<FeedItem>(__db) {
      @Override
      public String createQuery() {
        // The column list defines parameter positions 1 to 37. Example: category is ?1, feedKey is
        // ?11 and type is ?37. OR REPLACE means a row that breaks a uniqueness constraint, such as
        // an existing key, is deleted first and the new row is inserted, so no conflict error
        // reaches the caller.
        return "INSERT OR REPLACE INTO `FeedItem` (`category`,`contactId`,`contactKey`,`date`,`dateEdited`,`dateModified`,`duration`,`entryPointCallId`,`entryPointTargetKey`,`feedDate`,`feedKey`,`feedTags`,`feedTarget`,`feedType`,`fromPhone`,`hasSummary`,`id`,`imageUrl`,`isFlagged`,`sendState`,`key`,`messageId`,`mmsUrl`,`orientation`,`ownerDisplayName`,`requestTimestamp`,`reactions`,`recordingId`,`richMedia`,`senderKey`,`senderShortKey`,`systemAction`,`targetKey`,`text`,`newValue`,`oldValue`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one FeedItem into the statement, one column per index from 1 to 37. Nullable
      // references go through bindNull; only feedDate, id and the two booleans are bound
      // unconditionally.
      @Override
      public void bind(SupportSQLiteStatement stmt, FeedItem value) {
        // Nullable String fields follow the same pattern: a null value becomes SQL NULL, anything
        // else is bound as text. Binding a Java null with bindString would throw, so the null
        // branch is required.
        if (value.getCategory() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategory());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContactId());
        }
        if (value.getContactKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactKey());
        }
        // Date, dateEdited, dateModified, duration, entryPointCallId, messageId and
        // requestTimestamp are boxed Longs. They are checked for null before being unboxed into
        // bindLong, which would otherwise throw a NullPointerException.
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDate());
        }
        if (value.getDateEdited() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDateEdited());
        }
        if (value.getDateModified() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDateModified());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDuration());
        }
        if (value.getEntryPointCallId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEntryPointCallId());
        }
        if (value.getEntryPointTargetKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEntryPointTargetKey());
        }
        // FeedDate is a primitive long and has no null branch, so column 10 always gets a number.
        // getFeedLastItem, getFeedFirstItem and the list queries all sort on this value.
        stmt.bindLong(10, value.getFeedDate());
        if (value.getFeedKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFeedKey());
        }
        final String _tmp;
        // The tag list is stored as the single string that CollectionConverter.fromStringList
        // returns. If the converter returns null, the column is NULL; on read, toStringList turns
        // that string back into a list.
        _tmp = CollectionConverter.INSTANCE.fromStringList(value.getFeedTags());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getFeedTarget() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFeedTarget());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFeedType());
        }
        if (value.getFromPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFromPhone());
        }
        final int _tmp_1;
        // Booleans are stored as integers. Example: hasSummary true is bound as 1 and false as 0.
        // Readers treat any nonzero value as true.
        _tmp_1 = value.getHasSummary() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        // Id is a primitive long and is bound as is, with no null check.
        stmt.bindLong(17, value.getId());
        if (value.getImageUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImageUrl());
        }
        final int _tmp_2;
        // IsFlagged goes into column 19 using the same 1 or 0 rule as hasSummary.
        _tmp_2 = value.isFlagged() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        if (value.getSendState() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSendState());
        }
        if (value.getKey() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getKey());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getMessageId());
        }
        if (value.getMmsUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMmsUrl());
        }
        if (value.getOrientation() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOrientation());
        }
        if (value.getOwnerDisplayName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOwnerDisplayName());
        }
        if (value.getRequestTimestamp() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getRequestTimestamp());
        }
        final String _tmp_3;
        // The reactions map is turned into one string through CollectionConverter.fromReactionMap.
        // toReactionMap reverses it when reading, and a null string becomes NULL in column 27.
        _tmp_3 = CollectionConverter.INSTANCE.fromReactionMap(value.getReactions());
        if (_tmp_3 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_3);
        }
        if (value.getRecordingId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRecordingId());
        }
        final String _tmp_4;
        // The rich-media list is stored the same way in column 29, through fromRichMediaList here
        // and toRichMediaList on read.
        _tmp_4 = CollectionConverter.INSTANCE.fromRichMediaList(value.getRichMedia());
        if (_tmp_4 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_4);
        }
        if (value.getSenderKey() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSenderKey());
        }
        if (value.getSenderShortKey() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSenderShortKey());
        }
        if (value.getSystemAction() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSystemAction());
        }
        if (value.getTargetKey() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTargetKey());
        }
        if (value.getText() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getText());
        }
        // The details object is spread over two columns, newValue (35) and oldValue (36). A null
        // details object writes NULL to both. Readers rebuild details only when at least one of
        // the two is non-NULL, so FeedItemDetails(null, null) is read back as null details.
        final FeedItemDetails _tmpDetails = value.getDetails();
        if (_tmpDetails != null) {
          if (_tmpDetails.getNewValue() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpDetails.getNewValue());
          }
          if (_tmpDetails.getOldValue() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpDetails.getOldValue());
          }
        } else {
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        // MmsDetails contributes only its type to column 37, and a null MmsDetails writes NULL
        // there. Readers create an MmsDetails only when type is non-NULL, so MmsDetails(null) is
        // read back as a null mmsDetails.
        final MmsDetails _tmpMmsDetails = value.getMmsDetails();
        if (_tmpMmsDetails != null) {
          if (_tmpMmsDetails.getType() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpMmsDetails.getType());
          }
        } else {
          stmt.bindNull(37);
        }
      }
    };
    // Delete adapter: handleMultiple runs its DELETE once per array element and binds one argument
    // each time.
    this.__deletionAdapterOfFeedItem = new EntityDeletionOrUpdateAdapter<FeedItem>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by feedKey alone. Two FeedItem objects that share a feedKey but differ
        // in every other field remove the same row.
        return "DELETE FROM `FeedItem` WHERE `feedKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedItem value) {
        // A null feedKey binds NULL, and feedKey = NULL is never true in SQL, so nothing is
        // deleted for that element.
        if (value.getFeedKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeedKey());
        }
      }
    };
    // Update adapter: it shares the insert adapter's column order for parameters 1 to 37 and adds
    // a 38th for the WHERE clause.
    this.__updateAdapterOfFeedItem = new EntityDeletionOrUpdateAdapter<FeedItem>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including feedKey itself; ?11 and ?38 both receive the item's
        // feedKey, so the key does not change. OR REPLACE means that if the new values clash with
        // another row's uniqueness constraint, the clashing row is deleted rather than the update
        // failing. When no row has the feedKey, nothing is changed.
        return "UPDATE OR REPLACE `FeedItem` SET `category` = ?,`contactId` = ?,`contactKey` = ?,`date` = ?,`dateEdited` = ?,`dateModified` = ?,`duration` = ?,`entryPointCallId` = ?,`entryPointTargetKey` = ?,`feedDate` = ?,`feedKey` = ?,`feedTags` = ?,`feedTarget` = ?,`feedType` = ?,`fromPhone` = ?,`hasSummary` = ?,`id` = ?,`imageUrl` = ?,`isFlagged` = ?,`sendState` = ?,`key` = ?,`messageId` = ?,`mmsUrl` = ?,`orientation` = ?,`ownerDisplayName` = ?,`requestTimestamp` = ?,`reactions` = ?,`recordingId` = ?,`richMedia` = ?,`senderKey` = ?,`senderShortKey` = ?,`systemAction` = ?,`targetKey` = ?,`text` = ?,`newValue` = ?,`oldValue` = ?,`type` = ? WHERE `feedKey` = ?";
      }

      // Parameters 1 to 37 are bound exactly as in the insert adapter's bind, so both methods must
      // be edited together whenever a column is added or reordered.
      @Override
      public void bind(SupportSQLiteStatement stmt, FeedItem value) {
        if (value.getCategory() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategory());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContactId());
        }
        if (value.getContactKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactKey());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDate());
        }
        if (value.getDateEdited() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDateEdited());
        }
        if (value.getDateModified() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDateModified());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDuration());
        }
        if (value.getEntryPointCallId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEntryPointCallId());
        }
        if (value.getEntryPointTargetKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEntryPointTargetKey());
        }
        stmt.bindLong(10, value.getFeedDate());
        if (value.getFeedKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFeedKey());
        }
        final String _tmp;
        _tmp = CollectionConverter.INSTANCE.fromStringList(value.getFeedTags());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getFeedTarget() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFeedTarget());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFeedType());
        }
        if (value.getFromPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFromPhone());
        }
        final int _tmp_1;
        _tmp_1 = value.getHasSummary() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindLong(17, value.getId());
        if (value.getImageUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImageUrl());
        }
        final int _tmp_2;
        _tmp_2 = value.isFlagged() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        if (value.getSendState() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSendState());
        }
        if (value.getKey() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getKey());
        }
        if (value.getMessageId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getMessageId());
        }
        if (value.getMmsUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMmsUrl());
        }
        if (value.getOrientation() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOrientation());
        }
        if (value.getOwnerDisplayName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOwnerDisplayName());
        }
        if (value.getRequestTimestamp() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getRequestTimestamp());
        }
        final String _tmp_3;
        _tmp_3 = CollectionConverter.INSTANCE.fromReactionMap(value.getReactions());
        if (_tmp_3 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_3);
        }
        if (value.getRecordingId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRecordingId());
        }
        final String _tmp_4;
        _tmp_4 = CollectionConverter.INSTANCE.fromRichMediaList(value.getRichMedia());
        if (_tmp_4 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_4);
        }
        if (value.getSenderKey() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSenderKey());
        }
        if (value.getSenderShortKey() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSenderShortKey());
        }
        if (value.getSystemAction() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSystemAction());
        }
        if (value.getTargetKey() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTargetKey());
        }
        if (value.getText() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getText());
        }
        final FeedItemDetails _tmpDetails = value.getDetails();
        if (_tmpDetails != null) {
          if (_tmpDetails.getNewValue() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpDetails.getNewValue());
          }
          if (_tmpDetails.getOldValue() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpDetails.getOldValue());
          }
        } else {
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        final MmsDetails _tmpMmsDetails = value.getMmsDetails();
        if (_tmpMmsDetails != null) {
          if (_tmpMmsDetails.getType() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpMmsDetails.getType());
          }
        } else {
          stmt.bindNull(37);
        }
        // Parameter 38 is the WHERE feedKey value. If it is null, the WHERE clause matches no row
        // and the update changes nothing.
        if (value.getFeedKey() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getFeedKey());
        }
      }
    };
    // The shared statement behind deleteFeedItem.
    this.__preparedStmtOfDeleteFeedItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The leading and trailing newlines and spaces in the query text are whitespace only and
        // do not affect the SQL.
        final String _query = "\n        DELETE\n        FROM FeedItem\n        WHERE feedKey = ?\n        ";
        return _query;
      }
    };
    // The shared statement behind deleteUnprocessedFeedItems.
    this.__preparedStmtOfDeleteUnprocessedFeedItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // NOT IN on a NULL sendState evaluates to NULL, not true, so such rows are kept. Example:
        // for rows with sendState 'sent', 'sending', 'failed' and NULL in one conversation, only
        // the 'sent' row is deleted.
        final String _query = "\n        DELETE\n        FROM FeedItem\n        WHERE contactKey = ? \n        AND targetKey = ?\n        AND sendState NOT IN ('sending', 'failed')\n        ";
        return _query;
      }
    };
  }

  // Inserts or replaces every item in the array inside one transaction. The true argument to
  // CoroutinesRoom.execute asks Room to run the Callable on its transaction executor, off the
  // caller's coroutine.
  @Override
  public Object insert(final FeedItem[] feedItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // An explicit transaction makes the whole array one unit. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written in this call. Example: with three items where the second fails, none of the
        // three remain.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFeedItem.insert(feedItem);
          // The transaction is marked successful only after every row is written. The finally
          // block then ends it, which commits on this path and rolls back on any exception.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes each item's row, matched by feedKey, inside one transaction, so either every listed
  // row goes or none do.
  @Override
  public Object delete(final FeedItem[] feedItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // HandleMultiple returns the number of rows removed, and that count is discarded. Items
          // whose feedKey matches no row are skipped without error.
          __deletionAdapterOfFeedItem.handleMultiple(feedItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites each item's row, matched by its feedKey, inside one transaction. Items with no
  // matching row change nothing and raise no error.
  @Override
  public Object update(final FeedItem[] feedItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count from handleMultiple is ignored. Callers cannot tell an update
          // that matched a row from one that matched none.
          __updateAdapterOfFeedItem.handleMultiple(feedItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the single row (or rows) with the given feedKey, inside a transaction, on Room's
  // transaction executor.
  @Override
  public Object deleteFeedItem(final String feedKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire hands back the one compiled statement when it is free, or a fresh one when
        // another call holds it. Arguments are bound before the transaction opens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeedItem.acquire();
        int _argIndex = 1;
        // A null feedKey binds NULL, which matches no row, so the call completes and deletes
        // nothing.
        if (feedKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, feedKey);
        }
        __db.beginTransaction();
        try {
          // ExecuteUpdateDelete returns the number of deleted rows, and that number is discarded
          // here.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction ends before the statement is released. If release were skipped, later
          // acquire calls would keep compiling new statements instead of reusing this one.
          __db.endTransaction();
          __preparedStmtOfDeleteFeedItem.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears a contactKey/targetKey pair's rows except those still being sent or already failed. A
  // null for either key binds NULL and matches nothing.
  @Override
  public Object deleteUnprocessedFeedItems(final String contactKey, final String targetKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired once per call and its two placeholders are filled in order:
        // contactKey at 1, then targetKey at 2.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnprocessedFeedItems.acquire();
        int _argIndex = 1;
        if (contactKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, contactKey);
        }
        _argIndex = 2;
        if (targetKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, targetKey);
        }
        __db.beginTransaction();
        try {
          // All matching rows are removed by one DELETE inside the transaction. A failure
          // therefore leaves the whole conversation as it was.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release returns the compiled statement for reuse. It runs in finally, so it still
          // happens when the DELETE throws.
          __preparedStmtOfDeleteUnprocessedFeedItems.release(_stmt);
        }
      }
    }, continuation);
  }

  // Loads the FeedItem whose feedKey matches, or null when there is none. The query is built and
  // bound on the caller's thread; the cursor work runs inside CoroutinesRoom.execute.
  @Override
  public Object getFeedItem(final String feedKey,
      final Continuation<? super FeedItem> continuation) {
    // LIMIT 1 means that if several rows share the feedKey, only the first one SQLite returns is
    // mapped, and no order is given.
    final String _sql = "\n        SELECT * \n        FROM FeedItem \n        WHERE feedKey = ? \n        LIMIT 1\n        ";
    // RoomSQLiteQuery.acquire takes a query object from Room's pool sized for one argument. The
    // finally block below returns it with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedKey);
    }
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // be passed on to the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means the read runs without a surrounding transaction. It is a single SELECT, so there
    // is nothing to keep atomic.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FeedItem>() {
      @Override
      public FeedItem call() throws Exception {
        // The copy flag is false because this method reads at most one row in a single pass.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws when the table lacks a column, for example after a schema
          // change without a matching entity change.
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEdited");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfEntryPointCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointCallId");
          final int _cursorIndexOfEntryPointTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointTargetKey");
          final int _cursorIndexOfFeedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "feedDate");
          final int _cursorIndexOfFeedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "feedKey");
          final int _cursorIndexOfFeedTags = CursorUtil.getColumnIndexOrThrow(_cursor, "feedTags");
          final int _cursorIndexOfFeedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "feedTarget");
          final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
          final int _cursorIndexOfFromPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPhone");
          final int _cursorIndexOfHasSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSummary");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagged");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMmsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsUrl");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final int _cursorIndexOfOwnerDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerDisplayName");
          final int _cursorIndexOfRequestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTimestamp");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfRecordingId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingId");
          final int _cursorIndexOfRichMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "richMedia");
          final int _cursorIndexOfSenderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderKey");
          final int _cursorIndexOfSenderShortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderShortKey");
          final int _cursorIndexOfSystemAction = CursorUtil.getColumnIndexOrThrow(_cursor, "systemAction");
          final int _cursorIndexOfTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "targetKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfNewValue = CursorUtil.getColumnIndexOrThrow(_cursor, "newValue");
          final int _cursorIndexOfOldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldValue");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final FeedItem _result;
          // MoveToFirst returns false on an empty result. In that case the method returns null
          // instead of throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpCategory;
            // Each nullable column is checked with isNull before it is read, so a NULL string
            // comes back as Java null rather than as an empty or default value.
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpContactId;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
            }
            final String _tmpContactKey;
            if (_cursor.isNull(_cursorIndexOfContactKey)) {
              _tmpContactKey = null;
            } else {
              _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
            }
            // Nullable integer columns are read into boxed Longs so that NULL survives as null.
            // Example: a row with no dateEdited yields a FeedItem whose dateEdited is null, not 0.
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final Long _tmpDateEdited;
            if (_cursor.isNull(_cursorIndexOfDateEdited)) {
              _tmpDateEdited = null;
            } else {
              _tmpDateEdited = _cursor.getLong(_cursorIndexOfDateEdited);
            }
            final Long _tmpDateModified;
            if (_cursor.isNull(_cursorIndexOfDateModified)) {
              _tmpDateModified = null;
            } else {
              _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            final Long _tmpEntryPointCallId;
            if (_cursor.isNull(_cursorIndexOfEntryPointCallId)) {
              _tmpEntryPointCallId = null;
            } else {
              _tmpEntryPointCallId = _cursor.getLong(_cursorIndexOfEntryPointCallId);
            }
            final String _tmpEntryPointTargetKey;
            if (_cursor.isNull(_cursorIndexOfEntryPointTargetKey)) {
              _tmpEntryPointTargetKey = null;
            } else {
              _tmpEntryPointTargetKey = _cursor.getString(_cursorIndexOfEntryPointTargetKey);
            }
            // FeedDate is read without a null check. A NULL in this column reads as 0 through
            // Cursor.getLong.
            final long _tmpFeedDate;
            _tmpFeedDate = _cursor.getLong(_cursorIndexOfFeedDate);
            final String _tmpFeedKey;
            if (_cursor.isNull(_cursorIndexOfFeedKey)) {
              _tmpFeedKey = null;
            } else {
              _tmpFeedKey = _cursor.getString(_cursorIndexOfFeedKey);
            }
            final List<String> _tmpFeedTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFeedTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFeedTags);
            }
            // The stored tag string, or null, is passed to CollectionConverter.toStringList.
            // Whatever that converter returns for null becomes the item's feedTags.
            _tmpFeedTags = CollectionConverter.INSTANCE.toStringList(_tmp);
            final String _tmpFeedTarget;
            if (_cursor.isNull(_cursorIndexOfFeedTarget)) {
              _tmpFeedTarget = null;
            } else {
              _tmpFeedTarget = _cursor.getString(_cursorIndexOfFeedTarget);
            }
            final String _tmpFeedType;
            if (_cursor.isNull(_cursorIndexOfFeedType)) {
              _tmpFeedType = null;
            } else {
              _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
            }
            final String _tmpFromPhone;
            if (_cursor.isNull(_cursorIndexOfFromPhone)) {
              _tmpFromPhone = null;
            } else {
              _tmpFromPhone = _cursor.getString(_cursorIndexOfFromPhone);
            }
            final boolean _tmpHasSummary;
            final int _tmp_1;
            // HasSummary is read as an int and any nonzero value counts as true. Example: 1 gives
            // true, 0 gives false, and NULL reads as 0 and so gives false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasSummary);
            _tmpHasSummary = _tmp_1 != 0;
            final long _tmpId;
            // Id has no null branch either; it is read straight as a long.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final boolean _tmpIsFlagged;
            final int _tmp_2;
            // IsFlagged follows the same nonzero-is-true rule as hasSummary.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlagged);
            _tmpIsFlagged = _tmp_2 != 0;
            final String _tmpSendState;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmpSendState = null;
            } else {
              _tmpSendState = _cursor.getString(_cursorIndexOfSendState);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final Long _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            }
            final String _tmpMmsUrl;
            if (_cursor.isNull(_cursorIndexOfMmsUrl)) {
              _tmpMmsUrl = null;
            } else {
              _tmpMmsUrl = _cursor.getString(_cursorIndexOfMmsUrl);
            }
            final String _tmpOrientation;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmpOrientation = null;
            } else {
              _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation);
            }
            final String _tmpOwnerDisplayName;
            if (_cursor.isNull(_cursorIndexOfOwnerDisplayName)) {
              _tmpOwnerDisplayName = null;
            } else {
              _tmpOwnerDisplayName = _cursor.getString(_cursorIndexOfOwnerDisplayName);
            }
            final Long _tmpRequestTimestamp;
            if (_cursor.isNull(_cursorIndexOfRequestTimestamp)) {
              _tmpRequestTimestamp = null;
            } else {
              _tmpRequestTimestamp = _cursor.getLong(_cursorIndexOfRequestTimestamp);
            }
            final Map<String, Reaction> _tmpReactions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfReactions);
            }
            // The reactions column is decoded by CollectionConverter.toReactionMap, the reverse of
            // the fromReactionMap call used when binding.
            _tmpReactions = CollectionConverter.INSTANCE.toReactionMap(_tmp_3);
            final String _tmpRecordingId;
            if (_cursor.isNull(_cursorIndexOfRecordingId)) {
              _tmpRecordingId = null;
            } else {
              _tmpRecordingId = _cursor.getString(_cursorIndexOfRecordingId);
            }
            final List<RichMedia> _tmpRichMedia;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRichMedia)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRichMedia);
            }
            // The rich-media column is decoded by toRichMediaList, mirroring fromRichMediaList on
            // the write side.
            _tmpRichMedia = CollectionConverter.INSTANCE.toRichMediaList(_tmp_4);
            final String _tmpSenderKey;
            if (_cursor.isNull(_cursorIndexOfSenderKey)) {
              _tmpSenderKey = null;
            } else {
              _tmpSenderKey = _cursor.getString(_cursorIndexOfSenderKey);
            }
            final String _tmpSenderShortKey;
            if (_cursor.isNull(_cursorIndexOfSenderShortKey)) {
              _tmpSenderShortKey = null;
            } else {
              _tmpSenderShortKey = _cursor.getString(_cursorIndexOfSenderShortKey);
            }
            final String _tmpSystemAction;
            if (_cursor.isNull(_cursorIndexOfSystemAction)) {
              _tmpSystemAction = null;
            } else {
              _tmpSystemAction = _cursor.getString(_cursorIndexOfSystemAction);
            }
            final String _tmpTargetKey;
            if (_cursor.isNull(_cursorIndexOfTargetKey)) {
              _tmpTargetKey = null;
            } else {
              _tmpTargetKey = _cursor.getString(_cursorIndexOfTargetKey);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final FeedItemDetails _tmpDetails;
            // Details are null only when both newValue and oldValue are NULL. Example: newValue
            // 'x' with oldValue NULL gives FeedItemDetails('x', null).
            if (_cursor.isNull(_cursorIndexOfNewValue) && _cursor.isNull(_cursorIndexOfOldValue)) {
              _tmpDetails = null;
            } else {
              final String _tmpNewValue;
              if (_cursor.isNull(_cursorIndexOfNewValue)) {
                _tmpNewValue = null;
              } else {
                _tmpNewValue = _cursor.getString(_cursorIndexOfNewValue);
              }
              final String _tmpOldValue;
              if (_cursor.isNull(_cursorIndexOfOldValue)) {
                _tmpOldValue = null;
              } else {
                _tmpOldValue = _cursor.getString(_cursorIndexOfOldValue);
              }
              _tmpDetails = new FeedItemDetails(_tmpNewValue,_tmpOldValue);
            }
            final MmsDetails _tmpMmsDetails;
            // MmsDetails exists only when the type column is non-NULL. The inner isNull check
            // therefore always takes the getString branch.
            if (!(_cursor.isNull(_cursorIndexOfType))) {
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              _tmpMmsDetails = new MmsDetails(_tmpType);
            } else {
              _tmpMmsDetails = null;
            }
            // The FeedItem constructor's argument order is not the column order. Details sits
            // after dateModified, mmsDetails after messageId and key after sendState, so new
            // fields must be placed by that constructor's signature.
            _result = new FeedItem(_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDetails,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFeedDate,_tmpFeedKey,_tmpFeedTags,_tmpFeedTarget,_tmpFeedType,_tmpFromPhone,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpIsFlagged,_tmpSendState,_tmpKey,_tmpMessageId,_tmpMmsDetails,_tmpMmsUrl,_tmpOrientation,_tmpOwnerDisplayName,_tmpRequestTimestamp,_tmpReactions,_tmpRecordingId,_tmpRichMedia,_tmpSenderKey,_tmpSenderShortKey,_tmpSystemAction,_tmpTargetKey,_tmpText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path, including a throw
          // from a column lookup or a converter.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every row of a contactKey/targetKey conversation that has a non-empty mmsUrl, oldest
  // first. Each row is wrapped with its sender's FeedItemContact and its Recording when those
  // exist.
  @Override
  public Object getMmsMessages(final String contactKey, final String targetKey,
      final Continuation<? super List<FeedItemWithDetails>> continuation) {
    // Because mmsUrl != '' is NULL, not true, for a NULL mmsUrl, rows with no mmsUrl at all are
    // excluded along with empty ones. ASC on feedDate puts the oldest message first.
    final String _sql = "\n        SELECT * FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND mmsUrl != ''\n        ORDER BY feedDate ASC\n    ";
    // Two arguments are bound by position: contactKey at 1 and targetKey at 2. A null for either
    // yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contactKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactKey);
    }
    _argIndex = 2;
    if (targetKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The Callable's result type is the full list, which the coroutine receives when the read
    // completes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FeedItemWithDetails>>() {
      @Override
      public List<FeedItemWithDetails> call() throws Exception {
        // The copy flag is true here because the method walks the rows twice. Room may copy the
        // rows into memory when they do not fit one cursor window.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEdited");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfEntryPointCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointCallId");
          final int _cursorIndexOfEntryPointTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointTargetKey");
          final int _cursorIndexOfFeedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "feedDate");
          final int _cursorIndexOfFeedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "feedKey");
          final int _cursorIndexOfFeedTags = CursorUtil.getColumnIndexOrThrow(_cursor, "feedTags");
          final int _cursorIndexOfFeedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "feedTarget");
          final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
          final int _cursorIndexOfFromPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPhone");
          final int _cursorIndexOfHasSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSummary");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagged");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMmsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsUrl");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final int _cursorIndexOfOwnerDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerDisplayName");
          final int _cursorIndexOfRequestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTimestamp");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfRecordingId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingId");
          final int _cursorIndexOfRichMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "richMedia");
          final int _cursorIndexOfSenderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderKey");
          final int _cursorIndexOfSenderShortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderShortKey");
          final int _cursorIndexOfSystemAction = CursorUtil.getColumnIndexOrThrow(_cursor, "systemAction");
          final int _cursorIndexOfTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "targetKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfNewValue = CursorUtil.getColumnIndexOrThrow(_cursor, "newValue");
          final int _cursorIndexOfOldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldValue");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // These maps gather the distinct related keys first, so each related table is queried
          // once per batch instead of once per row. Values start as null and are filled in by the
          // fetch helpers.
          final ArrayMap<String, FeedItemContact> _collectionContacts = new ArrayMap<String, FeedItemContact>();
          final ArrayMap<String, Recording> _collectionRecordings = new ArrayMap<String, Recording>();
          // First pass: it only collects keys. Duplicate senderKey or recordingId values collapse
          // into one map entry. Example: five messages from two senders produce two contact keys.
          while (_cursor.moveToNext()) {
            final String _tmpKey_1;
            // The senderKey is put into the map without a null check, whereas recordingId below is
            // filtered for null.
            _tmpKey_1 = _cursor.getString(_cursorIndexOfSenderKey);
            _collectionContacts.put(_tmpKey_1, null);

            final String _tmpKey_2;
            // Rows without a recording add nothing, so a conversation with no recordings leaves
            // the map empty and the recording helper returns without querying.
            if (_cursor.isNull(_cursorIndexOfRecordingId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfRecordingId);
            }
            if (_tmpKey_2 != null) {
              _collectionRecordings.put(_tmpKey_2, null);
            }
          }
          // The cursor is rewound to before the first row so the second moveToNext loop starts
          // again at row one. Without this, the second pass would see no rows.
          _cursor.moveToPosition(-1);
          // Fills _collectionContacts in place. Keys with no FeedItemContact row keep their null
          // value.
          __fetchRelationshipFeedItemContactAscomSwitchappCoreDataStoreModelFeedItemContact(_collectionContacts);
          // Fills _collectionRecordings in place, the same way as the contact map above.
          __fetchRelationshipRecordingAscomSwitchappCoreDataStoreModelRecording(_collectionRecordings);
          // The list is presized to the row count, since every row adds exactly one
          // FeedItemWithDetails.
          final List<FeedItemWithDetails> _result = new ArrayList<FeedItemWithDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeedItem _tmpFeedItem;
            final boolean _tmp;
            // The FeedItem part is treated as absent only when all 37 columns of the row are NULL.
            // Any single non-NULL column leads to a full FeedItem being built.
            _tmp = _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfContactId) && _cursor.isNull(_cursorIndexOfContactKey) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateEdited) && _cursor.isNull(_cursorIndexOfDateModified) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfEntryPointCallId) && _cursor.isNull(_cursorIndexOfEntryPointTargetKey) && _cursor.isNull(_cursorIndexOfFeedDate) && _cursor.isNull(_cursorIndexOfFeedKey) && _cursor.isNull(_cursorIndexOfFeedTags) && _cursor.isNull(_cursorIndexOfFeedTarget) && _cursor.isNull(_cursorIndexOfFeedType) && _cursor.isNull(_cursorIndexOfFromPhone) && _cursor.isNull(_cursorIndexOfHasSummary) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIsFlagged) && _cursor.isNull(_cursorIndexOfSendState) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfMmsUrl) && _cursor.isNull(_cursorIndexOfOrientation) && _cursor.isNull(_cursorIndexOfOwnerDisplayName) && _cursor.isNull(_cursorIndexOfRequestTimestamp) && _cursor.isNull(_cursorIndexOfReactions) && _cursor.isNull(_cursorIndexOfRecordingId) && _cursor.isNull(_cursorIndexOfRichMedia) && _cursor.isNull(_cursorIndexOfSenderKey) && _cursor.isNull(_cursorIndexOfSenderShortKey) && _cursor.isNull(_cursorIndexOfSystemAction) && _cursor.isNull(_cursorIndexOfTargetKey) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfNewValue) && _cursor.isNull(_cursorIndexOfOldValue) && _cursor.isNull(_cursorIndexOfType);
            if (_tmp) {
              _tmpFeedItem = null;
            } else {
              final String _tmpCategory;
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              }
              final String _tmpContactId;
              if (_cursor.isNull(_cursorIndexOfContactId)) {
                _tmpContactId = null;
              } else {
                _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
              }
              final String _tmpContactKey;
              if (_cursor.isNull(_cursorIndexOfContactKey)) {
                _tmpContactKey = null;
              } else {
                _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
              }
              final Long _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              }
              final Long _tmpDateEdited;
              if (_cursor.isNull(_cursorIndexOfDateEdited)) {
                _tmpDateEdited = null;
              } else {
                _tmpDateEdited = _cursor.getLong(_cursorIndexOfDateEdited);
              }
              final Long _tmpDateModified;
              if (_cursor.isNull(_cursorIndexOfDateModified)) {
                _tmpDateModified = null;
              } else {
                _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
              }
              final Long _tmpDuration;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              }
              final Long _tmpEntryPointCallId;
              if (_cursor.isNull(_cursorIndexOfEntryPointCallId)) {
                _tmpEntryPointCallId = null;
              } else {
                _tmpEntryPointCallId = _cursor.getLong(_cursorIndexOfEntryPointCallId);
              }
              final String _tmpEntryPointTargetKey;
              if (_cursor.isNull(_cursorIndexOfEntryPointTargetKey)) {
                _tmpEntryPointTargetKey = null;
              } else {
                _tmpEntryPointTargetKey = _cursor.getString(_cursorIndexOfEntryPointTargetKey);
              }
              final long _tmpFeedDate;
              // As in getFeedItem, feedDate and id are read as primitives, so a NULL in either
              // becomes 0.
              _tmpFeedDate = _cursor.getLong(_cursorIndexOfFeedDate);
              final String _tmpFeedKey;
              if (_cursor.isNull(_cursorIndexOfFeedKey)) {
                _tmpFeedKey = null;
              } else {
                _tmpFeedKey = _cursor.getString(_cursorIndexOfFeedKey);
              }
              final List<String> _tmpFeedTags;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfFeedTags)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfFeedTags);
              }
              _tmpFeedTags = CollectionConverter.INSTANCE.toStringList(_tmp_1);
              final String _tmpFeedTarget;
              if (_cursor.isNull(_cursorIndexOfFeedTarget)) {
                _tmpFeedTarget = null;
              } else {
                _tmpFeedTarget = _cursor.getString(_cursorIndexOfFeedTarget);
              }
              final String _tmpFeedType;
              if (_cursor.isNull(_cursorIndexOfFeedType)) {
                _tmpFeedType = null;
              } else {
                _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
              }
              final String _tmpFromPhone;
              if (_cursor.isNull(_cursorIndexOfFromPhone)) {
                _tmpFromPhone = null;
              } else {
                _tmpFromPhone = _cursor.getString(_cursorIndexOfFromPhone);
              }
              final boolean _tmpHasSummary;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasSummary);
              _tmpHasSummary = _tmp_2 != 0;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final boolean _tmpIsFlagged;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlagged);
              _tmpIsFlagged = _tmp_3 != 0;
              final String _tmpSendState;
              if (_cursor.isNull(_cursorIndexOfSendState)) {
                _tmpSendState = null;
              } else {
                _tmpSendState = _cursor.getString(_cursorIndexOfSendState);
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfKey)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
              }
              final Long _tmpMessageId;
              if (_cursor.isNull(_cursorIndexOfMessageId)) {
                _tmpMessageId = null;
              } else {
                _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
              }
              final String _tmpMmsUrl;
              if (_cursor.isNull(_cursorIndexOfMmsUrl)) {
                _tmpMmsUrl = null;
              } else {
                _tmpMmsUrl = _cursor.getString(_cursorIndexOfMmsUrl);
              }
              final String _tmpOrientation;
              if (_cursor.isNull(_cursorIndexOfOrientation)) {
                _tmpOrientation = null;
              } else {
                _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation);
              }
              final String _tmpOwnerDisplayName;
              if (_cursor.isNull(_cursorIndexOfOwnerDisplayName)) {
                _tmpOwnerDisplayName = null;
              } else {
                _tmpOwnerDisplayName = _cursor.getString(_cursorIndexOfOwnerDisplayName);
              }
              final Long _tmpRequestTimestamp;
              if (_cursor.isNull(_cursorIndexOfRequestTimestamp)) {
                _tmpRequestTimestamp = null;
              } else {
                _tmpRequestTimestamp = _cursor.getLong(_cursorIndexOfRequestTimestamp);
              }
              final Map<String, Reaction> _tmpReactions;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfReactions)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfReactions);
              }
              // Reactions, tags and rich media go through the same CollectionConverter calls as in
              // the single-row readers.
              _tmpReactions = CollectionConverter.INSTANCE.toReactionMap(_tmp_4);
              final String _tmpRecordingId;
              if (_cursor.isNull(_cursorIndexOfRecordingId)) {
                _tmpRecordingId = null;
              } else {
                _tmpRecordingId = _cursor.getString(_cursorIndexOfRecordingId);
              }
              final List<RichMedia> _tmpRichMedia;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfRichMedia)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfRichMedia);
              }
              _tmpRichMedia = CollectionConverter.INSTANCE.toRichMediaList(_tmp_5);
              final String _tmpSenderKey;
              if (_cursor.isNull(_cursorIndexOfSenderKey)) {
                _tmpSenderKey = null;
              } else {
                _tmpSenderKey = _cursor.getString(_cursorIndexOfSenderKey);
              }
              final String _tmpSenderShortKey;
              if (_cursor.isNull(_cursorIndexOfSenderShortKey)) {
                _tmpSenderShortKey = null;
              } else {
                _tmpSenderShortKey = _cursor.getString(_cursorIndexOfSenderShortKey);
              }
              final String _tmpSystemAction;
              if (_cursor.isNull(_cursorIndexOfSystemAction)) {
                _tmpSystemAction = null;
              } else {
                _tmpSystemAction = _cursor.getString(_cursorIndexOfSystemAction);
              }
              final String _tmpTargetKey;
              if (_cursor.isNull(_cursorIndexOfTargetKey)) {
                _tmpTargetKey = null;
              } else {
                _tmpTargetKey = _cursor.getString(_cursorIndexOfTargetKey);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final FeedItemDetails _tmpDetails;
              // Details are rebuilt only when at least one of newValue or oldValue is present,
              // matching the write side, which spreads them over two columns.
              if (_cursor.isNull(_cursorIndexOfNewValue) && _cursor.isNull(_cursorIndexOfOldValue)) {
                _tmpDetails = null;
              } else {
                final String _tmpNewValue;
                if (_cursor.isNull(_cursorIndexOfNewValue)) {
                  _tmpNewValue = null;
                } else {
                  _tmpNewValue = _cursor.getString(_cursorIndexOfNewValue);
                }
                final String _tmpOldValue;
                if (_cursor.isNull(_cursorIndexOfOldValue)) {
                  _tmpOldValue = null;
                } else {
                  _tmpOldValue = _cursor.getString(_cursorIndexOfOldValue);
                }
                _tmpDetails = new FeedItemDetails(_tmpNewValue,_tmpOldValue);
              }
              final MmsDetails _tmpMmsDetails;
              if (!(_cursor.isNull(_cursorIndexOfType))) {
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _tmpMmsDetails = new MmsDetails(_tmpType);
              } else {
                _tmpMmsDetails = null;
              }
              // This second pass builds the FeedItem with the same constructor order as
              // getFeedItem, with the key field in the local _tmpKey_1.
              _tmpFeedItem = new FeedItem(_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDetails,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFeedDate,_tmpFeedKey,_tmpFeedTags,_tmpFeedTarget,_tmpFeedType,_tmpFromPhone,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpIsFlagged,_tmpSendState,_tmpKey_1,_tmpMessageId,_tmpMmsDetails,_tmpMmsUrl,_tmpOrientation,_tmpOwnerDisplayName,_tmpRequestTimestamp,_tmpReactions,_tmpRecordingId,_tmpRichMedia,_tmpSenderKey,_tmpSenderShortKey,_tmpSystemAction,_tmpTargetKey,_tmpText);
            }
            final FeedItemContact _tmpFeedItemContact;
            final String _tmpKey_2;
            // The sender's contact is looked up in the map filled by the contact helper. It is
            // null when no FeedItemContact row has that key.
            _tmpKey_2 = _cursor.getString(_cursorIndexOfSenderKey);
            _tmpFeedItemContact = _collectionContacts.get(_tmpKey_2);
            final Recording _tmpRecording;
            final String _tmpKey_3;
            // A NULL recordingId skips the map lookup and gives a null Recording. A recordingId
            // with no Recording row also yields null, because its map value was never replaced.
            if (_cursor.isNull(_cursorIndexOfRecordingId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfRecordingId);
            }
            if (_tmpKey_3 != null) {
              _tmpRecording = _collectionRecordings.get(_tmpKey_3);
            } else {
              _tmpRecording = null;
            }
            // Each row adds one entry in feedDate order, even when its FeedItem, contact or
            // recording part is null.
            _result.add(new FeedItemWithDetails(_tmpFeedItem,_tmpFeedItemContact,_tmpRecording));
          }
          return _result;
        } finally {
          // The cursor closes and the pooled query returns on every path, whether the mapping
          // finished or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the conversation's newest row by feedDate, or null when the pair has no rows. The
  // mapping matches getFeedItem field for field.
  @Override
  public Object getFeedLastItem(final String contactKey, final String targetKey,
      final Continuation<? super FeedItem> continuation) {
    // DESC with LIMIT 1 picks the highest feedDate. When two rows tie on feedDate, SQL leaves
    // unspecified which one is returned.
    final String _sql = "\n            SELECT *\n            FROM FeedItem\n            WHERE contactKey = ?\n            AND targetKey = ?\n            ORDER BY feedDate DESC\n            LIMIT 1\n        ";
    // Both keys are bound before the coroutine starts. A null contactKey or targetKey compares as
    // NULL and so returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contactKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactKey);
    }
    _argIndex = 2;
    if (targetKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FeedItem>() {
      @Override
      public FeedItem call() throws Exception {
        // A single-row read, so no cursor copy is requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEdited");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfEntryPointCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointCallId");
          final int _cursorIndexOfEntryPointTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointTargetKey");
          final int _cursorIndexOfFeedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "feedDate");
          final int _cursorIndexOfFeedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "feedKey");
          final int _cursorIndexOfFeedTags = CursorUtil.getColumnIndexOrThrow(_cursor, "feedTags");
          final int _cursorIndexOfFeedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "feedTarget");
          final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
          final int _cursorIndexOfFromPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPhone");
          final int _cursorIndexOfHasSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSummary");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagged");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMmsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsUrl");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final int _cursorIndexOfOwnerDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerDisplayName");
          final int _cursorIndexOfRequestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTimestamp");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfRecordingId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingId");
          final int _cursorIndexOfRichMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "richMedia");
          final int _cursorIndexOfSenderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderKey");
          final int _cursorIndexOfSenderShortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderShortKey");
          final int _cursorIndexOfSystemAction = CursorUtil.getColumnIndexOrThrow(_cursor, "systemAction");
          final int _cursorIndexOfTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "targetKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfNewValue = CursorUtil.getColumnIndexOrThrow(_cursor, "newValue");
          final int _cursorIndexOfOldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldValue");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final FeedItem _result;
          // An empty conversation leaves the cursor with no first row, and the method returns
          // null.
          if (_cursor.moveToFirst()) {
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpContactId;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
            }
            final String _tmpContactKey;
            if (_cursor.isNull(_cursorIndexOfContactKey)) {
              _tmpContactKey = null;
            } else {
              _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
            }
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final Long _tmpDateEdited;
            if (_cursor.isNull(_cursorIndexOfDateEdited)) {
              _tmpDateEdited = null;
            } else {
              _tmpDateEdited = _cursor.getLong(_cursorIndexOfDateEdited);
            }
            final Long _tmpDateModified;
            if (_cursor.isNull(_cursorIndexOfDateModified)) {
              _tmpDateModified = null;
            } else {
              _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            final Long _tmpEntryPointCallId;
            if (_cursor.isNull(_cursorIndexOfEntryPointCallId)) {
              _tmpEntryPointCallId = null;
            } else {
              _tmpEntryPointCallId = _cursor.getLong(_cursorIndexOfEntryPointCallId);
            }
            final String _tmpEntryPointTargetKey;
            if (_cursor.isNull(_cursorIndexOfEntryPointTargetKey)) {
              _tmpEntryPointTargetKey = null;
            } else {
              _tmpEntryPointTargetKey = _cursor.getString(_cursorIndexOfEntryPointTargetKey);
            }
            final long _tmpFeedDate;
            // A NULL feedDate would read as 0 here.
            _tmpFeedDate = _cursor.getLong(_cursorIndexOfFeedDate);
            final String _tmpFeedKey;
            if (_cursor.isNull(_cursorIndexOfFeedKey)) {
              _tmpFeedKey = null;
            } else {
              _tmpFeedKey = _cursor.getString(_cursorIndexOfFeedKey);
            }
            final List<String> _tmpFeedTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFeedTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFeedTags);
            }
            _tmpFeedTags = CollectionConverter.INSTANCE.toStringList(_tmp);
            final String _tmpFeedTarget;
            if (_cursor.isNull(_cursorIndexOfFeedTarget)) {
              _tmpFeedTarget = null;
            } else {
              _tmpFeedTarget = _cursor.getString(_cursorIndexOfFeedTarget);
            }
            final String _tmpFeedType;
            if (_cursor.isNull(_cursorIndexOfFeedType)) {
              _tmpFeedType = null;
            } else {
              _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
            }
            final String _tmpFromPhone;
            if (_cursor.isNull(_cursorIndexOfFromPhone)) {
              _tmpFromPhone = null;
            } else {
              _tmpFromPhone = _cursor.getString(_cursorIndexOfFromPhone);
            }
            final boolean _tmpHasSummary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasSummary);
            _tmpHasSummary = _tmp_1 != 0;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final boolean _tmpIsFlagged;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlagged);
            _tmpIsFlagged = _tmp_2 != 0;
            final String _tmpSendState;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmpSendState = null;
            } else {
              _tmpSendState = _cursor.getString(_cursorIndexOfSendState);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final Long _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            }
            final String _tmpMmsUrl;
            if (_cursor.isNull(_cursorIndexOfMmsUrl)) {
              _tmpMmsUrl = null;
            } else {
              _tmpMmsUrl = _cursor.getString(_cursorIndexOfMmsUrl);
            }
            final String _tmpOrientation;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmpOrientation = null;
            } else {
              _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation);
            }
            final String _tmpOwnerDisplayName;
            if (_cursor.isNull(_cursorIndexOfOwnerDisplayName)) {
              _tmpOwnerDisplayName = null;
            } else {
              _tmpOwnerDisplayName = _cursor.getString(_cursorIndexOfOwnerDisplayName);
            }
            final Long _tmpRequestTimestamp;
            if (_cursor.isNull(_cursorIndexOfRequestTimestamp)) {
              _tmpRequestTimestamp = null;
            } else {
              _tmpRequestTimestamp = _cursor.getLong(_cursorIndexOfRequestTimestamp);
            }
            final Map<String, Reaction> _tmpReactions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = CollectionConverter.INSTANCE.toReactionMap(_tmp_3);
            final String _tmpRecordingId;
            if (_cursor.isNull(_cursorIndexOfRecordingId)) {
              _tmpRecordingId = null;
            } else {
              _tmpRecordingId = _cursor.getString(_cursorIndexOfRecordingId);
            }
            final List<RichMedia> _tmpRichMedia;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRichMedia)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRichMedia);
            }
            _tmpRichMedia = CollectionConverter.INSTANCE.toRichMediaList(_tmp_4);
            final String _tmpSenderKey;
            if (_cursor.isNull(_cursorIndexOfSenderKey)) {
              _tmpSenderKey = null;
            } else {
              _tmpSenderKey = _cursor.getString(_cursorIndexOfSenderKey);
            }
            final String _tmpSenderShortKey;
            if (_cursor.isNull(_cursorIndexOfSenderShortKey)) {
              _tmpSenderShortKey = null;
            } else {
              _tmpSenderShortKey = _cursor.getString(_cursorIndexOfSenderShortKey);
            }
            final String _tmpSystemAction;
            if (_cursor.isNull(_cursorIndexOfSystemAction)) {
              _tmpSystemAction = null;
            } else {
              _tmpSystemAction = _cursor.getString(_cursorIndexOfSystemAction);
            }
            final String _tmpTargetKey;
            if (_cursor.isNull(_cursorIndexOfTargetKey)) {
              _tmpTargetKey = null;
            } else {
              _tmpTargetKey = _cursor.getString(_cursorIndexOfTargetKey);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final FeedItemDetails _tmpDetails;
            // A row whose newValue and oldValue are both NULL gets null details.
            if (_cursor.isNull(_cursorIndexOfNewValue) && _cursor.isNull(_cursorIndexOfOldValue)) {
              _tmpDetails = null;
            } else {
              final String _tmpNewValue;
              if (_cursor.isNull(_cursorIndexOfNewValue)) {
                _tmpNewValue = null;
              } else {
                _tmpNewValue = _cursor.getString(_cursorIndexOfNewValue);
              }
              final String _tmpOldValue;
              if (_cursor.isNull(_cursorIndexOfOldValue)) {
                _tmpOldValue = null;
              } else {
                _tmpOldValue = _cursor.getString(_cursorIndexOfOldValue);
              }
              _tmpDetails = new FeedItemDetails(_tmpNewValue,_tmpOldValue);
            }
            final MmsDetails _tmpMmsDetails;
            if (!(_cursor.isNull(_cursorIndexOfType))) {
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              _tmpMmsDetails = new MmsDetails(_tmpType);
            } else {
              _tmpMmsDetails = null;
            }
            // The newest row is mapped with the same argument order as in getFeedItem.
            _result = new FeedItem(_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDetails,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFeedDate,_tmpFeedKey,_tmpFeedTags,_tmpFeedTarget,_tmpFeedType,_tmpFromPhone,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpIsFlagged,_tmpSendState,_tmpKey,_tmpMessageId,_tmpMmsDetails,_tmpMmsUrl,_tmpOrientation,_tmpOwnerDisplayName,_tmpRequestTimestamp,_tmpReactions,_tmpRecordingId,_tmpRichMedia,_tmpSenderKey,_tmpSenderShortKey,_tmpSystemAction,_tmpTargetKey,_tmpText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and query are released in finally, so they are freed even if a converter
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the conversation's oldest row by feedDate, or null when there are none. This mirrors
  // getFeedLastItem with the sort order reversed.
  @Override
  public Object getFeedFirstItem(final String contactKey, final String targetKey,
      final Continuation<? super FeedItem> continuation) {
    // ASC with LIMIT 1 picks the lowest feedDate. Ties between equal feedDate values are broken in
    // an unspecified order.
    final String _sql = "\n            SELECT *\n            FROM FeedItem\n            WHERE contactKey = ?\n            AND targetKey = ?\n            ORDER BY feedDate ASC\n            LIMIT 1\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contactKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactKey);
    }
    _argIndex = 2;
    if (targetKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetKey);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This read is also not wrapped in a transaction, since it is one SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FeedItem>() {
      @Override
      public FeedItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEdited");
          final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfEntryPointCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointCallId");
          final int _cursorIndexOfEntryPointTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointTargetKey");
          final int _cursorIndexOfFeedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "feedDate");
          final int _cursorIndexOfFeedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "feedKey");
          final int _cursorIndexOfFeedTags = CursorUtil.getColumnIndexOrThrow(_cursor, "feedTags");
          final int _cursorIndexOfFeedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "feedTarget");
          final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
          final int _cursorIndexOfFromPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPhone");
          final int _cursorIndexOfHasSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSummary");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagged");
          final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMmsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsUrl");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final int _cursorIndexOfOwnerDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerDisplayName");
          final int _cursorIndexOfRequestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTimestamp");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final int _cursorIndexOfRecordingId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingId");
          final int _cursorIndexOfRichMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "richMedia");
          final int _cursorIndexOfSenderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderKey");
          final int _cursorIndexOfSenderShortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderShortKey");
          final int _cursorIndexOfSystemAction = CursorUtil.getColumnIndexOrThrow(_cursor, "systemAction");
          final int _cursorIndexOfTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "targetKey");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfNewValue = CursorUtil.getColumnIndexOrThrow(_cursor, "newValue");
          final int _cursorIndexOfOldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldValue");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final FeedItem _result;
          // With no rows, moveToFirst fails and null is returned.
          if (_cursor.moveToFirst()) {
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpContactId;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
            }
            final String _tmpContactKey;
            if (_cursor.isNull(_cursorIndexOfContactKey)) {
              _tmpContactKey = null;
            } else {
              _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
            }
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final Long _tmpDateEdited;
            if (_cursor.isNull(_cursorIndexOfDateEdited)) {
              _tmpDateEdited = null;
            } else {
              _tmpDateEdited = _cursor.getLong(_cursorIndexOfDateEdited);
            }
            final Long _tmpDateModified;
            if (_cursor.isNull(_cursorIndexOfDateModified)) {
              _tmpDateModified = null;
            } else {
              _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            final Long _tmpEntryPointCallId;
            if (_cursor.isNull(_cursorIndexOfEntryPointCallId)) {
              _tmpEntryPointCallId = null;
            } else {
              _tmpEntryPointCallId = _cursor.getLong(_cursorIndexOfEntryPointCallId);
            }
            final String _tmpEntryPointTargetKey;
            if (_cursor.isNull(_cursorIndexOfEntryPointTargetKey)) {
              _tmpEntryPointTargetKey = null;
            } else {
              _tmpEntryPointTargetKey = _cursor.getString(_cursorIndexOfEntryPointTargetKey);
            }
            final long _tmpFeedDate;
            // A NULL feedDate reads as 0.
            _tmpFeedDate = _cursor.getLong(_cursorIndexOfFeedDate);
            final String _tmpFeedKey;
            if (_cursor.isNull(_cursorIndexOfFeedKey)) {
              _tmpFeedKey = null;
            } else {
              _tmpFeedKey = _cursor.getString(_cursorIndexOfFeedKey);
            }
            final List<String> _tmpFeedTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFeedTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFeedTags);
            }
            _tmpFeedTags = CollectionConverter.INSTANCE.toStringList(_tmp);
            final String _tmpFeedTarget;
            if (_cursor.isNull(_cursorIndexOfFeedTarget)) {
              _tmpFeedTarget = null;
            } else {
              _tmpFeedTarget = _cursor.getString(_cursorIndexOfFeedTarget);
            }
            final String _tmpFeedType;
            if (_cursor.isNull(_cursorIndexOfFeedType)) {
              _tmpFeedType = null;
            } else {
              _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
            }
            final String _tmpFromPhone;
            if (_cursor.isNull(_cursorIndexOfFromPhone)) {
              _tmpFromPhone = null;
            } else {
              _tmpFromPhone = _cursor.getString(_cursorIndexOfFromPhone);
            }
            final boolean _tmpHasSummary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasSummary);
            _tmpHasSummary = _tmp_1 != 0;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final boolean _tmpIsFlagged;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFlagged);
            _tmpIsFlagged = _tmp_2 != 0;
            final String _tmpSendState;
            if (_cursor.isNull(_cursorIndexOfSendState)) {
              _tmpSendState = null;
            } else {
              _tmpSendState = _cursor.getString(_cursorIndexOfSendState);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final Long _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            }
            final String _tmpMmsUrl;
            if (_cursor.isNull(_cursorIndexOfMmsUrl)) {
              _tmpMmsUrl = null;
            } else {
              _tmpMmsUrl = _cursor.getString(_cursorIndexOfMmsUrl);
            }
            final String _tmpOrientation;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmpOrientation = null;
            } else {
              _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation);
            }
            final String _tmpOwnerDisplayName;
            if (_cursor.isNull(_cursorIndexOfOwnerDisplayName)) {
              _tmpOwnerDisplayName = null;
            } else {
              _tmpOwnerDisplayName = _cursor.getString(_cursorIndexOfOwnerDisplayName);
            }
            final Long _tmpRequestTimestamp;
            if (_cursor.isNull(_cursorIndexOfRequestTimestamp)) {
              _tmpRequestTimestamp = null;
            } else {
              _tmpRequestTimestamp = _cursor.getLong(_cursorIndexOfRequestTimestamp);
            }
            final Map<String, Reaction> _tmpReactions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfReactions);
            }
            _tmpReactions = CollectionConverter.INSTANCE.toReactionMap(_tmp_3);
            final String _tmpRecordingId;
            if (_cursor.isNull(_cursorIndexOfRecordingId)) {
              _tmpRecordingId = null;
            } else {
              _tmpRecordingId = _cursor.getString(_cursorIndexOfRecordingId);
            }
            final List<RichMedia> _tmpRichMedia;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfRichMedia)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfRichMedia);
            }
            _tmpRichMedia = CollectionConverter.INSTANCE.toRichMediaList(_tmp_4);
            final String _tmpSenderKey;
            if (_cursor.isNull(_cursorIndexOfSenderKey)) {
              _tmpSenderKey = null;
            } else {
              _tmpSenderKey = _cursor.getString(_cursorIndexOfSenderKey);
            }
            final String _tmpSenderShortKey;
            if (_cursor.isNull(_cursorIndexOfSenderShortKey)) {
              _tmpSenderShortKey = null;
            } else {
              _tmpSenderShortKey = _cursor.getString(_cursorIndexOfSenderShortKey);
            }
            final String _tmpSystemAction;
            if (_cursor.isNull(_cursorIndexOfSystemAction)) {
              _tmpSystemAction = null;
            } else {
              _tmpSystemAction = _cursor.getString(_cursorIndexOfSystemAction);
            }
            final String _tmpTargetKey;
            if (_cursor.isNull(_cursorIndexOfTargetKey)) {
              _tmpTargetKey = null;
            } else {
              _tmpTargetKey = _cursor.getString(_cursorIndexOfTargetKey);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final FeedItemDetails _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfNewValue) && _cursor.isNull(_cursorIndexOfOldValue)) {
              _tmpDetails = null;
            } else {
              final String _tmpNewValue;
              if (_cursor.isNull(_cursorIndexOfNewValue)) {
                _tmpNewValue = null;
              } else {
                _tmpNewValue = _cursor.getString(_cursorIndexOfNewValue);
              }
              final String _tmpOldValue;
              if (_cursor.isNull(_cursorIndexOfOldValue)) {
                _tmpOldValue = null;
              } else {
                _tmpOldValue = _cursor.getString(_cursorIndexOfOldValue);
              }
              _tmpDetails = new FeedItemDetails(_tmpNewValue,_tmpOldValue);
            }
            final MmsDetails _tmpMmsDetails;
            if (!(_cursor.isNull(_cursorIndexOfType))) {
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              _tmpMmsDetails = new MmsDetails(_tmpType);
            } else {
              _tmpMmsDetails = null;
            }
            // The oldest row is mapped to a FeedItem with the same constructor order as the other
            // readers.
            _result = new FeedItem(_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDetails,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFeedDate,_tmpFeedKey,_tmpFeedTags,_tmpFeedTarget,_tmpFeedType,_tmpFromPhone,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpIsFlagged,_tmpSendState,_tmpKey,_tmpMessageId,_tmpMmsDetails,_tmpMmsUrl,_tmpOrientation,_tmpOwnerDisplayName,_tmpRequestTimestamp,_tmpReactions,_tmpRecordingId,_tmpRichMedia,_tmpSenderKey,_tmpSenderShortKey,_tmpSystemAction,_tmpTargetKey,_tmpText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup matches the other single-row readers: close the cursor, then release the
          // pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a PagingSource that pages a conversation newest first and bundles each row with its
  // contact and recording. Nothing is queried until the paging library loads a page.
  @Override
  public PagingSource<Integer, FeedItemWithDetails> getFeedItems(final String contactKey,
      final String targetKey) {
    // DESC on feedDate means page one holds the newest messages. LimitOffsetDataSource adds its
    // own LIMIT and OFFSET around this query for each page.
    final String _sql = "\n        SELECT * FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        ORDER BY feedDate DESC\n    ";
    // The statement is bound once here and kept by the data source for every page load, so it is
    // not released in this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contactKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactKey);
    }
    _argIndex = 2;
    if (targetKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetKey);
    }
    // A legacy DataSource.Factory is adapted with asPagingSourceFactory, and invoke() at the end
    // creates the PagingSource returned to the caller.
    return new DataSource.Factory<Integer, FeedItemWithDetails>() {
      @Override
      public LimitOffsetDataSource<FeedItemWithDetails> create() {
        // The two false flags ask for loads outside a transaction and for table observation to
        // start on demand rather than in the constructor. Listing FeedItemContact, Recording and
        // FeedItem means a write to any of the three invalidates the source, so a contact rename
        // also triggers a reload.
        return new LimitOffsetDataSource<FeedItemWithDetails>(__db, _statement, false, false, "FeedItemContact","Recording","FeedItem") {
          // ConvertRows is called for each page with a cursor over just that page's rows. The
          // contact and recording batches are therefore loaded per page, not for the whole
          // conversation.
          @Override
          protected List<FeedItemWithDetails> convertRows(Cursor cursor) {
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
            final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(cursor, "contactKey");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfDateEdited = CursorUtil.getColumnIndexOrThrow(cursor, "dateEdited");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(cursor, "dateModified");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            final int _cursorIndexOfEntryPointCallId = CursorUtil.getColumnIndexOrThrow(cursor, "entryPointCallId");
            final int _cursorIndexOfEntryPointTargetKey = CursorUtil.getColumnIndexOrThrow(cursor, "entryPointTargetKey");
            final int _cursorIndexOfFeedDate = CursorUtil.getColumnIndexOrThrow(cursor, "feedDate");
            final int _cursorIndexOfFeedKey = CursorUtil.getColumnIndexOrThrow(cursor, "feedKey");
            final int _cursorIndexOfFeedTags = CursorUtil.getColumnIndexOrThrow(cursor, "feedTags");
            final int _cursorIndexOfFeedTarget = CursorUtil.getColumnIndexOrThrow(cursor, "feedTarget");
            final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(cursor, "feedType");
            final int _cursorIndexOfFromPhone = CursorUtil.getColumnIndexOrThrow(cursor, "fromPhone");
            final int _cursorIndexOfHasSummary = CursorUtil.getColumnIndexOrThrow(cursor, "hasSummary");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(cursor, "isFlagged");
            final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(cursor, "sendState");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
            final int _cursorIndexOfMmsUrl = CursorUtil.getColumnIndexOrThrow(cursor, "mmsUrl");
            final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(cursor, "orientation");
            final int _cursorIndexOfOwnerDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "ownerDisplayName");
            final int _cursorIndexOfRequestTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "requestTimestamp");
            final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
            final int _cursorIndexOfRecordingId = CursorUtil.getColumnIndexOrThrow(cursor, "recordingId");
            final int _cursorIndexOfRichMedia = CursorUtil.getColumnIndexOrThrow(cursor, "richMedia");
            final int _cursorIndexOfSenderKey = CursorUtil.getColumnIndexOrThrow(cursor, "senderKey");
            final int _cursorIndexOfSenderShortKey = CursorUtil.getColumnIndexOrThrow(cursor, "senderShortKey");
            final int _cursorIndexOfSystemAction = CursorUtil.getColumnIndexOrThrow(cursor, "systemAction");
            final int _cursorIndexOfTargetKey = CursorUtil.getColumnIndexOrThrow(cursor, "targetKey");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfNewValue = CursorUtil.getColumnIndexOrThrow(cursor, "newValue");
            final int _cursorIndexOfOldValue = CursorUtil.getColumnIndexOrThrow(cursor, "oldValue");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final ArrayMap<String, FeedItemContact> _collectionContacts = new ArrayMap<String, FeedItemContact>();
            final ArrayMap<String, Recording> _collectionRecordings = new ArrayMap<String, Recording>();
            // The first pass over the page collects sender and recording keys, with duplicates
            // merged, exactly as in getMmsMessages.
            while (cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = cursor.getString(_cursorIndexOfSenderKey);
              _collectionContacts.put(_tmpKey, null);

              final String _tmpKey_1;
              if (cursor.isNull(_cursorIndexOfRecordingId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = cursor.getString(_cursorIndexOfRecordingId);
              }
              if (_tmpKey_1 != null) {
                _collectionRecordings.put(_tmpKey_1, null);
              }
            }
            // The cursor is rewound so the building loop below sees the page from its first row.
            cursor.moveToPosition(-1);
            // Related rows are fetched only for keys present on this page. A page of 20 items from
            // one sender runs one contact query with one key.
            __fetchRelationshipFeedItemContactAscomSwitchappCoreDataStoreModelFeedItemContact(_collectionContacts);
            __fetchRelationshipRecordingAscomSwitchappCoreDataStoreModelRecording(_collectionRecordings);
            // The list is sized to the page's row count, since each row yields one entry.
            final List<FeedItemWithDetails> _result = new ArrayList<FeedItemWithDetails>(cursor.getCount());
            while(cursor.moveToNext()) {
              final FeedItem _tmpFeedItem;
              final boolean _tmp;
              // If all 37 columns of a row are NULL, the FeedItem part is null while the wrapper
              // is still added.
              _tmp = cursor.isNull(_cursorIndexOfCategory) && cursor.isNull(_cursorIndexOfContactId) && cursor.isNull(_cursorIndexOfContactKey) && cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfDateEdited) && cursor.isNull(_cursorIndexOfDateModified) && cursor.isNull(_cursorIndexOfDuration) && cursor.isNull(_cursorIndexOfEntryPointCallId) && cursor.isNull(_cursorIndexOfEntryPointTargetKey) && cursor.isNull(_cursorIndexOfFeedDate) && cursor.isNull(_cursorIndexOfFeedKey) && cursor.isNull(_cursorIndexOfFeedTags) && cursor.isNull(_cursorIndexOfFeedTarget) && cursor.isNull(_cursorIndexOfFeedType) && cursor.isNull(_cursorIndexOfFromPhone) && cursor.isNull(_cursorIndexOfHasSummary) && cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfImageUrl) && cursor.isNull(_cursorIndexOfIsFlagged) && cursor.isNull(_cursorIndexOfSendState) && cursor.isNull(_cursorIndexOfKey) && cursor.isNull(_cursorIndexOfMessageId) && cursor.isNull(_cursorIndexOfMmsUrl) && cursor.isNull(_cursorIndexOfOrientation) && cursor.isNull(_cursorIndexOfOwnerDisplayName) && cursor.isNull(_cursorIndexOfRequestTimestamp) && cursor.isNull(_cursorIndexOfReactions) && cursor.isNull(_cursorIndexOfRecordingId) && cursor.isNull(_cursorIndexOfRichMedia) && cursor.isNull(_cursorIndexOfSenderKey) && cursor.isNull(_cursorIndexOfSenderShortKey) && cursor.isNull(_cursorIndexOfSystemAction) && cursor.isNull(_cursorIndexOfTargetKey) && cursor.isNull(_cursorIndexOfText) && cursor.isNull(_cursorIndexOfNewValue) && cursor.isNull(_cursorIndexOfOldValue) && cursor.isNull(_cursorIndexOfType);
              if (_tmp) {
                _tmpFeedItem = null;
              } else {
                final String _tmpCategory;
                if (cursor.isNull(_cursorIndexOfCategory)) {
                  _tmpCategory = null;
                } else {
                  _tmpCategory = cursor.getString(_cursorIndexOfCategory);
                }
                final String _tmpContactId;
                if (cursor.isNull(_cursorIndexOfContactId)) {
                  _tmpContactId = null;
                } else {
                  _tmpContactId = cursor.getString(_cursorIndexOfContactId);
                }
                final String _tmpContactKey;
                if (cursor.isNull(_cursorIndexOfContactKey)) {
                  _tmpContactKey = null;
                } else {
                  _tmpContactKey = cursor.getString(_cursorIndexOfContactKey);
                }
                final Long _tmpDate;
                if (cursor.isNull(_cursorIndexOfDate)) {
                  _tmpDate = null;
                } else {
                  _tmpDate = cursor.getLong(_cursorIndexOfDate);
                }
                final Long _tmpDateEdited;
                if (cursor.isNull(_cursorIndexOfDateEdited)) {
                  _tmpDateEdited = null;
                } else {
                  _tmpDateEdited = cursor.getLong(_cursorIndexOfDateEdited);
                }
                final Long _tmpDateModified;
                if (cursor.isNull(_cursorIndexOfDateModified)) {
                  _tmpDateModified = null;
                } else {
                  _tmpDateModified = cursor.getLong(_cursorIndexOfDateModified);
                }
                final Long _tmpDuration;
                if (cursor.isNull(_cursorIndexOfDuration)) {
                  _tmpDuration = null;
                } else {
                  _tmpDuration = cursor.getLong(_cursorIndexOfDuration);
                }
                final Long _tmpEntryPointCallId;
                if (cursor.isNull(_cursorIndexOfEntryPointCallId)) {
                  _tmpEntryPointCallId = null;
                } else {
                  _tmpEntryPointCallId = cursor.getLong(_cursorIndexOfEntryPointCallId);
                }
                final String _tmpEntryPointTargetKey;
                if (cursor.isNull(_cursorIndexOfEntryPointTargetKey)) {
                  _tmpEntryPointTargetKey = null;
                } else {
                  _tmpEntryPointTargetKey = cursor.getString(_cursorIndexOfEntryPointTargetKey);
                }
                final long _tmpFeedDate;
                _tmpFeedDate = cursor.getLong(_cursorIndexOfFeedDate);
                final String _tmpFeedKey;
                if (cursor.isNull(_cursorIndexOfFeedKey)) {
                  _tmpFeedKey = null;
                } else {
                  _tmpFeedKey = cursor.getString(_cursorIndexOfFeedKey);
                }
                final List<String> _tmpFeedTags;
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfFeedTags)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getString(_cursorIndexOfFeedTags);
                }
                _tmpFeedTags = CollectionConverter.INSTANCE.toStringList(_tmp_1);
                final String _tmpFeedTarget;
                if (cursor.isNull(_cursorIndexOfFeedTarget)) {
                  _tmpFeedTarget = null;
                } else {
                  _tmpFeedTarget = cursor.getString(_cursorIndexOfFeedTarget);
                }
                final String _tmpFeedType;
                if (cursor.isNull(_cursorIndexOfFeedType)) {
                  _tmpFeedType = null;
                } else {
                  _tmpFeedType = cursor.getString(_cursorIndexOfFeedType);
                }
                final String _tmpFromPhone;
                if (cursor.isNull(_cursorIndexOfFromPhone)) {
                  _tmpFromPhone = null;
                } else {
                  _tmpFromPhone = cursor.getString(_cursorIndexOfFromPhone);
                }
                final boolean _tmpHasSummary;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfHasSummary);
                // HasSummary and isFlagged again use the nonzero-is-true rule.
                _tmpHasSummary = _tmp_2 != 0;
                final long _tmpId;
                _tmpId = cursor.getLong(_cursorIndexOfId);
                final String _tmpImageUrl;
                if (cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = cursor.getString(_cursorIndexOfImageUrl);
                }
                final boolean _tmpIsFlagged;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(_cursorIndexOfIsFlagged);
                _tmpIsFlagged = _tmp_3 != 0;
                final String _tmpSendState;
                if (cursor.isNull(_cursorIndexOfSendState)) {
                  _tmpSendState = null;
                } else {
                  _tmpSendState = cursor.getString(_cursorIndexOfSendState);
                }
                final String _tmpKey;
                if (cursor.isNull(_cursorIndexOfKey)) {
                  _tmpKey = null;
                } else {
                  _tmpKey = cursor.getString(_cursorIndexOfKey);
                }
                final Long _tmpMessageId;
                if (cursor.isNull(_cursorIndexOfMessageId)) {
                  _tmpMessageId = null;
                } else {
                  _tmpMessageId = cursor.getLong(_cursorIndexOfMessageId);
                }
                final String _tmpMmsUrl;
                if (cursor.isNull(_cursorIndexOfMmsUrl)) {
                  _tmpMmsUrl = null;
                } else {
                  _tmpMmsUrl = cursor.getString(_cursorIndexOfMmsUrl);
                }
                final String _tmpOrientation;
                if (cursor.isNull(_cursorIndexOfOrientation)) {
                  _tmpOrientation = null;
                } else {
                  _tmpOrientation = cursor.getString(_cursorIndexOfOrientation);
                }
                final String _tmpOwnerDisplayName;
                if (cursor.isNull(_cursorIndexOfOwnerDisplayName)) {
                  _tmpOwnerDisplayName = null;
                } else {
                  _tmpOwnerDisplayName = cursor.getString(_cursorIndexOfOwnerDisplayName);
                }
                final Long _tmpRequestTimestamp;
                if (cursor.isNull(_cursorIndexOfRequestTimestamp)) {
                  _tmpRequestTimestamp = null;
                } else {
                  _tmpRequestTimestamp = cursor.getLong(_cursorIndexOfRequestTimestamp);
                }
                final Map<String, Reaction> _tmpReactions;
                final String _tmp_4;
                if (cursor.isNull(_cursorIndexOfReactions)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = cursor.getString(_cursorIndexOfReactions);
                }
                _tmpReactions = CollectionConverter.INSTANCE.toReactionMap(_tmp_4);
                final String _tmpRecordingId;
                if (cursor.isNull(_cursorIndexOfRecordingId)) {
                  _tmpRecordingId = null;
                } else {
                  _tmpRecordingId = cursor.getString(_cursorIndexOfRecordingId);
                }
                final List<RichMedia> _tmpRichMedia;
                final String _tmp_5;
                if (cursor.isNull(_cursorIndexOfRichMedia)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = cursor.getString(_cursorIndexOfRichMedia);
                }
                _tmpRichMedia = CollectionConverter.INSTANCE.toRichMediaList(_tmp_5);
                final String _tmpSenderKey;
                if (cursor.isNull(_cursorIndexOfSenderKey)) {
                  _tmpSenderKey = null;
                } else {
                  _tmpSenderKey = cursor.getString(_cursorIndexOfSenderKey);
                }
                final String _tmpSenderShortKey;
                if (cursor.isNull(_cursorIndexOfSenderShortKey)) {
                  _tmpSenderShortKey = null;
                } else {
                  _tmpSenderShortKey = cursor.getString(_cursorIndexOfSenderShortKey);
                }
                final String _tmpSystemAction;
                if (cursor.isNull(_cursorIndexOfSystemAction)) {
                  _tmpSystemAction = null;
                } else {
                  _tmpSystemAction = cursor.getString(_cursorIndexOfSystemAction);
                }
                final String _tmpTargetKey;
                if (cursor.isNull(_cursorIndexOfTargetKey)) {
                  _tmpTargetKey = null;
                } else {
                  _tmpTargetKey = cursor.getString(_cursorIndexOfTargetKey);
                }
                final String _tmpText;
                if (cursor.isNull(_cursorIndexOfText)) {
                  _tmpText = null;
                } else {
                  _tmpText = cursor.getString(_cursorIndexOfText);
                }
                final FeedItemDetails _tmpDetails;
                if (cursor.isNull(_cursorIndexOfNewValue) && cursor.isNull(_cursorIndexOfOldValue)) {
                  _tmpDetails = null;
                } else {
                  final String _tmpNewValue;
                  if (cursor.isNull(_cursorIndexOfNewValue)) {
                    _tmpNewValue = null;
                  } else {
                    _tmpNewValue = cursor.getString(_cursorIndexOfNewValue);
                  }
                  final String _tmpOldValue;
                  if (cursor.isNull(_cursorIndexOfOldValue)) {
                    _tmpOldValue = null;
                  } else {
                    _tmpOldValue = cursor.getString(_cursorIndexOfOldValue);
                  }
                  _tmpDetails = new FeedItemDetails(_tmpNewValue,_tmpOldValue);
                }
                final MmsDetails _tmpMmsDetails;
                if (!(cursor.isNull(_cursorIndexOfType))) {
                  final String _tmpType;
                  if (cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                  } else {
                    _tmpType = cursor.getString(_cursorIndexOfType);
                  }
                  _tmpMmsDetails = new MmsDetails(_tmpType);
                } else {
                  _tmpMmsDetails = null;
                }
                // The constructor arguments follow the FeedItem signature, not the SELECT column
                // order.
                _tmpFeedItem = new FeedItem(_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDetails,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFeedDate,_tmpFeedKey,_tmpFeedTags,_tmpFeedTarget,_tmpFeedType,_tmpFromPhone,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpIsFlagged,_tmpSendState,_tmpKey,_tmpMessageId,_tmpMmsDetails,_tmpMmsUrl,_tmpOrientation,_tmpOwnerDisplayName,_tmpRequestTimestamp,_tmpReactions,_tmpRecordingId,_tmpRichMedia,_tmpSenderKey,_tmpSenderShortKey,_tmpSystemAction,_tmpTargetKey,_tmpText);
              }
              final FeedItemContact _tmpFeedItemContact;
              final String _tmpKey_2;
              // A null senderKey gives a null contact directly, without a map lookup.
              _tmpKey_2 = cursor.getString(_cursorIndexOfSenderKey);
              if (_tmpKey_2 != null) {
                _tmpFeedItemContact = _collectionContacts.get(_tmpKey_2);
              } else {
                _tmpFeedItemContact = null;
              }
              final Recording _tmpRecording;
              final String _tmpKey_3;
              // Recording resolution is the same as in getMmsMessages: a NULL id or a missing
              // Recording row gives null.
              if (cursor.isNull(_cursorIndexOfRecordingId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = cursor.getString(_cursorIndexOfRecordingId);
              }
              if (_tmpKey_3 != null) {
                _tmpRecording = _collectionRecordings.get(_tmpKey_3);
              } else {
                _tmpRecording = null;
              }
              // Entries keep the page's newest-first order.
              _result.add(new FeedItemWithDetails(_tmpFeedItem,_tmpFeedItemContact,_tmpRecording));
            }
            // The returned list becomes the page content. The cursor is owned and closed by
            // LimitOffsetDataSource, not by this method.
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Blocking read of up to ten recent plain-text messages in a conversation, each with contact and
  // recording. It runs on the caller's thread and returns the list directly.
  @Override
  public List<FeedItemWithDetails> getFeedItemsForSmartReply(final String contactKey,
      final String targetKey) {
    // Mmsurl = '' excludes both MMS rows and rows whose mmsUrl is NULL, and feedType must equal
    // the literal 'TextMessage'. DESC with LIMIT 10 keeps the ten newest. Example: 30 matching
    // rows yield the 10 with the highest feedDate, newest first.
    final String _sql = "\n        SELECT * FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND mmsUrl = ''\n        AND feedType = 'TextMessage'\n        ORDER BY feedDate DESC\n        LIMIT 10\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contactKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactKey);
    }
    _argIndex = 2;
    if (targetKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetKey);
    }
    // Throws when called from inside a suspending Room transaction, where a blocking query on this
    // thread could stall that transaction. Room's query path also rejects main-thread calls unless
    // the database allows them.
    __db.assertNotSuspendingTransaction();
    // The copy flag is true because the rows are walked twice, and the list holds at most ten
    // rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEdited");
      final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfEntryPointCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointCallId");
      final int _cursorIndexOfEntryPointTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointTargetKey");
      final int _cursorIndexOfFeedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "feedDate");
      final int _cursorIndexOfFeedKey = CursorUtil.getColumnIndexOrThrow(_cursor, "feedKey");
      final int _cursorIndexOfFeedTags = CursorUtil.getColumnIndexOrThrow(_cursor, "feedTags");
      final int _cursorIndexOfFeedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "feedTarget");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
      final int _cursorIndexOfFromPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPhone");
      final int _cursorIndexOfHasSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSummary");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfIsFlagged = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlagged");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfMmsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsUrl");
      final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
      final int _cursorIndexOfOwnerDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerDisplayName");
      final int _cursorIndexOfRequestTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTimestamp");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfRecordingId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingId");
      final int _cursorIndexOfRichMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "richMedia");
      final int _cursorIndexOfSenderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderKey");
      final int _cursorIndexOfSenderShortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "senderShortKey");
      final int _cursorIndexOfSystemAction = CursorUtil.getColumnIndexOrThrow(_cursor, "systemAction");
      final int _cursorIndexOfTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "targetKey");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfNewValue = CursorUtil.getColumnIndexOrThrow(_cursor, "newValue");
      final int _cursorIndexOfOldValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oldValue");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The contact and recording maps collect distinct keys from at most ten rows, so each
      // related table needs at most one query.
      final ArrayMap<String, FeedItemContact> _collectionContacts = new ArrayMap<String, FeedItemContact>();
      final ArrayMap<String, Recording> _collectionRecordings = new ArrayMap<String, Recording>();
      // The first pass only gathers keys; no FeedItem objects are built yet.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfSenderKey);
        _collectionContacts.put(_tmpKey, null);

        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfRecordingId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfRecordingId);
        }
        if (_tmpKey_1 != null) {
          _collectionRecordings.put(_tmpKey_1, null);
        }
      }
      // The cursor is rewound so the building loop starts again at the newest row.
      _cursor.moveToPosition(-1);
      __fetchRelationshipFeedItemContactAscomSwitchappCoreDataStoreModelFeedItemContact(_collectionContacts);
      __fetchRelationshipRecordingAscomSwitchappCoreDataStoreModelRecording(_collectionRecordings);
      // The list is presized to the cursor count, at most ten.
      final List<FeedItemWithDetails> _result = new ArrayList<FeedItemWithDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeedItem _tmpFeedItem;
        final boolean _tmp;
        // An all-NULL row yields a wrapper with a null FeedItem.
        _tmp = _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfContactId) && _cursor.isNull(_cursorIndexOfContactKey) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateEdited) && _cursor.isNull(_cursorIndexOfDateModified) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfEntryPointCallId) && _cursor.isNull(_cursorIndexOfEntryPointTargetKey) && _cursor.isNull(_cursorIndexOfFeedDate) && _cursor.isNull(_cursorIndexOfFeedKey) && _cursor.isNull(_cursorIndexOfFeedTags) && _cursor.isNull(_cursorIndexOfFeedTarget) && _cursor.isNull(_cursorIndexOfFeedType) && _cursor.isNull(_cursorIndexOfFromPhone) && _cursor.isNull(_cursorIndexOfHasSummary) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIsFlagged) && _cursor.isNull(_cursorIndexOfSendState) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfMmsUrl) && _cursor.isNull(_cursorIndexOfOrientation) && _cursor.isNull(_cursorIndexOfOwnerDisplayName) && _cursor.isNull(_cursorIndexOfRequestTimestamp) && _cursor.isNull(_cursorIndexOfReactions) && _cursor.isNull(_cursorIndexOfRecordingId) && _cursor.isNull(_cursorIndexOfRichMedia) && _cursor.isNull(_cursorIndexOfSenderKey) && _cursor.isNull(_cursorIndexOfSenderShortKey) && _cursor.isNull(_cursorIndexOfSystemAction) && _cursor.isNull(_cursorIndexOfTargetKey) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfNewValue) && _cursor.isNull(_cursorIndexOfOldValue) && _cursor.isNull(_cursorIndexOfType);
        if (_tmp) {
          _tmpFeedItem = null;
        } else {
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          final String _tmpContactId;
          if (_cursor.isNull(_cursorIndexOfContactId)) {
            _tmpContactId = null;
          } else {
            _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
          }
          final String _tmpContactKey;
          if (_cursor.isNull(_cursorIndexOfContactKey)) {
            _tmpContactKey = null;
          } else {
            _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
          }
          final Long _tmpDate;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          }
          final Long _tmpDateEdited;
          if (_cursor.isNull(_cursorIndexOfDateEdited)) {
            _tmpDateEdited = null;
          } else {
            _tmpDateEdited = _cursor.getLong(_cursorIndexOfDateEdited);
          }
          final Long _tmpDateModified;
          if (_cursor.isNull(_cursorIndexOfDateModified)) {
            _tmpDateModified = null;
          } else {
            _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
          }
          final Long _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          final Long _tmpEntryPointCallId;
          if (_cursor.isNull(_cursorIndexOfEntryPointCallId)) {
            _tmpEntryPointCallId = null;
          } else {
            _tmpEntryPointCallId = _cursor.getLong(_cursorIndexOfEntryPointCallId);
          }
          final String _tmpEntryPointTargetKey;
          if (_cursor.isNull(_cursorIndexOfEntryPointTargetKey)) {
            _tmpEntryPointTargetKey = null;
          } else {
            _tmpEntryPointTargetKey = _cursor.getString(_cursorIndexOfEntryPointTargetKey);
          }
          final long _tmpFeedDate;
          _tmpFeedDate = _cursor.getLong(_cursorIndexOfFeedDate);
          final String _tmpFeedKey;
          if (_cursor.isNull(_cursorIndexOfFeedKey)) {
            _tmpFeedKey = null;
          } else {
            _tmpFeedKey = _cursor.getString(_cursorIndexOfFeedKey);
          }
          final List<String> _tmpFeedTags;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfFeedTags)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfFeedTags);
          }
          _tmpFeedTags = CollectionConverter.INSTANCE.toStringList(_tmp_1);
          final String _tmpFeedTarget;
          if (_cursor.isNull(_cursorIndexOfFeedTarget)) {
            _tmpFeedTarget = null;
          } else {
            _tmpFeedTarget = _cursor.getString(_cursorIndexOfFeedTarget);
          }
          final String _tmpFeedType;
          if (_cursor.isNull(_cursorIndexOfFeedType)) {
            _tmpFeedType = null;
          } else {
            _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
          }
          final String _tmpFromPhone;
          if (_cursor.isNull(_cursorIndexOfFromPhone)) {
            _tmpFromPhone = null;
          } else {
            _tmpFromPhone = _cursor.getString(_cursorIndexOfFromPhone);
          }
          final boolean _tmpHasSummary;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasSummary);
          // Boolean columns are decoded with nonzero as true.
          _tmpHasSummary = _tmp_2 != 0;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final boolean _tmpIsFlagged;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsFlagged);
          _tmpIsFlagged = _tmp_3 != 0;
          final String _tmpSendState;
          if (_cursor.isNull(_cursorIndexOfSendState)) {
            _tmpSendState = null;
          } else {
            _tmpSendState = _cursor.getString(_cursorIndexOfSendState);
          }
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
          }
          final Long _tmpMessageId;
          if (_cursor.isNull(_cursorIndexOfMessageId)) {
            _tmpMessageId = null;
          } else {
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
          }
          final String _tmpMmsUrl;
          if (_cursor.isNull(_cursorIndexOfMmsUrl)) {
            _tmpMmsUrl = null;
          } else {
            _tmpMmsUrl = _cursor.getString(_cursorIndexOfMmsUrl);
          }
          final String _tmpOrientation;
          if (_cursor.isNull(_cursorIndexOfOrientation)) {
            _tmpOrientation = null;
          } else {
            _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation);
          }
          final String _tmpOwnerDisplayName;
          if (_cursor.isNull(_cursorIndexOfOwnerDisplayName)) {
            _tmpOwnerDisplayName = null;
          } else {
            _tmpOwnerDisplayName = _cursor.getString(_cursorIndexOfOwnerDisplayName);
          }
          final Long _tmpRequestTimestamp;
          if (_cursor.isNull(_cursorIndexOfRequestTimestamp)) {
            _tmpRequestTimestamp = null;
          } else {
            _tmpRequestTimestamp = _cursor.getLong(_cursorIndexOfRequestTimestamp);
          }
          final Map<String, Reaction> _tmpReactions;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfReactions)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfReactions);
          }
          _tmpReactions = CollectionConverter.INSTANCE.toReactionMap(_tmp_4);
          final String _tmpRecordingId;
          if (_cursor.isNull(_cursorIndexOfRecordingId)) {
            _tmpRecordingId = null;
          } else {
            _tmpRecordingId = _cursor.getString(_cursorIndexOfRecordingId);
          }
          final List<RichMedia> _tmpRichMedia;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfRichMedia)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfRichMedia);
          }
          _tmpRichMedia = CollectionConverter.INSTANCE.toRichMediaList(_tmp_5);
          final String _tmpSenderKey;
          if (_cursor.isNull(_cursorIndexOfSenderKey)) {
            _tmpSenderKey = null;
          } else {
            _tmpSenderKey = _cursor.getString(_cursorIndexOfSenderKey);
          }
          final String _tmpSenderShortKey;
          if (_cursor.isNull(_cursorIndexOfSenderShortKey)) {
            _tmpSenderShortKey = null;
          } else {
            _tmpSenderShortKey = _cursor.getString(_cursorIndexOfSenderShortKey);
          }
          final String _tmpSystemAction;
          if (_cursor.isNull(_cursorIndexOfSystemAction)) {
            _tmpSystemAction = null;
          } else {
            _tmpSystemAction = _cursor.getString(_cursorIndexOfSystemAction);
          }
          final String _tmpTargetKey;
          if (_cursor.isNull(_cursorIndexOfTargetKey)) {
            _tmpTargetKey = null;
          } else {
            _tmpTargetKey = _cursor.getString(_cursorIndexOfTargetKey);
          }
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final FeedItemDetails _tmpDetails;
          if (_cursor.isNull(_cursorIndexOfNewValue) && _cursor.isNull(_cursorIndexOfOldValue)) {
            _tmpDetails = null;
          } else {
            final String _tmpNewValue;
            if (_cursor.isNull(_cursorIndexOfNewValue)) {
              _tmpNewValue = null;
            } else {
              _tmpNewValue = _cursor.getString(_cursorIndexOfNewValue);
            }
            final String _tmpOldValue;
            if (_cursor.isNull(_cursorIndexOfOldValue)) {
              _tmpOldValue = null;
            } else {
              _tmpOldValue = _cursor.getString(_cursorIndexOfOldValue);
            }
            _tmpDetails = new FeedItemDetails(_tmpNewValue,_tmpOldValue);
          }
          final MmsDetails _tmpMmsDetails;
          if (!(_cursor.isNull(_cursorIndexOfType))) {
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _tmpMmsDetails = new MmsDetails(_tmpType);
          } else {
            _tmpMmsDetails = null;
          }
          // The FeedItem is built with the same constructor argument order used throughout this
          // class.
          _tmpFeedItem = new FeedItem(_tmpCategory,_tmpContactId,_tmpContactKey,_tmpDate,_tmpDateEdited,_tmpDateModified,_tmpDetails,_tmpDuration,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpFeedDate,_tmpFeedKey,_tmpFeedTags,_tmpFeedTarget,_tmpFeedType,_tmpFromPhone,_tmpHasSummary,_tmpId,_tmpImageUrl,_tmpIsFlagged,_tmpSendState,_tmpKey,_tmpMessageId,_tmpMmsDetails,_tmpMmsUrl,_tmpOrientation,_tmpOwnerDisplayName,_tmpRequestTimestamp,_tmpReactions,_tmpRecordingId,_tmpRichMedia,_tmpSenderKey,_tmpSenderShortKey,_tmpSystemAction,_tmpTargetKey,_tmpText);
        }
        final FeedItemContact _tmpFeedItemContact;
        final String _tmpKey_2;
        // The contact is looked up with the raw senderKey. An absent FeedItemContact row leaves it
        // null.
        _tmpKey_2 = _cursor.getString(_cursorIndexOfSenderKey);
        _tmpFeedItemContact = _collectionContacts.get(_tmpKey_2);
        final Recording _tmpRecording;
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfRecordingId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfRecordingId);
        }
        // The recording is looked up only for a non-NULL recordingId.
        if (_tmpKey_3 != null) {
          _tmpRecording = _collectionRecordings.get(_tmpKey_3);
        } else {
          _tmpRecording = null;
        }
        // Entries are appended in the query's newest-first order.
        _result.add(new FeedItemWithDetails(_tmpFeedItem,_tmpFeedItemContact,_tmpRecording));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit, including exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so no converter instances are registered for this DAO.
  // CollectionConverter is reached through its INSTANCE field in the code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Replaces each null value in the map with the FeedItemContact whose key matches. Keys with no
  // row keep null. The map is both input (its key set) and output (its values).
  private void __fetchRelationshipFeedItemContactAscomSwitchappCoreDataStoreModelFeedItemContact(
      final ArrayMap<String, FeedItemContact> _map) {
    // The key set is a live view of the map. Its iteration order is the order in which keys are
    // bound to placeholders below.
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map means there is nothing to look up, so no SQL is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters per statement to RoomDatabase.MAX_BIND_PARAMETER_CNT (999).
    // Larger maps are split into chunks of that size, each looked up by a recursive call. Example:
    // 2,100 keys produce chunks of 999, 999 and 102, which means three IN queries.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, FeedItemContact> _tmpInnerMap = new ArrayMap<String, FeedItemContact>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied by index into the chunk with null values, so the recursive call sees a
        // map it can fill.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _tmpIndex++;
        _mapIndex++;
        // Once a chunk is full, it is fetched and then replaced with a fresh map, and the counter
        // restarts at zero.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFeedItemContactAscomSwitchappCoreDataStoreModelFeedItemContact(_tmpInnerMap);
          // PutAll only overwrites values of keys that already exist, because the recursive call
          // adds no new keys. The map's size and key order stay fixed, so _mapIndex keeps walking
          // the right keys.
          _map.putAll((Map<String, FeedItemContact>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, FeedItemContact>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The last, partial chunk is fetched here. If the size is an exact multiple of 999,
      // _tmpIndex is 0 and no empty query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipFeedItemContactAscomSwitchappCoreDataStoreModelFeedItemContact(_tmpInnerMap);
        _map.putAll((Map<String, FeedItemContact>) _tmpInnerMap);
      }
      // The chunked path returns without running the single-query path below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the three FeedItemContact columns are selected. The IN list is closed after the
    // placeholders are added.
    _stringBuilder.append("SELECT `displayName`,`imageUrl`,`key` FROM `FeedItemContact` WHERE `key` IN (");
    final int _inputSize = __mapKeySet.size();
    // One ? is appended per key. Example: three keys give IN(?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, so the pooled query has exactly one slot per
    // placeholder.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from position 1 upward in key-set order. A null key binds NULL, which IN can
    // never match.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor is read once, so no copy is requested. This query runs inside whatever call
    // invoked the helper.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result lacks a key column, the helper returns early and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        // The key read from the row is used to find its map entry. Rows are matched by key value,
        // not by position.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key is not in the map are skipped, so duplicate or extra results cannot add
        // keys.
        if (_map.containsKey(_tmpKey)) {
          final FeedItemContact _item_1;
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
          }
          // The contact is built from its three columns. Each is nullable and mapped to null when
          // NULL.
          _item_1 = new FeedItemContact(_tmpDisplayName,_tmpImageUrl,_tmpKey_1);
          // This replaces the null placeholder for the key. If two rows share the key, the later
          // row wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even if building a contact throws.
      _cursor.close();
    }
  }

  // Replaces each null value in the map with the Recording whose recordingId matches. The
  // chunking, placeholder and early-return rules are the same as for contacts.
  private void __fetchRelationshipRecordingAscomSwitchappCoreDataStoreModelRecording(
      final ArrayMap<String, Recording> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches are capped at MAX_BIND_PARAMETER_CNT keys. Example: 1,000 recording ids give one
    // chunk of 999 and one of 1.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, Recording> _tmpInnerMap = new ArrayMap<String, Recording>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _tmpIndex++;
        _mapIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRecordingAscomSwitchappCoreDataStoreModelRecording(_tmpInnerMap);
          // Results from each chunk are copied back without changing the outer map's keys, so the
          // index walk stays aligned.
          _map.putAll((Map<String, Recording>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, Recording>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRecordingAscomSwitchappCoreDataStoreModelRecording(_tmpInnerMap);
        _map.putAll((Map<String, Recording>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five Recording columns are selected, filtered by a recordingId IN list with one placeholder
    // per key.
    _stringBuilder.append("SELECT `recordingDate`,`recordingDuration`,`recordingId`,`recordingUrl`,`transcriptionText` FROM `Recording` WHERE `recordingId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a recordingId column in the result, the helper returns and leaves every recording
      // null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "recordingId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRecordingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingDate");
      final int _cursorIndexOfRecordingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingDuration");
      final int _cursorIndexOfRecordingId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingId");
      final int _cursorIndexOfRecordingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingUrl");
      final int _cursorIndexOfTranscriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptionText");
      while(_cursor.moveToNext()) {
        // Rows with a NULL recordingId are skipped before any lookup, so they never fill an entry.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only ids that the caller asked for are mapped. Other rows are ignored.
          if (_map.containsKey(_tmpKey)) {
            final Recording _item_1;
            // RecordingDate and recordingDuration are read into boxed Longs, so NULL stays null.
            final Long _tmpRecordingDate;
            if (_cursor.isNull(_cursorIndexOfRecordingDate)) {
              _tmpRecordingDate = null;
            } else {
              _tmpRecordingDate = _cursor.getLong(_cursorIndexOfRecordingDate);
            }
            final Long _tmpRecordingDuration;
            if (_cursor.isNull(_cursorIndexOfRecordingDuration)) {
              _tmpRecordingDuration = null;
            } else {
              _tmpRecordingDuration = _cursor.getLong(_cursorIndexOfRecordingDuration);
            }
            final String _tmpRecordingId;
            if (_cursor.isNull(_cursorIndexOfRecordingId)) {
              _tmpRecordingId = null;
            } else {
              _tmpRecordingId = _cursor.getString(_cursorIndexOfRecordingId);
            }
            final String _tmpRecordingUrl;
            if (_cursor.isNull(_cursorIndexOfRecordingUrl)) {
              _tmpRecordingUrl = null;
            } else {
              _tmpRecordingUrl = _cursor.getString(_cursorIndexOfRecordingUrl);
            }
            final String _tmpTranscriptionText;
            if (_cursor.isNull(_cursorIndexOfTranscriptionText)) {
              _tmpTranscriptionText = null;
            } else {
              _tmpTranscriptionText = _cursor.getString(_cursorIndexOfTranscriptionText);
            }
            // The Recording constructor takes date, duration, id, url and transcription text in
            // that order.
            _item_1 = new Recording(_tmpRecordingDate,_tmpRecordingDuration,_tmpRecordingId,_tmpRecordingUrl,_tmpTranscriptionText);
            // The null placeholder is swapped for the loaded Recording. If two rows share an id,
            // the later row wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path out of the loop.
      _cursor.close();
    }
  }
}
