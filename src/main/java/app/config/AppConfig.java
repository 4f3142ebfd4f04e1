/*
 * Loads the app's settings from a bundled JSON asset into one shared object, which Gson parses on
 * the first request and reuses afterwards. Each JSON key maps to a public field through
 * @SerializedName. Most values are kept as text, and keys holding arrays fill typed lists. Callers
 * read fields directly off the object that get(Context) returns.
 */
package app.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.content.Context;

import com.google.gson.Gson;

import ads.model.AdData;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AppConfig {
    /**
     * Cached parse result. It is set on the first get call and kept for the life of the process
     * unless something assigns this public field.
     */
    public static AppConfig instance;

    /**
     * The app's configuration, read once from assets/app_config.json.
     */
    public static synchronized AppConfig get(Context context) {
        // Because the method is synchronized on the class, concurrent first callers wait for one
        // another, so the asset is parsed only once. Later calls just return the cached object.
        if (instance == null) {
            // The asset is decoded as UTF-8, and try-with-resources closes the stream even when
            // parsing throws. A plain new Gson() ignores @Expose, so every field is mapped. Gson
            // runs the implicit no-arg constructor, so list keys missing from the JSON keep their
            // empty lists. If the asset is empty, fromJson returns null, instance stays null, and
            // the next call reads the asset again.
            try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("app_config.json"), "UTF-8")) {
                instance = new Gson().fromJson(reader, AppConfig.class);
            } catch (Exception e) {
                // Any failure, such as a missing asset or malformed JSON, leaves a blank config
                // with every string null and every list empty. That fallback is cached, so the
                // asset is not read again.
                e.printStackTrace();
                instance = new AppConfig();
            }
        }
        return instance;
    }

    /**
     * String fields accept JSON numbers and booleans as their text (for example, 5 becomes "5"),
     * so callers must parse numeric settings themselves.
     */
    @Expose
    @SerializedName("etc1")
    public String etc1;

    @Expose
    @SerializedName("etc2")
    public String etc2;

    @Expose
    @SerializedName("etc3")
    public String etc3;

    @Expose
    @SerializedName("etc4")
    public String etc4;

    @Expose
    @SerializedName("etc5")
    public String etc5;

    @Expose
    @SerializedName("shareurl")
    public String shareUrl;

    @Expose
    @SerializedName("sharetext")
    public String shareText;

    @Expose
    @SerializedName("ourapp")
    public String ourApp;

    @Expose
    @SerializedName("websitelink")
    public String websiteLink;

    @Expose
    @SerializedName("ppolicy")
    public String privacyPolicy;

    @Expose
    @SerializedName("tandc")
    public String termsAndConditions;

    @Expose
    @SerializedName("facebook")
    public String facebookUrl;

    @Expose
    @SerializedName("instagram")
    public String instagramUrl;

    @Expose
    @SerializedName("removeads")
    public String removeAds;

    @Expose
    @SerializedName("twitter")
    public String twitterUrl;

    @Expose
    @SerializedName("bgcolor")
    public String bgColor;

    @Expose
    @SerializedName("headertext")
    public String headerText;

    @Expose
    @SerializedName("textcolor")
    public String textColor;

    @Expose
    @SerializedName("rate")
    public String rate;

    @Expose
    @SerializedName("full")
    public String fullAd;

    @Expose
    @SerializedName("launch_rate")
    public String launchRate;

    @Expose
    @SerializedName("launch_exit")
    public String launchExit;

    @Expose
    @SerializedName("launch_full")
    public String launchFull;

    @Expose
    @SerializedName("launch_removeads")
    public String launchRemoveAds;

    @Expose
    @SerializedName("app_id")
    public String appId;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("exit")
    public String exit;

    @Expose
    @SerializedName("faq")
    public String faq;

    /**
     * The JSON key is spelled "nevigation" while the field name differs. Only this annotation
     * links them, so it must match the asset exactly.
     */
    @Expose
    @SerializedName("nevigation")
    public String navigation;

    @Expose
    @SerializedName("provider_id")
    public String providerId;

    @Expose
    @SerializedName("clicklink")
    public String clickLink;

    @Expose
    @SerializedName("start_date")
    public String startDate;

    @Expose
    @SerializedName("ad_id")
    public String adId;

    @Expose
    @SerializedName("call_native")
    public String callNative;

    @Expose
    @SerializedName("src")
    public String src;

    @Expose
    @SerializedName("rateapptext")
    public String rateAppText;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("rateurl")
    public String rateUrl;

    @Expose
    @SerializedName("updatetype")
    public String updateType;

    @Expose
    @SerializedName("version")
    public String version;

    @Expose
    @SerializedName("appurl")
    public String appUrl;

    @Expose
    @SerializedName("prompttext")
    public String promptText;

    @Expose
    @SerializedName("moreurl")
    public String moreUrl;

    @Expose
    @SerializedName("admob_banner_id")
    public String admobBannerId;

    @Expose
    @SerializedName("admob_bannerlarge_id")
    public String admobBannerLargeId;

    @Expose
    @SerializedName("admob_bannerrect_id")
    public String admobBannerRectId;

    @Expose
    @SerializedName("admob_full_id")
    public String admobFullId;

    @Expose
    @SerializedName("admob_native_medium_id")
    public String admobNativeMediumId;

    @Expose
    @SerializedName("admob_native_large_id")
    public String admobNativeLargeId;

    @Expose
    @SerializedName("show_ad_on_exit_prompt")
    public String show_ad_on_exit_prompt;

    /**
     * The element type comes from the generic field signature, so each array item is built as an
     * AdData. A JSON null here replaces the empty default with null.
     */
    @Expose
    @SerializedName("providers")
    public List<AdData> providers = new ArrayList<>();

    @Expose
    @SerializedName("counts")
    public ArrayList<AdCount> counts = new ArrayList<>();

    @Expose
    @SerializedName("launch_counts")
    public ArrayList<LaunchCount> launchCounts = new ArrayList<>();

    /**
     * Billing entries are kept in the same order as the asset's JSON array.
     */
    @Expose
    @SerializedName("billing")
    public ArrayList<BillingProduct> billing = new ArrayList<>();
}
