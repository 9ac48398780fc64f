/*
 * Holds fixed cache settings shared as public static constants.
 */
package com.ixsara.util;

public class CommonDef {
    public static final String PATH_CACHE="/sdcard/ikacommonlib/cache";
    public static final long CACHE_MAXTIME = 1296000L;
}
