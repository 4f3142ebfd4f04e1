/*
 * Stand-in for Google Awareness's weather state (see Awareness): a temperature and its conditions.
 */
package com.google.android.gms.awareness.state;

/**
 * Holds a caller-built Celsius reading and conditions, unlike Awareness, whose Weather the service
 * supplies.
 */
public class Weather {
    public static final int CELSIUS = 1;
    public static final int FAHRENHEIT = 2;
    public static final int CONDITION_CLEAR = 1;
    public static final int CONDITION_CLOUDY = 2;
    public static final int CONDITION_FOGGY = 3;
    public static final int CONDITION_HAZY = 4;
    public static final int CONDITION_ICY = 5;
    public static final int CONDITION_RAINY = 6;
    public static final int CONDITION_SNOWY = 7;
    public static final int CONDITION_STORMY = 8;
    public static final int CONDITION_WINDY = 9;

    public final float celsius;
    public final int[] conditions;

    public Weather(float celsius, int[] conditions) {
        this.celsius = celsius;
        this.conditions = conditions;
    }

    public float getTemperature(int unit) {
        return unit == FAHRENHEIT ? celsius * 9 / 5 + 32 : celsius;
    }

    public int[] getConditions() {
        return conditions;
    }
}
