/*
 * Checks that cookies saved by one PreferencesCookieJar are loaded by a new jar on the same
 * application, as after an app restart, and that saving a cookie under an existing name replaces
 * only that one.
 */
package com.quavolio.translator.rest;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesCookieJarTest {

    private static final HttpUrl URL = HttpUrl.get("http://127.0.0.1/api/login");

    /**
     * A new jar is built for each read, so the values come from storage and not from the saving
     * instance; the name=value strings go into a set, so order does not matter.
     */
    private static Set<String> cookiesAfterRestart() {
        Set<String> values = new HashSet<>();
        for (Cookie cookie : new PreferencesCookieJar(RuntimeEnvironment.getApplication()).loadForRequest(URL)) {
            values.add(cookie.name() + "=" + cookie.value());
        }
        return values;
    }

    @Test
    public void keepsCookiesAcrossRestartsAndReplacesOnesOfTheSameName() {
        new PreferencesCookieJar(RuntimeEnvironment.getApplication()).saveFromResponse(URL,
                Arrays.asList(Cookie.parse(URL, "session=old"), Cookie.parse(URL, "lang=en")));
        assertEquals(Set.of("session=old", "lang=en"), cookiesAfterRestart());

        // Saving session=new over session=old and lang=en must give session=new and lang=en.
        new PreferencesCookieJar(RuntimeEnvironment.getApplication()).saveFromResponse(URL,
                Arrays.asList(Cookie.parse(URL, "session=new")));
        assertEquals(Set.of("session=new", "lang=en"), cookiesAfterRestart());
    }
}
