/*
 * Hosts a WebView screen that loads either a URL or inline HTML, styled by query parameters read
 * from that URL. Setup runs in a fixed order: parse the parameters, settle the dark theme and
 * append it to the URL, style the toolbar from those values, configure the WebView and its two
 * clients, register the JavaScript bridge handlers, and only then load. The chrome client drives
 * the progress bar, the toolbar title, file choosers, JavaScript dialogs and fullscreen video. The
 * view client swaps in a local failure page on load errors, hands non-web schemes to other apps
 * and records media URLs it sees. Shared fields such as title, refreshingFlag, loadFailedFlag and
 * canGoBackFlag link these callbacks to back handling and the toolbar.
 */
package browser;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ss.base.common.BaseViewFragment;
import com.ss.base.http.SortedMap;
import com.ss.base.user.GuestProtocolHelper;
import com.ss.common.BaseContextApplication;
import com.ss.common.util.ClipboardUtils;
import com.ss.common.util.DensityUtil;
import com.ss.common.util.DeviceInfo;
import com.ss.common.util.FontTextUtils;
import com.ss.common.util.SafeHandler;
import com.ss.common.util.StringStore;
import com.ss.common.util.StringUtils;
import com.ss.common.util.ToastUtils2;
import com.ss.common.util.UrlDecoder;
import com.ss.common.util.UrlUtils;
import com.ss.feature.R;
import com.ss.feature.webview.jsbridge.WVJBWebView;

import app.singleton.SharedFlagHolder;
import bridge.BridgeWebViewClient;
import ui.dialog.ConfirmDialog;
import logging.Logger;
import org.json.JSONObject;

import java.net.URL;
import java.net.URLEncoder;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;

@Route(path = "/feature/browser")
public class BrowserFragment extends BaseViewFragment {

    /**
     * One match-parent params object shared by the fullscreen container and the video view placed
     * inside it, so both fill the decor view.
     */
    public static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Fullscreen video state: enterFullScreenMode sets all three together and exitFullScreenMode
     * clears them, and a non-null customView is the only test the code uses for being in
     * fullscreen.
     */
    public FrameLayout customViewContainer;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;

    public RelativeLayout rootView2;
    public WVJBWebView webView;
    public View titleBar;

    public View titleBarBackground;
    public View titleBarDivider;
    public TextView titleView;
    public View backView;
    public ImageView backImage;
    public View refreshView;
    public View shareView;
    public ProgressBar progressBar;
    public ConfirmDialog dialog;
    /**
     * Page address and inline HTML taken from the arguments; when data is non-empty, initAndLoad
     * loads it instead of url.
     */
    public String url;
    public String data;
    /**
     * Raw values of the __refresh, __header, __title, __tc, __tbc and dark_theme query parameters.
     * Each stays null when the URL has no query or lacks that key, and the getters below treat
     * null as the default.
     */
    public String refreshParam, headerParam;
    public String titleParam, titleColor;
    public String titleBarBgColor, darkTheme;
    /**
     * Optional dark-theme page background from the arguments; when empty, getWebViewBackground
     * falls back to a fixed dark color.
     */
    public String darkBgColor;
    /**
     * Title pushed by the page through the setHeader bridge call. While it is null, the document
     * title reported by the page fills the toolbar instead; both URL-override callbacks reset it
     * to null on navigation.
     */
    public String title;
    /**
     * Last progress reported by the chrome client, so a title that arrives mid-load is applied
     * only once loading has reached 100.
     */
    public int progress;
    /**
     * refreshingFlag blocks overlapping reloads until progress hits 100; loadFailedFlag stops the
     * failure page from being loaded again until a normal page finishes; canGoBackFlag false makes
     * back exit instead of walking history.
     */
    public boolean refreshingFlag = false, loadFailedFlag = false, canGoBackFlag = true;
    public String shareContent;
    public String shareUrl;
    /**
     * Time of the previous back press in milliseconds, used to detect a quick second press.
     */
    public long lastBackTime = 0;
    /**
     * Most recent media URLs seen by detectMediaUrl; each is overwritten by later matches and
     * never cleared.
     */
    public String videoUrl, audioUrl;
    /**
     * File-chooser callbacks: the single-URI form comes from the legacy openFileChooser overloads,
     * the array form from onShowFileChooser. Each is nulled after it receives a value so a result
     * is delivered once.
     */
    public ValueCallback<Uri> fileCallback;
    public ValueCallback<Uri[]> fileCallbackArray;
    /**
     * Handler whose pending callbacks and messages are all removed in onDestroyView.
     */
    public SafeHandler resourceHolder = new SafeHandler();
    /**
     * Extension of the last detected media URL, such as mp4 or mp3; stays empty until a match.
     */
    public String mediaExt = "";
    /**
     * When set, handleBackPress calls it instead of finishing the activity on exit.
     */
    public ExitListener exitListener;

    /**
     * Redraws the WebView when run; the null check matters because onDestroyView sets webView to
     * null.
     */
    public Runnable invalidateTask = new Runnable() {
        @Override
        public void run() {
            if (webView != null) {
                webView.invalidate();
            }
        }
    };

    public interface ExitListener {
        void onExit();
    }

    /**
     * Same as the three-argument form with no dark background color, so the dark theme uses the
     * fixed default color.
     */
    public static BrowserFragment newInstance(String url, String data) {
        return newInstance(url, data, null);
    }

