/*
 * Runs the client upgrade when its own package is replaced. For a general package-replaced
 * broadcast, it compares the package in the intent data with a name obtained by reflection on the
 * context. On a match it runs the upgrade and stops; otherwise it logs the skipped package and
 * forwards the intent. Any other action is forwarded to the next link. Any Throwable is rethrown
 * unchanged through rethrow.
 */
package com.calldorado.android.actionreceiver.chain;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calldorado.android.CalldoradoLog;
import com.calldorado.util.UpgradeHelper;

/**
 * Handles package replaced intents.
 * Runs the upgrade process for the client.
 */
public class PackageReplacedHandler extends IntentChainLink {

	public static int decodeSeed;
	public static byte[] decodeTable = null;
	public static final String TAG;

	static {
		initDecodeTable();
		TAG = PackageReplacedHandler.class.getSimpleName();
	}

	public PackageReplacedHandler(Context context) {
		super(context);
	}

	@Override
	public final void handleIntent(Intent intent) {
		try {
			if(intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED) && enabled) {
				CalldoradoLog.debug(TAG, " processing intent ...");
				currentIntent = intent;
				// A match on the own-package action returns without calling the next link.
				UpgradeHelper.runUpgrade(context, TAG);
				return;
			}
			if(intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED) && enabled) {

				CalldoradoLog.debug(TAG, " processing intent ... replaced2");

				Uri data = intent.getData();

				if(data != null) {
					String ownName;
					try {
						// After static setup decodeSeed is 101, so the masked seed is 1, negated
						// is -1 and the class name comes from decode(1, -1, 1). The named
						// no-argument method is invoked on the context, and a wrapped cause is
						// thrown in place of its wrapper.
						byte seed = (byte) (decodeSeed & 3);
						byte negated = (byte) -seed;
						ownName = (String) Class.forName(decode(seed, negated, (byte) -negated))
								.getMethod(decode(decodeTable[38], decodeTable[4], decodeTable[38]), null)
								.invoke(context, null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The match is by substring containment on the lowercased, trimmed data string
					// with every "package:" removed, not by equality.
					if(data.toString().trim().toLowerCase().replaceAll("package:", "").contains(ownName.trim().toLowerCase())) {
						String loggedName;
						try {
							byte seed = (byte) (decodeSeed & 3);
							byte negated = (byte) -seed;
							loggedName = (String) Class.forName(decode(seed, negated, (byte) -negated))
									.getMethod(decode(decodeTable[38], decodeTable[4], decodeTable[38]), null)
									.invoke(context, null);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						CalldoradoLog.debug(TAG, "PackageData=" + data.toString().trim().toLowerCase().replaceAll("package:", "")+", AppPackageName="+loggedName.trim().toLowerCase());
						CalldoradoLog.debug(TAG, "Running upgrading logic");
						currentIntent = intent;
						UpgradeHelper.runUpgrade(context, TAG);
						return;
					}
				}
				if(data != null){
					String listeningName;
					try {
						byte seed = (byte) (decodeSeed & 3);
						byte negated = (byte) -seed;
						listeningName = (String) Class.forName(decode(seed, negated, (byte) -negated))
								.getMethod(decode(decodeTable[38], decodeTable[4], decodeTable[38]), null)
								.invoke(context, null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					CalldoradoLog.debug(TAG, "Skipping upgrade of this package="+ data.toString().trim().toLowerCase().replaceAll("package:", "")+", Calldorado app listening="+listeningName.trim().toLowerCase());
				}
				// A package-replaced intent that does not match is both logged and forwarded,
				// while a match stops the chain.
				if(nextLink != null) {
					nextLink.handleIntent(intent);
				}
				return;
			}
			if(nextLink != null) {
				nextLink.handleIntent(intent);
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * The static block runs this before TAG is set, so decode always sees the table and the seed.
	 */
	public static void initDecodeTable() {
		decodeTable = new byte[]{};
		decodeSeed = 101;
	}

	/**
	 * Writes length*9+14 bytes. The first byte is 103-start*6, and each later byte is the previous
	 * one plus the next table value minus 8. Because index is incremented before use, the first
	 * table read is at offset+5. For example, start 1 and length 0 give 14 bytes beginning with
	 * 97.
	 */
	public static String decode(short start, int offset, byte length) {
		byte[] table = PackageReplacedHandler.decodeTable;
		int value = 103 - start * 6;
		int size = length * 9 + 14;
		int index = offset + 4;
		byte[] out = new byte[size];
		int pos;
		if (table == null) {
			value = size + value - 8;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			index++;
			int next = pos + 1;
			out[pos] = (byte) value;
			if (next == size) {
				return new String(out, 0);
			}
			value = value + table[index] - 8;
			pos = next;
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
