/*
 * Stand-in for the bank's back end (not the real bank): CliQ instant payments. The seed's "cliq"
 * key holds the CliQ directory (each alias or mobile number with the IBAN it points at, the
 * customers' own and other people's, one of them at another bank), the alias types and payment
 * purposes, and the CliQ payments made, which the history shows from either side. Registration,
 * alias changes and payments are confirmed with a one-time code sent by SMS; a payment moves the
 * money with Bank.post. QR codes carry the payee in the EMV merchant-presented layout (tag,
 * length, value) and are drawn with zxing.
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import static bank.Bank.error;
import static bank.Bank.ok;
import static bank.Bank.text;

final class CliqEndpoints {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final Bank bank;
    private Map<String, BankServer.Endpoint> routes;

    CliqEndpoints(Bank bank) {
        this.bank = bank;
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        this.routes = routes;
        routes.put("cas-pal/get-lists", this::registrationLists);
        routes.put("cas-pal/validation-reg", this::validateRegistration);
        routes.put("cas-pal/registration", this::register);
        routes.put("cas-pal/update-alias", this::updateAlias);
        routes.put("cas-pal/delete-alias", this::deleteAlias);
        routes.put("common-api/otp-sender", this::sendCode);
        routes.put("common-api/get-all-text-tab", this::textTable);
        routes.put("pal/instantpay/get-aliases", this::aliases);
        routes.put("pal/instantpay/get-info", this::paymentLists);
        routes.put("pal/instantpay/request-topay", this::requestLists);
        routes.put("pal/instantpay/proxy-lookup", this::lookup);
        routes.put("pal/instantpay/validate-transaction", this::validatePayment);
        routes.put("pal/instantpay/send-payment", this::sendPayment);
        routes.put("pal/instantpay/transaction-history", this::history);
        routes.put("pal/instantpay/qr-generate", this::generateQr);
        routes.put("pal/instantpay/get-read", this::readQr);
        new CliqRequestEndpoints(bank, this).addTo(routes);
        new BulkEndpoints(bank, this).addTo(routes);
    }

    JsonObject cliq() {
        return bank.seed.getAsJsonObject("cliq");
    }

    /** The customer's accounts as the account list answers them (AccountDT's fields). */
    private JsonElement accounts(JsonObject request) {
        return routes.get("accounts/getAccountsListNew").answer(request).get("accountList");
    }

    /** The alias types in the form the payment screens read (tabEnt, abrEng, description). */
    private JsonArray paymentAliasTypes() {
        JsonArray types = new JsonArray();
        for (JsonElement element : cliq().getAsJsonArray("aliasTypes")) {
            JsonObject type = new JsonObject();
            type.addProperty("tabEnt", text(element.getAsJsonObject(), "typeCode"));
            type.addProperty("abrEng", text(element.getAsJsonObject(), "abrEng"));
            type.addProperty("description", text(element.getAsJsonObject(), "typeDesc"));
            types.add(type);
        }
        return types;
    }

    /** The directory's entry of this alias value (of this type, when one is given), or null. */
    private JsonObject alias(String type, String value) {
        for (JsonElement element : cliq().getAsJsonArray("aliases")) {
            JsonObject alias = element.getAsJsonObject();
            if (text(alias, "aliasValue").equalsIgnoreCase(value.trim())
                    && (type == null || type.isEmpty() || text(alias, "aliasType").equalsIgnoreCase(type))) {
                return alias;
            }
        }
        return null;
    }

    /**
     * Who holds this IBAN for CliQ: an account of this bank (its holder's name, this bank's BIC) or
     * an account at another bank that the directory knows; null when neither.
     */
    JsonObject creditor(String iban) {
        JsonObject creditor = new JsonObject();
        JsonObject account = bank.account(iban);
        if (account != null) {
            JsonObject holder = bank.holder(iban);
            creditor.addProperty("name", text(holder, "name"));
            creditor.addProperty("customerNo", text(holder, "customerNo"));
            creditor.addProperty("bic", text(cliq(), "bic"));
            creditor.addProperty("iban", text(account, "iban"));
            creditor.addProperty("currency", text(account, "currency"));
            return creditor;
        }
        for (JsonElement element : cliq().getAsJsonArray("aliases")) {
            JsonObject alias = element.getAsJsonObject();
            if (!iban.isEmpty() && text(alias, "iban").equals(iban) && alias.has("bic")) {
                for (String field : new String[] {"name", "bic", "iban", "currency"}) {
                    creditor.addProperty(field, text(alias, field));
                }
                creditor.addProperty("customerNo", "");
                return creditor;
            }
        }
        return null;
    }

    private static JsonObject firstContact(JsonObject partyDetails) {
        return partyDetails.getAsJsonArray("contactDetailList").get(0).getAsJsonObject();
    }

    private static JsonObject aliasTaken(String value) {
        return error("31", "The alias " + value + " is already registered in CliQ.");
    }

    static JsonObject wrongCode() {
        return error("12", "The one-time code is not correct.");
    }

    /** Registration: the customer's accounts, the alias types, and the mobile and e-mail on file. */
    private JsonObject registrationLists(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject answer = ok();
        answer.add("accountList", accounts(request));
        answer.add("aliasType", cliq().get("aliasTypes"));
        answer.addProperty("mobileNo", text(customer, "mobile"));
        answer.addProperty("email", text(customer, "email"));
        return answer;
    }

    /** The new alias is checked (own account, not taken) and a code is sent to confirm it. */
    private JsonObject validateRegistration(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject party = request.getAsJsonArray("registrationRequest").get(0).getAsJsonObject()
                .getAsJsonObject("updatePartyDetails");
        String value = text(firstContact(party), "aliasValue");
        if (Bank.ownAccount(customer, text(party, "acctId")) == null) {
            return error("32", "The account is not one of yours.");
        }
        if (alias(null, value) != null) {
            return aliasTaken(value);
        }
        bank.sendCode(customer, text(request, "functionName"), "%s is your one-time code to register " + value + " in CliQ.");
        // the customer may choose the default only when an alias of theirs is already registered
        boolean hasAliases = false;
        for (JsonElement alias : cliq().getAsJsonArray("aliases")) {
            hasAliases |= text(alias.getAsJsonObject(), "customerNo").equals(text(customer, "customerNo"));
        }
        JsonObject lookup = new JsonObject();
        lookup.addProperty("customerId", text(customer, "customerNo"));
        lookup.addProperty("verificationResult", String.valueOf(hasAliases));
        JsonObject proxRes = new JsonObject();
        proxRes.add("lookupResponse", new JsonArray());
        proxRes.getAsJsonArray("lookupResponse").add(lookup);
        JsonObject answer = ok();
        answer.addProperty("otpFlag", true);
        answer.add("proxRes", proxRes);
        return answer;
    }

    /** Registers the alias, with the code sent for it, against the customer's account. */
    private JsonObject register(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        if (!bank.checkCode(customer, text(request, "functionName"), Bank.decode(text(request, "otpPass")))) {
            return wrongCode();
        }
        JsonObject party = request.getAsJsonArray("registrationRequest").get(0).getAsJsonObject()
                .getAsJsonObject("updatePartyDetails");
        JsonObject contact = firstContact(party);
        JsonObject account = Bank.ownAccount(customer, text(party, "acctId"));
        String value = text(contact, "aliasValue");
        if (account == null) {
            return error("32", "The account is not one of yours.");
        }
        if (alias(null, value) != null) {
            return aliasTaken(value);
        }
        JsonObject alias = new JsonObject();
        alias.addProperty("customerNo", text(customer, "customerNo"));
        alias.addProperty("aliasType", text(contact, "aliasType"));
        alias.addProperty("aliasValue", value);
        alias.addProperty("iban", text(account, "iban"));
        alias.addProperty("default", String.valueOf(contact.has("isDefault") && contact.get("isDefault").getAsBoolean()));
        alias.addProperty("regDate", LocalDate.now().format(DAY));
        cliq().getAsJsonArray("aliases").add(alias);
        return error("0", "Your alias " + value + " is registered in CliQ.");
    }

    /** Changes one of the customer's aliases to the new value, with the code sent for it. */
    private JsonObject updateAlias(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        if (!bank.checkCode(customer, text(request, "functionName"), Bank.decode(text(request, "otpPass")))) {
            return wrongCode();
        }
        JsonObject modification = request.getAsJsonObject("modificationRequest");
        JsonObject original = firstContact(modification.getAsJsonObject("originalPartyDetails"));
        JsonObject changed = firstContact(modification.getAsJsonObject("updatePartyDetails"));
        JsonObject alias = alias(null, text(original, "aliasValue"));
        if (alias == null || !text(alias, "customerNo").equals(text(customer, "customerNo"))) {
            return error("34", "The alias " + text(original, "aliasValue") + " is not one of yours.");
        }
        JsonObject other = alias(null, text(changed, "aliasValue"));
        if (other != null && other != alias) {
            return aliasTaken(text(changed, "aliasValue"));
        }
        alias.addProperty("aliasType", text(changed, "aliasType"));
        alias.addProperty("aliasValue", text(changed, "aliasValue"));
        alias.addProperty("default", String.valueOf(changed.has("isDefault") && changed.get("isDefault").getAsBoolean()));
        return error("0", "Your alias is changed to " + text(changed, "aliasValue") + ".");
    }

    /** Takes one of the customer's aliases off CliQ. */
    private JsonObject deleteAlias(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        String value = text(firstContact(request.getAsJsonObject("originalPartyDetails")), "aliasValue");
        JsonObject alias = alias(null, value);
        if (alias == null || !text(alias, "customerNo").equals(text(customer, "customerNo"))) {
            return error("34", "The alias " + value + " is not one of yours.");
        }
        cliq().getAsJsonArray("aliases").remove(alias);
        return ok();
    }

    /** Sends a one-time code by SMS for the function the request names; that function checks it. */
    private JsonObject sendCode(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        bank.sendCode(customer, text(request, "functionName"), "%s is your one-time code.");
        return ok();
    }

    /** The rows of one text table (tabId) as TextTable reads them. */
    private JsonObject textTable(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonArray rows = new JsonArray();
        for (JsonElement element : bank.rows("textTabs", "tabId", text(request, "tabId"))) {
            JsonObject row = new JsonObject();
            row.addProperty("tabId", text(element.getAsJsonObject(), "tabId"));
            row.addProperty("tabEnt", text(element.getAsJsonObject(), "tabEnt"));
            row.addProperty("abrEng", text(element.getAsJsonObject(), "tabEnt"));
            row.addProperty("referenceDesc", text(element.getAsJsonObject(), "desEng"));
            row.addProperty("nativeDesc", text(element.getAsJsonObject(), "description"));
            rows.add(row);
        }
        JsonObject answer = ok();
        answer.add("dataTableList", rows);
        return answer;
    }

    /** The customer's aliases, as alias management lists them. */
    private JsonObject aliases(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : cliq().getAsJsonArray("aliases")) {
            JsonObject alias = element.getAsJsonObject();
            if (!text(alias, "customerNo").equals(text(customer, "customerNo"))) {
                continue;
            }
            JsonObject info = new JsonObject();
            info.addProperty("aliasRegNumber", text(alias, "aliasValue"));
            info.addProperty("aliasType", text(alias, "aliasType"));
            info.addProperty("acctRegNumber", text(alias, "iban"));
            info.addProperty("defaultFlag", text(alias, "default"));
            info.addProperty("regDate", text(alias, "regDate"));
            info.addProperty("customerNumber", text(customer, "customerNo"));
            info.addProperty("braCode", text(customer, "branchCode"));
            info.addProperty("status", "Active");
            list.add(info);
        }
        JsonObject answer = ok();
        answer.add("aliasAccount", list);
        return answer;
    }

    /** Send payment: the accounts, alias types, currencies and payment purposes. */
    private JsonObject paymentLists(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonArray currencies = new JsonArray();
        for (JsonElement element : bank.seed.getAsJsonArray("currencies")) {
            JsonObject currency = new JsonObject();
            currency.addProperty("currCode", text(element.getAsJsonObject(), "curCode"));
            currency.addProperty("currDes", text(element.getAsJsonObject(), "description"));
            currency.addProperty("altCurrCode", text(element.getAsJsonObject(), "altCurCode"));
            currencies.add(currency);
        }
        JsonObject answer = ok();
        answer.addProperty("redirectFlag", "1");
        answer.add("accounts", accounts(request));
        answer.add("aliasType", paymentAliasTypes());
        answer.add("currInfo", currencies);
        answer.add("benefInfo", new JsonArray());
        answer.add("transPurpInfo", cliq().get("purposes"));
        return answer;
    }

    /** Request to pay and QR generation: the accounts, currencies, payment purposes and alias types. */
    private JsonObject requestLists(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonArray currencies = new JsonArray();
        for (JsonElement element : bank.seed.getAsJsonArray("currencies")) {
            JsonObject currency = new JsonObject();
            currency.addProperty("currCursor", text(element.getAsJsonObject(), "curCode"));
            currency.addProperty("currDesc", text(element.getAsJsonObject(), "description"));
            currency.addProperty("altCurrCod", text(element.getAsJsonObject(), "altCurCode"));
            currencies.add(currency);
        }
        JsonArray purposes = new JsonArray();
        for (JsonElement element : cliq().getAsJsonArray("purposes")) {
            JsonObject purpose = element.getAsJsonObject().deepCopy();
            purpose.addProperty("userCode1", text(purpose, "userCode"));
            purposes.add(purpose);
        }
        JsonObject answer = ok();
        answer.addProperty("redirectFlag", "1");
        answer.add("accounts", accounts(request));
        answer.add("currCursor", currencies);
        answer.add("traPurp", purposes);
        answer.add("ailasType", paymentAliasTypes());
        answer.add("bankList", new JsonArray()); // no wallet takes requests to pay here
        answer.addProperty("secFlag", "0"); // the amount is in the currency of the account to be credited
        return answer;
    }

    /** Who an alias or mobile number belongs to: the account it points at, with the holder's name and bank. */
    private JsonObject lookup(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonObject alias = alias(text(request, "aliasType"), text(request, "aliasValue"));
        JsonObject creditor = alias == null ? null : creditor(text(alias, "iban"));
        if (creditor == null) {
            return error("30", "No one is registered in CliQ with " + text(request, "aliasValue") + ".");
        }
        JsonObject contact = new JsonObject();
        contact.addProperty("aliasType", text(alias, "aliasType"));
        contact.addProperty("aliasValue", text(alias, "aliasValue"));
        contact.addProperty("isDefault", text(alias, "default"));
        JsonObject account = new JsonObject();
        account.addProperty("acctId", text(creditor, "iban"));
        account.addProperty("acctName", text(creditor, "name"));
        account.addProperty("currencyCd", text(creditor, "currency"));
        account.addProperty("partyBic", text(creditor, "bic"));
        account.add("contactDetailList", new JsonArray());
        account.getAsJsonArray("contactDetailList").add(contact);
        JsonObject lookup = new JsonObject();
        lookup.addProperty("customerId", text(creditor, "customerNo"));
        lookup.addProperty("verificationResult", "true");
        lookup.add("accounts", new JsonArray());
        lookup.getAsJsonArray("accounts").add(account);
        JsonObject answer = ok();
        answer.add("lookupResponse", new JsonArray());
        answer.getAsJsonArray("lookupResponse").add(lookup);
        return answer;
    }

    /** The IBAN a payment goes to: the scanned QR code's, or the account the request names. */
    private static String creditorIban(JsonObject request) {
        if ("1".equals(text(request, "qrFlag"))) {
            return text(request.getAsJsonObject("qrValue").getAsJsonObject("qrBody")
                    .getAsJsonObject("merchantAccountInformation"), "creditorIban");
        }
        return text(request, "acctId").replace(" ", "");
    }

    /** Checks a payment (accounts, amount, balance), works out what it debits and sends a code to confirm it. */
    private JsonObject validatePayment(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject debit = Bank.ownAccount(customer, text(request, "debAcct"));
        JsonObject creditor = creditor(creditorIban(request));
        if (debit == null || creditor == null) {
            return error("32", "The beneficiary account " + creditorIban(request) + " is not known to CliQ.");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(text(request, "traAmt").trim());
        } catch (NumberFormatException notANumber) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            return error("33", "Enter an amount greater than zero.");
        }
        String currency = text(creditor, "currency");
        String debitCurrency = text(debit, "currency");
        BigDecimal debited = bank.convert(amount, currency, debitCurrency);
        if (Bank.available(debit).compareTo(debited) < 0) {
            return Bank.notEnoughBalance();
        }
        bank.sendCode(customer, text(request, "functionName"), "%s is your one-time code for the CliQ payment of "
                + bank.money(amount, currency) + " " + currency + " to " + text(creditor, "name") + ".");
        JsonObject answer = ok();
        answer.addProperty("crCusName", text(creditor, "name"));
        answer.addProperty("bicCode", text(creditor, "bic"));
        answer.addProperty("creCur", currency);
        answer.addProperty("creCurrAltCode", currency);
        answer.addProperty("debCurrAltCode", debitCurrency);
        answer.addProperty("debIBan", text(debit, "iban"));
        answer.addProperty("payAmt", bank.money(debited, debitCurrency));
        answer.addProperty("exchRate", debited.divide(amount, 6, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        answer.addProperty("totCharges", "0");
        answer.addProperty("otpFlag", true);
        return answer;
    }

    /**
     * Sends a payment confirmed by its code: the debit account pays (in its currency), a receiver
     * within the bank is credited, and the payment is kept for the CliQ history of both sides.
     */
    private JsonObject sendPayment(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        if (!bank.checkCode(customer, text(request, "functionName"), Bank.decode(text(request, "otpPass")))) {
            return wrongCode();
        }
        JsonObject debit = Bank.ownAccount(customer, text(request, "fromAccount"));
        JsonObject creditor = creditor(creditorIban(request));
        if (debit == null || creditor == null) {
            return error("32", "The beneficiary account " + creditorIban(request) + " is not known to CliQ.");
        }
        String currency = text(creditor, "currency");
        BigDecimal amount = BigDecimal.valueOf(request.get("amount").getAsDouble())
                .setScale(bank.currency(currency).get("decimals").getAsInt(), RoundingMode.HALF_UP);
        BigDecimal debited = bank.convert(amount, currency, text(debit, "currency"));
        if (amount.signum() <= 0 || Bank.available(debit).compareTo(debited) < 0) {
            return Bank.notEnoughBalance();
        }
        String reference = bank.reference();
        bank.post(debit, debited.negate(), "CliQ payment to " + text(creditor, "name"), reference);
        JsonObject credit = bank.account(text(creditor, "iban"));
        if (credit != null) {
            bank.post(credit, bank.convert(amount, currency, text(credit, "currency")), "CliQ payment from " + text(customer, "name"), reference);
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("id", reference);
        payment.addProperty("txnType", "008");
        payment.addProperty("dateTime", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
        payment.addProperty("dbtrCustomerNo", text(customer, "customerNo"));
        payment.addProperty("dbtrName", text(customer, "name"));
        payment.addProperty("dbtrAcct", text(debit, "iban"));
        payment.addProperty("dbtrAgt", text(cliq(), "bic"));
        payment.addProperty("cdtrCustomerNo", text(creditor, "customerNo"));
        payment.addProperty("cdtrName", text(creditor, "name"));
        payment.addProperty("cdtrAcct", text(creditor, "iban"));
        payment.addProperty("cdtrAgt", text(creditor, "bic"));
        payment.addProperty("amount", amount.toPlainString());
        payment.addProperty("currency", currency);
        payment.addProperty("rmtInfo", text(request, "remarks"));
        payment.addProperty("txnStatus", "ACSC");
        payment.addProperty("txnStatusDesc", "Accepted");
        cliq().getAsJsonArray("payments").add(payment);
        JsonObject answer = error("0", "Your payment of " + bank.money(amount, currency) + " " + currency + " to "
                + text(creditor, "name") + " is sent. Reference: " + reference);
        answer.addProperty("txnId", reference);
        answer.addProperty("reqId", reference);
        return answer;
    }

    /**
     * The customer's CliQ payments and requests (to pay, to recall), newest first, as the history
     * lists them: those the customer sent (direction "O": a payment or recall request as debtor, a
     * request to pay as creditor) or received ("I"), of the type, direction and status asked ("ALL"
     * or none: any), made between the two dates (dd/MM/yyyy). A payment may be returned or recalled
     * once, while it stands accepted.
     */
    private JsonObject history(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        String customerNo = text(customer, "customerNo");
        LocalDate from = text(request, "fromDate").isEmpty() ? LocalDate.MIN : LocalDate.parse(text(request, "fromDate"), DAY);
        LocalDate to = text(request, "toDate").isEmpty() ? LocalDate.MAX : LocalDate.parse(text(request, "toDate"), DAY);
        JsonArray details = new JsonArray();
        List<JsonElement> payments = new ArrayList<>();
        cliq().getAsJsonArray("payments").forEach(payments::add);
        cliq().getAsJsonArray("requests").forEach(payments::add);
        payments.sort(Comparator.comparing(payment -> text(payment.getAsJsonObject(), "dateTime")));
        for (int i = payments.size() - 1; i >= 0; i--) {
            JsonObject payment = payments.get(i).getAsJsonObject();
            String sender = "013".equals(text(payment, "txnType")) ? "cdtr" : "dbtr";
            String direction = text(payment, sender + "CustomerNo").equals(customerNo) ? "O"
                    : text(payment, (sender.equals("dbtr") ? "cdtr" : "dbtr") + "CustomerNo").equals(customerNo) ? "I" : null;
            LocalDate day = LocalDateTime.parse(text(payment, "dateTime")).toLocalDate();
            if (direction == null || day.isBefore(from) || day.isAfter(to)
                    || !matches(request, "txnDirection", direction) || !matches(request, "txnType", text(payment, "txnType"))
                    || !matches(request, "txnStatus", text(payment, "txnStatus"))) {
                continue;
            }
            JsonObject detail = new JsonObject();
            for (String field : new String[] {"txnType", "dbtrName", "dbtrAcct", "dbtrAgt", "cdtrName", "cdtrAcct", "cdtrAgt",
                    "amount", "currency", "rmtInfo", "txnStatus", "txnStatusDesc"}) {
                detail.addProperty(field, text(payment, field));
            }
            detail.addProperty("orgnlReqId", text(payment, "id"));
            detail.addProperty("instructionId", text(payment, "id"));
            detail.addProperty("orgnlTxnId", payment.has("orgnlTxnId") ? text(payment, "orgnlTxnId") : text(payment, "id"));
            detail.addProperty("creDtTm", LocalDateTime.parse(text(payment, "dateTime")).atZone(ZoneId.systemDefault()).toOffsetDateTime().toString());
            detail.addProperty("txnDir", direction);
            detail.addProperty("allowReturn", "ACSC".equals(text(payment, "txnStatus")) && !payment.has("returnId")
                    && !payment.has("recallId") ? "Y" : "N");
            details.add(detail);
        }
        JsonObject answer = ok();
        answer.addProperty("customerId", customerNo);
        answer.addProperty("totalElements", String.valueOf(details.size()));
        answer.add("txnDetails", details);
        return answer;
    }

    /** True when the request asks for no particular value of the field ("ALL" or none) or for this one. */
    private static boolean matches(JsonObject request, String field, String value) {
        String asked = text(request, field);
        return asked.isEmpty() || asked.equalsIgnoreCase("ALL") || asked.equalsIgnoreCase(value);
    }

    /** Makes the CliQ QR code of one of the customer's accounts (with an amount or without: "***"), as a PNG. */
    private JsonObject generateQr(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject body = request.getAsJsonObject("qrBody");
        JsonObject header = body.getAsJsonObject("qrHeader");
        JsonObject payee = body.getAsJsonObject("payeeAccountInfo");
        JsonObject account = Bank.ownAccount(customer, text(payee, "accountNumber"));
        if (account == null) {
            return error("32", "The account is not one of yours.");
        }
        String amount = text(header, "transactionAmount");
        String address = text(bank.branch(text(customer, "branchCode")), "address");
        String qr = tlv("00", "01") + tlv("01", text(header, "pointOfInitiationMethod"))
                + tlv("26", tlv("00", "JO.CLIQ") + tlv("01", text(account, "iban")) + tlv("02", text(payee, "purposeCode")))
                + tlv("52", "4444") + tlv("53", text(bank.currency(text(account, "currency")), "altCurCode"))
                + (amount.equals("***") || amount.isEmpty() ? "" : tlv("54", new BigDecimal(amount).toPlainString()))
                + tlv("58", "JO") + tlv("59", text(customer, "name")) + tlv("60", address.substring(address.lastIndexOf(' ') + 1))
                + tlv("62", tlv("08", text(body.getAsJsonObject("additionalDataFieldTemplate"), "purposeOfTransaction")));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            BitMatrix matrix = new QRCodeWriter().encode(qr, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ImageIO.write(image, "png", png);
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject answer = ok();
        answer.addProperty("qrImageValue", Base64.getEncoder().encodeToString(png.toByteArray()));
        answer.addProperty("status", "ACTIVE");
        answer.addProperty("reqId", bank.reference());
        return answer;
    }

    /** One field of the QR layout: the tag, the value's length in two digits, the value. */
    private static String tlv(String tag, String value) {
        return tag + String.format(Locale.ROOT, "%02d", value.length()) + value;
    }

    /** The fields of a QR layout by tag; null when the text is not in that layout. */
    private static Map<String, String> fields(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        try {
            for (int at = 0; at < text.length(); ) {
                int length = Integer.parseInt(text.substring(at + 2, at + 4));
                fields.put(text.substring(at, at + 2), text.substring(at + 4, at + 4 + length));
                at += 4 + length;
            }
        } catch (RuntimeException notTheLayout) {
            return null;
        }
        return fields;
    }

    /** Reads a scanned CliQ QR code: the payee's IBAN and name, the amount (if fixed) and the purpose. */
    private JsonObject readQr(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        Map<String, String> fields = fields(text(request, "qrValue"));
        Map<String, String> account = fields == null ? null : fields(fields.getOrDefault("26", "x"));
        if (account == null || !"JO.CLIQ".equals(account.get("00")) || creditor(account.getOrDefault("01", "")) == null) {
            return error("35", "This is not a CliQ QR code.");
        }
        String currency = "";
        for (JsonElement element : bank.seed.getAsJsonArray("currencies")) {
            if (text(element.getAsJsonObject(), "altCurCode").equals(fields.get("53"))) {
                currency = text(element.getAsJsonObject(), "curCode");
            }
        }
        JsonObject header = new JsonObject();
        header.addProperty("payloadFormatIndicator", fields.get("00"));
        header.addProperty("pointOfInitiationMethod", fields.get("01"));
        header.addProperty("merchantCategory", fields.get("52"));
        header.addProperty("transactionCurrency", fields.get("53"));
        header.addProperty("currName", currency);
        header.addProperty("transactionAmount", fields.getOrDefault("54", ""));
        header.addProperty("countryCode", fields.get("58"));
        header.addProperty("merchantName", fields.get("59"));
        header.addProperty("merchantCity", fields.get("60"));
        JsonObject information = new JsonObject();
        information.addProperty("ipsGloballyUniqueId", account.get("00"));
        information.addProperty("creditorIban", account.get("01"));
        information.addProperty("paymentType", account.getOrDefault("02", ""));
        information.addProperty("wallet", false);
        JsonObject additional = new JsonObject();
        Map<String, String> extra = fields(fields.getOrDefault("62", ""));
        additional.addProperty("purposeOfTransaction", extra == null ? "" : extra.getOrDefault("08", ""));
        JsonObject body = new JsonObject();
        body.addProperty("qrValue", text(request, "qrValue"));
        body.add("qrHeader", header);
        body.add("merchantAccountInformation", information);
        body.add("additionalDataFieldTemplate", additional);
        JsonObject answer = ok();
        answer.add("qrBody", body);
        return answer;
    }
}
