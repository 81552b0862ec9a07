// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

/** The payload of a picture message: the picture as the sender picked it (a file path or content uri). */
public class V2TIMImageElem {
    String path;

    public String getPath() { return path; }
}
