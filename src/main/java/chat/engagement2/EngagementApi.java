/*
 * Declares the call contract for starting a chat engagement and a staged builder that collects its
 * settings. The step interfaces force the required identifiers to be supplied in a fixed order
 * before the free-form Builder is reached. Builder then takes optional settings in any order, and
 * build returns the configured EngagementApi.
 */
package chat.engagement2;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import app.chat.StatusResponse;
import app.message.DeviceType;
import app.network.ResponseCallback;
import app.network.ResultListener;

public interface EngagementApi {
    void ensureStarted() throws UnsupportedEncodingException;

    void startWithCallbacks(final ResponseCallback<StatusResponse> successListener, final ResultListener errorListener) throws UnsupportedEncodingException;

    void setInitialMessage(String message);

    /**
     * The chain runs EntryStep.begin, withSiteId, withBusinessUnitId, withAgentGroupId,
     * withInitialMessage, then withBusinessRuleId, which is the only way shown here to reach a
     * Builder.
     */
    interface EntryStep {
        StartStep begin(String siteId);
    }

    interface StartStep {
        GroupStep withSiteId(String id);
    }

    interface GroupStep {
        UnitStep withBusinessUnitId(String id);
    }

    interface UnitStep {
        MessageStep withAgentGroupId(String id);
    }

    interface MessageStep {
        ValueStep withInitialMessage(String message);
    }

    interface ValueStep {
        Builder withBusinessRuleId(String businessRuleId);
    }

    /**
     * Each setter returns a Builder, so calls can be chained before the final build.
     */
    interface Builder {

        Builder setDefaultBusinessRuleId(String defaultBusinessRuleId);

        EngagementApi build();


        Builder setSiteId(String siteId);

        Builder setBusinessRuleId(String businessRuleId);

        Builder setErrorListener(final ResultListener errorListener);

        Builder setAutomatonId(long automatonId);

        Builder setQueueThreshold(double threshold);

        Builder setPriority(long priority);

        Builder setScriptId(String scriptId);

        Builder setAutomatonDataMap(String dataMap);

        Builder setAsyncEngagement(boolean asyncEngagement);

        Builder setLaunchType(DeviceType launchType);

        Builder setSuccessListener(final ResponseCallback<StatusResponse> successListener);

        Builder setPageId(long pageId);

        Builder setQueueMessagingSpecId(long queueMessagingSpecId);

        Builder setOpener(String opener);

        Builder setAgentAttributes(HashMap<String, String> agentAttributes);
    }
}
