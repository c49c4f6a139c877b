/*
 * Holds the details from a user's earlier application: name, sex, birthday, contact data and
 * address down to province, city and county level. The class has no setters, so its values come
 * from whatever builds it from the reply.
 */
package com.lorsanex.children.ui.activitys.bean;

/**
 * The user's earlier application to an activity form, used to prefill the form.
 */
public class ActivityApplyInfoBean {

    private String recordId;
    private String name;
    /**
     * Kept as a plain int code; nothing here maps it to text.
     */
    private int sex;
    private String birthday;
    private String mobilePhone;
    private String email;
    private String address;
    /**
     * Each region level is stored as a code and a name together.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String countyCode;
    private String countyName;

    public String getRecordId() {
        return recordId;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getCountyName() {
        return countyName;
    }
}
