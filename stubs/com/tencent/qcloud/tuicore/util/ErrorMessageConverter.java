// Stand-in for TUIKit TUICore (com.tencent.qcloud.tuicore), which no registry serves: only the members this
// app calls.
package com.tencent.qcloud.tuicore.util;

/** Readable text for the IM error codes the stand-in reports. */
public class ErrorMessageConverter {
    public static String convertIMError(int code, String msg) {
        switch (code) {
            case 6013: return "SDK 未初始化";
            case 6014: return "未登录";
            case 6017: return "参数无效";
            case 10007: return "不是群成员";
            case 10010: return "群组不存在";
            case 10017: return "因被禁言而不能发送消息";
            default: return msg;
        }
    }
}
