/*
 * Tests the ATM and branch locator from the login page. It checks the ATM list sorted by distance
 * from the phone's position, an ATM's details and map coordinates, the branch tab with a search, a
 * branch's details and its telephone link, and a second way in through branchesBTN. Each step acts
 * on the screen the previous step left, so the order of the steps is part of the test.
 */
package com.bratavik.mobile.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** The ATM and branch locator, with the distances from where the phone stands (Phone.LATITUDE, Phone.LONGITUDE). */
@RunWith(RobolectricTestRunner.class)
public class LocatorTest {

    @Test
    public void theSeedsAtmsAndBranchesAreListedNearestFirstAndOpenTheirDetails() {
        try (Phone phone = Phone.boot()) {
            // Location access is granted before the locator opens, because the distances on the
            // next screen are measured from Phone.LATITUDE and Phone.LONGITUDE.
            phone.step("grant"); // the login page asks for the phone's location
            String screen = phone.step("tap locatorTV");
            assertTrue(screen, screen.contains("[0] text_line_1: \"Main Branch ATM ~ .6 Km\"")
                    && screen.contains("[1] text_line_1: \"City Mall ATM ~ 6.9 Km\""));

            // Row 1 is the second-nearest ATM, so its details repeat the 6.9 Km shown in the list.
            screen = phone.step("pick ATMLocatorList 1");
            assertTrue(screen, screen.contains("ATMAddressTxt: \"King Abdullah II Street, Amman\"")
                    && screen.contains("ATMDispForeCurrTxt: \"JOD, USD\"") && screen.contains("ATMDestance: \"~ 6.9 Km\""));
            phone.step("tap locationMapBtn");
            Maps map = (Maps) phone.activity();
            // The coordinates are compared as strings, so their four-decimal formatting is checked
            // too.
            assertEquals("31.9780", map.latitude);
            assertEquals("35.8370", map.longitude);
            // Two backs leave the map and then the details, so the tabs are reachable again.
            phone.step("back");
            phone.step("back");

            phone.step("tap \"Branch\"");
            screen = phone.step("type branchSearchView irbid");
            assertTrue(screen, screen.contains("LocatorList: 1 rows") && screen.contains("\"Irbid Branch ~ 64.5 Km\""));
            screen = phone.step("pick LocatorList 0");
            assertTrue(screen, screen.contains("braAddressTxt: \"University Street, Irbid\"") && screen.contains("branchDestance: \"~ 64.5 Km\""));
            screen = phone.step("tap braTelNumTxt");
            // The dial intent carries the number URL-encoded: %2B is the plus sign and %20 a
            // space.
            assertTrue(screen, screen.contains("outside the app: Intent { android.intent.action.DIAL tel:%2B962%202%20700%200103 }"));

            phone.step("back");
            phone.step("back");
            // After two more backs, branchesBTN on the screen reached there opens
            // LocatorTabActivity.
            phone.step("tap branchesBTN");
            assertTrue(phone.activity() instanceof LocatorTabActivity);
        }
    }
}
