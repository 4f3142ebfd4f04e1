package com.calldorado.android;

import android.content.Context;

/**
 * Stores the client's advanced configuration.
 */
public class ClientConfig {
  // Counters that pick between equivalent branches; some of those branches throw on purpose.
  public static int branchCounter;
  public static final String logTag;
  /**
   * Within this class every update stores a non-negative sum modulo 128, so both counters stay in
   * 0 to 127. Which branch a method takes depends only on the parity of a counter plus a fixed
   * offset.
   */
  public static int branchSelector;
  public String extraParams = "";
  public boolean firstRun = false;
  public String adid = null;
  public boolean isActive = true;
  public boolean debugMode = false;
  public int fbClickZone = 0;
  public boolean consentGiven = false;
  public boolean statsEnabled = true;
  public String accountId = "";
  public int configLevel = 1;
  public boolean extraFlag = false;
  public int cfgCtx = 10000;
  public int cfgCt = 34000;
  public boolean cfgQwcb = false;
  public long clientTimeout = 0L;
  public boolean noNetwork = false;
  public boolean hasPermissions = false;
  public boolean killStaging = false;
  public boolean p3Enabled = false;
  public boolean tutelaEnabled = false;
  public String cuebiqConditions = "";
  public int statBundleSize = 30;
  public String adConfigJson = null;
  public String tenjinConditions = "";
  public String neverAskAgainTemp = "";
  public String lastSmsMessageSent = "";
  public boolean favoriteTimeout = false;
  public boolean interstitialInApp = true;
  public String serverConfigForDebug = "";
  public boolean isWaterfallRunning = false;
  public long waterfallLastStartInMillis = 0L;
  public long waterfallLastEndInMillis = 0L;
  public long cardLastShownMs = 0L;
  public long lastKnownAftercallTime = 0L;
  public boolean adsAllowed = true;
  public boolean useOverlayWic = false;
  public boolean searchOnWicEnabled = true;
  public boolean brandingEnabled = false;
  public String aftercallNotificationsSetup = "";
  public boolean acAfterSearchFromWic = false;
  public String firstAppPackageName;
  public boolean hasShare;
  public boolean willBlockHidden;
  public boolean eeaTermsAccepted;
  public boolean tenjinEnabled;

