/*
 * Checks the text WeatherLocationHelper stores in the SDK's ClientConfig weather cache. Before
 * each test the app gets location permissions, a last known GPS fix at 55.68, 12.57 and a static
 * weather of 21.7 degrees, clear and cloudy. After each test the static weather is cleared. Each
 * helper is built and the main looper is idled before the cache is read.
 */
package com.app.autocallrecorder;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.util.WeatherLocationHelper;
import com.google.android.gms.awareness.SnapshotClient;
import com.google.android.gms.awareness.state.Weather;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    final Application app = RuntimeEnvironment.getApplication();
    final ClientConfig config = CalldoradoApplication.getInstance(app).getClientConfig();

    @Before
    public void deviceInCopenhagen() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(55.68);
        here.setLongitude(12.57);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        SnapshotClient.weather = new Weather(21.7f, new int[]{Weather.CONDITION_CLEAR, Weather.CONDITION_CLOUDY});
    }

    @After
    public void noWeather() {
        SnapshotClient.weather = null;
    }

    @Test
    public void theHelperStoresTheReportedWeather() {
        new WeatherLocationHelper(app, config);
        ShadowLooper.idleMainLooper();
        // The conditions appear in array order, and 21.7 becomes 21, so the fraction is dropped,
        // not rounded.
        assertEquals("Clear, Cloudy, 21\u00B0C", config.getWeatherCache());
    }

    @Test
    public void fahrenheitAFreshCacheAndAMissingServiceAreKept() {
        config.setWeatherUnit("F");
        new WeatherLocationHelper(app, config);
        ShadowLooper.idleMainLooper();
        // 21.7 °C in Fahrenheit is 21.7 × 9 / 5 + 32 = 71.06, stored as 71F.
        assertEquals("Clear, Cloudy, 71F", config.getWeatherCache());

        config.setWeatherLocation("Copenhagen");
        // With a location set and a cache time of one hour (3,600,000 ms), the new 5 degree rainy
        // report is not stored.
        config.setWeatherCacheTime(60 * 60 * 1000L);
        SnapshotClient.weather = new Weather(5f, new int[]{Weather.CONDITION_RAINY});
        new WeatherLocationHelper(app, config);
        ShadowLooper.idleMainLooper();
        assertEquals("Clear, Cloudy, 71F", config.getWeatherCache());

        config.setWeatherCacheTime(0);
        SnapshotClient.weather = null;
        new WeatherLocationHelper(app, config);
        ShadowLooper.idleMainLooper();
        // A cache time of 0 with no weather available still leaves the old text in place.
        assertEquals("Clear, Cloudy, 71F", config.getWeatherCache());
    }
}
