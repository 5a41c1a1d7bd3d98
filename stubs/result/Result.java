// Stand-in: the library result type app.provider.ResultNotifier hands to its listener; no job uses it.
package result;

public class Result {
}
