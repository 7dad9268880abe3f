package telnerex.oldschedule.ida.common.restore.net;

/**
 * The time-based index-free restore choice that RestoreOptionsArgument carries; no caller reads
 * any of its settings yet.
 */
public class TimeBasedIndexFreeRestoreOption {
}
