/*
 * Stand-in for the bank's back end (not the real bank): one account's details with its latest
 * movements, its transaction history (the last so many, or a period, narrowed by amount and by
 * debit or credit), its movements charted by description, and the customer's preferred currency;
 * all from the seed's accounts and the bank's transactions, which every posting adds to.
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static bank.Bank.error;
import static bank.Bank.ok;
import static bank.Bank.text;

final class AccountDetailsEndpoints {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** A movement of an account: the bank's transaction row and the balance after it. */
    private record Movement(JsonObject row, LocalDate date, BigDecimal amount, BigDecimal balance) {
    }

    private final Bank bank;

    AccountDetailsEndpoints(Bank bank) {
        this.bank = bank;
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        routes.put("accountsNew/getAccountDetails", this::details);
        routes.put("accounts/retrieveTransHistory2", this::history);
        routes.put("charts/chartsNew", this::charts);
        routes.put("accountsNew/setPreferCur", this::preferCurrency);
    }

    /** The account's number, IBAN, balances and branch, with its last numOfTransaction movements (see latest). */
    private JsonObject details(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject account = Bank.ownAccount(customer, text(request, "debitAccount"));
        if (account == null) {
            return unknownAccount();
        }
        String currency = text(account, "currency");
        BigDecimal balance = new BigDecimal(text(account, "balance"));
        JsonObject answer = ok();
        answer.addProperty("accountNumber", text(account, "accountNumber"));
        answer.addProperty("accountDesc", text(account, "desEng"));
        answer.addProperty("accountNickname", text(account, "nickname"));
        answer.addProperty("accountStatus", balance.signum() < 0 ? "Overdrawn" : "Active");
        answer.addProperty("ibanBban", text(account, "iban"));
        answer.addProperty("currencyDesc", text(bank.currency(currency), "description"));
        answer.addProperty("crentBal", bank.money(balance, currency));
        answer.addProperty("availableBalance", bank.money(Bank.available(account), currency));
        answer.addProperty("branchName", text(bank.branch(text(customer, "branchCode")), "branchName"));
        answer.add("accountTransactionDt", latest(account, count(request, "numOfTransaction")));
        return answer;
    }

    /**
     * The account's last movements, newest first, after a first row with the balance brought forward
     * (the balance before them), which the details screen leaves out.
     */
    private JsonArray latest(JsonObject account, int count) {
        List<Movement> movements = last(movements(account), count);
        BigDecimal before = movements.isEmpty() ? new BigDecimal(text(account, "balance"))
                : movements.get(0).balance.subtract(movements.get(0).amount);
        JsonArray rows = new JsonArray();
        JsonObject broughtForward = new JsonObject();
        broughtForward.addProperty("transactionDate", movements.isEmpty() ? LocalDate.now().format(DAY) : movements.get(0).date.format(DAY));
        broughtForward.addProperty("theDate", text(broughtForward, "transactionDate"));
        broughtForward.addProperty("remarks", "Balance brought forward");
        broughtForward.addProperty("transactionAmount", bank.money(before, text(account, "currency")));
        rows.add(broughtForward);
        Collections.reverse(movements);
        rows.addAll(rows(account, movements));
        return rows;
    }

    /**
     * The account's movements, oldest first: the last numOfTra (traFilter 1) or those from fromDate
     * to toDate (traFilter 2), else all; only debits (traType 1) or credits (2), and only amounts
     * between, less than, greater than or equal to the request's (amountFilter).
     */
    private JsonObject history(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject account = Bank.ownAccount(customer, text(request, "accountNumber"));
        if (account == null) {
            return unknownAccount();
        }
        List<Movement> movements = movements(account);
        String traFilter = text(request, "traFilter");
        if (traFilter.equals("2")) {
            LocalDate from;
            LocalDate to;
            try {
                from = LocalDate.parse(text(request, "fromDate"), DAY);
                to = LocalDate.parse(text(request, "toDate"), DAY);
            } catch (DateTimeParseException e) {
                return error("41", "Please choose the start and the end of the period.");
            }
            if (from.isAfter(to)) {
                return error("42", "The start of the period is after its end.");
            }
            movements.removeIf(m -> m.date.isBefore(from) || m.date.isAfter(to));
        }
        String traType = text(request, "traType");
        movements.removeIf(m -> traType.equals("1") && m.amount.signum() >= 0 || traType.equals("2") && m.amount.signum() < 0);
        try {
            switch (text(request, "amountFilter")) {
                case "BETWEEN": {
                    BigDecimal low = new BigDecimal(text(request, "fromAmount"));
                    BigDecimal high = new BigDecimal(text(request, "toAmount"));
                    movements.removeIf(m -> m.amount.abs().compareTo(low) < 0 || m.amount.abs().compareTo(high) > 0);
                    break;
                }
                case "LESS": {
                    BigDecimal limit = new BigDecimal(text(request, "amountLess"));
                    movements.removeIf(m -> m.amount.abs().compareTo(limit) >= 0);
                    break;
                }
                case "GREATER": {
                    BigDecimal limit = new BigDecimal(text(request, "amountGreater"));
                    movements.removeIf(m -> m.amount.abs().compareTo(limit) <= 0);
                    break;
                }
                case "EQUAL": {
                    BigDecimal amount = new BigDecimal(text(request, "amountEqual"));
                    movements.removeIf(m -> m.amount.abs().compareTo(amount) != 0);
                    break;
                }
                default:
                    break;
            }
        } catch (NumberFormatException e) {
            return error("43", "Please enter the amount as a number.");
        }
        if (traFilter.equals("1")) {
            movements = last(movements, count(request, "numOfTra"));
        }
        JsonObject answer = ok();
        answer.add("transactionDt", rows(account, movements));
        return answer;
    }

    /** The account's movements by description: how many, and their total. */
    private JsonObject charts(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject account = Bank.ownAccount(customer, text(request, "accountNum"));
        if (account == null) {
            return unknownAccount();
        }
        Map<String, List<Movement>> byDescription = new LinkedHashMap<>();
        for (Movement movement : movements(account)) {
            byDescription.computeIfAbsent(text(movement.row, "description"), d -> new ArrayList<>()).add(movement);
        }
        JsonArray chart = new JsonArray();
        byDescription.forEach((description, movements) -> {
            BigDecimal sum = BigDecimal.ZERO;
            for (Movement movement : movements) {
                sum = sum.add(movement.amount.abs());
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("transDesc", description);
            entry.addProperty("transNum", String.valueOf(movements.size()));
            entry.addProperty("transSum", sum.toPlainString());
            chart.add(entry);
        });
        JsonObject answer = ok();
        answer.add("numOfTransChartDt", chart);
        return answer;
    }

    /** Keeps the currency (by its code or number) in which the customer's balances are also shown. */
    private JsonObject preferCurrency(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        String chosen = text(request, "preferCur");
        for (JsonElement currency : bank.seed.getAsJsonArray("currencies")) {
            JsonObject c = currency.getAsJsonObject();
            if (!chosen.isEmpty() && (text(c, "curCode").equals(chosen) || text(c, "altCurCode").equals(chosen))) {
                customer.addProperty("preferCur", text(c, "curCode"));
                return ok();
            }
        }
        return error("44", "The bank does not show balances in this currency.");
    }

    /** The account's rows of the bank's transactions, oldest first, each with the balance after it. */
    private List<Movement> movements(JsonObject account) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : bank.rows("transactions", "accountNumber", text(account, "accountNumber"))) {
            rows.add(row.getAsJsonObject());
        }
        rows.sort(Comparator.comparing(row -> text(row, "date")));
        List<Movement> movements = new ArrayList<>();
        BigDecimal balance = new BigDecimal(text(account, "balance"));
        for (int i = rows.size() - 1; i >= 0; i--) {
            BigDecimal amount = new BigDecimal(text(rows.get(i), "amount"));
            movements.add(0, new Movement(rows.get(i), LocalDate.parse(text(rows.get(i), "date")), amount, balance));
            balance = balance.subtract(amount);
        }
        return movements;
    }

    private static List<Movement> last(List<Movement> movements, int count) {
        return new ArrayList<>(movements.subList(Math.max(0, movements.size() - count), movements.size()));
    }

    /** The number of movements the request asks for; 10 when it names none. */
    private static int count(JsonObject request, String field) {
        try {
            return Integer.parseInt(text(request, field));
        } catch (NumberFormatException e) {
            return 10;
        }
    }

    /** Movements as the app's TransactionDT reads them: a credit has no debit amount. */
    private JsonArray rows(JsonObject account, List<Movement> movements) {
        String currency = text(account, "currency");
        JsonArray rows = new JsonArray();
        for (Movement movement : movements) {
            JsonObject dt = new JsonObject();
            dt.addProperty("transactionDate", movement.date.format(DAY));
            dt.addProperty("theDate", movement.date.format(DAY));
            dt.addProperty("remarks", text(movement.row, "description"));
            dt.addProperty(movement.amount.signum() < 0 ? "debitAmount" : "creditAmount", bank.money(movement.amount.abs(), currency));
            dt.addProperty("transactionAmount", bank.money(movement.balance, currency));
            rows.add(dt);
        }
        return rows;
    }

    private static JsonObject unknownAccount() {
        return error("40", "This account is not one of your accounts.");
    }
}
