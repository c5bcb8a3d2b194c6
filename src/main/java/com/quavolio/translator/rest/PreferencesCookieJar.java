/*
 * Lets OkHttp keep cookies across app restarts by storing them through Storage. saveFromResponse
 * merges each response's cookies into the stored set, and loadForRequest reads the set back and
 * keeps those that are unexpired and match the request URL; both read the whole set from storage
 * on every call.
 */
package com.quavolio.translator.rest;

import android.content.Context;

import com.quavolio.translator.dao.Storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PreferencesCookieJar implements CookieJar {

    private Context context;

    public PreferencesCookieJar(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Set<Cookie> allCookies = Storage.getCookies(context);
        if (null == allCookies) {
            allCookies = new HashSet<>();
        }

        // Stored cookies sharing a name with a new cookie are replaced by it
        Set<Cookie> cookiesForRemoving = new HashSet<>();
        for(Cookie cookie : allCookies) {
          for (Cookie newCookie : cookies) {
              if(cookie.name().equals(newCookie.name())) {
                  cookiesForRemoving.add(cookie);
                  break;
              }
          }
        }

        // Replacement is by name alone, ignoring domain and path, so a new cookie named "sid" from
        // one host replaces a stored "sid" from another.
        allCookies.removeAll(cookiesForRemoving);
        allCookies.addAll(cookies);
        Storage.saveCookies(context, allCookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        Set<Cookie> allCookies = Storage.getCookies(context);
        if (null != allCookies) {
            // Pruning changes only this freshly read copy and nothing is written back, so expired
            // cookies stay stored until a same-named cookie replaces them.
            allCookies.removeIf(cookie -> cookie.expiresAt() < System.currentTimeMillis() || !cookie.matches(url));
        }
        return allCookies == null ?
                Collections.<Cookie>emptyList() : new ArrayList<>(allCookies);
    }

}
