/*
 * Defines the Room database for eleven local tables and supplies the hooks Room's base class
 * cannot derive at run time. createOpenHelper wires a RoomOpenHelper delegate that creates, drops,
 * opens and validates the schema at version 6, then wraps it in the SQLite open-helper factory
 * taken from the configuration. The create, drop, validate, invalidation-tracker and clear steps
 * each name the same eleven tables, so a table added or renamed must change in all of them. The
 * DAO accessors build each DAO once on first use, bind it to this database and cache it in a
 * volatile field shared by all threads.
 */
package com.game.play.mate.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.game.play.mate.data.db.dao.CommunityInfoDao;
import com.game.play.mate.data.db.dao.CommunityInfoDao_Impl;
import com.game.play.mate.data.db.dao.HomeBannerDao;
import com.game.play.mate.data.db.dao.HomeBannerDao_Impl;
import com.game.play.mate.data.db.dao.HotCommunityDao;
import com.game.play.mate.data.db.dao.HotCommunityDao_Impl;
import com.game.play.mate.data.db.dao.HotCommunityRemoteKeysDao;
import com.game.play.mate.data.db.dao.HotCommunityRemoteKeysDao_Impl;
import com.game.play.mate.data.db.dao.JoinCommunityDao;
import com.game.play.mate.data.db.dao.JoinCommunityDao_Impl;
import com.game.play.mate.data.db.dao.LoginDao;
import com.game.play.mate.data.db.dao.LoginDao_Impl;
import com.game.play.mate.data.db.dao.MsgreOptDao;
import com.game.play.mate.data.db.dao.MsgreOptDao_Impl;
import com.game.play.mate.data.db.dao.PrivacyPolicyDao;
import com.game.play.mate.data.db.dao.PrivacyPolicyDao_Impl;
import com.game.play.mate.data.db.dao.UserInfoDao;
import com.game.play.mate.data.db.dao.UserInfoDao_Impl;
import com.game.play.mate.data.db.dao.UserPropDao;
import com.game.play.mate.data.db.dao.UserPropDao_Impl;
import com.game.play.mate.data.db.dao.UserPropRemoteKeysDao;
import com.game.play.mate.data.db.dao.UserPropRemoteKeysDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.AutoMigrationOne;
import migration.AutoMigrationTwo;
import migration.AutoMigrationThree;
import migration.AutoMigrationFour;
import migration.AutoMigrationFive;

