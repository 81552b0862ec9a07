// Stand-in for TUIKit TUICore (com.tencent.qcloud.tuicore), which no registry serves: a working in-process
// registry with only the members this app calls.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public abstract class TUIExtensionEventListener {
    public void onClicked(Map<String, Object> param) {
    }
}
