package com.game.play.mate.holder.message;

import com.game.play.mate.data.db.entity.TeamInfo;

import java.io.Serializable;

/**
 * JSON payload of a team invite that Gson parses: a fixed businessID tag and the team info.
 */
public class TeamInfoBean implements Serializable {
    public String businessID="teamInfo";
    public TeamInfo teamInfo;
}
