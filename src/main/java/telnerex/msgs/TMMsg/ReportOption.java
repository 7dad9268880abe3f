/*
 * Bean combining a ReportComputerSelection and a ReportCommonOption. Both are created empty on
 * first read, so callers can chain calls such as
 * getCommonOpt().setReportTemplateType(ReportTemplateType.Native) without null checks. Setters
 * notify property change listeners under the names in Fields.
 */
package telnerex.msgs.TMMsg;

import com.jgoodies.binding.beans.Model;

import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

@TagId(value = 12)
@Id(value = 11264972)
public class ReportOption extends Model {
    protected ReportComputerSelection computerSelectionList = null;
    protected ReportCommonOption commonOpt = null;

    public ReportOption() {
    }

    /**
     * Changes made inside the returned nested bean fire events only on that bean, not on this
     * ReportOption.
     */
    public ReportComputerSelection getComputerSelectionList() {
        if (computerSelectionList == null) {
            computerSelectionList = new ReportComputerSelection();
        }
        return computerSelectionList;
    }

    public void setComputerSelectionList(ReportComputerSelection computerSelectionList) {
        Object oldValue = this.computerSelectionList;
        this.computerSelectionList = computerSelectionList;
        firePropertyChange(Fields.COMPUTER_SELECTION_LIST, oldValue, this.computerSelectionList);
    }

    public ReportCommonOption getCommonOpt() {
        if (commonOpt == null) {
            commonOpt = new ReportCommonOption();
        }
        return commonOpt;
    }

    /**
     * Replacing commonOpt reports the old and new objects; a null argument makes the next
     * getCommonOpt build a fresh default.
     */
    public void setCommonOpt(ReportCommonOption commonOpt) {
        Object oldValue = this.commonOpt;
        this.commonOpt = commonOpt;
        firePropertyChange(Fields.COMMON_OPT, oldValue, this.commonOpt);
    }

    public static interface Fields {
        public static final String COMPUTER_SELECTION_LIST = "computerSelectionList";
        public static final String COMMON_OPT = "commonOpt";
    }
}
