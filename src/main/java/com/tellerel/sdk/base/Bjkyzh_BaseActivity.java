package com.tellerel.sdk.base;

import android.app.Activity;

/** The base of the SDK's screens. */
public class Bjkyzh_BaseActivity extends Activity {
}
