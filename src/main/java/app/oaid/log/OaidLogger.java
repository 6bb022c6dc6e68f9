package app.oaid.log;

import logging.Logger;

public class OaidLogger {
    public static void log(String method, String key, Object value) {
        Logger.d("OAID", method + " " + key + ": " + value);
    }
}
