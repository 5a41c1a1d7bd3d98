/*
 * A view model that owns one l_2 created per instance and shares one static I_2 built with 1. Its
 * override of b() throws the exception made by u1_2.g from the first element of z when A is above
 * zero, and otherwise sets A to zero.
 */
package app.store;

import androidx.lifecycle.W_2;

import com.google.android.gms.internal.play_billing.u1_2;

import i0.I_2;

import s.l_2;

public class ObjectStoreViewModel extends W_2 {
    public final l_2 store;
    public static final I_2 factory = new I_2(1);
    public ObjectStoreViewModel() {
        this.store = new l_2();
    }

    @Override
    public final void b() {
        l_2 entries = this.store;
        int size;
        // When A is above zero, the method exits through the throw, so A is left unchanged.
        if ((size = entries.A) > 0) {
            Object[] values = entries.z;

            // A remaining entry is turned into an exception and thrown
            throw u1_2.g(values[0]);
        } else {
            Object[] values = entries.z;
            int index = 0;

            for (int end = size; index < end; ++index) {
                values[index] = null;
            }

            entries.A = 0;
        }
    }
}
