// Stand-in CommServe (stubs/): the answer to one kind of request. Not the real server.
package commserve;

/** Answers a request: writes its reply frames through the request. */
public interface Answer {
    void answer(Request request) throws Exception;
}
