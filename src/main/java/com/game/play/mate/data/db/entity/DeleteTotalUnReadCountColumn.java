/*
 * Room auto-migration spec that drops the totalUnReadCount and unReadCount columns from the
 * _join_community table, with no migration callbacks of its own.
 */
package com.game.play.mate.data.db.entity;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.DeleteColumn;
import androidx.room.migration.AutoMigrationSpec;

@DeleteColumn(tableName = "_join_community", columnName = "totalUnReadCount")
@DeleteColumn(tableName = "_join_community", columnName = "unReadCount")
@StabilityInferred(parameters = 1)
public final  class DeleteTotalUnReadCountColumn implements AutoMigrationSpec {
    public static final int $stable = 0;
}
