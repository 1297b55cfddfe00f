/*
 * Keeps OkHttp cookies in memory, keyed by request host, and mirrors them to the private
 * preferences file Cookies_Persistent, as one process-wide instance created under mLock. In
 * preferences each host maps to a comma-joined list of cookie tokens (name@domain). Each token
 * maps to the hex form of a Java-serialized SerializableOkHttpCookies. The constructor rebuilds
 * the map from those entries, add updates the map and preferences together, and both get methods
 * read only the map, filtering out expired cookies.
 */
package com.baidu.kc.network.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore {
    public static final String LOG_TAG = "PersistentCookieStore";
    public static final String COOKIE_PREFS = "Cookies_Persistent";


    // Cookie domain, cookie object (key: token, value: cookies)
    public Map<String, ConcurrentHashMap<String, Cookie>> cookies;
    public SharedPreferences cookiePrefs;

    /**
     * Created lazily by getInstance; the first caller's Context is the one used to open the
     * preferences file.
     */
    public static PersistentCookieStore mInstance;

    public static final Object mLock = new Object();

    public static PersistentCookieStore getInstance(Context context) {
        synchronized (mLock) {
            if (mInstance == null) {
                mInstance = new PersistentCookieStore(context);
            }
            return mInstance;
        }
    }

    private PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        cookies = new HashMap<>();

        // Load any previously stored cookies into the store
        Map<String, ?> prefsMap = cookiePrefs.getAll();

        for (Map.Entry<String, ?> entry : prefsMap.entrySet()) {
            // Every preference entry is read as a host list; split names that do not resolve to a
            // stored string, or that fail to decode, are skipped.
            String[] cookieNames = TextUtils.split((String) entry.getValue(), ",");
            for (String name : cookieNames) {
                String encodedCookie = cookiePrefs.getString(name, null);
                if (encodedCookie != null) {
                    Cookie decodedCookie = decodeCookie(encodedCookie);
                    if (decodedCookie != null) {
                        if (!cookies.containsKey(entry.getKey())) {
                            cookies.put(entry.getKey(), new ConcurrentHashMap<String, Cookie>());
                        }
                        cookies.get(entry.getKey()).put(name, decodedCookie);
                    }
                }
            }
        }
    }

    /**
     * get cookie token
     */
    public String getCookieToken(Cookie cookie) {
        // Cookies with the same name and domain share one token, so a later one with another path
        // replaces the earlier one in that host's map and in preferences.
        return cookie.name() + "@" + cookie.domain();
    }

    /**
     * add cookie
     */
    public void add(HttpUrl uri, Cookie cookie) {
        String name = getCookieToken(cookie);

        // A URL with an empty host is ignored before anything is stored.
        if (TextUtils.isEmpty(uri.host())) {
            return;
        }

        //remove invalid cookie
        boolean expired = "deleted".equals(cookie.value()) || cookie.expiresAt() < System.currentTimeMillis();
        if (cookies.containsKey(uri.host()) && cookie != null) {
            // The value "deleted" or a past expiry marks removal; a deleted cookie that is not stored,
            // or a cookie equal to the stored copy, returns without touching preferences.
            if (expired) {
                if (!cookies.get(uri.host()).containsKey(name)) {
                    return;
                }
            } else if (cookieEquals(cookie, cookies.get(uri.host()).get(name))) {
                return;
            }
        }

        // Save cookie into the map
        if (!cookies.containsKey(uri.host())) {
            cookies.put(uri.host(), new ConcurrentHashMap<String, Cookie>());
        }

        ConcurrentHashMap<String, Cookie> cookieStore = cookies.get(uri.host());
        if (cookieStore == null) {
            return;
        }
        if (expired) {//remove expire cookie
            if (cookieStore.containsKey(name)) {
                cookieStore.remove(name);
            }
        } else {
            cookieStore.put(name, cookie);
        }

        // Save cookie into persistent store
        SharedPreferences.Editor prefsWriter = cookiePrefs.edit();
        // The host's token list is rewritten from the current map keys, so a removed token drops
        // out and a reload no longer picks it up; the token's own entry is still written with the
        // passed cookie.
        prefsWriter.putString(uri.host(), TextUtils.join(",", ((AbstractMap<String, Cookie>) cookies.get(uri.host())).keySet()));
        prefsWriter.putString(name, encodeCookie(new SerializableOkHttpCookies(cookie)));
        // apply writes asynchronously; the in-memory map already holds the change, so reads see it
        // at once.
        prefsWriter.apply();
    }

    /**
     * Compares name, value, domain and path only, so a cookie resent with just a later expiry
     * counts as equal and add keeps the stored copy with its old expiry.
     */
    private boolean cookieEquals(Cookie cookie1, Cookie cookie2) {
        if (cookie1 == null || cookie2 == null) {
            return false;
        } else {
            try {
                return cookie1.name().equals(cookie2.name()) && cookie1.value().equals(cookie2.value())
                        && cookie1.domain().equals(cookie2.domain()) && cookie1.path().equals(cookie2.path());
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }

        }
    }

    /**
     * get cookies
     */
    public List<Cookie> get(HttpUrl uri) {
        ArrayList<Cookie> ret = new ArrayList<>();
        // Matches the exact host string only, e.g. cookies saved for a.baidu.com are not returned
        // for b.baidu.com; an expiry equal to now still counts as valid, and expired entries stay
        // in the map.
        if (cookies.containsKey(uri.host())) {
            for (Cookie cookie : cookies.get(uri.host()).values()) {
                if (cookie.expiresAt() >= System.currentTimeMillis()) {
                    ret.add(cookie);
                }
            }
        }
        return ret;
    }

    /**
     * get cookies
     */
    public List<Cookie> get(String host) {
        // Same filtering as the HttpUrl form, keyed by a raw host string.
        ArrayList<Cookie> ret = new ArrayList<Cookie>();
        if (cookies.containsKey(host)) {
            for (Cookie cookie : cookies.get(host).values()) {
                if (cookie.expiresAt() >= System.currentTimeMillis()) {
                    ret.add(cookie);
                }
            }
        }
        return ret;
    }

    /**
     * cookie encode
     */
    public String encodeCookie(SerializableOkHttpCookies cookies) {
        // Returns null for null input or when serialization throws IOException.
        if (cookies == null)
            return null;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream outputStream = new ObjectOutputStream(os);
            outputStream.writeObject(cookies);
            outputStream.close();
        } catch (IOException e) {
            Log.d(LOG_TAG, "IOException in encodeCookie", e);
            return null;
        }

        return byteArrayToHexString(os.toByteArray());
    }

    /**
     * cookie decode
     */
    public Cookie decodeCookie(String cookieString) {
        byte[] bytes = hexStringToByteArray(cookieString);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        Cookie cookie = null;
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            // Returns null when the stream cannot be read or the class is not found, and the
            // constructor then skips that cookie.
            cookie = ((SerializableOkHttpCookies) objectInputStream.readObject()).getCookies();
        } catch (IOException e) {
            Log.d(LOG_TAG, "IOException in decodeCookie", e);
        } catch (ClassNotFoundException e) {
            Log.d(LOG_TAG, "ClassNotFoundException in decodeCookie", e);
        }

        return cookie;
    }

    /**
     * byte array to hex string
     */
    public String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte element : bytes) {
            // Masks to 0..255 and pads one-digit values, e.g. byte -1 gives 255 and "ff", and byte
            // 5 gives "05"; the result is upper-cased, so -1 ends as "FF".
            int v = element & 0xff;
            if (v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString().toUpperCase(Locale.US);
    }

    /**
     * hex string to byte
     */
    public byte[] hexStringToByteArray(String hexString) {
        // Expects an even-length string of hex digits, with each pair becoming one byte, e.g. "0A"
        // gives (0 << 4) + 10 = 10; an odd length makes charAt(i + 1) run past the end and throw.
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return data;
    }
}
