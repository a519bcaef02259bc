/*
 * Stand-in for the bank's back end (not the real bank): transfers between the customer's own
 * accounts, to another account of the bank, and to a local or international bank. The bank's
 * settings for the transfer screens, its currencies and fees are in the seed's "transferSettings";
 * each transfer is confirmed (amounts converted with the seed's rates, fees, a security code sent by
 * SMS where the fees say so), then booked through Bank.post and, when it leaves the bank, kept in
 * "transfers" with the attachment the customer uploads for it.
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Map;

import static bank.Bank.error;
import static bank.Bank.ok;
import static bank.Bank.text;

final class TransferEndpoints {

    /** The fee items of the confirmation, as TransLocalConfRespDT names them. */
    private static final String[] FEES = {"bankCommisionCharges", "branchCommisionCharges", "exchangeCharges",
            "exchangePermitCharges", "postTelexCharges", "stampsCharges", "swiftCharges", "correspondingCharges", "vatCharges"};

    private final Bank bank;

    TransferEndpoints(Bank bank) {
        this.bank = bank;
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        routes.put("newTransfers/traBetweenMyAccountConf", request -> betweenMyAccounts(request, false));
        routes.put("newTransfers/traBetweenMyAccountSucc", request -> betweenMyAccounts(request, true));
        routes.put("newTransfers/insideBankSecCodes", request -> settings(request, "remarkSecCode", "currencySecCode"));
        routes.put("newTransfers/traInsideBankConf", request -> insideTheBank(request, false));
        routes.put("newTransfers/traInsideBankSucc", request -> insideTheBank(request, true));
        routes.put("newTransfers/getCurrency", this::currencies);
        routes.put("newTransfers/confirmTransfer", request -> toAnotherBank(request, false));
        routes.put("newTransfers/successTransfer", request -> toAnotherBank(request, true));
        routes.put("attachment/uploadImages", this::attachment);
    }

    /** A transfer worked out from a request: the accounts, the amount in the transfer's currency, or why not. */
    private final class Transfer {
        JsonObject customer, debit, credit;
        String currency;
        BigDecimal amount, debited;
        JsonObject refusal;

        Transfer(JsonObject request) {
            customer = bank.sessionCustomer(request);
            if (customer == null) {
                refusal = Bank.sessionEnded();
                return;
            }
            debit = Bank.ownAccount(customer, Bank.decode(text(request, "debitAccount")));
            currency = currencyCode(text(request, "transferCurrency"));
            try {
                amount = new BigDecimal(Bank.decode(text(request, "transferAmount")));
            } catch (NumberFormatException notANumber) {
                amount = BigDecimal.ZERO;
            }
            if (debit == null) {
                refusal = error("52", "The account to be debited is not one of yours.");
            } else if (bank.rows("currencies", "curCode", currency).isEmpty()) {
                refusal = error("53", "Choose the currency of the transfer.");
            } else if (amount.signum() <= 0) {
                refusal = error("54", "Enter an amount greater than zero.");
            } else {
                amount = amount.setScale(bank.currency(currency).get("decimals").getAsInt(), RoundingMode.HALF_UP);
                debited = bank.convert(amount, currency, text(debit, "currency"));
            }
        }

        /** The refusal when the debit account can't pay this much; else null. */
        JsonObject notCovered(BigDecimal total) {
            return Bank.available(debit).compareTo(total) < 0 ? Bank.notEnoughBalance() : null;
        }
    }

    /**
     * The confirmation (book false) or the booking (true) of a transfer between two of the
     * customer's accounts: the amount in the transfer's currency and in the other account's.
     */
    private JsonObject betweenMyAccounts(JsonObject request, boolean book) {
        Transfer transfer = new Transfer(request);
        if (transfer.refusal != null) {
            return transfer.refusal;
        }
        transfer.credit = Bank.ownAccount(transfer.customer, Bank.decode(text(request, "creditAccount")));
        if (transfer.credit == null || transfer.credit == transfer.debit) {
            return error("52", "Choose another of your accounts to be credited.");
        }
        return book ? book(request, transfer, "account " + text(transfer.credit, "accountNumber"),
                "account " + text(transfer.debit, "accountNumber")) : confirm(request, transfer);
    }

    /** The same for a transfer to another account of the bank, found by its number (or IBAN, addByAcctIbanFlag "1"). */
    private JsonObject insideTheBank(JsonObject request, boolean book) {
        Transfer transfer = new Transfer(request);
        if (transfer.refusal != null) {
            return transfer.refusal;
        }
        String number = Bank.decode(text(request, "1".equals(text(request, "addByAcctIbanFlag")) ? "creditIbanBban" : "creditAccount"));
        transfer.credit = bank.account(number);
        if (transfer.credit == null) {
            return error("41", "No account of the bank has the number " + number + ".");
        }
        return book ? book(request, transfer, text(bank.holder(number), "name"), text(transfer.customer, "name"))
                : confirm(request, transfer);
    }

    private JsonObject confirm(JsonObject request, Transfer transfer) {
        JsonObject refused = transfer.notCovered(transfer.debited);
        if (refused != null) {
            return refused;
        }
        String other = otherCurrency(transfer);
        JsonObject answer = ok();
        answer.addProperty("transferAmountFormatted", bank.money(transfer.amount, transfer.currency));
        answer.addProperty("transferAmount", transfer.amount.toPlainString());
        answer.addProperty("debitCurrencyCode", transfer.currency);
        answer.addProperty("debitCurrencyDescription", description(transfer.currency));
        answer.addProperty("creditCurrencyDescription", description(other));
        answer.addProperty("exchangeRate", rate(transfer.currency, other));
        answer.addProperty("targetAmount", bank.money(bank.convert(transfer.amount, transfer.currency, other), other));
        answer.addProperty("remarks", text(request, "remarks"));
        answer.addProperty("benefName", text(bank.holder(text(transfer.credit, "accountNumber")), "name"));
        answer.addProperty("secCodePassType", "1");
        answer.addProperty("otpFlag", false);
        return answer;
    }

    /** Books a transfer within the bank once the transfer password is right: the debit and the credit, one reference. */
    private JsonObject book(JsonObject request, Transfer transfer, String to, String from) {
        if (!Bank.transferPasswordOk(transfer.customer, text(request, "transPassword"))) {
            return error("55", "The transfer password is not correct.");
        }
        JsonObject refused = transfer.notCovered(transfer.debited);
        if (refused != null) {
            return refused;
        }
        String creditCurrency = text(transfer.credit, "currency");
        String reference = bank.reference();
        bank.post(transfer.debit, transfer.debited.negate(), "Transfer to " + to, reference);
        bank.post(transfer.credit, bank.convert(transfer.amount, transfer.currency, creditCurrency),
                "Transfer from " + from, reference);
        String other = otherCurrency(transfer);
        JsonObject answer = error("0", "The transfer was made.");
        answer.addProperty("transAmountFormatted", bank.money(transfer.amount, transfer.currency));
        answer.addProperty("debitCurrencyDescription", description(transfer.currency));
        answer.addProperty("creditCurrencyDescription", description(other));
        answer.addProperty("exchangeRate", rate(transfer.currency, other));
        answer.addProperty("targetAmountFormatted", bank.money(bank.convert(transfer.amount, transfer.currency, other), other));
        answer.addProperty("remark", text(request, "remarks"));
        answer.addProperty("traSeq", reference);
        answer.addProperty("traDate", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        return answer;
    }

    /** The currency shown beside the transfer's: the credit account's, or the debit account's when the transfer is in the credit's. */
    private static String otherCurrency(Transfer transfer) {
        String credit = text(transfer.credit, "currency");
        return transfer.currency.equals(credit) ? text(transfer.debit, "currency") : credit;
    }

    /**
     * The confirmation (book false) or the sending (true) of a transfer to a local bank (funFlag
     * "1") or abroad ("2"): the amount in the debit account's currency, the bank's fees for the
     * kind (correspondent charges only when the customer takes all charges, OUR), and, where the
     * fees say otpFlag, a security code sent by SMS that the sending asks for instead of the
     * transfer password.
     */
    private JsonObject toAnotherBank(JsonObject request, boolean send) {
        Transfer transfer = new Transfer(request);
        if (transfer.refusal != null) {
            return transfer.refusal;
        }
        JsonObject fees = bank.seed.getAsJsonObject("transferSettings").getAsJsonObject("fees").getAsJsonObject(text(request, "funFlag"));
        String beneficiary = text(request, "beneficiaryName");
        if (fees == null || Bank.decode(text(request, "creditAccount")).isEmpty() || beneficiary.isEmpty()) {
            return error("56", "Choose the beneficiary of the transfer.");
        }
        String debitCurrency = text(transfer.debit, "currency");
        JsonObject answer = ok();
        BigDecimal charges = BigDecimal.ZERO;
        for (String fee : FEES) {
            BigDecimal charge = fees.has(fee) && (!fee.equals("correspondingCharges") || "OUR".equals(text(request, "chargeType")))
                    ? bank.convert(new BigDecimal(text(fees, fee)), text(fees, "currency"), debitCurrency) : BigDecimal.ZERO;
            charges = charges.add(charge);
            answer.addProperty(fee, bank.money(charge, debitCurrency));
        }
        BigDecimal total = transfer.debited.add(charges);
        JsonObject refused = transfer.notCovered(total);
        if (refused != null) {
            return refused;
        }
        boolean code = fees.get("otpFlag").getAsBoolean();
        String kind = "1".equals(text(request, "funFlag")) ? "Local" : "International";
        String amount = bank.money(transfer.amount, transfer.currency) + " " + transfer.currency;
        if (send) {
            String sent = Bank.decode(text(request, "transferPassword"));
            if (code ? !bank.checkCode(transfer.customer, "transfer", sent) : !Bank.transferPasswordOk(transfer.customer, text(request, "transferPassword"))) {
                return error("55", code ? "The security code is not correct." : "The transfer password is not correct.");
            }
            return sent(request, transfer, charges, kind + " transfer to " + beneficiary);
        }
        if (code) {
            bank.sendCode(transfer.customer, "transfer", "%s is your security code for the " + kind.toLowerCase()
                    + " transfer of " + amount + " to " + beneficiary + ".");
        }
        answer.addProperty("otpFlag", code);
        answer.addProperty("transferAmountFormatted", bank.money(transfer.amount, transfer.currency));
        answer.addProperty("transferCurrencyDescription", description(transfer.currency));
        answer.addProperty("exchangeRate", rate(transfer.currency, debitCurrency));
        answer.addProperty("totalPayAmnt", bank.money(transfer.debited, debitCurrency));
        answer.addProperty("totalCharges", bank.money(charges, debitCurrency));
        answer.addProperty("totalDebitAmount", bank.money(total, debitCurrency));
        answer.addProperty("paymentCurrencyDescription", description(debitCurrency));
        answer.addProperty("chargeCurrencyDescription", description(debitCurrency));
        answer.addProperty("debitIbanBban", text(transfer.debit, "iban"));
        return answer;
    }

    /** Debits the amount and the fees, keeps the transfer, and answers its reference at the end of the message, after "999". */
    private JsonObject sent(JsonObject request, Transfer transfer, BigDecimal charges, String description) {
        String reference;
        do {
            reference = bank.reference();
        } while (reference.contains("999"));
        reference = "999" + reference;
        bank.post(transfer.debit, transfer.debited.negate(), description, reference);
        if (charges.signum() > 0) {
            bank.post(transfer.debit, charges.negate(), "Transfer charges", reference);
        }
        JsonObject kept = new JsonObject();
        kept.addProperty("reference", reference);
        kept.addProperty("customerNo", text(transfer.customer, "customerNo"));
        kept.addProperty("debitAccount", text(transfer.debit, "accountNumber"));
        kept.addProperty("amount", transfer.amount.toPlainString());
        kept.addProperty("currency", transfer.currency);
        kept.addProperty("creditAccount", Bank.decode(text(request, "creditAccount")));
        for (String field : new String[] {"beneficiaryName", "beneficiaryBankName", "beneficiaryBicCode", "beneficiaryCountry",
                "chargeType", "transferPurpose", "sourceNarr", "paymentDetails"}) {
            kept.addProperty(field, text(request, field));
        }
        bank.seed.getAsJsonArray("transfers").add(kept);
        return error("0", "Your transfer to " + text(request, "beneficiaryName") + " was sent. Its reference number is " + reference);
    }

    /** The image the customer attaches to a transfer sent: kept with that transfer. */
    private JsonObject attachment(JsonObject request) {
        for (JsonElement element : bank.rows("transfers", "reference", text(request, "refNum"))) {
            JsonObject transfer = element.getAsJsonObject();
            if (text(transfer, "customerNo").equals(text(request, "customerNo")) && request.has("byteImgArray")) {
                JsonArray values = request.getAsJsonArray("byteImgArray");
                byte[] image = new byte[values.size()];
                for (int i = 0; i < image.length; i++) {
                    image[i] = values.get(i).getAsByte();
                }
                JsonObject attachment = new JsonObject();
                attachment.addProperty("id", text(request, "nextAttID"));
                attachment.addProperty("image", Base64.getEncoder().encodeToString(image));
                transfer.add("attachment", attachment);
                System.out.println("Bank stand-in: attachment " + text(request, "nextAttID") + " (" + image.length
                        + " bytes) kept with transfer " + text(transfer, "reference"));
                return ok();
            }
        }
        return error("57", "No transfer of yours has this reference number.");
    }

    /** The bank's settings that a transfer screen asks for, from "transferSettings". */
    private JsonObject settings(JsonObject request, String... names) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonObject answer = ok();
        for (String name : names) {
            answer.add(name, bank.seed.getAsJsonObject("transferSettings").get(name));
        }
        return answer;
    }

    /** The currencies a transfer may be made in: currencyMode "1" local, "2" international. */
    private JsonObject currencies(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonArray codes = bank.seed.getAsJsonObject("transferSettings").getAsJsonObject("currencies")
                .getAsJsonArray(text(request, "currencyMode"));
        JsonArray list = new JsonArray();
        for (JsonElement code : codes == null ? new JsonArray() : codes) {
            JsonObject currency = bank.currency(code.getAsString());
            JsonObject dt = new JsonObject();
            dt.addProperty("currCode", text(currency, "curCode"));
            dt.addProperty("description", text(currency, "description"));
            dt.addProperty("alternativeCurCode", text(currency, "curCode")); // the name of its flag image
            list.add(dt);
        }
        JsonObject answer = ok();
        answer.add("currencyList", list);
        return answer;
    }

    /** A currency code as the app sends it: the transfer screens put "00" before the debit account's currency code. */
    private static String currencyCode(String sent) {
        return sent.startsWith("00") ? sent.substring(2) : sent;
    }

    private String description(String currency) {
        return text(bank.currency(currency), "description");
    }

    /** Units of the target currency for one of the source, with the rates Bank.convert uses; "1" for the same currency. */
    private String rate(String from, String to) {
        if (from.equals(to)) {
            return "1";
        }
        return bank.rate(from, to).toPlainString();
    }
}
