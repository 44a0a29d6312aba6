/*
 * Sends a forgot-password request and turns the raw JSON reply into LiveData that the activity
 * observes. forgotPassword raises the loading flag and enqueues the call. Each callback posts
 * either a ForgotModel or an error string and then lowers the flag. postValue is used throughout,
 * so results can be delivered from whichever thread runs the callback.
 */
package com.velmevio.app.ui.forgot_password

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velmevio.app.data.MyService
import com.velmevio.app.data.model.ForgotModel
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordActivityViewModel(private val service: MyService) : ViewModel() {
    /**
     * Starts false, so an observer that attaches before any request leaves the progress view
     * hidden.
     */
    val loadingLiveData = MutableLiveData<Boolean>(false)
    val errorLiveData = MutableLiveData<String>()
    val forgotLiveData = MutableLiveData<ForgotModel>()

    fun setLoading(isLoading: Boolean) {
        loadingLiveData.postValue(isLoading)
    }

    fun forgotPassword(email: String) {
        setLoading(true)
        val response = service.forgotPassword(email)
        response.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                errorLiveData.postValue(t.message)
                setLoading(false)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val string = response.body()?.string().orEmpty()

                // Text that is not a JSON object falls back to an empty object, so every getString
                // below throws and the reply ends in the generic error.
                val reader = try {
                    JSONObject(string)
                } catch (e: JSONException) { JSONObject() }

                Log.d("Ray", string)

                try {
                    Log.d("Ray", reader.getString("message"))
                    val message = reader.getString("message")
                    val id = reader.getString("userid")
                    val status = reader.getString("status")
                    forgotLiveData.postValue(
                        ForgotModel(
                            id,
                            status,
                            message,
                        )
                    )
                } catch (error: JSONException) {
                    // Reached when any of the three keys is missing. This retry drops message, so
                    // a reply carrying userid and status still reaches the activity, built without
                    // a message argument.
                    try {
                        println(string)
                        val id = reader.getString("userid")
                        val status = reader.getString("status")
                        Log.d("Ray", "userId : $id status: $status")
                        forgotLiveData.postValue(
                            ForgotModel(
                                id,
                                status,
                            )
                        )
                    } catch (error1: JSONException) {
                        Log.d("Ray", "something went wrong")
                        // Only a reply lacking userid or status gets here, whatever the server
                        // actually said.
                        errorLiveData.postValue(
                            "Something went wrong. Please check email and your connection"
                        )
                    }
                }
                // Cleared on every parse outcome, after either the model or the error has been
                // posted.
                setLoading(false)
            }

        })


    }
}
