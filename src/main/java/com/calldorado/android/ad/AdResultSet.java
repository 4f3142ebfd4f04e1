package com.calldorado.android.ad;

import android.content.Context;

/**
 * One loaded ad of the SDK's ad cache (app.ads.AdQueue): its rank x() (lower is better), whether
 * it was filled (cyj()), whether it has expired (cyj(Context)) and whether it can be shown
 * (cXP()).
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

    public int x() {
        return rank;
    }

    public boolean cyj() {
        return filled;
    }

    public boolean cyj(Context context) {
        return System.currentTimeMillis() - loadedAt > LIFETIME_MS;
    }

    public boolean cXP() {
        return !shown;
    }

    @Override
    public int compareTo(AdResultSet other) {
        return Integer.compare(rank, other.rank);
    }
}
