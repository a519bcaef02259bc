/*
 * Stand-in for the bank's back end (not the real bank): the customer's profile. Password changes
 * (the login password, which the next sign-in then takes, and the transfer password, which
 * transfers then take), the personal details as the seed holds them, an account's new name, which
 * the account list then shows, and the preferred currency.
 */
package bank;

import com.google.gson.JsonObject;

import java.util.Map;

import static bank.Bank.error;
import static bank.Bank.ok;
import static bank.Bank.text;

final class ProfileEndpoints {

    private final Bank bank;

    ProfileEndpoints(Bank bank) {
        this.bank = bank;
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        routes.put("profile/changePasswordNew", this::changePassword);
        routes.put("profile/getPersonalDetailsNew", this::personalDetails);
        routes.put("services/renameAccountN", this::renameAccount);
        routes.put("accountsNew/setPreferCur", this::preferredCurrency);
    }

    /**
     * passwordType "1" changes the login password, "2" the transfer password: currPassword must be
     * the one held now, and newPassword (as verifyNewPassword) becomes it. All three come plain.
     */
    private JsonObject changePassword(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        boolean login = "1".equals(text(request, "passwordType"));
        String field = login ? "password" : "transferPassword";
        if (!text(customer, field).equals(text(request, "currPassword"))) {
            return error("1002", "The current password is not correct.");
        }
        String password = text(request, "newPassword");
        if (password.isEmpty() || !password.equals(text(request, "verifyNewPassword"))) {
            return error("1003", "The new password and its confirmation do not match.");
        }
        customer.addProperty(field, password);
        return error("0", login ? "Your login password has been changed. Use it the next time you sign in."
                : "Your transfer password has been changed.");
    }

    /** The customer's details as the seed holds them, with the field names of ClientProfileRespDT. */
    private JsonObject personalDetails(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject answer = ok();
        answer.addProperty("nationality", text(customer, "nationality"));
        answer.addProperty("nationalityNum", text(customer, "nationalNumber"));
        answer.addProperty("userEmail", text(customer, "email"));
        answer.addProperty("mobileNum", text(customer, "mobile"));
        answer.addProperty("telNum", text(customer, "telephone"));
        answer.addProperty("address", text(customer, "address"));
        return answer;
    }

    /** Gives one of the customer's accounts, named by its five parts, the title as its new name. */
    private JsonObject renameAccount(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        String number = text(request, "branchCode") + text(request, "custNo") + text(request, "currencyCode")
                + text(request, "ledCode") + text(request, "subAcctCode");
        JsonObject account = Bank.ownAccount(customer, number);
        String title = text(request, "title").trim();
        if (account == null) {
            return error("1", "The account " + number + " is not one of your accounts.");
        }
        if (title.isEmpty()) {
            return error("2", "Enter the account's new name.");
        }
        account.addProperty("desEng", title);
        return error("0", "The account " + number + " is now named " + title + ".");
    }

    /** Keeps the currency the customer prefers (a code of the currency table). */
    private JsonObject preferredCurrency(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        customer.addProperty("preferredCurrency", text(request, "preferCur"));
        return ok();
    }
}
