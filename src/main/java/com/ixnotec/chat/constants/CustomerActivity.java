/*
 * Pairs each of the two customer window actions with the string value that getActivity returns.
 */
package com.ixnotec.chat.constants;

public enum  CustomerActivity {
     MINIMIZED("customerMinimizeWindow"),
     RESTORE("customerRestoreWindow");

     public String activity;

     CustomerActivity(String activity) {
          this.activity = activity;
     }
     public String getActivity() {
          return this.activity;
     }

}
