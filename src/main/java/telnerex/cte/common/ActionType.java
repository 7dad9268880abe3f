/*
 * Lists the kinds of action the code can request, each with a mode flag, a group number and an
 * optional list of sub-actions. A mode of 1 marks a toggle action, and a non-null sub-action list
 * marks a choice button. Every constant here uses either the no-argument or the one-int
 * constructor.
 */
package telnerex.cte.common;

public enum ActionType {
    Save,
    Email,
    Print,
    Filter(1),
    Paragraph(1),
    Find(1),
    Forward,
    Back,
    Properties,
    Pin(1),
    CalenderMode,
    Policy_WithAssociation(1),
    Policy_WithSubTasks(1),
    Separator,
    Separator_Vertical,
    Preview(1),
    Filter_Schedule,
    Export;

    private int mode;

    private int group; 

    private ActionType[] subActionTypes;

    private ActionType () {

    }

    private ActionType(int type) {
        this.mode = type;
    }

    private ActionType(int type, int group) {
        this.mode = type;
        this.group = group;
    }

    private ActionType(ActionType... subActionTypes) {
        this.subActionTypes = subActionTypes;
    }

    public boolean isToggle(){
        // Only constants built with 1, such as Pin(1), return true. Save keeps the default mode 0
        // and returns false.
        return mode == 1;
    }

    public int getGroup(){
        return group;
    }

    public ActionType[] getSubActionTypes() {    
        return subActionTypes;
    }

    public boolean isChoiceButton() {
        // Constants built without sub-actions keep the default null, so they return false.
        return (subActionTypes != null);
    }

}
