/*
 * Stand-in for the bank's back end (not the real bank): what the app asks before and at sign-in
 * (Splash's digital-ID parameters, the login page's information, offers and login) and logout.
 * Each answer is worked out from the request and the seed.
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import static bank.Bank.error;
import static bank.Bank.ok;
import static bank.Bank.text;

final class LoginEndpoints {

    private final Bank bank;
    /** The one-time password last sent to each user id, until it is used. */
    private final Map<String, String> loginCodes = new HashMap<>();

    LoginEndpoints(Bank bank) {
        this.bank = bank;
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        routes.put("digital-id/get-params", this::digitalIdParameters);
        routes.put("generalInfo/retraveMobileType", this::mobileInfo);
        routes.put("generalInfo/getAppInfo", this::appInfo);
        routes.put("features", this::features);
        routes.put("login/newLoginAPI", this::login);
        routes.put("clientAuthority/logoutFromMobileN", this::logout);
    }

    /**
     * The digital-ID settings; the seed's enableDisableFdid "0" means normal login only. Where the
     * seed's branchDigitalId holds settings for the request's branch (the branch of the customer
     * who last signed in on the phone), they stand over those.
     */
    private JsonObject digitalIdParameters(JsonObject request) {
        JsonObject answer = ok();
        JsonObject branch = bank.seed.getAsJsonObject("branchDigitalId").getAsJsonObject(text(request, "branchCode"));
        for (JsonObject parameters : new JsonObject[] {bank.seed.getAsJsonObject("digitalId"), branch == null ? new JsonObject() : branch}) {
            for (Map.Entry<String, JsonElement> parameter : parameters.entrySet()) {
                answer.add(parameter.getKey(), parameter.getValue());
            }
        }
        return answer;
    }

    /** One piece of text by data mode ("14": the online-banking address where a device is activated). */
    private JsonObject mobileInfo(JsonObject request) {
        JsonObject info = bank.seed.getAsJsonObject("mobileInfo");
        String dataMode = text(request, "dataMode");
        if (!info.has(dataMode)) {
            return error("1", "No information is available.");
        }
        JsonObject answer = ok();
        answer.add("text", info.get(dataMode));
        return answer;
    }

    /** The bank's lists that a data mode asks for: FAQs, ATMs and branches, contacts, currencies, terms. */
    private JsonObject appInfo(JsonObject request) {
        JsonObject answer = ok();
        switch (text(request, "dataMode")) {
            case "1" -> answer.add("faqList", bank.seed.get("faqs"));
            case "2" -> {
                answer.add("atmList", bank.seed.get("atms"));
                answer.add("branchList", bank.seed.get("branches"));
            }
            case "3" -> answer.add("bankInfoList", bank.seed.get("bankInfo"));
            case "4" -> answer.add("currencyDTList", bank.seed.get("currencies"));
            case "5" -> answer.add("termsCondetionsDT", bank.seed.get("terms"));
            default -> {
                return error("1", "No information is available.");
            }
        }
        return answer;
    }

    /** The offers of one table (the login page's slider asks for table 3). */
    private JsonObject features(JsonObject request) {
        JsonObject answer = ok();
        answer.add("rowInfo", bank.rows("features", "tableId", text(request, "tableId")));
        return answer;
    }

    /**
     * Checks the user id and password (Base64 as the app sends them), then the device where the
     * seed lists a customer's activated devices, then the one-time password where the seed says
     * the customer signs in with one: a first request is told a code is needed ("5522"), a request
     * with an otpType makes and "sends" a code, and one with otpPass is checked against it.
     */
    private JsonObject login(JsonObject request) {
        JsonObject customer = bank.customer(Bank.decode(text(request, "clientId")));
        if (customer == null || !text(customer, "password").equals(Bank.decode(text(request, "password")))) {
            return error("1001", "The user ID or password is not correct.");
        }
        JsonArray devices = customer.getAsJsonArray("activatedDevices");
        if (devices != null && !devices.contains(new JsonPrimitive(text(request, "deviceName")))) {
            return error("5500", "This device is not activated for mobile banking."
                    + " Activate it in online banking, then sign in again.");
        }
        String userId = text(customer, "userId");
        if (customer.get("loginOtp").getAsBoolean()) {
            String code = text(request, "otpPass");
            if (code.isEmpty() && text(request, "otpType").isEmpty()) {
                return error("5522", "A one-time password is needed to sign in.");
            }
            if (code.isEmpty()) {
                String sent = bank.newCode();
                loginCodes.put(userId, sent);
                bank.sendSms(customer, "Your one-time password to sign in to mobile banking is " + sent
                        + ". Do not share it with anyone.");
                return error("5522", "");
            }
            if (!code.equals(loginCodes.get(userId))) {
                return error("5522", "The one-time password is not correct.");
            }
            loginCodes.remove(userId);
        }

        JsonObject answer = ok();
        answer.addProperty("clientId", userId);
        answer.addProperty("customerNo", text(customer, "customerNo"));
        answer.addProperty("branchCode", text(customer, "branchCode"));
        answer.addProperty("userName", text(customer, "name"));
        answer.addProperty("userEmail", text(customer, "email"));
        answer.addProperty("userMobile", text(customer, "mobile"));
        String mobile = text(customer, "mobile");
        answer.addProperty("mobileNumberMask", "*".repeat(mobile.length() - 4) + mobile.substring(mobile.length() - 4));
        answer.addProperty("lastLoginDate", text(customer, "lastLoginDate"));
        answer.addProperty("sesstionNum", bank.openSession(customer, text(request, "serialDevice")));
        customer.addProperty("lastLoginDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")));
        return answer;
    }

    /** Ends the session the request belongs to; a request with no live session has nothing to end. */
    private JsonObject logout(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer != null) {
            bank.closeSession(customer);
        }
        return ok();
    }
}
