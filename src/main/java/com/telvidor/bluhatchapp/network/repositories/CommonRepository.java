/*
 * Collects the shared lookup and master-data calls used across screens. These cover production
 * units, source batches, farm sites, units of measure, tanks and sections, buyer businesses and
 * persons, hatchery businesses, and file upload, download and deletion. A single lazily built
 * instance owns the common API client and returns each call's Single without subscribing. Most
 * methods forward their arguments unchanged. A few add fixed arguments, and uploadFile builds the
 * storage path and key itself before sending the file.
 */
package com.telvidor.bluhatchapp.network.repositories;

import com.telvidor.bluhatchapp.models.AddViewMatingModels.AddMating.SourceBatch;
import com.telvidor.bluhatchapp.models.AddViewMatingModels.SectionAndShed;
import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.LoginPersonResponse;
import com.telvidor.bluhatchapp.models.Signup.SignupPersonRequest;
import com.telvidor.bluhatchapp.models.Stocking.AvailableTank;
import com.telvidor.bluhatchapp.models.UploadResponse;
import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessDetail;
import com.telvidor.bluhatchapp.models.request.SectionCategoryByTanksRequest;
import com.telvidor.bluhatchapp.models.request.common.FarmSiteRequest;
import com.telvidor.bluhatchapp.models.request.dealer.ProductionUnitRequest;
import com.telvidor.bluhatchapp.models.request.sale.BuyerBusinessRequest;
import com.telvidor.bluhatchapp.models.request.sale.BuyerPersonRequest;
import com.telvidor.bluhatchapp.models.response.HatcheryBusiness;
import com.telvidor.bluhatchapp.models.response.UOM;
import com.telvidor.bluhatchapp.models.response.dealer.HatcheryBusinessDetails;
import com.telvidor.bluhatchapp.models.response.farm.FarmSite;
import com.telvidor.bluhatchapp.models.response.proMicroSample.BluhResponse;
import com.telvidor.bluhatchapp.models.response.sale.BusinessAndPersonDetail;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnit;
import com.telvidor.bluhatchapp.models.response.sectionCategory.ProductionUnitTech;
import com.telvidor.bluhatchapp.models.response.sectionCategory.TankDetail;
import com.telvidor.bluhatchapp.network.BluhRestService;
import com.telvidor.bluhatchapp.network.CommonApi;

