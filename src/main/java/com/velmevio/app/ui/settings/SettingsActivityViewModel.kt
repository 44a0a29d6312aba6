package com.velmevio.app.ui.settings

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velmevio.app.data.MyService
import com.velmevio.app.util.toJsonObject
import com.velmevio.app.data.model.UrlEndpointModel
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

/**
 * Wraps MyService calls for the settings screen and reports results through the LiveData fields
 * below. Every request ends by clearing the loading flag, on success, on an unparsed body and on
 * network failure alike.
 */
open class SettingsActivityViewModel(val service: MyService) : ViewModel() {

    /**
     * postValue makes this callable from any thread. Values posted before the main thread runs are
     * merged, so observers see only the last one.
     */
    fun setLoading(isLoading: Boolean) {
        loadingLiveData.postValue(isLoading)
    }

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorLiveData: MutableLiveData<String> = MutableLiveData()
    val statusLiveData: MutableLiveData<String> = MutableLiveData()
    val settingsUploadStatusLiveData: MutableLiveData<String> = MutableLiveData()
    val sendVerificationStatusLiveData: MutableLiveData<String> = MutableLiveData()
    val verifyOtpStatusLiveData: MutableLiveData<String> = MutableLiveData()
    val urlsList: MutableLiveData<List<UrlEndpointModel>> = MutableLiveData()


