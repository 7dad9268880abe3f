package telnerex.cte.webproxy;

/**
 * Where the console reaches the web proxy service that relays its connection over HTTP
 * (-userpc=true); -webproxy=URL overrides it.
 */
public interface WebProxyAccessConstants
{
    String WEB_SERVICE_HTTP_SERVER = "http://localhost/webproxy/rpc";
}
