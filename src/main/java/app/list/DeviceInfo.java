package app.list;

import android.os.Build;

/**
 * Name, version, id and model of the device the app runs on, read from android.os.Build.
 */
public class DeviceInfo {

    public String name;
    public String version;
    public String id;
    public String model;

    public DeviceInfo() {
        this.name = Build.DEVICE;
        this.version = Build.VERSION.RELEASE;
        this.id = Build.ID;
        this.model = Build.MODEL;
    }

    public DeviceInfo(String name, String version, String id, String model) {
        this.name = name;
        this.version = version;
        this.id = id;
        this.model = model;
    }
}
