package com.velmevio.app.ui.sign_up

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velmevio.app.data.MyService
import com.velmevio.app.util.toJsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Creates an account; the server's "message" is an error, its "status" the result.
 */
class SignUpActivityViewModel(private val service: MyService) : ViewModel() {
    val loadingLiveData = MutableLiveData(false)
    val errorLiveData = MutableLiveData<String>()
    val statusLiveData = MutableLiveData<String>()

    fun signUp(email: String, password: String) {
        loadingLiveData.postValue(true)
        service.signUp(email, password).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val json = response.body().toJsonObject()
                val message = json.optString("message")
                if (message.isNotEmpty()) {
                    errorLiveData.postValue(message)
                } else {
                    statusLiveData.postValue(json.optString("status"))
                }
                loadingLiveData.postValue(false)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                errorLiveData.postValue(t.message)
                loadingLiveData.postValue(false)
            }
        })
    }
}
