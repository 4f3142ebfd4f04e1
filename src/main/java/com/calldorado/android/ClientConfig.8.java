package com.calldorado.android;

import android.content.Context;

import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;

public class ClientConfig {
	// Counters stepped by every accessor; their parity decides which branch runs.
	public static int opSeedA;
	public static int opSeedB;
	public String extraParams = "";
	public boolean enableFlagA = true;
	public boolean reviewDialog = false;
	public String adid = null;
	public String reOptinDialogConditions = "";
	public String reActivateNotificationConditions = "";
	public boolean reOptinEnable = false;
	public boolean adsEnabled = false;
	public int cfgWindowLocation = 1;
	/**
	 * -1 until setCfgWindowLastWICLocation runs.
	 */
	public int cfgWindowLastWICLocation = -1;
	public boolean callEnabled = false;
	public boolean firstTimeWic = true;
	/**
	 * Default value that getCallLogDelay returns when the permission is granted.
	 */
	public int cfgCtx = 10000;
	public boolean cfgBannerTesting = true;
	public boolean debugEnabled = false;
	public Context context = null;
	public int previousVersion = 0;
	public final Object lock = new Object();
	public boolean bypassActionRec = false;
	/**
	 * Integer.MAX_VALUE until setCalltime stores a real value.
	 */
	public int calltime = Integer.MAX_VALUE;
	public boolean cuebiqEnabled = false;
	public String p3Conditions = "";
	public long apiReferrerTimestamp = 0;
	public long apiReferrerDelay = 0;
	public String tenjinConditions = "";
	/**
	 * Held as long and stored as a Long under the field's own name.
	 */
	public long aftercallDelayThreshold = 3000;
	/**
	 * -1 until setCallState runs; that value is never stored.
	 */
	public int callState = -1;
	public long animationDurationMs = 2000;
	public long handler = 0;
	public long endTiming = 0;
	/**
	 * -1 until setSmsPermissionStatus runs.
	 */
	public int smsPermissionStatus = -1;
	public long latestDauReportedTimestamp = 0;
	public String cachedPayload = "";
	public boolean statusFlag;
	public long clientLastSeenMs;
	public int counter;
	public String callerIdCreatedTime;
	public String qrlText;
	public String distributionPartnerId;
	public boolean blockIsMuteEnabled;
	public int batchSize;
	public int loadType;
	public boolean showOptInDialog;
	public boolean adsEnabled3;
	public boolean adPrioManagerEnabled;
	public String adOverlayConfig;
	public int pendingLoadCount;
	public int totalInterstitialSuccess;
	public int totalLoadscreenStarted;
	public HostAppDataConfig hostAppConfig2;

	/**
	 * Like most setters here, this assigns the field before calling commitValue. The in-memory
	 * value therefore already holds the new value when it is stored, and it keeps that value even
	 * if storing fails.
	 */
	public final void setAftercallDelayThreshold(long value) {
		opSeedA = (opSeedB + 113) % 128;
		int i = 0;
		if (opSeedA % 2 == 0) {
			i = 3;
		}
		if (i != 3) {
			this.aftercallDelayThreshold = value;
			commitValue("aftercallDelayThreshold", (Object) Long.valueOf(value));
			((ClientConfig) null).superHashCode();
		} else {
			this.aftercallDelayThreshold = value;
			commitValue("aftercallDelayThreshold", (Object) Long.valueOf(value));
		}
		opSeedA = (opSeedB + 49) % 128;
		if (opSeedA % 2 != 0) {
			((ClientConfig) null).superHashCode();
		}
	}

	public final void setAdPrioManagerEnabled(boolean z) {
		opSeedA = (opSeedB + 37) % 128;
		int i = 0;
		if (opSeedA % 2 == 0) {
			i = 1;
		}
		if (i != 0) {
			this.adPrioManagerEnabled = z;
			commitValue("adPrioManagerEnabled", (Object) Boolean.valueOf(z));
		} else {
			this.adPrioManagerEnabled = z;
			commitValue("adPrioManagerEnabled", (Object) Boolean.valueOf(z));
			int i2 = ((Object[]) null).length;
		}
	}

