/*
 * Stand-in for the bank's back end (not the real bank): eFawateerCom bills. The billers by category
 * with their service types (postpaid bills, prepaid denominations), the bills each biller has due
 * for a billing number, each customer's registered bills and the payments made, all from the seed;
 * a payment debits the account picked (converted when its currency differs from the biller's),
 * settles the bill and shows in the history.
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static bank.Bank.error;
import static bank.Bank.ok;
import static bank.Bank.text;

/**
 * Serves the eFawateerCom bill routes that addTo registers, answering each request from the shared
 * seed JSON held by Bank and writing changes back into it. Every handler first looks up the
 * session customer and answers with Bank.sessionEnded() when there is none. Billers, service types
 * and denominations are read from the seed's billers rows, filtered by model (Postpaid or
 * Prepaid), while registered bills are kept in the seed's registeredBills under the customer's
 * userId. confirmPayment and pay each rebuild the same Payment through payment(), so pay does not
 * rely on an earlier confirmation and checks the account, bill, amount and balance again itself.
 * Apart from registering and removing bills, only pay changes state: it posts the converted debit,
 * lowers the bill's dueAmount, marks the bill paid once the total reaches what was due, and adds a
 * billPayments row that history lists newest first.
 */
final class EfawaterEndpoints {

    private final Bank bank;

    EfawaterEndpoints(Bank bank) {
        this.bank = bank;
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        routes.put("madfuatCom/categoryList", this::categories);
        routes.put("madfuatCom/billerList", this::billers);
        routes.put("madfuatCom/serviceType", this::serviceTypes);
        routes.put("madfuatCom/getDenomination", this::denominations);
        routes.put("madfuatCom/getRegBills", this::registeredBills);
        routes.put("madfuatCom/regNewBills", this::registerBill);
        routes.put("madfuatCom/removeRegBills", this::removeBill);
        routes.put("madfuatCom/getBillInquiry", this::inquiry);
        routes.put("madfuatCom/payBillConfDiffCurr", this::confirmPayment);
        routes.put("madfuatCom/payBillSucc", this::pay);
        routes.put("madfuatCom/getBillHistory", this::history);
    }

    /** A payment worked out from a request: what is paid, in the biller's currency, or why not. */
    private static final class Payment {
        JsonObject biller, serviceType, bill, account;
        String billingNo, description, refusal;
        BigDecimal amount, fees;
    }

    /** The categories with a biller of the model asked (mType 117: prepaid, else postpaid). */
    private JsonObject categories(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        String model = "117".equals(text(request, "mType")) ? "Prepaid" : "Postpaid";
        JsonArray list = new JsonArray();
        for (JsonElement category : bank.seed.getAsJsonArray("billCategories")) {
            for (JsonElement biller : bank.rows("billers", "category", text(category.getAsJsonObject(), "code"))) {
                if (!serviceTypes(biller.getAsJsonObject(), model).isEmpty()) {
                    list.add(entry(category.getAsJsonObject()));
                    break;
                }
            }
        }
        JsonObject answer = ok();
        answer.add("wcEnumBillerList", list);
        return answer;
    }

    /** The billers of a category with service types of the model asked (mType 113: prepaid, else postpaid). */
    private JsonObject billers(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        String model = "113".equals(text(request, "mType")) ? "Prepaid" : "Postpaid";
        JsonArray list = new JsonArray();
        for (JsonElement element : bank.seed.getAsJsonArray("billers")) {
            JsonObject biller = element.getAsJsonObject();
            if ((text(request, "category").isEmpty() || text(biller, "category").equals(text(request, "category")))
                    && !serviceTypes(biller, model).isEmpty()) {
                list.add(entry(biller));
            }
        }
        JsonObject answer = ok();
        answer.add("wcEnumBillerList", list);
        return answer;
    }

    private static JsonObject entry(JsonObject row) {
        JsonObject entry = new JsonObject();
        entry.addProperty("code", text(row, "code"));
        entry.addProperty("desc", text(row, "desc"));
        return entry;
    }

    /** The biller's service types of the project model asked (Postpaid or Prepaid). */
    private JsonObject serviceTypes(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonObject biller = biller(text(request, "billerCode"));
        if (biller == null) {
            return error("21", "This biller is not known to eFawateerCom.");
        }
        JsonArray list = new JsonArray();
        for (JsonObject type : serviceTypes(biller, text(request, "projectModel"))) {
            list.add(serviceType(type));
        }
        JsonObject answer = ok();
        answer.add("wcSrviceTypeList", list);
        return answer;
    }

