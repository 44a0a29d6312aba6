package com.velmevio.app.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velmevio.app.data.MyService
import com.velmevio.app.util.toJsonObject
import com.velmevio.app.data.model.AuthModel
import com.velmevio.app.data.model.EmailModel
import com.velmevio.app.data.model.KeywordModel
import com.velmevio.app.data.model.SettingsModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports login progress, errors and the parsed account through LiveData; every update uses
 * postValue so it can come from any thread.
 */
class LoginActivityViewModel(val service: MyService) : ViewModel() {
    val loadingLiveData = MutableLiveData(false)
    val errorLiveData = MutableLiveData<String>()
    val tokenLiveData = MutableLiveData<AuthModel>()

    /**
     * postValue is used because the Retrofit callbacks may not run on the main thread.
     */
    fun setLoading(isLoading: Boolean) = loadingLiveData.postValue(isLoading)

    fun authorize(
        email: String,
        password: String,
        device_udid: String,
        device_name: String,
        system_name: String,
        system_model: String,
        system_version: String,
        timezone_offset: String,
        timezone: String
    ) {
        setLoading(true)
        // enqueue returns at once; the callbacks run later, outside this coroutine.
        viewModelScope.launch {
            service.sendIds(
                email,
                password,
                device_udid,
                device_name,
                system_name,
                system_model,
                system_version,
                timezone_offset,
                timezone
            ).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // string() consumes the body, so it is read once and both branches share this
                    // object.
                    val json = response.body().toJsonObject()
                    // A missing "message" key makes getString throw JSONException, which routes
                    // into success parsing.
                    try {
                        // A "message" field is reported as an error
                        val message = json.getString("message")
                        errorLiveData.postValue(message)
                    } catch (e: JSONException) {
                        try {
                            val userId = json.getString("userid")
                            val deviceId = json.getString("deviceid")
                            val status = json.getString("status")
                            // Only the first settings entry is used; an empty array throws and
                            // ends in the generic error.
                            val settingsObject = json.getJSONArray("settings").get(0)
                            val settings = Gson().fromJson(
                                settingsObject.toString(),
                                SettingsModel::class.java
                            )
                            val emailsArr = json.getJSONArray("emails")
                            // The TypeToken keeps the List element type, which is erased at
                            // runtime.
                            val emails = Gson().fromJson<List<EmailModel>>(
                                emailsArr.toString(),
                                object : TypeToken<List<EmailModel>>() {}.type
                            )
                            val keywordsArr = json.getJSONArray("keywords")
                            val keywords = Gson().fromJson<List<KeywordModel>>(
                                keywordsArr.toString(),
                                object : TypeToken<List<KeywordModel>>() {}.type
                            )
                            val authModel = AuthModel(
                                userId,
                                deviceId,
                                status,
                                settings,
                                emails,
                                keywords
                            )
                            tokenLiveData.postValue(authModel)
                        } catch (exxx: Exception) {
                            exxx.printStackTrace()
                            errorLiveData.postValue("Something went wrong")
                        }
                    }
                    // Runs after either branch has posted its result.
                    setLoading(false)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // t.message can be null, so observers may receive a null error.
                    errorLiveData.postValue(t.message)
                    setLoading(false)
                }

            })
        }
    }
}
