/*
 * Serializable payload of a game card message, parsed from JSON by Gson: a fixed businessID tag
 * plus the card info.
 */
package com.game.play.mate.holder.message;

import com.game.play.mate.model.GameCardInfoModel;

import java.io.Serializable;

public class GameCardMessage implements Serializable {
    public String businessID = "gameCardInfo";
    public GameCardInfoModel gameCardInfo;

}
