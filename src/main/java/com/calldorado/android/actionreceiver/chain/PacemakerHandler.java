/*
 * Handles pacemaker broadcasts from other clients. It reads an encrypted package payload, a second
 * byte array for CipherHelper and the sender's client id from the extras. Each of these is read
 * from a prefixed key, with an unprefixed key as fallback. Broadcasts carrying its own client id
 * are only logged. For any other sender it refreshes that sender's timestamp, decrypts the payload
 * into UTF-8 JSON and parses it into PackagesData. It then applies the screen priority list
 * through applyPackageList and keeps the received package info if it is newer. decodeChars and
 * decodeBytes build strings at run time from the static tables.
 */
package com.calldorado.android.actionreceiver.chain;

import android.content.Context;
import android.content.Intent;

import core.CipherHelper;
import core.OptinManager;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.ClientConfig;
import com.calldorado.data.ClientEntry;
import com.calldorado.data.PackageInfo2;
import com.calldorado.data.PackagesData;
import com.calldorado.data.PriorityApp;
import com.calldorado.data.ScreenPriorityData;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the intent - should have extra data with packages list 
 */
public class PacemakerHandler extends IntentChainLink {
	/**
	 * charTable is the slice source for decodeChars; byteTable is read by decodeBytes and supplies
	 * the offsets and counts that applyPackageList passes to it.
	 */
	public static char[] charTable;
	public static byte[] byteTable = null;
	public static final String TAG;

	static {
		// Both tables are filled before TAG is assigned, so they are set up before any decoder
		// call made by an instance.
		initCharTable();
		initByteTable();
		TAG = PacemakerHandler.class.getSimpleName();
	}

	public PacemakerHandler(Context context) {
		super(context);
	}