    /**
     * The color is stored only when non-empty; onViewCreated reads it back with an empty-string
     * default, so both cases end up as an empty field.
     */
    public static BrowserFragment newInstance(String url, String data, String darkBgColor) {
        Bundle bundle = new Bundle();
        bundle.putString("NIMA_BROWSER_URL", url);
        bundle.putString("NIMA_BROWSER_DATA", data);
        if (!TextUtils.isEmpty(darkBgColor)) {
            bundle.putString("NIMA_BROWSER_DARK_BG_COLOR", darkBgColor);
        }
        BrowserFragment fragment = new BrowserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.browser_activity;
    }

    @Override
    public void onDestroyView() {
        Logger.debug("ooo WebView 销毁");
        super.onDestroyView();
        // JavaScript is switched off before destroy, and the field is nulled so callbacks that
        // test webView for null, such as onReceivedError and invalidateTask, do nothing
        // afterwards.
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
            webView.destroy();
            webView = null;
        }
        // Only the most recent JavaScript dialog is held in this field, so only that one is
        // dismissed here.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        registerFragment();
        // Drops every pending callback and message on the handler so none runs after the view is
        // gone.
        if (resourceHolder != null) {
            resourceHolder.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here; handleBackPress decides between leaving fullscreen, going
        // back in history and exiting.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the fragment lifecycle so the WebView pauses and resumes its own processing
        // along with the screen.
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initAndLoad, which dereferences them without null checks.
        bindViews(view);

        Bundle args = getArguments();
        if (args != null) {
            // Url and data are trimmed, the color is not; missing keys become empty strings.
            url = args.getString("NIMA_BROWSER_URL", "").trim();
            data = args.getString("NIMA_BROWSER_DATA", "").trim();
            darkBgColor = args.getString("NIMA_BROWSER_DARK_BG_COLOR", "");
        }

        initAndLoad();
    }

    /**
     * With a null base URL, relative links in the HTML have no page address to resolve against.
     */
    public void loadHtml(String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public void updateTitleText(String title) {
        if (titleView != null) {
            // A null title shows the app name string; an empty string is shown as is.
            titleView.setText(title == null ? getStringSafe(R.string.app_name_content) : title);
        }
    }

    /**
     * Decides what a back press does, in priority order: leave fullscreen, exit, or step back in
     * the WebView history.
     */
    public void handleBackPress() {
        long now = System.currentTimeMillis();
        // a second press within 400 ms leaves the page instead of going back in history
        boolean doubleTap = now - lastBackTime < 400;
        lastBackTime = now;

        // In fullscreen the first press only leaves fullscreen, whatever the timing.
        if (customView != null) {
            exitFullScreenMode();
            return;
        }

        // Exits on a quick second press, with no WebView, with no history, or while canGoBackFlag
        // is false after a failure page. Example: presses at 1000 ms and 1300 ms differ by 300,
        // under 400, so the second one exits even if history remains.
        if (doubleTap || webView == null || !webView.canGoBack() || !canGoBackFlag) {
            if (exitListener != null) {
                exitListener.onExit();
            } else {
                finishActivity();
            }
            return;
        }

        webView.goBack();
    }

    /**
     * Never returns null, so setText in applyToolbarStyle gets an empty string when __title is
     * absent.
     */
    public String getTitleParam() {
        return titleParam == null ? "" : titleParam;
    }

    /**
     * Builds a SENDTO mailto intent, which targets email handlers. The subject is URI-encoded; the
     * body joins fixed strings with the guest id, app version, device model and OS release,
     * separated by <br>.
     */
    public final Intent buildMailIntent(String email) {
        Intent intent = new Intent("android.intent.action.SENDTO");
        String subject = Uri.encode(getResources().getString(R.string.contact_us_email_subject));
        String body = getResources().getString(R.string.contact_us_email_desc_i) + "<br>"
                + getResources().getString(R.string.contact_us_email_desc_ii) + "<br>"
                + getResources().getString(R.string.contact_us_email_desc_iii) + "<br>"
                + getResources().getString(R.string.contact_us_email_user) + GuestProtocolHelper.INSTANCE.getGuestId() + "<br>"
                + getResources().getString(R.string.contact_us_email_version) + DensityUtil.getVersionName(getBaseActivity()) + "<br>"
                + getResources().getString(R.string.contact_us_email_device) + Build.MODEL + "<br>"
                + getResources().getString(R.string.contact_us_email_os) + Build.VERSION.RELEASE + "<br><br>";
        String data = "mailto:" + email + "?subject=" + subject + "&body= " + body;
        intent.setData(Uri.parse(data));
        return intent;
    }

    /**
     * Ignored while a reload is already running or the fragment has no activity; the flag and the
     * spinning icon are cleared in onProgressChanged when progress reaches 100.
     */
    public void refreshPage() {
        if (refreshingFlag || getBaseActivity() == null) {
            return;
        }
        refreshingFlag = true;
        Animation animation = AnimationUtils.loadAnimation(getBaseActivity(), R.anim.nn_rotate_anim);
        LinearInterpolator lir = new LinearInterpolator();
        animation.setInterpolator(lir);
        refreshView.startAnimation(animation);
        webView.reload();
    }

    /**
     * Classifies a URL as video or audio by the first extension substring it contains, after
     * skipping page resources. Checks run on a lower-cased copy but store the original URL.
     */
    public final void detectMediaUrl(String url) {
        Logger.debug("ooo 原始链接: 视频 " + url);
        if (isResourceUrl(url)) {
            return;
        }
        // Order decides ties: a URL containing both .mp4 and .mp3, such as a.mp4?b.mp3, is taken
        // as video mp4 because video checks come first. A URL matching nothing leaves all three
        // fields as they were.
        String lower = url.toLowerCase();
        if (lower.contains("v.tiaooo.com")) {
            videoUrl = url;
            mediaExt = "mp4";
        } else if (lower.contains(".m3u8")) {
            videoUrl = url;
            mediaExt = "m3u8";
        } else if (lower.contains(".mp4")) {
            videoUrl = url;
            mediaExt = "mp4";
        } else if (lower.contains(".flv")) {
            videoUrl = url;
            mediaExt = "flv";
        } else if (lower.contains(".avi")) {
            videoUrl = url;
            mediaExt = "avi";
        } else if (lower.contains(".mkv")) {
            videoUrl = url;
            mediaExt = "mkv";
        } else if (lower.contains(".mp3")) {
            audioUrl = url;
            mediaExt = "mp3";
        } else if (lower.contains(".wav")) {
            audioUrl = url;
            mediaExt = "wav";
        } else if (lower.contains(".flac")) {
            audioUrl = url;
            mediaExt = "flac";
        } else if (lower.contains(".m4a")) {
            audioUrl = url;
            mediaExt = "m4a";
        }
        Logger.debug("ooo 最终链接: 视频 " + videoUrl + " 音频 " + audioUrl);
    }

    /**
     * Case-sensitive test for common page resources, matching either the ending or the extension
     * followed by a query. Example: x.jpg?v=1 and a.css match, X.JPG does not.
     */
    public final boolean isResourceUrl(String url) {
        return url.endsWith(".js") || url.endsWith(".ico") || url.endsWith(".css")
                || url.endsWith(".png") || url.endsWith(".html") || url.endsWith(".php")
                || url.endsWith(".jsp") || url.endsWith(".gif") || url.endsWith(".jpg")
                || url.contains(".js?") || url.contains(".icon?") || url.contains(".css?")
                || url.contains(".png?") || url.contains(".html?") || url.contains(".php?")
                || url.contains(".jsp?") || url.contains(".gif?") || url.contains(".jpg?");
    }

    /**
     * Opens the system picker for any image; request code 10000 is what onActivityResult and
     * handleFileChooserResult check for.
     */
    public final void openFileChooser2() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), 10000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or with no pending WebView callback, are ignored.
        if (requestCode != 10000) {
            return;
        }
        if (fileCallback == null && fileCallbackArray == null) {
            return;
        }
        // Null when the user cancelled or no data came back; the callback still receives it, so
        // the page's pending upload request completes either way.
        Uri uri = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
        // The array callback takes precedence; the single-URI callback is used only when no array
        // callback is pending.
        if (fileCallbackArray != null) {
            handleFileChooserResult(requestCode, resultCode, data);
        } else if (fileCallback != null) {
            fileCallback.onReceiveValue(uri);
            fileCallback = null;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 10000 || fileCallbackArray == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        fileCallbackArray.onReceiveValue(results);
        fileCallbackArray = null;
    }

