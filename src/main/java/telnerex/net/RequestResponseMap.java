package telnerex.net;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps a request message type to the message type of its reply, as GUIMessageConstants names
 * them: a request MSG_X (or MSG_GET_X) is answered by MSG_X_RETURN, X_RETURN or GET_X_RETURN.
 * Used to simulate replies when AbstractGUIServer.debug is on.
 */
public final class RequestResponseMap {

    private static RequestResponseMap instance;

    private final Map<Integer, Integer> responses = new HashMap<Integer, Integer>();

    private RequestResponseMap() {
        Map<String, Integer> constants = new HashMap<String, Integer>();
        for (Field field : GUIMessageConstants.class.getFields()) {
            if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
                try {
                    constants.put(field.getName(), field.getInt(null));
                } catch (IllegalAccessException e) {
                    // public constants of an interface are always readable
                }
            }
        }
        for (Map.Entry<String, Integer> entry : constants.entrySet()) {
            String name = entry.getKey();
            if (!name.startsWith("MSG_") || name.endsWith("_RETURN")) {
                continue;
            }
            String bare = name.substring(4);
            String[] candidates = {name + "_RETURN", bare + "_RETURN",
                    bare.startsWith("GET_") ? bare.substring(4) + "_RETURN" : null};
            for (String candidate : candidates) {
                if (candidate != null && constants.containsKey(candidate)) {
                    responses.put(entry.getValue(), constants.get(candidate));
                    break;
                }
            }
        }
    }

    public static synchronized RequestResponseMap getInstance() {
        if (instance == null) {
            instance = new RequestResponseMap();
        }
        return instance;
    }

    /**
     * @return the reply message type of the request type, or 0 when none is known.
     */
    public int getResponse(int requestType) {
        Integer response = responses.get(requestType);
        return response == null ? 0 : response.intValue();
    }
}