    /** A service type as MyWcSrviceType reads it; mEnMsg "01": a bill without a period. */
    private static JsonObject serviceType(JsonObject type) {
        JsonObject dt = entry(type);
        dt.addProperty("label", text(type, "label"));
        dt.addProperty("mEnMsg", "01");
        dt.addProperty("billingNoFlag", type.has("billingNoFlag") && type.get("billingNoFlag").getAsBoolean());
        dt.addProperty("denoFlag", type.has("denominations"));
        return dt;
    }

    /** How a prepaid service is bought: its denominations, and whether it needs a billing number. */
    private JsonObject denominations(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonObject type = serviceType(biller(text(request, "billerCode")), text(request, "serviceType"));
        if (type == null) {
            return error("21", "This service is not known to eFawateerCom.");
        }
        JsonObject answer = serviceType(type);
        answer.addProperty("errorCode", "0");
        JsonArray list = new JsonArray();
        for (JsonElement denomination : type.has("denominations") ? type.getAsJsonArray("denominations") : new JsonArray()) {
            list.add(entry(denomination.getAsJsonObject()));
        }
        answer.add("denominationList", list);
        return answer;
    }

    private JsonObject registeredBills(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : registered(customer)) {
            JsonObject bill = element.getAsJsonObject().deepCopy();
            bill.addProperty("billerDesc", text(biller(text(bill, "billerCode")), "desc"));
            list.add(bill);
        }
        JsonObject answer = ok();
        answer.add("regBillsList", list);
        return answer;
    }

    /** Adds a biller's service and billing number, with its nickname, to the customer's registered bills. */
    private JsonObject registerBill(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        if (serviceType(biller(text(request, "billerCode")), text(request, "serviceType")) == null) {
            return error("21", "This service is not known to eFawateerCom.");
        }
        if (registeredBill(customer, request) != null) {
            return error("22", "This bill is already among your registered bills.");
        }
        JsonObject bill = new JsonObject();
        for (String field : new String[] {"billerCode", "serviceType", "billingNo"}) {
            bill.addProperty(field, text(request, field));
        }
        bill.addProperty("nickname", text(request, "nickName"));
        registered(customer).add(bill);
        return ok();
    }

    private JsonObject removeBill(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject bill = registeredBill(customer, request);
        if (bill == null) {
            return error("23", "This bill is not among your registered bills.");
        }
        registered(customer).remove(bill);
        return ok();
    }

    /** The customer's registered bills (made empty on the first registration). */
    private JsonArray registered(JsonObject customer) {
        JsonObject all = bank.seed.getAsJsonObject("registeredBills");
        if (!all.has(text(customer, "userId"))) {
            all.add(text(customer, "userId"), new JsonArray());
        }
        return all.getAsJsonArray(text(customer, "userId"));
    }

    private JsonObject registeredBill(JsonObject customer, JsonObject request) {
        for (JsonElement element : registered(customer)) {
            if (sameBill(element.getAsJsonObject(), request, text(request, "billingNo"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean sameBill(JsonObject bill, JsonObject request, String billingNo) {
        return text(bill, "billerCode").equals(text(request, "billerCode"))
                && text(bill, "serviceType").equals(text(request, "serviceType")) && text(bill, "billingNo").equals(billingNo);
    }

    /** The bills the biller has due for the billing number, with the service's fees and the amounts that may be paid. */
    private JsonObject inquiry(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonObject biller = biller(text(request, "billerCode"));
        JsonObject type = serviceType(biller, text(request, "serviceType"));
        JsonArray list = new JsonArray();
        for (JsonElement element : bank.seed.getAsJsonArray("bills")) {
            JsonObject bill = element.getAsJsonObject();
            if (type != null && "due".equals(text(bill, "status")) && sameBill(bill, request, text(request, "billingNo"))) {
                String currency = text(biller, "currency");
                BigDecimal due = new BigDecimal(text(bill, "dueAmount"));
                JsonObject dt = new JsonObject();
                dt.addProperty("billNo", text(bill, "billNo"));
                dt.addProperty("custName", text(bill, "custName"));
                dt.addProperty("dueAmount", plain(due, currency));
                dt.addProperty("feesAmt", text(type, "fees"));
                dt.addProperty("freeText", text(bill, "freeText"));
                // the fees are part of what is due; a bill paid in part takes at least one unit
                dt.addProperty("lower", plain(bill.get("allowPart").getAsBoolean() ? BigDecimal.ONE.min(due) : due, currency));
                dt.addProperty("upper", plain(due, currency));
                dt.addProperty("serviceType", text(bill, "serviceType"));
                dt.addProperty("mCurrency", currency);
                dt.add("allowPart", bill.get("allowPart"));
                list.add(dt);
            }
        }
        if (list.isEmpty()) {
            return error("24", "There is no bill due for billing number " + text(request, "billingNo") + ".");
        }
        JsonObject answer = ok();
        answer.addProperty("inqRefNo", bank.reference());
        answer.add("wcBillInquiryList", list);
        return answer;
    }

    /**
     * What a payment takes before the transfer password: the amounts in the biller's currency and,
     * when the account's currency differs, the rate and the amount the account is debited.
     */
    private JsonObject confirmPayment(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        Payment payment = payment(customer, request);
        if (payment.refusal != null) {
            return error("25", payment.refusal);
        }
        String currency = text(payment.biller, "currency");
        String accountCurrency = text(payment.account, "currency");
        BigDecimal debit = bank.convert(payment.amount.add(payment.fees), currency, accountCurrency);
        if (Bank.available(payment.account).compareTo(debit) < 0) {
            return Bank.notEnoughBalance();
        }
        boolean prepaid = "Prepaid".equals(text(request, "projectModel"));
        // a postpaid bill is confirmed with the transfer password (509); a prepaid one goes on (0)
        JsonObject answer = prepaid ? ok() : error("509", "Enter your transfer password to pay the bill.");
        String equivalent = currency.equals(accountCurrency) ? "" : plain(debit, accountCurrency);
        answer.addProperty("dueAmount", plain(payment.bill == null ? payment.amount : new BigDecimal(text(payment.bill, "dueAmount")), currency));
        answer.addProperty("feesAmount", plain(payment.fees, currency));
        answer.addProperty("paidAmountFormat", prepaid ? equivalent : plain(payment.amount, currency));
        answer.addProperty("targetAmount", prepaid ? plain(payment.amount, currency) : equivalent);
        answer.addProperty("toCurDesc", text(bank.currency(currency), "description"));
        answer.addProperty("currDesc", text(bank.currency(accountCurrency), "description"));
        // the rate of convert(): the biller's currency bought, the account's sold
        answer.addProperty("cxrRate", equivalent.isEmpty() ? "" : bank.rate(currency, accountCurrency).toPlainString());
        if (payment.bill != null) {
            answer.addProperty("custName", text(payment.bill, "custName"));
            answer.addProperty("freeText", text(payment.bill, "freeText"));
        }
        return answer;
    }

    /** Pays: checks the transfer password and the balance, debits the account, settles the bill and records the payment. */
    private JsonObject pay(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        if (!Bank.transferPasswordOk(customer, text(request, "transPassword"))) {
            return error("26", "The transfer password is not correct.");
        }
        Payment payment = payment(customer, request);
        if (payment.refusal != null) {
            return error("25", payment.refusal);
        }
        String currency = text(payment.biller, "currency");
        BigDecimal total = payment.amount.add(payment.fees);
        BigDecimal debit = bank.convert(total, currency, text(payment.account, "currency"));
        if (Bank.available(payment.account).compareTo(debit) < 0) {
            return Bank.notEnoughBalance();
        }
        String reference = bank.reference();
        bank.post(payment.account, debit.negate(), "eFawateerCom " + text(payment.biller, "desc") + " " + payment.description, reference);
        BigDecimal due = payment.bill == null ? total : new BigDecimal(text(payment.bill, "dueAmount"));
        if (payment.bill != null) {
            payment.bill.addProperty("dueAmount", plain(due.subtract(total), currency));
            payment.bill.addProperty("status", total.compareTo(due) < 0 ? "due" : "paid");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", text(customer, "userId"));
        row.addProperty("billerCode", text(payment.biller, "code"));
        row.addProperty("serviceType", text(payment.serviceType, "code"));
        row.addProperty("billingNo", payment.billingNo);
        row.addProperty("dueAmount", plain(due, currency));
        row.addProperty("paidAmount", plain(total, currency));
        row.addProperty("pmtStatus", total.compareTo(due) < 0 ? "Partly paid" : "Paid");
        row.addProperty("processDate", LocalDate.now().toString());
        bank.seed.getAsJsonArray("billPayments").add(row);
        JsonObject answer = ok();
        answer.addProperty("dueAmountFormat", plain(due, currency));
        answer.addProperty("feesAmountFormat", plain(payment.fees, currency));
        answer.addProperty("paidAmountFormat", plain(payment.amount, currency));
        answer.addProperty("totalAmount", plain(total, currency));
        answer.addProperty("traId", reference);
        return answer;
    }

    /**
     * The payment a request asks for: from one of the customer's accounts, a postpaid bill due for
     * the billing number (and bill number, once known) with the amount paid besides the fees, or a
     * prepaid denomination or amount.
     */
    private Payment payment(JsonObject customer, JsonObject request) {
        Payment payment = new Payment();
        payment.account = Bank.ownAccount(customer, Bank.decode(text(request, "accountNum")));
        payment.biller = biller(text(request, "billerCode"));
        payment.serviceType = serviceType(payment.biller, text(request, "serviceType"));
        payment.billingNo = Bank.decode(text(request, "billingNo"));
        payment.description = payment.billingNo;
        if (payment.account == null) {
            payment.refusal = "Pick one of your accounts to pay from.";
            return payment;
        }
        if (payment.serviceType == null) {
            payment.refusal = "This service is not known to eFawateerCom.";
            return payment;
        }
        String currency = text(payment.biller, "currency");
        payment.fees = new BigDecimal(text(payment.serviceType, "fees"));
        payment.amount = amount(text(request, "paidAmount"), currency);
        if ("Prepaid".equals(text(payment.serviceType, "model"))) {
            if ("1".equals(text(request, "denoFlag"))) {
                for (JsonElement denomination : payment.serviceType.getAsJsonArray("denominations")) {
                    if (text(denomination.getAsJsonObject(), "code").equals(text(request, "denomValue"))) {
                        payment.amount = new BigDecimal(text(denomination.getAsJsonObject(), "amount"));
                        payment.description = (payment.billingNo + " " + text(denomination.getAsJsonObject(), "desc")).trim();
                    }
                }
            }
            if (payment.amount == null || payment.amount.signum() <= 0) {
                payment.refusal = "Pick a denomination or enter an amount to pay.";
            } else if (serviceType(payment.serviceType).get("billingNoFlag").getAsBoolean() && payment.billingNo.isEmpty()) {
                payment.refusal = "Enter the " + text(payment.serviceType, "label").toLowerCase() + ".";
            }
            return payment;
        }
        for (JsonElement element : bank.seed.getAsJsonArray("bills")) {
            JsonObject bill = element.getAsJsonObject();
            String billNo = Bank.decode(text(request, "billNo"));
            if ("due".equals(text(bill, "status")) && sameBill(bill, request, payment.billingNo)
                    && (billNo.isEmpty() || billNo.equals(text(bill, "billNo")))) {
                payment.bill = bill;
            }
        }
        if (payment.bill == null) {
            payment.refusal = "There is no bill due for billing number " + payment.billingNo + ".";
        } else if (payment.amount == null || payment.amount.signum() <= 0
                || payment.amount.add(payment.fees).compareTo(new BigDecimal(text(payment.bill, "dueAmount"))) > 0) {
            payment.refusal = "The amount is outside what may be paid on this bill.";
        }
        return payment;
    }

    /** The customer's bill payments, newest first, for the biller, service type and billing number given. */
    private JsonObject history(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonArray list = new JsonArray();
        JsonArray rows = bank.rows("billPayments", "userId", text(customer, "userId"));
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject row = rows.get(i).getAsJsonObject();
            boolean matches = true;
            for (String field : new String[] {"billerCode", "serviceType", "billingNo"}) {
                matches &= text(request, field).isEmpty() || text(request, field).equals(text(row, field));
            }
            if (matches) {
                list.add(row);
            }
        }
        JsonObject answer = ok();
        answer.add("wcBillHistList", list);
        return answer;
    }

    private JsonObject biller(String code) {
        JsonArray billers = bank.rows("billers", "code", code);
        return billers.isEmpty() ? null : billers.get(0).getAsJsonObject();
    }

    private static JsonObject serviceType(JsonObject biller, String code) {
        for (JsonObject type : serviceTypes(biller, "")) {
            if (text(type, "code").equals(code)) {
                return type;
            }
        }
        return null;
    }

    /** The biller's service types of a model (any model for ""); none for no biller. */
    private static List<JsonObject> serviceTypes(JsonObject biller, String model) {
        List<JsonObject> types = new ArrayList<>();
        for (JsonElement type : biller == null ? new JsonArray() : biller.getAsJsonArray("serviceTypes")) {
            if (model.isEmpty() || text(type.getAsJsonObject(), "model").equals(model)) {
                types.add(type.getAsJsonObject());
            }
        }
        return types;
    }

    /** An amount typed by the customer, or null when it is not a number. */
    private BigDecimal amount(String typed, String currency) {
        try {
            return new BigDecimal(typed.trim()).setScale(bank.currency(currency).get("decimals").getAsInt(), RoundingMode.HALF_UP);
        } catch (NumberFormatException notANumber) {
            return null;
        }
    }

    /** An amount in the currency's decimals, without grouping, as the app parses it back. */
    private String plain(BigDecimal amount, String currency) {
        return amount.setScale(bank.currency(currency).get("decimals").getAsInt(), RoundingMode.HALF_UP).toPlainString();
    }
}
