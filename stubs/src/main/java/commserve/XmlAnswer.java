// Stand-in CommServe (stubs/): the answer to one XML message class. Not the real server.
package commserve;

/**
 * Answers an XML request (subtype 9000 or 9050): gets the decoded message and returns the response
 * message, which goes back XML-encoded before the end; null sends the end alone. A thrown
 * CommServe.Refused goes back as the generic error reply.
 */
public interface XmlAnswer {
    Object answer(Request request, Object message) throws Exception;
}
