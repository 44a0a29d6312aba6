package com.velmevio.app.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velmevio.app.R
import com.velmevio.app.ui.filter.FilterActivity
import com.velmevio.app.ui.settings.SettingsActivity

class DashboardActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        findViewById<View>(R.id.settings).setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }
        findViewById<View>(R.id.filter).setOnClickListener {
            startActivity(Intent(this, FilterActivity::class.java))
        }
    }
}
