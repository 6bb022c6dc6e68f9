/*
 * Provides one shared ConfigHolder through a nested holder class whose static field is set when
 * that class is first used. createConfig returns a new DeviceInfo on each call without assigning
 * config.
 */
package app.list;

public class ConfigHolder {
    public static class SingletonHolder {
        public static final ConfigHolder INSTANCE = new ConfigHolder();

            public static ConfigHolder getInstance() {
            return INSTANCE;
        }
    }


    public static ConfigHolder getInstance() {
        return SingletonHolder.getInstance();
    }


    public DeviceInfo config;
    public DeviceInfo createConfig(){
        return new DeviceInfo();

    }

}
