/*
 * Checks an 18-character ID number. The first 17 characters must be digits, and the first two must
 * be a prefix listed in PROVINCE_NAMES. The birth year must fall from 1900 to the current year,
 * the month from 1 to 12 and the day from 1 to 31. The last character must equal the check code
 * picked by the weighted digit sum modulo 11. Null or any other length is invalid.
 */
package com.ice.shebaoapp_android.util;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class IdCardUtils {

	/**
	 * Keys are the accepted two-digit ID prefixes; isValidIdCard checks only whether a key is
	 * present.
	 */
	final static Map<Integer, String> PROVINCE_NAMES = new HashMap<Integer, String>();

	static {
		PROVINCE_NAMES.put(11, "北京");
		PROVINCE_NAMES.put(12, "天津");
		PROVINCE_NAMES.put(13, "河北");
		PROVINCE_NAMES.put(14, "山西");
		PROVINCE_NAMES.put(15, "内蒙古");
		PROVINCE_NAMES.put(21, "辽宁");
		PROVINCE_NAMES.put(22, "吉林");
		PROVINCE_NAMES.put(23, "黑龙江");
		PROVINCE_NAMES.put(31, "上海");
		PROVINCE_NAMES.put(32, "江苏");
		PROVINCE_NAMES.put(33, "浙江");
		PROVINCE_NAMES.put(34, "安徽");
		PROVINCE_NAMES.put(35, "福建");
		PROVINCE_NAMES.put(36, "江西");
		PROVINCE_NAMES.put(37, "山东");
		PROVINCE_NAMES.put(41, "河南");
		PROVINCE_NAMES.put(42, "湖北");
		PROVINCE_NAMES.put(43, "湖南");
		PROVINCE_NAMES.put(44, "广东");
		PROVINCE_NAMES.put(45, "广西");
		PROVINCE_NAMES.put(46, "海南");
		PROVINCE_NAMES.put(50, "重庆");
		PROVINCE_NAMES.put(51, "四川");
		PROVINCE_NAMES.put(52, "贵州");
		PROVINCE_NAMES.put(53, "云南");
		PROVINCE_NAMES.put(54, "西藏");
		PROVINCE_NAMES.put(61, "陕西");
		PROVINCE_NAMES.put(62, "甘肃");
		PROVINCE_NAMES.put(63, "青海");
		PROVINCE_NAMES.put(64, "新疆");
		PROVINCE_NAMES.put(71, "台湾");
		PROVINCE_NAMES.put(81, "香港");
		PROVINCE_NAMES.put(82, "澳门");
		PROVINCE_NAMES.put(91, "外国");
	}

	/**
	 * 校验码，按加权和模11取值
	 */
	final static int CHECK_CODES[] = new int[] { '1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2' };

	/**
	 * 加权因子
	 */
	final static int WEIGHTS[] = new int[] { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };

	public static boolean isValidIdCard(String idCard) {
		boolean isValid = false;
		if (idCard != null) {
			if (idCard.length() == 18) {
				int sum = 0;
				// The uppercase copy lets a lowercase x in the last place match the X check code.
				char[] idVals = idCard.toUpperCase().toCharArray();
				// Stops before the last character, returns false at the first non-digit, and adds
				// each digit times the WEIGHTS entry at the same position; since all 17 are then
				// digits, the parseInt calls below cannot throw.
				for (int i = 0; i < idVals.length - 1; ++i) {
					if (idVals[i] < '0' || idVals[i] > '9') {
						return isValid;
					}
					if (i < idVals.length - 1) {
						sum += (idVals[i] - '0') * WEIGHTS[i];
					}
				}
				if (PROVINCE_NAMES.containsKey(Integer.valueOf(idCard.substring(0, 2)))) {
					int year = Integer.parseInt(idCard.substring(6, 10));
					if (year >= 1900 && year <= Calendar.getInstance().get(Calendar.YEAR)) {
						int month = Integer.parseInt(idCard.substring(10, 12));
						if (month >= 1 && month <= 12) {
							int day = Integer.parseInt(idCard.substring(12, 14));
							// The day is only range-checked against 1 to 31, not against the
							// length of the month.
							if (day >= 1 && day <= 31) {
								// CHECK_CODES holds character codes, so sum % 11 selects the
								// expected last character; a remainder of 2 expects X.
								if (idVals[idVals.length - 1] == CHECK_CODES[sum % 11]) {
									isValid = true;
								}
							}
						}
					}
				}
			}
		}
		return isValid;
	}
}
