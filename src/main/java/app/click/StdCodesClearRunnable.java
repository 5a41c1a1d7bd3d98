/*
 * A Runnable that empties the currency and capital text views on an STDCodesActivity's binding.
 * Every action value runs the same steps: the currency text is cleared first, then the capital
 * text. The binding is read again before each write, and a null binding at either read ends run
 * with an exception.
 */
package app.click;

import android.widget.TextView;

import com.Evlato.phone.location.lite.activites.STDCodesActivity;

import kotlin.jvm.internal.Intrinsics;
import databinding.StdCodesBinding;

public final class StdCodesClearRunnable implements Runnable {
    /**
     * Selects a case in run, but all three cases clear the same two views the same way.
     */
    public final int action;
    public final STDCodesActivity activity;

    public StdCodesClearRunnable(STDCodesActivity stdCodesActivity, int action) {
        this.action = action;
        this.activity = stdCodesActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        STDCodesActivity stdCodesActivity = this.activity;
        switch (this.action) {
            case 0:
                // The currency view is cleared before the capital view. If the binding were null
                // at the second read, the currency would already be empty and the capital
                // unchanged when the exception ends run.
                StdCodesBinding stdCodesBinding = stdCodesActivity.binding;
                if (stdCodesBinding != null) {
                    ((TextView) stdCodesBinding.currencyText).setText("");
                    StdCodesBinding stdCodesBinding2 = stdCodesActivity.binding;
                    if (stdCodesBinding2 != null) {
                        ((TextView) stdCodesBinding2.capitalText).setText("");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // A null binding at the first read throws before either view changes.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                StdCodesBinding stdCodesBinding3 = stdCodesActivity.binding;
                if (stdCodesBinding3 != null) {
                    ((TextView) stdCodesBinding3.currencyText).setText("");
                    StdCodesBinding stdCodesBinding4 = stdCodesActivity.binding;
                    if (stdCodesBinding4 != null) {
                        ((TextView) stdCodesBinding4.capitalText).setText("");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Same outcome as in case 0: neither view changes when the binding is null here.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                StdCodesBinding stdCodesBinding5 = stdCodesActivity.binding;
                if (stdCodesBinding5 != null) {
                    ((TextView) stdCodesBinding5.currencyText).setText("");
                    StdCodesBinding stdCodesBinding6 = stdCodesActivity.binding;
                    if (stdCodesBinding6 != null) {
                        ((TextView) stdCodesBinding6.capitalText).setText("");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The default branch keeps the same rule, so no action value clears the views when
                // the binding is null.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
