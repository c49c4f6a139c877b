/*
 * Persists the app's login session, user profile fields and three sets of chosen region codes and
 * names (news, activity, harvest) as key-value pairs in one private SharedPreferences file.
 * Callers get the single instance from getInstance(), whose first call opens the file through
 * SoftApplication.appContext, so that context must already be set by then. Each setter writes one
 * key with commit(), which blocks the calling thread until the write reaches disk, and the
 * returned success flag is ignored. Each getter reads the same key back with a fixed default.
 */
package com.lorsanex.children.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorsanex.children.framework.SoftApplication;

public class SharedPrefHelper {


    /**
     * Name of the preferences file that holds every key in this class; renaming it leaves values
     * saved earlier behind in the old file.
     */
    private static final String SP_FILE_NAME = "APPLICATION_SP";

    /**
     * Static, but assigned only in the private constructor, so it stays null until getInstance()
     * has run once; only the instance methods read it.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * Lazily created instance, guarded by the synchronized getInstance() so that two threads
     * cannot each build one.
     */
    private static SharedPrefHelper sharedPrefHelper;


    /**
     * Creates the instance on the first call and returns that same one afterwards; the lock on the
     * class means concurrent first calls open the file only once.
     */
    public static synchronized SharedPrefHelper getInstance() {
        if (null == sharedPrefHelper) {
            sharedPrefHelper = new SharedPrefHelper();
        }
        return sharedPrefHelper;
    }

    private SharedPrefHelper() {
        // MODE_PRIVATE limits the file to this app, and the application context ties the
        // preferences to the process rather than to any single activity.
        sharedPreferences = SoftApplication.appContext.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
    }


    /**
     * This is the only boolean key; the string getters would throw ClassCastException if pointed
     * at it, since SharedPreferences does not convert between types.
     */
    public void setIsFirst(boolean isFirst){
        sharedPreferences.edit().putBoolean("isFirst", isFirst).commit();
    }

    public boolean getIsFirst(){
        // Defaults to true, so a fresh install, or a file where the key was never written, reads
        // as a first run until setIsFirst(false) is committed.
        return sharedPreferences.getBoolean("isFirst",true);
    }

    /**
     * Passing null clears the key, because the editor treats a null string as remove; getToken()
     * then returns its default, null.
     */
    public void setToken(String token) {
        sharedPreferences.edit().putString("token", token).commit();
    }

    public String getToken() {
        // Returns null when no token has been saved, so callers must check for null before using
        // it.
        return sharedPreferences.getString("token",null);
    }

    public void setInvitationCode(String invitationCode) {
        sharedPreferences.edit().putString("invitationCode", invitationCode).commit();
    }

    public String getInvitationCode() {
        return sharedPreferences.getString("invitationCode",null);
    }

    public void setLoginAccount(String loginAccount) {
        sharedPreferences.edit().putString("loginAccount", loginAccount).commit();
    }

    public String getLoginAccount() {
        return sharedPreferences.getString("loginAccount",null);
    }

    public void setLoginPwd(String loginPwd) {
        sharedPreferences.edit().putString("loginPwd", loginPwd).commit();
    }

    public String getLoginPwd() {
        return sharedPreferences.getString("loginPwd",null);
    }

    public void setTicket(String ticket) {
        sharedPreferences.edit().putString("ticket", ticket).commit();
    }

    public String getTicket() {
        return sharedPreferences.getString("ticket",null);
    }

    public void setUserId(String userId) {
        sharedPreferences.edit().putString("userId", userId).commit();
    }

    public String getUserId() {
        return sharedPreferences.getString("userId",null);
    }

    public void setMobile(String mobile) {
        sharedPreferences.edit().putString("mobile", mobile).commit();
    }

    public String getMobile() {
        return sharedPreferences.getString("mobile",null);
    }

    public void setPhone(String phone) {
        sharedPreferences.edit().putString("phone", phone).commit();
    }

    public String getPhone() {
        return sharedPreferences.getString("phone",null);
    }

    public void setAvatar(String avatar) {
        sharedPreferences.edit().putString("avatar", avatar).commit();
    }

    public String getAvatar() {
        return sharedPreferences.getString("avatar",null);
    }

    public void setName(String name) {
        sharedPreferences.edit().putString("name", name).commit();
    }

    public String getName() {
        return sharedPreferences.getString("name",null);
    }

    /**
     * The news, activity and harvest groups below each keep a province, city and county as a code
     * and a name under separate keys. Saving a code does not update its name, so callers write
     * both.
     */
    public void setNewsProvinceCode(String newsProvinceCode) {
        sharedPreferences.edit().putString("newsProvinceCode", newsProvinceCode).commit();
    }

    public String getNewsProvinceCode() {
        return sharedPreferences.getString("newsProvinceCode",null);
    }

