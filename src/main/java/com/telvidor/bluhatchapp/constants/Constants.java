/*
 * Builds the REST endpoint addresses by splitting BluhConfig.SERVER into scheme, host and port and
 * reassembling them into baseUrl and userbaseUrl, to which each endpoint appends a path. The
 * fields are static and non-final, set once in textual order when the class is first initialized,
 * so each may only use fields declared above it. Assigning ip or baseUrl later leaves the strings
 * already derived from them unchanged.
 */
package com.telvidor.bluhatchapp.constants;

public class Constants {

    public static String https = BluhConfig.SERVER.getScheme() + "://";
    public static String ip = BluhConfig.SERVER.getHost();
    /**
     * URI.getPort returns -1 when the server value names no port, which would put ":-1" into every
     * address built below.
     */
    public static String port = String.valueOf(BluhConfig.SERVER.getPort());
    public static String pcrImage = "83";
    public static String performanceReport = "81";
    public static String userUrlPath = "/api/user";
    public static String baseUrl = https + ip + ":" + port + "/api/";
    public static String userbaseUrl = https + ip + ":" + port + userUrlPath;
    public static String loginUrl = baseUrl + "session/login";
    public static String PCRImageURL = https + ip + ":" + pcrImage + "/";
    public static String performanceReportUrl = https + ip + ":" + performanceReport + "/";
    public static String forgetPasswordUrl = userbaseUrl + "/forgotpassword";
    public static String updatePassWord = userbaseUrl + "/updatePassword";


    public static String otpVerification = userbaseUrl + "/otpVerification";

    public static String getBluHatchRunningBatches = baseUrl + "bh/broodnauplidetails/getBluHatchRunningBatches";
    /**
     * Addresses ending in "/" or "=" are prefixes; an id concatenated onto them becomes the last
     * path segment or, for getAllStock, the query value.
     */
    public static String getProductionUnits = baseUrl + "bh/productionunit/farmSiteId/";

    public static String getShedAndSectionsByCategory = baseUrl + "bh/section/sectionCategory/";

    public static String getTanks = baseUrl + "bh/tanks/sectionId/";

    public static String getSpawningTanks = baseUrl + "bh/tankprocess/sectionId/";
    public static String getActivitiesTanks = baseUrl + "bh/tankprocess/getActivitiesTanks";
    public static String getMatingTanks = baseUrl + "bh/tankprocess/getMatingTanks";

    public static String getSourcesByPuId = baseUrl + "bh/broodnauplidetails/productionUnitId/";

    public static String getAllStock = baseUrl + "bh/stockingDetails/?source_batch_number=";

    public static String GETProcessBasedOnSectionCategory = baseUrl + "bh/process/sectionCategory/";
    public static String GetAllObservationTypes = baseUrl + "bh/observationtype/";
    public static String AddObservations = baseUrl + "bh/observationlogs/";
    public static String MatingBatchDetails = baseUrl + "bh/matingdetails/sectionId/";
    public static String addMating = baseUrl + "bh/matingdetails/addMatingDetails";
    public static String updateMAting = baseUrl + "bh/matingdetails/updateMatingDetails";

    public static String getTanksList = baseUrl + "bh/broodnauplidetails/getTanksList";
    public static String getTanksListByPuId = baseUrl + "aqu/customerpond/productionUnitId/";

    public static String getSectionIdByTankId = baseUrl + "aqu/customerpond/id/";

}
