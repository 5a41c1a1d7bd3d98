// Stand-in: androidx.webkit's boundary interface (not a dependency here) the merged WrapperAdapter reads; no job uses it.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
