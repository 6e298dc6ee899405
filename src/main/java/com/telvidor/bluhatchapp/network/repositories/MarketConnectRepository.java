/*
 * Gives market screens one shared entry point to the seed availability and customer leads client,
 * forwarding each call and returning its Single unchanged.
 */
package com.telvidor.bluhatchapp.network.repositories;

import com.telvidor.bluhatchapp.models.request.seedAvailability.AddSeedAvailabilityRequest;
import com.telvidor.bluhatchapp.models.response.Species;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.models.response.seedAvailability.CustomerLeads;
import com.telvidor.bluhatchapp.models.response.seedAvailability.SeedDetails;
import com.telvidor.bluhatchapp.network.BluhRestService;
import com.telvidor.bluhatchapp.network.MarketConnectApi;

import io.reactivex.Single;

import java.util.List;

public class MarketConnectRepository {

    private static MarketConnectRepository repository;

    private final MarketConnectApi seedAndLeadsApi;

    /**
     * Builds the repository lazily on first use. Because the constructor is private, this is the
     * only way to obtain one, so every caller shares the same client.
     */
    public static MarketConnectRepository getInstance() {
        if (repository == null) {
            repository = new MarketConnectRepository();
        }
        return repository;
    }

    private MarketConnectRepository() {
        seedAndLeadsApi = BluhRestService.createSeedAndLeadsApi();
    }

    public Single<BluhResponse> addSeedAvailability(AddSeedAvailabilityRequest request) {
        return seedAndLeadsApi.addSeedAvailability(request);
    }

    public Single<BluhResponse> updateSeedAvailability(int id, AddSeedAvailabilityRequest request) {
        // The id comes before the request here, the reverse of the order used by the update
        // methods in DealerRepository.
        return seedAndLeadsApi.updateSeedAvailability(id, request);
    }

    public Single<List<Species>> fetchSpecies() {
        return seedAndLeadsApi.fetchSpecies();
    }

    public Single<List<SeedDetails>> fetchSeedAvailability(String businessId) {
        // Only the business id comes from the caller; a fixed 1000 is appended.
        return seedAndLeadsApi.fetchSeedAvailability(businessId, 1000);
    }

    public Single<List<CustomerLeads>> fetchCustomerLeads() {
        // Sends two fixed label strings together with a fixed 0 and 500, so every call asks for
        // the same lead set and callers cannot change these values.
        return seedAndLeadsApi.fetchCustomerLeads("Request quote", "Post your requirement", 0, 500);
    }
}
