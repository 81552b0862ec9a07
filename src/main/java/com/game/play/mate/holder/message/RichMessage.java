package com.game.play.mate.holder.message;

import com.game.play.mate.model.ShareUrlParsing;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable payload of a rich-text message: a fixed businessID tag, parsed link entries, the
 * content and a description.
 */
public class RichMessage implements Serializable {
    public String businessID = "RichTextMessage";
    public List<ShareUrlParsing> list;
    public String content;
    public String description;
}
