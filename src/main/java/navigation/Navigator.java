package navigation;

import router.ArouterHelper;

/**
 * Opens Compose pages by route. RouteComposeActivity (/feature/routePage) reads the route from
 * "url" and the page title from "title" and shows the screen for that EnumPageRoute.
 */
public final class Navigator {

    public void navigate(String route, String title) {
        ArouterHelper.getInstance().build("/feature/routePage")
                .withString("url", route)
                .withString("title", title)
                .navigation();
    }

    /** The account removal page. */
    public void removeAccount() {
        ArouterHelper.getInstance().build("/feature/removeAccount").navigation();
    }

    /** The login and register page. */
    public void navigateToSignIn() {
        ArouterHelper.getInstance().build("/feature/loginPage").navigation();
    }
}
