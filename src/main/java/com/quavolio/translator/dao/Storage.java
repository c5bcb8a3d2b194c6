/*
 * Persists the session cookie set and the signed-in user as JSON strings in one private
 * SharedPreferences file, one key each. The public getters and savers pass a key and a target type
 * to get and save, which convert with Gson, and a read before any save returns null.
 */
package com.quavolio.translator.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavolio.translator.domain.User;

import java.lang.reflect.Type;
import java.util.Set;

import okhttp3.Cookie;

public class Storage {

    private static final String PREFS_SCOPE = "QuavolioTranslateStorage";
    private static final String COOKIES_KEY = "cookies";
    private static final String AUTHORIZED_USER_KEY = "AuthorizedUser";

    private Storage() {
    }

    public static Set<Cookie> getCookies(Context context) {
        return get(context, COOKIES_KEY, new TypeToken<Set<Cookie>>(){}.getType());
    }

    public static void saveCookies(Context context, Set<Cookie> cookies) {
        save(context, COOKIES_KEY, cookies);
    }

    public static User getUser(Context context) {
        return get(context, AUTHORIZED_USER_KEY, User.class);
    }

    public static void saveUser(Context context, User user) {
        save(context, AUTHORIZED_USER_KEY, user);
    }

    /**
     * classType is a Type rather than a Class so a TypeToken type such as Set<Cookie> keeps its
     * element type; T is unchecked and comes from the caller.
     */
    private static <T> T get(Context context, String key, Type classType) {
        Gson gson = new Gson();
        SharedPreferences prefs = context.getSharedPreferences(PREFS_SCOPE, Context.MODE_PRIVATE);
        String json = prefs.getString(key, null);
        T object = null;
        if (json != null) {
            object = gson.fromJson(json, classType);
        }
        return object;
    }

    private static void save(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_SCOPE, Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        String json = gson.toJson(object);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later get in this process already sees the new value.
        editor.putString(key, json).apply();
    }

}
