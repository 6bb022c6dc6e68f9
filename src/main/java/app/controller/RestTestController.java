/*
 * Supplies the fixed string that RestTestHandler returns for /testRestController.
 */
package app.controller;

public class RestTestController {

    public String getName() {
        return "testRestController";
    }
}
