/*
 * Stand-in for Google Awareness's weather answer (see Awareness).
 */
package com.google.android.gms.awareness.snapshot;

import com.google.android.gms.awareness.state.Weather;

public class WeatherResponse {
    public final Weather weather;

    public WeatherResponse(Weather weather) {
        this.weather = weather;
    }

    public Weather getWeather() {
        return weather;
    }
}
