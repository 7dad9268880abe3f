package telnerex.cte.common;

/**
 * Something the user can edit: it knows whether it was changed and tells its listeners.
 */
public interface IMutable
{
    boolean isDirty();

    void setDirty( boolean dirty );

    void addMutableListener( IMutableListener l );

    void removeMutableListener( IMutableListener l );
}
