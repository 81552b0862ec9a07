// Stand-in for TUIKit TUICore (com.tencent.qcloud.tuicore), which no registry serves: a working in-process
// registry with only the members this app calls.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUIService {
    default Object onCall(String method, Map<String, Object> param) {
        return null;
    }
}
