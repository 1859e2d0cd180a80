// Stand-in for the LianLian pay SDK's result parser (the SDK is not served): reads the result
// string a payer delivers; text that is not a JSON object gives an empty object.
package app.module.lib.pay.gateway.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

    public static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }
}
