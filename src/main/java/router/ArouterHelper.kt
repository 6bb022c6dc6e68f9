package router

import android.app.Application
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.ss.common.BaseContextApplication

/**
 * The app's way to the router. The router is initialised with the application on first use;
 * nothing else calls its init.
 */
class ArouterHelper private constructor() {

    fun build(path: String): Postcard = arouter.build(path)

    /** The provider implementing the service, or null when no route provides it. */
    fun <T> navigation(service: Class<out T>): T? = arouter.navigation(service)

    fun <T> getService(service: Class<out T>): T? = arouter.navigation(service)

    companion object {
        private val helper = ArouterHelper()

        @JvmStatic
        val arouter: ARouter by lazy {
            ARouter.init(BaseContextApplication.getAppContext() as Application)
            ARouter.getInstance()
        }

        @JvmStatic
        fun getInstance(): ArouterHelper = helper

        @JvmStatic
        fun getRouter(): ARouter = arouter
    }
}
