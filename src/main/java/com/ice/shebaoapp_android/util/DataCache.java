package com.ice.shebaoapp_android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache in a subfolder of the app's cache dir: one file a key, objects by Java
 * serialization, bitmaps as PNG. Reads give null when nothing (readable) is stored.
 */
public class DataCache {

	/**
	 * Keyed by the folder's absolute path. The map holds each instance for the life of the
	 * process.
	 */
	private static final Map<String, DataCache> instances = new HashMap<String, DataCache>();

	private final File dir;

	private DataCache(File dir) {
		this.dir = dir;
	}

	/**
	 * One instance per folder, so writes to the same files are serialized.
	 */
	public static synchronized DataCache getInstance(Context context, String cacheName) {
		File dir = new File(context.getCacheDir(), cacheName);
		DataCache cache = instances.get(dir.getAbsolutePath());
		if (cache == null) {
			cache = new DataCache(dir);
			instances.put(dir.getAbsolutePath(), cache);
		}
		return cache;
	}

	public synchronized void putObject(String key, Serializable value) {
		// Objects and bitmaps use different suffixes, so one key can hold one of each.
		File file = file(key, ".obj");
		if (value == null) {
			file.delete();
			return;
		}
		try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(open(file)))) {
			// The value and everything it references must be Serializable, or writing throws and
			// the file is deleted.
			out.writeObject(value);
		} catch (IOException e) {
			// The catch runs after the stream is closed: no half-written file is left behind.
			e.printStackTrace();
			file.delete();
		}
	}

	public synchronized Object getObject(String key) {
		File file = file(key, ".obj");
		if (!file.exists()) {
			return null;
		}
		try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)))) {
			return in.readObject();
		} catch (Exception e) {
			// A file of an older class version or a broken write counts as absent.
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * A null bitmap (for example a photo that did not decode) removes the stored one.
	 */
	public synchronized void putBitmap(String key, Bitmap bitmap) {
		File file = file(key, ".png");
		if (bitmap == null) {
			file.delete();
			return;
		}
		boolean written = false;
		try (OutputStream out = new BufferedOutputStream(open(file))) {
			// PNG is lossless, so the quality of 100 has no effect.
			written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// A failed compress or write leaves no partial file.
		if (!written) {
			file.delete();
		}
	}

	public synchronized Bitmap getBitmap(String key) {
		File file = file(key, ".png");
		return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
	}

	private FileOutputStream open(File file) throws IOException {
		// The folder is made on the first write. Reads from a missing folder just find no file.
		if (!dir.exists() && !dir.mkdirs()) {
			throw new IOException("cannot create " + dir);
		}
		return new FileOutputStream(file);
	}

	/**
	 * The key is URL-encoded so any text makes a valid file name.
	 */
	private File file(String key, String suffix) {
		try {
			// Example: key "a/b" is stored as "a%2Fb.obj".
			return new File(dir, URLEncoder.encode(key, "UTF-8") + suffix);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
