package com.ixnotec.chat.BR.BRPojo;

import java.util.HashMap;

/**
 * The named constants of a business-rule file, which rule data refers to by name.
 */
public class Constants {

    public final HashMap<String, String> constants = new HashMap<>();

    public void setConstants(String name, String content) {
        constants.put(name, content);
    }

    public String getConstant(String name) {
        return constants.get(name);
    }
}
