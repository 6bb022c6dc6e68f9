// Stands in for DialogX's dialog style type (obfuscated e_2) and its sub-styles, as the app's style classes override them.
package com.kongzue.dialogx.interfaces;

import android.content.Context;

public abstract class e_2 {

    // Enter animation.
    public abstract int a();

    // Exit animation.
    public abstract int b();

    public abstract int[] c();

    // Dialog layout, light or dark.
    public abstract int d(boolean light);

    public abstract a_2 e();

    // Bottom menu style.
    public abstract b_2 f();

    // Button style.
    public abstract c_2 g();

    // Text button style.
    public abstract d_2 h();

    // Wait dialog style.
    public abstract e_3 i();

    public abstract int j(boolean light);

    public abstract int k();

    public abstract int[] l();

    public abstract class a_2 {
    }

    // Bottom menu style.
    public abstract class b_2 {

        // Layout, day or night.
        public abstract int a(boolean day);

        // Divider drawable.
        public abstract int b(boolean day);

        public abstract int c(boolean day);

        public abstract int d(boolean day, int topInsert, int bottomInsert, boolean isHalfScreen);

        // Item text color.
        public abstract int e(boolean day);

        // Multi-select icon.
        public abstract int f(boolean day, boolean selected);

        // Single-select icon.
        public abstract int g(boolean day, boolean selected);

        public abstract int h(boolean day);

        public abstract boolean i(boolean day);

        public abstract boolean j();
    }

    // Button backgrounds by button index.
    public abstract class c_2 {

        public abstract int a(int index, boolean day);

        public abstract int b(int index, boolean day);

        public abstract int c(int index, boolean day);
    }

    // Text button backgrounds by button index.
    public abstract class d_2 {

        public abstract int a(int index, boolean day);

        public abstract int b(int index, boolean day);

        public abstract int c(int index, boolean day);
    }

    // Wait dialog style.
    public abstract class e_3 {

        public abstract boolean a();

        public abstract int b(boolean day);

        public abstract int c();

        // Background color.
        public abstract int d(boolean day);

        // Layout.
        public abstract int e(boolean day);

        // Progress view.
        public abstract ProgressViewInterface f(Context context, boolean day);
    }
}
