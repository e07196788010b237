// Stand-in for Huawei HMS Maps (com.huawei.hms:maps), which only the Huawei repository serves: only
// the members the app calls (through org.norvevik.g.utils.MapUtils). No HMS maps service exists
// here, so no map is ever delivered.
package com.huawei.hms.maps;

public final class HuaweiMap {
    private HuaweiMap() {
    }
}
