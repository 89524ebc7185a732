/*
 * Receives the result of UserApi.getUserContent: the beans on code "1", otherwise a message.
 */
package com.tellerel.sdk.callback;

import com.tellerel.sdk.bean.DataBean;
import com.tellerel.sdk.bean.VipBean;

public interface Bjkyzh_MyUserContentCallback {
    void MyUserContentSuccess(DataBean dataBean, VipBean vipBean);

    void MyUserContentError(String message);
}
