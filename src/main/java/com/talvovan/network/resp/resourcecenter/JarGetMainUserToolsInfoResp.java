/*
 * Response holder for a logged-in user's main page: tools, game ranks, clubs, places, charge QR
 * codes, trains, person trains and enterprise activity health entries. Each is a private list with
 * a getter and setter that store and return the same reference without copying. The health entries
 * use a non-static inner class, so each one belongs to an enclosing response object.
 */
package com.talvovan.network.resp.resourcecenter;

import com.smart.sdk.api.resp.Api_RESOURCECENTER_ClubSimpleDto;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_GameRankDto;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_MyChareQrCodeDto;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_PlaceSimpleDto;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_TrainSimpleDto;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_UserToolDto;

import java.util.List;

public class JarGetMainUserToolsInfoResp {
	/**
	 * All lists start null; the getters return null rather than an empty list until a setter or
	 * deserializer fills them.
	 */
	private List<Api_RESOURCECENTER_UserToolDto> tools;
	private List<Api_RESOURCECENTER_GameRankDto> gameRanks;
	private List<Api_RESOURCECENTER_ClubSimpleDto> clubs;
	private List<Api_RESOURCECENTER_PlaceSimpleDto> places;
	private List<Api_RESOURCECENTER_MyChareQrCodeDto> chargeQrCodes;
	private List<Api_RESOURCECENTER_TrainSimpleDto> trains;
	/**
	 * Same element type as trains but kept as its own list; nothing here merges the two.
	 */
	private List<Api_RESOURCECENTER_TrainSimpleDto> personTrains;
	/**
	 * Elements are instances of the inner class declared below.
	 */
	private List<EnterpriseActivityHealthDto> enterpriseActivityHealths;

	public List<Api_RESOURCECENTER_UserToolDto> getTools() {
		return tools;
	}

	public void setTools(List<Api_RESOURCECENTER_UserToolDto> tools) {
		this.tools = tools;
	}

	public List<Api_RESOURCECENTER_GameRankDto> getGameRanks() {
		return gameRanks;
	}

	public void setGameRanks(List<Api_RESOURCECENTER_GameRankDto> gameRanks) {
		this.gameRanks = gameRanks;
	}

	public List<Api_RESOURCECENTER_ClubSimpleDto> getClubs() {
		return clubs;
	}

	public void setClubs(List<Api_RESOURCECENTER_ClubSimpleDto> clubs) {
		this.clubs = clubs;
	}

	public List<Api_RESOURCECENTER_PlaceSimpleDto> getPlaces() {
		return places;
	}

	public void setPlaces(List<Api_RESOURCECENTER_PlaceSimpleDto> places) {
		this.places = places;
	}

	public List<Api_RESOURCECENTER_MyChareQrCodeDto> getChargeQrCodes() {
		return chargeQrCodes;
	}

	public void setChargeQrCodes(List<Api_RESOURCECENTER_MyChareQrCodeDto> chargeQrCodes) {
		this.chargeQrCodes = chargeQrCodes;
	}

	public List<Api_RESOURCECENTER_TrainSimpleDto> getTrains() {
		return trains;
	}

	public void setTrains(List<Api_RESOURCECENTER_TrainSimpleDto> trains) {
		this.trains = trains;
	}

	public List<Api_RESOURCECENTER_TrainSimpleDto> getPersonTrains() {
		return personTrains;
	}

	public void setPersonTrains(List<Api_RESOURCECENTER_TrainSimpleDto> personTrains) {
		this.personTrains = personTrains;
	}

	public List<EnterpriseActivityHealthDto> getEnterpriseActivityHealths() {
		return enterpriseActivityHealths;
	}

	public void setEnterpriseActivityHealths(List<EnterpriseActivityHealthDto> enterpriseActivityHealths) {
		this.enterpriseActivityHealths = enterpriseActivityHealths;
	}

	/**
	 * A non-static inner class, so creating one needs an enclosing JarGetMainUserToolsInfoResp,
	 * written as outer.new EnterpriseActivityHealthDto(); its fields all start null or zero.
	 */
	public class EnterpriseActivityHealthDto {
		private String activityName;
		private String logoUrl;
		private String url;
		private int signActivityNum;
		/**
		 * A long while signActivityNum is an int, so amounts beyond the int range still fit.
		 */
		private long healthAmount;

		public String getActivityName() {
			return activityName;
		}

		public void setActivityName(String activityName) {
			this.activityName = activityName;
		}

		public String getLogoUrl() {
			return logoUrl;
		}

		public void setLogoUrl(String logoUrl) {
			this.logoUrl = logoUrl;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public int getSignActivityNum() {
			return signActivityNum;
		}

		public void setSignActivityNum(int signActivityNum) {
			this.signActivityNum = signActivityNum;
		}

		public long getHealthAmount() {
			return healthAmount;
		}

		public void setHealthAmount(long healthAmount) {
			this.healthAmount = healthAmount;
		}
	}
}