  /**
   * Sets the field first, then persists it under "cfgQWCB". With branchCounter odd, step is even
   * (for example 1 + 63 = 64), and the first branch throws NullPointerException after the field
   * changes but before anything is committed. A null context skips the CalldoradoLog updates and
   * only commits.
   */
  public final void saveQwcbConfig(Context context, boolean value) {
    int step = branchCounter + 63;
    branchSelector = step % 128;
    if ((step % 2 == 0 ? 29 : 15) != 15) {
      cfgQwcb = value;
      try {
        ((ClientConfig) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
      if (context == null) {
        commitValue("cfgQWCB", value);
        return;
      }
    } else {
      cfgQwcb = value;
      if (context == null) {
        commitValue("cfgQWCB", value);
        return;
      }
    }
    // branchCounter has not changed since the first check, and 51 has the same parity as 63. So a
    // call that gets here takes the non-throwing branch again.
    int nextStep = branchCounter + 51;
    branchSelector = nextStep % 128;
    if ((nextStep % 2 == 0 ? 42 : 93) != 93) {
      CalldoradoLog.updateContext(context);
      CalldoradoLog.updateQwcb(value);
      try {
        ((ClientConfig) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    } else {
      CalldoradoLog.updateContext(context);
      CalldoradoLog.updateQwcb(value);
    }
    commitValue("cfgQWCB", value);
  }

  /**
   * With branchSelector even (for example 0 + 31 = 31), this throws NullPointerException. With it
   * odd, branchCounter becomes even, and the second check (even + 39 is odd) always returns
   * normally.
   */
  public final boolean isKillStaging() {
    int step = branchSelector + 31;
    branchCounter = step % 128;
    boolean killStaging;
    if ((step % 2 != 0 ? 0 : 1) != 0) {
      killStaging = this.killStaging;
    } else {
      killStaging = this.killStaging;
      try {
        ((ClientConfig) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    int nextStep = branchCounter + 39;
    branchSelector = nextStep % 128;
    if ((nextStep % 2 == 0 ? 86 : 90) != 86) {
      return killStaging;
    }
    try {
      int length = ((Object[]) null).length;
      return killStaging;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Returns statBundleSize, which is 30 unless changed. The parities are computed but never
   * tested, so this getter never throws.
   */
  public final int getDisplayDays() {
    int step = branchCounter + 91;
    branchSelector = step % 128;
    int parity = step % 2;
    int statBundleSize = this.statBundleSize;
    int nextStep = branchSelector + 89;
    branchCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return statBundleSize;
  }

  /**
   * Returns firstAppPackageName, which has no initializer and is null until assigned. Throws
   * NullPointerException when branchCounter + 23 is even, that is, when branchCounter is odd.
   * branchSelector is overwritten twice, and only the second value stays.
   */
  public final String getPendingAction() {
    int step = branchCounter + 77;
    branchSelector = step % 128;
    int parity = step % 2;
    String packageName = firstAppPackageName;
    int nextStep = branchCounter + 23;
    branchSelector = nextStep % 128;
    if ((nextStep % 2 == 0 ? 23 : 79) != 23) {
      return packageName;
    }
    try {
      ((ClientConfig) null).superHashCode();
      return packageName;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Throws ArithmeticException from the division by zero when branchSelector + 29 is odd, that is,
   * when branchSelector is even.
   */
  public final String getTenjinConditions() {
    int step = branchSelector + 29;
    branchCounter = step % 128;
    String conditions;
    if ((step % 2 != 0 ? 89 : 98) != 89) {
      conditions = tenjinConditions;
    } else {
      conditions = tenjinConditions;
      try {
        int trap = 59 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return conditions;
  }

  /**
   * The flag is committed before the parity check. So even when branchCounter + 31 is even and the
   * method throws, "14DaysRetentionFireStatSent" is already stored as true.
   */
  public final void markRetentionFireStatSent() {
    int step = branchCounter + 31;
    branchSelector = step % 128;
    if ((step % 2 == 0 ? 33 : 12) != 12) {
      commitValue("14DaysRetentionFireStatSent", Boolean.TRUE);
      try {
        int trap = 90 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      commitValue("14DaysRetentionFireStatSent", Boolean.TRUE);
    }
    int nextStep = branchCounter + 1;
    branchSelector = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  /**
   * The value is kept in consentGiven and persisted under the key "inline".
   */
  public final void setInlineEnabled(boolean inline) {
    int step = branchSelector + 5;
    branchCounter = step % 128;
    int parity = step % 2;
    this.consentGiven = inline;
    commitValue("inline", inline);
    int nextStep = branchSelector + 125;
    branchCounter = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  /**
   * Returns noNetwork. Throws NullPointerException when branchCounter is odd, since branchCounter
   * + 97 is then even.
   */
  public final boolean hasCallResult() {
    int step = branchCounter + 1;
    branchSelector = step % 128;
    int parity = step % 2;
    boolean result = noNetwork;
    int nextStep = branchCounter + 97;
    branchSelector = nextStep % 128;
    if ((nextStep % 2 == 0 ? 24 : 91) != 91) {
      try {
        ((ClientConfig) null).superHashCode();
        return result;
      } catch (Throwable e) {
        throw e;
      }
    }
    return result;
  }

  public final void setFbClickZone(int fbClickZone) {
    int step = branchSelector + 61;
    branchCounter = step % 128;
    int parity = step % 2;
    this.fbClickZone = fbClickZone;
    commitValue("fbClickZone", fbClickZone);
    int nextStep = branchCounter + 15;
    branchSelector = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  /**
   * Stores into cardLastShownMs under the key "lastCallCommited", which getLastCallCommitted reads
   * back. For example, branchCounter 0 gives branchSelector 55, and 55 + 89 = 144 is even, so the
   * method returns and branchCounter ends at 16. An odd sum throws ArithmeticException after the
   * commit.
   */
  public final void setLastCallCommitted(long lastCallCommitted) {
    int step = branchCounter + 55;
    branchSelector = step % 128;
    int parity = step % 2;
    this.cardLastShownMs = lastCallCommitted;
    commitValue("lastCallCommited", this.cardLastShownMs);
    int nextStep = branchSelector + 89;
    branchCounter = nextStep % 128;
    if ((nextStep % 2 != 0 ? 21 : 66) != 21) {
      return;
    }
    try {
      int trap = 24 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * The field and the commit both happen before any parity check, so a throw from either check
   * leaves the new value stored. Both checks use branchSelector plus an odd offset (31 and 93), so
   * they share a parity, and the second can only throw if the first already did.
   */
  public final void setLastKnownAftercallTime(long lastKnownAftercallTime) {
    int step = branchSelector + 31;
    branchCounter = step % 128;
    if ((step % 2 != 0 ? 92 : 2) != 2) {
      this.lastKnownAftercallTime = lastKnownAftercallTime;
      commitValue("lastKnownAftercallTime", lastKnownAftercallTime);
      try {
        ((ClientConfig) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    } else {
      this.lastKnownAftercallTime = lastKnownAftercallTime;
      commitValue("lastKnownAftercallTime", lastKnownAftercallTime);
    }
    int nextStep = branchSelector + 93;
    branchCounter = nextStep % 128;
    if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
      try {
        int length = ((Object[]) null).length;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * No parity is tested here, so this setter always commits "cfgCTX" and returns normally.
   */
  public final void setCfgCtx(int cfgCtx) {
    int step = branchSelector + 93;
    branchCounter = step % 128;
    int parity = step % 2;
    this.cfgCtx = cfgCtx;
    commitValue("cfgCTX", cfgCtx);
    int nextStep = branchCounter + 97;
    branchSelector = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  public final void setBrandingEnabled(boolean brandingEnabled) {
    int step = branchSelector + 3;
    branchCounter = step % 128;
    if ((step % 2 != 0 ? 51 : 44) != 51) {
      this.brandingEnabled = brandingEnabled;
      commitValue("brandingEnabled", this.brandingEnabled);
    } else {
      this.brandingEnabled = brandingEnabled;
      commitValue("brandingEnabled", this.brandingEnabled);
      try {
        ((ClientConfig) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setSearchOnWicEnabled(boolean searchOnWicEnabled) {
    int step = branchCounter + 45;
    branchSelector = step % 128;
    int parity = step % 2;
    this.searchOnWicEnabled = searchOnWicEnabled;
    commitValue("searchOnWicEnabled", this.searchOnWicEnabled);
    int nextStep = branchCounter + 31;
    branchSelector = nextStep % 128;
    if ((nextStep % 2 == 0 ? 6 : 1) != 1) {
      try {
        ((ClientConfig) null).superHashCode();
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * Persists under "cfgCT". Throws NullPointerException after the commit when branchSelector is
   * even. The later check uses branchSelector + 37, which has the same parity, so its
   * ArithmeticException branch can only be reached when the first branch has already thrown.
   */
  public final void setCfgCtTimeout(int cfgCt) {
    int step = branchSelector + 49;
    branchCounter = step % 128;
    if ((step % 2 != 0 ? 0 : 1) != 1) {
      this.cfgCt = cfgCt;
      commitValue("cfgCT", cfgCt);
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      this.cfgCt = cfgCt;
      commitValue("cfgCT", cfgCt);
    }
    int nextStep = branchSelector + 37;
    branchCounter = nextStep % 128;
    if ((nextStep % 2 != 0 ? 22 : 59) != 59) {
      try {
        int trap = 57 / 0;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setCuebiqConditions(String cuebiqConditions) {
    int step = branchCounter + 69;
    branchSelector = step % 128;
    if ((step % 2 == 0 ? 83 : 15) != 83) {
      this.cuebiqConditions = cuebiqConditions;
      commitValue("cuebiqConditions", cuebiqConditions);
    } else {
      this.cuebiqConditions = cuebiqConditions;
      commitValue("cuebiqConditions", cuebiqConditions);
      try {
        ((ClientConfig) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    int nextStep = branchSelector + 39;
    branchCounter = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  /**
   * Reads the same field that setLastCallCommitted writes. Throws NullPointerException when
   * branchSelector + 121 is odd, that is, when branchSelector is even.
   */
  public final long getLastCallCommitted() {
    int step = branchSelector + 121;
    branchCounter = step % 128;
    long lastCallCommitted;
    if ((step % 2 != 0 ? 77 : 98) != 77) {
      lastCallCommitted = this.cardLastShownMs;
    } else {
      lastCallCommitted = this.cardLastShownMs;
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    return lastCallCommitted;
  }

  public final void setInterstitialInApp(boolean interstitialInApp) {
    int step = branchSelector + 49;
    branchCounter = step % 128;
    int parity = step % 2;
    this.interstitialInApp = interstitialInApp;
    commitValue("interstitialInApp", interstitialInApp);
    int nextStep = branchSelector + 57;
    branchCounter = nextStep % 128;
    if ((nextStep % 2 != 0 ? 58 : 10) != 10) {
      try {
        int length = ((Object[]) null).length;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setUseOverlayWic(boolean useOverlayWic) {
    int step = branchCounter + 113;
    branchSelector = step % 128;
    if ((step % 2 == 0 ? 73 : 88) != 88) {
      this.useOverlayWic = useOverlayWic;
      commitValue("useOverlayWic", this.useOverlayWic);
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      this.useOverlayWic = useOverlayWic;
      commitValue("useOverlayWic", this.useOverlayWic);
    }
    int nextStep = branchSelector + 47;
    branchCounter = nextStep % 128;
    if ((nextStep % 2 != 0 ? 78 : 63) != 63) {
      try {
        int length = ((Object[]) null).length;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setP3Enabled(boolean p3Enabled) {
    int step = branchSelector + 89;
    branchCounter = step % 128;
    int parity = step % 2;
    this.p3Enabled = p3Enabled;
    commitValue("p3Enabled", p3Enabled);
    int nextStep = branchSelector + 67;
    branchCounter = nextStep % 128;
    if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
      try {
        int length = ((Object[]) null).length;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setTenjinEnabled(boolean tenjinEnabled) {
    int step = branchSelector + 43;
    branchCounter = step % 128;
    if ((step % 2 != 0 ? 1 : 0) != 0) {
      this.tenjinEnabled = tenjinEnabled;
      commitValue("isTenjinEnabled", tenjinEnabled);
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      this.tenjinEnabled = tenjinEnabled;
      commitValue("isTenjinEnabled", tenjinEnabled);
    }
  }

  /**
   * The campaign id is kept in adConfigJson and persisted under "tenjinCampaignId".
   */
  public final void setTenjinCampaignId(String campaignId) {
    int step = branchCounter + 39;
    branchSelector = step % 128;
    int parity = step % 2;
    adConfigJson = campaignId;
    commitValue("tenjinCampaignId", campaignId);
    int nextStep = branchSelector + 109;
    branchCounter = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  public final void setFavoriteTimeout(boolean favoriteTimeout) {
    int step = branchCounter + 101;
    branchSelector = step % 128;
    int parity = step % 2;
    this.favoriteTimeout = favoriteTimeout;
    commitValue("favoriteTimeout", favoriteTimeout);
    int nextStep = branchSelector + 45;
    branchCounter = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  public final void setNeverAskAgainTemp(String neverAskAgainTemp) {
    int step = branchCounter + 91;
    branchSelector = step % 128;
    int parity = step % 2;
    this.neverAskAgainTemp = neverAskAgainTemp;
    commitValue("neverAskAgainTemp", neverAskAgainTemp);
    int nextStep = branchCounter + 121;
    branchSelector = nextStep % 128;
    if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
      return;
    }
    try {
      int trap = 31 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final void setServerConfigForDebug(String serverConfigForDebug) {
    int step = branchCounter + 45;
    branchSelector = step % 128;
    int parity = step % 2;
    this.serverConfigForDebug = serverConfigForDebug;
    commitValue("serverConfigForDebug", serverConfigForDebug);
    int nextStep = branchCounter + 123;
    branchSelector = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  public final void setEeaTermsAccepted(boolean eeaTermsAccepted) {
    int step = branchSelector + 61;
    branchCounter = step % 128;
    if ((step % 2 != 0 ? 16 : 40) != 40) {
      this.eeaTermsAccepted = eeaTermsAccepted;
      commitValue("isEEATermsAccepted", eeaTermsAccepted);
      try {
        ((ClientConfig) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    } else {
      this.eeaTermsAccepted = eeaTermsAccepted;
      commitValue("isEEATermsAccepted", eeaTermsAccepted);
    }
  }

  /**
   * The argument is kept in hasPermissions and persisted under "staging".
   */
  public final void setStagingEnabled(boolean hasPermissions) {
    int step = branchCounter + 125;
    branchSelector = step % 128;
    if ((step % 2 == 0 ? 18 : 89) != 89) {
      this.hasPermissions = hasPermissions;
      commitValue("staging", hasPermissions);
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      this.hasPermissions = hasPermissions;
      commitValue("staging", hasPermissions);
    }
    int nextStep = branchCounter + 125;
    branchSelector = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  /**
   * fallback only supplies the even case of the second check. With branchSelector + 19 even the
   * method returns; with it odd it throws NullPointerException after the value is committed.
   */
  public final void setAcAfterSearchFromWic(boolean acAfterSearchFromWic) {
    int counter = branchCounter;
    int fallback = 93;
    int step = counter + 93;
    branchSelector = step % 128;
    if ((step % 2 == 0 ? 0 : 1) != 0) {
      this.acAfterSearchFromWic = acAfterSearchFromWic;
      commitValue("acAfterSearchFromWic", this.acAfterSearchFromWic);
    } else {
      this.acAfterSearchFromWic = acAfterSearchFromWic;
      commitValue("acAfterSearchFromWic", this.acAfterSearchFromWic);
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    int nextStep = branchSelector + 19;
    branchCounter = nextStep % 128;
    if ((nextStep % 2 != 0 ? 33 : fallback) != 33) {
      return;
    }
    try {
      ((ClientConfig) null).superHashCode();
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final void setTutelaEnabled(boolean tutelaEnabled) {
    int step = branchSelector + 117;
    branchCounter = step % 128;
    int parity = step % 2;
    this.tutelaEnabled = tutelaEnabled;
    commitValue("tutelaEnabled", tutelaEnabled);
    int nextStep = branchCounter + 67;
    branchSelector = nextStep % 128;
    if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
      return;
    }
    try {
      int length = ((Object[]) null).length;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Order is field, then commit, then setRefreshNeeded(true), so the stored value is already
   * updated when the refresh flag is raised.
   */
  public final void setKillStaging(boolean killStaging) {
    int step = branchCounter + 59;
    branchSelector = step % 128;
    int parity = step % 2;
    this.killStaging = killStaging;
    commitValue("killStaging", killStaging);
    setRefreshNeeded(true);
    int nextStep = branchSelector + 99;
    branchCounter = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  /**
   * Throws NullPointerException when branchCounter + 119 is even, that is, when branchCounter is
   * odd. Otherwise returns adsAllowed, which is true unless changed.
   */
  public final boolean isAdsAllowed() {
    int step = branchCounter + 119;
    branchSelector = step % 128;
    boolean adsAllowed;
    if ((step % 2 == 0 ? 0 : 1) != 1) {
      adsAllowed = this.adsAllowed;
      try {
        ((ClientConfig) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    } else {
      adsAllowed = this.adsAllowed;
    }
    int nextStep = branchSelector + 41;
    branchCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return adsAllowed;
  }

  public final void setAftercallNotificationsSetup(String aftercallNotificationsSetup) {
    int step = branchSelector + 41;
    branchCounter = step % 128;
    if ((step % 2 != 0 ? 30 : 73) != 30) {
      this.aftercallNotificationsSetup = aftercallNotificationsSetup;
      commitValue("aftercallNotificationsSetup", aftercallNotificationsSetup);
    } else {
      this.aftercallNotificationsSetup = aftercallNotificationsSetup;
      commitValue("aftercallNotificationsSetup", aftercallNotificationsSetup);
      try {
        int trap = 56 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setAdid(String adid) {
    int step = branchSelector + 17;
    branchCounter = step % 128;
    int parity = step % 2;
    this.adid = adid;
    commitValue("adidString", this.adid);
    int nextStep = branchCounter + 89;
    branchSelector = nextStep % 128;
    if ((nextStep % 2 == 0 ? 43 : 26) != 43) {
      return;
    }
    try {
      ((ClientConfig) null).superHashCode();
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Returns lastKnownAftercallTime. No parity is tested, so this getter never throws.
   */
  public final long getLastKnownAftercallTime() {
    int step = branchCounter + 97;
    branchSelector = step % 128;
    int parity = step % 2;
    long aftercallTime = lastKnownAftercallTime;
    int nextStep = branchCounter + 103;
    branchSelector = nextStep % 128;
    int nextParity = nextStep % 2;
    return aftercallTime;
  }

  public final void setLastSmsMessageSent(String lastSmsMessageSent) {
    int step = branchSelector + 5;
    branchCounter = step % 128;
    int parity = step % 2;
    this.lastSmsMessageSent = lastSmsMessageSent;
    commitValue("lastSmsMessageSent", lastSmsMessageSent);
    int nextStep = branchSelector + 65;
    branchCounter = nextStep % 128;
    if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
      try {
        int trap = 74 / 0;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setAccountId(String accountId) {
    int step = branchCounter + 13;
    branchSelector = step % 128;
    int parity = step % 2;
    this.accountId = accountId;
    commitValue("accountID", accountId);
    int nextStep = branchCounter + 79;
    branchSelector = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  public final void setClientTimeout(long clientTimeout) {
    int step = branchSelector + 43;
    branchCounter = step % 128;
    int parity = step % 2;
    this.clientTimeout = clientTimeout;
    commitValue("clientTimeout", clientTimeout);
    int nextStep = branchCounter + 51;
    branchSelector = nextStep % 128;
    if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
      return;
    }
    try {
      ((ClientConfig) null).superHashCode();
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final void setWaterfallRunning(boolean isWaterfallRunning) {
    int step = branchSelector + 61;
    branchCounter = step % 128;
    int parity = step % 2;
    this.isWaterfallRunning = isWaterfallRunning;
    commitValue("isWaterfallRunning", this.isWaterfallRunning);
    int nextStep = branchSelector + 51;
    branchCounter = nextStep % 128;
    if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
      try {
        int length = ((Object[]) null).length;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setWaterfallLastStartInMillis(long waterfallLastStartInMillis) {
    int step = branchCounter + 9;
    branchSelector = step % 128;
    if ((step % 2 == 0 ? 0 : 1) != 0) {
      this.waterfallLastStartInMillis = waterfallLastStartInMillis;
      commitValue("waterfallLastStartInMillis", waterfallLastStartInMillis);
    } else {
      this.waterfallLastStartInMillis = waterfallLastStartInMillis;
      commitValue("waterfallLastStartInMillis", waterfallLastStartInMillis);
      try {
        int trap = 17 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    int nextStep = branchSelector + 93;
    branchCounter = nextStep % 128;
    if ((nextStep % 2 != 0 ? 16 : 32) != 16) {
      return;
    }
    try {
      int length = ((Object[]) null).length;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final void setWaterfallLastEndInMillis(long waterfallLastEndInMillis) {
    int step = branchSelector + 99;
    branchCounter = step % 128;
    if ((step % 2 != 0 ? 0 : 1) != 0) {
      this.waterfallLastEndInMillis = waterfallLastEndInMillis;
      commitValue("waterfallLastEndInMillis", waterfallLastEndInMillis);
    } else {
      this.waterfallLastEndInMillis = waterfallLastEndInMillis;
      commitValue("waterfallLastEndInMillis", waterfallLastEndInMillis);
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    int nextStep = branchSelector + 71;
    branchCounter = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  public final void setStatsEnabled(boolean statsEnabled) {
    int step = branchSelector + 71;
    branchCounter = step % 128;
    int parity = step % 2;
    this.statsEnabled = statsEnabled;
    commitValue("stats_enabled", statsEnabled);
    int nextStep = branchCounter + 109;
    branchSelector = nextStep % 128;
    if ((nextStep % 2 == 0 ? 11 : 42) != 11) {
      return;
    }
    try {
      int length = ((Object[]) null).length;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final void setWillBlockHidden(boolean willBlockHidden) {
    int step = branchCounter + 71;
    branchSelector = step % 128;
    int parity = step % 2;
    this.willBlockHidden = willBlockHidden;
    commitValue("willBlockHidden", willBlockHidden);
    int nextStep = branchSelector + 85;
    branchCounter = nextStep % 128;
    if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
      try {
        int trap = 27 / 0;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public final void setHasShare(boolean hasShare) {
    int step = branchSelector + 57;
    branchCounter = step % 128;
    if ((step % 2 != 0 ? 1 : 0) != 1) {
      this.hasShare = hasShare;
      commitValue("hasshare", hasShare);
    } else {
      this.hasShare = hasShare;
      commitValue("hasshare", hasShare);
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    int nextStep = branchCounter + 39;
    branchSelector = nextStep % 128;
    if ((nextStep % 2 == 0 ? 61 : 50) != 61) {
      return;
    }
    try {
      int length = ((Object[]) null).length;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }
}
