package pelritec.calculator.lienquan;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    public static void putString(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("romconfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getString(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("romconfig", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    public static void putLong(Context context, String key, long value) {
        long current = getLong(context, key);
        if (value == current) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("romconfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static long getLong(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("romconfig", Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        int current = getInt(context, key);
        if (value == current) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("romconfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("romconfig", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);
    }

    public static void putBoolean(Context context, String key, Boolean value) {
        Boolean current = getBoolean(context, key);
        if (value == current) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("romconfig", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static Boolean getBoolean(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("romconfig", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }
}
