// Stand-in for PermissionsDispatcher's PermissionRequest (the served 4.x is built on AndroidX,
// which this build has not; 2.x/3.x are not served).
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
