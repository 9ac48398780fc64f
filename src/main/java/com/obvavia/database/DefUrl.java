/*
 * URL is built once from BaseIP with an https scheme, so changing BaseIP later does not change
 * URL.
 */
package com.obvavia.database;

/*
 * 网络URL
 * */
public class DefUrl
{
	//URL
	public static String BaseIP ="support.example/api/index.php";
	public static final String PORT="80";
	public static String URL = "https://"+BaseIP;
	
}
