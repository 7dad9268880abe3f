/*
 * Bean holding one ReportTemplateType that has no default, so getReportTemplateType returns null
 * until a value is set. Setting it notifies property change listeners.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 14572540)
public class ReportCommonOption extends Model {
    protected ReportTemplateType reportTemplateType = null;

    public ReportCommonOption() {
    }

    /**
     * There is no lazy default here, so callers must handle null.
     */
    public ReportTemplateType getReportTemplateType() {
        return reportTemplateType;
    }

    public void setReportTemplateType(ReportTemplateType reportTemplateType) {
        Object oldValue = this.reportTemplateType;
        this.reportTemplateType = reportTemplateType;
        firePropertyChange(Fields.REPORT_TEMPLATE_TYPE, oldValue, this.reportTemplateType);
    }

    public static interface Fields {
        public static final String REPORT_TEMPLATE_TYPE = "reportTemplateType";
    }
}
