/*
 * Collects shared values as the implicit public static final fields of an interface: storage and
 * request key names, user-role labels, shipment status codes, service addresses and numeric
 * process ids. Java inlines these String and int constants into every class that reads them, so
 * changing one needs those classes rebuilt. Most names differ from their stored text, e.g.
 * SELECTED_SHIPMENT_NUMBER holds "sh_n", so anything matched against saved or received data
 * depends on the literal value, not the name.
 */
package com.telvidor.bluhatchapp.constants;

/**
 * Interface class containing constants to be used across the entire app.
 *
 */
public interface AppConstants {

    /**
     * Api Constants
     */
    String TOKEN = "token";
    String USER_TYPE = "user_type";
    String COUNTRY = "country";
    String CURRENCY_CODE = "currency_code";

    /**
     * app specific constants
     */

    // hatchery registration
    String HATCHERY = "hatchery";
    String ORDER = "order";
    String SHIPMENT = "shipment";

    // User types
    String HATCHERY_OWNER = "Hatchery Owner";
    String ADMIN = "Admin";
    String HATCHERY_MANAGER = "Hatchery Manager";
    String DEALER_OWNER = "Dealer Owner";
    String DEALER_MANAGER = "Dealer Manager";
    /**
     * Role labels compare case-sensitively with String.equals, and this one is lowercase while the
     * others are title case, so a role given as "Accountant" would not match it.
     */
    String ACCOUNTANT = "accountant";
    /**
     * Process ids in this interface (1 stocking, 2 mating, 3 spawning, 11 hatching) are not
     * contiguous, so they cannot serve as array indexes or be worked out from their order.
     */
    int HATCHING_PROCESS_ID = 11;

    String CULTURE_CATEGORY_ID = "culture_category_id";
    String SHRIMP = "Shrimp";
    String FISH = "Fish culture";
    String FARM = "Farm";
    String HATCHERY_TECHNICIAN = "Hatchery Technician";
    String REARING_TECHNICIAN = "Rearing Technician";
    String MATURATION_TECHNICIAN = "Maturation Technician";
    String BUSINESS_ID = "businessID";
    String EMPLOYEE = "employee";
    String REARING_BATCH_ID = "Rearing_Batch_Id";
    String OUTFLOW = "outFlow";
    String INFLOW = "inFlow";
    String PERFORMANCE = "performance";
    String CURRENCY = "currency";
    String IS_ADD_NEW_BATCH = "isAddNewBatch";
    String IS_FROM_ADD_BROOD = "isFromAddBrood";
    String IS_FROM_RUNNING_BATCH_CLICK = "isFromRunningBatchClick";
    String IS_CURRENT_VISIT_DATA_ENTRY_RUNNING = "isCurrentVisitDataEntryRunning";
    String SECTION_TYPE = "section_type";
    String MATURATION_SOURCE_BATCH = "maturation_source_batch";
    String REARING_SOURCE_BATCH = "rearing_source_batch";
    String REARING_SOURCE_BATCH_NUMBER = "rearing_source_batch_number";
    String STATUS = "status";
    String ADD_ORDER = "add_order";
    String UPDATE_ORDER = "update_order";
    String SELECTED_ORDER_ID = "selectedOrderDetailsId";
    String IS_NEW_ORDER_CREATED = "is_new_order_created";
    String NEW_HATCHERY_ADDED = "isNewHatcheryAdded";
    String SELECTED_SHIPMENT_NUMBER = "sh_n";
    String NEW_MOBILE_NUMBER = "new_mobile_number";
    String MOBILE_NUMBER_ALREADY_EXISTS = "mobile_number_already_exists";
    String SCREEN_TITLE = "screen_title";
    String REFRESH_TOKEN = "refreshToken";
    /**
     * Declared int, so arithmetic with another int stays integral: 2 * 1018 = 2036, while 3000 /
     * 1018 = 2 drops the remainder unless one side is made floating point.
     */
    int TONS_LITRES_CONVERSION_RATE = 1018;

    String PETTY_CASH = "petty_cash";
    String FARM_SITE_ID = "farmSiteId";
    String PERSON_ID = "personId";
    String NUM_OF_LEADS = "num_of_leads";
    String CURRENT_SWIPE_POSITION = "current_swipe_position";
    /**
     * Status codes are exact texts including the '@' and upper case, so an equality check against
     * a status from elsewhere succeeds only on an identical string.
     */
    String SHIPPED_FROM_AQF = "Tx@AQF";
    String RECEIVED_AT_AQF_STATUS = "Rx@AQF";
    String SHIPPED_FROM_BREEDER_STATUS = "Tx@BP";
    String RECEIVED_AT_HATCHERY = "Rx@HCHRY";
    /**
     * These two hold the same texts as SearchType.WORD and SearchType.DATE, so either name can be
     * used where the other is expected.
     */
    String WORD_FILTER = "wordSearch";
    String DATE_FILTER = "dateSearch";
    String DELIVERED = "delivered";
    String SHOW_LOCATION_IN_SALE = "show_location_in_sale";
    String COORDINATES_URL = "https://maps.googleapis.com/maps/api/geocode/json";
    /**
     * Two literals joined with + still form one compile-time constant, so the split only shortens
     * the source line.
     */
    String STATES_URL = "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET" +
            "/o/states.json?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    String VILLAGES_URL = "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET" +
            "/o/villages.json?alt=media&token=YOUR_DOWNLOAD_TOKEN";
    String CURRENT_SCROLL_POSITION = "current_scroll_position";
    String IS_BACK_PRESSED_FROM_HATCHERY_ACTIVITY = "is_back_pressed_from_hatchery_activity";
    String BUYER_COUNT = "BUYER_COUNT";
    String SHOW_PRODUCTION_UNIT_IN_MTL = "show_production_unit_in_mtl";
    String IS_SHOW_ASSIGNED_VILLAGES_ONLY = "is_show_assigned_villages_only";
    String IS_ABORTING = "is_aborting";
    int MATING_PROCESS_ID = 2;
    int SPAWNING_PROCESS_ID = 3;
    int STOCKING_PROCESS_ID = 1;
    String VISIT_WISE_BROOD_PERFORMANCE = "visitWiseBroodPerformance";
    String AVERAGE_BROOD_PERFORMANCE = "averageBroodPerformance";
    String MATURATION_DETAIL = "maturation_detail";
    String BROOD_SHIPMENT_TRACKING = "broodShipmentTracking";
    String TRIAL = "trial";
}
