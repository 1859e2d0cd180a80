// Stand-in for RongCloud IMLib's io.rong.imlib.AnnotationNotFoundException.
package io.rong.imlib;

/** Thrown by RongIMClient.registerMessageType for a class without @MessageTag. */
public class AnnotationNotFoundException extends Exception {
    public AnnotationNotFoundException(String message) {
        super(message);
    }
}
