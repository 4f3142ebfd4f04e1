/*
 * Resolves a locality name from the device's last known location and fetches current weather from
 * the Awareness snapshot API, storing both as text in the given ClientConfig. The constructor and
 * updateLocation decide whether a refresh is needed from the cache timestamp and the stored
 * strings. fetchLocation picks a provider based on the granted permissions, reverse-geocodes the
 * position into a locality, then calls fetchWeather. fetchWeather formats the conditions and
 * temperature into one string and records when it did so. Weather results arrive later through
 * success and failure listeners.
 */
package com.calldorado.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import app.ads.OptinTexts;

import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.ClientConfig;
import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.awareness.snapshot.WeatherResponse;
import com.google.android.gms.awareness.state.Weather;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;
import java.util.Locale;

@SuppressLint("MissingPermission")
public class WeatherLocationHelper
{

	public String tag = WeatherLocationHelper.class.getSimpleName();
	public Thread weatherThread;
	public Weather weather;
	public ClientConfig clientConfig;
	public boolean cacheExpired = true;
	public Location lastLocation;

	public WeatherLocationHelper(final Context context, ClientConfig clientConfig)
	{
		CalldoradoLog.debug(tag, "Awareness constructor");
		this.clientConfig = clientConfig;
		// System time is in milliseconds. If the client was last seen 600000 ms ago and
		// getWeatherCacheTime is 300000, the cache counts as expired.
		cacheExpired = (System.currentTimeMillis() - clientConfig.getWeatherCacheLast() > clientConfig.getWeatherCacheTime());

		// Creating an instance runs the refresh check at once, so location lookup and geocoding
		// may happen before the constructor returns.
		updateLocation(context);
	}

	public final void updateLocation(final Context context)
	{
		// Recomputed here so a long-lived instance re-evaluates expiry on every call instead of
		// relying on the constructor's value.
		cacheExpired = (System.currentTimeMillis() - clientConfig.getWeatherCacheLast() > clientConfig.getWeatherCacheTime());

		// Null strings become empty strings, so the isEmpty checks below cannot fail on null, and
		// a missing value forces a refresh.
		if (clientConfig.getWeatherLocation() == null)
		{
			clientConfig.setWeatherLocation("");
		}

		if (clientConfig.getWeatherCache() == null)
		{
			clientConfig.setWeatherCache("");
		}

		// Nothing is fetched while location is disabled in settings. Otherwise a refresh happens
		// when either stored string is empty or the cache has expired.
		if (clientConfig.getSettings().isLocationEnabled())
		{
			if (clientConfig.getWeatherLocation().isEmpty()
					|| clientConfig.getWeatherCache().isEmpty()
					|| cacheExpired)
			{

				weatherThread = new Thread(new Runnable()
				{
					@Override
					public void run()
					{
						CalldoradoLog.debug(tag, "Starting weather thread");
						fetchLocation(context);
					}
				});
				// run() executes the runnable on the current thread, so fetchLocation finishes
				// before updateLocation returns.
				weatherThread.run();

			}
		}
	}

