package welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.freevpn.fast.tunnelvpn.R;
import com.security.supervpn.main.MainActivity;

import settings.AdConfig;

/**
 * First-run screen of MainActivity: sign in with Google, or go on to the home screen without an
 * account. After either, AdConfig.shouldShowWelcome is false and later launches go home.
 */
public class WelcomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.acm_fragment_welcome, container, false);
        // MainActivity goes home once the sign-in succeeds (onSignedIn).
        root.findViewById(R.id.welcome_sign_in).setOnClickListener(view -> getMainActivity().startGoogleSignIn());
        root.findViewById(R.id.welcome_go_on).setOnClickListener(view -> goOn());
        return root;
    }

    private void goOn() {
        AdConfig.getInstance().markWelcomeSeen();
        getMainActivity().goToHome();
    }

    private MainActivity getMainActivity() {
        return (MainActivity) requireActivity();
    }
}
