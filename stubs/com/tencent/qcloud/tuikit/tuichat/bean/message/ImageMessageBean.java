// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageMessageBean extends TUIMessageBean {
    private final List<ImageBean> images = new ArrayList<>();

    public ImageBean getImageBean(int index) { return images.get(index); }
    public List<ImageBean> getImageBeanList() { return images; }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        setExtra("[图片]");
        if (message.getImageElem() != null) {
            // TUIKit lists each of the element's images with its URL and size; this stub keeps
            // only the path, sized 0 by 0.
            images.add(new ImageBean(message.getImageElem().getPath(), 0, 0));
        }
    }

    public static class ImageBean implements Serializable {
        private String url;
        private int width;
        private int height;

        public ImageBean(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUrl() { return url; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
    }
}
