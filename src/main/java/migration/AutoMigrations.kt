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

/**
 * Drops [column] from [table] without ALTER TABLE ... DROP COLUMN, which SQLite has only from 3.35
 * (Android 14; the app runs from Android 7): the table is made again with its other columns as they
 * are (type, NOT NULL, DEFAULT, primary key), its rows copied over, as Room's own migrations do it.
 */
private fun SupportSQLiteDatabase.dropColumn(table: String, column: String) {
    val names = ArrayList<String>()
    val definitions = ArrayList<String>()
    val keys = sortedMapOf<Int, String>()
    query("PRAGMA table_info(`$table`)").use { c ->
        while (c.moveToNext()) {
            val name = c.getString(c.getColumnIndexOrThrow("name"))
            if (name == column) continue
            val default = c.getString(c.getColumnIndexOrThrow("dflt_value"))
            names += "`$name`"
            definitions += "`$name` ${c.getString(c.getColumnIndexOrThrow("type"))}" +
                (if (c.getInt(c.getColumnIndexOrThrow("notnull")) != 0) " NOT NULL" else "") +
                (if (default != null) " DEFAULT $default" else "")
            c.getInt(c.getColumnIndexOrThrow("pk")).let { if (it > 0) keys[it] = "`$name`" }
        }
    }
    if (keys.isNotEmpty()) definitions += "PRIMARY KEY(${keys.values.joinToString(", ")})"
    execSQL("CREATE TABLE `_new_$table` (${definitions.joinToString(", ")})")
    execSQL("INSERT INTO `_new_$table` (${names.joinToString(", ")}) SELECT ${names.joinToString(", ")} FROM `$table`")
    execSQL("DROP TABLE `$table`")
    execSQL("ALTER TABLE `_new_$table` RENAME TO `$table`")
}

class AutoMigrationOne : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        val existing = db.columns("_join_community")
        for (column in listOf("totalUnReadCount", "unReadCount")) {
            if (column in existing) db.dropColumn("_join_community", column)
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
