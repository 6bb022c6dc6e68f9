/*
 * A singleton whose only instance is built when the nested Holder class is first initialized;
 * isEnabled always returns false.
 */
package app.singleton;

public class SharedFlagHolder {

    public static SharedFlagHolder getInstance() {
        return Holder.getInstance();
    }



    public boolean isEnabled(){
        return false;
    }

    public static class Holder {
        public static final SharedFlagHolder INSTANCE = new SharedFlagHolder();

        public static SharedFlagHolder getInstance() {
            return INSTANCE;
        }
    }
}
