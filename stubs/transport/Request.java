// Stand-in: gRPC's Metadata, a parameter type of the merged TaggedWrapper's sendRequest; no job uses it.
package transport;

public class Request {
}
