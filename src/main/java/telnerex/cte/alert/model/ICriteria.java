package telnerex.cte.alert.model;

import java.util.List;

import telnerex.cte.net.IdNameItem;

/**
 * A criterion an alert type offers (AlertType.getAvailCriteriaList), as the alert server object
 * describes it.
 */
public interface ICriteria
{
    /**
     * @return the criterion's id and text; the text may hold input places {0}, {1} ... that
     *         index getInputs()
     */
    IdNameItem getCriterta();

    List<AlertCriteria.CriteriaInput> getInputs();

    boolean isDefaultSelection();

    boolean isCompositeCriteria();

    /**
     * @return the reporting option bits the criterion allows (AlertConstants report criteria flags)
     */
    int getReportOption();

    /**
     * @return the reporting option bits the criterion allows for escalation
     */
    int getEscalateReportOption();

    /**
     * @return the message tokens (IdIdNameItem, second id = token type bits)
     */
    List getTokenList();

    int getReportId();

    String getAlertValue();
}
