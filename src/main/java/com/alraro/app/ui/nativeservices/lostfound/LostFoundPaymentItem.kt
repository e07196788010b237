/*
 * Mutable holder of category and subcategory ids, titles and image source.
 */
package com.alraro.app.ui.nativeservices.lostfound

class LostFoundPaymentItem {
    var mainCatId: String = ""
    var mainCatTitle: String = ""
    var subCatId: String = ""
    var subCatTitle: String = ""
    var mainCatImgSrc: String = ""
}
