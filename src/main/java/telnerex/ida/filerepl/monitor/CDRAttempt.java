/*
 * Plain mutable holder for one replication attempt, filled through its setters.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.ida.filerepl.StateSubState;

/**
 * One replication attempt of a pair, as the replication monitor shows it: data and files to
 * transfer and transferred, state, attempt number, start, end and elapsed time, throughput and
 * why it stopped or failed.
 */
public class CDRAttempt {

    /**
     * Amounts are long, so totals beyond the int range fit (3,000,000,000 does, which an int
     * cannot hold); all start at 0.
     */
    private long dataTransferred;
    private long dataToTransfer;
    private long numberOfFilesTransferred;
    private long filesTransferred;
    /**
     * Null until setState is called, unlike ReplicationPairData, whose state starts as 0/0.
     */
    private StateSubState state;
    private int attempt;
    /**
     * Times, throughput and abort reason are ints and read 0 until set.
     */
    private int startTime;
    private int endTime;
    private int elapsedTime;
    private int throughput;
    private int abortReason;
    /**
     * Starts empty rather than null.
     */
    private String failureReason = "";

    public void setDataTransferred(long dataTransferred) { this.dataTransferred = dataTransferred; }
    public void setDataToTransfer(long dataToTransfer) { this.dataToTransfer = dataToTransfer; }
    /**
     * numberOfFilesTransferred and filesTransferred are separate fields with separate setters;
     * only filesTransferred has a getter.
     */
    public void setNumberOfFilesTransferred(long n) { this.numberOfFilesTransferred = n; }
    public void setFilesTransferred(long filesTransferred) { this.filesTransferred = filesTransferred; }
    public StateSubState getState() { return state; }
    public void setState(StateSubState state) { this.state = state; }
    public void setAttempt(int attempt) { this.attempt = attempt; }
    public int getAttempt() { return attempt; }
    public long getDataTransferred() { return dataTransferred; }
    public long getDataToTransfer() { return dataToTransfer; }
    public long getFilesTransferred() { return filesTransferred; }
    public int getStartTime() { return startTime; }
    public void setStartTime(int startTime) { this.startTime = startTime; }
    public int getEndTime() { return endTime; }
    public void setEndTime(int endTime) { this.endTime = endTime; }
    public void setElapsedTime(int elapsedTime) { this.elapsedTime = elapsedTime; }
    public void setThroughput(int throughput) { this.throughput = throughput; }
    public void setAbortReason(int abortReason) { this.abortReason = abortReason; }
    public void setFailureReason(String failureReason) { this.failureReason = failureReason; }
}
