package app.net.request;

/**
 * Receives the status of the requests RequestManager holds (set with setStatusListener).
 */
public interface StatusListener {
}
