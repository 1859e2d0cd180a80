/*
 * Holds four named int constants; icon_logo alone is a blank final, set in the static block.
 */
package app.res4;

public final class DrawableRes {
    public static final int ic_delete_selector = 2131623936;
    public static final int ic_launcher = 2131623937;
    public static final int ic_launcher_round = 2131623938;
    public static final int icon_logo;

    static {
        icon_logo = 2131623939;
    }
}
