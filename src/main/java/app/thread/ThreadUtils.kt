/*
 * Builds a Thread that runs block. It applies the daemon flag, name, context class loader and
 * priority only when they are given, and starts the thread unless start is false.
 */
package app.thread

internal object ThreadUtils {
    fun newThread(
        start: Boolean = true, daemon: Boolean = false, loader: ClassLoader? = null,
        name: String? = null, priority: Int = -1, block: () -> Unit
    ): Thread {
        val t: Thread = object : Thread() {
            override fun run() {
                block.invoke()
            }
        }
        if (daemon) {
            t.isDaemon = true
        }
        // The default of -1 and zero keep the inherited priority. Values above Thread.MAX_PRIORITY
        // make the setter throw.
        if (priority > 0) {
            t.priority = priority
        }
        if (name != null) {
            t.name = name
        }
        if (loader != null) {
            t.contextClassLoader = loader
        }
        if (start) {
            t.start()
        }
        return t
    }

}
