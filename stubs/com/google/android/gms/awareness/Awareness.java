/*
 * Stand-in for Google Awareness (not served here): its snapshot client reports the weather the
 * device was given (SnapshotClient.weather); without one the request fails.
 */
package com.google.android.gms.awareness;

import android.content.Context;

public class Awareness {

    public static SnapshotClient getSnapshotClient(Context context) {
        return new SnapshotClient();
    }
}
