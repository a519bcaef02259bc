/*
 * Stand-in for the bank's back end (not the real bank): the customer's own passwords. A change of
 * the login password (passwordType 1) or the transfer password (2) is checked against the current
 * one; a customer who has no transfer password yet sets one with the login password
 * (ForceSetTransPass). The new password is kept for the rest of the bank's run. Also the personal
 * details as the seed holds them, and an account's new name, which the account list then shows.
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
    }

    private JsonObject changePassword(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        String type = text(request, "passwordType");
        if (!type.equals("1") && !type.equals("2")) {
            return error("30", "Please choose the password to change.");
        }
        String field = type.equals("2") ? "transferPassword" : "password";
        String current = text(customer, field);
        String newPassword = text(request, "newPassword");
        if (!(current.isEmpty() ? text(customer, "password") : current).equals(text(request, "currPassword"))) {
            return error("31", "The current password is not correct.");
        }
        if (newPassword.isEmpty() || !newPassword.equals(text(request, "verifyNewPassword"))) {
            return error("32", "The new passwords do not match.");
        }
        if (newPassword.equals(current)) {
            return error("33", "The new password must differ from the current one.");
        }
        // the login password's rule, as the bank states it (systemInfo 5)
        if (type.equals("1") && (newPassword.length() < 8 || !newPassword.matches(".*[A-Z].*") || !newPassword.matches(".*[a-z].*")
                || !newPassword.matches(".*[0-9].*") || newPassword.matches("[A-Za-z0-9]*")
                || newPassword.equalsIgnoreCase(text(customer, "userId")))) {
            return error("34", "The password must be at least 8 characters with a capital letter, a small letter, a digit"
                    + " and a symbol, and differ from your user ID.");
        }
        customer.addProperty(field, newPassword);
        JsonObject answer = Bank.ok();
        answer.addProperty("errorMessage", type.equals("1") ? "Your login password was changed."
                : current.isEmpty() ? "Your transfer password was set." : "Your transfer password was changed.");
        return answer;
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
}
