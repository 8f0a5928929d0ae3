package com.ice.shebaoapp_android.util;

import android.util.Base64;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Wire encoding of the server protocol: each request value goes out as URL-safe Base64 of its
 * UTF-8 bytes, so it can sit in a path segment, and the String fields of response rows come back
 * in the same encoding and are decoded in place.
 */
public class CodecUtil {

	private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP;
	private static final Charset UTF8 = Charset.forName("UTF-8");

	public static String encode(String value) {
		// value must not be null. URL_SAFE uses - and _ for + and /, NO_WRAP adds no line breaks,
		// and padding stays: "a" becomes "YQ==".
		return Base64.encodeToString(value.getBytes(UTF8), FLAGS);
	}

	public static String decode(String value) {
		return new String(Base64.decode(value, FLAGS), UTF8);
	}

	/**
	 * Decodes every non-null String field of each row in place.
	 */
	public static <T> void decodeList(List<T> list) {
		if (list == null) {
			return;
		}
		try {
			for (T row : list) {
				// Only fields declared by the row's own class are decoded, and inherited fields
				// are left as they are. A second pass over the same list would decode plain text
				// again.
				for (Field field : row.getClass().getDeclaredFields()) {
					if (field.getType() != String.class || Modifier.isStatic(field.getModifiers())) {
						continue;
					}
					field.setAccessible(true);
					String value = (String) field.get(row);
					if (value != null) {
						field.set(row, decode(value));
					}
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
