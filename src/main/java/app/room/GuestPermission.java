/*
 * Guest role that needs no joined room and is not owner, so it uses RoomPermission.check as
 * inherited; any two GuestPermission instances compare equal and count as the same kind.
 */
package app.room;

public class GuestPermission extends RoomPermission {

    @Override
    public boolean isSameKind(RoomPermission another) {
        return another instanceof GuestPermission;
    }

    @Override
    public boolean equals(Object another) {
        if (another instanceof GuestPermission) {
            return true;
        }
        return super.equals(another);
    }

    @Override
    public boolean requiresRoomJoin() {
        return false;
    }

    @Override
    public boolean isOwner() {
        return false;
    }
}
