/*
 * Collects a user's profile from a login reply. The JSON constructor copies the scalar fields and
 * the feed status from the response. Cards, profile data, time and the masked values are filled in
 * afterward through setters. The no-argument constructor leaves everything null except an empty
 * card list, so callers build that object entirely through setters. The card list is held by
 * reference: getUserCards returns the live list and setUserCards replaces it.
 */
package com.emp.domain.monavis_ws;

import com.emp.domain.monavis_ws.profile.ProfileData;
import com.emp.domain.monavis_ws.user.UserCard;
import com.emp.domain.status.FeedStatus;

import java.util.ArrayList;

import org.json.JSONObject;

public class UserData {
	/**
	 * The masked values are never read from the login JSON and are left out of toString; only
	 * their setters fill them.
	 */
	private String maskedSurname;
	private String maskedEmail;
	private FeedStatus feedStatus;
	private String userId;
	private String name;
	private String lastName;
	private String block;
	private String invitationsMail;
	private String profilePic;
	private String dob;
	private String sex;
	private ArrayList<UserCard> userCards;
	private ProfileData profileData;
	/**
	 * Stays 0 until setTime is called.
	 */
	private long time;

	public String getMaskedSurname() {
		return maskedSurname;
	}

	public void setMaskedSurname(String maskedSurname) {
		this.maskedSurname = maskedSurname;
	}

	public String getMaskedEmail() {
		return maskedEmail;
	}

	public void setMaskedEmail(String maskedEmail) {
		this.maskedEmail = maskedEmail;
	}

	public UserData(final JSONObject loginResponse) {
		// optJSONObject returns null when feed_monavis is missing, so FeedStatus then receives
		// null.
		this.feedStatus = new FeedStatus(loginResponse.optJSONObject("feed_monavis"));
		// optString gives an empty string for an absent key, so after JSON construction these
		// fields are empty rather than null.
		this.userId = loginResponse.optString("user_id");
		this.name = loginResponse.optString("name");
		this.lastName = loginResponse.optString("last_name");
		this.block = loginResponse.optString("block");
		// The JSON key is invitaciones_mail, not a direct match for the field name.
		this.invitationsMail = loginResponse.optString("invitaciones_mail");
		this.profilePic = loginResponse.optString("profile_pic");
		this.dob = loginResponse.optString("dob");
		this.sex = loginResponse.optString("sex");
		// Cards are not part of the login reply, so the list starts empty and is filled later
		// through the list returned by getUserCards or replaced by setUserCards.
		this.userCards = new ArrayList<>();

	}

	public UserData() {
		this.userCards = new ArrayList<>();
	}

	public ArrayList<UserCard> getUserCards() {
		return userCards;
	}

	/**
	 * Replaces the list outright; a null argument makes getUserCards return null.
	 */
	public void setUserCards(ArrayList<UserCard> userCards) {
		this.userCards = userCards;
	}

	public String getUserId() {
		return userId;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getBlock() {
		return block;
	}

	public String getInvitationsMail() {
		return invitationsMail;
	}

	public String getProfilePic() {
		return profilePic;
	}

	public String getDob() {
		return dob;
	}

	public String getSex() {
		return sex;
	}

	public FeedStatus getFeedStatus() {
		return feedStatus;
	}

	public void setFeedStatus(FeedStatus feedStatus) {
		this.feedStatus = feedStatus;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Nested objects are printed through their own toString, and unset ones appear as null.
	 */
	@Override
	public String toString() {
		return "UserData{" +
				"userId='" + userId + '\'' +
				", name='" + name + '\'' +
				", lastName='" + lastName + '\'' +
				", block='" + block + '\'' +
				", invitationsMail='" + invitationsMail + '\'' +
				", profilePic='" + profilePic + '\'' +
				", dob='" + dob + '\'' +
				", sex='" + sex + '\'' +
				", feedStatus=" + feedStatus +
				", userCards=" + userCards +
				", profileData=" + profileData +
				", time=" + time +
				'}';
	}


	public ProfileData getProfileData() {
		return profileData;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public long getTime() {
		return time;
	}

	public void setProfilePic(String profilePic) {
		this.profilePic = profilePic;
	}

	public void setProfileData(ProfileData profileData) {
		this.profileData = profileData;
	}



}
