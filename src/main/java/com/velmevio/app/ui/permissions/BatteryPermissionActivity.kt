/*
 * Asks the user to exempt the app from battery optimizations before reaching the dashboard. On
 * create, and when "next" is tapped, the activity asks PowerManager whether the app is already
 * exempt; if so, it opens the dashboard and finishes. Otherwise the settings button, or "next",
 * launches the system request with request code 1111. A RESULT_OK on return also opens the
 * dashboard. On API levels below 23 the check does nothing, and the settings button opens the app
 * details screen instead.
 */
package com.velmevio.app.ui.permissions

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.velmevio.app.databinding.ActivityBatteryPermissionBinding
import com.velmevio.app.ui.dashboard.DashboardActivity
import com.velmevio.app.ui.login.LoginActivity

class BatteryPermissionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBatteryPermissionBinding
    private var permissionGranted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBatteryPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        checkBatteryPermission()

        clickListener()
    }

    private fun clickListener() {
        binding.btnOpenSettings.setOnClickListener {
            getBatteryPermission()
        }

        binding.back.setOnClickListener {
            // Login is started without finishing this activity, so this activity stays on the back
            // stack.
            startActivity(Intent(this, LoginActivity::class.java))
        }
        binding.tvNext.setOnClickListener {
            checkBatteryPermission(1)
        }
    }

    /**
     * A null action (from onCreate) only checks the state. An action of 1 (from "next") also opens
     * the request when the app is not yet exempt.
     */
    private fun checkBatteryPermission(action: Int? = null) {
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        // isIgnoringBatteryOptimizations exists only from API 23, so on older devices the user
        // stays on this screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (pm.isIgnoringBatteryOptimizations(packageName)) {
                startActivity(Intent(this, DashboardActivity::class.java))
                finish()
            } else {
                if (action is Int && action == 1) {
                    getBatteryPermission()
                }
            }
        }
    }

    private fun getBatteryPermission() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.action = ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            intent.data = Uri.parse("package:$packageName")
            // Request code 1111 is the one onActivityResult matches.
            startActivityForResult(intent, 1111)
        } else {
            intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
            startActivityForResult(intent, 1111)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1111) {
            // A cancelled result is only logged, and the user stays here to try again or tap
            // "next".
            if (resultCode == RESULT_OK) {
                Log.d("Ray", "OK")
                startActivity(Intent(this, DashboardActivity::class.java))
                finish()
            } else if (resultCode == RESULT_CANCELED) {
                Log.d("Ray", "CANCEL")
            }
        }
    }
}
