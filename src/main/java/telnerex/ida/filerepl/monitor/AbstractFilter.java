package telnerex.ida.filerepl.monitor;

/**
 * Decides for each MonitorTableEntry whether it passes. isShowAllFilter defaults to false.
 */
public abstract class AbstractFilter implements Comparable<AbstractFilter> {
  public abstract boolean matches(MonitorTableEntry mte);

  public boolean isShowAllFilter() {
    return false;
  }

  /**
   *  All filters compare as equal unless a subclass overrides this method.
   */
  public int compareTo(AbstractFilter o) {
  
    return 0;
  }
}
