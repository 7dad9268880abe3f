package telnerex.net;

/**
* if anyone wants to decode the xml as they go
* they should implement this as well
*/
public interface XMLResponseReceiver
{
  public void processResponse( Object obj);
  public void responseComplete();
}
