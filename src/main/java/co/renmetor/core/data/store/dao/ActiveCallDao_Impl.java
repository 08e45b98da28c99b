/*
 * Persists ActiveCall entities in the SQLite table ActiveCall and maps rows back into them, with
 * each entity spread over 40 columns. Writes run as suspend calls through CoroutinesRoom.execute,
 * and each one sits inside its own transaction, so a failure part-way through leaves the table
 * unchanged. Reads come in two forms: one-shot suspend lookups, and Flows that Room runs again
 * whenever the ActiveCall table is invalidated. Direction, both call states and the participant
 * list pass through ActiveCallCollectionConverter as text. The optional CallingContact is
 * flattened into eleven nullable columns, and it reads back as a null contact when all eleven are
 * NULL.
 */
package co.renmetor.core.data.store.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.renmetor.core.data.store.ActiveCallCollectionConverter;
import co.renmetor.core.data.store.model.ActiveCall;
import co.renmetor.core.data.store.model.CallingContact;
import co.renmetor.core.data.store.model.Participant;
import co.renmetor.core.domain.model.Direction;
import co.renmetor.core.domain.model.LocalCallState;
import co.renmetor.core.domain.model.RemoteCallState;
import co.renmetor.core.domain.model.SimpleLocalCallState;
import co.renmetor.core.domain.model.SimpleRemoteCallState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ActiveCallDao against the one RoomDatabase passed to the constructor. Each write
 * method wraps its work in a Callable for CoroutinesRoom.execute. Each read returns either a Flow
 * from CoroutinesRoom.createFlow or a suspend result. The adapters and shared statements are
 * fields so that their compiled SQL can be reused across calls instead of being prepared again for
 * every write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActiveCallDao_Impl implements ActiveCallDao {
  // Database that every adapter, shared statement and query here is bound to. It supplies the
  // beginTransaction, setTransactionSuccessful and endTransaction calls that wrap the writes and
  // the full-entity reads. It also supplies the table-invalidation tracking that makes the
  // Flow-returning reads emit again after a change.
  private final RoomDatabase __db;

  // Holds the 40-placeholder INSERT OR REPLACE statement and the code that binds one ActiveCall
  // into it. It is used only by insert(ActiveCall[]), which passes the whole array so that every
  // row goes through the same prepared statement.
  private final EntityInsertionAdapter<ActiveCall> __insertionAdapterOfActiveCall;

  // Deletes one row per entity, matched by the entity's uuid alone; no other field of the entity
  // is read. It is used by delete(ActiveCall[]) through handleMultiple.
  private final EntityDeletionOrUpdateAdapter<ActiveCall> __deletionAdapterOfActiveCall;

  // Rewrites every column of the row whose uuid equals the entity's uuid, with 41 placeholders in
  // total. It is used by update(ActiveCall[]) through handleMultiple.
  private final EntityDeletionOrUpdateAdapter<ActiveCall> __updateAdapterOfActiveCall;

  // Reusable statement that changes only the localCallState column. updateLocalCallState acquires
  // it and must release it on every path, including when the update throws.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalCallState;

  // Reusable statement that changes only the errorCode column. updateErrorCode acquires it and
  // releases it in its finally block, after the transaction has ended.
  private final SharedSQLiteStatement __preparedStmtOfUpdateErrorCode;

  // Reusable statement that deletes by a uuid string. It serves delete(String), as opposed to the
  // entity-based delete, which goes through the deletion adapter.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds every adapter and shared statement up front and ties each one to __db. Creating these
  // objects runs no SQL; each SQL string is prepared only when its statement is first acquired by
  // one of the methods below.
  public ActiveCallDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActiveCall = new EntityInsertionAdapter<ActiveCall>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order in this string fixes the bind indices used in bind(): 1 is uuid, 19 is
        // the serialized participant list, 23 and 24 are the two call states, and 30 to 40 are the
        // flattened CallingContact fields. OR REPLACE means that inserting a call whose key
        // collides with an existing row deletes that row and writes this one, instead of failing
        // with a constraint error. Insert therefore also works as an upsert.
        return "INSERT OR REPLACE INTO `ActiveCall` (`uuid`,`callAiActive`,`callAiPausable`,`contactKey`,`dateStarted`,`deviceType`,`direction`,`displayPhoneNumber`,`duration`,`entryPointInternalEndpoint`,`entryPointCallId`,`entryPointTargetKey`,`errorCode`,`externalLegId`,`hasCallAi`,`id`,`isRecording`,`lastModified`,`participants`,`operatorKey`,`phoneNumber`,`targetKey`,`localCallState`,`remoteCallState`,`dateConnected`,`dateEnded`,`dateFirstRang`,`dateQueued`,`dateRang`,`companyId`,`companyName`,`displayName`,`displayPrimaryPhone`,`imageUrl`,`jobTitle`,`key`,`primaryEmail`,`primaryPhone`,`shortName`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 40 placeholders for one entity. A nullable value binds SQL NULL rather than a
      // default. To add a column, a maintainer must add it to this SQL string, to this bind, to
      // the update adapter's SQL and bind, and to every cursor reader below, and keep all the
      // indices aligned. A mismatch silently stores a value under the wrong column.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ActiveCall entity) {
        // A null uuid is bound as NULL. Delete, update and every uuid lookup compare with `uuid =
        // ?`, and that comparison is never true for NULL, so such a row can only be reached
        // through getAllCalls, the state queries or getCall(long id).
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        // A nullable Boolean passes through a nullable Integer so that three states survive the
        // trip: true binds 1, false binds 0 and null binds NULL. The readers reverse this, and
        // they treat any non-zero integer as true.
        final Integer _tmp;
        if (entity.getCallAiActive() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getCallAiActive() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        // callAiPausable uses the same three-way Boolean encoding, at index 3. Dropping the null
        // branch would make a null flag read back as false instead of null.
        final Integer _tmp_1;
        if (entity.getCallAiPausable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getCallAiPausable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        if (entity.getContactKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContactKey());
        }
        // dateStarted is a primitive long, so this adapter always binds a number here and never
        // NULL. The readers depend on that, because they call getLong on this column without an
        // isNull check.
        statement.bindLong(5, entity.getDateStarted());
        if (entity.getDeviceType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDeviceType());
        }
        // The converter turns the Direction into text. If the converter returns null, the column
        // gets NULL, and the readers later pass that null straight to toDirection, so the same
        // converter decides how a missing direction is represented in both directions.
        final String _tmp_2 = ActiveCallCollectionConverter.INSTANCE.fromDirection(entity.getDirection());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        if (entity.getDisplayPhoneNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDisplayPhoneNumber());
        }
        // duration is also a primitive long. Like dateStarted, it is always bound and is read back
        // without a null check.
        statement.bindLong(9, entity.getDuration());
        if (entity.getEntryPointInternalEndpoint() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEntryPointInternalEndpoint());
        }
        // The null check has to come before bindLong because bindLong takes a primitive long.
        // Unboxing a null Long would throw a NullPointerException in the middle of the insert, and
        // the transaction in insert() would then roll back the whole batch.
        if (entity.getEntryPointCallId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getEntryPointCallId());
        }
        if (entity.getEntryPointTargetKey() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getEntryPointTargetKey());
        }
        // errorCode is a nullable Integer that is widened to a long for binding. A null error code
        // is stored as NULL, which updateErrorCode cannot produce later because its parameter is a
        // primitive int.
        if (entity.getErrorCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getErrorCode());
        }
        if (entity.getExternalLegId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getExternalLegId());
        }
        // hasCallAi uses the same 1, 0 or NULL encoding as the other nullable Boolean flags, at
        // index 15.
        final Integer _tmp_3;
        if (entity.getHasCallAi() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getHasCallAi() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_3);
        }
        // id is a plain long that is always bound. It is a separate column from uuid: getCall(long
        // id) looks rows up by it, while delete and update match on uuid.
        statement.bindLong(16, entity.getId());
        // isRecording is a primitive boolean, so it always binds 0 or 1, never NULL. On read, any
        // non-zero value becomes true.
        final int _tmp_4 = entity.isRecording() ? 1 : 0;
        statement.bindLong(17, _tmp_4);
        // lastModified is bound from the entity as given. Neither updateLocalCallState nor
        // updateErrorCode touches this column, so those partial updates leave it at whatever the
        // last full insert or update stored.
        statement.bindLong(18, entity.getLastModified());
        // The whole participant list is stored in one column as the converter's string form.
        // toParticipantList rebuilds it on read, so both methods must stay inverse to each other
        // for existing rows to keep loading.
        final String _tmp_5 = ActiveCallCollectionConverter.INSTANCE.fromParticipantList(entity.getParticipants());
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_5);
        }
        if (entity.getOperatorKey() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getOperatorKey());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPhoneNumber());
        }
        if (entity.getTargetKey() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getTargetKey());
        }
        // The text produced here for localCallState has to match what updateLocalCallState and
        // getCallsInState bind, because those compare the column by plain string equality. A state
        // written in a different form would be invisible to the state filters.
        final String _tmp_6 = ActiveCallCollectionConverter.INSTANCE.fromLocalCallState(entity.getLocalCallState());
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_6);
        }
        // remoteCallState is stored as converter text in the same way. getCallsInRemoteState and
        // getRemoteCallState rely on the same fromRemoteCallState and toRemoteCallState pair to
        // match and decode it.
        final String _tmp_7 = ActiveCallCollectionConverter.INSTANCE.fromRemoteCallState(entity.getRemoteCallState());
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_7);
        }
        // The five timestamps from dateConnected to dateRang (indices 25 to 29) are nullable
        // Longs, so each one stores NULL until set. dateStarted, by contrast, is always a number.
        if (entity.getDateConnected() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getDateConnected());
        }
        if (entity.getDateEnded() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getDateEnded());
        }
        if (entity.getDateFirstRang() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getDateFirstRang());
        }
        if (entity.getDateQueued() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getDateQueued());
        }
        if (entity.getDateRang() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getDateRang());
        }
        // The contact is flattened: a present contact binds each of its eleven fields at indices
        // 30 to 40, and a null contact binds eleven NULLs. The readers build a contact only if at
        // least one of those columns is non-null. A contact whose fields are all null is therefore
        // stored exactly like no contact and reads back as null.
        final CallingContact _tmpCallingContact = entity.getCallingContact();
        if (_tmpCallingContact != null) {
          // companyId is the only numeric contact field, so it is unboxed with bindLong after the
          // null check. The other ten contact fields are strings.
          if (_tmpCallingContact.getCompanyId() == null) {
            statement.bindNull(30);
          } else {
            statement.bindLong(30, _tmpCallingContact.getCompanyId());
          }
          if (_tmpCallingContact.getCompanyName() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpCallingContact.getCompanyName());
          }
          if (_tmpCallingContact.getDisplayName() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpCallingContact.getDisplayName());
          }
          if (_tmpCallingContact.getDisplayPrimaryPhone() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpCallingContact.getDisplayPrimaryPhone());
          }
          if (_tmpCallingContact.getImageUrl() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpCallingContact.getImageUrl());
          }
          if (_tmpCallingContact.getJobTitle() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpCallingContact.getJobTitle());
          }
          if (_tmpCallingContact.getKey() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpCallingContact.getKey());
          }
          if (_tmpCallingContact.getPrimaryEmail() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpCallingContact.getPrimaryEmail());
          }
          if (_tmpCallingContact.getPrimaryPhone() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpCallingContact.getPrimaryPhone());
          }
          if (_tmpCallingContact.getShortName() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpCallingContact.getShortName());
          }
          if (_tmpCallingContact.getType() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpCallingContact.getType());
          }
        } else {
          // Each contact placeholder must still be bound when there is no contact. The insertion
          // statement is reused for every entity in the array and keeps its earlier bindings, so
          // skipping these would write the previous entity's contact into this row.
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
        }
      }
    };
    // The deletion adapter binds only the key. handleMultiple runs this statement once for each
    // entity in the array passed to delete(ActiveCall[]).
    this.__deletionAdapterOfActiveCall = new EntityDeletionOrUpdateAdapter<ActiveCall>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched on uuid only. An entity with a null uuid binds NULL, and `uuid = NULL`
        // is never true in SQL, so such an entity deletes nothing and raises no error.
        return "DELETE FROM `ActiveCall` WHERE `uuid` = ?";
      }

      // Binds index 1 only. The rest of the entity is ignored, so an entity whose other fields
      // differ from the stored row still deletes that row when the uuid matches.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ActiveCall entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
      }
    };
    // The update adapter reuses the insertion column order for placeholders 1 to 40 and adds the
    // WHERE key as placeholder 41.
    this.__updateAdapterOfActiveCall = new EntityDeletionOrUpdateAdapter<ActiveCall>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR REPLACE sets all 40 columns on the row found by the final placeholder. If the
        // new values collide with another row's unique key, SQLite deletes that other row instead
        // of failing. An update can therefore remove a second row as a side effect.
        return "UPDATE OR REPLACE `ActiveCall` SET `uuid` = ?,`callAiActive` = ?,`callAiPausable` = ?,`contactKey` = ?,`dateStarted` = ?,`deviceType` = ?,`direction` = ?,`displayPhoneNumber` = ?,`duration` = ?,`entryPointInternalEndpoint` = ?,`entryPointCallId` = ?,`entryPointTargetKey` = ?,`errorCode` = ?,`externalLegId` = ?,`hasCallAi` = ?,`id` = ?,`isRecording` = ?,`lastModified` = ?,`participants` = ?,`operatorKey` = ?,`phoneNumber` = ?,`targetKey` = ?,`localCallState` = ?,`remoteCallState` = ?,`dateConnected` = ?,`dateEnded` = ?,`dateFirstRang` = ?,`dateQueued` = ?,`dateRang` = ?,`companyId` = ?,`companyName` = ?,`displayName` = ?,`displayPrimaryPhone` = ?,`imageUrl` = ?,`jobTitle` = ?,`key` = ?,`primaryEmail` = ?,`primaryPhone` = ?,`shortName` = ?,`type` = ? WHERE `uuid` = ?";
      }

      // Placeholders 1 to 40 follow exactly the same order, null handling and converter calls as
      // the insertion adapter's bind. Only placeholder 41 is new, and both binds must be changed
      // together when a column is added.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final ActiveCall entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUuid());
        }
        // Same Boolean-to-Integer encoding as in the insert bind: null binds NULL, true binds 1
        // and false binds 0.
        final Integer _tmp;
        if (entity.getCallAiActive() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getCallAiActive() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        if (entity.getCallAiPausable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getCallAiPausable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        if (entity.getContactKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContactKey());
        }
        statement.bindLong(5, entity.getDateStarted());
        if (entity.getDeviceType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDeviceType());
        }
        final String _tmp_2 = ActiveCallCollectionConverter.INSTANCE.fromDirection(entity.getDirection());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        if (entity.getDisplayPhoneNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDisplayPhoneNumber());
        }
        statement.bindLong(9, entity.getDuration());
        if (entity.getEntryPointInternalEndpoint() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEntryPointInternalEndpoint());
        }
        if (entity.getEntryPointCallId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getEntryPointCallId());
        }
        if (entity.getEntryPointTargetKey() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getEntryPointTargetKey());
        }
        if (entity.getErrorCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getErrorCode());
        }
        if (entity.getExternalLegId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getExternalLegId());
        }
        final Integer _tmp_3;
        if (entity.getHasCallAi() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getHasCallAi() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_3);
        }
        statement.bindLong(16, entity.getId());
        final int _tmp_4 = entity.isRecording() ? 1 : 0;
        statement.bindLong(17, _tmp_4);
        statement.bindLong(18, entity.getLastModified());
        final String _tmp_5 = ActiveCallCollectionConverter.INSTANCE.fromParticipantList(entity.getParticipants());
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_5);
        }
        if (entity.getOperatorKey() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getOperatorKey());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPhoneNumber());
        }
        if (entity.getTargetKey() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getTargetKey());
        }
        final String _tmp_6 = ActiveCallCollectionConverter.INSTANCE.fromLocalCallState(entity.getLocalCallState());
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_6);
        }
        final String _tmp_7 = ActiveCallCollectionConverter.INSTANCE.fromRemoteCallState(entity.getRemoteCallState());
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_7);
        }
        if (entity.getDateConnected() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getDateConnected());
        }
        if (entity.getDateEnded() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getDateEnded());
        }
        if (entity.getDateFirstRang() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getDateFirstRang());
        }
        if (entity.getDateQueued() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getDateQueued());
        }
        if (entity.getDateRang() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getDateRang());
        }
        // As with insert, a null contact clears all eleven contact columns. An update that passes
        // a null contact therefore erases any contact stored on the row.
        final CallingContact _tmpCallingContact = entity.getCallingContact();
        if (_tmpCallingContact != null) {
          if (_tmpCallingContact.getCompanyId() == null) {
            statement.bindNull(30);
          } else {
            statement.bindLong(30, _tmpCallingContact.getCompanyId());
          }
          if (_tmpCallingContact.getCompanyName() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpCallingContact.getCompanyName());
          }
          if (_tmpCallingContact.getDisplayName() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpCallingContact.getDisplayName());
          }
          if (_tmpCallingContact.getDisplayPrimaryPhone() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpCallingContact.getDisplayPrimaryPhone());
          }
          if (_tmpCallingContact.getImageUrl() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpCallingContact.getImageUrl());
          }
          if (_tmpCallingContact.getJobTitle() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpCallingContact.getJobTitle());
          }
          if (_tmpCallingContact.getKey() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpCallingContact.getKey());
          }
          if (_tmpCallingContact.getPrimaryEmail() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpCallingContact.getPrimaryEmail());
          }
          if (_tmpCallingContact.getPrimaryPhone() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpCallingContact.getPrimaryPhone());
          }
          if (_tmpCallingContact.getShortName() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpCallingContact.getShortName());
          }
          if (_tmpCallingContact.getType() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpCallingContact.getType());
          }
        } else {
          // These NULL binds are needed for the same reason as on insert: handleMultiple reuses
          // the statement for each entity, and stale contact bindings would otherwise carry over
          // from the previous entity.
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
        }
        // Placeholder 41 takes the same uuid as placeholder 1, so the row is found by the entity's
        // uuid and setting uuid leaves it unchanged. A call cannot be re-keyed through update:
        // changing the uuid on the entity targets another row, or none at all.
        if (entity.getUuid() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getUuid());
        }
      }
    };
    // Shared so that repeated state changes reuse one compiled statement. acquire() hands it out,
    // and release() must follow, which updateLocalCallState does in its finally block.
    this.__preparedStmtOfUpdateLocalCallState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new state text and placeholder 2 is the uuid. No other column
        // changes, lastModified included.
        final String _query = "UPDATE ActiveCall SET localCallState = ? WHERE uuid = ?";
        return _query;
      }
    };
    // Shared statement for updateErrorCode, following the same acquire and release rules as the
    // local-state statement above.
    this.__preparedStmtOfUpdateErrorCode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the numeric error code and placeholder 2 is the uuid. An unknown uuid
        // updates zero rows and raises no error.
        final String _query = "UPDATE ActiveCall SET errorCode = ? WHERE uuid = ?";
        return _query;
      }
    };
    // Shared statement for delete(String). It is kept apart from the deletion adapter because the
    // caller passes a bare uuid instead of an entity.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row whose uuid equals the argument. A null argument binds NULL and removes
        // nothing.
        final String _query = "DELETE FROM ActiveCall WHERE uuid = ?";
        return _query;
      }
    };
  }

  // Writes all the given calls in one transaction. If any row throws, endTransaction runs without
  // setTransactionSuccessful and SQLite rolls back the whole batch. For example, inserting three
  // calls where the second fails leaves the table exactly as it was. Because of OR REPLACE, a call
  // whose key already exists replaces the stored row. An empty array commits an empty transaction.
  @Override
  public Object insert(final ActiveCall[] calls, final Continuation<? super Unit> $completion) {
    // The true argument makes CoroutinesRoom run the block on Room's transaction executor. The
    // Object return follows the Kotlin suspend convention: $completion is resumed with Unit once
    // the block returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction begins before any row is written, so the batch is applied atomically and
        // no other connection sees half of it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfActiveCall.insert(calls);
          // Marks the transaction for commit. It has to be the last step before returning, because
          // endTransaction commits whenever this flag is set, even if something after it throws.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on every path. It commits if the transaction was marked successful and rolls back
          // otherwise, so a failed insert never leaves an open transaction behind.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes each given call, matched by uuid, inside one transaction. A call with no stored row is
  // skipped silently. The deleted-row count returned by handleMultiple is dropped, so the caller
  // cannot tell how many rows were removed.
  @Override
  public Object delete(final ActiveCall[] calls, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the delete statement once for each array element. An
          // exception part-way through the array rolls back the deletions already made in this
          // transaction.
          __deletionAdapterOfActiveCall.handleMultiple(calls);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites every column of the stored row for each given call, matched by uuid. Unlike insert,
  // update never creates a row: a call that was never inserted changes nothing. The affected-row
  // count is discarded.
  @Override
  public Object update(final ActiveCall[] calls, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All the array's updates share the one transaction opened just above, so either all of
          // them commit or none do.
          __updateAdapterOfActiveCall.handleMultiple(calls);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Sets only localCallState for the row with this uuid. The state is a raw string and is bound
  // exactly as given, so callers must pass the same text that fromLocalCallState produces, or the
  // row will no longer match getCallsInState filters. A null state stores NULL, and a null uuid
  // matches no row.
  @Override
  public Object updateLocalCallState(final String uuid, final String localCallState,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before binding, and the finally below releases it on
        // every path so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalCallState.acquire();
        // Index 1 is the SET value. The variable is reassigned to 2 below for the WHERE uuid,
        // matching the placeholder order in the SQL.
        int _argIndex = 1;
        if (localCallState == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localCallState);
        }
        _argIndex = 2;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
        }
        // The transaction opens only after both values are bound, so a binding failure never
        // leaves one open. executeUpdateDelete returns the number of rows changed; that number is
        // ignored, so an unknown uuid fails silently.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction ends first, committing or rolling back. The statement is handed back
          // only after that, so it is never reused while this write is still in progress.
          __db.endTransaction();
          __preparedStmtOfUpdateLocalCallState.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes a numeric error code to the row with this uuid. errorCode is a primitive int, so this
  // method always stores a number and cannot reset the nullable column to NULL; only a full insert
  // or update with a null code can do that.
  @Override
  public Object updateErrorCode(final String uuid, final int errorCode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateErrorCode.acquire();
        int _argIndex = 1;
        // bindLong receives the int widened to a long, with no null check, because a primitive
        // cannot be null.
        _stmt.bindLong(_argIndex, errorCode);
        _argIndex = 2;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
        }
        // Same transaction wrapping as updateLocalCallState: the ignored row count means a missing
        // uuid gives no signal to the caller.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction, on success and on failure alike, so a
          // thrown update does not leave the shared statement checked out.
          __preparedStmtOfUpdateErrorCode.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes by a bare uuid rather than an entity, in its own transaction. Matching rows are
  // removed, and a null or unknown uuid deletes nothing and does not throw.
  @Override
  public Object delete(final String uuid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // This is the third acquire/release pair on a shared statement; the release sits in the
        // finally after endTransaction, as in the two update methods.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded here as well, so the caller cannot tell whether
          // the uuid existed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits the complete list of stored calls, mapped to ActiveCall, once when collected and again
  // after each invalidation of the ActiveCall table. The query object is created once, when
  // getAllCalls is called, and it is reused for every run of call(). An empty table emits an empty
  // list, never null.
  @Override
  public Flow<List<ActiveCall>> getAllCalls() {
    final String _sql = "SELECT * FROM ActiveCall";
    // The pooled query takes zero arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true argument makes each run of call() go through Room's transaction path. The table
    // array lists which invalidations trigger another run: any change to ActiveCall, whichever
    // column it touches.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ActiveCall"}, new Callable<List<ActiveCall>>() {
      @Override
      @NonNull
      public List<ActiveCall> call() throws Exception {
        // The read runs inside a transaction, so every row and column comes from one consistent
        // view, even if a write commits while the rows are being read. The matching
        // setTransactionSuccessful comes just before the return.
        __db.beginTransaction();
        try {
          // The false argument leaves the cursor as returned rather than copying it into memory.
          // null means no cancellation signal is attached to this query.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each column index is looked up by name once per run, not once per row. A missing
            // column throws instead of silently reading the wrong one, so a change to the table's
            // schema surfaces here at the first query.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCallAiActive = CursorUtil.getColumnIndexOrThrow(_cursor, "callAiActive");
            final int _cursorIndexOfCallAiPausable = CursorUtil.getColumnIndexOrThrow(_cursor, "callAiPausable");
            final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
            final int _cursorIndexOfDateStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStarted");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfDisplayPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPhoneNumber");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfEntryPointInternalEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointInternalEndpoint");
            final int _cursorIndexOfEntryPointCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointCallId");
            final int _cursorIndexOfEntryPointTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointTargetKey");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final int _cursorIndexOfExternalLegId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLegId");
            final int _cursorIndexOfHasCallAi = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCallAi");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecording");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
            final int _cursorIndexOfOperatorKey = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorKey");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "targetKey");
            final int _cursorIndexOfLocalCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "localCallState");
            final int _cursorIndexOfRemoteCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCallState");
            final int _cursorIndexOfDateConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "dateConnected");
            final int _cursorIndexOfDateEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnded");
            final int _cursorIndexOfDateFirstRang = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFirstRang");
            final int _cursorIndexOfDateQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "dateQueued");
            final int _cursorIndexOfDateRang = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRang");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayPrimaryPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrimaryPhone");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfPrimaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryEmail");
            final int _cursorIndexOfPrimaryPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhone");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // The list is sized from the row count so it does not need to grow while rows are
            // added.
            final List<ActiveCall> _result = new ArrayList<ActiveCall>(_cursor.getCount());
            // moveToNext starts before the first row, so this loop visits each row exactly once
            // and does not run at all on an empty cursor.
            while (_cursor.moveToNext()) {
              final ActiveCall _item;
              final String _tmpUuid;
              // Every nullable column is checked with isNull before its getter runs, so NULL
              // becomes a Java null rather than an empty string or 0.
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              // This reverses the bind encoding: NULL stays null, 0 becomes false and any other
              // integer becomes true. For example, a stored 1 gives true, 0 gives false, and a
              // stray 2 also gives true.
              final Boolean _tmpCallAiActive;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfCallAiActive)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfCallAiActive);
              }
              if (_tmp == null) {
                _tmpCallAiActive = null;
              } else {
                _tmpCallAiActive = _tmp != 0;
              }
              final Boolean _tmpCallAiPausable;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCallAiPausable)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfCallAiPausable);
              }
              if (_tmp_1 == null) {
                _tmpCallAiPausable = null;
              } else {
                _tmpCallAiPausable = _tmp_1 != 0;
              }
              final String _tmpContactKey;
              if (_cursor.isNull(_cursorIndexOfContactKey)) {
                _tmpContactKey = null;
              } else {
                _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
              }
              final long _tmpDateStarted;
              // getLong is called without an isNull check. That is correct only because both
              // adapters always bind a number for dateStarted.
              _tmpDateStarted = _cursor.getLong(_cursorIndexOfDateStarted);
              final String _tmpDeviceType;
              if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                _tmpDeviceType = null;
              } else {
                _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
              }
              // The direction text is read into a nullable temporary first. toDirection then
              // receives either the stored string or null, and it decides what Direction a NULL
              // becomes.
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDirection)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfDirection);
              }
              final Direction _tmpDirection;
              _tmpDirection = ActiveCallCollectionConverter.INSTANCE.toDirection(_tmp_2);
              final String _tmpDisplayPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfDisplayPhoneNumber)) {
                _tmpDisplayPhoneNumber = null;
              } else {
                _tmpDisplayPhoneNumber = _cursor.getString(_cursorIndexOfDisplayPhoneNumber);
              }
              final long _tmpDuration;
              // duration is also read without a null check, which relies on the adapters always
              // binding it as a long.
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final String _tmpEntryPointInternalEndpoint;
              if (_cursor.isNull(_cursorIndexOfEntryPointInternalEndpoint)) {
                _tmpEntryPointInternalEndpoint = null;
              } else {
                _tmpEntryPointInternalEndpoint = _cursor.getString(_cursorIndexOfEntryPointInternalEndpoint);
              }
              // entryPointCallId is boxed into a Long after the isNull check so that a missing id
              // stays null instead of turning into 0.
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
              // errorCode comes back as a nullable Integer read with getInt. A NULL written by a
              // full insert or update stays null here, while updateErrorCode always leaves a
              // number.
              final Integer _tmpErrorCode;
              if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpErrorCode = null;
              } else {
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
              }
              final String _tmpExternalLegId;
              if (_cursor.isNull(_cursorIndexOfExternalLegId)) {
                _tmpExternalLegId = null;
              } else {
                _tmpExternalLegId = _cursor.getString(_cursorIndexOfExternalLegId);
              }
              final Boolean _tmpHasCallAi;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfHasCallAi)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfHasCallAi);
              }
              if (_tmp_3 == null) {
                _tmpHasCallAi = null;
              } else {
                _tmpHasCallAi = _tmp_3 != 0;
              }
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpIsRecording;
              final int _tmp_4;
              // isRecording has no isNull check because it is always stored as 0 or 1; any
              // non-zero value becomes true.
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsRecording);
              _tmpIsRecording = _tmp_4 != 0;
              final long _tmpLastModified;
              _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfParticipants)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfParticipants);
              }
              final List<Participant> _tmpParticipants;
              // The participant list is rebuilt from its single text column by the converter,
              // which receives null when the column is NULL.
              _tmpParticipants = ActiveCallCollectionConverter.INSTANCE.toParticipantList(_tmp_5);
              final String _tmpOperatorKey;
              if (_cursor.isNull(_cursorIndexOfOperatorKey)) {
                _tmpOperatorKey = null;
              } else {
                _tmpOperatorKey = _cursor.getString(_cursorIndexOfOperatorKey);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmpTargetKey;
              if (_cursor.isNull(_cursorIndexOfTargetKey)) {
                _tmpTargetKey = null;
              } else {
                _tmpTargetKey = _cursor.getString(_cursorIndexOfTargetKey);
              }
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLocalCallState)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfLocalCallState);
              }
              final LocalCallState _tmpLocalCallState;
              // The state texts written by fromLocalCallState and fromRemoteCallState are decoded
              // by their matching to... methods. A string that the converter does not recognise is
              // handled however the converter chooses.
              _tmpLocalCallState = ActiveCallCollectionConverter.INSTANCE.toLocalCallState(_tmp_6);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfRemoteCallState)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfRemoteCallState);
              }
              final RemoteCallState _tmpRemoteCallState;
              _tmpRemoteCallState = ActiveCallCollectionConverter.INSTANCE.toRemoteCallState(_tmp_7);
              // The five optional timestamps keep NULL as null, in contrast to dateStarted, which
              // always comes back as a number.
              final Long _tmpDateConnected;
              if (_cursor.isNull(_cursorIndexOfDateConnected)) {
                _tmpDateConnected = null;
              } else {
                _tmpDateConnected = _cursor.getLong(_cursorIndexOfDateConnected);
              }
              final Long _tmpDateEnded;
              if (_cursor.isNull(_cursorIndexOfDateEnded)) {
                _tmpDateEnded = null;
              } else {
                _tmpDateEnded = _cursor.getLong(_cursorIndexOfDateEnded);
              }
              final Long _tmpDateFirstRang;
              if (_cursor.isNull(_cursorIndexOfDateFirstRang)) {
                _tmpDateFirstRang = null;
              } else {
                _tmpDateFirstRang = _cursor.getLong(_cursorIndexOfDateFirstRang);
              }
              final Long _tmpDateQueued;
              if (_cursor.isNull(_cursorIndexOfDateQueued)) {
                _tmpDateQueued = null;
              } else {
                _tmpDateQueued = _cursor.getLong(_cursorIndexOfDateQueued);
              }
              final Long _tmpDateRang;
              if (_cursor.isNull(_cursorIndexOfDateRang)) {
                _tmpDateRang = null;
              } else {
                _tmpDateRang = _cursor.getLong(_cursorIndexOfDateRang);
              }
              final CallingContact _tmpCallingContact;
              // A contact is rebuilt only if at least one of the eleven contact columns is
              // non-null. For example, a row with only displayName set gives a contact whose other
              // ten fields are null, while a row with all eleven NULL gives no contact. An
              // all-null contact therefore does not survive a round trip.
              if (!(_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfDisplayPrimaryPhone) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfJobTitle) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfPrimaryEmail) && _cursor.isNull(_cursorIndexOfPrimaryPhone) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfType))) {
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _tmpCompanyId = null;
                } else {
                  _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                final String _tmpCompanyName;
                if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                  _tmpCompanyName = null;
                } else {
                  _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplayName = null;
                } else {
                  _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpDisplayPrimaryPhone;
                if (_cursor.isNull(_cursorIndexOfDisplayPrimaryPhone)) {
                  _tmpDisplayPrimaryPhone = null;
                } else {
                  _tmpDisplayPrimaryPhone = _cursor.getString(_cursorIndexOfDisplayPrimaryPhone);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final String _tmpJobTitle;
                if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                  _tmpJobTitle = null;
                } else {
                  _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
                }
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                  _tmpKey = null;
                } else {
                  _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpPrimaryEmail;
                if (_cursor.isNull(_cursorIndexOfPrimaryEmail)) {
                  _tmpPrimaryEmail = null;
                } else {
                  _tmpPrimaryEmail = _cursor.getString(_cursorIndexOfPrimaryEmail);
                }
                final String _tmpPrimaryPhone;
                if (_cursor.isNull(_cursorIndexOfPrimaryPhone)) {
                  _tmpPrimaryPhone = null;
                } else {
                  _tmpPrimaryPhone = _cursor.getString(_cursorIndexOfPrimaryPhone);
                }
                final String _tmpShortName;
                if (_cursor.isNull(_cursorIndexOfShortName)) {
                  _tmpShortName = null;
                } else {
                  _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                // The constructor arguments follow the contact's field order, which is the same as
                // the column order 30 to 40 used in the binds.
                _tmpCallingContact = new CallingContact(_tmpCompanyId,_tmpCompanyName,_tmpDisplayName,_tmpDisplayPrimaryPhone,_tmpImageUrl,_tmpJobTitle,_tmpKey,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpShortName,_tmpType);
              } else {
                _tmpCallingContact = null;
              }
              // The argument order follows ActiveCall's constructor, not the column order:
              // callingContact is the fifth argument, after contactKey, even though its columns
              // come last in the table.
              _item = new ActiveCall(_tmpUuid,_tmpCallAiActive,_tmpCallAiPausable,_tmpContactKey,_tmpCallingContact,_tmpDateStarted,_tmpDeviceType,_tmpDirection,_tmpDisplayPhoneNumber,_tmpDuration,_tmpEntryPointInternalEndpoint,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpErrorCode,_tmpExternalLegId,_tmpHasCallAi,_tmpId,_tmpIsRecording,_tmpLastModified,_tmpParticipants,_tmpOperatorKey,_tmpPhoneNumber,_tmpTargetKey,_tmpLocalCallState,_tmpRemoteCallState,_tmpDateConnected,_tmpDateEnded,_tmpDateFirstRang,_tmpDateQueued,_tmpDateRang);
              _result.add(_item);
            }
            // Marks the read-only transaction successful before returning. Nothing was written, so
            // committing it only ends the transaction cleanly.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before endTransaction runs in the outer finally, so it never
            // outlives the transaction it was read in.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is released only when this Callable is finalized. The Flow may run call()
      // many times with the same bound query, and releasing it after one run would return it to
      // the pool while it is still needed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits a uuid and localCallState pair for every stored call. It reruns on any ActiveCall
  // change, so an update to an unrelated column, such as errorCode, also produces a new, possibly
  // identical, list. SELECT * fetches all columns even though only two are mapped.
  @Override
  public Flow<List<SimpleLocalCallState>> getAllLocalCallStates() {
    final String _sql = "SELECT * FROM ActiveCall";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means no transaction is used. Only two columns of each row are read, so
    // there are no related fields that need one consistent view.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ActiveCall"}, new Callable<List<SimpleLocalCallState>>() {
      @Override
      @NonNull
      public List<SimpleLocalCallState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the two needed indices are resolved. The other columns come back in the cursor
          // but are never read.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfLocalCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "localCallState");
          final List<SimpleLocalCallState> _result = new ArrayList<SimpleLocalCallState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SimpleLocalCallState _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocalCallState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocalCallState);
            }
            final LocalCallState _tmpLocalCallState;
            // A NULL state reaches toLocalCallState as null, exactly as it does in the full-entity
            // readers, so the simple and full views decode states the same way.
            _tmpLocalCallState = ActiveCallCollectionConverter.INSTANCE.toLocalCallState(_tmp);
            _item = new SimpleLocalCallState(_tmpUuid,_tmpLocalCallState);
            _result.add(_item);
          }
          // An empty table yields an empty list, so collectors never receive null from this Flow.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalization for the same reason as in getAllCalls: the query object stays
      // bound to this Flow for all of its runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits a uuid and remoteCallState pair for every stored call. It is the remote counterpart of
  // getAllLocalCallStates and runs without a transaction. Any write to the table triggers a new
  // emission, even one that leaves every remote state unchanged.
  @Override
  public Flow<List<SimpleRemoteCallState>> getAllRemoteCallStates() {
    final String _sql = "SELECT * FROM ActiveCall";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ActiveCall"}, new Callable<List<SimpleRemoteCallState>>() {
      @Override
      @NonNull
      public List<SimpleRemoteCallState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          // The remote-state column index is resolved by name, so the code does not depend on
          // where remoteCallState sits in the SELECT * output.
          final int _cursorIndexOfRemoteCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCallState");
          final List<SimpleRemoteCallState> _result = new ArrayList<SimpleRemoteCallState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SimpleRemoteCallState _item;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRemoteCallState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRemoteCallState);
            }
            final RemoteCallState _tmpRemoteCallState;
            // toRemoteCallState decodes what fromRemoteCallState stored, and the two must stay in
            // step for existing rows to decode.
            _tmpRemoteCallState = ActiveCallCollectionConverter.INSTANCE.toRemoteCallState(_tmp);
            _item = new SimpleRemoteCallState(_tmpUuid,_tmpRemoteCallState);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches the local state of one call. The uuid is bound once, when the Flow is built, so every
  // re-run looks up the same call. It emits null while no row has that uuid, for example before
  // the call is inserted or after it is deleted, and a SimpleLocalCallState once the row exists.
  @Override
  public Flow<SimpleLocalCallState> getLocalCallState(final String uuid) {
    final String _sql = "SELECT * FROM ActiveCall WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, and `uuid = NULL` is never true, so that Flow emits null on every
    // run.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ActiveCall"}, new Callable<SimpleLocalCallState>() {
      @Override
      @Nullable
      public SimpleLocalCallState call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfLocalCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "localCallState");
          final SimpleLocalCallState _result;
          // The query has no LIMIT, so if several rows shared this uuid, moveToFirst would pick
          // whichever row the cursor returns first. Later rows are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLocalCallState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLocalCallState);
            }
            final LocalCallState _tmpLocalCallState;
            _tmpLocalCallState = ActiveCallCollectionConverter.INSTANCE.toLocalCallState(_tmp);
            _result = new SimpleLocalCallState(_tmpUuid,_tmpLocalCallState);
          } else {
            // No matching row gives a null emission rather than an exception, so collectors must
            // handle null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches the remote state of one call by uuid, with the same null-when-absent behaviour and the
  // same single binding of the uuid as getLocalCallState.
  @Override
  public Flow<SimpleRemoteCallState> getRemoteCallState(final String uuid) {
    final String _sql = "SELECT * FROM ActiveCall WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ActiveCall"}, new Callable<SimpleRemoteCallState>() {
      @Override
      @Nullable
      public SimpleRemoteCallState call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfRemoteCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCallState");
          final SimpleRemoteCallState _result;
          // Only the first matching row is read. Its uuid and remote state are copied out before
          // the cursor is closed in the finally block.
          if (_cursor.moveToFirst()) {
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRemoteCallState)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRemoteCallState);
            }
            final RemoteCallState _tmpRemoteCallState;
            _tmpRemoteCallState = ActiveCallCollectionConverter.INSTANCE.toRemoteCallState(_tmp);
            _result = new SimpleRemoteCallState(_tmpUuid,_tmpRemoteCallState);
          } else {
            // An empty cursor emits null, for example right after delete(uuid) has removed the
            // call.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches one full call by uuid and emits the mapped ActiveCall, or null while it does not
  // exist. It reruns on any ActiveCall change, including changes to other calls, so consecutive
  // emissions may be equal.
  @Override
  public Flow<ActiveCall> getCall(final String uuid) {
    // LIMIT 1 caps the result at one row. The mapping below reads at most that first row in any
    // case.
    final String _sql = "SELECT * FROM ActiveCall WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ActiveCall"}, new Callable<ActiveCall>() {
      @Override
      @Nullable
      public ActiveCall call() throws Exception {
        // A transaction wraps the read, as in getAllCalls, so the row's forty columns are read
        // from one consistent view.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indices are resolved once per run by name. A missing column throws before any
            // value is read.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCallAiActive = CursorUtil.getColumnIndexOrThrow(_cursor, "callAiActive");
            final int _cursorIndexOfCallAiPausable = CursorUtil.getColumnIndexOrThrow(_cursor, "callAiPausable");
            final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
            final int _cursorIndexOfDateStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStarted");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfDisplayPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPhoneNumber");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfEntryPointInternalEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointInternalEndpoint");
            final int _cursorIndexOfEntryPointCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointCallId");
            final int _cursorIndexOfEntryPointTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointTargetKey");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final int _cursorIndexOfExternalLegId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLegId");
            final int _cursorIndexOfHasCallAi = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCallAi");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecording");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
            final int _cursorIndexOfOperatorKey = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorKey");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "targetKey");
            final int _cursorIndexOfLocalCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "localCallState");
            final int _cursorIndexOfRemoteCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCallState");
            final int _cursorIndexOfDateConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "dateConnected");
            final int _cursorIndexOfDateEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnded");
            final int _cursorIndexOfDateFirstRang = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFirstRang");
            final int _cursorIndexOfDateQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "dateQueued");
            final int _cursorIndexOfDateRang = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRang");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayPrimaryPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrimaryPhone");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfPrimaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryEmail");
            final int _cursorIndexOfPrimaryPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhone");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final ActiveCall _result;
            // moveToFirst returns false when no call has this uuid, so the Flow emits null rather
            // than failing.
            if (_cursor.moveToFirst()) {
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final Boolean _tmpCallAiActive;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfCallAiActive)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfCallAiActive);
              }
              if (_tmp == null) {
                _tmpCallAiActive = null;
              } else {
                _tmpCallAiActive = _tmp != 0;
              }
              final Boolean _tmpCallAiPausable;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCallAiPausable)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfCallAiPausable);
              }
              if (_tmp_1 == null) {
                _tmpCallAiPausable = null;
              } else {
                _tmpCallAiPausable = _tmp_1 != 0;
              }
              final String _tmpContactKey;
              if (_cursor.isNull(_cursorIndexOfContactKey)) {
                _tmpContactKey = null;
              } else {
                _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
              }
              final long _tmpDateStarted;
              _tmpDateStarted = _cursor.getLong(_cursorIndexOfDateStarted);
              final String _tmpDeviceType;
              if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                _tmpDeviceType = null;
              } else {
                _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDirection)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfDirection);
              }
              final Direction _tmpDirection;
              _tmpDirection = ActiveCallCollectionConverter.INSTANCE.toDirection(_tmp_2);
              final String _tmpDisplayPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfDisplayPhoneNumber)) {
                _tmpDisplayPhoneNumber = null;
              } else {
                _tmpDisplayPhoneNumber = _cursor.getString(_cursorIndexOfDisplayPhoneNumber);
              }
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final String _tmpEntryPointInternalEndpoint;
              if (_cursor.isNull(_cursorIndexOfEntryPointInternalEndpoint)) {
                _tmpEntryPointInternalEndpoint = null;
              } else {
                _tmpEntryPointInternalEndpoint = _cursor.getString(_cursorIndexOfEntryPointInternalEndpoint);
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
              final Integer _tmpErrorCode;
              if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpErrorCode = null;
              } else {
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
              }
              final String _tmpExternalLegId;
              if (_cursor.isNull(_cursorIndexOfExternalLegId)) {
                _tmpExternalLegId = null;
              } else {
                _tmpExternalLegId = _cursor.getString(_cursorIndexOfExternalLegId);
              }
              final Boolean _tmpHasCallAi;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfHasCallAi)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfHasCallAi);
              }
              if (_tmp_3 == null) {
                _tmpHasCallAi = null;
              } else {
                _tmpHasCallAi = _tmp_3 != 0;
              }
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpIsRecording;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsRecording);
              _tmpIsRecording = _tmp_4 != 0;
              final long _tmpLastModified;
              _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfParticipants)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfParticipants);
              }
              final List<Participant> _tmpParticipants;
              _tmpParticipants = ActiveCallCollectionConverter.INSTANCE.toParticipantList(_tmp_5);
              final String _tmpOperatorKey;
              if (_cursor.isNull(_cursorIndexOfOperatorKey)) {
                _tmpOperatorKey = null;
              } else {
                _tmpOperatorKey = _cursor.getString(_cursorIndexOfOperatorKey);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmpTargetKey;
              if (_cursor.isNull(_cursorIndexOfTargetKey)) {
                _tmpTargetKey = null;
              } else {
                _tmpTargetKey = _cursor.getString(_cursorIndexOfTargetKey);
              }
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLocalCallState)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfLocalCallState);
              }
              final LocalCallState _tmpLocalCallState;
              _tmpLocalCallState = ActiveCallCollectionConverter.INSTANCE.toLocalCallState(_tmp_6);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfRemoteCallState)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfRemoteCallState);
              }
              final RemoteCallState _tmpRemoteCallState;
              _tmpRemoteCallState = ActiveCallCollectionConverter.INSTANCE.toRemoteCallState(_tmp_7);
              final Long _tmpDateConnected;
              if (_cursor.isNull(_cursorIndexOfDateConnected)) {
                _tmpDateConnected = null;
              } else {
                _tmpDateConnected = _cursor.getLong(_cursorIndexOfDateConnected);
              }
              final Long _tmpDateEnded;
              if (_cursor.isNull(_cursorIndexOfDateEnded)) {
                _tmpDateEnded = null;
              } else {
                _tmpDateEnded = _cursor.getLong(_cursorIndexOfDateEnded);
              }
              final Long _tmpDateFirstRang;
              if (_cursor.isNull(_cursorIndexOfDateFirstRang)) {
                _tmpDateFirstRang = null;
              } else {
                _tmpDateFirstRang = _cursor.getLong(_cursorIndexOfDateFirstRang);
              }
              final Long _tmpDateQueued;
              if (_cursor.isNull(_cursorIndexOfDateQueued)) {
                _tmpDateQueued = null;
              } else {
                _tmpDateQueued = _cursor.getLong(_cursorIndexOfDateQueued);
              }
              final Long _tmpDateRang;
              if (_cursor.isNull(_cursorIndexOfDateRang)) {
                _tmpDateRang = null;
              } else {
                _tmpDateRang = _cursor.getLong(_cursorIndexOfDateRang);
              }
              final CallingContact _tmpCallingContact;
              // The same all-NULL test as in getAllCalls decides whether a contact is rebuilt, so
              // both readers treat an empty contact identically.
              if (!(_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfDisplayPrimaryPhone) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfJobTitle) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfPrimaryEmail) && _cursor.isNull(_cursorIndexOfPrimaryPhone) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfType))) {
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _tmpCompanyId = null;
                } else {
                  _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                final String _tmpCompanyName;
                if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                  _tmpCompanyName = null;
                } else {
                  _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplayName = null;
                } else {
                  _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpDisplayPrimaryPhone;
                if (_cursor.isNull(_cursorIndexOfDisplayPrimaryPhone)) {
                  _tmpDisplayPrimaryPhone = null;
                } else {
                  _tmpDisplayPrimaryPhone = _cursor.getString(_cursorIndexOfDisplayPrimaryPhone);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final String _tmpJobTitle;
                if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                  _tmpJobTitle = null;
                } else {
                  _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
                }
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                  _tmpKey = null;
                } else {
                  _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpPrimaryEmail;
                if (_cursor.isNull(_cursorIndexOfPrimaryEmail)) {
                  _tmpPrimaryEmail = null;
                } else {
                  _tmpPrimaryEmail = _cursor.getString(_cursorIndexOfPrimaryEmail);
                }
                final String _tmpPrimaryPhone;
                if (_cursor.isNull(_cursorIndexOfPrimaryPhone)) {
                  _tmpPrimaryPhone = null;
                } else {
                  _tmpPrimaryPhone = _cursor.getString(_cursorIndexOfPrimaryPhone);
                }
                final String _tmpShortName;
                if (_cursor.isNull(_cursorIndexOfShortName)) {
                  _tmpShortName = null;
                } else {
                  _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _tmpCallingContact = new CallingContact(_tmpCompanyId,_tmpCompanyName,_tmpDisplayName,_tmpDisplayPrimaryPhone,_tmpImageUrl,_tmpJobTitle,_tmpKey,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpShortName,_tmpType);
              } else {
                _tmpCallingContact = null;
              }
              // The same constructor order as in getAllCalls applies here: callingContact is the
              // fifth argument.
              _result = new ActiveCall(_tmpUuid,_tmpCallAiActive,_tmpCallAiPausable,_tmpContactKey,_tmpCallingContact,_tmpDateStarted,_tmpDeviceType,_tmpDirection,_tmpDisplayPhoneNumber,_tmpDuration,_tmpEntryPointInternalEndpoint,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpErrorCode,_tmpExternalLegId,_tmpHasCallAi,_tmpId,_tmpIsRecording,_tmpLastModified,_tmpParticipants,_tmpOperatorKey,_tmpPhoneNumber,_tmpTargetKey,_tmpLocalCallState,_tmpRemoteCallState,_tmpDateConnected,_tmpDateEnded,_tmpDateFirstRang,_tmpDateQueued,_tmpDateRang);
            } else {
              _result = null;
            }
            // Marked successful even when the result is null, because finding no row is a normal
            // outcome and not an error.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Released on finalization because the bound query must survive every re-run of this Flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend lookup of a call by uuid. It returns the mapped ActiveCall, or null if no row
  // matches. Unlike the Flow form, it runs once, so the pooled query is released inside call() as
  // soon as its cursor is closed.
  @Override
  public Object getCallFirst(final String uuid,
      final Continuation<? super ActiveCall> $completion) {
    final String _sql = "SELECT * FROM ActiveCall WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The signal is passed to CoroutinesRoom.execute, which can cancel the work when the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ActiveCall>() {
      @Override
      @Nullable
      public ActiveCall call() throws Exception {
        // The transaction covers the single read, so all the mapped columns come from one
        // consistent view of the row.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCallAiActive = CursorUtil.getColumnIndexOrThrow(_cursor, "callAiActive");
            final int _cursorIndexOfCallAiPausable = CursorUtil.getColumnIndexOrThrow(_cursor, "callAiPausable");
            final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
            final int _cursorIndexOfDateStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStarted");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfDisplayPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPhoneNumber");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfEntryPointInternalEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointInternalEndpoint");
            final int _cursorIndexOfEntryPointCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointCallId");
            final int _cursorIndexOfEntryPointTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointTargetKey");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final int _cursorIndexOfExternalLegId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLegId");
            final int _cursorIndexOfHasCallAi = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCallAi");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecording");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
            final int _cursorIndexOfOperatorKey = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorKey");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "targetKey");
            final int _cursorIndexOfLocalCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "localCallState");
            final int _cursorIndexOfRemoteCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCallState");
            final int _cursorIndexOfDateConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "dateConnected");
            final int _cursorIndexOfDateEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnded");
            final int _cursorIndexOfDateFirstRang = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFirstRang");
            final int _cursorIndexOfDateQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "dateQueued");
            final int _cursorIndexOfDateRang = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRang");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayPrimaryPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrimaryPhone");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfPrimaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryEmail");
            final int _cursorIndexOfPrimaryPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhone");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final ActiveCall _result;
            // An empty result sets _result to null, which the suspend call returns to its caller.
            if (_cursor.moveToFirst()) {
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final Boolean _tmpCallAiActive;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfCallAiActive)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfCallAiActive);
              }
              if (_tmp == null) {
                _tmpCallAiActive = null;
              } else {
                _tmpCallAiActive = _tmp != 0;
              }
              final Boolean _tmpCallAiPausable;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCallAiPausable)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfCallAiPausable);
              }
              if (_tmp_1 == null) {
                _tmpCallAiPausable = null;
              } else {
                _tmpCallAiPausable = _tmp_1 != 0;
              }
              final String _tmpContactKey;
              if (_cursor.isNull(_cursorIndexOfContactKey)) {
                _tmpContactKey = null;
              } else {
                _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
              }
              final long _tmpDateStarted;
              _tmpDateStarted = _cursor.getLong(_cursorIndexOfDateStarted);
              final String _tmpDeviceType;
              if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                _tmpDeviceType = null;
              } else {
                _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDirection)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfDirection);
              }
              final Direction _tmpDirection;
              _tmpDirection = ActiveCallCollectionConverter.INSTANCE.toDirection(_tmp_2);
              final String _tmpDisplayPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfDisplayPhoneNumber)) {
                _tmpDisplayPhoneNumber = null;
              } else {
                _tmpDisplayPhoneNumber = _cursor.getString(_cursorIndexOfDisplayPhoneNumber);
              }
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final String _tmpEntryPointInternalEndpoint;
              if (_cursor.isNull(_cursorIndexOfEntryPointInternalEndpoint)) {
                _tmpEntryPointInternalEndpoint = null;
              } else {
                _tmpEntryPointInternalEndpoint = _cursor.getString(_cursorIndexOfEntryPointInternalEndpoint);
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
              final Integer _tmpErrorCode;
              if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpErrorCode = null;
              } else {
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
              }
              final String _tmpExternalLegId;
              if (_cursor.isNull(_cursorIndexOfExternalLegId)) {
                _tmpExternalLegId = null;
              } else {
                _tmpExternalLegId = _cursor.getString(_cursorIndexOfExternalLegId);
              }
              final Boolean _tmpHasCallAi;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfHasCallAi)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfHasCallAi);
              }
              if (_tmp_3 == null) {
                _tmpHasCallAi = null;
              } else {
                _tmpHasCallAi = _tmp_3 != 0;
              }
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpIsRecording;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsRecording);
              _tmpIsRecording = _tmp_4 != 0;
              final long _tmpLastModified;
              _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfParticipants)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfParticipants);
              }
              final List<Participant> _tmpParticipants;
              _tmpParticipants = ActiveCallCollectionConverter.INSTANCE.toParticipantList(_tmp_5);
              final String _tmpOperatorKey;
              if (_cursor.isNull(_cursorIndexOfOperatorKey)) {
                _tmpOperatorKey = null;
              } else {
                _tmpOperatorKey = _cursor.getString(_cursorIndexOfOperatorKey);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmpTargetKey;
              if (_cursor.isNull(_cursorIndexOfTargetKey)) {
                _tmpTargetKey = null;
              } else {
                _tmpTargetKey = _cursor.getString(_cursorIndexOfTargetKey);
              }
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLocalCallState)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfLocalCallState);
              }
              final LocalCallState _tmpLocalCallState;
              _tmpLocalCallState = ActiveCallCollectionConverter.INSTANCE.toLocalCallState(_tmp_6);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfRemoteCallState)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfRemoteCallState);
              }
              final RemoteCallState _tmpRemoteCallState;
              _tmpRemoteCallState = ActiveCallCollectionConverter.INSTANCE.toRemoteCallState(_tmp_7);
              final Long _tmpDateConnected;
              if (_cursor.isNull(_cursorIndexOfDateConnected)) {
                _tmpDateConnected = null;
              } else {
                _tmpDateConnected = _cursor.getLong(_cursorIndexOfDateConnected);
              }
              final Long _tmpDateEnded;
              if (_cursor.isNull(_cursorIndexOfDateEnded)) {
                _tmpDateEnded = null;
              } else {
                _tmpDateEnded = _cursor.getLong(_cursorIndexOfDateEnded);
              }
              final Long _tmpDateFirstRang;
              if (_cursor.isNull(_cursorIndexOfDateFirstRang)) {
                _tmpDateFirstRang = null;
              } else {
                _tmpDateFirstRang = _cursor.getLong(_cursorIndexOfDateFirstRang);
              }
              final Long _tmpDateQueued;
              if (_cursor.isNull(_cursorIndexOfDateQueued)) {
                _tmpDateQueued = null;
              } else {
                _tmpDateQueued = _cursor.getLong(_cursorIndexOfDateQueued);
              }
              final Long _tmpDateRang;
              if (_cursor.isNull(_cursorIndexOfDateRang)) {
                _tmpDateRang = null;
              } else {
                _tmpDateRang = _cursor.getLong(_cursorIndexOfDateRang);
              }
              final CallingContact _tmpCallingContact;
              if (!(_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfDisplayPrimaryPhone) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfJobTitle) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfPrimaryEmail) && _cursor.isNull(_cursorIndexOfPrimaryPhone) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfType))) {
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _tmpCompanyId = null;
                } else {
                  _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                final String _tmpCompanyName;
                if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                  _tmpCompanyName = null;
                } else {
                  _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplayName = null;
                } else {
                  _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpDisplayPrimaryPhone;
                if (_cursor.isNull(_cursorIndexOfDisplayPrimaryPhone)) {
                  _tmpDisplayPrimaryPhone = null;
                } else {
                  _tmpDisplayPrimaryPhone = _cursor.getString(_cursorIndexOfDisplayPrimaryPhone);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final String _tmpJobTitle;
                if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                  _tmpJobTitle = null;
                } else {
                  _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
                }
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                  _tmpKey = null;
                } else {
                  _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpPrimaryEmail;
                if (_cursor.isNull(_cursorIndexOfPrimaryEmail)) {
                  _tmpPrimaryEmail = null;
                } else {
                  _tmpPrimaryEmail = _cursor.getString(_cursorIndexOfPrimaryEmail);
                }
                final String _tmpPrimaryPhone;
                if (_cursor.isNull(_cursorIndexOfPrimaryPhone)) {
                  _tmpPrimaryPhone = null;
                } else {
                  _tmpPrimaryPhone = _cursor.getString(_cursorIndexOfPrimaryPhone);
                }
                final String _tmpShortName;
                if (_cursor.isNull(_cursorIndexOfShortName)) {
                  _tmpShortName = null;
                } else {
                  _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _tmpCallingContact = new CallingContact(_tmpCompanyId,_tmpCompanyName,_tmpDisplayName,_tmpDisplayPrimaryPhone,_tmpImageUrl,_tmpJobTitle,_tmpKey,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpShortName,_tmpType);
              } else {
                _tmpCallingContact = null;
              }
              // The same constructor mapping is used as in the other full-entity readers, so the
              // three lookup forms return identical objects for the same row.
              _result = new ActiveCall(_tmpUuid,_tmpCallAiActive,_tmpCallAiPausable,_tmpContactKey,_tmpCallingContact,_tmpDateStarted,_tmpDeviceType,_tmpDirection,_tmpDisplayPhoneNumber,_tmpDuration,_tmpEntryPointInternalEndpoint,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpErrorCode,_tmpExternalLegId,_tmpHasCallAi,_tmpId,_tmpIsRecording,_tmpLastModified,_tmpParticipants,_tmpOperatorKey,_tmpPhoneNumber,_tmpTargetKey,_tmpLocalCallState,_tmpRemoteCallState,_tmpDateConnected,_tmpDateEnded,_tmpDateFirstRang,_tmpDateQueued,_tmpDateRang);
            } else {
              _result = null;
            }
            // The transaction is marked successful before the return; the outer finally then ends
            // it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The query is released here rather than in finalize, because this Callable runs a
            // single time and the query is not needed afterwards.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Finds a call whose phoneNumber, contactKey and targetKey all equal the given values. A null
  // argument binds NULL, and `= NULL` never matches, so for example a null contactKey finds
  // nothing even if a stored row has a NULL contactKey. There is no ORDER BY, so with several
  // matches the row returned is whichever comes first.
  @Override
  public Object getCall(final String phoneNumber, final String contactKey, final String targetKey,
      final Continuation<? super ActiveCall> $completion) {
    // The newlines and indentation inside this SQL string are ordinary whitespace to SQLite and do
    // not change the query.
    final String _sql = "\n"
            + "        SELECT * FROM ActiveCall WHERE phoneNumber = ?\n"
            + "        AND contactKey = ? AND targetKey = ?\n"
            + "    ";
    // Three arguments, bound in the order they appear in the SQL: phoneNumber is 1, contactKey is
    // 2 and targetKey is 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    _argIndex = 2;
    if (contactKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactKey);
    }
    _argIndex = 3;
    if (targetKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetKey);
    }
    // The cancellation signal is created per call, as in getCallFirst, and handed to execute along
    // with the Callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ActiveCall>() {
      @Override
      @Nullable
      public ActiveCall call() throws Exception {
        // The same transactional read as the other full-entity lookups.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCallAiActive = CursorUtil.getColumnIndexOrThrow(_cursor, "callAiActive");
            final int _cursorIndexOfCallAiPausable = CursorUtil.getColumnIndexOrThrow(_cursor, "callAiPausable");
            final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
            final int _cursorIndexOfDateStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStarted");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfDisplayPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPhoneNumber");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfEntryPointInternalEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointInternalEndpoint");
            final int _cursorIndexOfEntryPointCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointCallId");
            final int _cursorIndexOfEntryPointTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointTargetKey");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final int _cursorIndexOfExternalLegId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLegId");
            final int _cursorIndexOfHasCallAi = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCallAi");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecording");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
            final int _cursorIndexOfOperatorKey = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorKey");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "targetKey");
            final int _cursorIndexOfLocalCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "localCallState");
            final int _cursorIndexOfRemoteCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCallState");
            final int _cursorIndexOfDateConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "dateConnected");
            final int _cursorIndexOfDateEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnded");
            final int _cursorIndexOfDateFirstRang = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFirstRang");
            final int _cursorIndexOfDateQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "dateQueued");
            final int _cursorIndexOfDateRang = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRang");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayPrimaryPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrimaryPhone");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfPrimaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryEmail");
            final int _cursorIndexOfPrimaryPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhone");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final ActiveCall _result;
            // Only the first matching row is mapped. Any further matches for the same number and
            // keys are ignored.
            if (_cursor.moveToFirst()) {
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final Boolean _tmpCallAiActive;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfCallAiActive)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfCallAiActive);
              }
              if (_tmp == null) {
                _tmpCallAiActive = null;
              } else {
                _tmpCallAiActive = _tmp != 0;
              }
              final Boolean _tmpCallAiPausable;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCallAiPausable)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfCallAiPausable);
              }
              if (_tmp_1 == null) {
                _tmpCallAiPausable = null;
              } else {
                _tmpCallAiPausable = _tmp_1 != 0;
              }
              final String _tmpContactKey;
              if (_cursor.isNull(_cursorIndexOfContactKey)) {
                _tmpContactKey = null;
              } else {
                _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
              }
              final long _tmpDateStarted;
              _tmpDateStarted = _cursor.getLong(_cursorIndexOfDateStarted);
              final String _tmpDeviceType;
              if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                _tmpDeviceType = null;
              } else {
                _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDirection)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfDirection);
              }
              final Direction _tmpDirection;
              _tmpDirection = ActiveCallCollectionConverter.INSTANCE.toDirection(_tmp_2);
              final String _tmpDisplayPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfDisplayPhoneNumber)) {
                _tmpDisplayPhoneNumber = null;
              } else {
                _tmpDisplayPhoneNumber = _cursor.getString(_cursorIndexOfDisplayPhoneNumber);
              }
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final String _tmpEntryPointInternalEndpoint;
              if (_cursor.isNull(_cursorIndexOfEntryPointInternalEndpoint)) {
                _tmpEntryPointInternalEndpoint = null;
              } else {
                _tmpEntryPointInternalEndpoint = _cursor.getString(_cursorIndexOfEntryPointInternalEndpoint);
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
              final Integer _tmpErrorCode;
              if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpErrorCode = null;
              } else {
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
              }
              final String _tmpExternalLegId;
              if (_cursor.isNull(_cursorIndexOfExternalLegId)) {
                _tmpExternalLegId = null;
              } else {
                _tmpExternalLegId = _cursor.getString(_cursorIndexOfExternalLegId);
              }
              final Boolean _tmpHasCallAi;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfHasCallAi)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfHasCallAi);
              }
              if (_tmp_3 == null) {
                _tmpHasCallAi = null;
              } else {
                _tmpHasCallAi = _tmp_3 != 0;
              }
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpIsRecording;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsRecording);
              _tmpIsRecording = _tmp_4 != 0;
              final long _tmpLastModified;
              _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfParticipants)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfParticipants);
              }
              final List<Participant> _tmpParticipants;
              _tmpParticipants = ActiveCallCollectionConverter.INSTANCE.toParticipantList(_tmp_5);
              final String _tmpOperatorKey;
              if (_cursor.isNull(_cursorIndexOfOperatorKey)) {
                _tmpOperatorKey = null;
              } else {
                _tmpOperatorKey = _cursor.getString(_cursorIndexOfOperatorKey);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmpTargetKey;
              if (_cursor.isNull(_cursorIndexOfTargetKey)) {
                _tmpTargetKey = null;
              } else {
                _tmpTargetKey = _cursor.getString(_cursorIndexOfTargetKey);
              }
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLocalCallState)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfLocalCallState);
              }
              final LocalCallState _tmpLocalCallState;
              _tmpLocalCallState = ActiveCallCollectionConverter.INSTANCE.toLocalCallState(_tmp_6);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfRemoteCallState)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfRemoteCallState);
              }
              final RemoteCallState _tmpRemoteCallState;
              _tmpRemoteCallState = ActiveCallCollectionConverter.INSTANCE.toRemoteCallState(_tmp_7);
              final Long _tmpDateConnected;
              if (_cursor.isNull(_cursorIndexOfDateConnected)) {
                _tmpDateConnected = null;
              } else {
                _tmpDateConnected = _cursor.getLong(_cursorIndexOfDateConnected);
              }
              final Long _tmpDateEnded;
              if (_cursor.isNull(_cursorIndexOfDateEnded)) {
                _tmpDateEnded = null;
              } else {
                _tmpDateEnded = _cursor.getLong(_cursorIndexOfDateEnded);
              }
              final Long _tmpDateFirstRang;
              if (_cursor.isNull(_cursorIndexOfDateFirstRang)) {
                _tmpDateFirstRang = null;
              } else {
                _tmpDateFirstRang = _cursor.getLong(_cursorIndexOfDateFirstRang);
              }
              final Long _tmpDateQueued;
              if (_cursor.isNull(_cursorIndexOfDateQueued)) {
                _tmpDateQueued = null;
              } else {
                _tmpDateQueued = _cursor.getLong(_cursorIndexOfDateQueued);
              }
              final Long _tmpDateRang;
              if (_cursor.isNull(_cursorIndexOfDateRang)) {
                _tmpDateRang = null;
              } else {
                _tmpDateRang = _cursor.getLong(_cursorIndexOfDateRang);
              }
              final CallingContact _tmpCallingContact;
              if (!(_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfDisplayPrimaryPhone) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfJobTitle) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfPrimaryEmail) && _cursor.isNull(_cursorIndexOfPrimaryPhone) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfType))) {
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _tmpCompanyId = null;
                } else {
                  _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                final String _tmpCompanyName;
                if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                  _tmpCompanyName = null;
                } else {
                  _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplayName = null;
                } else {
                  _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpDisplayPrimaryPhone;
                if (_cursor.isNull(_cursorIndexOfDisplayPrimaryPhone)) {
                  _tmpDisplayPrimaryPhone = null;
                } else {
                  _tmpDisplayPrimaryPhone = _cursor.getString(_cursorIndexOfDisplayPrimaryPhone);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final String _tmpJobTitle;
                if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                  _tmpJobTitle = null;
                } else {
                  _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
                }
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                  _tmpKey = null;
                } else {
                  _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpPrimaryEmail;
                if (_cursor.isNull(_cursorIndexOfPrimaryEmail)) {
                  _tmpPrimaryEmail = null;
                } else {
                  _tmpPrimaryEmail = _cursor.getString(_cursorIndexOfPrimaryEmail);
                }
                final String _tmpPrimaryPhone;
                if (_cursor.isNull(_cursorIndexOfPrimaryPhone)) {
                  _tmpPrimaryPhone = null;
                } else {
                  _tmpPrimaryPhone = _cursor.getString(_cursorIndexOfPrimaryPhone);
                }
                final String _tmpShortName;
                if (_cursor.isNull(_cursorIndexOfShortName)) {
                  _tmpShortName = null;
                } else {
                  _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _tmpCallingContact = new CallingContact(_tmpCompanyId,_tmpCompanyName,_tmpDisplayName,_tmpDisplayPrimaryPhone,_tmpImageUrl,_tmpJobTitle,_tmpKey,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpShortName,_tmpType);
              } else {
                _tmpCallingContact = null;
              }
              _result = new ActiveCall(_tmpUuid,_tmpCallAiActive,_tmpCallAiPausable,_tmpContactKey,_tmpCallingContact,_tmpDateStarted,_tmpDeviceType,_tmpDirection,_tmpDisplayPhoneNumber,_tmpDuration,_tmpEntryPointInternalEndpoint,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpErrorCode,_tmpExternalLegId,_tmpHasCallAi,_tmpId,_tmpIsRecording,_tmpLastModified,_tmpParticipants,_tmpOperatorKey,_tmpPhoneNumber,_tmpTargetKey,_tmpLocalCallState,_tmpRemoteCallState,_tmpDateConnected,_tmpDateEnded,_tmpDateFirstRang,_tmpDateQueued,_tmpDateRang);
            } else {
              _result = null;
            }
            // A miss still commits the read transaction normally, and null is returned.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released right after the cursor is closed, because this suspend lookup runs its
            // query once.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Watches all calls whose localCallState is one of the given states. The SQL is built when the
  // method is called: for two states it becomes "SELECT * FROM ActiveCall WHERE localCallState IN
  // (?,?)" with two arguments. Both the state list and the SQL are fixed for the life of the Flow,
  // so watching a different set of states needs a new call.
  @Override
  public Flow<List<ActiveCall>> getCallsInState(final LocalCallState... localState) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ActiveCall WHERE localCallState IN (");
    final int _inputSize = localState.length;
    // appendPlaceholders writes one "?" per state, separated by commas. For example, an input of 3
    // produces "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the list, so the argument count equals the number of states.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (LocalCallState _item : localState) {
      // Each state is converted with the same fromLocalCallState used when rows are written, so
      // the strings match. A state the converter turns into null binds NULL, and `IN` never
      // matches NULL, so that state selects no rows.
      final String _tmp = ActiveCallCollectionConverter.INSTANCE.fromLocalCallState(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Rows are mapped with the same transactional full-entity reader as getAllCalls. A call whose
    // state changes is added to or dropped from the next emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ActiveCall"}, new Callable<List<ActiveCall>>() {
      @Override
      @NonNull
      public List<ActiveCall> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCallAiActive = CursorUtil.getColumnIndexOrThrow(_cursor, "callAiActive");
            final int _cursorIndexOfCallAiPausable = CursorUtil.getColumnIndexOrThrow(_cursor, "callAiPausable");
            final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
            final int _cursorIndexOfDateStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStarted");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfDisplayPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPhoneNumber");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfEntryPointInternalEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointInternalEndpoint");
            final int _cursorIndexOfEntryPointCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointCallId");
            final int _cursorIndexOfEntryPointTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointTargetKey");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final int _cursorIndexOfExternalLegId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLegId");
            final int _cursorIndexOfHasCallAi = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCallAi");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecording");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
            final int _cursorIndexOfOperatorKey = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorKey");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "targetKey");
            final int _cursorIndexOfLocalCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "localCallState");
            final int _cursorIndexOfRemoteCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCallState");
            final int _cursorIndexOfDateConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "dateConnected");
            final int _cursorIndexOfDateEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnded");
            final int _cursorIndexOfDateFirstRang = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFirstRang");
            final int _cursorIndexOfDateQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "dateQueued");
            final int _cursorIndexOfDateRang = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRang");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayPrimaryPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrimaryPhone");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfPrimaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryEmail");
            final int _cursorIndexOfPrimaryPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhone");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            // An empty result, for example when no call is in any of the listed states, gives an
            // empty list rather than null.
            final List<ActiveCall> _result = new ArrayList<ActiveCall>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              // _item_1 is used because _item is already taken by the binding loop's variable in
              // the enclosing method.
              final ActiveCall _item_1;
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final Boolean _tmpCallAiActive;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCallAiActive)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfCallAiActive);
              }
              if (_tmp_1 == null) {
                _tmpCallAiActive = null;
              } else {
                _tmpCallAiActive = _tmp_1 != 0;
              }
              final Boolean _tmpCallAiPausable;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCallAiPausable)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCallAiPausable);
              }
              if (_tmp_2 == null) {
                _tmpCallAiPausable = null;
              } else {
                _tmpCallAiPausable = _tmp_2 != 0;
              }
              final String _tmpContactKey;
              if (_cursor.isNull(_cursorIndexOfContactKey)) {
                _tmpContactKey = null;
              } else {
                _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
              }
              final long _tmpDateStarted;
              _tmpDateStarted = _cursor.getLong(_cursorIndexOfDateStarted);
              final String _tmpDeviceType;
              if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                _tmpDeviceType = null;
              } else {
                _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDirection)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfDirection);
              }
              final Direction _tmpDirection;
              _tmpDirection = ActiveCallCollectionConverter.INSTANCE.toDirection(_tmp_3);
              final String _tmpDisplayPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfDisplayPhoneNumber)) {
                _tmpDisplayPhoneNumber = null;
              } else {
                _tmpDisplayPhoneNumber = _cursor.getString(_cursorIndexOfDisplayPhoneNumber);
              }
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final String _tmpEntryPointInternalEndpoint;
              if (_cursor.isNull(_cursorIndexOfEntryPointInternalEndpoint)) {
                _tmpEntryPointInternalEndpoint = null;
              } else {
                _tmpEntryPointInternalEndpoint = _cursor.getString(_cursorIndexOfEntryPointInternalEndpoint);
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
              final Integer _tmpErrorCode;
              if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpErrorCode = null;
              } else {
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
              }
              final String _tmpExternalLegId;
              if (_cursor.isNull(_cursorIndexOfExternalLegId)) {
                _tmpExternalLegId = null;
              } else {
                _tmpExternalLegId = _cursor.getString(_cursorIndexOfExternalLegId);
              }
              final Boolean _tmpHasCallAi;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfHasCallAi)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfHasCallAi);
              }
              if (_tmp_4 == null) {
                _tmpHasCallAi = null;
              } else {
                _tmpHasCallAi = _tmp_4 != 0;
              }
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpIsRecording;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsRecording);
              _tmpIsRecording = _tmp_5 != 0;
              final long _tmpLastModified;
              _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfParticipants)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfParticipants);
              }
              final List<Participant> _tmpParticipants;
              _tmpParticipants = ActiveCallCollectionConverter.INSTANCE.toParticipantList(_tmp_6);
              final String _tmpOperatorKey;
              if (_cursor.isNull(_cursorIndexOfOperatorKey)) {
                _tmpOperatorKey = null;
              } else {
                _tmpOperatorKey = _cursor.getString(_cursorIndexOfOperatorKey);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmpTargetKey;
              if (_cursor.isNull(_cursorIndexOfTargetKey)) {
                _tmpTargetKey = null;
              } else {
                _tmpTargetKey = _cursor.getString(_cursorIndexOfTargetKey);
              }
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLocalCallState)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfLocalCallState);
              }
              final LocalCallState _tmpLocalCallState;
              _tmpLocalCallState = ActiveCallCollectionConverter.INSTANCE.toLocalCallState(_tmp_7);
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfRemoteCallState)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfRemoteCallState);
              }
              final RemoteCallState _tmpRemoteCallState;
              _tmpRemoteCallState = ActiveCallCollectionConverter.INSTANCE.toRemoteCallState(_tmp_8);
              final Long _tmpDateConnected;
              if (_cursor.isNull(_cursorIndexOfDateConnected)) {
                _tmpDateConnected = null;
              } else {
                _tmpDateConnected = _cursor.getLong(_cursorIndexOfDateConnected);
              }
              final Long _tmpDateEnded;
              if (_cursor.isNull(_cursorIndexOfDateEnded)) {
                _tmpDateEnded = null;
              } else {
                _tmpDateEnded = _cursor.getLong(_cursorIndexOfDateEnded);
              }
              final Long _tmpDateFirstRang;
              if (_cursor.isNull(_cursorIndexOfDateFirstRang)) {
                _tmpDateFirstRang = null;
              } else {
                _tmpDateFirstRang = _cursor.getLong(_cursorIndexOfDateFirstRang);
              }
              final Long _tmpDateQueued;
              if (_cursor.isNull(_cursorIndexOfDateQueued)) {
                _tmpDateQueued = null;
              } else {
                _tmpDateQueued = _cursor.getLong(_cursorIndexOfDateQueued);
              }
              final Long _tmpDateRang;
              if (_cursor.isNull(_cursorIndexOfDateRang)) {
                _tmpDateRang = null;
              } else {
                _tmpDateRang = _cursor.getLong(_cursorIndexOfDateRang);
              }
              final CallingContact _tmpCallingContact;
              // The same contact-reconstruction rule applies: at least one non-NULL contact column
              // is required to build a contact.
              if (!(_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfDisplayPrimaryPhone) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfJobTitle) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfPrimaryEmail) && _cursor.isNull(_cursorIndexOfPrimaryPhone) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfType))) {
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _tmpCompanyId = null;
                } else {
                  _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                final String _tmpCompanyName;
                if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                  _tmpCompanyName = null;
                } else {
                  _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplayName = null;
                } else {
                  _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpDisplayPrimaryPhone;
                if (_cursor.isNull(_cursorIndexOfDisplayPrimaryPhone)) {
                  _tmpDisplayPrimaryPhone = null;
                } else {
                  _tmpDisplayPrimaryPhone = _cursor.getString(_cursorIndexOfDisplayPrimaryPhone);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final String _tmpJobTitle;
                if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                  _tmpJobTitle = null;
                } else {
                  _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
                }
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                  _tmpKey = null;
                } else {
                  _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpPrimaryEmail;
                if (_cursor.isNull(_cursorIndexOfPrimaryEmail)) {
                  _tmpPrimaryEmail = null;
                } else {
                  _tmpPrimaryEmail = _cursor.getString(_cursorIndexOfPrimaryEmail);
                }
                final String _tmpPrimaryPhone;
                if (_cursor.isNull(_cursorIndexOfPrimaryPhone)) {
                  _tmpPrimaryPhone = null;
                } else {
                  _tmpPrimaryPhone = _cursor.getString(_cursorIndexOfPrimaryPhone);
                }
                final String _tmpShortName;
                if (_cursor.isNull(_cursorIndexOfShortName)) {
                  _tmpShortName = null;
                } else {
                  _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _tmpCallingContact = new CallingContact(_tmpCompanyId,_tmpCompanyName,_tmpDisplayName,_tmpDisplayPrimaryPhone,_tmpImageUrl,_tmpJobTitle,_tmpKey,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpShortName,_tmpType);
              } else {
                _tmpCallingContact = null;
              }
              _item_1 = new ActiveCall(_tmpUuid,_tmpCallAiActive,_tmpCallAiPausable,_tmpContactKey,_tmpCallingContact,_tmpDateStarted,_tmpDeviceType,_tmpDirection,_tmpDisplayPhoneNumber,_tmpDuration,_tmpEntryPointInternalEndpoint,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpErrorCode,_tmpExternalLegId,_tmpHasCallAi,_tmpId,_tmpIsRecording,_tmpLastModified,_tmpParticipants,_tmpOperatorKey,_tmpPhoneNumber,_tmpTargetKey,_tmpLocalCallState,_tmpRemoteCallState,_tmpDateConnected,_tmpDateEnded,_tmpDateFirstRang,_tmpDateQueued,_tmpDateRang);
              _result.add(_item_1);
            }
            // The transaction is marked successful and then closed in the outer finally, as in
            // getAllCalls.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Finalize-time release keeps the bound IN-list query alive for every re-run of this Flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches all calls whose remoteCallState is one of the given states. The SQL, placeholder count
  // and bindings are fixed when the method is called, exactly as in getCallsInState, but they
  // apply to the remote column.
  @Override
  public Flow<List<ActiveCall>> getCallsInRemoteState(final RemoteCallState... callState) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ActiveCall WHERE remoteCallState IN (");
    final int _inputSize = callState.length;
    // One placeholder per remote state. An empty argument produces "IN ()", which SQLite evaluates
    // as false for every row, so the Flow emits empty lists.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (RemoteCallState _item : callState) {
      // States are encoded by fromRemoteCallState, the same converter used on write, so a stored
      // state and a requested state compare as equal strings.
      final String _tmp = ActiveCallCollectionConverter.INSTANCE.fromRemoteCallState(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Each emission maps full ActiveCall rows in a transaction, following the same reader as
    // getAllCalls.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ActiveCall"}, new Callable<List<ActiveCall>>() {
      @Override
      @NonNull
      public List<ActiveCall> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCallAiActive = CursorUtil.getColumnIndexOrThrow(_cursor, "callAiActive");
            final int _cursorIndexOfCallAiPausable = CursorUtil.getColumnIndexOrThrow(_cursor, "callAiPausable");
            final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
            final int _cursorIndexOfDateStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStarted");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfDisplayPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPhoneNumber");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfEntryPointInternalEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointInternalEndpoint");
            final int _cursorIndexOfEntryPointCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointCallId");
            final int _cursorIndexOfEntryPointTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointTargetKey");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final int _cursorIndexOfExternalLegId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLegId");
            final int _cursorIndexOfHasCallAi = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCallAi");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecording");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
            final int _cursorIndexOfOperatorKey = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorKey");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "targetKey");
            final int _cursorIndexOfLocalCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "localCallState");
            final int _cursorIndexOfRemoteCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCallState");
            final int _cursorIndexOfDateConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "dateConnected");
            final int _cursorIndexOfDateEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnded");
            final int _cursorIndexOfDateFirstRang = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFirstRang");
            final int _cursorIndexOfDateQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "dateQueued");
            final int _cursorIndexOfDateRang = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRang");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayPrimaryPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrimaryPhone");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfPrimaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryEmail");
            final int _cursorIndexOfPrimaryPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhone");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final List<ActiveCall> _result = new ArrayList<ActiveCall>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ActiveCall _item_1;
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final Boolean _tmpCallAiActive;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCallAiActive)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfCallAiActive);
              }
              if (_tmp_1 == null) {
                _tmpCallAiActive = null;
              } else {
                _tmpCallAiActive = _tmp_1 != 0;
              }
              final Boolean _tmpCallAiPausable;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCallAiPausable)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfCallAiPausable);
              }
              if (_tmp_2 == null) {
                _tmpCallAiPausable = null;
              } else {
                _tmpCallAiPausable = _tmp_2 != 0;
              }
              final String _tmpContactKey;
              if (_cursor.isNull(_cursorIndexOfContactKey)) {
                _tmpContactKey = null;
              } else {
                _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
              }
              final long _tmpDateStarted;
              _tmpDateStarted = _cursor.getLong(_cursorIndexOfDateStarted);
              final String _tmpDeviceType;
              if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                _tmpDeviceType = null;
              } else {
                _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDirection)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfDirection);
              }
              final Direction _tmpDirection;
              _tmpDirection = ActiveCallCollectionConverter.INSTANCE.toDirection(_tmp_3);
              final String _tmpDisplayPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfDisplayPhoneNumber)) {
                _tmpDisplayPhoneNumber = null;
              } else {
                _tmpDisplayPhoneNumber = _cursor.getString(_cursorIndexOfDisplayPhoneNumber);
              }
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final String _tmpEntryPointInternalEndpoint;
              if (_cursor.isNull(_cursorIndexOfEntryPointInternalEndpoint)) {
                _tmpEntryPointInternalEndpoint = null;
              } else {
                _tmpEntryPointInternalEndpoint = _cursor.getString(_cursorIndexOfEntryPointInternalEndpoint);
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
              final Integer _tmpErrorCode;
              if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpErrorCode = null;
              } else {
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
              }
              final String _tmpExternalLegId;
              if (_cursor.isNull(_cursorIndexOfExternalLegId)) {
                _tmpExternalLegId = null;
              } else {
                _tmpExternalLegId = _cursor.getString(_cursorIndexOfExternalLegId);
              }
              final Boolean _tmpHasCallAi;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfHasCallAi)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfHasCallAi);
              }
              if (_tmp_4 == null) {
                _tmpHasCallAi = null;
              } else {
                _tmpHasCallAi = _tmp_4 != 0;
              }
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpIsRecording;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsRecording);
              _tmpIsRecording = _tmp_5 != 0;
              final long _tmpLastModified;
              _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfParticipants)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfParticipants);
              }
              final List<Participant> _tmpParticipants;
              _tmpParticipants = ActiveCallCollectionConverter.INSTANCE.toParticipantList(_tmp_6);
              final String _tmpOperatorKey;
              if (_cursor.isNull(_cursorIndexOfOperatorKey)) {
                _tmpOperatorKey = null;
              } else {
                _tmpOperatorKey = _cursor.getString(_cursorIndexOfOperatorKey);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmpTargetKey;
              if (_cursor.isNull(_cursorIndexOfTargetKey)) {
                _tmpTargetKey = null;
              } else {
                _tmpTargetKey = _cursor.getString(_cursorIndexOfTargetKey);
              }
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLocalCallState)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfLocalCallState);
              }
              final LocalCallState _tmpLocalCallState;
              _tmpLocalCallState = ActiveCallCollectionConverter.INSTANCE.toLocalCallState(_tmp_7);
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfRemoteCallState)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfRemoteCallState);
              }
              final RemoteCallState _tmpRemoteCallState;
              _tmpRemoteCallState = ActiveCallCollectionConverter.INSTANCE.toRemoteCallState(_tmp_8);
              final Long _tmpDateConnected;
              if (_cursor.isNull(_cursorIndexOfDateConnected)) {
                _tmpDateConnected = null;
              } else {
                _tmpDateConnected = _cursor.getLong(_cursorIndexOfDateConnected);
              }
              final Long _tmpDateEnded;
              if (_cursor.isNull(_cursorIndexOfDateEnded)) {
                _tmpDateEnded = null;
              } else {
                _tmpDateEnded = _cursor.getLong(_cursorIndexOfDateEnded);
              }
              final Long _tmpDateFirstRang;
              if (_cursor.isNull(_cursorIndexOfDateFirstRang)) {
                _tmpDateFirstRang = null;
              } else {
                _tmpDateFirstRang = _cursor.getLong(_cursorIndexOfDateFirstRang);
              }
              final Long _tmpDateQueued;
              if (_cursor.isNull(_cursorIndexOfDateQueued)) {
                _tmpDateQueued = null;
              } else {
                _tmpDateQueued = _cursor.getLong(_cursorIndexOfDateQueued);
              }
              final Long _tmpDateRang;
              if (_cursor.isNull(_cursorIndexOfDateRang)) {
                _tmpDateRang = null;
              } else {
                _tmpDateRang = _cursor.getLong(_cursorIndexOfDateRang);
              }
              final CallingContact _tmpCallingContact;
              if (!(_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfDisplayPrimaryPhone) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfJobTitle) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfPrimaryEmail) && _cursor.isNull(_cursorIndexOfPrimaryPhone) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfType))) {
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _tmpCompanyId = null;
                } else {
                  _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                final String _tmpCompanyName;
                if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                  _tmpCompanyName = null;
                } else {
                  _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplayName = null;
                } else {
                  _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpDisplayPrimaryPhone;
                if (_cursor.isNull(_cursorIndexOfDisplayPrimaryPhone)) {
                  _tmpDisplayPrimaryPhone = null;
                } else {
                  _tmpDisplayPrimaryPhone = _cursor.getString(_cursorIndexOfDisplayPrimaryPhone);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final String _tmpJobTitle;
                if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                  _tmpJobTitle = null;
                } else {
                  _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
                }
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                  _tmpKey = null;
                } else {
                  _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpPrimaryEmail;
                if (_cursor.isNull(_cursorIndexOfPrimaryEmail)) {
                  _tmpPrimaryEmail = null;
                } else {
                  _tmpPrimaryEmail = _cursor.getString(_cursorIndexOfPrimaryEmail);
                }
                final String _tmpPrimaryPhone;
                if (_cursor.isNull(_cursorIndexOfPrimaryPhone)) {
                  _tmpPrimaryPhone = null;
                } else {
                  _tmpPrimaryPhone = _cursor.getString(_cursorIndexOfPrimaryPhone);
                }
                final String _tmpShortName;
                if (_cursor.isNull(_cursorIndexOfShortName)) {
                  _tmpShortName = null;
                } else {
                  _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _tmpCallingContact = new CallingContact(_tmpCompanyId,_tmpCompanyName,_tmpDisplayName,_tmpDisplayPrimaryPhone,_tmpImageUrl,_tmpJobTitle,_tmpKey,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpShortName,_tmpType);
              } else {
                _tmpCallingContact = null;
              }
              _item_1 = new ActiveCall(_tmpUuid,_tmpCallAiActive,_tmpCallAiPausable,_tmpContactKey,_tmpCallingContact,_tmpDateStarted,_tmpDeviceType,_tmpDirection,_tmpDisplayPhoneNumber,_tmpDuration,_tmpEntryPointInternalEndpoint,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpErrorCode,_tmpExternalLegId,_tmpHasCallAi,_tmpId,_tmpIsRecording,_tmpLastModified,_tmpParticipants,_tmpOperatorKey,_tmpPhoneNumber,_tmpTargetKey,_tmpLocalCallState,_tmpRemoteCallState,_tmpDateConnected,_tmpDateEnded,_tmpDateFirstRang,_tmpDateQueued,_tmpDateRang);
              _result.add(_item_1);
            }
            // The transaction is committed before the mapped list is returned to the Flow.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Released only on finalization because this Flow keeps re-running the same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits how many calls are in any of the given local states, and counts again after each
  // ActiveCall change. COUNT(*) always yields one row, so with nothing matching the Flow emits 0.
  // For example, two calls in listed states and one outside them give 2.
  @Override
  public Flow<Integer> countCallsInState(final LocalCallState... stateLocal) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM ActiveCall WHERE localCallState IN (");
    final int _inputSize = stateLocal.length;
    // The placeholder list is built the same way as in getCallsInState, so the same states select
    // the same rows in both methods.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (LocalCallState _item : stateLocal) {
      final String _tmp = ActiveCallCollectionConverter.INSTANCE.fromLocalCallState(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // No transaction is used: the count is a single value from a single statement.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ActiveCall"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns exactly one row, so moveToFirst succeeds and its only column is read
          // below.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only column of the result, the count itself, read as an Integer.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot lookup by the numeric id column rather than uuid. It returns the mapped ActiveCall,
  // or null if no row has this id. There is no LIMIT, so if several rows share an id, only the
  // first the cursor returns is mapped.
  @Override
  public Object getCall(final long id, final Continuation<? super ActiveCall> $completion) {
    final String _sql = "SELECT * FROM ActiveCall WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive long, so it is always bound as a number and never as NULL.
    _statement.bindLong(_argIndex, id);
    // The cancellation signal is created per call and handed to execute, as in the uuid lookup.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ActiveCall>() {
      @Override
      @Nullable
      public ActiveCall call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfCallAiActive = CursorUtil.getColumnIndexOrThrow(_cursor, "callAiActive");
            final int _cursorIndexOfCallAiPausable = CursorUtil.getColumnIndexOrThrow(_cursor, "callAiPausable");
            final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
            final int _cursorIndexOfDateStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStarted");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfDisplayPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPhoneNumber");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfEntryPointInternalEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointInternalEndpoint");
            final int _cursorIndexOfEntryPointCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointCallId");
            final int _cursorIndexOfEntryPointTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "entryPointTargetKey");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            final int _cursorIndexOfExternalLegId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLegId");
            final int _cursorIndexOfHasCallAi = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCallAi");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecording");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
            final int _cursorIndexOfOperatorKey = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorKey");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
            final int _cursorIndexOfTargetKey = CursorUtil.getColumnIndexOrThrow(_cursor, "targetKey");
            final int _cursorIndexOfLocalCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "localCallState");
            final int _cursorIndexOfRemoteCallState = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCallState");
            final int _cursorIndexOfDateConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "dateConnected");
            final int _cursorIndexOfDateEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnded");
            final int _cursorIndexOfDateFirstRang = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFirstRang");
            final int _cursorIndexOfDateQueued = CursorUtil.getColumnIndexOrThrow(_cursor, "dateQueued");
            final int _cursorIndexOfDateRang = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRang");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayPrimaryPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPrimaryPhone");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfPrimaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryEmail");
            final int _cursorIndexOfPrimaryPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhone");
            final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final ActiveCall _result;
            // A missing id leaves the cursor empty, and the method returns null.
            if (_cursor.moveToFirst()) {
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final Boolean _tmpCallAiActive;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfCallAiActive)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfCallAiActive);
              }
              if (_tmp == null) {
                _tmpCallAiActive = null;
              } else {
                _tmpCallAiActive = _tmp != 0;
              }
              final Boolean _tmpCallAiPausable;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCallAiPausable)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfCallAiPausable);
              }
              if (_tmp_1 == null) {
                _tmpCallAiPausable = null;
              } else {
                _tmpCallAiPausable = _tmp_1 != 0;
              }
              final String _tmpContactKey;
              if (_cursor.isNull(_cursorIndexOfContactKey)) {
                _tmpContactKey = null;
              } else {
                _tmpContactKey = _cursor.getString(_cursorIndexOfContactKey);
              }
              final long _tmpDateStarted;
              _tmpDateStarted = _cursor.getLong(_cursorIndexOfDateStarted);
              final String _tmpDeviceType;
              if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                _tmpDeviceType = null;
              } else {
                _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
              }
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDirection)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfDirection);
              }
              final Direction _tmpDirection;
              _tmpDirection = ActiveCallCollectionConverter.INSTANCE.toDirection(_tmp_2);
              final String _tmpDisplayPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfDisplayPhoneNumber)) {
                _tmpDisplayPhoneNumber = null;
              } else {
                _tmpDisplayPhoneNumber = _cursor.getString(_cursorIndexOfDisplayPhoneNumber);
              }
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final String _tmpEntryPointInternalEndpoint;
              if (_cursor.isNull(_cursorIndexOfEntryPointInternalEndpoint)) {
                _tmpEntryPointInternalEndpoint = null;
              } else {
                _tmpEntryPointInternalEndpoint = _cursor.getString(_cursorIndexOfEntryPointInternalEndpoint);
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
              final Integer _tmpErrorCode;
              if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                _tmpErrorCode = null;
              } else {
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
              }
              final String _tmpExternalLegId;
              if (_cursor.isNull(_cursorIndexOfExternalLegId)) {
                _tmpExternalLegId = null;
              } else {
                _tmpExternalLegId = _cursor.getString(_cursorIndexOfExternalLegId);
              }
              final Boolean _tmpHasCallAi;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfHasCallAi)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfHasCallAi);
              }
              if (_tmp_3 == null) {
                _tmpHasCallAi = null;
              } else {
                _tmpHasCallAi = _tmp_3 != 0;
              }
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final boolean _tmpIsRecording;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsRecording);
              _tmpIsRecording = _tmp_4 != 0;
              final long _tmpLastModified;
              _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfParticipants)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfParticipants);
              }
              final List<Participant> _tmpParticipants;
              _tmpParticipants = ActiveCallCollectionConverter.INSTANCE.toParticipantList(_tmp_5);
              final String _tmpOperatorKey;
              if (_cursor.isNull(_cursorIndexOfOperatorKey)) {
                _tmpOperatorKey = null;
              } else {
                _tmpOperatorKey = _cursor.getString(_cursorIndexOfOperatorKey);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final String _tmpTargetKey;
              if (_cursor.isNull(_cursorIndexOfTargetKey)) {
                _tmpTargetKey = null;
              } else {
                _tmpTargetKey = _cursor.getString(_cursorIndexOfTargetKey);
              }
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLocalCallState)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfLocalCallState);
              }
              final LocalCallState _tmpLocalCallState;
              _tmpLocalCallState = ActiveCallCollectionConverter.INSTANCE.toLocalCallState(_tmp_6);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfRemoteCallState)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfRemoteCallState);
              }
              final RemoteCallState _tmpRemoteCallState;
              _tmpRemoteCallState = ActiveCallCollectionConverter.INSTANCE.toRemoteCallState(_tmp_7);
              final Long _tmpDateConnected;
              if (_cursor.isNull(_cursorIndexOfDateConnected)) {
                _tmpDateConnected = null;
              } else {
                _tmpDateConnected = _cursor.getLong(_cursorIndexOfDateConnected);
              }
              final Long _tmpDateEnded;
              if (_cursor.isNull(_cursorIndexOfDateEnded)) {
                _tmpDateEnded = null;
              } else {
                _tmpDateEnded = _cursor.getLong(_cursorIndexOfDateEnded);
              }
              final Long _tmpDateFirstRang;
              if (_cursor.isNull(_cursorIndexOfDateFirstRang)) {
                _tmpDateFirstRang = null;
              } else {
                _tmpDateFirstRang = _cursor.getLong(_cursorIndexOfDateFirstRang);
              }
              final Long _tmpDateQueued;
              if (_cursor.isNull(_cursorIndexOfDateQueued)) {
                _tmpDateQueued = null;
              } else {
                _tmpDateQueued = _cursor.getLong(_cursorIndexOfDateQueued);
              }
              final Long _tmpDateRang;
              if (_cursor.isNull(_cursorIndexOfDateRang)) {
                _tmpDateRang = null;
              } else {
                _tmpDateRang = _cursor.getLong(_cursorIndexOfDateRang);
              }
              final CallingContact _tmpCallingContact;
              if (!(_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfDisplayPrimaryPhone) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfJobTitle) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfPrimaryEmail) && _cursor.isNull(_cursorIndexOfPrimaryPhone) && _cursor.isNull(_cursorIndexOfShortName) && _cursor.isNull(_cursorIndexOfType))) {
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                  _tmpCompanyId = null;
                } else {
                  _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                final String _tmpCompanyName;
                if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                  _tmpCompanyName = null;
                } else {
                  _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplayName = null;
                } else {
                  _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpDisplayPrimaryPhone;
                if (_cursor.isNull(_cursorIndexOfDisplayPrimaryPhone)) {
                  _tmpDisplayPrimaryPhone = null;
                } else {
                  _tmpDisplayPrimaryPhone = _cursor.getString(_cursorIndexOfDisplayPrimaryPhone);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  _tmpImageUrl = null;
                } else {
                  _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final String _tmpJobTitle;
                if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                  _tmpJobTitle = null;
                } else {
                  _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
                }
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                  _tmpKey = null;
                } else {
                  _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpPrimaryEmail;
                if (_cursor.isNull(_cursorIndexOfPrimaryEmail)) {
                  _tmpPrimaryEmail = null;
                } else {
                  _tmpPrimaryEmail = _cursor.getString(_cursorIndexOfPrimaryEmail);
                }
                final String _tmpPrimaryPhone;
                if (_cursor.isNull(_cursorIndexOfPrimaryPhone)) {
                  _tmpPrimaryPhone = null;
                } else {
                  _tmpPrimaryPhone = _cursor.getString(_cursorIndexOfPrimaryPhone);
                }
                final String _tmpShortName;
                if (_cursor.isNull(_cursorIndexOfShortName)) {
                  _tmpShortName = null;
                } else {
                  _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                _tmpCallingContact = new CallingContact(_tmpCompanyId,_tmpCompanyName,_tmpDisplayName,_tmpDisplayPrimaryPhone,_tmpImageUrl,_tmpJobTitle,_tmpKey,_tmpPrimaryEmail,_tmpPrimaryPhone,_tmpShortName,_tmpType);
              } else {
                _tmpCallingContact = null;
              }
              // The mapping is the same as in the other full-entity readers, so a call found by id
              // equals the one found by uuid for the same row.
              _result = new ActiveCall(_tmpUuid,_tmpCallAiActive,_tmpCallAiPausable,_tmpContactKey,_tmpCallingContact,_tmpDateStarted,_tmpDeviceType,_tmpDirection,_tmpDisplayPhoneNumber,_tmpDuration,_tmpEntryPointInternalEndpoint,_tmpEntryPointCallId,_tmpEntryPointTargetKey,_tmpErrorCode,_tmpExternalLegId,_tmpHasCallAi,_tmpId,_tmpIsRecording,_tmpLastModified,_tmpParticipants,_tmpOperatorKey,_tmpPhoneNumber,_tmpTargetKey,_tmpLocalCallState,_tmpRemoteCallState,_tmpDateConnected,_tmpDateEnded,_tmpDateFirstRang,_tmpDateQueued,_tmpDateRang);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The query is released right after the cursor is closed, because this lookup runs
            // only once.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list, meaning the database does not need to be given converter instances for
  // this DAO. The converter is reached through its static ActiveCallCollectionConverter.INSTANCE
  // instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
