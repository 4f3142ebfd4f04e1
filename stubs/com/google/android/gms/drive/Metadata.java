/*
 * Stand-in for Play services Drive's file metadata (not served here): a backed-up file's name, as
 * the cloud stand-in (cloud.CloudDrive) lists them.
 */
package com.google.android.gms.drive;

public class Metadata {
    public final String title;

    public Metadata(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
