package telnerex.cte.net;

import java.rmi.RemoteException;

/**
 * An error the server answered with: its error code and message.
 */
public class CVRemoteExecption extends RemoteException
{
    private final int errorCode;

    public CVRemoteExecption( int errorCode, String message )
    {
        super( message );
        this.errorCode = errorCode;
    }

    public int getErrorId()
    {
        return errorCode;
    }
}
