/*
 * Turns any Throwable from an RxJava chain into an error ScreenState and hands that one state to
 * whichever outlets were supplied: a UI LiveData, an initial-load LiveData and a listener.
 * parseError picks an ErrorType from the exception's class and, for HTTP errors, its status code.
 * It then builds the error object either by converting the HTTP error body or by wrapping the
 * exception message. errorObj is mutable shared state: several branches replace it with a fresh
 * BluhError, so a consumer reused for a second error may no longer hold the object it was
 * constructed with.
 */
package com.telvidor.bluhatchapp.network;

import androidx.lifecycle.MutableLiveData;

import com.telvidor.bluhatchapp.custom.screenstates.ScreenState;
import com.telvidor.bluhatchapp.custom.screenstates.ScreenStateType;
import com.telvidor.bluhatchapp.models.response.BluhError;
import com.telvidor.bluhatchapp.utils.LogArsenal;
import com.google.gson.JsonSyntaxException;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * An RxJava Consumer class to handle different error conditions and their respective error messages.
 * <p>
 * Posts the parsed error state to the given live data (uiLive) and/or callback.
 * Updates error object based on error code.
 * Updates initial load live data, if passed to this for tracking.
 *
 * @param <T> {@link BluhError}
 */

public class BluhErrorConsumer<T extends BluhError> implements Consumer<Throwable> {

    /**
     * Final but may be null, which happens through the callback-only constructor; accept checks it
     * before posting.
     */
    private final MutableLiveData<ScreenState> uiLive;
    /**
     * Its runtime class picks the type an error body is converted into, and it is also the
     * fallback result when that conversion fails.
     */
    private Object errorObj;
    private MutableLiveData<ScreenState> initialLoad;
    private OnBluhErrorParsingListener callback;

    public BluhErrorConsumer(MutableLiveData<ScreenState> uiLive, Object errObj) {
        this.uiLive = uiLive;
        this.errorObj = errObj;
    }

    /**
     * Callback based error handling.
     */
    public BluhErrorConsumer(Object errObj, OnBluhErrorParsingListener callback) {
        uiLive = null;
        this.callback = callback;
        this.errorObj = errObj;
    }

    /**
     * Adds a second LiveData that receives the same error state, for screens that track their
     * first load separately.
     */
    public BluhErrorConsumer(MutableLiveData<ScreenState> uiLive,
                             Object errObj,
                             MutableLiveData<ScreenState> initialLoad) {

        this.uiLive = uiLive;
        this.errorObj = errObj;
        this.initialLoad = initialLoad;
    }

    public BluhErrorConsumer(MutableLiveData<ScreenState> uiLive,
                             Object errObj,
                             OnBluhErrorParsingListener callback) {

        this.uiLive = uiLive;
        this.errorObj = errObj;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

        // Parsed once, so every outlet that is set receives the same ScreenState instance.
        final ScreenState uiState = new ScreenState(ScreenStateType.STATE_ERROR, parseError(throwable));
        if (uiLive != null) {
            // postValue hands the state over to the main thread, so this consumer may run on any
            // scheduler.
            uiLive.postValue(uiState);
        }
        if (initialLoad != null) {
            initialLoad.postValue(uiState);
        }
        if (callback != null) {
            callback.onErrorParsed(uiState);
        }
    }

