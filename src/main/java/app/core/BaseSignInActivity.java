/*
 * Base Activity that runs Google Sign-In and then asks the server for the signed-in user's VIP
 * state. startGoogleSignIn launches the sign-in intent, and onActivityResult passes the result to
 * handleSignInTask. A successful account is written into adConfig, and fetchUserData then posts
 * the login key. The HTTP callbacks onFetchStarted, onUserDataLoaded and onUserDataError set and
 * clear fetchInProgress; with signInInProgress this lets isBusy block a second flow while either
 * step runs. onCreate must run first, because it builds the sign-in client and fetches the
 * adConfig that every later step uses.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.android.volley.VolleyError;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.gson.Gson;
import com.security.supervpn.database.user.UserDetail;

import auth.AuthCallback;
import logging.Logger;
import network.ConfigProvider;
import network.HttpRequest;
import network.RequestBuilder;
import network.ResponseListener;
import settings.AdConfig;
import com.google.android.gms.tasks.Task;

public abstract class BaseSignInActivity extends AppCompatActivity implements ServiceCallback, ResponseListener, AuthCallback {

    protected AdConfig adConfig;// Cấu hình tài khoản
    private GoogleSignInClient signInClient;

    protected boolean signInInProgress = false; // Có đang thực hiện quá trình signing Google hay không?
    protected boolean fetchInProgress = false; // Có đang xử lý đường link hay không?

    protected boolean pendingReset = false;
    protected int attempts = 0;

    protected String lastLoginKey = null;
    protected String lastPurchaseData = null;

    /**
     * A non-null account stores its Google id, email and display name in adConfig, calls
     * onSignedIn, then fetches user data using adConfig's account as the login key. A null account
     * clears those values and calls onSignedOut; sign-out and failed sign-in both take this null
     * branch.
     */
    private void handleSignInAccount(GoogleSignInAccount signInAccount) {
        if (signInAccount != null) {
            Logger.d("Google Sign In Done!");
            adConfig.setUserGoogleId(signInAccount.getId());
            adConfig.setGoogleAuthInfo(signInAccount.getEmail(), signInAccount.getDisplayName());
            onSignedIn();
            fetchUserData(adConfig.getAccount(), null);
        } else {
            Logger.d("Google Sign In Failed or Not Sign In Yet!");
            adConfig.setUserGoogleId(null);
            adConfig.setGoogleAuthInfo(null, null);
            onSignedOut();
        }
    }

    private void handleSignInTask(Task<GoogleSignInAccount> completedTask) {
        // Cleared before the result is read, so a failed sign-in still lets startGoogleSignIn run
        // again.
        signInInProgress = false;
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            handleSignInAccount(account);
        } catch (ApiException e) {
            Logger.d("signInResult:failed code=%s",
                    e.getStatusCode());
            handleSignInAccount(null);
        }
    }

    @Override
    public void onUserDataLoaded(String TAG, String jsonData) {
        // Cleared first, so isBusy is false again before the subclass hooks below run.
        fetchInProgress = false;
        Logger.d( "User Data Login Success :\n %s", jsonData );
        // The record carries UserDetail's field names; its VIP state goes into the stored user.
        UserDetail loaded = new Gson().fromJson(jsonData, UserDetail.class);
        UserDetail user = adConfig.getUser();
        user.setIsvip(loaded.getIsvip());
        // expireTime is copied too; all other fields of the stored user keep their current values.
        user.setExpireTime(loaded.getExpireTime());
        // The user is saved to AppManager's preferences before adConfig.refresh and onUserFetched
        // are called.
        user.saveUserDetail(AppManager.getInstance().getPreferences());
        adConfig.refresh();
        onUserFetched();
    }

    @Override
    public void onUserDataError(String TAG, VolleyError error) {
        // Clears the busy flag so the user can retry; adConfig is left untouched on error.
        fetchInProgress = false;

        Logger.error(error, " fetch link error : %s", TAG);
    }

    protected boolean isBusy() {
        return signInInProgress || fetchInProgress;
    }

    @Override
    public void onPurchaseUpdated(Purchase purchase) {
    }

    /**
     * Posts to the configured endpoint with an empty notifykeys value. The purchase JSON is added
     * only when it is given, and the login key is sent as an empty string when it is null. The
     * request is tagged "fetch_user_data", times out after 5000 ms, and reports back to this
     * activity as its ResponseListener.
     */
    protected void fetchUserData(final String loginKey, final String jsonPurchase) {
        Logger.d("start fetching User Data");

        RequestBuilder builder = new RequestBuilder(ConfigProvider.getEndpoint());
        builder.put("notifykeys", "");
        if(jsonPurchase != null) {
            builder.put("jsonpurchasedata", jsonPurchase);
        }
        builder.put("loginkeys", loginKey == null? "" : loginKey);
        HttpRequest.create(builder.build(), false, "fetch_user_data", this).setTimeout(5000).start();
    }

    public void startGoogleSignIn() {
        // Returns without doing anything while a sign-in or fetch is still running, so repeated
        // taps start only one flow.
        if(isBusy()) return;
        Logger.d(" Google Sign-In! ");
        signInInProgress = true;

        // 6591 is the request code that onActivityResult matches to route the result to
        // handleSignInTask.
        startActivityForResult( signInClient.getSignInIntent(), 6591);
    }

    public void signOut() {
        Logger.d("Google sign out!");
        // Once the client finishes, onSignOutComplete clears local state whether or not the
        // sign-out task succeeded.
        signInClient.signOut()
                .addOnCompleteListener(this, this::onSignOutComplete);
    }

    private void onSignOutComplete(Task<Void> task) {
        handleSignInAccount(null);
    }

    @Override
    public void onFetchStarted(String TAG) {
        fetchInProgress = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6591) {
            // The Task returned from this call is always completed, no need to attach
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInTask(task);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for an ID token for the server client ID as well as the email, so the account that
        // reaches handleSignInAccount carries an email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_SERVER_CLIENT_ID" +
                        ".apps.googleusercontent.com")
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        signInClient = GoogleSignIn.getClient(this, gso);

        // Must be set here, before any sign-in or fetch callback, because all of them read or
        // write through adConfig.
        adConfig = AppManager.getInstance().getSessionManager();

    }

    @Override
    public void onAuthReset() {
    }

    // ServiceCallback's onStart/onStop are public; Activity's are protected.
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
