/*
 * Declares the app's Room database at schema version 6. The entity classes listed in the
 * annotation become its tables, and Room supplies an implementation of each abstract DAO getter.
 * Databases created at versions 1 to 5 are brought up to 6 by chaining the declared automatic
 * migrations.
 */
package com.game.play.mate.data.db;

import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.game.play.mate.data.db.dao.CommunityInfoDao;
import com.game.play.mate.data.db.dao.HomeBannerDao;
import com.game.play.mate.data.db.dao.HotCommunityDao;
import com.game.play.mate.data.db.dao.HotCommunityRemoteKeysDao;
import com.game.play.mate.data.db.dao.JoinCommunityDao;
import com.game.play.mate.data.db.dao.LoginDao;
import com.game.play.mate.data.db.dao.MsgreOptDao;
import com.game.play.mate.data.db.dao.PrivacyPolicyDao;
import com.game.play.mate.data.db.dao.UserInfoDao;
import com.game.play.mate.data.db.dao.UserPropDao;
import com.game.play.mate.data.db.dao.UserPropRemoteKeysDao;
import com.game.play.mate.data.db.entity.CommunityRemoteKeys;
import com.game.play.mate.data.db.entity.DeleteTotalUnReadCountColumn;
import com.game.play.mate.data.db.entity.UserPropEntity;
import com.game.play.mate.data.db.entity.UserPropRemoteKeys;
import com.game.play.mate.model.CommunityInfo;
import com.game.play.mate.model.CommunityListModel;
import com.game.play.mate.model.CommunityModel;
import com.game.play.mate.model.HomeBanner;
import com.game.play.mate.model.LoginModel;
import com.game.play.mate.model.CaldetecOpt;
import com.game.play.mate.model.UserPrivacyPolicyModel;
import com.game.play.mate.model.UserProfileInfo;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * A database at version 3, for example, runs 3 to 4, 4 to 5 and 5 to 6 in order. Only the 1 to 2
 * step has a spec class, which gives Room the changes it cannot infer on its own. Changing any
 * entity needs version raised to 7 with a matching step from 6 to 7, or Room finds no path for
 * databases already at 6. exportSchema must stay true because automatic migrations are computed
 * from the exported schema files.
 */
@Database(
    entities = {
        LoginModel.class,
            CommunityInfo.class,
        UserProfileInfo.class,
        UserPrivacyPolicyModel.class,
        CaldetecOpt.class,
            CommunityListModel.class,
            CommunityModel.class,
            CommunityRemoteKeys.class,
            HomeBanner.class,
            UserPropRemoteKeys.class,
            UserPropEntity.class
    }, version = 6,
        autoMigrations = {
        @AutoMigration(
                from = 1,
                to = 2,
                spec = DeleteTotalUnReadCountColumn.class
        ),
        @AutoMigration(from = 2, to = 3),
        @AutoMigration(from = 3, to = 4),
        @AutoMigration(from = 4, to = 5),
        @AutoMigration(from = 5, to = 6)
    },
    exportSchema = true
)
@StabilityInferred(parameters = 1)
public abstract class RoomDB extends RoomDatabase {
    public static final int stable = 0;

    // Room implements each of these getters; each must return an interface or abstract class
    // annotated with @Dao.
    @NonNull
    public abstract LoginDao loginDao();
    @NonNull
    public abstract UserInfoDao userInfoDao();
    @NonNull
    public abstract PrivacyPolicyDao privacyPolicyDao();

    @NonNull
    public abstract MsgreOptDao msgreOptDao();

    @NonNull
    public abstract CommunityInfoDao communityInfoDao();
    @NonNull
    public abstract JoinCommunityDao joinCommunityDao();

    @NonNull
    public abstract HotCommunityDao hotCommunityDao();
    @NonNull
    public abstract HotCommunityRemoteKeysDao hotCommunityRemoteKeysDao();

    @NonNull
    public abstract HomeBannerDao homeBannerDao();

    @NonNull
    public abstract UserPropRemoteKeysDao userPropRemoteKeysDao();


    @NonNull
    public abstract UserPropDao userPropDao();

}
