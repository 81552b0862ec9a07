package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The five automatic migrations RoomDB declares (1 to 6). No exported schema of the older versions
 * came with the code, so each step brings the tables to what version 6 creates: 1 to 2 drops the
 * unread-count columns (DeleteTotalUnReadCountColumn), and every step adds the version-6 columns
 * that carry a DEFAULT and are still missing.
 */
private val defaultedColumns = listOf(
    "_join_community" to "`isOpenGameCard` INTEGER NOT NULL DEFAULT 0",
    "_join_community" to "`gameTeamChannelId` INTEGER NOT NULL DEFAULT 0",
    "_table_user" to "`isVip` INTEGER NOT NULL DEFAULT 0",
    "_table_user" to "`nickname_color` TEXT NOT NULL DEFAULT ''",
    "_table_user" to "`profile_banner_color` TEXT NOT NULL DEFAULT ''",
    "_table_user" to "`profile_banner_pic` TEXT DEFAULT ''",
    "_table_user" to "`youth_mode` INTEGER NOT NULL DEFAULT 0",
    "_table_user" to "`use_prop_ProfileCtF` TEXT NOT NULL DEFAULT ''",
)

private fun SupportSQLiteDatabase.columns(table: String): Set<String> =
    query("PRAGMA table_info(`$table`)").use { c ->
        buildSet { while (c.moveToNext()) add(c.getString(c.getColumnIndexOrThrow("name"))) }
    }

private fun SupportSQLiteDatabase.addMissingDefaultedColumns() {
    for ((table, column) in defaultedColumns) {
        val existing = columns(table)
        if (existing.isNotEmpty() && column.substringAfter('`').substringBefore('`') !in existing) {
            execSQL("ALTER TABLE `$table` ADD COLUMN $column")
        }
    }
}

class AutoMigrationOne : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        val existing = db.columns("_join_community")
        for (column in listOf("totalUnReadCount", "unReadCount")) {
            if (column in existing) db.execSQL("ALTER TABLE `_join_community` DROP COLUMN `$column`")
        }
        db.addMissingDefaultedColumns()
    }
}

class AutoMigrationTwo : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) = db.addMissingDefaultedColumns()
}

class AutoMigrationThree : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) = db.addMissingDefaultedColumns()
}

class AutoMigrationFour : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) = db.addMissingDefaultedColumns()
}

class AutoMigrationFive : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) = db.addMissingDefaultedColumns()
}
