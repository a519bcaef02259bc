/*
 * Stand-in for the bank's back end (not the real bank): CliQ bulk payments from a file, and the
 * security code that tells a screen which fields it asks (seed "securityCodes": function -> value).
 * The seed's "bulk" key holds the template the customer downloads and fills (beneficiary name,
 * IBAN, amount, remarks, after a header row; as a CSV file or as an Excel workbook, whose first
 * sheet is read the same way) and the files uploaded, each with its rows and state; the seed gives
 * the age of those it starts with. An upload is checked row by row (each
 * IBAN known to CliQ, inside the bank or at another bank as the file's type says, a positive
 * amount, the total within the debit account's balance): a file with a bad row is refused with a
 * reason for each bad row, a good one waits for the one-time code sent by SMS, and its submission
 * pays each row (the total debited with Bank.post, beneficiaries of this bank credited).
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import static bank.Bank.error;
import static bank.Bank.ok;
import static bank.Bank.text;

final class BulkEndpoints {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String SHEET = "http://schemas.openxmlformats.org/spreadsheetml/2006/main";
    private static final String RELATIONSHIPS = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";

    private final Bank bank;
    private final CliqEndpoints cliq;

    BulkEndpoints(Bank bank, CliqEndpoints cliq) {
        this.bank = bank;
        this.cliq = cliq;
        for (JsonElement file : bulk().getAsJsonArray("files")) {
            if (file.getAsJsonObject().has("age")) {
                file.getAsJsonObject().addProperty("date", LocalDate.now().minus(Period.parse(text(file.getAsJsonObject(), "age"))).toString());
            }
        }
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        routes.put("secCode/securityCode", this::securityCode);
        routes.put("bulk-files/file-download", this::template);
        routes.put("bulk-files/upload-file", this::upload);
        routes.put("bulk-files/submit-bulk", this::submit);
        routes.put("bulk-files/file-status-inquiry", this::inquiry);
    }

    private JsonObject bulk() {
        return bank.seed.getAsJsonObject("bulk");
    }

    /** The security code of the function asked: which fields its screen asks ("0" when the seed names none). */
    private JsonObject securityCode(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        JsonObject codes = bank.seed.getAsJsonObject("securityCodes");
        JsonObject answer = ok();
        answer.addProperty("valueSecCode", codes.has(text(request, "functionName")) ? text(codes, text(request, "functionName")) : "0");
        return answer;
    }

    /** The template of a bulk file, as a CSV file or an Excel workbook (XLSX), in Base64. */
    private JsonObject template(JsonObject request) {
        if (bank.sessionCustomer(request) == null) {
            return Bank.sessionEnded();
        }
        String csv = text(bulk(), "template");
        JsonObject answer = ok();
        answer.addProperty("base64", Base64.getEncoder().encodeToString("XLSX".equals(text(request, "fileType"))
                ? workbook(csv) : csv.getBytes(StandardCharsets.UTF_8)));
        return answer;
    }

    /** The lines of a CSV text as an Excel workbook of one sheet, each cell an inline string. */
    private static byte[] workbook(String csv) {
        StringBuilder sheet = new StringBuilder("<worksheet xmlns=\"" + SHEET + "\"><sheetData>");
        for (String line : csv.split("\n")) {
            sheet.append("<row>");
            for (String cell : line.split(",", -1)) {
                sheet.append("<c t=\"inlineStr\"><is><t>").append(cell.replace("&", "&amp;").replace("<", "&lt;")).append("</t></is></c>");
            }
            sheet.append("</row>");
        }
        Map<String, String> parts = new LinkedHashMap<>();
        parts.put("[Content_Types].xml", "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                + "<Override PartName=\"/xl/workbook.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet.main+xml\"/>"
                + "<Override PartName=\"/xl/worksheets/sheet1.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/></Types>");
        parts.put("_rels/.rels", relationship("officeDocument", "xl/workbook.xml"));
        parts.put("xl/workbook.xml", "<workbook xmlns=\"" + SHEET + "\" xmlns:r=\"" + RELATIONSHIPS + "\"><sheets>"
                + "<sheet name=\"Payments\" sheetId=\"1\" r:id=\"rId1\"/></sheets></workbook>");
        parts.put("xl/_rels/workbook.xml.rels", relationship("worksheet", "worksheets/sheet1.xml"));
        parts.put("xl/worksheets/sheet1.xml", sheet.append("</sheetData></worksheet>").toString());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, String> part : parts.entrySet()) {
                zip.putNextEntry(new ZipEntry(part.getKey()));
                zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>" + part.getValue()).getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static String relationship(String type, String target) {
        return "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\"><Relationship Id=\"rId1\" Type=\""
                + RELATIONSHIPS + "/" + type + "\" Target=\"" + target + "\"/></Relationships>";
    }

    /**
     * The rows of the first sheet of an Excel workbook as CSV lines (a row's first four cells,
     * shared or inline strings or numbers), at their row numbers; null when it is no workbook.
     */
    private static String[] sheetLines(byte[] xlsx) {
        Map<String, byte[]> parts = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(xlsx))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                parts.put(entry.getName(), zip.readAllBytes());
            }
            if (!parts.containsKey("xl/worksheets/sheet1.xml")) {
                return null;
            }
            List<String> shared = new ArrayList<>();
            if (parts.containsKey("xl/sharedStrings.xml")) {
                NodeList strings = xml(parts.get("xl/sharedStrings.xml")).getElementsByTagName("si");
                for (int i = 0; i < strings.getLength(); i++) {
                    shared.add(strings.item(i).getTextContent());
                }
            }
            NodeList rows = xml(parts.get("xl/worksheets/sheet1.xml")).getElementsByTagName("row");
            List<String> lines = new ArrayList<>();
            for (int i = 0; i < rows.getLength(); i++) {
                Element row = (Element) rows.item(i);
                int number = row.getAttribute("r").isEmpty() ? i + 1 : Integer.parseInt(row.getAttribute("r"));
                String[] cells = {"", "", "", ""};
                NodeList columns = row.getElementsByTagName("c");
                for (int j = 0; j < columns.getLength(); j++) {
                    Element cell = (Element) columns.item(j);
                    int column = cell.getAttribute("r").isEmpty() ? j : cell.getAttribute("r").charAt(0) - 'A';
                    if (column >= 0 && column < cells.length) {
                        cells[column] = "s".equals(cell.getAttribute("t"))
                                ? shared.get(Integer.parseInt(cell.getTextContent().trim())) : cell.getTextContent();
                    }
                }
                while (lines.size() < number) {
                    lines.add("");
                }
                lines.set(number - 1, String.join(",", cells));
            }
            return lines.toArray(new String[0]);
        } catch (IOException | ParserConfigurationException | SAXException | RuntimeException notAWorkbook) {
            return null;
        }
    }

    private static Document xml(byte[] part) throws IOException, ParserConfigurationException, SAXException {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(part));
    }

    /** A refusal with no rows named, as the app reads every refusal of an upload. */
    private static JsonObject refusal(JsonObject refusal) {
        refusal.add("failedRecords", new JsonArray());
        return refusal;
    }

    /** The customer's file with this id waiting to be submitted, or null. */
    private JsonObject waiting(JsonObject customer, String fileId) {
        for (JsonElement element : bulk().getAsJsonArray("files")) {
            JsonObject file = element.getAsJsonObject();
            if (text(file, "fileId").equals(fileId) && text(file, "customerNo").equals(text(customer, "customerNo"))
                    && text(file, "fileStatusCode").equals("1")) {
                return file;
            }
        }
        return null;
    }

    /**
     * Checks an uploaded file row by row and keeps it, waiting for its code; a file with bad rows is
     * refused with the reason of each.
     */
    private JsonObject upload(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject debit = Bank.ownAccount(customer, text(request, "debitAcct"));
        if (debit == null) {
            return refusal(error("32", "Choose one of your accounts to pay the file from."));
        }
        byte[] content = Base64.getDecoder().decode(text(request, "fileBase64"));
        String[] lines = "XLSX".equals(text(request, "fileType")) ? sheetLines(content)
                : new String(content, StandardCharsets.UTF_8).split("\r?\n");
        if (lines == null) {
            return refusal(error("41", "The file is not an Excel workbook."));
        }
        String currency = text(debit, "currency");
        int decimals = bank.currency(currency).get("decimals").getAsInt();
        boolean onUs = "1".equals(text(request, "uploadType"));
        JsonArray rows = new JsonArray();
        JsonArray failed = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (int n = 2; n <= lines.length; n++) {
            if (lines[n - 1].isBlank()) {
                continue;
            }
            String[] cells = (lines[n - 1] + ",,,").split(",", -1);
            String iban = cells[1].trim().replace(" ", "");
            JsonObject creditor = cliq.creditor(iban);
            BigDecimal amount;
            try {
                amount = new BigDecimal(cells[2].trim()).setScale(decimals, RoundingMode.HALF_UP);
            } catch (NumberFormatException | ArithmeticException notAnAmount) {
                amount = BigDecimal.ZERO;
            }
            String reason = creditor == null ? "the IBAN " + iban + " is not known to CliQ."
                    : onUs != text(creditor, "bic").equals(text(cliq.cliq(), "bic"))
                    ? (onUs ? iban + " is at another bank; this file is for payments inside the bank." : iban + " is an account of this bank; this file is for other banks.")
                    : amount.signum() <= 0 ? "the amount " + cells[2].trim() + " is not a positive amount." : null;
            if (reason != null) {
                JsonObject record = new JsonObject();
                record.addProperty("creditorAcct", iban);
                record.addProperty("creditorName", cells[0].trim());
                record.addProperty("amount", cells[2].trim());
                record.addProperty("faildReason", "Row " + n + ": " + reason);
                failed.add(record);
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("cdtrName", cells[0].trim());
            row.addProperty("cdtrAcct", iban);
            row.addProperty("amount", amount.toPlainString());
            row.addProperty("currency", currency);
            row.addProperty("rmtInfo", cells[3].trim());
            row.addProperty("txnStatusDesc", "Waiting");
            rows.add(row);
            total = total.add(amount);
        }
        if (failed.size() > 0) {
            JsonObject answer = error("40", "The file has rows that can't be paid.");
            answer.add("failedRecords", failed);
            return answer;
        }
        if (rows.isEmpty()) {
            return refusal(error("42", "The file holds no payments."));
        }
        if (Bank.available(debit).compareTo(total) < 0) {
            return refusal(Bank.notEnoughBalance());
        }
        String fileId = bank.reference();
        JsonObject file = new JsonObject();
        file.addProperty("fileId", fileId);
        file.addProperty("fileName", fileId + "." + text(request, "fileType").toLowerCase(Locale.ROOT));
        file.addProperty("customerNo", text(customer, "customerNo"));
        file.addProperty("date", LocalDate.now().toString());
        file.addProperty("uploadType", text(request, "uploadType"));
        file.addProperty("debitAcct", text(debit, "iban"));
        file.addProperty("currency", currency);
        file.addProperty("total", total.toPlainString());
        file.addProperty("remark", text(request, "remark"));
        file.addProperty("fileStatusCode", "1");
        file.addProperty("fileStatus", "Waiting for confirmation");
        file.add("rows", rows);
        bulk().getAsJsonArray("files").add(file);
        bank.sendCode(customer, text(request, "functionName"), "%s is your one-time code to pay the " + rows.size()
                + " payments of the file " + fileId + ", " + bank.money(total, currency) + " " + currency + ".");
        JsonObject answer = ok();
        answer.addProperty("fileName", text(file, "fileName"));
        answer.addProperty("thirdPartyFilePath", fileId);
        answer.addProperty("debitAccount", text(debit, "iban"));
        answer.addProperty("currency", currency);
        answer.addProperty("totalAmount", bank.money(total, currency));
        answer.addProperty("numberOfTransactions", String.valueOf(rows.size()));
        answer.addProperty("otpFlag", true);
        answer.add("failedRecords", new JsonArray());
        return answer;
    }

    /** Pays a waiting file with the code sent for it: the total is debited, each beneficiary of this bank credited. */
    private JsonObject submit(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        if (!bank.checkCode(customer, text(request, "functionName"), Bank.decode(text(request, "otpPass")))) {
            return refusal(error("12", "The one-time code is not correct."));
        }
        JsonObject file = waiting(customer, text(request, "thirdPartyFilePath"));
        if (file == null) {
            return refusal(error("43", "This file is no longer waiting to be paid."));
        }
        JsonObject debit = Bank.ownAccount(customer, text(file, "debitAcct"));
        BigDecimal total = new BigDecimal(text(file, "total"));
        if (Bank.available(debit).compareTo(total) < 0) {
            return refusal(Bank.notEnoughBalance());
        }
        bank.post(debit, total.negate(), "CliQ bulk payment, file " + text(file, "fileId"), text(file, "fileId"));
        for (JsonElement element : file.getAsJsonArray("rows")) {
            JsonObject row = element.getAsJsonObject();
            JsonObject credit = bank.account(text(row, "cdtrAcct"));
            if (credit != null) {
                bank.post(credit, bank.convert(new BigDecimal(text(row, "amount")), text(row, "currency"), text(credit, "currency")),
                        "CliQ payment from " + text(customer, "name"), text(file, "fileId"));
            }
            row.addProperty("txnStatusDesc", "Paid");
        }
        file.addProperty("fileStatusCode", "2");
        file.addProperty("fileStatus", "Paid");
        JsonObject answer = error("0", "The " + file.getAsJsonArray("rows").size() + " payments of the file " + text(file, "fileId")
                + " are sent: " + bank.money(total, text(file, "currency")) + " " + text(file, "currency") + " debited.");
        answer.add("failedRecords", new JsonArray());
        return answer;
    }

    /** The customer's files uploaded between the two dates (dd/MM/yyyy), newest first, with their state and rows. */
    private JsonObject inquiry(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        LocalDate from = LocalDate.parse(text(request, "fromDate"), DAY);
        LocalDate to = LocalDate.parse(text(request, "toDate"), DAY);
        JsonArray details = new JsonArray();
        JsonArray files = bulk().getAsJsonArray("files");
        for (int i = files.size() - 1; i >= 0; i--) {
            JsonObject file = files.get(i).getAsJsonObject();
            LocalDate day = LocalDate.parse(text(file, "date"));
            if (!text(file, "customerNo").equals(text(customer, "customerNo")) || day.isBefore(from) || day.isAfter(to)) {
                continue;
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("fileId", text(file, "fileId"));
            detail.addProperty("fileStatus", text(file, "fileStatus"));
            detail.addProperty("fileStatusCode", text(file, "fileStatusCode"));
            detail.addProperty("fileRemarks", day.format(DAY) + ": " + file.getAsJsonArray("rows").size() + " payments, "
                    + bank.money(new BigDecimal(text(file, "total")), text(file, "currency")) + " " + text(file, "currency")
                    + " from " + text(file, "debitAcct") + (text(file, "remark").isEmpty() ? "" : ", " + text(file, "remark")));
            detail.add("txnDetails", file.get("rows"));
            details.add(detail);
        }
        JsonObject answer = ok();
        answer.addProperty("customerId", text(customer, "customerNo"));
        answer.add("fileDetails", details);
        return answer;
    }
}
