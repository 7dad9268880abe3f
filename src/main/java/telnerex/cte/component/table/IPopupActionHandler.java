/*
 * Callback receiving an action type string and the popup raising it.
 */
package telnerex.cte.component.table;

public interface IPopupActionHandler {

    void performAction(String type, IPopup table);

}
