/*
 * Stand-in for the bank's back end (not the real bank): what screens of every area ask after
 * sign-in: whether the customer may use a function (the drawer, menus and account actions ask
 * before opening a screen), the text tables of one table number, and the texts by data mode
 * (terms and rules), all from the seed.
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import static bank.Bank.error;
import static bank.Bank.ok;
import static bank.Bank.text;

final class CommonEndpoints {

    private final Bank bank;

    CommonEndpoints(Bank bank) {
        this.bank = bank;
    }

    void addTo(Map<String, BankServer.Endpoint> routes) {
        routes.put("clientAuthority/getClientAuthorityN", this::authority);
        routes.put("textTab/getTextTabNo", this::textTable);
        routes.put("textTab/getSystemInfoDB", this::systemInfo);
    }

    /** "0" when the seed's authorities of the customer (the default set when he has none of his own) hold the function code; otherwise refused. */
    private JsonObject authority(JsonObject request) {
        JsonObject customer = bank.sessionCustomer(request);
        if (customer == null) {
            return Bank.sessionEnded();
        }
        JsonObject authorities = bank.seed.getAsJsonObject("authorities");
        String userId = text(customer, "userId");
        JsonArray allowed = authorities.getAsJsonArray(authorities.has(userId) ? userId : "default");
        if (!allowed.contains(new JsonPrimitive(text(request, "functionName")))) {
            return error("77", "This function is not allowed for your account.");
        }
        return ok();
    }

    /** The entries of one text table (tabId): the code as tabEng, the wording of the request's language. */
    private JsonObject textTable(JsonObject request) {
        JsonArray entries = new JsonArray();
        for (JsonElement element : bank.rows("textTabs", "tabId", text(request, "tabId"))) {
            JsonObject row = element.getAsJsonObject();
            JsonObject entry = new JsonObject();
            entry.addProperty("tabEng", text(row, "tabEnt"));
            entry.addProperty("description", text(row, "2".equals(text(request, "lang")) ? "description" : "desEng"));
            entries.add(entry);
        }
        JsonObject answer = ok();
        answer.add("textTabDt", entries);
        return answer;
    }

    /** The text of one data mode (terms, password rules), as the seed's systemInfo holds it. */
    private JsonObject systemInfo(JsonObject request) {
        JsonObject answer = new JsonObject();
        answer.add("text", bank.seed.getAsJsonObject("systemInfo").get(text(request, "dataMode")));
        return answer;
    }
}
