// Stand-in for TUIKit TIMCommon (com.tencent.qcloud.tuikit.timcommon), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FaceGroup<T extends ChatFace> {
    private int groupID;
    private String groupName;
    private Object faceGroupIconUrl;
    private final Map<String, T> faces = new LinkedHashMap<>();

    public int getGroupID() { return groupID; }
    public void setGroupID(int groupID) { this.groupID = groupID; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public Object getFaceGroupIconUrl() { return faceGroupIconUrl; }
    public void setFaceGroupIconUrl(Object url) { this.faceGroupIconUrl = url; }
    public void addFace(String key, T face) { faces.put(key, face); }
    public List<T> getFaces() { return new ArrayList<>(faces.values()); }
    public Map<String, T> getFacesMap() { return faces; }
}
