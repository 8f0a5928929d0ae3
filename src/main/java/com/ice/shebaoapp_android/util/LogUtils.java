package com.ice.shebaoapp_android.util;

import android.util.Log;

public class LogUtils {

	/**
	 * 打印输出日志信息
	 * 
	 * @param tag
	 *            String类型 标识
	 * @param value
	 *            String类型 日志输出内容
	 */
	public static void logInfo(String tag, String value) {
		Log.i(tag, value);
	}

}
