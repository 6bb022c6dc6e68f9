/*
 * Holds one password record; equality and hashing look only at id.
 */
package com.ss.feature.bean

data class PasswordEntity(var id: String = "", var title: String = "", var username: String = "", var password: String = "", var desc: String = "") {
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is PasswordEntity) {
            return false
        }
        // Two records with the same id but different titles or passwords compare equal, and an
        // empty id matches another empty id.
        return this.id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