    public void setNewsProvinceName(String newsProvinceName) {
        sharedPreferences.edit().putString("newsProvinceName", newsProvinceName).commit();
    }

    public String getNewsProvinceName() {
        return sharedPreferences.getString("newsProvinceName",null);
    }

    public void setNewsCityCode(String newsCityCode) {
        sharedPreferences.edit().putString("newsCityCode", newsCityCode).commit();
    }

    public String getNewsCityCode() {
        return sharedPreferences.getString("newsCityCode",null);
    }

    /**
     * Stored under the key "newCityName" rather than "newsCityName". The getter below reads the
     * same key, so the pair stays consistent, but any code that reads the file by key string must
     * use this spelling.
     */
    public void setNewsCityName(String newsCityName) {
        sharedPreferences.edit().putString("newCityName", newsCityName).commit();
    }

    public String getNewsCityName() {
        return sharedPreferences.getString("newCityName",null);
    }

    /**
     * The same spelling applies to the county pair, which uses "newCountyCode" and
     * "newCountyName".
     */
    public void setNewsCountyCode(String newsCountyCode) {
        sharedPreferences.edit().putString("newCountyCode", newsCountyCode).commit();
    }

    public String getNewsCountyCode() {
        return sharedPreferences.getString("newCountyCode",null);
    }

    public void setNewsCountyName(String newsCountyName) {
        sharedPreferences.edit().putString("newCountyName", newsCountyName).commit();
    }

    public String getNewsCountyName() {
        return sharedPreferences.getString("newCountyName",null);
    }


    /**
     * The activity region keys match the method names exactly, so they never share a key with the
     * news or harvest entries.
     */
    public void setActivityProvinceCode(String activityProvinceCode) {
        sharedPreferences.edit().putString("activityProvinceCode", activityProvinceCode).commit();
    }

    public String getActivityProvinceCode() {
        return sharedPreferences.getString("activityProvinceCode",null);
    }

    public void setActivityProvinceName(String activityProvinceName) {
        sharedPreferences.edit().putString("activityProvinceName", activityProvinceName).commit();
    }

    public String getActivityProvinceName() {
        return sharedPreferences.getString("activityProvinceName",null);
    }

    public void setActivityCityCode(String activityCityCode) {
        sharedPreferences.edit().putString("activityCityCode", activityCityCode).commit();
    }

    public String getActivityCityCode() {
        return sharedPreferences.getString("activityCityCode",null);
    }

    public void setActivityCityName(String activityCityName) {
        sharedPreferences.edit().putString("activityCityName", activityCityName).commit();
    }

    public String getActivityCityName() {
        return sharedPreferences.getString("activityCityName",null);
    }

    public void setActivityCountyCode(String activityCountyCode) {
        sharedPreferences.edit().putString("activityCountyCode", activityCountyCode).commit();
    }

    public String getActivityCountyCode() {
        return sharedPreferences.getString("activityCountyCode",null);
    }

    public void setActivityCountyName(String activityCountyName) {
        sharedPreferences.edit().putString("activityCountyName", activityCountyName).commit();
    }

    public String getActivityCountyName() {
        return sharedPreferences.getString("activityCountyName",null);
    }

    /**
     * The harvest keys follow the same naming pattern as the activity keys, so the three groups
     * stay independent of one another.
     */
    public void setHarvestProvinceCode(String harvestProvinceCode) {
        sharedPreferences.edit().putString("harvestProvinceCode", harvestProvinceCode).commit();
    }

    public String getHarvestProvinceCode() {
        return sharedPreferences.getString("harvestProvinceCode",null);
    }

    public void setHarvestProvinceName(String harvestProvinceName) {
        sharedPreferences.edit().putString("harvestProvinceName", harvestProvinceName).commit();
    }

    public String getHarvestProvinceName() {
        return sharedPreferences.getString("harvestProvinceName",null);
    }

    public void setHarvestCityCode(String harvestCityCode) {
        sharedPreferences.edit().putString("harvestCityCode", harvestCityCode).commit();
    }

    public String getHarvestCityCode() {
        return sharedPreferences.getString("harvestCityCode",null);
    }

    public void setHarvestCityName(String harvestCityName) {
        sharedPreferences.edit().putString("harvestCityName", harvestCityName).commit();
    }

    public String getHarvestCityName() {
        return sharedPreferences.getString("harvestCityName",null);
    }

    public void setHarvestCountyCode(String harvestCountyCode) {
        sharedPreferences.edit().putString("harvestCountyCode", harvestCountyCode).commit();
    }

    public String getHarvestCountyCode() {
        return sharedPreferences.getString("harvestCountyCode",null);
    }

    public void setHarvestCountyName(String harvestCountyName) {
        sharedPreferences.edit().putString("harvestCountyName", harvestCountyName).commit();
    }

    public String getHarvestCountyName() {
        return sharedPreferences.getString("harvestCountyName",null);
    }

}
