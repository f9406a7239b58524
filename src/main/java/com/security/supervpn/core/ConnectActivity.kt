/*
 * Fetches an encrypted server profile for a chosen country from the Firebase Realtime Database,
 * decrypts and parses it, and starts the VPN. For users who are not VIP, it shows an interstitial
 * ad first. onCreate sets up the ad and binds to the service, then handleIntent leads to
 * requestProfile, onDataChange and connectProfile. connectProfile is shared between the database
 * reply and the ad callbacks, and it runs through only once both have arrived. When the service
 * reports Connected, onConnected hands a result back and finishes.
 */
package com.security.supervpn.core

import listeners.AdCallback
import settings.AdConfig
import analytics.Analytics
import android.content.DialogInterface
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.core.AppManager
import com.freevpn.fast.tunnelvpn.R
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.database.ProfileManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.security.supervpn.ads.RatingPopupActivity
import service.VpnServiceBinder
import service.TrafficStats
import connection.VpnConnection
import cipher.StringCipher
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import ads.AdController
import com.google.gson.JsonParser
import logging.Logger
import vpn.VpnManager
import state.ConnectionState

class ConnectActivity : AppCompatActivity(), AdCallback, VpnConnection.Callback {

    private var interstitialAd: AdController? = null
    /**
     * Set when the ad closes or fails to load. Until then, connectProfile waits whenever an ad
     * exists.
     */
    private var forceConnect: Boolean = false
    /**
     * Null until onDataChange stores the payload.
     */
    private var encryptedProfile: String? = null
    private var profileLoaded: Boolean = false
    lateinit var country: TextView
    lateinit var userManager: AdConfig

    var profile: Profile? = null
    private var countryShort: String? = null
    private var countryLong: String? = null
    private var state = ConnectionState.Idle
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Paired connect and disconnect calls in onCreate, onDestroy and onReconnect. It reports back
     * through the Callback overrides below.
     */
    private val vpnService = VpnConnection(true)

    /**
     * Only Connected does any work. The other states only log, and null falls into the empty else.
     */
    private fun updateState(state: ConnectionState?) {
        when (state) {
            ConnectionState.Idle -> {
                Logger.log("state : IDLE")
            }

            ConnectionState.Connecting -> {
                Logger.log("state : CONNECTING")
            }

            ConnectionState.Connected -> {
                Logger.log("state : CONNECTED")
                onConnected()
            }

            ConnectionState.Stopping -> {
                Logger.log("state : STOPPING")
            }

            ConnectionState.Stopped -> {
                Logger.log("state : STOPPED")
            }

            else -> {}
        }
    }

    /**
     * The result carries countryShort back to the caller. VIP users finish at once. Other users
     * see a ready interstitial, or else may see a rating popup, before finishing.
     */
    private fun onConnected() {
        userManager.refresh()
        val result = Intent("connect_done")
        result.putExtra("countryShort", countryShort)
        setResult(RESULT_OK, result)
        if (userManager.isVip) {
            finish()
            return
        }
        // When the ad is shown, this returns without calling finish.
        if (interstitialAd != null &&
            (interstitialAd!!.isReady)
        ) {
            interstitialAd!!.show()
            return
        }
        // Both branches finish. The popup receives the long country name.
        if (userManager.shouldShowRatePopup()) {
            Analytics.logEvent(this, "ShowRatePopup")
            startActivity(
                Intent(
                    this@ConnectActivity,
                    RatingPopupActivity::class.java
                ).putExtra("country", countryLong)
            )
            finish()
        } else {
            finish()
        }
    }

    /**
     * Other actions are ignored. The label is set before the fetch starts, so it shows while the
     * profile loads.
     */
    private fun handleIntent(intent: Intent) {
        if ("connect_profile" == intent.action) {
            countryShort = intent.getStringExtra("countryShort")
            countryLong = intent.getStringExtra("countryLong")
            country.text = getString(R.string.launch_connecting_vpn, countryLong)
            requestProfile()
        }
    }

    /**
     * The dialog arguments are unused, and VpnService.prepare is not called again.
     */
    private fun onRetryPermission(dialog: DialogInterface, which: Int) {
        VpnManager.start(userManager.isVip)
    }

    /**
     * Stops the VPN and returns "change_server" so the caller can pick another location.
     */
    private fun onChangeServerClicked(v: View?) {
        setResult(RESULT_OK, Intent("change_server"))
        VpnManager.stop()
        finish()

    }

    /**
     * countryShort must already be set by handleIntent, or the !! throws. The value is read once
     * rather than watched.
     */
    private fun requestProfile() {
        val database: DatabaseReference = FirebaseDatabase.getInstance().reference
        Logger.log("requestProfile: $countryShort")
        database.child("profiles").child(countryShort!!).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                Logger.log("requestProfile: " + error.message)
            }

