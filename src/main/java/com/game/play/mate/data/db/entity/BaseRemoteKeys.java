package com.game.play.mate.data.db.entity;

import ru.l_2;
import ru.m_2;

/**
 * Paging key pair for one repo id; both keys are boxed Integers, so either can be null.
 */
public interface BaseRemoteKeys {
    @l_2
    String getRepoId();

    @m_2
    Integer getNextKey();

    @m_2
    Integer getPrevKey();
}
