/*
 * Starts activities for placing a call or composing an email from a given context. Calls go
 * directly through ACTION_CALL when CALL_PHONE is granted, with the dialer screen as the fallback.
 * When the dialer cannot start either, a short toast is shown.
 */
package com.calldorado.util;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public final class IntentHelper
{

	public static void dialNumber(final Context context, final String number)
	{
		// A null number returns without any feedback, whereas an empty number still opens the
		// dialer below.
		if (number == null)
		{
			return;
		}

		// Nothing is dialed on API 17
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			return;
		}

		// With the permission granted, the number is tried as a direct call first. Without it,
		// only the dialer path is used.
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
		{
			try
			{
				if (TextUtils.isEmpty(number))
				{
					context.startActivity(new Intent(Intent.ACTION_DIAL));
					return;
				}

				// The trimmed number itself is parsed as the URI, with no scheme added here.
				context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(number.trim())));
			}
			catch (ActivityNotFoundException ex)
			{
				// Both catch blocks handle the failure the same way: the exception is printed and
				// the dialer is tried with the number built into a URI from parts.
				ex.printStackTrace();

				try
				{
					context.startActivity(new Intent(Intent.ACTION_DIAL,
							Uri.fromParts("", number.trim(), null)));
				}
				catch (Exception e)
				{
					Toast.makeText(context, "Can not make call", Toast.LENGTH_SHORT).show();
				}
			}
			catch (SecurityException ex)
			{
				ex.printStackTrace();

				try
				{
					context.startActivity(new Intent(Intent.ACTION_DIAL,
							Uri.fromParts("", number.trim(), null)));
				}
				catch (Exception e)
				{
					Toast.makeText(context, "Can not make call", Toast.LENGTH_SHORT).show();
				}
			}
		}
		else
		{
			try
			{
				context.startActivity(new Intent(Intent.ACTION_DIAL,
						Uri.fromParts("", number.trim(), null)));
			}
			catch (Exception e)
			{
				Toast.makeText(context, "Can not make call", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Opens a chooser for a SENDTO mailto intent, with the body converted from HTML. A failure to
	 * start is only printed, so the caller gets no signal.
	 */
	public static void sendEmail(final Context context, final String email, final String subject,
								 final String text)
	{
		Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(text));

		try
		{
			context.startActivity(Intent.createChooser(emailIntent, null));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
