package com.misavan.common_business_lib.model

/**
 * A row of the report screen's image strip: type 1 shows the picture at [path], type 2 is the "add" button.
 */
class LocalImageModel(var type: Int) {
    var path: String? = null
}
