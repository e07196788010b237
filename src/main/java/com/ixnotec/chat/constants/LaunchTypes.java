/*
 * Maps tablet and mobile launches to the launchType code that Engage sends.
 */
package com.ixnotec.chat.constants;

public enum LaunchTypes {
    TABLET("DTT"),
    MOBILE("DTSP");

    public String type;

    LaunchTypes(String type) {
        this.type = type;
    }
    public String getType() {
        return this.type;
    }

}
