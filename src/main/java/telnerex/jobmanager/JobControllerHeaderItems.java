package telnerex.jobmanager;

/**
 * The header and counter items of the job controller's replies (job summary and job details).
 */
public class JobControllerHeaderItems {

    /** Header of an admin job's details. */
    public static class JobDetailCommonAdminHeaderNewItem {
        public long jobId;
        public int attemptStartTime;
        public int startTime;
        public String elapsedTime = "";
        public String name = "";
    }

    /** Header of a job of the job controller list: id, attempt start, priority, start, elapsed time and name. */
    public static class JobSummaryHeaderNewItem {
        public long jobId;
        public int attemptStartTime;
        public int priority;
        public int startTime;
        public String elapsedTime = "";
        public String name = "";
    }

    /** Header of an index restore job's details. */
    public static class JobDetailIndexRstHeaderNewItem {
        public long jobId;
        public int startTime;
        public String name = "";
    }

    /** Header of a data aging job's details. */
    public static class JobDetailArchivePruneHeaderNewItem {
        public long jobId;
        public int state;
        public int forecast;
        public int startTime;
        public String name = "";
    }

    /** Header of a disaster recovery backup job's details. */
    public static class JobDetailDRBackupHeaderNewItem {
        public long jobId;
        public int state;
        public int level;
        public int setCnt;
        public int notused;
        public int startTime;
        public String name = "";
    }

    /** Counters of a backup job's details. */
    public static class JobDetailBackupHeaderNewItem {
        public long jobId;
        public long filesTotal;
        public long filesCopied;
        public long foldersCopied;
        public long filesError;
        public long bytesUncompressed;
        public long bytesCompressed;
        public long transferSize;
        public long currentBytesUncompressed;
        public long currentBytesCompressed;
        public int percentDone;
        public int numberOfStreams;
        public int numberOfAttempts;
        public int backupLevel;
        public int clientStartTime;
        public String elapsedTime = "";
        public String backpack = "";
    }

    /** Counters of a restore job's details. */
    public static class JobDetailRestoreHeaderNewItem {
        public long jobId;
        public long numSuccess;
        public long totalSuccess;
        public long totalFailures;
        public long totalSkipped;
        public long bytesCompressed;
        public long totalBytesCompressed;
        public long bytesUncompressed;
        public long totalBytesUncompressed;
        public long totalFilesToXfer;
        public int srcClientId;
        public int destClientId;
        public int percentDone;
        public int numberOfAttempts;
        public String elapsedTime = "";
    }

    /** Id and type of an admin job. */
    public static class JobDetailAdminHeaderNewItem {
        public long jobID;
        public int jobType;
    }

    /** Scan and backup failure counts of a backup job. */
    public static class JobDetailBackupFailuresItem {
        public int scanFileFailures;
        public int scanFolderFailures;
        public int backupFileFailures;
        public int backupFolderFailures;
    }

    /** Content indexing counters of a job. */
    public static class JobDetailContentIdxCountersItem {
        public int ciFilesIndexed;
        public int ciFilesFailedToIndex;
        public int ciFilesSkippedForIndex;
        public int dummy;
        public long ciCntIdxDbSize;
    }
}
