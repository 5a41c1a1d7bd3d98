// Stand-in: Lottie's network fetcher, a constructor parameter of the merged TaggedWrapper; no job uses it.
package network;

public class Fetcher {
}
