// Stands in for DialogX's ProgressViewInterface, which a wait style's progress view implements.
package com.kongzue.dialogx.interfaces;

public interface ProgressViewInterface {
}
