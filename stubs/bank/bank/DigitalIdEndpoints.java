/*
 * Stand-in for the bank's back end (not the real bank): the national digital ID. A signed-in
 * customer checks whether a digital ID can be linked and links it (the ID number must be the
 * customer's national number); before sign-in the login page checks whether the user id has a
 * linked digital ID. Each check opens a request with a reference and a matching number, which the
 * customer approves in the digital-ID app; the national service itself is not rebuilt: a request
 * that the bank opened counts as approved when the app sends back its reference and matching
 * number (link-customer here, login/newLoginAPI through approved()).
 */
package bank;

import com.google.gson.JsonObject;

import java.util.Map;

import static bank.Bank.error;
import static bank.Bank.ok;
import static bank.Bank.text;

final class DigitalIdEndpoints {

    private final Bank bank;

    DigitalIdEndpoints(Bank bank) {
        this.bank = bank;
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        routes.put("digital-id/validate-customer-eligibility-in", this::eligibilityIn);
        routes.put("digital-id/link-customer", this::link);
        routes.put("digital-id/validate-customer-eligibility-out", this::eligibilityOut);
    }

    /** After sign-in: "1" with the linked number, or "0" with a request to link one. */
    private JsonObject eligibilityIn(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        return eligibility(customer, "Open the national digital ID app, choose the matching number shown here and approve linking your digital ID.");
    }

    /** Before sign-in, for the user id typed: "1" with a sign-in request when a digital ID is linked. */
    private JsonObject eligibilityOut(JsonObject request) {
        JsonObject customer = bank.customer(Bank.decode(text(request, "clientId")));
        if (customer == null) {
            return error("1001", "The user ID is not correct.");
        }
        if (text(customer, "digitalId").isEmpty()) {
            JsonObject answer = ok();
            answer.addProperty("eligibleFlag", "0");
            answer.addProperty("textMsg", "No digital ID is linked to this user ID. Sign in with your password.");
            return answer;
        }
        return eligibility(customer, "Open the national digital ID app, choose the matching number shown here and approve signing in.");
    }

    private JsonObject eligibility(JsonObject customer, String message) {
        JsonObject answer = ok();
        answer.addProperty("eligibleFlag", text(customer, "digitalId").isEmpty() ? "0" : "1");
        answer.addProperty("fdidNum", text(customer, "digitalId"));
        answer.addProperty("idType", "0");
        String reference = bank.reference();
        String matching = String.valueOf(10 + Integer.parseInt(bank.newCode()) % 90);
        customer.addProperty("digitalIdRequest", reference + " " + matching);
        answer.addProperty("traRefNum", reference);
        answer.addProperty("matchingNumber", matching);
        answer.addProperty("textMsg", message);
        answer.add("timeOut", bank.seed.getAsJsonObject("digitalId").get("timeOut"));
        JsonObject sequence = new JsonObject();
        sequence.addProperty("vCusSeq", text(customer, "customerNo"));
        sequence.addProperty("vBraCode", text(customer, "branchCode"));
        answer.add("cusSeq", sequence);
        return answer;
    }

    /** Links the digital ID typed, once the customer approved the request the bank opened. */
    private JsonObject link(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        if (!text(customer, "digitalId").isEmpty()) {
            return error("930", "A digital ID is already linked to your account.");
        }
        if (!approved(customer, request)) {
            return error("932", "The digital ID request was not approved. Please try again.");
        }
        if (!text(request, "fdidNum").trim().equals(text(customer, "nationalNumber"))) {
            return error("931", "This ID number is not the one the bank holds for you.");
        }
        customer.addProperty("digitalId", text(customer, "nationalNumber"));
        JsonObject answer = error("0", "Your digital ID is linked. You can now sign in with it.");
        answer.addProperty("reqId", text(request, "traRefNum"));
        return answer;
    }

    /** True when the request carries the reference and matching number of the customer's open request, which it closes. */
    static boolean approved(JsonObject customer, JsonObject request) {
        String open = text(customer, "digitalIdRequest");
        customer.remove("digitalIdRequest");
        return !open.isEmpty() && open.equals(text(request, "traRefNum") + " " + text(request, "matchingNumber"))
                && text(request, "cusSeq").equals(text(customer, "customerNo"));
    }
}
