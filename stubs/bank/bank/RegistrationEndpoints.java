/*
 * Stand-in for the bank's back end (not the real bank): self-registration and the forgotten
 * password, before sign-in. Step one finds the customer by branch, customer number, ID number and
 * birth date and sends a verification code by SMS, with the numbers the app builds its token from;
 * step two checks the code and the token and gives the password rules; step three sets the user
 * id and passwords (registration) or the new password (forgotten password) under those rules.
 */
package bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static bank.Bank.error;
import static bank.Bank.ok;
import static bank.Bank.text;

final class RegistrationEndpoints {

    /** A registration or password reset under way: the token the app must send, and whether its code was right. */
    private static final class Pending {
        final String token;
        boolean verified;

        Pending(String token) {
            this.token = token;
        }
    }

    private final Bank bank;
    /** By customer number. */
    private final Map<String, Pending> pending = new HashMap<>();

    RegistrationEndpoints(Bank bank) {
        this.bank = bank;
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        routes.put("registrationUsers/getBankBranches", this::branches);
        routes.put("registrationUsers/stepOne", this::stepOne);
        routes.put("registrationUsers/stepTwo", this::stepTwo);
        routes.put("registrationUsers/stepThree", this::stepThree);
    }

    /** The branches a customer picks from; corpFlag "1" would leave corporate customers out. */
    private JsonObject branches(JsonObject request) {
        JsonObject answer = ok();
        answer.add("branchDT", bank.seed.get("branches"));
        answer.add("corpFlag", bank.seed.getAsJsonObject("registration").get("corpFlag"));
        return answer;
    }

    private JsonObject stepOne(JsonObject request) {
        JsonObject customer = null;
        for (JsonElement element : bank.seed.getAsJsonArray("customers")) {
            JsonObject c = element.getAsJsonObject();
            if (text(c, "customerNo").equals(text(request, "customerNo")) && text(c, "branchCode").equals(text(request, "branchCode"))
                    && text(c, "nationalNumber").equals(text(request, "nationalNumber").trim())
                    && text(c, "birthDate").equals(text(request, "birthDate"))) {
                customer = c;
            }
        }
        if (customer == null) {
            return error("2001", "The details you entered do not match the bank's records.");
        }
        boolean forgotten = "2".equals(text(request, "onlRegForgPassFlag"));
        if (!forgotten && !text(customer, "userId").isEmpty()) {
            return error("2002", "You are already registered for mobile banking. Sign in, or use Forgot password.");
        }
        if (forgotten && text(customer, "userId").isEmpty()) {
            return error("2003", "You are not registered for mobile banking yet. Please register first.");
        }
        String customerNo = text(customer, "customerNo");
        bank.sendCode(customer, "registration " + customerNo, "Your verification code to "
                + (forgotten ? "reset your mobile banking password" : "register for mobile banking") + " is %s.");
        String fieldNo = bank.newCode().substring(2);
        String dateNo = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMMddHHmmss"));
        String branch = text(customer, "branchCode");
        pending.put(customerNo, new Pending(token(branch + customerNo + dateNo, branch + fieldNo + customerNo + "D" + dateNo)));

        JsonObject answer = ok();
        String mobile = text(customer, "mobile");
        answer.addProperty("mobileNumberMasked", "*".repeat(mobile.length() - 4) + mobile.substring(mobile.length() - 4));
        answer.add("otpTimeout", bank.seed.getAsJsonObject("registration").get("otpTimeout"));
        // "1": the customer has a transfer password already, so the last step asks for none
        answer.addProperty("secCodeForTraPass", text(customer, "transferPassword").isEmpty() ? "0" : "1");
        answer.addProperty("fieldNo", fieldNo);
        answer.addProperty("dateNo", dateNo);
        return answer;
    }

    private JsonObject stepTwo(JsonObject request) {
        JsonObject customer = registering(request);
        if (customer == null) {
            return error("2005", "Your registration has expired. Please start again.");
        }
        if (!bank.checkCode(customer, "registration " + text(customer, "customerNo"), text(request, "traPassword").trim())) {
            return error("2004", "The verification code is not correct.");
        }
        pending.get(text(customer, "customerNo")).verified = true;
        JsonObject registration = bank.seed.getAsJsonObject("registration");
        JsonObject answer = ok();
        answer.add("images", registration.get("images"));
        answer.add("imgLocation", registration.get("imgLocation"));
        for (Map.Entry<String, JsonElement> tip : registration.getAsJsonObject("passwordRules").entrySet()) {
            answer.add(tip.getKey(), tip.getValue());
        }
        return answer;
    }

