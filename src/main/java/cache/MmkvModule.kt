package cache

/**
 * The key-value store of a module, by its name (e.g. "AppModuleSp"); the same store as
 * MmkvStore.getStore(name).
 */
fun getMMKVModule(name: String): MmkvWrapper = MmkvStore.getStore(name)
