/*
 * Stand-in for the bank's back end (not the real bank): the customer's beneficiaries (inside the
 * bank, local and international) listed, added and deleted, the bank's settings for adding them
 * (whether a category is required, how an account inside the bank is entered), the branches and
 * currencies that make an account number, and the local and international banks with their SWIFT
 * branches, all from the seed and kept in the bank's state.
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Currency;
import java.util.Map;

import static bank.Bank.error;
import static bank.Bank.ok;
import static bank.Bank.text;

final class BeneficiaryEndpoints {

    /** The text table of the beneficiary categories. */
    private static final String CATEGORIES = "303";

    private final Bank bank;

    BeneficiaryEndpoints(Bank bank) {
        this.bank = bank;
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        routes.put("ben/retrieveBenefList", this::beneficiaries);
        routes.put("ben/delBen", this::delete);
        routes.put("ben/insideBankSecCodes", this::secCodes);
        routes.put("ben/locIntSecCodes", this::secCodes);
        routes.put("InsideCust/getInsideCust", this::branchesAndCurrencies);
        routes.put("ben/addInsideBankBen", this::addInsideBank);
        routes.put("ben/retLocBanks", this::banks);
        routes.put("ben/retIntBanks", this::banks);
        routes.put("banks/swiftBranchs", this::swiftBranches);
        routes.put("ben/addLocalIntBen", this::addLocalInternational);
    }

    /** The customer's beneficiaries of the kind asked for (benfType: 1 inside the bank, 4 local, 2 international). */
    private JsonObject beneficiaries(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonArray list = new JsonArray();
        for (JsonElement row : bank.rows("beneficiaries", "customerNo", text(customer, "customerNo"))) {
            if (text(row.getAsJsonObject(), "benfType").equals(text(request, "benfType"))) {
                list.add(row);
            }
        }
        JsonObject answer = ok();
        answer.add("beneficiaryDt", list);
        return answer;
    }

    private JsonObject delete(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        for (JsonElement row : bank.rows("beneficiaries", "customerNo", text(customer, "customerNo"))) {
            if (text(row.getAsJsonObject(), "beneficiaryId").equals(text(request, "beneficiaryId"))) {
                bank.seed.getAsJsonArray("beneficiaries").remove(row);
                return error("0", "The beneficiary " + text(row.getAsJsonObject(), "beneficiaryNick") + " was deleted.");
            }
        }
        return error("40", "This beneficiary is not found.");
    }

    /**
     * The bank's settings for a new beneficiary: valueSecCode "1" when a category (of the list sent,
     * under the label sent) is required, with the message shown when none is chosen; valueSecCode37
     * "1" when an account inside the bank is typed in its five parts rather than picked by branch,
     * currency and ledger.
     */
    private JsonObject secCodes(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonObject answer = ok();
        for (Map.Entry<String, JsonElement> setting : bank.seed.getAsJsonObject("beneficiarySecCodes").entrySet()) {
            answer.add(setting.getKey(), setting.getValue());
        }
        answer.add("txtTabDt", categories(text(request, "lang")));
        return answer;
    }

    private JsonArray categories(String lang) {
        JsonArray categories = new JsonArray();
        for (JsonElement element : bank.rows("textTabs", "tabId", CATEGORIES)) {
            JsonObject category = new JsonObject();
            category.addProperty("tabEng", text(element.getAsJsonObject(), "tabEnt"));
            category.addProperty("description", text(element.getAsJsonObject(), "2".equals(lang) ? "description" : "desEng"));
            categories.add(category);
        }
        return categories;
    }

    /** The bank's branches and currencies, from which an account number inside the bank is made. */
    private JsonObject branchesAndCurrencies(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonArray branches = new JsonArray();
        for (JsonElement element : bank.seed.getAsJsonArray("branches")) {
            JsonObject branch = new JsonObject();
            branch.addProperty("braCode", text(element.getAsJsonObject(), "branchCode"));
            branch.addProperty("braDesc", text(element.getAsJsonObject(), "branchName"));
            branches.add(branch);
        }
        JsonArray currencies = new JsonArray();
        for (JsonElement element : bank.seed.getAsJsonArray("currencies")) {
            JsonObject currency = new JsonObject();
            // the account number holds the currency's numeric code
            currency.addProperty("curCode", Currency.getInstance(text(element.getAsJsonObject(), "curCode")).getNumericCodeAsString());
            currency.addProperty("curDesc", text(element.getAsJsonObject(), "description"));
            currency.addProperty("decPla", text(element.getAsJsonObject(), "decimals"));
            currencies.add(currency);
        }
        JsonObject answer = ok();
        answer.add("braList", branches);
        answer.add("curList", currencies);
        return answer;
    }

    /** Adds an account of the bank (by number, addByAcctIbanFlag "1", or by IBAN) that the bank finds. */
    private JsonObject addInsideBank(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        boolean byNumber = "1".equals(text(request, "addByAcctIbanFlag"));
        JsonObject account = bank.account(text(request, byNumber ? "beneficiaryAccount" : "ibanBbanNum"));
        if (account == null) {
            return error("41", "No account of the bank has this " + (byNumber ? "number." : "IBAN."));
        }
        JsonObject refused = categoryRefused(request);
        if (refused != null) {
            return refused;
        }
        JsonObject beneficiary = beneficiary(customer, request, "1");
        beneficiary.addProperty("beneficiaryAccount", text(account, "accountNumber"));
        beneficiary.addProperty("ibanBbanNum", text(account, "iban"));
        beneficiary.addProperty("addByAcctIbanFlag", text(request, "addByAcctIbanFlag"));
        beneficiary.addProperty("currencyCode", text(account, "currency"));
        beneficiary.addProperty("currencyDesc", text(bank.currency(text(account, "currency")), "description"));
        return added(beneficiary);
    }

    /** The banks of a country; local banks are asked for with the bank's own country code, 588. */
    private JsonObject banks(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonArray banks = new JsonArray();
        for (JsonElement element : bank.rows("banks", "countryCode", text(request, "countryCode"))) {
            JsonObject row = element.getAsJsonObject();
            JsonObject dt = new JsonObject();
            dt.addProperty("bankCode", text(row, "bankCode"));
            dt.addProperty("bankName", text(row, "bankName"));
            dt.addProperty("address", text(row, "address"));
            banks.add(dt);
        }
        JsonObject answer = ok();
        answer.add("bankDt", banks);
        return answer;
    }

    private JsonObject swiftBranches(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonObject other = otherBank(text(request, "bankCode"));
        if (other == null) {
            return error("42", "This bank is not found.");
        }
        JsonObject answer = ok();
        answer.add("swiftBraListDt", other.get("branches"));
        return answer;
    }

    /** Adds a beneficiary at a local bank (benfType 4) or abroad (2), at a bank of the list or, abroad, one typed in. */
    private JsonObject addLocalInternational(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        boolean local = "4".equals(text(request, "benfType"));
        JsonObject other = otherBank(text(request, "bankNumber"));
        if (local ? other == null : text(request, "bankName").isEmpty()) {
            return error("42", "This bank is not found.");
        }
        JsonObject refused = categoryRefused(request);
        if (refused != null) {
            return refused;
        }
        JsonObject beneficiary = beneficiary(customer, request, local ? "4" : "2");
        for (String field : new String[] {"beneficiaryAccount", "beneficiaryAddress1", "bankName", "bankNumber", "bankBIC",
                "clearingCode", "country"}) {
            beneficiary.addProperty(field, text(request, field));
        }
        if (!local) {
            for (JsonElement country : bank.rows("textTabs", "tabId", "10")) {
                if (text(country.getAsJsonObject(), "tabEnt").equals(text(request, "country"))) {
                    String currency = text(country.getAsJsonObject(), "currencyCode");
                    beneficiary.addProperty("countryDesc", text(country.getAsJsonObject(), "desEng"));
                    beneficiary.addProperty("currencyCode", currency);
                    beneficiary.addProperty("currencyDesc", currency.isEmpty() ? "" : text(bank.currency(currency), "description"));
                }
            }
        }
        return added(beneficiary);
    }

    /** The refusal when the bank requires a category of its list and the request has none of them; else null. */
    private JsonObject categoryRefused(JsonObject request) {
        JsonObject settings = bank.seed.getAsJsonObject("beneficiarySecCodes");
        if ("1".equals(text(settings, "valueSecCode")) && categoryName(text(request, "beneficiaryCat")).isEmpty()) {
            return error("43", text(settings, "msgStr"));
        }
        return null;
    }

    private String categoryName(String code) {
        for (JsonElement category : bank.rows("textTabs", "tabId", CATEGORIES)) {
            if (text(category.getAsJsonObject(), "tabEnt").equals(code)) {
                return text(category.getAsJsonObject(), "desEng");
            }
        }
        return "";
    }

    /** A new beneficiary of the customer with what every kind has: a new id, today's date, names and category. */
    private JsonObject beneficiary(JsonObject customer, JsonObject request, String kind) {
        int last = 0;
        for (JsonElement row : bank.seed.getAsJsonArray("beneficiaries")) {
            last = Math.max(last, Integer.parseInt(text(row.getAsJsonObject(), "beneficiaryId")));
        }
        JsonObject beneficiary = new JsonObject();
        beneficiary.addProperty("customerNo", text(customer, "customerNo"));
        beneficiary.addProperty("benfType", kind);
        beneficiary.addProperty("beneficiaryId", String.valueOf(last + 1));
        beneficiary.addProperty("requestDate", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        beneficiary.addProperty("beneficiaryName", text(request, "beneficiaryName"));
        beneficiary.addProperty("beneficiaryNick", text(request, "beneficiaryNick"));
        beneficiary.addProperty("beneficiaryCat", text(request, "beneficiaryCat"));
        beneficiary.addProperty("beneficiaryCatDesc", categoryName(text(request, "beneficiaryCat")));
        return beneficiary;
    }

    private JsonObject added(JsonObject beneficiary) {
        bank.seed.getAsJsonArray("beneficiaries").add(beneficiary);
        return error("0", "The beneficiary " + text(beneficiary, "beneficiaryNick") + " was added.");
    }

    /** The bank (local or abroad) with this code, or null. */
    private JsonObject otherBank(String code) {
        JsonArray banks = bank.rows("banks", "bankCode", code);
        return banks.isEmpty() ? null : banks.get(0).getAsJsonObject();
    }
}
