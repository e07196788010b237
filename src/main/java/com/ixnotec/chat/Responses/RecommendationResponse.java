/*
 * Response describing one recommendation: a name, a map of string fields and a Double named qt,
 * each with a plain getter and setter.
 */
package com.ixnotec.chat.Responses;

import java.util.HashMap;

public class RecommendationResponse extends Response {

    public HashMap<String, String> datum;
    public String name;
    public Double qt;


    public HashMap<String, String> getDatum() {
        return datum;
    }

    public String getName() {
        return name;
    }

    public Double getQt() {
        return qt;
    }

    public void setDatum(HashMap<String, String> datum) {
        this.datum = datum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQt(Double qt) {
        this.qt = qt;
    }
}
