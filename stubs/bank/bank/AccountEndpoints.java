/*
 * Stand-in for the bank's back end (not the real bank): what the dashboard asks after sign-in
 * (the transfer-password check, the customer's accounts with their balances, the text tables) and
 * the account pickers,
 * answered for the customer whose session the request carries.
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;

import static bank.Bank.ok;
import static bank.Bank.text;

final class AccountEndpoints {

    private final Bank bank;

    AccountEndpoints(Bank bank) {
        this.bank = bank;
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        routes.put("profile/checkTraPass", this::checkTransferPassword);
        routes.put("accounts/getAccountsListNew", this::accounts);
        // the account pickers (AccountsList) of transfers, cheque books and bills list the same accounts
        for (String picker : new String[] {"accountsToBeDebited/getAccountsNew", "accountsToBeCredited/getAccountsNew",
                "chqBooks/getChequeAccounts", "madfuatCom/getEfawaterAccounts", "newTransfers/getLocalAccounts",
                "newTransfers/getIntAccounts"}) {
            routes.put(picker, this::accounts);
        }
        routes.put("textTab/getTextTabNew", this::textTables);
    }

    /** "0" when the customer has a transfer password; otherwise the app is sent to set one. */
    private JsonObject checkTransferPassword(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        if (!text(customer, "transferPassword").isEmpty()) {
            return ok();
        }
        JsonObject answer = Bank.error("1", "");
        answer.addProperty("globalPar", "GLOBAL_SETTRA_PASS");
        return answer;
    }

    private JsonObject accounts(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : customer.getAsJsonArray("accounts")) {
            list.add(account(customer, element.getAsJsonObject()));
        }
        JsonObject answer = ok();
        answer.add("accountList", list);
        // how the transfer between the customer's accounts takes its remark and currency
        for (String setting : new String[] {"secCodeRemark", "secCodeCurrList"}) {
            answer.add(setting, bank.seed.getAsJsonObject("transferSettings").get(setting));
        }
        return answer;
    }

    /** An account as the app's AccountDT reads it, its balances formatted by the bank. */
    private JsonObject account(JsonObject customer, JsonObject account) {
        String currency = text(account, "currency");
        BigDecimal balance = new BigDecimal(text(account, "balance"));
        BigDecimal blocked = new BigDecimal(text(account, "blocked"));
        JsonObject dt = new JsonObject();
        dt.addProperty("accountNumber", text(account, "accountNumber"));
        dt.addProperty("desEng", text(account, "desEng"));
        dt.addProperty("ibanBan", text(account, "iban"));
        dt.addProperty("currencyCode", currency);
        dt.addProperty("currencyDesc", text(bank.currency(currency), "description"));
        dt.addProperty("branchName", text(bank.branch(text(customer, "branchCode")), "branchName"));
        dt.addProperty("currentBalance", bank.money(balance, currency));
        dt.addProperty("availableBalance", bank.money(balance.subtract(blocked), currency));
        dt.addProperty("blockedAmount", bank.money(blocked, currency));
        dt.addProperty("overdrawnAccount", balance.signum() < 0 ? "Dr" : "");
        // the balance again in the currency the customer prefers (accountsNew/setPreferCur), when one is kept
        String prefer = text(customer, "preferCur");
        if (!prefer.isEmpty()) {
            dt.addProperty("preferCurCode", prefer);
            dt.addProperty("preferCurDesc", text(bank.currency(prefer), "description"));
            dt.addProperty("preferBal", bank.money(bank.convert(balance, currency, prefer), prefer));
        }
        return dt;
    }

    /** Every text table (lists the later screens pick from), kept by the app after sign-in. */
    private JsonObject textTables(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonObject answer = ok();
        answer.add("textTabAllParamsDt", bank.seed.get("textTabs"));
        return answer;
    }
}
