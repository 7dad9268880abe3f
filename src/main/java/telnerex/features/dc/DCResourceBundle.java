package telnerex.features.dc;

import java.util.ResourceBundle;

/**
 * The messages of the data classification (DC) clients, looked up by their numeric id
 * (RuntimeContext.geti18nDcClient). They come from the console's message bundle; an id it lacks
 * shows as "Message :: id".
 */
public final class DCResourceBundle {

    private static final DCResourceBundle instance = new DCResourceBundle();

    private ResourceBundle clientBundle;

    private DCResourceBundle() {
    }

    public static DCResourceBundle instance() {
        return instance;
    }

    public synchronized ResourceBundle getClientBundle() {
        if (clientBundle == null) {
            clientBundle = ResourceBundle.getBundle("telnerex.i18n.MessagesBundle");
        }
        return clientBundle;
    }
}
