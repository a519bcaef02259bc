/*
 * Stand-in for the bank's back end (not the real bank): its data and state. The data comes from
 * seed.json, read afresh for each server; sessions, one-time codes and the SMS messages the bank
 * "sends" live in memory. The endpoint classes answer each request from this.
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Bank {

    /** A signed-in customer: the session number the bank gave and the device that signed in. */
    private record Session(JsonObject customer, String number, String serialDevice) {
    }

    final JsonObject seed;
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<String> sms = new ArrayList<>();
    /** The one-time code last sent to each user id for each purpose, until it is used. */
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Bank() throws IOException {
        try (InputStream in = Bank.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The customer whose user id this is (case ignored), or null; a customer not yet registered has none. */
    JsonObject customer(String userId) {
        for (JsonElement customer : seed.getAsJsonArray("customers")) {
            if (!userId.isEmpty() && text(customer.getAsJsonObject(), "userId").equalsIgnoreCase(userId)) {
                return customer.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new six-digit code, as the bank makes for each one-time password. */
    String newCode() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
    }

    /** "Sends" a text to the customer's mobile: printed as the phone would show it, and kept. */
    synchronized void sendSms(JsonObject customer, String text) {
        String message = "SMS to " + text(customer, "mobile") + ": " + text;
        System.out.println(message);
        sms.add(message);
    }

    synchronized List<String> takeSms() {
        List<String> taken = new ArrayList<>(sms);
        sms.clear();
        return taken;
    }

    /** Makes a new one-time code for this purpose, "sends" it by SMS within the text (where %s stands) and keeps it. */
    synchronized String sendCode(JsonObject customer, String purpose, String text) {
        String code = newCode();
        codes.put(text(customer, "userId").toUpperCase(Locale.ROOT) + "/" + purpose, code);
        sendSms(customer, String.format(Locale.ROOT, text, code));
        return code;
    }

    /** True when the code is the one last sent to the customer for this purpose; a good code is used up. */
    synchronized boolean checkCode(JsonObject customer, String purpose, String code) {
        String key = text(customer, "userId").toUpperCase(Locale.ROOT) + "/" + purpose;
        if (code == null || code.isEmpty() || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    /** True when the transfer password sent (Base64, as the app sends it) is the customer's. */
    static boolean transferPasswordOk(JsonObject customer, String sent) {
        String password = text(customer, "transferPassword");
        return !password.isEmpty() && password.equals(decode(sent));
    }

    /** Starts a new session for the customer on this device and returns its number. */
    String openSession(JsonObject customer, String serialDevice) {
        String number = String.valueOf(100_000_000 + random.nextInt(900_000_000));
        sessions.put(text(customer, "userId").toUpperCase(Locale.ROOT), new Session(customer, number, serialDevice));
        return number;
    }

    /**
     * The customer whose session the request belongs to, or null. The app signs each request with
     * the hash of the client id, the session number and the device serial (ApiServiceFactory).
     */
    JsonObject sessionCustomer(JsonObject request) {
        String clientId = text(request, "clientId").toUpperCase(Locale.ROOT);
        Session session = sessions.get(clientId);
        if (session == null || !text(session.customer, "customerNo").equals(text(request, "customerNo"))
                || !hash(clientId + session.number + session.serialDevice).equals(text(request, "hashValue"))) {
            return null;
        }
        return session.customer;
    }

    void closeSession(JsonObject customer) {
        sessions.remove(text(customer, "userId").toUpperCase(Locale.ROOT));
    }

    JsonObject currency(String code) {
        for (JsonElement currency : seed.getAsJsonArray("currencies")) {
            if (text(currency.getAsJsonObject(), "curCode").equals(code)) {
                return currency.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no currency " + code + " in the seed");
    }

    JsonObject branch(String code) {
        for (JsonElement branch : seed.getAsJsonArray("branches")) {
            if (text(branch.getAsJsonObject(), "branchCode").equals(code)) {
                return branch.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no branch " + code + " in the seed");
    }

    /** The account with this number, of any customer, or null. */
    JsonObject account(String number) {
        JsonObject holder = holder(number);
        return holder == null ? null : ownAccount(holder, number);
    }

    /** The customer who holds the account with this number, or null. */
    JsonObject holder(String number) {
        for (JsonElement customer : seed.getAsJsonArray("customers")) {
            if (ownAccount(customer.getAsJsonObject(), number) != null) {
                return customer.getAsJsonObject();
            }
        }
        return null;
    }

    /** The customer's own account with this number (or IBAN), or null. */
    static JsonObject ownAccount(JsonObject customer, String number) {
        for (JsonElement account : customer.getAsJsonArray("accounts")) {
            JsonObject a = account.getAsJsonObject();
            if (!number.isEmpty() && (text(a, "accountNumber").equals(number) || text(a, "iban").equals(number))) {
                return a;
            }
        }
        return null;
    }

    /** What can be spent from an account: its balance less what is blocked. */
    static BigDecimal available(JsonObject account) {
        return new BigDecimal(text(account, "balance")).subtract(new BigDecimal(text(account, "blocked")));
    }

    static JsonObject notEnoughBalance() {
        return error("51", "The available balance of the account is not enough for this transaction.");
    }

    /** A new reference number for a transaction: the date and six digits. */
    String reference() {
        return LocalDate.now().format(DateTimeFormatter.ofPattern("yyMMdd")) + String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
    }

    /**
     * An amount in one currency converted to another with the seed's rates, through JOD: the bank
     * buys the source currency at its buy rate and sells the target at its sell rate; rounded to the
     * target's decimals.
     */
    BigDecimal convert(BigDecimal amount, String from, String to) {
        if (from.equals(to)) {
            return amount;
        }
        BigDecimal jod = amount.multiply(new BigDecimal(text(currency(from), "buyRate")));
        return jod.divide(new BigDecimal(text(currency(to), "sellRate")), currency(to).get("decimals").getAsInt(), RoundingMode.HALF_UP);
    }

    /** Units of the target currency for one of the source, as convert works them out, to six places. */
    BigDecimal rate(String from, String to) {
        return new BigDecimal(text(currency(from), "buyRate")).divide(new BigDecimal(text(currency(to), "sellRate")), 6, RoundingMode.HALF_UP);
    }

    /**
     * Books an amount on an account (negative: a debit) and records it in the bank's transactions,
     * which the history shows: the date, the description, the amount and the reference.
     */
    synchronized void post(JsonObject account, BigDecimal amount, String description, String reference) {
        String currency = text(account, "currency");
        int decimals = currency(currency).get("decimals").getAsInt();
        BigDecimal balance = new BigDecimal(text(account, "balance")).add(amount).setScale(decimals, RoundingMode.HALF_UP);
        account.addProperty("balance", balance.toPlainString());
        JsonObject row = new JsonObject();
        row.addProperty("accountNumber", text(account, "accountNumber"));
        row.addProperty("date", LocalDate.now().toString());
        row.addProperty("description", description);
        row.addProperty("amount", amount.setScale(decimals, RoundingMode.HALF_UP).toPlainString());
        row.addProperty("reference", reference);
        seed.getAsJsonArray("transactions").add(row);
    }

    /** An amount as the bank shows it: grouped, in the currency's decimals, "Dr" when negative. */
    String money(BigDecimal amount, String currencyCode) {
        int decimals = currency(currencyCode).get("decimals").getAsInt();
        DecimalFormat format = new DecimalFormat(decimals == 0 ? "#,##0" : "#,##0." + "0".repeat(decimals),
                DecimalFormatSymbols.getInstance(Locale.ROOT));
        return format.format(amount.abs()) + (amount.signum() < 0 ? " Dr" : "");
    }

    /** The rows of a seed list whose field has the given value. */
    JsonArray rows(String list, String field, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : seed.getAsJsonArray(list)) {
            if (text(row.getAsJsonObject(), field).equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A field's text, "" when absent or null. */
    static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonObject ok() {
        return error("0", "");
    }

    static JsonObject error(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errorCode", code);
        answer.addProperty("errorMessage", message);
        return answer;
    }

    static JsonObject sessionEnded() {
        return error("99", "Your session has ended. Please sign in again.");
    }

    /** A value as the app's Base64Codec encodes it (plain Base64; the "=" padding may be cut). */
    static String decode(String encoded) {
        try {
            return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            return "";
        }
    }

    /** The request hash as the app's HashUtils makes it: SHA-256 of the UTF-8 text, lowercase hex. */
    static String hash(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
