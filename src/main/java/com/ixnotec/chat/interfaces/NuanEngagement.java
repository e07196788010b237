/*
 * Declares the engagement as a chain of step interfaces, each with one method whose return type is
 * the next step, so a caller reaches the options and build only after passing site, business unit,
 * agent group, business rule and initial message.
 */
package com.ixnotec.chat.interfaces;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.EngageStatusResponse;
import com.ixnotec.chat.constants.LaunchTypes;

import java.util.HashMap;

/**
 * A messaging engagement, and the steps of its builder: site, business unit, agent group and
 * business rule come first, in that order, then the initial message, then the options.
 */
public interface NuanEngagement {

    interface SiteID {
        BusinessUnitID siteID(String id);
    }

    interface BusinessUnitID {
        AgentGroupID businessUnitID(String id);
    }

    interface AgentGroupID {
        BusinessRuleID agentGroupID(String id);
    }

    interface BusinessRuleID {
        InitialMessage businessRuleID(String id);
    }

    interface InitialMessage {
        EngagementBuilder initialMessage(String message);
    }

    /**
     * Every option returns this same type, so options can be set in any order or repeated, and
     * build can be called at any point after the initial message.
     */
    interface EngagementBuilder {
        EngagementBuilder setErrorListener(OnErrorListener errorListener);

        EngagementBuilder setSuccessListener(OnSuccessListener<EngageStatusResponse> responseListener);

        EngagementBuilder setAutoDataMap(String autoDataMap);

        EngagementBuilder setAutomatonFields(String autoFields);

        /**
         * The only method in these types that yields a NuanEngagement, so it ends the chain.
         */
        NuanEngagement build();

        EngagementBuilder agentAttributes(HashMap<String, String> agentAttributes);

        EngagementBuilder brAttributes(String brAttributes);

        EngagementBuilder automationID(long id);

        EngagementBuilder businessRuleName(String name);

        EngagementBuilder launchType(LaunchTypes type);

        EngagementBuilder openerMessage(String message);

        EngagementBuilder pageID(long id);

        EngagementBuilder prioity(long id);

        EngagementBuilder queueMessagingSpecID(long id);

        EngagementBuilder queueThreshold(double threshold);

        EngagementBuilder scriptID(String id);

        EngagementBuilder isAsyncEngagement(boolean isSchedulable);
    }
}
