// Stand-in for the B4A runtime's WebViewWrapper (written for this project from its callers): a WebView that opens links inside itself.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    protected WebView createView(Context context) {
        return new WebView(context);
    }

    /** Also used for WebViews inflated from a layout: links then load in the same view. */
    @Override
    public void innerInitialize(BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        getObject().setWebViewClient(new WebViewClient());
    }

    public void LoadUrl(String url) {
        getObject().loadUrl(url);
    }

    public void setJavaScriptEnabled(boolean enabled) {
        getObject().getSettings().setJavaScriptEnabled(enabled);
    }

    public String getUrl() {
        return getObject().getUrl();
    }
}
