/*
 * Builds a fake process table through Robolectric and prints what AppUtil's process lookups return
 * for it. The table holds the game's own process, a ":gcsdk" process one pid higher and another
 * package's process two pids higher. The example then asks AppUtil to end the plugin process and
 * prints whether that pid was killed.
 */
package com.nearme.game.sdk.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

import com.nearme.game.sdk.common.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;

/** A game's side of the library: run with the README's example command. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilExample {

    @Test
    public void run() {
        Context game = RuntimeEnvironment.getApplication();
        // The JVM's real pid is used here, so getPPid below asks about a process that really
        // exists in /proc.
        int myPid = (int) ProcessHandle.current().pid();
        ShadowProcess.setPid(myPid);
        shadowOf((ActivityManager) game.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(
                new RunningAppProcessInfo(game.getPackageName(), myPid, null),
                new RunningAppProcessInfo(game.getPackageName() + ":gcsdk", myPid + 1, null),
                new RunningAppProcessInfo("com.example.other", myPid + 2, null)));

        System.out.println("current process: " + AppUtil.getCurrentProcessName(game));
        System.out.println("parent pid: " + AppUtil.getPPid(android.os.Process.myPid()));
        int plugin = AppUtil.getSdkPluginProcessId(game);
        System.out.println("plugin pid: " + plugin);
        AppUtil.exitSdkPluginProcess(game);
        // This prints true only if exitSdkPluginProcess killed the pid that getSdkPluginProcessId
        // found above.
        System.out.println("plugin killed: " + ShadowProcess.wasKilled(plugin));
    }
}
