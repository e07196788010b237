/*
 * Callback contract for a paging screen: refresh, load-more, empty and error events, a loading
 * flag, a filter change carrying an ApiError.ServerError, and page selection by position.
 */
package com.alraro.app.paging;

import org.jetbrains.annotations.NotNull;

import app.remote.ApiError;

public interface PagingListener {
    void onRefresh();

    void onLoadMore();

    void onEmpty();

    void onError();

    void setLoading(boolean flag);

	void onFilterChanged(@NotNull ApiError.ServerError serverError);

    void onPageSelected(int position);
}
