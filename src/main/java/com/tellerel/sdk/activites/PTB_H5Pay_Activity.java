/*
 * Shows the coin-recharge web page in a WebView for the user id taken from the launching intent.
 * onCreate inflates the layout by resource name, wires both title-bar back controls, then sets up
 * and loads the WebView. PtbH5PayWebViewClient handles navigation and writes into the shared url
 * and webView fields. Pressing back while the page has history asks whether payment finished.
 */
package com.tellerel.sdk.activites;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellerel.sdk.base.Bjkyzh_BaseActivity;
import com.tellerel.sdk.util.CPResourceUtil;

public class PTB_H5Pay_Activity extends Bjkyzh_BaseActivity {

	/**
	 * Package-visible so the listener and client classes can reach it directly. It is set in
	 * initViews and set to null in onDestroy.
	 */
	WebView webView;
	// 上下文
	PTB_H5Pay_Activity context;

	private ImageView backButton;
	private TextView titleText;
	private RelativeLayout titleBackLayout;
	String userId;
	ProgressBar progressBar;
	/**
	 * Starts as the recharge page address and is then overwritten by the web client with each link
	 * the page requests.
	 */
	String url;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(CPResourceUtil.getLayoutId(context, "bjkyzh_mypay_h5"));
		Intent intent = getIntent();
		if (intent != null) {
			// If the extra is missing, userId stays null and the page URL built later ends in the
			// text null.
			userId = intent.getStringExtra("user_id");
		}
		initViews();
	}

	private void initViews() {
		webView = findViewById(CPResourceUtil.getId(context, "my_webView"));
		backButton = findViewById(CPResourceUtil.getId(context, "title_back"));
		titleText = findViewById(CPResourceUtil.getId(context, "title_text"));
		titleText.setText("平台币充值");
		titleBackLayout = findViewById(CPResourceUtil.getId(context, "rl_title_back"));
		progressBar = findViewById(CPResourceUtil.getId(context, "progressBar1"));
		titleBackLayout.setOnClickListener(new PtbTitleBackLayoutClickListener(this));
		backButton.setOnClickListener(new PtbTitleBackClickListener(this));
		initWebView();
	}

	private void initWebView() {
		WebSettings localWebSettings = webView.getSettings();
		localWebSettings.setJavaScriptEnabled(true);
		localWebSettings.setAllowFileAccess(true);
		localWebSettings.setBuiltInZoomControls(false);
		// Caching is off so each visit fetches the page again.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		localWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webView.setDownloadListener(new PtbH5PayDownloadListener(this));
		// The user id is appended as the uid query value, so a user id of 42 yields a URL ending
		// in uid=42.
		url = "https://api.platform.example/?ct=coin&ac=pay&uid="+userId;
		webView.loadUrl(url);
		webView.setWebChromeClient(new PtbH5PayChromeClient(this));
		// PtbH5PayWebViewClient is the client attached here, not H5PayWebViewClient.
		webView.setWebViewClient(new PtbH5PayWebViewClient(this));
	}

	@Override
	protected void onDestroy() {
		if (webView != null) {
			// Loading an empty page and clearing history empties the view before it is removed
			// from its parent and destroyed. Setting the field to null makes a second call skip
			// this block.
			webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
			webView.clearHistory();
			((ViewGroup) webView.getParent()).removeView(webView);
			webView.destroy();
			webView = null;
		}
		super.onDestroy();
	}

	// 返回键且网页可后退时，询问是否已完成支付
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Without back history, or for any other key, handling falls through to the base class.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && this.webView.canGoBack()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("是否支付完成?");
			builder.setPositiveButton("是", new PtbPayConfirmListener(this));
			builder.setNegativeButton("否", new PtbPayCancelListener(this));
			builder.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
