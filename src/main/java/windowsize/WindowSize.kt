package windowsize

/** Width class of the window a screen is laid out in. */
enum class WindowSize { Compact, Medium, Expanded }
