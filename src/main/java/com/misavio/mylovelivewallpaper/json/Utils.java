package com.misavio.mylovelivewallpaper.json;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.misavio.mylovelivewallpaper.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Scanner;

/**
 * Network helpers: the connection check and the "more apps" feed.
 */
public class Utils {

	public static boolean isConnectingToInternet(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Fetches the feed at apps_url, a JSON array of objects, as one map an entry. Blocks, so call
	 * it off the main thread. Returns null when the feed can't be loaded.
	 */
	public static ArrayList<HashMap<String, String>> getMoreApps(Context context) {
		try {
			InputStream is = new URL(context.getString(R.string.apps_url)).openStream();
			String json = new Scanner(is, "UTF-8").useDelimiter("\\A").next();
			is.close();
			JSONArray jsonarray = new JSONArray(json);
			ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
			for (int i = 0; i < jsonarray.length(); i++) {
				JSONObject jsonobject = jsonarray.getJSONObject(i);
				HashMap<String, String> map = new HashMap<String, String>();
				for (Iterator<String> keys = jsonobject.keys(); keys.hasNext();) {
					String key = keys.next();
					map.put(key, jsonobject.getString(key));
				}
				list.add(map);
			}
			return list;
		} catch (Exception e) {
			return null;
		}
	}
}
