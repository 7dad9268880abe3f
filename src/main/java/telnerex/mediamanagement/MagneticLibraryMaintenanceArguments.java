package telnerex.mediamanagement;

/**
 * One maintenance setting of a magnetic library: which setting and its value.
 */
public class MagneticLibraryMaintenanceArguments {

    private final int argumentType;
    private final int value;

    public MagneticLibraryMaintenanceArguments(int argumentType, int value) {
        this.argumentType = argumentType;
        this.value = value;
    }

    public int getArgumentType() {
        return argumentType;
    }

    public int getValue() {
        return value;
    }
}
