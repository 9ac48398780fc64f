/*
 * Sorts server entries newest first: a later last-login time sorts earlier, so 200 comes before
 * 100, and equal times compare as 0.
 */
package com.zalrilin.saint;

import java.util.Comparator;

class Ordercomparator implements Comparator<ZalrilinServerInfo> {

	public int compare(ZalrilinServerInfo server1, ZalrilinServerInfo server2) {
		long time1 = server1.getLastLoginTime();
		long time2 = server2.getLastLoginTime();

		if (time1 > time2) {

			return -1;

		} else if (time1 < time2) {

			return 1;

		} else {

			return 0;

		}

	}

}
