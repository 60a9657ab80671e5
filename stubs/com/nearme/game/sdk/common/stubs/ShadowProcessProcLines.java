/*
 * Stand-in for the device's native android.os.Process.readProcLines, which Robolectric leaves
 * empty: it reads the /proc file itself, so Process.getParentPid (and AppUtil.getPPid) gives real
 * values. The other Process shadows stay those of ShadowProcess.
 */
package com.nearme.game.sdk.common.stubs;

import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

@Implements(Process.class)
public class ShadowProcessProcLines extends ShadowProcess {

    /** For each line that starts with one of the fields, puts the number after it into that field's slot. */
    @Implementation
    protected static void readProcLines(String path, String[] reqFields, long[] outSizes) {
        List<String> lines;
        try {
            lines = Files.readAllLines(Paths.get(path));
        } catch (IOException e) {
            return;
        }
        for (String line : lines) {
            for (int i = 0; i < reqFields.length; i++) {
                if (line.startsWith(reqFields[i])) {
                    String rest = line.substring(reqFields[i].length()).trim();
                    outSizes[i] = Long.parseLong(rest.split("\\s+")[0]);
                }
            }
        }
    }
}
