package app.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.ContentResolver;
import android.provider.Settings;

import com.ss.base.user.GuestProtocolHelper;
import com.ss.common.BaseContextApplication;
import com.ss.common.util.DeviceIds;
import com.ss.common.util.Md5Utils;
import com.ss.common.util.StringCodec;

import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The device ids as the guest id is built from them (GuestProtocolHelper.generateGuestId). */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdsTest {

    private ContentResolver resolver() {
        return BaseContextApplication.getAppContext().getContentResolver();
    }

    @After
    public void tearDown() {
        Settings.Secure.putString(resolver(), Settings.Secure.ANDROID_ID, null);
    }

    @Test
    public void guestIdJoinsTheBuildIdAndTheEncodedAndroidId() {
        Settings.Secure.putString(resolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");

        String deviceId = DeviceIds.getDeviceId();
        assertEquals(deviceId, UUID.fromString(deviceId).toString());
        assertEquals(deviceId, DeviceIds.getDeviceId());

        String encoded = DeviceIds.getAndroidId(BaseContextApplication.getAppContext());
        assertNotEquals("9774d56d682e549c", encoded);
        assertEquals("9774d56d682e549c", StringCodec.decode(encoded));

        String guestId = GuestProtocolHelper.INSTANCE.generateGuestId();
        assertEquals(Md5Utils.md5(deviceId + encoded), guestId);

        Settings.Secure.putString(resolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        assertNotEquals(guestId, GuestProtocolHelper.INSTANCE.generateGuestId());
    }

    @Test
    public void missingAndroidIdLeavesTheBuildIdAlone() {
        Settings.Secure.putString(resolver(), Settings.Secure.ANDROID_ID, null);

        assertEquals("", DeviceIds.getAndroidId(BaseContextApplication.getAppContext()));
        assertEquals(Md5Utils.md5(DeviceIds.getDeviceId()), GuestProtocolHelper.INSTANCE.generateGuestId());
    }
}
