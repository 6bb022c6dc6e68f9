/*
 * Holds a menu entry's label and icon resource id. Equality compares both fields, and the hash is
 * 31 times the name's hash plus the icon, so equal items hash alike.
 */
package com.ss.nima.widget

class MenuItem2(
    val name: String,
    val icon: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuItem2) return false

        if (name != other.name) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + icon
        return result
    }

    override fun toString(): String {
        return "MenuItem(name=$name, icon=$icon)"
    }

}
