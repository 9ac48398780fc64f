/*
 * Finds a resource id by type and name in the app's package; the result is 0 when none matches.
 */
package com.obvavia.util;

import android.content.Context;

//按名字取资源id
public class MResource {
	public static int getIdByName(Context context, String className, String name) {
		return context.getResources().getIdentifier(name, className, context.getPackageName());
	}
}
