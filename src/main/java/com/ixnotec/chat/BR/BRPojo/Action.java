package com.ixnotec.chat.BR.BRPojo;

import java.util.HashMap;

/**
 * What a matching business rule recommends: an action name and its data.
 */
public class Action {

    public String name;
    public HashMap<String, String> datum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public HashMap<String, String> getDatum() {
        return datum;
    }

    public void setDatum(HashMap<String, String> datum) {
        this.datum = datum;
    }
}