	/**
	 * Synchronized, so calls on one instance do not interleave their updates of lastLocation and
	 * the stored locality.
	 */
	public final synchronized void fetchLocation(final Context context)
	{
		boolean coarsePermission;
		boolean finePermission;

		// If the permission check itself throws, location is skipped and only the weather fetch
		// runs.
		try
		{
			coarsePermission = context.checkCallingOrSelfPermission(
					Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
			finePermission = context.checkCallingOrSelfPermission(
					Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
		}
		catch (Exception e)
		{
			fetchWeather(context);
			return;
		}

		String providerString = null;
		LocationManager locationManager;

		// Without a location service, the method also falls straight through to the weather fetch.
		if ((locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE)) == null)
		{
			fetchWeather(context);
			return;
		}
		Criteria criteria = new Criteria();
		criteria.setCostAllowed(false);
		try
		{
			// Coarse accuracy is tried first. Fine accuracy is tried only when that found no
			// provider and fine permission is granted. With true, getBestProvider considers
			// enabled providers only and may return null.
			if (coarsePermission)
			{
				criteria.setAccuracy(Criteria.ACCURACY_COARSE);
				providerString = locationManager.getBestProvider(criteria, true);
			}

			if (providerString == null && finePermission)
			{
				criteria.setAccuracy(Criteria.ACCURACY_FINE);
				providerString = locationManager.getBestProvider(criteria, true);
			}
		}
		catch (NullPointerException e)
		{
			fetchWeather(context);
			return;
		}

		if (providerString != null)
		{
			Location location;
			// When the provider has no last known location, the method ends without updating the
			// locality or fetching weather.
			if ((location = locationManager.getLastKnownLocation(providerString)) != null)
			{
				CalldoradoLog.debug(tag, "Latitude = " + location.getLatitude());
				CalldoradoLog.debug(tag, "Longtitude = " + location.getLongitude());
				lastLocation = location;

				try
				{
					Geocoder geocoder = new Geocoder(context, Locale.getDefault());
					// At most one address is requested. An empty list makes get(0) throw, and any
					// geocoder error is caught too. Either way the stored locality stays as it
					// was, and the finally block still fetches weather.
					List<Address> addresses = geocoder.getFromLocation(lastLocation.getLatitude(), lastLocation.getLongitude(), 1);

					Address address;
					String locality = "";
					if ((address = addresses.get(0)) != null)
					{
						// Locality is preferred. An address without one falls back to its country
						// name.
						if (address.getLocality() == null)
						{
							locality = address.getCountryName();
						}
						else
						{
							locality = address.getLocality();
						}
						CalldoradoLog.debug(tag, "address.getLocality() = " + address.getLocality());
						CalldoradoLog.debug(tag, "address.getCountryName() = " + address.getCountryName());
					}

					// If both names were null, the previously stored location is written back
					// unchanged.
					if (locality == null)
					{
						locality = this.clientConfig.getWeatherLocation();
					}

					CalldoradoLog.debug(tag, "locality= " + locality);
					this.clientConfig.setWeatherLocation(locality);
					CalldoradoLog.info(tag, locality);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				finally
				{
					fetchWeather(context);
				}

			}
		}
		else
		{
			CalldoradoLog.debug(tag, "Unable to fetch a location provider");
			fetchWeather(context);
		}
	}

	public final Location getLastLocation()
	{
		return lastLocation;
	}

	public final void fetchWeather(final Context context)
	{
		// Weather needs fine location permission. Without it the method returns and nothing is
		// cached.
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
		{
			return;
		}
		// The listeners fire when the snapshot task completes, separately from the code that
		// follows this chain.
		Awareness.getSnapshotClient(context)
				.getWeather()
				.addOnSuccessListener(new OnSuccessListener<WeatherResponse>()
				{
					@Override
					public void onSuccess(WeatherResponse weatherResponse)
					{

						try
						{

							WeatherLocationHelper.this.weather = weatherResponse.getWeather();

							float tempCelsius = WeatherLocationHelper.this.weather.getTemperature(Weather.CELSIUS);
							float tempFahrenheit = WeatherLocationHelper.this.weather.getTemperature(Weather.FAHRENHEIT);
							int[] conditions = WeatherLocationHelper.this.weather.getConditions();

							String weatherString = "";

							// Condition names separated by ", ", followed by the temperature
							OptinTexts.Texts tx = OptinTexts.getTexts(context);
							// Example: conditions CLEAR then RAINY give tx.weatherClear, ", ",
							// tx.weatherRain, ", ". Once the string is non-empty, the separator is
							// added after every entry, so the temperature follows the last comma.
							for (int i = 0; i < conditions.length; i++)
							{
								switch (conditions[i])
								{
									case Weather.CONDITION_CLEAR:
										weatherString += tx.weatherClear;
										break;
									case Weather.CONDITION_CLOUDY:
										weatherString += tx.weatherCloudy;
										break;
									case Weather.CONDITION_FOGGY:
										weatherString += tx.weatherFog;
										break;
									case Weather.CONDITION_HAZY:
										weatherString += tx.weatherMist;
										break;
									case Weather.CONDITION_ICY:
										weatherString += tx.weatherVeryCold;
										break;
									case Weather.CONDITION_RAINY:
										weatherString += tx.weatherRain;
										break;
									case Weather.CONDITION_SNOWY:
										weatherString += tx.weatherSnow;
										break;
									case Weather.CONDITION_STORMY:
										weatherString += tx.weatherStorm;
										break;
									case Weather.CONDITION_WINDY:
										weatherString += tx.weatherWindy;
										break;
									default:
										break;
								}
								if (!weatherString.isEmpty())
								{
									weatherString += ", ";
								}
							}
							// The int casts truncate, so 21.7 becomes 21. A temperature unit of
							// "F" swaps in the Fahrenheit value with a bare "F" suffix.
							String weatherText = weatherString + (int) tempCelsius + "\u00B0C";

							if (WeatherLocationHelper.this.clientConfig.getTemperatureUnit().equals("F"))
							{
								weatherText = weatherString + (int) tempFahrenheit
										+ "F";
							}

							WeatherLocationHelper.this.clientConfig.setWeatherCache(weatherText);
							// Saving the text and its timestamp together restarts the expiry
							// window that updateLocation checks.
							WeatherLocationHelper.this.clientConfig.setWeatherCacheLast(System.currentTimeMillis());
							CalldoradoLog.info(tag, weatherText);
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
						if (weatherThread != null && weatherThread.isAlive())
						{
							CalldoradoLog.debug(tag, "destroying weather thread after weather fetch");
							weatherThread.interrupt();
						}
					}
				})
				.addOnFailureListener(new OnFailureListener()
				{
					@Override
					public void onFailure(Exception e)
					{
						CalldoradoLog.warn(tag, "Could not get weather");
						e.printStackTrace();

						if (weatherThread != null && weatherThread.isAlive())
						{
							CalldoradoLog.debug(tag, "destroying weather thread OnFailureListener");
							weatherThread.interrupt();
						}
					}
				});
		if (weatherThread.isAlive())
		{
			CalldoradoLog.debug(tag, "destroying weather thread after weather fetch");
			weatherThread.interrupt();
		}
	}
}
