package telnerex.components;

import java.util.Vector;

/**
 * The web server URLs of a client.
 */
public class WebserverUrlsDto {

    private Vector<String> urls = new Vector<String>();

    public Vector<String> getUrls() {
        return urls;
    }

    public void setUrls(Vector<String> urls) {
        this.urls = urls;
    }
}
