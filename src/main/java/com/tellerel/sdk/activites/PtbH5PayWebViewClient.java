/*
 * Handles navigation for the WebView that PTB_H5Pay_Activity builds in initWebView. WeChat,
 * Alipay, mailto and tel links open in an external app through a VIEW intent. Any other link is
 * reloaded in place with a fixed Referer header. Certificate errors always cancel the load.
 */
package com.tellerel.sdk.activites;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

class PtbH5PayWebViewClient extends WebViewClient {
    final PTB_H5Pay_Activity activity;

    PtbH5PayWebViewClient(PTB_H5Pay_Activity activity) {
        this.activity = activity;
    }

    /**
     * From API 21, mixed HTTP content is also blocked on the activity's WebView. The page with the
     * bad certificate is then cancelled, not continued.
     */
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.activity.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        sslErrorHandler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Each requested link is copied to the activity's url field before it is checked, so that
        // field tracks the latest navigation.
        this.activity.url = webResourceRequest.getUrl().toString();
        if (this.activity.url == null) {
            return false;
        }
        try {
            // 支付、邮件、电话等协议交给外部应用处理
            if (this.activity.url.startsWith("weixin://") || this.activity.url.startsWith("alipays://") || this.activity.url.startsWith("mailto:") || this.activity.url.startsWith("tel:")) {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.activity.url)));
                return true;
            }
        } catch (Exception e) {
            // If no installed app can open the scheme, startActivity throws, and returning false
            // hands the URL back to the WebView.
            return false;
        }
        // Returning true after this load stops the WebView from loading the request a second time
        // without the header.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("Referer", "http://api.platform.example");
        webView.loadUrl(this.activity.url, hashMap);
        return true;
    }

    /**
     * This is the older String-based overload. It follows the same scheme rules but does not
     * update the activity's url field.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url == null) {
            return false;
        }
        try {
            if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto:") || url.startsWith("tel:")) {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("Referer", "http://api.platform.example");
        webView.loadUrl(url, hashMap);
        return true;
    }
}
