package com.velmevio.app.ui.web_view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.velmevio.app.R
import com.velmevio.app.databinding.ActivityWebViewBinding

/** Shows the page whose address it is handed under EXTRA_URL. */
class WebViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.webViewClient = WebViewClient()
        intent.getStringExtra(EXTRA_URL)?.let { binding.webView.loadUrl(it) }
    }

    companion object {
        const val EXTRA_URL = "url"

        /** Opens one of the API server's pages, e.g. "terms". */
        fun open(context: Context, page: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, context.getString(R.string.base_url) + page)
            context.startActivity(intent)
        }
    }
}
