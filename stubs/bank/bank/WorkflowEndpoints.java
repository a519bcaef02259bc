/*
 * Stand-in for the bank's back end (not the real bank): the approvals (workflow) of a customer's
 * users. The seed's "workflow" holds each user's role and the activities that the customer's users
 * started and that wait for approval, each with the details its screen shows and, for a transfer or
 * payment, the amounts it books on approval. The list, the details, approve, reject, hold and
 * delete are answered from that and the bank's state.
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;

import static bank.Bank.error;
import static bank.Bank.text;

final class WorkflowEndpoints {

    /** The fields of an activity that the list and every details screen show. */
    private static final String[] HEADER = {"processID", "activityID", "actFunctionCode", "actFunctionName",
            "actRequstDate", "actStatusDesc", "actNextDesc", "actTransactionReference", "initiatorClientID"};

    private final Bank bank;

    WorkflowEndpoints(Bank bank) {
        this.bank = bank;
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        routes.put("workflow/getActivitiesNew", this::activities);
        routes.put("workflow/updateActivityNew", this::update);
        routes.put("workflow/deleteActivities", this::delete);
        // each kind of activity has its own details path; all answer the activity's details
        for (String details : new String[] {"workflowDetails/detailsTransInsideBank", "workflowDetails/transDetailBetMyAccount",
                "workflowDetails/detailsChqueBookRequst", "workflowDetails/detailsStandingInstruction",
                "workflowDetails/detailsChangePersonal", "workflowDetails/detailsPaymentOrder", "workflowDetails/detailsSalaryPayment",
                "workflowDetails/detailsTransLocalInternational", "workflowDetails/getDetailsUMPayments",
                "workflowDetails/detailsERimitanceTrans", "workflowDetails/detailsOpenAccount", "workflowDetails/detailsEFawatercomBills",
                "workflowDetails/getBenefDetails", "workflowDetails/getCreditCardSettelmentDetails", "workflowDetails/getPayPalDetails"}) {
            routes.put(details, this::details);
        }
    }

    /** The pending activities of the customer (those not approved, rejected or deleted) and the user's role. */
    private JsonObject activities(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : workflow().getAsJsonArray("activities")) {
            JsonObject activity = element.getAsJsonObject();
            if (pending(customer, activity)) {
                list.add(header(activity, new JsonObject()));
            }
        }
        JsonObject answer = Bank.ok();
        answer.addProperty("clientRoleCode", text(workflow().getAsJsonObject("roles"), text(customer, "userId")));
        answer.add("workflowDT", list);
        return answer;
    }

    /** The details of the customer's pending activity with the request's process id. */
    private JsonObject details(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject activity = find(customer, text(request, "processID"), null);
        if (activity == null) {
            return noSuchActivity();
        }
        JsonObject answer = header(activity, Bank.ok());
        for (Map.Entry<String, JsonElement> field : activity.getAsJsonObject("details").entrySet()) {
            answer.add(field.getKey(), field.getValue());
        }
        return answer;
    }

    /**
     * Approves ("1"), rejects ("2") or holds ("3") a pending activity. An approved transfer or
     * payment books its amounts (converted to each account's currency), once the debited accounts
     * have enough; a rejected or deleted one books nothing; one on hold stays pending.
     */
    private JsonObject update(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject activity = find(customer, text(request, "selectedProcessId"), text(request, "selectedActivityId"));
        if (activity == null) {
            return noSuchActivity();
        }
        String action = text(request, "actionStatus");
        String done;
        switch (action) {
            case "1" -> {
                JsonArray postings = activity.has("postings") ? activity.getAsJsonArray("postings") : new JsonArray();
                for (JsonElement posting : postings) {
                    BigDecimal amount = booked(posting.getAsJsonObject());
                    if (amount.signum() < 0 && Bank.available(account(posting)).add(amount).signum() < 0) {
                        return Bank.notEnoughBalance();
                    }
                }
                for (JsonElement posting : postings) {
                    bank.post(account(posting), booked(posting.getAsJsonObject()), text(activity, "actFunctionName"),
                            text(activity, "actTransactionReference"));
                }
                done = "Approved";
            }
            case "2" -> done = "Rejected";
            case "3" -> done = "On hold";
            default -> {
                return error("1", "Unknown action.");
            }
        }
        activity.addProperty("action", action);
        activity.addProperty("actStatusDesc", done);
        activity.addProperty("actedBy", text(customer, "userId"));
        activity.addProperty("notes", text(request, "selectedNotes"));
        return error("0", text(activity, "actFunctionName") + " " + text(activity, "actTransactionReference")
                + ": " + done.toLowerCase() + ".");
    }

    /** Deletes a pending activity of the customer: it leaves the list and is never carried out. */
    private JsonObject delete(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject activity = find(customer, text(request, "selectedProcessId"), text(request, "selectedActivityId"));
        if (activity == null) {
            return noSuchActivity();
        }
        activity.addProperty("action", "deleted");
        activity.addProperty("actedBy", text(customer, "userId"));
        return error("0", text(activity, "actFunctionName") + " " + text(activity, "actTransactionReference") + ": deleted.");
    }

    private JsonObject workflow() {
        return bank.seed.getAsJsonObject("workflow");
    }

    /** Pending: the customer's, and neither approved, rejected nor deleted (on hold still waits). */
    private static boolean pending(JsonObject customer, JsonObject activity) {
        String action = text(activity, "action");
        return text(activity, "customerNo").equals(text(customer, "customerNo")) && (action.isEmpty() || action.equals("3"));
    }

    /** The customer's pending activity with this process id (and activity id, when given), or null. */
    private JsonObject find(JsonObject customer, String processId, String activityId) {
        for (JsonElement element : workflow().getAsJsonArray("activities")) {
            JsonObject activity = element.getAsJsonObject();
            if (pending(customer, activity) && text(activity, "processID").equals(processId)
                    && (activityId == null || text(activity, "activityID").equals(activityId))) {
                return activity;
            }
        }
        return null;
    }

    /** The activity's header fields, added to the given answer. */
    private static JsonObject header(JsonObject activity, JsonObject answer) {
        for (String field : HEADER) {
            answer.addProperty(field, text(activity, field));
        }
        return answer;
    }

    private JsonObject account(JsonElement posting) {
        return bank.account(text(posting.getAsJsonObject(), "account"));
    }

    /** A posting's amount in its account's currency. */
    private BigDecimal booked(JsonObject posting) {
        BigDecimal amount = new BigDecimal(text(posting, "amount"));
        BigDecimal converted = bank.convert(amount.abs(), text(posting, "currency"), text(bank.account(text(posting, "account")), "currency"));
        return amount.signum() < 0 ? converted.negate() : converted;
    }

    private static JsonObject noSuchActivity() {
        return error("1", "This activity is no longer waiting for approval.");
    }
}