/**
 * Concrete subclass of RoomDB. App code reaches the DAO accessors and clearAllTables through
 * RoomDB; the other overrides are hooks that Room's base class calls while building, opening or
 * migrating the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDB_Impl extends RoomDB {
  // Cached login DAO, null until loginDao() first runs. It is volatile so that a thread reading it
  // outside the lock in loginDao() sees the instance only after its constructor has finished.
  public volatile LoginDao _loginDao;

  // Set by communityInfoDao() under the same lazy, double-checked scheme. It is written once under
  // the database lock and then read without locking.
  public volatile CommunityInfoDao _communityInfoDao;

  // Holds the PrivacyPolicyDao_Impl once privacyPolicyDao() has built it. Volatile for the same
  // lock-free read as the other DAO fields.
  public volatile PrivacyPolicyDao _privacyPolicyDao;

  // Lazily filled by userInfoDao(). While it is null, the next call takes the lock and creates the
  // instance.
  public volatile UserInfoDao _userInfoDao;

  // Lazily filled by msgreOptDao(). Volatile so the unsynchronised null check in that method is
  // sound.
  public volatile MsgreOptDao _msgreOptDao;

  // Lazily filled by joinCommunityDao(). Only the first successful call writes it.
  public volatile JoinCommunityDao _joinCommunityDao;

  // Lazily filled by hotCommunityDao(). It shares the database-wide lock with every other DAO
  // field.
  public volatile HotCommunityDao _hotCommunityDao;

  // Lazily filled by hotCommunityRemoteKeysDao(). It is read first without the lock, then checked
  // again under it.
  public volatile HotCommunityRemoteKeysDao _hotCommunityRemoteKeysDao;

  // Lazily filled by homeBannerDao(). It holds the single instance that all callers share.
  public volatile HomeBannerDao _homeBannerDao;

  // Lazily filled by userPropRemoteKeysDao(). Like every field here, it is published through a
  // volatile write.
  public volatile UserPropRemoteKeysDao _userPropRemoteKeysDao;

  // Lazily filled by userPropDao(), the last of the eleven cached DAOs.
  public volatile UserPropDao _userPropDao;

  // Room calls this while initialising the database. The returned helper opens the file lazily,
  // and its callback routes SQLite's create, upgrade, downgrade and open events into the delegate
  // defined inline below.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 6 is the schema version this code expects. On a new file, RoomOpenHelper calls
    // createAllTables and then onCreate. On an older file, it runs the registered migrations and
    // then onValidateSchema. The two strings after the delegate are the identity hash and the
    // legacy hash, which RoomOpenHelper compares with the value stored in room_master_table on
    // open. A mismatch stops the open with an exception rather than letting the code use a schema
    // it does not describe.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Runs only when SQLite reports a newly created file, or after a destructive drop. IF NOT
      // EXISTS keeps each statement harmless if the table is already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every CREATE statement must produce exactly the columns, types, nullability, primary key
        // and defaults that onValidateSchema expects, or the first open fails validation. Here
        // `id` is a nullable INTEGER single-column primary key, which SQLite treats as the rowid
        // alias. An insert with a null id therefore gets the next rowid assigned instead of
        // storing null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login_model` (`id` INTEGER, `user_id` INTEGER NOT NULL, `avatar` TEXT, `nickname` TEXT NOT NULL, `birthday` TEXT NOT NULL, `sex` INTEGER NOT NULL, `access_token` TEXT NOT NULL, `im_token` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // `group` is an SQL keyword, which is why identifiers are backquoted. Any hand-written
        // query against this table needs the same quoting.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `community_info` (`id` INTEGER, `group` TEXT, `is_receive_msg` INTEGER NOT NULL, `isMsgBlock` INTEGER, `permissionSlugs` TEXT NOT NULL, `roleId` INTEGER NOT NULL, `muteSystem` INTEGER NOT NULL, `toUserId` INTEGER, PRIMARY KEY(`id`))");
        // This table has 61 columns. Groups sharing a prefix (user_avatar_, user_set_, use_prop_)
        // are stored flat in the same row, keyed by `id`. The DEFAULT clauses supply a value when
        // an insert omits the column, and each default must match the string given for that column
        // in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `_table_user` (`avatar` TEXT NOT NULL, `goldFrozen` INTEGER NOT NULL, `golds` INTEGER NOT NULL, `homepageBackground` TEXT NOT NULL, `id` INTEGER NOT NULL, `idcard` TEXT NOT NULL, `isGod` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `phone` TEXT NOT NULL, `picWall` TEXT NOT NULL, `qqUnionId` TEXT NOT NULL, `realAuthStatus` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `sign` TEXT, `starCoinFrozen` INTEGER NOT NULL, `starCoins` INTEGER NOT NULL, `status` INTEGER NOT NULL, `tname` TEXT NOT NULL, `wxUnionId` TEXT NOT NULL, `isVip` INTEGER NOT NULL DEFAULT 0, `nickname_color` TEXT NOT NULL DEFAULT '', `profile_banner_color` TEXT NOT NULL DEFAULT '', `profile_banner_pic` TEXT DEFAULT '', `youth_mode` INTEGER NOT NULL DEFAULT 0, `user_avatar_avatar` TEXT, `user_avatar_checkRemark` TEXT, `user_avatar_checkStatus` INTEGER, `user_set_allMsgNotice` INTEGER NOT NULL, `user_set_channelMsgNotice` INTEGER NOT NULL, `user_set_chatMeNotice` INTEGER NOT NULL, `user_set_createdAt` TEXT NOT NULL, `user_set_echoEliminate` INTEGER NOT NULL, `user_set_friendTypes` TEXT NOT NULL, `user_set_friendTypes0` INTEGER NOT NULL, `user_set_friendTypes1` INTEGER NOT NULL, `user_set_friendTypes2` INTEGER NOT NULL, `user_set_id` INTEGER NOT NULL, `user_set_isAllowNotice` INTEGER NOT NULL, `user_set_isRecStrangerMsg` INTEGER NOT NULL, `user_set_micBoost` INTEGER NOT NULL, `user_set_microphoneVol` INTEGER NOT NULL, `user_set_noiseReduction` INTEGER NOT NULL, `user_set_noticeVolume` INTEGER NOT NULL, `user_set_orderMsgNotice` INTEGER NOT NULL, `user_set_privateMsgNotice` INTEGER NOT NULL, `user_set_speakerVol` INTEGER NOT NULL, `user_set_spkShortcutKey` TEXT NOT NULL, `user_set_updatedAt` TEXT NOT NULL, `user_set_userId` INTEGER NOT NULL, `user_set_voiceInputType` INTEGER NOT NULL, `user_set_enterChannelNotice` INTEGER NOT NULL, `user_set_exitChannelNotice` INTEGER NOT NULL, `use_prop_cardM` TEXT NOT NULL, `use_prop_businessF` TEXT NOT NULL, `use_prop_businessM` TEXT NOT NULL, `use_prop_avtM` TEXT NOT NULL, `use_prop__avtF` TEXT NOT NULL, `use_prop_cardF` TEXT NOT NULL, `use_prop_vn` TEXT NOT NULL, `use_prop_vnM` TEXT NOT NULL, `use_prop_ProfileCtF` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `_privacyPolicy` (`id` INTEGER, `privacyPolicy` TEXT NOT NULL, `userAgreement` TEXT NOT NULL, `cancellationNotice` TEXT NOT NULL, `communityGuidelines` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Unlike the INTEGER keys above, this key is TEXT NOT NULL, so it is not a rowid alias and
        // every row must supply its own id. A second row with the same id either fails or
        // replaces, depending on the conflict clause the insert uses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `caldetec_user` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // `desc` is another keyword column. isOpenGameCard and gameTeamChannelId carry DEFAULT 0,
        // which validation also expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `_join_community` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `_icon` TEXT NOT NULL, `background` TEXT NOT NULL, `owner_id` INTEGER NOT NULL, `desc` TEXT NOT NULL, `official_type` INTEGER NOT NULL, `channel_ids` TEXT NOT NULL, `isOpenRecp` INTEGER NOT NULL, `isOpenGameCard` INTEGER NOT NULL DEFAULT 0, `group_default_channel_id` INTEGER NOT NULL, `gameTeamChannelId` INTEGER NOT NULL DEFAULT 0, `vn` TEXT NOT NULL, `vnImageUrl` TEXT NOT NULL, `disturb` INTEGER NOT NULL, `communityMsg` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // `onlineNum` is TEXT here, while the similar column in home_banner is INTEGER. Each must
        // keep its own declared type to pass validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hot_community` (`background` TEXT NOT NULL, `desc` TEXT NOT NULL, `icon` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `officialType` INTEGER NOT NULL, `onlineNum` TEXT NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds one row per `repoId`. `prevKey` and `nextKey` have no NOT NULL constraint, so
        // either can be stored as null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `community_remote_keys` (`repoId` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`repoId`))");
        // The primary key is `groupId`, not `home_banner_id`. Two rows with the same
        // home_banner_id but different groupId values can coexist, while a second row for an
        // existing groupId collides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_banner` (`groupId` INTEGER NOT NULL, `contentPic` TEXT NOT NULL, `titlePic` TEXT NOT NULL, `home_banner_desc` TEXT NOT NULL, `home_banner_id` INTEGER NOT NULL, `home_banner_name` TEXT NOT NULL, `home_banner_officialType` INTEGER NOT NULL, `home_banner_onlineNum` INTEGER NOT NULL, `home_banner_status` INTEGER NOT NULL, `home_banner_icon` TEXT NOT NULL, `home_banner_memberCount` INTEGER NOT NULL, `home_banner_memberOnlineCount` INTEGER NOT NULL, PRIMARY KEY(`groupId`))");
        // Same shape as community_remote_keys plus a non-null `cateId`. No default is given, so
        // every insert must supply it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_prop_remote_keys` (`repoId` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, `cateId` INTEGER NOT NULL, PRIMARY KEY(`repoId`))");
        // `index` is an SQL keyword and must stay backquoted in any statement that names it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `_user_prop` (`id` INTEGER NOT NULL, `cateId` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `_status` INTEGER NOT NULL, `index` INTEGER NOT NULL, `user_prop_info_name` TEXT NOT NULL, `user_prop_info_img` TEXT NOT NULL, `user_prop_info_propFile` TEXT NOT NULL, `user_prop_info__user_prop_levellevelIcon` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table sits outside the entity list. The drop, clear and tracker steps
        // in this class leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps a single row. Its identity_hash equals the
        // first hash passed to RoomOpenHelper, so the next open's identity check passes for a file
        // this code created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '79370bdcd20b8a8095037d0473eba3a4')");
      }

      // RoomOpenHelper calls this for a destructive upgrade or downgrade, when the builder allows
      // that fallback and no migration path reaches the target version. createAllTables then
      // rebuilds the empty schema. The drop order does not matter because no table declares a
      // foreign key, as the empty foreign-key sets in onValidateSchema show. All stored rows are
      // lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `login_model`");
        _db.execSQL("DROP TABLE IF EXISTS `community_info`");
        _db.execSQL("DROP TABLE IF EXISTS `_table_user`");
        _db.execSQL("DROP TABLE IF EXISTS `_privacyPolicy`");
        _db.execSQL("DROP TABLE IF EXISTS `caldetec_user`");
        _db.execSQL("DROP TABLE IF EXISTS `_join_community`");
        _db.execSQL("DROP TABLE IF EXISTS `hot_community`");
        _db.execSQL("DROP TABLE IF EXISTS `community_remote_keys`");
        _db.execSQL("DROP TABLE IF EXISTS `home_banner`");
        _db.execSQL("DROP TABLE IF EXISTS `user_prop_remote_keys`");
        _db.execSQL("DROP TABLE IF EXISTS `_user_prop`");
        // mCallbacks holds the callbacks added to the builder and is null when none were added.
        // Each callback is told about the wipe after the tables are already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once on a newly created file, right after createAllTables. It only forwards the
      // event, so builder callbacks see the complete but empty schema.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration and validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the connection on the base class and then sets up the invalidation tracker on
        // it. Builder callbacks run last, with both steps already done.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes Room's full-text-search content-sync triggers
      // so that migrations can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty because nothing needs rebuilding after migration: createInvalidationTracker declares
      // no views and no full-text shadow tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in turn against what the entities expect. For each one it builds an
      // expected TableInfo from a column map plus empty foreign-key and index sets, reads the real
      // table, and compares the two. RoomOpenHelper calls this after creating a file from scratch
      // or running migrations.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // TableInfo.Column arguments are name, type affinity, notNull, primary-key position,
        // default SQL and origin. For example, "id", "INTEGER", false, 1, null describes a
        // nullable column that is the first and only primary-key column with no default, matching
        // `id` INTEGER in the CREATE statement. Position 0 marks a column outside the key.
        final HashMap<String, TableInfo.Column> _columnsLoginModel = new HashMap<String, TableInfo.Column>(8);
        _columnsLoginModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginModel.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginModel.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginModel.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginModel.put("birthday", new TableInfo.Column("birthday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginModel.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginModel.put("access_token", new TableInfo.Column("access_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginModel.put("im_token", new TableInfo.Column("im_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so empty sets are expected. An index found on
        // the real table but not listed here would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginModel = new TableInfo("login_model", _columnsLoginModel, _foreignKeysLoginModel, _indicesLoginModel);
        final TableInfo _existingLoginModel = TableInfo.read(_db, "login_model");
        if (!_infoLoginModel.equals(_existingLoginModel)) {
          // The result names the table, the entity class, and both the expected and the found
          // description. RoomOpenHelper turns an invalid result into an IllegalStateException, so
          // the tables after the first mismatch are never checked.
          return new RoomOpenHelper.ValidationResult(false, "login_model(com.game.play.mate.model.LoginModel).\n"
                  + " Expected:\n" + _infoLoginModel + "\n"
                  + " Found:\n" + _existingLoginModel);
        }
        // Besides the nullable key `id`, only `group`, `isMsgBlock` and `toUserId` are expected to
        // accept null here.
        final HashMap<String, TableInfo.Column> _columnsCommunityInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsCommunityInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityInfo.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityInfo.put("is_receive_msg", new TableInfo.Column("is_receive_msg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityInfo.put("isMsgBlock", new TableInfo.Column("isMsgBlock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityInfo.put("permissionSlugs", new TableInfo.Column("permissionSlugs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityInfo.put("roleId", new TableInfo.Column("roleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityInfo.put("muteSystem", new TableInfo.Column("muteSystem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityInfo.put("toUserId", new TableInfo.Column("toUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityInfo = new TableInfo("community_info", _columnsCommunityInfo, _foreignKeysCommunityInfo, _indicesCommunityInfo);
        final TableInfo _existingCommunityInfo = TableInfo.read(_db, "community_info");
        if (!_infoCommunityInfo.equals(_existingCommunityInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "community_info(com.game.play.mate.model.CommunityInfo).\n"
                  + " Expected:\n" + _infoCommunityInfo + "\n"
                  + " Found:\n" + _existingCommunityInfo);
        }
        // Capacity 61 equals the number of columns put below, one for each column in the CREATE
        // statement for _table_user. Adding a field means adding it in both places.
        final HashMap<String, TableInfo.Column> _columnsTableUser = new HashMap<String, TableInfo.Column>(61);
        _columnsTableUser.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("goldFrozen", new TableInfo.Column("goldFrozen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("golds", new TableInfo.Column("golds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("homepageBackground", new TableInfo.Column("homepageBackground", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("idcard", new TableInfo.Column("idcard", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("isGod", new TableInfo.Column("isGod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("picWall", new TableInfo.Column("picWall", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("qqUnionId", new TableInfo.Column("qqUnionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("realAuthStatus", new TableInfo.Column("realAuthStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("sign", new TableInfo.Column("sign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("starCoinFrozen", new TableInfo.Column("starCoinFrozen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("starCoins", new TableInfo.Column("starCoins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("tname", new TableInfo.Column("tname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("wxUnionId", new TableInfo.Column("wxUnionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are given as the SQL text of the DEFAULT clause, quotes included for text
        // columns. This lets them be compared with the default SQLite reports for the column.
        _columnsTableUser.put("isVip", new TableInfo.Column("isVip", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("nickname_color", new TableInfo.Column("nickname_color", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("profile_banner_color", new TableInfo.Column("profile_banner_color", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // profile_banner_pic is the only defaulted column that also accepts null, matching its
        // CREATE definition, which has no NOT NULL.
        _columnsTableUser.put("profile_banner_pic", new TableInfo.Column("profile_banner_pic", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("youth_mode", new TableInfo.Column("youth_mode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // The user_avatar_ columns are all nullable. The user_set_ and use_prop_ groups that
        // follow are all NOT NULL.
        _columnsTableUser.put("user_avatar_avatar", new TableInfo.Column("user_avatar_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_avatar_checkRemark", new TableInfo.Column("user_avatar_checkRemark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_avatar_checkStatus", new TableInfo.Column("user_avatar_checkStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_allMsgNotice", new TableInfo.Column("user_set_allMsgNotice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_channelMsgNotice", new TableInfo.Column("user_set_channelMsgNotice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_chatMeNotice", new TableInfo.Column("user_set_chatMeNotice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_createdAt", new TableInfo.Column("user_set_createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_echoEliminate", new TableInfo.Column("user_set_echoEliminate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_friendTypes", new TableInfo.Column("user_set_friendTypes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_friendTypes0", new TableInfo.Column("user_set_friendTypes0", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_friendTypes1", new TableInfo.Column("user_set_friendTypes1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_friendTypes2", new TableInfo.Column("user_set_friendTypes2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_id", new TableInfo.Column("user_set_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_isAllowNotice", new TableInfo.Column("user_set_isAllowNotice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_isRecStrangerMsg", new TableInfo.Column("user_set_isRecStrangerMsg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_micBoost", new TableInfo.Column("user_set_micBoost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_microphoneVol", new TableInfo.Column("user_set_microphoneVol", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_noiseReduction", new TableInfo.Column("user_set_noiseReduction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_noticeVolume", new TableInfo.Column("user_set_noticeVolume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_orderMsgNotice", new TableInfo.Column("user_set_orderMsgNotice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_privateMsgNotice", new TableInfo.Column("user_set_privateMsgNotice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_speakerVol", new TableInfo.Column("user_set_speakerVol", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_spkShortcutKey", new TableInfo.Column("user_set_spkShortcutKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_updatedAt", new TableInfo.Column("user_set_updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_userId", new TableInfo.Column("user_set_userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_voiceInputType", new TableInfo.Column("user_set_voiceInputType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_enterChannelNotice", new TableInfo.Column("user_set_enterChannelNotice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_set_exitChannelNotice", new TableInfo.Column("user_set_exitChannelNotice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("use_prop_cardM", new TableInfo.Column("use_prop_cardM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("use_prop_businessF", new TableInfo.Column("use_prop_businessF", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("use_prop_businessM", new TableInfo.Column("use_prop_businessM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("use_prop_avtM", new TableInfo.Column("use_prop_avtM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("use_prop__avtF", new TableInfo.Column("use_prop__avtF", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("use_prop_cardF", new TableInfo.Column("use_prop_cardF", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("use_prop_vn", new TableInfo.Column("use_prop_vn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("use_prop_vnM", new TableInfo.Column("use_prop_vnM", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This column carries a text default, so it is the only use_prop_ column an insert may
        // omit.
        _columnsTableUser.put("use_prop_ProfileCtF", new TableInfo.Column("use_prop_ProfileCtF", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableUser = new TableInfo("_table_user", _columnsTableUser, _foreignKeysTableUser, _indicesTableUser);
        final TableInfo _existingTableUser = TableInfo.read(_db, "_table_user");
        if (!_infoTableUser.equals(_existingTableUser)) {
          return new RoomOpenHelper.ValidationResult(false, "_table_user(com.game.play.mate.model.UserProfileInfo).\n"
                  + " Expected:\n" + _infoTableUser + "\n"
                  + " Found:\n" + _existingTableUser);
        }
        // `id` is a nullable INTEGER key like the one in login_model, so SQLite assigns it when a
        // row is inserted with null. The four text columns must be non-null.
        final HashMap<String, TableInfo.Column> _columnsPrivacyPolicy = new HashMap<String, TableInfo.Column>(5);
        _columnsPrivacyPolicy.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyPolicy.put("privacyPolicy", new TableInfo.Column("privacyPolicy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyPolicy.put("userAgreement", new TableInfo.Column("userAgreement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyPolicy.put("cancellationNotice", new TableInfo.Column("cancellationNotice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyPolicy.put("communityGuidelines", new TableInfo.Column("communityGuidelines", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrivacyPolicy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrivacyPolicy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrivacyPolicy = new TableInfo("_privacyPolicy", _columnsPrivacyPolicy, _foreignKeysPrivacyPolicy, _indicesPrivacyPolicy);
        final TableInfo _existingPrivacyPolicy = TableInfo.read(_db, "_privacyPolicy");
        if (!_infoPrivacyPolicy.equals(_existingPrivacyPolicy)) {
          return new RoomOpenHelper.ValidationResult(false, "_privacyPolicy(com.game.play.mate.model.UserPrivacyPolicyModel).\n"
                  + " Expected:\n" + _infoPrivacyPolicy + "\n"
                  + " Found:\n" + _existingPrivacyPolicy);
        }
        // The key here is declared TEXT with notNull true. With primary-key position 1, it is the
        // whole key.
        final HashMap<String, TableInfo.Column> _columnsCaldetecUser = new HashMap<String, TableInfo.Column>(2);
        _columnsCaldetecUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaldetecUser.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaldetecUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaldetecUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaldetecUser = new TableInfo("caldetec_user", _columnsCaldetecUser, _foreignKeysCaldetecUser, _indicesCaldetecUser);
        final TableInfo _existingCaldetecUser = TableInfo.read(_db, "caldetec_user");
        if (!_infoCaldetecUser.equals(_existingCaldetecUser)) {
          return new RoomOpenHelper.ValidationResult(false, "caldetec_user(com.game.play.mate.model.CaldetecOpt).\n"
                  + " Expected:\n" + _infoCaldetecUser + "\n"
                  + " Found:\n" + _existingCaldetecUser);
        }
        // Sixteen columns. isOpenGameCard and gameTeamChannelId are expected with default "0", and
        // no other column has a default.
        final HashMap<String, TableInfo.Column> _columnsJoinCommunity = new HashMap<String, TableInfo.Column>(16);
        _columnsJoinCommunity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinCommunity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinCommunity.put("_icon", new TableInfo.Column("_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinCommunity.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinCommunity.put("owner_id", new TableInfo.Column("owner_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinCommunity.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinCommunity.put("official_type", new TableInfo.Column("official_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinCommunity.put("channel_ids", new TableInfo.Column("channel_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinCommunity.put("isOpenRecp", new TableInfo.Column("isOpenRecp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinCommunity.put("isOpenGameCard", new TableInfo.Column("isOpenGameCard", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinCommunity.put("group_default_channel_id", new TableInfo.Column("group_default_channel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinCommunity.put("gameTeamChannelId", new TableInfo.Column("gameTeamChannelId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinCommunity.put("vn", new TableInfo.Column("vn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinCommunity.put("vnImageUrl", new TableInfo.Column("vnImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinCommunity.put("disturb", new TableInfo.Column("disturb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJoinCommunity.put("communityMsg", new TableInfo.Column("communityMsg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJoinCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJoinCommunity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJoinCommunity = new TableInfo("_join_community", _columnsJoinCommunity, _foreignKeysJoinCommunity, _indicesJoinCommunity);
        final TableInfo _existingJoinCommunity = TableInfo.read(_db, "_join_community");
        if (!_infoJoinCommunity.equals(_existingJoinCommunity)) {
          return new RoomOpenHelper.ValidationResult(false, "_join_community(com.game.play.mate.model.CommunityListModel).\n"
                  + " Expected:\n" + _infoJoinCommunity + "\n"
                  + " Found:\n" + _existingJoinCommunity);
        }
        // All eight columns are NOT NULL with no defaults, and the INTEGER `id` is the whole key.
        final HashMap<String, TableInfo.Column> _columnsHotCommunity = new HashMap<String, TableInfo.Column>(8);
        _columnsHotCommunity.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotCommunity.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotCommunity.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotCommunity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotCommunity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotCommunity.put("officialType", new TableInfo.Column("officialType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotCommunity.put("onlineNum", new TableInfo.Column("onlineNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHotCommunity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotCommunity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHotCommunity = new TableInfo("hot_community", _columnsHotCommunity, _foreignKeysHotCommunity, _indicesHotCommunity);
        final TableInfo _existingHotCommunity = TableInfo.read(_db, "hot_community");
        if (!_infoHotCommunity.equals(_existingHotCommunity)) {
          return new RoomOpenHelper.ValidationResult(false, "hot_community(com.game.play.mate.model.CommunityModel).\n"
                  + " Expected:\n" + _infoHotCommunity + "\n"
                  + " Found:\n" + _existingHotCommunity);
        }
        // Three columns. user_prop_remote_keys below repeats this shape with an extra cateId, and
        // the two tables are validated separately.
        final HashMap<String, TableInfo.Column> _columnsCommunityRemoteKeys = new HashMap<String, TableInfo.Column>(3);
        _columnsCommunityRemoteKeys.put("repoId", new TableInfo.Column("repoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunityRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunityRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunityRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunityRemoteKeys = new TableInfo("community_remote_keys", _columnsCommunityRemoteKeys, _foreignKeysCommunityRemoteKeys, _indicesCommunityRemoteKeys);
        final TableInfo _existingCommunityRemoteKeys = TableInfo.read(_db, "community_remote_keys");
        if (!_infoCommunityRemoteKeys.equals(_existingCommunityRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "community_remote_keys(com.game.play.mate.data.db.entity.CommunityRemoteKeys).\n"
                  + " Expected:\n" + _infoCommunityRemoteKeys + "\n"
                  + " Found:\n" + _existingCommunityRemoteKeys);
        }
        // `groupId` at key position 1 is the whole primary key. All twelve columns are NOT NULL
        // with no defaults, so every insert must supply each one.
        final HashMap<String, TableInfo.Column> _columnsHomeBanner = new HashMap<String, TableInfo.Column>(12);
        _columnsHomeBanner.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("contentPic", new TableInfo.Column("contentPic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("titlePic", new TableInfo.Column("titlePic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("home_banner_desc", new TableInfo.Column("home_banner_desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("home_banner_id", new TableInfo.Column("home_banner_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("home_banner_name", new TableInfo.Column("home_banner_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("home_banner_officialType", new TableInfo.Column("home_banner_officialType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("home_banner_onlineNum", new TableInfo.Column("home_banner_onlineNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("home_banner_status", new TableInfo.Column("home_banner_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("home_banner_icon", new TableInfo.Column("home_banner_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("home_banner_memberCount", new TableInfo.Column("home_banner_memberCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBanner.put("home_banner_memberOnlineCount", new TableInfo.Column("home_banner_memberOnlineCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeBanner = new TableInfo("home_banner", _columnsHomeBanner, _foreignKeysHomeBanner, _indicesHomeBanner);
        final TableInfo _existingHomeBanner = TableInfo.read(_db, "home_banner");
        if (!_infoHomeBanner.equals(_existingHomeBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "home_banner(com.game.play.mate.model.HomeBanner).\n"
                  + " Expected:\n" + _infoHomeBanner + "\n"
                  + " Found:\n" + _existingHomeBanner);
        }
        // Apart from `repoId`, `cateId` is the only non-null column in this table.
        final HashMap<String, TableInfo.Column> _columnsUserPropRemoteKeys = new HashMap<String, TableInfo.Column>(4);
        _columnsUserPropRemoteKeys.put("repoId", new TableInfo.Column("repoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropRemoteKeys.put("cateId", new TableInfo.Column("cateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPropRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPropRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPropRemoteKeys = new TableInfo("user_prop_remote_keys", _columnsUserPropRemoteKeys, _foreignKeysUserPropRemoteKeys, _indicesUserPropRemoteKeys);
        final TableInfo _existingUserPropRemoteKeys = TableInfo.read(_db, "user_prop_remote_keys");
        if (!_infoUserPropRemoteKeys.equals(_existingUserPropRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "user_prop_remote_keys(com.game.play.mate.data.db.entity.UserPropRemoteKeys).\n"
                  + " Expected:\n" + _infoUserPropRemoteKeys + "\n"
                  + " Found:\n" + _existingUserPropRemoteKeys);
        }
        // Nine columns, all NOT NULL with no defaults. The key column `id` is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsUserProp = new HashMap<String, TableInfo.Column>(9);
        _columnsUserProp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProp.put("cateId", new TableInfo.Column("cateId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProp.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProp.put("_status", new TableInfo.Column("_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProp.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProp.put("user_prop_info_name", new TableInfo.Column("user_prop_info_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProp.put("user_prop_info_img", new TableInfo.Column("user_prop_info_img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProp.put("user_prop_info_propFile", new TableInfo.Column("user_prop_info_propFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Column names are matched exactly, case and underscores included, so this long name must
        // equal the one in the CREATE statement.
        _columnsUserProp.put("user_prop_info__user_prop_levellevelIcon", new TableInfo.Column("user_prop_info__user_prop_levellevelIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProp = new TableInfo("_user_prop", _columnsUserProp, _foreignKeysUserProp, _indicesUserProp);
        final TableInfo _existingUserProp = TableInfo.read(_db, "_user_prop");
        if (!_infoUserProp.equals(_existingUserProp)) {
          return new RoomOpenHelper.ValidationResult(false, "_user_prop(com.game.play.mate.data.db.entity.UserPropEntity).\n"
                  + " Expected:\n" + _infoUserProp + "\n"
                  + " Found:\n" + _existingUserProp);
        }
        // Reached only when all eleven tables matched, and the open then continues normally.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "79370bdcd20b8a8095037d0473eba3a4", "3df3272504a51318515a6298c416954c");
    // The name comes from the builder configuration; a null name gives an in-memory database.
    // _openCallback is what links SQLite's lifecycle events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory also comes from the builder configuration. The helper it creates is what the
    // base class later asks for readable and writable connections.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Builds the tracker that records which tables changed, so that observable queries over them can
  // run again after writes.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables to map to content tables
    // and no views that depend on tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches only the tables named here, so a table left out of this list would never
    // trigger a refresh. The names must match the CREATE statements exactly.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "login_model","community_info","_table_user","_privacyPolicy","caldetec_user","_join_community","hot_community","community_remote_keys","home_banner","user_prop_remote_keys","_user_prop");
  }

  // Empties every entity table without dropping it. It runs all deletes in one transaction, then
  // checkpoints the log and compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes and VACUUM can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begins the transaction through the base class rather than directly on _db. That way the
      // invalidation tracker syncs its triggers first and records the deletions.
      super.beginTransaction();
      // Deleting rows leaves the tables, their schema and room_master_table in place, so the
      // identity check on the next open still passes.
      _db.execSQL("DELETE FROM `login_model`");
      _db.execSQL("DELETE FROM `community_info`");
      _db.execSQL("DELETE FROM `_table_user`");
      _db.execSQL("DELETE FROM `_privacyPolicy`");
      _db.execSQL("DELETE FROM `caldetec_user`");
      _db.execSQL("DELETE FROM `_join_community`");
      _db.execSQL("DELETE FROM `hot_community`");
      _db.execSQL("DELETE FROM `community_remote_keys`");
      _db.execSQL("DELETE FROM `home_banner`");
      _db.execSQL("DELETE FROM `user_prop_remote_keys`");
      _db.execSQL("DELETE FROM `_user_prop`");
      // This only marks success; endTransaction performs the commit. If any DELETE throws, this
      // line is skipped and endTransaction rolls back every deletion.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so it also runs on failure. When the outermost transaction ends, the base
      // class has the tracker refresh so observers see the emptied tables.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already had one
      // open around this call. Otherwise it rebuilds the file to release the space the deleted
      // rows used.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Keys are the DAO interfaces, and values are the converter classes each implementation reports
  // it needs. Room matches these against converter instances given to the builder and fails when a
  // required one is missing.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LoginDao.class, LoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommunityInfoDao.class, CommunityInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrivacyPolicyDao.class, PrivacyPolicyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MsgreOptDao.class, MsgreOptDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JoinCommunityDao.class, JoinCommunityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HotCommunityDao.class, HotCommunityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HotCommunityRemoteKeysDao.class, HotCommunityRemoteKeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeBannerDao.class, HomeBannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserPropRemoteKeysDao.class, UserPropRemoteKeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserPropDao.class, UserPropDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration needs a spec class, so the set is empty. Room then has no spec instances to
  // build for the map passed to getAutoMigrations.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Room adds these to its migration container alongside any migrations given to the builder. Each
  // object carries its own start and end versions, and Room chains those that connect to move an
  // older file up to version 6 before validation.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList returns a fixed-size list, and the five migration objects are created anew on
    // every call.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[]{
        new AutoMigrationOne(),
        new AutoMigrationTwo(),
        new AutoMigrationThree(),
        new AutoMigrationFour(),
        new AutoMigrationFive()});
    return _autoMigrations;
  }

  // Returns the single LoginDao_Impl for this database, creating it on the first call. The
  // unlocked check is the fast path once the field is set. The second check under the lock stops
  // two threads that both saw null from each building an instance.
  @Override
  public LoginDao loginDao() {
    if (_loginDao != null) {
      return _loginDao;
    } else {
      // Locks on the database object itself, which every accessor below also uses, so first-time
      // creation of different DAOs is serialised as well.
      synchronized(this) {
        if(_loginDao == null) {
          _loginDao = new LoginDao_Impl(this);
        }
        return _loginDao;
      }
    }
  }

  // Same double-checked pattern as loginDao(). The CommunityInfoDao_Impl is constructed with this
  // database, which it receives as its only argument.
  @Override
  public CommunityInfoDao communityInfoDao() {
    if (_communityInfoDao != null) {
      return _communityInfoDao;
    } else {
      synchronized(this) {
        if(_communityInfoDao == null) {
          _communityInfoDao = new CommunityInfoDao_Impl(this);
        }
        return _communityInfoDao;
      }
    }
  }

  // After the first call the field is non-null, so later calls return it without ever taking the
  // lock.
  @Override
  public PrivacyPolicyDao privacyPolicyDao() {
    if (_privacyPolicyDao != null) {
      return _privacyPolicyDao;
    } else {
      synchronized(this) {
        if(_privacyPolicyDao == null) {
          _privacyPolicyDao = new PrivacyPolicyDao_Impl(this);
        }
        return _privacyPolicyDao;
      }
    }
  }

  // If two threads race on the first call, one builds the instance under the lock and the other
  // finds it set on its second check and returns the same object.
  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  // The null check must be repeated inside synchronized: the first one ran without the lock and
  // may be stale by the time the lock is held.
  @Override
  public MsgreOptDao msgreOptDao() {
    if (_msgreOptDao != null) {
      return _msgreOptDao;
    } else {
      synchronized(this) {
        if(_msgreOptDao == null) {
          _msgreOptDao = new MsgreOptDao_Impl(this);
        }
        return _msgreOptDao;
      }
    }
  }

  // Returns the cached instance, or builds JoinCommunityDao_Impl once, bound to this database.
  @Override
  public JoinCommunityDao joinCommunityDao() {
    if (_joinCommunityDao != null) {
      return _joinCommunityDao;
    } else {
      synchronized(this) {
        if(_joinCommunityDao == null) {
          _joinCommunityDao = new JoinCommunityDao_Impl(this);
        }
        return _joinCommunityDao;
      }
    }
  }

  // Same lazy creation as the accessors above, so every caller of hotCommunityDao() gets one
  // shared instance.
  @Override
  public HotCommunityDao hotCommunityDao() {
    if (_hotCommunityDao != null) {
      return _hotCommunityDao;
    } else {
      synchronized(this) {
        if(_hotCommunityDao == null) {
          _hotCommunityDao = new HotCommunityDao_Impl(this);
        }
        return _hotCommunityDao;
      }
    }
  }

  // The read of the volatile field outside the lock is safe because the field is assigned only
  // after the constructor returns.
  @Override
  public HotCommunityRemoteKeysDao hotCommunityRemoteKeysDao() {
    if (_hotCommunityRemoteKeysDao != null) {
      return _hotCommunityRemoteKeysDao;
    } else {
      synchronized(this) {
        if(_hotCommunityRemoteKeysDao == null) {
          _hotCommunityRemoteKeysDao = new HotCommunityRemoteKeysDao_Impl(this);
        }
        return _hotCommunityRemoteKeysDao;
      }
    }
  }

  // Returns the one HomeBannerDao_Impl, built on first use under the database-wide lock.
  @Override
  public HomeBannerDao homeBannerDao() {
    if (_homeBannerDao != null) {
      return _homeBannerDao;
    } else {
      synchronized(this) {
        if(_homeBannerDao == null) {
          _homeBannerDao = new HomeBannerDao_Impl(this);
        }
        return _homeBannerDao;
      }
    }
  }

  // Like the other accessors, this creates its DAO at most once per database object; a new
  // RoomDB_Impl starts with the field null again.
  @Override
  public UserPropRemoteKeysDao userPropRemoteKeysDao() {
    if (_userPropRemoteKeysDao != null) {
      return _userPropRemoteKeysDao;
    } else {
      synchronized(this) {
        if(_userPropRemoteKeysDao == null) {
          _userPropRemoteKeysDao = new UserPropRemoteKeysDao_Impl(this);
        }
        return _userPropRemoteKeysDao;
      }
    }
  }

  // The last lazy accessor, using the same volatile field, unlocked check and locked re-check as
  // loginDao().
  @Override
  public UserPropDao userPropDao() {
    if (_userPropDao != null) {
      return _userPropDao;
    } else {
      synchronized(this) {
        if(_userPropDao == null) {
          _userPropDao = new UserPropDao_Impl(this);
        }
        return _userPropDao;
      }
    }
  }
}