import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.UUID;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class CommonRepository extends BaseRepository {

    private static CommonRepository repository;
    private final CommonApi commonApi;

    private CommonRepository() {
        commonApi = BluhRestService.createCommonApi();
    }

    /**
     * Builds the instance and its API client on the first call and returns the same instance
     * afterwards.
     */
    public static CommonRepository getInstance() {
        if (repository == null) {
            repository = new CommonRepository();
        }
        return repository;
    }


    public Single<List<ProductionUnit>> fetchProductionUnits(String businessId) {
        return commonApi.fetchProductionUnits(businessId);
    }


    public Single<List<ProductionUnit>> fetchProductionUnitByBusiness(String businessId) {
        // Calls a different API method than fetchProductionUnits above, adding a fixed 1000 that
        // callers cannot change.
        return commonApi.fetchProductionUnit(businessId, 1000);
    }
    public Single<List<ProductionUnitTech>> fetchProductionUnitsByPersonId(String businessPersonId) {
        return commonApi.fetchProductionUnitsByPersonId(businessPersonId);
    }

    public Single<List<SourceBatch>> fetchSourceBatches(Long productionUnitId) {
        return commonApi.fetchSourceBatches(productionUnitId);
    }

    public Single<List<SourceBatch>> fetchBroodNaupliiDetails(int isDealer) {
        // isDealer is an int passed straight through, together with the same fixed 1000.
        return commonApi.fetchBroodNaupliiDetails(isDealer, 1000);
    }

    public Single<List<FarmSite>> fetchFarmSites(String businessId) {
        return commonApi.fetchFarmSites(businessId);
    }

    public Single<List<UOM>> fetchUomList() {
        return commonApi.fetchUomList();
    }

    public Single<List<AvailableTank>> fetchAvailableTanks(int productionUnitId, int page, int pageSize,
                                                            String order) {
        // The second argument is fixed at 3 for every available tank lookup; order is
        // passed through as a string.
        return commonApi.fetchEmptyTanks(productionUnitId, 3, page, pageSize, order);
    }

    public Single<TankDetail> fetchTankDetails(int tankId) {
        return commonApi.fetchTankDetails(tankId);
    }

    public Single<List<SectionAndShed>> fetchSections(int productionUnitId) {
        return commonApi.fetchSections(productionUnitId);
    }

    public Single<List<UOM>> fetchUoms() { return commonApi.fetchUoms(); }

    /**
     * Passes the same fixed 3 as fetchAvailableTanks but no page, page size or order, so the API
     * call receives only the unit id and that constant.
     */
    public Single<List<AvailableTank>> fetchTanks(int productionUnitId) { return commonApi.fetchTanks(productionUnitId, 3); }

    public Single<BusinessDetail> addBuyerBusiness(BuyerBusinessRequest addBuyerBusinessRequest){
        return commonApi.addBuyerBusiness(addBuyerBusinessRequest);
    }

    /**
     * Like the other update methods here, this returns a raw ResponseBody, whereas the matching
     * add call returns a parsed model. entityId identifies the record being updated and is passed
     * alongside the request.
     */
    public Single<ResponseBody> updateBuyerBusiness(BuyerBusinessRequest addBuyerBusinessRequest, String entityId){
        return commonApi.updateBuyerBusiness(addBuyerBusinessRequest,entityId);
    }

    public Single<LoginPersonResponse> addBuyerPerson(BuyerPersonRequest buyerPersonRequest){
        return commonApi.addBuyerPerson(buyerPersonRequest);
    }

    public Single<LoginPersonResponse> addSignupPerson(SignupPersonRequest signupPersonRequest){
        return commonApi.addSignupPerson(signupPersonRequest);
    }

    public Single<ResponseBody> updateBuyerPerson(BuyerPersonRequest buyerPersonRequest, String entityId){
        return commonApi.updateBuyerPerson(buyerPersonRequest,entityId);
    }

    public Single<FarmSite> addFarmSite(FarmSiteRequest farmSiteRequest){
        return commonApi.addFarmSite(farmSiteRequest);
    }

    public Single<ResponseBody> updateFarmsite(FarmSiteRequest farmSiteRequest, String entityId){
        return commonApi.updateFarmSite(farmSiteRequest,entityId);
    }

    public Single<ProductionUnit> addProductionUnit(ProductionUnitRequest productionUnitRequest){
        return commonApi.addProductionUnit(productionUnitRequest);
    }

    /**
     * The production unit is identified by an int here, while the other update methods take a
     * String entity id.
     */
    public Single<ResponseBody> udpateProductionUnit(ProductionUnitRequest productionUnitRequest, int id){
        return commonApi.updateProductionUnit(productionUnitRequest,id);
    }

    public Single<List<HatcheryBusiness>> fetchBusinesses(String searchKey){
        return commonApi.fetchBusinesses(searchKey);
    }

    public Single<List<HatcheryBusinessDetails>> fetchHatcheryBusinessDetails(){
        return commonApi.fetchHatcheryBusinesses();
    }

    public Single<List<HatcheryBusinessDetails>> fetchHatcheryBusinessDetailsById(String id){
        return commonApi.fetchHatcheryBusinessById(id);
    }

    public Single<List<BusinessAndPersonDetail>> fetchPersons(String searchKey){
        return commonApi.fetchPersons(searchKey);
    }
    /**
     * Uploads a file under a path built from moduleName and flowType. The key is taken from the
     * original file name, or generated when there is none. contentType is passed to the API
     * separately from the body.
     */
    public Single<UploadResponse> uploadFile(File file,String moduleName,String flowType,String originalFilename,String contentType) {
        // Example: moduleName "feed" and flowType "add" give the path
        // "Customer_Assets/Bh_Mobile/feed/add/", always ending in a slash.
        String path = "Customer_Assets/Bh_Mobile/" + moduleName +  "/" + flowType + "/";
        String key;
        if (originalFilename != null) {
            // The key is the part before the first dot: "tank photo.v2.jpg" gives "tank photo",
            // and a name with no dot is used whole. The extension is dropped, so two files that
            // differ only in extension get the same key.
            String[] splittedArray = originalFilename.split("\\."); // Escape character used for the dot
            key = splittedArray[0];
        } else {
            // Suffix is a random UUID, so each upload in the same flow gets its own key.
            key = flowType + "_" + UUID.randomUUID().toString();
        }
        // RequestBody.create with a null media type wraps the raw file bytes without a content
        // type of their own; the content type travels as a separate argument instead.
        return commonApi.uploadFile(path, key, contentType, RequestBody.create(file, null));
    }

    /**
     * Returns the raw ResponseBody so the caller can read or stream the bytes itself.
     * downloadS3File below does the same through a different API call.
     */
    public Single<ResponseBody> downloadFile(String key) {
        return commonApi.downloadFile(key);
    }
    public Single<ResponseBody> downloadS3File(String key) {
        return commonApi.downloadS3File(key);
    }

    /**
     * Returns a parsed BluhResponse rather than the raw body that the download methods give.
     */
    public Single<BluhResponse> deleteFile(String key) {
        return commonApi.deleteFile(key);
    }
    /**
     * Takes the same request and returns the same result type as
     * BatchTransactionsRepository.fetchSectionCategory, but is sent through the common API client.
     */
    public Single<List<TankDetail>> fetchSectionCategory(SectionCategoryByTanksRequest sectionCategoryByTanksRequest){
        return commonApi.fetchSectionCategoryByTankIds(sectionCategoryByTanksRequest);
    }


}
