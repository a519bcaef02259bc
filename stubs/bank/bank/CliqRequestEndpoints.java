/*
 * Stand-in for the bank's back end (not the real bank): CliQ requests, beside CliqEndpoints. A
 * request to pay (type "013") asks the account that an alias or IBAN names for an amount; its payer
 * accepts it (the money moves, as a CliQ payment) or rejects it. A payment received may be returned
 * (a payment of type "004" sends the money back) and one sent may be recalled: the recall request
 * (type "056") is recorded on the payment, and its receiver accepts it (the money goes back) or
 * rejects it. Requests are kept under the seed's "cliq" key "requests", beside the payments, and
 * the seed gives the age of those it starts with; the reasons for returns and recalls and for
 * rejecting a request are its "returnReasons" and "rejectionReasons". Each step is confirmed with
 * a one-time code sent by SMS, and money moves with Bank.post.
 */
package bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Map;

import static bank.Bank.error;
import static bank.Bank.ok;
import static bank.Bank.text;

final class CliqRequestEndpoints {

    private final Bank bank;
    private final CliqEndpoints cliq;

    CliqRequestEndpoints(Bank bank, CliqEndpoints cliq) {
        this.bank = bank;
        this.cliq = cliq;
        for (String list : new String[] {"payments", "requests"}) {
            for (JsonElement element : cliq.cliq().getAsJsonArray(list)) {
                JsonObject record = element.getAsJsonObject();
                if (record.has("age")) {
                    record.addProperty("dateTime", now().minus(Duration.parse(text(record, "age"))).toString());
                }
            }
        }
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        routes.put("pal/instantpay/validate-req-topay", this::validateRequest);
        routes.put("pal/instantpay/send-req-topay", this::sendRequest);
        routes.put("pal/instantpay/request-to-pay-response-validation", this::validateAnswer);
        routes.put("pal/instantpay/request-to-pay-response", this::answer);
        routes.put("pal/instantpay/text-tab-payment", this::reasons);
        routes.put("pal/instantpay/manage-recall", this::answerRecall);
        routes.put("pal/instantpay/validate-Return-Payment", this::validateReturn);
        routes.put("pal/instantpay/submit-return-payment", this::submitReturn);
        routes.put("pal/instantpay/validate-recall-payment", this::validateRecall);
        routes.put("pal/instantpay/submit-recall-payment", this::submitRecall);
    }