	@Override
	public final void handleIntent(Intent intent) {
		boolean isPacemaker = intent.getAction().equals("com.calldorado.android.intent.PACEMAKER")
				|| intent.getAction().equals("PACEMAKER");
		if(isPacemaker && enabled) {
			CalldoradoLog.debug(TAG, " processing intent ...");
			currentIntent = intent;

			// getExtras() is not null-checked, so an intent without extras fails here rather than
			// falling back.
			byte[] packages = currentIntent.getExtras().getByteArray("CALLDORADO_PACKAGES_EXTRA");
			if(packages == null) {
				packages = currentIntent.getExtras().getByteArray("PACKAGES_EXTRA");
			}
			byte[] ciphers = currentIntent.getExtras().getByteArray("CALLDORADO_PACKAGES_EXTRA_2");
			if(ciphers == null) {
				ciphers = currentIntent.getExtras().getByteArray("PACKAGES_EXTRA_2");
			}
			String clid = currentIntent.getStringExtra("CALLDORADO_PACKAGES_EXTRA_3");
			if(clid == null) {
				clid = currentIntent.getStringExtra("PACKAGES_EXTRA_3");
			}
			ClientConfig config = CalldoradoApplication.getInstance(context).getClientConfig();
			CalldoradoLog.info(TAG, "Broadcast received from clid: " + clid);
			// A null client id is still processed, and getEntry is then asked for null; only an
			// exact match with this client's own id skips processing.
			if (clid == null || !clid.equals(config.getClid())) {
				PackageInfo2 pi = config.getPackageInfo();
				if(pi != null) {
					ClientEntry entry = pi.getEntry(clid);
					if(entry != null) {
						entry.setTimestamp(System.currentTimeMillis());
						config.setPackageInfo(pi);
					}
				}

				String rawJsonStr = null;
				try {
					// decodeChars runs with reverse set for both key strings, and intern() returns
					// the canonical String instance. Only UnsupportedEncodingException is caught.
					// A null result from decrypt leaves rawJsonStr null, so the payload is
					// skipped.
					byte[] decrypted = CipherHelper.create(decodeChars(true, "", new int[]{}).intern(), decodeChars(true, "", new int[]{}).intern().getBytes(), ciphers).decrypt(packages);
					if (decrypted != null) {
						rawJsonStr = new String(decrypted, 0, decrypted.length, "UTF-8");
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				if (rawJsonStr != null) {
					CalldoradoLog.debug(TAG, "rawJsonStr" + rawJsonStr);

					JSONObject jsonData = null;
					try {
						jsonData = new JSONObject(rawJsonStr);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Malformed JSON is printed and skipped, leaving the config unchanged apart
					// from the timestamp refresh above.
					if (jsonData != null) {
						CalldoradoApplication app = CalldoradoApplication.getInstance(context);
						PackagesData data = PackagesData.fromJson(jsonData);
						applyPackageList(app, data.getScreenPriorityData());
						PackageInfo2 newPi = data.getPackageInfo();
						if (newPi != null) {
							// The package info is read again from the config so that the date
							// comparison uses what is stored now.
							pi = app.getClientConfig().getPackageInfo();
							// Equal dates keep the stored package info; only a strictly later date
							// replaces it.
							if (pi == null || newPi.getDate().after(pi.getDate())) {
								app.getClientConfig().setPackageInfo(newPi);
							}
						}
					}
				}
			} else {
				CalldoradoLog.info(TAG, "Broadcast received from self...returning");
			}
		} else if(nextLink != null) {
			nextLink.handleIntent(intent);
		}
	}

	/**
	 * Stores the screen priority data if it is newer than what OptinManager holds. For each listed
	 * app it compares the package name with a name obtained by reflection, and records the first
	 * app's package name. A null argument returns at once; any Throwable is rethrown unchanged
	 * without being declared.
	 */
	public final void applyPackageList(CalldoradoApplication app, ScreenPriorityData data) {
		try {
			if (data == null) {
				return;
			}

			// Only store the new data if it's newer than OptinManager's current data
			OptinManager optinManager = app.getOptinManager();
			// Equal timestamps count as not newer, so the data and the per-app settings below stay
			// untouched.
			if (optinManager.getScreenPriorityData() == null || data.getTimestamp().after(optinManager.getScreenPriorityData().getTimestamp())) {
				app.getOptinManager().setScreenPriorityData(data);

				int index = 0;
				// The reflective lookup is repeated for every app. When several apps match, the
				// card list of the last match wins.
				for (PriorityApp app2 : data.getApps()) {
					String ownName;
					try {
						// A class and a no-argument method, both named by decodeBytes, are looked
						// up; the method is invoked on the context and its String result becomes
						// ownName. A wrapped cause, such as the target of an invocation failure,
						// is thrown instead of its wrapper.
						byte classOffset = byteTable[38];
						byte classCount = (byte) (classOffset + 1);
						Class<?> targetClass = Class.forName(decodeBytes(classOffset, classCount, classCount));
						byte methodOffset = (byte) (byteTable[5] - 1);
						byte methodCount = byteTable[38];
						ownName = (String) targetClass.getMethod(decodeBytes(methodOffset, methodCount, methodCount), null).invoke(context, null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					if (ownName.equalsIgnoreCase(app2.getPackageName())) {
						app.getClientConfig().setCardList(app2.getCardList());
					}
					// index exists only to single out the first app in list order.
					if (index == 0) {
						app.getClientConfig().setFirstAppPackageName(app2.getPackageName());
					}
					index++;
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Builds a string from a slice of charTable, with params giving offset, length, shift and
	 * rotation in that order. The steps run as mask unfolding, left rotation, optional reversal
	 * and then shift subtraction. params needs at least four entries and offset+length must lie
	 * within charTable, or arraycopy throws.
	 */
	public static String decodeChars(boolean reverse, String mask, int[] params) {
		try {
			// ISO-8859-1 gives one byte per char. The mask must be at least length bytes long, and
			// only a byte equal to 1 adds one.
			byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] table = PacemakerHandler.charTable;
			char[] chars = new char[length];
			System.arraycopy(table, offset, chars, 0, length);
			char[] decoded;
			if (maskBytes != null) {
				decoded = new char[length];
				char previous = '\0';
				for (int i = 0; i < length; i++) {
					if (maskBytes[i] == 1) {
						// Each output is twice the table char plus the mask bit minus the previous
						// output. For example, chars {3, 5} with mask {1, 0} give 3*2+1-0 = 7 and
						// then 5*2-7 = 3.
						decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
					} else {
						decoded[i] = (char) ((chars[i] << 1) - previous);
					}
					previous = decoded[i];
				}
			} else {
				decoded = chars;
			}
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				// This rotates left by rotation, which must not exceed length. For example,
				// "abcde" with rotation 2 gives split 3 and becomes "cdeab".
				int split = length - rotation;
				System.arraycopy(copy, 0, decoded, split, rotation);
				System.arraycopy(copy, rotation, decoded, 0, split);
			}
			char[] result;
			if (!reverse) {
				result = decoded;
			} else {
				result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = decoded[length - i - 1];
				}
			}
			if (shift > 0) {
				for (int i = 0; i < length; i++) {
					// This is char arithmetic, so a value below shift wraps around to the top of
					// the char range.
					result[i] -= shift;
				}
			}
			return new String(result);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public static void initCharTable() {
		charTable = new char[]{};
	}

	/**
	 * Builds a string of count*9+14 bytes. The first byte is 103-start*6, and each later byte is
	 * the previous one minus the next byteTable value minus 8, with reading starting at index
	 * offset*22+4. For example, count 2, start 2 and offset 1 give 32 bytes, beginning with 91 and
	 * reading from index 26.
	 */
	public static String decodeBytes(int offset, int count, short start) {
		byte[] table = PacemakerHandler.byteTable;
		int size = count * 9 + 14;
		int base = 103 - start * 6;
		int index = offset * 22 + 4;
		byte[] out = new byte[size];
		int current = size - 1;
		done: {
			int step;
			int lastIndex;
			int pos;
			if (table == null) {
				step = index;
				lastIndex = current;
				pos = 0;
			} else {
				pos = 0;
				lastIndex = current;
				current = base;
				out[pos] = (byte) current;
				if (pos == lastIndex) {
					break done;
				}
				pos++;
				step = table[index];
			}
			while (true) {
				current = current + -step - 8;
				index++;
				out[pos] = (byte) current;
				if (pos == lastIndex) {
					break;
				}
				pos++;
				step = table[index];
			}
		}
		// With the high byte 0, this deprecated constructor maps each byte to the char with its
		// unsigned value.
		return new String(out, 0);
	}

	public static void initByteTable() {
		byteTable = new byte[]{};
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked Throwable escape undeclared. The RuntimeException
		// return type lets callers write throw rethrow(...) so that the branch ends for the
		// compiler.
		throw (T) thrown;
	}
}
