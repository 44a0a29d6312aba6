package com.velmevio.app.data

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The app's API. Every call posts a form and answers a JSON object that the view models parse
 * themselves.
 */
interface MyService {
    @FormUrlEncoded
    @POST("signup")
    fun signUp(@Field("email") email: String, @Field("password") password: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("login")
    fun sendIds(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("device_udid") deviceUdid: String,
        @Field("device_name") deviceName: String,
        @Field("system_name") systemName: String,
        @Field("system_model") systemModel: String,
        @Field("system_version") systemVersion: String,
        @Field("timezone_offset") timezoneOffset: String,
        @Field("timezone") timezone: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("forgot_password")
    fun forgotPassword(@Field("email") email: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("change_password")
    fun changePassword(
        @Field("userid") userId: String,
        @Field("old_password") oldPassword: String,
        @Field("password") password: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("send_verification")
    fun sendVerification(@Field("userid") userId: String, @Field("phone") phone: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("verify_phone")
    fun verifyPhoneNumber(@Field("userid") userId: String, @Field("code") code: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("settings")
    fun uploadSettings(
        @Field("userid") userId: String,
        @Field("emails") emails: String,
        @Field("keywords") keywords: String,
        @Field("contacts") contacts: String,
        @Field("incoming") incoming: String,
        @Field("outgoing") outgoing: String,
        @Field("calls") calls: String,
        @Field("notifications") notifications: String,
        @Field("instantFwd") instantFwd: String,
        @Field("daily") daily: String,
        @Field("keywordFilter") keywordFilter: String,
        @Field("contactFilter") contactFilter: String,
        @Field("autoRespond") autoRespond: String,
        @Field("autoRespondText") autoRespondText: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("sign_out")
    fun signOut(@Field("userid") userId: String, @Field("deviceid") deviceId: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("delete_account")
    fun deleteAccount(@Field("userid") userId: String, @Field("email") email: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("url_endpoints/add")
    fun addURLEndpoint(
        @Field("userid") userId: String,
        @Field("deviceid") deviceId: String,
        @Field("url") url: String,
        @Field("request_type") requestType: String,
        @Field("json") json: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("url_endpoints")
    fun loadAllUrls(@Field("userid") userId: String, @Field("deviceid") deviceId: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("url_endpoints/delete")
    fun deleteURLEndpoint(
        @Field("userid") userId: String,
        @Field("deviceid") deviceId: String,
        @Field("urlid") urlId: String
    ): Call<ResponseBody>
}
