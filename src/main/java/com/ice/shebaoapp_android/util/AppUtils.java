/*
 * Static helpers that turn raw server strings (compact or separated dates, amounts, gender codes,
 * ID numbers) into Chinese display text. They also store and read the logged-in user, pushed
 * messages and banner list in the DataCache named "sbkapp", under the keys "userbean", "messageMQ"
 * and "banner". Several formatters treat the literal text "null" or "暂无数据" as no data. The user
 * photo arrives as Base64 and is decoded and cached as a bitmap under a key built from two user
 * fields. The bean then keeps only that key, so its PHOTO value is what getCachedBitmap looks up.
 */
package com.ice.shebaoapp_android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.ice.shebaoapp_android.R;
import com.ice.shebaoapp_android.SheBaoApp;
import com.ice.shebaoapp_android.model.BannerImageBean;
import com.ice.shebaoapp_android.model.MessageMQBean;
import com.ice.shebaoapp_android.model.UpdateCityBean;
import com.ice.shebaoapp_android.model.UserBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class AppUtils {
	/**
	 * Only an 18-character value whose last character is lowercase x is rewritten, with uppercase
	 * X; every other value is returned unchanged.
	 */
	public static String normalizeIdCard(String id) {
		StringBuffer sb = new StringBuffer();
		if (id.length() == 18) {
			if (id.substring(17, 18).equals("x")) {
				return sb.append(id.substring(0, 17)).append("X").toString();
			}
		}

		return id;
	}

	/**
	 * Any first character that is not uppercase goes through Character.toUpperCase; the string
	 * must be non-empty because charAt(0) is read before any length check.
	 */
	public static String capitalize(String str) {
		if (!Character.isUpperCase(str.charAt(0))) {
			return Character.toUpperCase(str.charAt(0)) + str.substring(1);
		}
		return str;

	}

	/**
	 * Unlike capitalize, only ASCII a to z is uppercased, and an empty string returns "" instead
	 * of failing.
	 */
	public static String capitalizeFirst(String str) {
		StringBuffer sb = new StringBuffer();
		char first = 0;
		if (str.length() > 0) {
			first = str.charAt(0);
			if (first >= 'a') {
				if (first <= 'z') {
					first = Character.toUpperCase(first);
				}
			}
			sb.append(first).append(str.substring(1, str.length()));
		}

		return sb.toString();
	}

	public static boolean isLoggedIn() {
		// Login state lives in preferences under "islogin" and reads as false until something
		// stores it.
		return PrefUtils.getBoolean("islogin", false);
	}

	public static String nodataIfEmpty(String value) {
		// The literal text "null" and the empty string both map to the localized no-data string; a
		// null reference is returned as is.
		if ("null".equals(value) || "".equals(value)) {
			return SheBaoApp.getAppContext().getString(R.string.nodata);
		} else {
			return value;
		}

	}

	public static String formatMoneyYuan(String value) {
		if ("null".equals(value) || "".equals(value)) {
			return SheBaoApp.getAppContext().getString(R.string.nodata);
		} else {
			// Example: "12.5" becomes "12.50元"; "12" has no dot, so formatMoney leaves it and the
			// result is "12元".
			return formatMoney(value) + "元";
		}
	}

	public static String formatDate(String time) {
		
		// Expects at least eight characters laid out as yyyyMMdd; one leading zero is dropped from
		// month and day, so 03 and 05 come out as 3月5日 while 10 and 12 stay two digits.
		if (time != null && !"暂无数据".equals(time)) {
			StringBuffer sb = new StringBuffer();
			sb.append(time.substring(0, 4)).append("年");
			if (time.substring(4, 5).equals("0")) {
				sb.append(time.substring(5, 6));
			} else {
				sb.append(time.substring(4, 6));
			}
			sb.append("月");
			if (time.substring(6, 7).equals("0")) {
				sb.append(time.substring(7, 8));
			} else {
				sb.append(time.substring(6, 8));
			}
			sb.append("日");
			time = sb.toString();
		}
		return time;
	}

	public static String genderFromIdCard(String idcard) {
		String gender = "";
		if (idcard != null) {
			// Reads the character just before the last one, which must be a digit or parseInt
			// throws; odd gives 男 and even gives 女, so an ID ending in 31X reads 1 and yields 男.
			String genderNumber = idcard.substring(idcard.length() - 2, idcard.length() - 1);
			int gender_int = Integer.parseInt(genderNumber) % 2;
			if (gender_int == 1) {
				gender = "男";
			} else {
				gender = "女";
			}
		}
		return gender;
	}

	public static String genderFromCode(String code) {
		String gender = "";
		// Only the code "0" yields 男; any other value except the text "null" yields 女, and "null"
		// yields 暂无数据.
		if (!"null".equals(code)) {
			if ("0".equals(code)) {
				gender = "男";
			} else {
				gender = "女";
			}
		} else {
			gender = "暂无数据";
		}

		return gender;
	}

	public static void saveMessages(MessageMQBean bean) {
		DataCache cache = DataCache.getInstance(SheBaoApp.getAppContext(), "sbkapp");
		MessageMQBean msgCache = (MessageMQBean) cache.getObject("messageMQ");
		// With nothing cached, the incoming bean is stored itself; otherwise the new entries are
		// placed before the cached ones, so entries from later calls come first.
		if (msgCache == null) {
			cache.putObject("messageMQ", bean);
		} else {
			List<MessageMQBean.DataListBean> data = new ArrayList<MessageMQBean.DataListBean>();
			data.addAll(bean.getDataList());
			data.addAll(msgCache.getDataList());
			msgCache.setDataList(data);
			cache.putObject("messageMQ", msgCache);
		}
	}

	public static List<MessageMQBean.DataListBean> getMessages() {
		DataCache cache = DataCache.getInstance(SheBaoApp.getAppContext(), "sbkapp");
		MessageMQBean msgCache = (MessageMQBean) cache.getObject("messageMQ");
		// Returns null, not an empty list, when no messages have been saved.
		if (msgCache == null)
			return null;
		return msgCache.getDataList();

	}

	public static void saveUser(UserBean.DataListBean user) {
		DataCache cache = DataCache.getInstance(SheBaoApp.getAppContext(), "sbkapp");
		UserBean.DataListBean tempUser = (UserBean.DataListBean) cache.getObject("userbean");
		// The photo key is AAC002 followed by AAE005. If it matches the stored user's key, the
		// bitmap already cached under it is reused; otherwise the Base64 photo is decoded and
		// cached under the new key. Either way PHOTO holds the key, not image data, when the bean
		// is stored.
		if (tempUser != null) {
			String tempKey = tempUser.getAAC002() + tempUser.getAAE005();
			String currentKey = user.getAAC002() + user.getAAE005();
			if (tempKey.equals(currentKey)) {
				user.setPHOTO(tempKey);
			} else {
				currentKey = user.getAAC002() + user.getAAE005();
				Bitmap bm = decodeBase64Bitmap(user.getPHOTO());
				user.setPHOTO(currentKey);
				cache.putBitmap(currentKey, bm);
			}
		} else {
			String currentKey = user.getAAC002() + user.getAAE005();
			Bitmap bm = decodeBase64Bitmap(user.getPHOTO());
			user.setPHOTO(currentKey);
			cache.putBitmap(currentKey, bm);
		}
		cache.putObject("userbean", user);
	}

	public static void updateUser(UpdateCityBean.DataListBean dataListBean) {
		// Requires a user saved earlier by saveUser, since getUser returns null otherwise and the
		// setters would throw; only these five fields change, and the photo key is kept.
		UserBean.DataListBean user = getUser();
		user.setCBAREA(dataListBean.getCBAREA());
		user.setDWMC(dataListBean.getDWMC());
		user.setGRBH(dataListBean.getGRBH());
		user.setMOBILE(dataListBean.getMOBILE());
		user.setPRIMARYKEY(dataListBean.getPRIMARYKEY());
		DataCache cache = DataCache.getInstance(SheBaoApp.getAppContext(), "sbkapp");
		cache.putObject("userbean", user);
	}

	public static UserBean.DataListBean getUser() {
		DataCache cache = DataCache.getInstance(SheBaoApp.getAppContext(), "sbkapp");
		return (UserBean.DataListBean) cache.getObject("userbean");
	}

	public static String formatYearMonth(String str) {
		// Same as formatDate but for yyyyMM with at least six characters, so month 03 becomes 3月.
		if (str != null && !"暂无数据".equals(str)) {
			StringBuffer sb = new StringBuffer();
			sb.append(str.substring(0, 4));
			sb.append("年");
			if (str.substring(4, 5).equals("0")) {
				sb.append(str.substring(5, 6));
			} else {
				sb.append(str.substring(4, 6));
			}
			sb.append("月");
			str = sb.toString();
		}
		return str;
	}

	public static String currentDateString() {
		StringBuffer sb = new StringBuffer();
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so January reads 0 and becomes 1.
		int month = c.get(Calendar.MONTH) + 1;
		int day = c.get(Calendar.DAY_OF_MONTH);
		// Month and day are not zero-padded, so the fifth of March ends in "-3-5".
		return sb.append(year).append("-").append(month).append("-")
				.append(day).toString();
	}

	public static String formatDateWithSeparator(String time, String separator) {
		// The separator is matched literally by contains but as a regular expression by split. At
		// least three parts are needed, and the third is cut to two characters so a trailing time
		// such as "05 10:00" becomes 05. Month and day keep their leading zeros.
		if (time.contains(separator)) {
			String[] times = time.split(separator);
			StringBuffer sb = new StringBuffer();
			sb.append(times[0]).append("年");
			sb.append(times[1]).append("月");
			String timeD = times[2];
			if (timeD.length() > 2) {
				timeD = timeD.substring(0, 2);
			}
			sb.append(timeD).append("日");
			time = sb.toString();
		}
		return time;
	}

	public static String formatSplitDate(String time, String separator) {
		if ("null".equals(time) || "暂无数据".equals(time)) {
			time = "暂无数据";
		} else {
			// Also splits by regular expression and needs three parts; one leading zero of month
			// or day is removed, so "03" becomes 3 and "10" stays 10.
			String[] str = time.split(separator);
			StringBuffer sb = new StringBuffer();
			sb.append(str[0]).append("年");
			if (str[1].substring(0, 1).equals("0")) {
				sb.append(str[1].substring(1, 2));
			} else {
				sb.append(str[1]);
			}
			sb.append("月");
			if (str[2].substring(0, 1).equals("0")) {
				sb.append(str[2].substring(1, 2));
			} else {
				sb.append(str[2]);
			}
			sb.append("日");

			time = sb.toString();
		}

		return time;
	}

	public static String formatMoney(String money) {
		// Only values containing a dot are rounded to two decimals, e.g. "1234.5678" becomes
		// "1234.57"; a non-numeric value with a dot throws NumberFormatException from the Double
		// constructor.
		if (money.contains(".")) {
			DecimalFormat decimalFormat = new DecimalFormat("#.00");
			Double f = new Double(money);
			money = decimalFormat.format(f);
		}
		return money;
	}

	public static void saveBanner(BannerImageBean bean) {
		DataCache cache = DataCache.getInstance(SheBaoApp.getAppContext(), "sbkapp");
		cache.putObject("banner", bean);
	}

	public static List<String> getBanners() {
		DataCache cache = DataCache.getInstance(SheBaoApp.getAppContext(), "sbkapp");
		BannerImageBean images = (BannerImageBean) cache.getObject("banner");
		// Always returns a list, empty when nothing is cached, holding each banner's ANDROID value
		// in stored order.
		List<String> imageStrs = new ArrayList<String>();
		if (images != null) {
			List<BannerImageBean.DataListBean> dataList = images.getDataList();
			if (dataList != null && !dataList.isEmpty()) {
				for (int i = 0; i < dataList.size(); i++) {
					imageStrs.add(dataList.get(i).getANDROID());
				}
			}
		}
		return imageStrs;
	}

	public static Bitmap decodeBase64Bitmap(String picString) {
		// Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory
		// returns null when the bytes are not a decodable image.
		byte[] decoded = Base64.decode(picString, Base64.DEFAULT);

		return BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
	}

	public static List<String> sortStrings(List<String> str) {
		String[] array = new String[str.size()];
		for (int i = 0; i < str.size(); i++) {
			array[i] = str.get(i);
		}

		// An empty list gives end -1, so quickSort does nothing; the result is a new list in
		// descending order.
		quickSort(array, 0, array.length - 1);
		return new ArrayList<>(Arrays.asList(array));
	}

	// 快速排序，结果为降序
	private static void quickSort(final String[] str, int start, int end) {
		// Ranges of zero or one element end the recursion; the pivot index is left out of both
		// halves because that element is already in its final place.
		if (start < end) {
			int pivotIndex = partition(str, start, end);
			quickSort(str, start, pivotIndex - 1);
			quickSort(str, pivotIndex + 1, end);
		}
	}

	// 以首元素为基准，大于等于基准的放左边，小于基准的放右边
	private static int partition(String[] str, int startIndex, int endIndex) {
		// Each move fills the current hole and opens another, and the pivot goes into the last
		// hole. Example: ["b","a","c"] moves "c" to index 0 and "a" to index 2, then puts "b" at
		// 1, giving ["c","b","a"] and returning 1.
		String pivot = str[startIndex];
		while (startIndex < endIndex) {
			while (startIndex < endIndex && str[endIndex].compareTo(pivot) < 0) {
				endIndex--;
			}
			str[startIndex] = str[endIndex];
			while (startIndex < endIndex && str[startIndex].compareTo(pivot) >= 0) {
				startIndex++;
			}
			str[endIndex] = str[startIndex];
		}
		str[startIndex] = pivot;
		return startIndex;
	}

	public static String joinParts(String str, String regex) {
		String[] strs = str.split(regex);
		// The input must split into at least two pieces or indexing throws; pieces after the
		// second are dropped, so "ab-cd" with "-" gives "abcd".
		return strs[0] + strs[1];
	}
	
	public static Bitmap getCachedBitmap(String url){
		// Reads from the same "sbkapp" cache where saveUser stores the decoded photo under the key
		// it puts in PHOTO.
		DataCache cache = DataCache.getInstance(SheBaoApp.getAppContext(), "sbkapp");
		return cache.getBitmap(url);
	}
	
}
