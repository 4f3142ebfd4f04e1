package com.calldorado.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class holding emergency numbers by country.
 *
 */
public final class EmergencyNumbers
{
	/**
	 * Map key is the country's MCC, value is an array of Strings containing the emergency numbers
	 * for that country.
	 *
	 *
	 * NOT EXHAUSTIVE!
	 */
	public static final Map<String, String[]> COUNTRY_NUMBERS;

	static
	{
		Map<String, String[]> tmp = new HashMap<>();
		tmp.put("234", new String[]{"112", "999", "911" });	// UK
		tmp.put("460", new String[]{"110", "120", "119", "122", "999", "112" }); // China
		tmp.put("454", new String[]{"112", "999" }); // Hong Kong
		tmp.put("238", new String[]{"112", "114" }); // Denmark
		tmp.put("262", new String[]{"112", "110" }); // Germany
		tmp.put("230", new String[]{"112", "158", "155", "150", "156" }); // Czech Rep.
		tmp.put("214", new String[]{"112", "091", "061", "080", "092", "062", "", "1006" }); // Spain
		tmp.put("208", new String[]{"112", "17", "15" }); // France
		tmp.put("404", new String[]{"100", "102", "101", "108", "1906", "112", "104" }); // India
		tmp.put("440", new String[]{"110", "119", "118", "7119", "9110", "911" }); // Japan
		tmp.put("450", new String[]{"112", "119", "111", "113", "182" }); // South Korea
		tmp.put("268", new String[]{"112", "117", "144" }); // Portugal
		tmp.put("250", new String[]{"112", "102", "103", "101", "104", "105" }); // Russia
		tmp.put("286", new String[]{"112", "155", "110", "156", "158", "153", "187", "186", "185", "114", "183", "177" }); // Turkey
		tmp.put("232", new String[]{"112", "133", "144", "122", "128", "140", "141", "142", "147", "" }); // Austria
		tmp.put("310", new String[]{"911", "311", "112" }); // USA
		tmp.put("311", new String[]{"911", "311", "112" }); // USA
		tmp.put("312", new String[]{"911", "311", "112" }); // USA
		tmp.put("724", new String[]{"190", "192", "193", "191", "194", "197", "198", "199", "153", "100", "128", "112", "911" });    // Brazil
		tmp.put("334", new String[]{"066", "911", "066" }); // Mexico
		tmp.put("604", new String[]{"19", "15", "177", "110", "112" }); // Morocco
		tmp.put("510", new String[]{"110", "118", "113", "119", "115", "129", "123", "112" }); // Indonesia

		COUNTRY_NUMBERS = Collections.unmodifiableMap(tmp);
	}
}
