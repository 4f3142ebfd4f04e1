/*
 * Stand-in for Google Awareness's snapshot client (see Awareness).
 */
package com.google.android.gms.awareness;

import com.google.android.gms.awareness.snapshot.WeatherResponse;
import com.google.android.gms.awareness.state.Weather;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SnapshotClient {
    /** The weather where the device is; null while no weather service reports one. */
    public static Weather weather;

    public Task<WeatherResponse> getWeather() {
        Weather current = weather;
        if (current == null) return Tasks.forException(new IllegalStateException("no weather service"));
        return Tasks.forResult(new WeatherResponse(current));
    }
}
