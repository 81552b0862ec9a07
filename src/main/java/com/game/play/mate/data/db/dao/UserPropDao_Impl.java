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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.game.play.mate.data.db.entity.Level;
import com.game.play.mate.data.db.entity.PropLevel;
import com.game.play.mate.data.db.entity.UserPropEntity;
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
public final class UserPropDao_Impl implements UserPropDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserPropEntity> __insertionAdapterOfUserPropEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public UserPropDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPropEntity = new EntityInsertionAdapter<UserPropEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `_user_prop` (`id`,`cateId`,`updatedAt`,`_status`,`index`,`user_prop_info_name`,`user_prop_info_img`,`user_prop_info_propFile`,`user_prop_info__user_prop_levellevelIcon`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserPropEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCateId());
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUpdatedAt());
        }
        statement.bindLong(4, entity.getStatus());
        statement.bindLong(5, entity.getIndex());
        final PropLevel _tmpInfo = entity.getInfo();
        if (_tmpInfo.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpInfo.getName());
        }
        if (_tmpInfo.getImg() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpInfo.getImg());
        }
        if (_tmpInfo.getPropFile() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpInfo.getPropFile());
        }
        final Level _tmpLevel = _tmpInfo.getLevel();
        if (_tmpLevel.getLevelIcon() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpLevel.getLevelIcon());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM _user_prop WHERE cateId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<UserPropEntity> props,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserPropEntity.insert(props);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final int categoryId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryId);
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
  public PagingSource<Integer, UserPropEntity> getUserPropsSource(final int categoryId) {
    final String _sql = "SELECT * FROM _user_prop WHERE cateId = ? ORDER BY `index` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    return new LimitOffsetPagingSource<UserPropEntity>(_statement, __db, "_user_prop") {
      @Override
      @NonNull
      protected List<UserPropEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(cursor, "cateId");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "_status");
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "user_prop_info_name");
        final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(cursor, "user_prop_info_img");
        final int _cursorIndexOfPropFile = CursorUtil.getColumnIndexOrThrow(cursor, "user_prop_info_propFile");
        final int _cursorIndexOfLevelIcon = CursorUtil.getColumnIndexOrThrow(cursor, "user_prop_info__user_prop_levellevelIcon");
        final List<UserPropEntity> _result = new ArrayList<UserPropEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final UserPropEntity _item;
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final int _tmpCateId;
          _tmpCateId = cursor.getInt(_cursorIndexOfCateId);
          final String _tmpUpdatedAt;
          if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final int _tmp_status;
          _tmp_status = cursor.getInt(_cursorIndexOfStatus);
          final int _tmpIndex;
          _tmpIndex = cursor.getInt(_cursorIndexOfIndex);
          final PropLevel _tmpInfo;
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpImg;
          if (cursor.isNull(_cursorIndexOfImg)) {
            _tmpImg = null;
          } else {
            _tmpImg = cursor.getString(_cursorIndexOfImg);
          }
          final String _tmpPropFile;
          if (cursor.isNull(_cursorIndexOfPropFile)) {
            _tmpPropFile = null;
          } else {
            _tmpPropFile = cursor.getString(_cursorIndexOfPropFile);
          }
          final Level _tmpLevel;
          final String _tmpLevelIcon;
          if (cursor.isNull(_cursorIndexOfLevelIcon)) {
            _tmpLevelIcon = null;
          } else {
            _tmpLevelIcon = cursor.getString(_cursorIndexOfLevelIcon);
          }
          _tmpLevel = new Level(_tmpLevelIcon);
          _tmpInfo = new PropLevel(_tmpName,_tmpImg,_tmpPropFile,_tmpLevel);
          _item = new UserPropEntity(_tmpId,_tmpCateId,_tmpUpdatedAt,_tmpInfo,_tmp_status,_tmpIndex);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object insertAllWithOrder(final List<UserPropEntity> props,
      final Continuation<? super Unit> $completion) {
    return UserPropDao.DefaultImpls.insertAllWithOrder(UserPropDao_Impl.this, props, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
