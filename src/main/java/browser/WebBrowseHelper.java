package browser;

import android.content.Context;

import router.ArouterHelper;

/**
 * Holds the launcher that opens the app's web browser page (/nima/website).
 */
public final class WebBrowseHelper {

    public interface Launcher {
        void launch(Context context);
    }

    private static final WebBrowseHelper instance = new WebBrowseHelper();

    // The router starts the page from the application context when the route is found.
    private final Launcher launcher = context -> ArouterHelper.getInstance().build("/nima/website").navigation();

    public static WebBrowseHelper getInstance() {
        return instance;
    }

    public Launcher getLauncher() {
        return launcher;
    }
}
