package com.calldorado.android;

import android.content.Context;
import android.graphics.Color;

import com.calldorado.data.XmlConfigData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The XML config the server sent for the SDK's screens, kept in the client configuration's store
 * under "xmlConfig", with the name of the host app.
 */
public class XMLAttributes {
    public static XMLAttributes instance;

    public final Context context;
    public XmlConfigData xmlConfig;

    public XMLAttributes(Context context) {
        this.context = context.getApplicationContext();
        String stored = CalldoradoApplication.getInstance(context).getClientConfig().getPreferences().getString("xmlConfig", null);
        try {
            if (stored != null) xmlConfig = XmlConfigData.fromJson(new JSONObject(stored));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static synchronized XMLAttributes getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new XMLAttributes(context);
        return instance;
    }

    /** The host app's label. */
    public String getName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** The version of the XML config held, "0" without one. */
    public String getXmlId() {
        return xmlConfig == null ? "0" : xmlConfig.version;
    }

    /** The buttonTextColor the XML config names ("#RRGGBB"), white without one. */
    public int getButtonTextColor() {
        Matcher color = Pattern.compile("buttonTextColor=\"(#[0-9A-Fa-f]{6})\"").matcher(xmlConfig == null ? "" : xmlConfig.xml);
        return color.find() ? Color.parseColor(color.group(1)) : Color.WHITE;
    }

    public XmlConfigData getXmlConfig() {
        return xmlConfig;
    }

    public void setXmlConfig(XmlConfigData xmlConfig) {
        this.xmlConfig = xmlConfig;
        saveXmlConfig();
    }

    public void saveXmlConfig() {
        CalldoradoApplication.getInstance(context).getClientConfig().getPreferences().edit()
                .putString("xmlConfig", XmlConfigData.toJson(xmlConfig).toString()).apply();
    }
}
