// Stand-in for TUIKit TUICore (com.tencent.qcloud.tuicore), which no registry serves: a working in-process
// registry with only the members this app calls.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

/** One item an extension adds (a menu entry, a button): icon, text, order weight, click listener. */
public class TUIExtensionInfo {
    private Object icon;
    private String text;
    private int weight;
    private Map<String, Object> data;
    private TUIExtensionEventListener extensionListener;

    public Object getIcon() { return icon; }
    public void setIcon(Object icon) { this.icon = icon; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public int getWeight() { return weight; }
    public void setWeight(int weight) { this.weight = weight; }
    public Map<String, Object> getData() { return data; }
    public void setData(Map<String, Object> data) { this.data = data; }
    public TUIExtensionEventListener getExtensionListener() { return extensionListener; }
    public void setExtensionListener(TUIExtensionEventListener extensionListener) { this.extensionListener = extensionListener; }
}