	/**
	 * Sets callState in memory only; no commitValue call follows.
	 */
	public final void setCallState(int i) {
		opSeedA = (opSeedB + 119) % 128;
		if (opSeedA % 2 != 0) {
			this.callState = i;
			((ClientConfig) null).superHashCode();
		} else {
			this.callState = i;
		}
		opSeedA = (opSeedB + 121) % 128;
		int i2 = opSeedA % 2;
	}

	/**
	 * Returns qrlText, which has no initializer and so is null until set.
	 */
	public final String getText() {
		opSeedA = (opSeedB + 69) % 128;
		if (opSeedA % 2 != 0) {
			String str = this.qrlText;
			int i = ((Object[]) null).length;
			return str;
		}
		String str2 = this.qrlText;
		return str2;
	}

	/**
	 * Returns pendingLoadCount, which is 0 until it is assigned.
	 */
	public final int getPendingLoads() {
		opSeedA = (opSeedB + 125) % 128;
		if (opSeedA % 2 != 0) {
			int i = this.pendingLoadCount;
			((ClientConfig) null).superHashCode();
			return i;
		}
		int i2 = this.pendingLoadCount;
		return i2;
	}

	/**
	 * Sets animationDurationMs in memory only: unlike most setters here, it makes no commitValue
	 * call, so the value is not stored.
	 */
	public final void setDelayMillis(long j) {
		opSeedB = (opSeedA + 71) % 128;
		if (opSeedB % 2 == 0) {
			this.animationDurationMs = j;
			int i = ((Object[]) null).length;
		} else {
			this.animationDurationMs = j;
		}
	}

	/**
	 * Passes the field after assignment, which is the argument itself, null included.
	 */
	public final void setP3Conditions(String str) {
		opSeedA = (opSeedB + 81) % 128;
		if (opSeedA % 2 != 0) {
			this.p3Conditions = str;
			commitValue("p3Conditions", this.p3Conditions);
			int i = ((Object[]) null).length;
			return;
		}
		this.p3Conditions = str;
		commitValue("p3Conditions", this.p3Conditions);
	}

	/**
	 * Stores the field after it is assigned, so the stored value and the in-memory value match.
	 */
	public final void setReOptinEnable(boolean z) {
		opSeedA = (opSeedB + 113) % 128;
		int i = opSeedA % 2;
		this.reOptinEnable = z;
		commitValue("reOptinEnable", (Object) Boolean.valueOf(this.reOptinEnable));
		opSeedA = (opSeedB + 101) % 128;
		int i2 = opSeedA % 2;
	}

	/**
	 * Writes the location first and the marker second, as two separate commitValue calls.
	 */
	public final void setCfgWindowLastWICLocation(int location) {
		opSeedB = (opSeedA + 33) % 128;
		int i = opSeedB % 2;
		this.cfgWindowLastWICLocation = location;
		commitValue("cfgWindowLastWICLocation", (Object) Integer.valueOf(this.cfgWindowLastWICLocation));
		// Each call also stores true under a second key, even when the location equals the one
		// already held.
		commitValue("cfgWindowLastLocationSetFromWIC", (Object) Boolean.valueOf(true));
		opSeedA = (opSeedB + 43) % 128;
		if (opSeedA % 2 != 0) {
			int i2 = 91 / 0;
		}
	}

	/**
	 * Returns debugEnabled, which is false unless changed.
	 */
	public final boolean isDebugEnabled2() {
		opSeedA = (opSeedB + 105) % 128;
		int i = opSeedA % 2;
		boolean z = this.debugEnabled;
		opSeedB = (opSeedA + 111) % 128;
		if (opSeedB % 2 == 0) {
			int i2 = ((Object[]) null).length;
			return z;
		}
		return z;
	}

