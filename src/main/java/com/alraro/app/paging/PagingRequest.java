/*
 * Describes a paged request as a non-null URL and a non-null payload string that subclasses must
 * supply.
 */
package com.alraro.app.paging;

import org.jetbrains.annotations.NotNull;

public abstract class PagingRequest {
	@NotNull
	public abstract String getUrl();

	@NotNull
	public abstract String getPayload();
}
