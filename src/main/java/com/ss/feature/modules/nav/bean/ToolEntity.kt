/*
 * Plain data holder for a tool entry, where every field defaults to empty or zero except the black
 * background colour.
 */
package com.ss.feature.modules.nav.bean

class ToolEntity {
    var cid : String = ""
    var title:String = ""
    var content:String = ""
    var role:Int = 0
    var is_closed:Int = 0
    var icon:String = ""
    var category_name:String = ""
    var show_type:Int = 0
    var pay_type:Int = 0
    var background_color:String = "#000000"
    var priority:Int = 0
    var route:String = ""
}