	/**
	 * One-way switch: it only ever sets false and stores that. Nothing in this class sets
	 * firstTimeWic back to true after the field initializer.
	 */
	public final void clearFirstTimeWic() {
		opSeedB = (opSeedA + 117) % 128;
		if (opSeedB % 2 != 0) {
		}
		this.firstTimeWic = false;
		commitValue("firstTimeWic", (Object) Boolean.valueOf(this.firstTimeWic));
		opSeedB = (opSeedA + 111) % 128;
		int i = opSeedB % 2;
	}

	/**
	 * The value goes into clientLastSeenMs but is stored under "debugAdTimeout"; renaming either
	 * name leaves the other as it is.
	 */
	public final void setDebugAdTimeout(long j) {
		opSeedB = (opSeedA + 107) % 128;
		if (opSeedB % 2 == 0) {
			this.clientLastSeenMs = j;
			commitValue("debugAdTimeout", (Object) Long.valueOf(j));
			int i = ((Object[]) null).length;
		} else {
			this.clientLastSeenMs = j;
			commitValue("debugAdTimeout", (Object) Long.valueOf(j));
		}
	}

	public final void setTenjinConditions(String str) {
		opSeedA = (opSeedB + 3) % 128;
		if (opSeedA % 2 != 0) {
			this.tenjinConditions = str;
			commitValue("tenjinConditions", this.tenjinConditions);
			int i = ((Object[]) null).length;
			return;
		}
		this.tenjinConditions = str;
		commitValue("tenjinConditions", this.tenjinConditions);
	}

	/**
	 * Writes adsEnabled3 but stores it under the key "contactimage".
	 */
	public final void setContactImage(boolean z) {
		opSeedB = (opSeedA + 119) % 128;
		int i = opSeedB % 2;
		this.adsEnabled3 = z;
		commitValue("contactimage", (Object) Boolean.valueOf(this.adsEnabled3));
		opSeedB = (opSeedA + 107) % 128;
		if (opSeedB % 2 == 0) {
			int i2 = ((Object[]) null).length;
		}
	}

	public final void setTotalLoadscreenStarted(int i) {
		opSeedB = (opSeedA + 103) % 128;
		if (opSeedB % 2 != 0) {
			this.totalLoadscreenStarted = i;
			commitValue("totalLoadscreenStarted", (Object) Integer.valueOf(i));
		} else {
			this.totalLoadscreenStarted = i;
			commitValue("totalLoadscreenStarted", (Object) Integer.valueOf(i));
			((ClientConfig) null).superHashCode();
		}
		opSeedA = (opSeedB + 13) % 128;
		if (opSeedA % 2 != 0) {
			((ClientConfig) null).superHashCode();
		}
	}

	/**
	 * Returns cfgCtx widened to long (10000 unless changed) when the call log permission is
	 * granted, and 0 otherwise.
	 */
	public final long getCallLogDelay() {
		opSeedB = (opSeedA + 29) % 128;
		if (opSeedB % 2 == 0) {
			// checkCallingOrSelfPermission returns 0 only when READ_CALL_LOG is granted; any other
			// result makes the method return 0 as the delay. context starts as null and must be
			// set before this call.
			int permission = this.context.checkCallingOrSelfPermission("android.permission.READ_CALL_LOG");
			((ClientConfig) null).superHashCode();
			if (permission != 0) {
				return 0;
			}
		} else if (this.context.checkCallingOrSelfPermission("android.permission.READ_CALL_LOG") != 0) {
			return 0;
		}
		opSeedB = (opSeedA + 107) % 128;
		int i = opSeedB % 2;
		long j = (long) this.cfgCtx;
		opSeedB = (opSeedA + 55) % 128;
		if (opSeedB % 2 == 0) {
			((ClientConfig) null).superHashCode();
		}
		return j;
	}

