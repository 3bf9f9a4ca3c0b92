/*
 * Stand-in for CNML's behaviour reports (com.upbest.cnml), which no registry here serves. Reports
 * are written to the log under the tag "CNMLManager" instead of being sent.
 */
package com.upbest.cnml;

import android.content.Context;
import android.util.Log;

public class CNMLManager {

	private static final int OPERATE_TYPES = 16;

	private static CNMLManager instance;

	public static CNMLManager getInstance() {
		if (instance == null) {
			instance = new CNMLManager();
		}
		return instance;
	}

	/**
	 * The operate type codes, "01" to "16".
	 */
	public String[] getOperateType(Context context) {
		String[] types = new String[OPERATE_TYPES];
		for (int i = 0; i < OPERATE_TYPES; i++) {
			types[i] = String.format("%02d", i + 1);
		}
		return types;
	}

	public void doUserBehaviorRequest(String operateType, String cityNo, String userName,
			Object extra) {
		Log.i("CNMLManager", "operateType=" + operateType + " cityNo=" + cityNo + " userName="
				+ userName);
	}
}
