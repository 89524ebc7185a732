/*
 * The same close action as its parent, kept as its own type.
 */
package com.tellerel.sdk.activites;

class PtbTitleBackLayoutClickListener extends PtbTitleBackClickListener {
    PtbTitleBackLayoutClickListener(PTB_H5Pay_Activity activity) {
        super(activity);
    }
}