            // Each child overwrites encryptedProfile and calls connectProfile, so later entries
            // replace earlier ones.
            override fun onDataChange(snapshot: DataSnapshot) {
                for (child: DataSnapshot in snapshot.children) {
                    val profileHashMap = child.value as HashMap<*, *>
                    encryptedProfile = profileHashMap["openVpnConfigDataBase64"] as String?
                    connectProfile()
                }
            }
        })
    }

    /**
     * Whichever arrives last gets through the guard. For example, if the ad closes first,
     * forceConnect is true but there is no payload yet, so it returns; the later onDataChange call
     * then passes.
     */
    private fun connectProfile() {
        // With an interstitial in play, connect only after the ad has closed or failed
        if (encryptedProfile == null || interstitialAd != null && !forceConnect) {
            return
        }
        // Clears the old profiles so that only the freshly parsed one is stored.
        profile = null
        ProfileManager.clear()
        Logger.log("profile from Server :\n$encryptedProfile")
        val decryptedProfile = StringCipher.decrypt(this, encryptedProfile)
        Logger.log("profile decrypted : ${decryptedProfile?.length} chars")
        // The brackets turn one decrypted object into a one-element JSON array for parseJson.
        val profileJson = "[$decryptedProfile]"
        Logger.log("profileBase64 : ${profileJson.length} chars")
        // profile ends as the last profile created, or stays null if nothing is created.
        Profile.parseJson(JsonParser.parseString(profileJson), VpnManager.currentSelection()) {
            profile = ProfileManager.createProfile(it)
        }
        userManager.setCountry(countryShort, countryLong)
        profileLoaded = true
        // If no profile was created, the VPN is not started and the screen stays open.
        if (profile != null) {
            val vipUser = userManager.isVip
            Logger.log("connect profile : \n$profile user isVip : $vipUser")
            VpnManager.setProfileId(profile!!.id)
            // Android starts a VPN only once the user has allowed it; the answer comes back to
            // onActivityResult as request code 1.
            val permission = VpnService.prepare(this)
            if (permission != null) startActivityForResult(permission, 1)
            else VpnManager.start(userManager.isVip)
        }
    }

    /**
     * Does nothing when there is no ad.
     */
    override fun onLoaded() {
        // Shown as soon as it loads, so its close lifts the hold in connectProfile.
        interstitialAd?.show()
    }

    override fun onClosed() {
        // Lifts the ad guard in connectProfile. If the profile has not arrived yet, onDataChange
        // connects when it does.
        forceConnect = true
        connectProfile()
    }

    /**
     * profileName and msg are ignored.
     */
    override fun onStateChanged(state: ConnectionState, profileName: String?, msg: String?) {
        updateState(state)
    }

    /**
     * A failed ad lifts the guard the same way a closed one does.
     */
    override fun onFailed(errorMessage: String?) {
        forceConnect = true
        connectProfile()
    }

    override fun onServiceConnected(service: VpnServiceBinder) {
        val state = try {
            // service.state is read as an ordinal of ConnectionState. A dead remote process falls
            // back to Idle.
            ConnectionState.values()[service.state]
        } catch (e: DeadObjectException) {
            ConnectionState.Idle
        }
        // A service that is already connected finishes the activity right after binding.
        updateState(state)
    }

    override fun onTrafficStats(timestamp: Long, stats: TrafficStats) {

    }

    override fun onTrafficRate(txRate: Long, rxRate: Long) {
    }

    /**
     * Back presses are swallowed, so the screen closes only through finish().
     */
    override fun onBackPressed() {
    }

    override fun onIdle() {
        updateState(ConnectionState.Idle)
    }

    override fun onFinishRequested() {
        finish()
    }

    /**
     * Request code 1 is the permission request from connectProfile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        VpnManager.start(userManager.isVip)
                    }

                    else -> {
                        // The user can retry, which starts the VPN without asking again, or cancel
                        // and stay on this screen.
                        AlertDialog.Builder(this)
                            .setMessage(R.string.vpn_permission_denied)
                            .setPositiveButton(
                                R.string.button_try_again
                            ) { dialog, which -> onRetryPermission(dialog, which) }
                            .setNegativeButton(R.string.button_cancel, null)
                            .show()
                    }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Order matters here. userManager and country must be set before handleIntent runs, because
     * the fetch and its label depend on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acm_activity_connect)
        userManager = AppManager.getInstance().sessionManager
        if (!userManager.isVip) {
            // Only non-VIP users get an ad. For VIP users interstitialAd stays null, so
            // connectProfile never waits.
            interstitialAd = AdController(this, AdConfig.getInstance().settings)
                .setFacebookId(getString(R.string.fan_sample_interstitial_placement_id))
                .setAdmobId(getString(R.string.admob_connected_interstitial))
                .also {
                    it?.setListener(this)
                    it?.init()
                    it?.load()
                }
        }
        country = findViewById<TextView>(R.id.launch_vpn)!!

        // Clears stored profiles before the fresh fetch.
        ProfileManager.clear()

        updateState(ConnectionState.Idle)
        // The service's current state arrives later in onServiceConnected.
        vpnService.connect(this, this)

        findViewById<Button>(R.id.change_location)!!.setOnClickListener { onChangeServerClicked(it) }
        if (intent != null) {
            handleIntent(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        vpnService.disconnect(this)
        // Drops any pending handler callbacks once the screen is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Polling runs at 500 while the screen is visible. onStop sets it to 0.
        vpnService.setPollInterval(500)
    }


    override fun onStop() {
        vpnService.setPollInterval(0)
        super.onStop()
    }


    /**
     * Rebinding replaces the old binder, and fresh state comes back through onServiceConnected.
     */
    override fun onReconnect() {
        vpnService.disconnect(this)
        vpnService.connect(this, this)
    }

}
