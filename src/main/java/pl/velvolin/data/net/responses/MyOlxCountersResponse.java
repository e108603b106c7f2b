/*
 * Maps the account counters JSON object onto plain int fields. Jackson ignores unknown keys, and
 * any counter missing from the JSON keeps Java's default of zero. The login is a plain string,
 * while the single boolean flag is read through NumericBooleanDeserializer instead of Jackson's
 * default boolean handling.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import pl.velvolin.data.deserializers.NumericBooleanDeserializer;

/**
 * A class for deserializing the account counters object into POJO.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyOlxCountersResponse {

	@JsonProperty("activeAds")
	public int noOfActiveAds;

	@JsonProperty("archiveAds")
	public int archiveAds;

	@JsonProperty("unreadedAnswers")
	public int noOfUnreadedAnswers;

	@JsonProperty("moderatedAds")
	public int noOfModeratedAds;

	@JsonProperty("messagesIn")
	public int noOfMessagesIn;

	@JsonProperty("messagesOut")
	public int noOfMessagesOut;

	@JsonProperty("messagesArchive")
	public int noOfArchivedMessages;

	/**
	 * The explicit zero matches the value an absent key would leave anyway.
	 */
	@JsonProperty("waitingAds")
	public int waitingAdsNo = 0;

	@JsonProperty("login")
	public String login;

	@JsonProperty("isFacebookUser")
	@JsonDeserialize(using = NumericBooleanDeserializer.class)
	public boolean isFacebookUser;
}
