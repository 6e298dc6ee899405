/*
 * Retrofit endpoints for orders and their detail lines: listing orders for a business, creating an
 * order, adding detail lines separately, reading, updating or deleting a detail line by numeric
 * id, and updating an order. Creates and detail updates return typed responses, while the order
 * update and the detail delete return a raw ResponseBody.
 */
package com.telvidor.bluhatchapp.network;

import com.telvidor.bluhatchapp.models.request.dealer.OrderDetailRequest;
import com.telvidor.bluhatchapp.models.request.dealer.OrderDetailUpdateRequest;
import com.telvidor.bluhatchapp.models.request.dealer.OrderRequest;
import com.telvidor.bluhatchapp.models.request.dealer.OrderUpdateRequest;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetailResponse;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetails;
import com.telvidor.bluhatchapp.models.response.dealer.OrderDetailsWithAblation;
import com.telvidor.bluhatchapp.models.response.dealer.OrderResponse;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrdersApi {

    /**
     * The buyerId argument is sent under the query name businessId, not buyerId.
     */
    @GET("/api/bh/orders/")
    Single<List<OrderDetails>> fetchOrderDetails(@Query("pageSize") int pageSize, @Query("businessId") String buyerId);

    @POST("/api/bh/orders/")
    Single<OrderResponse> addOrder(@Body OrderRequest orderRequest);

    @POST("/api/bh/orderdetails/")
    Single<OrderDetailResponse> addOrderDetails(@Body OrderDetailRequest orderDetailRequest);

    @GET("/api/bh/orderdetails/id/{id}")
    Single<OrderDetailsWithAblation> getOrderDetails(@Path("id") int id);

    @PUT("/api/bh/orderdetails/id/{id}")
    Single<OrderDetailResponse> updateOrderDetails(@Body OrderDetailUpdateRequest orderDetailRequest, @Path("id") int id);

    @PUT("/api/bh/orders/id/{id}")
    Single<ResponseBody> updateOrder(@Body OrderUpdateRequest orderUpdateRequest, @Path("id") int id);

    /**
     * The id is a primitive int, so there is no null case and the path always carries a number.
     */
    @DELETE("/api/bh/orderdetails/id/{id}")
    Single<ResponseBody> deleteOrderDetails(@Path("id") int id);
}
