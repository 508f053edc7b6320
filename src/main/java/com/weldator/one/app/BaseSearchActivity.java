package com.weldator.one.app;

import android.app.Activity;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Base of the search screen: an object cache in the app's private files, one file per key.
 */
public class BaseSearchActivity extends Activity {

	public boolean isReadDataCache(String key) {
		return getFileStreamPath(key).exists();
	}

	/**
	 * The object saved under the key, or null when there is none or it cannot be read.
	 */
	public Object readObject(String key) {
		try (ObjectInputStream in = new ObjectInputStream(openFileInput(key))) {
			return in.readObject();
		} catch (Exception e) {
			return null;
		}
	}

	public boolean saveObject(Serializable object, String key) {
		try (ObjectOutputStream out = new ObjectOutputStream(openFileOutput(key, MODE_PRIVATE))) {
			out.writeObject(object);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
