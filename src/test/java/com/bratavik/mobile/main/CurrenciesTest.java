/*
 * Checks the currency rate list and the converter against the seed rates. Each test starts from
 * the welcome screen without signing in.
 */
package com.bratavik.mobile.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** The currency rates and the exchange calculator, with the seed's rates. */
@RunWith(RobolectricTestRunner.class)
public class CurrenciesTest {

    @Test
    public void theRatesListEachSeedCurrencyWithItsSellAndBuyRate() {
        try (Phone phone = Phone.boot()) {
            String screen = phone.step("tap currTV");
            // Four seed currencies, each with a sell rate (textV2) and a buy rate (textV4).
            assertTrue(screen, screen.contains("exchRateListView: 4 rows"));
            assertTrue(screen, screen.contains("textV1: \"USD\" | textV2: \"0.7110\" | textV4: \"0.7070\""));
            assertTrue(screen, screen.contains("textV1: \"GBP\" | textV2: \"0.9070\" | textV4: \"0.8850\""));
        }
    }

    @Test
    public void theCalculatorConvertsWithTheBanksSellAndBuyRates() {
        try (Phone phone = Phone.boot()) {
            phone.step("tap calculatorBTN");
            phone.step("tap \"Currency converter\"");
            phone.step("type amountEditText 100");
            String screen = phone.step("tap calculateBtn");
            // 100 / 0.7110 = 140.647…, shown rounded to two decimals as 140.65.
            assertTrue(screen, screen.contains("resultTextView: \"140.65 USD\"")); // 100 JOD / 0.7110

            phone.step("tap fromCurrencyLay");
            phone.step("tap \"USD\"");
            phone.step("tap toCurrencyLay");
            phone.step("tap \"EUR\"");
            screen = phone.step("tap calculateBtn");
            // 70.70 / 0.7790 = 90.757…, shown rounded to 90.76.
            assertTrue(screen, screen.contains("resultTextView: \"90.76 EUR\"")); // 100 USD * 0.7070 / 0.7790
        }
    }

    @Test
    public void anEmptyAmountIsCaughtByTheCalculator() {
        try (Phone phone = Phone.boot()) {
            phone.step("tap calculatorBTN");
            phone.step("tap \"Currency converter\"");
            String screen = phone.step("tap calculateBtn");
            assertTrue(screen, screen.contains("dialogMessageTV: \"Please enter the amount.\""));
            // With no amount there is only the dialog, and no result view is drawn.
            assertFalse(screen, screen.contains("resultTextView"));
        }
    }
}
