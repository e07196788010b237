package com.alraro.app.paging;

import m60.l_2;

/**
 * Subclasses supply the URL and payload string for a request.
 */
public abstract class PagingRequest {
	@l_2
	public abstract String getUrl();

	@l_2
	public abstract String getPayload();
}
