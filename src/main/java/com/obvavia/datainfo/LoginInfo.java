/*
 * Plain fields of a login reply: success flag, data and message.
 */
package com.obvavia.datainfo;

//登录信息
public class LoginInfo {
	public String success;
	public String data;
	public String message;
}
