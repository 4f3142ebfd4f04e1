/*
 * List entry for one call recording, holding its file, number, contact name, date, duration, flags
 * and display images; drawable and thumbnail are transient, so serialization skips them. Equality
 * and hashCode use the file when it is set, so two recordings of the same path are equal, and fall
 * back to ListItem's versions when file is null.
 */
package app.model;

import android.graphics.Bitmap;

import com.google.android.gms.drive.Metadata;

import java.io.File;
import java.io.Serializable;
import java.util.Date;

import com.amulyakhare.textdrawable.TextDrawable;

public class Recording extends ListItem implements Serializable {
    public File file;
    public String duration;
    public Date date;
    public Metadata metadata;
    public transient TextDrawable drawable;
    public boolean isOutgoing;
    public boolean isFlagged;
    public boolean isNoted;
    public boolean isStarred;
    public String number;
    public String contactDisplayName;
    public String label;
    public String recordingId;
    public String fileName;
    public transient Bitmap thumbnail;

    @Override
    public boolean equals(Object obj) {
        if (file == null) {
            return super.equals(obj);
        }
        return file.equals(((Recording) obj).file);
    }

    @Override
    public int hashCode() {
        return file == null ? super.hashCode() : file.hashCode();
    }
}