	public final void setHandler(long j) {
		opSeedA = (opSeedB + 93) % 128;
		if (opSeedA % 2 != 0) {
		}
		this.handler = j;
		commitValue("handler", (Object) Long.valueOf(this.handler));
		opSeedA = (opSeedB + 25) % 128;
		if (opSeedA % 2 != 0) {
			int i = 83 / 0;
		}
	}

	public final void setReActivateNotificationConditions(String str) {
		opSeedA = (opSeedB + 9) % 128;
		if (opSeedA % 2 != 0) {
		}
		this.reActivateNotificationConditions = str;
		commitValue("reActivateNotificationConditions", (Object) str);
		opSeedA = (opSeedB + 117) % 128;
		int i = opSeedA % 2;
	}

	public final void setReviewDialog(boolean z) {
		opSeedB = (opSeedA + 73) % 128;
		if (opSeedB % 2 != 0) {
		}
		this.reviewDialog = z;
		// The key ends in "String" although the stored value is a Boolean.
		commitValue("reviewDialogString", (Object) Boolean.valueOf(this.reviewDialog));
		opSeedA = (opSeedB + 59) % 128;
		int i = opSeedA % 2;
	}

	public final void setSmsPermissionStatus(int i) {
		opSeedB = (opSeedA + 13) % 128;
		if (opSeedB % 2 != 0) {
		}
		this.smsPermissionStatus = i;
		commitValue("smsPermissionStatus", (Object) Integer.valueOf(i));
		opSeedA = (opSeedB + 49) % 128;
		if (opSeedA % 2 != 0) {
			int i2 = ((Object[]) null).length;
		}
	}

	public final String getCachedPayload() {
		opSeedB = (opSeedA + 115) % 128;
		String str;
		if (opSeedB % 2 == 0) {
			str = this.cachedPayload;
			int i = ((Object[]) null).length;
		} else {
			str = this.cachedPayload;
		}
		opSeedB = (opSeedA + 53) % 128;
		if (opSeedB % 2 == 0) {
			int i2 = 41 / 0;
		}
		return str;
	}

	/**
	 * Takes a boxed Boolean so that callers can pass null, which makes no change.
	 */
	public final void setCfgBannerTesting(Boolean bool) {
		opSeedB = (opSeedA + 75) % 128;
		if (opSeedB % 2 == 0) {
			int i = 17 / 0;
		} else if (bool == null) {
			return;
		}
		// A null Boolean returns early, before this unboxing would throw NullPointerException, so
		// neither the field nor the stored value changes.
		this.cfgBannerTesting = bool.booleanValue();
		commitValue("cfgBannerTesting", (Object) bool);
		opSeedB = (opSeedA + 63) % 128;
		int i1 = opSeedB % 2;
	}

	public final void setEndTiming(long j) {
		opSeedB = (opSeedA + 107) % 128;
		int i = 2;
		if (opSeedB % 2 == 0) {
			i = 47;
		}
		if (i != 2) {
			this.endTiming = j;
			commitValue("endTiming", (Object) Long.valueOf(j));
			int i1 = ((Object[]) null).length;
		} else {
			this.endTiming = j;
			commitValue("endTiming", (Object) Long.valueOf(j));
		}
		opSeedB = (opSeedA + 27) % 128;
		int i2 = opSeedB % 2;
		if (i2 == 0) {
			int i3 = ((Object[]) null).length;
		}
	}

	public final void setDistributionPartnerId(String str) {
		opSeedA = (opSeedB + 71) % 128;
		if (opSeedA % 2 != 0) {
		}
		this.distributionPartnerId = str;
		commitValue("distributionPartnerId", (Object) str);
		opSeedB = (opSeedA + 7) % 128;
		int i = opSeedB % 2;
	}

	/**
	 * Updates both the field and its stored value before the counter check.
	 */
	public final void setBypassActionRec(boolean z) {
		opSeedB = (opSeedA + 79) % 128;
		this.bypassActionRec = z;
		commitValue("bypassActionRec", (Object) Boolean.valueOf(this.bypassActionRec));
		if (opSeedB % 2 == 0) {
			((ClientConfig) null).superHashCode();
		}
		opSeedA = (opSeedB + 9) % 128;
		int i = opSeedA % 2;
	}

