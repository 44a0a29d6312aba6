package com.velmevio.app.ui.permissions

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.velmevio.app.databinding.ActivityPermissionsBinding

/** First screen after a log-in: each row asks for the permission it names. */
class PermissionsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPermissionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.receiveSmsPermission.setOnClickListener { ask(Manifest.permission.RECEIVE_SMS) }
        binding.readSmsPermission.setOnClickListener { ask(Manifest.permission.READ_SMS) }
        binding.readCallLogPermission.setOnClickListener { ask(Manifest.permission.READ_CALL_LOG) }
        binding.readContactsPermission.setOnClickListener { ask(Manifest.permission.READ_CONTACTS) }
        val notificationAccess = View.OnClickListener {
            startActivity(Intent(this, NotificationAccessPermissionsActivity::class.java))
        }
        binding.readNotificationsPermission.setOnClickListener(notificationAccess)
        binding.goNext.setOnClickListener(notificationAccess)
    }

    private fun ask(permission: String) {
        ActivityCompat.requestPermissions(this, arrayOf(permission), 1)
    }
}
