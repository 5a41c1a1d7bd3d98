// Stand-in: the library result source app.provider.ResultNotifier reads when it runs; no job uses it.
package app.provider;

import result.Result;

public interface ResultSource {
    Result getResult();
}
