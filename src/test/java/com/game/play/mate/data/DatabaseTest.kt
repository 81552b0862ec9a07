/*
 * Checks the app's local storage under Robolectric in three ways. It round-trips a community, with
 * its nested group and permission list, through the community DAO. It shows that UserManager's
 * signed-in user follows the single login row. It runs AutoMigrationOne on a hand-built version-1
 * table. The first two tests share the database behind AppRepository.getInstance(), while the
 * third opens its own unnamed, in-memory database, so the migration sees only the schema the test
 * writes.
 */
package com.game.play.mate.data

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.data.AppRepository
import app.userdata.UserManager
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityListModel
import com.game.play.mate.model.LoginModel
import kotlinx.coroutines.runBlocking
import migration.AutoMigrationOne
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {

    @Test
    fun communityStoredWithItsGroupReadsBack() = runBlocking {
        val dao = AppRepository.getInstance().communityInfoDao()
        val group = CommunityListModel(id = 7, name = "Raid night")
        dao.insertCommunityInfo(CommunityInfo(id = 7, group = group, roleId = 1, permissionSlugs = listOf("kick", "mute")))

        // The !! makes the test fail at once if the insert did not produce a readable row.
        val stored = dao.getCommunityInfoById(7)!!
        assertEquals("Raid night", stored.group?.name)
        assertEquals(listOf("kick", "mute"), stored.permissionSlugs)
        // The expected list holds only 7, so this passes only while no other community row is
        // stored.
        assertEquals(listOf(7), dao.getCommunityListOwner().map { it.id })

        // The lambda edits the stored group, and the next read shows the change was written back,
        // not just applied to a copy.
        dao.updateGroupField(7) { it.name = "Raid day" }
        assertEquals("Raid day", dao.getCommunityInfoById(7)?.group?.name)
        dao.deleteCommunityById(7)
        assertNull(dao.getCommunityInfoById(7))
    }

    @Test
    fun loginRowIsTheSignedInUserUntilCleared() {
        UserManager.getInstance().clear()
        // A userId of 0 is what UserManager reports with no login row.
        assertEquals(0, UserManager.getInstance().userId)
        // The row is inserted straight through the DAO, so the 42 read next shows UserManager
        // reads its user from that row.
        AppRepository.getInstance().loginDao().insert(LoginModel(user_id = 42, nickname = "mate", access_token = "t"))
        val users = UserManager.getInstance()
        assertEquals(42, users.userId)
        users.saveNickName("mate2")
        // saveNickName writes through to the stored login row.
        assertEquals("mate2", AppRepository.getInstance().loginDao().queryLogin()?.nickname)

        users.clear()
        assertEquals(0, users.userId)
        assertNull(AppRepository.getInstance().loginDao().queryLogin())
    }

    @Test
    fun upgradingFromVersionOneKeepsTheJoinedCommunitiesWithoutTheirUnreadCounts() {
        // Version 1 with empty onCreate and onUpgrade lets the helper create no tables, leaving
        // the version-1 schema to the SQL below.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {}
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        val db = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null).callback(callback).build()
        ).writableDatabase
        // The two unread-count columns are the ones the migration must drop; vn carries a default
        // to check that defaults survive.
        db.execSQL("CREATE TABLE `_join_community` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `totalUnReadCount` INTEGER NOT NULL, `unReadCount` INTEGER NOT NULL DEFAULT 0, `vn` TEXT DEFAULT 'x', PRIMARY KEY(`id`))")
        db.execSQL("INSERT INTO `_join_community` (`id`, `name`, `totalUnReadCount`, `unReadCount`, `vn`) VALUES (7, 'Raid night', 3, 1, 'v')")

        AutoMigrationOne().migrate(db)

        val columns = db.query("PRAGMA table_info(`_join_community`)").use { c ->
            buildList { while (c.moveToNext()) add(listOf(c.getString(1), c.getString(2), c.getInt(3), c.getString(4), c.getInt(5))) }
        }
        // The kept columns keep their order and constraints, including the quoted 'x' default. The
        // two new NOT NULL columns default to 0 and come last.
        assertEquals(listOf(
            listOf("id", "INTEGER", 1, null, 1), listOf("name", "TEXT", 1, null, 0), listOf("vn", "TEXT", 0, "'x'", 0),
            listOf("isOpenGameCard", "INTEGER", 1, "0", 0), listOf("gameTeamChannelId", "INTEGER", 1, "0", 0),
        ), columns)
        // Exactly one row survives, with its id, name and vn unchanged.
        db.query("SELECT `id`, `name`, `vn` FROM `_join_community`").use { c ->
            assertEquals(true, c.moveToNext())
            assertEquals(listOf("7", "Raid night", "v"), listOf(c.getString(0), c.getString(1), c.getString(2)))
            assertEquals(false, c.moveToNext())
        }
    }
}
