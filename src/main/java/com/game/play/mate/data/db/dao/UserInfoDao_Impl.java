package com.game.play.mate.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.game.play.mate.model.AvatarApplyModel;
import com.game.play.mate.model.UseProp;
import com.game.play.mate.model.UserInfoConverters;
import com.game.play.mate.model.UserProfileInfo;
import com.game.play.mate.model.UserSet;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserProfileInfo> __insertionAdapterOfUserProfileInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAvatar;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllowNotify;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllFriendRequest;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePhone;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQqUnionId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWxUnionId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserInfoByHeadImageFrame;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserInfoByBeautifulNumber;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserSign;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNickName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileUrl;

  private final SharedSQLiteStatement __preparedStmtOfUpdateYongMode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRealAuthStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAtAllMessageSound;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAtMeMessageSound;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChannelMessageSound;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePrivateSound;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEnterRoomSound;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLeaveRoomSound;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInputVoice;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCommunityFriendRequest;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFriendFriendRequest;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNoiseReduction;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEchoEliminate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMicBoost;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecStrangerMsg;

  public UserInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfileInfo = new EntityInsertionAdapter<UserProfileInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `_table_user` (`avatar`,`goldFrozen`,`golds`,`homepageBackground`,`id`,`idcard`,`isGod`,`nickname`,`phone`,`picWall`,`qqUnionId`,`realAuthStatus`,`sex`,`sign`,`starCoinFrozen`,`starCoins`,`status`,`tname`,`wxUnionId`,`isVip`,`nickname_color`,`profile_banner_color`,`profile_banner_pic`,`youth_mode`,`user_avatar_avatar`,`user_avatar_checkRemark`,`user_avatar_checkStatus`,`user_set_allMsgNotice`,`user_set_channelMsgNotice`,`user_set_chatMeNotice`,`user_set_createdAt`,`user_set_echoEliminate`,`user_set_friendTypes`,`user_set_friendTypes0`,`user_set_friendTypes1`,`user_set_friendTypes2`,`user_set_id`,`user_set_isAllowNotice`,`user_set_isRecStrangerMsg`,`user_set_micBoost`,`user_set_microphoneVol`,`user_set_noiseReduction`,`user_set_noticeVolume`,`user_set_orderMsgNotice`,`user_set_privateMsgNotice`,`user_set_speakerVol`,`user_set_spkShortcutKey`,`user_set_updatedAt`,`user_set_userId`,`user_set_voiceInputType`,`user_set_enterChannelNotice`,`user_set_exitChannelNotice`,`use_prop_cardM`,`use_prop_businessF`,`use_prop_businessM`,`use_prop_avtM`,`use_prop__avtF`,`use_prop_cardF`,`use_prop_vn`,`use_prop_vnM`,`use_prop_ProfileCtF`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserProfileInfo entity) {
        if (entity.getAvatar() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAvatar());
        }
        statement.bindLong(2, entity.getGoldFrozen());
        statement.bindLong(3, entity.getGolds());
        if (entity.getHomepageBackground() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHomepageBackground());
        }
        statement.bindLong(5, entity.getId());
        if (entity.getIdcard() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getIdcard());
        }
        statement.bindLong(7, entity.isGod());
        if (entity.getNickname() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNickname());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPhone());
        }
        final String _tmp = UserInfoConverters.INSTANCE.fromStringList(entity.getPicWall());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        if (entity.getQqUnionId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getQqUnionId());
        }
        statement.bindLong(12, entity.getRealAuthStatus());
        statement.bindLong(13, entity.getSex());
        if (entity.getSign() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSign());
        }
        statement.bindLong(15, entity.getStarCoinFrozen());
        statement.bindLong(16, entity.getStarCoins());
        statement.bindLong(17, entity.getStatus());
        if (entity.getTname() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getTname());
        }
        if (entity.getWxUnionId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getWxUnionId());
        }
        statement.bindLong(20, entity.isVip());
        if (entity.getNickNameColor() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getNickNameColor());
        }
        if (entity.getProfileColor() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getProfileColor());
        }
        if (entity.getProfilePic() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getProfilePic());
        }
        statement.bindLong(24, entity.getYoungMode());
        final AvatarApplyModel _tmpAvatarApply = entity.getAvatarApply();
        if (_tmpAvatarApply != null) {
          if (_tmpAvatarApply.getAvatar() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpAvatarApply.getAvatar());
          }
          if (_tmpAvatarApply.getCheckRemark() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpAvatarApply.getCheckRemark());
          }
          statement.bindLong(27, _tmpAvatarApply.getCheckStatus());
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        final UserSet _tmpUserSet = entity.getUserSet();
        statement.bindLong(28, _tmpUserSet.getAllMsgNotice());
        statement.bindLong(29, _tmpUserSet.getChannelMsgNotice());
        statement.bindLong(30, _tmpUserSet.getChatMeNotice());
        if (_tmpUserSet.getCreatedAt() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmpUserSet.getCreatedAt());
        }
        statement.bindLong(32, _tmpUserSet.getEchoEliminate());
        if (_tmpUserSet.getFriendTypes() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmpUserSet.getFriendTypes());
        }
        statement.bindLong(34, _tmpUserSet.getFriendTypes0());
        statement.bindLong(35, _tmpUserSet.getFriendTypes1());
        statement.bindLong(36, _tmpUserSet.getFriendTypes2());
        statement.bindLong(37, _tmpUserSet.getId());
        statement.bindLong(38, _tmpUserSet.isAllowNotice());
        statement.bindLong(39, _tmpUserSet.isRecStrangerMsg());
        statement.bindLong(40, _tmpUserSet.getMicBoost());
        statement.bindLong(41, _tmpUserSet.getMicrophoneVol());
        statement.bindLong(42, _tmpUserSet.getNoiseReduction());
        statement.bindLong(43, _tmpUserSet.getNoticeVolume());
        statement.bindLong(44, _tmpUserSet.getOrderMsgNotice());
        statement.bindLong(45, _tmpUserSet.getPrivateMsgNotice());
        statement.bindLong(46, _tmpUserSet.getSpeakerVol());
        if (_tmpUserSet.getSpkShortcutKey() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, _tmpUserSet.getSpkShortcutKey());
        }
        if (_tmpUserSet.getUpdatedAt() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, _tmpUserSet.getUpdatedAt());
        }
        statement.bindLong(49, _tmpUserSet.getUserId());
        statement.bindLong(50, _tmpUserSet.getVoiceInputType());
        statement.bindLong(51, _tmpUserSet.getEnterChannelNotice());
        statement.bindLong(52, _tmpUserSet.getExitChannelNotice());
        final UseProp _tmpUseProp = entity.getUseProp();
        if (_tmpUseProp.getCardM() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, _tmpUseProp.getCardM());
        }
        if (_tmpUseProp.getBusinessF() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, _tmpUseProp.getBusinessF());
        }
        if (_tmpUseProp.getBusinessM() == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, _tmpUseProp.getBusinessM());
        }
        if (_tmpUseProp.getAvtM() == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, _tmpUseProp.getAvtM());
        }
        if (_tmpUseProp.getAvtF() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, _tmpUseProp.getAvtF());
        }
        if (_tmpUseProp.getCardF() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, _tmpUseProp.getCardF());
        }
        if (_tmpUseProp.getVn() == null) {
          statement.bindNull(59);
        } else {
          statement.bindString(59, _tmpUseProp.getVn());
        }
        if (_tmpUseProp.getVnM() == null) {
          statement.bindNull(60);
        } else {
          statement.bindString(60, _tmpUseProp.getVnM());
        }
        if (_tmpUseProp.getProfileCtF() == null) {
          statement.bindNull(61);
        } else {
          statement.bindString(61, _tmpUseProp.getProfileCtF());
        }
      }
    };
    this.__preparedStmtOfDeleteUserTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM _table_user";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAvatar = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET avatar = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllowNotify = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET user_set_isAllowNotice = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllFriendRequest = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET user_set_friendTypes0 = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePhone = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET phone = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQqUnionId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET qqUnionId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWxUnionId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET wxUnionId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserInfoByHeadImageFrame = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET use_prop__avtF= ?  WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserInfoByBeautifulNumber = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET use_prop_vnM = ? , use_prop_vn= ?  WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserSign = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET sign = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNickName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET nickname = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileUrl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET profile_banner_pic = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateYongMode = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET youth_mode= ?  WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRealAuthStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET realAuthStatus = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAtAllMessageSound = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET user_set_allMsgNotice = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAtMeMessageSound = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET user_set_chatMeNotice = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChannelMessageSound = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET user_set_channelMsgNotice = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePrivateSound = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET user_set_privateMsgNotice = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEnterRoomSound = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET user_set_enterChannelNotice = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLeaveRoomSound = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET user_set_exitChannelNotice = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInputVoice = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET user_set_voiceInputType = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCommunityFriendRequest = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET user_set_friendTypes1 = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFriendFriendRequest = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET user_set_friendTypes2 = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNoiseReduction = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET user_set_noiseReduction = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEchoEliminate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET user_set_echoEliminate = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMicBoost = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET user_set_micBoost = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecStrangerMsg = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE _table_user SET user_set_isRecStrangerMsg = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final UserProfileInfo user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserProfileInfo.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUserTable(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserTable.acquire();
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
          __preparedStmtOfDeleteUserTable.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAvatar(final int id, final String avatar,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvatar.acquire();
        int _argIndex = 1;
        if (avatar == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, avatar);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateAvatar.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAllowNotify(final int id, final int type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllowNotify.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateAllowNotify.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAllFriendRequest(final int id, final int type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllFriendRequest.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateAllFriendRequest.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePhone(final int id, final String phone,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePhone.acquire();
        int _argIndex = 1;
        if (phone == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, phone);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdatePhone.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateQqUnionId(final int id, final String unionId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQqUnionId.acquire();
        int _argIndex = 1;
        if (unionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, unionId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateQqUnionId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateWxUnionId(final int id, final String unionId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWxUnionId.acquire();
        int _argIndex = 1;
        if (unionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, unionId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateWxUnionId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUserInfoByHeadImageFrame(final int id, final String url,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserInfoByHeadImageFrame.acquire();
        int _argIndex = 1;
        if (url == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, url);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateUserInfoByHeadImageFrame.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUserInfoByBeautifulNumber(final int id, final String url, final String name,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserInfoByBeautifulNumber.acquire();
        int _argIndex = 1;
        if (url == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, url);
        }
        _argIndex = 2;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateUserInfoByBeautifulNumber.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUserSign(final int id, final String sign,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserSign.acquire();
        int _argIndex = 1;
        if (sign == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sign);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateUserSign.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateNickName(final int id, final String name,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNickName.acquire();
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateNickName.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateProfileUrl(final int id, final String profileUrl,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileUrl.acquire();
        int _argIndex = 1;
        if (profileUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileUrl);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateProfileUrl.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateYongMode(final int id, final int state,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateYongMode.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateYongMode.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateRealAuthStatus(final int id, final int auth,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRealAuthStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, auth);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateRealAuthStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAtAllMessageSound(final int id, final int type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAtAllMessageSound.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateAtAllMessageSound.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAtMeMessageSound(final int id, final int type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAtMeMessageSound.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateAtMeMessageSound.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateChannelMessageSound(final int id, final int type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChannelMessageSound.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateChannelMessageSound.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePrivateSound(final int id, final int type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrivateSound.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdatePrivateSound.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateEnterRoomSound(final int id, final int type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEnterRoomSound.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateEnterRoomSound.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLeaveRoomSound(final int id, final int type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLeaveRoomSound.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateLeaveRoomSound.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateInputVoice(final int id, final int type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInputVoice.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateInputVoice.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCommunityFriendRequest(final int id, final int type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommunityFriendRequest.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateCommunityFriendRequest.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateFriendFriendRequest(final int id, final int type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFriendFriendRequest.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateFriendFriendRequest.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateNoiseReduction(final int id, final int type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNoiseReduction.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateNoiseReduction.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateEchoEliminate(final int id, final int type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEchoEliminate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateEchoEliminate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMicBoost(final int id, final int type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMicBoost.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateMicBoost.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateRecStrangerMsg(final int id, final int type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecStrangerMsg.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateRecStrangerMsg.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object queryUserInfo(final int id,
      final Continuation<? super UserProfileInfo> $completion) {
    final String _sql = "SELECT * FROM _table_user where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserProfileInfo>() {
      @Override
      @Nullable
      public UserProfileInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfGoldFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "goldFrozen");
          final int _cursorIndexOfGolds = CursorUtil.getColumnIndexOrThrow(_cursor, "golds");
          final int _cursorIndexOfHomepageBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "homepageBackground");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdcard = CursorUtil.getColumnIndexOrThrow(_cursor, "idcard");
          final int _cursorIndexOfIsGod = CursorUtil.getColumnIndexOrThrow(_cursor, "isGod");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPicWall = CursorUtil.getColumnIndexOrThrow(_cursor, "picWall");
          final int _cursorIndexOfQqUnionId = CursorUtil.getColumnIndexOrThrow(_cursor, "qqUnionId");
          final int _cursorIndexOfRealAuthStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realAuthStatus");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfStarCoinFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "starCoinFrozen");
          final int _cursorIndexOfStarCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "starCoins");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTname = CursorUtil.getColumnIndexOrThrow(_cursor, "tname");
          final int _cursorIndexOfWxUnionId = CursorUtil.getColumnIndexOrThrow(_cursor, "wxUnionId");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
          final int _cursorIndexOfNickNameColor = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname_color");
          final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_banner_color");
          final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_banner_pic");
          final int _cursorIndexOfYoungMode = CursorUtil.getColumnIndexOrThrow(_cursor, "youth_mode");
          final int _cursorIndexOfAvatar_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar_avatar");
          final int _cursorIndexOfCheckRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar_checkRemark");
          final int _cursorIndexOfCheckStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar_checkStatus");
          final int _cursorIndexOfAllMsgNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_allMsgNotice");
          final int _cursorIndexOfChannelMsgNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_channelMsgNotice");
          final int _cursorIndexOfChatMeNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_chatMeNotice");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_createdAt");
          final int _cursorIndexOfEchoEliminate = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_echoEliminate");
          final int _cursorIndexOfFriendTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_friendTypes");
          final int _cursorIndexOfFriendTypes0 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_friendTypes0");
          final int _cursorIndexOfFriendTypes1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_friendTypes1");
          final int _cursorIndexOfFriendTypes2 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_friendTypes2");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_id");
          final int _cursorIndexOfIsAllowNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_isAllowNotice");
          final int _cursorIndexOfIsRecStrangerMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_isRecStrangerMsg");
          final int _cursorIndexOfMicBoost = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_micBoost");
          final int _cursorIndexOfMicrophoneVol = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_microphoneVol");
          final int _cursorIndexOfNoiseReduction = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_noiseReduction");
          final int _cursorIndexOfNoticeVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_noticeVolume");
          final int _cursorIndexOfOrderMsgNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_orderMsgNotice");
          final int _cursorIndexOfPrivateMsgNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_privateMsgNotice");
          final int _cursorIndexOfSpeakerVol = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_speakerVol");
          final int _cursorIndexOfSpkShortcutKey = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_spkShortcutKey");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_updatedAt");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_userId");
          final int _cursorIndexOfVoiceInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_voiceInputType");
          final int _cursorIndexOfEnterChannelNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_enterChannelNotice");
          final int _cursorIndexOfExitChannelNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "user_set_exitChannelNotice");
          final int _cursorIndexOfCardM = CursorUtil.getColumnIndexOrThrow(_cursor, "use_prop_cardM");
          final int _cursorIndexOfBusinessF = CursorUtil.getColumnIndexOrThrow(_cursor, "use_prop_businessF");
          final int _cursorIndexOfBusinessM = CursorUtil.getColumnIndexOrThrow(_cursor, "use_prop_businessM");
          final int _cursorIndexOfAvtM = CursorUtil.getColumnIndexOrThrow(_cursor, "use_prop_avtM");
          final int _cursorIndexOfAvtF = CursorUtil.getColumnIndexOrThrow(_cursor, "use_prop__avtF");
          final int _cursorIndexOfCardF = CursorUtil.getColumnIndexOrThrow(_cursor, "use_prop_cardF");
          final int _cursorIndexOfVn = CursorUtil.getColumnIndexOrThrow(_cursor, "use_prop_vn");
          final int _cursorIndexOfVnM = CursorUtil.getColumnIndexOrThrow(_cursor, "use_prop_vnM");
          final int _cursorIndexOfProfileCtF = CursorUtil.getColumnIndexOrThrow(_cursor, "use_prop_ProfileCtF");
          final UserProfileInfo _result;
          if (_cursor.moveToFirst()) {
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final long _tmpGoldFrozen;
            _tmpGoldFrozen = _cursor.getLong(_cursorIndexOfGoldFrozen);
            final long _tmpGolds;
            _tmpGolds = _cursor.getLong(_cursorIndexOfGolds);
            final String _tmpHomepageBackground;
            if (_cursor.isNull(_cursorIndexOfHomepageBackground)) {
              _tmpHomepageBackground = null;
            } else {
              _tmpHomepageBackground = _cursor.getString(_cursorIndexOfHomepageBackground);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpIdcard;
            if (_cursor.isNull(_cursorIndexOfIdcard)) {
              _tmpIdcard = null;
            } else {
              _tmpIdcard = _cursor.getString(_cursorIndexOfIdcard);
            }
            final int _tmpIsGod;
            _tmpIsGod = _cursor.getInt(_cursorIndexOfIsGod);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final List<String> _tmpPicWall;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPicWall)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPicWall);
            }
            _tmpPicWall = UserInfoConverters.INSTANCE.toStringList(_tmp);
            final String _tmpQqUnionId;
            if (_cursor.isNull(_cursorIndexOfQqUnionId)) {
              _tmpQqUnionId = null;
            } else {
              _tmpQqUnionId = _cursor.getString(_cursorIndexOfQqUnionId);
            }
            final int _tmpRealAuthStatus;
            _tmpRealAuthStatus = _cursor.getInt(_cursorIndexOfRealAuthStatus);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final String _tmpSign;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmpSign = null;
            } else {
              _tmpSign = _cursor.getString(_cursorIndexOfSign);
            }
            final long _tmpStarCoinFrozen;
            _tmpStarCoinFrozen = _cursor.getLong(_cursorIndexOfStarCoinFrozen);
            final long _tmpStarCoins;
            _tmpStarCoins = _cursor.getLong(_cursorIndexOfStarCoins);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpTname;
            if (_cursor.isNull(_cursorIndexOfTname)) {
              _tmpTname = null;
            } else {
              _tmpTname = _cursor.getString(_cursorIndexOfTname);
            }
            final String _tmpWxUnionId;
            if (_cursor.isNull(_cursorIndexOfWxUnionId)) {
              _tmpWxUnionId = null;
            } else {
              _tmpWxUnionId = _cursor.getString(_cursorIndexOfWxUnionId);
            }
            final int _tmpIsVip;
            _tmpIsVip = _cursor.getInt(_cursorIndexOfIsVip);
            final String _tmpNickNameColor;
            if (_cursor.isNull(_cursorIndexOfNickNameColor)) {
              _tmpNickNameColor = null;
            } else {
              _tmpNickNameColor = _cursor.getString(_cursorIndexOfNickNameColor);
            }
            final String _tmpProfileColor;
            if (_cursor.isNull(_cursorIndexOfProfileColor)) {
              _tmpProfileColor = null;
            } else {
              _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
            }
            final String _tmpProfilePic;
            if (_cursor.isNull(_cursorIndexOfProfilePic)) {
              _tmpProfilePic = null;
            } else {
              _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            }
            final int _tmpYoungMode;
            _tmpYoungMode = _cursor.getInt(_cursorIndexOfYoungMode);
            final AvatarApplyModel _tmpAvatarApply;
            if (!(_cursor.isNull(_cursorIndexOfAvatar_1) && _cursor.isNull(_cursorIndexOfCheckRemark) && _cursor.isNull(_cursorIndexOfCheckStatus))) {
              final String _tmpAvatar_1;
              if (_cursor.isNull(_cursorIndexOfAvatar_1)) {
                _tmpAvatar_1 = null;
              } else {
                _tmpAvatar_1 = _cursor.getString(_cursorIndexOfAvatar_1);
              }
              final String _tmpCheckRemark;
              if (_cursor.isNull(_cursorIndexOfCheckRemark)) {
                _tmpCheckRemark = null;
              } else {
                _tmpCheckRemark = _cursor.getString(_cursorIndexOfCheckRemark);
              }
              final int _tmpCheckStatus;
              _tmpCheckStatus = _cursor.getInt(_cursorIndexOfCheckStatus);
              _tmpAvatarApply = new AvatarApplyModel(_tmpAvatar_1,_tmpCheckRemark,_tmpCheckStatus);
            } else {
              _tmpAvatarApply = null;
            }
            final UserSet _tmpUserSet;
            final int _tmpAllMsgNotice;
            _tmpAllMsgNotice = _cursor.getInt(_cursorIndexOfAllMsgNotice);
            final int _tmpChannelMsgNotice;
            _tmpChannelMsgNotice = _cursor.getInt(_cursorIndexOfChannelMsgNotice);
            final int _tmpChatMeNotice;
            _tmpChatMeNotice = _cursor.getInt(_cursorIndexOfChatMeNotice);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final int _tmpEchoEliminate;
            _tmpEchoEliminate = _cursor.getInt(_cursorIndexOfEchoEliminate);
            final String _tmpFriendTypes;
            if (_cursor.isNull(_cursorIndexOfFriendTypes)) {
              _tmpFriendTypes = null;
            } else {
              _tmpFriendTypes = _cursor.getString(_cursorIndexOfFriendTypes);
            }
            final int _tmpFriendTypes0;
            _tmpFriendTypes0 = _cursor.getInt(_cursorIndexOfFriendTypes0);
            final int _tmpFriendTypes1;
            _tmpFriendTypes1 = _cursor.getInt(_cursorIndexOfFriendTypes1);
            final int _tmpFriendTypes2;
            _tmpFriendTypes2 = _cursor.getInt(_cursorIndexOfFriendTypes2);
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            final int _tmpIsAllowNotice;
            _tmpIsAllowNotice = _cursor.getInt(_cursorIndexOfIsAllowNotice);
            final int _tmpIsRecStrangerMsg;
            _tmpIsRecStrangerMsg = _cursor.getInt(_cursorIndexOfIsRecStrangerMsg);
            final int _tmpMicBoost;
            _tmpMicBoost = _cursor.getInt(_cursorIndexOfMicBoost);
            final int _tmpMicrophoneVol;
            _tmpMicrophoneVol = _cursor.getInt(_cursorIndexOfMicrophoneVol);
            final int _tmpNoiseReduction;
            _tmpNoiseReduction = _cursor.getInt(_cursorIndexOfNoiseReduction);
            final int _tmpNoticeVolume;
            _tmpNoticeVolume = _cursor.getInt(_cursorIndexOfNoticeVolume);
            final int _tmpOrderMsgNotice;
            _tmpOrderMsgNotice = _cursor.getInt(_cursorIndexOfOrderMsgNotice);
            final int _tmpPrivateMsgNotice;
            _tmpPrivateMsgNotice = _cursor.getInt(_cursorIndexOfPrivateMsgNotice);
            final int _tmpSpeakerVol;
            _tmpSpeakerVol = _cursor.getInt(_cursorIndexOfSpeakerVol);
            final String _tmpSpkShortcutKey;
            if (_cursor.isNull(_cursorIndexOfSpkShortcutKey)) {
              _tmpSpkShortcutKey = null;
            } else {
              _tmpSpkShortcutKey = _cursor.getString(_cursorIndexOfSpkShortcutKey);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpVoiceInputType;
            _tmpVoiceInputType = _cursor.getInt(_cursorIndexOfVoiceInputType);
            final int _tmpEnterChannelNotice;
            _tmpEnterChannelNotice = _cursor.getInt(_cursorIndexOfEnterChannelNotice);
            final int _tmpExitChannelNotice;
            _tmpExitChannelNotice = _cursor.getInt(_cursorIndexOfExitChannelNotice);
            _tmpUserSet = new UserSet(_tmpAllMsgNotice,_tmpChannelMsgNotice,_tmpChatMeNotice,_tmpCreatedAt,_tmpEchoEliminate,_tmpFriendTypes,_tmpFriendTypes0,_tmpFriendTypes1,_tmpFriendTypes2,_tmpId_1,_tmpIsAllowNotice,_tmpIsRecStrangerMsg,_tmpMicBoost,_tmpMicrophoneVol,_tmpNoiseReduction,_tmpNoticeVolume,_tmpOrderMsgNotice,_tmpPrivateMsgNotice,_tmpSpeakerVol,_tmpSpkShortcutKey,_tmpUpdatedAt,_tmpUserId,_tmpVoiceInputType,_tmpEnterChannelNotice,_tmpExitChannelNotice);
            final UseProp _tmpUseProp;
            final String _tmpCardM;
            if (_cursor.isNull(_cursorIndexOfCardM)) {
              _tmpCardM = null;
            } else {
              _tmpCardM = _cursor.getString(_cursorIndexOfCardM);
            }
            final String _tmpBusinessF;
            if (_cursor.isNull(_cursorIndexOfBusinessF)) {
              _tmpBusinessF = null;
            } else {
              _tmpBusinessF = _cursor.getString(_cursorIndexOfBusinessF);
            }
            final String _tmpBusinessM;
            if (_cursor.isNull(_cursorIndexOfBusinessM)) {
              _tmpBusinessM = null;
            } else {
              _tmpBusinessM = _cursor.getString(_cursorIndexOfBusinessM);
            }
            final String _tmpAvtM;
            if (_cursor.isNull(_cursorIndexOfAvtM)) {
              _tmpAvtM = null;
            } else {
              _tmpAvtM = _cursor.getString(_cursorIndexOfAvtM);
            }
            final String _tmp_avtF;
            if (_cursor.isNull(_cursorIndexOfAvtF)) {
              _tmp_avtF = null;
            } else {
              _tmp_avtF = _cursor.getString(_cursorIndexOfAvtF);
            }
            final String _tmpCardF;
            if (_cursor.isNull(_cursorIndexOfCardF)) {
              _tmpCardF = null;
            } else {
              _tmpCardF = _cursor.getString(_cursorIndexOfCardF);
            }
            final String _tmpVn;
            if (_cursor.isNull(_cursorIndexOfVn)) {
              _tmpVn = null;
            } else {
              _tmpVn = _cursor.getString(_cursorIndexOfVn);
            }
            final String _tmpVnM;
            if (_cursor.isNull(_cursorIndexOfVnM)) {
              _tmpVnM = null;
            } else {
              _tmpVnM = _cursor.getString(_cursorIndexOfVnM);
            }
            final String _tmpProfileCtF;
            if (_cursor.isNull(_cursorIndexOfProfileCtF)) {
              _tmpProfileCtF = null;
            } else {
              _tmpProfileCtF = _cursor.getString(_cursorIndexOfProfileCtF);
            }
            _tmpUseProp = new UseProp(_tmpCardM,_tmpBusinessF,_tmpBusinessM,_tmpAvtM,_tmp_avtF,_tmpCardF,_tmpVn,_tmpVnM,_tmpProfileCtF);
            _result = new UserProfileInfo(_tmpAvatar,_tmpGoldFrozen,_tmpGolds,_tmpHomepageBackground,_tmpId,_tmpIdcard,_tmpIsGod,_tmpNickname,_tmpPhone,_tmpPicWall,_tmpAvatarApply,_tmpQqUnionId,_tmpRealAuthStatus,_tmpSex,_tmpSign,_tmpStarCoinFrozen,_tmpStarCoins,_tmpStatus,_tmpTname,_tmpUserSet,_tmpWxUnionId,_tmpUseProp,_tmpIsVip,_tmpNickNameColor,_tmpProfileColor,_tmpProfilePic,_tmpYoungMode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public int getYongMode(final int id) {
    final String _sql = "SELECT youth_mode FROM _table_user where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryAtAllMessageSound(final int id) {
    final String _sql = "SELECT user_set_allMsgNotice FROM _table_user where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryAtMeMessageSound(final int id) {
    final String _sql = "SELECT user_set_chatMeNotice FROM _table_user where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object queryPrivateSound(final int id, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT user_set_privateMsgNotice FROM _table_user where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public int queryChannelMessageSound(final int id) {
    final String _sql = "SELECT user_set_channelMsgNotice FROM _table_user where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryChannelLeaveRoom(final int id) {
    final String _sql = "SELECT user_set_exitChannelNotice FROM _table_user where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryChannelEnterRoom(final int id) {
    final String _sql = "SELECT user_set_enterChannelNotice FROM _table_user where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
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
