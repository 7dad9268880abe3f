package telnerex.ida.filerepl.monitor;

import telnerex.ida.filerepl.StateSubState;

/**
 * One replication attempt of a pair, as the replication monitor shows it: data and files to
 * transfer and transferred, state, attempt number, start, end and elapsed time, throughput and
 * why it stopped or failed.
 */
public class CDRAttempt {

    private long dataTransferred;
    private long dataToTransfer;
    private long numberOfFilesTransferred;
    private long filesTransferred;
    private StateSubState state;
    private int attempt;
    private int startTime;
    private int endTime;
    private int elapsedTime;
    private int throughput;
    private int abortReason;
    private String failureReason = "";

    public long getDataTransferred() { return dataTransferred; }
    public void setDataTransferred(long dataTransferred) { this.dataTransferred = dataTransferred; }
    public long getDataToTransfer() { return dataToTransfer; }
    public void setDataToTransfer(long dataToTransfer) { this.dataToTransfer = dataToTransfer; }
    public long getNumberOfFilesTransferred() { return numberOfFilesTransferred; }
    public void setNumberOfFilesTransferred(long n) { this.numberOfFilesTransferred = n; }
    public long getFilesTransferred() { return filesTransferred; }
    public void setFilesTransferred(long filesTransferred) { this.filesTransferred = filesTransferred; }
    public StateSubState getState() { return state; }
    public void setState(StateSubState state) { this.state = state; }
    public int getAttempt() { return attempt; }
    public void setAttempt(int attempt) { this.attempt = attempt; }
    public int getStartTime() { return startTime; }
    public void setStartTime(int startTime) { this.startTime = startTime; }
    public int getEndTime() { return endTime; }
    public void setEndTime(int endTime) { this.endTime = endTime; }
    public int getElapsedTime() { return elapsedTime; }
    public void setElapsedTime(int elapsedTime) { this.elapsedTime = elapsedTime; }
    public int getThroughput() { return throughput; }
    public void setThroughput(int throughput) { this.throughput = throughput; }
    public int getAbortReason() { return abortReason; }
    public void setAbortReason(int abortReason) { this.abortReason = abortReason; }
    public String getFailureReason() { return failureReason; }
    public void setFailureReason(String failureReason) { this.failureReason = failureReason; }
}
