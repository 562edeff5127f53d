/*
 * Builds the full endpoint URLs for the statistics API as string constants at class
 * initialization. Each URL is produced by passing the shared domain, an endpoint path and the
 * accessToken query prefix to StringUtils.joinStrings, in that order. The data tasks read these
 * constants when posting requests, for example AreaBasicTask uses areaBasicUrl and
 * AreaChildrenTask uses areaChildrenUrl. Nothing here changes after class load, so every caller
 * sees the same values.
 */
package com.welmerex.helppoorstatistics.api;

import com.welmerex.helppoorstatistics.net.StringUtils;

/**
 * Being abstract and holding only static fields, the class serves purely as a namespace and is
 * never created as an object.
 */
public abstract class ApiUrls {

    /**
     * Base address for every endpoint; each path below is relative to it, so changing the host or
     * scheme here moves all the URLs together.
     */
    private static final String domain = "http://stats.example/api/";
    /**
     * Comes last in every URL, so each constant ends with the '?' query opener and the accessToken
     * name ready for a token value. Both this and domain are compile-time constants, so they are
     * fixed before any URL field below is initialized.
     */
    private static final String accessTokenParam = "?accessToken=";
    /**
     * Account endpoints follow; the getFirestsec spelling in firstSecUrl and firstSecProjectUrl is
     * part of the server path and must match it exactly.
     */
    public static final String checkAccountUrl = StringUtils.joinStrings(domain, "account/checkAccount", accessTokenParam);
    public static final String firstSecUrl = StringUtils.joinStrings(domain, "account/getFirestsec", accessTokenParam);

    /**
     * Area endpoints take an area-scoped body; AreaChildrenTask, AreaPoorReasonTask, AreaBasicTask
     * and AreaMultParentTask each post to one of these four.
     */
    public static final String areaChildrenUrl = StringUtils.joinStrings(domain, "area/getChildren", accessTokenParam);
    public static final String areaReasonUrl = StringUtils.joinStrings(domain, "area/getReason", accessTokenParam);
    public static final String areaBasicUrl = StringUtils.joinStrings(domain, "area/getBasic", accessTokenParam);
    public static final String areaMultParentUrl = StringUtils.joinStrings(domain, "area/getMultParent", accessTokenParam);


    public static final String areaPovertyStatusUrl = StringUtils.joinStrings(domain, "area/getPovertyStatus", accessTokenParam);
    public static final String areaPolicyUrl = StringUtils.joinStrings(domain, "area/getPolicy", accessTokenParam);
    public static final String areaLiveUrl = StringUtils.joinStrings(domain, "area/getLive", accessTokenParam);
    // same endpoint as areaPovertyStatusUrl
    public static final String areaPovertyStatusAltUrl = StringUtils.joinStrings(domain, "area/getPovertyStatus", accessTokenParam);

    public static final String villageInfoUrl = StringUtils.joinStrings(domain, "village/getVillageInfo", accessTokenParam);
    public static final String countyInfoUrl = StringUtils.joinStrings(domain, "county/getCountyInfo", accessTokenParam);

    public static final String customerLoginUrl = StringUtils.joinStrings(domain, "customer/login", accessTokenParam);

    public static final String orgPovertyUrl = StringUtils.joinStrings(domain, "org/getPoverty", accessTokenParam);
    public static final String orgBenefitProjectUrl = StringUtils.joinStrings(domain, "org/benefitProject", accessTokenParam);
    public static final String orgBenefitPolicyUrl = StringUtils.joinStrings(domain, "org/benefitPolicy", accessTokenParam);
    public static final String orgImageUrl = StringUtils.joinStrings(domain, "org/getImage", accessTokenParam);
    public static final String orgProjectUrl = StringUtils.joinStrings(domain, "org/getProject", accessTokenParam);

    public static final String projectProjectUrl = StringUtils.joinStrings(domain, "project/getProject", accessTokenParam);
    public static final String firstSecProjectUrl = StringUtils.joinStrings(domain, "project/getFirestsecProject", accessTokenParam);

    public static final String categoryChildrenUrl = StringUtils.joinStrings(domain, "category/getChildren", accessTokenParam);
    public static final String categoryLevelUrl = StringUtils.joinStrings(domain, "category/getLevelCategory", accessTokenParam);

    public static final String countyBasicUrl = StringUtils.joinStrings(domain, "county/getBasic", accessTokenParam);
    public static final String countyDevelUrl = StringUtils.joinStrings(domain, "county/getDevel", accessTokenParam);

    public static final String govChildrenUrl = StringUtils.joinStrings(domain, "gov/getChildren", accessTokenParam);

    public static final String dailyUrl = StringUtils.joinStrings(domain, "daily/getDaily", accessTokenParam);
    public static final String messageUrl = StringUtils.joinStrings(domain, "message/getMessage", accessTokenParam);//获取消息

    public static final String versionChartUrl = StringUtils.joinStrings(domain, "version/getChartAndroid", accessTokenParam);//获取版本及图表

}
