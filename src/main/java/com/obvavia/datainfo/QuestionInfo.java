/*
 * Plain fields of one of the player's questions; MyQuestionAdapter shows sysid, title, addtime and
 * statustr.
 */
package com.obvavia.datainfo;

//我的问题
public class QuestionInfo {
	public String success;
	public String message;
	public int sysid;
	public String title;
	public String addtime;
	public int status;
	public String statustr;
	public String answer;
	public String content;
	public int awardid;
	public String exchange;
}
