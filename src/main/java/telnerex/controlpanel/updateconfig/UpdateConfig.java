package telnerex.controlpanel.updateconfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The software update (patch) configuration of the CommCell, as named settings, sent with
 * IGUIServer.setPatchConfiguration. Its text form, which a generic request carries, is
 * "name=value" pairs separated by ';'.
 */
public class UpdateConfig {

    private final Map<String, String> settings = new LinkedHashMap<String, String>();

    public String get(String name) {
        return settings.get(name);
    }

    public void set(String name, String value) {
        settings.put(name, value);
    }

    public String toString() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> setting : settings.entrySet()) {
            text.append(text.length() == 0 ? "" : ";").append(setting.getKey()).append('=').append(setting.getValue());
        }
        return text.toString();
    }
}
