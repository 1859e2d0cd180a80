package app.picker.bridge;

/**
 * The callback a gallery request (com.galvirex.imagegallery.library.model.GalleryRequest) carries
 * for its host; the request only holds it.
 */
public interface ResultCallback {
}
