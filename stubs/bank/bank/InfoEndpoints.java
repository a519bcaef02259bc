/*
 * Stand-in for the bank's back end (not the real bank): what the information screens ask before
 * and after sign-in: the exchange calculator (with the bank's own rates, as Bank.convert) and the
 * offers and products pages, from the seed.
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;

import static bank.Bank.error;
import static bank.Bank.ok;
import static bank.Bank.text;

final class InfoEndpoints {

    private final Bank bank;

    InfoEndpoints(Bank bank) {
        this.bank = bank;
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        routes.put("currencies/exchangeCalculatorNew", this::exchange);
        routes.put("offersAndProducts/getOffersAndProductsNew", this::offers);
    }

    /** The amount converted from one seed currency to another, as the bank buys and sells them. */
    private JsonObject exchange(JsonObject request) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(text(request, "fromAmount").replace(",", ""));
        } catch (NumberFormatException notANumber) {
            return error("1", "Enter a valid amount.");
        }
        if (amount.signum() <= 0) {
            return error("1", "Enter a valid amount.");
        }
        String from = text(request, "fromCurrency");
        String to = text(request, "toCurrency");
        if (bank.rows("currencies", "curCode", from).isEmpty() || bank.rows("currencies", "curCode", to).isEmpty()) {
            return error("1", "The bank does not exchange this currency.");
        }
        JsonObject answer = ok();
        answer.addProperty("toAmount", bank.money(bank.convert(amount, from, to), to));
        return answer;
    }

    /** The page of offers (mode "2": products, "1": services) in the request's language, English when it has none. */
    private JsonObject offers(JsonObject request) {
        JsonArray pages = bank.rows("offers", "mode", text(request, "mode"));
        if (pages.isEmpty()) {
            return error("1", "No offers are available.");
        }
        JsonObject page = pages.get(0).getAsJsonObject();
        for (JsonElement each : pages) {
            if (text(each.getAsJsonObject(), "lang").equals(text(request, "lang"))) {
                page = each.getAsJsonObject();
            }
        }
        JsonObject answer = ok();
        answer.addProperty("offersDT", text(page, "page"));
        return answer;
    }
}
