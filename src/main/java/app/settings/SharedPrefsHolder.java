package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.ak41.videodownloader.MyApplication;

public final class SharedPrefsHolder {
    public static final SharedPrefs Companion = new SharedPrefs();
    private final SharedPreferences preferences;

    public SharedPrefsHolder(Context context) {
        this.preferences = context.getSharedPreferences("video_downloader_prefs", Context.MODE_PRIVATE);
    }

    public static final class SharedPrefs {
        public final SharedPrefsHolder getPrefs() {
            return new SharedPrefsHolder(MyApplication.Companion.getContext());
        }
    }

    public final void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public final <T> T read(String key, Class<T> type, T defaultValue) {
        Object value = preferences.getAll().get(key);
        return value != null ? (T) value : defaultValue;
    }
}
