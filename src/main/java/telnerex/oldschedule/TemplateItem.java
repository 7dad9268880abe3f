package telnerex.oldschedule;

import telnerex.net.IdNameItem;

/**
 * A schedule template (schedule policy) of the legacy scheduler as it is written in item 3809:
 * its id and name, type, status, application type and description.
 */
public class TemplateItem {
    public IdNameItem templateIdName = new IdNameItem(0, "");
    public IdNameItem appTypeIdName = null;
    public String description = "";
    public int status;
    private int type;

    public TemplateItem() {
    }

    public TemplateItem(IdNameItem templateIdName, int type) {
        this.templateIdName = templateIdName;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return templateIdName.getName();
    }
}
