package com.calldorado.android.ad;

import android.content.Context;

/**
 * One loaded ad of the SDK's ad cache (app.ads.AdQueue): its rank (lower is better), whether
 * it was filled, whether it has expired and whether it can be shown.
 */
public class AdResultSet implements Comparable<AdResultSet> {
    /** How long a loaded ad stays usable. */
    public static final long LIFETIME_MS = 60 * 60 * 1000L;

    public final int rank;
    public final boolean filled;
    public final long loadedAt;
    public boolean shown;

    public AdResultSet(int rank, boolean filled, long loadedAt) {
        this.rank = rank;
        this.filled = filled;
        this.loadedAt = loadedAt;
    }

    public int getRank() {
        return rank;
    }

    public boolean isFilled() {
        return filled;
    }

    public boolean isExpired(Context context) {
        return System.currentTimeMillis() - loadedAt > LIFETIME_MS;
    }

    public boolean canShow() {
        return !shown;
    }

    @Override
    public int compareTo(AdResultSet other) {
        return Integer.compare(rank, other.rank);
    }
}
