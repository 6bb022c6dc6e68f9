package app.mode

class Mode private constructor() {
    companion object {
        val first: Int = of(0)
        val second: Int = of(1)
        val third: Int = of(2)

        /**
         * Note: mode can be converted to int
         */
        fun of(value: Int): Int = value

        /**
         * Compare mode-value to other mode-value
         */
        fun equalsValue(value: Int, other: Int): Boolean = value == other
    }
}