    private JsonObject stepThree(JsonObject request) {
        JsonObject customer = registering(request);
        if (customer == null || !pending.get(text(customer, "customerNo")).verified) {
            return error("2005", "Your registration has expired. Please start again.");
        }
        boolean forgotten = "2".equals(text(request, "onlRegForgPassFlag"));
        String userId = Bank.decode(text(request, "clientId"));
        String password = Bank.decode(text(request, "userPwd"));
        if (forgotten && !userId.equalsIgnoreCase(text(customer, "userId"))) {
            return error("2006", "The user ID is not the one registered for you.");
        }
        if (!forgotten && !userId.matches("[A-Za-z0-9]{6,20}")) {
            return error("2007", "The user ID must be 6 to 20 letters and digits.");
        }
        if (!forgotten && bank.customer(userId) != null) {
            return error("2008", "This user ID is taken. Please choose another.");
        }
        if (!password.equals(Bank.decode(text(request, "confirmUserPwd")))) {
            return error("2009", "The passwords do not match.");
        }
        String broken = brokenRule(password, userId);
        if (broken != null) {
            return error("2010", "The password does not follow the rules: " + broken);
        }
        String transferPassword = Bank.decode(text(request, "transactionPwd"));
        if (text(customer, "transferPassword").isEmpty()) {
            if (transferPassword.isEmpty() || !transferPassword.equals(Bank.decode(text(request, "confirmTransPwd")))) {
                return error("2011", "Please set your transfer password and confirm it.");
            }
            customer.addProperty("transferPassword", transferPassword);
        }
        if (!forgotten) {
            customer.addProperty("userId", userId.toUpperCase());
            customer.addProperty("securityImage", text(request, "imgId"));
            customer.addProperty("securityPhrase", text(request, "textVerf"));
        }
        customer.addProperty("password", password);
        pending.remove(text(customer, "customerNo"));
        return ok();
    }

    /** The customer of a registration under way whose token the request carries, or null. */
    private JsonObject registering(JsonObject request) {
        Pending under = pending.get(text(request, "customerNo"));
        if (under == null || !under.token.equals(text(request, "genFieldtoken"))) {
            return null;
        }
        for (JsonElement customer : bank.seed.getAsJsonArray("customers")) {
            if (text(customer.getAsJsonObject(), "customerNo").equals(text(request, "customerNo"))) {
                return customer.getAsJsonObject();
            }
        }
        return null;
    }

    /** The rule of the seed's passwordRules (tip1 length, tip2 letters, tip3 digits, tip4 capitals, tip5 symbols) that the password breaks, or null. */
    private String brokenRule(String password, String userId) {
        JsonObject rules = bank.seed.getAsJsonObject("registration").getAsJsonObject("passwordRules");
        long[] counts = {password.length(), password.chars().filter(Character::isLetter).count(),
                password.chars().filter(Character::isDigit).count(), password.chars().filter(Character::isUpperCase).count(),
                password.chars().filter(c -> !Character.isLetterOrDigit(c)).count()};
        String[] names = {"characters", "letters", "digits", "capital letters", "symbols"};
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] < Integer.parseInt(text(rules, "tip" + (i + 1)))) {
                return "at least " + text(rules, "tip" + (i + 1)) + " " + names[i] + ".";
            }
        }
        if (password.toUpperCase().contains(userId.toUpperCase())) {
            return "it must not contain the user ID.";
        }
        if (password.matches(".*(.)\\1.*")) {
            return "no character repeated in a row.";
        }
        return null;
    }

    /** The token as the app makes it (AesEncryptor): AES-256-CBC of the data, the key zero-padded, a zero IV, in Base64. */
    private static String token(String key, String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] keyBytes = new byte[32];
            System.arraycopy(key.getBytes(StandardCharsets.UTF_8), 0, keyBytes, 0, Math.min(key.length(), 32));
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(new byte[16]));
            return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
