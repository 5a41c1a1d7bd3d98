// Stand-in: Google Mobile Ads' search-ads request parameters as ContactsLoadTask mode 0 reads them;
// no job uses it.
package app.ads.client;

public class SearchRequestInfo {
    public Object query;
    public Object publisherId;
    public Object appVersion;
    public Object extraParameters;
}
