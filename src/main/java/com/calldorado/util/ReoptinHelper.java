package com.calldorado.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the re-opt-in conditions: comma-separated triggers ("install", "update", "settings"),
 * days after the trigger ("3d") and hours of the day ("10h"), e.g. "update,1d,3d,10h".
 */
public class ReoptinHelper {

    public static List<Integer> parseDayTriggers(String conditions) {
        return parseTriggers(conditions, "d");
    }

    public static List<Integer> parseHourTriggers(String conditions) {
        return parseTriggers(conditions, "h");
    }

    public static List<Integer> parseTriggers(String conditions, String unit) {
        List<Integer> values = new ArrayList<>();
        if (conditions == null) return values;
        for (String condition : conditions.split(",")) {
            String token = condition.trim().toLowerCase();
            if (token.endsWith(unit) && token.length() > 1 && token.substring(0, token.length() - 1).matches("\\d+")) {
                values.add(Integer.parseInt(token.substring(0, token.length() - 1)));
            }
        }
        return values;
    }
}
