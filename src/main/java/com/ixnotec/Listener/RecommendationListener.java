package com.ixnotec.Listener;

import com.ixnotec.chat.Responses.RecommendationResponse;

/**
 * Receives the recommendation of a business rule that matched.
 */
public interface RecommendationListener {

    void onRecommendation(RecommendationResponse response);
}
