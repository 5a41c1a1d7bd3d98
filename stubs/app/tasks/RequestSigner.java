// Stand-in: Google Mobile Ads' request signer, one of the shared components app.core.AdComponents builds; no job uses it.
package app.tasks;

public class RequestSigner {
    public RequestSigner(int kind) {
    }
}
