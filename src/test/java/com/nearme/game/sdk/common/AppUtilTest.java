/*
 * Tests AppUtil against fake process lists set on Robolectric's ActivityManager shadow. Each test
 * first sets the list with running(), then calls AppUtil and checks its results or
 * ShadowProcess.wasKilled. exitGameProcess calls System.exit, so its test swaps in a
 * SecurityManager that records the exit code instead of stopping the JVM.
 */
package com.nearme.game.sdk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

import com.nearme.game.sdk.common.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {

    /**
     * The application context; its package name is the name of the main process in every list
     * below.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final String pkg = context.getPackageName();

    /**
     * Replaces the whole running-process list, so each call drops the entries that an earlier call
     * set.
     */
    private static void running(Context c, RunningAppProcessInfo... procs) {
        shadowOf((ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(procs));
    }

    private static RunningAppProcessInfo proc(String name, int pid) {
        return new RunningAppProcessInfo(name, pid, null);
    }

    @Test
    public void currentProcessNameIsThatOfMyPid() {
        // Only the entry with pid 1234 matches myPid, so the name comes from that entry and not
        // from where it sits in the list.
        ShadowProcess.setPid(1234);
        running(context, proc("other.app", 99), proc(pkg, 1234));
        assertEquals(pkg, AppUtil.getCurrentProcessName(context));
        // Once no entry carries pid 1234, and also for an empty list, the name is null.
        running(context, proc("other.app", 99));
        assertNull(AppUtil.getCurrentProcessName(context));
        running(context);
        assertNull(AppUtil.getCurrentProcessName(context));
    }

    @Test
    public void parentPidIsReadFromProc() {
        ProcessHandle self = ProcessHandle.current();
        assertEquals(self.parent().get().pid(), AppUtil.getPPid((int) self.pid()));
        // No process has pid Integer.MAX_VALUE, so there is nothing to read and the result is -1.
        assertEquals(-1, AppUtil.getPPid(Integer.MAX_VALUE));
    }

    @Test
    public void exitGameFinishesKillsMainProcessesAndExits() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The asserts below show that only the main-named entry with nonzero pid 1234 is killed:
        // the pid-0 main entry, the ":gcsdk" entry and the other package are all left alone.
        running(activity, proc(pkg, 1234), proc(pkg, 0), proc(pkg + ":gcsdk", 2000), proc("other.app", 99));
        // -1 stays if exit is never reached; checkExit overwrites it with the code passed to
        // System.exit.
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            // The empty checkPermission lets installing and later removing this manager go
            // through.
            @Override public void checkPermission(Permission perm) {}
            @Override public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            AppUtil.exitGameProcess(activity);
        } finally {
            // Removing the manager in finally lets later code call System.exit normally, even if
            // exitGameProcess throws.
            System.setSecurityManager(null);
        }
        assertEquals(0, status[0]);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(1234));
        assertFalse(ShadowProcess.wasKilled(0));
        assertFalse(ShadowProcess.wasKilled(2000));
        assertFalse(ShadowProcess.wasKilled(99));
    }

    @Test
    public void sdkPluginProcessIsFoundAndEnded() {
        running(context, proc(pkg, 1234), proc(pkg + ":gcsdk", 2000));
        // The ":gcsdk" entry's pid is the plugin pid; the main process at 1234 must stay alive.
        assertEquals(2000, AppUtil.getSdkPluginProcessId(context));
        AppUtil.exitSdkPluginProcess(context);
        assertTrue(ShadowProcess.wasKilled(2000));
        assertFalse(ShadowProcess.wasKilled(1234));
    }

    @Test
    public void absentSdkPluginProcessIsZeroAndNothingIsKilled() {
        running(context, proc(pkg, 1234));
        // With no ":gcsdk" entry the id is 0, and ending the plugin then kills no pid at all.
        assertEquals(0, AppUtil.getSdkPluginProcessId(context));
        AppUtil.exitSdkPluginProcess(context);
        assertFalse(ShadowProcess.wasKilled(0));
        assertFalse(ShadowProcess.wasKilled(1234));
    }
}
