/*
 * Stand-in for the bank's back end (not the real bank): PalPay, the payments to outside providers
 * (ProvidersMain and the screens after it). The seed holds the providers by kind
 * ("palpayVendors"), the billers' subscriptions with their due bills ("palpayBillers"), the top-up
 * amounts and the vouchers with their commissions ("palpayTopups", "palpayVouchers"); each payment
 * is booked on the account picked and recorded in "palpayPayments".
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static bank.Bank.error;
import static bank.Bank.ok;
import static bank.Bank.text;

final class PalPayEndpoints {

    private final Bank bank;
    /** The PalPay access token given to each user id by get-auth, asked of every later call. */
    private final Map<String, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    PalPayEndpoints(Bank bank) {
        this.bank = bank;
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        routes.put("hbtf-palpay/get-auth", this::accessToken);
        routes.put("hbtf-palpay/vendor-list", this::vendors);
        routes.put("otp/checkOtpPage", this::otpPage);
        routes.put("hbtf-palpay/validate-id", this::validateId);
        routes.put("hbtf-palpay/query-auth", this::queryCode);
        routes.put("hbtf-palpay/due-payment", this::duePayments);
        routes.put("hbtf-palpay/validation-payment", this::quote);
        routes.put("hbtf-palpay/add-payment", this::payBill);
        routes.put("hbtf-palpay/get-topup", this::topUpAmounts);
        routes.put("hbtf-palpay/dealer-product", this::voucherProducts);
        routes.put("hbtf-palpay/query-commission-topup", this::quote);
        routes.put("hbtf-palpay/do-topup", this::topUp);
        routes.put("hbtf-palpay/do-voucher", this::buyVoucher);
    }

    private JsonObject accessToken(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        String token = UUID.randomUUID().toString();
        tokens.put(text(customer, "userId"), token);
        JsonObject answer = ok();
        answer.addProperty("accessToken", token);
        return answer;
    }

    /** The signed-in customer when the request also carries the PalPay token given to them, else null. */
    private JsonObject customer(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        return customer != null && text(request, "userGenToken").equals(tokens.get(text(customer, "userId"))) ? customer : null;
    }

    private JsonObject vendors(JsonObject request) {
        if (customer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonObject answer = ok();
        answer.add("vendorList", bank.seed.get("palpayVendors"));
        return answer;
    }

    /** Payments are confirmed by a one-time code for customers who sign in with one, else by the transfer password. */
    private static boolean confirmedByCode(JsonObject customer) {
        return customer.get("loginOtp").getAsBoolean();
    }

    private JsonObject otpPage(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        String mobile = text(customer, "mobile");
        JsonObject answer = ok();
        answer.addProperty("otpPageFlag", confirmedByCode(customer));
        answer.addProperty("mobileFlag", true);
        answer.addProperty("mailFlag", false);
        answer.addProperty("mobileNumberMask", "*".repeat(mobile.length() - 4) + mobile.substring(mobile.length() - 4));
        return answer;
    }

    private JsonObject vendor(String id) {
        for (JsonElement kind : bank.seed.getAsJsonArray("palpayVendors")) {
            for (JsonElement vendor : kind.getAsJsonObject().getAsJsonArray("vendors")) {
                if (text(vendor.getAsJsonObject(), "id").equals(id)) {
                    return vendor.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The entry of a seed list ("palpayBillers", "palpayTopups", "palpayVouchers") for a vendor, or null. */
    private JsonObject entry(String list, String vendorId) {
        JsonArray rows = bank.rows(list, "vendorId", vendorId);
        return rows.isEmpty() ? null : rows.get(0).getAsJsonObject();
    }

    /** The subscription that a request names, as fieldValue (or as mobileNum when it asks for the amounts), or null. */
    private JsonObject subscription(JsonObject request) {
        JsonObject biller = entry("palpayBillers", text(request, "vendorId"));
        String number = text(request, request.has("fieldValue") ? "fieldValue" : "mobileNum").trim();
        if (biller != null) {
            for (JsonElement subscription : biller.getAsJsonArray("subscriptions")) {
                if (text(subscription.getAsJsonObject(), "number").equals(number)) {
                    return subscription.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject unknownSubscription() {
        return error("61", "The subscription number is not known to this provider.");
    }

    private JsonObject validateId(JsonObject request) {
        if (customer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonObject subscription = subscription(request);
        if (subscription == null) {
            return unknownSubscription();
        }
        if (!text(subscription, "idNumber").equals(text(request, "payeeIdNum").trim())) {
            return error("62", "The ID number does not belong to the holder of this subscription.");
        }
        return ok();
    }

    /** Sends the code the provider asks before it shows the bills of a subscription. */
    private JsonObject queryCode(JsonObject request) {
        JsonObject customer = customer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        if (subscription(request) == null) {
            return unknownSubscription();
        }
        bank.sendCode(customer, "palpay-query/" + text(request, "vendorId"), "Your code to see the bills of "
                + text(request, "fieldValue").trim() + " at " + text(vendor(text(request, "vendorId")), "name") + " is %s.");
        return ok();
    }

    private JsonObject duePayments(JsonObject request) {
        JsonObject customer = customer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject vendor = vendor(text(request, "vendorId"));
        JsonObject subscription = subscription(request);
        if (vendor == null || subscription == null) {
            return unknownSubscription();
        }
        if ("true".equals(text(vendor.getAsJsonObject("agreement"), "requriresQueryAuth"))
                && !bank.checkCode(customer, "palpay-query/" + text(vendor, "id"), text(request, "authCode"))) {
            return error("63", "The one-time code is not correct.");
        }
        String commission = text(entry("palpayBillers", text(vendor, "id")), "commission");
        JsonArray payments = new JsonArray();
        for (JsonElement element : subscription.getAsJsonArray("bills")) {
            JsonObject bill = element.getAsJsonObject();
            JsonObject payment = new JsonObject();
            for (String field : new String[] {"billingCycle", "billAmount", "overdue", "payeeRef"}) {
                payment.addProperty(field, text(bill, field));
            }
            payment.addProperty("minDueAmount", text(bill, "billAmount"));
            payment.addProperty("maxDueAmount", text(bill, "billAmount"));
            payment.addProperty("commission", commission);
            payment.addProperty("bankcommission", commission);
            payment.addProperty("commissionOn", "1");
            payment.addProperty("totalAmount", new BigDecimal(text(bill, "billAmount")).add(new BigDecimal(commission)).toPlainString());
            payment.addProperty("paymentDate", text(bill, "dueDate") + "T00:00:00.0000000+0200");
            payment.addProperty("accumulative", text(vendor.getAsJsonObject("agreement"), "amountIsAcumulative"));
            payments.add(payment);
        }
        JsonObject answer = ok();
        answer.addProperty("fPayeRefNo", text(subscription, "number"));
        answer.add("payments", payments);
        return answer;
    }

    /** The amounts of one payment: in the provider's currency, and debited from the account in its own. */
    private record Quote(JsonObject vendor, JsonObject account, BigDecimal amount, BigDecimal commission,
            BigDecimal debit, BigDecimal commissionDebit) {
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Works out a payment from the provider's own price and commission: a bill at the amount asked,
     * a top-up within the provider's range, a voucher at its price (mobileNum holds its id).
     */
    private Object quoteOf(JsonObject customer, JsonObject request, String accountField) {
        JsonObject vendor = vendor(text(request, "vendorId"));
        JsonObject account = Bank.ownAccount(customer, Bank.decode(text(request, accountField)));
        if (vendor == null) {
            return error("64", "This provider is not available.");
        }
        if (account == null) {
            return error("65", "Please select one of your accounts.");
        }
        JsonObject agreement = vendor.getAsJsonObject("agreement");
        BigDecimal amount = amount(text(request, "amount"));
        String commission;
        JsonObject topUp = entry("palpayTopups", text(vendor, "id"));
        JsonObject vouchers = entry("palpayVouchers", text(vendor, "id"));
        if (vouchers != null) {
            JsonObject product = product(vouchers, text(request, "mobileNum").isEmpty() ? text(request, "productId") : text(request, "mobileNum"));
            if (product == null) {
                return error("66", "This voucher is not available.");
            }
            amount = new BigDecimal(text(product, "sellPrice"));
            commission = text(vouchers, "commission");
        } else if (topUp != null) {
            if (amount == null || amount.compareTo(new BigDecimal(text(agreement, "minValue"))) < 0
                    || amount.compareTo(new BigDecimal(text(agreement, "maxValue"))) > 0) {
                return error("67", "The amount must be between " + text(agreement, "minValue") + " and " + text(agreement, "maxValue") + ".");
            }
            commission = text(topUp, "commission");
        } else {
            if (subscription(request) == null) {
                return unknownSubscription();
            }
            if (amount == null || amount.signum() <= 0) {
                return error("67", "The amount is not valid.");
            }
            commission = text(entry("palpayBillers", text(vendor, "id")), "commission");
        }
        String from = text(vendor, "currency");
        String to = text(account, "currency");
        BigDecimal debit = bank.convert(amount, from, to);
        BigDecimal commissionDebit = bank.convert(new BigDecimal(commission), from, to);
        if (Bank.available(account).compareTo(debit.add(commissionDebit)) < 0) {
            return Bank.notEnoughBalance();
        }
        return new Quote(vendor, account, amount, new BigDecimal(commission), debit, commissionDebit);
    }

    private static JsonObject product(JsonObject vouchers, String id) {
        for (JsonElement product : vouchers.getAsJsonArray("products")) {
            if (text(product.getAsJsonObject(), "id").equals(id)) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    /** The amounts of a payment as the confirmation and receipt screens show them. */
    private JsonObject amounts(Quote quote, JsonObject answer) {
        String from = text(quote.vendor, "currency");
        String to = text(quote.account, "currency");
        answer.addProperty("amount", quote.amount.toPlainString());
        answer.addProperty("formatedAmt", bank.money(quote.amount, from));
        answer.addProperty("formatedComm", bank.money(quote.commission, from));
        answer.addProperty("commission", bank.money(quote.commission, from));
        answer.addProperty("bankCommission", quote.commission.toPlainString());
        answer.addProperty("commissionOn", "1");
        answer.addProperty("exchRate", bank.rate(from, to).toPlainString());
        answer.addProperty("equFormatedAmt", bank.money(quote.debit, to));
        answer.addProperty("equFormatedComm", bank.money(quote.commissionDebit, to));
        answer.addProperty("totEquFormated", bank.money(quote.debit, to));
        answer.addProperty("totFormated", bank.money(quote.debit.add(quote.commissionDebit), to));
        answer.addProperty("toCurDesc", text(bank.currency(from), "description"));
        answer.addProperty("fromCurDesc", text(bank.currency(to), "description"));
        return answer;
    }

    /** The amounts before a payment is confirmed; a customer who confirms by code is sent one now. */
    private JsonObject quote(JsonObject request) {
        JsonObject customer = customer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        Object quote = quoteOf(customer, request, "cusAccNum");
        if (quote instanceof JsonObject refused) {
            return refused;
        }
        Quote q = (Quote) quote;
        JsonObject answer = amounts(q, ok());
        answer.addProperty("otpFlag", confirmedByCode(customer));
        if (confirmedByCode(customer)) {
            bank.sendCode(customer, "palpay-pay", "Your one-time password to pay " + answer.get("totFormated").getAsString()
                    + " " + text(q.account, "currency") + " to " + text(q.vendor, "name") + " is %s.");
        }
        JsonArray dealers = new JsonArray();
        JsonObject vouchers = entry("palpayVouchers", text(q.vendor, "id"));
        if (vouchers != null) {
            JsonObject dealer = new JsonObject();
            dealer.addProperty("id", text(vouchers, "dealerId"));
            dealers.add(dealer);
        }
        answer.add("dealerInfoResponse", dealers);
        return answer;
    }

    /**
     * Checks the password or code, books the payment and its commission on the account and records
     * it; the answer carries the amounts and the reference, or the refusal.
     */
    private JsonObject pay(JsonObject request, String accountField, String kind, String detail) {
        JsonObject customer = customer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        if (confirmedByCode(customer) ? !bank.checkCode(customer, "palpay-pay", Bank.decode(text(request, "password")))
                : !Bank.transferPasswordOk(customer, text(request, "password"))) {
            return error("68", confirmedByCode(customer) ? "The one-time password is not correct." : "The transfer password is not correct.");
        }
        Object quote = quoteOf(customer, request, accountField);
        if (quote instanceof JsonObject refused) {
            return refused;
        }
        Quote q = (Quote) quote;
        String reference = bank.reference();
        String description = "PalPay " + text(q.vendor, "name") + " " + detail;
        bank.post(q.account, q.debit.negate(), description, reference);
        bank.post(q.account, q.commissionDebit.negate(), description + " commission", reference);
        JsonObject payment = new JsonObject();
        payment.addProperty("userId", text(customer, "userId"));
        payment.addProperty("kind", kind);
        payment.addProperty("vendorId", text(q.vendor, "id"));
        payment.addProperty("detail", detail);
        payment.addProperty("amount", q.amount.toPlainString());
        payment.addProperty("commission", q.commission.toPlainString());
        payment.addProperty("currency", text(q.vendor, "currency"));
        payment.addProperty("accountNumber", text(q.account, "accountNumber"));
        payment.addProperty("date", LocalDate.now().toString());
        payment.addProperty("reference", reference);
        bank.seed.getAsJsonArray("palpayPayments").add(payment);
        JsonObject answer = amounts(q, ok());
        answer.addProperty("outTraID", reference);
        answer.addProperty("transId", reference);
        answer.addProperty("traDate", LocalDate.now().toString());
        return answer;
    }

    /** Pays a due bill of a subscription; what is paid of it is no longer due. */
    private JsonObject payBill(JsonObject request) {
        if (customer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonObject subscription = subscription(request);
        JsonObject bill = null;
        for (JsonElement element : subscription == null ? new JsonArray() : subscription.getAsJsonArray("bills")) {
            if (text(element.getAsJsonObject(), "billingCycle").equals(text(request, "billingCycle"))) {
                bill = element.getAsJsonObject();
            }
        }
        if (bill == null) {
            return error("69", "This bill is not due.");
        }
        JsonObject answer = pay(request, "clientAccount", "bill", text(request, "fieldValue").trim() + " " + text(request, "billingCycle"));
        if ("0".equals(text(answer, "errorCode"))) {
            BigDecimal left = new BigDecimal(text(bill, "billAmount")).subtract(amount(text(request, "amount")));
            if (left.signum() > 0) {
                bill.addProperty("billAmount", left.toPlainString());
            } else {
                subscription.getAsJsonArray("bills").remove(bill);
            }
            answer.addProperty("errorMessage", "The bill was paid.");
        }
        return answer;
    }

    private JsonObject topUpAmounts(JsonObject request) {
        if (customer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonObject vendor = vendor(text(request, "billerId"));
        JsonObject topUp = entry("palpayTopups", text(request, "billerId"));
        if (vendor == null || topUp == null) {
            return error("64", "This provider is not available.");
        }
        JsonObject answer = ok();
        answer.add("allowedAmounts", topUp.get("allowedAmounts"));
        for (String field : new String[] {"minValue", "maxValue", "delta"}) {
            answer.addProperty(field, text(vendor.getAsJsonObject("agreement"), field));
        }
        return answer;
    }

    private JsonObject topUp(JsonObject request) {
        return pay(request, "cusAccNum", "top-up", text(request, "mobileNo").trim());
    }

    private JsonObject voucherProducts(JsonObject request) {
        if (customer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonObject vouchers = entry("palpayVouchers", text(request, "vendorId"));
        if (vouchers == null || !text(vouchers, "dealerId").equals(text(request, "dealerId"))) {
            return error("64", "This provider is not available.");
        }
        JsonArray products = new JsonArray();
        for (JsonElement product : vouchers.getAsJsonArray("products")) {
            JsonObject shown = new JsonObject();
            for (String field : new String[] {"id", "name", "sellPrice"}) {
                shown.addProperty(field, text(product.getAsJsonObject(), field));
            }
            products.add(shown);
        }
        JsonObject answer = ok();
        answer.add("dealerProductList", products);
        return answer;
    }

    /** Sells a voucher of the product asked: the scratch code and serial the bank issued are in the answer. */
    private JsonObject buyVoucher(JsonObject request) {
        JsonObject answer = pay(request, "cusAccNum", "voucher", text(request, "productId"));
        if ("0".equals(text(answer, "errorCode"))) {
            answer.addProperty("productID", text(request, "productId"));
            answer.addProperty("scratchCode", String.format(Locale.ROOT, "%07d%07d", random.nextInt(10_000_000), random.nextInt(10_000_000)));
            answer.addProperty("cardSerialNumber", bank.reference());
            answer.addProperty("expiryDate", LocalDate.now().plusYears(1).toString());
        }
        return answer;
    }
}
