/*
 * Mutable holder for the user, flag, ip and info strings, which are assigned after construction.
 */
package com.ss.feature.bean

class ExtEntity {
    var user:String = ""
    var flag:String= ""
    var ip:String=""
    var info:String=""
}
