// Stands in for DialogX's progress view interface (obfuscated o_2), which a wait style's progress view implements.
package com.kongzue.dialogx.interfaces;

public interface o_2 {
}
