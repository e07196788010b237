/*
 * Volley response listener that takes the string response and does nothing.
 */
package com.ixnotec.chat;

import com.android.volley.Response;

public class NuanceCallService$1 implements Response.Listener<String> {
	@Override
	public void onResponse(String response) {
	}
}
