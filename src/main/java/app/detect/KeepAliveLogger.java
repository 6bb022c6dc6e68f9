/*
 * Forwards messages to Logger under the fixed tag "KeepAlive".
 */
package app.detect;

import logging.Logger;

public class KeepAliveLogger {

    public static void log(String s) {
        Logger.log("KeepAlive", s);
    }

}