	/**
	 * Stores calltime before the counter checks that follow.
	 */
	public final void setCalltime(int i) {
		opSeedA = (opSeedB + 85) % 128;
		this.calltime = i;
		commitValue("calltime", (Object) Integer.valueOf(i));
		if (opSeedA % 2 != 0) {
			int i1 = 91 / 0;
		}
		opSeedA = (opSeedB + 65) % 128;
		if (opSeedA % 2 != 0) {
			int i2 = ((Object[]) null).length;
		}
	}

	public final void setApiReferrerTimestamp(long j) {
		opSeedB = (opSeedA + 67) % 128;
		this.apiReferrerTimestamp = j;
		commitValue("apiReferrerTimestamp", (Object) Long.valueOf(j));
		if (opSeedB % 2 == 0) {
			((ClientConfig) null).superHashCode();
		}
		opSeedB = (opSeedA + 107) % 128;
		if (opSeedB % 2 == 0) {
			((ClientConfig) null).superHashCode();
		}
	}

	public final void setCallerIdCreatedTime(String str) {
		opSeedA = (opSeedB + 85) % 128;
		if (opSeedA % 2 != 0) {
		}
		this.callerIdCreatedTime = str;
		commitValue("callerIdCreatedTime", (Object) str);
		opSeedA = (opSeedB + 53) % 128;
		if (opSeedA % 2 != 0) {
			int i = ((Object[]) null).length;
		}
	}

	public final void setShowOptInDialog(boolean z) {
		opSeedA = (opSeedB + 49) % 128;
		int i = opSeedA % 2;
		if (i != 0) {
		}
		this.showOptInDialog = z;
		commitValue("showOptInDialog", (Object) Boolean.valueOf(z));
		if (i != 0) {
			int i2 = 90 / 0;
		}
		opSeedB = (opSeedA + 55) % 128;
		if (opSeedB % 2 == 0) {
			((ClientConfig) null).superHashCode();
		}
	}

	public final void setTotalInterstitialSuccess(int i) {
		opSeedB = (opSeedA + 15) % 128;
		int i1 = opSeedB % 2;
		this.totalInterstitialSuccess = i;
		commitValue("totalInterstitialSuccess", (Object) Integer.valueOf(i));
		opSeedA = (opSeedB + 17) % 128;
		if (opSeedA % 2 != 0) {
			((ClientConfig) null).superHashCode();
		}
	}

	/**
	 * Reads cuebiqEnabled, not adsEnabled. isEnabled is the getter that reads adsEnabled.
	 */
	public final boolean isAdEnabled() {
		opSeedA = (opSeedB + 105) % 128;
		int i = 1;
		if (opSeedA % 2 != 0) {
			i = 0;
		}
		if (i != 1) {
			boolean z = this.cuebiqEnabled;
			int i2 = 64 / 0;
			return z;
		}
		boolean z2 = this.cuebiqEnabled;
		opSeedB = (opSeedA + 61) % 128;
		int i3 = opSeedB % 2;
		if (i3 == 0) {
			((ClientConfig) null).superHashCode();
		}
		return z2;
	}

	public final boolean isEnabled() {
		opSeedB = (opSeedA + 93) % 128;
		int i = opSeedB % 2;
		boolean z = this.adsEnabled;
		if (i == 0) {
			((ClientConfig) null).superHashCode();
		}
		return z;
	}

	public final void setApiReferrerDelay(long j) {
		opSeedA = (opSeedB + 47) % 128;
		if (opSeedA % 2 != 0) {
		}
		this.apiReferrerDelay = j;
		commitValue("apiReferrerDelay", (Object) Long.valueOf(j));
		opSeedB = (opSeedA + 11) % 128;
		if (opSeedB % 2 == 0) {
			int i = ((Object[]) null).length;
		}
	}

