/*
 * Stand-in for Play services Drive's file metadata (not served here): a backed-up file's name and
 * size, as the cloud stand-in (cloud.CloudDrive) lists them.
 */
package com.google.android.gms.drive;

public class Metadata {
    public final String title;
    public final long fileSize;

    public Metadata(String title, long fileSize) {
        this.title = title;
        this.fileSize = fileSize;
    }

    public String getTitle() {
        return title;
    }

    public long getFileSize() {
        return fileSize;
    }
}
