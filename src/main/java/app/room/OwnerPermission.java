/*
 * Owner role that needs no joined room; isSameKind also compares isOwner values, and this class
 * returns true for isOwner.
 */
package app.room;

public class OwnerPermission extends RoomPermission {

    @Override
    public boolean isSameKind(RoomPermission another) {
        return another instanceof OwnerPermission && ((OwnerPermission) another).isOwner() == isOwner();
    }

    @Override
    public boolean requiresRoomJoin() {
        return false;
    }

    @Override
    public boolean isOwner() {
        return true;
    }
}
