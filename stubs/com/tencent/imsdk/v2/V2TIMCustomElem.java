// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

/** The payload of a custom message, kept as given. */
public class V2TIMCustomElem {
    private byte[] data;
    private String description;
    private byte[] extension;

    public byte[] getData() { return data; }
    public void setData(byte[] data) { this.data = data; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public byte[] getExtension() { return extension; }
    public void setExtension(byte[] extension) { this.extension = extension; }
}
