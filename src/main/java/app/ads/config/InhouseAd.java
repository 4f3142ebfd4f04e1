package app.ads.config;

/**
 * The app's own ad for a slot: an image (src) or html, and where a tap leads.
 */
public class InhouseAd {
    public String campType;
    public String src;
    public String html;
    public String clickLink;
}
