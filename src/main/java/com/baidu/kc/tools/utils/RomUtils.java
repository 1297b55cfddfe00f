/*
 * Identifies the vendor ROM once and caches the result in sName, which check compares against.
 * detect tries system properties in a fixed order: EMUI, MIUI, OPPO, then VIVO. It next looks for
 * FLYME in Build.DISPLAY, and otherwise falls back to the upper-cased manufacturer, or "".
 */
package com.baidu.kc.tools.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells the vendor ROM the device runs ("EMUI", "MIUI", "OPPO", "VIVO", "FLYME"), from the
 * system properties each one sets.
 */
public class RomUtils {
    public static final String ROM_EMUI = "EMUI";
    public static final String ROM_MIUI = "MIUI";
    public static final String ROM_OPPO = "OPPO";
    public static final String ROM_VIVO = "VIVO";
    public static final String ROM_FLYME = "FLYME";

    /**
     * Filled on the first check call and never reset.
     */
    private static String sName;

    /** Whether the device runs the named ROM. */
    public static boolean check(String rom) {
        if (sName == null) {
            sName = detect();
        }
        return sName.equals(rom);
    }

    private static String detect() {
        if (!TextUtils.isEmpty(getProp("ro.build.version.emui"))) {
            return ROM_EMUI;
        }
        if (!TextUtils.isEmpty(getProp("ro.miui.ui.version.name"))) {
            return ROM_MIUI;
        }
        if (!TextUtils.isEmpty(getProp("ro.build.version.opporom"))) {
            return ROM_OPPO;
        }
        if (!TextUtils.isEmpty(getProp("ro.vivo.os.version"))) {
            return ROM_VIVO;
        }
        String display = Build.DISPLAY;
        if (display != null && display.toUpperCase().contains(ROM_FLYME)) {
            return ROM_FLYME;
        }
        // So check(ROM_OPPO) also holds on a device without the opporom property whose
        // manufacturer upper-cases to "OPPO".
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase();
    }

    private static String getProp(String name) {
        try {
            // SystemProperties is not public API, so it is reached by reflection. Any failure
            // yields null, which TextUtils.isEmpty treats like an unset property.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            return (String) get.invoke(null, name);
        } catch (Exception e) {
            return null;
        }
    }
}
