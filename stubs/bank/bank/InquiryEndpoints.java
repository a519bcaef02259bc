/*
 * Stand-in for the bank's back end (not the real bank): the customer's inquiries that change
 * nothing: loans with their installments, worked out from each seed loan's amount, rate, term and
 * the installments paid; standing instructions; and the rates of saving accounts and of fixed
 * deposits by currency.
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import static bank.Bank.error;
import static bank.Bank.ok;
import static bank.Bank.text;

final class InquiryEndpoints {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final Bank bank;

    InquiryEndpoints(Bank bank) {
        this.bank = bank;
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        routes.put("loanInquiry/retrieveLoanListNew", this::loans);
        routes.put("loanInquiry/retrieveLoanDetailsNew", this::loanDetails);
        routes.put("loanInquiry/retrieveInstallmentsNew", this::installments);
        routes.put("standInst/standInstFallow", this::standingInstructions);
        routes.put("inquiry/currencySavingAccount", this::savingCurrencies);
        routes.put("inquiry/savingAccountRate", this::savingRates);
        routes.put("generalInfo/getCurrRate", this::depositRates);
    }

    private JsonObject loans(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : bank.rows("loans", "custNo", text(customer, "customerNo"))) {
            JsonObject loan = element.getAsJsonObject();
            JsonObject dt = new JsonObject();
            for (String field : new String[] {"refKey", "branchCode", "custNo", "loanDescription", "loanLedgerDesc"}) {
                dt.addProperty(field, text(loan, field));
            }
            dt.addProperty("amount", bank.money(new BigDecimal(text(loan, "amount")), text(loan, "currency")) + " " + text(loan, "currency"));
            dt.addProperty("numberOfInstallment", text(loan, "installments"));
            dt.addProperty("numberOfSettledIns", text(loan, "paid"));
            list.add(dt);
        }
        JsonObject answer = ok();
        answer.add("loanList", list);
        return answer;
    }

    /** The customer's loan with the reference of the request, or null. */
    private JsonObject loan(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        for (JsonElement element : bank.rows("loans", "refKey", text(request, "refKey"))) {
            if (customer != null && text(element.getAsJsonObject(), "custNo").equals(text(customer, "customerNo"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject loanDetails(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonObject loan = loan(request);
        if (loan == null) {
            return error("1", "The loan was not found.");
        }
        String currency = text(loan, "currency");
        int count = Integer.parseInt(text(loan, "installments"));
        int paid = Integer.parseInt(text(loan, "paid"));
        JsonArray schedule = schedule(loan);
        BigDecimal outstanding = BigDecimal.ZERO;
        BigDecimal interest = BigDecimal.ZERO;
        for (int i = paid; i < count; i++) {
            outstanding = outstanding.add(schedule.get(i).getAsJsonObject().get("principle").getAsBigDecimal());
            interest = interest.add(schedule.get(i).getAsJsonObject().get("interest").getAsBigDecimal());
        }
        String zero = bank.money(BigDecimal.ZERO, currency);
        JsonObject answer = ok();
        answer.addProperty("referenceKey", text(loan, "refKey"));
        answer.addProperty("loanAmount", bank.money(new BigDecimal(text(loan, "amount")), currency) + " " + currency);
        answer.addProperty("accountNumber", text(loan, "loanAccount"));
        answer.addProperty("loanStatus", paid < count ? "Active" : "Settled");
        answer.addProperty("loanInterestRate", text(loan, "interestRate") + " %");
        answer.addProperty("interestAccruedAmountLoanAcnt", zero);
        answer.addProperty("interestAccruedAmountArrAcnt", zero);
        answer.addProperty("commissionAccruedAmountLoanAcnt", zero);
        answer.addProperty("commissionAccruedAmountArrAcnt", zero);
        answer.addProperty("currentBalanceLoanAcnt", bank.money(outstanding, currency));
        answer.addProperty("currentBalanceArrAcnt", zero);
        answer.addProperty("vatBalanceLoanAcnt", zero);
        answer.addProperty("vatBalanceArrAcnt", zero);
        answer.addProperty("commissionBalanceLoanAcnt", zero);
        answer.addProperty("commissionBalanceArrAcnt", zero);
        answer.addProperty("totalScheduledInterestLoanAcnt", bank.money(interest, currency));
        answer.addProperty("totalScheduledInterestArrAcnt", zero);
        answer.addProperty("totalAmountToBeSettled", bank.money(outstanding, currency) + " " + currency);
        answer.addProperty("numberOfInstallments", String.valueOf(count));
        answer.addProperty("numberOfSettledInstallments", String.valueOf(paid));
        answer.addProperty("numberOfArrearsInstallments", "0");
        answer.addProperty("numberOfActiveInstallments", String.valueOf(count - paid));
        answer.addProperty("firstInstallmentDate", text(schedule.get(0).getAsJsonObject(), "maturityDate"));
        answer.addProperty("maturityDate", text(schedule.get(count - 1).getAsJsonObject(), "maturityDate"));
        return answer;
    }

    /**
     * The loan's installments, a month apart from the first one: equal parts of the amount, the
     * monthly interest on what is still owed before each, and the insurance; those paid first. Two
     * rows without a date follow with the totals paid and still due.
     */
    private JsonObject installments(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonObject loan = loan(request);
        if (loan == null) {
            return error("1", "The loan was not found.");
        }
        String currency = text(loan, "currency");
        int paid = Integer.parseInt(text(loan, "paid"));
        JsonArray schedule = schedule(loan);
        BigDecimal[][] totals = new BigDecimal[2][3];
        JsonArray list = new JsonArray();
        for (int i = 0; i < schedule.size(); i++) {
            JsonObject row = schedule.get(i).getAsJsonObject();
            BigDecimal[] total = totals[i < paid ? 0 : 1];
            String[] parts = {"principle", "insurance", "interest"};
            for (int p = 0; p < parts.length; p++) {
                BigDecimal part = row.get(parts[p]).getAsBigDecimal();
                total[p] = total[p] == null ? part : total[p].add(part);
                row.addProperty(parts[p] + "Balance", bank.money(part, currency));
            }
            row.addProperty("installmentStatus", i < paid ? "Paid" : i == paid ? "Due" : "Not due yet");
            list.add(row);
        }
        String[] labels = {"Paid: " + paid + " installments", "Due: " + (schedule.size() - paid) + " installments"};
        for (int t = 0; t < 2; t++) {
            JsonObject row = new JsonObject();
            row.addProperty("installmentStatus", labels[t]);
            row.addProperty("principleBalance", bank.money(totals[t][0] == null ? BigDecimal.ZERO : totals[t][0], currency));
            row.addProperty("insuranceBalance", bank.money(totals[t][1] == null ? BigDecimal.ZERO : totals[t][1], currency));
            row.addProperty("interestBalance", bank.money(totals[t][2] == null ? BigDecimal.ZERO : totals[t][2], currency));
            list.add(row);
        }
        JsonObject answer = ok();
        answer.add("installmentList", list);
        answer.addProperty("secCode", "1");
        return answer;
    }

    private JsonArray schedule(JsonObject loan) {
        String currency = text(loan, "currency");
        int decimals = bank.currency(currency).get("decimals").getAsInt();
        int count = Integer.parseInt(text(loan, "installments"));
        BigDecimal amount = new BigDecimal(text(loan, "amount"));
        BigDecimal part = amount.divide(BigDecimal.valueOf(count), decimals, RoundingMode.HALF_UP);
        BigDecimal monthlyRate = new BigDecimal(text(loan, "interestRate")).divide(BigDecimal.valueOf(1200), 10, RoundingMode.HALF_UP);
        BigDecimal insurance = new BigDecimal(text(loan, "insurance"));
        LocalDate first = LocalDate.parse(text(loan, "firstInstallmentDate"), DAY);
        BigDecimal owed = amount;
        JsonArray schedule = new JsonArray();
        for (int i = 0; i < count; i++) {
            BigDecimal principle = i == count - 1 ? owed : part;
            BigDecimal interest = owed.multiply(monthlyRate).setScale(decimals, RoundingMode.HALF_UP);
            JsonObject row = new JsonObject();
            row.addProperty("installmentSequence", String.valueOf(i + 1));
            row.addProperty("maturityDate", first.plusMonths(i).format(DAY));
            row.addProperty("principle", principle);
            row.addProperty("interest", interest);
            row.addProperty("insurance", insurance);
            row.addProperty("installmentBalance", bank.money(principle.add(interest).add(insurance), currency) + " " + currency);
            schedule.add(row);
            owed = owed.subtract(principle);
        }
        return schedule;
    }

    private JsonObject standingInstructions(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject answer = ok();
        answer.add("standInstFallowList", bank.rows("standingInstructions", "cusNo", text(customer, "customerNo")));
        return answer;
    }

    /** The currencies that saving accounts are kept in. */
    private JsonObject savingCurrencies(JsonObject request) {
        JsonArray list = new JsonArray();
        for (String code : bank.seed.getAsJsonObject("savingRates").keySet()) {
            list.add(bank.currency(code));
        }
        JsonObject answer = ok();
        answer.add("currencyDT", list);
        return answer;
    }

    /**
     * Fixed-deposit rates: data mode 3 lists the currencies that deposits are taken in, mode 4 the
     * rates of one currency (curCode) by period and amount band.
     */
    private JsonObject depositRates(JsonObject request) {
        JsonObject rates = bank.seed.getAsJsonObject("depositRates");
        JsonObject answer = ok();
        if ("3".equals(text(request, "dataMode"))) {
            JsonArray list = new JsonArray();
            for (String code : rates.keySet()) {
                list.add(bank.currency(code));
            }
            answer.add("currencyDT", list);
        } else if (rates.has(text(request, "curCode"))) {
            answer.add("fixdRateList", rates.get(text(request, "curCode")));
        } else {
            return error("1", "Deposits are not taken in this currency.");
        }
        return answer;
    }

    /** The saving rates of one currency, by balance band. */
    private JsonObject savingRates(JsonObject request) {
        JsonElement rates = bank.seed.getAsJsonObject("savingRates").get(text(request, "currencyCode"));
        if (rates == null) {
            return error("1", "Saving accounts are not kept in this currency.");
        }
        JsonObject answer = ok();
        answer.add("accountRateDT", rates);
        return answer;
    }
}
