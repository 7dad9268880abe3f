package telnerex.components;

import telnerex.bizdata.DataServiceFactory;
import telnerex.sys.RuntimeContext;

/**
 * Names of application (agent) types, as the CommServe lists them.
 */
public final class AppTypesUtil {

    private AppTypesUtil() {
    }

    /** @return the name of the agent type, or null when the id is unknown. */
    public static String getAppTypeName(int appTypeId) {
        return DataServiceFactory.getInstance(RuntimeContext.instance().getMasterCSContext())
                .getDataService().getAppTypeName(appTypeId);
    }
}
