/*
 * Hands out one Retrofit-generated client per API interface, creating each on first request from
 * the shared Retrofit instance of BluhRestServiceProvider and keeping it in a static field. Every
 * create method follows the same check-then-assign pattern with no locking, so two threads calling
 * one method for the first time can each build a client, and the later assignment is kept. Because
 * all clients come from one Retrofit, they share its base URL, Gson converter, RxJava adapter and
 * OkHttp client.
 */
package com.telvidor.bluhatchapp.network;

public class BluhRestService {
    /**
     * Cached clients, null until their create method first runs; nothing in this class resets
     * them.
     */
    private static TankProcessApi tankProcessApi;
    private static ReportsApi reportsApi;
    private static TransactApi transactApi;
    private static CommonApi commonApi;
    private static SignupApi signupApi;
    private static ProcessesApi processesApi;
    private static OrdersApi ordersApi;
    private static ShipmentsApi shipmentsApi;
    private static DashboardApi dashboardApi;

    /**
     * The first call also builds the Retrofit instance if no earlier request has done so, since
     * provideRetrofit is itself lazy.
     */
    public static TankProcessApi createTankProcessApi() {
        if (tankProcessApi == null) {
            tankProcessApi = BluhRestServiceProvider.provideRetrofit()
                    .create(TankProcessApi.class);
        }
        return tankProcessApi;
    }

    public static ReportsApi createReportsApi() {
        if (reportsApi == null) {
            reportsApi = BluhRestServiceProvider.provideRetrofit()
                    .create(ReportsApi.class);
        }
        return reportsApi;
    }

    public static TransactApi createTransactApi() {
        if (transactApi == null) {
            transactApi = BluhRestServiceProvider.provideRetrofit()
                    .create(TransactApi.class);
        }
        return transactApi;
    }

    public static CommonApi createCommonApi() {
        if (commonApi == null) {
            commonApi = BluhRestServiceProvider.provideRetrofit()
                    .create(CommonApi.class);
        }
        return commonApi;
    }

    public static ProcessesApi createProcessesApi() {
        if (processesApi == null) {
            processesApi = BluhRestServiceProvider.provideRetrofit()
                    .create(ProcessesApi.class);
        }
        return processesApi;
    }

    /**
     * The fields for the clients below are declared next to their methods but are cached the same
     * way as those above.
     */
    private static AquApi aquApi;

    public static AquApi createAquApi() {
        if (aquApi == null) {
            aquApi = BluhRestServiceProvider.provideRetrofit()
                    .create(AquApi.class);
        }
        return aquApi;
    }

    private static SaleApi saleApi;

    public static SaleApi createSaleApi() {
        if (saleApi == null) {
            saleApi = BluhRestServiceProvider.provideRetrofit()
                    .create(SaleApi.class);
        }
        return saleApi;
    }

    private static ActionsApi actionsApi;

    public static ActionsApi createActionsApi() {
        if (actionsApi == null) {
            actionsApi = BluhRestServiceProvider.provideRetrofit()
                    .create(ActionsApi.class);
        }
        return actionsApi;
    }

    private static MaturationApi maturationApi;

    public static MaturationApi createMaturationApi() {
        if (maturationApi == null) {
            maturationApi = BluhRestServiceProvider.provideRetrofit()
                    .create(MaturationApi.class);
        }
        return maturationApi;
    }

    public static DashboardApi createDashboardApi() {
        if (dashboardApi == null) {
            dashboardApi = BluhRestServiceProvider.provideRetrofit()
                    .create(DashboardApi.class);
        }
        return dashboardApi;
    }

    private static MarketConnectApi seedAndLeadsApi;

    /**
     * Caches a MarketConnectApi under the seedAndLeads names; each call after the first returns
     * that same instance.
     */
    public static MarketConnectApi createSeedAndLeadsApi() {
        if (seedAndLeadsApi == null) {
            seedAndLeadsApi = BluhRestServiceProvider.provideRetrofit()
                    .create(MarketConnectApi.class);
        }
        return seedAndLeadsApi;
    }

    public static OrdersApi createOrdersApi() {
        if (ordersApi == null) {
            ordersApi = BluhRestServiceProvider.provideRetrofit()
                    .create(OrdersApi.class);
        }
        return ordersApi;
    }

    public static ShipmentsApi createShipmentsApi() {
        if (shipmentsApi == null) {
            shipmentsApi = BluhRestServiceProvider.provideRetrofit()
                    .create(ShipmentsApi.class);
        }
        return shipmentsApi;
    }

    /**
     * Any new API interface needs its own static field and a create method in this same form.
     */
    public static SignupApi createSignupApi() {
        if (signupApi == null) {
            signupApi = BluhRestServiceProvider.provideRetrofit()
                    .create(SignupApi.class);
        }
        return signupApi;
    }
}
