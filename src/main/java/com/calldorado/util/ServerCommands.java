/*
 * Builds and parses the JSON the app exchanges with its server. buildRequest fills a flat object
 * of identifiers and flags, buildCommand gathers stored config, ad, card, follow-up and package
 * state under a "command" object, and buildPhoneParams makes the phone-number parameters.
 * parseCommands reads a reply's "command" object and turns each known sub-object into a data
 * object in a list, except banner priority, which it applies directly to the ad container. All
 * methods are static and hold no state.
 */
package com.calldorado.util;

import android.content.Context;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.XMLAttributes;
import com.calldorado.android.ad.AdContainer;
import com.calldorado.android.inapp.cdo.communication.HostAppDataConfig;
import com.calldorado.android.ui.CardList.CardListStore;
import com.calldorado.data.AdZoneList;
import com.calldorado.data.ConfigData;
import com.calldorado.data.ContactManualData;
import com.calldorado.data.HistoricTargeting;
import com.calldorado.data.PackageInfo2;
import com.calldorado.data.ReengageData;
import com.calldorado.data.ScreenPriorityData;
import com.calldorado.data.Search;
import com.calldorado.data.SearchServerAddress;
import com.calldorado.data.SkuData;
import com.calldorado.data.TargetingCurrent;
import com.calldorado.data.TargetingNamelist;
import com.calldorado.data.XmlConfigData;
import app.ads.FollowUpData;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerCommands {
	public static final String TAG = "Bm";

	public static JSONObject buildRequest(String name, String pkid, String fuid,
										  String diid, String acid, String bnid, String apid,
										  String suid, String clid, String mcc, String mnc,
										  String adid, String advid, String bpid,
										  String spid, String said, String taid,
										  String packageName, Boolean addt, String reid,
										  int flag, boolean premium,
										  String am, String av, String xlid, String sdks,
										  String referral, String store_id, String auid,
										  String dpid, String tenjin_campaign_id,
										  String app_version_name, int app_version_code,
										  int api_level)
			throws JSONException
	{
		// With org.json, putting a null value removes the key, so null arguments for the
		// unconditional fields below simply leave those keys out.
		JSONObject last2call = new JSONObject();


		CalldoradoLog.d("suid", "suid = " + suid);
		last2call.put("name", name);
		last2call.put("pkid", pkid);
		last2call.put("diid", diid);
		last2call.put("acid", acid);
		last2call.put("suid", suid);
		last2call.put("said", said);
		last2call.put("bnid", bnid);
		last2call.put("apid", apid);
		last2call.put("fuid", fuid);
		last2call.put("clid", clid);
		last2call.put("mcc", mcc);
		last2call.put("mnc", mnc);
		last2call.put("taid", taid);
		last2call.put("adid", adid);
		last2call.put("advid", advid);
		last2call.put("package", packageName);
		last2call.put("am", am);
		last2call.put("av", av);
		last2call.put("bpid", bpid);
		last2call.put("spid", spid);
		last2call.put("addt", addt);
		last2call.put("reid", reid);
		last2call.put("xlid", xlid);
		last2call.put("flag", flag);
		last2call.put("premium", premium);
		last2call.put("sdks", sdks);
		last2call.put("tunnel", false);
		last2call.put("store_id", store_id);
		if (referral != null) {
			// Concatenating with an empty string stores referral as a string.
			last2call.put("referral", "" + referral);
		}
		if (auid != null) {
			last2call.put("auid", auid);

		}
		if (dpid != null) {
			last2call.put("dpid", dpid);
		}
		if (tenjin_campaign_id != null) {
			last2call.put("tenjin-campaign-id", tenjin_campaign_id);
		}

		// The version code is sent only alongside a version name; with a null name both keys are
		// left out, even when a code is passed.
		if (app_version_name != null) {
			last2call.put("app-version-name", app_version_name);
			last2call.put("app-version-code", app_version_code);
		}

		// api-level is always present, as a number.
		last2call.put("api-level", api_level);
		return last2call;
	}

	/**
	 * Returns null for a null input or a reply without a "command" object. Otherwise the list
	 * starts with the config entry and then holds one entry per recognized key, in the order the
	 * key iterator returns them.
	 */
	public static ArrayList<Object> parseCommands(Context context, JSONObject jsonIn) 
	{
		if(jsonIn == null) 
		{
			CalldoradoLog.e(TAG, "JSON to parse is null");
			return null;
		}
		ArrayList<Object> dataList = new ArrayList<Object>();

		JSONObject jsonSubCommand = null;
		JSONObject jsonCommandsList = null;
		try {
			jsonCommandsList = jsonIn.getJSONObject("command");
		} catch (JSONException e1) {
			e1.printStackTrace();
			// A reply without a "command" object has nothing to parse.
			return null;
		}

		// A missing config object is only logged; jsonSubCommand then stays null and is handed to
		// ConfigData.fromJson as is.
		try {
			jsonSubCommand = jsonCommandsList.getJSONObject("config");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		dataList.add(ConfigData.fromJson(jsonSubCommand));

		// The config key comes up again here but has no case, so it is not added twice; unknown
		// keys are skipped the same way.
		Iterator<?> itCommandFlow = jsonCommandsList.keys();
		while(itCommandFlow.hasNext())
		{
			String commandNext = (String)itCommandFlow.next();
			try 
			{
				// A key whose value is not a JSON object throws here and is skipped with a logged
				// stack trace; the remaining keys are still parsed.
				jsonSubCommand = jsonCommandsList.getJSONObject(commandNext);
				
				switch (commandNext)
				{ 
					case "xml":
						dataList.add(XmlConfigData.fromJson(jsonSubCommand));
						break;
					case "search":
						dataList.add(Search.fromJson(jsonSubCommand));
						break;
					case "package-info":
						dataList.add(PackageInfo2.fromJson(jsonSubCommand));
						break;
					case "follow-up":
						dataList.add(FollowUpData.fromJson(jsonSubCommand));
						break;
					case "sku":
						dataList.add(SkuData.fromJson(jsonSubCommand));
						break;
					case "targeting-current":
						dataList.add(TargetingCurrent.fromJson(jsonSubCommand));
						break;
					case "targeting-historic":
						dataList.add(HistoricTargeting.fromJson(jsonSubCommand));
						break;
					case "server-address":
						dataList.add(SearchServerAddress.fromJson(jsonSubCommand));
						break;
					case "dynamic-config-get":
						// Host app data is added only when the sub-object's ret is 0. Any other
						// value is logged and nothing is added, and a missing ret throws and skips
						// the key.
						if(jsonSubCommand.getInt("ret") == 0){
							dataList.add(HostAppDataConfig.fromJson(jsonSubCommand));
						}else{
							CalldoradoLog.e(TAG, "ret = "+jsonSubCommand.getInt("ret"));
						}
						break;
					case "dynamic-config-put":
						if(jsonSubCommand.getInt("ret") == 0){
							// A success adds only the key name to the list, as a string marker.
							dataList.add(new String("dynamic-config-put"));
						}else{
							CalldoradoLog.e(TAG, "ret = "+jsonSubCommand.getInt("ret"));
						}
						break;
					case "targeting-namelist":
						dataList.add(TargetingNamelist.fromJson(jsonSubCommand));
						break;
					case "banner-priority":
						// Banner priority is stored in the shared ad container instead of the
						// returned list, so parsing a reply changes ad state directly.
						AdContainer adContainer = CalldoradoApplication.getInstance(context).getAdContainer();
						adContainer.setBannerPriority(jsonSubCommand);
						adContainer.setAdZoneList(AdZoneList.fromJson(jsonSubCommand));
						break;
					case "screen-priority":
						dataList.add(ScreenPriorityData.fromJson(jsonSubCommand));
						break;
					case "reengage":
						dataList.add(ReengageData.fromJson(jsonSubCommand));
						break;
					case "contact-manual":
						dataList.add(ContactManualData.fromJson(jsonSubCommand));
						break;
					case "referral":
						// Referral adds only a string marker; the sub-object's content is not
						// read, but it must still be a JSON object to reach this case.
						dataList.add(new String("referral"));
						break;
        		}

			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return  dataList;
	}

	/**
	 * Uses the reply's key names under "command". xml, follow-up, cardlist and package-info get
	 * ret 0 added, while config, banner-priority and dynamic-config-get are sent as their
	 * serializers return them. A JSONException from any serializer propagates to the caller.
	 */
	public static JSONObject buildCommand(Context context) throws JSONException
	{
		CalldoradoApplication application = CalldoradoApplication.getInstance(context);
		ClientConfig cc = application.getClientConfig();
		AdContainer adContainer = application.getAdContainer();

		JSONObject jsonCommandSend = new JSONObject();
		
		//Build the command object
		JSONObject jsonSub = new JSONObject();
		jsonSub.put("config", ConfigData.toJson(context));
		jsonSub.put("banner-priority", adContainer.getBannerPriority());
		JSONObject jsonXml = XmlConfigData.toJson(XMLAttributes.getInstance(context).getXmlConfig());
		jsonXml.put("ret", 0);
		jsonSub.put("xml", jsonXml);
		JSONObject jsonFollowUp = FollowUpData.toJson(cc.getFollowUpLists());
		jsonFollowUp.put("ret", 0);
		jsonSub.put("follow-up", jsonFollowUp);
		JSONObject jsonCardList = CardListStore.toJson(cc.getCardList());
		jsonCardList.put("ret", 0);
		jsonSub.put("cardlist", jsonCardList);
		jsonSub.put("dynamic-config-get", HostAppDataConfig.toJson(cc.getHostAppData()));
		JSONObject jsonPackageInfo = PackageInfo2.toJson(cc.getPackageInfo());
		jsonPackageInfo.put("ret", 0);
		jsonSub.put("package-info", jsonPackageInfo);

		// Attach the command object
		jsonCommandSend.put("command", jsonSub);

		return jsonCommandSend;
	}

	/**
	 * Flags are sent as the string "true" and left out entirely when false, so the server never
	 * receives "false".
	 */
	public static JSONObject buildPhoneParams(String numberIn, boolean alternative, boolean manual)
			throws JSONException
	{
		JSONObject jsonParams = new JSONObject();

		jsonParams.put("phone", numberIn);

		if(alternative) 
		{
			jsonParams.put("alternative", "true");
		}

		if(manual) 
		{
			jsonParams.put("manual", "true");
		}

		return jsonParams;
	}
}
