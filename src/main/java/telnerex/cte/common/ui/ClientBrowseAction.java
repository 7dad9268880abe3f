package telnerex.cte.common.ui;

import javax.swing.AbstractAction;

import telnerex.cte.component.dock.IContext;

/**
 * Browses a client's file system and publishes the picked path as the bound property "srcPath".
 * The console supplies the browsing (Application loads telnerex.client.clientbrowse.ClientBrowseAction).
 */
public abstract class ClientBrowseAction extends AbstractAction implements BrowsePath
{
    protected IContext context;
    protected boolean dirOnly;
    private Object srcPath;

    public IContext getContext()
    {
        return context;
    }

    public void setContext( IContext context )
    {
        this.context = context;
    }

    public boolean isDirOnly()
    {
        return dirOnly;
    }

    public void setDirOnly( boolean dirOnly )
    {
        this.dirOnly = dirOnly;
    }

    public Object getSrcPath()
    {
        return srcPath;
    }

    public void setSrcPath( Object path )
    {
        Object old = srcPath;
        srcPath = path;
        firePropertyChange( "srcPath", old, path );
    }
}
