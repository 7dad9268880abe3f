package telnerex.ida.filerepl.monitor;

/**
 * Inherits compareTo, so it compares equal to every other filter.
 */
public class ShowAllFilter extends AbstractFilter {
  
  private static final String SHOW_ALL_PAIRS = null;

  public boolean matches(MonitorTableEntry mte) {
  
    return false;
  }
  
  public String toString() {
  
    return null;
  }
  
  public boolean isShowAllFilter() {
  
    return false;
  }
}
