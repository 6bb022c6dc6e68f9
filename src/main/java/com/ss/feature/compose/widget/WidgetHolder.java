/*
 * Declares an empty final class with no fields or methods.
 */
package com.ss.feature.compose.widget;

public final class WidgetHolder{
}
