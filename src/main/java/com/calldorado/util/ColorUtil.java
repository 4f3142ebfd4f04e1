/*
 * Blends two ARGB colors by moving each of the four channels linearly from the start value to the
 * end value by the given fraction.
 */
package com.calldorado.util;

import android.graphics.Color;

/**
 * Class to interpolate colors between start and end
 *
 */
public final class ColorUtil
{

	public static int interpolateColor(int startColor, int endColor, float fraction)
	{
		// Equal colors and the exact fractions 0 and 1 return one of the inputs directly, without
		// the per-channel arithmetic.
		if(startColor == endColor)
		{
			return endColor;
		}
		else if(fraction == 0)
		{
			return startColor;
		}
		else if(fraction == 1)
		{
			return endColor;
		}
		int startAlpha = Color.alpha(startColor);
		int endAlpha = Color.alpha(endColor);
		// Each channel moves by fraction times its distance and is then rounded. For example,
		// alpha from 0 to 255 at 0.5 gives round(127.5) = 128.
		int alpha = Math.round(startAlpha + (endAlpha - startAlpha) * fraction);

		int startRed = Color.red(startColor);
		int endRed = Color.red(endColor);
		int red = Math.round(startRed + (endRed - startRed) * fraction);

		int startGreen = Color.green(startColor);
		int endGreen = Color.green(endColor);
		int green = Math.round(startGreen + (endGreen - startGreen) * fraction);

		int startBlue = Color.blue(startColor);
		int endBlue = Color.blue(endColor);
		int blue = Math.round(startBlue + (endBlue - startBlue) * fraction);

		return Color.argb(alpha, red, green, blue);
	}
}
