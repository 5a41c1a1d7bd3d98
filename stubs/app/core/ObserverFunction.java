// Stand-in: Google Mobile Ads' search-ads WebView client as ContactsLoadTask mode 0 (ads SDK code
// merged into that class) reads it; no job uses it.
package app.core;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.Future;

import app.ads.client.SearchRequestInfo;

public class ObserverFunction {
    public com.google.android.gms.internal.ads.j5_2 signalCollector;
    public Future<?> signalCollectorFuture;
    public SearchRequestInfo requestInfo;
    public Context context;
    public WebView webView;

    public String getUrlPrefix() {
        return "";
    }
}
