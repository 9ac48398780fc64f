/*
 * Holds one game server's last login time, fixed at construction and read-only.
 */
package com.zalrilin.saint;

/*
 * A game server entry.
 */
public class ZalrilinServerInfo
{
	private long mLastLoginTime;

	public ZalrilinServerInfo(long lastLoginTime)
	{
		mLastLoginTime = lastLoginTime;
	}

	public long getLastLoginTime()
	{
		return mLastLoginTime;
	}
}
