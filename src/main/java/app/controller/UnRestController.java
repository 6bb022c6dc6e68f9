/*
 * Two methods each write a different debug line under one tag, and both return the same constant
 * string.
 */
package app.controller;

import android.util.Log;

public class UnRestController {

    public String getNameOne() {
        Log.d("TestUnRestController", "testUnRestController1");
        return "testUnRestController";
    }


    public String getNameTwo() {
        Log.d("TestUnRestController", "testUnRestController2");
        return "testUnRestController";
    }
}
