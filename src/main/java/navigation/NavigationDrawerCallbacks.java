package navigation;

/**
 * The navigation drawer's callback type. The drawer fragment handles its own item taps, so it
 * declares nothing yet.
 */
public interface NavigationDrawerCallbacks {
}
