/*
 * Plain fields of one question category, with the server's success and message.
 */
package com.obvavia.datainfo;

//问题分类
public class QuestiontypeInfo {
	public String success;
	public String message;
	public int sysid;
	public int transid;
	public int gameid;
	public String name;
}
