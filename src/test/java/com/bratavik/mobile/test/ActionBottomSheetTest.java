/*
 * Starts test.MainActivity directly, opens its quick-actions sheet and checks that tapping an item
 * closes the sheet and writes the choice into tvSelectedItem.
 */
package com.bratavik.mobile.test;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** The action bottom sheet of test.MainActivity, which the system starts. */
@RunWith(RobolectricTestRunner.class)
public class ActionBottomSheetTest {

    @Test
    public void theItemTappedInTheSheetShowsOnTheScreen() {
        try (Phone phone = Phone.boot()) {
            phone.step("start com.bratavik.mobile.test.MainActivity");
            String screen = phone.step("tap \"Quick actions\"");
            assertTrue(screen, screen.contains("-- dialog") && screen.contains("textView3: \"Local transfer\""));
            screen = phone.step("tap \"Local transfer\"");
            // "-- dialog" marks an open sheet in the screen text, so its absence shows that the
            // tap closed it.
            assertTrue(screen, screen.contains("tvSelectedItem: \"Selected action item is Local transfer\"") && !screen.contains("-- dialog"));
        }
    }
}
