/*
 * Plain fields of one system notice; SystemnoticeAdapter shows title and addtime.
 */
package com.obvavia.datainfo;

//系统公告
public class SystemnoticeInfo {
	public String success;
	public String message;
	public int sysid;
	public String addtime;
	public String title;
	public String content;
}
