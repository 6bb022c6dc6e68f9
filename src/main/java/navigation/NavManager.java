package navigation;

/**
 * Holds the app's page navigator.
 */
public final class NavManager {

    private static final NavManager instance = new NavManager();

    private final Navigator navigator = new Navigator();

    private final PageProvider provider = new PageProvider();

    private NavManager() {
    }

    public static NavManager getInstance() {
        return instance;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public PageProvider getProvider() {
        return provider;
    }
}
