package com.zalrilin.saint;

import java.util.Comparator;

class Reversecomparator implements Comparator {

	public int compare(Object arg0, Object arg1) {
		ZalrilinServerInfo user1 = (ZalrilinServerInfo) arg0;
		ZalrilinServerInfo user2 = (ZalrilinServerInfo) arg1;

		long time1 = user1.getLastLoginTime();
		long time2 = user2.getLastLoginTime();

		if (time1 < time2) {

			return -1;

		} else if (time1 > time2) {

			return 1;

		} else {

			return 0;

		}

	}

}
