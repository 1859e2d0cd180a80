/*
 * Names nine fixed int values: seven are literal compile-time constants, while gif_icon and
 * gif_label are blank finals that the static block assigns once when the class initializes.
 */
package app.res5;

public final class ConfigIds {

    public static final int BT_API_IMAGE_DOMAIN_ON_LINE = 2130903040;
    public static final int FT_API_IMAGE_DOMAIN_ON_LINE = 2130903041;
    public static final int appDomainBranchTest = 2130903042;
    public static final int appDomainRequestUrlOffLine = 2130903043;
    public static final int appDomainRequestUrlOnLine = 2130903044;
    public static final int ftDomainRequestUrlOffLine = 2130903047;
    public static final int ftDomainRequestUrlOnline = 2130903048;
    /**
     * Because it is not a constant variable, it cannot be used as a switch case label.
     */
    public static final int gif_icon;
    public static final int gif_label;

    static {
        gif_icon = 2130903049;
        gif_label = 2130903050;
    }
}
