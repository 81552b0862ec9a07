package com.game.play.mate.data.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.game.play.mate.model.UserPrivacyPolicyModel;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrivacyPolicyDao_Impl implements PrivacyPolicyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserPrivacyPolicyModel> __insertionAdapterOfUserPrivacyPolicyModel;

  private final SharedSQLiteStatement __preparedStmtOfDeletePrivacy;

  public PrivacyPolicyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPrivacyPolicyModel = new EntityInsertionAdapter<UserPrivacyPolicyModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `_privacyPolicy` (`id`,`privacyPolicy`,`userAgreement`,`cancellationNotice`,`communityGuidelines`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserPrivacyPolicyModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getPrivacyPolicy() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPrivacyPolicy());
        }
        if (entity.getUserAgreement() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserAgreement());
        }
        if (entity.getCancellationNotice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCancellationNotice());
        }
        if (entity.getCommunityGuidelines() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCommunityGuidelines());
        }
      }
    };
    this.__preparedStmtOfDeletePrivacy = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM _privacyPolicy";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserPrivacyPolicyModel accept) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserPrivacyPolicyModel.insert(accept);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePrivacy() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePrivacy.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePrivacy.release(_stmt);
    }
  }

  @Override
  public UserPrivacyPolicyModel queryPrivacyPolicy(final int id) {
    final String _sql = "SELECT * FROM _privacyPolicy where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrivacyPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicy");
      final int _cursorIndexOfUserAgreement = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgreement");
      final int _cursorIndexOfCancellationNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationNotice");
      final int _cursorIndexOfCommunityGuidelines = CursorUtil.getColumnIndexOrThrow(_cursor, "communityGuidelines");
      final UserPrivacyPolicyModel _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpPrivacyPolicy;
        if (_cursor.isNull(_cursorIndexOfPrivacyPolicy)) {
          _tmpPrivacyPolicy = null;
        } else {
          _tmpPrivacyPolicy = _cursor.getString(_cursorIndexOfPrivacyPolicy);
        }
        final String _tmpUserAgreement;
        if (_cursor.isNull(_cursorIndexOfUserAgreement)) {
          _tmpUserAgreement = null;
        } else {
          _tmpUserAgreement = _cursor.getString(_cursorIndexOfUserAgreement);
        }
        final String _tmpCancellationNotice;
        if (_cursor.isNull(_cursorIndexOfCancellationNotice)) {
          _tmpCancellationNotice = null;
        } else {
          _tmpCancellationNotice = _cursor.getString(_cursorIndexOfCancellationNotice);
        }
        final String _tmpCommunityGuidelines;
        if (_cursor.isNull(_cursorIndexOfCommunityGuidelines)) {
          _tmpCommunityGuidelines = null;
        } else {
          _tmpCommunityGuidelines = _cursor.getString(_cursorIndexOfCommunityGuidelines);
        }
        _result = new UserPrivacyPolicyModel(_tmpId,_tmpPrivacyPolicy,_tmpUserAgreement,_tmpCancellationNotice,_tmpCommunityGuidelines);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
