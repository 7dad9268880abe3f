package telnerex.jobmanager;

/**
 * One attempt of a job: its number, phase, status and times.
 */
public interface IJobAttempt {

    int getAttemptNumber();

    String getPhase();

    String getStatus();

    int getStartTime();

    int getEndTime();
}
