/*
 * Stores CommunityInfo records in the community_info table and reads them back, mapping eight
 * columns to the CommunityInfo constructor in a fixed order. The constructor builds one insertion
 * adapter, one update adapter and four shared parameterised statements, all against the same
 * RoomDatabase. Each write binds its arguments and runs through Room's coroutine executor inside
 * its own explicit transaction; any shared statement is released afterwards. The group and
 * permissionSlugs columns pass through CommunityConverters as strings in both directions. Two
 * lookups block and run on the calling thread, while queryReceiveOption suspends and can be
 * cancelled.
 */
package com.game.play.mate.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.game.play.mate.model.CommunityConverters;
import com.game.play.mate.model.CommunityInfo;
import com.game.play.mate.model.CommunityListModel;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CommunityInfoDao_Impl implements CommunityInfoDao {
  /**
   * One database handle shared by every adapter and statement below, so all of them use the same
   * connection and transaction state.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommunityInfo> __insertionAdapterOfCommunityInfo;

  private final EntityDeletionOrUpdateAdapter<CommunityInfo> __updateAdapterOfCommunityInfo;

  /**
   * Each shared statement compiles its SQL once for reuse. Every acquire is paired with a release
   * in a finally block so the cached statement becomes available again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMuteSystem;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReceiveOption;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCommunityById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCommunity;

  public CommunityInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunityInfo = new EntityInsertionAdapter<CommunityInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means an insert whose id already exists replaces that row instead of
        // failing; inserting two objects with id 5 leaves one row holding the second object's
        // values.
        return "INSERT OR REPLACE INTO `community_info` (`id`,`group`,`is_receive_msg`,`isMsgBlock`,`permissionSlugs`,`roleId`,`muteSystem`,`toUserId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The group is converted only when it is non-null; a null group is stored as SQL NULL
        // without calling the converter.
        final String _tmp;
        if (value.getGroup() == null) {
          _tmp = null;
        } else {
          _tmp = CommunityConverters.INSTANCE.fromCommunityListModel(value.getGroup());
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.is_receive_msg());
        if (value.isMsgBlock() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.isMsgBlock());
        }
        // Unlike group, permissionSlugs reaches the converter even when null, so the converter's
        // return value alone decides whether the column becomes NULL.
        final String _tmp_1 = CommunityConverters.INSTANCE.fromStringList(value.getPermissionSlugs());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // roleId and muteSystem are primitive ints and are always bound as numbers, never as NULL.
        stmt.bindLong(6, value.getRoleId());
        stmt.bindLong(7, value.getMuteSystem());
        if (value.getToUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getToUserId());
        }
      }
    };
    this.__updateAdapterOfCommunityInfo = new EntityDeletionOrUpdateAdapter<CommunityInfo>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort the statement and throw. Because the
        // same id is bound in SET and in WHERE, the key never changes: id 7 gives SET id = 7 ...
        // WHERE id = 7.
        return "UPDATE OR ABORT `community_info` SET `id` = ?,`group` = ?,`is_receive_msg` = ?,`isMsgBlock` = ?,`permissionSlugs` = ?,`roleId` = ?,`muteSystem` = ?,`toUserId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommunityInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp;
        if (value.getGroup() == null) {
          _tmp = null;
        } else {
          _tmp = CommunityConverters.INSTANCE.fromCommunityListModel(value.getGroup());
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.is_receive_msg());
        if (value.isMsgBlock() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.isMsgBlock());
        }
        final String _tmp_1 = CommunityConverters.INSTANCE.fromStringList(value.getPermissionSlugs());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getRoleId());
        stmt.bindLong(7, value.getMuteSystem());
        if (value.getToUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getToUserId());
        }
        // Position 9 is the WHERE key. With a null id the condition id = NULL is never true in
        // SQL, so no row is updated and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateMuteSystem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE community_info SET muteSystem = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReceiveOption = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE community_info SET isMsgBlock = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCommunityById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM community_info where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCommunity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM community_info";
        return _query;
      }
    };
  }

  /**
   * An empty list means no converter instances have to be supplied when the database is built;
   * CommunityConverters is reached through its INSTANCE singleton.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertCommunityInfo(final CommunityInfo info,
      final Continuation<? super Unit> continuation) {
    // Passing true asks Room to run the callable on its transaction executor. The callable also
    // opens an explicit transaction, so the insert commits only if setTransactionSuccessful runs
    // before endTransaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommunityInfo.insert(info);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final CommunityInfo communityInfo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE keyed on this object's id; when no row has that id, zero rows
          // change and nothing is thrown.
          __updateAdapterOfCommunityInfo.handle(communityInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's default read-modify-write of the group inside one transaction.
  @Override
  public Object updateGroupField(final Integer id,
      final Function1<? super CommunityListModel, Unit> updateAction,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (transactionContinuation) -> {
      return CommunityInfoDao.DefaultImpls.updateGroupField(CommunityInfoDao_Impl.this, id, updateAction, transactionContinuation);
    }, continuation);
  }

  @Override
  public Object updateMuteSystem(final Integer id, final int muteSystem,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction opens. The statement is released after
        // endTransaction in the finally block, so it returns to the shared slot even when the
        // update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMuteSystem.acquire();
        int _argIndex = 1;
        // muteSystem goes to position 1 and id to position 2, matching the SET-then-WHERE order of
        // the query.
        _stmt.bindLong(_argIndex, muteSystem);
        _argIndex = 2;
        // A null id binds NULL, which matches no row, so the call changes nothing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMuteSystem.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateReceiveOption(final Integer id, final int isMsgBlock,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind, transaction and release sequence as updateMuteSystem, but it writes
        // the isMsgBlock column.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReceiveOption.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isMsgBlock);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateReceiveOption.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCommunityById(final Integer id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommunityById.acquire();
        int _argIndex = 1;
        // A null id deletes nothing, since id=NULL never matches a row.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCommunityById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCommunity(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Removes every row in the table; the statement has no arguments to bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommunity.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCommunity.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public CommunityInfo getCommunityInfoById(final Integer id) {
    final String _sql = "SELECT * FROM community_info WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // A blocking read on the calling thread. Room's assertion throws if the call happens while a
    // suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before reading. getColumnIndexOrThrow throws if
      // the result lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfIsReceiveMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_receive_msg");
      final int _cursorIndexOfIsMsgBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isMsgBlock");
      final int _cursorIndexOfPermissionSlugs = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionSlugs");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfMuteSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "muteSystem");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final CommunityInfo _result;
      // Only the first row is read. The method returns null when nothing matches, which includes a
      // null id.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final CommunityListModel _tmpGroup;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGroup);
        }
        // The group is decoded only when the stored string is non-null; a NULL column gives a null
        // group.
        _tmpGroup = _tmp == null ? null : CommunityConverters.INSTANCE.toCommunityListModel(_tmp);
        final int _tmp_is_receive_msg;
        _tmp_is_receive_msg = _cursor.getInt(_cursorIndexOfIsReceiveMsg);
        final Integer _tmpIsMsgBlock;
        if (_cursor.isNull(_cursorIndexOfIsMsgBlock)) {
          _tmpIsMsgBlock = null;
        } else {
          _tmpIsMsgBlock = _cursor.getInt(_cursorIndexOfIsMsgBlock);
        }
        final List<String> _tmpPermissionSlugs;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPermissionSlugs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPermissionSlugs);
        }
        // The string goes to the converter even when the column is NULL, mirroring the write path.
        _tmpPermissionSlugs = CommunityConverters.INSTANCE.toStringList(_tmp_1);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpMuteSystem;
        _tmpMuteSystem = _cursor.getInt(_cursorIndexOfMuteSystem);
        final Integer _tmpToUserId;
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _tmpToUserId = null;
        } else {
          _tmpToUserId = _cursor.getInt(_cursorIndexOfToUserId);
        }
        // The argument order must follow CommunityInfo's constructor. Several arguments share the
        // same type, so swapping them would silently mix columns.
        _result = new CommunityInfo(_tmpId,_tmpGroup,_tmp_is_receive_msg,_tmpIsMsgBlock,_tmpPermissionSlugs,_tmpRoleId,_tmpMuteSystem,_tmpToUserId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CommunityInfo> getCommunityListOwner(final int role) {
    // Filters on roleId; passing role 1 returns every row whose roleId is 1.
    final String _sql = "SELECT * FROM community_info WHERE roleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, role);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfIsReceiveMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_receive_msg");
      final int _cursorIndexOfIsMsgBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "isMsgBlock");
      final int _cursorIndexOfPermissionSlugs = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionSlugs");
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfMuteSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "muteSystem");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      // The list is sized to the row count and is returned empty, never null, when no row matches.
      final List<CommunityInfo> _result = new ArrayList<CommunityInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommunityInfo _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final CommunityListModel _tmpGroup;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGroup);
        }
        _tmpGroup = _tmp == null ? null : CommunityConverters.INSTANCE.toCommunityListModel(_tmp);
        final int _tmp_is_receive_msg;
        _tmp_is_receive_msg = _cursor.getInt(_cursorIndexOfIsReceiveMsg);
        final Integer _tmpIsMsgBlock;
        if (_cursor.isNull(_cursorIndexOfIsMsgBlock)) {
          _tmpIsMsgBlock = null;
        } else {
          _tmpIsMsgBlock = _cursor.getInt(_cursorIndexOfIsMsgBlock);
        }
        final List<String> _tmpPermissionSlugs;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPermissionSlugs)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPermissionSlugs);
        }
        _tmpPermissionSlugs = CommunityConverters.INSTANCE.toStringList(_tmp_1);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final int _tmpMuteSystem;
        _tmpMuteSystem = _cursor.getInt(_cursorIndexOfMuteSystem);
        final Integer _tmpToUserId;
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _tmpToUserId = null;
        } else {
          _tmpToUserId = _cursor.getInt(_cursorIndexOfToUserId);
        }
        _item = new CommunityInfo(_tmpId,_tmpGroup,_tmp_is_receive_msg,_tmpIsMsgBlock,_tmpPermissionSlugs,_tmpRoleId,_tmpMuteSystem,_tmpToUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object queryReceiveOption(final Integer id, final Continuation<? super Integer> continuation) {
    // Selects only the isMsgBlock column, so getInt(0) below reads that value.
    final String _sql = "SELECT isMsgBlock FROM community_info where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The cancellation signal lets a cancelled coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            // A missing row yields 0, so a caller cannot tell an absent id from a row that stores
            // 0.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is acquired outside the callable but used inside it, so it is released only
          // here, after the cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }
}
