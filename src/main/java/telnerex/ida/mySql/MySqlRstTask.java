package telnerex.ida.mySql;

/**
 * A MySQL restore job as the old restore wizard hands it on. The restore options themselves travel in the restore option data.
 */
public class MySqlRstTask {
}
