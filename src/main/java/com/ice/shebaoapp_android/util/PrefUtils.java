/*
 * Wraps one SharedPreferences file, named by AppConfig.configFileName and opened in private mode
 * from the application context on every call, to read and write string and boolean values. Writes
 * use commit, which saves to disk synchronously on the calling thread before returning, so a
 * following read sees the value.
 */
package com.ice.shebaoapp_android.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.config.AppConfig;

/**
 * getString 可以从从xml配置文件中获取String类型的字符串
 * 
 * putBoolean 可以将获得的Boolean类型存储到xml配置文件中
 * 
 * getBoolean 可以从从xml配置文件中获取Boolean类型的数据
 * 
 * putString 可以将获得的String类型存储到xml配置文件中
 */
public class PrefUtils {
	/**
	 * 从配置文件中获取String
	 */
	public static String getString(String key, String defaultValue) {
		SharedPreferences sharedPreferences = SheBaoApp.getAppContext()
				.getSharedPreferences(AppConfig.configFileName, Context.MODE_PRIVATE);
		return sharedPreferences.getString(key, defaultValue);
	}

	/**
	 * 存入Boolean类型数据
	 */
	public static void putBoolean(String key, Boolean value) {
		SharedPreferences sharedPreferences = SheBaoApp.getAppContext()
				.getSharedPreferences(AppConfig.configFileName, Context.MODE_PRIVATE);
		// The Boolean parameter is unboxed here, so passing null throws NullPointerException.
		sharedPreferences.edit().putBoolean(key, value).commit();
	}

	/**
	 * 获取Boolean类型数据
	 */
	public static boolean getBoolean(String key, boolean defaultValue) {
		SharedPreferences sharedPreferences = SheBaoApp.getAppContext()
				.getSharedPreferences(AppConfig.configFileName, Context.MODE_PRIVATE);
		return sharedPreferences.getBoolean(key, defaultValue);
	}

	/**
	 * 存入String类型的数据
	 */
	public static void putString(String key, String value) {
		SharedPreferences sharedPreferences = SheBaoApp.getAppContext()
				.getSharedPreferences(AppConfig.configFileName, Context.MODE_PRIVATE);
		sharedPreferences.edit().putString(key, value).commit();
	}
}
