package telnerex.client;

/**
 * Whether the console shows the client views changed for clients migrated to OSSV (Open Systems
 * SnapVault) NAS backups. The console has no such migration mode, so NAS clients keep the views
 * of their own OS.
 */
public final class OSSVMigrationUtil {

    private OSSVMigrationUtil() {
    }

    public static boolean isUIChangeNeeded() {
        return false;
    }
}