    private ErrorHolder parseError(final Throwable throwable) {

        if (throwable instanceof HttpException) {
            // For 401, 403 and 422 errorObj is replaced first, so its class, and with it the type
            // the body is converted into, is BluhError; if conversion fails the fresh empty
            // BluhError comes back.
            if (((HttpException) throwable).code() == 401) {
                errorObj = new BluhError();
                return createError(
                        ErrorType.SESSION_EXPIRED,
                        parseErrorObject(((HttpException) throwable).response()));
            } else if (((HttpException) throwable).code() == 403) {
                errorObj = new BluhError();
                return createError(
                        ErrorType.RESTRICTED_ACCESS,
                        parseErrorObject(((HttpException) throwable).response()));
            } else if (((HttpException) throwable).code() == 422) {
                errorObj = new BluhError();
                return createError(
                        ErrorType.SERVER,
                        parseErrorObject(((HttpException) throwable).response()));
            } else if (((HttpException) throwable).code() == 502) {
                // 502, 504 and any other status skip the body and keep only the exception's
                // message, for example "HTTP 502 Bad Gateway".
                return createError(
                        ErrorType.SERVER,
                        throwable.getLocalizedMessage());

            } else if (((HttpException) throwable).code() == 504) {
                return createError(
                        ErrorType.SERVER,
                        throwable.getLocalizedMessage());
            }
            return createError(
                    ErrorType.SERVER,
                    throwable.getLocalizedMessage());
        } else if (throwable instanceof SocketTimeoutException) {
            // Must stay ahead of the IOException test: SocketTimeoutException is an IOException
            // subclass, so reversing the order would report timeouts as NETWORK.
            return createError(ErrorType.TIME_OUT, throwable.getLocalizedMessage());
        } else if (throwable instanceof IOException) {
            return createError(ErrorType.NETWORK, throwable.getLocalizedMessage());
        } else if (throwable instanceof CompositeException) {
            // Only the first wrapped exception is inspected, and errorObj is not reset here, so
            // the body is converted into the constructor object's class; a null errorObj ends in
            // the NPE fallback, which yields a new BluhError.
            List<Throwable> list = ((CompositeException) throwable).getExceptions();
            if (!list.isEmpty() && list.get(0) instanceof HttpException) {
                return createError(
                        ErrorType.SERVER,
                        parseErrorObject(((HttpException) list.get(0)).response()));
            }
            return createError(ErrorType.UNKNOWN, throwable.getLocalizedMessage());
        }
        // Any other Throwable keeps the caller's error object unchanged, and the exception's
        // message is not copied into it.
        if (errorObj == null) {
            errorObj = new BluhError();
        }
        return new ErrorHolder(ErrorType.UNKNOWN, errorObj);
    }

    /**
     * Replaces errorObj on every call, so later calls on this consumer see a BluhError holding
     * this message.
     */
    private ErrorHolder createError(final String errType, final String message) {
        errorObj = new BluhError();
        ((BluhError) errorObj).message = message;
        return new ErrorHolder(errType, errorObj);
    }

    private ErrorHolder createError(final String errType, final BluhError error) {
        return new ErrorHolder(errType, error);
    }

    /**
     * Parsing error object with given format
     *
     * @param response response that has error body
     * @return parsed error object, or the default error object when parsing fails.
     */
    private BluhError parseErrorObject(final Response<?> response) {
        // Returns createDefaultError for a missing response or body and for each of the four
        // caught exceptions, which are only logged; any other runtime exception escapes to accept.
        try {
            if (response == null || response.errorBody() == null) {
                LogArsenal.debugLog("Parse Error Obj => Response or Error body are null");
                return createDefaultError();
            }

            //noinspection ConstantConditions,unchecked
            return (T) BluhRestServiceProvider.provideRetrofit()
                    .responseBodyConverter(errorObj.getClass(), new Annotation[0])
                    .convert(response.errorBody());
        } catch (NullPointerException e) {
            LogArsenal.debugLog("Parse Error Obj => NPE");
        } catch (IOException e) {
            LogArsenal.debugLog("Parse Error Obj => IO");
        } catch (JsonSyntaxException e) {
            LogArsenal.debugLog("Parse Error Obj => JSONSyntax");
        } catch (IllegalStateException e) {
            LogArsenal.debugLog("Parse Error Obj => Illegal State");
        }
        return createDefaultError();
    }

    /**
     * Casts errorObj, so it relies on any non-null error object being a BluhError.
     */
    private BluhError createDefaultError() {
        return errorObj == null ? new BluhError() : (BluhError) errorObj;
    }

    /**
     * Lets callers without LiveData receive the parsed state; it runs on the thread that calls
     * accept, unlike the postValue outlets.
     */
    public interface OnBluhErrorParsingListener {

        void onErrorParsed(final ScreenState uiState);

    }

}
