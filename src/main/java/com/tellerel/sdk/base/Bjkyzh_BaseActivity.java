/*
 * A base activity that finds views by their resource name, through CPResourceUtil.getId. The
 * result is cast to the view type the caller assigns.
 */
package com.tellerel.sdk.base;

import android.app.Activity;
import android.view.View;

import com.tellerel.sdk.util.CPResourceUtil;

public class Bjkyzh_BaseActivity extends Activity {
    /** The view whose id has this name. */
    protected <T extends View> T findViewById(String name) {
        // The cast is unchecked, so a wrong type fails with ClassCastException at the caller.
        return findViewById(CPResourceUtil.getId(this, name));
    }
}
