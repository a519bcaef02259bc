/*
 * Holds one drawer entry's title, target screen class, icon resource and function code, all fixed
 * at construction and read back through plain getters.
 */
package navigation;

/**
 * One entry of the navigation drawer: a group heading (with an icon) or an entry inside a group,
 * with the screen it opens and the function code the bank authorizes it by.
 */
public class DrawerMenuItem {

    /**
     * The key DrawerMenuAdapter looks a group's entries up by, so a group title must match its key
     * in that map exactly.
     */
    private final String title;
    private final Class<?> targetClass;
    private final int icon;
    private final String functionCode;

    /**
     * An entry without an icon. header tells a group heading from an entry inside a group; the
     * drawer's adapter knows which is which by position, so it is not kept.
     */
    public DrawerMenuItem(String title, boolean header, Class<?> targetClass, String functionCode) {
        // Passes icon 0, the value getIcon reports for no icon.
        this(title, header, targetClass, 0, functionCode);
    }

    public DrawerMenuItem(String title, boolean header, Class<?> targetClass, int icon, String functionCode) {
        this.title = title;
        this.targetClass = targetClass;
        this.icon = icon;
        this.functionCode = functionCode;
    }

    public String getTitle() {
        return title;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    /**
     * A drawable resource id, or 0 for none.
     */
    public int getIcon() {
        return icon;
    }

    public String getFunctionCode() {
        return functionCode;
    }
}
