/*
 * Collects the parameters of a chat engagement request in a builder and copies them into a
 * ChatRequest when build() is called. newBuilder hands out the builder typed as StartStep. The
 * first four with-methods return GroupStep, UnitStep, MessageStep and ValueStep in turn, so the
 * required values are chained in that order before the optional setters. Every optional setter
 * returns EngagementApi.Builder.
 */
package chat.engagement;

import android.net.Uri;

import app.chat.StatusResponse;
import app.message.DeviceType;
import app.network.ResponseCallback;
import app.network.ResultListener;
import chat.engagement2.EngagementApi;
import chat.engagement2.EngagementRequest;

import java.util.HashMap;

public class ChatRequest extends EngagementRequest implements EngagementApi {

  public static StartStep newBuilder() {
    return new Builder();
  }

  /**
   * Copies the builder's references as they are, so the agentAttributes map and both listeners are
   * shared with the builder and with whoever passed them in; a later change to that map is seen by
   * the request. Numeric fields never set on the builder arrive as 0 or 0.0, and asyncEngagement
   * as false.
   */
  public ChatRequest(final Builder builder) {
    siteId = builder.siteId;
    businessUnitId = builder.businessUnitId;
    agentGroupId = builder.agentGroupId;
    defaultBusinessRuleId = builder.defaultBusinessRuleId;
    initialMessage = builder.initialMessage;
    businessRuleId = builder.businessRuleId;
    automatonId = builder.automatonId;
    // A builder that never called setLaunchType, or passed null, yields DeviceType.MOBILE; no
    // other field gets a default here.
    launchType = builder.launchType != null ? builder.launchType : DeviceType.MOBILE;
    opener = builder.opener;
    pageId = builder.pageId;
    priority = builder.priority;
    queueMessagingSpecId = builder.queueMessagingSpecId;
    queueThreshold = builder.queueThreshold;
    scriptId = builder.scriptId;
    automatonDataMap = builder.automatonDataMap;
    asyncEngagement = builder.asyncEngagement;
    agentAttributes = builder.agentAttributes;
    businessRuleAttributes = builder.businessRuleAttributes;
    automatonFields = builder.automatonFields;
    successListener = builder.successListener;
    errorListener = builder.errorListener;
  }

  @Override
  public void appendParams(Uri.Builder uriBuilder) {
    // No parameters are added at this level; the query is whatever EngagementRequest.appendParams
    // writes from the fields set in the constructor.
    super.appendParams(uriBuilder);
  }

  public static class Builder implements StartStep, GroupStep, UnitStep,
      MessageStep, EngagementApi.Builder, ValueStep {
    public String siteId;
    public String businessUnitId;
    public String agentGroupId;
    public String defaultBusinessRuleId;
    public String initialMessage;
    public String businessRuleId;
    public long automatonId;
    public DeviceType launchType;
    public String opener;
    public long pageId;
    public long priority;
    public long queueMessagingSpecId;
    public double queueThreshold;
    public String scriptId;
    public String automatonFields;
    public String businessRuleAttributes;
    public String automatonDataMap;
    public boolean asyncEngagement;
    public ResponseCallback<StatusResponse> successListener;
    public ResultListener errorListener;
    public HashMap<String, String> agentAttributes;

    @Override
    public GroupStep withSiteId(final String siteID) {
      siteId = siteID;
      return this;
    }

    @Override
    public UnitStep withBusinessUnitId(final String buID) {
      businessUnitId = buID;
      return this;
    }

    @Override
    public MessageStep withAgentGroupId(final String agID) {
      agentGroupId = agID;
      return this;
    }

    @Override
    public ValueStep withInitialMessage(final String brID) {
      // Stores the argument in defaultBusinessRuleId; initialMessage is filled only by
      // withBusinessRuleId.
      defaultBusinessRuleId = brID;
      return this;
    }

    @Override
    public EngagementApi.Builder setAgentAttributes(HashMap<String, String> aAttributes) {
      agentAttributes = aAttributes;
      return this;
    }

    @Override
    public EngagementApi.Builder setScriptId(String brAttributes) {
      // The value goes to businessRuleAttributes, not scriptId; scriptId is filled by
      // setBusinessRuleId.
      businessRuleAttributes = brAttributes;
      return this;
    }

    @Override
    public EngagementApi.Builder setSiteId(String message) {
      // Stores into opener; siteId itself is set only by withSiteId.
      opener = message;
      return this;
    }

    @Override
    public EngagementApi.Builder withBusinessRuleId(String initialMessage) {
      this.initialMessage = initialMessage;
      return this;
    }

    @Override
    public EngagementApi.Builder setAutomatonId(long aID) {
      automatonId = aID;
      return this;
    }

    @Override
    public EngagementApi.Builder setBusinessRuleId(String scriptID) {
      this.scriptId = scriptID;
      return this;
    }

    @Override
    public EngagementApi.Builder setErrorListener(ResultListener fListener) {
      errorListener = fListener;
      return this;
    }

    @Override
    public EngagementApi.Builder setQueueThreshold(double qThreshold) {
      queueThreshold = qThreshold;
      return this;
    }

    @Override
    public EngagementApi.Builder setPriority(long priority) {
      this.priority = priority;
      return this;
    }

    @Override
    public EngagementApi.Builder setAutomatonDataMap(String map) {
      this.automatonDataMap = map;
      return this;
    }

    @Override
    public EngagementApi.Builder setDefaultBusinessRuleId(String field) {
      // Writes automatonFields; defaultBusinessRuleId is set by withInitialMessage.
      this.automatonFields = field;
      return this;
    }

    @Override
    public EngagementApi.Builder setAsyncEngagement(boolean async) {
      asyncEngagement = async;
      return this;
    }

    @Override
    public EngagementApi.Builder setLaunchType(DeviceType type) {
      launchType = type;
      return this;
    }

    @Override
    public EngagementApi.Builder setSuccessListener(ResponseCallback<StatusResponse> sListener) {
      successListener = sListener;
      return this;
    }

    @Override
    public EngagementApi.Builder setPageId(long pID) {
      pageId = pID;
      return this;
    }

    @Override
    public EngagementApi.Builder setQueueMessagingSpecId(long qSpecID) {
      queueMessagingSpecId = qSpecID;
      return this;
    }

    @Override
    public EngagementApi.Builder setOpener(String brName) {
      // Writes businessRuleId, which no other setter touches.
      this.businessRuleId = brName;
      return this;
    }

    @Override
    public EngagementApi build() {
      // Each call creates a new ChatRequest from the builder's current values, so one builder can
      // produce several requests that share its map and listener references.
      return new ChatRequest(this);
    }
  }
}
