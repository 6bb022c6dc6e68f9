/*
 * Builds the parameter maps attached to requests. buildCommonParams returns the sorted common set
 * with device, locale, guest and token fields. buildUploadParams returns the form fields for a
 * file upload. Both finish by signing: a key from NDKUtil and the current millisecond time go into
 * getSignString, and that same time string is sent under "timestamp". Device data is read fresh on
 * each call through a new DeviceInfo.
 */
package app.http;

import com.ss.base.http.SortedMap;
import com.ss.base.user.GuestProtocolHelper;
import com.ss.common.AppKit;
import com.ss.common.NDKUtil;
import com.ss.common.util.DeviceInfo;
import com.ss.common.util.PathUtils;

import java.util.HashMap;
import java.util.TimeZone;
import java.util.UUID;

import app.dialog.DialogManager;
import app.time.ServerClock;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpParams {

    public static SortedMap buildCommonParams() {
        SortedMap map = new SortedMap();
        map.put("timestamp", ServerClock.getInstance().getTimestamp());
        AppKit appKit = AppKit.INSTANCE;
        DeviceInfo deviceInfo = new DeviceInfo(appKit.getAppContext());
        // Brand and model are joined with no separator, so brand "Foo" and model "Bar" give
        // "FooBar".
        String bm = deviceInfo.getBrand() + deviceInfo.getModel();
        map.put("platform", "android");
        map.put("v", deviceInfo.getAppVersionName());
        map.put("bm", bm);
        TimeZoneUtil timeZoneUtil = TimeZoneUtil.INSTANCE;
        map.put("timezone", timeZoneUtil.getGmtOffset());
        map.put("timezonename", timeZoneUtil.getTimeZoneId());
        map.put("z", TimeZone.getDefault().getID());
        map.put("la", DeviceInfo.getLanguage());
        map.put("nnid1", deviceInfo.getSubscriberId());
        map.put("from_app", PathUtils.packageName);
        GuestProtocolHelper guestHelper = GuestProtocolHelper.INSTANCE;
        map.put("guestid", guestHelper.getGuestId());
        map.put("flavor", DialogManager.getInstance().getConfig().getFlavor());
        // The key is fetched from the native helper on each call.
        String sign = NDKUtil.getSuccessAuthKey(appKit.getAppContext());
        String timestamp = String.valueOf(System.currentTimeMillis());
        // This replaces the ServerClock value put earlier under the same key, so the timestamp
        // sent is the local clock time, which is the exact string that gets signed.
        map.put("timestamp", timestamp);
        String accessToken = guestHelper.getAccessToken();
        map.put("token", accessToken);
        String result = NDKUtil.getInstance().getSignString(sign, timestamp);
        map.put("sign", result);
        return map;
    }

    public static HashMap<String, String> buildUploadParams(String mlangCode, String extension) {
        HashMap<String, String> map = new HashMap<>();
        AppKit appKit = AppKit.INSTANCE;
        DeviceInfo deviceInfo = new DeviceInfo(appKit.getAppContext());
        String bm = deviceInfo.getBrand() + deviceInfo.getModel();
        // A random UUID name keeps uploads distinct. The extension is used as given, so "png"
        // yields "<uuid>.png".
        String fileName = UUID.randomUUID().toString() + "." + extension;
        JSONObject bridgeMessage = new JSONObject();
        try {
            bridgeMessage.put("__platform", "android");
            bridgeMessage.put("__bm", bm);
            bridgeMessage.put("__v", deviceInfo.getAppVersionName());
            bridgeMessage.put("__nt", deviceInfo.getNetworkType());
            // The device fields travel as one JSON string under a single key, each prefixed with
            // "__".
            map.put("x-pass-params", bridgeMessage.toString());
            map.put("virtual_user", mlangCode);
            map.put("x-file-name", fileName);
            // The same name is stored under two keys. MultipartBuilder reads params_file_name to
            // name the file part.
            map.put("params_file_name", fileName);
            map.put("guest_id", GuestProtocolHelper.INSTANCE.getGuestId());

            String sign = NDKUtil.getSuccessAuthKey(appKit.getAppContext());
            String timestamp = String.valueOf(System.currentTimeMillis());
            map.put("timestamp", timestamp);
            String result = NDKUtil.getInstance().getSignString(sign, timestamp);
            map.put("sign", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

}
