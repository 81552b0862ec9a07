// Stand-in for Umeng share SDK's com.umeng.socialize.UMShareListener (not served by any registry):
// the callbacks ShareAction reports a share's progress to.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
