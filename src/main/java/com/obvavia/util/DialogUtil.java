/*
 * Shows a one-button message dialog, or a loading dialog kept in one static field, so that showing
 * a new loading dialog first closes the old one.
 */
package com.obvavia.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

//对话框
public class DialogUtil {
	private static Dialog mDialog = null;

	public static void showDialog(Context context, String message) {
		new AlertDialog.Builder(context).setMessage(message)
				.setPositiveButton("确定", null).create().show();
	}

	//加载动画
	public static void showRoundProcessDialog(Context context, int layout) {
		dismissRoundProcessDialog();
		mDialog = new Dialog(context);
		mDialog.setContentView(layout);
		mDialog.show();
	}

	public static void dismissRoundProcessDialog() {
		// Does nothing when no loading dialog exists or it is already closed.
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}
}
