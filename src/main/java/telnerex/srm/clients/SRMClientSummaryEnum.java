package telnerex.srm.clients;

import telnerex.i18n.CVResourceBundle;
import telnerex.reports.components.SRMSummaryColumn;

/**
 * The columns of the process and service tables of an SRM client summary; each names its header
 * in the "SrmS" string bank.
 */
public enum SRMClientSummaryEnum implements SRMSummaryColumn {
    COMPUTER,
    PROCESS_IMAGE_NAME,
    PROCESS_PID,
    PROCESS_SESSION_ID,
    PROCESS_CPU_TIME,
    PROCESS_CPU_USAGE,
    PROCESS_MEMORY_USAGE,
    PROCESS_USER_NAME,
    PROCESS_BASE_PRIORITY,
    PROCESS_HANDLES,
    PROCESS_THREADS,
    PROCESS_IO_WRITE_BYTES,
    PROCESS_IO_READ_BYTES,
    PROCESS_IO_OTHER_BYTES,
    UNIX_COMPUTER,
    UNIX_PROCESS_IMAGE_NAME,
    UNIX_PROCESS_PID,
    UNIX_PROCESS_CPU_TIME,
    UNIX_PROCESS_CPU_USAGE,
    UNIX_PROCESS_VIRTUAL_MEMORY_SIZE,
    UNIX_PROCESS_USER_NAME,
    SERVICE_NAME,
    SERVICE_STATE,
    SERVICE_START_UP_TYPE,
    SERVICE_LOG_ON;

    public String toString() {
        return CVResourceBundle.getStringBank("SrmS", name());
    }
}