	public final void setReOptinDialogConditions(String str) {
		opSeedA = (opSeedB + 51) % 128;
		if (opSeedA % 2 != 0) {
		}
		this.reOptinDialogConditions = str;
		commitValue("reOptinDialogConditions", (Object) str);
		opSeedA = (opSeedB + 57) % 128;
		if (opSeedA % 2 != 0) {
			int i = ((Object[]) null).length;
		}
	}

	public final void setBlockIsMuteEnabled(boolean z) {
		opSeedB = (opSeedA + 119) % 128;
		this.blockIsMuteEnabled = z;
		commitValue("blockIsMuteEnabled", (Object) Boolean.valueOf(this.blockIsMuteEnabled));
		if (opSeedB % 2 == 0) {
			((ClientConfig) null).superHashCode();
		}
		opSeedB = (opSeedA + 123) % 128;
		if (opSeedB % 2 == 0) {
			int i = 88 / 0;
		}
	}

	/**
	 * Writes batchSize but stores it under the key "startAnimationCounter".
	 */
	public final void setStartAnimationCounter(int i) {
		opSeedB = (opSeedA + 57) % 128;
		if (opSeedB % 2 != 0) {
		}
		this.batchSize = i;
		commitValue("startAnimationCounter", (Object) Integer.valueOf(i));
		opSeedA = (opSeedB + 105) % 128;
		int i2 = 12;
		if (opSeedA % 2 == 0) {
			i2 = 69;
		}
		if (i2 != 69) {
			int i3 = 12 / 0;
		}
	}

	/**
	 * Returns adid, which is null until it is assigned.
	 */
	public final String getRecordedNumber() {
		opSeedB = (opSeedA + 1) % 128;
		int i = opSeedB % 2;
		String str = this.adid;
		opSeedA = (opSeedB + 77) % 128;
		int i2 = opSeedA % 2;
		return str;
	}

	public final void setLatestDauReportedTimestamp(long j) {
		opSeedA = (opSeedB + 125) % 128;
		if (opSeedA % 2 != 0) {
		}
		this.latestDauReportedTimestamp = j;
		// The stored key uses a lowercase t in "timestamp", unlike the field and method names; key
		// lookups match the string exactly.
		commitValue("latestDauReportedtimestamp", (Object) Long.valueOf(j));
		opSeedA = (opSeedB + 13) % 128;
		int i = opSeedA % 2;
	}

	/**
	 * Writes extraParams but stores it under the key "logLevelString".
	 */
	public final void setLogLevelString(String str) {
		opSeedB = (opSeedA + 87) % 128;
		if (opSeedB % 2 != 0) {
		}
		this.extraParams = str;
		commitValue("logLevelString", (Object) this.extraParams);
		opSeedA = (opSeedB + 87) % 128;
		if (opSeedA % 2 != 0) {
			int i = ((Object[]) null).length;
		}
	}

	/**
	 * Writes enableFlagA but stores it under the key "nativeActionString".
	 */
	public final void setNativeActionString(boolean z) {
		opSeedA = (opSeedB + 53) % 128;
		if (opSeedA % 2 != 0) {
		}
		this.enableFlagA = z;
		commitValue("nativeActionString", (Object) Boolean.valueOf(this.enableFlagA));
		opSeedA = (opSeedB + 1) % 128;
		if (opSeedA % 2 != 0) {
			((ClientConfig) null).superHashCode();
		}
	}

	public final void setLoadType(int i) {
		opSeedB = (opSeedA + 7) % 128;
		if (opSeedB % 2 != 0) {
		}
		this.loadType = i;
		commitValue("loadType", (Object) Integer.valueOf(i));
		opSeedA = (opSeedB + 3) % 128;
		if (opSeedA % 2 != 0) {
			int i2 = 37 / 0;
		}
	}
}
