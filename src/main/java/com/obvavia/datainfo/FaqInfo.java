/*
 * Plain fields of one FAQ entry, plus the server's success and message.
 */
package com.obvavia.datainfo;

//常见问题
public class FaqInfo {
	public String success;
	public String message;
	public int sysid;
	public String title;
	public String words;
	public String content;
	public String reply;
}
