/*
 * Opens a file from the app's assets and returns null after printing the stack trace when it
 * cannot be opened; the caller must close the stream.
 */
package com.ice.shebaoapp_android.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class AssetUtils {

	public static InputStream openAsset(Context context, String fileName){
		InputStream inputStream = null;
		try {
			inputStream = context.getAssets().open(fileName);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return inputStream;
	}
}
