/*
 * Tests, under Robolectric, how AdQueue ranks, caps, expires and consumes ads, and how the client
 * config's cache setting sets the queue size.
 */
package com.app.autocallrecorder;

import android.app.Application;

import com.calldorado.android.ClientConfig;
import com.calldorado.android.ad.AdResultSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdQueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdQueueTest {
    final Application app = RuntimeEnvironment.getApplication();
    final long now = System.currentTimeMillis();

    @Test
    public void queueKeepsTheBestAdsAndDropsExpiredOnes() {
        AdQueue queue = new AdQueue();
        // Made two lifetimes ago, so it has expired; it must be gone once another ad is added.
        AdResultSet expired = new AdResultSet(1, true, now - 2 * AdResultSet.LIFETIME_MS);
        queue.addAd(app, expired);
        AdResultSet good = new AdResultSet(5, true, now);
        queue.addAd(app, good);
        assertFalse(queue.contains(expired));

        AdResultSet better = new AdResultSet(2, true, now);
        queue.addAd(app, better);
        // A lower first argument ranks ahead: 2 goes before 5.
        assertSame(better, queue.get(0));
        AdResultSet worse = new AdResultSet(9, true, now);
        queue.addAd(app, worse);
        assertEquals(2, queue.size());
        // With two ads held, the worse ad 9 is refused rather than evicting anything.
        assertFalse(queue.contains(worse));
        AdResultSet best = new AdResultSet(1, true, now);
        queue.addAd(app, best);
        // The better ad 1 evicts the worst held ad, 5, leaving 1 and 2.
        assertFalse(queue.contains(good));
        assertTrue(queue.hasReadyAd());

        assertSame(best, queue.consumeAd());
        assertSame(better, queue.consumeAd());
        // Ads come out best first, then null once the queue is empty.
        assertNull(queue.consumeAd());
    }

    @Test
    public void anUnfilledAdIsReplacedFirstAndConfigSetsTheSize() {
        AdQueue queue = new AdQueue();
        AdResultSet unfilled = new AdResultSet(1, false, now);
        queue.addAd(app, unfilled);
        queue.addAd(app, new AdResultSet(3, true, now));
        assertTrue(queue.hasPendingAd());
        queue.addAd(app, new AdResultSet(8, true, now));
        // The unfilled ad is evicted first, even though its rank 1 beats both filled ads.
        assertFalse(queue.contains(unfilled));
        assertFalse(queue.hasPendingAd());

        ClientConfig config = new ClientConfig(app);
        config.setCacheEnabled(0);
        queue.applyConfig(config);
        assertEquals(1, queue.getMaxAds());
        config.setCacheEnabled(1);
        queue.applyConfig(config);
        assertEquals(2, queue.getMaxAds());
        config.setCacheEnabled(5);
        queue.applyConfig(config);
        // Cache setting 0 gives 1 slot, 1 gives 2 and 5 gives 99, so the size is not simply the
        // setting plus one.
        assertEquals(99, queue.getMaxAds());
    }
}