    /**
     * Looks up every toolbar and WebView view from the inflated layout; all later setup assumes
     * these ids exist there.
     */
    public final void bindViews(View view) {
        rootView2 = view.findViewById(R.id.root_view);
        webView = view.findViewById(R.id.webview);
        titleBar = view.findViewById(R.id.title_bar_layout);
        titleBarBackground = view.findViewById(R.id.title_bar_layout_background);
        titleBarDivider = view.findViewById(R.id.title_bar_layout_divider);
        titleView = view.findViewById(R.id.h5_toolbar_title);
        refreshView = view.findViewById(R.id.h5_toolbar_refresh_img);
        shareView = view.findViewById(R.id.h5_toolbar_share_img);
        backView = view.findViewById(R.id.h5_toolbar_back_layout);
        backImage = view.findViewById(R.id.h5_toolbar_back_image);
        progressBar = view.findViewById(R.id.progress_bar);
    }

    /**
     * Order matters: parameters must be parsed before the theme and toolbar read them, the
     * dark_theme value must be appended before the URL is loaded, and handlers must be registered
     * before the page can call them.
     */
    public final void initAndLoad() {
        unregisterFragment();
        parseUrlParams();
        applyDarkTheme();
        applyToolbarStyle();
        configureWebView();
        registerBridgeHandlers();
        // Inline HTML, when given, is loaded instead of the URL, so the appended theme parameter
        // has no effect on it.
        if (StringUtils.isNotEmpty(data)) {
            loadHtml(data);
        } else {
            webView.loadUrl(url.trim());
        }
    }

