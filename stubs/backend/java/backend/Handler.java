/*
 * Stand-in for the app's backend, which can't be had (test and start-command code only): one
 * endpoint. It reads the request and the store and answers with what the caller's bean reads.
 */
package backend;

public interface Handler {

    /**
     * Returns the answer: a String is sent as it is, anything else (a map from Backend.map, a
     * list, a small class) as JSON written by Gson, its keys being the bean's field names.
     */
    Object handle(Request request) throws Exception;
}
