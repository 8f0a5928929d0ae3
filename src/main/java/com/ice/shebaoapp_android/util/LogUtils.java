package com.ice.shebaoapp_android.util;

import android.util.Log;

public class LogUtils {

	/**
	 * 打印输出日志信息
	 * 
	 * @param log
	 *            String类型 标识
	 * @param value
	 *            String类型 日志输出内容
	 */
	public static void logInfo(String log, String value) {
		// Logged at info level, with the first argument used as the tag.
		Log.i(log, value);
	}

}
