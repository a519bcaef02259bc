/*
 * Checks the Contact us screen's bank information, and that its call, mail and web buttons fire
 * intents meant for other apps, shown as "outside the app" lines.
 */
package com.bratavik.mobile.main;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** Contact us: the bank's information, and its phone, mail and web links handed to other apps. */
@RunWith(RobolectricTestRunner.class)
public class BankInfoTest {

    @Test
    public void contactUsShowsTheBanksInformationAndItsLinksLeaveTheApp() {
        try (Phone phone = Phone.boot()) {
            String screen = phone.step("tap contactUsTV");
            assertTrue(screen, screen.contains("infoTxt: \"Example Bank serves its customers through 3 branches and 2 ATMs.\"")
                    && screen.contains("tollFreeTxt: \"080 022 000\""));
            screen = phone.step("tap callBtn");
            // The tel URI is percent-encoded: %2B is the plus sign and %20 the spaces.
            assertTrue(screen, screen.contains("outside the app: Intent { android.intent.action.DIAL tel:%2B962%206%20500%200000 }"));
            screen = phone.step("tap EmailBtn");
            // The @ in the mail address appears as %40 in the mailto URI.
            assertTrue(screen, screen.contains("android.intent.action.SENDTO mailto:info%40bank.example"));
            screen = phone.step("tap URLBtn");
            assertTrue(screen, screen.contains("outside the app: Intent { android.intent.action.VIEW https://www.bank.example }"));
        }
    }
}
