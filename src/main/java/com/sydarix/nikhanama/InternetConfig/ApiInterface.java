/*
 * Declares the app's Retrofit calls to the PHP endpoints under HttpClient.BASE_URL;
 * HttpClient.getApi has Retrofit build an implementation from these annotations. Most calls are
 * GET requests that put their arguments in the URL query under fixed key names, and Gson turns the
 * JSON reply into a list of DataModel. The two @FormUrlEncoded POST calls send their arguments as
 * form fields and expect a single DataModel. Each method only returns a Call, and nothing is sent
 * until that Call is executed or enqueued; a Call can run once.
 */
package com.sydarix.nikhanama.InternetConfig;

import com.sydarix.nikhanama.Utils.DataModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * The annotation strings are the literal query keys put into the URL, so changing one changes
     * the request. Relative paths such as this one are resolved against the base URL.
     */
    @GET("UserAuthentication.php")
    Call<List<DataModel>> authenticateEmailAndPassword(
            @Query("GG5Cat5CaG45C") String email,
            @Query("T4cA0FpA4CQc4") String password,
            @Query("Pf5Xa45RlQQhF") String key
    );

    /**
     * Same endpoint as the calls next to it; the request differs only in which query keys are
     * sent.
     */
    @GET("UserAuthentication.php")
    Call<List<DataModel>> gettingUserInfo(
            @Query("G45XQ8cCaCB5S") String email,
            @Query("G5QoRlcA5Qh4cA") String password
    );

    @GET("UserAuthentication.php")
    Call<List<DataModel>> checkEmailIsRegisteredOrNot(
            @Query("G4RcAaT4QlC") String email,
            @Query("Y4QUsE4cAcLq") String key
    );

    /**
     * Sends the email with a device ID, each under this endpoint's own keys.
     */
    @GET("MemberAuthentication.php")
    Call<List<DataModel>> checkTrialPeriod(
            @Query("Hc4R3Gas5xAG4X") String email,
            @Query("Hx6RcA5cAdJ5X") String deviceID
    );

    @GET("MemberShipAuthentication.php")
    Call<List<DataModel>> checkMemberShip(
            @Query("J6cAeUsLa5XaFs") String email,
            @Query("G5cTa3XaGlC45aC") String channelKEY
    );

    /**
     * All seven update methods call Update.php with an email, a column name, a row ID and a new
     * value; they differ only in the key names those four values are sent under.
     */
    @GET("Update.php")
    Call<List<DataModel>> updateP(
            @Query("SEQx2FsKc4Ec5M") String email,
            @Query("U4xUhAJd5Ec2Tv5") String columnToUpdate,
            @Query("IY6xQxFa1AxG5Ea") String idToFindRow,
            @Query("Uf6xYqOx2aCygA") String newValue);

    @GET("Update.php")
    Call<List<DataModel>> updateN(
            @Query("K4cAxG6Sc4AE4cA") String email,
            @Query("o4cA4cR3sRcIq5Ca") String columnToUpdate,
            @Query("K45cAdYq4X3WcP4") String idToFindRow,
            @Query("U4xArIc5AcHqSc4") String newValue);

    @GET("Update.php")
    Call<List<DataModel>> updateV(
            @Query("U6Qx4FsIc4Ec4D") String email,
            @Query("Y4xYq4Jd6S2TvO") String columnToUpdate,
            @Query("I5tEm4Fa1Ax") String idToFindRow,
            @Query("Ih45ScTqs52cS") String newValue);

    @GET("Update.php")
    Call<List<DataModel>> updateVi(
            @Query("Lc4wC5Q3fG5cAX") String email,
            @Query("C5sQ6xGmA5cAtG") String columnToUpdate,
            @Query("Q6xF5G1cF2aG2S") String idToFindRow,
            @Query("E5cH3xGs45cQl") String newValue);

    @GET("Update.php")
    Call<List<DataModel>> updateF(
            @Query("H4cAgAx1dS3cS") String email,
            @Query("U4xAdE4cP3xAdIdA") String columnToUpdate,
            @Query("H4cIt1cAs4Cal") String idToFindRow,
            @Query("Y4xGq3xR6cAcG5") String newValue);

    @GET("Update.php")
    Call<List<DataModel>> updateY(
            @Query("J4cWoD2sTc3Qx2") String email,
            @Query("Us6EhS5Tc3E5S") String columnToUpdate,
            @Query("Uc5hA6vA7Fas3T") String idToFindRow,
            @Query("Us6EcIr5SLaR52OA") String newValue);

    @GET("Update.php")
    Call<List<DataModel>> updateD(
            @Query("G4cYq4xF4cS5cA") String email,
            @Query("J1cE6aSc2ScF") String columnToUpdate,
            @Query("Y1cA6GaTq41cA") String idToFindRow,
            @Query("Us2EcIa4sFcUwS") String newValue);

    /**
     * Sends four values as given: the email, a search keyword, a choice and a sort direction.
     */
    @GET("Search.php")
    Call<List<DataModel>> searchQuery(
            @Query("H4cA5Q2C0dAcI5") String email,
            @Query("Fa5U7QGazY") String keyword,
            @Query("FC40QfC44ScG") String choice,
            @Query("TY5CD4C45aX") String ascOrDesc
    );

    @GET("FetchingData.php")
    Call<List<DataModel>> fetchingAllData(
            @Query("H4Xa5Qo2Ca6Gc") String email,
            @Query("Ha5Qv45C45A") String key
    );

    /**
     * Both MemberShip.php calls use the same path; the requests differ in which keys are present.
     */
    @GET("MemberShip.php")
    Call<List<DataModel>> getPaymentChannelInfo(
            @Query("GcAf2QlGs5X") String value,
            @Query("H45cUIf4dAs4x") String key
    );

    @GET("MemberShip.php")
    Call<List<DataModel>> getAllPlan(
            @Query("yGds5o4Q1cY6S") String value
    );

    /**
     * All seven transaction values are strings placed in the URL, and Retrofit URL-encodes each
     * one.
     */
    @GET("Transaction.php")
    Call<List<DataModel>> insertPayment(
            @Query("H5cAs68Gx4Ka") String email,
            @Query("H5cRd6Sx4Tq41X") String channel,
            @Query("Jd4cGpq645Ca12a") String transactionId,
            @Query("F4cYq6aCa5DyS2c") String period,
            @Query("W41cF3B1Xa6S5cA") String exactPrice,
            @Query("X455fA0cHoSc") String serialNo,
            @Query("H6cIa65cGs6C0A") String feedback
    );

    @GET("DeleteAc.php")
    Call<List<DataModel>> deleteAC(
            @Query("H5cA9eC4Ca41R") String email,
            @Query("H455cA2Wc5A") String password
    );

    @FormUrlEncoded
    @POST("UserAuthentication.php")
    Call<DataModel> insertRegisteredUser(
            @Field("H4Xa5QoWc5QcI0K") String name,
            @Field("Pa4CasIq5Hlx4U5Q2Fa") String email,
            @Field("H5Ca4Q265GasX") String password,
            @Field("Eoa5caF5LcAx6") String phone,
            @Field("H5xATc4Ag4Aec") String address,
            @Field("Goc4A4Qc964CaG") String device_iD
    );

    /**
     * Sends nine form fields, date, time and color among them, all as strings.
     */
    @FormUrlEncoded
    @POST("InsertData.php")
    Call<DataModel> insertUserNote(
            @Field("J5E8ifC4Q4GcA") String email,
            @Field("Yc4Ca4Q85CaI6Qc") String heading,
            @Field("Hd5V2acaGV0Qc4") String description,
            @Field("G4QocA4vAScHAC") String category,
            @Field("G4YalAcYG5AI8Q") String date,
            @Field("I4CaId6QlTC") String time,
            @Field("H5CaY6Q8C25AcAgD") String color,
            @Field("Y5C0aV45qC5AgV") String stickyNo,
            @Field("H5dAiQoAdPeJvA") String key
    );

}
