package com.github.shadowsocks.net;

import androidx.lifecycle.ViewModel;

/**
 * View model of the connection tester that StatsBar holds. Nothing reads it yet: only its class is
 * used.
 */
public class HttpsTest extends ViewModel {
}
