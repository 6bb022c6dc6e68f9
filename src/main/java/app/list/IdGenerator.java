/*
 * Builds an id from the current time in hex with its first six digits dropped, written twice
 * around a hyphen.
 */
package app.list;

public class IdGenerator {
    public static String generate(){
        long time = System.currentTimeMillis();
        String id=Long.toHexString(time).substring(6);
        return id+"-"+id;
    }

}
