/*
 * Wraps the default shared preferences. Strings, booleans and ints are written with apply, so they
 * reach disk later but later reads see them at once. Objects are kept as Gson JSON strings, and
 * lists are read back by splitting one joined string.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's settings in the default shared preferences: plain values, objects as JSON, and lists
 * joined with the separator the language picker writes.
 */
public class LanguageStore {
    /**
     * Must match the separator the writer joined with. An item that contains it is read back as
     * two items.
     */
    public static final String LIST_SEPARATOR = "\u201a\u2017\u201a";

    public final SharedPreferences preferences;

    public LanguageStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putObject(String key, Object value) {
        putString(key, new Gson().toJson(value));
    }

    public Object getObject(String key, Class<?> type) {
        // The caller casts the returned object to the type it passed in.
        return new Gson().fromJson(preferences.getString(key, ""), type);
    }

    public ArrayList<String> getList(String key) {
        String joined = preferences.getString(key, "");
        // An empty or absent value gives an empty list, not a list holding one empty item. The
        // result is a new ArrayList, so callers may change it without touching what is stored.
        return TextUtils.isEmpty(joined) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(TextUtils.split(joined, LIST_SEPARATOR)));
    }
}
