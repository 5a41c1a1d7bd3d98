// Stand-in: OkHttp's Protocol (HTTP/1.x) as the merged CallDetailsAction's status line (kind 7) names it; no job uses it.
package common;

public enum HttpVersion {
    HTTP_1_0, HTTP_1_1
}