    private static LocalDateTime now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim().replace(",", ""));
        } catch (NumberFormatException notANumber) {
            return BigDecimal.ZERO;
        }
    }

    /** The record of the list with this id (in the field named) whose side ("dbtr" or "cdtr") is the customer, of this type and status; null when none. */
    private JsonObject find(String list, String field, String id, JsonObject customer, String side, String type, String status) {
        for (JsonElement element : cliq.cliq().getAsJsonArray(list)) {
            JsonObject record = element.getAsJsonObject();
            if (text(record, field).equals(id) && text(record, side + "CustomerNo").equals(text(customer, "customerNo"))
                    && text(record, "txnType").equals(type) && text(record, "txnStatus").equals(status)) {
                return record;
            }
        }
        return null;
    }

    /** A payment of the customer's side that may still be returned or recalled (once, and not while a recall waits); else null. */
    private JsonObject payment(JsonObject customer, String side, String id) {
        JsonObject payment = find("payments", "id", id, customer, side, "008", "ACSC");
        return payment == null || payment.has("returnId") || payment.has("recallId") ? null : payment;
    }

    /** A money amount as the record keeps it, with its currency: "40.000 JOD". */
    private String money(JsonObject record) {
        return bank.money(new BigDecimal(text(record, "amount")), text(record, "currency")) + " " + text(record, "currency");
    }

    private static void status(JsonObject record, String status) {
        record.addProperty("txnStatus", status);
        record.addProperty("txnStatusDesc", switch (status) {
            case "ACSC" -> "Accepted";
            case "RJCT" -> "Rejected";
            default -> "Pending";
        });
    }

    /** Puts a party of CliqEndpoints.creditor's form on a record's side ("dbtr" or "cdtr"). */
    private static void party(JsonObject record, String side, JsonObject party) {
        record.addProperty(side + "CustomerNo", text(party, "customerNo"));
        record.addProperty(side + "Name", text(party, "name"));
        record.addProperty(side + "Acct", text(party, "iban"));
        record.addProperty(side + "Agt", text(party, "bic"));
    }

    /**
     * A new payment or request of this type, made now and not yet kept: the parties and amount of
     * the given record, swapped when the money goes back.
     */
    private JsonObject record(String type, JsonObject of, boolean back, String rmtInfo, String status) {
        JsonObject record = new JsonObject();
        record.addProperty("id", bank.reference());
        record.addProperty("txnType", type);
        record.addProperty("dateTime", now().toString());
        for (String field : new String[] {"CustomerNo", "Name", "Acct", "Agt"}) {
            record.addProperty("dbtr" + field, text(of, (back ? "cdtr" : "dbtr") + field));
            record.addProperty("cdtr" + field, text(of, (back ? "dbtr" : "cdtr") + field));
        }
        record.addProperty("amount", text(of, "amount"));
        record.addProperty("currency", text(of, "currency"));
        record.addProperty("rmtInfo", rmtInfo);
        status(record, status);
        return record;
    }

    private void keep(String list, JsonObject record) {
        cliq.cliq().getAsJsonArray(list).add(record);
    }

    /** What a payment takes from the debtor's account of this bank, in that account's currency. */
    private BigDecimal debited(JsonObject payment) {
        return bank.convert(new BigDecimal(text(payment, "amount")), text(payment, "currency"),
                text(bank.account(text(payment, "dbtrAcct")), "currency"));
    }

    /**
     * Moves a payment's amount from the debtor's account of this bank to the creditor's (each in its
     * own currency; an account at another bank is paid through CliQ) and keeps the payment; false,
     * and nothing moved, when the debtor's available balance is too small.
     */
    private boolean pay(JsonObject payment, String description) {
        JsonObject debit = bank.account(text(payment, "dbtrAcct"));
        if (Bank.available(debit).compareTo(debited(payment)) < 0) {
            return false;
        }
        String reference = text(payment, "id");
        bank.post(debit, debited(payment).negate(), description + " to " + text(payment, "cdtrName"), reference);
        JsonObject credit = bank.account(text(payment, "cdtrAcct"));
        if (credit != null) {
            bank.post(credit, bank.convert(new BigDecimal(text(payment, "amount")), text(payment, "currency"), text(credit, "currency")),
                    description + " from " + text(payment, "dbtrName"), reference);
        }
        keep("payments", payment);
        return true;
    }

    /**
     * Checks a request to pay (the account to be credited is the customer's, the payer's account is
     * known to CliQ, the amount) and sends a code to confirm it. The amount is in the currency of the
     * account to be credited; the payer pays its equivalent.
     */
    private JsonObject validateRequest(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject account = Bank.ownAccount(customer, text(request, "debAcct"));
        JsonObject payer = cliq.creditor(text(request, "acctId").replace(" ", ""));
        if (account == null || payer == null) {
            return error("32", "The account " + text(request, "acctId") + " is not known to CliQ.");
        }
        BigDecimal amount = amount(text(request, "traAmt"));
        if (amount.signum() <= 0) {
            return error("33", "Enter an amount greater than zero.");
        }
        String currency = text(account, "currency");
        String payerCurrency = text(payer, "currency");
        BigDecimal paid = bank.convert(amount, currency, payerCurrency);
        bank.sendCode(customer, text(request, "functionName"), "%s is your one-time code to request "
                + bank.money(amount, currency) + " " + currency + " from " + text(payer, "name") + ".");
        JsonObject answer = ok();
        answer.addProperty("crCusName", text(payer, "name"));
        answer.addProperty("bicCode", text(payer, "bic"));
        answer.addProperty("traCurr", currency);
        answer.addProperty("creCurrAltCode", payerCurrency);
        answer.addProperty("traPurpDesc", text(request, "traPurp"));
        answer.addProperty("payAmt", bank.money(paid, payerCurrency));
        answer.addProperty("exchRate", currency.equals(payerCurrency) ? "1" : paid.divide(amount, 6, RoundingMode.HALF_UP).toPlainString());
        answer.addProperty("totCharges", "0");
        answer.addProperty("otpFlag", true);
        return answer;
    }

    /** Sends a request to pay confirmed by its code: it waits for the payer, and shows in both sides' history. */
    private JsonObject sendRequest(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        if (!bank.checkCode(customer, text(request, "functionName"), Bank.decode(text(request, "otpPass")))) {
            return CliqEndpoints.wrongCode();
        }
        JsonObject account = Bank.ownAccount(customer, text(request, "fromAccount"));
        JsonObject payer = cliq.creditor(text(request, "dbtrAcct").replace(" ", ""));
        BigDecimal amount = amount(text(request, "amount"));
        if (account == null || payer == null || amount.signum() <= 0) {
            return error("32", "The account " + text(request, "dbtrAcct") + " is not known to CliQ.");
        }
        JsonObject parties = new JsonObject();
        party(parties, "dbtr", payer);
        party(parties, "cdtr", cliq.creditor(text(account, "iban")));
        parties.addProperty("currency", text(account, "currency"));
        parties.addProperty("amount", amount.setScale(bank.currency(text(account, "currency")).get("decimals").getAsInt(), RoundingMode.HALF_UP).toPlainString());
        JsonObject toPay = record("013", parties, false, text(request, "remarks"), "PEND");
        keep("requests", toPay);
        JsonObject answer = error("0", "Your request of " + money(toPay) + " to " + text(payer, "name") + " is sent. Reference: " + text(toPay, "id"));
        answer.addProperty("txnId", text(toPay, "id"));
        answer.addProperty("reqId", text(toPay, "id"));
        return answer;
    }

    /**
     * The payer's answer to a pending request to pay, before it is confirmed: to accept ("1"), what
     * it takes from the account named (a balance too small is refused); to reject ("2"), the
     * reasons. Either way a code is sent to confirm it.
     */
    private JsonObject validateAnswer(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject toPay = find("requests", "id", text(request, "instructionId"), customer, "dbtr", "013", "PEND");
        if (toPay == null) {
            return error("36", "This request is no longer pending.");
        }
        JsonObject answer = ok();
        if ("1".equals(text(request, "operationType"))) {
            String debitCurrency = text(bank.account(text(toPay, "dbtrAcct")), "currency");
            if (Bank.available(bank.account(text(toPay, "dbtrAcct"))).compareTo(debited(toPay)) < 0) {
                return Bank.notEnoughBalance();
            }
            bank.sendCode(customer, text(request, "functionName"), "%s is your one-time code to pay " + money(toPay)
                    + " to " + text(toPay, "cdtrName") + ".");
            answer.addProperty("traAmount", bank.money(new BigDecimal(text(toPay, "amount")), text(toPay, "currency")));
            answer.addProperty("traCurDesc", text(toPay, "currency"));
            answer.addProperty("exchangeRate", debited(toPay).divide(new BigDecimal(text(toPay, "amount")), 6, RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString());
            answer.addProperty("payAmount", bank.money(debited(toPay), debitCurrency));
            answer.addProperty("debCurDesc", debitCurrency);
        } else {
            bank.sendCode(customer, text(request, "functionName"), "%s is your one-time code to reject the request of "
                    + money(toPay) + " from " + text(toPay, "cdtrName") + ".");
            answer.add("rejectionReasons", cliq.cliq().get("rejectionReasons"));
        }
        answer.addProperty("msgId", text(toPay, "id"));
        answer.addProperty("custId", text(customer, "customerNo"));
        answer.addProperty("otpFlag", true);
        return answer;
    }

    /** Accepts ("1": the payer pays it) or rejects ("2", with the reason) a pending request to pay, with the code sent for it. */
    private JsonObject answer(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        if (!bank.checkCode(customer, text(request, "functionName"), Bank.decode(text(request, "otpPass")))) {
            return CliqEndpoints.wrongCode();
        }
        JsonObject toPay = find("requests", "id", text(request, "orgnlReqId"), customer, "dbtr", "013", "PEND");
        if (toPay == null) {
            return error("36", "This request is no longer pending.");
        }
        if ("1".equals(text(request, "trxStatus"))) {
            if (!pay(record("008", toPay, false, text(toPay, "rmtInfo"), "ACSC"), "CliQ payment")) {
                return Bank.notEnoughBalance();
            }
            status(toPay, "ACSC");
            return error("0", "You paid " + money(toPay) + " to " + text(toPay, "cdtrName") + ".");
        }
        status(toPay, "RJCT");
        toPay.addProperty("rejectionReason", text(request, "rejectionReasonCode"));
        return error("0", "You rejected the request of " + money(toPay) + " from " + text(toPay, "cdtrName") + ".");
    }

    /** The reasons for returning or recalling a payment, or for rejecting a recall. */
    private JsonObject reasons(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonObject answer = ok();
        answer.add("returnMotivesList", cliq.cliq().get("returnReasons"));
        return answer;
    }

    /** The description of a return or recall reason by its code (tabEng, userCode1), or the code. */
    private String reason(String code) {
        for (JsonElement element : cliq.cliq().getAsJsonArray("returnReasons")) {
            if (text(element.getAsJsonObject(), "tabEng").equals(code)) {
                return text(element.getAsJsonObject(), "description");
            }
        }
        return code;
    }

    /**
     * The receiver's answer to a recall of a payment, with the code sent for it: accepted ("1"),
     * the money goes back as a return; rejected ("2"), with the reason.
     */
    private JsonObject answerRecall(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        if (!bank.checkCode(customer, text(request, "functionName"), Bank.decode(text(request, "otpPass")))) {
            return CliqEndpoints.wrongCode();
        }
        JsonObject recall = find("requests", "orgnlTxnId", text(request, "orgnlTxnId"), customer, "cdtr", "056", "PEND");
        if (recall == null) {
            return error("36", "This recall request is no longer pending.");
        }
        if ("1".equals(text(request, "rejectApproveFlag"))) {
            JsonObject returned = record("004", recall, true, text(recall, "rmtInfo"), "ACSC");
            returned.addProperty("orgnlTxnId", text(recall, "orgnlTxnId"));
            if (!pay(returned, "CliQ return")) {
                return Bank.notEnoughBalance();
            }
            status(recall, "ACSC");
            return error("0", money(recall) + " is sent back to " + text(recall, "dbtrName") + ". Reference: " + text(returned, "id"));
        }
        status(recall, "RJCT");
        recall.addProperty("rejectionReason", text(request, "reasonCode"));
        return error("0", "You rejected the recall of " + money(recall) + " by " + text(recall, "dbtrName") + ".");
    }

    /** Checks the return of a payment received (the account it came to can pay it back) and sends a code to confirm it. */
    private JsonObject validateReturn(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject payment = payment(customer, "cdtr", text(request, "instructionId"));
        if (payment == null) {
            return error("37", "This payment can no longer be returned.");
        }
        JsonObject returned = record("004", payment, true, "", "ACSC");
        if (Bank.available(bank.account(text(returned, "dbtrAcct"))).compareTo(debited(returned)) < 0) {
            return Bank.notEnoughBalance();
        }
        bank.sendCode(customer, text(request, "functionName"), "%s is your one-time code to return " + money(payment)
                + " to " + text(payment, "dbtrName") + ".");
        JsonObject answer = ok();
        answer.addProperty("otpFlag", true);
        answer.addProperty("rtnPayAmt", text(payment, "amount"));
        answer.addProperty("returnPayAmtFormatted", money(payment));
        answer.addProperty("rtnTraCurDesc", text(payment, "currency"));
        answer.addProperty("returnMotivesDesc", reason(text(request, "returnMotivesTabEnt")));
        answer.addProperty("rtnExchRate", "1");
        answer.addProperty("rtnTotChg", "0");
        return answer;
    }

    /** Returns a payment received, with the code sent for it: the money goes back to its sender. */
    private JsonObject submitReturn(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        if (!bank.checkCode(customer, text(request, "functionName"), Bank.decode(text(request, "otpPass")))) {
            return CliqEndpoints.wrongCode();
        }
        JsonObject payment = payment(customer, "cdtr", text(request, "orgnlTxnId"));
        if (payment == null) {
            return error("37", "This payment can no longer be returned.");
        }
        JsonObject returned = record("004", payment, true, reason(text(request, "rtrnReason")), "ACSC");
        returned.addProperty("orgnlTxnId", text(payment, "id"));
        if (!pay(returned, "CliQ return")) {
            return Bank.notEnoughBalance();
        }
        payment.addProperty("returnId", text(returned, "id"));
        JsonObject answer = error("0", money(payment) + " is returned to " + text(payment, "dbtrName") + ". Reference: " + text(returned, "id"));
        answer.addProperty("txnId", text(returned, "id"));
        answer.addProperty("reqId", text(returned, "id"));
        return answer;
    }

    /** Checks the recall of a payment sent and sends a code to confirm it; the equivalent is what would come back to the account. */
    private JsonObject validateRecall(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject payment = payment(customer, "dbtr", text(request, "instructionId"));
        if (payment == null) {
            return error("37", "This payment can no longer be recalled.");
        }
        bank.sendCode(customer, text(request, "functionName"), "%s is your one-time code to recall " + money(payment)
                + " from " + text(payment, "cdtrName") + ".");
        String currency = text(bank.account(text(payment, "dbtrAcct")), "currency");
        BigDecimal back = bank.convert(new BigDecimal(text(payment, "amount")), text(payment, "currency"), currency);
        JsonObject answer = ok();
        answer.addProperty("otpFlag", true);
        answer.addProperty("recExchRate", currency.equals(text(payment, "currency")) ? "1.00"
                : back.divide(new BigDecimal(text(payment, "amount")), 6, RoundingMode.HALF_UP).toPlainString());
        answer.addProperty("recallEquavAmt", bank.money(back, currency));
        answer.addProperty("recTraCurDesc", currency);
        answer.addProperty("recTotChg", "0");
        return answer;
    }

    /** Sends the recall of a payment, with the code sent for it: recorded on the payment, it waits for the receiver's answer. */
    private JsonObject submitRecall(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        if (!bank.checkCode(customer, text(request, "functionName"), Bank.decode(text(request, "otpPass")))) {
            return CliqEndpoints.wrongCode();
        }
        JsonObject payment = payment(customer, "dbtr", text(request, "orgnlTxnId"));
        if (payment == null) {
            return error("37", "This payment can no longer be recalled.");
        }
        JsonObject recall = record("056", payment, false, reason(text(request, "recallReason")), "PEND");
        recall.addProperty("orgnlTxnId", text(payment, "id"));
        keep("requests", recall);
        payment.addProperty("recallId", text(recall, "id"));
        JsonObject answer = error("0", "Your request to recall " + money(payment) + " from " + text(payment, "cdtrName")
                + " is sent. Reference: " + text(recall, "id"));
        answer.addProperty("reqId", text(recall, "id"));
        answer.addProperty("customerId", text(customer, "customerNo"));
        return answer;
    }
}
