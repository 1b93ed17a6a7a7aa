/*
 * Stores the app's settings in one private SharedPreferences file named "USER_PREFS": ad unit ids
 * and ad timing, version-update flags, marketing task fields, user location, and the train search,
 * timetable, live-status and PNR inputs. Each value has a string key field, a getter that returns
 * a fixed default when the key is absent, and usually a setter that writes through the shared
 * editor and commits at once. Each key must be read with the same type it was written with
 * (string, int or boolean), because SharedPreferences getters throw ClassCastException on a type
 * mismatch. Any number of instances can exist, and all of them read and write the same file.
 */
package com.torlavik.trainsindetails.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {


    /**
     * Kept from the constructor argument; no method here reads it, since the preferences handle is
     * taken once at construction.
     */
    public Context context;
    /**
     * Backing store for every getter. It is opened with MODE_PRIVATE, so only this app's process
     * can see the file.
     */
    public SharedPreferences prefs;
    /**
     * A single Editor created in the constructor and reused by every setter. Each setter calls put
     * then commit, so no edit is left pending between calls.
     */
    public SharedPreferences.Editor editor;

    /**
     * Key strings are the on-disk names. Renaming a value here orphans whatever was saved under
     * the old name, and the getter then falls back to its default.
     */
    private String installDateKey = "InstallDate";
    private String isDeviceKey = "Is_device";
    private String giveReviewKey = "is_GiveReview";
    private String installTimeKey = "InstallTime";
    private String bestHintDateKey = "ShowBestHintDate";
    private String keywordCallTimeKey = "KeywordCallTime";
    private String todayTaskAvailableKey = "TodayTaskAvailable";

    /**
     * Holds a string, not a count; getApiCallToday returns "" until setApiCallToday has run.
     */
    private String apiCallTodayKey = "KAPICallToday";

    /**
     * keywordDataKey and keywordDefaultDataKey are separate slots, so writing one never changes
     * what the other returns.
     */
    private String keywordDataKey = "KeywordData";
    private String keywordDefaultDataKey = "KeywordDefaultData";
    private String keywordLoadedKey = "IsKeywordLoaded";
    private String playStoreTextKey = "KAndroidPlayStore";
    private String interstitialAdKey = "KAdsInterstialApp";
    private String bottomBannerAdKey = "KAdsBottomBanner";
    private String interstitialShowIntervalKey = "KAdsInterstitialShowIntervalInSecond";
    private String androidCurrentVersionKey = "KAndroidCurrentVersion";
    private String androidSkipVersionKey = "KAndroidSkipVersion";
    private String androidHardUpdateKey = "KAndroidHardUpdate";

    /**
     * The market fields mirror the fields of each entry in the "KMarket" JSON inside the default
     * keyword data (InterCnt, ImprSec, SkuName, ComImpMsg, SucImpMsg, InterInterval). They are
     * stored as strings because the JSON carries them as strings.
     */
    private String marketInterCountKey = "KMarketInterCnt";
    private String marketApiKey = "KMarketAPI";
    private String marketBundleIdKey = "KMarketBundleID";
    private String marketImprSecKey = "KMarkerImprSec";
    private String marketSkuNameKey = "KMarketSkuName";
    private String comImpMsgKey = "KComImpMsg";
    private String succImpMsgKey = "KSucImpMsg";
    private String marketPathKey = "KMarketPath";
    private String marketInterIntervalKey = "KMarketInterInterval";
    private String marketTodayApiKey = "KMTodayAPI";
    private String interstitialCountKey = "KInterstitialCount";

    private String fbInterstitialIdKey = "KFbInterstrialId";
    private String fbBannerIdKey = "KFbbannerId";
    private String fbTestingKey = "KIsFbTesting";
    private String fbPriorityKey = "KIsFbPriority";
    private String blockAdsTimeKey = "KBlockAdsTime";
    private String fbNativeAdKey = "KAdsFbNative";
    private String googleNativeAdKey = "KAdsGoogleNative";
    private String minAdBlockSecKey = "KMinimumAdBlockInSeconds";
    private String fullAdNativePriorityKey = "KFullAdNativePriority";
    private String googleFilterCountryKey = "KGoogleFilterCountry";
    private String fbFilterCountryKey = "KFbFilterCountry";
    private String tipsKey = "KTips";
    private String tipsHindiKey = "KTipsHindi";
    private String minNativeShowSecKey = "KMinimumNativeShowInSec";
    private String minInterstitialShowSecKey = "KMinimumInterstitialShowInSec";
    private String homeBannerNativeAdKey = "KAdsHomeBannerNative";
    private String interstitialGoogleKey = "isInterstitialGoogle";
    private String interSkipLoadSecKey = "KInterSkipLoadSec";
    private String interCloseSkipPopUpKey = "KInterCloseSkipPopUp";
    private String marketKey = "KMarket";
    private String marketTypeKey = "setKMarketType";
    private String alternativeAdsKey = "KAdsAlternative";
    private String lastRatePopupShowDateKey = "LastRatePopupShowDate";
    private String rateCompulsoryTimeSecKey = "KRateCompulsoryTimeSec";
    private String skipLoadSecDateKey = "SkipLoadSecDate";
    private String adsDateKey = "Ads_Date";
    private String adsDisableKey = "ads_disable";
    private String addReminderModelKey = "AddReminderModel";
    private String userCountryKey = "UserCountry";
    private String userCountryCodeKey = "UserCountryCode";
    private String userContinentKey = "UserContinent";
    private String trainSrcKey = "TrainSrc";
    private String trainDstKey = "TrainDst";
    private String trainDayKey = "TDay";
    private String trainMonthKey = "TMonth";
    private String trainYearKey = "TYear";
    private String classOptionKey = "Classopt";
    private String favouriteTrainKey = "frvtTrain";
    private String timeTableTrainSrcKey = "TimeTableTrainSrc";
    private String timeTableTrainCodeKey = "TimeTableTrainCode";
    private String fareSourceNameKey = "fare_source_name";

    private String liveTrainNKey = "LiveTrainN";
    private String liveTrainNoKey = "LiveTrainNo";

    private String dataFetchingKey = "Data_Fetching";
    private String pnrKey = "Pnr";
    private String lastUpdateApiKey = "LastUpdateApi";

    /**
     * Opens the file and creates the shared editor before anything else runs. Every getter and
     * setter relies on prefs and editor being non-null, so they are usable only after
     * construction.
     */
    public AppPrefs(Context context) {
        prefs = context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
        editor = prefs.edit();
        this.context = context;
    }

    /**
     * The default is the same ad unit string that the default keyword JSON gives for
     * "KAdsBottomBanner", so both sources agree before any server value is saved.
     */
    public String getBottomBannerAd() {
        return prefs.getString(bottomBannerAdKey, "ca-app-pub-3940256099942544/6300978111");
    }


    /**
     * commit writes synchronously and returns a success flag that is ignored here. A failed write
     * is therefore silent, and the next read returns the old value or the default.
     */
    public void setMarketApi(String marketApi) {
        editor.putString(marketApiKey, marketApi).commit();
    }

    public String getInterstitialAd() {

        return prefs.getString(interstitialAdKey, "ca-app-pub-3940256099942544/1033173712");
    }

    public void setMarketBundleId(String marketBundleId) {

        editor.putString(marketBundleIdKey, marketBundleId).commit();
    }

    /**
     * Returns the fixed literal default until setFbInterstitialId stores a real id. Callers cannot
     * tell the two apart except by comparing against that literal.
     */
    public String getFbInterstitialId() {
        return prefs.getString(fbInterstitialIdKey, "YOUR_PLACEMENT_ID");

    }

    /**
     * The count is kept as text, so callers must parse it. An empty string, which the second
     * "KMarket" entry in the default JSON uses, will not parse as a number.
     */
    public void setMarketInterCount(String count) {
        editor.putString(marketInterCountKey, count).commit();

    }

    public void setMarketInterInterval(String interval) {

        editor.putString(marketInterIntervalKey, interval).commit();
    }

    /**
     * Defaults to false, matching the "KIsFbPriority" value "false" in the default keyword data.
     */
    public boolean isFbPriority() {
        return prefs.getBoolean(fbPriorityKey, false);
    }

    public void setMarketPath(String path) {
        editor.putString(marketPathKey, path).commit();

    }

    public boolean isFbTesting() {
        return prefs.getBoolean(fbTestingKey, false);
    }

    /**
     * The default matches the "KBlockAdsTime" value "7200" in the default keyword JSON. 7200 is 2
     * × 60 × 60, two hours if read as seconds.
     */
    public int getBlockAdsTime() {
        return prefs.getInt(blockAdsTimeKey, 7200); //7200
    }

    public void setMarketSkuName(String skuName) {
        editor.putString(marketSkuNameKey, skuName).commit();

    }

    public String getGoogleNativeAd() {

        return prefs.getString(googleNativeAdKey, "ca-app-pub-3940256099942544/2247696110");
    }

    public void setSuccessImpMsg(String succImp) {
        editor.putString(succImpMsgKey, succImp).commit();

    }

    /**
     * Returns an int flag that defaults to 0. It is paired with setAdsDisable and is independent
     * of getAdsDate.
     */
    public int getAdsDisable() {
        return prefs.getInt(adsDisableKey, 0);
    }

    public void setFbInterstitialId(String placementId) {
        editor.putString(fbInterstitialIdKey, placementId).commit();
    }

    /**
     * An empty string means no date has been saved yet. The format is whatever the caller passed
     * to setAdsDate, because the value is not parsed here.
     */
    public String getAdsDate() {
        return prefs.getString(adsDateKey, "");
    }

    public void setMarketType(String keyType) {
        editor.putString(marketTypeKey, keyType).commit();
    }

    public void setGoogleNativeAd(String nativeAd) {
        editor.putString(googleNativeAdKey, nativeAd).commit();
    }

    public void setAdsDate(String date) {
        editor.putString(adsDateKey, date).commit();
    }


    /**
     * The live-status train number is stored as text, so leading zeros in a train number survive.
     */
    public String getLiveTrainNo() {
        return prefs.getString(liveTrainNoKey, "");
    }

    public void setLiveTrainNo(String liveTrainNo) {
        editor.putString(liveTrainNoKey, liveTrainNo).commit();
    }

    public String getLastUpdateApi() {
        return prefs.getString(lastUpdateApiKey, "");
    }

    public void setLastUpdateApi(String lastUpdateApi) {
        editor.putString(lastUpdateApiKey, lastUpdateApi).commit();
    }

    public String getLiveTrainN() {
        return prefs.getString(liveTrainNKey, "");
    }

    public void setLiveTrainN(String liveTrainN) {
        editor.putString(liveTrainNKey, liveTrainN).commit();
    }

    public String getPnr() {
        return prefs.getString(pnrKey, "");
    }

    public void setPnr(String pnr) {
        editor.putString(pnrKey, pnr).commit();
    }

    /**
     * Unlike the other booleans here, this one defaults to true, so a fresh install reports that
     * fetching is in progress. No setter for this key appears in this class.
     */
    public boolean isDataFetching() {
        return prefs.getBoolean(dataFetchingKey, true);
    }

    /**
     * Returns the literal train code "12963" until a timetable search saves another code, so the
     * timetable screen always has a value to show.
     */
    public String getTimeTableTrainCode() {
        return prefs.getString(timeTableTrainCodeKey, "12963");
    }

    public void setTimeTableTrainCode(String trainCode) {
        editor.putString(timeTableTrainCodeKey, trainCode).commit();
    }

    public void setTimeTableTrainSrc(String trainSrc) {

        editor.putString(timeTableTrainSrcKey, trainSrc).commit();
    }

    /**
     * An empty string means no favourite has been saved.
     */
    public String getFavouriteTrain() {
        return prefs.getString(favouriteTrainKey, "");
    }

    public void setFavouriteTrain(String favouriteTrain) {
        editor.putString(favouriteTrainKey, favouriteTrain).commit();
    }

    /**
     * Day, month and year are stored under three separate string keys. A date is complete only
     * after all three setters have run, and each getter returns "" on its own if its key is
     * missing.
     */
    public String getTrainDay() {
        return prefs.getString(trainDayKey, "");
    }

    public void setTrainDay(String trainDay) {
        editor.putString(trainDayKey, trainDay).commit();
    }

    public String getTrainMonth() {
        return prefs.getString(trainMonthKey, "");
    }

    public void setTrainMonth(String trainMonth) {
        editor.putString(trainMonthKey, trainMonth).commit();
    }

    public String getTrainYear() {
        return prefs.getString(trainYearKey, "");
    }


    public void setTrainYear(String trainYear) {
        editor.putString(trainYearKey, trainYear).commit();
    }


    public void setClassOption(String classOption) {
        editor.putString(classOptionKey, classOption).commit();
    }


    /**
     * Stored as an int, which getInterstitialShowInterval reads back. Writing this key with
     * putString elsewhere would make that getter throw.
     */
    public void setInterstitialShowInterval(int interval) {
        editor.putInt(interstitialShowIntervalKey, interval).commit();
    }

    public String getUserCountryCode() {
        return prefs.getString(userCountryCodeKey, "");
    }

    public String getUserCountry() {
        return prefs.getString(userCountryKey, "");
    }

    public String getUserContinent() {
        return prefs.getString(userContinentKey, "");
    }

    public void setTrainSrc(String trainSrc) {
        editor.putString(trainSrcKey, trainSrc).commit();
    }

    /**
     * Together with setInterCloseSkipPopUp, this is write-only in this class: no getter reads
     * either key here.
     */
    public void setInterSkipLoadSec(int interSkipLoadSec) {
        editor.putInt(interSkipLoadSecKey, interSkipLoadSec).commit();
    }


    public String getHomeBannerNativeAd() {
        return prefs.getString(homeBannerNativeAdKey, "ca-app-pub-3940256099942544/2247696110");
    }


    public void setHomeBannerNativeAd(String homeBannerNativeAd) {
        editor.putString(homeBannerNativeAdKey, homeBannerNativeAd).commit();
    }

    public void setInstallTime(String installTime) {
        editor.putString(installTimeKey, installTime).commit();
    }


    public void setGoogleFilterCountry(String googleFilterCountry) {
        editor.putString(googleFilterCountryKey, googleFilterCountry).commit();

    }

    public void setFbFilterCountry(String fbFilterCountry) {

        editor.putString(fbFilterCountryKey, fbFilterCountry).commit();
    }

    /**
     * The default is 120, but the default keyword JSON gives "KMinimumNativeShowInSec" as 345600
     * (4 × 86400). The result therefore depends on whether setMinimumNativeAdShow has stored the
     * parsed value.
     */
    public int getMinimumNativeAdShow() {
        return prefs.getInt(minNativeShowSecKey, 120);
    }

    /**
     * The default is 0, while the default keyword JSON gives "KMinimumInterstitialShowInSec" as
     * 172800 (2 × 86400).
     */
    public int getMinimumInterStitialAdShow() {
        return prefs.getInt(minInterstitialShowSecKey, 0);
    }

    /**
     * The default is 86400 (24 × 60 × 60), while the default keyword JSON gives
     * "KMinimumAdBlockInSeconds" as 1728000 (20 × 86400).
     */
    public int getMinAdBlockSec() {
        return prefs.getInt(minAdBlockSecKey, 86400);
    }

    public String getGoogleFilterCountry() {
        return prefs.getString(googleFilterCountryKey, "");
    }

    public String getFbFilterCountry() {
        return prefs.getString(fbFilterCountryKey, "");
    }


    public void setMinimumNativeAdShow(int minimumNativeAd) {
        editor.putInt(minNativeShowSecKey, minimumNativeAd).commit();
    }

    public void setMinimumInterStitialAdShow(int minimumInterstitialAd) {
        editor.putInt(minInterstitialShowSecKey, minimumInterstitialAd).commit();
    }


    /**
     * Replaces the JSON document that getKeywordDefaultData returns. Once it has been written, the
     * embedded default string below is no longer used.
     */
    public void setKeywordDefaultObject(String defaultObject) {
        editor.putString(keywordDefaultDataKey, defaultObject).commit();
    }


    public void setApiCallToday(String apiCallToday) {
        editor.putString(apiCallTodayKey, apiCallToday).commit();
    }


    /**
     * The impression seconds are stored as text, like the other market fields; the default JSON
     * uses "20" for the first entry.
     */
    public void setKMarketImpSecond(String imprSecond) {
        editor.putString(marketImprSecKey, imprSecond).commit();
    }

    public void setKMarketComImpMsg(String comImpMsg) {
        editor.putString(comImpMsgKey, comImpMsg).commit();
    }


    /**
     * The default is 60, but the default keyword JSON has "KAdsInterstitialShowIntervalInSecond"
     * as "120".
     */
    public int getInterstitialShowInterval() {
        return prefs.getInt(interstitialShowIntervalKey, 60);
    }


    /**
     * The fallback is a JSON object with "status", "message" and a "data" array of {keyword,
     * value, description}. Each keyword names one of this class's key strings, such as
     * "KBlockAdsTime" or "KAdsBottomBanner", and every value is a string, even numbers and
     * booleans ("7200", "false"). The "CountryCode" and "KMarket" values are themselves JSON,
     * escaped inside the string, so a reader must parse them a second time. "KMarket" holds an
     * "Apps" array of two entries whose fields line up with the market setters.
     */
    public String getKeywordDefaultData() {
        return prefs.getString(keywordDefaultDataKey, "{\"status\":true,\"message\":\"Successfully Data Received.\",\"data\":[{\"keyword\":\"KBlockAdsTime\",\"value\":\"7200\",\"description\":\"\"},{\"keyword\":\"KPlayStoreHomepage\",\"value\":\"https://play.google.com/store/search?q=example+studio\",\"description\":\"\"},{\"keyword\":\"KAdsInterstialApp\",\"value\":\"ca-app-pub-3940256099942544/1033173712\",\"description\":\"\"},{\"keyword\":\"KAdsInterstitialShowIntervalInSecond\",\"value\":\"120\",\"description\":\"\"},{\"keyword\":\"CountryCode\",\"value\":\"{ \\\"Google\\\":\\\"\\\", \\\"Facebook\\\":\\\"ASIA\\\"}\",\"description\":\"\"},{\"keyword\":\"KMinimumInterstitialShowInSec\",\"value\":\"172800\",\"description\":\"\"},{\"keyword\":\"KFbInterstrialId\",\"value\":\"\",\"description\":\"\"},{\"keyword\":\"KMinimumNativeShowInSec\",\"value\":\"345600\",\"description\":\"\"},{\"keyword\":\"KAdsGoogleNative\",\"value\":\"ca-app-pub-3940256099942544/2247696110\",\"description\":\"\"},{\"keyword\":\"KAndroidCurrentVersion\",\"value\":\"1\",\"description\":\"\"},{\"keyword\":\"KAndroidPlayStore\",\"value\":\"Hey! Try this awesome app Train Live Status at https://play.google.com/store/apps/details?id=com.torlavik.trainsindetails. This is the best app has been shared with you for free.\",\"description\":\"\"},{\"keyword\":\"KIsFbTesting\",\"value\":\"false\",\"description\":\"\"},{\"keyword\":\"KIsFbPriority\",\"value\":\"false\",\"description\":\"\"},{\"keyword\":\"KRateCompulsoryTimeSec\",\"value\":\"86400\",\"description\":\"\"},{\"keyword\":\"KAndroidHardUpdate\",\"value\":\"0\",\"description\":\"\"},{\"keyword\":\"KMinimumAdBlockInSeconds\",\"value\":\"1728000\",\"description\":\"\"},{\"keyword\":\"KMarket\",\"value\":\"{ \\\"Apps\\\" : [ {\\\"BundleId\\\" : \\\"\\\", \\\"Type\\\" : \\\"Click\\\" , \\\"FolderName\\\" : \\\"samplevendor\\\" , \\\"API\\\" : \\\"https://money.samplevendor.example:4000/v1/companyApplication\\\" , \\\"InterCnt\\\" : \\\"5\\\" , \\\"ImprSec\\\" : \\\"20\\\" , \\\"SkuName\\\" : \\\"android_TrainInfo2\\\" , \\\"ComImpMsg\\\" : \\\"Task Successfully Complete.\\\" , \\\"SucImpMsg\\\" : \\\"your impression complete.you can visit appropriate ads and complete your task.\\\" ,\\\"InterInterval\\\" : \\\"20\\\" }, {\\\"BundleId\\\" : \\\"com.easy.manage.wallet\\\", \\\"Type\\\" : \\\"Download\\\" , \\\"FolderName\\\" : \\\"managewallet\\\" , \\\"API\\\" : \\\"\\\" , \\\"InterCnt\\\" : \\\"\\\" , \\\"ImprSec\\\" : \\\"\\\" , \\\"SkuName\\\" : \\\"\\\" , \\\"ComImpMsg\\\" : \\\"\\\" , \\\"SucImpMsg\\\" : \\\"\\\" , \\\"InterInterval\\\" : \\\"\\\" } ] }\",\"description\":\"\"},{\"keyword\":\"KAdsBottomBanner\",\"value\":\"ca-app-pub-3940256099942544/6300978111\",\"description\":\"\"}]}");
    }

    public void setBottomBannerAd(String bottomBanner) {
        editor.putString(bottomBannerAdKey, bottomBanner).commit();
    }

    /**
     * Writes under keywordDataKey, not keywordDefaultDataKey, so this call does not change
     * getKeywordDefaultData.
     */
    public void setKeywordData(String hintKeywordObj) {
        editor.putString(keywordDataKey, hintKeywordObj).commit();
    }


    public void setTrainDst(String trainDst) {
        editor.putString(trainDstKey, trainDst).commit();
    }


    /**
     * Returns "" when nothing has been stored. The stored text is returned unchanged, with no
     * check that it still refers to the current day.
     */
    public String getApiCallToday() {
        return prefs.getString(apiCallTodayKey, "");
    }


    /**
     * Stored as a string by setInstallTime. Any comparison against the current time has to parse
     * this value first.
     */
    public String getInstallTime() {
        return prefs.getString(installTimeKey, "");
    }

    public int getAndroidHardUpdate() {
        return prefs.getInt(androidHardUpdateKey, 0);
    }


    /**
     * The default 1 equals the "KAndroidCurrentVersion" value in the default keyword JSON.
     */
    public int getAndroidCurrentVersion() {
        return prefs.getInt(androidCurrentVersionKey, 1);
    }

    public void setAndroidCurrentVersion(int currentVersion) {
        editor.putInt(androidCurrentVersionKey, currentVersion).commit();
    }

    /**
     * Defaults to 0. This version number and getAndroidHardUpdate (also default 0) are separate
     * keys, set by separate calls.
     */
    public int getAndroidSkipVersion() {
        return prefs.getInt(androidSkipVersionKey, 0);
    }

    public void setAndroidSkipVersion(int versionSkipValue) {
        editor.putInt(androidSkipVersionKey, versionSkipValue).commit();
    }

    public void setRateCompulsoryTimeSec(int rateCompulsoryTimeSec) {
        editor.putInt(rateCompulsoryTimeSecKey, rateCompulsoryTimeSec).commit();
    }

    public void setInterCloseSkipPopUp(int interCloseSkipPopUp) {
        editor.putInt(interCloseSkipPopUpKey, interCloseSkipPopUp).commit();
    }

    /**
     * Stored as an int, not a boolean, so getAdsDisable must keep using getInt for this key.
     */
    public void setAdsDisable(int adsDisable) {
        editor.putInt(adsDisableKey, adsDisable).commit();
    }

    /**
     * Stored as a boolean, but no getter for this key appears in this class.
     */
    public void setAlternativeAds(boolean alternativeAds) {
        editor.putBoolean(alternativeAdsKey, alternativeAds).commit();
    }

    public void setAndroidHardUpdate(int hardUpdate) {
        editor.putInt(androidHardUpdateKey, hardUpdate).commit();
    }

    public void setMinAdBlockSec(int minAdBlock) {
        editor.putInt(minAdBlockSecKey, minAdBlock).commit();
    }

    public void setFareSourceName(String fareSourceName) {
        editor.putString(fareSourceNameKey, fareSourceName).commit();
    }

    public void setInterstitialAd(String interstitial) {
        editor.putString(interstitialAdKey, interstitial).commit();
    }

    public void setFbPriority(boolean fbPriority) {
        editor.putBoolean(fbPriorityKey, fbPriority).commit();
    }

    public void setFbTesting(boolean fbTesting) {
        editor.putBoolean(fbTestingKey, fbTesting).commit();
    }

    /**
     * Write-only in this class; the stored priority is an int.
     */
    public void setFullAdNativePriority(int priority) {
        editor.putInt(fullAdNativePriorityKey, priority).commit();
    }

    public void setBlockAdsTime(int blockAdsTime) {
        editor.putInt(blockAdsTimeKey, blockAdsTime).commit();
    }

    /**
     * Saves the share text under "KAndroidPlayStore", the keyword whose default value in the
     * keyword JSON is the share message.
     */
    public void setPlayStoreText(String playStoreText) {
        editor.putString(playStoreTextKey, playStoreText).commit();
    }

}
