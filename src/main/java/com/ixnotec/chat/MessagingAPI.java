/*
 * Builds a chat engagement request through a staged builder: builder() hands out a
 * MessagingBuilder typed as SiteID. Each required setter returns it as the next stage (SiteID,
 * BusinessUnitID, AgentGroupID, BusinessRuleID, InitialMessage), so the IDs are supplied in that
 * order. The optional setters return EngagementBuilder, whose build() copies every builder field
 * into a new MessagingAPI, the Engage subclass that carries the request's parameters.
 */
package com.ixnotec.chat;

import android.net.Uri;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.EngageStatusResponse;
import com.ixnotec.chat.constants.LaunchTypes;
import com.ixnotec.chat.interfaces.Engage;
import com.ixnotec.chat.interfaces.NuanEngagement;

import java.util.HashMap;

public class MessagingAPI extends Engage implements NuanEngagement {

	public MessagingAPI(MessagingBuilder builder) {
		this.siteId = builder.siteID;
		this.businessUnitId = builder.businessUnitID;
		this.agentGroupId = builder.agentGroupID;
		this.businessRuleId = builder.businessRuleID;
		this.initialText = builder.initialMessage;
		this.businessRuleName = builder.businessRuleName;
		this.automatonId = builder.automationID;
		// Defaults to LaunchTypes.MOBILE when no launch type was given; numeric values never set
		// stay 0.
		this.launchType = builder.launchType == null ? LaunchTypes.MOBILE : builder.launchType;
		this.openerMsg = builder.openerMessage;
		this.pageId = builder.pageID;
		this.priority = builder.priority;
		this.queueMessagingSpecId = builder.queueMessagingSpecID;
		this.queueThreshold = builder.queueThreshold;
		this.scriptId = builder.scriptID;
		this.automatonDataMap = builder.autoDataMap;
		this.asyncEngagement = builder.asyncEngagement;
		// The map reference is stored as-is, so the builder's map and this engagement share one
		// HashMap.
		this.agentAttributes = builder.agentAttributes;
		this.businessRuleAttributes = builder.brAttributes;
		this.automatonFields = builder.automatonFields;
		this.successListener = builder.successListener;
		this.errorListener = builder.errorListener;
	}


	/**
	 * Build Engagement using the <tt>MessagingBuilder</tt> class
	 * @return {@code MessagingBuilder}
	 */
	public static SiteID builder() {
		// Typed as SiteID so the chain must begin with siteID.
		return new MessagingBuilder();
	}




	@Override
	/**
	 * Append the optional URL parameters
	 */
	public void appendOptionalParams(Uri.Builder builder) {
		// Delegates unchanged to Engage's implementation.
		super.appendOptionalParams(builder);
	}




	/**
	 * @exclude
	 * Builder class for {@code MessagingAPI}
	 */
	public static class MessagingBuilder implements NuanEngagement.SiteID, NuanEngagement.BusinessUnitID, NuanEngagement.AgentGroupID, NuanEngagement.BusinessRuleID, NuanEngagement.EngagementBuilder, NuanEngagement.InitialMessage {

		public String siteID;
		public String businessUnitID;
		public String agentGroupID;
		public String businessRuleID;
		public String initialMessage;
		public String businessRuleName;
		/**
		 * Primitive fields such as this one stay 0 when their setter is never called, and that 0
		 * is what the constructor copies.
		 */
		public long automationID;
		public LaunchTypes launchType;
		public String openerMessage;
		public long pageID;
		public long priority;
		public long queueMessagingSpecID;
		public double queueThreshold;
		public String scriptID;
		public String automatonFields;
		public String autoDataMap;
		public String brAttributes;
		/**
		 * Held as a raw type, though setSuccessListener only accepts an OnSuccessListener of
		 * EngageStatusResponse.
		 */
		public OnSuccessListener successListener;
		public OnErrorListener errorListener;
		public HashMap<String, String> agentAttributes;
		public boolean asyncEngagement;

		@Override
		public NuanEngagement.EngagementBuilder setErrorListener(OnErrorListener errorListener) {
			this.errorListener = errorListener;
			return this;
		}

		@Override
		public NuanEngagement.EngagementBuilder setSuccessListener(OnSuccessListener<EngageStatusResponse> responseListener) {
			this.successListener = responseListener;
			return this;
		}

		@Override
		public EngagementBuilder setAutoDataMap(String autoDataMap) {
			this.autoDataMap = autoDataMap;
			return this;
		}

		@Override
		public EngagementBuilder setAutomatonFields(String autoFields) {
			this.automatonFields = autoFields;
			return this;
		}

		@Override
		public NuanEngagement build() {
			// Each call makes a new MessagingAPI from the current field values, so one builder can
			// produce several engagements.
			return new MessagingAPI(this);
		}

		@Override
		public EngagementBuilder agentAttributes(HashMap<String, String> agentAttributes) {
			this.agentAttributes = agentAttributes;
			return this;
		}



		@Override
		public EngagementBuilder brAttributes(String brAttributes) {
			this.brAttributes = brAttributes;
			return this;
		}



		@Override
		public EngagementBuilder automationID(long id) {
			this.automationID = id;
			return this;
		}

		@Override
		public EngagementBuilder businessRuleName(String name) {
			this.businessRuleName = name;
			return this;
		}

		@Override
		public EngagementBuilder initialMessage(String message) {
			this.initialMessage = message;
			return this;
		}

		@Override
		public InitialMessage businessRuleID(String id) {
			this.businessRuleID = id;
			return this;
		}


		@Override
		public BusinessRuleID agentGroupID(String id) {
			this.agentGroupID = id;
			return this;
		}

		@Override
		public AgentGroupID businessUnitID(String id) {
			this.businessUnitID = id;
			return this;
		}

		@Override
		public BusinessUnitID siteID(String id) {
			this.siteID = id;
			return this;
		}

		@Override
		public EngagementBuilder launchType(LaunchTypes type) {
			this.launchType = type;
			return this;
		}

		@Override
		public EngagementBuilder openerMessage(String message) {
			this.openerMessage = message;
			return this;
		}

		@Override
		public EngagementBuilder pageID(long id) {
			this.pageID = id;
			return this;
		}

		@Override
		public EngagementBuilder prioity(long id) {
			this.priority = id;
			return this;
		}

		@Override
		public EngagementBuilder queueMessagingSpecID(long id) {
			this.queueMessagingSpecID = id;
			return this;
		}

		@Override
		public EngagementBuilder queueThreshold(double thershhold) {
			this.queueThreshold = thershhold;
			return this;
		}

		@Override
		public EngagementBuilder scriptID(String id) {
			this.scriptID = id;
			return this;
		}

		@Override
		public EngagementBuilder isAsyncEngagement(boolean isSchedulable) {
			this.asyncEngagement = isSchedulable;
			return this;
		}


	}

}
