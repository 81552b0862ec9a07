package com.game.play.mate.data.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.game.play.mate.model.CommunityModel;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class HotCommunityDao_Impl implements HotCommunityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CommunityModel> __insertionAdapterOfCommunityModel;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public HotCommunityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunityModel = new EntityInsertionAdapter<CommunityModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hot_community` (`background`,`desc`,`icon`,`id`,`name`,`officialType`,`onlineNum`,`createTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommunityModel entity) {
        if (entity.getBackground() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getBackground());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDesc());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIcon());
        }
        statement.bindLong(4, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        statement.bindLong(6, entity.getOfficialType());
        if (entity.getOnlineNum() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getOnlineNum());
        }
        statement.bindLong(8, entity.getCreateTime());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM hot_community";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<CommunityModel> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommunityModel.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public List<CommunityModel> getHotCommunityList() {
    final String _sql = "SELECT * FROM hot_community  order by createTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOfficialType = CursorUtil.getColumnIndexOrThrow(_cursor, "officialType");
      final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineNum");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<CommunityModel> _result = new ArrayList<CommunityModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CommunityModel _item;
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpOfficialType;
        _tmpOfficialType = _cursor.getInt(_cursorIndexOfOfficialType);
        final String _tmpOnlineNum;
        if (_cursor.isNull(_cursorIndexOfOnlineNum)) {
          _tmpOnlineNum = null;
        } else {
          _tmpOnlineNum = _cursor.getString(_cursorIndexOfOnlineNum);
        }
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item = new CommunityModel(_tmpBackground,_tmpDesc,_tmpIcon,_tmpId,_tmpName,_tmpOfficialType,_tmpOnlineNum,_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PagingSource<Integer, CommunityModel> getHotCommunitySource() {
    final String _sql = "SELECT * FROM hot_community  order by createTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<CommunityModel>(_statement, __db, "hot_community") {
      @Override
      @NonNull
      protected List<CommunityModel> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(cursor, "background");
        final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfOfficialType = CursorUtil.getColumnIndexOrThrow(cursor, "officialType");
        final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(cursor, "onlineNum");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
        final List<CommunityModel> _result = new ArrayList<CommunityModel>(cursor.getCount());
        while (cursor.moveToNext()) {
          final CommunityModel _item;
          final String _tmpBackground;
          if (cursor.isNull(_cursorIndexOfBackground)) {
            _tmpBackground = null;
          } else {
            _tmpBackground = cursor.getString(_cursorIndexOfBackground);
          }
          final String _tmpDesc;
          if (cursor.isNull(_cursorIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = cursor.getString(_cursorIndexOfDesc);
          }
          final String _tmpIcon;
          if (cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = cursor.getString(_cursorIndexOfIcon);
          }
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final int _tmpOfficialType;
          _tmpOfficialType = cursor.getInt(_cursorIndexOfOfficialType);
          final String _tmpOnlineNum;
          if (cursor.isNull(_cursorIndexOfOnlineNum)) {
            _tmpOnlineNum = null;
          } else {
            _tmpOnlineNum = cursor.getString(_cursorIndexOfOnlineNum);
          }
          final long _tmpCreateTime;
          _tmpCreateTime = cursor.getLong(_cursorIndexOfCreateTime);
          _item = new CommunityModel(_tmpBackground,_tmpDesc,_tmpIcon,_tmpId,_tmpName,_tmpOfficialType,_tmpOnlineNum,_tmpCreateTime);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object insertAllWithOrder(final List<CommunityModel> list,
      final Continuation<? super Unit> $completion) {
    return HotCommunityDao.DefaultImpls.insertAllWithOrder(HotCommunityDao_Impl.this, list, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
