package app.net.request;

/**
 * Receives the data of the requests RequestManager holds (set with setDataListener / setListener).
 */
public interface DataListener {
}
