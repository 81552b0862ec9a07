/*
 * Serializable payload of an invite-link message: a fixed businessID tag, parsed link entries and
 * a text body.
 */
package com.game.play.mate.holder.message;

import com.game.play.mate.model.ShareUrlParsing;

import java.io.Serializable;
import java.util.List;

public class HttpLinkMessage implements Serializable {
    public String businessID = "InviteJoinComm";
    public List<ShareUrlParsing> list;
    public String content;
}
