/*
 * Looks up and ends processes using the ActivityManager's list of running app processes. A private
 * helper returns an iterator over that list, or null if the list is null or empty. Each lookup
 * checks for null before walking it: by pid to find the current process name, or by name to find
 * this package's processes or its ":gcsdk" process. exitGameProcess collects the package's pids,
 * finishes an Activity context, kills those processes and exits the VM. getPPid calls a Process
 * method through reflection.
 */
package com.nearme.game.sdk.common.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Process;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppUtil {

	/**
	 * 函数功能概述：获取当前进程的进程名称
	 */
	public static String getCurrentProcessName(Context context) {
		// Stays null if the list is empty or no entry has this pid.
		String currentProcName = null;
		int pid = Process.myPid();
		Iterator<RunningAppProcessInfo> iterator = getRunningProcessIterator(context);
		if (iterator != null) {
			while (iterator.hasNext()) {
				RunningAppProcessInfo procInfo = iterator.next();
				if (procInfo.pid == pid) {
					currentProcName = procInfo.processName;
					break;
				}
			}
		}

		return currentProcName;
	}

	/** 获取父进程ID */
	public static int getPPid(int pid) {
		// Returned unchanged when the reflective lookup or call throws.
		int parentId = -1;
		try {
			Method getParentMethod = Process.class.getDeclaredMethod("getParentPid", int.class);
			parentId = (Integer) getParentMethod.invoke(null, pid);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return parentId;
	}

	/**
	 * 关闭游戏所有进程
	 */
	public static void exitGameProcess(Context context) {

		try {
			List<Integer> pidList = new ArrayList<Integer>();
			Iterator<RunningAppProcessInfo> iterator = getRunningProcessIterator(context);
			if (iterator != null) {
				String packageName = context.getPackageName();
				while (iterator.hasNext()) {
					RunningAppProcessInfo procInfo = iterator.next();
					// Only an exact package-name match counts, so a ":gcsdk" process is not
					// collected here.
					if (procInfo.processName.equals(packageName)) {
						pidList.add(procInfo.pid);
					}
				}
			}
			// 若进入此方法的上下文是activity对象，则先调用其finish()方法
			if (context instanceof Activity) {
				Activity activity = (Activity) context;
				if (!activity.isFinishing()) {
					activity.finish();
				}
			}
			// A pid of 0 is skipped, matching the "not found" value used by getSdkPluginProcessId.
			for (int pid : pidList) {
				if (pid != 0)
					Process.killProcess(pid);
			}
			// If the current process was among the killed pids, the process may end before this
			// call runs.
			System.exit(0);
		} catch (Exception e) {
		}
	}

	/** 关闭游戏中心进程（GC联网进程）,此接口有异步时延 */
	public static void exitSdkPluginProcess(Context context) {
		try {
			int pid = getSdkPluginProcessId(context);
			// Here 0 means no ":gcsdk" process was found.
			if (pid != 0)
				Process.killProcess(pid);
		} catch (Exception e) {
		}
	}

	/** 获取游戏中心进程（GC联网进程）id */
	public static int getSdkPluginProcessId(Context context) {
		int pid = 0;

		Iterator<RunningAppProcessInfo> iterator = getRunningProcessIterator(context);
		if (iterator != null) {
			String pluginProcName = context.getPackageName() + ":gcsdk";
			while (iterator.hasNext()) {
				RunningAppProcessInfo procInfo = iterator.next();
				if (procInfo.processName.equals(pluginProcName)) {
					pid = procInfo.pid;
					break;
				}
			}
		}

		return pid;
	}

	/** 获取ActivityManager.RunningAppProcessInfo的迭代器 */
	private static Iterator<RunningAppProcessInfo> getRunningProcessIterator(Context context) {

		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> procList = am.getRunningAppProcesses();

		Iterator<RunningAppProcessInfo> iterator = null;
		if (procList != null && !procList.isEmpty()) {
			iterator = procList.iterator();
		}

		return iterator;
	}
}
