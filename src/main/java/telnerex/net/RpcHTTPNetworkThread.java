package telnerex.net;

import telnerex.cte.component.dock.IContext;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * A subclass of {@link NetworkThread} that reads messages over HTTP-RPC.
 */
public final class RpcHTTPNetworkThread extends NetworkThread
{

   public RpcHTTPNetworkThread(IContext context){
          super(context);
   }

   public RpcHTTPNetworkThread(IContext context,Socket socket) throws IOException{
          super(context,socket);
   }

   /**
    * Read the 20 byte RpcHTTP message protocol header from the socket and
    * translate the header info into the instance variables type, size,
    * commCellIdForGUM, sqn and subType.
    */
   protected void readMessageHeader () throws IOException {
        // First, read the header data
        byte[] header = new byte[20];
        // Blocks until all 20 bytes arrive, and throws EOFException if the stream ends first.
        socketInputStream.readFully (header, 0, 20);

        // Now extract the data from the header
        DataInputStream headerStream = new DataInputStream (
                                          new ByteArrayInputStream(header));

        // Five big-endian ints in the order type, length, CommCell id, sequence number, subtype.
        type           = headerStream.readInt();
        // the transmitted length includes 12 header bytes
        size           = headerStream.readInt() - 12;
        commCellIdForGUM  = headerStream.readInt();
        sqn            = headerStream.readInt();
        subType        = headerStream.readInt();

        headerStream.close();
   }

}
