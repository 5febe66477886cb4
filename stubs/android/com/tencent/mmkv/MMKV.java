// Stand-in for Tencent MMKV: an in-process key-value store of strings, booleans and ints, shared by
// encode*/put* and decode*. After initialize(Context) it also keeps its values in
// <files dir>/mmkv/mmkv.default and reads them back at the next initialize; without a Context it
// keeps them in memory only. defaultMMKV() works whether or not initialize ran.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class MMKV implements SharedPreferences.Editor {
    private static MMKV defaultInstance;

    private final Map<String, Object> values = new HashMap<>();
    private final File file;

    private MMKV(File file) {
        this.file = file;
        load();
    }

    /** Opens the default store under the app's files dir, loading what an earlier run saved. */
    public static synchronized String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        defaultInstance = new MMKV(new File(root, "mmkv.default"));
        return root.getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            defaultInstance = new MMKV(null);
        }
        return defaultInstance;
    }

    /** A null value removes the key, as the real MMKV does. */
    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized void removeValueForKey(String key) {
        values.remove(key);
        save();
    }

    public synchronized void removeValuesForKeys(String[] keys) {
        for (String key : keys) {
            values.remove(key);
        }
        save();
    }

    // SharedPreferences.Editor: writes take effect at once, so apply and commit have nothing left
    // to do.

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        put(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        throw new UnsupportedOperationException("string sets are not kept by this stand-in");
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        put(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        throw new UnsupportedOperationException("longs are not kept by this stand-in");
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        throw new UnsupportedOperationException("floats are not kept by this stand-in");
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        put(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        removeValueForKey(key);
        return this;
    }

    @Override
    public synchronized SharedPreferences.Editor clear() {
        values.clear();
        save();
        return this;
    }

    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        save();
        return true;
    }

    // The file is a java.util.Properties file; each value is prefixed with its type: s:, b: or i:.

    private void load() {
        if (file == null || !file.exists()) {
            return;
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            return;
        }
        for (String key : properties.stringPropertyNames()) {
            String stored = properties.getProperty(key);
            String text = stored.substring(2);
            if (stored.startsWith("s:")) {
                values.put(key, text);
            } else if (stored.startsWith("b:")) {
                values.put(key, Boolean.parseBoolean(text));
            } else if (stored.startsWith("i:")) {
                values.put(key, Integer.parseInt(text));
            }
        }
    }

    private void save() {
        if (file == null) {
            return;
        }
        Properties properties = new Properties();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            String type = value instanceof String ? "s:" : value instanceof Boolean ? "b:" : "i:";
            properties.setProperty(entry.getKey(), type + value);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        } catch (IOException e) {
            // The values stay in memory; only the copy on disk is behind.
        }
    }
}