    public final void parseUrlParams() {
        try {
            // The last # cuts off the fragment first, so a ? appearing only after it is not taken
            // as a query.
            int hashIndex = this.url.lastIndexOf("#");
            String urlWithoutHash = hashIndex > -1 ? this.url.substring(0, hashIndex) : this.url;
            int start = urlWithoutHash.indexOf("?");
            if (start != -1) {
                String query = urlWithoutHash.substring(start + 1);
                Map<String, String> params = new HashMap<>();
                String[] parts = query.split("&");
                for (String part : parts) {
                    // A part without = maps to an empty string; in a=b=c only b is kept as the
                    // value. Duplicate keys keep the last value.
                    String[] kv = part.split("=");
                    params.put(kv[0], kv.length > 1 ? UrlDecoder.decode(kv[1]) : "");
                }
                refreshParam = params.get("__refresh");
                headerParam = params.get("__header");
                titleParam = params.get("__title");
                titleColor = params.get("__tc");
                titleBarBgColor = params.get("__tbc");
                darkTheme = params.get("dark_theme");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the URL gave no dark_theme, the shared flag decides "1" or "0"; the value is then
     * appended through UrlUtils.appendParams and the returned URL replaces url for the later load.
     */
    public final void applyDarkTheme() {
        if (TextUtils.isEmpty(darkTheme)) {
            darkTheme = SharedFlagHolder.getInstance().isEnabled() ? "1" : "0";
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("dark_theme", darkTheme);
        url = UrlUtils.appendParams(url, params);
    }

    /**
     * Styles the toolbar from the parsed parameters: __header=0 hides both the bar and its
     * divider, the refresh icon shows only for __refresh=1, and the share button starts hidden
     * until a page calls showShareBtn.
     */
    public final void applyToolbarStyle() {
        titleView.setText(getTitleParam());
        titleView.setTextColor(getTitleBarTextColor());
        titleBar.setVisibility(isHeaderVisible() ? View.VISIBLE : View.GONE);
        refreshView.setVisibility(isRefreshParamOn() ? View.VISIBLE : View.GONE);
        titleBarBackground.setBackgroundColor(getTitleBarBackgroundColor());
        backImage.setImageResource(getBackIconRes());
        titleBarDivider.setVisibility(isHeaderVisible() ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        webView.setLayoutParams(params);
        webView.setBackgroundColor(getWebViewBackground());
        backView.setOnClickListener(this::onBackClick);
        refreshView.setOnClickListener(this::onRefreshClick);
        shareView.setVisibility(View.GONE);
        shareView.setOnClickListener(this::onShareClick);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebView() {
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);

        // A URL that cannot be parsed leaves host null and keeps the default user agent; so does a
        // host containing one specific domain. Any other host gets the app prefix from
        // buildUserAgent.
        String host = null;
        try {
            host = new URL(url).getHost();
        } catch (Exception ignored) {
        }
        if (host != null && !host.contains("twitter.com")) {
            settings.setUserAgentString(buildUserAgent(settings));
        }

        // JavaScript must be on for the bridge handlers registered later; text zoom 100 keeps page
        // text size independent of the system font scale.
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(100);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // File access and the default cache mode are set only when the application context exists
        // and its cache directory path is non-empty.
        Context appContext = BaseContextApplication.getAppContext();
        if (appContext != null && StringUtils.isNotEmpty(appContext.getCacheDir().getAbsolutePath())) {
            settings.setAllowFileAccess(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Geolocation is enabled with a database kept in the app-private directory named database.
        if (appContext != null) {
            appContext.getPackageName();
            String databasePath = appContext.getDir("database", Context.MODE_PRIVATE).getPath();
            if (StringUtils.isNotEmpty(databasePath)) {
                settings.setGeolocationEnabled(true);
                settings.setGeolocationDatabasePath(databasePath);
            }
        }
        // Remote inspection of WebView content is switched off; this static call applies to every
        // WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false);

        webView.setWebChromeClient(new WebChromeClient() {
            // Latest document title from the page, kept so onProgressChanged can apply it once
            // loading completes.
            private String pageTitle = null;

            // Updates the progress bar and, at 100, applies the pending title and ends a refresh.
            // Example: 40 shows the bar at 40; 100 hides it, sets the page title if no bridge
            // title is set, and clears refreshingFlag.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progress = newProgress;
                Logger.debug("ooo onProgressChanged: " + newProgress);
                if (newProgress == 100) {
                    if (title == null && pageTitle != null) {
                        updateTitleText(pageTitle);
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                } else if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                if (newProgress == 100) {
                    if (refreshView != null) {
                        refreshView.clearAnimation();
                    }
                    refreshingFlag = false;
                }
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(webView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                Logger.debug("ooo onReceivedTitle: " + pageTitle);
                this.pageTitle = pageTitle;
                if (title == null && this.pageTitle != null && progress == 100) {
                    updateTitleText(pageTitle);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                fileCallbackArray = filePathCallback;
                openFileChooser2();
                return true;
            }

            // Same flow for the single-URI callback. These overloads do not override any public
            // WebChromeClient method.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                fileCallback = uploadMsg;
                openFileChooser2();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                fileCallback = uploadMsg;
                openFileChooser2();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                fileCallback = uploadMsg;
                openFileChooser2();
            }

            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(getBaseActivity());
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onHideCustomView() {
                exitFullScreenMode();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                enterFullScreenMode(view, callback);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback pCallback) {
                ConfirmDialog geoDialog = ConfirmDialog.create(getBaseActivity());
                if (geoDialog == null) {
                    pCallback.invoke(origin, false, false);
                    return;
                }
                geoDialog.setMessageText(origin)
                        .setOkButton(getStringSafe(R.string.cmm_confirm), () -> pCallback.invoke(origin, true, false))
                        .setCancelButton(getStringSafe(R.string.cmm_cancel), d -> pCallback.invoke(origin, false, false))
                        .show();
                geoDialog.setOnCancelListener(d -> pCallback.invoke(origin, false, false));
                super.onGeolocationPermissionsShowPrompt(origin, pCallback);
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                dialog = ConfirmDialog.create(getBaseActivity());
                if (dialog != null) {
                    dialog.setMessageText(message)
                            .setOkText(getStringSafe(R.string.cmm_ok))
                            .show();
                }
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
                dialog = ConfirmDialog.create(getBaseActivity());
                if (dialog != null) {
                    dialog.setMessageText(message)
                            .setOkButton(getStringSafe(R.string.cmm_confirm), jsResult::confirm)
                            .setCancelButton(getStringSafe(R.string.cmm_cancel), dialog -> jsResult.cancel())
                            .show();
                    dialog.setOnCancelListener(dialog -> jsResult.cancel());
                }
                return true;
            }
        });

        // Extends the bridge's own client, so each override calls super to keep the bridge
        // working.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (BrowserFragment.this.webView == null) {
                    return;
                }
                // The refresh icon is revealed so the user can retry even when __refresh did not
                // ask for it.
                if (refreshView != null && !refreshView.isShown()) {
                    refreshView.setVisibility(View.VISIBLE);
                }
                if (!loadFailedFlag) {
                    try {
                        String ref = URLEncoder.encode(BrowserFragment.this.url, "UTF-8");
                        Logger.error("onReceivedError load fail html: file:///android_asset/webview_load_fail.html?ref=" + ref);
                        // For net::ERR errors back navigation is disabled; otherwise it stays
                        // allowed only when the decoded failing URL's host equals one fixed host.
                        if (StringUtils.isNotEmpty(description) && description.startsWith("net::ERR")) {
                            canGoBackFlag = false;
                        } else {
                            Uri failingUri = Uri.parse(UrlDecoder.decodeWithCharset(failingUrl, "UTF-8"));
                            canGoBackFlag = "livecast.example".equals(failingUri.getHost());
                        }
                        // Example: description net::ERR_TIMED_OUT with code -8 becomes desc
                        // net::ERR_TIMED_OUT(-8), URL-encoded, next to the encoded ref and the
                        // current dark_theme.
                        String failUrl = "file:///android_asset/webview_load_fail.html?ref=" + ref
                                + "&desc=" + URLEncoder.encode(description + "(" + errorCode + ")", "UTF-8")
                                + "&dark_theme=" + darkTheme;
                        BrowserFragment.this.webView.loadUrl(failUrl);
                        loadFailedFlag = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                if (pageUrl == null || !pageUrl.startsWith("file:///android_asset/webview_load_fail.html")) {
                    if (refreshView != null) {
                        refreshView.setVisibility(isRefreshParamOn() ? View.VISIBLE : View.GONE);
                    }
                    loadFailedFlag = false;
                    canGoBackFlag = true;
                } else {
                    Logger.warn("local fail html loaded");
                    canGoBackFlag = false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String newUrl, Bitmap favicon) {
                super.onPageStarted(view, newUrl, favicon);
                detectMediaUrl(newUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Logger.error("onReceivedSslError error: " + error.toString());
                ConfirmDialog.create(getContext())
                        .setMessageText(getStringSafe(R.string.ssl_expires_or_untrusted))
                        .setOkButton(getStringSafe(R.string.cmm_confirm), () -> {
                            if (handler != null) {
                                handler.proceed();
                            }
                        })
                        .setCancelButton(getStringSafe(R.string.cmm_cancel), dialog -> {
                            if (handler != null) {
                                handler.cancel();
                            }
                        })
                        .show();
            }

            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                super.onFormResubmission(view, dontResend, resend);
                resend.sendToTarget();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                detectMediaUrl(request.getUrl().toString());
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String requestUrl) {
                BrowserFragment.this.title = null;
                detectMediaUrl(requestUrl);
                if (StringUtils.isNotEmpty(requestUrl)) {
                    String decodedUrl = UrlDecoder.decodeWithCharset(requestUrl, "UTF-8");
                    Uri uri = Uri.parse(decodedUrl);
                    if (handleUrlScheme(decodedUrl, uri)) {
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, requestUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                BrowserFragment.this.title = null;
                if (request == null) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                Uri uri = request.getUrl();
                String urlStr = UrlDecoder.decodeWithCharset(uri.toString(), "UTF-8");
                detectMediaUrl(urlStr);
                if (handleUrlScheme(urlStr, uri)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            // Returns true when the URL was handed outside the WebView. mailto, tel, sms and
            // market open through ACTION_VIEW; a missing handler is only logged, but the URL is
            // still consumed so the WebView does not try to load it.
            public final boolean handleUrlScheme(String requestUrl, Uri uri) {
                detectMediaUrl(requestUrl);
                String scheme = uri.getScheme();
                if ("mailto".equalsIgnoreCase(scheme) || "tel".equalsIgnoreCase(scheme)
                        || "sms".equalsIgnoreCase(scheme) || "market".equalsIgnoreCase(scheme)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                if (requestUrl.startsWith("intent://") || requestUrl.startsWith("android-app://")) {
                    openIntentUri(uri);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Parses an intent-style URI into an Intent and starts it only if some activity resolves it;
     * parse or start failures are logged.
     */
    public final void openIntentUri(Uri uri) {
        try {
            Intent intent;
            // From API 22 the android-app scheme is accepted as well as the intent scheme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME | Intent.URI_ANDROID_APP_SCHEME);
            } else {
                intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
            }
            // Adding BROWSABLE and clearing the explicit component and selector leaves only normal
            // resolution against activities that accept browsable intents.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            if (getBaseActivity() != null && intent.resolveActivity(getBaseActivity().getPackageManager()) != null) {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public final void enterFullScreenMode(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The decor view is cast to FrameLayout so the container can be layered over the whole
        // window.
        FrameLayout decor = (FrameLayout) getBaseActivity().getWindow().getDecorView();
        customViewContainer = new VideoContainer(getBaseActivity());
        customViewContainer.addView(view, FULL_SCREEN_PARAMS);
        decor.addView(customViewContainer, FULL_SCREEN_PARAMS);
        customView = view;
        customViewCallback = callback;
        setFullScreenFlags(false);
        getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public final void exitFullScreenMode() {
        if (customView == null) {
            return;
        }
        FrameLayout decor = (FrameLayout) getBaseActivity().getWindow().getDecorView();
        decor.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        setFullScreenFlags(true);
        getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Passing false sets FLAG_FULLSCREEN and true clears it; the mask limits the change to that
     * one flag.
     */
    public final void setFullScreenFlags(boolean fullScreen) {
        int flag = fullScreen ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getBaseActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Only "0" hides the header; null or any other value shows it.
     */
    public final boolean isHeaderVisible() {
        return !"0".equals(headerParam);
    }

    /**
     * Only "1" turns the refresh icon on; null or other values leave it off.
     */
    public final boolean isRefreshParamOn() {
        return "1".equals(refreshParam);
    }

    /**
     * Dark theme uses darkBgColor, which must be a string Color.parseColor accepts such as
     * #101010, or #202123 when empty; light theme is white.
     */
    public final int getWebViewBackground() {
        return "1".equals(darkTheme)
                ? (TextUtils.isEmpty(darkBgColor) ? Color.parseColor("#202123") : Color.parseColor(darkBgColor))
                : Color.WHITE;
    }

    /**
     * __tbc is a hex color without #, e.g. ff0000 becomes #ff0000; unparsable text falls back to
     * the default color, and absence picks a color by darkTheme.
     */
    public final int getTitleBarBackgroundColor() {
        int defaultBg = getColorSafe(R.color.theme_color_f5f5f5_202123);
        if (StringUtils.isNotEmpty(titleBarBgColor)) {
            try {
                return Color.parseColor("#" + titleBarBgColor);
            } catch (Exception e) {
                e.printStackTrace();
                return defaultBg;
            }
        }
        return "1".equals(darkTheme)
                ? getColorSafe(R.color.night_theme_color_f5f5f5_2e3033)
                : getColorSafe(R.color.theme_color_f5f5f5_2e3033);
    }

    /**
     * __tc works the same way as __tbc; without it, one of two colors is picked by darkTheme.
     */
    public final int getTitleBarTextColor() {
        int defaultText = getColorSafe(R.color.theme_color_333333_90white);
        if (StringUtils.isNotEmpty(titleColor)) {
            try {
                return Color.parseColor("#" + titleColor);
            } catch (Exception e) {
                e.printStackTrace();
                return defaultText;
            }
        }
        return "1".equals(darkTheme)
                ? getColorSafe(R.color.theme_color_f5f5f5_2e3033)
                : getColorSafe(R.color.night_theme_color_f5f5f5_2e3033);
    }

    /**
     * White back arrow on the dark theme, black otherwise.
     */
    public final int getBackIconRes() {
        return "1".equals(darkTheme)
                ? R.drawable.nn_icon_back_white
                : R.drawable.nn_icon_back_black;
    }

    /**
     * Prefixes the WebView's default user agent with app and device details. Example: app version
     * 2.0, OS version 13, manufacturer M and model X give a prefix ending /2.0/android/13/MX, then
     * a space and the default string; manufacturer and model are joined with no separator.
     */
    public final String buildUserAgent(WebSettings settings) {
        DeviceInfo deviceInfo = new DeviceInfo(getBaseActivity());
        StringBuilder sb = new StringBuilder();
        String appUa = String.format("Livecast/%s/android/%s/%s%s",
                deviceInfo.getAppVersion(),
                deviceInfo.getOsVersion(),
                Build.MANUFACTURER,
                deviceInfo.getModel());
        sb.append(appUa);
        sb.append(" ");
        sb.append(settings != null ? settings.getUserAgentString() : "");
        String finalUa = sb.toString();
        Logger.info("Browser-UA", "finalUA:" + finalUa);
        return finalUa;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void registerBridgeHandlers() {
        webView.registerHandler("user.current", BrowserFragment::bridgeCurrentUser);
        webView.registerHandler("gotoPage", this::bridgeGotoPage);
        webView.registerHandler("close", this::bridgeClose);
        webView.registerHandler("setHeader", this::bridgeSetHeader);
        webView.registerHandler("setButton", this::bridgeSetButton);
        webView.registerHandler("getSign", this::bridgeGetSign);
        webView.registerHandler("getNonoPara", this::bridgeGetNonoPara);
        webView.registerHandler("notifyMessage", this::bridgeNotifyMessage);
        webView.registerHandler("copy_to_clipboard", this::bridgeCopyToClipboard);
        webView.registerHandler("getPayeeExtInfo", this::bridgeGetPayeeExtInfo);
        webView.registerHandler("onEvent", this::bridgeOnEvent);
        webView.registerHandler("mailTo", this::bridgeMailTo);
        webView.registerHandler("setH5Value", this::bridgeSetH5Value);
        webView.registerHandler("getH5Value", this::bridgeGetH5Value);
        webView.registerHandler("removeH5Value", this::bridgeRemoveH5Value);
        webView.registerHandler("showShareBtn", this::bridgeShowShareBtn);
        webView.registerHandler("hideShareBtn", this::bridgeHideShareBtn);
        webView.registerHandler("requestDisallowInterceptTouchEvent", this::bridgeDisallowIntercept);
    }

    /**
     * Replies with an empty JSON object whenever a callback is supplied.
     */
    public static void bridgeCurrentUser(Object data, WVJBWebView.ResponseCallback callback) {
        JSONObject message = new JSONObject();
        if (callback != null) {
            callback.onResponse(message);
        }
    }

    private void bridgeGotoPage(Object data, WVJBWebView.ResponseCallback callback) {
        handleGotoPage(toBridgeMessage(data), callback);
    }

    /**
     * Finishes the activity directly, without consulting exitListener.
     */
    private void bridgeClose(Object data, WVJBWebView.ResponseCallback callback) {
        finishActivity();
    }

    private void bridgeSetHeader(Object data, WVJBWebView.ResponseCallback callback) {
        handleSetHeader(toBridgeMessage(data));
    }

    private void bridgeSetButton(Object data, WVJBWebView.ResponseCallback callback) {
        applyButtonVisibility(toBridgeMessage(data));
    }

    /**
     * A reply is sent only when both the callback and the built result exist; null input gets no
     * reply.
     */
    private void bridgeGetSign(Object data, WVJBWebView.ResponseCallback callback) {
        JSONObject result = buildSignResponse(data);
        if (callback != null && result != null) {
            callback.onResponse(result);
        }
    }

    private void bridgeGetNonoPara(Object data, WVJBWebView.ResponseCallback callback) {
        JSONObject result = buildNonoParaResponse();
        if (callback != null && result != null) {
            callback.onResponse(result);
        }
    }

    private void bridgeNotifyMessage(Object data, WVJBWebView.ResponseCallback callback) {
        handleNotifyMessage(toBridgeMessage(data));
    }

    private void bridgeCopyToClipboard(Object data, WVJBWebView.ResponseCallback callback) {
        handleCopyToClipboard(toBridgeMessage(data), callback);
    }

    private void bridgeGetPayeeExtInfo(Object data, WVJBWebView.ResponseCallback callback) {
        respondPayeeExtInfo(callback);
    }

    private void bridgeOnEvent(Object data, WVJBWebView.ResponseCallback callback) {
        handleOnEvent(toBridgeMessage(data), callback);
    }

    private void bridgeMailTo(Object data, WVJBWebView.ResponseCallback callback) {
        handleMailTo(toBridgeMessage(data), callback);
    }

    private void bridgeSetH5Value(Object data, WVJBWebView.ResponseCallback callback) {
        handleSetH5Value(toBridgeMessage(data), callback);
    }

    private void bridgeGetH5Value(Object data, WVJBWebView.ResponseCallback callback) {
        handleGetH5Value(toBridgeMessage(data), callback);
    }

    private void bridgeRemoveH5Value(Object data, WVJBWebView.ResponseCallback callback) {
        handleRemoveH5Value(toBridgeMessage(data), callback);
    }

    private void bridgeShowShareBtn(Object data, WVJBWebView.ResponseCallback callback) {
        handleShowShareBtn(toBridgeMessage(data));
    }

    private void bridgeHideShareBtn(Object data, WVJBWebView.ResponseCallback callback) {
        hideShareButton();
    }

    /**
     * Installs a new touch listener each call, replacing any earlier one; a missing key means
     * false, so parents may intercept again.
     */
    private void bridgeDisallowIntercept(Object data, WVJBWebView.ResponseCallback callback) {
        JSONObject message = toBridgeMessage(data);
        if (message == null) {
            return;
        }
        if (webView == null) {
            return;
        }
        boolean disallow = message.optBoolean("isDisallowInterceptTouchEvent", false);
        webView.setOnTouchListener(new BrowserTouchListener(this, disallow));
    }

    public final void handleGotoPage(JSONObject message, WVJBWebView.ResponseCallback callback) {
        if (message == null) {
            return;
        }
        String pageName = message.optString("pagename");
        if ("login".equals(pageName) || "coins".equals(pageName) || "search".equals(pageName)) {
            // no action for these pages
        }
    }

    /**
     * Sets the bridge title and toolbar visibility. optString returns an empty string for a
     * missing title, which still counts as set, so document titles no longer replace it until the
     * next navigation.
     */
    public void handleSetHeader(JSONObject message) {
        if (message == null) {
            return;
        }
        String title = message.optString("title");
        // optInt returns 0 for a missing key, so a call without visible hides the bar; values
        // other than 0 or 1 leave it unchanged.
        int visible = message.optInt("visible");
        this.title = title;
        updateTitleText(title);
        if (titleBar != null) {
            if (visible == 0) {
                titleBar.setVisibility(View.GONE);
            } else if (visible == 1) {
                titleBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only the refresh button is handled; other names are ignored. Any visible value other than 1,
     * including a missing one, hides it.
     */
    public final void applyButtonVisibility(JSONObject message) {
        if (message == null) {
            return;
        }
        String name = message.optString("name");
        int visible = message.optInt("visible");
        if ("refresh".equals(name)) {
            if (refreshView != null) {
                refreshView.setVisibility(visible == 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Returns a code 0 result for a JSON object or JSON string, null for any other input, and a
     * code 1 result with the exception message when building fails.
     */
    public final JSONObject buildSignResponse(Object data) {
        String msg = "";
        JSONObject result = null;
        try {
            JSONObject message = toBridgeMessage(data);
            if (message != null) {
                AbstractMap<String, String> params = new SortedMap();

                for (Iterator iterator = message.keys(); iterator.hasNext(); ) {
                    String key = (String) iterator.next();
                    params.put(key, message.optString(key));
                }

                JSONObject signBody = new JSONObject();
                signBody.put("sign", "");
                result = new JSONObject();
                result.put("code", 0);
                result.put("body", signBody);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getMessage() != null) {
                msg = e.getMessage();
            }
            try {
                result = new JSONObject();
                result.put("code", 1);
                result.put("message", msg);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns code 0 with an empty body, or code 1 with the exception message if building the
     * object fails.
     */
    public final JSONObject buildNonoParaResponse() {
        JSONObject result = null;
        try {
            JSONObject body = new JSONObject();
            result = new JSONObject();
            result.put("code", 0);
            result.put("body", body);
        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.getMessage() != null ? e.getMessage() : "";
            try {
                result = new JSONObject();
                result.put("code", 1);
                result.put("message", msg);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }

    public final void handleNotifyMessage(JSONObject message) {
        if (message == null) {
            return;
        }
        String msgType = message.optString("msg_type");
        if (TextUtils.isEmpty(msgType)) {
            return;
        }
        if ("buy_vip_success".equals(msgType)) {
            // no action for this message
        }
    }

    /**
     * Copies non-empty content and replies code 0 succ; missing or empty content replies code 1
     * content error without touching the clipboard.
     */
    public final void handleCopyToClipboard(JSONObject message, WVJBWebView.ResponseCallback callback) {
        String content = message != null ? message.optString("content") : null;
        if (StringUtils.isEmpty(content)) {
            JSONObject result = buildResponse(1, "content error");
            if (callback != null && result != null) {
                callback.onResponse(result);
            }
            return;
        }
        ClipboardUtils.copyText(getBaseActivity(), content);
        JSONObject result = buildResponse(0, "succ");
        if (callback != null && result != null) {
            callback.onResponse(result);
        }
    }

    /**
     * Uses the key msg rather than message; returns null only if a put fails.
     */
    public final JSONObject buildResponse(int code, String message) {
        try {
            JSONObject result = new JSONObject();
            result.put("code", code);
            result.put("msg", message);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Always replies code 0 with an empty body; the callback must be non-null here.
     */
    public final void respondPayeeExtInfo(WVJBWebView.ResponseCallback callback) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", 0);
            result.put("body", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.onResponse(result);
    }

    public final void handleOnEvent(JSONObject message, WVJBWebView.ResponseCallback callback) {
        if (message == null) {
            return;
        }
        String type = message.optString("type");
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (type.equals("top_up")) {
            // no action for this event
        } else if (type.equals("withdraw")) {
            // no action for this event
        }
    }

    /**
     * Opens a chooser of email apps when one resolves the mailto intent, otherwise shows a toast.
     * An empty address does nothing, and no callback reply is ever sent.
     */
    public final void handleMailTo(JSONObject message, WVJBWebView.ResponseCallback callback) {
        if (message == null) {
            return;
        }
        String mailAddress = message.optString("mail_address");
        if (StringUtils.isNotEmpty(mailAddress)) {
            Intent intent = buildMailIntent(mailAddress);
            if (intent.resolveActivity(getBaseActivity().getPackageManager()) != null) {
                startActivity(Intent.createChooser(intent, getString(R.string.feedback_choose_email_app)));
            } else {
                ToastUtils2.show(getBaseActivity(), R.string.feedback_no_email_app);
            }
        }
    }

    /**
     * Stores a string in the shared StringStore; a missing key or value is stored as an empty
     * string. Always replies code 0, so the callback must be non-null.
     */
    public final void handleSetH5Value(JSONObject message, WVJBWebView.ResponseCallback callback) {
        if (message == null) {
            return;
        }
        String key = message.optString("key");
        String value = message.optString("value");
        StringStore.getInstance().put(key, value);
        JSONObject result = new JSONObject();
        try {
            result.put("code", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.onResponse(result);
    }

    /**
     * Replies code 0 with the key and stored value, each passed through FontTextUtils.safeString;
     * the callback must be non-null.
     */
    public final void handleGetH5Value(JSONObject message, WVJBWebView.ResponseCallback callback) {
        if (message == null) {
            return;
        }
        String key = message.optString("key");
        String value = StringStore.getInstance().getString(key);
        JSONObject result = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            body.put("key", FontTextUtils.safeString(key));
            body.put("value", FontTextUtils.safeString(value));
            result.put("code", 0);
            result.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.onResponse(result);
    }

    /**
     * Removes the key from StringStore and replies code 0; the callback must be non-null.
     */
    public final void handleRemoveH5Value(JSONObject message, WVJBWebView.ResponseCallback callback) {
        if (message == null) {
            return;
        }
        String key = message.optString("key");
        StringStore.getInstance().remove(key);
        JSONObject result = new JSONObject();
        try {
            result.put("code", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.onResponse(result);
    }

    /**
     * The share button appears only when a non-empty url is given; content may be empty. Without a
     * url, earlier share values stay unchanged.
     */
    public final void handleShowShareBtn(JSONObject message) {
        if (message == null) {
            return;
        }
        String content = message.optString("content");
        String url = message.optString("url");
        if (StringUtils.isNotEmpty(url)) {
            shareContent = content;
            shareUrl = url;
            if (shareView != null) {
                shareView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clears both share fields and hides the button.
     */
    public final void hideShareButton() {
        shareContent = null;
        shareUrl = null;
        if (shareView != null) {
            shareView.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View view) {
        handleBackPress();
    }

    private void onRefreshClick(View view) {
        refreshPage();
    }

    private void onShareClick(View view) {
        if (StringUtils.isNotEmpty(shareUrl)) {
            // sharing is not handled here
        }
    }


    /**
     * Accepts a JSONObject as is or parses a String; invalid JSON and any other type give null,
     * which every handler treats as nothing to do.
     */
    public final JSONObject toBridgeMessage(Object data) {
        if (data instanceof JSONObject) {
            return (JSONObject) data;
        }
        if (data instanceof String) {
            try {
                return new JSONObject((String) data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Does nothing when the fragment is detached; a failure while finishing is logged.
     */
    public final void finishActivity() {
        if (getActivity() != null) {
            try {
                getActivity().finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Black fullscreen holder that consumes every touch so none falls through to the page beneath
     * the video.
     */
    public static class VideoContainer extends FrameLayout {

        public VideoContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }
}
