// Stand-in: the base64 encoding gRPC's OkHttp stream uses, reached by the merged TaggedWrapper; no job uses it.
package encoding;

public class Codec {
    public static final Codec encoder = new Codec();

    public String encode(byte[] bytes) {
        return "";
    }
}
