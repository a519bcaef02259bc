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
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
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
    private final SecureRandom random = new SecureRandom();

    Bank() throws IOException {
        try (InputStream in = Bank.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The customer whose user id this is (case ignored), or null. */
    JsonObject customer(String userId) {
        for (JsonElement customer : seed.getAsJsonArray("customers")) {
            if (text(customer.getAsJsonObject(), "userId").equalsIgnoreCase(userId)) {
                return customer.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new six-digit code, as the bank makes for each one-time password. */
    String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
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

    /** An amount as the bank shows it: grouped, in the currency's decimals, "Dr" when negative. */
    String money(BigDecimal amount, String currencyCode) {
        int decimals = currency(currencyCode).get("decimals").getAsInt();
        DecimalFormat format = new DecimalFormat(decimals == 0 ? "#,##0" : "#,##0." + "0".repeat(decimals),
                DecimalFormatSymbols.getInstance(Locale.US));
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
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
