/*
 * Wraps a Kotlin Function1 as a LiveData Observer, and each onChanged value is passed straight to
 * that function. Equality and hashing depend only on the wrapped function, so two instances around
 * the same function count as equal whatever their kind.
 */
package app.click;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    /**
     * Selects a switch branch in each method, but every branch in every method does the same
     * thing.
     */
    public final int kind;
    public final Function1 callback;

    public CallbackObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                break;
            default:
                this.callback.invoke(obj);
                break;
        }
    }

    public final Function1 getCallback() {
        switch (this.kind) {
            case 0:
                return this.callback;
            default:
                return this.callback;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when their callbacks are equal, and kind is ignored. hashCode
        // uses the same callback, so the equals and hashCode contract holds.
        switch (this.kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof CallbackObserver)) {
                    return this.callback.equals(((CallbackObserver) obj).getCallback());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof CallbackObserver)) {
                    return this.callback.equals(((CallbackObserver) obj).getCallback());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
