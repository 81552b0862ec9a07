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
import com.game.play.mate.model.Group;
import com.game.play.mate.model.HomeBanner;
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
public final class HomeBannerDao_Impl implements HomeBannerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeBanner> __insertionAdapterOfHomeBanner;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public HomeBannerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeBanner = new EntityInsertionAdapter<HomeBanner>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `home_banner` (`groupId`,`contentPic`,`titlePic`,`home_banner_desc`,`home_banner_id`,`home_banner_name`,`home_banner_officialType`,`home_banner_onlineNum`,`home_banner_status`,`home_banner_icon`,`home_banner_memberCount`,`home_banner_memberOnlineCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HomeBanner entity) {
        statement.bindLong(1, entity.getGroupId());
        if (entity.getContentPic() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContentPic());
        }
        if (entity.getTitlePic() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitlePic());
        }
        final Group _tmpGroup = entity.getGroup();
        if (_tmpGroup.getDesc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpGroup.getDesc());
        }
        statement.bindLong(5, _tmpGroup.getId());
        if (_tmpGroup.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpGroup.getName());
        }
        statement.bindLong(7, _tmpGroup.getOfficialType());
        statement.bindLong(8, _tmpGroup.getOnlineNum());
        statement.bindLong(9, _tmpGroup.getStatus());
        if (_tmpGroup.getIcon() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpGroup.getIcon());
        }
        statement.bindLong(11, _tmpGroup.getMemberCount());
        statement.bindLong(12, _tmpGroup.getMemberOnlineCount());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM home_banner";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<HomeBanner> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHomeBanner.insert(items);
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
  public PagingSource<Integer, HomeBanner> getHomeBanner() {
    final String _sql = "SELECT * FROM home_banner ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<HomeBanner>(_statement, __db, "home_banner") {
      @Override
      @NonNull
      protected List<HomeBanner> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfContentPic = CursorUtil.getColumnIndexOrThrow(cursor, "contentPic");
        final int _cursorIndexOfTitlePic = CursorUtil.getColumnIndexOrThrow(cursor, "titlePic");
        final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(cursor, "home_banner_desc");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "home_banner_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "home_banner_name");
        final int _cursorIndexOfOfficialType = CursorUtil.getColumnIndexOrThrow(cursor, "home_banner_officialType");
        final int _cursorIndexOfOnlineNum = CursorUtil.getColumnIndexOrThrow(cursor, "home_banner_onlineNum");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "home_banner_status");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(cursor, "home_banner_icon");
        final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "home_banner_memberCount");
        final int _cursorIndexOfMemberOnlineCount = CursorUtil.getColumnIndexOrThrow(cursor, "home_banner_memberOnlineCount");
        final List<HomeBanner> _result = new ArrayList<HomeBanner>(cursor.getCount());
        while (cursor.moveToNext()) {
          final HomeBanner _item;
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final String _tmpContentPic;
          if (cursor.isNull(_cursorIndexOfContentPic)) {
            _tmpContentPic = null;
          } else {
            _tmpContentPic = cursor.getString(_cursorIndexOfContentPic);
          }
          final String _tmpTitlePic;
          if (cursor.isNull(_cursorIndexOfTitlePic)) {
            _tmpTitlePic = null;
          } else {
            _tmpTitlePic = cursor.getString(_cursorIndexOfTitlePic);
          }
          final Group _tmpGroup;
          final String _tmpDesc;
          if (cursor.isNull(_cursorIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = cursor.getString(_cursorIndexOfDesc);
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
          final int _tmpOnlineNum;
          _tmpOnlineNum = cursor.getInt(_cursorIndexOfOnlineNum);
          final int _tmpStatus;
          _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          final String _tmpIcon;
          if (cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = cursor.getString(_cursorIndexOfIcon);
          }
          final int _tmpMemberCount;
          _tmpMemberCount = cursor.getInt(_cursorIndexOfMemberCount);
          final int _tmpMemberOnlineCount;
          _tmpMemberOnlineCount = cursor.getInt(_cursorIndexOfMemberOnlineCount);
          _tmpGroup = new Group(_tmpDesc,_tmpId,_tmpName,_tmpOfficialType,_tmpOnlineNum,_tmpStatus,_tmpIcon,_tmpMemberCount,_tmpMemberOnlineCount);
          _item = new HomeBanner(_tmpGroup,_tmpGroupId,_tmpContentPic,_tmpTitlePic);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
