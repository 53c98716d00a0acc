/*
 * Download states, each carrying the lowercase string that StatusConverter writes to the status
 * column and matches when reading it back.
 */
package app.data.dao;

public enum DownloadStatus {
    FAIL("fail"),
    PENDING("pending"),
    DOWNLOADING("downloading"),
    COMPLETED("completed"),
    PAUSE("pause");

    private String value;

    private DownloadStatus(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String str) {
        this.value = str;
    }
}
