/*
 * Declares an empty public class that holds no fields, state or behaviour.
 */
package com.ss.baseui.widget;

public class BaseCard {
}
