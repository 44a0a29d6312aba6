/*
 * Sends a password change request through the service asynchronously and turns the reply into
 * LiveData events. The success body is parsed as JSON. A "message" key is reported as an error;
 * otherwise a "status" key is reported as success; otherwise a generic error is posted. Loading is
 * raised before the call and lowered at the end of both callbacks. postValue lets these updates
 * come from any thread and delivers them on the main thread.
 */
package com.velmevio.app.ui.password_change

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velmevio.app.data.MyService
import com.velmevio.app.util.toJsonObject
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PasswordChangeActivityViewModel(private val service: MyService) : ViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>(false)
    val errorLiveData = MutableLiveData<String>()
    val statusLiveData = MutableLiveData<String>()

    fun setLoading(isLoading: Boolean) {
        loadingLiveData.postValue(isLoading)
    }

    fun changePassword(
            userid: String,
            oldPassword: String,
            password: String
    ) {
        setLoading(true)
        // enqueue returns at once, and the outcome arrives later in one of the two callbacks
        // below.
        service.changePassword(userid, oldPassword, password).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
            ) {
                val jsonObject = response.body().toJsonObject()
                try {
                    // For example, {"message":"Wrong password"} is posted as an error, and
                    // {"status":"ok"} moves on to the status branch.
                    val message = jsonObject.getString("message")
                    errorLiveData.postValue(message)
                } catch (e: JSONException) {
                    try {
                        // The error body is only logged and is never parsed for a message.
                        Log.d("Tan", "jsonObject: " + jsonObject + " " + response.errorBody())
                        val status = jsonObject.getString("status")
                        println("status $status")
                        statusLiveData.postValue(status)
                    } catch (e: JSONException) {
                        errorLiveData.postValue("Something went wrong")
                    }
                }
                setLoading(false)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // This covers network failures and other thrown errors; t.message can be null,
                // which the observer then receives.
                errorLiveData.postValue(t.message)
                t.printStackTrace()
                setLoading(false)
            }

        })
    }
}
