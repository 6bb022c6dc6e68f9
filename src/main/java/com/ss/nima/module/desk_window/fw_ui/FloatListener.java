/*
 * Empty abstract class with no members; subclasses gain nothing from it.
 */
package com.ss.nima.module.desk_window.fw_ui;

public abstract class FloatListener {
}
