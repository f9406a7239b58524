package util;

import android.app.Activity;
import android.content.Intent;

import com.freevpn.fast.tunnelvpn.R;

/**
 * Invites friends: a text with the app's store link, handed to the share app the user picks.
 */
public final class InviteHelper {

    private InviteHelper() {
    }

    public static void sendInvite(Activity activity) {
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.invite_message,
                activity.getString(R.string.app_name), link));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.button_invite)));
    }
}
