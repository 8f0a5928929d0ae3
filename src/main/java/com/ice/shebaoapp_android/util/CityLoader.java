/*
 * Loads the city list by opening city.xml through AssetUtils and parsing it with CityXmlParser. It
 * returns null when the asset cannot be opened or parsing throws.
 */
package com.ice.shebaoapp_android.util;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.cityxml.CityXmlParser;
import com.ice.shebaoapp_android.model.CityBean;

import java.io.InputStream;
import java.util.ArrayList;

public class CityLoader {
	public static ArrayList<CityBean> loadCities() {
		InputStream inputStream = AssetUtils.openAsset(SheBaoApp.getAppContext(), "city.xml");
		if (inputStream != null) {
			try {
				return CityXmlParser.parse(inputStream);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
