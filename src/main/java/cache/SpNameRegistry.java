/*
 * Builds the list of six SharedPreferences names on the first call and returns that same list on
 * every later call, so changes callers make to it stay.
 */
package cache;

import java.util.concurrent.CopyOnWriteArrayList;

public class SpNameRegistry {

    public static CopyOnWriteArrayList<String> sharedPrefNames;

    public static CopyOnWriteArrayList<String> getSharedPrefNames() {
        if (sharedPrefNames == null) {
            sharedPrefNames = new CopyOnWriteArrayList<>();
            sharedPrefNames.add("AppModuleSp");
            sharedPrefNames.add("UserModuleSp");
            sharedPrefNames.add("ACacheSP");
            sharedPrefNames.add("SettingModuleSP");
            sharedPrefNames.add("DebugModuleSp");
            sharedPrefNames.add("ShareDataSP");
        }
        return sharedPrefNames;
    }


}
