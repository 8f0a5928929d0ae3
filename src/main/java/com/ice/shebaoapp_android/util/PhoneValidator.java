package com.ice.shebaoapp_android.util;

import java.util.regex.Pattern;

/**
 * Checks of the login and registration inputs.
 */
public final class PhoneValidator {

	/**
	 * Mainland mobile number: 11 digits, a leading 1, then 3 to 9.
	 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
	/**
	 * The + requires at least one character, so an empty string fails.
	 */
	private static final Pattern LETTERS_DIGITS = Pattern.compile("^[A-Za-z0-9]+$");

	private PhoneValidator() {
	}

	/**
	 * True for a mainland mobile number (11 digits starting with 13..19).
	 */
	public static boolean isValidPhone(String phone) {
		// Null is rejected before matching. Spaces or a country prefix make the number fail.
		return phone != null && MOBILE.matcher(phone).matches();
	}

	/**
	 * True when the text is not empty and holds only ASCII letters and digits.
	 */
	public static boolean isLetterAndDigit(String text) {
		return text != null && LETTERS_DIGITS.matcher(text).matches();
	}
}
