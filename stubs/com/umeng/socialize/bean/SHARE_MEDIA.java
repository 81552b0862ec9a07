// Stand-in for Umeng share SDK's com.umeng.socialize.bean.SHARE_MEDIA (not served by any
// registry): the platforms the app signs in with or shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE
}
