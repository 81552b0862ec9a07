// Stand-in for TUIKit TIMCommon (com.tencent.qcloud.tuikit.timcommon), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public class ChatFace implements Serializable {
    protected String faceKey;
    protected String faceUrl;
    protected String faceName;
    protected int width;
    protected int height;

    public String getFaceKey() { return faceKey; }
    public void setFaceKey(String faceKey) { this.faceKey = faceKey; }
    public String getFaceUrl() { return faceUrl; }
    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
    public String getFaceName() { return faceName; }
    public void setFaceName(String faceName) { this.faceName = faceName; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
}
