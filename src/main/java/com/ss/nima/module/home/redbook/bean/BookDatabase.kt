/*
 * Mutable data holder with four string fields, compared and copied by value.
 */
package com.ss.nima.module.home.redbook.bean

data class BookDatabase(
    var title:String,
    var desc:String,
    var topic:String,
    var path:String
) {

}
