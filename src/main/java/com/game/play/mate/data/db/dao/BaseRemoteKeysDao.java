package com.game.play.mate.data.db.dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import core.Unit;

import coroutines.Continuation;

import java.util.List;

import nullness.NonNull;
import nullness.Nullable;

public interface BaseRemoteKeysDao<T> {
    /**
     * Rows whose primary key already exists are replaced rather than rejected; an empty list
     * writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertAll(@NonNull List<? extends T> list, @NonNull Continuation<? super Unit> continuation);
}
