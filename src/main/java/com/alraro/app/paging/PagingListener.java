package com.alraro.app.paging;

import m60.l_2;

import remote.ApiError;

public interface PagingListener {
    void onRefresh();

    void onLoadMore();

    void onEmpty();

    void onError();

    void setLoading(boolean flag);

	/**
	 * The argument is an ApiError.ServerError, whatever the method name suggests.
	 */
	void onFilterChanged(@l_2 ApiError.ServerError serverError);

    void onPageSelected(int position);
}
