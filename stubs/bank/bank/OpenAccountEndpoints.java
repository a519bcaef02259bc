/*
 * Stand-in for the bank's back end (not the real bank): opening a sub-account. The seed's
 * "openAccount" key holds the kinds of account (ledgers) that may be opened, each with the
 * currencies it is kept in and the least amount that opens it in each. The new account is a real
 * account of the customer (a new number and IBAN in the seed's formats), funded from the account
 * picked with Bank.post on both, after the transfer password.
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Currency;
import java.util.Locale;
import java.util.Map;

import static bank.Bank.error;
import static bank.Bank.ok;
import static bank.Bank.text;

final class OpenAccountEndpoints {

    private final Bank bank;
    private Map<String, BankServer.Endpoint> routes;

    OpenAccountEndpoints(Bank bank) {
        this.bank = bank;
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        this.routes = routes;
        routes.put("openAccount/getData", this::data);
        routes.put("openAccount/getLedgerCurrency", this::currencies);
        routes.put("openAccount/getMinAmount", this::minimum);
        routes.put("openAccount/validateOpenAct", request -> open(request, false));
        routes.put("openAccount/supmitOpenAct", request -> open(request, true));
    }

    /** The kind of account with this ledger code, or null. */
    private JsonObject ledger(String code) {
        for (JsonElement ledger : bank.seed.getAsJsonObject("openAccount").getAsJsonArray("ledgers")) {
            if (text(ledger.getAsJsonObject(), "ledgerCode").equals(code)) {
                return ledger.getAsJsonObject();
            }
        }
        return null;
    }

    /** The accounts to fund from, the branches, the kinds of account and the terms; currencies come per ledger. */
    private JsonObject data(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonArray ledgers = new JsonArray();
        for (JsonElement element : bank.seed.getAsJsonObject("openAccount").getAsJsonArray("ledgers")) {
            JsonObject ledger = new JsonObject();
            ledger.addProperty("ledgerCode", text(element.getAsJsonObject(), "ledgerCode"));
            ledger.addProperty("desEng", text(element.getAsJsonObject(), "desEng"));
            ledgers.add(ledger);
        }
        JsonObject answer = ok();
        answer.add("accountList", routes.get("accounts/getAccountsListNew").answer(request).get("accountList"));
        answer.add("branchDt", bank.seed.get("branches"));
        answer.add("ledgerDt", ledgers);
        answer.addProperty("secCode", "1");
        answer.add("termsAndConditions", bank.seed.getAsJsonObject("systemInfo").get("2".equals(text(request, "lang")) ? "101" : "100"));
        return answer;
    }

    /** The currencies that the kind of account is kept in. */
    private JsonObject currencies(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonObject ledger = ledger(text(request, "ledgerCode"));
        if (ledger == null) {
            return error("1", "Choose the type of account.");
        }
        JsonArray currencies = new JsonArray();
        for (String code : ledger.getAsJsonObject("minimums").keySet()) {
            currencies.add(bank.currency(code));
        }
        JsonObject answer = ok();
        answer.add("currencyDt", currencies);
        return answer;
    }

    /** The least amount that opens the kind of account in the currency, or null when it isn't kept in it. */
    private String minimumOf(String ledgerCode, String currency) {
        JsonObject ledger = ledger(ledgerCode);
        return ledger == null || !ledger.getAsJsonObject("minimums").has(currency) ? null
                : text(ledger.getAsJsonObject("minimums"), currency);
    }

    private JsonObject minimum(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        String minimum = minimumOf(text(request, "ledgerCode"), text(request, "currencyCode"));
        if (minimum == null) {
            return error("1", "This type of account is not kept in this currency.");
        }
        JsonObject answer = ok();
        answer.addProperty("minAmount", minimum);
        return answer;
    }

    /**
     * Checks the new account's choices and its funding (validateOpenAct), and with open
     * (supmitOpenAct) also the transfer password, then opens it: the amount, in the new account's
     * currency, is at least the minimum, and the account picked (its number Base64, as are the
     * client id and customer number) can pay its equivalent.
     */
    private JsonObject open(JsonObject request, boolean open) {
        JsonObject plain = request.deepCopy();
        plain.addProperty("clientId", Bank.decode(text(request, "clientId")));
        plain.addProperty("customerNo", Bank.decode(text(request, "customerNo")));
        JsonObject customer = bank.sessionCustomer(plain);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        String ledgerCode = text(request, "ledgerCode");
        String currency = text(request, "currencyCode");
        String minimum = minimumOf(ledgerCode, currency);
        JsonArray language = bank.rows("textTabs", "tabId", "160");
        language.asList().removeIf(row -> !text(row.getAsJsonObject(), "tabEnt").equals(text(request, "acctStatLang")));
        if (minimum == null || bank.rows("branches", "branchCode", text(request, "branchCode")).isEmpty()) {
            return error("1", "Choose the branch, the type of account and its currency.");
        }
        if (language.isEmpty()) {
            return error("2", "Choose the language of the account statement.");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(text(request, "minAmt").trim());
        } catch (NumberFormatException notAmount) {
            return error("3", "Enter the amount to deposit in the new account.");
        }
        if (amount.compareTo(new BigDecimal(minimum)) < 0) {
            return error("4", "The least amount that opens this account is " + bank.money(new BigDecimal(minimum), currency)
                    + " " + currency + ".");
        }
        JsonObject from = Bank.ownAccount(customer, Bank.decode(text(request, "debitAccount")));
        if (from == null && amount.signum() > 0) {
            return error("5", "Choose the account that funds the new account.");
        }
        String fromCurrency = from == null ? currency : text(from, "currency");
        // the bank buys the paying account's currency and sells the new account's
        BigDecimal rate = new BigDecimal(text(bank.currency(currency), "sellRate"))
                .divide(new BigDecimal(text(bank.currency(fromCurrency), "buyRate")), 6, RoundingMode.HALF_UP);
        BigDecimal debit = currency.equals(fromCurrency) ? amount
                : amount.multiply(rate).setScale(bank.currency(fromCurrency).get("decimals").getAsInt(), RoundingMode.HALF_UP);
        if (from != null && Bank.available(from).compareTo(debit) < 0) {
            return Bank.notEnoughBalance();
        }
        if (!open) {
            JsonObject answer = ok();
            answer.addProperty("acctStatLangDesc", text(language.get(0).getAsJsonObject(), "desEng"));
            answer.addProperty("minAmt", amount.toPlainString());
            answer.addProperty("exhRate", currency.equals(fromCurrency) ? "1" : rate.stripTrailingZeros().toPlainString());
            answer.addProperty("creditCurDesc", text(bank.currency(currency), "description"));
            answer.addProperty("debitCurDesc", text(bank.currency(fromCurrency), "description"));
            answer.addProperty("secCode", "1");
            return answer;
        }
        if (!text(customer, "transferPassword").equals(text(request, "traPassword"))) {
            return error("6", "The transfer password is not correct.");
        }
        JsonObject account = newAccount(customer, text(request, "branchCode"), currency, ledger(ledgerCode));
        String reference = bank.reference();
        if (from != null) {
            bank.post(from, debit.negate(), "To the new account " + text(account, "accountNumber"), reference);
        }
        bank.post(account, amount, "Opening deposit" + (from == null ? "" : " from " + text(from, "accountNumber")), reference);
        return error("0", "Your new " + text(account, "desEng") + " " + text(account, "accountNumber") + " (IBAN "
                + text(account, "iban") + ") is open with " + bank.money(amount, currency) + " " + currency + ".");
    }

    /**
     * Appends a new account to the customer's: its number is the branch, the customer number, the
     * currency's ISO numeric code, the ledger and the next free sub-account number; its IBAN is the
     * bank's code before it, with the ISO 7064 check digits.
     */
    private JsonObject newAccount(JsonObject customer, String branch, String currency, JsonObject ledger) {
        String prefix = branch + text(customer, "customerNo") + Currency.getInstance(currency).getNumericCodeAsString()
                + text(ledger, "ledgerCode");
        int sub = 1;
        while (Bank.ownAccount(customer, prefix + String.format(Locale.ROOT, "%03d", sub)) != null) {
            sub++;
        }
        String number = prefix + String.format(Locale.ROOT, "%03d", sub);
        String bban = "BKEX0" + number;
        StringBuilder digits = new StringBuilder();
        for (char c : (bban + "JO00").toCharArray()) {
            digits.append(Character.digit(c, 36));
        }
        int check = 98 - new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue();
        JsonObject account = new JsonObject();
        account.addProperty("accountNumber", number);
        account.addProperty("desEng", text(ledger, "desEng"));
        account.addProperty("currency", currency);
        account.addProperty("balance", "0");
        account.addProperty("blocked", "0");
        account.addProperty("iban", String.format(Locale.ROOT, "JO%02d", check) + bban);
        customer.getAsJsonArray("accounts").add(account);
        return account;
    }
}
