// Stand-in for Umeng share SDK's com.umeng.socialize.tracker.TrackerResultHandler (not served by
// any registry): receives the tracking code made for a shared link.
package com.umeng.socialize.tracker;

public interface TrackerResultHandler {
    void codeGenerateSuccess(String code);

    void codeGenerateFailed(Throwable t);
}
