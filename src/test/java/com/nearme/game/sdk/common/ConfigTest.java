/*
 * Checks the config constants through reflection and plain asserts. The public TYPE_ fields of
 * BuzType must hold distinct values, and the plugin file names must be built from their shared
 * base name. The mutable Constants.ENV must also default to release.
 */
package com.nearme.game.sdk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nearme.game.sdk.common.config.BuzType;
import com.nearme.game.sdk.common.config.Constants;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;

public class ConfigTest {

    @Test
    public void buzTypesAreUniqueAndInSequence() throws Exception {
        Map<Integer, Field> byValue = new TreeMap<>();
        for (Field f : BuzType.class.getFields()) {
            if (f.getName().startsWith("TYPE_")) {
                // Map.put returns the field that already held this value, so a duplicate fails
                // with the name of the field in the message.
                assertEquals(f.getName(), null, byValue.put(f.getInt(null), f));
            }
        }
        // The TreeMap iterates keys in ascending order, so 24 unique values must be exactly 7001
        // through 7024 with no gap.
        assertEquals(24, byValue.size());
        int expected = 7001;
        for (int value : byValue.keySet()) {
            assertEquals(expected++, value);
        }
        for (int deprecated : new int[] {7005, 7006, 7014, 7019}) {
            assertTrue(byValue.get(deprecated).isAnnotationPresent(Deprecated.class));
        }
    }

    @Test
    public void settingsFollowTheirRules() {
        String base = Constants.PLUGIN_APK_NAME_WITH_OUT_EXTATION;
        assertEquals(base + ".so", Constants.PLUGIN_APK_NAME);
        assertEquals(base + "_" + Constants.ASSERT_PLGUIN_APK_VERSION + ".so", Constants.ASSERT_PLGUIN_APK_NAME);
        assertEquals(86_400_000L, Constants.ONE_DAY);
        assertEquals(Constants.ENV_RELEASE, Constants.ENV);
        // ENV is a writable static shared by all tests, so it is put back to release right after
        // the check.
        Constants.ENV = Constants.ENV_TEST;
        assertEquals(1, Constants.ENV);
        Constants.ENV = Constants.ENV_RELEASE;
    }
}
