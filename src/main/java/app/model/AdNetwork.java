package app.model;

/**
 * The ad source a load result comes from.
 */
public enum AdNetwork {
    ADS_INHOUSE,
    ADS_APPLOVIN,
    FULL_ADS_APPLOVIN,
    FULL_ADS_VUNGLE
}
