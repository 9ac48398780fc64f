/*
 * Update server roots, release by default, and the version file URL derived from urlroot.
 */
package com.zalrilin.saint;

public class ZalrilinConfig
{
	public static String urlrootDebug = "https://debug.zalrilin.example/saint/";
	public static String urlrootRelease = "https://update.zalrilin.example/saint/";
	public static String urlroot = urlrootRelease;

	// the game's version file, read by GameUpdateState
	public static String versionUrl = urlroot + "version.txt";

	/**
	 * versionUrl is built only once, so call this after changing urlroot to rebuild it.
	 */
	public static void reCreate()
	{
		versionUrl = urlroot + "version.txt";
	}
}
