/*
 * Stand-in for the bank's back end (not the real bank): cheque books and post-dated cheques. A
 * request for a cheque book takes the fee of its kind and size from the customer's account and is
 * kept with the customer's requests; a pending request can be cancelled with a one-time code sent
 * by SMS. Post-dated cheques are listed by state and cheque date from the seed.
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;

import static bank.Bank.error;
import static bank.Bank.ok;
import static bank.Bank.text;

final class ChequeEndpoints {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /** The dates the app sends from its date picker: day/month/year, without leading zeros. */
    private static final DateTimeFormatter PICKED = DateTimeFormatter.ofPattern("d/M/yyyy");
    private static final String PENDING = "Pending";

    private final Bank bank;

    ChequeEndpoints(Bank bank) {
        this.bank = bank;
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        routes.put("chqBooks/getBranches", this::branches);
        routes.put("chqBooks/chequeBookFees", this::fees);
        routes.put("chqBooks/newRequest", this::newRequest);
        routes.put("chqBooks/followUpChequeList", request -> requests(request, false));
        routes.put("chqBooks/cancelChequeList", request -> requests(request, true));
        routes.put("chqBooks/sendOtp", this::sendCancelCode);
        routes.put("chqBooks/cancelChequeRequest", this::cancel);
        routes.put("postDataChequeBook/getPostDataChequeNew", this::postDatedCheques);
        routes.put("postDataChequeBook/getSepChequeDataNew", this::postDatedCheque);
    }

    /** The branches where a book can be collected, and the name printed on the cheques. */
    private JsonObject branches(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject answer = ok();
        answer.add("branchDT", bank.seed.get("branches"));
        answer.addProperty("cusShortName", text(customer, "name"));
        return answer;
    }

    /** The fee of a kind of book (text table 205) times the number of books, in the account's currency. */
    private JsonObject fees(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject account = Bank.ownAccount(customer, text(request, "accountNumber"));
        if (account == null) {
            return error("1", "The account is not one of yours.");
        }
        BigDecimal fee = fee(account, text(request, "chequeBookCode"), text(request, "numOfChequeBookTxt"));
        if (fee == null) {
            return error("2", "Enter a number of cheque books from 1 to 5.");
        }
        JsonObject answer = ok();
        answer.addProperty("commission", bank.money(fee, text(account, "currency")) + " " + text(account, "currency"));
        answer.addProperty("otpFlag", false);
        return answer;
    }

    /** The fee for these books, or null when the number of books is not 1 to 5. */
    private BigDecimal fee(JsonObject account, String kind, String books) {
        int count;
        try {
            count = Integer.parseInt(books.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        JsonElement perBook = bank.seed.getAsJsonObject("chequeBookFees").get(kind);
        if (count < 1 || count > 5 || perBook == null) {
            return null;
        }
        return bank.convert(perBook.getAsBigDecimal().multiply(BigDecimal.valueOf(count)), "JOD", text(account, "currency"));
    }

    /** Takes the fee from the account and keeps the request as pending. */
    private JsonObject newRequest(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject account = Bank.ownAccount(customer, text(request, "accountNumber"));
        if (account == null) {
            return error("1", "The account is not one of yours.");
        }
        BigDecimal fee = fee(account, text(request, "chequeBookCode"), text(request, "numOfChequeBookTxt"));
        if (fee == null) {
            return error("2", "Enter a number of cheque books from 1 to 5.");
        }
        if (Bank.available(account).compareTo(fee) < 0) {
            return Bank.notEnoughBalance();
        }
        String reference = bank.reference();
        bank.post(account, fee.negate(), "Cheque book fee", reference);
        JsonObject cheque = new JsonObject();
        cheque.addProperty("customerNo", text(customer, "customerNo"));
        cheque.addProperty("accountNum", text(account, "accountNumber"));
        cheque.addProperty("requestDate", LocalDate.now().format(DAY));
        cheque.addProperty("requestSource", "Mobile banking");
        cheque.addProperty("status", PENDING);
        bank.seed.getAsJsonArray("chequeBookRequests").add(cheque);
        return error("0", "Your request for " + text(request, "numOfChequeBookTxt") + " cheque book(s) is sent, reference "
                + reference + ". The fee of " + bank.money(fee, text(account, "currency")) + " "
                + text(account, "currency") + " is taken from your account.");
    }

    /** The customer's requests, newest first; only the pending ones for the cancel list. */
    private JsonObject requests(JsonObject request, boolean pendingOnly) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonArray list = new JsonArray();
        for (JsonElement cheque : bank.rows("chequeBookRequests", "customerNo", text(customer, "customerNo"))) {
            if (!pendingOnly || PENDING.equals(text(cheque.getAsJsonObject(), "status"))) {
                list.add(cheque);
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            newestFirst.add(list.get(i));
        }
        JsonObject answer = ok();
        answer.add("chequeBookDt", newestFirst);
        answer.addProperty("otpFlag", true);
        return answer;
    }

    /** Sends the code that confirms a cancellation. */
    private JsonObject sendCancelCode(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        bank.sendCode(customer, "chequeCancel", "Your one-time password to cancel a cheque book request is %s.");
        JsonObject answer = ok();
        answer.addProperty("otpFlag", true);
        answer.addProperty("secCodePassType", "1");
        return answer;
    }

    /** Cancels the account's pending request when the code is the one sent. */
    private JsonObject cancel(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        if (!bank.checkCode(customer, "chequeCancel", text(request, "traPassword"))) {
            return error("3", "The one-time password is not correct. The request is not cancelled.");
        }
        for (JsonElement element : bank.rows("chequeBookRequests", "customerNo", text(customer, "customerNo"))) {
            JsonObject cheque = element.getAsJsonObject();
            if (text(cheque, "accountNum").equals(text(request, "accountNumber")) && PENDING.equals(text(cheque, "status"))) {
                cheque.addProperty("status", "Cancelled");
                return error("0", "Your cheque book request for account " + text(cheque, "accountNum") + " is cancelled.");
            }
        }
        return error("4", "There is no pending cheque book request for this account.");
    }

    /** The customer's post-dated cheques in a state (text table 153) whose cheque date lies in the period. */
    private JsonObject postDatedCheques(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(text(request, "fromDate"), PICKED);
            to = LocalDate.parse(text(request, "toDate"), PICKED);
        } catch (DateTimeParseException e) {
            return error("1", "Choose the period's dates.");
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : bank.rows("postDatedCheques", "customerNo", text(customer, "customerNo"))) {
            JsonObject cheque = element.getAsJsonObject();
            LocalDate date = LocalDate.parse(text(cheque, "chequeDate"), DAY);
            if (text(cheque, "proCode").equals(text(request, "chequeStatus")) && !date.isBefore(from) && !date.isAfter(to)) {
                list.add(cheque);
            }
        }
        if (list.isEmpty()) {
            return error("2", "No post-dated cheques were found for this period.");
        }
        JsonObject answer = ok();
        answer.add("postDatrChequeDt", list);
        return answer;
    }

    /** One of the customer's post-dated cheques, with the state's wording. */
    private JsonObject postDatedCheque(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        for (JsonElement element : bank.rows("postDatedCheques", "customerNo", text(customer, "customerNo"))) {
            JsonObject cheque = element.getAsJsonObject();
            if (text(cheque, "accountNo").equals(text(request, "accountNo")) && text(cheque, "chequeSeq").equals(text(request, "chequeSeq"))) {
                JsonObject answer = cheque.deepCopy();
                for (Map.Entry<String, JsonElement> field : ok().entrySet()) {
                    answer.add(field.getKey(), field.getValue());
                }
                answer.addProperty("curCode", text(Bank.ownAccount(customer, text(cheque, "accountNo")), "currency"));
                for (JsonElement state : bank.rows("textTabs", "tabId", "153")) {
                    if (text(state.getAsJsonObject(), "tabEnt").equals(text(cheque, "proCode"))) {
                        answer.addProperty("proCode", text(state.getAsJsonObject(), "desEng"));
                    }
                }
                return answer;
            }
        }
        return error("1", "The cheque was not found.");
    }
}
