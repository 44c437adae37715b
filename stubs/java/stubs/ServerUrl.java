/*
 * Stand-in setting, not part of any library: the one place that reads the Java system property
 * "server.url" (e.g. http://127.0.0.1:8089). When it is set, every URL that the stand-ins send
 * goes to that base instead of the host the code names, keeping the URL's path (its repeated
 * slashes made one) and query.
 */
package stubs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServerUrl {

    /** Scheme and authority (host and port) of an absolute URL. */
    private static final Pattern ORIGIN = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*");

    /**
     * Replaces the scheme, host and port of the URL with the base set in "server.url", and repeated
     * slashes in its path with one ("//api/..." is "/api/..."). Unset, or for a URL with no scheme,
     * the URL is returned as it is.
     */
    public static String rewrite(String url) {
        String base = System.getProperty("server.url");
        if (url == null || base == null || base.length() == 0) {
            return url;
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        Matcher matcher = ORIGIN.matcher(url);
        if (!matcher.find()) {
            return url;
        }
        String rest = url.substring(matcher.end());
        String path = rest.split("[?#]", 2)[0];
        return base + path.replaceAll("/{2,}", "/") + rest.substring(path.length());
    }
}
