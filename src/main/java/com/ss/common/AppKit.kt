/*
 * Holds the Application for process-wide access through a weak reference. setApp must run first;
 * until then, getApp, appContext and getSdk fail with Z7Exception code 0. SdkHolder is a nested
 * object that is initialized on first access, creating a main-looper Handler and a ResourceHelper2
 * from the application context.
 */
package com.ss.common

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import java.lang.ref.WeakReference
import ui.resource.ResourceHelper2

object AppKit {
    /**
     * Empty until setApp; the weak reference does not keep the application alive.
     */
    private var appRef = WeakReference<Application>(null)

    /** This object, for callers that reach it as AppKit.instance. */
    @JvmField
    val instance: AppKit = this

    fun getApp(): Application {
        return appRef.get() ?: throw Z7Exception(0, "please init AppKit")
    }

    val appContext: Context
        /**
         * Renamed for the JVM so the property getter does not clash with getAppContext().
         */
        @JvmName("appContextValue")
        get() {
            return getApp().applicationContext

        }

    fun getAppContext(): Context = appContext

    /** Created on first use, once the application has been set. */
    object SdkHolder {
        val mainHandler = Handler(Looper.getMainLooper())
        val sdk = ResourceHelper2(AppKit.appContext)
    }

    fun getSdk(): ResourceHelper2 {
        return SdkHolder.sdk
    }

    fun setApp(app: Application) {
        appRef = WeakReference(app)
    }


    class XDKFileProvider : FileProvider() {
        /**
         * Reports success without running FileProvider's own onCreate.
         */
        override fun onCreate(): Boolean {
            return true
        }
    }

}
