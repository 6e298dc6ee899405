/*
 * Runs the signup flow and the helper calls around it: village geocoding, OTP send and verify,
 * customer-lead fetch and guest login. signUp builds two independent Singles. One adds a customer
 * lead. The other chains business, farm site, person and user, and each step copies IDs from the
 * previous reply into the next request. Single.zip pairs the lead list with the addUser reply.
 * While the chain runs, each step stores its reply in a field. If anything fails, deleteSignUpData
 * reads those fields to remove the records already created. Every other method publishes its
 * reply, or parsed error text, to its own LiveData.
 */
package com.telvidor.bluhatchapp.ui.signup;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.models.LoginModel.LoginPersonDetailsModel.LoginPersonResponse;
import com.telvidor.bluhatchapp.models.Signup.GuestLoginResponse;
import com.telvidor.bluhatchapp.models.Signup.SendOTPRequest;
import com.telvidor.bluhatchapp.models.Signup.SignupRequest;
import com.telvidor.bluhatchapp.models.Signup.SignupResponseHolder;
import com.telvidor.bluhatchapp.models.Signup.VerifyOTPResponse;
import com.telvidor.bluhatchapp.models.ViewOnHandModel.BusinessDetail;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.models.response.farm.FarmSite;
import com.telvidor.bluhatchapp.models.response.seedAvailability.CustomerLeads;
import com.telvidor.bluhatchapp.network.BluhErrorConsumer;
import com.telvidor.bluhatchapp.network.ErrorParser;
import com.telvidor.bluhatchapp.network.repositories.CommonRepository;
import com.telvidor.bluhatchapp.network.repositories.SignupRepo;
import com.telvidor.bluhatchapp.ui.BaseViewModel;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SignupVm extends BaseViewModel {

    /**
     * Both stay null until getCoordinatesOfVillage receives a non-empty result.
     */
    public Double lat = null, lng = null;
    /**
     * Its value carries no information. Setting it only signals observers that lat and lng have
     * just been updated.
     */
    public MutableLiveData<String> getCoordinatesLive = new MutableLiveData<>();
    public MutableLiveData<String> sendOtpLive = new MutableLiveData<>();
    public MutableLiveData<String> sendOtpErrorLive = new MutableLiveData<>();

    public MutableLiveData<List<VerifyOTPResponse>> verifyOtpLive = new MutableLiveData<>();
    public MutableLiveData<String> verifyOtpErrorLive = new MutableLiveData<>();

    public MutableLiveData<String> mobileNumberExistLive = new MutableLiveData<>();

    public MutableLiveData<GuestLoginResponse> loginGuestLive = new MutableLiveData<>();
    public MutableLiveData<Object> addGuestUserLive = new MutableLiveData<>();
    public MutableLiveData<String> addUserErrorLive = new MutableLiveData<>();
    /**
     * Replaced by fetchCustomerLeads only when a fetch returns a non-empty list. Otherwise it
     * keeps the initial empty list or the previous result.
     */
    public List<CustomerLeads> customerLeadsList = new ArrayList<>();


    public MutableLiveData<SignupResponseHolder> signupResponseHolderLive = new MutableLiveData<>();
    public MutableLiveData<String> signUpErrorLive = new MutableLiveData<>();
    private SignupRepo signupRepo;
    public SignupVm(@NonNull Application application) {
        super(application);
        signupRepo = SignupRepo.getInstance();
        commonRepository = CommonRepository.getInstance();

    }
    private CommonRepository commonRepository;
    /**
     * These fields are filled in as each signup step completes. Each signUp call clears them first,
     * so a retry's cleanup sees only the records that retry created.
     */
    String currentBusinessId = "";
    String currentPersonId = "";
    BusinessDetail businessResponse = null;
    FarmSite farmSiteResponse = null;
    LoginPersonResponse personResponse = null;
    List<CustomerLeads> customerLeadsResponse = null;

    /**
     * The lead Single and the business-to-user chain do not depend on each other. zip waits for
     * both and, on the first error from either, reports a single failure that starts the cleanup.
     */
    public void signUp(SignupRequest request) {
        currentBusinessId = "";
        businessResponse = null;
        farmSiteResponse = null;
        personResponse = null;
        customerLeadsResponse = null;

        Single<List<CustomerLeads>> customerLeadsSingle = signupRepo.addCustomerLead(request.getCustomerLeadRequest()).map(new Function<List<CustomerLeads>, List<CustomerLeads>>() {
            @Override
            public List<CustomerLeads> apply(List<CustomerLeads> customerLeadResponse) throws Exception {
                // Saved as a side effect of map so that cleanup can delete the lead even when the
                // failure comes from the business chain.
                customerLeadsResponse = customerLeadResponse;
                return customerLeadResponse;
            }
        });

        Single<LoginPersonResponse> personResponseSingle = commonRepository.addBuyerBusiness(request.getBusinessRequest()).flatMap(new Function<BusinessDetail, SingleSource<FarmSite>>() {
            @Override
            public SingleSource<FarmSite> apply(BusinessDetail businessDetail) throws Exception {
                // The farm-site request must carry the new business ID before it is sent, so the
                // ID is copied here from the business reply.
                request.getFarmSiteRequest().setBusinessID(businessDetail.getId());
                businessResponse = businessDetail;
                // Kept as a fallback for the person request in case the farm-site reply has no
                // business ID.
                currentBusinessId = businessDetail.getId();
                return commonRepository.addFarmSite(request.getFarmSiteRequest());
            }
        }).flatMap(new Function<FarmSite, SingleSource<LoginPersonResponse>>() {
            @Override
            public SingleSource<LoginPersonResponse> apply(FarmSite farmSite) throws Exception {
                farmSiteResponse = farmSite;
                // Example: the business reply has id B1 and the farm-site reply has a null
                // businessID, so the person request gets B1 from currentBusinessId. A farm-site
                // reply that carries its own businessID is used directly.
                if (farmSite.getBusinessID() == null)
                    request.getPersonRequest().setBusinessID(currentBusinessId);
                else
                    request.getPersonRequest().setBusinessID(farmSite.getBusinessID());
                return commonRepository.addSignupPerson(request.getPersonRequest());
            }
        });
        Single<Object> finalResponseSingle = personResponseSingle.flatMap(new Function<LoginPersonResponse, SingleSource<Object>>() {
            @Override
            public SingleSource<Object> apply(LoginPersonResponse loginPersonResponse) throws Exception {
                personResponse = loginPersonResponse;
                // addUser needs both the business and the person ID. Both are read from the person
                // reply, not from the earlier steps.
                request.getAddUser().setBusinessID(loginPersonResponse.getBusinessID());
                request.getAddUser().setPersonID(loginPersonResponse.getId());
                personResponse = loginPersonResponse;
                return signupRepo.addUser(request.getAddUser());
            }
        });

        // doOnSubscribe shows PROGRESS_STATE as soon as the zipped Single is subscribed. postValue
        // is used because it works from any thread.
        Single.zip(customerLeadsSingle, finalResponseSingle, SignupResponseHolder::new).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> screenStateLive.postValue(ScreenState.PROGRESS_STATE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkBoolean -> {
                    LogArsenal.debugLog(checkBoolean.toString());
                    LogArsenal.debugLog("Coming Here after signup ====> " + new Gson().toJson(checkBoolean));
                    // Holds the lead list and the addUser reply, paired by zip through
                    // SignupResponseHolder's two-argument constructor.
                    signupResponseHolderLive.setValue(checkBoolean);
                }, new BluhErrorConsumer(screenStateLive, new BluhError(), errorEvent -> {
                    // The error text is published before cleanup starts. The delete calls below
                    // run on their own, and their outcomes never reach signUpErrorLive.
                    signUpErrorLive.setValue(ErrorParser.parseError(errorEvent.getError()));
                    LogArsenal.debugLog("Signup Error Check Deleting ====> ");
                    // Works only from the response fields that the steps of this attempt managed
                    // to set before the failure.
                    deleteSignUpData();
                }));
    }

    /**
     * The response that is still null shows how far signup got, and only the records created
     * before that point are deleted. Example: with the business and farm site set but the person
     * null, the lead, business and farm site are removed. The lead is the one addCustomerLead
     * answered (customerLeadsResponse).
     */
    public void deleteSignUpData() {
        // A null business reply means the chain stopped at its first step, so at most the lead
        // exists.
        if (businessResponse == null) {
            if (customerLeadsResponse != null && customerLeadsResponse.size() > 0) {
                // Only the first lead in the reply is deleted, and only when the list is non-null
                // and non-empty.
                deleteCustomerLead(customerLeadsResponse.get(0).getId());
            }
        } else if (farmSiteResponse == null) {
            if (customerLeadsResponse != null && customerLeadsResponse.size() > 0) {
                deleteCustomerLead(customerLeadsResponse.get(0).getId());
            }
            if (businessResponse != null)
                deleteBusiness(businessResponse.getId());
        } else if (personResponse == null) {
            if (customerLeadsResponse != null && customerLeadsResponse.size() > 0) {
                deleteCustomerLead(customerLeadsResponse.get(0).getId());
            }
            if (businessResponse != null)
                deleteBusiness(businessResponse.getId());
            if (farmSiteResponse != null)
                deleteFarmSite(farmSiteResponse.getId());

        } else {
            // Final branch: the person step also returned, so the person is deleted along with the
            // lead, business and farm site.
            if (customerLeadsResponse != null && customerLeadsResponse.size() > 0) {
                deleteCustomerLead(customerLeadsResponse.get(0).getId());
            }
            if (businessResponse != null)
                deleteBusiness(businessResponse.getId());
            if (farmSiteResponse != null)
                deleteFarmSite(farmSiteResponse.getId());
            if (personResponse != null)
                deletePerson(personResponse.getId());
        }
    }

    /**
     * Fire-and-forget delete used by cleanup. Success is only logged, and failure is handed to
     * BluhErrorConsumer with screenStateLive.
     */
    public void deletePerson(String id) {
        signupRepo.deletePerson(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            LogArsenal.debugLog("Person Deleted Successfully");
                        }, new BluhErrorConsumer(screenStateLive, new BluhError())
                );
    }

    /**
     * Called first in every cleanup branch whenever a lead was recorded.
     */
    public void deleteCustomerLead(String id) {
        signupRepo.deleteCustomerLead(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            LogArsenal.debugLog("Customer Lead Deleted Successfully");
                        }, new BluhErrorConsumer(screenStateLive, new BluhError())
                );
    }

    /**
     * Called from cleanup only when the business step had returned a reply.
     */
    public void deleteBusiness(String id) {
        signupRepo.deleteBusiness(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            LogArsenal.debugLog("Person Deleted Successfully");
                        }, new BluhErrorConsumer(screenStateLive, new BluhError())
                );
    }

    /**
     * Called from cleanup only when the farm-site step had returned a reply.
     */
    public void deleteFarmSite(String id) {
        signupRepo.deleteFarmSite(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            LogArsenal.debugLog("Person Deleted Successfully");
                        }, new BluhErrorConsumer(screenStateLive, new BluhError())
                );
    }


    /**
     * Only the first result is used. A response whose result list is empty leaves lat and lng as
     * they are.
     */
    public void getCoordinatesOfVillage(String villageName) {
        signupRepo.getCoordinates(villageName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(villageCoordinates -> {
                            // The null and empty checks keep get(0) from running on an empty
                            // result list. In either case getCoordinatesLive is not signalled.
                            if (villageCoordinates != null && !villageCoordinates.getResults().isEmpty()) {
                                lat = villageCoordinates.getResults().get(0).getGeometry().getLocation().getLat();
                                lng = villageCoordinates.getResults().get(0).getGeometry().getLocation().getLng();
                                LogArsenal.debugLog("CheckLatLongs===> " + "Lat==> " + lat + ", Lng===> " + lng);
                                getCoordinatesLive.setValue("");
                            }
                        }, new BluhErrorConsumer(screenStateLive, new BluhError())
                );
    }

    public void sendOTP(SendOTPRequest request) {
        signupRepo.sendOTP(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sendOTPResponse -> {
                            // Only the OTP message text from the reply is published. API errors go
                            // to sendOtpErrorLive as parsed text.
                            sendOtpLive.setValue(sendOTPResponse.getOtpMessage());

                        }, new BluhErrorConsumer(screenStateLive, new BluhError(),
                                errorEvent -> sendOtpErrorLive.setValue(ErrorParser.parseError(errorEvent.getError())))
                );
    }

    /**
     * The mobile number and the OTP (as an int) are passed to the repository, and the whole reply
     * list goes to verifyOtpLive unchanged.
     */
    public void verifyOTP(String mobileNumber, int otp) {
        signupRepo.verifyOTP(mobileNumber, otp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(verifyOTPResponseList -> {
                            verifyOtpLive.setValue(verifyOTPResponseList);
                        }, new BluhErrorConsumer(screenStateLive, new BluhError(),
                                errorEvent -> verifyOtpErrorLive.setValue(ErrorParser.parseError(errorEvent.getError())))
                );
    }

    public void fetchCustomerLeads() {
        Disposable disposable = signupRepo.fetchCustomerLeads().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customerLeadsList -> {
                    if (customerLeadsList.size() > 0) {
                        // this. is needed because the lambda parameter shadows the field of the
                        // same name.
                        this.customerLeadsList = customerLeadsList;
                    }
                }, new BluhErrorConsumer(
                        screenStateLive, new BluhError(),
                        errorEvent -> {
                            // ERROR_STATE is set explicitly in this callback. setValue is valid
                            // because the callback runs on the main thread.
                            screenStateLive.setValue(ScreenState.ERROR_STATE);
                            LogArsenal.debugLog("Error:fetchCustomerLeads---> " + ErrorParser.parseError(errorEvent.getError()));
                        }));
        // This is the only method in the class whose subscription is kept in compositeDisposable.
        compositeDisposable.add(disposable);

    }

    public void loginGuest() {
        signupRepo.loginGuest().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(guestLoginResponse -> {
                    // The whole guest-login reply goes to observers, and nothing from it is stored
                    // in the view model.
                    loginGuestLive.setValue(guestLoginResponse);
                }, new BluhErrorConsumer(screenStateLive, new BluhError(),
                        errorEvent -> {
                            // As in fetchCustomerLeads, the error callback sets ERROR_STATE itself
                            // and only logs the parsed error text.
                            screenStateLive.setValue(ScreenState.ERROR_STATE);
                            LogArsenal.debugLog("Error:loginGuest---> " + ErrorParser.parseError(errorEvent.getError()));
                        }));
    }

}
