/*
 * Non-instantiable holder for the GMT time zone identifier constant.
 */
package org.apache.commons.lang3.time;

public class TimeZones {
    public static final String GMT_ID = "GMT";

    private TimeZones() {
    }
}
