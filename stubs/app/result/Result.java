// Stand-in: the library result type app.ads.AdLoaderWrapper passes on; no job uses it.
package app.result;

public class Result {
}
