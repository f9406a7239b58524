package com.security.supervpn.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.freevpn.fast.tunnelvpn.R;

/**
 * Frequently asked questions, opened from the drawer and from the payment screen's help item.
 */
public class FAQActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acm_activity_faq);
    }
}