    fun sendVerification(userId: String, phoneNumber: String) {
        setLoading(true)

        viewModelScope.launch {

            service.sendVerification(userId, phoneNumber).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Here "status" is read before "message", so a body with both counts as
                    // success. The upload, sign-out and delete handlers check "message" first and
                    // report such a body as an error.
                    val json = response.body().toJsonObject()

                    try {
                        val status = json.getString("status")
                        println("status $status")
                        sendVerificationStatusLiveData.postValue(status)
                    } catch (e: JSONException) {
                        // Falls back to the server's "message". If neither key is present, the
                        // generic text is posted instead.
                        try {
                            val msg = json.getString("message")
                            errorLiveData.postValue(msg)
                        } catch (e: JSONException) {
                            errorLiveData.postValue("Something went wrong")
                        }
                    }

                    setLoading(false)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // t.message can be null, and in that case null is posted to errorLiveData.
                    errorLiveData.postValue(t.message)
                    t.printStackTrace()
                    setLoading(false)
                }
            })
        }
    }

    fun verifyOtp(userId: String, otp: String) {
        setLoading(true)

        // enqueue returns at once. The result arrives only through the callback, not inside this
        // coroutine.
        viewModelScope.launch {

            service.verifyPhoneNumber(userId, otp).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    val json = response.body().toJsonObject()

                    try {
                        val status = json.getString("status")
                        verifyOtpStatusLiveData.postValue(status)
                        println("status $status")
                    } catch (e: JSONException) {
                        try {
                            val msg = json.getString("message")
                            errorLiveData.postValue(msg)
                        } catch (e: JSONException) {
                            errorLiveData.postValue("Something went wrong")
                        }
                    }

                    setLoading(false)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    errorLiveData.postValue(t.message)
                    t.printStackTrace()
                    setLoading(false)
                }
            })
        }
    }

    fun uploadSettings(
        userId: String,
        emailsJson: String,
        keyWords: String,
        contacts: String,
        incoming: String,
        outgoing: String,
        calls: String,
        notifications: String,
        instantFwd: String,
        daily: String,
        keywordFilter: String,
        contactFilter: String,
        autoRespond: String,
        autoRespondText: String
    ) {

        setLoading(true)

        viewModelScope.launch {

            service.uploadSettings(
                userId,
                emailsJson,
                keyWords,
                contacts,
                incoming,
                outgoing,
                calls,
                notifications,
                instantFwd,
                daily,
                keywordFilter,
                contactFilter,
                autoRespond,
                autoRespondText
            ).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    val json = response.body().toJsonObject()

                    // Any "message" key is treated as an error, even when "status" is also
                    // present.
                    try {
                        val msg = json.getString("message")
                        errorLiveData.postValue(msg)
                    } catch (e: JSONException) {
                        try {
                            val status = json.getString("status")
                            println("status $status")
                            settingsUploadStatusLiveData.postValue(status)
                        } catch (e: JSONException) {
                            errorLiveData.postValue("Something went wrong")
                        }
                    }

                    setLoading(false)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    errorLiveData.postValue(t.message)
                    t.printStackTrace()
                    setLoading(false)
                }
            })
        }
    }

    fun signOut(userId: String, deviceId: String) {
        setLoading(true)

        service.signOut(userId, deviceId).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                val json = response.body().toJsonObject()

                // Same order as uploadSettings: "message" wins over "status".
                try {
                    val msg = json.getString("message")
                    errorLiveData.postValue(msg)
                    Log.d("GAGAGA", msg)
                } catch (e: JSONException) {
                    try {
                        val status = json.getString("status")
                        println("status $status")
                        Log.d("GAGAG", status)
                        // statusLiveData is shared with deleteAccount and uploadNewURLEndpoint, so
                        // observers cannot tell from the value alone which call produced it.
                        statusLiveData.postValue(status)
                    } catch (e: JSONException) {
                        errorLiveData.postValue("Something went wrong")
                    }
                }

                setLoading(false)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                errorLiveData.postValue(t.message)
                t.printStackTrace()
                setLoading(false)
            }
        })
    }

    fun deleteAccount(userid: String, email: String) {
        setLoading(true)

        service.deleteAccount(userid, email).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                val json = response.body().toJsonObject()

                try {
                    val msg = json.getString("message")
                    errorLiveData.postValue(msg)
                } catch (e: JSONException) {
                    try {
                        val status = json.getString("status")
                        println("status $status")
                        statusLiveData.postValue(status)
                    } catch (e: JSONException) {
                        errorLiveData.postValue("Something went wrong")
                    }
                }

                setLoading(false)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                errorLiveData.postValue(t.message)
                t.printStackTrace()
                setLoading(false)
            }
        })
    }

    fun uploadNewURLEndpoint(
        userId: String?,
        deviceId: String?,
        url: String?,
        requestType: String?,
        json: String?
    ) {
        Log.d("uploadNewURLEndpoint", "deviceId $deviceId")
        Log.d("uploadNewURLEndpoint", "userid $userId")
        Log.d("uploadNewURLEndpoint", "url $url")
        Log.d("uploadNewURLEndpoint", json.toString())

        // The request is sent, and loading set, only when all five arguments are non-null.
        // Otherwise nothing is enqueued.
        userId?.let { id ->
            deviceId?.let { dId ->
                url?.let { u ->
                    requestType?.let { rT ->
                        json?.let { j ->
                            setLoading(true)
                            service.addURLEndpoint(id, dId, u, rT, j)
                                .enqueue(object : Callback<ResponseBody> {
                                    override fun onResponse(
                                        call: Call<ResponseBody>,
                                        response: Response<ResponseBody>
                                    ) {

                                        val resp = response.body().toJsonObject()
                                        try {
                                            val message = resp.getString("message")
                                            errorLiveData.postValue(message)
                                        } catch (e: JSONException) {
                                            try {
                                                // On success the server's "urlid" is posted to
                                                // statusLiveData rather than a status string.
                                                val urlid = resp.getString("urlid")
                                                println("urlid $urlid")
                                                statusLiveData.postValue(urlid)
                                            } catch (e: JSONException) {
                                                errorLiveData.postValue("Something went wrong")
                                            }
                                        }

                                        setLoading(false)
                                    }

                                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                        errorLiveData.postValue(t.message)
                                        t.printStackTrace()
                                        setLoading(false)
                                    }
                                })
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends nothing if either id is null. This call does not touch the loading flag.
     */
    fun loadAllUrls(userId: String?, deviceId: String?) {
        userId?.let { id ->
            deviceId?.let { dId ->
                service.loadAllUrls(id, dId).enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        // A body that is not JSON is reported as onFailure reports an error.
                        try {
                            handleResponse(response)
                        } catch (e: JSONException) {
                            errorLiveData.value = "Error"
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        // Assigns value directly instead of posting. That needs the main thread,
                        // which is where Retrofit's Android default delivers callbacks.
                        errorLiveData.value = "Error"
                    }
                })
            }
        }
    }

    /**
     * Builds the endpoint list from {"data":{"result":[...]}}. For example,
     * {"data":{"result":[{"url":"u","urlid":"1"}]}} gives one UrlEndpointModel("u", "1"). A
     * missing "data" or "result" gives an empty list, not an error.
     */
    fun handleResponse(response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            // The body is read once here. string() consumes it, so it cannot be read again.
            val resp = response.body()?.string()?.let { JSONObject(it).optJSONObject("data") }
            val resultArray = resp?.optJSONArray("result")

            val list: MutableList<UrlEndpointModel> = ArrayList()

            if (resultArray != null) {
                for (i in 0 until resultArray.length()) {
                    val resultObject = resultArray.optJSONObject(i)
                    // optString returns an empty string when the key is absent, so an entry
                    // without "url" or "urlid" is still added.
                    val url = resultObject.optString("url")
                    val urlid = resultObject.optString("urlid")


                    list.add(UrlEndpointModel(url, urlid))
                }
            }

            Log.d("RARARAR", list.toString())
            // Direct assignment, so this method must run on the main thread.
            urlsList.value = list
        } else {
            errorLiveData.value = "Error"
        }
    }

    fun deleteUrlEndPoint(userId: String?, deviceId: String?, urlid: String?) {
        Log.d("deleteRequest", "userId $userId")
        Log.d("deleteRequest", "deviceId $deviceId")
        Log.d("deleteRequest", "urlid $urlid")

        // Sends nothing unless userId, deviceId and urlid are all non-null.
        userId?.let { id ->
            deviceId?.let { did ->
                urlid?.let { uid ->
                    service.deleteURLEndpoint(id, did, uid)
                        .enqueue(object : Callback<ResponseBody> {
                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: Response<ResponseBody>
                            ) {
                                val json = response.body().toJsonObject()
                                try {
                                    val message = json.getString("message")
                                    errorLiveData.postValue(message)
                                } catch (e: JSONException) {
                                    try {
                                        // The status is only logged. A successful delete posts
                                        // nothing, so observers must refresh the list themselves.
                                        val status = json.getString("status")
                                        println("status $status")
                                    } catch (e: JSONException) {
                                        errorLiveData.postValue("Something went wrong")
                                    }
                                }

                                setLoading(false)
                            }

                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                errorLiveData.postValue(t.message)
                                t.printStackTrace()
                                setLoading(false)
                            }
                        })

                }
            }
        }
    }
}
