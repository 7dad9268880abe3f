/*
 * Filter that accepts every monitor table entry, reports itself as the show-all filter and
 * displays the localized Show All Pairs label.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.i18n.CVResourceBundle;

public class ShowAllFilter extends AbstractFilter {
  
  private static final String SHOW_ALL_PAIRS = CVResourceBundle.getStringBank("FilereplS", "Show_All_Pairs");

  public boolean matches(MonitorTableEntry mte) {
  
    return true;
  }
  
  public String toString() {
  
    return SHOW_ALL_PAIRS;
  }
  
  public boolean isShowAllFilter() {
  
    return true;
  }
}
