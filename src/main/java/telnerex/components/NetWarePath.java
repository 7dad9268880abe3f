package telnerex.components;

/**
 * Converts NetWare paths between their forms. Callers lock the shared instance around each set
 * and get pair.
 * Mode 0, file system paths: native "VOLUME:dir/file" and encoded "VOLUME/dir/file".
 * Mode 1, directory (NDS) names: native "leaf.container.organization" (leaf first, dotted, with
 * optional type prefixes such as "CN=") and top-down "organization/container/leaf".
 */
public final class NetWarePath {

    private static final NetWarePath instance = new NetWarePath();

    private String nativePath = "";
    private String encodedPath = "";
    private String topDownPath = "";

    private NetWarePath() {
    }

    public static NetWarePath instance() {
        return instance;
    }

    /**
     * Sets the native form of a path of the mode.
     *
     * @return false, leaving the paths unchanged, when the text is not a path of the mode.
     */
    public boolean SetNativePath(String path, int mode) {
        if (path == null) {
            return false;
        }
        if (mode == 0) {
            int colon = path.indexOf(':');
            if (colon <= 0) {
                return false;
            }
            nativePath = path;
            encodedPath = path.substring(0, colon) + "/" + trimSlashes(path.substring(colon + 1));
            if (encodedPath.endsWith("/")) {
                encodedPath = encodedPath.substring(0, encodedPath.length() - 1);
            }
            return true;
        }
        String[] parts = path.split("\\.");
        StringBuilder topDown = new StringBuilder();
        for (int i = parts.length - 1; i >= 0; i--) {
            String part = parts[i].trim();
            if (part.length() == 0) {
                return false;
            }
            int eq = part.indexOf('=');
            if (topDown.length() > 0) {
                topDown.append('/');
            }
            topDown.append(eq >= 0 ? part.substring(eq + 1) : part);
        }
        nativePath = path;
        topDownPath = topDown.toString();
        return true;
    }

    /** Sets the encoded form of a file system path ("VOLUME/dir/file"). */
    public boolean SetEncodedPath(String path, int mode) {
        if (path == null || path.length() == 0) {
            return false;
        }
        String trimmed = trimSlashes(path);
        int slash = trimmed.indexOf('/');
        encodedPath = trimmed;
        nativePath = slash < 0 ? trimmed + ":" : trimmed.substring(0, slash) + ":" + trimmed.substring(slash + 1);
        return true;
    }

    /** Sets the top-down form of a directory name ("organization/container/leaf"). */
    public boolean SetTopDownPath(String path, int mode) {
        if (path == null || path.length() == 0) {
            return false;
        }
        String[] parts = trimSlashes(path).split("/");
        StringBuilder dotted = new StringBuilder();
        for (int i = parts.length - 1; i >= 0; i--) {
            if (dotted.length() > 0) {
                dotted.append('.');
            }
            dotted.append(parts[i]);
        }
        topDownPath = trimSlashes(path);
        nativePath = dotted.toString();
        return true;
    }

    public String GetNativePath() {
        return nativePath;
    }

    public String GetEncodedPath() {
        return encodedPath;
    }

    public String GetTopDownPath() {
        return topDownPath;
    }

    private static String trimSlashes(String path) {
        String p = path.replace('\\', '/');
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }
}
